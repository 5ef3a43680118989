/*
 * Shows a district manager attendance form with five text fields and writes every edit straight to
 * the local SQLite store through MySQLiteHelper. On the first view creation it looks up the record
 * for the intent's taskID, fills the fields from it, and only then attaches the text watchers, so
 * restoring the text does not trigger a save. Each watcher copies its field into one of value1 to
 * value5 and calls saveData. saveData looks the record up again, builds a DistrictManager with the
 * five values in fixed positions, and calls insertDistricManager with the found row id or with -1.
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

public class DMAttendanceFragment3 extends ParentFragment {

    /*Ui components*/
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

    public LinearLayoutManager layoutManager;
    public RecyclerAdapterWithInterface adapter;
    public ArrayList<JSONObject> listData;
    public MySQLiteHelper mySQLiteHelper;
    /*Sqlite vars*/
    int loginID = -1;
    /**
     * Row id taken from the record's idDM, or -1 when no record exists. saveData recomputes it
     * before every write, so the stored value matters only between calls.
     */
    int editID;
    int updateFlag = -1;
    ArrayList<JSONObject> data = new ArrayList<>();
    /**
     * True until the first onCreateView finishes. Later calls return mFragView as it is, so the
     * record is not reloaded and no second set of watchers is attached.
     */
    boolean viewCreated = true;
    int userid = -1;
    int hfID = -1;
    int isDataSynced = -1;
    /**
     * DMBedSheetsFragment29, DMBinCardsFragment19 and DMCasualtyFragment27 also use the task's taskID with
     * the same lookup, so all of them read and write one shared row.
     */
    int taskID = 1;
    public String hfName = "";
    public String district = "";
    public String type = "";
    public String date = "-1";
    public String endDate = "-1";
    public String firstname = "";
    public String lastname = "";

    @view
    public AppCompatRadioButton yesRB;

    @view
    public AppCompatRadioButton noRB;

    @view
    public AppCompatEditText totalStaffEdtTv;

    @view
    public AppCompatEditText approvedLeaveEdtTv;

    @view
    public AppCompatEditText polioDutyEdtTv;

    @view
    public AppCompatEditText officialDutyEdtTv;

    @view
    public AppCompatEditText absentEdtTv;

    @view
    public FloatingActionButton floatingBtn;


    /**
     * Latest text of each field, in the order total staff, approved leave, polio duty, official
     * duty, absent. They start as "" and only the watchers set them, so a save passes "" for any
     * field not edited since this view was built, even when the loaded record had a value there.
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
            mFragView = inflater.inflate(R.layout.dm_attendance_fragment, container, false);
            initAnnotation(this);
            setHasOptionsMenu(true);
            mySQLiteHelper = new MySQLiteHelper(getActivity());
            // A missing extra falls back to task 1.
            taskID = getActivity().getIntent().getIntExtra("taskID", 1);
            // Read from a static field of ViewPager3Activity, so it holds whatever that activity
            // last stored there.
            userid = ViewPager3Activity.myUserID;

            //For fetching data from database
            JSONObject data = mySQLiteHelper.checkDistrictManagerExist(taskID, "");
            if (data != null && data.length() > 0) {
                editID = data.optInt("idDM");
                // A field is filled only when isEntered accepts the stored value; otherwise it
                // keeps the layout's text.
                if (isEntered(data.optString("totalStaffEdtDM"))) {
                    totalStaffEdtTv.setText(data.optString("totalStaffEdtDM"));
                }
                if (isEntered(data.optString("approvedEdtDM"))) {
                    approvedLeaveEdtTv.setText(data.optString("approvedEdtDM"));
                }
                if (isEntered(data.optString("polioDutyEdtDM"))) {
                    polioDutyEdtTv.setText(data.optString("polioDutyEdtDM"));
                }
                if (isEntered(data.optString("officialDutyEdtDM"))) {
                    officialDutyEdtTv.setText(data.optString("officialDutyEdtDM"));
                }
                if (isEntered(data.optString("absentEdtDM"))) {
                    absentEdtTv.setText(data.optString("absentEdtDM"));
                }

            } else {
                editID = -1;
            }

            // The watchers are attached after the stored text is set. Attaching them first would
            // make each setText above fire afterTextChanged and save during loading.
            totalStaffEdtTv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                // Runs after every single edit, so typing "12" saves twice: once with "1" and once
                // with "12", each with its own lookup and write.
                @Override
                public void afterTextChanged(Editable s) {
                    value1 = totalStaffEdtTv.getText().toString();
                    saveData();
                }
            });

            approvedLeaveEdtTv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    value2 = approvedLeaveEdtTv.getText().toString();
                    saveData();
                }
            });

            polioDutyEdtTv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    value3 = polioDutyEdtTv.getText().toString();
                    saveData();
                }
            });


            officialDutyEdtTv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    value4 = officialDutyEdtTv.getText().toString();
                    saveData();
                }
            });


            absentEdtTv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    value5 = absentEdtTv.getText().toString();
                    saveData();
                }
            });


            // The flag is cleared only at the end, so an exception above leaves it true and the
            // next onCreateView repeats the whole setup.
            viewCreated = false;
        }
        return mFragView;
    }




    public void saveData() {

        // Looking the record up on every save picks up a row that another fragment with the same
        // taskID created after this view loaded, so this screen then takes the update branch for
        // it.
        JSONObject data = mySQLiteHelper.checkDistrictManagerExist(taskID, "");
        if (data != null && data.length() > 0) {
            editID = data.optInt("idDM");
        } else {
            editID = -1;
        }

        // Arguments are positional. Slots 3 to 7 hold this screen's values and every other text
        // slot is "".
        DistrictManager districtManager = new DistrictManager("", "", value1, value2, value3, value4, value5, "", "", "", "",
                "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", taskID, userid, 0, getDateTime(), getDateTime());

        // For a found row, its id goes into both id arguments. With no row, -1 is passed as the
        // third argument and the returned value is kept in editID. For example, with no stored
        // record the first keystroke takes the else branch. Once the lookup returns a row with
        // idDM 7, later saves call insertDistricManager(districtManager, 7, 7).
        if (editID >= 0) {
            mySQLiteHelper.insertDistricManager(districtManager, editID, editID);
        } else {
            editID = mySQLiteHelper.insertDistricManager(districtManager, editID, -1);
        }


    }
}
