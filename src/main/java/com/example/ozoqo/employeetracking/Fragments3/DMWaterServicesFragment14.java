/*
 * Records a yes/no answer on water services for the district-manager record of the current task,
 * and saves it locally as soon as either radio button is clicked. onCreateView inflates the layout
 * once and reads the stored record for taskID through MySQLiteHelper. It checks yesRB for a stored
 * "1" or noRB for a stored "0", then attaches click listeners. A click sets value to "1" or "0"
 * and calls saveData. saveData repeats the lookup and passes a DistrictManager with that value as
 * its 26th string to insertDistricManager, using the found id or -1.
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

public class DMWaterServicesFragment14 extends ParentFragment {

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
    int editID, loginID = -1, updateFlag = -1;
    ArrayList<JSONObject> data = new ArrayList<>();
    public MySQLiteHelper mySQLiteHelper;
    boolean viewCreated = true;
    int userid = -1, hfID = -1, isDataSynced = -1, taskID = 1;
    public String hfName = "", district = "", type = "", date = "-1", endDate = "-1", firstname = "", lastname = "";
    /**
     * "1" for yes and "0" for no; it stays empty until a radio button is clicked.
     */
    String value = "";
    @view
    public AppCompatRadioButton yesRB;
    @view
    public AppCompatRadioButton noRB;
    @view
    public AppCompatEditText etServiceName;

    /**
     * Setup runs only on the first call; viewCreated is cleared afterwards, so later calls return
     * the cached view with one listener per button.
     */
    @Override
    public @Nullable
    View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        JSONObject jdata;
        if (viewCreated) {
            mFragView = inflater.inflate(R.layout.dm_water_service_fragment, container, false);
            initAnnotation(this);
            setHasOptionsMenu(true);

            mySQLiteHelper = new MySQLiteHelper(getActivity());
            taskID = getActivity().getIntent().getIntExtra("taskID", 1);
            userid = ViewPager3Activity.myUserID;



            jdata = mySQLiteHelper.checkDistrictManagerExist(taskID,"");

            // A null or empty result leaves both buttons as the layout sets them and makes editID
            // -1.
            if (jdata!=null && jdata.length()>0){
                editID = jdata.optInt("idDM");

                // A stored value other than "1" or "0" that isEntered accepts checks neither
                // button.
                if (isEntered(jdata.optString("waterServicesYesDM"))){
                    if (jdata.optString("waterServicesYesDM").equals("1")){
                        yesRB.setChecked(true);
                    } else if (jdata.optString("waterServicesYesDM").equals("0")){
                        noRB.setChecked(true);
                    }
                }

            }else {
                editID = -1;
            }

            // Click listeners are used rather than checked-change listeners, so the setChecked
            // calls above restore the state without triggering a save.
            yesRB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    value = "1";
                    saveData();
                }
            });

            noRB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    value = "0";
                    saveData();
                }
            });



        }

        viewCreated = false;

        return mFragView;
    }

    public void saveData() {
        JSONObject jdata;


        // The lookup is repeated before each write, so the record found for taskID is the one
        // updated.
        jdata = mySQLiteHelper.checkDistrictManagerExist(taskID,"");

        // The id is looked up again here so that editID matches the record stored under taskID at
        // the moment of writing.
        if (jdata!=null && jdata.length()>0){
            editID = jdata.optInt("idDM");
        }else {
            editID = -1;
        }

        // Positional arguments: 25 empty strings, then value as the 26th string, then 45 more
        // empty strings for 71 in all. These are followed by taskID, userid, the constant 0 and
        // two getDateTime() results.
        DistrictManager districtManager = new DistrictManager(
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "",
                value,
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "",
                taskID, userid, 0, getDateTime(), getDateTime());

        // A found idDM is passed as both ids. Otherwise -1 is passed, and the returned id is
        // stored in editID.
        if (editID>=0) {
            mySQLiteHelper.insertDistricManager(districtManager, editID, editID);
        }else {
            editID = mySQLiteHelper.insertDistricManager(districtManager, editID, -1);
        }

    }


}
