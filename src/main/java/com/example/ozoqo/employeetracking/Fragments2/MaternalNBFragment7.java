/*
 * Records one yes/no answer, stored under "hcpAdvisingYesMNB", on a task's maternal record shown
 * in the ViewPager2Activity pager, and keeps the pager locked until that answer exists.
 * onCreateView inflates and fills the page once, taking the record from the activity's
 * selectedTask for admins or from the local database for everyone else. Both radio buttons call
 * saveData, which writes the chosen value, reads the row back and recounts isAdded.
 * updateViewPager maps isAdded onto the activity's swipe state, and setUserVisibleHint calls it
 * whenever the page is shown.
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

public class MaternalNBFragment7 extends ParentFragment {
    ArrayList<JSONObject> data = new ArrayList<>();
    boolean viewCreated = true;
    /**
     * editID is the "idMNB" of the task's record or -1 when there is none; saveData recalculates
     * it before writing.
     */
    int userid = -1, hfID = -1, isDataSynced = -1, taskID = 1, editID;
    int loginID = -1, updateFlag = -1;
    /**
     * isAdded becomes 1 only when the stored record has an entered answer; the pager swipes only
     * at exactly 1.
     */
    int isAdded = 0;
    public String  hfName = "", district = "", type = "", date = "-1", endDate = "-1", firstname = "", lastname = "";
    /**
     * value is set by the last clicked button, "1" for yes or "0" for no, and is written by
     * saveData.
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
    public AppCompatRadioButton yesRB, noRB;
    public ArrayList<JSONObject> listData;
    public MySQLiteHelper mySQLiteHelper;
    public RecyclerAdapterWithInterface adapter;
    public LinearLayoutManager layoutManager;

    public MaternalNBFragment7() {
    }

    /**
     * viewCreated makes this body run once per fragment instance; later calls return the cached
     * mFragView with its checked state and listeners intact.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (viewCreated) {
            mFragView = inflater.inflate(R.layout.maternal_nb_fragment7,container,false);
            initAnnotation(this);
            setHasOptionsMenu(true);

            mySQLiteHelper = new MySQLiteHelper(getActivity());
            taskID = ((ViewPager2Activity) getActivity()).taskID;
            userid = ((ViewPager2Activity) getActivity()).myUserID;
            JSONObject jsn = null;
            // Admin users see the record carried in selectedTask under "Maternal"; other users see
            // the row in the local database.
            if (((ViewPager2Activity) getActivity()).isAdmin == 1) {
                jsn = ((ViewPager2Activity) getActivity()).selectedTask.optJSONObject("Maternal");
            } else {
                jsn = mySQLiteHelper.checkMaternalExist(taskID,"");
            }
            // A null or empty JSON object means no record yet, and editID becomes -1.
            if (jsn != null && jsn.length() > 0) {
                editID = jsn.optInt("idMNB");
                // isAdded is raised for any value isEntered accepts, while only "1" and "0" check
                // a button; any other stored text unlocks the pager with both buttons clear.
                if (isEntered(jsn.optString("hcpAdvisingYesMNB"))) {
                    isAdded++;
                    if (jsn.optString("hcpAdvisingYesMNB").equals("1")) {
                        yesRB.setChecked(true);
                    } else if (jsn.optString("hcpAdvisingYesMNB").equals("0")) {
                        noRB.setChecked(true);
                    }
                }
            } else {
                editID = -1;
            }

            // A click saves straight away, so picking an answer is also the commit.
            yesRB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    value = "1";
                    saveData();
                }
            });
            noRB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    value = "0";
                    saveData();
                }
            });
            // Either an admin user or a record with isSyncMNB equal to 1 is enough to send
            // mainLayout through setClickable.
            if (((ViewPager2Activity) getActivity()).isAdmin == 1)
                setClickable(mainLayout);
            if (jsn!=null && jsn.optInt("isSyncMNB") ==1)
               setClickable(mainLayout);
            viewCreated = false;
        }

        return mFragView;
    }

    /**
     * Because the swipe lock belongs to the activity, every time this page becomes visible the
     * lock is set again from this page's own answer.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            updateViewPager();
        }
    }

    /**
     * Swiping is enabled only when isAdded is exactly 1 and disabled otherwise.
     */
    public void updateViewPager() {
        if (isAdded == 1) {
            ((ViewPager2Activity) getActivity()).enableViewPager();
        } else {
            ((ViewPager2Activity) getActivity()).disableViewPager();
        }
    }

    public void saveData() {
        // The database is queried again instead of trusting editID from onCreateView; admins also
        // go through this database lookup rather than selectedTask.
        JSONObject jsn = mySQLiteHelper.checkMaternalExist(taskID,"");
        if (jsn != null && jsn.length() > 0) {
            editID = jsn.optInt("idMNB");
        } else {
            editID = -1;
        }

        // Only the tenth string argument carries value and all other strings are blank; taskID,
        // userid, 0 and two getDateTime() timestamps come last.
        Maternal maternal = new Maternal("", "", "", "", "", "", "", "", "", value, "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "", taskID, userid, 0, getDateTime(),getDateTime());
        // An existing row's id is passed in both id arguments; without one, -1 is passed and the
        // id returned by insertMateral is kept in editID.
        if (editID >= 0) // update
        {
            mySQLiteHelper.insertMateral(maternal, editID, editID);
        } else {
            editID = mySQLiteHelper.insertMateral(maternal, editID, -1);
        }
        // isAdded is cleared and recounted from the row read back after the write. Example:
        // clicking Yes stores "1", the read-back "hcpAdvisingYesMNB" is entered, isAdded becomes 1
        // and swiping is enabled.
        isAdded = 0;
        jsn = mySQLiteHelper.checkMaternalExist(taskID,"");
        if (jsn != null && jsn.length() > 0) {
            if (isEntered(jsn.optString("hcpAdvisingYesMNB")))
                isAdded++;
            // If the read-back returns null or an empty object, isAdded stays 0 and the pager is
            // not updated here.
            updateViewPager();
        }
    }
}
