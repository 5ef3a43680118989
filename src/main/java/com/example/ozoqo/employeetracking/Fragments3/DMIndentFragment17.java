/*
 * Shows one yes/no question about indents with a comment box, restores both from the stored
 * district manager record for the current task and writes each change back immediately.
 * onCreateView inflates and restores once, checking yesRB or noRB and filling the comment from the
 * record. After that it installs click listeners on the buttons and a text watcher on the comment.
 * Each handler stores its value in value1 or value2 and calls saveData. saveData looks the record
 * up again and either updates the found row or inserts a new one.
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

public class DMIndentFragment17 extends ParentFragment {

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
     * value1 is "1" for yes and "0" for no; value2 is the comment. The restore does not fill them,
     * so both stay "" until a click or an edit, and a save sends whatever they hold then.
     */
    String value1 = "", value2 = "";
    /**
     * The stored row's ID, or -1 when there is none; saveData reloads it each time.
     */
    int editID;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Set true only for a new instance, so later onCreateView calls reuse mFragView without
        // restoring or wiring again.
        if (viewCreated) {

            mFragView = inflater.inflate(R.layout.dm_indent_fragment, container, false);
            initAnnotation(this);
            setHasOptionsMenu(true);
            mySQLiteHelper = new MySQLiteHelper(getActivity());
            // Defaults to task 1 when the intent lacks the extra.
            taskID = getActivity().getIntent().getIntExtra("taskID", 1);
            userid = ViewPager3Activity.myUserID;
            // The same taskID and "" lookup as the other screens in this package, so all of them
            // share one record.
            JSONObject userData = mySQLiteHelper.checkDistrictManagerExist(taskID, "");
            // A null or empty record leaves editID at -1 and the widgets as inflated.
            if (userData != null && userData.length() > 0) {

                // optInt gives 0 when idDM is absent.
                editID = userData.optInt("idDM");


                // A missing indentYesDM reads as "" and is skipped; only "1" or "0" checks a
                // button.
                if (isEntered(userData.optString("indentYesDM"))) {
                    if (userData.optString("indentYesDM").equals("1")) {

                        yesRB.setChecked(true);
                    } else if (userData.optString("indentYesDM").equals("0")) {

                        noRB.setChecked(true);
                    }
                }
                // The comment is set before the watcher exists, so this setText causes no save.
                if (isEntered(userData.optString("indentEdtDM"))) {
                    commentEdtTv.setText(userData.optString("indentEdtDM"));
                }

            } else {
                editID = -1;

            }

            // A click listener, unlike a checked-change listener, is not called by the setChecked
            // restore above, and it saves even when the button was already checked.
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
            // Added after the restore so that loading the stored comment does not save it back.
            commentEdtTv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Each keystroke saves the whole text: deleting one character from "abc" saves
                    // "ab".
                    value2 = commentEdtTv.getText().toString();
                    saveData();

                }
            });


            // Stops a repeat call from adding a second watcher and second click listeners.
            viewCreated = false;
        }


        return mFragView;
    }


    /**
     * Called from the click and text handlers on the UI thread.
     */
    public void saveData() {

        // The fresh lookup lets a row created after this view was built be updated through its
        // idDM.
        JSONObject userData = mySQLiteHelper.checkDistrictManagerExist(taskID, "");
        if (userData != null && userData.length() > 0) {

            editID = userData.optInt("idDM");

        } else {
            editID = -1;
        }


        // value1 and value2 go in the thirty-first and thirty-second text arguments, and every
        // other answer slot is "". Then come the task ID, user ID, a fixed 0 and two getDateTime()
        // results.
        DistrictManager districtManager = new DistrictManager("", "", "", "", "",
                "", "", "", "",
                "", "", "", "", "", "", "",
                "", "", "", "",
                "", "", "", "",
                "", "", "", "",
                "", "", value1, value2,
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

            // A found row's ID fills both ID arguments, and the result is not kept.
            mySQLiteHelper.insertDistricManager(districtManager, editID, editID);

        } else {
            // With no row, -1 is passed and the returned ID becomes editID.
            editID = mySQLiteHelper.insertDistricManager(districtManager, editID, -1);
        }
    }


}
