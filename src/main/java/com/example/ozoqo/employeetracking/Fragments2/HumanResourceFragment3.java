/*
 * Shows a yes/no question about updated duty as two radio buttons on a view pager step and stores
 * the answer in the task's local human-resource record. onCreateView inflates and sets up the view
 * once, loads the existing record and checks the matching button. Admins get that record from the
 * selected task, and others get it from SQLite by taskID. Each click sets value and calls
 * saveData, which writes the record and recounts isAdded. updateViewPager runs after saves and on
 * becoming visible, and enables swiping only when isAdded equals 1.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.example.ozoqo.employeetracking.Activities.ViewPager2Activity;
import com.example.ozoqo.employeetracking.Adapter.RecyclerAdapterWithInterface;
import com.example.ozoqo.employeetracking.Fragments.ParentFragment;
import com.example.ozoqo.employeetracking.Fragments.view;
import com.example.ozoqo.employeetracking.Models.MySQLiteHelper;
import com.example.ozoqo.employeetracking.Models2.HumanResource;
import com.example.ozoqo.employeetracking.R;

import java.util.ArrayList;

import org.json.JSONObject;

public class HumanResourceFragment3 extends ParentFragment {
    @view
    public RecyclerView recyclerView;
    @view
    public FloatingActionButton floatingBtn;
    @view
    public CardView centerProgressCard;
    @view
    public CardView centerProgressCard2;

    @view
    public SwipeRefreshLayout swipeRefresh;
    @view
    public AppCompatTextView tvEmpty;
    @view
    public AppCompatEditText etServiceName;
    @view
    public RelativeLayout mainLayout;
    @view
    public AppCompatRadioButton yesRB;
    @view
    public AppCompatRadioButton noRB;

    public LinearLayoutManager layoutManager;
    public RecyclerAdapterWithInterface adapter;
    /**
     * editID is the record's idHR, or -1 when there is no record yet. saveData looks it up again
     * before each write.
     */
    int loginID = -1, updateFlag = -1, editID;
    ArrayList<JSONObject> data = new ArrayList<>();
    public ArrayList<JSONObject> listData;
    /**
     * The view is built only on the first onCreateView call; later calls reuse mFragView with its
     * selection kept.
     */
    boolean viewCreated = true;
    int userid = -1;
    int hfID = -1;
    int isDataSynced = -1;
    int taskID = 1;
    /**
     * This is 1 once an answer is entered. Only that exact value opens the pager, and any other
     * value closes it.
     */
    int isAdded = 0;
    public String hfName = "", district = "", type = "", date = "-1", endDate = "-1", firstname = "", lastname = "";
    public MySQLiteHelper mySQLiteHelper;
    String value = "";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (viewCreated) {
            mFragView = inflater.inflate(R.layout.human_resource_fragment3, container, false);
            initAnnotation(HumanResourceFragment3.this);
            setHasOptionsMenu(true);
            mySQLiteHelper = new MySQLiteHelper(getActivity());
            taskID = ViewPager2Activity.taskID;
            userid = ViewPager2Activity.myUserID;
            JSONObject jsonObject;
            // Admins read the "HumanResource" object of the selected task; other users read the
            // SQLite record for taskID.
            if (ViewPager2Activity.isAdmin == 1)
                jsonObject = ViewPager2Activity.selectedTask.optJSONObject("HumanResource");
            else
                jsonObject = mySQLiteHelper.checkHumanResourceExist(taskID, "");
            if (jsonObject != null && jsonObject.length() > 0) {
                editID = jsonObject.optInt("idHR");
                // Any entered value counts, even one other than "1" or "0". Such a value leaves
                // both buttons unchecked but still sets isAdded to 1.
                if (isEntered(jsonObject.optString("updatedDutyYesHR"))) {
                    isAdded++;
                    if (jsonObject.optString("updatedDutyYesHR").equals("1")) {
                        yesRB.setChecked(true);
                    } else if (jsonObject.optString("updatedDutyYesHR").equals("0")) {
                        noRB.setChecked(true);
                    }
                }
            } else
                editID = -1;
            yesRB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // "1" means yes and "0" means no. Each click writes straight to the database.
                    value = "1";
                    saveData();
                }
            });
            noRB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    value = "0";
                    saveData();
                }
            });
            // setClickable is called on the whole layout for admins and again for records flagged
            // isSyncHR = 1.
            if (ViewPager2Activity.isAdmin == 1) {
                setClickable(mainLayout);
            }
            if (jsonObject != null && jsonObject.optInt("isSyncHR") == 1) {
                setClickable(mainLayout);
            }

            viewCreated = false;
        }
        return mFragView;
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The pager is shared by the three pages here, so this page re-applies its own gate each
        // time it is shown.
        if (isVisibleToUser)
            updateViewPager();
    }

    public void updateViewPager() {
        if (isAdded == 1)
            ((ViewPager2Activity) getActivity()).enableViewPager();
        else
            ((ViewPager2Activity) getActivity()).disableViewPager();
    }

    public void saveData() {
        // The record is fetched again so that a row created by a sibling page for the same taskID
        // is updated rather than duplicated.
        JSONObject jsonObject = mySQLiteHelper.checkHumanResourceExist(taskID, "");
        if (jsonObject != null && jsonObject.length() > 0) {
            editID = jsonObject.optInt("idHR");
        } else
            editID = -1;

        // The answer goes in the third string slot, and the other four string slots are empty.
        HumanResource hp = new HumanResource("", "", value,
                "", "", taskID, userid, 0, getDateTime(), getDateTime());
        // An existing id is passed twice. Otherwise -1 is passed, and the returned value is stored
        // in editID.
        if (editID >= 0) {
            mySQLiteHelper.insertHumanResource(hp, editID, editID);
        } else {
            editID = mySQLiteHelper.insertHumanResource(hp, editID, -1);
        }
        // isAdded is reset before recounting, so repeated clicks leave it at 0 or 1 rather than
        // letting it climb past 1 and lock the pager.
        isAdded = 0;
        if (isEntered(value))
            isAdded++;
        updateViewPager();
    }
}
