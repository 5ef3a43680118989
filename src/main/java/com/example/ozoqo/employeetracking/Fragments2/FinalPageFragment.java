/*
 * Shows a seven-field text form for the summary of one task and saves it to the local SQLite store
 * after every edit. On first creation the form is filled from an existing summary: admins get it
 * from ViewPager2Activity.selectedTask, and other users get it from
 * MySQLiteHelper.checkSummaryExist. Then a TextWatcher on each field copies its text into one of
 * value1..value7 and calls saveData. saveData looks up the task's summary row again and then
 * updates it or inserts a new one. taskID and userid are copied from static fields of
 * ViewPager2Activity when the view is created, so that activity must set them before this fragment
 * is shown.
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
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.example.ozoqo.employeetracking.Activities.ViewPager2Activity;
import com.example.ozoqo.employeetracking.Adapter.RecyclerAdapterWithInterface;
import com.example.ozoqo.employeetracking.Fragments.ParentFragment;
import com.example.ozoqo.employeetracking.Fragments.view;
import com.example.ozoqo.employeetracking.Models.MySQLiteHelper;
import com.example.ozoqo.employeetracking.Models2.Summary;
import com.example.ozoqo.employeetracking.R;

import java.util.ArrayList;

import org.json.JSONObject;

public class FinalPageFragment extends ParentFragment {

    @view
    public RelativeLayout mainLayout;
    @view
    public FloatingActionButton floatingBtn;
    @view
    public SwipeRefreshLayout swipeRefresh;
    @view
    public AppCompatTextView tvEmpty;
    @view
    public RecyclerView recyclerView;
    @view
    public CardView centerProgressCard;
    @view
    public CardView centerProgressCard2;

    @view
    public AppCompatRadioButton yesRB;
    @view
    public AppCompatRadioButton noRB;

    @view
    public AppCompatEditText summaryEdtTv;
    @view
    public AppCompatEditText strengthEdtTv;
    @view
    public AppCompatEditText weaknessGapsEdtTv;
    @view
    public AppCompatEditText weaknessesEdtTv;
    @view
    public AppCompatEditText recommentdationEdtTv;

    @view
    public AppCompatEditText nameEdtTv;
    @view
    public AppCompatEditText nameMsEdtTv;

    public RecyclerAdapterWithInterface adapter;
    public LinearLayoutManager layoutManager;
    public MySQLiteHelper mySQLiteHelper;
    public ArrayList<JSONObject> listData;

    int loginID = -1, updateFlag = -1;
    ArrayList<JSONObject> data = new ArrayList<>();
    boolean viewCreated = true;
    int userid = -1, hfID = -1, isDataSynced = -1, taskID = 1;
    public String hfName = "", district = "", type = "", date = "-1", endDate = "-1", firstname = "", lastname = "";

    /**
     * Holds the idSR of this task's stored summary row, or -1 when there is none. onCreateView
     * sets it, and every saveData call reads it again from the database.
     */
    int editID;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        super.onCreateView(inflater, container, savedInstanceState);
        // viewCreated starts true and is cleared at the end of this block, so inflation, prefill
        // and listener setup run once per fragment instance. Later calls return the same
        // mFragView, keeping whatever the user has typed.
        if (viewCreated) {
            mFragView = inflater.inflate(R.layout.final_page_fragment, container, false);
            initAnnotation(this);
            setHasOptionsMenu(true);
            mySQLiteHelper = new MySQLiteHelper(getActivity());

            taskID = ViewPager2Activity.taskID;
            userid = ViewPager2Activity.myUserID;
            JSONObject item;
            // When isAdmin == 1 the Summary object carried in the selected task is shown;
            // otherwise the row stored locally for taskID is shown. optJSONObject gives null for a
            // missing or non-object key, and the check below treats that like having no summary.
            if (ViewPager2Activity.isAdmin == 1) {
                item = ViewPager2Activity.selectedTask.optJSONObject("Summary");
            } else {
                item = mySQLiteHelper.checkSummaryExist(taskID, "");
            }

            // A null or empty object means there is nothing to prefill, so editID becomes -1. Each
            // field is filled only when isEntered accepts the stored string. optString returns an
            // empty string for a missing key.
            if (item != null && item.length() > 0) {
                editID = item.optInt("idSR");

                if (isEntered(item.optString("summaryEdtTvSR"))) {
                    summaryEdtTv.setText(item.optString("summaryEdtTvSR"));
                }
                if (isEntered(item.optString("strengthEdtTvSR"))) {
                    strengthEdtTv.setText(item.optString("strengthEdtTvSR"));
                }
                if (isEntered(item.optString("weaknessGapsEdtTvSR"))) {
                    weaknessGapsEdtTv.setText(item.optString("weaknessGapsEdtTvSR"));
                }
                if (isEntered(item.optString("weaknessesEdtTvSR"))) {
                    weaknessesEdtTv.setText(item.optString("weaknessesEdtTvSR"));
                }
                if (isEntered(item.optString("recommentdationEdtTvSR"))) {
                    recommentdationEdtTv.setText(item.optString("recommentdationEdtTvSR"));
                }
                if (isEntered(item.optString("nameEdtTvSR"))) {
                    nameEdtTv.setText(item.optString("nameEdtTvSR"));
                }
                if (isEntered(item.optString("nameMsEdtTvSR"))) {
                    nameMsEdtTv.setText(item.optString("nameMsEdtTvSR"));
                }
            } else {
                editID = -1;
            }

            // The listeners are attached only after the prefill setText calls, so loading stored
            // text does not trigger saveData. afterTextChanged fires on each edit, so every
            // keystroke in any field costs one database lookup and one write.
            summaryEdtTv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    value1 = summaryEdtTv.getText().toString();
                    saveData();
                }
            });

            strengthEdtTv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    value2 = strengthEdtTv.getText().toString();
                    saveData();
                }
            });

            weaknessGapsEdtTv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    value3 = weaknessGapsEdtTv.getText().toString();
                    saveData();
                }
            });

            weaknessesEdtTv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    value4 = weaknessesEdtTv.getText().toString();
                    saveData();
                }
            });

            recommentdationEdtTv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    value5 = recommentdationEdtTv.getText().toString();
                    saveData();
                }
            });

            nameEdtTv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    value6 = nameEdtTv.getText().toString();
                    saveData();
                }
            });

            nameMsEdtTv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    value7 = nameMsEdtTv.getText().toString();
                    saveData();
                }
            });

            // setClickable is applied to the whole layout for admins and again when the stored
            // summary has isSyncSR == 1. When both conditions hold, it is called twice.
            if (ViewPager2Activity.isAdmin == 1) {
                setClickable(mainLayout);
            }
            if (item != null && item.optInt("isSyncSR") == 1)
                setClickable(mainLayout);

            viewCreated = false;
        }
        return mFragView;
    }

    /**
     * Latest text of each field, in form order: summary, strength, weaknessGaps, weaknesses,
     * recommendation, name, nameMs. A value changes only when its own field's watcher fires, so a
     * field that was prefilled but never edited still holds "" here.
     */
    String value1 = "", value2 = "", value3 = "", value4 = "", value5 = "", value6 = "", value7 = "";

    /**
     * Writes all seven values as one Summary for taskID and userid. It looks the row up with
     * checkSummaryExist each time rather than trusting editID. Example: on the first edit with no
     * stored row, editID is -1, insertSummary(obj, -1, -1) runs, and its returned id is kept. On
     * the next edit the lookup finds that row, say idSR 5, and insertSummary(obj, 5, 5) is called.
     */
    public void saveData() {

        JSONObject item = mySQLiteHelper.checkSummaryExist(taskID, "");
        if (item != null && item.length() > 0) {
            editID = item.optInt("idSR");
        } else {
            editID = -1;
        }

        // The 0 and the two getDateTime() timestamps are passed on every save, updates included.
        Summary Obj = new Summary(value1, value2, value3, value4, value5, value6, value7, taskID,
                userid, 0, getDateTime(), getDateTime());

        if (editID >= 0)
            mySQLiteHelper.insertSummary(Obj, editID, editID);
        else
            editID = mySQLiteHelper.insertSummary(Obj, editID, -1);
    }
}
