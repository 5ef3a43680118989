/*
 * Shows a single yes/no question, restores any earlier answer for the current task, and saves each
 * click to local storage as an Emergency record. onCreateView builds the view once, reading the
 * activity's selected task for admins or the stored task record otherwise, and counts a restored
 * answer in isAdded. A click sets value, saves, sets isAdded to 1 and calls updateViewPager.
 * setUserVisibleHint also calls updateViewPager whenever the page becomes visible. So
 * disableViewPager runs for this page until an answer exists, either restored or clicked.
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

public class InjectionDRFragment2 extends ParentFragment {

    @view
    public SwipeRefreshLayout swipeRefresh;

    @view
    public RecyclerView recyclerView;

    @view
    public CardView centerProgressCard;

    @view
    public FloatingActionButton floatingBtn;

    @view
    public CardView centerProgressCard2;

    @view
    public AppCompatTextView tvEmpty;

    @view
    public AppCompatRadioButton yesRB;
    @view
    public AppCompatRadioButton noRB;
    @view
    public AppCompatEditText etServiceName;

    public LinearLayoutManager layoutManager;
    public RecyclerAdapterWithInterface adapter;
    public ArrayList<JSONObject> listData;

    int loginID = -1;
    int updateFlag = -1;
    ArrayList<JSONObject> data = new ArrayList<>();


    public MySQLiteHelper mySQLiteHelper;
    /**
     * Starts true and is cleared after the first build, so later onCreateView calls return the
     * cached mFragView unchanged and isAdded is not counted again.
     */
    boolean viewCreated = true;

    int userid = -1;
    int hfID = -1;
    int isDataSynced = -1;
    int taskID = 1;

    /**
     * Counts the stored answer, whether loaded when the view was first built or clicked on this
     * page. Only updateViewPager reads it.
     */
    int isAdded = 0;

    public String hfName = "";
    public String district = "";
    public String type = "";
    public String date = "-1";
    public String endDate = "-1";
    public String firstname = "";
    public String lastname = "";

    @view
    public RelativeLayout mainLayout;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        if (viewCreated) {
            mFragView = inflater.inflate(R.layout.injection_dr_fragment2, container, false);
            initAnnotation(this);
            setHasOptionsMenu(true);

            mySQLiteHelper = new MySQLiteHelper(getActivity());

            taskID = ((ViewPager2Activity) getActivity()).taskID;
            userid = ((ViewPager2Activity) getActivity()).myUserID;

            JSONObject jsonObject = null;

            // Admins read the answers nested under "Injection" in the activity's selected task,
            // and other users read the local record for this task; null or an empty object leaves
            // editID at -1.
            if (((ViewPager2Activity) getActivity()).isAdmin == 1) {
                jsonObject = ((ViewPager2Activity) getActivity()).selectedTask.optJSONObject("Injection");
            } else {
                jsonObject = mySQLiteHelper.checkEmergencyExist(taskID, "");
            }

            if (jsonObject != null && jsonObject.length() > 0) {

                // optInt returns 0 when idECA is missing, so editID is then 0 rather than -1.
                editID = jsonObject.optInt("idECA");

                // isAdded grows for an answer loaded from storage. Clicking a button here sets
                // it to 1.
                if (isEntered(jsonObject.optString("antisepticYesECA"))) {
                    isAdded++;
                    // A stored value other than "1" or "0" still raises isAdded but checks neither
                    // button.
                    if (jsonObject.optString("antisepticYesECA").equals("1")) {
                        yesRB.setChecked(true);
                    } else if (jsonObject.optString("antisepticYesECA").equals("0")) {
                        noRB.setChecked(true);
                    }
                }

            } else {
                editID = -1;
            }


            // Every click, including a repeat of the same answer, writes the record again and then
            // enables paging, because isAdded becomes 1.
            yesRB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    value = "1";
                    saveData();
                    isAdded = 1;
                    updateViewPager();
                }
            });

            noRB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    value = "0";
                    saveData();
                    isAdded = 1;
                    updateViewPager();
                }
            });

            // mainLayout is passed to setClickable for admins and again when the record's
            // isSyncECA is 1; a missing key reads as 0.
            if (((ViewPager2Activity) getActivity()).isAdmin == 1) {
                setClickable(mainLayout);
            }

            if (jsonObject != null && jsonObject.optInt("isSyncECA") == 1) {
                setClickable(mainLayout);
            }

            viewCreated = false;
        }

        return mFragView;
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Runs each time this page becomes the visible one, so the pager lock is recomputed from
        // isAdded on every return here. Nothing changes when the page is hidden.
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            updateViewPager();
        }

    }

    /**
     * Paging is enabled only when exactly one stored answer was counted. Otherwise the pager is
     * locked.
     */
    public void updateViewPager() {
        // For a task with no stored answer, isAdded is 0 and disableViewPager runs; after a
        // restored answer or any click it is 1 and enableViewPager runs.
        if (isAdded == 1) {
            ((ViewPager2Activity) getActivity()).enableViewPager();
        } else {
            ((ViewPager2Activity) getActivity()).disableViewPager();
        }
    }


    int editID;

    /**
     * Holds the last clicked answer, "1" or "0". It is never filled from the loaded record, so a
     * save carries only what was clicked in this view.
     */
    String value = "";

    public void saveData() {
        //first check entry in db against task
        JSONObject jsonObjectProduction = mySQLiteHelper.checkEmergencyExist(taskID, "");

        if (jsonObjectProduction != null && jsonObjectProduction.length() > 0) {
            editID = jsonObjectProduction.optInt("idECA");

        } else {
            editID = -1;
        }
        // The answer goes in the 17th argument and every other string is empty. The trailing
        // values are taskID, userid, a constant 0 and two getDateTime() stamps.
        Emergency emergency = new Emergency("",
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
                value,
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                taskID,
                userid,
                0,
                getDateTime(),
                getDateTime());

        // An existing id goes in both id arguments. Otherwise -1 is passed as the second, and the
        // value the insert returns is kept as editID.
        if (editID >= 0) {
            mySQLiteHelper.insertEmergency(emergency, editID, editID);
        } else {
            editID = mySQLiteHelper.insertEmergency(emergency, editID, -1);
        }

        mySQLiteHelper.checkEmergencyExist(taskID, "");

    }

}
