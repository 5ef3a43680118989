/*
 * Shows a yes/no pair and a comment box about reporting expiry drugs for the current task,
 * restores them from the district manager record, and writes that record on each click or edit.
 * onCreateView runs its setup once per instance: it reads the row by taskID, ticks a button and
 * fills the text, and only then attaches the listeners. Each listener updates value1 or value2 and
 * calls saveData. saveData finds the row by taskID again and either passes its id or keeps the id
 * returned for a new one.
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
 * Form section with a yes/no answer and a comment about reporting expiry drugs. Each change is
 * saved at once to the shared record of the task.
 */
public class DMReportingExpiryDrugsFragment20 extends ParentFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // viewCreated is cleared at the end of this block, so repeat calls skip the setup and
        // return the view built the first time.
        if (viewCreated) {
            mFragView = inflater.inflate(R.layout.dm_reporting_expiry_drugs_fragment, container, false);
            // The @view fields such as yesRB and commentEdtTv are only used after this call.
            initAnnotation(this);
            setHasOptionsMenu(true);
            mySQLiteHelper = new MySQLiteHelper(getActivity());
            // Missing "taskID" extra means task 1, the same default as the field.
            taskID = getActivity().getIntent().getIntExtra("taskID", 1);
            userid = ViewPager3Activity.myUserID;
            JSONObject jsonObject = mySQLiteHelper.checkDistrictManagerExist(taskID, "");
            if (jsonObject != null && jsonObject.length() > 0) {
                // optInt gives 0 when "idDM" is missing, which still counts as an existing row in
                // saveData.
                editID = jsonObject.optInt("idDM");
                if (isEntered(jsonObject.optString("reportingYesDM"))) {
                    // "1" ticks yes and "0" ticks no; any other stored value leaves both unticked.
                    if (jsonObject.optString("reportingYesDM").equals("1")) {
                        yesRB.setChecked(true);
                    } else if (jsonObject.optString("reportingYesDM").equals("0")) {
                        noRB.setChecked(true);
                    }
                }
                if (isEntered(jsonObject.optString("reportingEdtDM"))) {
                    // Filled before the TextWatcher is attached below, so restoring the text does
                    // not trigger a save.
                    commentEdtTv.setText(jsonObject.optString("reportingEdtDM"));
                }
            } else {
                editID = -1;
            }
            yesRB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // In this section value1 is the yes/no code and value2 is the comment, the
                    // reverse of the field order on screen.
                    value1 = "1";
                    saveData();
                }
            });
            noRB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    value1 = "0";
                    saveData();
                }
            });
            commentEdtTv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Runs after every edit, so typing "abc" saves three times, each save carrying
                    // the full text so far.
                    value2 = commentEdtTv.getText().toString();
                    saveData();
                }
            });
            viewCreated = false;
        }
        return mFragView;
    }

    public RecyclerAdapterWithInterface adapter;
    @view
    public AppCompatEditText commentEdtTv;
    @view
    public AppCompatRadioButton yesRB;
    @view
    public AppCompatRadioButton noRB;
    /**
     * Row id of the task's record, or -1 when none exists; saveData re-reads it before each write.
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
    /**
     * Hold the latest click and text from this instance only. Both start as "", so a click sends
     * an empty comment until the box has been edited in this instance.
     */
    String value1 = "";
    String value2 = "";


    // Stores this section's answers in the district manager record of the current task.
    public void saveData() {
        // A fresh lookup each time lets this section reuse a row created by any other section.
        JSONObject jsonObject = mySQLiteHelper.checkDistrictManagerExist(taskID, "");
        if (jsonObject != null && jsonObject.length() > 0) {
            editID = jsonObject.optInt("idDM");
        } else {
            editID = -1;
        }
        // value1 is the 37th and value2 the 38th of the 71 answer strings; the other answer
        // positions are empty, and then come taskID, userid, 0 and two getDateTime stamps.
        DistrictManager districtManager = new DistrictManager("", "", "", "", "", "", "", "",
                "", "", "", "", "",
                "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", value1, value2, "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                taskID, userid, 0, getDateTime(), getDateTime());

        // With a known row its id goes in both id arguments; with none, -1 is passed and the
        // returned id is stored in editID.
        if (editID >= 0) {
            mySQLiteHelper.insertDistricManager(districtManager, editID, editID);
        } else {
            editID = mySQLiteHelper.insertDistricManager(districtManager, editID, -1);
        }
    }

}
