/*
 * Shows the infection prevention yes/no question with a comment field. It restores both from the
 * district manager record stored for the task and saves each click or edit at once. onCreateView
 * runs its setup a single time: it fetches the record, checks yesRB or noRB, fills the comment,
 * and only then attaches click listeners and a text watcher. Every handler sets value1 or value2
 * and calls saveData. saveData refetches the record, places the two values in their slots of a new
 * DistrictManager and updates or inserts the row.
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
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.ozoqo.employeetracking.Activities.ViewPager3Activity;
import com.example.ozoqo.employeetracking.Adapter.RecyclerAdapterWithInterface;
import com.example.ozoqo.employeetracking.Fragments.ParentFragment;
import com.example.ozoqo.employeetracking.Fragments.view;
import com.example.ozoqo.employeetracking.Models.DistrictManager;
import com.example.ozoqo.employeetracking.Models.MySQLiteHelper;
import com.example.ozoqo.employeetracking.R;

import java.util.ArrayList;

import org.json.JSONObject;

public class DMInfectionPreventionFragment23 extends ParentFragment {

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
    public AppCompatEditText commentEdtTv;

    @view
    public AppCompatRadioButton yesRB;

    @view
    public AppCompatRadioButton noRB;


    /**
     * value1 holds "1" or "0" for the chosen button and value2 the comment. They start as "" and
     * are set only by the handlers, so a comment saved before any click carries "" as the yes/no
     * answer.
     */
    String value1 = "", value2 = "";
    /**
     * -1 when no row is known; refreshed by saveData before every write.
     */
    int editID;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Only the first call on this instance builds and wires the view; later calls return the
        // same mFragView untouched.
        if (viewCreated) {

            mFragView = inflater.inflate(R.layout.dm_infection_prevention_fragment, container, false);
            initAnnotation(this);
            setHasOptionsMenu(true);
            mySQLiteHelper = new MySQLiteHelper(getActivity());
            // Task 1 is used when the intent has no taskID extra.
            taskID = getActivity().getIntent().getIntExtra("taskID", 1);
            userid = ViewPager3Activity.myUserID;
            // This lookup matches the other screens (taskID, ""), so every screen writes into
            // the same record.
            JSONObject userData = mySQLiteHelper.checkDistrictManagerExist(taskID, "");
            // When the record is null or has no keys, editID becomes -1 and the widgets stay as
            // inflated.
            if (userData != null && userData.length() > 0) {

                // optInt returns 0 when the record lacks idDM.
                editID = userData.optInt("idDM");


                // optString yields "" for a missing key, so only a stored "1" or "0" checks a
                // button.
                if (isEntered(userData.optString("infectionPreventionYesDM"))) {
                    if (userData.optString("infectionPreventionYesDM").equals("1")) {

                        yesRB.setChecked(true);
                    } else if (userData.optString("infectionPreventionYesDM").equals("0")) {

                        noRB.setChecked(true);
                    }
                }
                // Restoring the text here, before the watcher is added, keeps afterTextChanged
                // from saving the loaded comment.
                if (isEntered(userData.optString("infectionPreventionEdtDM"))) {
                    commentEdtTv.setText(userData.optString("infectionPreventionEdtDM"));
                }

            } else {
                editID = -1;

            }

            // Fires on each user click, also on a button already checked; the setChecked calls
            // during restore do not reach it.
            yesRB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    value1 = "1";
                    saveData();
                }
            });

            noRB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    value1 = "0";
                    saveData();

                }
            });
            // Installed last so that only edits made after loading trigger saves.
            commentEdtTv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The full text is saved on every change, so pasting "done" saves once with
                    // "done" and typing it saves four times.
                    value2 = commentEdtTv.getText().toString();
                    saveData();

                }
            });


            // Keeps a later onCreateView from adding duplicate listeners and a second watcher.
            viewCreated = false;
        }


        return mFragView;
    }


    /**
     * Runs on the UI thread once per click or text change.
     */
    public void saveData() {

        // A new lookup each time, so a row inserted since the view was built is found by idDM
        // rather than passed as -1.
        JSONObject userData = mySQLiteHelper.checkDistrictManagerExist(taskID, "");
        if (userData != null && userData.length() > 0) {

            editID = userData.optInt("idDM");

        } else {
            editID = -1;
        }


        // value1 and value2 fill the forty-seventh and forty-eighth text arguments, and every
        // other answer slot is "". The task ID, user ID, a fixed 0 and two getDateTime() results
        // close the list.
        DistrictManager districtManager = new DistrictManager("", "", "", "", "",
                "", "", "", "",
                "", "", "", "", "", "", "",
                "", "", "", "",
                "", "", "", "",
                "", "", "", "",
                "", "", "", "",
                "", "", "", "",
                "", "", "", "",
                "", "", "", "",
                "", "", value1, value2,
                "", "", "", "",
                "", "", "", "",
                "", "", "", "",
                "", "", "", "",
                "", "", "", "",
                "", "", "",taskID, userid, 0, getDateTime(), getDateTime());


        if (editID >= 0) {

            // For an existing row its ID is given twice, and the return value is dropped.
            mySQLiteHelper.insertDistricManager(districtManager, editID, editID);

        } else {
            // Without a row, -1 is passed and the helper's returned ID is stored in editID.
            editID = mySQLiteHelper.insertDistricManager(districtManager, editID, -1);
        }
    }


}
