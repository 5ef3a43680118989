/*
 * Mirrors the appreciative text field into the task's district manager record, writing after each
 * change. At first view creation the record for the intent's taskID is read. appreciativeEdtDM is
 * restored into appreciativeEdtTv when isEntered accepts it, and the TextWatcher is registered
 * afterwards. Each edit puts the text in value1 and calls saveData, which reads the record again
 * and hands insertDistricManager a DistrictManager carrying value1 with every other text field
 * empty.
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

public class DMAppreciativeFragment32 extends ParentFragment {

    int loginID = -1;
    @view
    public RecyclerView recyclerView;
    @view
    public AppCompatEditText appreciativeEdtTv;
    @view
    public FloatingActionButton floatingBtn;
    public ArrayList<JSONObject> listData;

    public RecyclerAdapterWithInterface adapter;
    public LinearLayoutManager layoutManager;
    @view
    public CardView centerProgressCard2;
    @view
    public CardView centerProgressCard;
    @view
    public SwipeRefreshLayout swipeRefresh;
    @view
    public AppCompatTextView tvEmpty;
    @view
    public AppCompatRadioButton yesRB;
    @view
    public AppCompatRadioButton noRB;

    public MySQLiteHelper mySQLiteHelper;
    int updateFlag = -1;

    ArrayList<JSONObject> data = new ArrayList<>();
    /**
     * True until the first onCreateView finishes; after that the method returns mFragView without
     * inflating or adding listeners again.
     */
    boolean viewCreated = true;
    int userid = -1;
    /**
     * idDM of the task's record, or -1 when no record came back; the initial 0 is replaced in
     * onCreateView before the watcher can call saveData.
     */
    int editID = 0;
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
            mFragView = inflater.inflate(R.layout.dm_appreciative_fragment, container, false);
            initAnnotation(this);
            setHasOptionsMenu(true);
            mySQLiteHelper = new MySQLiteHelper(getActivity());
            // Falls back to task 1 when the launching intent has no "taskID" extra.
            taskID = getActivity().getIntent().getIntExtra("taskID", 1);
            userid = ViewPager3Activity.myUserID;

            // Null and empty results are both treated as no record.
            JSONObject json = mySQLiteHelper.checkDistrictManagerExist(taskID, "");
            if (json != null && json.length() > 0) {
                editID = json.optInt("idDM");
                if (isEntered(json.optString("appreciativeEdtDM")))
                    appreciativeEdtTv.setText(json.optString("appreciativeEdtDM"));
            } else {
                editID = -1;
            }


            // Registered after the restore so setText does not loop straight back into saveData
            // with the text just loaded.
            appreciativeEdtTv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                    // Each change saves once, so typing five characters triggers five writes, each
                    // with the text so far.
                    value1 = appreciativeEdtTv.getText().toString();
                    saveData();
                }
            });

            viewCreated = false;
        }
        return mFragView;

    }


    /**
     * Looks the record up again because every district manager fragment uses the same taskID
     * lookup, and another may have created the record after this one read editID.
     */
    public void saveData() {


        JSONObject data = mySQLiteHelper.checkDistrictManagerExist(taskID, "");
        if (data != null && data.length() > 0) {
            editID = data.optInt("idDM");
        } else {
            editID = -1;
        }

        // only the appreciative field (65th of 71) is filled
        DistrictManager deviceModel = new DistrictManager("", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", value1, "", "", "", "", "", "", taskID, userid, 0, getDateTime(), getDateTime());


        if (editID >= 0) {
            // For an existing record its id fills both id arguments.
            mySQLiteHelper.insertDistricManager(deviceModel, editID, editID);
        } else {
            // Otherwise -1 fills both and the returned id is kept in editID.
            editID = mySQLiteHelper.insertDistricManager(deviceModel, editID, -1);
        }
    }
}
