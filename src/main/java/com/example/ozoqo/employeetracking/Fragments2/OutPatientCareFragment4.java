/*
 * Records one yes/no answer for a task's OPC record, stored as "1" or "0", and uses it to lock or
 * unlock the surrounding view pager. onCreateView inflates the layout once, takes taskID and
 * userid from ViewPager2Activity, and loads the existing record from the selected task for admins
 * or from mySQLiteHelper otherwise. It then checks the matching radio button. Clicking either
 * button sets value and calls saveData, which re-reads the row, writes an OutPatientCare through
 * insertOPC and recounts isAdded. updateViewPager unlocks paging only when that count is exactly
 * 1.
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

public class OutPatientCareFragment4 extends ParentFragment {
    /**
     * editID is the row id for insertOPC, with -1 meaning no row yet; saveData stores the id
     * insertOPC returns in that case.
     */
    int loginID = -1, updateFlag = -1,editID;
    ArrayList<JSONObject> data = new ArrayList<>();
    @view
    public SwipeRefreshLayout swipeRefresh;
    @view
    public FloatingActionButton floatingBtn;
    @view
    public RecyclerView recyclerView;
    @view
    public CardView centerProgressCard, centerProgressCard2;
    public RecyclerAdapterWithInterface adapter;
    public LinearLayoutManager layoutManager;
    public ArrayList<JSONObject> listData;
    @view
    public RelativeLayout mainLayout;
    public MySQLiteHelper mySQLiteHelper;
    /**
     * Keeps the layout from being inflated and wired more than once; later onCreateView calls
     * reuse mFragView.
     */
    boolean viewCreated = true;
    /**
     * isAdded is 0 or 1 here, since at most one answer is counted.
     */
    int userid = -1, hfID = -1, isDataSynced = -1, taskID = 1,isAdded = 0;
    @view
    public AppCompatRadioButton yesRB,noRB;
    @view
    public AppCompatTextView tvEmpty;
    @view
    public AppCompatEditText etServiceName;
    public String hfName="",district="",type="",date = "-1",endDate = "-1",firstname="",lastname="";
    /**
     * Holds "1" or "0" after a click, and "" before any click.
     */
    String value = "";
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        if (viewCreated) {
            mFragView = inflater.inflate(R.layout.out_patient_care_fragment4, container, false);
            initAnnotation(this);
            setHasOptionsMenu(true);

            mySQLiteHelper = new MySQLiteHelper(getActivity());

            taskID = ((ViewPager2Activity) getActivity()).taskID;
            userid = ((ViewPager2Activity) getActivity()).myUserID;

            JSONObject oldTaskObj;

            // optJSONObject gives null when the selected task has no "OPC" key, which the null
            // check below handles.
            if (((ViewPager2Activity) getActivity()).isAdmin == 1)
                oldTaskObj = ((ViewPager2Activity) getActivity()).selectedTask.optJSONObject("OPC");
            else
                oldTaskObj = mySQLiteHelper.checkOPCExist(taskID,"");

            // optInt gives 0 if "idOPC" is absent, so such a record is still updated as row 0.
            if(oldTaskObj !=null && oldTaskObj.length()>0){

                //SAVE RECORD ID
                editID = oldTaskObj.optInt("idOPC");

                if(isEntered(oldTaskObj.optString("examinerTakingYesOPC"))) {
                    isAdded++;
                    // Any stored value besides "1" and "0" counts as answered yet checks neither
                    // button.
                    if(oldTaskObj.optString("examinerTakingYesOPC").equals("1"))
                        yesRB.setChecked(true);
                    else if(oldTaskObj.optString("examinerTakingYesOPC").equals("0"))
                        noRB.setChecked(true);

                }

            }else{
                editID = -1;
            }

            // Click listeners do not fire on the restoring setChecked calls, so loading the record
            // causes no save.
            yesRB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    value = "1";
                    saveData();
                }
            });
            noRB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    value = "0";
                    saveData();
                }
            });


            //NOT ALLOW EDIT RECORDS
            if (((ViewPager2Activity) getActivity()).isAdmin == 1) {
                setClickable(mainLayout);
            }

            //NOT ALLOW EDIT IF SYNCED
            if (oldTaskObj !=null && oldTaskObj.optInt("isSyncOPC") == 1) {
                setClickable(mainLayout);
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

        // Exactly 1 is required; without a saved answer the user cannot swipe past this page.
        if (isAdded == 1) {
            ((ViewPager2Activity) getActivity()).enableViewPager();
        } else {
            ((ViewPager2Activity) getActivity()).disableViewPager();
        }
    }

    public void saveData() {

        // The row is re-read because the other OPC pages may have created it for the same taskID
        // since this page was built.
        JSONObject oldTaskObj = mySQLiteHelper.checkOPCExist(taskID,"");

        if(oldTaskObj !=null && oldTaskObj.length()>0){
            editID = oldTaskObj.optInt("idOPC");
        }else{
            editID = -1;
        }

        // value fills the ninth string slot; every other string slot is empty, the int after
        // userid is 0, and getDateTime() fills both of the last two arguments.
        OutPatientCare objHF = new OutPatientCare("","","","","","","",
                "",value ,"","",
                "","","","","",
                "","","","","","",
                taskID, userid,  0, getDateTime(),getDateTime());
        // Example: idOPC 7 found gives insertOPC(objHF, 7, 7); no row gives insertOPC(objHF, -1,
        // -1), whose return becomes editID.
        if(editID>=0){
            mySQLiteHelper.insertOPC(objHF,editID,editID);
        }else{
            editID =  mySQLiteHelper.insertOPC(objHF, editID,-1);
        }

        // Resetting before counting keeps isAdded at 0 or 1, which the == 1 test depends on.
        isAdded = 0;

        if(isEntered(value))
            isAdded++;

        updateViewPager();

    }



}
