/*
 * Shows and autosaves the second dental services page of a task: five service checkboxes and a
 * text field for others. Loading works as on the first page. The record comes from the admin's
 * selected task or from checkDentalExist, and it sets the checkboxes, the value fields and the
 * others field's visibility before any listener exists. Each checkbox toggle or text change sets a
 * value field and calls saveData, which writes a DentalServices object and then rechecks the
 * stored record. isAdded records whether data exists, and updateViewPager uses it to enable or
 * disable paging in ViewPager2Activity.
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
import android.text.Editable;
import android.text.TextWatcher;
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
import com.example.ozoqo.employeetracking.Models2.DentalServices;
import com.example.ozoqo.employeetracking.R;

import java.util.ArrayList;

import org.json.JSONObject;

public class DentalFragment2 extends ParentFragment{
    @view public RecyclerView recyclerView;
    @view public AppCompatTextView tvEmpty;
    @view public FloatingActionButton floatingBtn;
    @view public SwipeRefreshLayout swipeRefresh;
    public RecyclerAdapterWithInterface adapter;
    public LinearLayoutManager layoutManager ;
    public ArrayList<JSONObject> listData;
    @view public CardView centerProgressCard;
    @view public CardView centerProgressCard2;
    @view public RelativeLayout mainLayout;

    @view public CheckBox chkRCT;
    @view public CheckBox chkScalling;
    @view public CheckBox chkExtraction;
    @view public CheckBox chkXRay;
    @view public CheckBox chkOthers;
    @view public AppCompatEditText othersEdtTv;

    int loginID = -1, updateFlag = -1;
    ArrayList<JSONObject> data = new ArrayList<>();
     public MySQLiteHelper mySQLiteHelper;
    boolean viewCreated = true;
    int userid = -1;
    /**
     * isAdded is a count. It is above zero when the loaded record has checkbox data or when a
     * record exists after a save, and updateViewPager reads it.
     */
    int hfID = -1,isDataSynced = -1,taskID = 1,editID,isAdded = 0;

    public String hfName = "",district = "",type = "",date = "-1",endDate = "-1",firstname = "",lastname = "";

    /**
     * Checkbox values are "1" or "0" and default to "0", so a box never touched is saved as "0".
     * value6 carries the others text.
     */
    String value1 = "0";
    String value2 = "0";
    String value3 = "0";
    String value4 = "0";
    String value5 = "0";
    String value6 = "";
    String value7 = "0";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater,container,savedInstanceState);

        if(viewCreated) {
            mFragView = inflater.inflate(R.layout.dental_fragment2, container, false);
            initAnnotation(this);

            setHasOptionsMenu(true);
            // The others text field starts hidden. It is shown only when the others box is
            // checked, either in the loaded record or by the user.
            othersEdtTv.setVisibility(View.GONE);
            mySQLiteHelper = new MySQLiteHelper(getActivity());
            taskID = ((ViewPager2Activity)getActivity()).taskID;
            userid = ((ViewPager2Activity)getActivity()).myUserID;
            JSONObject object;
            if(((ViewPager2Activity) getActivity()).isAdmin == 1){
                object = ((ViewPager2Activity)getActivity()).selectedTask.optJSONObject("Dental");

            }else {
                object = mySQLiteHelper.checkDentalExist(taskID,"");
            }

            // An empty JSON object counts as no record, and editID then stays at -1 from the else
            // branch below.
            if(object != null && object.length() > 0){
                editID = object.optInt("idDS");
                // Each checkbox key that isEntered accepts adds one to isAdded. For example, a
                // record with only rctChkBoxDS set to "1" gives isAdded 1, which later enables
                // paging.
                if(isEntered(object.optString("rctChkBoxDS"))){
                    isAdded++;
                    if(object.optString("rctChkBoxDS").equals("1")){
                        // The value fields are loaded along with the checkbox, so the next
                        // saveData keeps the stored states instead of resetting them to "0".
                        value1 = "1";
                        chkRCT.setChecked(true);
                    }
                    else if(object.optString("rctChkBoxDS").equals("0")) {
                        value1 = "0";
                        chkRCT.setChecked(false);
                    }
                }
                if(isEntered(object.optString("scallingChkBoxDS"))){
                    isAdded++;
                    if(object.optString("scallingChkBoxDS").equals("1")){
                        value2 = "1";
                        chkScalling.setChecked(true);
                    }
                    else if(object.optString("scallingChkBoxDS").equals("0")) {
                        value2 = "0";
                        chkScalling.setChecked(false);
                    }
                }
                if(isEntered(object.optString("extractionChkBoxDS"))){
                    isAdded++;
                    if(object.optString("extractionChkBoxDS").equals("1")){
                        value3 = "1";
                        chkExtraction.setChecked(true);
                    }
                    else if(object.optString("extractionChkBoxDS").equals("0")) {
                        value3 = "0";
                        chkExtraction.setChecked(false);
                    }
                }
                if(isEntered(object.optString("xrayChkBoxDS"))){
                    isAdded++;
                    if(object.optString("xrayChkBoxDS").equals("1")){
                        value4 = "1";chkXRay.setChecked(true);
                    }
                    else if(object.optString("xrayChkBoxDS").equals("0"))  {
                        value4 = "0";
                        chkXRay.setChecked(false);
                    }
                }
                if(isEntered(object.optString("othersChkBoxDS"))){
                    isAdded++;
                    if(object.optString("othersChkBoxDS").equals("1")){
                        value5 = "1";
                        chkOthers.setChecked(true);
                        othersEdtTv.setVisibility(View.VISIBLE);
                    }
                    else if(object.optString("othersChkBoxDS").equals("0")) {
                        value5 = "0";
                        chkOthers.setChecked(false);
                        othersEdtTv.setVisibility(View.GONE);
                    }
                }
                // The others text is restored whatever the others checkbox state is, but it stays
                // hidden unless that box is checked.
                if(isEntered(object.optString("othersEdtTvDS")))
                    othersEdtTv.setText(object.optString("othersEdtTvDS"));

            }else{
                editID = -1;
            }

            // Listeners are attached after loading, so the setChecked calls above do not trigger
            // saveData. From here on, every toggle saves at once.
            chkRCT.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if(isChecked){
                        value1 = "1";
                        saveData();
                    }else{
                        value1 = "0";
                        saveData();
                    }
                }
            });
            chkScalling.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if(isChecked){
                        value2 = "1";
                        saveData();
                    }else{
                        value2 = "0";
                        saveData();
                    }
                }
            });
            chkExtraction.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if(isChecked){
                        value3 = "1";
                        saveData();
                    }else {
                        value3 = "0";
                        saveData();
                    }
                }
            });
            chkXRay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if(isChecked){
                        value4 = "1";
                        saveData();
                    }else{
                        value4 = "0";
                        saveData();
                    }
                }
            });
            // The others field's visibility follows the checkbox, and the save happens before it
            // is shown or hidden.
            chkOthers.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if(isChecked){
                        value5 = "1";
                        saveData();
                        othersEdtTv.setVisibility(View.VISIBLE);
                    }else {
                        value5 = "0";
                        saveData();
                        othersEdtTv.setVisibility(View.GONE);
                    }
                }
            });

            // Every edit of the others text replaces value6 with the full field text and saves
            // immediately.
            othersEdtTv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    value6 = othersEdtTv.getText().toString();
                    saveData();
                }
            });

            // Admins, and records whose isSyncDS is 1, have mainLayout passed to setClickable.
            // Both checks can apply.
            if(((ViewPager2Activity) getActivity()).isAdmin == 1){
                setClickable(mainLayout);
            }

            if(object != null){
                if(object.optInt("isSyncDS") == 1){
                    setClickable(mainLayout);
                }
            }
            viewCreated = false;
        }
        return mFragView;
    }

    /**
     * Each time the pager shows this page, paging is set from the current isAdded. A fresh task
     * with nothing loaded or saved has isAdded 0, so disableViewPager is called.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(isVisibleToUser){
            updateViewPager();
        }
    }

    /**
     * A positive isAdded calls enableViewPager on the host activity, and zero calls
     * disableViewPager. getActivity is cast without a check, so the fragment has to be attached.
     */
    public void updateViewPager(){
        if(isAdded > 0){
            ((ViewPager2Activity)getActivity()).enableViewPager();
        }else{
            ((ViewPager2Activity)getActivity()).disableViewPager();
        }
    }


    /**
     * Stores the checkbox states and others text for taskID, then updates isAdded and the pager
     * from the stored result.
     */
    public void saveData(){

        // The record is reread before writing, so a row already created for this task, such as
        // from the first dental page, is reused.
        JSONObject object = mySQLiteHelper.checkDentalExist(taskID,"");
        if(object != null && object.length() > 0){
            editID = object.optInt("idDS");
        }else {
            editID = -1;
        }

        // This page fills positions six to eleven with value1 to value6 and leaves the first five
        // and the twelfth empty, the reverse of DentalFragment1's layout. They are followed by
        // taskID, userid, 0 and getDateTime twice.
        DentalServices ds = new DentalServices("","","","",
                "",value1,value2,value3,
                value4,value5,
                value6,"",taskID,userid,
                0,getDateTime(),getDateTime());

        // With an existing id, both id arguments are that id. Otherwise -1 is passed and the
        // returned value becomes editID.
        if(editID >= 0)
            mySQLiteHelper.insertDental(ds,editID,editID);
        else
            editID = mySQLiteHelper.insertDental(ds,editID,-1);


        // isAdded is reset and set to 1 only if a record exists for taskID after the write, and
        // then the pager is enabled. If no record is found, updateViewPager is not called here and
        // paging stays as it was.
        isAdded = 0;
        JSONObject object2 = mySQLiteHelper.checkDentalExist(taskID,"");
        if(object2 != null && object2.length() > 0){
            isAdded++;
            updateViewPager();
        }


    }
}
