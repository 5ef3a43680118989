/*
 * Shows one text field for a district manager record and saves it to the local SQLite database
 * while the user types. The record is tied to the task id taken from the hosting activity's
 * intent. onCreateView inflates the layout once, looks up any existing row for that task, fills
 * the field from its numberActionEdtDM value and then attaches a text watcher. Each edit copies
 * the text into value1 and calls saveData. saveData looks the row up again, then either updates it
 * by its idDM or inserts a new one and keeps the returned id.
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

public class DMNumberActionPointsFragment35 extends ParentFragment {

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
     * Guards onCreateView so the layout is inflated and wired only on the first call; later calls
     * return the same mFragView, keeping the typed text and a single watcher.
     */
    boolean viewCreated = true;

    @view
    public CardView centerProgressCard, centerProgressCard2;

    int userid = -1;
    int hfID = -1;
    int isDataSynced = -1;
    /**
     * Replaced in onCreateView by the intent extra "taskID", which also falls back to 1 when
     * absent; every lookup and save is keyed on it.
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
    public AppCompatEditText numberActionEdtTv;
    @view
    public AppCompatRadioButton noRB, yesRB;
    String value1="";
    String value2="";
    String value3="";
    String value4="";
    String value5="";
    /**
     * Id of the row to write: idDM of the existing row, or -1 when none exists so that saveData
     * takes the insert branch.
     */
    int editID;

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (viewCreated) {
            mFragView = inflater.inflate(R.layout.dm_number_action_fragment, container, false);
            initAnnotation(this);
            setHasOptionsMenu(true);
            mySQLiteHelper=new MySQLiteHelper(getActivity());
            taskID = getActivity().getIntent().getIntExtra("taskID", 1);
            userid = ViewPager3Activity.myUserID;

            // A null or empty result means no row exists for this task yet.
            JSONObject jsonObject = mySQLiteHelper.checkDistrictManagerExist(taskID,"");
            if (jsonObject != null && jsonObject.length()>0){
                //update
                editID = jsonObject.optInt("idDM");
                if (isEntered(jsonObject.optString("numberActionEdtDM"))){
                    numberActionEdtTv.setText(jsonObject.optString("numberActionEdtDM"));
                }
            }else {
                //insert
                editID=-1;
            }


            // Attached after the prefill above, so the setText call there does not save the value
            // it just read back.
            numberActionEdtTv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }


                @Override
                public void afterTextChanged(Editable s) {
                    // Runs after every change, so each keystroke costs one lookup and one write;
                    // clearing the field saves an empty string.
                    value1=numberActionEdtTv.getText().toString();
                    saveData();
                }
            });

            viewCreated = false;
        }
        return mFragView;
    }

    public void saveData() {
        // Looked up again on each save instead of trusting editID, so a row created for the same
        // taskID after this view was built, for example by another page's saveData, goes to the
        // update branch.
        JSONObject jsonObject = mySQLiteHelper.checkDistrictManagerExist(taskID, "");
        if (jsonObject != null && jsonObject.length() > 0) {
            //update
            editID = jsonObject.optInt("idDM");
        } else {
            //insert
            editID = -1;
        }

        // Only one slot carries data here: value1 is the 68th of the 71 string arguments and the
        // rest are empty strings, followed by taskID, userid, 0 and getDateTime() for both time
        // slots.
        DistrictManager districtManager=new DistrictManager("","","","","","","","","",
                "","","","","","","","","",
                "","","","","","","","","",
                "","","","","","","","","",
                "","","","","","","","","",
                "","","","","","","","","",
                "","","","","","","","","",
                "","","","",value1,"","","",
                taskID,userid,0,getDateTime(),getDateTime());


        // With an existing id the helper receives it as both id arguments; otherwise it receives
        // -1 and its return value becomes editID for later saves.
        if (editID >= 0) {
            mySQLiteHelper.insertDistricManager(districtManager, editID, editID);
        }else {
            editID = mySQLiteHelper.insertDistricManager(districtManager, editID, -1);
        }
    }

}
