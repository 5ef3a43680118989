/*
 * Shows one yes/no question for the current task's CRP record and writes each click straight to
 * the local database. onCreateView loads the stored record, from the activity's selectedTask for
 * admins and from MySQLiteHelper.checkCRPExist otherwise, checks the matching radio button and
 * counts an entered answer in isAdded. Each click stores "1" or "0" in value and calls saveData,
 * which re-reads the record to choose between updating and inserting, then recounts isAdded.
 * updateViewPager turns that count into enabling or disabling paging on the host
 * ViewPager2Activity, and setUserVisibleHint runs it whenever the page becomes visible.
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
import com.example.ozoqo.employeetracking.Models2.CRP;
import com.example.ozoqo.employeetracking.R;

import java.util.ArrayList;

import org.json.JSONObject;

public class CRPFragment2 extends ParentFragment {

    public RecyclerAdapterWithInterface adapter;
    public MySQLiteHelper mySQLiteHelper;
    public LinearLayoutManager layoutManager;


    @view
    public FloatingActionButton floatingBtn;
    @view
    public AppCompatRadioButton yesRB, noRB;

    @view
    public AppCompatEditText etServiceName;
    @view
    public AppCompatTextView tvEmpty;
    @view
    public SwipeRefreshLayout swipeRefresh;
    @view
    public RecyclerView recyclerView;
    @view
    public RelativeLayout mainLayout;
    @view
    public CardView centerProgressCard;
    @view
    public CardView centerProgressCard2;
    /**
     * Row id of the CRP record being edited, or -1 when none exists yet; saveData refreshes it
     * before every write and keeps the id returned by an insert.
     */
    int editID;

    int loginID = -1;
    int updateFlag = -1;

    public ArrayList<JSONObject> listData;
    ArrayList<JSONObject> data = new ArrayList<>();

    /**
     * Guards the one-time setup in onCreateView; once false, later calls return the already
     * inflated mFragView without reinflating or registering the listeners again.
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


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (viewCreated) {
            mFragView = inflater.inflate(R.layout.crp_fragment2, container, false);
            initAnnotation(this);
            setHasOptionsMenu(true);
            mySQLiteHelper = new MySQLiteHelper(getActivity());

            // The host must be a ViewPager2Activity, since these casts throw a ClassCastException
            // otherwise.
            taskID = ((ViewPager2Activity)getActivity()).taskID;
            userid = ((ViewPager2Activity)getActivity()).myUserID;


            JSONObject object;
            // optJSONObject returns null when the selected task has no "CRP" entry, which the null
            // check below handles.
            if (((ViewPager2Activity)getActivity()).isAdmin==1){
                 object=((ViewPager2Activity)getActivity()).selectedTask.optJSONObject("CRP");
            }
            else
            {
                object = mySQLiteHelper.checkCRPExist(taskID,"");
            }

            // A null or empty object means nothing is stored yet, so editID is -1 and the first
            // save inserts.
            if (object!=null && object.length()>0){
                editID=object.optInt("idCRP");
                // Only an entered answer counts toward isAdded; "1" checks Yes, "0" checks No, and
                // any other entered value counts but checks neither.
                if(isEntered((object.optString("registrationLedgerYesCRP")))){
                    isAdded++;
                    if(object.optString("registrationLedgerYesCRP").equals("1")){
                        yesRB.setChecked(true);
                    }
                    else if(object.optString("registrationLedgerYesCRP").equals("0")){
                        noRB.setChecked(true);
                    }
                }

            }
            else
            {
                editID=-1;
            }
            // value must be set before saveData, which builds the CRP from it.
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

            // The two conditions are independent, so an admin viewing a synced record passes
            // mainLayout to setClickable twice.
            if (((ViewPager2Activity)getActivity()).isAdmin==1){
                setClickable(mainLayout);
            }
            if(object!=null && object.optInt("isSyncCRP")==1){
                setClickable(mainLayout);
            }
            viewCreated = false;
        }


        return mFragView;
    }

    /**
     * Count of entered answers, 0 or 1 on this page; updateViewPager enables paging only at
     * exactly 1.
     */
    int isAdded=0;
    String value="";
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Runs on every page switch, so paging follows this page's answer as soon as the user
        // lands on it.
        if (isVisibleToUser) {
            updateViewPager();
        }
    }
    /**
     * Any count other than 1, including the initial 0, disables paging.
     */
    public void updateViewPager(){
        if(isAdded==1){
            ((ViewPager2Activity)getActivity()).enableViewPager();
        }
        else
        {
            ((ViewPager2Activity)getActivity()).disableViewPager();
        }

    }
    /**
     * Re-reads the stored row on every save instead of trusting editID, so a record stored for the
     * same taskID by another page is picked up by its id.
     */
    public void saveData() {
       JSONObject object = mySQLiteHelper.checkCRPExist(taskID,"");
        if (object!=null && object.length()>0){
            editID=object.optInt("idCRP");
        }
        else
        {
            editID=-1;
        }
        // Only the third text field carries this page's answer; the other text fields are empty
        // strings and both timestamps come from separate getDateTime() calls.
        CRP crp=new CRP("","",value,"","","","","","","",taskID,userid,0,getDateTime(),getDateTime());
        // An existing row passes its id in both id arguments; otherwise insertCRP gets -1 and its
        // return value becomes editID.
        if (editID >= 0) {
            mySQLiteHelper.insertCRP(crp, editID, editID);
        } else {
            editID=mySQLiteHelper.insertCRP(crp, editID, -1);
        }
        // Reset before recounting, so the count reflects only the latest click.
        isAdded=0;
        if(isEntered(value)){
            isAdded++;
        }
        updateViewPager();
    }


 }
