/*
 * Edits a free-text additional comment for the current task, saves it to the local database on
 * every text change, and lets the activity's view pager move on only when a comment is present.
 * onCreateView builds the view once and loads the task's Documentation record, from selectedTask
 * for admins and from SQLite otherwise. It fills the text field from that record. The TextWatcher
 * calls saveData after each edit. saveData writes the row, reads it back to reset isAdded, and
 * calls updateViewPager. setUserVisibleHint repeats that pager check whenever this page becomes
 * visible.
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
import com.example.ozoqo.employeetracking.Models2.Documentation;
import com.example.ozoqo.employeetracking.R;

import java.util.ArrayList;

import org.json.JSONObject;

public class DocumentationFragment27 extends ParentFragment {
    @view
    public SwipeRefreshLayout swipeRefresh;
    @view
    public RelativeLayout mainLayout;
    @view
    public RecyclerView recyclerView;
    @view
    public CardView centerProgressCard;
    @view
    public CardView centerProgressCard2;
    @view
    public AppCompatTextView tvEmpty;
    @view
    public FloatingActionButton floatingBtn;
    int loginID = -1;
    int updateFlag = -1;
    public RecyclerAdapterWithInterface adapter;
    ArrayList<JSONObject> data = new ArrayList<JSONObject>();
    public LinearLayoutManager layoutManager;
    /**
     * Cleared after the first build, so later onCreateView calls only return the stored mFragView.
     */
    boolean viewCreated = true;
    int userid = -1;
    int hfID = -1;
    int isDataSynced = -1;
    int taskID = 1;
    public String hfName = "", district = "", type = "", date = "-1", endDate = "-1", firstname = "", lastname = "";
    public ArrayList<JSONObject> listData;
    @view
    public AppCompatRadioButton yesRB, noRB;
    @view
    public AppCompatEditText additionalEdtTv;
    /**
     * Row id from idD, or -1 when the task has no Documentation row.
     */
    int editID;

    public MySQLiteHelper mySQLiteHelper;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (viewCreated) {

            mFragView = inflater.inflate(R.layout.documentation_fragment27, container, false);
            initAnnotation(this);
            setHasOptionsMenu(true);

            mySQLiteHelper = new MySQLiteHelper(getActivity());
            taskID = ((ViewPager2Activity) getActivity()).taskID;
            userid = ((ViewPager2Activity) getActivity()).myUserID;
            JSONObject myObject = ((ViewPager2Activity) getActivity()).isAdmin == 1 ?
                    ((ViewPager2Activity) getActivity()).selectedTask.optJSONObject("Documentation") : mySQLiteHelper.checkDocumentationExist(taskID, "");
            if (myObject != null && myObject.length() > 0) {
                editID = myObject.optInt("idD");
                if (isEntered(myObject.optString("additionalCommentD"))) {
                    // Moves isAdded from 0 to 1; the guarded block runs once per instance, so this
                    // path cannot push it higher.
                    isAdded++;
                    // setText runs before the TextWatcher is attached below, so showing the stored
                    // comment does not trigger a save.
                    additionalEdtTv.setText(myObject.optString("additionalCommentD"));
                }

            } else {
                editID = -1;
            }



            additionalEdtTv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Runs after every keystroke, so each character typed rewrites the row;
                    // clearing the field saves an empty string.
                    value =additionalEdtTv.getText().toString();
                    saveData();
                }
            });
            // setClickable is applied to mainLayout for admins and for a record whose isSyncD is
            // 1; optInt reads a missing isSyncD as 0.
            if (((ViewPager2Activity) getActivity()).isAdmin == 1) {
                setClickable(mainLayout);
            }
            if (myObject != null && myObject.optInt("isSyncD") == 1) {
                setClickable(mainLayout);
            }

            viewCreated = false;
        }

        return mFragView;
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only becoming visible re-checks paging; becoming hidden leaves the pager as it was.
        if (isVisibleToUser) {
            updateViewPager();
        }
    }

    public void updateViewPager() {
        // Paging is enabled only when isAdded is exactly 1; at 0 it is disabled.
        if (isAdded == 1) {
            ((ViewPager2Activity) getActivity()).enableViewPager();
        } else {
            ((ViewPager2Activity) getActivity()).disableViewPager();
        }
    }


    String value = "";
    /**
     * Marks whether a comment is entered; the shown paths only ever leave it at 0 or 1.
     */
    int isAdded = 0;

    public void saveData() {

        // editID is re-read from the database on each save, replacing whatever onCreateView took
        // from selectedTask for admins.
        JSONObject myObject = mySQLiteHelper.checkDocumentationExist(taskID, "");
        if (myObject != null && myObject.length() > 0) {
            editID = myObject.optInt("idD");
        } else {
            editID = -1;
        }
        // The comment fills the 27th and last string argument; all other strings are empty,
        // followed by task id, user id, 0 and two timestamps.
        Documentation doc = new Documentation("", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "", value, taskID, userid, 0, getDateTime(), getDateTime());

        if (editID >= 0) {

            mySQLiteHelper.insertDocumentation(doc, editID, editID);
        } else {

            // No row yet: both id arguments are -1, and the returned id is kept in editID.
            editID = mySQLiteHelper.insertDocumentation(doc, editID, -1);
        }

        // Reset before the recount, so a comment that no longer passes isEntered brings the count
        // back to 0 and disables paging.
        isAdded = 0;
        JSONObject myObject2 = mySQLiteHelper.checkDocumentationExist(taskID, "");
        // If the re-read finds no row, updateViewPager is skipped and the pager keeps its earlier
        // state.
        if (myObject2 != null && myObject2.length() > 0) {

            if (isEntered(myObject2.optString("additionalCommentD")))
                isAdded++;

            updateViewPager();
        }
    }
}
