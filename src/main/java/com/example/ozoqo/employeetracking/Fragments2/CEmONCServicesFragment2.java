/*
 * Shows one question, the shift pattern of a CEmONC service, as radio buttons, and saves each
 * choice to the local SQLite record for the current task. onCreateView builds the view once, reads
 * taskID and userid from the host ViewPager2Activity, and loads the existing record: from the
 * activity's selected task for admins, otherwise from MySQLiteHelper. It ticks the stored answer
 * and makes each button click set value and call saveData. saveData then updates the row for the
 * task, or inserts one and keeps its id in editID.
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

public class CEmONCServicesFragment2 extends ParentFragment {

    @view
    public AppCompatTextView tvEmpty;
    @view
    public RecyclerView recyclerView;
    @view
    public SwipeRefreshLayout swipeRefresh;
    @view
    public FloatingActionButton floatingBtn;
    @view
    public RelativeLayout mainLayout;
    @view
    public AppCompatEditText etServiceName;
    @view
    public CardView centerProgressCard, centerProgressCard2;

    @view
    public AppCompatRadioButton servicesTimeShiftRB1, servicesTimeShiftRB2, servicesTimeShiftRB3, servicesTimeShiftRB4;

    /**
     * Row id of this task's record: -1 when none exists, otherwise the idCS of the stored row;
     * saveData sets it again before every write.
     */
    int editID;

    int loginID = -1, updateFlag = -1;

    ArrayList<JSONObject> data = new ArrayList<>();

    /**
     * Stays true only until the first onCreateView finishes, so the layout is inflated and wired
     * once per fragment instance.
     */
    boolean viewCreated = true;

    int userid = -1, hfID = -1, isDataSynced = -1;

    /**
     * The default 1 is replaced in onCreateView by the activity's taskID before any database call.
     */
    int taskID  = 1;
    public String hfName = "", district = "", type = "", date = "-1", endDate = "-1", firstname = "", lastname = "";

    public RecyclerAdapterWithInterface adapter;
    public ArrayList<JSONObject> listData;
    public LinearLayoutManager layoutManager;
    /**
     * Shift text picked by the last button click; saveData reads it when it builds the record.
     */
    String value = "";


    public MySQLiteHelper mySQLiteHelper;

    /**
     * When viewCreated is false this skips all setup and returns the cached mFragView, so
     * listeners are not added twice and the radio state is not reloaded from storage.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (viewCreated) {
            mFragView = inflater.inflate(R.layout.cemonc_services_fragment2, container, false);
            // The @view fields are assigned nowhere in this class, so the radio-button calls below
            // depend on this call having filled them.
            initAnnotation(this);
            setHasOptionsMenu(true);
            mySQLiteHelper = new MySQLiteHelper(getActivity());
            taskID = ((ViewPager2Activity)getActivity()).taskID;
            userid = ((ViewPager2Activity)getActivity()).myUserID;


            JSONObject jsonObject = null;
            // Admins read the CEmONC object nested in the activity's selectedTask; optJSONObject
            // gives null when that key is missing, and the null check below handles it. Other
            // users read the local row for taskID.
            if (((ViewPager2Activity) getActivity()).isAdmin == 1) {
                jsonObject = ((ViewPager2Activity) getActivity()).selectedTask.optJSONObject("CEmONC");

            } else {
                jsonObject = mySQLiteHelper.checkCEmONCExist(taskID, "");
            }
            if(jsonObject!=null && jsonObject.length()>0) {
                // optInt gives 0 when idCS is absent, so a non-empty object without an id still
                // counts as an existing row with id 0.
                editID = jsonObject.optInt("idCS");

                // optString gives "" for a missing key. Only the exact strings "24/7", "12/6" and
                // "6/6" tick a button; any other value leaves all of them unchecked.
                if (isEntered(jsonObject.optString("cemoncTimeShiftCS"))) {
                    if (jsonObject.optString("cemoncTimeShiftCS").equals("24/7")) {
                        servicesTimeShiftRB1.setChecked(true);
                    } else if (jsonObject.optString("cemoncTimeShiftCS").equals("12/6")) {
                        servicesTimeShiftRB3.setChecked(true);
                    } else if (jsonObject.optString("cemoncTimeShiftCS").equals("6/6")) {
                        servicesTimeShiftRB4.setChecked(true);
                    }
                }
            }
            else {
                editID = -1;
            }

            // Each listener stores its label in value before it calls saveData, because saveData
            // reads the field and takes no argument.
            servicesTimeShiftRB1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    value = "24/7";
                    saveData();
                }
            });
            servicesTimeShiftRB3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    value = "12/6";
                    saveData();
                }
            });
            servicesTimeShiftRB4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    value = "6/6";
                    saveData();
                }
            });

            // setClickable is applied to the whole layout for admins, and below for a record whose
            // isSyncCS is 1. optInt reads a missing flag as 0.
            if(((ViewPager2Activity) getActivity()).isAdmin == 1) {
                setClickable(mainLayout);
            }
            if(jsonObject!=null && (jsonObject.optInt("isSyncCS") == 1)) {
                setClickable(mainLayout);
            }

            viewCreated = false;
        }


        return mFragView;

    }


    /**
     * Always uses the local database, even for admins, whatever source onCreateView read from.
     */
    public void saveData() {

        // Runs the lookup again on every click instead of trusting the editID from onCreateView,
        // so a row created by an earlier click is found and not inserted twice.
        JSONObject jsonObject = mySQLiteHelper.checkCEmONCExist(taskID,"");
        if(jsonObject!=null && jsonObject.length()>0) {
            editID = jsonObject.optInt("idCS");
        }
        else {
            editID = -1;
        }

        // value is the only answer field filled in. The record also carries taskID, userid, a 0
        // flag and two timestamps from getDateTime.
        CEmONCServices obj = new CEmONCServices("", value, "", "", "", "", "",
                "","","","", "", "", "","","",
                taskID, userid, 0, getDateTime(), getDateTime());

        // Example: the stored row has idCS 5, so editID is 5 and the helper gets (obj, 5, 5). With
        // no row, editID is -1 and the else branch runs.
        if(editID >=0) {
            mySQLiteHelper.insertCEmONCService(obj,editID,editID);
        }
        else {
            // The id returned by the insert is kept in editID.
            editID = mySQLiteHelper.insertCEmONCService(obj,-1,-1);
        }

    }


}
