/*
 * Shows a yes/no radio pair and a comment field for the pillow covers part of a district manager
 * record, saving each change to the local SQLite store through MySQLiteHelper. onCreateView builds
 * the view once, reads any existing record for the intent's task ID, restores the choice and
 * comment, then attaches listeners. Every click or edit sets value1 or value2 and calls saveData,
 * which re-reads the record and either updates it by idDM or inserts a new one.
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

public class DMPillowCoversFragment30 extends ParentFragment {

    @view
    public RecyclerView recyclerView;
    @view
    public FloatingActionButton floatingBtn;
    @view
    public SwipeRefreshLayout swipeRefresh;
    @view
    public CardView centerProgressCard;
    @view
    public CardView centerProgressCard2;
    @view
    public AppCompatTextView tvEmpty;


    @view
    public AppCompatRadioButton yesRB;
    @view
    public AppCompatRadioButton noRB;

    @view
    public AppCompatEditText commentEdtTv;

    public RecyclerAdapterWithInterface adapter;
    public ArrayList<JSONObject> listData;
    int loginID = -1, updateFlag = -1;
    ArrayList<JSONObject> data = new ArrayList<>();

    /**
     * Set to false after the first build; any later onCreateView call just returns mFragView, so
     * the database is not re-read and listeners are not added twice.
     */
    boolean viewCreated = true;
    public LinearLayoutManager layoutManager;
    /**
     * taskID defaults to 1 if the intent carries no "taskID"; it keys the record shared with the
     * other district manager fragments.
     */
    int userid = -1, hfID = -1, isDataSynced = -1, taskID = 1;
    public String hfName = "", district = "", type = "", date = "-1", endDate = "-1", firstname = "", lastname = "";

    public MySQLiteHelper mySQLiteHelper;
    /**
     * Id of the stored record, -1 when none exists yet; refreshed inside saveData before each
     * write.
     */
    int editID;

    /**
     * value1 is the radio answer, "1" for yes and "0" for no; value2 is the comment text. Both
     * start empty and both are written on every save.
     */
    String value1 = "", value2 = "";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (viewCreated) {
            mFragView = inflater.inflate(R.layout.dm_pillow_covers_fragment, container, false);
            initAnnotation(this);
            setHasOptionsMenu(true);
            mySQLiteHelper = new MySQLiteHelper(getActivity());
            taskID = getActivity().getIntent().getIntExtra("taskID", 1);
            userid = ViewPager3Activity.myUserID;
            // A null or empty object means there is no record for this task, so the fields stay
            // blank and editID is -1.
            JSONObject dataObject = mySQLiteHelper.checkDistrictManagerExist(taskID, "");
            if (dataObject != null && dataObject.length() > 0) {
                editID = dataObject.optInt("idDM");

                // Only the values "1" and "0" select a button; anything else leaves neither
                // checked.
                if (isEntered(dataObject.optString("pillowYesDM"))){
                    if (dataObject.optString("pillowYesDM").equals("1")){
                        yesRB.setChecked(true);
                    } else if (dataObject.optString("pillowYesDM").equals("0")){
                        noRB.setChecked(true);
                    }
                }

                if (isEntered(dataObject.optString("pillowEdtDM"))) {
                    commentEdtTv.setText(dataObject.optString("pillowEdtDM"));
                }
            } else {
                editID = -1;
            }

            // The click listeners are registered after restore, and setChecked above does not fire
            // them, so loading never writes back.
            yesRB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    value1 ="1";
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

            // Added after the comment was restored, so setting the text from the database does not
            // call saveData.
            commentEdtTv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable e) {
                    // Fires once per edit, so typing a word of five letters performs five saves,
                    // each with the whole current text.
                    value2 = commentEdtTv.getText().toString();
                    saveData();
                }
            });




            viewCreated = false;
        }
        return mFragView;
    }

    public void saveData() {
        // The lookup is repeated here because another fragment sharing this taskID may have
        // created the record after this view was built.
        JSONObject dataObjects = mySQLiteHelper.checkDistrictManagerExist(taskID, "");
        if (dataObjects != null && dataObjects.length() > 0) {
            editID = dataObjects.optInt("idDM");
        } else {
            editID = -1;
        }

        // Of the 71 positional strings, the first 60 are empty, value1 and value2 take the 61st
        // and 62nd, and the last 9 are empty; task ID, user ID, 0 and two date-time stamps follow.
        // The position alone decides which field is written.
        DistrictManager districtManager = new DistrictManager("", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                value1, value2,
                "", "", "", "", "", "", "", "", "",
                taskID,userid,0,getDateTime(),getDateTime());
        // Example: with no record yet the call receives -1 and -1 and its int result becomes
        // editID; once idDM is found, say 12, the call receives 12 twice.
        if (editID >= 0) {
            mySQLiteHelper.insertDistricManager(districtManager, editID,editID);
        } else {
            editID = mySQLiteHelper.insertDistricManager(districtManager, editID,-1);
        }
    }

}
