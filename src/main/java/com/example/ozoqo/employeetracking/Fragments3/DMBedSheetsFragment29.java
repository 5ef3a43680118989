/*
 * Shows a yes/no question with a comment field for the bed sheets part of the district manager
 * record and saves each change to the local SQLite store. On the first view creation it loads the
 * record for the intent's taskID, checks the radio button that matches a stored "1" or "0",
 * restores the comment, and only then attaches the listeners. A radio click sets value1 to "1" or
 * "0" and a comment edit sets value2. Both then call saveData, which re-reads the record, builds a
 * DistrictManager with only those two slots filled, and writes it through insertDistricManager.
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

public class DMBedSheetsFragment29 extends ParentFragment {

    /*Ui components*/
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
    public RecyclerAdapterWithInterface adapter;
    public ArrayList<JSONObject> listData;
    public MySQLiteHelper mySQLiteHelper;
    /*Sqlite vars*/
    int loginID = -1;
    /**
     * idDM of the stored record, or -1 when none was found. saveData resets it from a fresh lookup
     * before each write.
     */
    int editID;
    int updateFlag = -1;
    ArrayList<JSONObject> data = new ArrayList<>();
    /**
     * Guards the one-time setup. Once it is false, onCreateView returns the kept mFragView without
     * reloading or re-attaching listeners.
     */
    boolean viewCreated = true;
    int userid = -1;
    int hfID = -1;
    int isDataSynced = -1;
    /**
     * Replaced in onCreateView by the intent extra, with a default of 1. The same value keys the
     * record read by DMAttendanceFragment3 and the other DM fragments here.
     */
    int taskID = 1;
    public String hfName = "";
    public String district = "";
    public String type = "";
    public String date = "-1";
    public String endDate = "-1";
    public String firstname = "";
    public String lastname = "";

    @view
    public AppCompatRadioButton yesRB;

    @view
    public AppCompatRadioButton noRB;

    @view
    public AppCompatEditText commentEdtTv;

    @view
    public FloatingActionButton floatingBtn;


    /**
     * value1 holds "1" for yes or "0" for no, and value2 holds the comment. Both start as "" and
     * only the listeners change them, so a click alone saves an empty comment slot and an edit
     * alone saves an empty answer slot.
     */
    String value1 = "";
    String value2 = "";


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (viewCreated) {
            mFragView = inflater.inflate(R.layout.dm_bed_sheets_fragment, container, false);
            initAnnotation(this);
            setHasOptionsMenu(true);
            mySQLiteHelper = new MySQLiteHelper(getActivity());
            taskID = getActivity().getIntent().getIntExtra("taskID", 1);
            userid = ViewPager3Activity.myUserID;

            //For fetching data from database
            JSONObject data = mySQLiteHelper.checkDistrictManagerExist(taskID, "");
            // A null or key-less result means no record and editID -1. A record without idDM gives
            // optInt's default of 0.
            if (data != null && data.length() > 0) {
                editID = data.optInt("idDM");

                // A stored value other than "1" or "0" leaves both buttons unchecked.
                if (isEntered(data.optString("bedSheetsYesDM"))) {
                    if (data.optString("bedSheetsYesDM").equals("1")) {
                        yesRB.setChecked(true);
                    } else if (data.optString("bedSheetsYesDM").equals("0")) {
                        noRB.setChecked(true);
                    }
                }

                if (isEntered(data.optString("bedSheetsEdtDM"))) {
                    commentEdtTv.setText(data.optString("bedSheetsEdtDM"));
                }
            } else {
                editID = -1;
            }

            // The listeners come after the restore because setText on the comment would otherwise
            // fire the watcher and save during loading. Clicking a button that is already checked
            // still sets value1 and saves again.
            yesRB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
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
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                // Fires after each character change, so typing "ok" saves "o" and then "ok".
                @Override
                public void afterTextChanged(Editable s) {
                    value2 = commentEdtTv.getText().toString();
                    saveData();
                }
            });


            viewCreated = false;
        }
        return mFragView;
    }


    public void saveData() {

        // The fresh lookup lets this screen update a row created meanwhile by another fragment
        // with the same taskID, instead of relying on the editID it loaded.
        JSONObject data = mySQLiteHelper.checkDistrictManagerExist(taskID, "");
        if (data != null && data.length() > 0) {
            editID = data.optInt("idDM");
        } else {
            editID = -1;
        }

        // value1 and value2 fill the 59th and 60th of the 71 text arguments, and every other text
        // argument is "". These are followed by taskID, userid, 0 and two getDateTime()
        // timestamps.
        DistrictManager districtManager = new DistrictManager("", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", value1, value2, "", "", "", "", "", "",
                "", "", "", "", "", taskID, userid, 0, getDateTime(), getDateTime());

        // For an existing row with idDM 4 the call is insertDistricManager(districtManager, 4, 4).
        // Without a row the third argument is -1 and the returned value is stored in editID.
        if (editID >= 0) {
            mySQLiteHelper.insertDistricManager(districtManager, editID, editID);
        } else {
            editID = mySQLiteHelper.insertDistricManager(districtManager, editID, -1);
        }


    }
}
