/*
 * Records the floorCleanYesIW yes/no answer of the inpatient ward record for the host activity's
 * task, saving to the local SQLite store on every click. onCreateView inflates and binds once. It
 * then checks a button from the admin's selected task JSON or from the local row for taskID, and
 * hooks both buttons to saveData. A click stores its answer in value. saveData reloads the row for
 * taskID and then updates it, or inserts one and keeps the returned id in editID.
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
import com.example.ozoqo.employeetracking.Models2.InpatientWard;
import com.example.ozoqo.employeetracking.R;

import java.util.ArrayList;

import org.json.JSONObject;

public class InpatientWardFragment7 extends ParentFragment {


    int loginID = -1;
    int updateFlag = -1;
    ArrayList<JSONObject> data = new ArrayList<>();
    /**
     * Turned false after the first onCreateView, so later calls skip setup and return the same
     * view.
     */
    boolean viewCreated = true;
    int userid = -1;
    int hfID = -1;
    int isDataSynced = -1;
    int taskID = 1;


    @view
    public RelativeLayout mainLayout;
    @view
    public CardView centerProgressCard, centerProgressCard2;
    @view
    public AppCompatRadioButton yesRB, noRB;
    @view
    public AppCompatEditText focalPersonEdtTv;

    @view
    public SwipeRefreshLayout swipeRefresh;


    public RecyclerAdapterWithInterface adapter;
    @view
    public RecyclerView recyclerView;
    @view
    public AppCompatTextView tvEmpty;
    @view
    public FloatingActionButton floatingBtn;
    public LinearLayoutManager layoutManager;
    public ArrayList<JSONObject> listData;
    public MySQLiteHelper mySQLiteHelper;
    public String hfName = "", district = "", type = "";

    public String date = "-1", endDate = "-1";
    public String firstname = "", lastname = "";
    /**
     * Stored row id for taskID, or -1 when the record has not been saved yet.
     */
    int editID;
    /**
     * Becomes "1" on a yes click or "0" on a no click before saveData runs.
     */
    String value = "";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (viewCreated) {
            mFragView = inflater.inflate(R.layout.inpatient_ward_fragment7, container, false);
            initAnnotation(this);
            setHasOptionsMenu(true);
            mySQLiteHelper = new MySQLiteHelper(getActivity());

            // Any host other than ViewPager2Activity causes a ClassCastException here.
            taskID = ((ViewPager2Activity) getActivity()).taskID;
            userid = ((ViewPager2Activity) getActivity()).myUserID;
            JSONObject data;
            // Admin users get the record nested in the host's selected task; others get the
            // locally stored row for taskID.
            if (((ViewPager2Activity) getActivity()).isAdmin == 1) {
                data = ((ViewPager2Activity) getActivity()).selectedTask.optJSONObject("InpatientWard");
            } else {

                data = mySQLiteHelper.checkInptientWardExist(taskID, "");
            }
            if (data != null && data.length() > 0) {
                editID = data.optInt("idIW");
                // Both buttons stay unchecked unless the stored value is exactly "1" or "0".
                if (isEntered(data.optString("floorCleanYesIW"))) {
                    if (data.optString("floorCleanYesIW").equals("1")) {
                        yesRB.setChecked(true);
                    } else if (data.optString("floorCleanYesIW").equals("0")) {
                        noRB.setChecked(true);
                    }
                }
            } else {
                editID = -1;
            }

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
            if (((ViewPager2Activity) getActivity()).isAdmin == 1) {
                setClickable(mainLayout);
            }

            // A missing isSyncIW reads as 0, so only a record marked 1 triggers this call.
            if (data != null && data.optInt("isSyncIW") == 1) {
                setClickable(mainLayout);
            }
            viewCreated = false;
        }
        return mFragView;
    }

    public void saveData() {

        JSONObject data = null;
        // Looked up afresh on each click, which drops any editID that onCreateView took from an
        // admin's task JSON.
        data = mySQLiteHelper.checkInptientWardExist(taskID, "");
        if (data != null && data.length() > 0) {
            editID = data.optInt("idIW");
        } else {
            editID = -1;
        }
        // The eighth of the fifteen string arguments carries the answer; every other string is
        // empty.
        InpatientWard inpatientWard = new InpatientWard(
                "", "", "", "", "", "", "", value, "", "",
                "", "", "", "", "",
                taskID, userid, 0, getDateTime(), getDateTime());

        // Example: with no row, editID is -1 and the insert's returned id, say 3, is kept; with a
        // row whose idIW is 3, the update passes 3 as both ids.
        if (editID >= 0) {
            mySQLiteHelper.insertInpatientWard(inpatientWard, editID, editID);
        } else {
            editID = mySQLiteHelper.insertInpatientWard(inpatientWard, editID, -1);
        }
    }
}
