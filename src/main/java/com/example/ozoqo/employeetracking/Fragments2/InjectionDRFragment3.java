/*
 * Shows three yes/no questions and a section, mlmisLayout, that is visible only while the first
 * answer is yes. It restores stored answers for the current task and saves on every click.
 * onCreateView builds the view once, reading the activity's selected task for admins or the stored
 * record otherwise, and counts restored answers in isAdded. Each click sets one of value, value2
 * or value3 and calls saveData, which recounts the answered questions from the radio buttons,
 * writes an Emergency holding the three answers, and calls updateViewPager. Paging needs one
 * answer when the first question is no and three when it is yes.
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
import com.example.ozoqo.employeetracking.Models2.Emergency;
import com.example.ozoqo.employeetracking.R;

import java.util.ArrayList;

import org.json.JSONObject;

public class InjectionDRFragment3 extends ParentFragment {

    @view
    public SwipeRefreshLayout swipeRefresh;

    @view
    public RecyclerView recyclerView;

    @view
    public CardView centerProgressCard;

    @view
    public FloatingActionButton floatingBtn;

    @view
    public CardView centerProgressCard2;

    @view
    public AppCompatTextView tvEmpty;

    @view
    public AppCompatRadioButton yesRB;
    @view
    public AppCompatRadioButton noRB;
    @view
    public AppCompatEditText etServiceName;
    @view
    public AppCompatEditText etExpiryDateECA;

    @view
    public AppCompatRadioButton yesRB2;
    @view
    public AppCompatRadioButton noRB2;

    @view
    public AppCompatRadioButton yesRB3;
    @view
    public AppCompatRadioButton noRB3;

    public LinearLayoutManager layoutManager;
    public RecyclerAdapterWithInterface adapter;
    public ArrayList<JSONObject> listData;

    int loginID = -1;
    int updateFlag = -1;
    ArrayList<JSONObject> data = new ArrayList<>();


    public MySQLiteHelper mySQLiteHelper;
    /**
     * Starts true and is cleared after the first build, so later onCreateView calls reuse
     * mFragView without reloading answers or listeners.
     */
    boolean viewCreated = true;

    int userid = -1;
    int hfID = -1;
    int isDataSynced = -1;
    int taskID = 1;

    /**
     * Number of answered questions, from 0 to 3. onCreateView raises it for restored answers,
     * saveData recomputes it from the buttons, and updateViewPager compares it with the threshold.
     */
    int isAdded = 0;

    public String hfName = "";
    public String district = "";
    public String type = "";
    public String date = "-1";
    public String endDate = "-1";
    public String firstname = "";
    public String lastname = "";


    @view
    public RelativeLayout mainLayout;
    @view
    public LinearLayout mlmisLayout;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        if (viewCreated) {
            mFragView = inflater.inflate(R.layout.injection_dr_fragment3, container, false);
            initAnnotation(this);
            setHasOptionsMenu(true);

            // Hidden until a stored or clicked yes on the first question shows it.
            mlmisLayout.setVisibility(View.GONE);

            mySQLiteHelper = new MySQLiteHelper(getActivity());

            taskID = ((ViewPager2Activity) getActivity()).taskID;
            userid = ((ViewPager2Activity) getActivity()).myUserID;

            JSONObject jsonObject = null;

            if (((ViewPager2Activity) getActivity()).isAdmin == 1) {
                // Admins read the answers nested under "Injection" in the activity's selected
                // task, and other users read the local record for this task; null or an empty
                // object leaves editID at -1.
                jsonObject = ((ViewPager2Activity) getActivity()).selectedTask.optJSONObject("Injection");
            } else {
                jsonObject = mySQLiteHelper.checkEmergencyExist(taskID, "");
            }

            if (jsonObject != null && jsonObject.length() > 0) {

                // optInt returns 0 when idECA is missing, so editID is then 0 rather than -1.
                editID = jsonObject.optInt("idECA");

                // Each of the three stored answers adds one to isAdded, so it runs from 0 to 3.
                if (isEntered(jsonObject.optString("emergencyBoxYesECA"))) {
                    isAdded++;
                    if (jsonObject.optString("emergencyBoxYesECA").equals("1")) {
                        yesRB.setChecked(true);
                        mlmisLayout.setVisibility(View.VISIBLE);
                    } else if (jsonObject.optString("emergencyBoxYesECA").equals("0")) {
                        noRB.setChecked(true);
                        mlmisLayout.setVisibility(View.GONE);
                    }
                }

                if (isEntered(jsonObject.optString("emergencyItemsYesECA"))) {
                    isAdded++;
                    if (jsonObject.optString("emergencyItemsYesECA").equals("1")) {
                        yesRB2.setChecked(true);
                    } else if (jsonObject.optString("emergencyItemsYesECA").equals("0")) {
                        noRB2.setChecked(true);
                    }
                }

                // expiryDateECA is read as a "1"/"0" answer like the other two keys and drives the
                // third pair of buttons; any other entered value still counts in isAdded but
                // checks nothing.
                if (isEntered(jsonObject.optString("expiryDateECA"))) {
                    isAdded++;
                    if (jsonObject.optString("expiryDateECA").equals("1")) {
                        yesRB3.setChecked(true);
                    } else if (jsonObject.optString("expiryDateECA").equals("0")) {
                        noRB3.setChecked(true);
                    }
                }

            } else {
                editID = -1;
            }


            // value is set before saveData so the write includes the new answer. CompoundButton
            // toggles its checked state before calling the click listener, so the recount in
            // saveData already sees this button as checked.
            yesRB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    value = "1";
                    saveData();
                    mlmisLayout.setVisibility(View.VISIBLE);
                }
            });

            noRB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    value = "0";
                    saveData();
                    // Once yesRB is no longer checked, the threshold in updateViewPager drops to
                    // one answer, so paging can open with the other two questions unanswered.
                    mlmisLayout.setVisibility(View.GONE);
                }
            });
            // value2 and value3 are sent in the two arguments after value; a question not clicked
            // in this view goes as "".
            yesRB2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    value2 = "1";
                    saveData();

                }
            });

            noRB2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    value2 = "0";
                    saveData();

                }
            });

            yesRB3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    value3 = "1";
                    saveData();

                }
            });

            noRB3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    value3 = "0";
                    saveData();

                }
            });

            // mainLayout is passed to setClickable for admins and again when the record's
            // isSyncECA is 1; a missing key reads as 0.
            if (((ViewPager2Activity) getActivity()).isAdmin == 1) {
                setClickable(mainLayout);
            }

            if (jsonObject != null && jsonObject.optInt("isSyncECA") == 1) {
                setClickable(mainLayout);
            }

            viewCreated = false;
        }

        return mFragView;
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Runs each time this page becomes the visible one, so the lock reflects the current
        // isAdded and first answer; nothing changes when the page is hidden.
        if (isVisibleToUser) {
            updateViewPager();
        }

    }

    /**
     * Paging is enabled once every shown question is answered: one, or all three when the first is
     * yes.
     */
    public void updateViewPager() {
        // With yes checked and two answers, 2 < 3, so disableViewPager runs. With no checked and
        // one answer, 1 >= 1, so paging is enabled. Before any answer, isAdded is 0 and paging
        // stays locked.
        if (isAdded >= (yesRB.isChecked() ? 3 : 1)) {
            ((ViewPager2Activity) getActivity()).enableViewPager();
        } else {
            ((ViewPager2Activity) getActivity()).disableViewPager();
        }
    }


    int editID;

    /**
     * These hold only answers clicked in this view, never the loaded record, so a question
     * answered only in storage is passed as "" on the next save.
     */
    String value = "", value2 = "", value3 = "";

    public void saveData() {
        // The count is recomputed from the buttons instead of adding one per click, so answering
        // the same question twice still counts once. This replaces the count restored in
        // onCreateView.
        isAdded = (yesRB.isChecked() || noRB.isChecked() ? 1 : 0) + (yesRB2.isChecked() || noRB2.isChecked() ? 1 : 0) + (yesRB3.isChecked() || noRB3.isChecked() ? 1 : 0);
        //first check entry in db against task
        JSONObject jsonObjectProduction = mySQLiteHelper.checkEmergencyExist(taskID, "");

        // Re-reading on every save lets editID pick up a row created after the view was built,
        // including one written for the same taskID by the sibling pages.
        if (jsonObjectProduction != null && jsonObjectProduction.length() > 0) {
            editID = jsonObjectProduction.optInt("idECA");

        } else {
            editID = -1;
        }
        // The three answers fill the 19th to 21st arguments and every other string is empty. They
        // are followed by taskID, userid, a constant 0 and two getDateTime() stamps.
        Emergency emergency = new Emergency("",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                value,
                value2,
                value3,
                "",
                "",
                "",
                "",
                taskID,
                userid,
                0,
                getDateTime(),
                getDateTime());

        // An existing id goes in both id arguments. Otherwise -1 is passed as the second, and the
        // value the insert returns is kept as editID.
        if (editID >= 0) {
            mySQLiteHelper.insertEmergency(emergency, editID, editID);
        } else {
            editID = mySQLiteHelper.insertEmergency(emergency, editID, -1);
        }

        mySQLiteHelper.checkEmergencyExist(taskID, "");
        // Called last so that the pager reflects the recount made at the top of this method.
        updateViewPager();
    }


}
