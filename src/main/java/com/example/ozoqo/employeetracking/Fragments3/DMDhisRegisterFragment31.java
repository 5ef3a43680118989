/*
 * Records which DHIS register or form is in use, chosen from a fixed spinner list, plus one yes/no
 * answer, and saves each change to the local SQLite record for the current task. The first
 * onCreateView inflates the layout, binds the annotated views, reads taskID from the activity
 * intent and the user id from ViewPager3Activity, and fills the spinner with AddSpinnerPhoneType.
 * It then restores the saved spinner text and radio choice. Spinner selections set value1 and
 * radio clicks set value2, and both paths call saveData, which re-reads the record and updates it
 * by idDM or inserts a new one. AddSpinnerPhoneType must run before the restore step, because the
 * restore looks up the stored text in phoneType.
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

public class DMDhisRegisterFragment31 extends ParentFragment {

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
     * without inflating again or adding listeners again.
     */
    boolean viewCreated = true;

    int userid = -1;
    int hfID = -1, isDataSynced = -1;
    public String hfName = "", district = "", type = "";
    public String date = "-1", endDate = "-1", firstname = "", lastname = "";
    int taskID = 1;
    /**
     * value1 holds the chosen spinner text or "-1", and value2 holds the yes/no code; both start
     * empty and are set only inside the listeners.
     */
    String value1 = "", value2 = "";
    /**
     * Spinner entries built by AddSpinnerPhoneType; index 0 is the placeholder entry.
     */
    ArrayList<String> phoneType;
    @view
    public AppCompatEditText etServiceName;
    @view
    public AppCompatRadioButton yesRB, noRB;

    ArrayList<String> phoneType1;
    ArrayList<String> phoneType2;
    ArrayList<String> phoneType3;
    ArrayList<String> phoneType4;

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
     * idDM of the stored record for this task, or -1 when there is none; saveData refreshes it
     * before each write.
     */
    int editID;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (viewCreated) {
            mFragView = inflater.inflate(R.layout.dm_dhis_register_fragment, container, false);
            initAnnotation(this);
            setHasOptionsMenu(true);
            mySQLiteHelper = new MySQLiteHelper(getActivity());
            taskID = getActivity().getIntent().getIntExtra("taskID", 1);
            userid = ViewPager3Activity.myUserID;
            // Must come before the restore below, which needs both phoneType and the spinner's
            // adapter to be in place.
            AddSpinnerPhoneType();
            JSONObject object = mySQLiteHelper.checkDistrictManagerExist(taskID, "");
            if (object!=null&&object.length()>0){
                editID = object.optInt("idDM");
                // indexOf maps the stored text back to a position, e.g. "OPD Ticket" gives 2; text
                // that matches no entry, including a stored "-1", gives -1.
                spinner.setSelection(phoneType.indexOf(object.optString("dhisRegisterDropDM")));
                // Only a stored "1" or "0" checks a radio button; anything else leaves both
                // unchecked.
                if (isEntered(object.optString("dhisCentertalYesDM"))){
                    if (object.optString("dhisCentertalYesDM").equals("1"))
                        yesRB.setChecked(true);
                    else if (object.optString("dhisCentertalYesDM").equals("0"))
                        noRB.setChecked(true);
                }
            }

            else editID = -1;

            // Each selection saves at once, so the chosen register is stored without a separate
            // submit step.
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Position 0 is the "Select Value" placeholder, so it is saved as "-1" rather
                    // than as its label; e.g. picking position 6 saves the text "Laboratory
                    // Register".
                    if (spinner.getSelectedItemPosition()>0)
                        value1 = spinner.getSelectedItem().toString();
                    else value1 = "-1";
                    saveData();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            // Radio clicks store "1" or "0" and save immediately, just as the spinner does.
            yesRB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    value2 = "1";
                    saveData();
                }
            });
            noRB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    value2 = "0";
                    saveData();
                }
            });
            viewCreated = false;
        }
        return mFragView;
    }

    public void saveData(){
        // Re-reading the record on each save picks up a record that another fragment of the same
        // task may have created since this view was built.
        JSONObject object = mySQLiteHelper.checkDistrictManagerExist(taskID, "");
        if (object!=null&&object.length()>0){
            editID = object.optInt("idDM");
        }
        else editID = -1;
        // Among the string arguments only value1 and value2 are non-empty, in the 63rd and 64th
        // places; taskID, userid, 0 and two getDateTime values follow.
        DistrictManager districtManager =new DistrictManager(
                "","","","","","","","","","","","","","","","",
                "","","","","","","","","","","","","","","","",
                "","","","","","","","","","","","","","","","",
                "","","","","","","","","","","","","","",value1,value2,
                "","","","","","","",taskID,userid,0,getDateTime(),getDateTime()
        );

        // An existing record is updated by passing its idDM twice; otherwise -1 is passed and the
        // helper's return value becomes editID.
        if (editID >= 0)
            mySQLiteHelper.insertDistricManager(districtManager, editID, editID);
        else
            editID = mySQLiteHelper.insertDistricManager(districtManager, editID, -1);
    }

    /**
     * Builds the fixed list in display order and attaches it to spinner; the strings themselves
     * are what gets saved, so changing their wording stops older saved values from matching when
     * restored.
     */
    public void AddSpinnerPhoneType() {
        phoneType = new ArrayList<>();
        // Placeholder at index 0, which the selection listener saves as "-1".
        phoneType.add("Select Value");
        phoneType.add("Centertal Registration Point Register");
        phoneType.add("OPD Ticket");
        phoneType.add("Medicine Requisition Slip");
        phoneType.add("Outpatient Department Regsiter");
        phoneType.add("OPD Abstract Form");
        phoneType.add("Laboratory Register");
        phoneType.add("Radiology/Utlrasonography/CT Scan/ECG Register");
        phoneType.add("Indoor Patient Register");
        phoneType.add("Indoor Abstact Form");
        phoneType.add("Daily Bed Statement Register");
        phoneType.add("Operataion Theater (OT) Register");
        phoneType.add("Family Planning Register");
        phoneType.add("Maternal Health Register");
        phoneType.add("Antenatal Card");
        phoneType.add("Obstetric Register");
        phoneType.add("Daily Medicine Expensive Register");
        phoneType.add("Stock Register (Medicine/Supplies)");
        phoneType.add("Stock Register (Equipment/Furniture/Linen");
        phoneType.add("Community Meeting Register");
        phoneType.add("Facility Staff Meeting Register");
        phoneType.add("PHC Facility Monthly Report Form");
        phoneType.add("Secondary Facility Report Form");
        phoneType.add("Tertiary Hospital Monthly Report Form");
        phoneType.add("Catchment Area Population Chart");
        phoneType.add("Health Institute Database (HID) Report Form");
        phoneType.add("Traning Manual For Trainers For DHIS ");
        phoneType.add("Participants Manual For DHIS");
        phoneType.add("Procedures Manual For DHIS");
        phoneType.add("DHIS Software User's Manual");
        phoneType.add("Trainer Manual on Use of Information");
        phoneType.add("Participant's Manual on Use of Information");
        phoneType.add("LQAS Job-Aide");

        // view_layout3 draws the selected item in the closed spinner, and view_layout4 draws each
        // row of the open drop-down list.
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getContext(),R.layout.view_layout3,phoneType);
        dataAdapter.setDropDownViewResource(R.layout.view_layout4);
        spinner.setAdapter(dataAdapter);

    }

}
