/*
 * Shows and autosaves the first dental services page of a task: a yes or no choice, three monthly
 * fields and a reason. On first creation it loads a stored record and copies its values into the
 * views. Admins get the record from the host ViewPager2Activity's selected task, and other users
 * get it from MySQLiteHelper.checkDentalExist. After that, every radio click or text change
 * updates one value field and calls saveData. saveData rereads the stored record for the task and
 * writes a DentalServices object through insertDental.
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
import android.widget.LinearLayout;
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

public class DentalFragment1 extends ParentFragment{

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

    @view public AppCompatRadioButton yesRB;
    @view public  AppCompatRadioButton noRB;

    @view public LinearLayout layoutTv;
    @view public AppCompatEditText rsMonth1EdtTv;
    @view public AppCompatEditText rsMonth2EdtTv;
    @view public AppCompatEditText rsMonth3EdtTv;
    @view public AppCompatEditText reasonDentalEdtTvDS;

    int loginID = -1, updateFlag = -1;
    ArrayList<JSONObject> data = new ArrayList<>();
     public MySQLiteHelper mySQLiteHelper;
    /**
     * Set to false after the first inflation, so later onCreateView calls return the same
     * mFragView without inflating, binding or reloading again.
     */
    boolean viewCreated = true;
    int userid = -1;
    /**
     * editID holds the idDS of the stored dental record for taskID, or -1 when none exists.
     * saveData refreshes it before each write.
     */
    int hfID = -1,isDataSynced = -1,taskID = 1,editID;

    public String hfName = "",district = "",type = "",date = "-1",endDate = "-1",firstname = "",lastname = "";
    /**
     * These are the values saveData hands to DentalServices. value is the radio choice "1" or "0",
     * value1 to value3 are the three month fields, and value4 is the reason. Each starts empty and
     * is changed only by the listeners below.
     */
    String value1 = "";
    String value2 = "";
    String value3 = "";
    String value4 = "";
    String value = "";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater,container,savedInstanceState);

        if(viewCreated) {
            mFragView = inflater.inflate(R.layout.dental_fragment1, container, false);
            initAnnotation(this);

            setHasOptionsMenu(true);

            mySQLiteHelper = new MySQLiteHelper(getActivity());
            // taskID, userid and isAdmin are read from the host activity, so the casts require
            // this fragment to live inside ViewPager2Activity.
            taskID = ((ViewPager2Activity)getActivity()).taskID;
            userid = ((ViewPager2Activity)getActivity()).myUserID;
            JSONObject object;
            if(((ViewPager2Activity) getActivity()).isAdmin == 1){
                object = ((ViewPager2Activity)getActivity()).selectedTask.optJSONObject("Dental");

            }else {
                object = mySQLiteHelper.checkDentalExist(taskID,"");
            }

            // An empty JSON object counts as no record. optString returns "" for a missing key, so
            // each field is filled only when isEntered accepts the stored value.
            if(object != null && object.length() > 0){
                editID = object.optInt("idDS");
                if(isEntered(object.optString("dentalOPDYesDS"))){
                    if(object.optString("dentalOPDYesDS").equals("1")) {
                        yesRB.setChecked(true);
                        layoutTv.setVisibility(View.VISIBLE);
                    }
                    else if(object.optString("dentalOPDYesDS").equals("0")) {
                        noRB.setChecked(true);
                        rsMonth1EdtTv.setText("");
                        rsMonth2EdtTv.setText("");
                        rsMonth3EdtTv.setText("");
                    }
                }
                if(isEntered(object.optString("receivedServicesMonth1DS")))
                    rsMonth1EdtTv.setText(object.optString("receivedServicesMonth1DS"));

                if(isEntered(object.optString("receivedServicesMonth2DS")))
                    rsMonth2EdtTv.setText(object.optString("receivedServicesMonth2DS"));

                if(isEntered(object.optString("receivedServicesMonth3DS")))
                    rsMonth3EdtTv.setText(object.optString("receivedServicesMonth3DS"));

                if(isEntered(object.optString("reasonDentalEdtTvDS"))){
                    reasonDentalEdtTvDS.setText(object.optString("reasonDentalEdtTvDS"));
                }
            }else{
                // With no stored record, -1 marks that the first save has to obtain a new id.
                editID = -1;
            }

            // Listeners are attached only after the loaded values are applied, so the setChecked
            // and setText calls above never cause a save.
            yesRB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    value = "1";
                    saveData();
                    layoutTv.setVisibility(View.VISIBLE);
                }
            });
            noRB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    value = "0";
                    saveData();
                    // Clearing the three month fields fires their text watchers, and each watcher
                    // saves again with an empty month value.
                    rsMonth1EdtTv.setText("");
                    rsMonth2EdtTv.setText("");
                    rsMonth3EdtTv.setText("");
                }
            });

            // Every edit rewrites the record: the full field text replaces value1 and saveData
            // runs at once. The same pattern follows for the other month fields and the reason.
            rsMonth1EdtTv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    value1 = rsMonth1EdtTv.getText().toString();
                    saveData();
                }
            });

            rsMonth2EdtTv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    value2 = rsMonth2EdtTv.getText().toString();
                    saveData();
                }
            });

            rsMonth3EdtTv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    value3 = rsMonth3EdtTv.getText().toString();
                    saveData();
                }
            });

            reasonDentalEdtTvDS.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    value4 = reasonDentalEdtTvDS.getText().toString();
                    saveData();
                }
            });

            // Admins, and records whose isSyncDS is 1, have mainLayout passed to setClickable. An
            // admin viewing a synced record reaches both calls.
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
     * Builds a DentalServices object from the current value fields and stores it for taskID,
     * keeping editID in step with the stored row.
     */
    public void saveData(){

        // The record is reread on every save instead of trusting editID. This way a row already
        // created for the same task, for example from the other dental page, is reused.
        JSONObject object = mySQLiteHelper.checkDentalExist(taskID,"");
        if(object != null && object.length() > 0){
            editID = object.optInt("idDS");
        }else {
            editID = -1;
        }

        // Only the first five text positions carry this page's values and the next seven are empty
        // strings. They are followed by taskID, userid, 0 and getDateTime twice.
        DentalServices ds = new DentalServices(value,value1,value2,value3,
                value4,"","","","","",
                "","",taskID,userid,0,
                getDateTime(),getDateTime());

        // With an existing id, both id arguments are that id. Otherwise -1 is passed for both, and
        // the returned value becomes editID.
        if(editID >= 0)
            mySQLiteHelper.insertDental(ds,editID,editID);
        else
            editID = mySQLiteHelper.insertDental(ds,editID,-1);


    }
}
