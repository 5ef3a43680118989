/*
 * Shows a sufficient-light yes/no question of an emergency care area form as a pager page, with a
 * panel of generator, UPS and solar check boxes, and saves each answer to the local SQLite
 * database. onCreateView loads the stored emergency record for the task and restores the radio
 * buttons, the panel's visibility and the three box values. It then attaches listeners that set a
 * value field and call saveData. saveData writes the light answer and all three box values
 * together, reads the row back and sets isAdded from the light answer alone. updateViewPager turns
 * isAdded into enabling or disabling the host pager.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.example.ozoqo.employeetracking.Activities.ViewPager2Activity;
import com.example.ozoqo.employeetracking.Adapter.RecyclerAdapterWithInterface;
import com.example.ozoqo.employeetracking.Fragments.ParentFragment;
import com.example.ozoqo.employeetracking.Fragments.view;
import com.example.ozoqo.employeetracking.Models.MySQLiteHelper;
import com.example.ozoqo.employeetracking.Models2.Emergency;
import com.example.ozoqo.employeetracking.R;

import java.util.ArrayList;

import org.json.JSONObject;

public class EmergencyCareAreaFragment2 extends ParentFragment {

    @view
    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    public ArrayList<JSONObject> listData;
    @view
    public SwipeRefreshLayout swipeRefresh;
    @view
    public AppCompatTextView tvEmpty;
    @view
    public CardView centerProgressCard, centerProgressCard2;
    public RecyclerAdapterWithInterface adapter;
    @view
    public FloatingActionButton floatingBtn;
    @view
    public RelativeLayout mainLayout;
    int loginID = -1;
    int updateFlag = -1;
    ArrayList<JSONObject> data = new ArrayList<>();
    /**
     * Cleared once setup is done, so later onCreateView calls return the cached mFragView without
     * inflating again or adding more listeners.
     */
    boolean viewCreated = true;
    int userid = -1, hfID = -1, isDataSynced = -1;
    public MySQLiteHelper mySQLiteHelper;
    int taskID = 1;
    @view
    public AppCompatRadioButton yesRB,noRB;
    @view
    public CheckBox chkGenerator,chkUps,chkSolar;
    @view
    public LinearLayout checkBox;
    @view
    public AppCompatEditText focalPersonEdtTv;

    public EmergencyCareAreaFragment2() {}

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        if (viewCreated) {
            mFragView = inflater.inflate(R.layout.emergency_care_area_fragment2, container, false);
            initAnnotation(this);

            // inform fragment manager that fragment has an option menu
            setHasOptionsMenu(true);

            // The box panel starts hidden. It is shown only when the light answer is yes, either
            // restored below or clicked by the user.
            checkBox.setVisibility(View.GONE);

            mySQLiteHelper = new MySQLiteHelper(getActivity());

            taskID = ViewPager2Activity.taskID;
            userid = ViewPager2Activity.myUserID;

            // Admins read the record from the selected task JSON held by ViewPager2Activity, and
            // other users read the row stored for taskID. A null or empty result leaves editID at
            // -1 and all fields at their defaults.
            JSONObject emergencyJson = null;
            if (ViewPager2Activity.isAdmin == 1){
                emergencyJson = ViewPager2Activity.selectedTask.optJSONObject("Emergency");
            }else{
                emergencyJson = mySQLiteHelper.checkEmergencyExist(taskID,"");
            }

            if (emergencyJson != null && emergencyJson.length() > 0) {
                editID = emergencyJson.optInt("idECA");
                // Any entered light answer counts toward isAdded. For example, "1" checks yes and
                // shows the panel, "0" checks no and hides it, and another entered value checks
                // neither button but still sets isAdded to 1.
                if (isEntered(emergencyJson.optString("sufficientLightYesECA"))){
                    isAdded++;
                    if (emergencyJson.optString("sufficientLightYesECA").equals("1")){
                        yesRB.setChecked(true);
                        checkBox.setVisibility(View.VISIBLE);
                    }else if (emergencyJson.optString("sufficientLightYesECA").equals("0")){
                        noRB.setChecked(true);
                        checkBox.setVisibility(View.GONE);
                    }
                }

                // Each box state is copied into its value field as well as onto the box. saveData
                // passes all three values on every save, so a box not touched in this session
                // still sends its restored value instead of an empty string.
                if (isEntered(emergencyJson.optString("chkBoxGeneratorECA"))){
                    if (emergencyJson.optString("chkBoxGeneratorECA").equals("1")){
                        generatorValue = "1";
                        chkGenerator.setChecked(true);
                    }else if (emergencyJson.optString("chkBoxGeneratorECA").equals("0")){
                        generatorValue = "0";
                        chkGenerator.setChecked(false);
                    }
                }
                if (isEntered(emergencyJson.optString("chkBoxUpsECA"))){
                    if (emergencyJson.optString("chkBoxUpsECA").equals("1")){
                        upsValue = "1";
                        chkUps.setChecked(true);
                    }else if (emergencyJson.optString("chkBoxUpsECA").equals("0")){
                        upsValue = "0";
                        chkUps.setChecked(false);
                    }
                }
                if (isEntered(emergencyJson.optString("chkBoxSolarECA"))){
                    if (emergencyJson.optString("chkBoxSolarECA").equals("1")){
                        solarValue = "1";
                        chkSolar.setChecked(true);
                    }else if (emergencyJson.optString("chkBoxSolarECA").equals("0")){
                        solarValue = "0";
                        chkSolar.setChecked(false);
                    }
                }
            }else {
                editID = -1;
            }



            // Listeners are attached only after restoring, so the setChecked calls above do not
            // call saveData. A yes click saves "1" and shows the box panel; a no click saves "0"
            // and hides it.
            yesRB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sufficientLightValue = "1";
                    saveData();
                    checkBox.setVisibility(View.VISIBLE);
                }
            });

            noRB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sufficientLightValue = "0";
                    saveData();
                    checkBox.setVisibility(View.GONE);
                }
            });

            // Each change saves at once, storing "1" when checked and "0" when unchecked. For
            // example, unchecking UPS sets upsValue to "0" and writes all three box values again.
            chkGenerator.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                    if (isChecked){
                        generatorValue = "1";
                        saveData();
                    }else{
                        generatorValue = "0";
                        saveData();
                    }
                }
            });

            chkUps.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                    if (isChecked){
                        upsValue = "1";
                        saveData();
                    }else{
                        upsValue = "0";
                        saveData();
                    }
                }
            });

            chkSolar.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                    if (isChecked){
                        solarValue = "1";
                        saveData();
                    }else{
                        solarValue = "0";
                        saveData();
                    }
                }
            });

            // mainLayout is passed to setClickable for admins, and again when the loaded record
            // has isSyncECA equal to 1. With a null record only the admin test applies.
            if (ViewPager2Activity.isAdmin == 1) {
                setClickable(mainLayout);
            }
            if (emergencyJson != null){
                if (emergencyJson.optInt("isSyncECA") == 1) {
                    setClickable(mainLayout);
                }
            }
            viewCreated = false;

        }
        return mFragView;
    }


    // refresh the pager's swipe state when this page becomes visible
    @Override
    public void setUserVisibleHint(boolean isFragmentVisible_) {
        super.setUserVisibleHint(isFragmentVisible_);
        // we check that the fragment is becoming visible
        if (isFragmentVisible_) {
            // This runs only when the page becomes visible, so the shared pager gets this page's
            // isAdded each time the user reaches it.
            updateViewPager();
        }
    }

    /**
     * Stays 0 or 1. It is set to 1 when a light answer is found at load time and is recomputed
     * after each save.
     */
    int isAdded = 0;
    /**
     * Requires the host to be ViewPager2Activity. With isAdded 1 it calls enableViewPager; with
     * any other value it calls disableViewPager.
     */
    public void updateViewPager(){
        if (isAdded == 1){
            ((ViewPager2Activity)getActivity()).enableViewPager();
        }else{
            ((ViewPager2Activity)getActivity()).disableViewPager();
        }
    }

    public String hfName = "";
    public String district = "";
    public String type = "";
    public String date = "-1";
    public String endDate = "-1";
    public String firstname = "";
    public String lastname = "";

    /**
     * Finds the row id for taskID, writes the current light and box values, then reads the row
     * back to refresh isAdded and the pager state.
     */
    public void saveData(){

        JSONObject emergencyJson = mySQLiteHelper.checkEmergencyExist(taskID,"");

        if (emergencyJson != null && emergencyJson.length() > 0) {
            editID = emergencyJson.optInt("idECA");
        }else{
            editID = -1;
        }

        // The light answer is the second argument, and the generator, UPS and solar values are the
        // third to fifth. The remaining answer arguments are empty strings, followed by taskID,
        // userid, 0 and two getDateTime timestamps.
        Emergency emergency = new Emergency("", sufficientLightValue,
                generatorValue, upsValue, solarValue,
                "", "", "","","",
                "", "","","","", "","","",
                "", "","","","","","",
                taskID, userid, 0, getDateTime(), getDateTime());

        // With an existing row, its id is passed in both id arguments. Otherwise -1 is passed and
        // the value insertEmergency returns becomes editID.
        if (editID >= 0) {
            mySQLiteHelper.insertEmergency(emergency, editID, editID);
        }else{
            editID = mySQLiteHelper.insertEmergency(emergency, editID, -1);
        }
        isAdded = 0;
        // Only the stored light answer drives isAdded, so the check boxes never decide whether the
        // pager is enabled. If no row is read back, updateViewPager is skipped and the pager keeps
        // its state.
        emergencyJson = mySQLiteHelper.checkEmergencyExist(taskID,"");
        if (emergencyJson != null && emergencyJson.length() > 0) {

            if (isEntered(emergencyJson.optString("sufficientLightYesECA"))) isAdded++;
            updateViewPager();
        }

    }

    /**
     * Id of this task's emergency row, or -1 when none was found.
     */
    int editID;
    /**
     * "1" for checked, "0" for unchecked, and "" when neither the stored record nor the user has
     * set the box.
     */
    String generatorValue = "",upsValue = "",solarValue = "";
    /**
     * "1" after a yes click, "0" after a no click, and "" until one of them is clicked in this
     * session.
     */
    String sufficientLightValue = "";
}
