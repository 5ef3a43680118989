/*
 * Writes the approved leave text of the task's district manager record whenever its edit field
 * changes. On first view creation it loads the record for the intent's taskID, restores
 * approvedLeaveEdtDM into approvedLeaveEdtTv, and then registers a TextWatcher. Each edit copies
 * the text to value1 and calls saveData. saveData reloads the record id and passes
 * insertDistricManager a DistrictManager whose only filled text field is value1, either with the
 * found idDM or with -1.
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

public class DMApprovedLeaveFragment5 extends ParentFragment {

    int loginID = -1;
    @view
    public RecyclerView recyclerView;
    @view
    public AppCompatEditText approvedLeaveEdtTv;
    @view
    public FloatingActionButton floatingBtn;
    public ArrayList<JSONObject> listData;

    public RecyclerAdapterWithInterface adapter;
    public LinearLayoutManager layoutManager;
    @view
    public CardView centerProgressCard2;
    @view
    public CardView centerProgressCard;
    @view
    public SwipeRefreshLayout swipeRefresh;
    @view
    public AppCompatTextView tvEmpty;
    @view
    public AppCompatRadioButton yesRB;
    @view
    public AppCompatRadioButton noRB;

    public MySQLiteHelper mySQLiteHelper;
    int updateFlag = -1;

    ArrayList<JSONObject> data = new ArrayList<>();
    /**
     * Cleared after the first setup so that repeated onCreateView calls reuse mFragView and do not
     * add a second TextWatcher.
     */
    boolean viewCreated = true;
    int userid = -1;
    /**
     * Either idDM from the latest lookup or -1; saveData does not rely on the value left here.
     */
    int editID = 0;
    int hfID = -1;
    int isDataSynced = -1;
    int taskID = 1;
    public String hfName = "";
    public String district = "";
    public String type = "";
    public String date = "-1";
    public String endDate = "-1";
    public String firstname = "";
    public String lastname = "";
    /**
     * Text copied from approvedLeaveEdtTv immediately before each saveData call.
     */
    String value1 = "";
    String value2 = "";
    String value3 = "";
    String value4 = "";
    String value5 = "";


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        if (viewCreated) {
            mFragView = inflater.inflate(R.layout.dm_approved_leave_fragment, container, false);
            initAnnotation(this);
            setHasOptionsMenu(true);
            mySQLiteHelper = new MySQLiteHelper(getActivity());
            taskID = getActivity().getIntent().getIntExtra("taskID", 1);
            // The static ViewPager3Activity.myUserID is copied once, so saves use the value
            // current at first view creation.
            userid = ViewPager3Activity.myUserID;

            JSONObject json = mySQLiteHelper.checkDistrictManagerExist(taskID, "");
            if (json != null && json.length() > 0) {
                editID = json.optInt("idDM");
                // A stored value that isEntered rejects is not shown, leaving the field as
                // inflated.
                if (isEntered(json.optString("approvedLeaveEdtDM")))
                    approvedLeaveEdtTv.setText(json.optString("approvedLeaveEdtDM"));
            } else {
                editID = -1;
            }


            // Must come after the restore: registered earlier, setText would call afterTextChanged
            // and save the loaded text again.
            approvedLeaveEdtTv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                    // Fires for every edit, so typing "10" saves "1" and then "10"; an emptied
                    // field saves an empty string.
                    value1 = approvedLeaveEdtTv.getText().toString();
                    saveData();
                }
            });

            viewCreated = false;
        }
        return mFragView;

    }


    /**
     * editID is recomputed on each call since the sibling district manager fragments query the
     * same taskID and any of them may have added the record meanwhile, which keeps this save off
     * the -1 branch once a record exists.
     */
    public void saveData() {


        JSONObject data = mySQLiteHelper.checkDistrictManagerExist(taskID, "");
        if (data != null && data.length() > 0) {
            editID = data.optInt("idDM");
        } else {
            editID = -1;
        }

        // only the approved leave field (9th of 71) is filled
        DistrictManager deviceModel = new DistrictManager("", "", "", "", "", "", "", "", value1, "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", taskID, userid, 0, getDateTime(), getDateTime());


        if (editID >= 0) {
            // Existing record: its id is passed twice and the return value is dropped.
            mySQLiteHelper.insertDistricManager(deviceModel, editID, editID);
        } else {
            editID = mySQLiteHelper.insertDistricManager(deviceModel, editID, -1);
        }
    }
}
