/*
 * Asks whether first aid is available for a task's CEmONC record, with a comment box that is shown
 * only for a "No" answer. Every change is saved to the local SQLite database. onCreateView builds
 * the page once and loads the record from ViewPager2Activity.selectedTask for admins, or from
 * MySQLiteHelper otherwise. It restores the radio choice from firstAidYesCS and the text from
 * firstAidCommentCS, then attaches the listeners. Radio clicks set value1 and text edits set
 * value2, and both paths end in saveData, which looks the record up again by taskID and updates or
 * inserts it.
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
import com.example.ozoqo.employeetracking.Models2.CEmONCServices;
import com.example.ozoqo.employeetracking.R;

import java.util.ArrayList;

import org.json.JSONObject;

public class CEmONCServicesFragment10 extends ParentFragment {


    @view
    public RecyclerView recyclerView;
    @view
    public SwipeRefreshLayout swipeRefresh;
    @view
    public CardView centerProgressCard, centerProgressCard2;
    @view
    public RelativeLayout mainLayout;
    @view
    public AppCompatTextView tvEmpty;

    public RecyclerAdapterWithInterface adapter;
    public MySQLiteHelper mySQLiteHelper;
    @view
    public FloatingActionButton floatingBtn;

    @view
    public AppCompatRadioButton yesRB, noRB;

    @view
    public AppCompatEditText firstAidEdtTv;

    public LinearLayoutManager layoutManager;

    int loginID = -1;
    public ArrayList<JSONObject> listData;
    ArrayList<JSONObject> data = new ArrayList<>();
    boolean viewCreated = true;
    int editID, userid = -1, hfID = -1, isDataSynced = -1, updateFlag = -1, taskID = 1;
    public String hfName = "", district = "", type = "", date = "-1", endDate = "-1", firstname = "", lastname = "";
    /**
     * value1 holds the radio answer ("1" or "0") and value2 the comment text. Both stay empty
     * until the user acts.
     */
    String value1 = "", value2 = "";

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (viewCreated) {
            mFragView = inflater.inflate(R.layout.cemonc_services_fragment10, container, false);
            initAnnotation(this);
            setHasOptionsMenu(true);

            // The comment box starts hidden and is shown below only when the stored or clicked
            // answer is "0".
            firstAidEdtTv.setVisibility(View.GONE);

            mySQLiteHelper = new MySQLiteHelper(getActivity());

            this.taskID = ViewPager2Activity.taskID;
            this.userid = ViewPager2Activity.myUserID;
            JSONObject dt;
            if(ViewPager2Activity.isAdmin == 1){
                dt = ViewPager2Activity.selectedTask.optJSONObject("CEmONC");
            }
            else{
                dt = mySQLiteHelper.checkCEmONCExist(taskID, "");
            }


            if (dt != null && dt.length() > 0) {

                this.editID = dt.optInt("idCS");
                // optString gives "" for a missing key. "1" checks yes and clears the box, and "0"
                // checks no and shows it. Any other value leaves both buttons unchecked and the
                // box hidden.
                if (isEntered(dt.optString("firstAidYesCS"))) {
                    if(dt.optString("firstAidYesCS").equals("1")) {
                        yesRB.setChecked(true);
                        firstAidEdtTv.setVisibility(View.GONE);
                        firstAidEdtTv.setText("");
                    } else if(dt.optString("firstAidYesCS").equals("0")) {
                        noRB.setChecked(true);
                        firstAidEdtTv.setVisibility(View.VISIBLE);
                    }
                }

                // This text is restored before the TextWatcher is attached, so loading the saved
                // comment does not trigger saveData.
                if (isEntered(dt.optString("firstAidCommentCS"))) {
                    firstAidEdtTv.setText(dt.optString("firstAidCommentCS"));
                }
            } else {
                this.editID = -1;
            }


            // The watcher is attached after the initial restore. From here on, every edit,
            // including each setText call, fires afterTextChanged and a full saveData.
            firstAidEdtTv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Reads the whole current text rather than the Editable passed in, so value2
                    // always holds the box's complete contents.
                    value2 = firstAidEdtTv.getText().toString();
                    saveData();
                }
            });

            yesRB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    value1 = "1";
                    saveData();
                    firstAidEdtTv.setVisibility(View.GONE);
                    // Clearing the box after saveData fires afterTextChanged. A yes click can
                    // therefore end in a second save with value2 set to "".
                    firstAidEdtTv.setText("");
                }
            });
            noRB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    value1 = "0";
                    saveData();
                    // A no click only reveals the box. Text typed afterwards reaches the database
                    // through the watcher.
                    firstAidEdtTv.setVisibility(View.VISIBLE);
                }
            });

            // Cleared before the admin and sync checks, which still run as part of this same first
            // build.
            viewCreated = false;

            if (ViewPager2Activity.isAdmin == 1) {
                setClickable(mainLayout);
            }

            // optInt gives 0 for a missing isSyncCS, so only a record explicitly marked 1 reaches
            // this call.
            if(dt != null && dt.optInt("isSyncCS") == 1){
                setClickable(mainLayout);
            }
        }

        return mFragView;
    }

    public void saveData(){
        // Re-reads the record by taskID on every call, so editID follows the row stored now.
        // Typing runs this lookup once per edit.
        JSONObject dt = mySQLiteHelper.checkCEmONCExist(taskID, "");
        if (dt != null && dt.length() > 0) {

            this.editID = dt.optInt("idCS");
        } else {
            this.editID = -1;
        }
        CEmONCServices services = new CEmONCServices("", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", taskID, userid, 0, getDateTime(), getDateTime());
        // For an existing row, its id is passed in both id arguments and editID is kept. With no
        // row, -1 is passed and the returned id becomes editID, so later edits update that row
        // instead of inserting again.
        if (this.editID >= 0) {
            mySQLiteHelper.insertCEmONCService(services, this.editID, this.editID);
        } else {
            this.editID = mySQLiteHelper.insertCEmONCService(services, this.editID, -1);
        }
    }
}
