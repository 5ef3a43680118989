/*
 * Shows and stores the Hemoglobin part of a task's laboratory record as one pager page. A single
 * view build restores the yes/no choice and the four text fields from either the admin's
 * selectedTask JSON or the local row, then hooks every input to saveData. saveData finds the
 * current row for taskID, places this page's five values early in a LaboratoryServices, and writes
 * it as an update or an insert. The isAdded flag, set by a stored answer or a saved click, is
 * pushed to ViewPager2Activity by updateViewPager to allow or block swiping, both when the page
 * becomes visible and after each save.
 */
package com.example.ozoqo.employeetracking.Fragments2;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatRadioButton;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.example.ozoqo.employeetracking.Activities.ViewPager2Activity;
import com.example.ozoqo.employeetracking.Fragments.ParentFragment;
import com.example.ozoqo.employeetracking.Fragments.view;
import com.example.ozoqo.employeetracking.Models.MySQLiteHelper;
import com.example.ozoqo.employeetracking.Models2.LaboratoryServices;
import com.example.ozoqo.employeetracking.R;

import org.json.JSONObject;

/**
 * Laboratory page 3, Hemoglobin: yes/no (hemoglobinYesLS), three monthly counts shown on yes
 * (hemoglobinsMonth1LS..3) and a reason (reasonHbEdtTvLS). Every change is saved at once.
 */
public class LaboratoryFragment3 extends ParentFragment {
    /**
     * Passed to setClickable to make the page read-only.
     */
    @view
    public RelativeLayout mainLayout;
    @view
    public AppCompatRadioButton yesRB, noRB;
    /**
     * Container of the three count fields, visible only after a yes.
     */
    @view
    public LinearLayout layoutTv;
    @view
    public AppCompatEditText hemoglobinsMonth1EdtTv, hemoglobinsMonth2EdtTv, hemoglobinsMonth3EdtTv;
    @view
    public AppCompatEditText reasonHbEdtTvLS;

    public MySQLiteHelper mySQLiteHelper;
    /**
     * Guards the one-time build; cleared at the end of it so a repeated onCreateView returns the
     * existing mFragView.
     */
    boolean viewCreated = true;
    /**
     * editID -1 means no row yet; isAdded is only ever set to 1 in this class, after which swiping
     * stays allowed.
     */
    int userid = -1, taskID = 1, editID, isAdded = 0;
    /**
     * Set only by the radio clicks; empty after a restore until one of them is clicked.
     */
    String value = "";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The view is built, restored and wired only once; later calls return the same mFragView.
        if (viewCreated) {
            mFragView = inflater.inflate(R.layout.laboratory_fragment3, container, false);
            // Must precede all @view field use; nothing below touches those fields before it.
            initAnnotation(this);
            setHasOptionsMenu(true);
            mySQLiteHelper = new MySQLiteHelper(getActivity());
            // taskID and userid come from the activity's static fields once per view build.
            taskID = ViewPager2Activity.taskID;
            userid = ViewPager2Activity.myUserID;
            JSONObject object;
            // Admins read the task's "Laboratory" object from selectedTask; others the local row.
            if (ViewPager2Activity.isAdmin == 1)
                object = ViewPager2Activity.selectedTask.optJSONObject("Laboratory");
            else
                object = mySQLiteHelper.checkLaboratoryExist(taskID, "");
            // A null or empty object both mean no stored row, so editID becomes -1.
            if (object != null && object.length() > 0) {
                editID = object.optInt("idLS");
                // isAdded rises for any entered answer; only "1" and "0" also check a button, and
                // only "1" opens the counts.
                if (isEntered(object.optString("hemoglobinYesLS"))) {
                    isAdded = 1;
                    if (object.optString("hemoglobinYesLS").equals("1")) {
                        yesRB.setChecked(true);
                        layoutTv.setVisibility(View.VISIBLE);
                    } else if (object.optString("hemoglobinYesLS").equals("0")) {
                        noRB.setChecked(true);
                    }
                }
                // Restored before the watchers are added, so these setText calls do not trigger
                // saveData.
                if (isEntered(object.optString("hemoglobinsMonth1LS")))
                    hemoglobinsMonth1EdtTv.setText(object.optString("hemoglobinsMonth1LS"));
                if (isEntered(object.optString("hemoglobinsMonth2LS")))
                    hemoglobinsMonth2EdtTv.setText(object.optString("hemoglobinsMonth2LS"));
                if (isEntered(object.optString("hemoglobinsMonth3LS")))
                    hemoglobinsMonth3EdtTv.setText(object.optString("hemoglobinsMonth3LS"));
                if (isEntered(object.optString("reasonHbEdtTvLS")))
                    reasonHbEdtTvLS.setText(object.optString("reasonHbEdtTvLS"));
            } else
                editID = -1;
            yesRB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Setting value first makes saveData write this click's answer; the counts
                    // appear after the write.
                    value = "1";
                    saveData();
                    layoutTv.setVisibility(View.VISIBLE);
                }
            });
            noRB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    value = "0";
                    saveData();
                    // The counts keep their text when hidden and are still written by later saves.
                    layoutTv.setVisibility(View.GONE);
                }
            });
            // Any change to a count or the reason saves the whole page.
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Fires once per edit; each call looks up the row again and rewrites this
                    // page's values.
                    saveData();
                }
            };
            hemoglobinsMonth1EdtTv.addTextChangedListener(watcher);
            hemoglobinsMonth2EdtTv.addTextChangedListener(watcher);
            hemoglobinsMonth3EdtTv.addTextChangedListener(watcher);
            reasonHbEdtTvLS.addTextChangedListener(watcher);

            // Admins and rows already synced see the page read-only.
            if (ViewPager2Activity.isAdmin == 1)
                setClickable(mainLayout);
            // A missing isSyncLS reads as 0 through optInt, so only a synced row marked 1 becomes
            // read-only.
            if (object != null && object.optInt("isSyncLS") == 1)
                setClickable(mainLayout);
            viewCreated = false;
        }
        // Applies the lock if this page is already showing when the view is first built.
        if (getUserVisibleHint())
            updateViewPager();
        return mFragView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser)
            updateViewPager();
    }

    // Swiping on is allowed once this page's yes/no answer is entered.
    public void updateViewPager() {
        // Skips the lock update while detached, where the activity would be null.
        if (getActivity() == null)
            return;
        if (isAdded == 1)
            ((ViewPager2Activity) getActivity()).enableViewPager();
        else
            ((ViewPager2Activity) getActivity()).disableViewPager();
    }

    /**
     * Rewrites this page on every click or edit. Its values are string arguments 3 to 7 of 153,
     * after two empty ones and before 146 more, then taskID, userid, 0 and two getDateTime()
     * values.
     */
    public void saveData() {
        // The row is looked up again, since another laboratory page may have inserted it meanwhile.
        JSONObject object = mySQLiteHelper.checkLaboratoryExist(taskID, "");
        // idLS read through optInt becomes 0 if missing, so such a row is updated as id 0.
        if (object != null && object.length() > 0)
            editID = object.optInt("idLS");
        else
            editID = -1;

        // Only this page's slots carry values; insertLaboratory skips the empty ones.
        LaboratoryServices obj = new LaboratoryServices(
                "", "",
                value, hemoglobinsMonth1EdtTv.getText().toString(),
                hemoglobinsMonth2EdtTv.getText().toString(), hemoglobinsMonth3EdtTv.getText().toString(),
                reasonHbEdtTvLS.getText().toString(),
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", taskID, userid, 0, getDateTime(), getDateTime());
        // Update under the found id passed twice, or insert with -1 twice and keep the new id.
        if (editID >= 0)
            mySQLiteHelper.insertLaboratory(obj, editID, editID);
        else
            editID = mySQLiteHelper.insertLaboratory(obj, -1, -1);
        // A save with no click yet leaves isAdded as restored.
        if (isEntered(value))
            isAdded = 1;
        updateViewPager();
    }
}
