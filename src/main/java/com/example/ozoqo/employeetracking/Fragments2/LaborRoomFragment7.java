/*
 * Shows a labor room checklist page with two yes/no radio pairs and writes each answer to the
 * local SQLite store as soon as a button is clicked. On creation it binds the views and picks the
 * existing record. Admins get it from the selected task of the hosting ViewPager2Activity, and
 * other users get it from MySQLiteHelper by task ID. It then checks buttons from the stored "1" or
 * "0" strings. Each click sets value or value2 and calls saveData, which looks the row up again
 * and then updates or inserts it. Admin sessions and already synced records get setClickable
 * applied to the whole layout after the listeners are attached.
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
import android.widget.LinearLayout;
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

public class LaborRoomFragment7 extends ParentFragment {

    @view
    public CardView centerProgressCard2;
    @view
    public RelativeLayout mainLayout;
    @view
    public CardView centerProgressCard;
    @view
    public AppCompatTextView tvEmpty;
    @view
    public RecyclerView recyclerView;
    @view
    public SwipeRefreshLayout swipeRefresh;
    @view
    public FloatingActionButton floatingBtn;
    @view
    public AppCompatEditText etServiceName;
    @view
    public AppCompatRadioButton yesRB2,noRB2;
    @view
    public AppCompatRadioButton yesRB,noRB;
    @view
    public LinearLayout linearLayout;

    int loginID = -1;
    int updateFlag = -1;

    ArrayList<JSONObject> data = new ArrayList<JSONObject>();

    /**
     * Guards onCreateView so the layout is inflated and wired only on the first call; later calls
     * return the cached mFragView with its checked states and listeners intact.
     */
    boolean viewCreated = true;
    int userid = -1;
    int hfID = -1;
    int isDataSynced = -1;
    int taskID = 1;

    public String hfName = "";
    public String district = "";
    public String type = "";
    public String date = "-1";
    public String endDate = "-1";
    public String firstname = "";
    public String lastname = "";

    public RecyclerAdapterWithInterface adapter;
    public LinearLayoutManager layoutManager;
    public ArrayList<JSONObject> listData;

    public MySQLiteHelper mySQLiteHelper;
    /**
     * Row id of the stored labor room record for this task, or -1 when none exists yet; saveData
     * refreshes it before every write.
     */
    int editID;
    /**
     * value and value2 are the answers of the first and second radio pair; both start empty and
     * change only when a button of that pair is clicked in this fragment instance, so a save from
     * one pair sends the other as its current, possibly empty, string.
     */
    String value = "";
    String value2 = "";

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        if (viewCreated) {
            mFragView = inflater.inflate(R.layout.labor_room_fragment7, container, false);
            initAnnotation(this);

            this.setHasOptionsMenu(true);
            // Starts hidden and is shown only once the first pair reads yes, either from a stored
            // "1" below or from a click on yesRB.
            linearLayout.setVisibility(View.GONE);

            mySQLiteHelper = new MySQLiteHelper(getActivity());

            taskID = ((ViewPager2Activity) getActivity()).taskID;
            userid = ((ViewPager2Activity) getActivity()).myUserID;

            JSONObject data;

            // Admins read the "LaborRoom" object embedded in the selected task, which
            // optJSONObject returns as null when the key is missing; other users read the local
            // row for taskID.
            if (((ViewPager2Activity) getActivity()).isAdmin == 1) {
                data = ((ViewPager2Activity) getActivity()).selectedTask.optJSONObject("LaborRoom");
            } else {
                data = mySQLiteHelper.checkLaborRoomExist(taskID, "");
            }

            // A null or empty object means nothing is saved yet, so editID stays -1 and no button
            // is checked; a stored string other than "1" or "0" also leaves both buttons of its
            // pair unchecked.
            if (data != null && data.length() > 0) {
                editID = data.optInt("idLR");

                if (isEntered(data.optString("infectionPreventionYesLR"))) {
                    if (data.optString("infectionPreventionYesLR").equals("1")) {
                        yesRB.setChecked(true);
                        linearLayout.setVisibility(View.VISIBLE);
                    } else if (data.optString("infectionPreventionYesLR").equals("0")) {
                        noRB.setChecked(true);
                        linearLayout.setVisibility(View.GONE);
                    }
                }
                if (isEntered(data.optString("redLinesYesLR"))) {
                    if (data.optString("redLinesYesLR").equals("1")) {
                        yesRB2.setChecked(true);
                    } else if (data.optString("redLinesYesLR").equals("0")) {
                        noRB2.setChecked(true);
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
                    linearLayout.setVisibility(View.VISIBLE);
                }
            });

            noRB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    value = "0";
                    saveData();
                    linearLayout.setVisibility(View.GONE);
                }
            });

            yesRB2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    value2 = "1";
                    saveData();
                }
            });

            noRB2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    value2 = "0";
                    saveData();
                }
            });

            if (((ViewPager2Activity) getActivity()).isAdmin == 1) {
                setClickable(mainLayout);
            }

            // An isSyncLR of 1 gets the same setClickable treatment as the admin view; optInt
            // yields 0 when the key is absent, so records without it stay as wired above.
            if (data != null && data.optInt("isSyncLR") == 1) {
                setClickable(mainLayout);
            }


            viewCreated = false;
        }
        return mFragView;
    }

    /**
     * Reloads the row for taskID instead of trusting the cached editID, so a row that another
     * labor room page saved for the same task is picked up before writing.
     */
    public void saveData() {
        JSONObject data = mySQLiteHelper.checkLaborRoomExist(taskID, "");
        if (data != null && data.length() > 0) {
            editID = data.optInt("idLR");
        } else {
            editID = -1;
        }

        // This page's answers go in the tenth and eleventh string arguments; every other string is
        // blank, followed by taskID, userid, 0 and the current date-time from getDateTime twice.
        LaborRoom message = new LaborRoom("", "", "", "", "", "", "", "", "", value, value2, "", "", "", "", taskID, userid, 0, getDateTime(), getDateTime());

        // Example: a first click with no stored row leaves editID at -1, so insertLaborRoom gets
        // -1 for both ids and its return value becomes editID; a later click finds the row, say
        // idLR 5, and passes 5 twice.
        if (editID >= 0) {
            mySQLiteHelper.insertLaborRoom(message, editID, editID);
        } else {
            editID = mySQLiteHelper.insertLaborRoom(message, editID, -1);
        }
    }
}
