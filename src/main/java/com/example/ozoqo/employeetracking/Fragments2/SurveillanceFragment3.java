/*
 * Collects a free-text additional comment, saves it into the task's local EPI record on every
 * edit, and allows swiping to the next pager page only while a comment is stored. onCreateView
 * restores any stored comment and counts it in isAdded. The TextWatcher calls saveData for each
 * change, and saveData writes, reads the record again and recounts before updateViewPager applies
 * the result to the host ViewPager2Activity. setUserVisibleHint applies the same gate each time
 * the page is shown. Admins and synced records get a locked layout.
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
import com.example.ozoqo.employeetracking.Models2.EPI;
import com.example.ozoqo.employeetracking.R;

import java.util.ArrayList;

import org.json.JSONObject;

public class SurveillanceFragment3 extends ParentFragment {

    @view
    public AppCompatRadioButton yesRB;
    @view
    public AppCompatRadioButton noRB;

    @view
    public AppCompatEditText additionalEdtTv;

    @view
    public RecyclerView recyclerView;
    @view
    public SwipeRefreshLayout swipeRefresh;
    @view
    public AppCompatTextView tvEmpty;
    @view
    public CardView centerProgressCard2;
    @view
    public CardView centerProgressCard;

    @view
    public RelativeLayout mainLayout;

    @view
    public FloatingActionButton floatingBtn;

    int loginID = -1;
    int updateFlag = -1;
    int editID;
    public LinearLayoutManager layoutManager;
    public RecyclerAdapterWithInterface adapter;
    public ArrayList<JSONObject> listData;
    ArrayList<JSONObject> data = new ArrayList<>();


    boolean viewCreated = true;
    /**
     * isAdded is incremented rather than set, but the setup in onCreateView runs once and saveData
     * resets it first, so it stays at 0 or 1.
     */
    int userid = -1, taskID = 1, hfID = -1, isDataSynced = -1, isAdded = 0;

    public String hfName = "", district = "", type = "", date = "-1", endDate = "-1", firstname = "", lastname = "";
    public MySQLiteHelper mySQLiteHelper;

    /**
     * The current comment text, copied from the field on each change.
     */
    String value = "";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (viewCreated) {
            mFragView = inflater.inflate(R.layout.surveillance_fragment3, container, false);
            initAnnotation(this);
            setHasOptionsMenu(true);

            mySQLiteHelper = new MySQLiteHelper(getActivity());

            JSONObject epiObj = null;

            // These casts require the host to be ViewPager2Activity, or ClassCastException is
            // thrown.
            taskID = ((ViewPager2Activity) getActivity()).taskID;

            userid = ((ViewPager2Activity) getActivity()).myUserID;

            // Admins read the selectedTask JSON and other users read the local database by taskID.
            if (((ViewPager2Activity) getActivity()).isAdmin == 1) {
                epiObj = ((ViewPager2Activity) getActivity()).selectedTask.optJSONObject("Surveillance");
            } else {
                epiObj = mySQLiteHelper.checkEPIExist(taskID, "");
            }

            if (epiObj != null && epiObj.length() > 0) {
                editID = epiObj.optInt("idEPI");

                // Loading a stored comment raises isAdded from 0 to 1, so swiping is allowed once
                // the page becomes visible.
                if (isEntered(epiObj.optString("additionalCommentEPI"))) {
                    isAdded++;
                    // The text is set before the TextWatcher is attached, so restoring it does not
                    // trigger a save.
                    additionalEdtTv.setText(epiObj.optString("additionalCommentEPI"));
                }

            } else {
                editID = -1;
            }

            additionalEdtTv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Each change saves the whole field; deleting the last character saves an
                    // empty string, and the recount then depends on what isEntered returns for it.
                    value = additionalEdtTv.getText().toString();
                    saveData();
                }
            });
            // Read-only for admins and for records that are already synced
            if (((ViewPager2Activity) getActivity()).isAdmin == 1) {
                setClickable(mainLayout);
            }

            if (epiObj != null && epiObj.optInt("isSyncEPI") == 1) {
                setClickable(mainLayout);
            }

            viewCreated = false;
        }
        return mFragView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The gate is applied again only when the page turns visible; hiding it changes nothing.
        if (isVisibleToUser) {
            updateViewPager();
        }
    }

    // Swiping to the next page is only allowed once exactly one answer is stored
    public void updateViewPager() {
        if (isAdded == 1) {
            ((ViewPager2Activity) getActivity()).enableViewPager();
        } else {
            ((ViewPager2Activity) getActivity()).disableViewPager();
        }
    }

    public void saveData() {
        // Looked up again so that an ID stored by another page sharing this taskID is reused.
        JSONObject epiObj = mySQLiteHelper.checkEPIExist(taskID, "");

        if (epiObj != null && epiObj.length() > 0) {
            editID = epiObj.optInt("idEPI");
        } else {
            editID = -1;
        }

        // The comment fills only the 17th string slot; the other strings are empty.
        EPI epi = new EPI("", "", "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", value, taskID, userid, 0, getDateTime(),
                getDateTime());
        // With a known ID, editID is passed in both ID positions; otherwise -1 is passed and the
        // returned value becomes editID.
        if (editID >= 0) {
            mySQLiteHelper.insertEPI(epi, editID, editID);
        } else {
            editID = mySQLiteHelper.insertEPI(epi, editID, -1);
        }

        // Reset before recounting. Only the stored comment is counted, so the count is 0 or 1.
        isAdded = 0;

        JSONObject epiObj1 = mySQLiteHelper.checkEPIExist(taskID, "");
        // If no record is found, isAdded stays 0 and updateViewPager is not called, so the pager
        // keeps its previous state.
        if (epiObj1 != null && epiObj1.length() > 0){

            if (isEntered(epiObj1.optString("additionalCommentEPI"))) {
                isAdded++;
            }

            updateViewPager();
        }
    }

}
