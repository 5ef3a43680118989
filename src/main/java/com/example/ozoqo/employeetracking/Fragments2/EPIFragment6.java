/*
 * Captures two answers for a task's EPI record, a yes/no choice and a free-text comment, and saves
 * each straight to the local SQLite database as the user edits. On first view creation it loads
 * the existing record, prefills the controls and counts how many answers are present. The record
 * comes from the activity's selected task for admins and from the database for other users.
 * saveData writes the record, re-reads it and recounts. updateViewPager then lets the activity's
 * pager move on only when both answers are stored.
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

public class EPIFragment6 extends ParentFragment {
    int loginID = -1;
    int updateFlag = -1;
    @view
    public RecyclerView recyclerView;
    @view
    public FloatingActionButton floatingBtn;
    @view
    public CardView centerProgressCard, centerProgressCard2;
    @view
    public AppCompatTextView tvEmpty;
    @view
    public RelativeLayout mainLayout;
    @view
    public SwipeRefreshLayout swipeRefresh;
    ArrayList<JSONObject> data = new ArrayList<>();
    public LinearLayoutManager layoutManager;
    public RecyclerAdapterWithInterface adapter;
    public ArrayList<JSONObject> listData;
    public MySQLiteHelper mySQLiteHelper;
    boolean viewCreated = true;
    int userid = -1;
    int hfID = -1;
    int isDataSynced = -1;
    int taskID = 1;
    /**
     * Number of the two answers (choice, comment) found in the stored record, from 0 to 2.
     */
    int isAdded = 0;
    public String hfName = "", district = "", type = "", date = "-1", endDate = "-1", firstname = "", lastname = "";
    @view
    public AppCompatEditText additionalEdtTv;
    @view
    public AppCompatRadioButton yesRB, noRB;
    /**
     * value1 holds the choice as "1" or "0" and value2 the comment text. Both start empty and are
     * set only by the listeners below, so each save sends whatever the other one last held.
     */
    String value1 = "", value2 = "";
    /**
     * Database id of this task's EPI row, or -1 when none exists yet.
     */
    int editID;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflation, binding and loading run only on the first call. Later calls return the same
        // mFragView with its entered state.
        if (viewCreated) {
            mFragView = inflater.inflate(R.layout.epi_fragment6, container, false);
            initAnnotation(this);
            setHasOptionsMenu(true);
            mySQLiteHelper = new MySQLiteHelper(getActivity());
            taskID = ((ViewPager2Activity) getActivity()).taskID;
            userid = ((ViewPager2Activity) getActivity()).myUserID;
            JSONObject jsonObject;
            if (((ViewPager2Activity) getActivity()).isAdmin == 1) {

                jsonObject = ((ViewPager2Activity) getActivity()).selectedTask.optJSONObject("EPI");
            } else {
                jsonObject = mySQLiteHelper.checkEPIExist(taskID, "");

            }
            // A null or empty object means there is no record, so editID becomes -1 and the next
            // save inserts a new row.
            if (jsonObject != null && jsonObject.length() > 0) {
                editID = jsonObject.optInt("idEPI");
                if (isEntered(jsonObject.optString("vaccineArrangedYesEPI"))) {
                    isAdded++;
                    // Only "1" or "0" checks a button. Any other entered value still counts
                    // towards isAdded but leaves both buttons unchecked.
                    if (jsonObject.optString("vaccineArrangedYesEPI").equals("1")) {
                        yesRB.setChecked(true);
                    } else if (jsonObject.optString("vaccineArrangedYesEPI").equals("0")) {
                        noRB.setChecked(true);
                    }
                }
                if (isEntered(jsonObject.optString("vaccineArrangedCommentEPI"))) {
                    isAdded++;
                    additionalEdtTv.setText(jsonObject.optString("vaccineArrangedCommentEPI"));
                }
            } else {
                editID = -1;
            }
            // The watcher is attached after the comment is prefilled, so the setText above does
            // not trigger a save. From here on, every edit, keystroke by keystroke, writes the
            // row.
            additionalEdtTv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    value2 = additionalEdtTv.getText().toString();
                    saveData();
                }
            });

            yesRB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    value1 = "1";
                    saveData();
                }
            });
            noRB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    value1 = "0";
                    saveData();
                }
            });
            // setClickable is applied to the whole layout for admins and for records already
            // marked synced (isSyncEPI 1).
            if (((ViewPager2Activity) getActivity()).isAdmin == 1) {
                setClickable(mainLayout);
            }
            if (jsonObject != null && jsonObject.optInt("isSyncEPI") == 1) {
                setClickable(mainLayout);
            }
            viewCreated = false;
        }
        return mFragView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            updateViewPager();
        }
    }

    public void updateViewPager() {

        // Both answers must be present. For example, a saved choice with an empty comment gives
        // isAdded 1, so paging stays disabled.
        if (isAdded == 2) {
            ((ViewPager2Activity) getActivity()).enableViewPager();
        } else {
            ((ViewPager2Activity) getActivity()).disableViewPager();

        }
    }

    public void saveData() {
        // The row id is looked up again on each save because the first save inserts the row and
        // later saves must update it rather than insert another.
        JSONObject jsonObject = mySQLiteHelper.checkEPIExist(taskID, "");
        if (jsonObject != null && jsonObject.length() > 0) {
            editID = jsonObject.optInt("idEPI");
        } else {
            editID = -1;
        }
        // Only value1 and value2 are filled in. The other text fields are empty strings, followed
        // by taskID, userid, 0 and the current time twice.
        EPI epi = new EPI("", "", "",
                "", "", "", "", "", "",
                "", value1, value2, "", "", "", "", "", taskID, userid, 0,
                getDateTime(), getDateTime());
        // An existing row is written under its own id. Otherwise the id that insertEPI returns
        // becomes editID for later saves.
        if (editID >= 0) {

            mySQLiteHelper.insertEPI(epi, editID, editID);
        } else {

            editID = mySQLiteHelper.insertEPI(epi, editID, -1);
        }
        // The count is rebuilt from the stored row, not from value1 and value2, so it follows what
        // the database holds after the write.
        isAdded = 0;
        JSONObject jsonObject3 = mySQLiteHelper.checkEPIExist(taskID, "");
        if (jsonObject3 != null && jsonObject3.length() > 0) {
            if (isEntered(jsonObject3.optString("vaccineArrangedYesEPI"))) {
                isAdded++;
            }
            if (isEntered(jsonObject3.optString("vaccineArrangedCommentEPI"))) {
                isAdded++;
            }
            updateViewPager();
        }

    }
}
