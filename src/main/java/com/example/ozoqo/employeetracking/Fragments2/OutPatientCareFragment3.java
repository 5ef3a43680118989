/*
 * Records six yes/no checklist answers for a task's OPC record, each stored as "1" or "0", and
 * uses them to lock or unlock the surrounding view pager. onCreateView inflates the layout once
 * and loads the existing record, either from the activity's selectedTask for admins or from
 * mySQLiteHelper. It restores each checkbox and its matching value field, and only then binds the
 * change listeners. Every checkbox change updates its own value field and calls saveData. saveData
 * writes all six fields into one OutPatientCare through insertOPC, recounts isAdded and refreshes
 * the pager. updateViewPager enables paging as soon as isAdded is above zero.
 */
package com.example.ozoqo.employeetracking.Fragments2;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatEditText;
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
import com.example.ozoqo.employeetracking.Models2.OutPatientCare;
import com.example.ozoqo.employeetracking.R;

import java.util.ArrayList;

import org.json.JSONObject;

public class OutPatientCareFragment3 extends ParentFragment {
    /**
     * editID is the row id passed to insertOPC; -1 means no row yet, and saveData then keeps the
     * id insertOPC returns.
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
     * Guards against inflating the layout and binding listeners twice; once false, onCreateView
     * just returns the kept mFragView.
     */
    boolean viewCreated = true;
    /**
     * isAdded counts how many of the six answers pass isEntered, so it ranges from 0 to 6.
     */
    int userid = -1, hfID = -1, isDataSynced = -1, taskID = 1,isAdded = 0;
    @view
    public CheckBox chkGreeting,chkSpeak,chkIntroduce,chkAnswering,chkAsking,chkExplaining;
    @view
    public AppCompatTextView tvEmpty;
    @view
    public AppCompatEditText etServiceName;
    public String hfName="",district="",type="",date = "-1",endDate = "-1",firstname="",lastname="";
    /**
     * value1 to value6 mirror chkGreeting, chkSpeak, chkIntroduce, chkAnswering, chkAsking and
     * chkExplaining in that order. They start at "0", so a box never touched is still saved as "0"
     * next to the one that changed.
     */
    String value1 = "0";
    String value2 = "0";
    String value3 = "0";
    String value4 = "0";
    String value5 = "0";
    String value6 = "0";
    String value7 = "0";
    String value = "";
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        if (viewCreated) {
            mFragView = inflater.inflate(R.layout.out_patient_care_fragment3, container, false);
            initAnnotation(this);
            setHasOptionsMenu(true);

            mySQLiteHelper = new MySQLiteHelper(getActivity());

            taskID = ((ViewPager2Activity) getActivity()).taskID;
            userid = ((ViewPager2Activity) getActivity()).myUserID;

            JSONObject oldTaskObj;

            // For admins the record comes from the selected task's "OPC" object, and optJSONObject
            // gives null when that key is absent; for other users it is the local row for taskID.
            if (((ViewPager2Activity) getActivity()).isAdmin == 1)
                oldTaskObj = ((ViewPager2Activity) getActivity()).selectedTask.optJSONObject("OPC");
            else
                oldTaskObj = mySQLiteHelper.checkOPCExist(taskID,"");

            // optInt gives 0 when "idOPC" is missing, so a record without it is treated as row 0
            // rather than as new.
            if(oldTaskObj !=null && oldTaskObj.length()>0){

                //SAVE RECORD ID
                editID = oldTaskObj.optInt("idOPC");

                // Each of the six blocks below works the same way. A stored field that passes
                // isEntered adds one to isAdded. "1" sets the value field to "1" and checks the
                // box, and "0" does the reverse. Any other string still counts but leaves the
                // default "0" and the box as inflated.
                if(isEntered(oldTaskObj.optString("greetingclientChkBoxOPC"))) {
                    isAdded++;
                    if(oldTaskObj.optString("greetingclientChkBoxOPC").equals("1")) {
                        value1 = "1";
                        chkGreeting.setChecked(true);

                    }
                    else if (oldTaskObj.optString("greetingclientChkBoxOPC").equals("0")) {
                        value1 = "0";
                        chkGreeting.setChecked(false);
                    }
                }
                // Same pattern for speakPolitelyChkBoxOPC, feeding value2 and chkSpeak.
                if(isEntered(oldTaskObj.optString("speakPolitelyChkBoxOPC"))) {
                    isAdded++;
                    if(oldTaskObj.optString("speakPolitelyChkBoxOPC").equals("1")) {
                        value2 = "1";
                        chkSpeak.setChecked(true);

                    }
                    else if (oldTaskObj.optString("speakPolitelyChkBoxOPC").equals("0")) {
                        value2 = "0";
                        chkSpeak.setChecked(false);
                    }
                }
                // Same pattern for introduceSelfChkBoxOPC, feeding value3 and chkIntroduce.
                if(isEntered(oldTaskObj.optString("introduceSelfChkBoxOPC"))) {
                    isAdded++;
                    if(oldTaskObj.optString("introduceSelfChkBoxOPC").equals("1")) {
                        value3 = "1";
                        chkIntroduce.setChecked(true);

                    }
                    else if (oldTaskObj.optString("introduceSelfChkBoxOPC").equals("0")){
                        value3 = "0";
                        chkIntroduce.setChecked(false);
                    }
                }
                // Same pattern for answeringPatientChkBoxOPC, feeding value4 and chkAnswering.
                if(isEntered(oldTaskObj.optString("answeringPatientChkBoxOPC"))) {
                    isAdded++;
                    if(oldTaskObj.optString("answeringPatientChkBoxOPC").equals("1")) {
                        value4 = "1";
                        chkAnswering.setChecked(true);

                    }
                    else if (oldTaskObj.optString("answeringPatientChkBoxOPC").equals("0")) {
                        value4 = "0";
                        chkAnswering.setChecked(false);
                    }
                }
                // Same pattern for askingPatientChkBoxOPC, feeding value5 and chkAsking.
                if(isEntered(oldTaskObj.optString("askingPatientChkBoxOPC"))) {
                    isAdded++;
                    if(oldTaskObj.optString("askingPatientChkBoxOPC").equals("1")){
                        value5 = "1";
                        chkAsking.setChecked(true);

                    }
                    else if (oldTaskObj.optString("askingPatientChkBoxOPC").equals("0")) {
                        value5 = "0";
                        chkAsking.setChecked(false);
                    }
                }
                // Same pattern for explainingChkBoxOPC, feeding value6 and chkExplaining.
                if(isEntered(oldTaskObj.optString("explainingChkBoxOPC"))) {
                    isAdded++;
                    if(oldTaskObj.optString("explainingChkBoxOPC").equals("1")) {
                        value6 = "1";
                        chkExplaining.setChecked(true);


                    }
                    else if (oldTaskObj.optString("explainingChkBoxOPC").equals("0")) {
                        value6 = "0";
                        chkExplaining.setChecked(false);
                    }
                }

            }else{
                editID = -1;
            }

            // Listeners are bound only after the restore above, because setChecked fires
            // OnCheckedChangeListener; binding them first would call saveData for every restored
            // box while the view is being created.
            chkGreeting.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                    // Both branches save, so unchecking is stored as "0" just as checking is
                    // stored as "1".
                    if (isChecked){
                        value1 = "1";
                        saveData();
                    } else{
                        value1 = "0";
                        saveData();
                    }
                }
            });
            // Updates value2 only; the save still rewrites all six answers from their fields.
            chkSpeak.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                    if (isChecked) {
                        value2 = "1";
                        saveData();
                    } else{
                        value2 = "0";
                        saveData();
                    }

                }
            });
            // Updates value3 only, then saves all six answers together.
            chkIntroduce.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {


                    if (isChecked) {
                        value3 = "1";
                        saveData();
                    }
                    else {
                        value3 = "0";
                        saveData();
                    }
                }
            });
            // Updates value4 only, then saves all six answers together.
            chkAnswering.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        value4 = "1";
                        saveData();
                    } else{
                        value4 = "0";
                        saveData();
                    }
                }
            });
            // Updates value5 only, then saves all six answers together.
            chkAsking.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {




                    if (isChecked) {
                        value5 = "1";
                        saveData();
                    }
                    else{
                        value5 = "0";
                        saveData();

                    }


                }
            });
            // Updates value6 only, then saves all six answers together.
            chkExplaining.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {



                    if (isChecked) {
                        value6 = "1";
                        saveData();
                    }
                    else{
                        value6 = "0";
                        saveData();
                    }




                }
            });

            //NOT ALLOW EDIT RECORDS
            if (((ViewPager2Activity) getActivity()).isAdmin == 1) {
                setClickable(mainLayout);
            }

            //NOT ALLOW EDIT IF SYNCED
            if (oldTaskObj !=null && oldTaskObj.optInt("isSyncOPC") == 1) {
                // optInt gives 0 for a missing "isSyncOPC", so a record without the flag stays
                // editable.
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

        // The > 0 test means one answered item is enough to unlock paging, whereas the
        // single-answer pages require a count of exactly 1.
        if (isAdded > 0) {
            ((ViewPager2Activity) getActivity()).enableViewPager();
        } else {
            ((ViewPager2Activity) getActivity()).disableViewPager();
        }
    }

    public void saveData() {
        // The row is re-read on each save, so a row the other OPC pages created for the same
        // taskID is reused instead of relying on the editID found at creation.
        JSONObject oldTaskObj = mySQLiteHelper.checkOPCExist(taskID,"");

        if(oldTaskObj !=null && oldTaskObj.length()>0){
            editID = oldTaskObj.optInt("idOPC");
        }else{
            editID = -1;
        }

        // value1 to value6 fill the third to eighth string slots, so each save sends all six
        // answers at once. The remaining string slots are empty, and getDateTime() fills both of
        // the last two arguments.
        OutPatientCare objHF = new OutPatientCare("","",value1,value2,value3,value4,value5,
                value6,"","","",
                "","","","","",
                "","","","","","",
                taskID, userid,  0, getDateTime(),getDateTime());
        // Example: a lookup with idOPC 7 calls insertOPC(objHF, 7, 7); a null or empty lookup
        // calls insertOPC(objHF, -1, -1) and stores the returned id in editID for later saves.
        if(editID>=0){
            mySQLiteHelper.insertOPC(objHF,editID,editID);
        }else{
            editID =  mySQLiteHelper.insertOPC(objHF, editID,-1);
        }

        // The count restarts at zero over the six fields just saved, so it reflects the current
        // answers rather than those loaded in onCreateView and never exceeds 6.
        isAdded = 0;

        if(isEntered(value1))
            isAdded++;
        if(isEntered(value2))
            isAdded++;
        if(isEntered(value3))
            isAdded++;
        if(isEntered(value4))
            isAdded++;
        if(isEntered(value5))
            isAdded++;
        if(isEntered(value6))
            isAdded++;



        // Refreshes the pager right away, so a change made on this page locks or unlocks swiping
        // without waiting for the visibility hint.
        updateViewPager();
    }


}
