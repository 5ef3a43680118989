/*
 * Runs one page of a ViewPager2Activity that records a yes/no answer and a free-text comment for
 * the CRP record of the current task. On first creation it loads the record, fills in both
 * controls, and counts in isAdded how many answers are already stored. For an admin the record
 * comes from the activity's selectedTask; for anyone else it comes from the local SQLite helper.
 * Each radio click or text edit stores the new value in value1 or value2 and calls saveData.
 * saveData writes a CRP row, counts the answers again from the stored row, and then calls
 * updateViewPager, which turns paging on or off.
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
import com.example.ozoqo.employeetracking.Models2.CRP;
import com.example.ozoqo.employeetracking.R;

import java.util.ArrayList;

import org.json.JSONObject;

public class CRPFragment5 extends ParentFragment {

    int loginID = -1, updateFlag = -1;
    ArrayList<JSONObject> data = new ArrayList<>();
    /**
     * Stays true until the first onCreateView has finished its setup. Later calls return the
     * cached mFragView, so the listeners and the loaded values are not set up a second time.
     */
    boolean viewCreated = true;
    /**
     * isAdded counts the stored answers on this page, from 0 to 2: one for the yes/no choice and
     * one for the comment.
     */
    int userid = -1, hfID = -1, isDataSynced = -1, taskID = 1, isAdded = 0;

    public String hfName = "", district = "", type = "", date = "-1", endDate = "-1", firstname = "", lastname = "";

    @view public RecyclerView recyclerView;
    @view public SwipeRefreshLayout swipeRefresh;
    @view public FloatingActionButton floatingBtn;
    @view public CardView centerProgressCard, centerProgressCard2;
    @view public RelativeLayout mainLayout;
    @view public AppCompatTextView tvEmpty;
    public RecyclerAdapterWithInterface adapter;
    public MySQLiteHelper mySQLiteHelper;
    public ArrayList<JSONObject> listData;
    public LinearLayoutManager layoutManager;
    @view public AppCompatEditText additionalEdtTv;
    @view public AppCompatRadioButton yesRB, noRB;
    /**
     * value1 is "1" after a click on yes, "0" after a click on no, and "" until either is clicked.
     * value2 holds the full comment text. Both go into every CRP that saveData builds.
     */
    String value1 = "", value2 = "";
    int editID;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (viewCreated) {
            mFragView = inflater.inflate(R.layout.crp_fragment5, container, false);
            initAnnotation(this);
            setHasOptionsMenu(true);
            mySQLiteHelper = new MySQLiteHelper(getActivity());
            taskID = ((ViewPager2Activity) getActivity()).taskID;
            userid = ((ViewPager2Activity) getActivity()).myUserID;
            JSONObject jsonObject = null;

            // An admin reads the record from the activity's selectedTask under the key "CRP". Any
            // other user reads the local row for taskID.
            if (((ViewPager2Activity) getActivity()).isAdmin == 1) {
                jsonObject = ((ViewPager2Activity) getActivity()).selectedTask.optJSONObject("CRP");
            } else {
                jsonObject = mySQLiteHelper.checkCRPExist(taskID, "");
            }

            if (jsonObject != null && jsonObject.length() > 0) {
                editID = jsonObject.optInt("idCRP");
                // A stored "1" checks yes and a stored "0" checks no. Any other entered value
                // still counts toward isAdded but checks neither button.
                if (isEntered(jsonObject.optString("opdSlipsYesCRP"))) {
                    isAdded++;
                    if (jsonObject.optString("opdSlipsYesCRP").equals("1")) {
                        yesRB.setChecked(true);
                    }
                    else if (jsonObject.optString("opdSlipsYesCRP").equals("0")) {
                        noRB.setChecked(true);
                    }
                }

                if (isEntered(jsonObject.optString("opdSlipsCommentCRP"))) {
                    isAdded++;
                    additionalEdtTv.setText(jsonObject.optString("opdSlipsCommentCRP"));
                }
            } else {
                editID = -1;
            }
            // The watcher is attached after the setText call above, so prefilling the saved
            // comment does not start a save. Every later edit calls saveData with the whole
            // current text.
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
                public void onClick(View view) {
                    value1 = "1";
                    saveData();
                }
            });

            noRB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    value1 = "0";
                    saveData();
                }
            });


            // If the user is an admin, or the loaded record has isSyncCRP equal to 1, mainLayout
            // is passed to setClickable. Both checks can pass.
            if (((ViewPager2Activity) getActivity()).isAdmin == 1) {
                setClickable(mainLayout);
            }
            if (jsonObject != null && jsonObject.optInt("isSyncCRP") == 1) {
                setClickable(mainLayout);
            }
            viewCreated = false;
        }
        return mFragView;
    }

    /**
     * The pager calls this when the page's visibility changes. When the page is shown, the paging
     * lock is recomputed from this page's isAdded.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            updateViewPager();
        }
    }

    public void updateViewPager() {
        // Paging is allowed only once both answers on this page are filled in
        if (isAdded == 2) {
            ((ViewPager2Activity) getActivity()).enableViewPager();
        } else {
            ((ViewPager2Activity) getActivity()).disableViewPager();
        }


    }

    public void saveData() {
        // The row is read again on every save, so editID points at the current row even when that
        // row was created after onCreateView ran.
        JSONObject jsonObject = mySQLiteHelper.checkCRPExist(taskID, "");
        if (jsonObject != null && jsonObject.length() > 0) {
            editID = jsonObject.optInt("idCRP");
        } else {
            editID = -1;
        }
        CRP crp = new CRP("", "", "", "", "", "",
                "", value1, value2, "",
                taskID, userid, 0, getDateTime(), getDateTime());

        // For an existing row, editID is passed as both ids. Otherwise -1 is passed and the id
        // that insertCRP returns is kept, so later saves take the first branch.
        if (editID >= 0) {
            mySQLiteHelper.insertCRP(crp, editID, editID);
        } else {
            editID = mySQLiteHelper.insertCRP(crp, editID, -1);
        }
        // The count is rebuilt from the stored row, not from the local fields. For example, a
        // saved "1" with an empty comment gives isAdded 1, and paging stays disabled.
        isAdded = 0;
        jsonObject = mySQLiteHelper.checkCRPExist(taskID, "");
        if (jsonObject != null && jsonObject.length() > 0) {
            if (isEntered(jsonObject.optString("opdSlipsYesCRP"))) {
                isAdded++;
            }

            if (isEntered(jsonObject.optString("opdSlipsCommentCRP"))) {
                isAdded++;

            }
            // This is reached only when the row can be read back. If no row is found, paging is
            // left as it was.
            updateViewPager();
        }
    }
}
