/*
 * Shows a free-text additional comment question of an emergency care area form as a pager page and
 * saves each edit to the local SQLite database. onCreateView loads the stored emergency record for
 * the current task, fills the field, and attaches a watcher that calls saveData after every
 * change. saveData writes the comment, reads the row back and sets isAdded. updateViewPager turns
 * isAdded into a call to the host activity's enableViewPager or disableViewPager.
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

public class EmergencyCareAreaFragment15 extends ParentFragment {

    @view
    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    public ArrayList<JSONObject> listData;
    @view
    public SwipeRefreshLayout swipeRefresh;
    @view
    public AppCompatTextView tvEmpty;
    @view
    public CardView centerProgressCard, centerProgressCard2;
    public RecyclerAdapterWithInterface adapter;
    @view
    public FloatingActionButton floatingBtn;
    @view
    public RelativeLayout mainLayout;
    int loginID = -1;
    int updateFlag = -1;
    ArrayList<JSONObject> data = new ArrayList<>();
    /**
     * Cleared once setup is done, so later onCreateView calls skip inflation and listener setup
     * and return the cached mFragView.
     */
    boolean viewCreated = true;
    int userid = -1, hfID = -1, isDataSynced = -1;
    public MySQLiteHelper mySQLiteHelper;
    int taskID = 1;
    @view
    public AppCompatRadioButton yesRB,noRB;
    @view
    public AppCompatEditText additionalEdtTv;

    public EmergencyCareAreaFragment15() {}

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        if (viewCreated) {
            mFragView = inflater.inflate(R.layout.emergency_care_area_fragment15, container, false);
            initAnnotation(this);

            // inform fragment manager that fragment has an option menu
            setHasOptionsMenu(true);

            mySQLiteHelper = new MySQLiteHelper(getActivity());

            taskID = ViewPager2Activity.taskID;
            userid = ViewPager2Activity.myUserID;

            // Admins read the record from the selected task JSON held by ViewPager2Activity, and
            // other users read the row stored for taskID. A null or empty result leaves editID at
            // -1.
            JSONObject emergencyJson = null;
            if (ViewPager2Activity.isAdmin == 1){
                emergencyJson = ViewPager2Activity.selectedTask.optJSONObject("Emergency");
            }else{
                emergencyJson = mySQLiteHelper.checkEmergencyExist(taskID,"");
            }

            if (emergencyJson != null && emergencyJson.length() > 0) {
                editID = emergencyJson.optInt("idECA");
                // The text is restored before the watcher is attached, so filling the field here
                // does not call saveData. A stored comment also sets isAdded to 1 so the pager can
                // move on.
                if (isEntered(emergencyJson.optString("additionalCommentECA"))){
                    isAdded++;
                    additionalEdtTv.setText(emergencyJson.optString("additionalCommentECA"));
                }
            }else {
                editID = -1;
            }

            // afterTextChanged fires on every keystroke, so each change stores the whole current
            // text of the field at once.
            additionalEdtTv.addTextChangedListener(new TextWatcher() {

                public void afterTextChanged(Editable s) {
                    additionalComment = additionalEdtTv.getText().toString();
                    saveData();
                }

                public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

                public void onTextChanged(CharSequence s, int start, int before, int count) {}
            });


            // For admins, mainLayout is passed to setClickable after all listeners are attached.
            // Other users' layout is not passed to it.
            if (ViewPager2Activity.isAdmin == 1) {
                setClickable(mainLayout);
            }

            viewCreated = false;

        }
        return mFragView;
    }


    // refresh the pager's swipe state when this page becomes visible
    @Override
    public void setUserVisibleHint(boolean isFragmentVisible_) {
        super.setUserVisibleHint(isFragmentVisible_);
        // we check that the fragment is becoming visible
        if (isFragmentVisible_) {
            // This runs only when the page becomes visible, so the shared pager gets this page's
            // isAdded each time the user reaches it.
            updateViewPager();
        }
    }

    /**
     * Stays 0 or 1. It is set to 1 when a comment is found at load time and is recomputed from the
     * stored row after each save.
     */
    int isAdded = 0;
    /**
     * Requires the host to be ViewPager2Activity. With isAdded 1 it calls enableViewPager; with
     * any other value it calls disableViewPager.
     */
    public void updateViewPager(){
        if (isAdded == 1){
            ((ViewPager2Activity)getActivity()).enableViewPager();
        }else{
            ((ViewPager2Activity)getActivity()).disableViewPager();
        }
    }

    public String hfName = "";
    public String district = "";
    public String type = "";
    public String date = "-1";
    public String endDate = "-1";
    public String firstname = "";
    public String lastname = "";

    /**
     * Looks up the row for taskID to choose its id, builds an Emergency with only the comment
     * filled, writes it, then reads the row back to refresh isAdded and the pager.
     */
    public void saveData(){

        JSONObject emergencyJson = mySQLiteHelper.checkEmergencyExist(taskID,"");

        if (emergencyJson != null && emergencyJson.length() > 0) {
            editID = emergencyJson.optInt("idECA");
        }else{
            editID = -1;
        }

        // The comment is the 25th argument and every other answer argument is an empty string.
        // These are followed by taskID, userid, 0 and two getDateTime timestamps.
        Emergency emergency = new Emergency("", "",
                "", "", "",
                "", "", "","","",
                "", "","","","", "","","",
                "", "","","","","",additionalComment,
                taskID, userid, 0, getDateTime(), getDateTime());

        // With an existing row, its id is passed in both id arguments. Otherwise -1 is passed and
        // the value insertEmergency returns becomes editID.
        if (editID >= 0) {
            mySQLiteHelper.insertEmergency(emergency, editID, editID);
        }else{
            editID = mySQLiteHelper.insertEmergency(emergency, editID, -1);
        }
        isAdded = 0;
        // isAdded comes from the stored comment, not the field, so when isEntered rejects it,
        // isAdded stays 0 and the pager is disabled. If no row is read back, updateViewPager is
        // skipped.
        JSONObject emergencyJson2 = mySQLiteHelper.checkEmergencyExist(taskID,"");
        if (emergencyJson2 != null && emergencyJson2.length() > 0) {
            if (isEntered(emergencyJson2.optString("additionalCommentECA"))) isAdded++;
            updateViewPager();
        }

    }

    /**
     * Id of this task's emergency row, or -1 when none was found.
     */
    int editID;
    /**
     * Latest text of the comment field, copied in by the watcher just before each save.
     */
    String additionalComment = "";
}
