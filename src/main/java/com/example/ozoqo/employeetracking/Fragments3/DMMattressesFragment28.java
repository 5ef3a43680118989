/*
 * Shows one yes/no question with a free-text comment for the district-manager record of the
 * current task, and saves every change straight to local SQLite storage. On first view creation it
 * reads the task id from the host activity's intent, loads any stored record, checks the matching
 * radio button, fills the comment, then attaches listeners. Each radio click or comment edit
 * updates value1 or value2 and calls saveData. saveData looks the record up again and hands
 * insertDistricManager a DistrictManager carrying only these two answers, writing into the same
 * per-task record as the other fragments here.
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

public class DMMattressesFragment28 extends ParentFragment {

    public LinearLayoutManager layoutManager;
    public MySQLiteHelper mySQLiteHelper;
    public ArrayList<JSONObject> listData;
    @view
    public RecyclerView recyclerView;
    @view
    public AppCompatTextView tvEmpty;
    @view
    public SwipeRefreshLayout swipeRefresh;
    @view
    public FloatingActionButton floatingBtn;
    @view
    public CardView centerProgressCard;
    @view
    public CardView centerProgressCard2;
    int loginID = -1;
    int updateFlag = -1;
    public RecyclerAdapterWithInterface adapter;
    ArrayList<JSONObject> data = new ArrayList<>();
    /**
     * True until the first onCreateView finishes; after that the already inflated mFragView is
     * returned as is, so loading and listener setup happen once per fragment instance.
     */
    boolean viewCreated = true;
    int userid = -1;
    int hfID = -1, isDataSynced = -1;
    public String hfName = "";
    public String district = "";
    public String type = "";
    public String date = "-1", endDate = "-1", firstname = "", lastname = "";
    /**
     * Key of the record read and written here, taken from the intent extra "taskID"; it falls back
     * to 1 when the extra is absent.
     */
    int taskID = 1;

    @view
    public AppCompatRadioButton yesRB;
    @view
    public AppCompatRadioButton noRB;
    @view
    public AppCompatEditText commentEdtTv;


    /**
     * Row id chosen by saveData: -1 when no record exists for taskID, otherwise the stored "idDM"
     * value.
     */
    int editID;
    /**
     * Answer sent on save: "1" after a yes click, "0" after a no click; it starts empty and is not
     * filled from the loaded record.
     */
    String value1 = "";
    String value2 = "";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (viewCreated) {
            mFragView = inflater.inflate(R.layout.dm_mattresses_fragment, container, false);
            // Runs before any @view field such as yesRB or commentEdtTv is used below.
            initAnnotation(this);
            setHasOptionsMenu(true);
            mySQLiteHelper = new MySQLiteHelper(getActivity());
            taskID = getActivity().getIntent().getIntExtra("taskID", 1);
            userid = ViewPager3Activity.myUserID;

            JSONObject object = mySQLiteHelper.checkDistrictManagerExist(taskID, "");

            if (object != null && object.length() > 0) {
                editID = object.optInt("idDM");

                // Only the stored values "1" and "0" select a radio button; any other entered
                // value leaves both unchecked.
                if (isEntered(object.optString("mattressesYesDM"))) {
                    if (object.optString("mattressesYesDM").equals("1")) {
                        yesRB.setChecked(true);
                    } else if (object.optString("mattressesYesDM").equals("0")) {
                        noRB.setChecked(true);
                    }
                }

                if (isEntered(object.optString("mattressesEdtDM"))) {
                    commentEdtTv.setText(object.optString("mattressesEdtDM"));
                }
            } else {
                editID = -1;
            }

            yesRB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    value1 = "1";
                    saveData();
                }
            });

            noRB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    value1 = "0";
                    saveData();
                }
            });

            // Attached after the stored comment is put into commentEdtTv, so loading it does not
            // trigger a save.
            commentEdtTv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Called after every change to the text, so each keystroke saves the whole
                    // comment again.
                    value2 = commentEdtTv.getText().toString();
                    saveData();

                }
            });


            viewCreated = false;
        }
        return mFragView;
    }
    public void saveData(){
        // Looked up again on every save, so editID picks up a row created meanwhile for the same
        // taskID, for example by another fragment here.
        JSONObject object = mySQLiteHelper.checkDistrictManagerExist(taskID, "");

        if (object != null && object.length() > 0) {
            editID = object.optInt("idDM");
        } else {
            editID = -1;
        }
        // Every string slot is empty except the 57th and 58th, which carry value1 and value2;
        // after the 71 strings come taskID, userid, 0 and two getDateTime() results.
        DistrictManager districtManager = new DistrictManager("", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "", "", "",
                value1, value2, "", "", "", "", "", "",
                "", "", "", "", "", "", "", taskID, userid, 0, getDateTime(), getDateTime());

        // A known row id is passed in both id arguments; otherwise -1 and -1 are passed and the
        // returned id is kept in editID.
        if (editID >= 0) {
            mySQLiteHelper.insertDistricManager(districtManager, editID, editID);
        } else {
            editID = mySQLiteHelper.insertDistricManager(districtManager, editID, -1);
        }
    }

}
