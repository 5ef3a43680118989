/*
 * Records a yes/no answer on a task's OPC record and saves it to the local SQLite store when a
 * radio button is tapped. onCreateView builds the view once and loads the record: admins read it
 * from ViewPager2Activity.selectedTask, other users through checkOPCExist. It checks yesRB for a
 * stored "1" and noRB for "0", and counts the answer in isAdded. Tapping either button sets value
 * and calls saveData, which refreshes editID, writes an OutPatientCare through insertOPC and
 * recounts isAdded from value. updateViewPager then enables paging only when isAdded is exactly 1.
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
import com.example.ozoqo.employeetracking.Models2.OutPatientCare;
import com.example.ozoqo.employeetracking.R;

import java.util.ArrayList;

import org.json.JSONObject;

public class OutPatientCareFragment1 extends ParentFragment {

    @view
    public RelativeLayout mainLayout;
    @view
    public SwipeRefreshLayout swipeRefresh;
    @view
    public RecyclerView recyclerView;
    @view
    public FloatingActionButton floatingBtn;
    @view
    public CardView centerProgressCard;
    @view
    public CardView centerProgressCard2;
    @view
    public AppCompatTextView tvEmpty;
    int loginID = -1, updateFlag = -1;
    ArrayList< JSONObject > data = new ArrayList < JSONObject > ();
    boolean viewCreated = true;
    int userid = -1;
    /**
     * Row id of the stored OPC record, or -1 when none exists; saveData refreshes it before each
     * write.
     */
    int editID;
    int hfID = -1;
    int isDataSynced = -1;
    int taskID = 1;
    /**
     * Only one answer is counted here, so this is 0 or 1.
     */
    int isAdded = 0;
    public String hfName = "";
    public String district = "";
    public String type = "";
    public String date = "-1";
    public String endDate = "-1";
    public String firstname = "";
    public String lastname = "";
    /**
     * "1" after tapping yes and "0" after tapping no; it stays empty until either is tapped.
     */
    String value = "";

    public RecyclerAdapterWithInterface adapter;
    public LinearLayoutManager layoutManager;
    public ArrayList < JSONObject > listData;
    public MySQLiteHelper mySQLiteHelper;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Setup runs once; later calls return the cached mFragView without reloading or re-adding
        // listeners.
        if (viewCreated) {
            mFragView = inflater.inflate(R.layout.out_patient_care_fragment1, container, false);
            initAnnotation(this);
            setHasOptionsMenu(true);
            mySQLiteHelper = new MySQLiteHelper(getActivity());
            taskID = ViewPager2Activity.taskID;
            userid = ViewPager2Activity.myUserID;
            JSONObject jsonObject;
            // Admins read the OPC object carried in the selected task's JSON; other users read the
            // local row for taskID.
            if (ViewPager2Activity.isAdmin == 1) {
                jsonObject = ViewPager2Activity.selectedTask.optJSONObject("OPC");
            } else {
                jsonObject = mySQLiteHelper.checkOPCExist(taskID, "");
            }
            if (jsonObject != null && jsonObject.length() > 0) {
                editID = jsonObject.optInt("idOPC");
                if(isEntered(jsonObject.optString("duringWeekendsYesOPC"))){
                    isAdded++;
                    // A stored value that isEntered accepts but that is neither "1" nor "0" still
                    // counts in isAdded while both buttons stay unchecked.
                    if(jsonObject.optString("duringWeekendsYesOPC").equals("1")) {
                        yesRB.setChecked(true);
                    }else if(jsonObject.optString("duringWeekendsYesOPC").equals("0")) {
                        noRB.setChecked(true);
                    }
                }
            }else{
                editID = -1;
            }

            // Click listeners rather than checked-change listeners, so the setChecked calls above
            // do not trigger saveData; only a user tap saves.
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

            // Admin views and records whose isSyncOPC is 1 both pass mainLayout to setClickable.
            if (ViewPager2Activity.isAdmin == 1) {
                setClickable(mainLayout);
            }
            if (jsonObject != null) {
                int isSyncOPC = jsonObject.optInt("isSyncOPC");
                if (isSyncOPC == 1) {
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
        if (isVisibleToUser) {
            updateViewPager();
        }
    }

    public void updateViewPager() {
        // Exactly one counted answer enables paging, and 0 disables it; the cast requires a
        // ViewPager2Activity host.
        if (isAdded == 1) {
            ((ViewPager2Activity) getActivity()).enableViewPager();
        } else {
            ((ViewPager2Activity) getActivity()).disableViewPager();
        }
    }

    @view
    public AppCompatRadioButton yesRB, noRB;
    @view
    public AppCompatEditText etServiceName;

    public void saveData() {
        // The id is looked up again so that a row for taskID existing at save time is updated
        // through the editID branch.
        JSONObject jsonObject = mySQLiteHelper.checkOPCExist(taskID, "");
        if (jsonObject != null && jsonObject.length() > 0) {
            editID = jsonObject.optInt("idOPC");
        } else {
            editID = -1;
        }

        // value is the first of the 22 text arguments and the others are empty, followed by
        // taskID, userid, 0 and two getDateTime() stamps.
        OutPatientCare outPatientCare = new OutPatientCare(value, "", "", "",
                "", "", "", "",
                "", "", "", "",
                "", "", "", "",
                "", "", "", "",
                "", "", taskID, userid,
                (int) 0, getDateTime(), getDateTime());

        // An existing id is passed twice; otherwise -1 is passed and the returned id becomes
        // editID.
        if (editID >= 0) {
            mySQLiteHelper.insertOPC(outPatientCare, editID, editID);
        } else {
            editID = mySQLiteHelper.insertOPC(outPatientCare, editID, -1);
        }

        // Unlike onCreateView, the count here comes from value rather than from the stored row,
        // and updateViewPager runs on every save.
        isAdded = 0;
        if(isEntered(value)){
            isAdded++;
        }
        updateViewPager();
    }
}
