/*
 * Shows one yes/no choice for a task's CEmONC record and writes each tap straight to the local
 * database. On first view creation the record is loaded. Admins get it from the activity's
 * selectedTask under "CEmONC"; other users get it from MySQLiteHelper.checkCEmONCExist. Its
 * referralSlipYesCS value pre-checks the matching radio button. A tap sets value to "1" or "0" and
 * calls saveData, which looks the local record up again and either updates it or inserts a new
 * one. For admin users, and for records whose isSyncCS is 1, mainLayout is passed to setClickable.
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
import com.example.ozoqo.employeetracking.Models2.CEmONCServices;
import com.example.ozoqo.employeetracking.R;

import java.util.ArrayList;

import org.json.JSONObject;

public class CEmONCServicesFragment9 extends ParentFragment {
    int loginID = -1;
    int updateFlag = -1;
    ArrayList<JSONObject> data = new ArrayList<>();
    /**
     * Starts true and is cleared at the end of the first onCreateView, so later calls skip
     * inflation and loading and return the view built the first time.
     */
    boolean viewCreated = true;
    int userid = -1;
    int hfID = -1;
    public LinearLayoutManager layoutManager;
    public RecyclerAdapterWithInterface adapter;
    public ArrayList<JSONObject> listData;
    public MySQLiteHelper mySQLiteHelper;
    int isDataSynced = -1;
    int taskID = 1;

    public String hfName = "", district = "", type = "";
    public String date = "-1", endDate = "-1";
    public String firstname = "", lastname = "";
    /**
     * Holds the answer of the last radio tap, "1" for yes and "0" for no, and is the only
     * non-empty text argument saveData writes.
     */
    String value = "";

    @view
    public AppCompatTextView tvEmpty;
    @view
    public RelativeLayout mainLayout;
    @view
    public AppCompatEditText etServiceName;
    @view
    public CardView centerProgressCard;
    @view
    public CardView centerProgressCard2;
    @view
    public RecyclerView recyclerView;
    @view
    public FloatingActionButton floatingBtn;
    @view
    public SwipeRefreshLayout swipeRefresh;
    @view
    public AppCompatRadioButton yesRB;
    @view
    public AppCompatRadioButton noRB;
    /**
     * Row id of this task's local CEmONC record, or -1 when none exists; saveData uses it to
     * choose between update and insert.
     */
    int editID;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (viewCreated) {
            mFragView = inflater.inflate(R.layout.cemonc_services_fragment9, container, false);
            initAnnotation(this);
            setHasOptionsMenu(true);
            mySQLiteHelper = new MySQLiteHelper(getActivity());

            // The host must be a ViewPager2Activity, since each cast throws ClassCastException
            // otherwise.
            taskID = ((ViewPager2Activity) getActivity()).taskID;
            userid = ((ViewPager2Activity) getActivity()).myUserID;

            JSONObject jsonObject = null;
            if (((ViewPager2Activity) getActivity()).isAdmin == 1) {
                jsonObject = ((ViewPager2Activity) getActivity()).selectedTask.optJSONObject("CEmONC");
            } else {
                jsonObject = mySQLiteHelper.checkCEmONCExist(taskID, "");
            }
            // A missing or empty record leaves both buttons unchecked and editID at -1.
            if (jsonObject != null && jsonObject.length() > 0) {
                editID = jsonObject.optInt("idCS");
                // Only the stored strings "1" and "0" check a button; any other entered value
                // leaves both unchecked.
                if (isEntered(jsonObject.optString("referralSlipYesCS"))) {
                    if (jsonObject.optString("referralSlipYesCS").equals("1")) {
                        yesRB.setChecked(true);
                    } else if (jsonObject.optString("referralSlipYesCS").equals("0")) {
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

            // Tested apart from the length check above: an empty object gives optInt 0, so only a
            // stored isSyncCS of 1 reaches setClickable.
            if (jsonObject != null) {
                if (jsonObject.optInt("isSyncCS") == 1) {
                    setClickable(mainLayout);
                }
            }

            viewCreated = false;
        }
        return mFragView;
    }

    public void saveData() {

        // The record is read again from the local database on every save, even for admins whose
        // screen was filled from selectedTask, so editID matches the row on this device.
        JSONObject jsonObject = mySQLiteHelper.checkCEmONCExist(taskID, "");
        if (jsonObject != null && jsonObject.length() > 0) {
            editID = jsonObject.optInt("idCS");
        } else {
            editID = -1;
        }
        // value goes into the tenth string argument; the other fifteen are empty, followed by
        // taskID, userid, 0 and getDateTime() twice.
        CEmONCServices cEmONCServices = new CEmONCServices("", "", "", "",
                "", "", "", "",
                "", value, "", "",
                "", "", "", "",
                taskID, userid, 0, getDateTime(), getDateTime());
        // Example: a stored row with idCS 5 is updated through insertCEmONCService(..., 5, 5);
        // with no row, -1 is passed twice and the returned id is kept in editID.
        if (editID >= 0) {
            mySQLiteHelper.insertCEmONCService(cEmONCServices, editID, editID);
        } else {
            editID = mySQLiteHelper.insertCEmONCService(cEmONCServices, editID, -1);
        }
    }
}
