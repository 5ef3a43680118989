/*
 * Records one yes/no answer on a task's maternal record inside the ViewPager2Activity pager, and
 * lets the pager move on only once that answer is stored. onCreateView builds the view once and
 * loads the record, from the activity's selectedTask for admins or from the local database
 * otherwise. It then checks the matching radio button and wires both buttons to saveData. saveData
 * writes the choice through MySQLiteHelper, reads the row back and recomputes isAdded.
 * updateViewPager turns isAdded into enabling or disabling swiping, and runs again each time this
 * page becomes visible.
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
import com.example.ozoqo.employeetracking.Models2.Maternal;
import com.example.ozoqo.employeetracking.R;

import java.util.ArrayList;

import org.json.JSONObject;

public class MaternalNBFragment6 extends ParentFragment {
    ArrayList<JSONObject> data = new ArrayList<>();
    boolean viewCreated = true;
    /**
     * editID holds the record's "idMNB" row id, or -1 when the task has no record; saveData
     * refreshes it before every write.
     */
    int userid = -1, hfID = -1, isDataSynced = -1, taskID = 1, editID;
    int loginID = -1, updateFlag = -1;
    /**
     * isAdded is 1 once the answer is stored, which unlocks swiping; any other value keeps the
     * pager locked.
     */
    int isAdded = 0;
    public String  hfName = "", district = "", type = "", date = "-1", endDate = "-1", firstname = "", lastname = "";
    /**
     * value holds the last picked answer, "1" for yes and "0" for no, and is what saveData writes.
     */
    String value = "";

    @view
    public RecyclerView recyclerView;
    @view
    public SwipeRefreshLayout swipeRefresh;
    @view
    public CardView centerProgressCard, centerProgressCard2;
    @view
    public FloatingActionButton floatingBtn;
    @view
    public AppCompatTextView tvEmpty;
    @view
    public AppCompatEditText etServiceName;
    @view
    public RelativeLayout mainLayout;
    @view
    public AppCompatRadioButton yesRB, noRB;
    public ArrayList<JSONObject> listData;
    public MySQLiteHelper mySQLiteHelper;
    public RecyclerAdapterWithInterface adapter;
    public LinearLayoutManager layoutManager;

    public MaternalNBFragment6() {
    }

    /**
     * Setup runs only on the first call because viewCreated is cleared at the end; later calls
     * return the same mFragView, so checked state and listeners are kept when the pager asks for
     * the view again.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (viewCreated) {
            mFragView = inflater.inflate(R.layout.maternal_nb_fragment6,container,false);
            initAnnotation(this);
            setHasOptionsMenu(true);

            mySQLiteHelper = new MySQLiteHelper(getActivity());
            taskID = ((ViewPager2Activity) getActivity()).taskID;
            userid = ((ViewPager2Activity) getActivity()).myUserID;
            JSONObject jsn = null;
            // Admins read the record stored in the activity's selectedTask under "Maternal"; other
            // users read the task's row from the local database.
            if (((ViewPager2Activity) getActivity()).isAdmin == 1) {
                jsn = ((ViewPager2Activity) getActivity()).selectedTask.optJSONObject("Maternal");
            } else {
                jsn = mySQLiteHelper.checkMaternalExist(taskID,"");
            }
            // An empty JSON object is handled like a missing record, so editID becomes -1.
            if (jsn != null && jsn.length() > 0) {
                editID = jsn.optInt("idMNB");
                // Any value that isEntered accepts sets isAdded to 1, but only "1" or "0" checks a
                // button; another stored string unlocks the pager with neither button checked.
                if (isEntered(jsn.optString("hcpProvidingYesMNB"))) {
                    isAdded++;
                    if (jsn.optString("hcpProvidingYesMNB").equals("1")) {
                        yesRB.setChecked(true);
                    } else if (jsn.optString("hcpProvidingYesMNB").equals("0")) {
                        noRB.setChecked(true);
                    }
                }
            } else {
                editID = -1;
            }

            // Each click saves at once; there is no separate submit step.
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
            // mainLayout is passed to setClickable for admins and again for records whose
            // isSyncMNB is 1; either condition alone triggers it.
            if (((ViewPager2Activity) getActivity()).isAdmin == 1)
                setClickable(mainLayout);
            if (jsn!=null && jsn.optInt("isSyncMNB") == 1)
                setClickable(mainLayout);
            viewCreated = false;
        }

        return mFragView;
    }

    /**
     * The pager's swipe state is shared by all pages, so it is re-evaluated from this page's
     * answer whenever this page comes on screen.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            updateViewPager();
        }
    }

    /**
     * Only isAdded == 1 enables swiping; 0 disables it.
     */
    public void updateViewPager() {
        if (isAdded == 1) {
            ((ViewPager2Activity) getActivity()).enableViewPager();
        } else {
            ((ViewPager2Activity) getActivity()).disableViewPager();
        }
    }

    public void saveData() {
        // The row is looked up again in the local database rather than reusing editID, and this
        // happens even for admins, whose view was filled from selectedTask.
        JSONObject jsn = mySQLiteHelper.checkMaternalExist(taskID,"");
        if (jsn != null && jsn.length() > 0) {
            editID = jsn.optInt("idMNB");
        } else {
            editID = -1;
        }

        // Every string argument is blank except the ninth, which carries value; taskID, userid, 0
        // and two getDateTime() results fill the rest.
        Maternal maternal = new Maternal("", "", "", "", "", "", "", "", value, "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "", taskID, userid, 0, getDateTime(),getDateTime());
        // With an existing id, that id is passed twice; otherwise -1 is passed and the id returned
        // by insertMateral becomes editID for later clicks.
        if (editID >= 0) // update
        {
            mySQLiteHelper.insertMateral(maternal, editID, editID);
        } else {
            editID = mySQLiteHelper.insertMateral(maternal, editID, -1);
        }
        // isAdded is reset and recounted from the row as read back, so it reflects what the
        // database holds. Example: clicking No writes "0", the read-back field is entered, isAdded
        // becomes 1 and swiping is enabled.
        isAdded = 0;
        jsn = mySQLiteHelper.checkMaternalExist(taskID,"");
        if (jsn != null && jsn.length() > 0) {
            if (isEntered(jsn.optString("hcpProvidingYesMNB")))
                isAdded++;
            // When the read-back finds nothing, isAdded stays 0 and updateViewPager is skipped, so
            // the pager keeps whatever swipe state it had.
            updateViewPager();
        }
    }
}
