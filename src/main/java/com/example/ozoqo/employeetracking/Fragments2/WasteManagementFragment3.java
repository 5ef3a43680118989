/*
 * Shows five waste-category checkboxes for the current task and writes every toggle straight to
 * that task's local WasteManagement row. onCreateView builds the view once. It restores the boxes
 * from either the admin's selected-task JSON or the local database, and only then wires the
 * listeners. Each listener sets one of value1..value5 and calls saveData. saveData looks the row
 * up by taskID, updates it or inserts a new one, recounts the filled columns, and hands that count
 * to updateViewPager to lock or unlock paging in ViewPager2Activity. taskID and userid come from
 * static fields of ViewPager2Activity, so those must be set before this view is created.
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
import android.widget.CheckBox;
import android.widget.CompoundButton;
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

public class WasteManagementFragment3 extends ParentFragment {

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
    @view
    public CheckBox chkBlue, chkRed, chkYellowP, chkBlack, chkWhite;

    /**
     * Row id of this task's WasteManagement record, or -1 when none exists. saveData re-reads it
     * from the database before every write instead of relying on the value set in onCreateView.
     */
    int editID;

    public ArrayList<JSONObject> listData;

    public LinearLayoutManager layoutManager;

    public RecyclerAdapterWithInterface adapter;

    @view
    public AppCompatEditText etServiceName;
    @view
    public AppCompatRadioButton servicesTimeShiftRB1, servicesTimeShiftRB2, servicesTimeShiftRB3, servicesTimeShiftRB4;


    public MySQLiteHelper mySQLiteHelper;

    int loginID = -1;
    int updateFlag = -1;

    ArrayList<JSONObject> data = new ArrayList<>();

    /**
     * Guards onCreateView so inflation, restore and listener wiring run only on the first call;
     * later calls just return the cached mFragView.
     */
    boolean viewCreated = true;

    /**
     * isAdded counts the checkbox columns that isEntered accepts and drives updateViewPager.
     * onCreateView increments it from the restored record, and saveData resets and rebuilds it
     * from the database. taskID and userid are overwritten from ViewPager2Activity in
     * onCreateView.
     */
    int userid = -1, hfID = -1, isDataSynced = -1, taskID = 1, isAdded = 0;

    public String hfName = "", district = "", type = "", date = "-1", endDate = "-1", firstname = "", lastname = "";
    /**
     * Current string for each checkbox column: "1" or "0" once restored or toggled, empty
     * otherwise. All five are written together on every save, not just the one that changed.
     */
    String value1 = "", value2 = "", value3 = "", value4 = "", value5 = "";


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        if (viewCreated) {
            mFragView = inflater.inflate(R.layout.waste_management_fragment3, container, false);
            initAnnotation(this);
            setHasOptionsMenu(true);
            mySQLiteHelper = new MySQLiteHelper(getActivity());
            taskID = ViewPager2Activity.taskID;
            userid = ViewPager2Activity.myUserID;

            JSONObject selectedTask = null;
            // Admins read the record nested under "WasteManagement" in the activity's
            // selected-task JSON; other users read the local row for taskID. When that key is
            // missing, optJSONObject gives null, which leads to the editID = -1 branch.
            if (ViewPager2Activity.isAdmin == 1) {
                selectedTask = ViewPager2Activity.selectedTask.optJSONObject("WasteManagement");
            } else {
                selectedTask = mySQLiteHelper.checkWasteManagementExist(taskID, "");
            }
            if (selectedTask != null && selectedTask.length() > 0) {
                editID = selectedTask.optInt("idWM");
                // For each column, a string accepted by isEntered adds one to isAdded. The box and
                // its value are set only for exactly "1" or "0", so any other accepted string
                // counts but leaves both untouched.
                if (isEntered(selectedTask.optString("yellowChkBoxWM"))) {
                    isAdded++;
                    if (selectedTask.optString("yellowChkBoxWM")
                            .equals("1")) {

                        value1 = "1";
                        chkBlue.setChecked(true);
                    } else if (selectedTask.optString("yellowChkBoxWM")
                            .equals("0")) {

                        value1 = "0";
                        chkBlue.setChecked(false);
                    }
                }
                if (isEntered(selectedTask.optString("redChkBoxWM"))) {
                    isAdded++;
                    if (selectedTask.optString("redChkBoxWM")
                            .equals("1")) {

                        value2 = "1";
                        chkRed.setChecked(true);
                    } else if (selectedTask.optString("redChkBoxWM")
                            .equals("0")) {

                        value2 = "0";
                        chkRed.setChecked(false);
                    }
                }
                if (isEntered(selectedTask.optString("yellowPChkBoxWM"))) {
                    isAdded++;
                    if (selectedTask.optString("yellowPChkBoxWM")
                            .equals("1")) {

                        value3 = "1";
                        chkYellowP.setChecked(true);
                    } else if (selectedTask.optString("yellowPChkBoxWM")
                            .equals("0")) {
                        value3 = "0";
                        chkYellowP.setChecked(false);
                    }
                }
                if (isEntered(selectedTask.optString("blackChkBoxWM"))) {
                    isAdded++;
                    if (selectedTask.optString("blackChkBoxWM")
                            .equals("1")) {

                        value4 = "1";
                        chkBlack.setChecked(true);
                    } else if (selectedTask.optString("blackChkBoxWM")
                            .equals("0")) {

                        value4 = "0";
                        chkBlack.setChecked(false);
                    }
                }
                if (isEntered(selectedTask.optString("whiteChkBoxWM"))) {
                    isAdded++;
                    if (selectedTask.optString("whiteChkBoxWM")
                            .equals("1")) {

                        value5 = "1";
                        chkWhite.setChecked(true);
                    } else if (selectedTask.optString("whiteChkBoxWM")
                            .equals("0")) {

                        value5 = "0";
                        chkWhite.setChecked(false);
                    }
                }

            } else {
                editID = -1;
            }
            // Listeners are attached only after the restore above, so the setChecked calls there
            // do not fire saveData. Wiring them earlier would write the row back every time the
            // view is created.
            chkBlue.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        value1 = "1";
                        saveData();
                    } else {
                        value1 = "0";
                        saveData();
                    }
                }
            });
            chkRed.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        value2 = "1";
                        saveData();
                    } else {
                        value2 = "0";
                        saveData();
                    }
                }
            });
            chkYellowP.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        value3 = "1";
                        saveData();
                    } else {
                        value3 = "0";
                        saveData();
                    }
                }
            });
            chkBlack.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        value4 = "1";
                        saveData();
                    } else {
                        value4 = "0";
                        saveData();
                    }
                }
            });
            chkWhite.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        value5 = "1";
                        saveData();
                    } else {
                        value5 = "0";
                        saveData();
                    }
                }
            });

            // Cleared here so any later onCreateView keeps this view and its listeners instead of
            // inflating a second copy.
            viewCreated = false;
            // Both an admin viewer and a row already marked synced (isSyncWM equal to 1) pass
            // mainLayout to ParentFragment's setClickable.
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

    /**
     * Re-applies the pager lock whenever this page becomes visible, using the isAdded count left
     * by the last restore or save.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            updateViewPager();
        }
    }

    public void updateViewPager() {
        // Any single counted column unlocks paging. For example, ticking only chkRed stores a row
        // with one accepted column, so isAdded is 1 and paging is enabled; a row with none
        // accepted gives 0 and disables it.
        if (isAdded > 0) {
            ((ViewPager2Activity) getActivity()).enableViewPager();
        } else {
            ((ViewPager2Activity) getActivity()).disableViewPager();
        }
    }

    /**
     * Called from every checkbox listener with the value fields already updated. It persists all
     * five values for taskID, then refreshes isAdded and the pager lock.
     */
    public void saveData() {

        JSONObject selectedTask = null;
        // Looks the row up fresh so that a row created by an earlier save, or by another
        // WasteManagement fragment for the same taskID, is updated rather than duplicated.
        selectedTask = mySQLiteHelper.checkWasteManagementExist(taskID, "");
        if (selectedTask != null && selectedTask.length() > 0) {
            editID = selectedTask.optInt("idWM");
        } else {
            editID = -1;
        }

        // Only the third to seventh arguments carry this page's values. They are followed by
        // taskID, userid, 0 and two getDateTime() stamps.
        WasteManagement dd = new WasteManagement("", "",
                value1, value2, value3, value4,
                value5, "", "", "", "",
                "", "", "", "",
                "", taskID, userid, 0,
                getDateTime(),
                getDateTime());
        // An existing row is written with its id passed twice. With no row, editID is -1 and the
        // id returned by the insert is kept. The first tick on a new task therefore stores the new
        // id, and the next tick finds that row and takes this branch.
        if (editID >= 0) {
            mySQLiteHelper.insertWasteManagement(
                    dd, editID, editID);
        } else {
            editID = mySQLiteHelper.insertWasteManagement(
                    dd, editID, -1);
        }

        // Reset before recounting so the count reflects what the database holds after the write,
        // not the in-memory values.
        isAdded = 0;

        selectedTask = null;
        selectedTask = mySQLiteHelper.checkWasteManagementExist(taskID, "");
        if (selectedTask != null && selectedTask.length() > 0) {
            if (isEntered(selectedTask.optString("yellowChkBoxWM"))) {
                isAdded++;
            }
            if (isEntered(selectedTask.optString("redChkBoxWM"))) {
                isAdded++;
            }
            if (isEntered(selectedTask.optString("yellowPChkBoxWM"))) {
                isAdded++;
            }
            if (isEntered(selectedTask.optString("blackChkBoxWM"))) {
                isAdded++;
            }
            if (isEntered(selectedTask.optString("whiteChkBoxWM"))) {
                isAdded++;
            }

            // Runs only when the row is found. If the lookup returns nothing, isAdded stays 0 but
            // the pager keeps whatever lock state it had before.
            updateViewPager();
        }
    }
}
