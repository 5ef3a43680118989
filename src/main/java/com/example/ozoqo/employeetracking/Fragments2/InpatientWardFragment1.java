/*
 * Edits the InpatientWard record of the current task: a yes/no choice, three monthly counts and a
 * reason, each written to SQLite as soon as it changes. onCreateView runs once. It loads the
 * stored record from the activity's selectedTask for admins, or from checkInptientWardExist
 * otherwise, fills the widgets and shows layoutTv when the stored choice is "1". It then attaches
 * a click listener to each radio button and a TextWatcher to each of the four text boxes. Each of
 * these copies its widget into a value field and calls saveData, which rebuilds the full
 * InpatientWard from all five value fields and inserts or updates the row.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.example.ozoqo.employeetracking.Activities.ViewPager2Activity;
import com.example.ozoqo.employeetracking.Adapter.RecyclerAdapterWithInterface;
import com.example.ozoqo.employeetracking.Fragments.ParentFragment;
import com.example.ozoqo.employeetracking.Models.MySQLiteHelper;
import com.example.ozoqo.employeetracking.Models2.InpatientWard;
import com.example.ozoqo.employeetracking.R;

import java.util.ArrayList;

import org.json.JSONObject;

public class InpatientWardFragment1 extends ParentFragment {
    @com.example.ozoqo.employeetracking.Fragments.view
    public LinearLayout layoutTv;

    @com.example.ozoqo.employeetracking.Fragments.view
    public AppCompatEditText mpMonth1EdtTv, mpMonth2EdtTv, mpMonth3EdtTv, reasonMpEdtTvIW;

    @com.example.ozoqo.employeetracking.Fragments.view
    public FloatingActionButton floatingBtn;
    public MySQLiteHelper mySQLiteHelper;

    int loginID = -1;
    int updateFlag = -1;
    ArrayList<JSONObject> data = new ArrayList<>();
    /**
     * Cleared after the first onCreateView, so later calls return the same mFragView with its
     * text, choice and listeners.
     */
    boolean viewCreated = true;
    int userid = -1, hfID = -1, isDataSynced = -1;
    int taskID = 1;
    /**
     * Row id of the stored InpatientWard record, or -1 when none exists; saveData reads it again
     * before each write.
     */
    int editID;

    @com.example.ozoqo.employeetracking.Fragments.view
    public AppCompatRadioButton yesRB, noRB;
    @com.example.ozoqo.employeetracking.Fragments.view
    public RelativeLayout mainLayout;
    @com.example.ozoqo.employeetracking.Fragments.view
    public RecyclerView recyclerView;

    @com.example.ozoqo.employeetracking.Fragments.view
    public AppCompatTextView tvEmpty;

    @com.example.ozoqo.employeetracking.Fragments.view
    public SwipeRefreshLayout swipeRefresh;

    @com.example.ozoqo.employeetracking.Fragments.view
    public CardView centerProgressCard, centerProgressCard2;

    public LinearLayoutManager layoutManager;
    public RecyclerAdapterWithInterface adapter;

    public String hfName = "";
    public String district = "";
    public String type = "";
    public String date = "-1";
    public String endDate = "-1";
    public String firstname = "";
    public String lastname = "";

    public ArrayList<JSONObject> listData;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (viewCreated) {
            mFragView = inflater.inflate(R.layout.inpatient_ward_fragment1, container, false);
            initAnnotation(this);
            setHasOptionsMenu(true);
            mySQLiteHelper = new MySQLiteHelper(getActivity());
            // These casts assume the host is ViewPager2Activity; any other host throws
            // ClassCastException here.
            taskID = ((ViewPager2Activity) getActivity()).taskID;
            userid = ((ViewPager2Activity) getActivity()).myUserID;
            JSONObject optObj = null;

            // Admins read the "InpatientWard" object from the activity's selectedTask; other users
            // read the local row for this taskID.
            if (((ViewPager2Activity) getActivity()).isAdmin == 1) {
                optObj = ((ViewPager2Activity) getActivity()).selectedTask.optJSONObject("InpatientWard");
            } else {
                optObj = mySQLiteHelper.checkInptientWardExist(taskID, "");
            }

            // A null or empty object means no record yet, so editID becomes -1 and every widget
            // keeps its layout default.
            if (optObj != null && optObj.length() > 0) {
                editID = optObj.optInt("idIW");

                // Only "1" or "0" tick a button, and "1" also reveals layoutTv. setChecked does
                // not fire the click listeners added below, so restoring saves nothing.
                if (isEntered(optObj.optString("separateYesIW"))) {

                    if (optObj.optString("separateYesIW").equals("1")) {
                        yesRB.setChecked(true);
                        layoutTv.setVisibility(View.VISIBLE);
                    } else if (optObj.optString("separateYesIW").equals("0")) {
                        noRB.setChecked(true);
                    }
                }

                // Each box is filled only when isEntered accepts its stored text. All setText
                // calls happen before the watchers are attached, so restoring does not call
                // saveData.
                if (isEntered(optObj.optString("manypatientsMonth1IW"))) {
                    mpMonth1EdtTv.setText(optObj.optString("manypatientsMonth1IW"));
                }

                if (isEntered(optObj.optString("manypatientsMonth2IW"))) {
                    mpMonth2EdtTv.setText(optObj.optString("manypatientsMonth2IW"));
                }

                if (isEntered(optObj.optString("manypatientsMonth3IW"))) {
                    mpMonth3EdtTv.setText(optObj.optString("manypatientsMonth3IW"));
                }

                if (isEntered(optObj.optString("reasonMpEdtTvIW"))) {
                    reasonMpEdtTvIW.setText(optObj.optString("reasonMpEdtTvIW"));
                }
            } else {
                editID = -1;
            }

            // The choice is saved first, and only then is layoutTv shown.
            yesRB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    value = "1";
                    saveData();
                    layoutTv.setVisibility(View.VISIBLE);
                }
            });

            noRB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    value = "0";
                    saveData();
                }
            });


            // Each of the four watchers copies its box's full text into its own value field and
            // saves the whole record. For example, typing 12 into the first box calls saveData
            // twice, once with "1" and once with "12".
            mpMonth1EdtTv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    value1 = mpMonth1EdtTv.getText().toString();
                    saveData();
                }
            });

            mpMonth2EdtTv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    value2 = mpMonth2EdtTv.getText().toString();
                    saveData();
                }
            });

            mpMonth3EdtTv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    value3 = mpMonth3EdtTv.getText().toString();
                    saveData();
                }
            });

            // The reason text goes into value4, the fifth InpatientWard argument.
            reasonMpEdtTvIW.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    value4 = reasonMpEdtTvIW.getText().toString();
                    saveData();
                }
            });

            // setClickable(mainLayout) is applied for admins and again for records whose isSyncIW
            // is 1.
            if (((ViewPager2Activity) getActivity()).isAdmin == 1) {
                setClickable(mainLayout);
            }

            if (optObj != null && optObj.optInt("isSyncIW") == 1) {
                setClickable(mainLayout);
            }

            viewCreated = false;
        }
        return mFragView;
    }

    /**
     * Latest answers from the widgets: value holds the radio choice ("1" or "0"), and value1 to
     * value4 hold the three counts and the reason. They start empty, are set only by the listeners
     * above, and all five go into every save.
     */
    String value = "";
    String value1 = "";
    String value2 = "";
    String value3 = "";
    String value4 = "";

    /**
     * Called by all six listeners; each call writes the whole record, not just the field that
     * changed.
     */
    public void saveData() {
        // editID is read again on each save, so the first write inserts and every later write
        // updates that same row, even when onCreateView found none.
        JSONObject taskObj = mySQLiteHelper.checkInptientWardExist(taskID, "");

        if (taskObj != null && taskObj.length() > 0) {
            editID = taskObj.optInt("idIW");
        } else {
            editID = -1;
        }

        // Argument order: value, value1, value2, value3, value4, then ten empty strings, taskID,
        // userid, 0 and two getDateTime() results.
        InpatientWard inpatientWard = new InpatientWard(value,
                value1, value2, value3, value4, "", "", "", "", "", "", "", "", "", "",
                taskID,
                userid, 0, getDateTime(), getDateTime());

        // For an existing row, editID is passed for both ids; otherwise -1 is passed and the id
        // returned by insertInpatientWard is kept in editID.
        if (editID >= 0) {
            mySQLiteHelper.insertInpatientWard(inpatientWard, editID, editID);
        } else {
            editID = mySQLiteHelper.insertInpatientWard(inpatientWard, editID, -1);
        }
    }
}
