/*
 * Asks one yes/no question, saves the answer into the task's local EPI record, and blocks swiping
 * to the next pager page until an answer is stored. isAdded carries that state: onCreateView sets
 * it from the loaded record, saveData recounts it after each write, and updateViewPager turns it
 * into enableViewPager or disableViewPager on the host activity. setUserVisibleHint applies the
 * gate again whenever the page becomes visible, so the pager follows this page's state. Admins and
 * synced records get a locked layout.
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
import com.example.ozoqo.employeetracking.Models2.EPI;
import com.example.ozoqo.employeetracking.R;

import java.util.ArrayList;

import org.json.JSONObject;

public class SurveillanceFragment2 extends ParentFragment {

    @view
    public AppCompatRadioButton yesRB;
    @view
    public AppCompatRadioButton noRB;

    @view
    public AppCompatEditText availabilityEdt;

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
     * isAdded is 1 once the stored record holds an answer that isEntered accepts, and 0 otherwise;
     * updateViewPager enables swiping only at exactly 1.
     */
    int userid = -1, taskID = 1, hfID = -1, isDataSynced = -1, isAdded = 0;

    public String hfName = "", district = "", type = "", date = "-1", endDate = "-1", firstname = "", lastname = "";
    public MySQLiteHelper mySQLiteHelper;

    /**
     * The last clicked answer, "1" for yes and "0" for no; it stays empty until a button is
     * clicked.
     */
    String value = "";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (viewCreated) {
            mFragView = inflater.inflate(R.layout.surveillance_fragment2, container, false);
            initAnnotation(this);
            setHasOptionsMenu(true);

            mySQLiteHelper = new MySQLiteHelper(getActivity());

            JSONObject epiObj = null;

            // These casts require the host to be ViewPager2Activity, or ClassCastException is
            // thrown.
            taskID = ((ViewPager2Activity) getActivity()).taskID;

            userid = ((ViewPager2Activity) getActivity()).myUserID;

            // Admins read the selectedTask JSON and other users read the local database, so the
            // two can show different records.
            if (((ViewPager2Activity) getActivity()).isAdmin == 1) {
                epiObj = ((ViewPager2Activity) getActivity()).selectedTask.optJSONObject("Surveillance");
            } else {
                epiObj = mySQLiteHelper.checkEPIExist(taskID, "");
            }

            if (epiObj != null && epiObj.length() > 0) {
                editID = epiObj.optInt("idEPI");

                // isAdded becomes 1 for any value that isEntered accepts, even one that is neither
                // "1" nor "0" and so checks neither button.
                if (isEntered(epiObj.optString("activeReportsYesEPI"))){
                    isAdded = 1;
                    if (epiObj.optString("activeReportsYesEPI").equals("1")){
                        yesRB.setChecked(true);
                    }else if (epiObj.optString("activeReportsYesEPI").equals("0")){
                        noRB.setChecked(true);
                    }
                }

            } else {
                editID = -1;
            }

            // This page has no text field, so only these two clicks save.
            yesRB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    value = "1";
                    saveData();
                }
            });
            noRB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    value = "0";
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
        // Only the change to visible applies the gate again; hiding the page changes nothing.
        if (isVisibleToUser) {
            updateViewPager();
        }
    }

    // Swiping to the next page is only allowed once the answer is stored
    public void updateViewPager() {
        if (isAdded == 1) {
            ((ViewPager2Activity) getActivity()).enableViewPager();
        } else {
            ((ViewPager2Activity) getActivity()).disableViewPager();
        }
    }

    public void saveData() {
        // Looked up again so that an ID stored by another page sharing this taskID is used instead
        // of the one read at start.
        JSONObject epiObj = mySQLiteHelper.checkEPIExist(taskID, "");

        if (epiObj != null && epiObj.length() > 0) {
            editID = epiObj.optInt("idEPI");
        } else {
            editID = -1;
        }

        // The answer fills only the 16th string slot; the other strings are empty.
        EPI epi = new EPI("", "", "", "", "", "", "", "", "", "", "", "",
                "", "", "", value, "", taskID, userid, 0, getDateTime(),
                getDateTime());
        if (editID >= 0) {
            mySQLiteHelper.insertEPI(epi, editID, editID);
        } else {
            editID = mySQLiteHelper.insertEPI(epi, editID, -1);
        }

        // Reset before the recount. Example: clicking yes saves "1"; if isEntered accepts the
        // reread activeReportsYesEPI, isAdded becomes 1 and updateViewPager enables swiping.
        isAdded = 0;

        JSONObject epiObj1 = mySQLiteHelper.checkEPIExist(taskID, "");
        // If the reread finds no record, isAdded stays 0 and updateViewPager is not called, so the
        // pager keeps its current state.
        if (epiObj1 != null && epiObj1.length() > 0){

            if (isEntered(epiObj1.optString("activeReportsYesEPI"))) {
                isAdded++;
            }

            updateViewPager();
        }
    }
}
