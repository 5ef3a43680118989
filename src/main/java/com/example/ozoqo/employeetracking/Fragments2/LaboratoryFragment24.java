/*
 * Shows and stores the laboratory page for a rapid TB test and a second yes/no on whether
 * GeneXpert is functional; linearLayout is shown after a TB yes. onCreateView loads the saved
 * laboratory record once, checks the matching buttons, then wires four radio buttons. Each button
 * sets value or value2 and calls saveData. saveData re-reads the task's row and updates it, or
 * inserts one, with only these two answers filled. updateViewPager enables swiping in
 * ViewPager2Activity only once the TB answer exists; it runs after every save and each time the
 * page becomes visible.
 */
package com.example.ozoqo.employeetracking.Fragments2;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatRadioButton;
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
 * Laboratory page 24: the rapid TB test (tbRapidYesLS) and, shown on yes, whether GeneXpert is
 * functional (geneExpertFunctionalLS). Each answer is saved as soon as it is clicked.
 */
public class LaboratoryFragment24 extends ParentFragment {
    @view
    public RelativeLayout mainLayout;
    @view
    public AppCompatRadioButton yesRB, noRB, yesRB2, noRB2;
    @view
    public LinearLayout linearLayout;

    /**
     * Created in onCreateView before the click listeners, so saveData always has a helper to use.
     */
    public MySQLiteHelper mySQLiteHelper;
    /**
     * True until the first onCreateView completes; nothing sets it back.
     */
    boolean viewCreated = true;
    /**
     * taskID and userid come from ViewPager2Activity at setup. editID is -1 with no known row,
     * else its idLS. isAdded becomes 1 once the TB answer exists and is never reset.
     */
    int userid = -1, taskID = 1, editID, isAdded = 0;
    /**
     * value holds the TB answer and value2 the GeneXpert answer, each "1" or "0" once clicked and
     * "" before; loading the stored record sets neither.
     */
    String value = "", value2 = "";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The view is built, restored and wired only once; later calls return the same mFragView.
        if (viewCreated) {
            mFragView = inflater.inflate(R.layout.laboratory_fragment24, container, false);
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
            // A null record (no local row, or an admin task without "Laboratory") or an empty one
            // keeps the layout defaults and sets editID to -1.
            if (object != null && object.length() > 0) {
                editID = object.optInt("idLS");
                // optString gives "" for a missing key. Any entered TB value marks the page as
                // added, even one that checks neither button.
                if (isEntered(object.optString("tbRapidYesLS"))) {
                    isAdded = 1;
                    if (object.optString("tbRapidYesLS").equals("1")) {
                        yesRB.setChecked(true);
                        linearLayout.setVisibility(View.VISIBLE);
                    } else if (object.optString("tbRapidYesLS").equals("0")) {
                        noRB.setChecked(true);
                    }
                }
                // The GeneXpert answer is restored on its own, whatever the TB answer is, and does
                // not affect isAdded.
                if (isEntered(object.optString("geneExpertFunctionalLS"))) {
                    if (object.optString("geneExpertFunctionalLS").equals("1")) {
                        yesRB2.setChecked(true);
                    } else if (object.optString("geneExpertFunctionalLS").equals("0")) {
                        noRB2.setChecked(true);
                    }
                }
            } else
                editID = -1;
            // The TB answer is saved before linearLayout is shown; clicking yes again saves again.
            yesRB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    value = "1";
                    saveData();
                    linearLayout.setVisibility(View.VISIBLE);
                }
            });
            // Choosing no hides linearLayout but leaves value2 as it was, so later saves still
            // send it.
            noRB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    value = "0";
                    saveData();
                    linearLayout.setVisibility(View.GONE);
                }
            });
            // GeneXpert clicks only save; they change no visibility and never count toward
            // isAdded.
            yesRB2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    value2 = "1";
                    saveData();
                }
            });
            noRB2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    value2 = "0";
                    saveData();
                }
            });

            // Admins and rows already synced see the page read-only.
            if (ViewPager2Activity.isAdmin == 1)
                setClickable(mainLayout);
            // optInt reads a missing isSyncLS as 0, so new or unsynced records stay editable.
            if (object != null && object.optInt("isSyncLS") == 1)
                setClickable(mainLayout);
            viewCreated = false;
        }
        return mFragView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Re-checked on every appearance because the other laboratory pages call the same enable
        // and disable methods on the activity.
        if (isVisibleToUser)
            updateViewPager();
    }

    // Swiping on is allowed once this page's rapid TB answer is entered.
    public void updateViewPager() {
        // The cast needs ViewPager2Activity as the host.
        if (isAdded == 1)
            ((ViewPager2Activity) getActivity()).enableViewPager();
        else
            ((ViewPager2Activity) getActivity()).disableViewPager();
    }

    /**
     * Stores both answers in the task's laboratory row and refreshes the swipe state; all four
     * radio buttons call it.
     */
    public void saveData() {
        // The row is looked up again, since another laboratory page may have inserted it meanwhile.
        JSONObject object = mySQLiteHelper.checkLaboratoryExist(taskID, "");
        // Re-reading editID makes this an update when another page has already inserted the row.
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
                "", "", "", "", "", "", "",
                value, value2, "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", taskID, userid, 0, getDateTime(), getDateTime());
        // The object has 153 strings, then taskID, userid, 0 and two timestamps; value and value2
        // take string positions 108 and 109, and the next three stay empty. A known row is updated
        // by passing its id twice; otherwise the inserted row's id is kept in editID.
        if (editID >= 0)
            mySQLiteHelper.insertLaboratory(obj, editID, editID);
        else
            editID = mySQLiteHelper.insertLaboratory(obj, -1, -1);
        // Only value decides isAdded; a GeneXpert click alone cannot unlock swiping.
        if (isEntered(value))
            isAdded = 1;
        updateViewPager();
    }
}
