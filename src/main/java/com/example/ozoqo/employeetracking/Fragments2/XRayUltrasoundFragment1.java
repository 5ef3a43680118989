/*
 * Shows one yes/no question about X-ray services for a task. When the view is first built it loads
 * a stored answer into the radio buttons, and each click saves the answer to the local SQLite
 * store. isAdded is 1 once the answer is stored and 0 otherwise, and updateViewPager enables the
 * activity's paging only when it is 1. That check runs whenever the page becomes visible and after
 * each save. Admins read from the selected task's "XRay" object, and the same setClickable call is
 * made for them and for records marked synced.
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
import com.example.ozoqo.employeetracking.Models2.XRay;
import com.example.ozoqo.employeetracking.R;

import java.util.ArrayList;

import org.json.JSONObject;

public class XRayUltrasoundFragment1 extends ParentFragment
{
    @view
    public FloatingActionButton floatingBtn;
    @view
    public SwipeRefreshLayout swipeRefresh;
    @view
    public CardView centerProgressCard,centerProgressCard2;
    @view
    public RecyclerView recyclerView;
    @view
    public RelativeLayout mainLayout;
    @view
    public AppCompatEditText etServiceName;
    @view
    public AppCompatRadioButton yesRB,noRB;

    public LinearLayoutManager layoutManager; public RecyclerAdapterWithInterface adapter;
    int loginID = -1,updateFlag = -1; ArrayList<JSONObject> data = new ArrayList<>();
    public ArrayList<JSONObject> listData;
    @view
    public AppCompatTextView tvEmpty;
    public MySQLiteHelper mySQLiteHelper;
    /**
     * Row id of this task's stored XRay record, or -1 when none exists; refreshed from the
     * database before every save.
     */
    int editID;

    boolean viewCreated = true;
    int userid = -1;
    int hfID = -1;
    int isDataSynced = -1;
    int taskID = 1;
    /**
     * 0 or 1, meaning whether the single answer is stored.
     */
    int isAdded = 0;

    public String hfName = "";
    public String district = "" , type = "" ;
    public String date = "-1" , endDate = "-1";
    public String firstname = "" , lastname = "";

    /**
     * "1" or "0" once a button is clicked; it is empty until then and is not filled from the
     * loaded record.
     */
    String value="";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater,container,savedInstanceState);
        // set the view only once at creation
        if(viewCreated){
            mFragView = inflater.inflate(R.layout.xray_ultrasound_fragment1, container, false);
            initAnnotation(this);
            setHasOptionsMenu(true);

            // get task id
            mySQLiteHelper = new MySQLiteHelper(getActivity());
            taskID = ((ViewPager2Activity) getActivity()).taskID;
            userid = ((ViewPager2Activity) getActivity()).myUserID;

            JSONObject temp3;
            if(((ViewPager2Activity) getActivity()).isAdmin == 1){
                temp3 = ((ViewPager2Activity)getActivity()).selectedTask.optJSONObject("XRay");
            }else{
                // get data from local database
                temp3 = mySQLiteHelper.checkXRayExist(taskID,"");
            }

            if(temp3!=null && temp3.length()>0){
                // optInt yields 0 if "idXR" is missing from a non-empty record.
                editID = temp3.optInt("idXR");

                // An entered value other than "1" or "0" still sets isAdded but checks neither
                // button.
                if(isEntered(temp3.optString("xrayServicesYesXR"))){
                    isAdded++;
                    if(temp3.optString("xrayServicesYesXR").equals("1")){
                        yesRB.setChecked(true);
                    }
                    else if(temp3.optString("xrayServicesYesXR").equals("0")){
                        noRB.setChecked(true);
                    }
                }


            }else{
                editID = -1;
            }

            yesRB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    value ="1";
                    // Saving happens on the click itself, so the stored answer and isAdded change
                    // as soon as a button is tapped.
                    saveData();
                }
            });

            noRB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    value ="0";
                    saveData();
                }
            });

            if(((ViewPager2Activity)getActivity()).isAdmin == 1){
                setClickable(mainLayout);
            }

            // Comes after the listeners are set, so they are attached whether or not this call is
            // made.
            if(temp3 != null && temp3.optInt("isSyncXR") == 1){
                // if data is synced disallow from updating it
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
            // Rechecks paging each time this page is shown, using the count from loading or from
            // the last save.
            updateViewPager();
        }
    }

    public void updateViewPager(){
        // Equality works here because isAdded is counted from one field and never exceeds 1.
        if(isAdded == 1){
            ((ViewPager2Activity)getActivity()).enableViewPager();
        }else{
            ((ViewPager2Activity)getActivity()).disableViewPager();
        }
    }

    public void saveData(){
        // Re-reads the record so the first click inserts a row and later clicks update that same
        // row.
        JSONObject temp2 = mySQLiteHelper.checkXRayExist(taskID,"");
        if(temp2!=null && temp2.length()>0){
            editID = temp2.optInt("idXR");
        }else{
            editID = -1;
        }

        // Only the first argument carries the answer; the remaining text fields are passed empty,
        // isDataSynced is 0, and both date arguments get the current time.
        XRay obj = new XRay(
                value,
                "","",
                "","",
                "","",
                "","","","",""
                ,taskID//int taskID
                ,userid//int userID,
                ,0//int isDataSynced,
                ,getDateTime(),
                getDateTime()
        );

        if(editID>=0){
            // An existing row passes its id in both id arguments; a new row passes -1 last and
            // keeps the returned value as editID.
            mySQLiteHelper.insertXRay(obj,editID,editID);
        }else {
            editID = mySQLiteHelper.insertXRay(obj,editID,-1);
        }

        // Reset before recounting; if the record cannot be read back, isAdded stays 0 and paging
        // is not re-evaluated until the page is shown again.
        isAdded = 0;

        JSONObject temp = mySQLiteHelper.checkXRayExist(taskID,"");
        if(temp!=null && temp.length()>0){

            if(isEntered(temp.optString("xrayServicesYesXR"))){
                isAdded++;
            }

            // Sits inside the check, so paging changes only when the saved record is read back.
            updateViewPager();

        }

    }

}
