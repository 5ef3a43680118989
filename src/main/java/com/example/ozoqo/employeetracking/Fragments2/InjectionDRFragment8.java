/*
 * Keeps the free-text additional comment of the Emergency record that InjectionDRFragment7 also
 * writes, and saves it to SQLite on every edit. onCreateView runs once. It loads the record for
 * the current taskID from the activity's selectedTask for admins, or from checkEmergencyExist
 * otherwise, fills the text box and sets isAdded. A TextWatcher then calls saveData after each
 * change; saveData updates or inserts the row and recomputes isAdded from the text.
 * updateViewPager is called on every save and whenever the page becomes visible, and it locks or
 * unlocks the activity's pager from isAdded.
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
import com.example.ozoqo.employeetracking.Models.MySQLiteHelper;
import com.example.ozoqo.employeetracking.Models2.Emergency;
import com.example.ozoqo.employeetracking.R;

import java.util.ArrayList;

import org.json.JSONObject;

public class InjectionDRFragment8 extends ParentFragment {
    @com.example.ozoqo.employeetracking.Fragments.view
    public AppCompatEditText additionalEdtTv;
    @com.example.ozoqo.employeetracking.Fragments.view
    public FloatingActionButton floatingBtn;
    public MySQLiteHelper mySQLiteHelper;

    int loginID = -1;
    int updateFlag = -1;
    ArrayList<JSONObject> data = new ArrayList<>();
    /**
     * Cleared after the first onCreateView, so later calls return the same mFragView, with its
     * text and watcher, without inflating again.
     */
    boolean viewCreated = true;
    int userid = -1, hfID = -1, isDataSynced = -1;
    int taskID = 1;
    /**
     * Row id of the stored record, or -1 when none exists; saveData reads it again before each
     * write.
     */
    int editID;
    /**
     * Stays 0 or 1 here: it is raised once on load and reset from isEntered on every save.
     */
    int isAdded = 0;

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
            mFragView = inflater.inflate(R.layout.injection_dr_fragment8, container, false);
            initAnnotation(this);
            setHasOptionsMenu(true);
            mySQLiteHelper = new MySQLiteHelper(getActivity());
            // These casts assume the host is ViewPager2Activity; any other host throws
            // ClassCastException here.
            taskID = ((ViewPager2Activity) getActivity()).taskID;
            userid = ((ViewPager2Activity) getActivity()).myUserID;
            JSONObject optObj = null;

            // Admins read the "Injection" object from the activity's selectedTask; other users
            // read the local row for this taskID.
            if (((ViewPager2Activity) getActivity()).isAdmin == 1) {
                optObj = ((ViewPager2Activity) getActivity()).selectedTask.optJSONObject("Injection");
            } else {
                optObj = mySQLiteHelper.checkEmergencyExist(taskID, "");
            }

            // A null or empty object means no record yet, so editID becomes -1 and the box stays
            // empty.
            if (optObj != null && optObj.length() > 0) {
                editID = optObj.optInt("idECA");

                // isAdded is raised when a comment is already stored, or typed. updateViewPager uses
                // it to decide whether swiping past this page is allowed.
                if (isEntered(optObj.optString("additionalCommentECA"))) {
                    isAdded++;
                    // setText runs before the TextWatcher is added below, so restoring the stored
                    // comment does not trigger a save.
                    additionalEdtTv.setText(optObj.optString("additionalCommentECA"));
                }
            } else {
                editID = -1;
            }

            // Every keystroke, paste or deletion runs a full read and write through saveData; the
            // two empty callbacks are required by the TextWatcher interface.
            additionalEdtTv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    value = additionalEdtTv.getText().toString();
                    saveData();
                }
            });

            // setClickable(mainLayout) is applied for admins and again for records whose isSyncECA
            // is 1.
            if (((ViewPager2Activity) getActivity()).isAdmin == 1) {
                setClickable(mainLayout);
            }

            if (optObj != null && optObj.optInt("isSyncECA") == 1) {
                setClickable(mainLayout);
            }

            viewCreated = false;
        }
        return mFragView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reapplies this page's lock each time the pager shows it.
        if (isVisibleToUser) {
            updateViewPager();

        }
    }


    /**
     * isAdded 1 enables swiping; 0 disables it.
     */
    public void updateViewPager() {
        if (isAdded == 1) {
            ((ViewPager2Activity) getActivity()).enableViewPager();
        } else {
            ((ViewPager2Activity) getActivity()).disableViewPager();
        }

    }

    /**
     * Current comment text, passed as the 25th Emergency argument, one position after the answer
     * InjectionDRFragment7 stores.
     */
    String value = "";

    public void saveData() {
        // editID is read again here, so a row that InjectionDRFragment7 already created for this
        // taskID is updated rather than duplicated.
        JSONObject taskObj = mySQLiteHelper.checkEmergencyExist(taskID, "");

        if (taskObj != null && taskObj.length() > 0) {
            editID = taskObj.optInt("idECA");
        } else {
            editID = -1;
        }

        Emergency emergency = new Emergency("",
                "", "", "", "", "",
                "", "", "", "", "", "", "",
                "", "", "", "", "", "",
                "", "", "", "", "",
                value, taskID,
                userid, 0, getDateTime(), getDateTime());

        // For an existing row, editID is passed for both ids; otherwise -1 is passed and the
        // returned id is kept in editID.
        if (editID >= 0) {
            mySQLiteHelper.insertEmergency(emergency, editID, editID);
        } else {
            editID = mySQLiteHelper.insertEmergency(emergency, editID, -1);
        }

        taskObj = mySQLiteHelper.checkEmergencyExist(taskID, "");

        if (taskObj != null) {
            taskObj.length();
        }

        // Because this is recomputed from the text just saved, isAdded can fall back to 0 and lock
        // the pager again whenever isEntered rejects the new text, unlike the yes/no page.
        isAdded = isEntered(value) ? 1 : 0;
        updateViewPager();
    }
}
