/*
 * Shows a hospital-area dropdown and a yes/no pair for the current task, fills them from the
 * stored district manager record, and writes that record again on every change. onCreateView
 * builds the view once. It loads the spinner entries before reading the stored row, then attaches
 * listeners that set value1 or value2 and call saveData. saveData looks the row up again by taskID
 * on each call, so it finds the row id even when another section created the row. It then either
 * passes that id or keeps the id returned for a new row.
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

/**
 * One section of the district manager form: an area picked from a spinner and a yes/no answer.
 * Every change is saved at once to the shared record of the task.
 */
public class DMRandomlyVisitFragment8 extends ParentFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // viewCreated starts true and is cleared at the end of this block, so inflating, loading
        // and wiring listeners happen once per fragment instance; later calls return the same
        // mFragView.
        if (viewCreated) {
            mFragView = inflater.inflate(R.layout.dm_randomly_visit_fragment, container, false);
            // The @view fields are only touched after this call, so it must stay ahead of
            // AddSpinnerPhoneType and the loading code below.
            initAnnotation(this);
            setHasOptionsMenu(true);
            mySQLiteHelper = new MySQLiteHelper(getActivity());
            // Falls back to task 1 when the starting intent carries no "taskID" extra.
            taskID = getActivity().getIntent().getIntExtra("taskID", 1);
            userid = ViewPager3Activity.myUserID;
            // The adapter must be in place before the stored answer is turned into a position,
            // because setSelection below uses phoneType's indices.
            AddSpinnerPhoneType();
            JSONObject jsonObject = mySQLiteHelper.checkDistrictManagerExist(taskID, "");
            // A null result and an empty JSON object both count as no stored row, which leaves
            // editID at -1.
            if (jsonObject != null && jsonObject.length() > 0) {
                // optInt yields 0 when "idDM" is absent, and saveData treats 0 as an existing row
                // id.
                editID = jsonObject.optInt("idDM");
                // indexOf searches the same list the adapter shows, so a stored "Casualty" selects
                // position 3.
                spinner.setSelection(phoneType.indexOf(jsonObject.optString("randomlyvisitDropDM")));
                if (isEntered(jsonObject.optString("randomlyvisitYesDM"))) {
                    // Only "1" and "0" tick a button; any other stored text leaves both buttons
                    // unticked.
                    if (jsonObject.optString("randomlyvisitYesDM").equals("1")) {
                        yesRB.setChecked(true);
                    } else if (jsonObject.optString("randomlyvisitYesDM").equals("0")) {
                        noRB.setChecked(true);
                    }
                }

            } else {
                editID = -1;
            }
            // The listener is attached after the stored selection is applied, so applying it here
            // does not go through this handler.
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // Position 0 is the "Select Value" placeholder, which is stored as "-1" rather
                    // than as its label; choosing "X-Ray" at position 8 stores "X-Ray".
                    if (spinner.getSelectedItemPosition() > 0) {
                        value1 = spinner.getSelectedItem().toString();
                    } else {
                        value1 = "-1";
                    }
                    // saveData sends value1 and value2 together, so the yes/no answer last clicked
                    // in this instance goes along with the area.
                    saveData();
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
            yesRB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // "1" for yes and "0" for no are the same codes the loading code above reads
                    // back.
                    value2 = "1";
                    saveData();
                }
            });
            noRB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    value2 = "0";
                    saveData();
                }
            });
            viewCreated = false;
        }
        return mFragView;
    }

    public RecyclerAdapterWithInterface adapter;
    @view
    public AppCompatSpinner spinner;

    @view
    public AppCompatRadioButton yesRB;
    @view
    public AppCompatRadioButton noRB;
    /**
     * Id of the task's district manager row, or -1 when there is none; saveData sets it again from
     * the database before every write.
     */
    int editID;

    public MySQLiteHelper mySQLiteHelper;
    ArrayList<JSONObject> data = new ArrayList<>();

    @view
    public AppCompatEditText etServiceName;
    @view
    public FloatingActionButton floatingBtn;
    boolean viewCreated = true;
    @view
    public CardView centerProgressCard;
    @view
    public CardView centerProgressCard2;

    @view
    public RecyclerView recyclerView;
    @view
    public SwipeRefreshLayout swipeRefresh;
    @view
    public AppCompatTextView tvEmpty;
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
     * Only phoneType is filled; its index order matches the spinner positions.
     */
    ArrayList<String> phoneType, phoneType1, phoneType2, phoneType3, phoneType4;
    public LinearLayoutManager layoutManager;
    int loginID = -1;
    public ArrayList<JSONObject> listData;
    int updateFlag = -1;
    public String hfName = "";
    public String district = "";
    public String type = "";
    public String date = "-1";
    public String endDate = "-1";
    public String firstname = "";
    public String lastname = "";
    int userid = -1;
    int hfID = -1;

    int isDataSynced = -1;
    int taskID = 1;
    /**
     * Latest area and yes/no code chosen in this instance. Both start as "" and are not filled
     * from the stored row, and saveData sends them in whatever state they are in.
     */
    String value1 = "";
    String value2 = "";


    // Stores this section's answers in the district manager record of the current task.
    public void saveData() {
        // Looking the row up on every save, instead of trusting the id read in onCreateView, picks
        // up a row that another section of the form inserted in the meantime.
        JSONObject jsonObject = mySQLiteHelper.checkDistrictManagerExist(taskID, "");
        if (jsonObject != null && jsonObject.length() > 0) {
            editID = jsonObject.optInt("idDM");
        } else {
            editID = -1;
        }
        // Of the 71 answer strings, only the 15th (value1) and the 16th (value2) carry this
        // section's data; the rest are empty. They are followed by taskID, userid, 0 and
        // getDateTime twice.
        DistrictManager districtManager = new DistrictManager("", "", "", "", "", "", "", "",
                "", "", "", "", "",
                "", value1, value2, "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", taskID, userid, 0, getDateTime(), getDateTime());

        // For an existing row its id goes in as both id arguments; otherwise -1 is passed and the
        // returned id is kept in editID.
        if (editID >= 0) {
            mySQLiteHelper.insertDistricManager(districtManager, editID, editID);
        } else {
            editID = mySQLiteHelper.insertDistricManager(districtManager, editID, -1);
        }
    }


    /**
     * Fills 27 labels, with the placeholder at index 0 and 26 areas after it, and binds them to
     * the spinner.
     */
    public void AddSpinnerPhoneType() {

        phoneType = new ArrayList<>();
        phoneType.add("Select Value");
        phoneType.add("MS Office");
        phoneType.add("Admin Block");
        phoneType.add("Casualty");
        phoneType.add("Waiting Areas");
        phoneType.add("Male OPD");
        phoneType.add("Female OPD");
        phoneType.add("Laboratory");
        phoneType.add("X-Ray");
        phoneType.add("Ultrasound");
        phoneType.add("Dispensary");
        phoneType.add("LR");
        phoneType.add("OT");
        phoneType.add("RR");
        phoneType.add("Female Ward");
        phoneType.add("Male Ward");
        phoneType.add("Specialist Clinics");
        phoneType.add("Nursery");
        phoneType.add("Peads Ward");
        phoneType.add("WR for Patients");
        phoneType.add("WR for Staff");
        phoneType.add("Kitchen");
        phoneType.add("CRP");
        phoneType.add("EPI Room");
        phoneType.add("Medicine Store with mini stores (if available)");
        phoneType.add("HWM Area");
        phoneType.add("Laundry Area");


        ArrayAdapter<String> genderAdapter = new ArrayAdapter<>(getContext(), R.layout.view_layout3, phoneType);
        // view_layout3 renders the closed spinner and view_layout4 renders each row of the open
        // dropdown.
        genderAdapter.setDropDownViewResource(R.layout.view_layout4);
        spinner.setAdapter(genderAdapter);

    }

}
