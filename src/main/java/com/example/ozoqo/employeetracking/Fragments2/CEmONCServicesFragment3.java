/*
 * Records which of five specialist or facility services are available for a CEmONC task. Each
 * checkbox maps to one of value1..value5, holding "1" for checked or "0" for unchecked.
 * onCreateView runs once: it loads the task's record from the host ViewPager2Activity for admins
 * or from MySQLiteHelper for other users, then restores the five flags into both the fields and
 * the checkboxes. After that it attaches listeners, so that every later toggle updates its field
 * and calls saveData. saveData writes all five current values in one CEmONCServices object,
 * inserting a row or reusing the existing idCS.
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

public class CEmONCServicesFragment3 extends ParentFragment {

    @view
    public CardView centerProgressCard;
    @view
    public CardView centerProgressCard2;
    @view
    public RelativeLayout mainLayout;
    @view
    public FloatingActionButton floatingBtn;
    /**
     * Bound views; each box drives the value field of the same order, from chkGynecologist
     * (value1) through chkBloodBank (value5).
     */
    @view
    public CheckBox chkGynecologist,chkPediatrician,chkAnesthetist,chkOTA,chkBloodBank;


    @view
    public RecyclerView recyclerView;
    @view
    public SwipeRefreshLayout swipeRefresh;
    @view
    public AppCompatTextView tvEmpty;
    int loginID = -1;
    int updateFlag = -1;
    public MySQLiteHelper mySQLiteHelper;
    ArrayList<JSONObject> data=new ArrayList<>();
    public RecyclerAdapterWithInterface adapter;
    public ArrayList<JSONObject> listData;
    public LinearLayoutManager layoutManager;
    /**
     * True until the first onCreateView finishes; after that, onCreateView just returns the cached
     * mFragView.
     */
    boolean viewCreated=true;
    int userid=-1,hfID=-1,isDataSynced=-1,taskID=1;
    public String hfName="",district="",type="",date="-1",endDate="-1",firstname="",lastname="";
    /**
     * Id of this task's stored row, or -1 when none; saveData refreshes it from the database
     * before writing.
     */
    int editID;
    @view
    public AppCompatEditText etServiceName;
    @view
    public AppCompatRadioButton servicesTimeShiftRB1,servicesTimeShiftRB2,servicesTimeShiftRB3,servicesTimeShiftRB4;
    /**
     * Values sent to saveData, always "", "0" or "1". A field stays "" until its stored flag is
     * restored or its box is toggled, so a save writes "" for boxes that were never touched and
     * have no stored value.
     */
    String value1 = "",value2 = "",value3 = "",value4 = "",value5 = "";


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (viewCreated) {
            mFragView = inflater.inflate(R.layout.cemonc_services_fragment3, container, false);
            initAnnotation(this);
            setHasOptionsMenu(true);
            mySQLiteHelper=new MySQLiteHelper(getActivity());
            taskID=((ViewPager2Activity)getActivity()).taskID;
            userid=((ViewPager2Activity)getActivity()).myUserID;
            JSONObject selectedJSON=null;
            // Admins take the "CEmONC" object from the activity's selectedTask; other users query
            // the database for taskID.
            if(((ViewPager2Activity)getActivity()).isAdmin==1){
                selectedJSON=((ViewPager2Activity)getActivity()).selectedTask.optJSONObject("CEmONC");
            }
            else{
                selectedJSON=mySQLiteHelper.checkCEmONCExist(taskID,"");
            }
            if(selectedJSON!=null && selectedJSON.length()>0){
                // optInt falls back to 0 when idCS is missing from a non-empty record.
                editID=selectedJSON.optInt("idCS");
                // Each stored flag is applied only when it is exactly "1" or "0". In those cases
                // the field and the box are updated together, so a later save resends the restored
                // value for the other four boxes.
                if(isEntered(selectedJSON.optString("gynecologistChkBoxCS"))){
                    if(selectedJSON.optString("gynecologistChkBoxCS").equals("1")){
                        value1 = "1";
                        chkGynecologist.setChecked(true);
                    }
                    else if(selectedJSON.optString("gynecologistChkBoxCS").equals("0")){
                        value1 = "0";
                        // Listeners are attached only further down, so these setChecked calls
                        // restore state without triggering saveData.
                        chkGynecologist.setChecked(false);
                    }
                }
                if(isEntered(selectedJSON.optString("pediatricianChkBoxCS"))){
                    if(selectedJSON.optString("pediatricianChkBoxCS").equals("1")){
                        value2 = "1";
                        chkPediatrician.setChecked(true);
                    }
                    else if(selectedJSON.optString("pediatricianChkBoxCS").equals("0")){
                        value2 = "0";
                        chkPediatrician.setChecked(false);
                    }
                }
                if(isEntered(selectedJSON.optString("anesthetistChkBoxCS"))){
                    if(selectedJSON.optString("anesthetistChkBoxCS").equals("1")){
                        value3 = "1";
                        chkAnesthetist.setChecked(true);
                    }
                    else if(selectedJSON.optString("anesthetistChkBoxCS").equals("0")){
                        value3 = "0";
                        chkAnesthetist.setChecked(false);
                    }
                }
                if(isEntered(selectedJSON.optString("otaChkBoxCS"))){
                    if(selectedJSON.optString("otaChkBoxCS").equals("1")){
                        value4 = "1";
                        chkOTA.setChecked(true);
                    }
                    else if(selectedJSON.optString("otaChkBoxCS").equals("0")){
                        value4 = "0";
                        chkOTA.setChecked(false);
                    }
                }
                if(isEntered(selectedJSON.optString("bloodBankChkBoxCS"))){
                    if(selectedJSON.optString("bloodBankChkBoxCS").equals("1")){
                        value5 = "1";
                        chkBloodBank.setChecked(true);
                    }
                    else if(selectedJSON.optString("bloodBankChkBoxCS").equals("0")){
                        value5 = "0";
                        chkBloodBank.setChecked(false);
                    }
                }
            }
            else{
                editID=-1;
            }
            // Every toggle saves the whole set. For example, with a stored gynecologist "1" and
            // nothing else, ticking pediatrician writes value1 "1", value2 "1" and "" for the
            // other three.
            chkGynecologist.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if(isChecked){
                        value1 = "1";
                        saveData();
                    }
                    else{
                        value1 = "0";
                        saveData();
                    }
                }
            });
            chkPediatrician.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if(isChecked){
                        value2 = "1";
                        saveData();
                    }
                    else{
                        value2 = "0";
                        saveData();
                    }
                }
            });
            chkAnesthetist.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if(isChecked){
                        value3 = "1";
                        saveData();
                    }
                    else{
                        value3 = "0";
                        saveData();
                    }
                }
            });
            chkOTA.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if(isChecked){
                        value4 = "1";
                        saveData();
                    }
                    else{
                        value4 = "0";
                        saveData();
                    }
                }
            });
            chkBloodBank.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if(isChecked){
                        value5 = "1";
                        saveData();
                    }
                    else{
                        value5 = "0";
                        saveData();
                    }
                }
            });
            // setClickable is applied to mainLayout for admins and also when the stored record has
            // isSyncCS equal to 1.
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
        // The row is looked up again at each save so an id created by another page of the pager is
        // reused.
        JSONObject editJson=mySQLiteHelper.checkCEmONCExist(taskID,"");
        if(editJson!=null && editJson.length()>0){
            editID=editJson.optInt("idCS");
        }
        else{
            editID=-1;
        }
        // The five flags occupy the third through seventh string slots; all other string slots are
        // passed empty, followed by taskID, userid, the literal 0 and two getDateTime()
        // timestamps.
        CEmONCServices cObj = new CEmONCServices("", "",value1, value2, value3, value4, value5, "", "", "", "", "", "", "", "", "",taskID, userid, 0,getDateTime(),getDateTime());
        // With an existing row, its id is given for both id arguments; otherwise -1 is passed and
        // the returned int is stored in editID.
        if(editID>=0){
            mySQLiteHelper.insertCEmONCService(cObj,editID,editID);
        }
        else{
            editID=mySQLiteHelper.insertCEmONCService(cObj,editID,-1);
        }
    }
}
