/*
 * Shows the two duty roster checkboxes of a district manager assessment and stores each tick
 * straight into the local district manager record for the current task. onCreateView builds the
 * view once, reads the task's record through MySQLiteHelper, and restores both boxes and the
 * value1/value2 fields from it. Only after that does it attach the listeners. Every later tick or
 * untick sets the matching field to "1" or "0" and calls saveData. saveData builds a
 * DistrictManager from both fields and writes it under the record's id, or inserts a record when
 * the task has none.
 */
package com.example.ozoqo.employeetracking.Fragments3;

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
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.example.ozoqo.employeetracking.Activities.ViewPager3Activity;
import com.example.ozoqo.employeetracking.Adapter.RecyclerAdapterWithInterface;
import com.example.ozoqo.employeetracking.Fragments.ParentFragment;
import com.example.ozoqo.employeetracking.Fragments.view;
import com.example.ozoqo.employeetracking.Models.DistrictManager;
import com.example.ozoqo.employeetracking.Models.MySQLiteHelper;
import com.example.ozoqo.employeetracking.R;

import java.util.ArrayList;

import org.json.JSONObject;

public class DMDutyRosterFragment6 extends ParentFragment {
    @view
    public AppCompatEditText etServiceName;
    @view
    public AppCompatRadioButton servicesTimeShiftRB1;
    @view
    public AppCompatRadioButton servicesTimeShiftRB2;
    @view
    public AppCompatRadioButton servicesTimeShiftRB3;
    @view
    public AppCompatRadioButton servicesTimeShiftRB4;

    @view
    public SwipeRefreshLayout swipeRefresh;
    @view
    public RecyclerView recyclerView;
    @view
    public AppCompatTextView tvEmpty;
    @view
    public FloatingActionButton floatingBtn;

    @view
    public CardView centerProgressCard;
    @view
    public CardView centerProgressCard2;
    @view
    public CheckBox chkAvailable;
    @view
    public CheckBox chkDisplayed;


    public RecyclerAdapterWithInterface adapter;
    public LinearLayoutManager layoutManager;
    public MySQLiteHelper mySQLiteHelper;
    public ArrayList<JSONObject> listData;
    /**
     * Row id of the task's district manager record as read from "idDM", or -1 while no record
     * exists; saveData refreshes it before every write.
     */
    int editID;
    int loginID = -1;
    int updateFlag = -1;
    ArrayList<JSONObject> data = new ArrayList<JSONObject>();
    /**
     * True until the first inflation; after that, onCreateView returns the view already built, so
     * the layout, restored state and listeners are set up only once.
     */
    boolean viewCreated = true;
    int userid = -1;
    int hfID = -1;
    int isDataSynced = -1;
    int taskID = 1;

    public String hfName = "";
    public String district = "";
    public String type = "";
    public String date = "-1";
    public String endDate = "-1";
    public String firstname = "";
    public String lastname = "";
    /**
     * value1 and value2 hold the availability and display answers as "1" or "0", or "" when
     * nothing was read or ticked; saveData writes both each time, so the box not just changed
     * keeps the value restored for it.
     */
    String value1 = "";
    String value2 = "";
    String value3 = "";
    String value4 = "";


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (viewCreated) {

            mFragView = inflater.inflate(R.layout.dm_duty_roaster_fragment, container, false);
            this.initAnnotation(this);
            this.setHasOptionsMenu(true);
            mySQLiteHelper = new MySQLiteHelper(getActivity());
            // Falls back to task 1 when the starting intent carries no "taskID" extra.
            taskID = getActivity().getIntent().getIntExtra("taskID", 1);
            // The int is copied once here; every later save from this view carries this user id.
            userid = ViewPager3Activity.myUserID;
            // A null or empty result means the task has no district manager record yet, so editID
            // becomes -1 below.
            JSONObject obj = mySQLiteHelper.checkDistrictManagerExist(taskID, "");
            if (obj != null && obj.length() > 0) {
                editID = obj.optInt("idDM");
                // Only "1" and "0" change anything; other stored text leaves the box as laid out
                // and value1 as "", which the next save writes back.
                if (isEntered(obj.optString("dutyRosterAvailableChkDM"))) {
                    if (obj.optString("dutyRosterAvailableChkDM").equals("1")) {
                        value1 = "1";
                        chkAvailable.setChecked(true);
                    } else if (obj.optString("dutyRosterAvailableChkDM").equals("0")) {
                        value1 = "0";
                        chkAvailable.setChecked(false);
                    }
                }
                if (isEntered(obj.optString("dutyRosterDisplayedChkDM"))) {
                    if (obj.optString("dutyRosterDisplayedChkDM").equals("1")) {
                        value2 = "1";
                        chkDisplayed.setChecked(true);
                    } else if (obj.optString("dutyRosterDisplayedChkDM").equals("0")) {
                        value2 = "0";
                        chkDisplayed.setChecked(false);
                    }
                }
            } else {
                editID = -1;
            }
            // Listeners are attached after the restore above, so its setChecked calls do not run
            // saveData and opening the screen writes nothing.
            chkAvailable.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Both states save, so unticking stores "0" and is kept apart from the "" of a
                    // box never answered.
                    if (isChecked) {
                        value1 = "1";
                        saveData();
                    } else {
                        value1 = "0";
                        saveData();
                    }
                }
            });
            chkDisplayed.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        value2 = "1";
                        saveData();
                    } else {
                        value2 = "0";
                        saveData();
                    }
                }
            });
            viewCreated = false;
        }
        return mFragView;
    }

    // Writes this section's answers into the district manager record of the task, inserting it if missing.
    public void saveData() {
        // The record is looked up again on each save rather than trusting editID, so a record that
        // another section inserted for the same task since this view was built is updated rather
        // than duplicated.
        JSONObject obj = mySQLiteHelper.checkDistrictManagerExist(taskID, "");
        if (obj != null && obj.length() > 0) {
            editID = obj.optInt("idDM");
        } else {
            editID = -1;
        }
        // Arguments are positional: value1 is the 10th and value2 the 11th string argument, and
        // every other string slot is passed empty; shifting either answer by one slot would store
        // it in a different field of the model.
        DistrictManager model = new DistrictManager("", "", "", "", "",
                "", "", "", "", value1,
                value2, "", "", "", "",
                "", "", "", "", "",
                "", "", "", "", "",
                "", "", "", "", "",
                "", "", "", "", "",
                "", "", "", "", "",
                "", "", "", "", "",
                "", "", "", "", "",
                "", "", "", "", "",
                "", "", "", "", "",
                "", "", "", "", "",
                "", "", "", "", "",
                "", taskID,
                userid, 0, getDateTime(), getDateTime());
        // For an existing record its id goes in both id slots; otherwise editID is still -1 here,
        // so the helper gets -1 twice and its return value becomes the id for later saves.
        if (editID >= 0) {
            mySQLiteHelper.insertDistricManager(model, editID, editID);
        } else {
            editID = mySQLiteHelper.insertDistricManager(model, editID, -1);
        }
    }


}
