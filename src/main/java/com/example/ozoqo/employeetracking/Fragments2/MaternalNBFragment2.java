/*
 * A form page that records one shift pattern ("24/7", "12/6" or "6/6") for the current task's
 * maternal record in the local SQLite store, and lets the user swipe past it only once a pattern
 * is saved. onCreateView loads the existing record, checks the matching radio button and wires
 * each button to save straight away. saveData re-reads the record to choose between update and
 * insert, writes the chosen value, recounts isAdded and calls updateViewPager. updateViewPager
 * enables or disables paging in the hosting ViewPager2Activity. Admin viewers and records already
 * synced get mainLayout passed to setClickable.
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
import com.example.ozoqo.employeetracking.Models2.Maternal;
import com.example.ozoqo.employeetracking.R;

import java.util.ArrayList;

import org.json.JSONObject;

public class MaternalNBFragment2 extends ParentFragment {
    public RecyclerAdapterWithInterface adapter;
    public LinearLayoutManager layoutManager;
    public ArrayList<JSONObject> listData;
    public MySQLiteHelper mySQLiteHelper;
    @view
    public AppCompatRadioButton mnbRB1;
    @view
    public AppCompatRadioButton mnbRB2;
    @view
    public AppCompatRadioButton mnbRB3;
    @view
    public RelativeLayout mainLayout;

    @view
    public CardView centerProgressCard;

    @view
    public CardView centerProgressCard2;

    @view
    public SwipeRefreshLayout swipeRefresh;

    @view
    public RecyclerView recyclerView;

    @view
    public AppCompatTextView tvEmpty;

    @view
    public FloatingActionButton floatingBtn;

    @view
    public AppCompatEditText etServiceName;

    int loginID = -1;
    public String firstname = "";
    public String lastname = "";
    int updateFlag = -1;
    ArrayList<JSONObject> data = new ArrayList<>();
    /**
     * Guards onCreateView so the layout is inflated and wired once; later calls return the cached
     * mFragView with its checked state and listeners intact.
     */
    boolean viewCreated = true;
    int userid = -1;
    int hfID = -1;
    public String date = "-1";
    public String endDate = "-1";
    int isDataSynced = -1;
    int taskID = 1;
    /**
     * Kept at 0 or 1; updateViewPager allows paging only when it equals 1.
     */
    int isAdded = 0;
    public String hfName = "";
    public String district = "";
    public String type = "";
    /**
     * Row id of this task's maternal record, or -1 when no row exists yet.
     */
    int editID;
    String value = "";


    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if(viewCreated) {
            mFragView = inflater.inflate(R.layout.maternal_nb_fragment2, container, false);
            initAnnotation(this);
            super.setHasOptionsMenu(true);
            mySQLiteHelper = new MySQLiteHelper(getActivity());
            JSONObject object;
            taskID = ((ViewPager2Activity)getActivity()).taskID;
            userid = ((ViewPager2Activity)getActivity()).myUserID;
            // Admins see the record carried in the activity's selectedTask under "Maternal";
            // everyone else reads the local row for this taskID.
            if (((ViewPager2Activity)getActivity()).isAdmin == 1) {
                object = ((ViewPager2Activity)getActivity()).selectedTask.optJSONObject("Maternal");
            } else {
                object = mySQLiteHelper.checkMaternalExist(taskID, "");
            }
            // An empty JSON object counts as no record, leaving editID at -1.
            if (object != null && object.length() > 0) {
                editID = object.optInt("idMNB");
                // isAdded rises whenever any shift text is stored, even one that matches none of
                // the three buttons; in that case no button is checked but paging is still
                // allowed.
                if (isEntered(object.optString("ancTimeShiftMNB"))) {
                    isAdded++;
                    if (object.optString("ancTimeShiftMNB").equals("24/7")){
                        mnbRB1.setChecked(true);
                    } else if (object.optString("ancTimeShiftMNB").equals("12/6")){
                        mnbRB2.setChecked(true);
                    } else if (object.optString("ancTimeShiftMNB").equals("6/6")) {
                        mnbRB3.setChecked(true);
                    }
                }
            } else {
                editID = -1;
            }

            // Each button stores its fixed string in value and saves at once; there is no separate
            // submit step.
            mnbRB1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    value = "24/7";
                    saveData();
                }
            });
            mnbRB2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    value = "12/6";
                    saveData();
                }
            });
            mnbRB3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    value = "6/6";
                    saveData();
                }
            });

            // These two checks are independent, so an admin viewing a synced record passes
            // mainLayout to setClickable twice; the click listeners are already attached by this
            // point.
            if (((ViewPager2Activity)getActivity()).isAdmin == 1) {
                setClickable(mainLayout);
            }
            if (object != null) {
                if (object.optInt("isSyncMNB") == 1) {
                    setClickable(mainLayout);
                }
            }
            viewCreated = false;
        }
        return mFragView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Runs each time the page becomes visible, so the pager lock reflects whether a shift has
        // been saved.
        if (isVisibleToUser) {
            updateViewPager();
        }
    }

    public void updateViewPager() {
        // Example: a new task with no shift saved leaves isAdded at 0, so disableViewPager runs
        // and the user stays on this page until a button is clicked.
        if (isAdded == 1) {
            ((ViewPager2Activity) getActivity()).enableViewPager();
        } else {
            ((ViewPager2Activity) getActivity()).disableViewPager();
        }
    }

    public void saveData() {
        // The record is re-read rather than trusting editID, because MaternalNBFragment20 writes
        // to the same idMNB row found by the same lookup.
        JSONObject object = mySQLiteHelper.checkMaternalExist(taskID, "");
        if (object != null && object.length() > 0) {
            editID = object.optInt("idMNB");
        } else {
            editID = -1;
        }

            // Only value is filled among the text arguments; the rest are empty strings, followed
            // by taskID, userid, 0 and two timestamps.
            Maternal diet = new Maternal("",
                    value, "", "", "",
                    "", "", "", "",
                    "", "", "", "",
                    "", "", "", "",
                    "", "", "", "",
                    "", "", "", "",
                    "", "", "", "",
                    "", "", "", "",
                    "", "", "", "",
                    "", "", "", "",
                    "", "", "", "",
                    "", "", "", "",
                    "", "", "", "",
                    "", "", taskID, userid, 0,
                    getDateTime(), getDateTime());
            // An existing id is passed twice to update that row. With no row, -1 goes in and the
            // returned id is kept, so a second click updates the new row instead of inserting
            // another.
            if (editID >= 0) {
                mySQLiteHelper.insertMateral(diet, editID, editID);
            } else {
                editID = mySQLiteHelper.insertMateral(diet, editID, -1);
            }
        // Reset before recounting so repeated clicks leave isAdded at 1 instead of climbing to 2
        // or more, which would lock the pager.
        isAdded = 0;
        object = mySQLiteHelper.checkMaternalExist(taskID, "");
        // If the re-read finds nothing, updateViewPager is skipped and the pager keeps its
        // previous state.
        if (object != null && object.length() > 0) {
            if (isEntered(object.optString("ancTimeShiftMNB"))) {
                isAdded++;
            }
            updateViewPager();
        }
    }
}
