/*
 * Shows four qualification checkboxes (MBBS, DGO, MCPS, FCPS) on a page of ViewPager2Activity and
 * keeps one CEmONC record per task in the local SQLite helper. When the view is first created, it
 * reads the existing record. Admins get it from the activity's selected task, and other users get
 * it from the database. Each box is then restored from its gynecologist...ChkBoxCS value before
 * any listener is attached. Every later toggle updates the matching value field and calls
 * saveData, which re-reads the record to choose between updating the stored id and inserting a new
 * row. editID and value1 to value4 are the state shared by the restore step, the listeners and
 * saveData.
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
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import com.example.ozoqo.employeetracking.Activities.ViewPager2Activity;
import com.example.ozoqo.employeetracking.Adapter.RecyclerAdapterWithInterface;
import com.example.ozoqo.employeetracking.Fragments.ParentFragment;
import com.example.ozoqo.employeetracking.Fragments.view;
import com.example.ozoqo.employeetracking.Models.MySQLiteHelper;
import com.example.ozoqo.employeetracking.Models2.CEmONCServices;
import com.example.ozoqo.employeetracking.R;

import java.util.ArrayList;

import org.json.JSONObject;

public class CEmONCServicesFragment4 extends ParentFragment{

    @view
    public CardView centerProgressCard, centerProgressCard2;
    @view
    public RelativeLayout mainLayout;
    @view
    public SwipeRefreshLayout swipeRefresh;
    @view
    public AppCompatTextView tvEmpty;
    @view
    public RecyclerView recyclerView;
    @view
    public FloatingActionButton floatingBtn;
    @view
    public AppCompatEditText etServiceName;

    @view
    public CheckBox chkMBBS, chkDGO, chkMCPS, chkFCPS;

    public RecyclerAdapterWithInterface adapter;
    public ArrayList<JSONObject> listData;
    public LinearLayoutManager layoutManager;
    public MySQLiteHelper mySQLiteHelper;

    int loginID = -1;
    int updateFlag = -1;
    ArrayList<JSONObject> data = new ArrayList<>();
    /**
     * True only until the first onCreateView finishes, so the layout is inflated and wired once
     * and later calls reuse mFragView.
     */
    boolean viewCreated = true;
    int userid = -1;
    int hfID = -1;
    int isDataSynced = -1;
    int taskID = 1;
    public String hfName = "", district = "", type = "", date = "-1", endDate = "-1";
    public String firstname = "", lastname = "";
    /**
     * Each holds "" until a stored value or a toggle sets it to "1" or "0"; value1 to value4
     * follow MBBS, DGO, MCPS and FCPS in that order.
     */
    String value1 = "", value2 = "", value3 = "", value4 = "";

    @view
    public AppCompatRadioButton servicesTimeShiftRB1, servicesTimeShiftRB2, servicesTimeShiftRB3, servicesTimeShiftRB4;

    /**
     * Row id of the stored record, or -1 when none exists yet; saveData refreshes it on every
     * call.
     */
    int editID;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The whole setup is skipped on later calls, so listeners are never attached twice.
        if (viewCreated) {
            mFragView = inflater.inflate(R.layout.cemonc_services_fragment4, container, false);
            initAnnotation(this);
            setHasOptionsMenu(true);
            mySQLiteHelper = new MySQLiteHelper(getActivity());
            // The cast assumes the host is always ViewPager2Activity; taskID and userid key the
            // record that saveData writes.
            taskID = ((ViewPager2Activity) getActivity()).taskID;
            userid = ((ViewPager2Activity) getActivity()).myUserID;

            JSONObject spinnerJsonObject;
            // An admin sees the record carried in the selected task's "CEmONC" object and never
            // reads the local database here.
            if (((ViewPager2Activity) getActivity()).isAdmin == 1) {
                spinnerJsonObject = ((ViewPager2Activity) getActivity()).selectedTask
                        .optJSONObject("CEmONC");
            } else {
                spinnerJsonObject = mySQLiteHelper.checkCEmONCExist(taskID, "");
            }

            // A null or empty object means nothing is stored, so editID becomes -1 and all boxes
            // stay at their layout defaults.
            if (spinnerJsonObject != null && spinnerJsonObject.length() > 0) {
                // optInt yields 0 when "idCS" is absent, so a record without that key still counts
                // as an existing row with id 0.
                editID = spinnerJsonObject.optInt("idCS");
                // Only "1" or "0" changes a box; for example "1" sets value1 to "1" and checks
                // chkMBBS, while any other string that isEntered accepts leaves both unchanged.
                if (isEntered(spinnerJsonObject.optString("gynecologistMBBSChkBoxCS"))) {
                    if (spinnerJsonObject.optString("gynecologistMBBSChkBoxCS").equals("1")) {
                        value1 = "1";
                        chkMBBS.setChecked(true);
                    } else if (spinnerJsonObject.optString("gynecologistMBBSChkBoxCS").equals("0")) {
                        value1 = "0";
                        chkMBBS.setChecked(false);
                    }
                }
                if (isEntered(spinnerJsonObject.optString("gynecologistDGOChkBoxCS"))) {
                    if (spinnerJsonObject.optString("gynecologistDGOChkBoxCS").equals("1")) {
                        value2 = "1";
                        chkDGO.setChecked(true);
                    } else if (spinnerJsonObject.optString("gynecologistDGOChkBoxCS").equals("0")) {
                        value2 = "0";
                        chkDGO.setChecked(false);
                    }

                }
                if (isEntered(spinnerJsonObject.optString("gynecologistMCPSChkBoxCS"))) {
                    if (spinnerJsonObject.optString("gynecologistMCPSChkBoxCS").equals("1")) {
                        value3 = "1";
                        chkMCPS.setChecked(true);
                    } else if (spinnerJsonObject.optString("gynecologistMCPSChkBoxCS").equals("0")) {
                        value3 = "0";
                        chkMCPS.setChecked(false);
                    }
                }
                if (isEntered(spinnerJsonObject.optString("gynecologistFCPSChkBoxCS"))) {
                    if (spinnerJsonObject.optString("gynecologistFCPSChkBoxCS").equals("1")) {
                        value4 = "1";
                        chkFCPS.setChecked(true);
                    } else if (spinnerJsonObject.optString("gynecologistFCPSChkBoxCS").equals("0")) {
                        value4 = "0";
                        chkFCPS.setChecked(false);
                    }
                }

            } else {
                editID = -1;
            }

            // Attached only after the restore, so the setChecked calls above do not trigger
            // saveData during loading.
            chkMBBS.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Both branches record the new state and then save, so every click causes one
                    // database read and one insert or update.
                    if (isChecked) {
                        value1 = "1";
                        saveData();
                    } else {
                        value1 = "0";
                        saveData();
                    }
                }
            });
            chkDGO.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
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
            chkMCPS.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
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
            chkFCPS.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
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

            // The same setClickable call on mainLayout runs when the user is an admin or when the
            // record's isSyncCS equals 1.
            if (((ViewPager2Activity) getActivity()).isAdmin == 1) {
                setClickable(mainLayout);
            }
            if (spinnerJsonObject != null && spinnerJsonObject.optInt("isSyncCS") == 1) {
                setClickable(mainLayout);
            }


            viewCreated = false;
        }
        return mFragView;
    }


    public void saveData() {
        // Re-queries rather than trusting the cached editID, because another page may have created
        // the row since this view was built.
        JSONObject spinnerJsonObject = mySQLiteHelper.checkCEmONCExist(taskID, "");
        if (spinnerJsonObject != null && spinnerJsonObject.length() > 0) {
            editID = spinnerJsonObject.optInt("idCS");
        } else {
            editID = -1;
        }

        // Built from empty strings plus taskID, userid, 0 and two calls to getDateTime; value1 to
        // value4 are not passed.
        CEmONCServices cemonc  = new CEmONCServices("",
                "", "", "",
                "", "",
                "", "", "",
                "", "", "","","","","",
                taskID, userid, 0, getDateTime(), getDateTime());
        // An id of 0 or more updates that row by passing it twice; otherwise -1 is passed and the
        // returned id is kept, so the next save updates that row.
        if (editID >= 0)
            mySQLiteHelper.insertCEmONCService(cemonc , editID, editID);
        else
            editID = mySQLiteHelper.insertCEmONCService(cemonc , editID, -1);
    }
}
