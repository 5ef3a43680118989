/*
 * Shows three anesthetist qualification checkboxes for the current task and writes a CEmONC
 * services record to the local database whenever one of them changes. On first creation it takes
 * the task id and user id from static fields of ViewPager2Activity. It then loads an existing
 * record, from the selected task for an admin and otherwise from MySQLiteHelper, and copies its
 * stored "1"/"0" flags into the boxes and into value1 to value3. The change listeners are attached
 * only after that. Each toggle calls saveData, which looks the row up again and either updates it
 * by id or inserts a new one.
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
import com.example.ozoqo.employeetracking.Models2.CEmONCServices;
import com.example.ozoqo.employeetracking.R;

import java.util.ArrayList;

import org.json.JSONObject;

public class CEmONCServicesFragment6 extends ParentFragment {

    @view
    public RecyclerView recyclerView;
    @view
    public FloatingActionButton floatingBtn;
    @view
    public CardView centerProgressCard;
    @view
    public CardView centerProgressCard2;
    @view
    public SwipeRefreshLayout swipeRefresh;
    @view
    public RelativeLayout mainLayout;
    @view
    public AppCompatEditText etServiceName;
    @view
    public AppCompatRadioButton servicesTimeShiftRB1,servicesTimeShiftRB2,servicesTimeShiftRB3,servicesTimeShiftRB4;
    @view
    public AppCompatTextView tvEmpty;

    @view
    public CheckBox chkMBBS,chkMCPS,chkFCPS;

    public LinearLayoutManager layoutManager;
    public RecyclerAdapterWithInterface adapter;
    public MySQLiteHelper mySQLiteHelper;
    public ArrayList<JSONObject> listData;


    int loginID = -1 , updateFlag = -1;
    ArrayList<JSONObject> data = new ArrayList<>();
    /**
     * Cleared at the end of the first onCreateView, so later calls on the same instance skip
     * inflation and setup and return the cached mFragView.
     */
    boolean viewCreated = true;
    int userid = -1, hfID = -1,  isDataSynced=-1;
    int taskID=1 ;
    public String hfName = "", district = "", type = "", date = "-1", endDate = "-1" ,firstname = "" , lastname= "";
    /**
     * Row id of this task's record: -1 when none exists, otherwise the idCS from the latest lookup
     * or the id returned by an insert.
     */
    int editID;
    /**
     * Latest flag for each checkbox, "1" or "0"; each stays empty until the stored record or the
     * user sets it.
     */
    String value1 = "" ,value2 = "" ,value3 = "" ;
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        super.onCreateView(inflater,container,savedInstanceState);

        if(viewCreated){
            mFragView = inflater.inflate(R.layout.cemonc_services_fragment6, container, false);


            // Runs before any view field is read below, including the checkboxes that are restored
            // from the record.
            initAnnotation(this);
            setHasOptionsMenu(true);

            mySQLiteHelper = new MySQLiteHelper(getActivity());
            taskID = ViewPager2Activity.taskID;
            userid = ViewPager2Activity.myUserID;
            JSONObject editJSONObject = null;

            // Admins read the record nested under "CEmONC" in the selected task, and other users
            // read their local row for taskID. If that key is missing, optJSONObject gives null,
            // which leads to editID = -1.
            if(ViewPager2Activity.isAdmin == 1) editJSONObject = ViewPager2Activity.selectedTask.optJSONObject("CEmONC");
            else editJSONObject = mySQLiteHelper.checkCEmONCExist(taskID,"");

            if(editJSONObject != null && editJSONObject.length() > 0){
                // optInt gives 0 when idCS is absent, and 0 still passes saveData's editID >= 0
                // test.
                editID =  editJSONObject.optInt("idCS");
                // Only an exact "1" or "0" changes the box and value1; any other entered text
                // leaves both as they were.
                if(isEntered(editJSONObject.optString("anesthetistMBBSChkBoxCS"))){
                    if(editJSONObject.optString("anesthetistMBBSChkBoxCS").equals("1")) { chkMBBS.setChecked(true);value1 = "1";}
                    else if(editJSONObject.optString("anesthetistMBBSChkBoxCS").equals("0")) {chkMBBS.setChecked(false);value1 = "0";}
                }
                if(isEntered(editJSONObject.optString("anesthetistMCPSChkBoxCS"))){
                    if(editJSONObject.optString("anesthetistMCPSChkBoxCS").equals("1")) {chkMCPS.setChecked(true);value2 = "1";}
                    else if(editJSONObject.optString("anesthetistMCPSChkBoxCS").equals("0")) {chkMCPS.setChecked(false);value2 = "0";}
                }
                if(isEntered(editJSONObject.optString("anesthetistFCPSChkBoxCS"))){
                    if(editJSONObject.optString("anesthetistFCPSChkBoxCS").equals("1")) {chkFCPS.setChecked(true); value3 = "1";}
                    else if(editJSONObject.optString("anesthetistFCPSChkBoxCS").equals("0")) {chkFCPS.setChecked(false); value3 = "0";}
                }

            }else editID =  -1;

            // The listeners are attached after the stored state is restored, so the setChecked
            // calls above trigger no listener and no write. Each toggle records the new flag and
            // saves at once; for example, ticking MBBS sets value1 to "1" and then calls saveData.
            chkMBBS.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean checked) {

                    if (checked) {
                        // Perform action on is checked
                        value1 = "1";

                        saveData();
                    } else {
                        // Perform action on is not checked
                        value1 = "0";
                        saveData();
                    }

                }
            });
            chkMCPS.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean checked) {

                    if (checked) {
                        // Perform action on is checked
                        value2 = "1";

                        saveData();
                    } else {
                        // Perform action on is not checked
                        value2 = "0";
                        saveData();
                    }

                }
            });
            chkFCPS.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean checked) {

                    if (checked) {
                        // Perform action on is checked
                        value3 = "1";

                        saveData();
                    } else {
                        // Perform action on is not checked
                        value3 = "0";
                        saveData();
                    }

                }
            });
            // setClickable is applied to the whole layout if either condition holds: the user is
            // an admin, or the stored record has isSyncCS equal to 1.
            if(ViewPager2Activity.isAdmin == 1) setClickable(mainLayout);
            if(editJSONObject != null && editJSONObject.optInt("isSyncCS") == 1 ) setClickable(mainLayout);
            viewCreated = false;
        }
        return mFragView;
    }



    /**
     * Looks up the record for taskID on every call instead of relying on editID, then updates or
     * inserts. For a task with no row, the lookup returns null or an empty object, editID becomes
     * -1, and the insert's return value is kept. The next call finds that row and passes its idCS
     * as both ids.
     */
    public void  saveData(){

        JSONObject editJSONObject = null;
        editJSONObject = mySQLiteHelper.checkCEmONCExist(taskID,"");

        if(editJSONObject != null && editJSONObject.length() > 0){
            editID =  editJSONObject.optInt("idCS");
        }else editID =  -1;

        // The record is built from empty strings in every text slot plus taskID, userid, a 0 flag,
        // and two getDateTime() timestamps.
        CEmONCServices data = new CEmONCServices("", "", "",
                "", "", "", "", "",
                "", "","", "",
                "", "", "",
                "",taskID,userid,0,
                getDateTime(),getDateTime());
        if(editID >= 0) {
            mySQLiteHelper.insertCEmONCService(data, editID, editID);
        } else {
            editID = mySQLiteHelper.insertCEmONCService(data, editID, -1);
        }
    }

}
