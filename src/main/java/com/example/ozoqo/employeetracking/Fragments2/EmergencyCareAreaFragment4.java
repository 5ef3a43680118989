/*
 * Shows two yes/no questions for a task's emergency care area record, fills them in from the
 * stored record and saves each tap to the local database. onCreateView takes the record from the
 * host ViewPager2Activity's selected task for admins, or from MySQLiteHelper for other users. It
 * then checks the matching buttons and counts the answered questions into isAdded. Every tap sets
 * value or value2 and calls saveData, which writes the record, recounts isAdded from the stored
 * row and calls updateViewPager to lock or unlock paging in the host activity. setClickable is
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
import android.widget.LinearLayout;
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

public class EmergencyCareAreaFragment4 extends ParentFragment {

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
	public AppCompatRadioButton yesRB2, noRB2;
	@view
	public AppCompatEditText focalPersonEdtTv;
	@view
	public LinearLayout mlmisLayout;

	//variable
	int loginID = -1, updateFlag = -1;
	public RecyclerAdapterWithInterface adapter;
	ArrayList<JSONObject> data = new ArrayList<JSONObject>();
	public ArrayList<JSONObject> listData;
	public LinearLayoutManager layoutManager;
	public MySQLiteHelper mySQLiteHelper;
	/**
	 * Set to false after the first inflation, so later onCreateView calls return the same
	 * mFragView with its checked state and listeners instead of inflating again.
	 */
	boolean viewCreated = true;
	/**
	 * taskID and userid are copied from the host activity in onCreateView; editID is the stored
	 * record's idECA, or -1 when there is none; isAdded counts how many of the two questions have
	 * an entered answer, from 0 to 2.
	 */
	int userid = -1, hfID = -1, isDataSynced = -1, taskID = 1, editID, isAdded =0;
	public String hfName = "", district = "", type = "", date = "-1", endDate = "-1", firstname = "", lastname = "";
	/**
	 * value and value2 hold the first and second answers as "1" or "0"; each stays "" until its
	 * own button is tapped in this instance, and both are passed on every save.
	 */
	String value = "", value2 ="";



	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		if (viewCreated) {

			mFragView = inflater.inflate(R.layout.emergency_care_area_fragment4, container, false);
			initAnnotation(this);
			setHasOptionsMenu(true);
			// The follow-up layout starts hidden and is shown only when the first answer is yes,
			// either stored or tapped.
			mlmisLayout.setVisibility(View.GONE);


			mySQLiteHelper = new MySQLiteHelper(getActivity());
			taskID = ((ViewPager2Activity) getActivity()).taskID;
			userid = ((ViewPager2Activity) getActivity()).myUserID;
			JSONObject emergency;
			// Admins see the record carried by the selected task; other users see the locally
			// stored record for taskID.
			if (((ViewPager2Activity) getActivity()).isAdmin == 1){
				emergency = ((ViewPager2Activity) getActivity()).selectedTask.optJSONObject("Emergency");
			}else {
				emergency = mySQLiteHelper.checkEmergencyExist(taskID, "");
			}

			// A null or empty object means there is no record yet, so editID becomes -1.
			if (emergency != null && emergency.length() > 0) {
				editID = emergency.optInt("idECA");
				// optString gives "" for a missing key; an entered value other than "1" or "0"
				// still raises isAdded but checks neither button.
				if (isEntered(emergency.optString("glovesYesECA"))){
					isAdded++;
					if (emergency.optString("glovesYesECA").equals("1")){
						yesRB.setChecked(true);
						mlmisLayout.setVisibility(View.VISIBLE);
					}else if (emergency.optString("glovesYesECA").equals("0")){
						noRB.setChecked(true);
						mlmisLayout.setVisibility(View.GONE);
					}
				}

				if (isEntered(emergency.optString("disposableGlovesYesECA"))){
					isAdded++;
					if (emergency.optString("disposableGlovesYesECA").equals("1")){
						yesRB2.setChecked(true);
					}else if (emergency.optString("disposableGlovesYesECA").equals("0")){
						noRB2.setChecked(true);
					}
				}

			}else {
				editID = -1;
			}


			// Each tap saves at once rather than waiting for a submit step.
			yesRB.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					value = "1";
					saveData();
					mlmisLayout.setVisibility(View.VISIBLE);
				}
			});

			noRB.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					value = "0";
					saveData();
					mlmisLayout.setVisibility(View.GONE);
				}
			});

			yesRB2.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					value2 = "1";
					saveData();
				}
			});

			noRB2.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					value2 = "0";
					saveData();
				}
			});

			if (((ViewPager2Activity) getActivity()).isAdmin == 1){
				setClickable(mainLayout);
			}

			// optInt gives 0 when isSyncECA is missing, so only a stored 1 triggers this.
			if (emergency != null && emergency.optInt("isSyncECA") == 1){
				setClickable(mainLayout);
			}

			viewCreated = false;
		}
		return mFragView;
	}

	/**
	 * When this page becomes visible, the pager lock is recomputed from this page's answers.
	 */
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		if (isVisibleToUser) {
			updateViewPager();
		}
	}

	/**
	 * Example: glovesYesECA "1" with no second answer gives isAdded 1 with noRB unchecked, so the
	 * pager stays locked. Before the view is built isAdded is 0, so noRB is not read.
	 */
	public void updateViewPager(){
		// The pager is unlocked when both answers are given, or when only the first is given
		// and it is "no". Any other state locks it.
		if (isAdded == 2 || (isAdded == 1 && noRB.isChecked())){
			((ViewPager2Activity) getActivity()).enableViewPager();
		}else {
			((ViewPager2Activity) getActivity()).disableViewPager();
		}
	}


	public void saveData(){

		// The row is looked up again before writing because an earlier tap may have created it
		// since onCreateView ran; the result chooses between the update and insert paths below.
		JSONObject emergency = mySQLiteHelper.checkEmergencyExist(taskID, "");
		if (emergency != null && emergency.length() > 0) {
			editID = emergency.optInt("idECA");
		}else {
			editID = -1;
		}

		// value2 fills the seventh text slot and value the eighteenth; every other text slot is
		// "", followed by taskID, userid, 0 and the current time twice.
		Emergency emergencyObj = new Emergency("", "", "", "", "",
				"",value2,"","","","",
				"","","","","","",
				value,"","","",
				"","","","",
				taskID,userid,0,getDateTime(),getDateTime());

		// With an existing row its id is passed twice; otherwise -1 is passed and the returned int
		// becomes editID.
		if (editID >= 0){
			mySQLiteHelper.insertEmergency(emergencyObj, editID, editID);
		}else {
			editID = mySQLiteHelper.insertEmergency(emergencyObj, editID, -1);
		}
		// isAdded is rebuilt from the row read back, not from the buttons, so it counts only
		// stored answers that isEntered accepts.
		isAdded = 0;

		JSONObject jsonData = mySQLiteHelper.checkEmergencyExist(taskID, "");
		if (jsonData != null && jsonData.length() > 0) {
			if (isEntered(jsonData.optString("glovesYesECA"))){
				isAdded++;
			}
			if (isEntered(jsonData.optString("disposableGlovesYesECA"))){
				isAdded++;
			}
			// If the re-read finds no row, isAdded stays 0 and the pager state is left as it was.
			updateViewPager();
		}
	}
}
