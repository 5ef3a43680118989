/*
 * Shows one yes/no question with a comment box that appears only after a no answer. It loads any
 * earlier answer for the current task and writes the page's answers to local storage whenever they
 * change. onCreateView builds the view once: it fills the buttons from the activity's selected
 * task for admins, or from the stored record for the task otherwise, and then attaches listeners.
 * Each listener updates value or value1 and calls saveData. saveData looks the task's record up
 * again, builds an Emergency carrying just these two answers, and either updates that record or
 * inserts a new one.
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
import android.text.Editable;
import android.text.TextWatcher;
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

public class InjectionDRFragment1 extends ParentFragment {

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
    public AppCompatEditText healthFacilityEdtTv;

    public LinearLayoutManager layoutManager;
    public RecyclerAdapterWithInterface adapter;
    public ArrayList<JSONObject> listData;

    int loginID = -1;
    int updateFlag = -1;
    ArrayList<JSONObject> data = new ArrayList<>();


    public MySQLiteHelper mySQLiteHelper;
    /**
     * Starts true and is cleared at the end of the first build, so later onCreateView calls return
     * the cached mFragView without inflating, reloading or attaching listeners again.
     */
    boolean viewCreated = true;

    int userid = -1;
    int hfID = -1;
    int isDataSynced = -1;
    /**
     * Defaults to 1 until onCreateView copies the activity's taskID; every lookup and write in
     * saveData is keyed on it.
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
    public RelativeLayout mainLayout;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        if (viewCreated) {
            mFragView = inflater.inflate(R.layout.injection_dr_fragment1, container, false);
            initAnnotation(this);
            setHasOptionsMenu(true);

            // Hidden at first; only a stored or clicked no answer makes the comment box visible.
            healthFacilityEdtTv.setVisibility(View.GONE);

            mySQLiteHelper = new MySQLiteHelper(getActivity());

            taskID = ((ViewPager2Activity) getActivity()).taskID;
            userid = ((ViewPager2Activity) getActivity()).myUserID;

            JSONObject jsonObject = null;

            // Admins read the answers nested under "Injection" in the activity's selected task,
            // and other users read the local record for this task. Either source may give null or
            // an empty object, which sets editID to -1.
            if (((ViewPager2Activity) getActivity()).isAdmin == 1) {
                jsonObject = ((ViewPager2Activity) getActivity()).selectedTask.optJSONObject("Injection");
            } else {
                jsonObject = mySQLiteHelper.checkEmergencyExist(taskID, "");
            }

            if (jsonObject != null && jsonObject.length() > 0) {

                // optInt returns 0 when idECA is absent, so such a record still counts as
                // existing: editID 0 passes the >= 0 check.
                editID = jsonObject.optInt("idECA");

                // Only "1" and "0" select a button; any other entered value leaves both unchecked
                // and the box hidden.
                if (isEntered(jsonObject.optString("healthFacilityYesECA"))) {
                    if (jsonObject.optString("healthFacilityYesECA").equals("1")) {
                        yesRB.setChecked(true);
                        healthFacilityEdtTv.setVisibility(View.GONE);
                        healthFacilityEdtTv.setText("");
                    } else if (jsonObject.optString("healthFacilityYesECA").equals("0")) {
                        noRB.setChecked(true);
                        healthFacilityEdtTv.setVisibility(View.VISIBLE);
                    }
                }

                // The text is set before the TextWatcher below is attached, so loading a stored
                // comment does not trigger saveData.
                if (isEntered(jsonObject.optString("healthFacilityCommentECA"))) {
                    healthFacilityEdtTv.setText(jsonObject.optString("healthFacilityCommentECA"));
                }

            } else {
                editID = -1;
            }

            // Attached after loading so that only later edits save. Every keystroke, and every
            // programmatic setText from here on, runs afterTextChanged and writes the whole page
            // again.
            healthFacilityEdtTv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {


                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    value1 = healthFacilityEdtTv.getText().toString();
                    saveData();
                }
            });

            yesRB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    value = "1";
                    saveData();
                    healthFacilityEdtTv.setVisibility(View.GONE);
                    // The watcher is already attached, so clearing the text here fires
                    // afterTextChanged, which sets value1 to "" and saves a second time. A yes
                    // click therefore ends with an empty comment stored.
                    healthFacilityEdtTv.setText("");
                }
            });

            noRB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    value = "0";
                    saveData();
                    healthFacilityEdtTv.setVisibility(View.VISIBLE);
                }
            });

            // mainLayout is passed to setClickable for admins and also, below, when the record's
            // isSyncECA is 1. A missing isSyncECA reads as 0 through optInt.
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


    /**
     * Row id of this task's record, or -1 when none exists; saveData refreshes it from storage
     * before every write.
     */
    int editID;

    /**
     * value holds the yes/no answer as "1" or "0" and value1 holds the comment. Both start empty
     * and are set only by the listeners, never from the loaded record, so a save passes "" for
     * whichever one was not touched in this view. value2 and value3 are not read here.
     */
    String value = "", value1 = "", value2 = "", value3 = "";

    public void saveData() {
        //first check entry in db against task
        JSONObject jsonObjectProduction = mySQLiteHelper.checkEmergencyExist(taskID, "");

        // Re-reading on every save lets editID pick up a row created after the view was built,
        // including one written for the same taskID by the sibling pages.
        if (jsonObjectProduction != null && jsonObjectProduction.length() > 0) {
            editID = jsonObjectProduction.optInt("idECA");

        } else {
            editID = -1;
        }
        // Only the 15th and 16th arguments carry this page's answers, and every other string is
        // empty. They are followed by taskID, userid, a constant 0 and two getDateTime() stamps.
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
                value,
                value1,
                "",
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

        // An existing id goes in both id arguments. Otherwise -1 is passed as the second one, and
        // the value the insert returns is kept as editID.
        if (editID >= 0) {
            mySQLiteHelper.insertEmergency(emergency, editID, editID);
        } else {
            editID = mySQLiteHelper.insertEmergency(emergency, editID, -1);
        }

        mySQLiteHelper.checkEmergencyExist(taskID, "");

    }

}
