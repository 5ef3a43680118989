/*
 * Shows a labor room page with a free-text comment box, saves the text on every edit and unlocks
 * the surrounding ViewPager only while a comment is stored. onCreateView binds the views once,
 * loads the record from the selected task for admins or from MySQLiteHelper otherwise, and fills
 * the box from "additionalCommentLR". A TextWatcher calls saveData after each change. saveData
 * writes the row, re-reads it and recomputes isAdded. updateViewPager turns that count into
 * enableViewPager or disableViewPager on ViewPager2Activity, and setUserVisibleHint repeats the
 * check whenever the page becomes visible.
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
import com.example.ozoqo.employeetracking.Models2.LaborRoom;
import com.example.ozoqo.employeetracking.R;

import java.util.ArrayList;

import org.json.JSONObject;

public class LaborRoomFragment9 extends ParentFragment {

    @view
    public CardView centerProgressCard2;
    @view
    public RelativeLayout mainLayout;
    @view
    public CardView centerProgressCard;
    @view
    public AppCompatTextView tvEmpty;
    @view
    public RecyclerView recyclerView;
    @view
    public SwipeRefreshLayout swipeRefresh;
    @view
    public FloatingActionButton floatingBtn;
    @view
    public AppCompatEditText additionalEdtTv;

    int loginID = -1;
    int updateFlag = -1;

    ArrayList<JSONObject> data = new ArrayList<JSONObject>();

    boolean viewCreated = true;
    int userid = -1;
    int hfID = -1;
    int isDataSynced = -1;
    int taskID = 1;
    /**
     * Holds 0 or 1: onCreateView's body runs once and adds at most 1, and saveData resets it to 0
     * before adding at most 1; updateViewPager treats only 1 as allowing paging.
     */
    int isAdded = 0;

    public String hfName = "";
    public String district = "";
    public String type = "";
    public String date = "-1";
    public String endDate = "-1";
    public String firstname = "";
    public String lastname = "";

    public RecyclerAdapterWithInterface adapter;
    public LinearLayoutManager layoutManager;
    public ArrayList<JSONObject> listData;
    @view
    public AppCompatRadioButton yesRB;
    @view
    public AppCompatRadioButton noRB;

    public MySQLiteHelper mySQLiteHelper;
    int editID;
    String value = "";

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Inflation and wiring happen once per fragment instance; later calls return the cached
        // mFragView.
        if (viewCreated) {
            mFragView = inflater.inflate(R.layout.labor_room_fragment9, container, false);
            initAnnotation(this);

            this.setHasOptionsMenu(true);

            mySQLiteHelper = new MySQLiteHelper(getActivity());

            taskID = ((ViewPager2Activity) getActivity()).taskID;
            userid = ((ViewPager2Activity) getActivity()).myUserID;

            JSONObject data;

            if (((ViewPager2Activity) getActivity()).isAdmin == 1) {
                data = ((ViewPager2Activity) getActivity()).selectedTask.optJSONObject("LaborRoom");
            } else {
                data = mySQLiteHelper.checkLaborRoomExist(taskID, "");
            }

            if (data != null && data.length() > 0) {
                editID = data.optInt("idLR");

                // A stored comment prefills the box and sets isAdded to 1, so the first visibility
                // check enables the pager.
                if (isEntered(data.optString("additionalCommentLR"))) {
                    isAdded++;
                    additionalEdtTv.setText(data.optString("additionalCommentLR"));
                }
            } else {
                editID = -1;
            }

            // The watcher is attached after setText, so prefilling the stored comment does not
            // call saveData; each later change does, writing the whole row again.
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

            if (((ViewPager2Activity) getActivity()).isAdmin == 1) {
                setClickable(mainLayout);
            }

            if (data != null && data.optInt("isSyncLR") == 1) {
                setClickable(mainLayout);
            }

            viewCreated = false;
        }
        return mFragView;
    }


    /**
     * Re-evaluates the pager lock each time this page becomes the visible one, so a stored comment
     * keeps paging enabled and no comment keeps it disabled.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser) {
            updateViewPager();
        }
    }

    /**
     * Example: typing a comment that isEntered accepts makes isAdded 1 and calls enableViewPager;
     * with isAdded 0 disableViewPager is called instead.
     */
    public void updateViewPager() {
        if (isAdded == 1) {
            ((ViewPager2Activity) getActivity()).enableViewPager();
        } else {
            ((ViewPager2Activity) getActivity()).disableViewPager();
        }
    }


    public void saveData() {
        JSONObject data = mySQLiteHelper.checkLaborRoomExist(taskID, "");
        if (data != null && data.length() > 0) {
            editID = data.optInt("idLR");
        } else {
            editID = -1;
        }

        // The comment fills the thirteenth string argument; the other strings are blank, followed
        // by taskID, userid, 0 and two getDateTime stamps.
        LaborRoom message = new LaborRoom("", "", "", "", "", "", "", "", "", "", "", "", value, "", "", taskID, userid, 0, getDateTime(), getDateTime());

        // With editID -1 insertLaborRoom gets -1 for both ids and its result becomes editID; with
        // an existing row its idLR is passed twice.
        if (editID >= 0) {
            mySQLiteHelper.insertLaborRoom(message, editID, editID);
        } else {
            editID = mySQLiteHelper.insertLaborRoom(message, editID, -1);
        }

        // Reset before recounting from the freshly stored row, so clearing the box until isEntered
        // rejects it drops isAdded to 0 and disables paging; when the re-read finds no row, the
        // pager state is left unchanged.
        isAdded = 0;
        JSONObject data2 = mySQLiteHelper.checkLaborRoomExist(taskID, "");
        if (data2 != null && data2.length() > 0) {

            if (isEntered(data2.optString("additionalCommentLR"))) {
                isAdded++;
            }

            updateViewPager();
        }
    }
}
