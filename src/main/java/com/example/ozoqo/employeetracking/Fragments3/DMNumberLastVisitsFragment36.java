/*
 * Keeps one text field, stored under numberLastVisitEdtDM, in step with the district manager row
 * for the current task in the local SQLite database. On its first onCreateView call the fragment
 * reads the task id from the activity intent, looks up the row and prefills the field from it. It
 * then attaches a watcher that copies every change into value1 and calls saveData. saveData
 * repeats the lookup and either updates the found idDM or inserts a row and stores the id it gets
 * back.
 */
package com.example.ozoqo.employeetracking.Fragments3;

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

import com.example.ozoqo.employeetracking.Activities.ViewPager3Activity;
import com.example.ozoqo.employeetracking.Adapter.RecyclerAdapterWithInterface;
import com.example.ozoqo.employeetracking.Fragments.ParentFragment;
import com.example.ozoqo.employeetracking.Fragments.view;
import com.example.ozoqo.employeetracking.Models.DistrictManager;
import com.example.ozoqo.employeetracking.Models.MySQLiteHelper;
import com.example.ozoqo.employeetracking.R;

import java.util.ArrayList;

import org.json.JSONObject;

public class DMNumberLastVisitsFragment36 extends ParentFragment {

    int loginID = -1;
    int updateFlag = -1;
    @view
    public SwipeRefreshLayout swipeRefresh;
    @view
    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    public RecyclerAdapterWithInterface adapter;
    ArrayList<JSONObject> data = new ArrayList<>();
    @view
    public AppCompatTextView tvEmpty;
    @view
    public FloatingActionButton floatingBtn;

    public ArrayList<JSONObject> listData;
    /**
     * True only until the first onCreateView finishes; after that the stored mFragView is returned
     * as is, with no second inflate or second watcher.
     */
    boolean viewCreated = true;

    @view
    public CardView centerProgressCard, centerProgressCard2;

    int userid = -1;
    int hfID = -1;
    int isDataSynced = -1;
    /**
     * Set from the "taskID" intent extra, defaulting to 1; the lookup and every saved record use
     * this value.
     */
    int taskID = 1;

    public String hfName = "";
    public String district = "";
    public String type = "";
    public String date = "-1";
    public String endDate = "-1";
    public String firstname = "";
    public String lastname = "";

    public MySQLiteHelper mySQLiteHelper;
    @view
    public AppCompatEditText numberLastVisitsEdtTv;
    @view
    public AppCompatRadioButton noRB, yesRB;
    String value1="";
    String value2="";
    String value3="";
    String value4="";
    String value5="";
    /**
     * -1 means no row was found and the next save inserts; any other value is the idDM of the row
     * that gets updated.
     */
    int editID;

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (viewCreated) {
            mFragView = inflater.inflate(R.layout.dm_number_last_visits_fragment, container, false);
            initAnnotation(this);
            setHasOptionsMenu(true);
            mySQLiteHelper=new MySQLiteHelper(getActivity());
            taskID = getActivity().getIntent().getIntExtra("taskID", 1);
            userid = ViewPager3Activity.myUserID;

            // Only a non-null object with at least one key counts as an existing row.
            JSONObject jsonObject = mySQLiteHelper.checkDistrictManagerExist(taskID,"");
            if (jsonObject != null && jsonObject.length()>0){
                //update
                editID = jsonObject.optInt("idDM");
                // The field is filled only when isEntered accepts the stored string; otherwise it
                // keeps its layout default.
                if (isEntered(jsonObject.optString("numberLastVisitEdtDM"))){
                    numberLastVisitsEdtTv.setText(jsonObject.optString("numberLastVisitEdtDM"));
                }
            }else {
                //insert
                editID=-1;
            }


            // Registered after the prefill, so restoring the stored text does not write it
            // straight back.
            numberLastVisitsEdtTv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }


                @Override
                public void afterTextChanged(Editable s) {
                    // Fired once per edit, so typing five digits produces five separate saves,
                    // each carrying the full current text.
                    value1=numberLastVisitsEdtTv.getText().toString();
                    saveData();
                }
            });

            viewCreated = false;
        }
        return mFragView;
    }

    public void saveData() {
        // Re-querying here lets a row inserted after this view was built, possibly by a sibling
        // page for the same taskID, be treated as an update.
        JSONObject jsonObject = mySQLiteHelper.checkDistrictManagerExist(taskID, "");
        if (jsonObject != null && jsonObject.length() > 0) {
            //update
            editID = jsonObject.optInt("idDM");
        } else {
            //insert
            editID = -1;
        }

        // value1 fills the 69th of the 71 string slots; every other string is empty, and the
        // trailing arguments are taskID, userid, 0 and two getDateTime() results.
        DistrictManager districtManager=new DistrictManager("","","","","","","","","",
                "","","","","","","","","",
                "","","","","","","","","",
                "","","","","","","","","",
                "","","","","","","","","",
                "","","","","","","","","",
                "","","","","","","","","",
                "","","","","",value1,"","",
                taskID,userid,0,getDateTime(),getDateTime());


        // Update path passes the existing id twice; insert path passes -1 and keeps the returned
        // id in editID.
        if (editID >= 0) {
            mySQLiteHelper.insertDistricManager(districtManager, editID, editID);
        }else {
            editID = mySQLiteHelper.insertDistricManager(districtManager, editID, -1);
        }
    }

}
