/*
 * Shows and saves the laboratory services time shift for the current task, chosen from three radio
 * buttons. onCreateView builds the view once, checks the stored choice from the admin's
 * selectedTask or the local SQLite row, and wires each button to set value and call saveData.
 * saveData reads the row id again, puts value in slot 2 of a LaboratoryServices, and passes it to
 * insertLaboratory. isAdded then lets updateViewPager enable swiping in the host
 * ViewPager2Activity.
 */
package com.example.ozoqo.employeetracking.Fragments2;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatRadioButton;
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
 * Laboratory page 2: the services time shift (servicesTimeShiftLS), "24/7", "12/6" or "6/6",
 * saved as soon as a choice is clicked.
 */
public class LaboratoryFragment2 extends ParentFragment {
    @view
    public RelativeLayout mainLayout;
    /**
     * The three choices; each click listener writes its own fixed string into value.
     */
    @view
    public AppCompatRadioButton servicesTimeShiftRB1, servicesTimeShiftRB2, servicesTimeShiftRB3;

    /**
     * This is created with the view and used by saveData, which only the click listeners call.
     */
    public MySQLiteHelper mySQLiteHelper;
    /**
     * This limits the inflate, restore and listener setup to the first onCreateView.
     */
    boolean viewCreated = true;
    /**
     * editID of -1 means no laboratory row yet. isAdded becomes 1 once a shift is known and is
     * never cleared.
     */
    int userid = -1, taskID = 1, editID, isAdded = 0;
    /**
     * Holds the last clicked shift. It is empty until a click in this fragment, because the
     * restore checks a button without setting it.
     */
    String value = "";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The view is built, restored and wired only once; later calls return the same mFragView.
        if (viewCreated) {
            mFragView = inflater.inflate(R.layout.laboratory_fragment2, container, false);
            initAnnotation(this);
            setHasOptionsMenu(true);
            mySQLiteHelper = new MySQLiteHelper(getActivity());
            // Read once from the activity's static fields; later changes there are not seen here.
            taskID = ViewPager2Activity.taskID;
            userid = ViewPager2Activity.myUserID;
            JSONObject object;
            // Admins read the task's "Laboratory" object from selectedTask; others the local row.
            if (ViewPager2Activity.isAdmin == 1)
                object = ViewPager2Activity.selectedTask.optJSONObject("Laboratory");
            else
                object = mySQLiteHelper.checkLaboratoryExist(taskID, "");
            // A missing "Laboratory" object (null from optJSONObject) and an empty one both count
            // as no row.
            if (object != null && object.length() > 0) {
                editID = object.optInt("idLS");
                // Only exact matches check a button; any other entered text still sets isAdded to
                // 1 with no button checked.
                if (isEntered(object.optString("servicesTimeShiftLS"))) {
                    isAdded = 1;
                    if (object.optString("servicesTimeShiftLS").equals("24/7")) {
                        servicesTimeShiftRB1.setChecked(true);
                    } else if (object.optString("servicesTimeShiftLS").equals("12/6")) {
                        servicesTimeShiftRB2.setChecked(true);
                    } else if (object.optString("servicesTimeShiftLS").equals("6/6")) {
                        servicesTimeShiftRB3.setChecked(true);
                    }
                }
            } else
                editID = -1;
            servicesTimeShiftRB1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each listener sets value before saving, because saveData reads value and not
                    // the checked button.
                    value = "24/7";
                    saveData();
                }
            });
            servicesTimeShiftRB2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    value = "12/6";
                    saveData();
                }
            });
            servicesTimeShiftRB3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    value = "6/6";
                    saveData();
                }
            });

            // Admins and rows already synced see the page read-only.
            if (ViewPager2Activity.isAdmin == 1)
                setClickable(mainLayout);
            // isSyncLS is read from the loaded object, so for an admin it comes from selectedTask.
            if (object != null && object.optInt("isSyncLS") == 1)
                setClickable(mainLayout);
            viewCreated = false;
        }
        return mFragView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This runs whenever the page becomes visible, so each page applies its own swipe lock.
        if (isVisibleToUser)
            updateViewPager();
    }

    // Swiping on is allowed once this page's answer is entered.
    public void updateViewPager() {
        // Requires ViewPager2Activity as host. For example, on a new task swiping stays off until
        // one of the three shifts is clicked.
        if (isAdded == 1)
            ((ViewPager2Activity) getActivity()).enableViewPager();
        else
            ((ViewPager2Activity) getActivity()).disableViewPager();
    }

    /**
     * The constructor takes 153 strings, then taskID, userid, a literal 0 and two getDateTime()
     * stamps. value is string slot 2, and slot 1 and slots 3 to 153 are empty here.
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
                "", value,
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
                "", taskID, userid, 0, getDateTime(), getDateTime());
        // A known id is passed for both id arguments. Otherwise both are -1, and the returned id
        // is stored in editID.
        if (editID >= 0)
            mySQLiteHelper.insertLaboratory(obj, editID, editID);
        else
            editID = mySQLiteHelper.insertLaboratory(obj, -1, -1);
        // Any click sets value to a non-empty shift, so after the first click isAdded is 1.
        if (isEntered(value))
            isAdded = 1;
        updateViewPager();
    }
}
