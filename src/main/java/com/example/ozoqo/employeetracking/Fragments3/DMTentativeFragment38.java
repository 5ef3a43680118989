/*
 * Lets a user enter a tentative plan text for the district-manager record of the current task, and
 * saves it locally on every change. onCreateView inflates the layout once and loads the stored
 * record for taskID through MySQLiteHelper. It puts that record's tentativePlanDateDM value into
 * the edit text and then attaches a TextWatcher. Each change copies the text into value1 and calls
 * saveData. saveData repeats the lookup and passes a DistrictManager carrying that text to
 * insertDistricManager, with either the found id or -1.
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

public class DMTentativeFragment38 extends ParentFragment {

    @view
    public RecyclerView recyclerView;
    @view
    public SwipeRefreshLayout swipeRefresh;
    @view
    public CardView centerProgressCard, centerProgressCard2;
    @view
    public AppCompatTextView tvEmpty;
    public RecyclerAdapterWithInterface adapter;
    public LinearLayoutManager layoutManager;
    public ArrayList<JSONObject> listData;
    @view
    public FloatingActionButton floatingBtn;
    /**
     * editID is the idDM of the stored record for this task, or -1 when the lookup finds nothing.
     */
    int editID, loginID = -1, updateFlag = -1;
    ArrayList<JSONObject> data = new ArrayList<>();
    public MySQLiteHelper mySQLiteHelper;
    boolean viewCreated = true;
    int userid = -1, hfID = -1, isDataSynced = -1, taskID = 1;
    public String hfName = "", district = "", type = "", date = "-1", endDate = "-1", firstname = "", lastname = "";
    String value1 = "", value2 = "", value3 = "", value4 = "", value5 = "";
    @view
    public AppCompatEditText tentativePlanEdtTv;
    @view
    public AppCompatRadioButton yesRB;
    @view
    public AppCompatRadioButton noRB;

    /**
     * Builds everything on the first call only; viewCreated is cleared afterwards, so later calls
     * return the cached mFragView with its single watcher.
     */
    @Override
    public @Nullable
    View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        JSONObject jdata;
        if (viewCreated) {
            mFragView = inflater.inflate(R.layout.dm_number_tentative_fragment, container, false);
            initAnnotation(this);
            setHasOptionsMenu(true);

            mySQLiteHelper = new MySQLiteHelper(getActivity());
            // taskID stays 1 when the launching intent carries no taskID extra.
            taskID = getActivity().getIntent().getIntExtra("taskID", 1);
            userid = ViewPager3Activity.myUserID;



            jdata = mySQLiteHelper.checkDistrictManagerExist(taskID,"");

            // A null or empty lookup result means no record exists, so editID becomes -1 and the
            // first save goes through the -1 path.
            if (jdata!=null && jdata.length()>0){
                editID = jdata.optInt("idDM");

                // The stored plan text is shown only when isEntered accepts it.
                if (isEntered(jdata.optString("tentativePlanDateDM"))){
                    tentativePlanEdtTv.setText(jdata.optString("tentativePlanDateDM"));
                }

            }else {
                editID = -1;
            }


            // Added after the stored text is set, so restoring does not cause a save; each later
            // edit calls saveData, keystroke by keystroke.
            tentativePlanEdtTv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // value1 is the only text this class passes into the DistrictManager built in
                    // saveData.
                    value1 = tentativePlanEdtTv.getText().toString();
                    saveData();
                }
            });


        }

        viewCreated = false;

        return mFragView;
    }

    public void saveData() {
        JSONObject jdata;


        // The lookup is repeated before each write, so a record saved meanwhile under taskID is
        // the one updated.
        jdata = mySQLiteHelper.checkDistrictManagerExist(taskID,"");

        if (jdata!=null && jdata.length()>0){
            editID = jdata.optInt("idDM");
        }else {
            editID = -1;
        }

        // Positional arguments: 70 empty strings, then value1 as the 71st string, followed by
        // taskID, userid, the constant 0 and two getDateTime() results.
        DistrictManager districtManager = new DistrictManager(
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                value1, taskID, userid, 0, getDateTime(), getDateTime());

        // A found idDM, for example 3, is passed as both ids. Otherwise -1 is passed, and the
        // returned id is kept in editID.
        if (editID>=0) {
            mySQLiteHelper.insertDistricManager(districtManager, editID, editID);
        }else {
            editID = mySQLiteHelper.insertDistricManager(districtManager, editID, -1);
        }

    }
}
