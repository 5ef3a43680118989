/*
 * Shows one yes/no question and saves each answer at once to the local database. onCreateView
 * builds the view a single time, takes taskID, the user id and isAdmin from the host
 * ViewPager2Activity, loads the stored Documentation record and checks the radio button matching
 * its stockRegisterEFYesD field. Clicking yesRB or noRB sets value and calls saveData, which looks
 * the record up again and then either updates it by id or inserts a new one.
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

public class DocumentationFragment19 extends ParentFragment {
    @view
    public RecyclerView recyclerView;
    @view
    public SwipeRefreshLayout swipeRefresh;
    @view
    public CardView centerProgressCard, centerProgressCard2;
    public MySQLiteHelper mySQLiteHelper;
    @view
    public AppCompatTextView tvEmpty;
    @view
    public FloatingActionButton floatingBtn;
    public ArrayList<JSONObject> listData;
    public RecyclerAdapterWithInterface adapter;
    public LinearLayoutManager layoutManager;
    int loginID = -1;
    int updateFlag = -1;
    ArrayList<JSONObject> data = new ArrayList<JSONObject>();
    /**
     * Cleared at the end of the first onCreateView, so later calls skip inflation and setup and
     * return the cached mFragView.
     */
    boolean viewCreated = true;
    /**
     * Id of this task's stored record, or -1 when none exists.
     */
    int editID;
    int userid = -1;
    int hfID = -1;
    int isDataSynced = -1;
    int taskID = 1;
    public String hfName = "";
    public String district = "";
    public String type = "";
    public String date = "-1";
    public String endDate = "-1";
    @view
    public RelativeLayout mainLayout;
    public String firstname = "";
    public String lastname = "";
    /**
     * The answer to write: "1" from yesRB, "0" from noRB.
     */
    String value = "";
    @view
    public AppCompatRadioButton yesRB, noRB;
    @view
    public AppCompatEditText etServiceName;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        if (viewCreated) {
            setHasOptionsMenu(true);
            mFragView = inflater.inflate(R.layout.documentation_fragment19, container, false);
            initAnnotation(this);
            mySQLiteHelper = new MySQLiteHelper(getActivity());
            // These casts require a ViewPager2Activity host; any other activity throws
            // ClassCastException here.
            taskID = ((ViewPager2Activity) getActivity()).taskID;
            userid = ((ViewPager2Activity) getActivity()).myUserID;

            JSONObject obejct = null;
            // Admins read the object under "Documentation" in selectedTask, which is null when
            // that key is missing; other users read the local record for taskID.
            if (((ViewPager2Activity) getActivity()).isAdmin == 1) {
                obejct = ((ViewPager2Activity) getActivity()).selectedTask.optJSONObject("Documentation");
            } else {
                obejct = mySQLiteHelper.checkDocumentationExist(taskID, "");
            }

            if (obejct != null && obejct.length() > 0) {
                // optInt gives 0 when "idD" is absent, so a record without an id yields editID 0,
                // not -1.
                editID = obejct.optInt("idD");
                // Only "1" or "0" checks a button; any other entered text leaves both unchecked.
                if (isEntered(obejct.optString("stockRegisterEFYesD"))) {
                    if (obejct.optString("stockRegisterEFYesD").equals("1"))
                        yesRB.setChecked(true);
                    else if (obejct.optString("stockRegisterEFYesD").equals("0"))
                        noRB.setChecked(true);
                }
            } else {
                editID = -1;
            }

            yesRB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    value = "1";
                    saveData();
                }
            });

            noRB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    value = "0";
                    saveData();
                }
            });

            // Either an admin user or a record with isSyncD equal to 1 sends mainLayout through
            // setClickable.
            if (((ViewPager2Activity) getActivity()).isAdmin == 1) {
                setClickable(mainLayout);
            }

            if (obejct != null && obejct.optInt("isSyncD") == 1) {
                setClickable(mainLayout);
            }

            viewCreated = false;
        }
        return mFragView;
    }

    public void saveData() {
        // Queries the database again rather than reusing editID, because for admins that id came
        // from selectedTask.
        JSONObject obejct = mySQLiteHelper.checkDocumentationExist(taskID, "");
        if (obejct != null && obejct.length() > 0) {
            editID = obejct.optInt("idD");
        } else {
            editID = -1;
        }

        // Only the 19th string argument carries the answer; the others are empty, followed by
        // taskID, userid, 0 and two getDateTime() calls.
        Documentation doc = new Documentation("", "",
                "", "",
                "","",
                "","",
                "","",
                "","",
                "","",
                "","",
                "","",
                value,"",
                "","",
                "","",
                "","",
                "",taskID, userid,
                0, getDateTime(), getDateTime());
        // An existing id is passed in both id arguments; otherwise -1 goes in and the returned
        // value is kept as editID.
        if (editID >= 0) {
            mySQLiteHelper.insertDocumentation(doc, editID, editID);
        } else {
            editID = mySQLiteHelper.insertDocumentation(doc, editID, -1);
        }
    }
}
