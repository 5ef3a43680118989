/*
 * Shows four independent power-source checkboxes and stores each tick in the task's district
 * manager record. onCreateView inflates the layout once and reads the stored record through
 * MySQLiteHelper. It restores each box and its value field from the record, then attaches a
 * listener to each box. A change sets the box's field to "1" or "0" and calls saveData. saveData
 * writes all four fields in one DistrictManager under the record's id, or inserts a record when
 * the task has none, so ticking one box also writes the current state of the other three.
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

public class DMFunctionalPowerFragment12 extends ParentFragment {
    /**
     * The generator, UPS battery, solar and power backup boxes feed value1 to value4 in that
     * order.
     */
    @view
    public CheckBox chkGenerator;
    @view
    public CheckBox chkUPSBattery;
    @view
    public CheckBox chkSolarPower;
    @view
    public CheckBox chkPowerBackup;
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


    public RecyclerAdapterWithInterface adapter;
    public LinearLayoutManager layoutManager;
    public MySQLiteHelper mySQLiteHelper;
    public ArrayList<JSONObject> listData;
    /**
     * Row id of the task's district manager record from "idDM", or -1 while none exists; saveData
     * refreshes it before writing.
     */
    int editID;
    int loginID = -1;
    int updateFlag = -1;
    ArrayList<JSONObject> data = new ArrayList<JSONObject>();
    /**
     * True only until the first build; later onCreateView calls return the cached view, so restore
     * and listener setup run once.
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
     * value1 to value4 are read from isGeneratorChkDM, isUpsBatteryChkDM, isSolarPowerChkDM and
     * isNoAnyPowerChkDM. All four are written on every save, so seeding them from the record keeps
     * untouched boxes at their stored answers instead of "".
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

            mFragView = inflater.inflate(R.layout.dm_functional_power_fragment, container, false);
            this.initAnnotation(this);
            this.setHasOptionsMenu(true);
            mySQLiteHelper = new MySQLiteHelper(getActivity());
            // Defaults to task 1 when the intent lacks a "taskID" extra.
            taskID = getActivity().getIntent().getIntExtra("taskID", 1);
            userid = ViewPager3Activity.myUserID;
            JSONObject obj = mySQLiteHelper.checkDistrictManagerExist(taskID, "");
            // A null or empty result means no record exists yet for the task, and editID is set to
            // -1.
            if (obj != null && obj.length() > 0) {
                editID = obj.optInt("idDM");
                // Stored "1" sets value1 to "1" and checks the box, and "0" sets "0" and unchecks
                // it. Any other entered text leaves value1 as "" and the box as laid out; the same
                // rule holds for the three blocks below.
                if (isEntered(obj.optString("isGeneratorChkDM"))) {
                    if (obj.optString("isGeneratorChkDM").equals("1")) {
                        value1 = "1";
                        chkGenerator.setChecked(true);
                    } else if (obj.optString("isGeneratorChkDM").equals("0")) {
                        value1 = "0";
                        chkGenerator.setChecked(false);
                    }
                }
                if (isEntered(obj.optString("isUpsBatteryChkDM"))) {
                    if (obj.optString("isUpsBatteryChkDM").equals("1")) {
                        value2 = "1";
                        chkUPSBattery.setChecked(true);
                    } else if (obj.optString("isUpsBatteryChkDM").equals("0")) {
                        value2 = "0";
                        chkUPSBattery.setChecked(false);
                    }
                }
                if (isEntered(obj.optString("isSolarPowerChkDM"))) {
                    if (obj.optString("isSolarPowerChkDM").equals("1")) {
                        value3 = "1";
                        chkSolarPower.setChecked(true);
                    } else if (obj.optString("isSolarPowerChkDM").equals("0")) {
                        value3 = "0";
                        chkSolarPower.setChecked(false);
                    }
                }
                // chkPowerBackup is restored from isNoAnyPowerChkDM; nothing links the boxes, so
                // its state does not change the other three.
                if (isEntered(obj.optString("isNoAnyPowerChkDM"))) {
                    if (obj.optString("isNoAnyPowerChkDM").equals("1")) {
                        value4 = "1";
                        chkPowerBackup.setChecked(true);
                    } else if (obj.optString("isNoAnyPowerChkDM").equals("0")) {
                        value4 = "0";
                        chkPowerBackup.setChecked(false);
                    }
                }
            } else {
                editID = -1;
            }
            // Attached only after the restore above, so its setChecked calls do not run saveData
            // and opening the screen writes nothing.
            chkGenerator.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Both branches save. For example, unticking solar sets value3 to "0" and
                    // writes value1, value2, "0" and value4 together.
                    if (isChecked) {
                        value1 = "1";
                        saveData();
                    } else {
                        value1 = "0";
                        saveData();
                    }
                }
            });
            chkUPSBattery.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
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
            chkSolarPower.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        value3 = "1";
                        saveData();
                    } else {
                        value3 = "0";
                        saveData();
                    }
                }
            });
            chkPowerBackup.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        value4 = "1";
                        saveData();
                    } else {
                        value4 = "0";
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
        // Fetched again on each save so a record inserted meanwhile by another section for the
        // same task is updated rather than a second one inserted.
        JSONObject obj = mySQLiteHelper.checkDistrictManagerExist(taskID, "");
        if (obj != null && obj.length() > 0) {
            editID = obj.optInt("idDM");
        } else {
            editID = -1;
        }
        // value1 to value4 fill the 21st to 24th string arguments in order, with every other
        // string slot empty; swapping or shifting them would store an answer in another box's
        // field.
        DistrictManager model = new DistrictManager("", "", "", "", "",
                "", "", "", "", "",
                "", "", "", "", "",
                "", "", "", "", "",
                value1, value2, value3, value4, "",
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
        // An existing id is passed in both id slots. When none exists, editID is -1, so the helper
        // receives -1 twice, and its return value becomes editID for later saves.
        if (editID >= 0) {
            mySQLiteHelper.insertDistricManager(model, editID, editID);
        } else {
            editID = mySQLiteHelper.insertDistricManager(model, editID, -1);
        }
    }


}
