/*
 * Shows one yes/no question for a task's CEmONC record and writes the answer to the local SQLite
 * database as soon as a radio button is clicked. onCreateView builds the page once. It takes the
 * record from ViewPager2Activity.selectedTask for admins, or from MySQLiteHelper otherwise, and
 * checks the button that matches the stored facilityProvidingYesCS value. Each click sets value
 * and calls saveData. saveData looks the record up again by taskID, then updates or inserts it and
 * keeps the row id in editID. Task and user ids are copied from static fields of
 * ViewPager2Activity when the view is first built.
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
import com.example.ozoqo.employeetracking.Models2.CEmONCServices;
import com.example.ozoqo.employeetracking.R;

import java.util.ArrayList;

import org.json.JSONObject;

public class CEmONCServicesFragment1 extends ParentFragment {


    @view
    public RecyclerView recyclerView;
    @view
    public SwipeRefreshLayout swipeRefresh;
    @view
    public CardView centerProgressCard, centerProgressCard2;
    @view
    public RelativeLayout mainLayout;
    @view
    public AppCompatTextView tvEmpty;

    public RecyclerAdapterWithInterface adapter;
    public MySQLiteHelper mySQLiteHelper;
    @view
    public AppCompatEditText etServiceName;
    @view
    public FloatingActionButton floatingBtn;

    @view
    public AppCompatRadioButton yesRB, noRB;

    public LinearLayoutManager layoutManager;

    int loginID = -1;
    public ArrayList<JSONObject> listData;
    ArrayList<JSONObject> data = new ArrayList<>();
    /**
     * Guards the one-time build: true until the first onCreateView finishes, after which the same
     * mFragView and listeners are kept.
     */
    boolean viewCreated = true;
    /**
     * editID is the row id of this task's record, or -1 when none exists yet. taskID and userid
     * keep these defaults only until onCreateView copies them from ViewPager2Activity.
     */
    int editID, userid = -1, hfID = -1, isDataSynced = -1, updateFlag = -1, taskID = 1;
    public String hfName = "", district = "", type = "", date = "-1", endDate = "-1", firstname = "", lastname = "";
    String value = "";

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (viewCreated) {
            mFragView = inflater.inflate(R.layout.cemonc_services_fragment1, container, false);
            initAnnotation(this);
            setHasOptionsMenu(true);
            mySQLiteHelper = new MySQLiteHelper(getActivity());



            this.taskID = ViewPager2Activity.taskID;
            this.userid = ViewPager2Activity.myUserID;
            JSONObject dt;
            // Admins read the record embedded in the selected task, and everyone else reads the
            // local copy by taskID. optJSONObject gives null when "CEmONC" is missing, and the
            // null checks below handle that case.
            if(ViewPager2Activity.isAdmin == 1){
                dt = ViewPager2Activity.selectedTask.optJSONObject("CEmONC");
            }
            else{
                dt = mySQLiteHelper.checkCEmONCExist(taskID, "");
            }


            if (dt != null && dt.length() > 0) {

                this.editID = dt.optInt("idCS");
                // optString returns "" for a missing key. Only "1" or "0" checks a button, so any
                // other stored value leaves both buttons unchecked.
                if (isEntered(dt.optString("facilityProvidingYesCS"))) {
                    if(dt.optString("facilityProvidingYesCS").equals("1")) {
                        yesRB.setChecked(true);
                    } else if(dt.optString("facilityProvidingYesCS").equals("0")) {
                        noRB.setChecked(true);
                    }
                }
            } else {
                this.editID = -1;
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

            // optInt yields 0 when isSyncCS is absent, so only a record explicitly marked 1
            // reaches this second setClickable call.
            if(dt != null && dt.optInt("isSyncCS") == 1){
                setClickable(mainLayout);
            }

            viewCreated = false;
        }
        return mFragView;
    }

    public void saveData(){
        // Re-reads the task's record on each save, so editID follows the row that exists now
        // rather than the one seen when the view was built.
        JSONObject dt = mySQLiteHelper.checkCEmONCExist(taskID, "");
        if (dt != null && dt.length() > 0) {

            this.editID = dt.optInt("idCS");
        } else {
            this.editID = -1;
        }
        CEmONCServices services = new CEmONCServices(value, "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", taskID, userid, 0, getDateTime(), getDateTime());
        // With an existing row, its id goes in both id arguments and editID stays the same. With
        // -1, a new row is inserted and the returned id becomes editID. For example, a first click
        // inserts and gets back 7, and a later click finds row 7 and updates it.
        if (this.editID >= 0) {
            mySQLiteHelper.insertCEmONCService(services, this.editID, this.editID);
        } else {
            this.editID = mySQLiteHelper.insertCEmONCService(services, this.editID, -1);
        }
    }


}
