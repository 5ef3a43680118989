/*
 * Shows the district manager's general cleanliness checklist as three checkboxes, loads their
 * saved state from the local database and saves every toggle at once. onCreateView builds the view
 * once. It looks up the record for the task ID from the launching intent and copies each stored
 * "1" or "0" into a checkbox and into value1 to value3. Only then does it attach the listeners.
 * Each listener sets its value and calls saveData, which looks the record up again, packs value1
 * to value3 into a DistrictManager and updates the found row or inserts one.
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

public class DMGeneralCleanlinessFragment7 extends ParentFragment {

    @view
    public CardView centerProgressCard;
    @view
    public CardView centerProgressCard2;
    @view
    public RecyclerView recyclerView;
    @view
    public FloatingActionButton floatingBtn;
    @view
    public SwipeRefreshLayout swipeRefresh;
    @view
    public AppCompatTextView tvEmpty;
    public MySQLiteHelper mySQLiteHelper;
    int loginID = -1;
    int updateFlag = -1;
    public LinearLayoutManager layoutManager;
    public ArrayList<JSONObject> listData;
    public RecyclerAdapterWithInterface adapter;
    boolean viewCreated = true;
    ArrayList<JSONObject> data = new ArrayList<>();
    int userid = -1;
    int hfID = -1;
    int isDataSynced = -1;
    int taskID = 1;
    public String hfName = "", district = "", type = "";
    public String date = "-1";
    public String endDate = "-1";
    public String firstname = "", lastname = "";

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
    public CheckBox chkOutside;
    @view
    public CheckBox chkEntrance;
    @view
    public CheckBox chkCorridors;

    /**
     * Current answers for the three boxes: "1" ticked, "0" unticked, or "" when nothing was loaded
     * or chosen. saveData sends all three together, so a value still "" is sent as "" even when
     * only another box changed.
     */
    String value1 = "", value2 = "", value3 = "", value4 = "";
    /**
     * Row ID of the record, or -1 when none is known; saveData refreshes it before each write.
     */
    int editID;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // viewCreated is true only in a new instance, so the layout is built, restored and wired
        // once. Later calls return the cached mFragView with its checkbox state and listeners as
        // they were.
        if (viewCreated) {

            mFragView = inflater.inflate(R.layout.dm_general_cleanliness_fragment, container, false);
            // Runs after mFragView is inflated and before the restore code below reads the
            // checkbox fields.
            initAnnotation(this);
            setHasOptionsMenu(true);
            mySQLiteHelper = new MySQLiteHelper(getActivity());
            // Falls back to task 1 when the intent has no taskID extra.
            taskID = getActivity().getIntent().getIntExtra("taskID", 1);
            userid = ViewPager3Activity.myUserID;
            // The lookup always uses taskID and "". The other screens in this package pass the
            // same arguments, so they all read and write one shared record.
            JSONObject userData = mySQLiteHelper.checkDistrictManagerExist(taskID, "");
            // A null or empty result means no row exists yet, so the boxes keep their state from
            // the layout.
            if (userData != null && userData.length() > 0) {

                // optInt yields 0 when idDM is absent, and saveData would take 0 as an existing
                // row ID.
                editID = userData.optInt("idDM");


                // optString gives "" for a missing key, and a stored value other than "1" or "0"
                // leaves value1 and the box untouched. A stored "1", for example, sets value1 to
                // "1" and ticks chkOutside.
                if (isEntered(userData.optString("isOutsideChkDM"))) {
                    if (userData.optString("isOutsideChkDM").equals("1")) {
                        value1 = "1";
                        chkOutside.setChecked(true);
                    } else if (userData.optString("isOutsideChkDM").equals("0")) {
                        value1 = "0";
                        chkOutside.setChecked(false);
                    }
                }
                if (isEntered(userData.optString("isEntranceChkDM"))) {
                    if (userData.optString("isEntranceChkDM").equals("1")) {
                        value2 = "1";
                        chkEntrance.setChecked(true);
                    } else if (userData.optString("isEntranceChkDM").equals("0")) {
                        value2 = "0";
                        chkEntrance.setChecked(false);
                    }
                }
                if (isEntered(userData.optString("isCorridorsChkDM"))) {
                    if (userData.optString("isCorridorsChkDM").equals("1")) {
                        value3 = "1";
                        chkCorridors.setChecked(true);
                    } else if (userData.optString("isCorridorsChkDM").equals("0")) {
                        value3 = "0";
                        chkCorridors.setChecked(false);
                    }
                }


            } else {
                editID = -1;

            }


            // The listeners are attached only after the restore, so the setChecked calls above do
            // not fire saveData.
            chkOutside.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                    // Every toggle saves at once. Ticking this box while value2 is "1" and value3
                    // is "" sends "1", "1", "" to the three slots.
                    if (isChecked) {
                        value1 = "1";
                        saveData();
                    } else {
                        value1 = "0";
                        saveData();
                    }

                }
            });
            chkEntrance.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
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
            chkCorridors.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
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


            // Cleared so a repeat onCreateView skips the block and does not attach the listeners a
            // second time.
            viewCreated = false;
        }


        return mFragView;
    }


    /**
     * Called on the UI thread from each checkbox listener, once per toggle.
     */
    public void saveData() {

        // The record is fetched again instead of trusting the stored editID, so a row created
        // after onCreateView is passed by its idDM rather than as -1.
        JSONObject userData = mySQLiteHelper.checkDistrictManagerExist(taskID, "");
        if (userData != null && userData.length() > 0) {

            editID = userData.optInt("idDM");

        } else {
            editID = -1;
        }


        // Only the twelfth to fourteenth text arguments carry this screen's answers; every other
        // answer slot is an empty string. The trailing arguments are the task ID, the user ID, a
        // fixed 0 and two getDateTime() results.
        DistrictManager districtManager = new DistrictManager("", "", "", "", "",
                "", "", "", "",
                "", "", value1, value2, value3, "", "",
                "", "", "", "",
                "", "", "", "",
                "", "", "", "",
                "", "", "", "",
                "", "", "", "",
                "", "", "", "",
                "", "", "", "",
                "", "", "", "",
                "", "", "", "",
                "", "", "", "",
                "", "", "", "",
                "", "", "", "",
                "", "", "", "",
                "", "", "",taskID, userid, 0, getDateTime(), getDateTime());


        if (editID >= 0) {

            // An ID of 0 or more goes into both ID arguments, and the return value is not used.
            mySQLiteHelper.insertDistricManager(districtManager, editID, editID);

        } else {
            // With no row found, the helper is called with -1 and its return value becomes editID.
            editID = mySQLiteHelper.insertDistricManager(districtManager, editID, -1);
        }
    }


}
