/*
 * Asks one yes/no question for the current task, stores the answer in the task's documentation
 * record and switches the host pager between enableViewPager and disableViewPager by whether an
 * answer is stored. onCreateView runs setup once, restores the choice from radiologyYesD in the
 * admin copy or the local row, and sets isAdded. A click on either radio button runs saveData,
 * which writes the answer, re-reads the row to recompute isAdded and calls updateViewPager.
 * setUserVisibleHint repeats the pager update each time the page becomes visible.
 */
package com.example.ozoqo.employeetracking.Fragments2;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.example.ozoqo.employeetracking.Activities.ViewPager2Activity;
import com.example.ozoqo.employeetracking.Adapter.RecyclerAdapterWithInterface;
import com.example.ozoqo.employeetracking.Fragments.ParentFragment;
import com.example.ozoqo.employeetracking.Fragments.view;
import com.example.ozoqo.employeetracking.Models.MySQLiteHelper;
import com.example.ozoqo.employeetracking.Models2.Documentation;
import com.example.ozoqo.employeetracking.R;

import java.util.ArrayList;

import org.json.JSONObject;

public class DocumentationFragment12 extends ParentFragment {
	int loginID = -1, updateFlag = -1;
	@view
	public AppCompatEditText availabilityEdt;
	ArrayList<JSONObject> data = new ArrayList<>();
	@view
	public AppCompatRadioButton yesRB, noRB;
	@view
	public FloatingActionButton floatingBtn;
	@view
	public RecyclerView recyclerView;
	@view
	public SwipeRefreshLayout swipeRefresh;
	@view
	public AppCompatTextView tvEmpty;
	@view
	public CardView centerProgressCard;
	@view
	public CardView centerProgressCard2;
	@view
	public RelativeLayout mainLayout;
	public RecyclerAdapterWithInterface adapter;
	boolean viewCreated = true;
	int userid = -1, hfID = -1, isDataSynced = -1;
	int taskID = 1;
	/**
	 * Holds 1 once a radiology answer is known to be stored and 0 otherwise. It is the only input
	 * updateViewPager looks at.
	 */
	int isAdded = 0;

	public String hfName = "", district = "", type = "";
	public String date = "-1";
	public String endDate = "-1";
	public String firstname = "", lastname = "";
	public LinearLayoutManager layoutManager;
	public ArrayList<JSONObject> listData;
	public MySQLiteHelper mySQLiteHelper;
	int editID;
	String value = "";

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		if (viewCreated) {
			mFragView = inflater.inflate(R.layout.documentation_fragment12, container, false);
			initAnnotation(this);
			setHasOptionsMenu(true);
			mySQLiteHelper = new MySQLiteHelper(getActivity());
			taskID = ViewPager2Activity.taskID;
			userid = ViewPager2Activity.myUserID;
			JSONObject documentation;
			if (ViewPager2Activity.isAdmin == 1) {
				documentation = ViewPager2Activity.selectedTask.optJSONObject("Documentation");
			} else {
				documentation = mySQLiteHelper.checkDocumentationExist(taskID, "");
			}
			if (documentation != null && documentation.length() > 0) {
				editID = documentation.optInt("idD");

				// isAdded is set from the record as loaded, which for an admin is the copy in the
				// selected task rather than the local row. For example, a stored "1" that
				// isEntered accepts gives isAdded 1 and a checked yesRB.
				if (isEntered(documentation.optString("radiologyYesD"))) {
					isAdded = 1;
					if (documentation.optString("radiologyYesD").equals("1"))
						yesRB.setChecked(true);
					else if (documentation.optString("radiologyYesD").equals("0"))
						noRB.setChecked(true);
				}

			} else {
				editID = -1;
			}
			yesRB.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					value = "1";
					saveData();
				}
			});
			noRB.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					value = "0";
					saveData();
				}
			});

			if (ViewPager2Activity.isAdmin == 1) {
				setClickable(mainLayout);
			}
			if (documentation != null && documentation.optInt("isSyncD") == 1) {
				setClickable(mainLayout);
			}

			viewCreated = false;
		}
		return mFragView;
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		if (isVisibleToUser) {
			updateViewPager();
		}
	}

	/**
	 * enableViewPager is called only when isAdded is 1. isAdded is set from the stored answer when
	 * the view is created and again in saveData, so with no stored answer, showing the page calls
	 * disableViewPager.
	 */
	public void updateViewPager() {
		if (isAdded == 1) {
			((ViewPager2Activity) getActivity()).enableViewPager();
		} else {
			((ViewPager2Activity) getActivity()).disableViewPager();
		}
	}

	public void saveData() {
		JSONObject documentation = mySQLiteHelper.checkDocumentationExist(taskID, "");
		if (documentation != null && documentation.length() > 0) {
			editID = documentation.optInt("idD");
		} else {
			editID = -1;
		}
		// This page's answer sits two arguments after the one marked 9, and every other text
		// argument is empty.
		Documentation documentation1 = new Documentation("",
				"",
				"",
				"",
				"",
				"",
				"",
				"",
				"",
				"", //9
				"",
				value,
				"",
				"",
				"",
				"",
				"",
				"",
				"",
				"",
				"",
				"",
				"",
				"",
				"",
				"",
				"",
				taskID, userid, 0, getDateTime(), getDateTime());

		// With an existing row its id is passed for both id arguments. Otherwise -1 is passed and
		// the id returned by insertDocumentation is kept for the next save.
		if (editID >= 0) {
			mySQLiteHelper.insertDocumentation(documentation1, editID, editID);
		} else {
			editID = mySQLiteHelper.insertDocumentation(documentation1, editID, -1);
		}

		// isAdded is recomputed from the saved row, not from value. Starting at 0, it becomes 1
		// only if the stored radiologyYesD passes isEntered. For example, tapping yes stores "1",
		// and the re-read then enables the pager.
		isAdded = 0;
		JSONObject task = mySQLiteHelper.checkDocumentationExist(taskID, "");
		if (task != null && task.length() > 0) {
			if (isEntered(task.optString("radiologyYesD")))
				isAdded = isAdded + 1;
			// When the re-read returns null or an empty object, isAdded stays 0 and this call is
			// skipped, so the pager keeps whatever state it had.
			updateViewPager();
		}
	}
}
