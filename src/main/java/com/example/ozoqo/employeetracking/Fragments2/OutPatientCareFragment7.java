/*
 * Shows the screener-explanation yes/no question of an out-patient care record and writes each
 * choice straight to the local SQLite database. onCreateView builds the view once, reads the task
 * and user ids from the host ViewPager2Activity, and checks the radio button that matches the
 * stored answer. For admins that answer comes from the selected task; for others it comes from the
 * device's OPC row. Each radio click sets value and calls saveData, which re-reads the task's row
 * id, then updates that row or inserts a new one and keeps the returned id.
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
import android.widget.LinearLayout;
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

public class OutPatientCareFragment7 extends ParentFragment {

    @view
    public SwipeRefreshLayout swipeRefresh;
    @view
    public CardView centerProgressCard;
    @view
    public CardView centerProgressCard2;
    @view
    public RecyclerView recyclerView;
    @view
    public RelativeLayout mainLayout;
    @view
    public AppCompatTextView tvEmpty;
    @view
    public FloatingActionButton floatingBtn;
    @view
    public LinearLayout layoutTv;

    @view
    public AppCompatEditText prMonth1EdtTv, prMonth2EdtTv, prMonth3EdtTv;

    @view
    public AppCompatRadioButton yesRB, noRB;


    public RecyclerAdapterWithInterface adapter;
    public ArrayList<JSONObject> listData;
    public LinearLayoutManager layoutManager;
    int loginID = -1;
    int updateFlag = -1;
    ArrayList<JSONObject> data = new ArrayList<>();
    /**
     * Guards onCreateView so inflation and listener setup happen only on the first call; later
     * calls return the same mFragView.
     */
    boolean viewCreated = true;
    int userid = -1;
    int hfID = -1, isDataSynced = -1;
    int taskID = 1;

    public MySQLiteHelper mySQLiteHelper;

    public String hfName = "", district = "", type = "", date = "-1", endDate = "-1", firstname = "", lastname = "";


    /**
     * Id of this task's stored OPC row, or -1 when none exists yet; saveData refreshes it before
     * each write.
     */
    int editID;

    public OutPatientCareFragment7() {
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        if (viewCreated) {
            mFragView = inflater.inflate(R.layout.out_patient_care_fragment7, container, false);
            initAnnotation(this);
            setHasOptionsMenu(true);

            mySQLiteHelper = new MySQLiteHelper(getActivity());

            // The host must be ViewPager2Activity, or these casts throw ClassCastException; its
            // taskID and myUserID are copied here once.
            taskID = ((ViewPager2Activity) getActivity()).taskID;
            userid = ((ViewPager2Activity) getActivity()).myUserID;

            JSONObject object = null;
            // Admins read the "OPC" object of the activity's selected task, others the row stored
            // on the device for taskID; a null or empty result sets editID to -1.
            if (((ViewPager2Activity) getActivity()).isAdmin == 1) {
                object = ((ViewPager2Activity) getActivity()).selectedTask.optJSONObject("OPC");
            } else {
                object = mySQLiteHelper.checkOPCExist(taskID, "");
            }

            if (object != null && object.length() > 0) {

                editID = object.optInt("idOPC");
                // Only "1" checks yes and only "0" checks no; any other stored value leaves both
                // buttons unchecked.
                if (isEntered(object.optString("screenerExplainYesOPC"))) {
                    if (object.optString("screenerExplainYesOPC").equals("1"))
                        yesRB.setChecked(true);
                    else if (object.optString("screenerExplainYesOPC").equals("0"))
                        noRB.setChecked(true);
                }

            } else {
                editID = -1;
            }


            // Each click stores the choice and saves immediately, so there is no separate submit
            // step.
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


            // Both the admin view and a row marked as synced (isSyncOPC 1) pass mainLayout to
            // setClickable from ParentFragment.
            if (((ViewPager2Activity) getActivity()).isAdmin == 1) {
                setClickable(mainLayout);
            }


            if (object != null && object.optInt("isSyncOPC") == 1) {
                setClickable(mainLayout);
            }


            viewCreated = false;
        }

        return mFragView;
    }




    /**
     * Last radio choice, "1" or "0"; it stays empty until a button is clicked, because the loaded
     * answer is not copied into it.
     */
    String value = "";
    String value1 = "";
    String value2 = "";
    String value3 = "";

    public void saveData() {

        // The row id comes from the database on every call. For example, the first click on a new
        // task finds no row, gets editID -1 and inserts; the next click finds that row's idOPC.
        JSONObject object = mySQLiteHelper.checkOPCExist(taskID, "");
        if (object != null && object.length() > 0) {
            editID = object.optInt("idOPC");
        } else {
            editID = -1;
        }

        // Only the thirteenth string argument carries this page's answer; the other strings are
        // empty, followed by taskID, userid, 0 and the current time twice.
        OutPatientCare admin = new OutPatientCare("", "", "",
                "", "", "", "", "", "",
                "", "", "", value, "", "",
                "", "", "", "",
                "", "", "", taskID, userid, 0,
                getDateTime(), getDateTime());

        // A known id is passed as both id arguments; otherwise insertOPC gets -1 and its returned
        // id is kept in editID.
        if (editID >= 0) {
            mySQLiteHelper.insertOPC(admin, editID, editID);
        } else {
            editID = mySQLiteHelper.insertOPC(admin, editID, -1);
        }
    }

}
