/*
 * Shows a planned/unplanned choice for the district-manager record of the current task, and saves
 * the selection locally whenever it changes. onCreateView inflates the layout once and fills the
 * first spinner with a placeholder and two options via AddSpinnerPhoneType. It then selects the
 * stored visitDropDM value found for taskID and attaches a selection listener. Each selection
 * becomes a string in value and triggers saveData. saveData repeats the lookup and passes a
 * DistrictManager with that string in its first position to insertDistricManager, using the found
 * id or -1.
 */
package com.example.ozoqo.employeetracking.Fragments3;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.example.ozoqo.employeetracking.Activities.ViewPager3Activity;
import com.example.ozoqo.employeetracking.Adapter.RecyclerAdapterWithInterface;
import com.example.ozoqo.employeetracking.Fragments.ParentFragment;
import com.example.ozoqo.employeetracking.Fragments.view;
import com.example.ozoqo.employeetracking.Models.DistrictManager;
import com.example.ozoqo.employeetracking.Models.MySQLiteHelper;
import com.example.ozoqo.employeetracking.R;

import java.util.ArrayList;

import org.json.JSONObject;

public class DMVisitPlanFragment1 extends ParentFragment {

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
     * Holds the selected option text, or "-1" when the placeholder at position 0 is chosen.
     */
    String value = "";
    @view
    public AppCompatRadioButton yesRB;
    @view
    public AppCompatRadioButton noRB;
    @view
    public AppCompatEditText etServiceName;
    @view
    public AppCompatSpinner spinner;
    @view
    public AppCompatSpinner spinner1;
    @view
    public AppCompatSpinner spinner2;
    @view
    public AppCompatSpinner spinner3;
    @view
    public AppCompatSpinner spinner4;
    @view
    public AppCompatSpinner spinner5;
    @view
    public AppCompatSpinner spinner6;
    @view
    public AppCompatSpinner spinner7;
    /**
     * phoneType is filled by AddSpinnerPhoneType, and its order fixes the spinner positions used
     * for restoring and saving.
     */
    ArrayList<String> phoneType, phoneType1, phoneType2, phoneType3, phoneType4;

    /**
     * Setup runs once per instance; viewCreated is cleared at the end, so later calls return the
     * cached view without rebuilding the adapter or listener.
     */
    @Override
    public @Nullable
    View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        JSONObject jdata;
        if (viewCreated) {
            mFragView = inflater.inflate(R.layout.dm_visit_plan_fragment, container, false);
            initAnnotation(this);
            setHasOptionsMenu(true);

            mySQLiteHelper = new MySQLiteHelper(getActivity());
            taskID = getActivity().getIntent().getIntExtra("taskID", 1);
            userid = ViewPager3Activity.myUserID;

            // The adapter must be attached before the stored selection is applied below, since
            // that selection is an index into its list.
            AddSpinnerPhoneType();


            jdata = mySQLiteHelper.checkDistrictManagerExist(taskID,"");

            // A null or empty lookup result means no stored record, so editID becomes -1 and the
            // spinner keeps its first item.
            if (jdata!=null && jdata.length()>0){
                editID = jdata.optInt("idDM");
                // The stored text is mapped back to a position by its index in phoneType; for
                // example, "Unplanned" gives 2.
                spinner.setSelection(phoneType.indexOf(jdata.optString("visitDropDM")));
            }else {
                editID = -1;
            }


            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Position 0 is the "Select Value" placeholder and is saved as "-1"; positions
                    // 1 and 2 save "Planned" or "Unplanned" as shown.
                    if (spinner.getSelectedItemPosition()>0){
                        value = spinner.getSelectedItem().toString();
                    }else {
                        value = "-1";
                    }
                    // Every selection event writes through saveData, including a choice of the
                    // placeholder.
                    saveData();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });


        }

        viewCreated = false;

        return mFragView;
    }

    public void saveData() {
        JSONObject jdata;


        // The lookup is repeated on each save, so editID reflects the record as stored now under
        // taskID.
        jdata = mySQLiteHelper.checkDistrictManagerExist(taskID,"");

        // Null or empty means no record for taskID, so the save takes the -1 path.
        if (jdata!=null && jdata.length()>0){
            editID = jdata.optInt("idDM");
        }else {
            editID = -1;
        }

        // value is the first string argument, followed by 70 empty strings (71 in all), then
        // taskID, userid, the constant 0 and two getDateTime() results.
        DistrictManager districtManager = new DistrictManager(value,
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                taskID, userid, 0, getDateTime(), getDateTime());

        // A found idDM goes in as both ids. Otherwise -1 is passed, and the returned id is kept in
        // editID.
        if (editID>=0) {
            mySQLiteHelper.insertDistricManager(districtManager, editID, editID);
        }else {
            editID = mySQLiteHelper.insertDistricManager(districtManager, editID, -1);
        }

    }

    /**
     * Builds the option list in a fixed order, placeholder first, and binds it to spinner, using
     * view_layout3 for the closed spinner and view_layout4 for the drop-down rows. Changing this
     * order changes the positions that the restore step and the placeholder check rely on.
     */
    public void AddSpinnerPhoneType() {
        phoneType = new ArrayList<>();
        phoneType.add("Select Value");

        phoneType.add("Planned");

        phoneType.add("Unplanned");

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getContext(), R.layout.view_layout3, phoneType);
        // Drop down layout style
        dataAdapter.setDropDownViewResource(R.layout.view_layout4);
        // attaching data adapter to spinner
        spinner.setAdapter(dataAdapter);
    }
}
