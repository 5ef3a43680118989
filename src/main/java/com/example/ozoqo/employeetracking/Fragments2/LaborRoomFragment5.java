/*
 * Shows the separate delivery page of a labor room checklist as one yes/no question, restores its
 * answer from a saved record and saves each tap to the local database. onCreateView runs setup
 * once and reads the task and user ids from ViewPager2Activity. It takes the record from the
 * activity's selected task for admins and from MySQLiteHelper otherwise. A tap sets value and
 * calls saveData, which finds the task's row and inserts a LaborRoom whose only filled answer slot
 * is value.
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
import com.example.ozoqo.employeetracking.Models2.LaborRoom;
import com.example.ozoqo.employeetracking.R;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Depends on ParentFragment helpers and on ViewPager2Activity as host, since onCreateView casts
 * getActivity() to it.
 */
public class LaborRoomFragment5 extends ParentFragment {


    @view
    public AppCompatEditText etServiceName;
    @view
    public AppCompatRadioButton yesRB;
    @view
    public AppCompatRadioButton noRB;
    @view
    public CardView centerProgressCard2;
    @view
    public SwipeRefreshLayout swipeRefresh;
    @view
    public AppCompatTextView tvEmpty;
    @view
    public RecyclerView recyclerView;
    @view
    public CardView centerProgressCard;
    @view
    public FloatingActionButton floatingBtn;

    public LinearLayoutManager layoutManager;
    public RecyclerAdapterWithInterface adapter;


    public MySQLiteHelper mySQLiteHelper;
    public ArrayList<JSONObject> listData;
    int loginID = -1;
    int updateFlag = -1;
    ArrayList<JSONObject> data = new ArrayList<>();
    /**
     * Cleared after the first setup, so later onCreateView calls reuse mFragView without
     * reinflating or reattaching listeners.
     */
    boolean viewCreated = true;
    @view
    public RelativeLayout mainLayout;


    ///assign values
    int userid = -1;
    int hfID = -1;
    int isDataSynced = -1;
    int taskID = 1;

    public String hfName = "", district = "", type = "", date = "-1", endDate = "-1", firstname = "", lastname = "";
    /**
     * Row id for the task's labor room record, or -1 if none; saveData recomputes it before each
     * write.
     */
    int editID;


    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        if (viewCreated) {
            mFragView = inflater.inflate(R.layout.labor_room_fragment5, container, false);
            initAnnotation(this);
            setHasOptionsMenu(true);


            mySQLiteHelper = new MySQLiteHelper(getActivity());

// get data from activity
            taskID = ((ViewPager2Activity) getActivity()).taskID;
            // Any host other than ViewPager2Activity makes this cast throw ClassCastException.
            userid = ((ViewPager2Activity) getActivity()).myUserID;
            JSONObject jsonObject;
            // Admin viewers use the "LaborRoom" object in selectedTask; other users use the local
            // row for taskID.
            if (((ViewPager2Activity) getActivity()).isAdmin ==1) {
                jsonObject = ((ViewPager2Activity) getActivity()).selectedTask.optJSONObject("LaborRoom");


            } else {
                //get from local
                jsonObject = mySQLiteHelper.checkLaborRoomExist(taskID, "");
            }
            //Check previous filled information
            if (jsonObject != null && jsonObject.length() > 0) {
                // optInt gives 0 when idLR is missing, which still counts as an existing row.
                editID = jsonObject.optInt("idLR");
                // Only "1" or "0" selects a button; any other entered value leaves both unchecked.
                if (isEntered(jsonObject.optString("separateDeliveryYesLR"))) {
                    if (jsonObject.optString("separateDeliveryYesLR").equals("1")) {
                        yesRB.setChecked(true);

                    } else if (jsonObject.optString("separateDeliveryYesLR").equals("0")) {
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


            // setClickable runs for admins, and when the record has isSyncLR 1; a missing flag
            // reads as 0.
            if (((ViewPager2Activity) getActivity()).isAdmin ==1) {
                setClickable(mainLayout);
            }
            if (jsonObject != null)
                if (jsonObject.optInt("isSyncLR") == 1) {
                    setClickable(mainLayout);
                }

            viewCreated = false;
        }
        return mFragView;

    }

    /**
     * Set only by the click handlers, never from the restored record.
     */
    String value = "";

    public void saveData() {


        int isDone = 0;

        // Looked up on each save so editID reflects a row another page of the same task may have
        // created.
        JSONObject jsonObject = mySQLiteHelper.checkLaborRoomExist(taskID, "");
        if (jsonObject != null && jsonObject.length() > 0) {
            editID = jsonObject.optInt("idLR");
        } else {
            editID = -1;
        }

        // Positional arguments: value sits in the eighth slot and every other text slot is "".
        // Tapping yesRB builds ("","","","","","","","1",...) with isDone 0.
        LaborRoom report = new LaborRoom("", "", "",
                "", "", "", "",
                value, "", "", "", "", "", "", "", taskID, userid, isDone, getDateTime(), getDateTime());

        // An existing row's id is passed in both id arguments. Otherwise -1 is passed and the
        // helper's return value is stored in editID.
        if (editID >= 0) {
            mySQLiteHelper.insertLaborRoom(report, editID, editID);

        } else {
            editID = mySQLiteHelper.insertLaborRoom(report, editID, -1);
        }

    }

}
