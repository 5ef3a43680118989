/*
 * Asks one yes/no question for the current task through two radio buttons and stores the answer in
 * the sharpBoxesYesWM column of the task's WasteManagement row. onCreateView runs once: it
 * restores the selected button from the admin's task JSON or the local database, then wires click
 * listeners that set value to "1" or "0" and call saveData. saveData finds or creates the row for
 * taskID, writes the answer and recounts whether the column is filled. updateViewPager then
 * unlocks paging in ViewPager2Activity only when it is.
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
import com.example.ozoqo.employeetracking.Models2.WasteManagement;
import com.example.ozoqo.employeetracking.R;

import java.util.ArrayList;

import org.json.JSONObject;

public class WasteManagementFragment5 extends ParentFragment {

    @view
    public RelativeLayout mainLayout;
    @view
    public FloatingActionButton floatingBtn;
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
    /**
     * yesRB stands for "1" and noRB for "0" in sharpBoxesYesWM.
     */
    @view
    public AppCompatRadioButton yesRB, noRB;

    int editID;

    public ArrayList<JSONObject> listData;

    public LinearLayoutManager layoutManager;

    public RecyclerAdapterWithInterface adapter;

    @view
    public AppCompatEditText etServiceName;


    public MySQLiteHelper mySQLiteHelper;

    int loginID = -1;
    int updateFlag = -1;

    ArrayList<JSONObject> data = new ArrayList<>();

    boolean viewCreated = true;

    int userid = -1, hfID = -1, isDataSynced = -1, taskID = 1, isAdded = 0;

    public String hfName = "", district = "", type = "", date = "-1", endDate = "-1", firstname = "", lastname = "";
    /**
     * Answer to write, "1" or "0". It stays empty until a button is clicked, since the restore in
     * onCreateView only checks a button and never copies the stored answer here.
     */
    String value = "";


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        if (viewCreated) {
            mFragView = inflater.inflate(R.layout.waste_management_fragment5, container, false);
            initAnnotation(this);
            setHasOptionsMenu(true);
            mySQLiteHelper = new MySQLiteHelper(getActivity());
            taskID = ViewPager2Activity.taskID;
            userid = ViewPager2Activity.myUserID;

            JSONObject selectedTask = null;
            if (ViewPager2Activity.isAdmin == 1) {
                selectedTask = ViewPager2Activity.selectedTask.optJSONObject("WasteManagement");
            } else {
                selectedTask = mySQLiteHelper.checkWasteManagementExist(taskID, "");
            }
            if (selectedTask != null && selectedTask.length() > 0) {
                editID = selectedTask.optInt("idWM");
                // Any answer accepted by isEntered counts toward isAdded. Only exactly "1" or "0"
                // checks a button; another accepted string counts but leaves both unchecked.
                if (isEntered(selectedTask.optString("sharpBoxesYesWM"))) {
                    isAdded++;
                    if (selectedTask.optString("sharpBoxesYesWM")
                            .equals("1")) {

                        yesRB.setChecked(true);
                    } else if (selectedTask.optString("sharpBoxesYesWM")
                            .equals("0")) {

                        noRB.setChecked(true);
                    }
                }

            } else {
                editID = -1;
            }
            // Click listeners react to taps only, so the setChecked restore above triggers no
            // save. Re-tapping the selected button saves the same value again.
            yesRB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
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

            // Later onCreateView calls skip the setup and return the cached view.
            viewCreated = false;
            // An admin viewer, or a row whose isSyncWM is 1, passes mainLayout to ParentFragment's
            // setClickable.
            if (ViewPager2Activity.isAdmin == 1) {
                setClickable(mainLayout);
            }
            if (selectedTask != null) {
                if (selectedTask.optInt("isSyncWM") == 1) {
                    setClickable(mainLayout);
                }
            }
        }
        return mFragView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            updateViewPager();
        }
    }

    public void updateViewPager() {
        // The single column keeps isAdded at 0 or 1, so paging unlocks only once an accepted
        // answer is stored.
        if (isAdded == 1) {
            ((ViewPager2Activity) getActivity()).enableViewPager();
        } else {
            ((ViewPager2Activity) getActivity()).disableViewPager();
        }
    }

    /**
     * Invoked from both radio listeners after value is set; it writes the answer, then refreshes
     * isAdded and the pager lock.
     */
    public void saveData() {

        JSONObject selectedTask = null;
        // Fresh lookup by taskID, so a row already created by an earlier click or another
        // WasteManagement fragment is updated instead of duplicated.
        selectedTask = mySQLiteHelper.checkWasteManagementExist(taskID, "");
        if (selectedTask != null && selectedTask.length() > 0) {
            editID = selectedTask.optInt("idWM");
        } else {
            editID = -1;
        }

        // The answer is the ninth argument and all other value arguments are empty strings. They
        // are followed by taskID, userid, 0 and two getDateTime() stamps.
        WasteManagement dd = new WasteManagement("", "",
                "", "", "", "",
                "", "", value, "", "",
                "", "", "", "",
                "", taskID, userid, 0,
                getDateTime(),
                getDateTime());
        // An existing row is written with its own id twice. With no row, editID is -1 and the id
        // returned by the insert is kept for later writes.
        if (editID >= 0) {
            mySQLiteHelper.insertWasteManagement(
                    dd, editID, editID);
        } else {
            editID = mySQLiteHelper.insertWasteManagement(
                    dd, editID, -1);
        }

        // Recounted from the stored row after the write. If the lookup finds nothing,
        // updateViewPager is not called and the old lock state remains.
        isAdded = 0;

        selectedTask = null;
        selectedTask = mySQLiteHelper.checkWasteManagementExist(taskID, "");
        if (selectedTask != null && selectedTask.length() > 0) {
            if (isEntered(selectedTask.optString("sharpBoxesYesWM"))) {
                isAdded++;
            }

            updateViewPager();
        }
    }
}
