/*
 * Shows the additional-comment laboratory page and writes each change to the task's local
 * laboratory row. onCreateView builds the view once and fills the comment from the admin's
 * selected task or from the local row. It then attaches a TextWatcher that calls saveData after
 * every edit. saveData re-reads the row, puts the comment in the last string slot of the
 * LaboratoryServices arguments, updates or inserts the row, and recomputes isAdded.
 * updateViewPager then locks or unlocks swiping, and setUserVisibleHint re-applies the lock
 * whenever the page is shown.
 */
package com.example.ozoqo.employeetracking.Fragments2;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.example.ozoqo.employeetracking.Activities.ViewPager2Activity;
import com.example.ozoqo.employeetracking.Fragments.ParentFragment;
import com.example.ozoqo.employeetracking.Fragments.view;
import com.example.ozoqo.employeetracking.Models.MySQLiteHelper;
import com.example.ozoqo.employeetracking.Models2.LaboratoryServices;
import com.example.ozoqo.employeetracking.R;

import org.json.JSONObject;

/**
 * Laboratory page 33: the additional comment (additionalCommentLS), saved as it is typed.
 */
public class LaboratoryFragment33 extends ParentFragment {
    @view
    public RelativeLayout mainLayout;
    @view
    public AppCompatEditText additionalEdtTv;

    public MySQLiteHelper mySQLiteHelper;
    /**
     * True until the first build completes, so the comment is restored and the watcher attached
     * only once.
     */
    boolean viewCreated = true;
    /**
     * editID is the row id, or -1 while there is none. isAdded is 1 only while the comment is
     * non-empty, because saveData recomputes it on every save.
     */
    int userid = -1, taskID = 1, editID, isAdded = 0;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The view is built, restored and wired only once; later calls return the same mFragView.
        if (viewCreated) {
            mFragView = inflater.inflate(R.layout.laboratory_fragment33, container, false);
            initAnnotation(this);
            setHasOptionsMenu(true);
            mySQLiteHelper = new MySQLiteHelper(getActivity());
            taskID = ViewPager2Activity.taskID;
            userid = ViewPager2Activity.myUserID;
            JSONObject object;
            // Admins read the task's "Laboratory" object from selectedTask; others the local row.
            if (ViewPager2Activity.isAdmin == 1)
                object = ViewPager2Activity.selectedTask.optJSONObject("Laboratory");
            else
                object = mySQLiteHelper.checkLaboratoryExist(taskID, "");
            // A missing "Laboratory" object, a missing local row or an empty object leaves the
            // field blank and sets editID = -1.
            if (object != null && object.length() > 0) {
                editID = object.optInt("idLS");
                if (isEntered(object.optString("additionalCommentLS"))) {
                    isAdded = 1;
                    additionalEdtTv.setText(object.optString("additionalCommentLS"));
                }
            } else
                editID = -1;
            // Attached after the text is restored, so the setText above does not start a save.
            additionalEdtTv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    saveData();
                }
            });

            // Admins and rows already synced see the page read-only.
            if (ViewPager2Activity.isAdmin == 1)
                setClickable(mainLayout);
            // For admins, isSyncLS comes from selectedTask, because that is where object was read
            // from.
            if (object != null && object.optInt("isSyncLS") == 1)
                setClickable(mainLayout);
            viewCreated = false;
        }
        return mFragView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // updateViewPager also runs after every save, so the lock follows each edit while the page
        // is showing.
        if (isVisibleToUser)
            updateViewPager();
    }

    // Swiping on is allowed once this page's comment is entered.
    public void updateViewPager() {
        if (isAdded == 1)
            ((ViewPager2Activity) getActivity()).enableViewPager();
        else
            ((ViewPager2Activity) getActivity()).disableViewPager();
    }

    /**
     * Reads the local table even for admins. The comment fills string slot 153, the last of the
     * 153 strings that come before taskID, userid, 0 and the two getDateTime() stamps.
     */
    public void saveData() {
        // The row is looked up again, since another laboratory page may have inserted it meanwhile.
        JSONObject object = mySQLiteHelper.checkLaboratoryExist(taskID, "");
        if (object != null && object.length() > 0)
            editID = object.optInt("idLS");
        else
            editID = -1;

        // Only this page's slots carry values; insertLaboratory skips the empty ones.
        LaboratoryServices obj = new LaboratoryServices(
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
                "", "", "", "", "", "", "", "", "", "",
                "", "",
                additionalEdtTv.getText().toString(),
                taskID, userid, 0, getDateTime(), getDateTime());
        // An existing row is updated by its id, passed as both id arguments; otherwise the id the
        // insert returns is stored in editID.
        if (editID >= 0)
            mySQLiteHelper.insertLaboratory(obj, editID, editID);
        else
            editID = mySQLiteHelper.insertLaboratory(obj, -1, -1);
        // Unlike the yes/no pages, this flag can drop back to 0. For example, typing "ok" sets it
        // to 1, and deleting both letters sets it to 0 and locks swiping again.
        isAdded = isEntered(additionalEdtTv.getText().toString()) ? 1 : 0;
        updateViewPager();
    }
}
