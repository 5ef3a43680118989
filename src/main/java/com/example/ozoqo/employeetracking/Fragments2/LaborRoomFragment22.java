/*
 * Presents the yes/no question stored as lrPrivacyYesLR in a task's labor-room record, saves each
 * click to the local SQLite store, and uses whether that answer exists to control paging in the
 * host ViewPager2Activity. On first creation admins read the activity's selected task and other
 * users read MySQLiteHelper. The stored answer then checks a button and sets isAdded. Each time
 * the page becomes visible, and after each save that finds a row, updateViewPager calls
 * enableViewPager only if isAdded is 1 and calls disableViewPager otherwise.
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
import com.example.ozoqo.employeetracking.Models2.LaborRoom;
import com.example.ozoqo.employeetracking.R;

import java.util.ArrayList;

import org.json.JSONObject;

public class LaborRoomFragment22 extends ParentFragment{

    int loginID=-1;
    int updateFlag=-1;
    ArrayList<JSONObject> data=new ArrayList<>();
    boolean viewCreated=true;
    int userid=-1;
    int hfID=-1;
    int isDataSynced=-1;
    /**
     * isAdded is 1 when lrPrivacyYesLR holds an entered value and 0 otherwise; each check
     * increments it at most once from 0, so updateViewPager can test for exactly 1.
     */
    int taskID=1,isAdded=0;
    public String hfName="";
    public String district="";
    public String type="";
    public String date="-1";
    public String endDate="-1";
    public String firstname="";
    public String lastname="";
    @view
    public RelativeLayout mainLayout;
    @view
    public AppCompatEditText etServiceName;

    @view
    public FloatingActionButton floatingBtn;
    @view
    public AppCompatTextView tvEmpty;
    @view
    public RecyclerView recyclerView;
    @view
    public SwipeRefreshLayout swipeRefresh;
    @view
    public CardView centerProgressCard,centerProgressCard2;
    @view
    public AppCompatRadioButton yesRB;
    @view
    public AppCompatRadioButton noRB;

    public ArrayList<JSONObject> listData;
    public LinearLayoutManager layoutManager;
    public RecyclerAdapterWithInterface adapter;
    public MySQLiteHelper mySQLiteHelper;

    /**
     * Row id of the task's record, or -1 when none exists; saveData refreshes it before writing.
     */
    int editID;
    String value = "";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The view is built and wired only on the first call; later calls return the cached view.
        if (viewCreated) {

            mFragView = inflater.inflate(R.layout.labor_room_fragment22, container, false);

            initAnnotation(this);
            setHasOptionsMenu(true);
            mySQLiteHelper =new MySQLiteHelper(getActivity());
            taskID = ((ViewPager2Activity)getActivity()).taskID;
            userid = ((ViewPager2Activity)getActivity()).myUserID;
            JSONObject jsonObject=null;
            // Admins read the task's embedded "LaborRoom" record, while other users read the local
            // row for taskID.
            if (((ViewPager2Activity)getActivity()).isAdmin==1){
                jsonObject=((ViewPager2Activity)getActivity()).selectedTask.optJSONObject("LaborRoom");
            }else {
                jsonObject = mySQLiteHelper.checkLaborRoomExist(taskID,"");
            }
            if (jsonObject != null && jsonObject.length()>0) {
                editID = jsonObject.optInt("idLR");
                if (isEntered(jsonObject.optString("lrPrivacyYesLR"))) {
                    // isAdded counts before the "1"/"0" test, so any entered value counts as
                    // answered, even one that checks neither button.
                    isAdded++;
                    if (jsonObject.optString("lrPrivacyYesLR").equals("1"))
                        yesRB.setChecked(true);
                    else if (jsonObject.optString("lrPrivacyYesLR").equals("0"))
                        noRB.setChecked(true);
                }
            } else {
                editID = -1;
            }
            // Click listeners do not fire on the setChecked calls during load, so loading saves
            // nothing.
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
            if (((ViewPager2Activity)getActivity()).isAdmin==1){
                setClickable(mainLayout);
            }
            // For admins this reads the sync flag from the task's copy of the record.
            if(jsonObject!= null && jsonObject.optInt("isSyncLR")==1){
                setClickable(mainLayout);
            }
            viewCreated=false;
        }
        return mFragView;
    }
    /**
     * Refreshes the pager state each time this page becomes visible; becoming hidden leaves the
     * state unchanged.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            updateViewPager();
        }
    }
    /**
     * Calls enableViewPager only when isAdded is exactly 1 and calls disableViewPager in every
     * other case, including before any answer is stored.
     */
    public void updateViewPager(){
        if (isAdded==1){
            ((ViewPager2Activity)getActivity()).enableViewPager();
        }else {
            ((ViewPager2Activity)getActivity()).disableViewPager();
        }
    }
    /**
     * Looks the row up by taskID each time, so the first click inserts and later clicks update the
     * same row.
     */
    public void saveData(){
        JSONObject jsonObject = mySQLiteHelper.checkLaborRoomExist(taskID, "");
        if (jsonObject != null && jsonObject.length()>0) {
            editID = jsonObject.optInt("idLR");
        } else {
            editID = -1;
        }
        // The answer goes in the second string slot, with empty strings elsewhere and
        // getDateTime() for both timestamps.
        LaborRoom laborRoom =new LaborRoom("",value,"","","","","","","","","","","",
                "","",taskID,userid,0,getDateTime(),getDateTime());
        if (editID >= 0) {
            mySQLiteHelper.insertLaborRoom(laborRoom, editID, editID);
        } else {
            editID = mySQLiteHelper.insertLaborRoom(laborRoom, editID, -1);
        }
        // isAdded is reset and the stored row is re-read so that it reflects what was saved, not
        // just the click. For example, clicking No saves "0", the re-read finds lrPrivacyYesLR
        // "0", and if isEntered accepts it isAdded becomes 1 and enableViewPager runs.
        isAdded=0;
        JSONObject jsonObject1 = mySQLiteHelper.checkLaborRoomExist(taskID, "");
        if (jsonObject1 != null && jsonObject1.length()>0) {
            if (isEntered(jsonObject1.optString("lrPrivacyYesLR"))) {
                isAdded++;
            }
            // If the re-read finds no row, updateViewPager is skipped and the pager keeps its
            // previous state even though isAdded is now 0.
            updateViewPager();
        }
    }
}
