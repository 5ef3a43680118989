/*
 * Holds one free-text answer about severe cases for the current task, restoring it from the
 * district manager record and saving it on every edit. onCreateView does its setup once per
 * instance: it reads the row by taskID, fills the text box, then attaches a TextWatcher. Each edit
 * copies the full text into value1 and calls saveData. saveData looks the row up by taskID, builds
 * a record with only that answer set, and passes either the found id or -1, keeping the id
 * returned in the second case.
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

/**
 * Form section with a single free-text answer about severe cases. It is saved to the shared record
 * of the task as it is typed.
 */
public class DMSevereFragment33 extends ParentFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // viewCreated is set false at the end of this block, so later calls return the cached view
        // without reading the database again.
        if (viewCreated) {
            mFragView = inflater.inflate(R.layout.dm_severe_fragment, container, false);
            // severeEdtTv is only read after this call, which must therefore come first.
            initAnnotation(this);
            setHasOptionsMenu(true);
            mySQLiteHelper = new MySQLiteHelper(getActivity());
            // Uses task 1 when the intent has no "taskID" extra.
            taskID = getActivity().getIntent().getIntExtra("taskID", 1);
            userid = ViewPager3Activity.myUserID;
            JSONObject jsonObject = mySQLiteHelper.checkDistrictManagerExist(taskID, "");
            if (jsonObject != null && jsonObject.length() > 0) {
                // optInt returns 0 for a missing "idDM", which saveData then treats as a real row
                // id.
                editID = jsonObject.optInt("idDM");
                if (isEntered(jsonObject.optString("severeEdtDM"))) {
                    // Set before the watcher is attached, so loading the stored text does not
                    // cause a save.
                    severeEdtTv.setText(jsonObject.optString("severeEdtDM"));
                }
            } else {
                editID = -1;
            }
            severeEdtTv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Reads the whole box on every change, so each keystroke saves the complete
                    // text so far; clearing the box saves "".
                    value1 = severeEdtTv.getText().toString();
                    saveData();
                }
            });
            viewCreated = false;
        }
        return mFragView;
    }

    public RecyclerAdapterWithInterface adapter;
    @view
    public AppCompatEditText severeEdtTv;
    @view
    public AppCompatRadioButton yesRB;
    @view
    public AppCompatRadioButton noRB;
    /**
     * Row id of the task's record, or -1 if none; saveData refreshes it from the database on every
     * call.
     */
    int editID;

    public MySQLiteHelper mySQLiteHelper;
    ArrayList<JSONObject> data = new ArrayList<>();

    @view
    public FloatingActionButton floatingBtn;
    boolean viewCreated = true;
    @view
    public CardView centerProgressCard;
    @view
    public CardView centerProgressCard2;

    @view
    public RecyclerView recyclerView;
    @view
    public SwipeRefreshLayout swipeRefresh;
    @view
    public AppCompatTextView tvEmpty;

    public LinearLayoutManager layoutManager;
    int loginID = -1;
    public ArrayList<JSONObject> listData;
    int updateFlag = -1;
    public String hfName = "";
    public String district = "";
    public String type = "";
    public String date = "-1";
    public String endDate = "-1";
    public String firstname = "";
    public String lastname = "";
    int userid = -1;
    int hfID = -1;

    int isDataSynced = -1;
    int taskID = 1;
    String value1 = "";
    String value2 = "";
    String value3 = "";
    String value4 = "";
    String value5 = "";


    // Stores this section's answer in the district manager record of the current task.
    public void saveData() {
        // Checking the database on each save picks up a row that another section created after
        // this view was built.
        JSONObject jsonObject = mySQLiteHelper.checkDistrictManagerExist(taskID, "");
        if (jsonObject != null && jsonObject.length() > 0) {
            editID = jsonObject.optInt("idDM");
        } else {
            editID = -1;
        }
        // Positional arguments: value1 is the 66th of the 71 answer strings, followed by taskID,
        // userid, 0 and two timestamps.
        DistrictManager districtManager = new DistrictManager("", "", "", "", "", "", "", "",
                "", "", "", "", "",
                "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", value1,
                "", "", "", "", "", taskID, userid, 0, getDateTime(), getDateTime());

        // An existing row passes its id as both id arguments; otherwise -1 goes in and the id
        // returned is kept in editID.
        if (editID >= 0) {
            mySQLiteHelper.insertDistricManager(districtManager, editID, editID);
        } else {
            editID = mySQLiteHelper.insertDistricManager(districtManager, editID, -1);
        }
    }

}
