/*
 * Shows a yes/no question about a task's CEmONC record and stores the choice in the local SQLite
 * database the moment a radio button is clicked. The view is built once in onCreateView. The
 * record comes from ViewPager2Activity.selectedTask when the user is an admin, or from
 * MySQLiteHelper otherwise, and the stored otFunctionalYesCS value decides which button starts
 * checked. Both buttons set value and call saveData. saveData finds the task's record again and
 * either updates it or inserts it, leaving the row id in editID.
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

public class CEmONCServicesFragment11 extends ParentFragment {


    @view
    public RecyclerView recyclerView;
    @view
    public SwipeRefreshLayout swipeRefresh;
    @view
    public CardView centerProgressCard, centerProgressCard2;
    @view
    public RelativeLayout mainLayout;
    @view
    public AppCompatTextView tvEmpty;

    public RecyclerAdapterWithInterface adapter;
    public MySQLiteHelper mySQLiteHelper;
    @view
    public AppCompatEditText etServiceName;
    @view
    public FloatingActionButton floatingBtn;

    @view
    public AppCompatRadioButton yesRB, noRB;

    public LinearLayoutManager layoutManager;

    int loginID = -1;
    public ArrayList<JSONObject> listData;
    ArrayList<JSONObject> data = new ArrayList<>();
    /**
     * True only until the first onCreateView completes. Afterwards the inflated view, its
     * listeners and the restored choice are kept as they are.
     */
    boolean viewCreated = true;
    /**
     * editID holds the task record's row id, or -1 if no record exists. taskID and userid are
     * overwritten from ViewPager2Activity when the view is built.
     */
    int editID, userid = -1, hfID = -1, isDataSynced = -1, updateFlag = -1, taskID = 1;
    public String hfName = "", district = "", type = "", date = "-1", endDate = "-1", firstname = "", lastname = "";
    String value = "";

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (viewCreated) {
            mFragView = inflater.inflate(R.layout.cemonc_services_fragment11, container, false);
            initAnnotation(this);
            setHasOptionsMenu(true);
            mySQLiteHelper = new MySQLiteHelper(getActivity());




            this.taskID = ViewPager2Activity.taskID;
            this.userid = ViewPager2Activity.myUserID;
            JSONObject dt;
            // For admins the record is taken from the selected task, for others from the database
            // by taskID. Either source may yield null, which the checks below guard against.
            if(ViewPager2Activity.isAdmin == 1){
                dt = ViewPager2Activity.selectedTask.optJSONObject("CEmONC");
            }
            else{
                dt = mySQLiteHelper.checkCEmONCExist(taskID, "");
            }


            if (dt != null && dt.length() > 0) {

                this.editID = dt.optInt("idCS");
                // A missing key makes optString return "". Only "1" or "0" selects a button; any
                // other string leaves the pair unchecked.
                if (isEntered(dt.optString("otFunctionalYesCS"))) {
                    if(dt.optString("otFunctionalYesCS").equals("1")) {
                        yesRB.setChecked(true);
                    } else if(dt.optString("otFunctionalYesCS").equals("0")) {
                        noRB.setChecked(true);
                    }
                }
            } else {
                this.editID = -1;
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

            // Runs for admins whatever the record's sync state.
            if (ViewPager2Activity.isAdmin == 1) {
                setClickable(mainLayout);
            }

            // Because optInt returns 0 for an absent isSyncCS, only a record whose flag is exactly
            // 1 triggers this call.
            if(dt != null && dt.optInt("isSyncCS") == 1){
                setClickable(mainLayout);
            }

            viewCreated = false;
        }
        return mFragView;
    }

    public void saveData(){
        // Looks the record up again by taskID before each write, so editID reflects the row
        // present at save time.
        JSONObject dt = mySQLiteHelper.checkCEmONCExist(taskID, "");
        if (dt != null && dt.length() > 0) {

            this.editID = dt.optInt("idCS");
        } else {
            this.editID = -1;
        }
        CEmONCServices services = new CEmONCServices("", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", taskID, userid, 0, getDateTime(), getDateTime());
        // If a row exists, its id fills both id arguments and editID is unchanged. Otherwise -1
        // goes in and the id returned by the insert becomes editID. For example, the first click
        // inserts and gets back 12, and the next click finds row 12 and updates it.
        if (this.editID >= 0) {
            mySQLiteHelper.insertCEmONCService(services, this.editID, this.editID);
        } else {
            this.editID = mySQLiteHelper.insertCEmONCService(services, this.editID, -1);
        }
    }
}
