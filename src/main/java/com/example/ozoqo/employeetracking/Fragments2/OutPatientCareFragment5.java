/*
 * Shows one yes/no question of an out-patient care record inside a ViewPager2Activity page and
 * stores the answer in the local SQLite database. onCreateView builds the view once, reads the
 * task and user ids from the host activity, and checks the radio button that matches the stored
 * answer. For admins that answer comes from the activity's selected task; for others it comes from
 * the OPC row saved on the device for the task. Each radio click sets value and calls saveData,
 * which looks up the row again, updates it or inserts a new one, and then recomputes isAdded.
 * updateViewPager runs when the page becomes visible and after each save, and lets the activity
 * page onward only when isAdded is 1.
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
import com.example.ozoqo.employeetracking.Models2.OutPatientCare;
import com.example.ozoqo.employeetracking.R;

import java.util.ArrayList;

import org.json.JSONObject;

public class OutPatientCareFragment5 extends ParentFragment {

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
    public AppCompatEditText etServiceName;

    @view
    public AppCompatRadioButton yesRB, noRB;


    public RecyclerAdapterWithInterface adapter;
    public ArrayList<JSONObject> listData;
    public LinearLayoutManager layoutManager;
    int loginID = -1;
    int updateFlag = -1;
    ArrayList<JSONObject> data = new ArrayList<>();
    /**
     * Guards onCreateView so the layout is inflated and wired only on the first call; later calls
     * return the same mFragView object with its listeners already attached.
     */
    boolean viewCreated = true;
    int userid = -1;
    int hfID = -1, isDataSynced = -1;
    int taskID = 1;

    public MySQLiteHelper mySQLiteHelper;

    public String hfName = "", district = "", type = "", date = "-1", endDate = "-1", firstname = "", lastname = "";

    /**
     * 1 when the diagnosis answer has been entered, else 0; updateViewPager reads it to decide
     * whether paging is enabled.
     */
    int isAdded = 0;
    /**
     * Id of the stored OPC row for this task, or -1 when none exists yet; saveData refreshes it
     * from the database before each write.
     */
    int editID;
    public OutPatientCareFragment5() {
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        if (viewCreated) {
            mFragView = inflater.inflate(R.layout.out_patient_care_fragment5, container, false);
            initAnnotation(this);
            setHasOptionsMenu(true);

            mySQLiteHelper = new MySQLiteHelper(getActivity());

            // The host must be ViewPager2Activity, or these casts throw ClassCastException; its
            // taskID and myUserID must be set before this page builds its view.
            taskID = ((ViewPager2Activity) getActivity()).taskID;
            userid = ((ViewPager2Activity) getActivity()).myUserID;

            JSONObject object = null;
            // optJSONObject returns null when the selected task has no "OPC" key, and that case
            // falls through to editID = -1 below, as does an empty object.
            if (((ViewPager2Activity) getActivity()).isAdmin == 1) {
                object = ((ViewPager2Activity) getActivity()).selectedTask.optJSONObject("OPC");
            } else {
                object = mySQLiteHelper.checkOPCExist(taskID, "");
            }

            if (object != null && object.length() > 0) {

                editID = object.optInt("idOPC");
                // Only "1" or "0" check a button, but any entered value counts as answered, so
                // isAdded becomes 1 and paging is allowed.
                if (isEntered(object.optString("properDiagnosisYesOPC"))) {
                    isAdded++;
                    if (object.optString("properDiagnosisYesOPC").equals("1"))
                        yesRB.setChecked(true);
                    else if (object.optString("properDiagnosisYesOPC").equals("0"))
                        noRB.setChecked(true);
                }

            } else {
                editID = -1;
            }


            // Each click records the choice and saves at once, so there is no separate submit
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


            // Both the admin view and a row already marked as synced (isSyncOPC 1) pass mainLayout
            // to setClickable from ParentFragment.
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
     * Runs each time the pager shows or hides this page, so the pager lock is re-applied from this
     * page's answer whenever the user arrives on it.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser) {

            updateViewPager();
        }
    }

    /**
     * Calls enableViewPager only when isAdded is exactly 1; any other value calls
     * disableViewPager.
     */
    public void updateViewPager() {

        if (isAdded == 1) {
            ((ViewPager2Activity) getActivity()).enableViewPager();
        } else {
            ((ViewPager2Activity) getActivity()).disableViewPager();
        }

    }


    /**
     * Last radio choice, "1" for yes and "0" for no; it stays empty until a button is clicked,
     * because the stored answer is not copied into it.
     */
    String value = "";

    public void saveData() {

        // The id is read from the database instead of trusting editID. For example, on the first
        // click for a new task the lookup finds nothing, editID becomes -1 and a row is inserted;
        // on the next click the lookup returns that row's idOPC.
        JSONObject object = mySQLiteHelper.checkOPCExist(taskID, "");
        if (object != null && object.length() > 0) {
            editID = object.optInt("idOPC");
        } else {
            editID = -1;
        }

        // Only the tenth string argument carries this page's answer; the other strings are empty,
        // followed by taskID, userid, 0 and the current time twice.
        OutPatientCare admin = new OutPatientCare("", "", "",
                "", "", "", "", "", "",
                value, "", "", "", "", "",
                "", "", "", "",
                "", "", "", taskID, userid, 0,
                getDateTime(), getDateTime());

        // A known id is passed as both id arguments; otherwise insertOPC gets -1 and the id it
        // returns is kept in editID.
        if (editID >= 0) {
            mySQLiteHelper.insertOPC(admin, editID, editID);
        } else {
            editID = mySQLiteHelper.insertOPC(admin, editID, -1);
        }

        // isAdded is rebuilt from the value just saved rather than counted up, so repeated clicks
        // keep it at 0 or 1.
        isAdded = 0;
        if (isEntered(value)) {
            isAdded++;

        }


        updateViewPager();
    }

}
