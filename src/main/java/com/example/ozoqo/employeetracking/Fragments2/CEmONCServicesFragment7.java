/*
 * Records a yes/no answer about referral services for the current task and stores it in the same
 * CEmONC record in the local database. On first creation it loads the record (the selected task's
 * "CEmONC" object for an admin, otherwise the local row for taskID) and checks yesRB or noRB from
 * its "1"/"0" flag. The click listeners then set value and call saveData, which re-reads the row
 * and either updates it by idCS or inserts a new one.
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

public class CEmONCServicesFragment7 extends ParentFragment {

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
    public AppCompatRadioButton noRB,yesRB;
    @view
    public AppCompatTextView tvEmpty;

    public LinearLayoutManager layoutManager;
    public RecyclerAdapterWithInterface adapter;
    public MySQLiteHelper mySQLiteHelper;
    public ArrayList<JSONObject> listData;


    int loginID = -1 , updateFlag = -1;
    ArrayList<JSONObject> data = new ArrayList<>();
    /**
     * Cleared once setup has run, so a repeated onCreateView on this instance returns the cached
     * mFragView unchanged.
     */
    boolean viewCreated = true;
    int userid = -1, hfID = -1,  isDataSynced=-1;
    int taskID=1 ;
    public String hfName = "", district = "", type = "", date = "-1", endDate = "-1" ,firstname = "" , lastname= "";
    /**
     * -1 when no record exists for the task; otherwise the stored idCS, or the id returned by the
     * first insert.
     */
    int editID;
    /**
     * Set to "1" by a click on yes and "0" by a click on no. The stored record does not fill it,
     * so it stays empty until the first click.
     */
    String value = "" ;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        super.onCreateView(inflater,container,savedInstanceState);

        if(viewCreated){
            mFragView = inflater.inflate(R.layout.cemonc_services_fragment7, container, false);


            initAnnotation(this);
            setHasOptionsMenu(true);


            mySQLiteHelper = new MySQLiteHelper(getActivity());
            taskID = ViewPager2Activity.taskID;
            userid = ViewPager2Activity.myUserID;
            JSONObject editJSONObject = null;

            // An admin views the copy nested in the selected task, and other users view their own
            // local row. A missing "CEmONC" key gives null, so the else branch sets editID to -1.
            if(ViewPager2Activity.isAdmin == 1) editJSONObject = ViewPager2Activity.selectedTask.optJSONObject("CEmONC");
            else editJSONObject = mySQLiteHelper.checkCEmONCExist(taskID,"");

            if(editJSONObject != null && editJSONObject.length() > 0){
                editID =  editJSONObject.optInt("idCS");
                // A stored "1" checks yes and a stored "0" checks no; any other text leaves both
                // buttons unchecked.
                if(isEntered(editJSONObject.optString("referralServicesYesCS"))){
                    if(editJSONObject.optString("referralServicesYesCS").equals("1")) yesRB.setChecked(true);
                    else if(editJSONObject.optString("referralServicesYesCS").equals("0")) noRB.setChecked(true);
                }

            }else editID =  -1;

            // These are click listeners rather than checked-change listeners, so the setChecked
            // calls made while loading do not save anything.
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

            // setClickable is applied to the whole layout for admins and also when the stored
            // record is marked with isSyncCS equal to 1.
            if(ViewPager2Activity.isAdmin == 1) setClickable(mainLayout);
            if(editJSONObject != null && editJSONObject.optInt("isSyncCS") == 1 )setClickable(mainLayout);
            viewCreated = false;
        }
        return mFragView;
    }



    /**
     * Re-queries the row for taskID on each click. An existing row is updated through its idCS
     * passed twice, and a missing row is inserted with -1, after which the returned id is kept in
     * editID.
     */
    public void  saveData(){

        JSONObject editJSONObject = null;
        editJSONObject = mySQLiteHelper.checkCEmONCExist(taskID,"");

        if(editJSONObject != null && editJSONObject.length() > 0){
            editID =  editJSONObject.optInt("idCS");
        }else editID =  -1;

        // Every text slot is an empty string; only taskID, userid, the 0 flag and the two
        // getDateTime() timestamps carry values.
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
