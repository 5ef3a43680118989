/*
 * Shows three monthly patient counts and a reason field for the task's X-ray record, fills them
 * from a stored record, and saves the record to the local database after every text change. It
 * needs a ViewPager2Activity host for taskID, myUserID, isAdmin and selectedTask. The isAdded
 * counter runs from 0 to 4 and counts filled fields. Through updateViewPager it lets the host's
 * pager swipe only when all four fields are filled.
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
import android.text.Editable;
import android.text.TextWatcher;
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

public class XRayUltrasoundFragment3 extends ParentFragment {

	@view
	public FloatingActionButton floatingBtn;
	@view
	public CardView centerProgressCard, centerProgressCard2;
	@view
	public SwipeRefreshLayout swipeRefresh;
	@view
	public AppCompatEditText patientMonth1EdtTv, patientMonth2EdtTv, patientMonth3EdtTv, reasonPrsxEdtTvXRay;
	@view
	public RelativeLayout mainLayout;
	@view
	public AppCompatRadioButton timeShiftRB1, timeShiftRB2, timeShiftRB3, timeShiftRB4;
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
	boolean viewCreated = true;
	/**
	 * editID is the stored row id, or -1 when no row exists yet for this task.
	 */
	int userid = -1, hfID = -1, isDataSynced = -1, editID, taskID = 1, isAdded = 0;
	public String hfName = "", district = "", type = "", date = "-1", endDate = "-1", firstname = "", lastname = "";
	String value1 = "", value2 = "", value3 = "", value4 = "";

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		// Inflation, loading and listener setup run only on the first call, and later calls return
		// the cached mFragView.
		if (viewCreated) {
			mFragView = inflater.inflate(R.layout.xray_ultrasound_fragment3,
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
			// A null or empty record leaves every field blank and editID at -1, so the first save
			// inserts a new row.
			if (object != null && object.length() > 0) {
				editID = object.optInt("idXR");

				if (isEntered(object.optString("patientMonth1XR"))) {
					isAdded++;
					patientMonth1EdtTv.setText(object.optString("patientMonth1XR"));
				}
				if (isEntered(object.optString("patientMonth2XR"))) {
					isAdded++;
					patientMonth2EdtTv.setText(object.optString("patientMonth2XR"));
				}
				if (isEntered(object.optString("patientMonth3XR"))) {
					isAdded++;
					patientMonth3EdtTv.setText(object.optString("patientMonth3XR"));
				}
				// The stored key for the reason is reasonPrsxEdtTvXRay, the same text as the
				// view's name, and saveData reads it back under that key.
				if (isEntered(object.optString("reasonPrsxEdtTvXRay"))) {
					isAdded++;
					reasonPrsxEdtTvXRay.setText(object.optString("reasonPrsxEdtTvXRay"));
				}
			} else {
				editID = -1;
			}

			// Listeners are attached only after the stored text is loaded, so the setText calls
			// above do not fire afterTextChanged and trigger a save.
			patientMonth1EdtTv.addTextChangedListener(new TextWatcher() {

				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {
				}

				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				}

				@Override
				public void afterTextChanged(Editable editable) {
					// Each edit updates value1 and saves at once. Typing "12" therefore writes the
					// row twice, first with "1" and then with "12".
					value1 = patientMonth1EdtTv.getText().toString();
					saveData();
				}
			});

			patientMonth2EdtTv.addTextChangedListener(new TextWatcher() {

				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {
				}

				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				}

				@Override
				public void afterTextChanged(Editable editable) {
					value2 = patientMonth2EdtTv.getText().toString();
					saveData();
				}
			});

			patientMonth3EdtTv.addTextChangedListener(new TextWatcher() {

				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {
				}

				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				}

				@Override
				public void afterTextChanged(Editable editable) {
					value3 = patientMonth3EdtTv.getText().toString();
					saveData();
				}
			});
			// Clearing this field saves it as an empty string and recounts, so isEntered decides
			// again whether it still counts.
			reasonPrsxEdtTvXRay.addTextChangedListener(new TextWatcher() {

				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {
				}

				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				}

				@Override
				public void afterTextChanged(Editable editable) {
					value4 = reasonPrsxEdtTvXRay.getText().toString();
					saveData();
				}
			});

			// For admins, and for records whose isSyncXR is 1, mainLayout is passed to
			// setClickable.
			if (((ViewPager2Activity) getActivity()).isAdmin == 1)
				setClickable(mainLayout);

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
		// The gate is checked again whenever this page becomes visible, because the swipe state
		// belongs to the host and every page shares it.
		if (isVisibleToUser) {
			//visible to user
			updateViewPager();
		}
	}

	/**
	 * Example: three months filled and the reason blank give isAdded 3, which keeps swiping
	 * disabled.
	 */
	public void updateViewPager() {
		//enable or disable ViewPager swipe
		if (isAdded == 4) {
			((ViewPager2Activity) getActivity()).enableViewPager();
		} else {
			((ViewPager2Activity) getActivity()).disableViewPager();
		}
	}

	/**
	 * Writes all four values to the row together, then recounts isAdded from the reread row rather
	 * than from the views.
	 */
	public void saveData() {

		// The row id is looked up again on every save, so a row inserted by an earlier keystroke
		// is updated rather than inserted again.
		JSONObject xRayObj = mySQLiteHelper.checkXRayExist(taskID, "");
		if (xRayObj != null && xRayObj.length() > 0) {
			editID = xRayObj.optInt("idXR");
		} else {
			editID = -1;
		}
		// Only slots four to seven carry data here. The two shift slots and the remaining text
		// slots are empty strings, followed by taskID, userid, 0 and two timestamps.
		XRay XRayObj = new XRay("", "", "", value1, value2, value3, value4, "", "", "", "", "", taskID, userid, 0, getDateTime(), getDateTime());

		// An existing row is passed its own id for both id arguments. Otherwise the id that
		// insertXRay returns becomes editID.
		if (editID >= 0) {
			mySQLiteHelper.insertXRay(XRayObj, editID, editID);
		} else {
			editID = mySQLiteHelper.insertXRay(XRayObj, editID, -1);
		}

		// Counting restarts at zero on each save, so the total always reflects the current row and
		// never adds to a stale count.
		isAdded = 0;
		JSONObject obj = mySQLiteHelper.checkXRayExist(taskID, "");
		// If no row is found, isAdded stays 0 and updateViewPager is skipped, leaving the swipe
		// state unchanged.
		if (obj != null && obj.length() > 0) {

			if (isEntered(obj.optString("patientMonth1XR")))
				isAdded++;
			if (isEntered(obj.optString("patientMonth2XR")))
				isAdded++;
			if (isEntered(obj.optString("patientMonth3XR")))
				isAdded++;
			if (isEntered(obj.optString("reasonPrsxEdtTvXRay")))
				isAdded++;

			updateViewPager();
		}
	}
}
