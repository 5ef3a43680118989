/*
 * Edits the free-text additional comment for a CEmONC services task on a ViewPager2Activity page,
 * saving through MySQLiteHelper after every text change. The same comment also gates paging: the
 * counter isAdded is 1 only when a stored comment passes isEntered. updateViewPager then enables
 * or disables the host activity's pager from that counter. onCreateView restores the comment and
 * sets isAdded once, and setUserVisibleHint applies the gate each time the page becomes visible.
 * saveData writes the record, reads it back to recompute isAdded, and reapplies the gate.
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
import android.text.Editable;
import android.text.TextWatcher;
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

public class CEmONCServicesFragment28 extends ParentFragment {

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
     * Ensures the inflate-and-wire block in onCreateView runs only on the first call; later calls
     * reuse mFragView.
     */
    boolean viewCreated=true;
    /**
     * isAdded counts whether a stored comment exists; updateViewPager treats exactly 1 as "comment
     * present".
     */
    int userid=-1,hfID=-1,isDataSynced=-1,taskID=1,isAdded=0;
    public String hfName="",district="",type="",date="-1",endDate="-1",firstname="",lastname="";
    int editID;
    String value="";

    @view
    public AppCompatEditText additionalEdtTv;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (viewCreated) {
            mFragView = inflater.inflate(R.layout.cemonc_services_fragment28, container, false);
            initAnnotation(this);
            setHasOptionsMenu(true);
            mySQLiteHelper=new MySQLiteHelper(getActivity());
            taskID=((ViewPager2Activity)getActivity()).taskID;
            userid=((ViewPager2Activity)getActivity()).myUserID;
            JSONObject selectedJSON=null;
            // Admins read the "CEmONC" object from the activity's selectedTask; other users read
            // the row for taskID from the local database.
            if(((ViewPager2Activity)getActivity()).isAdmin==1){
                selectedJSON=((ViewPager2Activity)getActivity()).selectedTask.optJSONObject("CEmONC");
            }
            else{
                selectedJSON=mySQLiteHelper.checkCEmONCExist(taskID,"");
            }
            if(selectedJSON!=null && selectedJSON.length()>0){
                editID=selectedJSON.optInt("idCS");
                // setText runs before the TextWatcher is attached just below, so restoring the
                // saved comment does not trigger a save.
                if(isEntered(selectedJSON.optString("additionalCommentCS"))){
                    isAdded++;
                    additionalEdtTv.setText(selectedJSON.optString("additionalCommentCS"));
                }
            }
            else{
                editID=-1;
            }
            additionalEdtTv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Fires after every keystroke, so typing "ok" writes the record twice, first
                    // with "o" and then with "ok".
                    value=additionalEdtTv.getText().toString();
                    saveData();
                }
            });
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

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            updateViewPager();
        }
    }

    public void updateViewPager(){
        // Enables the pager only when isAdded is exactly 1; a value of 0 (no comment yet) disables
        // it.
        if(isAdded==1){
            ((ViewPager2Activity)getActivity()).enableViewPager();
        }
        else{
            ((ViewPager2Activity)getActivity()).disableViewPager();
        }
    }

    public void saveData() {
        // The existing row is looked up on every save so its idCS is reused instead of inserting a
        // duplicate.
        JSONObject editJson=mySQLiteHelper.checkCEmONCExist(taskID,"");
        if(editJson!=null && editJson.length()>0){
            editID=editJson.optInt("idCS");
        }
        else{
            editID=-1;
        }
        // Only the last string slot carries the comment in value; the other string slots are
        // passed empty.
        CEmONCServices cObj = new CEmONCServices("", "", "", "", "", "", "", "", "", "", "", "", "", "", "", value,taskID, userid, 0,getDateTime(),getDateTime());
        // An existing id is passed in both id arguments; otherwise -1 is passed, and the returned
        // int is kept in editID.
        if(editID>=0){
            mySQLiteHelper.insertCEmONCService(cObj,editID,editID);
        }
        else{
            editID=mySQLiteHelper.insertCEmONCService(cObj,editID,-1);
        }
        // isAdded is rebuilt from the stored row, not from the edit box. For example, clearing the
        // text saves the comment value, and if isEntered rejects it, isAdded stays 0 and the pager
        // is disabled.
        isAdded=0;
        JSONObject selectedJSON=null;
        selectedJSON=mySQLiteHelper.checkCEmONCExist(taskID,"");
        // If the read-back returns no record, updateViewPager is skipped and the pager keeps its
        // previous state.
        if(selectedJSON!=null && selectedJSON.length()>0){
            if(isEntered(selectedJSON.optString("additionalCommentCS"))){
                isAdded++;
            }
            updateViewPager();
        }
    }
}
