/*
 * Edits a free-text additional comment on a task's OPC record and saves it to the local SQLite
 * store on every change. onCreateView builds the view once and loads the record: admins read it
 * from ViewPager2Activity.selectedTask under "OPC", other users through checkOPCExist. It shows
 * the stored anyAdditionalCommentOPC text and counts it in isAdded. The TextWatcher copies the
 * text into value and calls saveData, which refreshes editID, writes an OutPatientCare through
 * insertOPC and recounts from the stored row. updateViewPager then enables paging only when
 * isAdded is 1.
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
import com.example.ozoqo.employeetracking.Models2.OutPatientCare;
import com.example.ozoqo.employeetracking.R;

import java.util.ArrayList;

import org.json.JSONObject;

public class OutPatientCareFragment10 extends ParentFragment {

    @view
    public RelativeLayout mainLayout;
    @view
    public SwipeRefreshLayout swipeRefresh;
    @view
    public RecyclerView recyclerView;
    @view
    public FloatingActionButton floatingBtn;
    @view
    public CardView centerProgressCard;
    @view
    public CardView centerProgressCard2;
    @view
    public AppCompatTextView tvEmpty;
    int loginID = -1, updateFlag = -1;
    ArrayList< JSONObject > data = new ArrayList < JSONObject > ();
    boolean viewCreated = true;
    int userid = -1;
    /**
     * Row id of the stored OPC record, or -1 when none exists; saveData refreshes it before each
     * write.
     */
    int editID;
    int hfID = -1;
    int isDataSynced = -1;
    int taskID = 1;
    /**
     * Only the comment is counted, so this is 0 or 1.
     */
    int isAdded = 0;
    public String hfName = "";
    public String district = "";
    public String type = "";
    public String date = "-1";
    public String endDate = "-1";
    public String firstname = "";
    public String lastname = "";
    /**
     * Latest text of additionalEdtTv; it stays empty until the user edits the field, even when
     * stored text was loaded into it.
     */
    String value = "";

    public RecyclerAdapterWithInterface adapter;
    public LinearLayoutManager layoutManager;
    public ArrayList < JSONObject > listData;
    public MySQLiteHelper mySQLiteHelper;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Setup runs once; later calls return the cached mFragView without reloading or adding a
        // second watcher.
        if (viewCreated) {
            mFragView = inflater.inflate(R.layout.out_patient_care_fragment10, container, false);
            initAnnotation(this);
            setHasOptionsMenu(true);
            mySQLiteHelper = new MySQLiteHelper(getActivity());
            taskID = ViewPager2Activity.taskID;
            userid = ViewPager2Activity.myUserID;
            JSONObject jsonObject;
            // Admins read the OPC object from the selected task's JSON; other users read the local
            // row for taskID.
            if (ViewPager2Activity.isAdmin == 1) {
                jsonObject = ViewPager2Activity.selectedTask.optJSONObject("OPC");
            } else {
                jsonObject = mySQLiteHelper.checkOPCExist(taskID, "");
            }
            // An empty JSON object counts as no record and leaves editID at -1.
            if (jsonObject != null && jsonObject.length() > 0) {
                editID = jsonObject.optInt("idOPC");
                if(isEntered(jsonObject.optString("anyAdditionalCommentOPC"))){
                    isAdded++;
                    additionalEdtTv.setText(jsonObject.optString("anyAdditionalCommentOPC"));
                }
            }else{
                editID = -1;
            }

            // The watcher is attached after the stored text is set, so loading does not save;
            // afterwards each keystroke runs saveData, a read, a write and a second read.
            additionalEdtTv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    value = additionalEdtTv.getText().toString();
                    saveData();
                }
            });

            // Admin views and records whose isSyncOPC is 1 both pass mainLayout to setClickable.
            if (ViewPager2Activity.isAdmin == 1) {
                setClickable(mainLayout);
            }
            if (jsonObject != null) {
                int isSyncOPC = jsonObject.optInt("isSyncOPC");
                if (isSyncOPC == 1) {
                    setClickable(mainLayout);
                }
            }
            viewCreated = false;
        }
        return mFragView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the page becomes visible the paging state is recomputed from the count of the
        // last load or save.
        if (isVisibleToUser) {
            updateViewPager();
        }
    }

    public void updateViewPager() {
        // A counted comment (isAdded 1) enables paging and 0 disables it; the cast requires a
        // ViewPager2Activity host.
        if (isAdded == 1) {
            ((ViewPager2Activity) getActivity()).enableViewPager();
        } else {
            ((ViewPager2Activity) getActivity()).disableViewPager();
        }
    }

    @view
    public AppCompatRadioButton yesRB, noRB;
    @view
    public AppCompatEditText additionalEdtTv;

    public void saveData() {
        // The id is looked up again so that a row for taskID existing at save time takes the
        // update branch.
        JSONObject jsonObject = mySQLiteHelper.checkOPCExist(taskID, "");
        if (jsonObject != null && jsonObject.length() > 0) {
            editID = jsonObject.optInt("idOPC");
        } else {
            editID = -1;
        }

        // value is the 22nd and last text argument, after 21 empty ones, followed by taskID,
        // userid, 0 and two getDateTime() stamps.
        OutPatientCare outPatientCare = new OutPatientCare("", "", "", "",
                "", "", "", "",
                "", "", "", "",
                "", "", "", "",
                "", "", "", "",
                "", value, taskID, userid,
                (int) 0, getDateTime(), getDateTime());

        // An existing id is passed twice; otherwise -1 is passed and the returned id becomes
        // editID for later keystrokes.
        if (editID >= 0) {
            mySQLiteHelper.insertOPC(outPatientCare, editID, editID);
        } else {
            editID = mySQLiteHelper.insertOPC(outPatientCare, editID, -1);
        }

        // The count is taken from the stored row, so clearing the field only drops it to 0 if the
        // empty text was written.
        isAdded = 0;
        jsonObject = mySQLiteHelper.checkOPCExist(taskID, "");
        if(jsonObject != null && jsonObject.length()>0){
            if(isEntered(jsonObject.optString("anyAdditionalCommentOPC"))){
                isAdded++;
            }
            // If no row is found after saving, isAdded stays 0 and the paging state is left
            // unchanged.
            updateViewPager();
        }


    }
}
