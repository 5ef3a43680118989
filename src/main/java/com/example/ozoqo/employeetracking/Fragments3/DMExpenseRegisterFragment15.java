/*
 * Shows the expense register section, a yes/no radio pair and a text field, and stores their
 * answers in the task's district manager record. onCreateView builds the view once, selects a
 * radio and fills the field from the stored record, and only then attaches click and text
 * listeners. Each click sets value1 to "1" or "0", and each text change copies the whole field
 * into value2. Both paths then call saveData, which writes a DistrictManager carrying value1 and
 * value2 under the record's id, or inserts a record when the task has none.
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

public class DMExpenseRegisterFragment15 extends ParentFragment {
    @view
    public AppCompatRadioButton yesRB;
    @view
    public AppCompatRadioButton noRB;
    @view
    public AppCompatEditText enterDateEdtTv;


    @view
    public SwipeRefreshLayout swipeRefresh;
    @view
    public RecyclerView recyclerView;
    @view
    public AppCompatTextView tvEmpty;
    @view
    public FloatingActionButton floatingBtn;

    @view
    public CardView centerProgressCard;
    @view
    public CardView centerProgressCard2;


    public RecyclerAdapterWithInterface adapter;
    public LinearLayoutManager layoutManager;
    public MySQLiteHelper mySQLiteHelper;
    public ArrayList<JSONObject> listData;
    /**
     * Row id read from "idDM", or -1 while the task has no record; refreshed before every save.
     */
    int editID;
    int loginID = -1;
    int updateFlag = -1;
    ArrayList<JSONObject> data = new ArrayList<JSONObject>();
    /**
     * Cleared after the first build so later onCreateView calls reuse the existing view and
     * listeners.
     */
    boolean viewCreated = true;
    int userid = -1;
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
     * value1 holds the yes/no answer as "1" or "0" and value2 the field's text; both start empty,
     * the restore below sets only the widgets, and saveData sends whatever these hold at the time
     * of the call.
     */
    String value1 = "";
    String value2 = "";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (viewCreated) {

            mFragView = inflater.inflate(R.layout.dm_expense_register_fragment, container, false);
            this.initAnnotation(this);
            this.setHasOptionsMenu(true);
            mySQLiteHelper = new MySQLiteHelper(getActivity());
            // Task 1 is used when the intent has no "taskID" extra.
            taskID = getActivity().getIntent().getIntExtra("taskID", 1);
            userid = ViewPager3Activity.myUserID;
            JSONObject obj = mySQLiteHelper.checkDistrictManagerExist(taskID, "");
            if (obj != null && obj.length() > 0) {
                editID = obj.optInt("idDM");
                // Stored "1" selects yes and "0" selects no; any other value leaves both radios as
                // laid out.
                if (isEntered(obj.optString("expenseYesDM"))) {
                    if (obj.optString("expenseYesDM").equals("1")) {
                        yesRB.setChecked(true);
                    } else if (obj.optString("expenseYesDM").equals("0")) {
                        noRB.setChecked(true);
                    }
                }
                // The text is restored before the watcher is attached below, so loading it does
                // not trigger a save.
                if (isEntered(obj.optString("expenseEdtDM"))) {
                    enterDateEdtTv.setText(obj.optString("expenseEdtDM"));
                }
            } else {
                editID = -1;
            }
            // onClick fires on user clicks only, so the setChecked restore above neither sets
            // value1 nor saves; clicking the already selected button saves again.
            yesRB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    value1 = "1";
                    saveData();
                }
            });
            noRB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    value1 = "0";
                    saveData();

                }
            });
            enterDateEdtTv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Runs after every edit, including each typed character and clearing the
                    // field, so the record is rewritten once per keystroke and an emptied field
                    // saves "".
                    value2 = enterDateEdtTv.getText().toString();
                    saveData();

                }
            });
            viewCreated = false;
        }
        return mFragView;
    }

    // Writes this section's answers into the district manager record of the task, inserting it if missing.
    public void saveData() {
        // Looked up afresh on each save so a record inserted by another section for the same task
        // is reused instead of inserting a second one.
        JSONObject obj = mySQLiteHelper.checkDistrictManagerExist(taskID, "");
        if (obj != null && obj.length() > 0) {
            editID = obj.optInt("idDM");
        } else {
            editID = -1;
        }
        // value1 is the 27th and value2 the 28th string argument, with every other string slot
        // empty; these positions must stay aligned with the DistrictManager constructor.
        DistrictManager model = new DistrictManager("", "", "", "", "",
                "", "", "", "", "",
                "", "", "", "", "",
                "", "", "", "", "",
                "", "", "", "", "",
                "", value1, value2, "", "",
                "", "", "", "", "",
                "", "", "", "", "",
                "", "", "", "", "",
                "", "", "", "", "",
                "", "", "", "", "",
                "", "", "", "", "",
                "", "", "", "", "",
                "", "", "", "", "",
                "", taskID, userid, 0,
                getDateTime(), getDateTime());
        // An existing id goes in both id slots; otherwise editID is -1 here, and the id the helper
        // returns is kept for the next save.
        if (editID >= 0) {
            mySQLiteHelper.insertDistricManager(model, editID, editID);
        } else {
            editID = mySQLiteHelper.insertDistricManager(model, editID, -1);
        }
    }


}
