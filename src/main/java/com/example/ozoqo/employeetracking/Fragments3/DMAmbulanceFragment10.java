/*
 * Records the ambulance yes/no answer in the task's district manager record as soon as either
 * radio button is clicked. On the first view creation it fetches the record for the intent's
 * taskID. It checks yesRB when ambulanceYesDM is "1" or noRB when it is "0". The click listeners
 * set value to "1" or "0" and call saveData, which fetches the record again and passes
 * insertDistricManager a DistrictManager holding value in its 19th text field.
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

public class DMAmbulanceFragment10 extends ParentFragment {

    int loginID = -1;
    @view
    public RecyclerView recyclerView;
    @view
    public AppCompatEditText etServiceName;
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
     * Makes setup run on the first onCreateView only; later calls return the already inflated
     * mFragView.
     */
    boolean viewCreated = true;
    int userid = -1;
    /**
     * idDM of the task's record, or -1 when none exists; refreshed by saveData before each write.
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
     * "1" or "0" once a radio button is clicked; still empty if saveData runs before any click.
     */
    String value = "";


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        if (viewCreated) {
            mFragView = inflater.inflate(R.layout.dm_ambulance_fragment, container, false);
            initAnnotation(this);
            setHasOptionsMenu(true);
            mySQLiteHelper = new MySQLiteHelper(getActivity());
            // Defaults to 1 when the intent carries no "taskID" extra.
            taskID = getActivity().getIntent().getIntExtra("taskID", 1);
            userid = ViewPager3Activity.myUserID;

            JSONObject json = mySQLiteHelper.checkDistrictManagerExist(taskID, "");
            if (json != null && json.length() > 0) {
                editID = json.optInt("idDM");
                // Any stored value other than "1" or "0", or one isEntered rejects, leaves both
                // buttons unchecked.
                if (isEntered(json.optString("ambulanceYesDM"))) {
                    if (json.optString("ambulanceYesDM").equals("1")) {
                        yesRB.setChecked(true);
                    } else if (json.optString("ambulanceYesDM").equals("0")) {
                        noRB.setChecked(true);
                    }
                }

            } else {
                editID = -1;
            }



            /**Radio Button Listener*/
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


            viewCreated = false;
        }
        return mFragView;

    }


    /**
     * Rereads the record before writing, as the other district manager fragments share this taskID
     * lookup and may have created it since this view was built; without that, a stale -1 would
     * send this save down the second branch.
     */
    public void saveData() {


        JSONObject data = mySQLiteHelper.checkDistrictManagerExist(taskID, "");
        if (data != null && data.length() > 0) {
            editID = data.optInt("idDM");
        } else {
            editID = -1;
        }

        // only the ambulance field (19th of 71) is filled
        DistrictManager deviceModel = new DistrictManager("", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", value, "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", taskID, userid, 0, getDateTime(), getDateTime());


        if (editID >= 0) {
            mySQLiteHelper.insertDistricManager(deviceModel, editID, editID);
        } else {
            // When no record was found, -1 is passed for both ids and the returned value is stored
            // as editID.
            editID = mySQLiteHelper.insertDistricManager(deviceModel, editID, -1);
        }
    }
}
