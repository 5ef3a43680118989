/*
 * Lets a user fill in six free-text stock fields for the district-manager record of the current
 * task, and saves them to the local SQLite store as the user types. onCreateView inflates the
 * layout once and reads any stored record for taskID through MySQLiteHelper. It copies that
 * record's six stockOutEdtDM values into the edit texts and only then attaches a TextWatcher to
 * each field. Every text change copies that field's text into its valueN field and calls saveData.
 * saveData looks the record up again and passes a DistrictManager built from the six values to
 * insertDistricManager, with either the found id or -1.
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

public class DMStockMedicineFragment22 extends ParentFragment {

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
    /**
     * editID holds the idDM of the stored record for this task, or -1 when none was found;
     * saveData recomputes it before each write.
     */
    int editID, loginID = -1, updateFlag = -1;
    ArrayList<JSONObject> data = new ArrayList<>();
    public MySQLiteHelper mySQLiteHelper;
    boolean viewCreated = true;
    /**
     * taskID starts at 1 and is replaced in onCreateView by the launching intent's extra, staying
     * 1 when that extra is absent.
     */
    int userid = -1, hfID = -1, isDataSynced = -1, taskID = 1;
    public String hfName = "", district = "", type = "", date = "-1", endDate = "-1", firstname = "", lastname = "";
    /**
     * value1 to value6 start empty, and each is set only by the watcher on its own edit text;
     * saveData sends them all on every call, whichever field triggered it.
     */
    String value1 = "", value2 = "", value3 = "", value4 = "", value5 = "", value6 = "";
    @view
    public AppCompatEditText outStockEdtTv1;
    @view
    public AppCompatEditText outStockEdtTv2;
    @view
    public AppCompatEditText outStockEdtTv3;
    @view
    public AppCompatEditText outStockEdtTv4;
    @view
    public AppCompatEditText outStockEdtTv5;
    @view
    public AppCompatEditText outStockEdtTv6;
    @view
    public AppCompatRadioButton yesRB;
    @view
    public AppCompatRadioButton noRB;

    /**
     * Builds the view only on the first call. viewCreated is cleared at the end, so later calls
     * return the same mFragView without re-inflating, reloading the record or adding a second set
     * of watchers.
     */
    @Override
    public @Nullable
    View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        JSONObject jdata;
        if (viewCreated) {
            mFragView = inflater.inflate(R.layout.dm_stock_medicine_fragment, container, false);
            initAnnotation(this);
            setHasOptionsMenu(true);

            // The helper must exist before the lookup below and before any watcher can call
            // saveData.
            mySQLiteHelper = new MySQLiteHelper(getActivity());
            taskID = getActivity().getIntent().getIntExtra("taskID", 1);
            // userid is read from a static field on ViewPager3Activity, so it reflects whatever
            // that activity holds when this view is first built.
            userid = ViewPager3Activity.myUserID;



            jdata = mySQLiteHelper.checkDistrictManagerExist(taskID,"");

            // A null result and an empty JSONObject are both treated as no record, which sets
            // editID to -1.
            if (jdata!=null && jdata.length()>0){
                // optInt yields 0 when idDM is missing, so such a record is handled as id 0 and
                // still counts as found in saveData.
                editID = jdata.optInt("idDM");

                // Each stored value is copied into its field only when isEntered accepts it;
                // otherwise the field keeps the layout's own text.
                if (isEntered(jdata.optString("stockOutEdtDM1"))){
                    outStockEdtTv1.setText(jdata.optString("stockOutEdtDM1"));
                }

                if (isEntered(jdata.optString("stockOutEdtDM2"))){
                    outStockEdtTv2.setText(jdata.optString("stockOutEdtDM2"));
                }

                if (isEntered(jdata.optString("stockOutEdtDM3"))){
                    outStockEdtTv3.setText(jdata.optString("stockOutEdtDM3"));
                }
                if (isEntered(jdata.optString("stockOutEdtDM4"))){
                    outStockEdtTv4.setText(jdata.optString("stockOutEdtDM4"));
                }

                if (isEntered(jdata.optString("stockOutEdtDM5"))){
                    outStockEdtTv5.setText(jdata.optString("stockOutEdtDM5"));
                }

                if (isEntered(jdata.optString("stockOutEdtDM6"))){
                    outStockEdtTv6.setText(jdata.optString("stockOutEdtDM6"));
                }

            }else {
                editID = -1;
            }


            // Watchers are attached after the stored text has been set, so restoring a record does
            // not itself trigger saveData. From here on, every edit writes to the database,
            // including each single keystroke.
            outStockEdtTv1.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    value1 = outStockEdtTv1.getText().toString();
                    saveData();
                }
            });

            outStockEdtTv2.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    value2 = outStockEdtTv2.getText().toString();
                    saveData();
                }
            });

            outStockEdtTv3.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    value3 = outStockEdtTv3.getText().toString();
                    saveData();
                }
            });

            outStockEdtTv4.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    value4 = outStockEdtTv4.getText().toString();
                    saveData();
                }
            });

            outStockEdtTv5.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    value5 = outStockEdtTv5.getText().toString();
                    saveData();
                }
            });

            outStockEdtTv6.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    value6 = outStockEdtTv6.getText().toString();
                    saveData();
                }
            });


        }

        // Cleared after the first pass, so the setup block runs once per fragment instance.
        viewCreated = false;

        return mFragView;
    }

    /**
     * Re-runs the lookup for taskID so that editID matches the stored record at the moment of
     * writing, then builds a DistrictManager and hands it to insertDistricManager.
     */
    public void saveData() {
        JSONObject jdata;


        jdata = mySQLiteHelper.checkDistrictManagerExist(taskID,"");

        if (jdata!=null && jdata.length()>0){
            editID = jdata.optInt("idDM");
        }else {
            editID = -1;
        }

        // Arguments are positional: 40 empty strings, then value1 to value6 as the 41st to 46th
        // strings, then 25 more empty strings for 71 in all. These are followed by taskID, userid,
        // the constant 0 and two getDateTime() results. Shifting a value by one slot hands it to a
        // different constructor parameter.
        DistrictManager districtManager = new DistrictManager(
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                value1, value2, value3, value4, value5, value6,
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "",
                taskID, userid, 0, getDateTime(), getDateTime());

        // With a record found, for example idDM 7, the call passes 7 as both ids; with none, it
        // passes -1 and -1.
        if (editID>=0) {
            mySQLiteHelper.insertDistricManager(districtManager, editID, editID);
        }else {
            // The id returned by the call becomes editID, though the next saveData call replaces
            // it with a fresh lookup anyway.
            editID = mySQLiteHelper.insertDistricManager(districtManager, editID, -1);
        }

    }
}
