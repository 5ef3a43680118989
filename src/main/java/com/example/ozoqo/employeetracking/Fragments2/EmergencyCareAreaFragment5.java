/*
 * Shows one yes/no question for a task's emergency care area record, fills it in from the stored
 * floorCleanYesECA value and writes each tap to the local database. onCreateView loads the record
 * from the host ViewPager2Activity's selected task for admins, or from MySQLiteHelper otherwise.
 * It checks the matching button and sets isAdded to 1 when an answer is entered. Each tap stores
 * "1" or "0" in value and calls saveData, which writes the record, recounts isAdded from the
 * stored row and lets updateViewPager unlock paging only when the answer exists. setClickable is
 * applied to mainLayout for admins and for records whose isSyncECA is 1.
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
import com.example.ozoqo.employeetracking.Models2.Emergency;
import com.example.ozoqo.employeetracking.R;

import java.util.ArrayList;

import org.json.JSONObject;

public class EmergencyCareAreaFragment5 extends ParentFragment {

	//widget
	@view
	public AppCompatTextView tvEmpty;
	@view
	public RecyclerView recyclerView;
	@view
	public SwipeRefreshLayout swipeRefresh;
	@view
	public FloatingActionButton floatingBtn;
	@view
	public CardView centerProgressCard, centerProgressCard2;
	@view
	public RelativeLayout mainLayout;
	@view
	public AppCompatRadioButton yesRB, noRB;
	@view
	public AppCompatEditText focalPersonEdtTv;

	//variable
	int loginID = -1, updateFlag = -1;
	public RecyclerAdapterWithInterface adapter;
	ArrayList<JSONObject> data = new ArrayList<JSONObject>();
	public ArrayList<JSONObject> listData;
	public LinearLayoutManager layoutManager;
	public MySQLiteHelper mySQLiteHelper;
	boolean viewCreated = true;
	/**
	 * isAdded is only ever 0 or 1 here, since one answer is counted; editID is the stored idECA,
	 * or -1 when no record exists.
	 */
	int userid = -1, hfID = -1, isDataSynced = -1, taskID = 1, editID, isAdded =0;
	public String hfName = "", district = "", type = "", date = "-1", endDate = "-1", firstname = "", lastname = "";
	/**
	 * Holds "1" or "0" after a tap and stays "" until a button is tapped in this instance.
	 */
	String value ="";



	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		// Inflation and setup run once; later calls return the cached mFragView so the checked
		// state and listeners survive.
		if (viewCreated) {

			mFragView = inflater.inflate(R.layout.emergency_care_area_fragment5, container, false);
			initAnnotation(this);
			setHasOptionsMenu(true);


			mySQLiteHelper = new MySQLiteHelper(getActivity());
			taskID = ((ViewPager2Activity) getActivity()).taskID;
			userid = ((ViewPager2Activity) getActivity()).myUserID;
			JSONObject emergency;
			// Admins read the record attached to the selected task; other users read the local row
			// for taskID.
			if (((ViewPager2Activity) getActivity()).isAdmin == 1){
				emergency = ((ViewPager2Activity) getActivity()).selectedTask.optJSONObject("Emergency");
			}else {
				emergency = mySQLiteHelper.checkEmergencyExist(taskID, "");
			}

			if (emergency != null && emergency.length() > 0) {
				editID = emergency.optInt("idECA");
				// An entered value other than "1" or "0" still counts toward isAdded but checks
				// neither button.
				if (isEntered(emergency.optString("floorCleanYesECA"))){
					isAdded++;
					if (emergency.optString("floorCleanYesECA").equals("1")){
						yesRB.setChecked(true);
					}else if (emergency.optString("floorCleanYesECA").equals("0")){
						noRB.setChecked(true);
					}
				}

			}else {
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

			if (((ViewPager2Activity) getActivity()).isAdmin == 1){
				setClickable(mainLayout);
			}

			// optInt gives 0 when isSyncECA is absent, so only a stored 1 applies setClickable
			// here.
			if (emergency != null && emergency.optInt("isSyncECA") == 1){
				setClickable(mainLayout);
			}

			viewCreated = false;
		}
		return mFragView;
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		// Recomputing on visibility keeps the pager lock matched to this page when the user swipes
		// onto it.
		if (isVisibleToUser) {
			updateViewPager();
		}
	}

	public void updateViewPager(){
		// Example: floorCleanYesECA stored as "0" gives isAdded 1 and unlocks the pager, since a
		// no answer counts as complete just like a yes.
		if (isAdded == 1){
			((ViewPager2Activity) getActivity()).enableViewPager();
		}else {
			((ViewPager2Activity) getActivity()).disableViewPager();
		}
	}


	public void saveData(){

		// The row is read again before writing because an earlier tap may have created it after
		// onCreateView ran.
		JSONObject emergency = mySQLiteHelper.checkEmergencyExist(taskID, "");
		if (emergency != null && emergency.length() > 0) {
			editID = emergency.optInt("idECA");
		}else {
			editID = -1;
		}

		// value goes into the eighth text slot; every other text slot is "", followed by taskID,
		// userid, 0 and the current time twice.
		Emergency emergencyObj = new Emergency("", "", "", "", "",
				"","",value,"","","",
				"","","","","","",
				"","","","",
				"","","","",
				taskID,userid,0,getDateTime(),getDateTime());

		// An existing row's id is passed twice; without one, -1 is passed and the returned int is
		// kept as editID for later taps.
		if (editID >= 0){
			mySQLiteHelper.insertEmergency(emergencyObj, editID, editID);
		}else {
			editID = mySQLiteHelper.insertEmergency(emergencyObj, editID, -1);
		}
		// The count is rebuilt from the row read back after the write, not from the button state.
		isAdded = 0;

		JSONObject jsonData = mySQLiteHelper.checkEmergencyExist(taskID, "");
		if (jsonData != null && jsonData.length() > 0) {
			if (isEntered(jsonData.optString("floorCleanYesECA"))){
				isAdded++;
			}
			// If no row is read back, isAdded stays 0 and updateViewPager is not called.
			updateViewPager();
		}
	}
}
