/*
 * Shows one yes/no question of the emergency record for a task, restores the saved answer and
 * stores each selection locally the moment it is made. On its first run onCreateView loads the
 * record, from the activity's selected task for admins or from MySQLiteHelper for everyone else,
 * and connects both radio buttons to saveData. saveData fetches the record again, writes the
 * answer with insertEmergency and recomputes isAdded from a second read. updateViewPager runs
 * after every save and whenever the page comes into view, and it unlocks the activity's pager only
 * while an answer is stored.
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
import com.example.ozoqo.employeetracking.Models2.Emergency;
import com.example.ozoqo.employeetracking.R;

import java.util.ArrayList;

import org.json.JSONObject;

public class EmergencyCareAreaFragment9 extends ParentFragment
{
    @view
    public CardView centerProgressCard;
    @view
    public CardView centerProgressCard2;
    @view
    public RecyclerView recyclerView;
    @view
    public SwipeRefreshLayout swipeRefresh;
    @view
    public AppCompatTextView tvEmpty;
    @view
    public FloatingActionButton floatingBtn;
    @view
    public AppCompatRadioButton yesRB;
    @view
    public AppCompatRadioButton noRB;
    @view
    public AppCompatEditText focalPersonEdtTv;
    @view
    public RelativeLayout mainLayout;
    public MySQLiteHelper mySQLiteHelper;
    public RecyclerAdapterWithInterface adapter;
    /**
     * editID carries the "idECA" id of the task's record, or -1 if no record exists yet.
     */
    int loginID = -1, editID, updateFlag = -1;
    ArrayList<JSONObject> data = new ArrayList<JSONObject>();
    /**
     * Cleared after the first build; from then on onCreateView returns the kept mFragView without
     * loading data or adding listeners again.
     */
    boolean viewCreated = true;
    int userid = -1, hfID = -1;
    int isDataSynced = -1, taskID = 1;
    /**
     * Either 0 or 1 here, since the page asks one question; updateViewPager enables the pager only
     * at 1.
     */
    int isAdded = 0;
    public String hfName = "", district = "", type = "", date = "-1", endDate = "-1", firstname = "", lastname = "";
    public ArrayList<JSONObject> listData;
    public LinearLayoutManager layoutManager;
    /**
     * The clicked button sets this to "1" or "0" before calling saveData.
     */
    String value = "";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (viewCreated)
        {
            mFragView = inflater.inflate(R.layout.emergency_care_area_fragment9, container, false);
            initAnnotation(this);
            setHasOptionsMenu(true);
            mySQLiteHelper = new MySQLiteHelper(getActivity());
            taskID = ((ViewPager2Activity) getActivity()).taskID;
            userid = ((ViewPager2Activity) getActivity()).myUserID;
            JSONObject helperObj;

            // An admin's record is taken from "Emergency" in the activity's selected task; any
            // other user's is read from the local row for taskID.
            if(((ViewPager2Activity) getActivity()).isAdmin == 1 )
            {
                helperObj = ((ViewPager2Activity) getActivity()).selectedTask.optJSONObject("Emergency");
            }
            else {
                helperObj = mySQLiteHelper.checkEmergencyExist(taskID, "");
            }

            // When the object is null or empty there is no record, editID is -1 and both buttons
            // stay clear.
            if(helperObj != null && helperObj.length()>0)
            {
                editID = helperObj.optInt("idECA");

                // A value that isEntered accepts but is neither "1" nor "0" raises isAdded to 1
                // while leaving both buttons unchecked.
                if(isEntered(helperObj.optString("instrumentYesECA")))
                {
                    isAdded = isAdded + 1;
                    if(helperObj.optString("instrumentYesECA").equals("1")){
                        yesRB.setChecked(true);
                    }else if(helperObj.optString("instrumentYesECA").equals("0")){
                        noRB.setChecked(true);
                    }
                }
            }else{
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
            // The admin test and the "isSyncECA" test stand apart, and passing either one sends
            // mainLayout to setClickable.
            if(((ViewPager2Activity)getActivity()).isAdmin == 1){
                setClickable(mainLayout);
            }
            if (helperObj != null && helperObj.optInt("isSyncECA") == 1) {
                setClickable(mainLayout);
            }

            viewCreated = false;
            return mFragView;
        }
        else
        {
            return mFragView;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser)
        {
            updateViewPager();
        }
    }

    public void updateViewPager(){
        if(isAdded == 1){
            ((ViewPager2Activity) getActivity()).enableViewPager();
        }else {
            ((ViewPager2Activity) getActivity()).disableViewPager();
        }
    }

    public void saveData(){

        // The record is looked up again because the other emergency pages write the same task's
        // record and may have created it after this page loaded.
        JSONObject moveObj = mySQLiteHelper.checkEmergencyExist(taskID, "");
        if(moveObj != null && moveObj.length()>0)
        {
            editID = moveObj.optInt("idECA");
        }else{
            editID = -1;
        }

        // value fills the eleventh text argument and the remaining text arguments are empty,
        // followed by taskID, userid, 0 and the current time twice.
        Emergency hObj = new Emergency("", "", "", "", "", "", "", "", "", "", value, "", "", "", "", "", "", "", "", "", "", "", "", "", "", taskID,userid, 0, getDateTime(), getDateTime());
        // With a record, its id fills both id positions; without one, both are -1 and the id that
        // comes back becomes editID.
        if(editID >= 0){
            mySQLiteHelper.insertEmergency(hObj,editID, editID);
        }else{
            editID = mySQLiteHelper.insertEmergency(hObj,editID, -1);
        }
        // Starting from 0 on every save keeps isAdded at 1 at most, however often the buttons are
        // tapped.
        isAdded = 0;
        // The gate follows the stored record rather than value; when this read is null or empty,
        // updateViewPager is not called and the pager keeps its state.
        JSONObject helperObj = mySQLiteHelper.checkEmergencyExist(taskID, "");
        if(helperObj != null && helperObj.length()>0)
        {
            if(isEntered(helperObj.optString("instrumentYesECA")))
            {
                isAdded = isAdded + 1;
            }
            updateViewPager();
        }
    }

}
