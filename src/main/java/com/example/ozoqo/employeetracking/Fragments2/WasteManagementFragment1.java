/*
 * Shows one yes/no question of the waste-management form and saves the answer to the local SQLite
 * store under the host activity's taskID. On the first view creation it loads the saved record,
 * ticks the matching radio button and sets isAdded when wasteManagementYesWM holds an answer.
 * Admins get the record from the activity's selectedTask JSON, and everyone else gets it from
 * MySQLiteHelper. Each radio click sets value and calls saveData, which writes the record,
 * re-reads it and recounts isAdded. updateViewPager turns that count into a call to the host's
 * enableViewPager or disableViewPager.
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

/*
  A simple {@link Fragment} subclass.
*/
public class WasteManagementFragment1 extends ParentFragment {

    @view
    public RelativeLayout mainLayout;
    @view
    public AppCompatTextView tvEmpty;
    @view
    public FloatingActionButton floatingBtn;
    @view
    public CardView centerProgressCard;
    @view
    public CardView centerProgressCard2;
    @view
    public AppCompatEditText etServiceName;
    @view
    public SwipeRefreshLayout swipeRefresh;
    @view
    public RecyclerView recyclerView;
    public RecyclerAdapterWithInterface adapter;
    public MySQLiteHelper mySQLiteHelper;
    public LinearLayoutManager layoutManager;
    int loginID = -1;
    int updateFlag = -1;
    public ArrayList<JSONObject> listData;
    ArrayList<JSONObject> data = new ArrayList<>();
    /**
     * Makes onCreateView build and bind the layout only once for each fragment instance; it is
     * cleared at the end of that first pass.
     */
    boolean viewCreated = true;
    int userid = -1, hfID = -1, isDataSynced = -1, taskID = 1;
    /**
     * Counts whether this page's answer is entered, and only the value 1 enables paging. It stays
     * 0 or 1 because onCreateView adds at most once and saveData resets it before recounting.
     */
    int isAdded = 0;
    public String hfName = "", district = "", type = "", date = "-1", endDate = "-1", firstname = "", lastname = "";
    /**
     * Row id of this task's stored record, or -1 when none exists yet.
     */
    int editID;
    @view
    public AppCompatRadioButton yesRB, noRB;
    /**
     * Answer passed to saveData: "1" for yes, "0" for no, and empty until a button is clicked.
     */
    String value = "";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Later calls skip this block and return the mFragView from the first call, so listeners
        // are not attached twice.
        if (viewCreated) {
            mFragView = inflater.inflate(R.layout.waste_management_fragment1, container, false);


            // Must run before any @view field, such as the radio buttons below, is used.
            initAnnotation(this);
            setHasOptionsMenu(true);
            mySQLiteHelper = new MySQLiteHelper(getActivity());
            taskID = ((ViewPager2Activity) getActivity()).taskID;
            userid = ((ViewPager2Activity) getActivity()).myUserID;
            JSONObject jsonObject;
            if (((ViewPager2Activity) getActivity()).isAdmin == 1) {
                jsonObject = ((ViewPager2Activity) getActivity()).selectedTask.optJSONObject("WasteManagement");
            } else {
                jsonObject = mySQLiteHelper.checkWasteManagementExist(taskID, "");
            }
            // A missing or empty record leaves both buttons unchecked and editID at -1. Example: a
            // stored "1" checks yes and makes isAdded 1, while an entered value other than "1" or
            // "0" still counts but checks neither button.
            if (jsonObject != null && jsonObject.length() > 0) {
                editID = jsonObject.optInt("idWM");
                if (isEntered(jsonObject.optString("wasteManagementYesWM"))) {
                    isAdded++;
                    if (jsonObject.optString("wasteManagementYesWM").equals("1")) {
                        yesRB.setChecked(true);
                    } else if (jsonObject.optString("wasteManagementYesWM").equals("0")) {
                        noRB.setChecked(true);
                    }
                }
            } else {
                editID = -1;
            }
            // A click saves at once; there is no separate submit step.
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
            // Both checks can pass mainLayout to setClickable: admins, and records whose isSyncWM
            // is 1, each trigger it on their own.
            if ((((ViewPager2Activity) getActivity()).isAdmin) == 1) {

                setClickable(mainLayout);
            }
            if (jsonObject != null && jsonObject.optInt("isSyncWM") == 1) {
                setClickable(mainLayout);
            }
            viewCreated = false;
            // The visibility hint can arrive before the view exists and isAdded is known, so a
            // page that is already visible updates the pager here as well.
            if (getUserVisibleHint()) {
                updateViewPager();
            }
        }
        return mFragView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Runs each time the pager reports this page visible, so paging follows this page's saved
        // answer on every visit.
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            updateViewPager();
        }

    }

    public void updateViewPager() {
        // The hint can arrive while no activity is attached, and the cast below needs one.
        if (getActivity() == null)
            return;
        if (isAdded == 1)
            ((ViewPager2Activity) getActivity()).enableViewPager();
        else ((ViewPager2Activity) getActivity()).disableViewPager();
    }


    public void saveData() {
        // Re-reads the record instead of trusting editID, so a row stored after the view was built
        // is found.
        JSONObject jsonObject = mySQLiteHelper.checkWasteManagementExist(taskID, "");
        if (jsonObject != null && jsonObject.length() > 0) {
            editID = jsonObject.optInt("idWM");
        } else {
            editID = -1;
        }
        // The answer goes in the first of sixteen string slots, and the other fifteen are empty.
        // Both timestamp arguments come from getDateTime().
        WasteManagement wasteManagement = new WasteManagement(value, "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                taskID, userid, 0, getDateTime(), getDateTime());
        // An existing row's id goes into both id arguments. Without a row, -1 is passed and the
        // returned id becomes editID for the next save.
        if (editID >= 0) {
            mySQLiteHelper.insertWasteManagement(wasteManagement, editID, editID);
        } else {
            editID = mySQLiteHelper.insertWasteManagement(wasteManagement, editID, -1);
        }
        // Recounts from the re-read record rather than from value. If no record is found,
        // updateViewPager is not called and the pager keeps its last state.
        isAdded = 0;
        JSONObject jsonObject1 = mySQLiteHelper.checkWasteManagementExist(taskID, "");
        if (jsonObject1 != null && jsonObject1.length() > 0) {
            if (isEntered(jsonObject1.optString("wasteManagementYesWM")))
                isAdded++;
            updateViewPager();
        }

    }


}
