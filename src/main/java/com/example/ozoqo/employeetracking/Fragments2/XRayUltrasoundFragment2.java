/*
 * Shows the X-ray and ultrasound time-shift choices for the current task as radio buttons, fills
 * them from a stored record, and writes the record to the local database on each click. On first
 * view creation it reads taskID, myUserID, isAdmin and selectedTask from its ViewPager2Activity
 * host, so it must be attached to that activity. The isAdded counter counts answered shifts. Both
 * the loader and saveData maintain it, and it gates the host's pager swipe through
 * updateViewPager.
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
import com.example.ozoqo.employeetracking.Models2.XRay;
import com.example.ozoqo.employeetracking.R;

import java.util.ArrayList;

import org.json.JSONObject;

public class XRayUltrasoundFragment2 extends ParentFragment {

	@view
	public FloatingActionButton floatingBtn;
	@view
	public CardView centerProgressCard, centerProgressCard2;
	@view
	public SwipeRefreshLayout swipeRefresh;
	@view
	public AppCompatEditText etServiceName;
	@view
	public RelativeLayout mainLayout;
	@view
	public AppCompatRadioButton timeShiftRB1, timeShiftRB2, timeShiftRB3, timeShiftRB4, timeShiftRB5, timeShiftRB6, timeShiftRB7, timeShiftRB8;
	@view
	public RecyclerView recyclerView;
	@view
	public AppCompatTextView tvEmpty;
	public RecyclerAdapterWithInterface adapter;
	public ArrayList<JSONObject> listData;
	int loginID = -1, updateFlag = -1;
	public LinearLayoutManager layoutManager;
	public MySQLiteHelper mySQLiteHelper;
	ArrayList<JSONObject> data = new ArrayList<>();
	/**
	 * Set to false after the first inflation, so a later onCreateView returns the cached mFragView
	 * without inflating again or adding listeners twice.
	 */
	boolean viewCreated = true;
	/**
	 * isAdded runs from 0 to 2, one for each shift field holding a value. editID is the stored row
	 * id, or -1 when no row exists yet.
	 */
	int userid = -1, hfID = -1, isDataSynced = -1, editID, taskID = 1, isAdded = 0;
	public String hfName = "", district = "", type = "", date = "-1", endDate = "-1", firstname = "", lastname = "";
	String value = "", value2 = "";

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		if (viewCreated) {
			mFragView = inflater.inflate(R.layout.xray_ultrasound_fragment2,
					container, false);
			initAnnotation(this);
			setHasOptionsMenu(true);
			mySQLiteHelper = new MySQLiteHelper(getActivity());

			taskID = ((ViewPager2Activity) getActivity()).taskID;
			userid = ((ViewPager2Activity) getActivity()).myUserID;

			JSONObject object;
			// Admins read the record embedded in the host's selectedTask under "XRay", and other
			// users read their local row for this task.
			if (((ViewPager2Activity) getActivity()).isAdmin == 1) {
				object = ((ViewPager2Activity) getActivity()).selectedTask.optJSONObject("XRay");
			} else {
				object = mySQLiteHelper.checkXRayExist(taskID, "");
			}
			if (object != null && object.length() > 0) {
				editID = object.optInt("idXR");
				// A shift field counts toward isAdded whenever isEntered accepts it, even if its
				// text matches none of the three known options and so checks no button.
				if (isEntered(object.optString("servicesTimeShiftXR"))) {
					isAdded++;
					// Only "24/7", "12/6" and "6/6" map to buttons. The X-ray field uses RB1, RB3
					// and RB4, and the ultrasound field below uses RB5, RB7 and RB8.
					if (object.optString("servicesTimeShiftXR").equals("24/7")) {
						timeShiftRB1.setChecked(true);
					} else {
						if (object.optString("servicesTimeShiftXR").equals("12/6")) {
							timeShiftRB3.setChecked(true);
						} else {
							if (object.optString("servicesTimeShiftXR").equals("6/6")) {
								timeShiftRB4.setChecked(true);
							}
						}
					}
				}
				if (isEntered(object.optString("servicesTimeShiftUXR"))) {
					isAdded++;
					if (object.optString("servicesTimeShiftUXR").equals("24/7")) {
						timeShiftRB5.setChecked(true);
					} else {
						if (object.optString("servicesTimeShiftUXR").equals("12/6")) {
							timeShiftRB7.setChecked(true);
						} else {
							if (object.optString("servicesTimeShiftUXR").equals("6/6")) {
								timeShiftRB8.setChecked(true);
							}
						}
					}
				}
			} else {
				editID = -1;
			}
			// Each click stores its option in value (X-ray) or value2 (ultrasound) and saves at
			// once, so there is no separate submit step.
			timeShiftRB1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					value = "24/7";
					saveData();
				}
			});
			timeShiftRB3.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					value = "12/6";
					saveData();
				}
			});
			timeShiftRB4.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					value = "6/6";
					saveData();
				}
			});
			timeShiftRB5.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					value2 = "24/7";
					saveData();
				}
			});
			timeShiftRB7.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					value2 = "12/6";
					saveData();
				}
			});
			timeShiftRB8.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					value2 = "6/6";
					saveData();
				}
			});

			if (((ViewPager2Activity) getActivity()).isAdmin == 1)
				setClickable(mainLayout);

			// A record whose isSyncXR is 1 gets the same setClickable call as the admin view.
			if (object != null && object.optInt("isSyncXR") == 1) {
				setClickable(mainLayout);
			}
			viewCreated = false;
		}
		return mFragView;

	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		// The gate is checked again each time this page becomes visible, because the swipe state
		// belongs to the host and is shared by every page.
		if (isVisibleToUser) {
			//visible to user
			updateViewPager();
		}
	}

	/**
	 * Swipe is enabled once both shifts are answered. A count of 0 or 1 keeps it disabled.
	 */
	public void updateViewPager() {
		//enable or disable ViewPager swipe
		if (isAdded == 2) {
			((ViewPager2Activity) getActivity()).enableViewPager();
		} else {
			((ViewPager2Activity) getActivity()).disableViewPager();
		}
	}

	/**
	 * Writes this task's X-ray row from value and value2, then recounts isAdded from what the
	 * database now holds rather than from the buttons.
	 */
	public void saveData() {

		// The row id is looked up again here instead of trusting editID, so a row created since
		// the view loaded is updated rather than inserted a second time.
		JSONObject xRayObj = mySQLiteHelper.checkXRayExist(taskID, "");
		if (xRayObj != null && xRayObj.length() > 0) {
			editID = xRayObj.optInt("idXR");
		} else {
			editID = -1;
		}
		// Only the two shift slots carry data here, and every other text slot is an empty string.
		XRay XRayObj = new XRay("", value, value2, "", "", "", "", "", "", "", "", "", taskID, userid, 0, getDateTime(), getDateTime());

		// An existing row is passed its own id for both id arguments. A new row passes -1 and
		// keeps the id that insertXRay returns.
		if (editID >= 0) {
			mySQLiteHelper.insertXRay(XRayObj, editID, editID);
		} else {
			editID = mySQLiteHelper.insertXRay(XRayObj, editID, -1);
		}

		// Example: clicking RB3 while the ultrasound shift is already stored as "24/7" rereads two
		// entered fields, so isAdded becomes 2 and swiping is enabled.
		isAdded = 0;
		JSONObject obj = mySQLiteHelper.checkXRayExist(taskID, "");
		// If the reread finds no row, isAdded stays 0 and updateViewPager is not called, so the
		// swipe state is left as it was.
		if (obj != null && obj.length() > 0) {

			if (isEntered(obj.optString("servicesTimeShiftXR")))
				isAdded++;
			if (isEntered(obj.optString("servicesTimeShiftUXR")))
				isAdded++;

			updateViewPager();
		}
	}
}
