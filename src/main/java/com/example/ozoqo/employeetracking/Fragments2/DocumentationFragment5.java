/*
 * Shows one yes/no question from a task's documentation record and writes the answer to the local
 * SQLite store as soon as a radio button is tapped. onCreateView builds the view once and takes
 * the task and user ids from the hosting ViewPager2Activity. It then ticks a button from the
 * stored medicineYesD value, read from the activity's selected task for admins or from the local
 * database otherwise. Each click sets value to "1" or "0" and calls saveData, which looks up the
 * local row again and then either updates it by id or inserts a new one.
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
import com.example.ozoqo.employeetracking.Models2.Documentation;
import com.example.ozoqo.employeetracking.R;

import java.util.ArrayList;

import org.json.JSONObject;

public class DocumentationFragment5 extends ParentFragment {

    @view
    public AppCompatEditText etServiceName;

    @view
    public RecyclerView recyclerView;

    @view
    public CardView centerProgressCard, centerProgressCard2;

    @view
    public RelativeLayout mainLayout;

    @view
    public AppCompatTextView tvEmpty;

    @view
    public FloatingActionButton floatingBtn;

    @view
    public SwipeRefreshLayout swipeRefresh;

    @view
    public AppCompatRadioButton yesRB;

    @view
    public AppCompatRadioButton noRB;

    public ArrayList<JSONObject> listData;
    public LinearLayoutManager layoutManager;
    public RecyclerAdapterWithInterface adapter;

    int loginID = -1;
    int updateFlag = -1;
    ArrayList<JSONObject> data = new ArrayList<>();

    /**
     * True only until the first onCreateView finishes; later calls return the stored view without
     * inflating again, so the listeners and checked state from the first pass stay in place.
     */
    boolean viewCreated = true;

    public MySQLiteHelper mySQLiteHelper;

    int userid = -1;
    int hfID = -1;
    int isDataSynced = -1;

    /**
     * Id of this task's documentation row, or -1 when none is known; saveData recomputes it before
     * each write.
     */
    int editID;

    int taskID = 1;
    public String hfName = "", district = "", type = "";
    public String date = "-1", endDate = "-1";
    public String firstname = "", lastname = "";

    /**
     * Answer to store, "1" for yes and "0" for no, set by the click listeners just before
     * saveData; it stays "" until the first click.
     */
    String value = "";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (viewCreated) {

            mFragView = inflater.inflate(R.layout.documentation_fragment5, container, false);
            // Every @view field below is read only after this call, so it must stay ahead of the
            // radio-button and layout code.
            initAnnotation(this);
            setHasOptionsMenu(true);

            mySQLiteHelper = new MySQLiteHelper(getActivity());
            // The casts assume the host is a ViewPager2Activity; any other host throws
            // ClassCastException here.
            taskID = ((ViewPager2Activity) getActivity()).taskID;
            userid = ((ViewPager2Activity) getActivity()).myUserID;

            JSONObject object;
            // optJSONObject gives null when the selected task has no "Documentation" object, which
            // leads to the no-record branch below.
            if (((ViewPager2Activity) getActivity()).isAdmin == 1) {
                object = ((ViewPager2Activity) getActivity()).selectedTask.optJSONObject("Documentation");
            } else {
                object = mySQLiteHelper.checkDocumentationExist(taskID, "");
            }

            // An empty object is treated the same as null: no known row, editID -1.
            if (object != null && object.length() > 0) {
                editID = object.optInt("idD");
                // optString yields "" for a missing key; only exactly "1" or "0" ticks a button,
                // and any other value leaves both unchecked.
                if (isEntered(object.optString("medicineYesD"))) {
                    if (object.optString("medicineYesD").equals("1")) {
                        yesRB.setChecked(true);
                    } else if (object.optString("medicineYesD").equals("0")) {
                        noRB.setChecked(true);
                    }
                }
            } else {
                editID = -1;
            }

            yesRB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each tap writes at once; there is no separate save step.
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

            if (((ViewPager2Activity) getActivity()).isAdmin == 1) {
                setClickable(mainLayout);
            }

            // optInt returns 0 when isSyncD is absent, so only a record flagged 1 makes this call;
            // an admin viewing a synced record makes it twice.
            if (object !=null && object.optInt("isSyncD") == 1) {
                setClickable(mainLayout);
            }

            viewCreated = false;
        }

        return mFragView;
    }

    public void saveData() {
                // The row is looked up again rather than reusing editID from onCreateView, because
                // for admins that id came from the selected task, and because an earlier tap may
                // have inserted a row since.
                JSONObject object = mySQLiteHelper.checkDocumentationExist(taskID, "");
                if (object != null && object.length() > 0) {
                    editID = object.optInt("idD");
                } else {
                    editID = -1;
                }
                // Only the fifth string argument carries the answer and every other string is
                // empty; it is followed by the task id, the user id, 0, and the current time
                // passed twice.
                Documentation model = new Documentation("", "", "", "",
                        value, "", "", "",
                        "", "", "", "",
                        "", "", "",
                        "", "", "",
                        "", "", "", "",
                        "", "", "",
                        "", "",
                        taskID, userid, 0, getDateTime(), getDateTime());
                // Example: the first tap with no local row leaves editID at -1, so the else branch
                // inserts and keeps the returned value; the next tap finds the row, takes its idD
                // and passes it as both id arguments.
                if (editID >= 0) {
                    mySQLiteHelper.insertDocumentation(model, editID, editID);
                } else {
                    editID = mySQLiteHelper.insertDocumentation(model, editID, -1);
                }
    }

}
