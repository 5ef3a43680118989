/*
 * Shows a drop-down for the purpose of visit in a district manager record and stores the selection
 * in the local SQLite store through MySQLiteHelper. onCreateView fills the spinner, reads any
 * existing record for the intent's task ID, selects the stored entry, and then attaches the
 * selection listener. Each selection calls saveData, which re-reads the record and updates it by
 * idDM or inserts a new one. The spinner's list doubles as the lookup table for restoring a saved
 * choice.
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

public class DMPurposeVisitFragment2 extends ParentFragment {
    @view
    public RecyclerView recyclerView;
    @view
    public FloatingActionButton floatingBtn;
    @view
    public SwipeRefreshLayout swipeRefresh;
    @view
    public CardView centerProgressCard;
    @view
    public CardView centerProgressCard2;
    @view
    public AppCompatTextView tvEmpty;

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

    @view
    public AppCompatEditText etServiceName;

    @view
    public AppCompatRadioButton yesRB;
    @view
    public AppCompatRadioButton noRB;

    public RecyclerAdapterWithInterface adapter;
    public ArrayList<JSONObject> listData;
    int loginID = -1, updateFlag = -1;
    ArrayList<JSONObject> data = new ArrayList<>();
    ArrayList<String> phoneType,phoneType1,phoneType2,phoneType3,phoneType4;

    /**
     * True until the first build finishes; later onCreateView calls reuse mFragView and skip the
     * database read and listener setup.
     */
    boolean viewCreated = true;
    public LinearLayoutManager layoutManager;
    /**
     * taskID defaults to 1 when the intent has no "taskID" extra; it picks the record this
     * fragment reads and writes.
     */
    int userid = -1, hfID = -1, isDataSynced = -1, taskID = 1;
    public String hfName = "", district = "", type = "", date = "-1", endDate = "-1", firstname = "", lastname = "";

    public MySQLiteHelper mySQLiteHelper;
    /**
     * Id of the existing record, or -1 when none exists; saveData sets it again before each write.
     */
    int editID;

    /**
     * Holds the selected item's text, or "-1" for the placeholder, and is the only value this
     * fragment writes.
     */
    String value = "";
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (viewCreated) {
            mFragView = inflater.inflate(R.layout.dm_purpose_visit_fragment, container, false);
            initAnnotation(this);
            setHasOptionsMenu(true);
            mySQLiteHelper = new MySQLiteHelper(getActivity());
            taskID = getActivity().getIntent().getIntExtra("taskID", 1);
            userid = ViewPager3Activity.myUserID;
            // Must run before the restore below, which needs both phoneType and the spinner's
            // adapter to be in place.
            AddSpinnerPhoneType1();

            JSONObject dataObject = mySQLiteHelper.checkDistrictManagerExist(taskID, "");
            // A null or empty result means no record exists for the task, so the spinner keeps its
            // placeholder and editID is -1.
            if (dataObject != null && dataObject.length() > 0) {
                editID = dataObject.optInt("idDM");

                // The saved text is turned back into a position; text that is not in phoneType
                // gives indexOf a result of -1.
                spinner.setSelection(phoneType.indexOf(dataObject.optString("purposeVisitDropDM")));
            } else {
                editID = -1;
            }

            // Registered after the stored selection is applied above.
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // The item's display text is stored, not its position, and the placeholder as
                    // "-1". This is why the restore step looks the text up with indexOf.
                    value = i > 0 ? spinner.getSelectedItem().toString() : "-1";
                    // Example: choosing "Meetings" at position 2 saves "Meetings", and going back
                    // to "Select Value" at position 0 saves "-1".
                    saveData();
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });



            viewCreated = false;
        }
        return mFragView;
    }


    public void saveData() {
        // Re-read on every save because the other fragments using this lookup for the same taskID
        // may have created the record in the meantime.
        JSONObject dataObjects = mySQLiteHelper.checkDistrictManagerExist(taskID, "");
        if (dataObjects != null && dataObjects.length() > 0) {
            editID = dataObjects.optInt("idDM");
        } else {
            editID = -1;
        }

        // value goes in the second of 71 positional strings and every other string is empty; task
        // ID, user ID, 0 and two date-time stamps follow. Placing value anywhere else would write
        // a different field.
        DistrictManager districtManager = new DistrictManager("", value,
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "",
                taskID,userid,0,getDateTime(),getDateTime());
        // Example: with no record, the call gets -1 and -1 and its int result is stored in editID;
        // if idDM 4 is found, 4 is passed twice.
        if (editID >= 0) {
            mySQLiteHelper.insertDistricManager(districtManager, editID,editID);
        } else {
            editID = mySQLiteHelper.insertDistricManager(districtManager, editID,-1);
        }
    }


    /**
     * Position 0 is the placeholder that saves as "-1". Since the saved text is matched back with
     * indexOf, renaming an entry stops records already holding the old text from restoring.
     */
    public void AddSpinnerPhoneType1() {
        phoneType = new ArrayList<>();

        phoneType.add("Select Value");

        phoneType.add("Routiine Supportive Supervision");
        phoneType.add("Meetings");
        phoneType.add("Please elaborate");


        // view_layout3 is used for the closed spinner and view_layout4 for the open drop-down
        // rows.
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getContext(), R.layout.view_layout3, phoneType);
        dataAdapter.setDropDownViewResource(R.layout.view_layout4);
        spinner.setAdapter(dataAdapter);


    }







}
