/*
 * Shows one yes/no question as two radio buttons and pre-selects one from the key
 * sterileAreasYesCS of a stored CEmONC record. Each tap writes a record to the local database.
 * onCreateView builds the view once and takes taskID, userid and the record source from the
 * hosting ViewPager2Activity. It then wires both buttons to saveData. saveData re-reads the row
 * for taskID on every call, then either passes that row's idCS to insertCEmONCService or inserts
 * and keeps the returned id in editID.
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

public class CEmONCServicesFragment23 extends ParentFragment {
    @view
    public SwipeRefreshLayout swipeRefresh;
    @view
    public RecyclerView recyclerView;
    @view
    public CardView centerProgressCard;
    @view
    public CardView centerProgressCard2;
    @view
    public AppCompatTextView tvEmpty;
    @view
    public FloatingActionButton floatingBtn;
    @view
    public RelativeLayout mainLayout;
    public ArrayList<JSONObject> listData;
    public LinearLayoutManager layoutManager;
    public RecyclerAdapterWithInterface adapter;
    @view
    public AppCompatEditText etServiceName;
    int loginID = -1, editID;
    int updateFlag = -1;
    ArrayList<JSONObject> data = new ArrayList<>();
    public MySQLiteHelper mySQLiteHelper;

    /**
     * True until the first onCreateView finishes. Later calls skip all setup and return the same
     * inflated mFragView, so listeners and checked state are not rebuilt.
     */
    boolean viewCreated = true;
    int userid=-1;
    int hfID=-1;
    int isDataSynced=-1;
    int taskID=1;
    public String hfName = "", district = "", type="",date = "-1", endDate = "-1",firstname = "",lastname="";
    @view
    public AppCompatRadioButton yesRB;
    @view
    public AppCompatRadioButton noRB;
    String value="";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (viewCreated) {
            mFragView = inflater.inflate(R.layout.cemonc_services_fragment23, container, false);
            initAnnotation(this);
            setHasOptionsMenu(true);

            mySQLiteHelper = new MySQLiteHelper(this.getActivity());

            taskID = ((ViewPager2Activity) getActivity()).taskID;

            userid = ((ViewPager2Activity) getActivity()).myUserID;

            // This local JSONObject hides the ArrayList field named data, which stays unchanged
            // here.
            JSONObject data = null;
            // Admins read the "CEmONC" object of the activity's selectedTask; optJSONObject gives
            // null if it is absent. Other users read the local row for taskID.
            if (((ViewPager2Activity) getActivity()).isAdmin == 1) {
                data = ((ViewPager2Activity) getActivity()).selectedTask.optJSONObject("CEmONC");
            }
            else{
                data = mySQLiteHelper.checkCEmONCExist(taskID,"");
            }

            // An empty object counts as no record. For example, {} has length 0, so editID becomes
            // -1. A record without idCS gets 0 from optInt, not -1.
            if (data != null && data.length() > 0) {
                editID = data.optInt("idCS");
                // optString gives "" for a missing key. Only "1" or "0" checks a button; any other
                // value leaves both unchecked.
                if(isEntered(data.optString("sterileAreasYesCS"))){
                    if(data.optString("sterileAreasYesCS").equals("1")) {
                        yesRB.setChecked(true);
                    }
                    else if(data.optString("sterileAreasYesCS").equals("0")) {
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

            // setClickable(mainLayout) is called for admins and again when the loaded record has
            // isSyncCS equal to 1. It is not called for a non-admin whose record is missing or
            // unsynced.
            if(((ViewPager2Activity) getActivity()).isAdmin == 1){
                setClickable(mainLayout);
            }
            if(data != null) {
                if(data.optInt("isSyncCS") == 1) {
                    setClickable(mainLayout);
                }
            }
            viewCreated = false;
        }
        return mFragView;
    }

    /**
     * Looks up the row again on each tap instead of trusting editID from onCreateView, so a row
     * inserted by an earlier tap is reused rather than inserted twice.
     */
    public void saveData(){
        JSONObject getFPData = mySQLiteHelper.checkCEmONCExist(taskID,"");
        if (getFPData != null && getFPData.length() > 0) {
            editID = getFPData.optInt("idCS");
        } else {
            editID = -1;
        }
        CEmONCServices services = new CEmONCServices("","","","","","","","","","","","","","","","",taskID,userid,0,getDateTime(),getDateTime());
        // With a row, its idCS is passed as both id arguments. With none, -1 goes in and the
        // return value becomes editID; a return of 7, for instance, leaves editID at 7.
        if (editID >= 0) {
            mySQLiteHelper.insertCEmONCService(services, editID,editID);
        } else {
            editID = mySQLiteHelper.insertCEmONCService(services, editID,-1);
        }
    }
}
