/*
 * Shows one yes/no question with an optional comment field and writes each answer into the local
 * EPI record for the current task. onCreateView runs its setup once: it takes the task and user
 * IDs from the hosting ViewPager2Activity, fills the controls from the admin's selected task or
 * the local database, then attaches listeners. Each radio click and each text edit calls saveData,
 * which looks up the record by taskID again, builds an EPI carrying value1 and value2, and hands
 * it to insertEPI. Admin use and synced records lock the layout through setClickable.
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

public class SurveillanceFragment1 extends ParentFragment {

    @view
    public AppCompatRadioButton yesRB;
    @view
    public AppCompatRadioButton noRB;

    @view
    public AppCompatEditText focalPersonEdtTv;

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
    /**
     * ID of the stored EPI record for this task, or -1 when none was found; saveData refreshes it
     * before every write.
     */
    int editID;
    public LinearLayoutManager layoutManager;
    public RecyclerAdapterWithInterface adapter;
    public ArrayList<JSONObject> listData;
    ArrayList<JSONObject> data = new ArrayList<>();


    /**
     * True until the first onCreateView finishes; later calls skip setup and return the view
     * already held in mFragView, so listeners are attached only once.
     */
    boolean viewCreated = true;
    int userid = -1, taskID = 1, hfID = -1, isDataSynced = -1;

    public String hfName = "", district = "", type = "", date = "-1", endDate = "-1", firstname = "", lastname = "";
    public MySQLiteHelper mySQLiteHelper;

    /**
     * value1 holds the last clicked answer ("1" or "0") and value2 the comment text; both start
     * empty and are set only by the listeners, not from the loaded record.
     */
    String value1 = "", value2 = "";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (viewCreated) {
            mFragView = inflater.inflate(R.layout.surveillance_fragment1, container, false);
            initAnnotation(this);
            setHasOptionsMenu(true);

            focalPersonEdtTv.setVisibility(View.GONE);

            mySQLiteHelper = new MySQLiteHelper(getActivity());

            JSONObject epiObj = null;

            // These casts require the host to be ViewPager2Activity; any other activity throws
            // ClassCastException here.
            taskID = ((ViewPager2Activity) getActivity()).taskID;

            userid = ((ViewPager2Activity) getActivity()).myUserID;

            // Admins read the "Surveillance" object of selectedTask, which optJSONObject returns
            // as null when it is absent; other users read the local database by taskID.
            if (((ViewPager2Activity) getActivity()).isAdmin == 1) {
                epiObj = ((ViewPager2Activity) getActivity()).selectedTask.optJSONObject("Surveillance");
            } else {
                epiObj = mySQLiteHelper.checkEPIExist(taskID, "");
            }

            // A missing or empty record leaves both buttons unchecked, the comment field hidden
            // and editID at -1.
            if (epiObj != null && epiObj.length() > 0) {
                editID = epiObj.optInt("idEPI");

                // A stored "1" checks yes and shows the comment field, and "0" checks no and hides
                // it; any other value that isEntered accepts changes neither button.
                if (isEntered(epiObj.optString("focalPersonYesEPI"))){
                    if (epiObj.optString("focalPersonYesEPI").equals("1")){
                        yesRB.setChecked(true);
                        focalPersonEdtTv.setVisibility(View.VISIBLE);
                    }else if (epiObj.optString("focalPersonYesEPI").equals("0")){
                        noRB.setChecked(true);
                        focalPersonEdtTv.setVisibility(View.GONE);
                    }
                }

                // The text is restored before the TextWatcher is attached below, so filling the
                // field here does not call saveData.
                if (isEntered(epiObj.optString("focalPersonCommentEPI"))){
                    focalPersonEdtTv.setText(epiObj.optString("focalPersonCommentEPI"));
                }

            } else {
                editID = -1;
            }


            focalPersonEdtTv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Each change saves the whole current text, so typing "abc" runs saveData
                    // three times.
                    value2 = focalPersonEdtTv.getText().toString();
                    saveData();
                }
            });

            yesRB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    value1 = "1";

                    saveData();

                    focalPersonEdtTv.setVisibility(View.VISIBLE);
                }
            });
            noRB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    value1 = "0";

                    saveData();

                    focalPersonEdtTv.setVisibility(View.GONE);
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

    public void saveData() {
        // The record is looked up again on every save because the lookup uses only taskID, so an
        // ID stored after onCreateView, by this page or by another page sharing the task, is
        // picked up here.
        JSONObject epiObj = mySQLiteHelper.checkEPIExist(taskID, "");

        if (epiObj != null && epiObj.length() > 0) {
            editID = epiObj.optInt("idEPI");
        } else {
            editID = -1;
        }

        // This page's answers fill only the 14th and 15th string slots and the other strings are
        // empty; taskID, userid, 0 and the current date-time twice follow.
        EPI epi = new EPI("", "", "", "", "", "", "", "", "", "", "", "",
                "", value1, value2, "", "", taskID, userid, 0, getDateTime(),
                getDateTime());
        // With a known ID, editID is passed in both ID positions; otherwise -1 is passed and the
        // returned value becomes editID.
        if (editID >= 0) {
            mySQLiteHelper.insertEPI(epi, editID, editID);
        } else {
            editID = mySQLiteHelper.insertEPI(epi, editID, -1);
        }

        JSONObject checkObj = mySQLiteHelper.checkEPIExist(taskID, "");
        if (checkObj != null && checkObj.length() > 0){

        }
    }
}
