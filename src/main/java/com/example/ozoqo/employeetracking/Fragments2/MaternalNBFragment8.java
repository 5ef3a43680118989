/*
 * Records which of three fixed strings applies to a task's maternal record, stored under
 * "deliveryTimeShiftMNB", and keeps the ViewPager2Activity pager locked until one is stored.
 * onCreateView inflates the page once, loads the record from selectedTask for admins or from the
 * local database otherwise, checks the radio button whose string matches, and wires each button to
 * saveData. saveData writes the chosen string, reads the row back and recounts isAdded.
 * updateViewPager turns isAdded into the activity's swipe state, both after saving and whenever
 * the page becomes visible.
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

public class MaternalNBFragment8 extends ParentFragment {
    public  RecyclerAdapterWithInterface adapter;
    ArrayList<JSONObject> data = new ArrayList<>();
    boolean viewCreated = true;
    /**
     * editID carries the record's "idMNB" or -1 when the task has no record; saveData looks it up
     * again before each write.
     */
    int userid = -1, hfID = -1, isDataSynced = -1, taskID = 1, editID;
    int loginID = -1, updateFlag = -1;
    /**
     * isAdded reaches 1 once a value is stored for this question, and only 1 lets the pager swipe.
     */
    int isAdded = 0;
    public String hfName = "", district = "", type = "", date = "-1", endDate = "-1", firstname = "", lastname = "";
    /**
     * value holds the string of the last clicked button, one of "24/7", "12/6" or "6/6", and is
     * what saveData writes.
     */
    String value = "";

    @view
    public RecyclerView recyclerView;
    @view
    public SwipeRefreshLayout swipeRefresh;
    @view
    public CardView centerProgressCard, centerProgressCard2;
    @view
    public FloatingActionButton floatingBtn;
    @view
    public AppCompatTextView tvEmpty;
    @view
    public AppCompatEditText etServiceName;
    @view
    public RelativeLayout mainLayout;
    @view
    public AppCompatRadioButton mnbRB1,mnbRB2,mnbRB3;
    public ArrayList<JSONObject> listData;
    public MySQLiteHelper mySQLiteHelper;
    public LinearLayoutManager layoutManager;


    public MaternalNBFragment8() {
    }

    /**
     * The viewCreated flag limits this setup to the first call; afterwards the same mFragView is
     * returned, keeping the checked button and its listeners.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (viewCreated) {
            mFragView = inflater.inflate(R.layout.maternal_nb_fragment8, container, false);
            initAnnotation(this);
            setHasOptionsMenu(true);

            mySQLiteHelper = new MySQLiteHelper(getActivity());
            taskID = ((ViewPager2Activity) getActivity()).taskID;
            userid = ((ViewPager2Activity) getActivity()).myUserID;
            JSONObject jsn = null;
            // Admins take the record from selectedTask's "Maternal" object; all other users take
            // the task's row from the local database.
            if (((ViewPager2Activity) getActivity()).isAdmin == 1) {
                jsn = ((ViewPager2Activity) getActivity()).selectedTask.optJSONObject("Maternal");
            } else {
                jsn = mySQLiteHelper.checkMaternalExist(taskID,"");
            }
            // A missing or empty record leaves nothing to check and sets editID to -1.
            if (jsn != null && jsn.length() > 0) {
                editID = jsn.optInt("idMNB");
                // Any value isEntered accepts sets isAdded to 1, yet a button is checked only for
                // an exact match with one of the three strings; any other stored text unlocks the
                // pager with no button checked.
                if (isEntered(jsn.optString("deliveryTimeShiftMNB"))) {
                    isAdded++;
                    if (jsn.optString("deliveryTimeShiftMNB").equals("24/7")) {
                        mnbRB1.setChecked(true);
                    } else if (jsn.optString("deliveryTimeShiftMNB").equals("12/6")) {
                        mnbRB2.setChecked(true);
                    }
                    else if (jsn.optString("deliveryTimeShiftMNB").equals("6/6")) {
                        mnbRB3.setChecked(true);
                    }
                }
            } else {
                editID = -1;
            }

            // Each of the three buttons sets its own string and saves on the spot; the strings
            // here must match the ones compared above, or a saved choice would not be re-checked
            // when the page is rebuilt.
            mnbRB1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    value = "24/7";
                    saveData();
                }
            });
            mnbRB2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    value = "12/6";
                    saveData();
                }
            });
            mnbRB3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    value = "6/6";
                    saveData();
                }
            });

            // mainLayout is passed to setClickable when the user is an admin or when the record's
            // isSyncMNB is 1.
            if (((ViewPager2Activity) getActivity()).isAdmin == 1)
                setClickable(mainLayout);
            if (jsn!=null && jsn.optInt("isSyncMNB") == 1)
                setClickable(mainLayout);
            viewCreated = false;
        }

        return mFragView;
    }


    /**
     * The swipe lock lives in the activity and is shared by every page, so it is reset from this
     * page's answer whenever this page is shown.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            updateViewPager();
        }
    }

    /**
     * Only isAdded == 1 enables swiping; any other count disables it.
     */
    public void updateViewPager() {
        if (isAdded == 1) {
            ((ViewPager2Activity) getActivity()).enableViewPager();
        } else {
            ((ViewPager2Activity) getActivity()).disableViewPager();
        }
    }

    public void saveData() {
        // A fresh database lookup decides between update and insert, and admins also use the
        // database here even though their view came from selectedTask.
        JSONObject jsn = mySQLiteHelper.checkMaternalExist(taskID,"");
        if (jsn != null && jsn.length() > 0) {
            editID = jsn.optInt("idMNB");
        } else {
            editID = -1;
        }

        // The eleventh string argument carries value and every other string is blank; taskID,
        // userid, 0 and two getDateTime() results complete the call.
        Maternal maternal = new Maternal("", "", "", "", "", "", "", "", "", "", value, "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "", taskID, userid, 0, getDateTime(),getDateTime());
        // An existing id is passed twice; otherwise -1 goes in and the id returned by
        // insertMateral is stored in editID for later clicks.
        if (editID >= 0) // update
        {
            mySQLiteHelper.insertMateral(maternal, editID, editID);
        } else {
            editID = mySQLiteHelper.insertMateral(maternal, editID, -1);
        }
        // isAdded is rebuilt from the stored row, not from the click. Example: clicking the "12/6"
        // button writes "12/6", the read-back field is entered, isAdded becomes 1 and swiping is
        // enabled.
        isAdded = 0;
        jsn = mySQLiteHelper.checkMaternalExist(taskID,"");
        if (jsn != null && jsn.length() > 0) {
            if (isEntered(jsn.optString("deliveryTimeShiftMNB")))
                isAdded++;
            // When the read-back finds no record, isAdded stays 0 and this call is skipped, so the
            // pager keeps its previous swipe state.
            updateViewPager();
        }
    }
}
