/*
 * Asks one yes/no question about drinking water and saves each answer straight to the local SQLite
 * record for the current task. The first onCreateView inflates the layout, binds the annotated
 * views, reads taskID from the activity intent and the user id from ViewPager3Activity, and checks
 * the radio button that matches any stored answer. Each click sets value to "1" or "0" and calls
 * saveData, which re-reads the record and updates it by idDM or inserts a new one.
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

public class DMDrinkingWaterFragment13 extends ParentFragment {

    @view
    public FloatingActionButton floatingBtn;
    public LinearLayoutManager layoutManager;
    @view
    public RecyclerView recyclerView;
    @view
    public CardView centerProgressCard;
    @view
    public CardView centerProgressCard2;
    @view
    public SwipeRefreshLayout swipeRefresh;
    @view
    public AppCompatTextView tvEmpty;
    public ArrayList<JSONObject> listData;
    public RecyclerAdapterWithInterface adapter;
    int loginID = -1;
    int updateFlag = -1;
    ArrayList<JSONObject> data = new ArrayList<>();

    public MySQLiteHelper mySQLiteHelper;

    /**
     * Stays true until the first view is built; later onCreateView calls return the same mFragView
     * and skip setup, so the listeners are added once.
     */
    boolean viewCreated = true;

    int userid = -1;
    int hfID = -1, isDataSynced = -1;
    public String hfName = "", district = "", type = "";
    public String date = "-1", endDate = "-1", firstname = "", lastname = "";
    int taskID = 1;
    @view
    public AppCompatEditText etServiceName;
    @view
    public AppCompatRadioButton yesRB, noRB;
    /**
     * Latest yes/no code passed to saveData; it starts empty and is set only by the click
     * listeners.
     */
    String value = "";
    /**
     * idDM of the stored record for this task, or -1 when none exists.
     */
    int editID;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (viewCreated) {
            mFragView = inflater.inflate(R.layout.dm_drinking_water_fragment, container, false);
            initAnnotation(this);
            setHasOptionsMenu(true);
            mySQLiteHelper = new MySQLiteHelper(getActivity());
            taskID = getActivity().getIntent().getIntExtra("taskID", 1);
            userid = ViewPager3Activity.myUserID;

            // The lookup is keyed by taskID with an empty second argument; a null or empty result
            // means no record exists yet.
            JSONObject object = mySQLiteHelper.checkDistrictManagerExist(taskID, "");
            if (object!=null&&object.length()>0){
                editID = object.optInt("idDM");

                // Only a stored "1" or "0" checks a button; any other value leaves both unchecked.
                if (isEntered(object.optString("drinkingWaterYesDM"))){
                    if (object.optString("drinkingWaterYesDM").equals("1"))
                        yesRB.setChecked(true);
                    else if (object.optString("drinkingWaterYesDM").equals("0"))
                        noRB.setChecked(true);
                }
            }
            else
                editID = -1;

            // Each click saves immediately; setChecked during the restore above does not run these
            // listeners.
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
    public void saveData(){
        // Re-reading on each save keeps editID current if another fragment of the same task
        // created the record after this view was built.
        JSONObject object = mySQLiteHelper.checkDistrictManagerExist(taskID, "");
        if (object!=null&&object.length()>0){
            editID = object.optInt("idDM");
        }
        else editID = -1;
        // value is the 25th argument and every other string argument is empty; taskID, userid, 0
        // and two getDateTime values close the list.
        DistrictManager districtManager =new DistrictManager(
                "","","","","","","","","","","","","","","","",
                "","","","","","","","",value,"","","","","","","",
                "","","","","","","","","","","","","","","","",
                "","","","","","","","","","","","","","","","",
                "","","","","","","",taskID,userid,0,getDateTime(),getDateTime()
        );

        // An existing record is updated by passing its idDM twice; otherwise -1 is passed and the
        // helper's return value becomes editID.
        if (editID >= 0)
            mySQLiteHelper.insertDistricManager(districtManager, editID, editID);
        else
            editID = mySQLiteHelper.insertDistricManager(districtManager, editID, -1);
    }
}
