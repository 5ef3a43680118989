/*
 * Shows one yes/no radio pair for a CEmONC services question on a ViewPager2Activity page, and
 * writes a CEmONCServices record through MySQLiteHelper whenever either button is clicked.
 * onCreateView builds the view only once. It reads the task and user ids from the host activity,
 * then loads the existing record from the activity's selectedTask for admins or from the local
 * database for other users. From that record it pre-checks a button based on floorCleanYesCS. On
 * each click, saveData reads the record again to choose between passing its idCS or -1 to
 * insertCEmONCService.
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

public class CEmONCServicesFragment27 extends ParentFragment {

    @view
    public CardView centerProgressCard;
    @view
    public CardView centerProgressCard2;
    @view
    public RelativeLayout mainLayout;
    @view
    public FloatingActionButton floatingBtn;


    @view
    public RecyclerView recyclerView;
    @view
    public SwipeRefreshLayout swipeRefresh;
    @view
    public AppCompatTextView tvEmpty;
    @view
    public AppCompatRadioButton yesRB,noRB;
    int loginID = -1;
    int updateFlag = -1;
    public MySQLiteHelper mySQLiteHelper;
    ArrayList<JSONObject> data=new ArrayList<>();
    public RecyclerAdapterWithInterface adapter;
    public ArrayList<JSONObject> listData;
    public LinearLayoutManager layoutManager;
    /**
     * Guards onCreateView so the layout is inflated and wired only on the first call; later calls
     * return the cached mFragView, so the listeners and the restored checked state are not set up
     * twice.
     */
    boolean viewCreated=true;
    int userid=-1,hfID=-1,isDataSynced=-1,taskID=1;
    public String hfName="",district="",type="",date="-1",endDate="-1",firstname="",lastname="";
    /**
     * Row id of this task's record, or -1 when none exists; saveData resets it from the database
     * at its start.
     */
    int editID;
    @view
    public AppCompatEditText etServiceName;
    /**
     * Set to "1" or "0" by the click handlers immediately before saveData runs.
     */
    String value="";


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (viewCreated) {
            mFragView = inflater.inflate(R.layout.cemonc_services_fragment27, container, false);
            initAnnotation(this);
            setHasOptionsMenu(true);
            mySQLiteHelper=new MySQLiteHelper(getActivity());
            taskID=((ViewPager2Activity)getActivity()).taskID;
            userid=((ViewPager2Activity)getActivity()).myUserID;
            JSONObject selectedJSON=null;
            // Admins read the object stored under "CEmONC" in the activity's selectedTask
            // (optJSONObject returns null when that key is missing or is not an object); other
            // users query the database by taskID.
            if(((ViewPager2Activity)getActivity()).isAdmin==1){
                selectedJSON=((ViewPager2Activity)getActivity()).selectedTask.optJSONObject("CEmONC");
            }
            else{
                selectedJSON=mySQLiteHelper.checkCEmONCExist(taskID,"");
            }
            if(selectedJSON!=null && selectedJSON.length()>0){
                // optInt yields 0 if idCS is absent, so a non-empty record without idCS gets
                // editID 0 rather than -1.
                editID=selectedJSON.optInt("idCS");
                // Only the exact strings "1" and "0" check a button; any other value that
                // isEntered accepts leaves both buttons unchecked.
                if(isEntered(selectedJSON.optString("floorCleanYesCS"))){
                    if(selectedJSON.optString("floorCleanYesCS").equals("1")){
                        yesRB.setChecked(true);
                    }
                    else if(selectedJSON.optString("floorCleanYesCS").equals("0")){
                        noRB.setChecked(true);
                    }
                }
            }
            else{
                editID=-1;
            }
            // The save is triggered by click events, so the programmatic setChecked calls above do
            // not cause a write.
            yesRB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    value="1";
                    saveData();
                }
            });
            noRB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    value="0";
                    saveData();
                }
            });
            // setClickable is applied to mainLayout for admins, and again when the stored record
            // has isSyncCS equal to 1.
            if(((ViewPager2Activity)getActivity()).isAdmin==1){
                setClickable(mainLayout);
            }
            if(selectedJSON!=null){
                if(selectedJSON.optInt("isSyncCS")==1){
                    setClickable(mainLayout);
                }
            }
            viewCreated=false;
        }
        return mFragView;
    }

    public void saveData() {
        // The record is read again here rather than trusting editID, so a row inserted by another
        // page of the pager is found and reused.
        JSONObject editJson=mySQLiteHelper.checkCEmONCExist(taskID,"");
        if(editJson!=null && editJson.length()>0){
            editID=editJson.optInt("idCS");
        }
        else{
            editID=-1;
        }
        // Every string slot is passed empty; only taskID, userid, the literal 0 and two
        // getDateTime() timestamps vary.
        CEmONCServices cObj = new CEmONCServices("", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",taskID, userid, 0,getDateTime(),getDateTime());
        // With an existing row, its id goes into both id arguments; otherwise -1 is passed and the
        // int that insertCEmONCService returns becomes editID.
        if(editID>=0){
            mySQLiteHelper.insertCEmONCService(cObj,editID,editID);
        }
        else{
            editID=mySQLiteHelper.insertCEmONCService(cObj,editID,-1);
        }
    }
}
