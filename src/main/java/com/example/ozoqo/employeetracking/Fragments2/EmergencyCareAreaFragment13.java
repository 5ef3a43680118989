/*
 * A pager page for one yes/no question whose stored answer is read from the "splintsYesECA" field
 * of the task's Emergency record, and which allows paging only once that field holds an entered
 * value. onCreateView inflates once and loads the record from the activity's selectedTask for
 * admins or from SQLite otherwise. It sets the matching radio button and wires both buttons to set
 * value and call saveData. saveData writes an Emergency record for the task, reads it back and
 * recomputes isAdded. updateViewPager, also called by setUserVisibleHint whenever the page becomes
 * visible, enables or disables the ViewPager2Activity's pager from isAdded.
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

public class EmergencyCareAreaFragment13 extends ParentFragment {

    @view
    public CardView centerProgressCard;

    @view
    public CardView centerProgressCard2;

    @view
    public AppCompatTextView tvEmpty;

    @view
    public SwipeRefreshLayout swipeRefresh;

    @view
    public RecyclerView recyclerView;

    @view
    public FloatingActionButton floatingBtn;

    /**
     * Root layout passed to setClickable when the user is an admin.
     */
    @view
    public RelativeLayout mainLayout;

    public LinearLayoutManager layoutManager;

    public RecyclerAdapterWithInterface adapter;

    public MySQLiteHelper mySQLiteHelper;

    public ArrayList<JSONObject> listData;

    int loginID = -1;
    int updateFlag = -1;

    ArrayList<JSONObject> data = new ArrayList<>();

    /**
     * Guards onCreateView so inflation, loading and listener wiring happen only on the first call;
     * later calls return the cached mFragView.
     */
    boolean viewCreated = true;

    int userid = -1;
    int hfID = -1;

    int isDataSynced = -1;

    /**
     * Replaced in onCreateView by the host activity's taskID and used as the key for every read
     * and write here.
     */
    int taskID = 1;

    public String hfName = "";
    public String district = "";
    public String type = "";
    public String date = "-1";
    public String endDate = "-1";
    public String firstname = "";
    public String lastname = "";

    /**
     * Id of the existing Emergency row, or -1 when the task has none yet.
     */
    int editID;

    /**
     * Stays 0 or 1: each pass that sets it increments it once at most, and only 1 lets
     * updateViewPager enable paging.
     */
    int isAdded = 0;

    /**
     * Set to "1" by the yes button and "0" by the no button just before saveData runs.
     */
    String value = "";

    // =============================================================================================
    @view
    public AppCompatEditText focalPersonEdtTv;

    @view
    public AppCompatRadioButton yesRB;

    @view
    public AppCompatRadioButton noRB;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if(viewCreated) {
            mFragView = inflater.inflate(R.layout.emergency_care_area_fragment13, container, false);
            initAnnotation(this);
            setHasOptionsMenu(true);
            mySQLiteHelper = new MySQLiteHelper(getActivity());
            taskID = ((ViewPager2Activity) getActivity()).taskID;
            userid = ((ViewPager2Activity) getActivity()).myUserID;

            JSONObject emergencyJSONObj;

            // Admin data comes from the activity's selectedTask; a missing "Emergency" key yields
            // null, which the next check treats as no record.
            if(((ViewPager2Activity) getActivity()).isAdmin == 1) {
                emergencyJSONObj = ((ViewPager2Activity) getActivity()).selectedTask.optJSONObject("Emergency");
            }
            else {
                emergencyJSONObj = mySQLiteHelper.checkEmergencyExist(taskID, "");
            }

            // A null or empty record leaves editID at -1, so the first save inserts a new row.
            if(emergencyJSONObj != null && emergencyJSONObj.length() > 0) {
                editID = emergencyJSONObj.optInt("idECA");

                // isAdded counts only a value that isEntered accepts; then "1" checks yes and "0"
                // checks no.
                if(isEntered(emergencyJSONObj.optString("splintsYesECA"))) {
                    isAdded++;
                    if(emergencyJSONObj.optString("splintsYesECA").equals("1")) {
                        yesRB.setChecked(true);
                    }
                    else if(emergencyJSONObj.optString("splintsYesECA").equals("0")) {
                        noRB.setChecked(true);
                    }
                }
            }
            else {
                editID = -1;
            }

            // Clicking a button saves immediately; there is no separate confirm step.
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

            // Unlike the ambulance page, this page does not check isSyncECA before calling
            // setClickable.
            if(((ViewPager2Activity) getActivity()).isAdmin == 1) {
                setClickable(mainLayout);
            }

            viewCreated = false;
        }
        return mFragView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Hiding the page does not touch the pager; only becoming visible re-applies the isAdded
        // rule.
        if (isVisibleToUser) {
            updateViewPager();
        }
    }

    public void updateViewPager() {
        if(isAdded == 1) {
            ((ViewPager2Activity) getActivity()).enableViewPager();
        }
        else {
            ((ViewPager2Activity) getActivity()).disableViewPager();
        }
    }

    /**
     * editID is refreshed from SQLite first, because onCreateView may have taken it from the
     * activity's selectedTask.
     */
    public void saveData() {
        JSONObject emergencyJSONObj = mySQLiteHelper.checkEmergencyExist(taskID,"");
        if(emergencyJSONObj != null && emergencyJSONObj.length() > 0) {
            editID = emergencyJSONObj.optInt("idECA");
        }
        else {
            editID = -1;
        }

        // All string fields are empty strings, followed by taskID, userid, 0 and two getDateTime()
        // timestamps.
        Emergency emergency = new Emergency(
                "",  "",  "",  "",
                "",  "",  "",  "",
                "",  "",  "",  "",
                "",  "",  "",  "",
                "",  "", "",  "",
                "", "",  "", "",
                "",
                taskID, userid,
                0, getDateTime(), getDateTime()
        );

        // For an existing row the same id is passed in both id positions; for a new one -1 is
        // passed and the returned id is stored.
        if (editID >= 0) {
            mySQLiteHelper.insertEmergency(emergency, editID, editID);
        } else {
            editID = mySQLiteHelper.insertEmergency(emergency, editID, -1);
        }

        // The reset and the read-back make isAdded reflect the row as stored rather than the
        // button clicked.
        isAdded = 0;
        JSONObject emergencyJSONObj1 = mySQLiteHelper.checkEmergencyExist(taskID,"");
        if(emergencyJSONObj1 != null && emergencyJSONObj1.length() > 0) {

            if(isEntered(emergencyJSONObj1.optString("splintsYesECA"))) {
                isAdded++;
            }
            // Reached only when the read-back finds a record; if none is found, the pager keeps
            // whatever state it had.
            updateViewPager();
        }
    }
}
