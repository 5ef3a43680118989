/*
 * Records a yes/no answer in the task's CRP record and keeps the pager state tied to whether an
 * answer exists. On first view creation the record comes from selectedTask under "CRP" for admins,
 * or from the local database for other users. A stored fixedRegistrationYesCRP of "1" or "0"
 * checks the matching radio button, and any entered value sets isAdded to 1. Each tap stores "1"
 * or "0" in the record's second CRP argument through saveData, which then recounts isAdded and
 * re-applies the paging gate. For admins and synced records, mainLayout is passed to setClickable.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.example.ozoqo.employeetracking.Activities.ViewPager2Activity;
import com.example.ozoqo.employeetracking.Adapter.RecyclerAdapterWithInterface;
import com.example.ozoqo.employeetracking.Fragments.ParentFragment;
import com.example.ozoqo.employeetracking.Fragments.view;
import com.example.ozoqo.employeetracking.Models.MySQLiteHelper;
import com.example.ozoqo.employeetracking.Models2.CRP;
import com.example.ozoqo.employeetracking.R;

import java.util.ArrayList;

import org.json.JSONObject;

public class CRPFragment1 extends ParentFragment {
    int loginID = -1;
    int updateFlag = -1;
    ArrayList<JSONObject> data = new ArrayList<>();
    boolean viewCreated = true;
    int userid = -1;
    int hfID = -1;
    public LinearLayoutManager layoutManager;
    public RecyclerAdapterWithInterface adapter;
    public ArrayList<JSONObject> listData;
    public MySQLiteHelper mySQLiteHelper;
    int isDataSynced = -1;
    int taskID = 1;
    /**
     * 1 once an answer is loaded or saved, else 0; updateViewPager reads it.
     */
    int isAdded = 0;
    public String hfName = "", district = "", type = "";
    public String date = "-1", endDate = "-1";
    public String firstname = "", lastname = "";
    /**
     * Last tapped answer, "1" for yes or "0" for no.
     */
    String value = "";
    @view
    public AppCompatTextView tvEmpty;
    @view
    public RelativeLayout mainLayout;
    @view
    public AppCompatEditText etServiceName;
    @view
    public CardView centerProgressCard;
    @view
    public CardView centerProgressCard2;
    @view
    public RecyclerView recyclerView;
    @view
    public FloatingActionButton floatingBtn;
    @view
    public SwipeRefreshLayout swipeRefresh;
    @view
    public AppCompatRadioButton yesRB;
    @view
    public AppCompatRadioButton noRB;
    int editID;

    public CRPFragment1() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (viewCreated) {
            mFragView = inflater.inflate(R.layout.crp_fragment1, container, false);
            initAnnotation(this);
            setHasOptionsMenu(true);


            mySQLiteHelper = new MySQLiteHelper(getActivity());
            mySQLiteHelper = new MySQLiteHelper(getActivity());
            taskID = ((ViewPager2Activity) getActivity()).taskID;
            userid = ((ViewPager2Activity) getActivity()).myUserID;

            JSONObject jsonObject = null;
            if (((ViewPager2Activity) getActivity()).isAdmin == 1) {
                jsonObject = ((ViewPager2Activity) getActivity()).selectedTask.optJSONObject("CRP");
            } else {
                jsonObject = mySQLiteHelper.checkCRPExist(taskID, "");
            }

            if (jsonObject != null && jsonObject.length() > 0) {
                editID = jsonObject.optInt("idCRP");

                // Any entered value counts as answered, but only "1" or "0" checks a button.
                if (isEntered(jsonObject.optString("fixedRegistrationYesCRP"))) {
                    isAdded++;

                    if (jsonObject.optString("fixedRegistrationYesCRP").equals("1")) {
                        yesRB.setChecked(true);
                    } else if (jsonObject.optString("fixedRegistrationYesCRP").equals("0")) {
                        noRB.setChecked(true);
                    }
                }
            } else {
                editID = -1;
            }

            // A tap saves at once; no separate submit step exists.
            yesRB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    value = "1";
                    saveData();
                }
            });
            noRB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    value = "0";
                    saveData();
                }
            });


            if (((ViewPager2Activity) getActivity()).isAdmin == 1) {
                setClickable(mainLayout);
            }
            // A stored isSyncCRP of 1 passes mainLayout to setClickable just as for admins; a
            // missing key reads as 0.
            if (jsonObject != null) {
                if (jsonObject.optInt("isSyncCRP") == 1) {
                    setClickable(mainLayout);
                }
            }
            viewCreated = false;
        }
        ((ViewPager2Activity) getActivity()).toolbar.setTitle("CRP");
        return mFragView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            updateViewPager();
        }

    }

    /**
     * Only isAdded equal to 1 enables the pager; 0 disables it.
     */
    public void updateViewPager() {
        if (isAdded == 1 ) {
            ((ViewPager2Activity) getActivity()).enableViewPager();
        } else {
            ((ViewPager2Activity) getActivity()).disableViewPager();
        }

    }

    public void saveData() {

        // Read again locally so an answer saved earlier on this device is updated rather than
        // inserted a second time.
        JSONObject jsonObject = mySQLiteHelper.checkCRPExist(taskID, "");
        if (jsonObject != null && jsonObject.length() > 0) {
            editID = jsonObject.optInt("idCRP");
        } else {
            editID = -1;
        }


        // value fills the second string argument; the first and the other eight are empty, then
        // come taskID, userid, 0 and two getDateTime() values.
        CRP CRP = new CRP("", value,
                "", "",
                "", "",
                "", "",
                "", "",
                taskID, userid, 0, getDateTime(), getDateTime());
        if (editID >= 0) {
            mySQLiteHelper.insertCRP(CRP, editID, editID);
        } else {
            editID = mySQLiteHelper.insertCRP(CRP, editID, -1);
        }

        // Example: tapping yes sets value to "1", the row is written, isAdded goes from 0 to 1 and
        // updateViewPager calls enableViewPager.
        isAdded = 0;
        if (isEntered(value)) {
            isAdded++;
        }
        updateViewPager();

    }


}
