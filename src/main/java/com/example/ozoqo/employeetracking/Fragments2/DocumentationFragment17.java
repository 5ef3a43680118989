/*
 * Handles one yes/no documentation question for the current task, reading its stored answer from
 * the indoorPatientAbstractUseYesD key of the task's documentation record. onCreateView inflates
 * the layout once and loads the record, taking it from the activity's selected task when the user
 * is an admin and from the local SQLite helper otherwise. It checks the yes or no button that
 * matches the stored answer. A tap on either button stores "1" or "0" in value and calls saveData,
 * which fetches the record again and writes a Documentation model containing just this answer.
 * editID, shared by both methods, decides between updating and inserting.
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

import java.util.ArrayList;

import org.json.JSONObject;

public class DocumentationFragment17 extends ParentFragment {
    public RecyclerAdapterWithInterface adapter;
    @view
    public CardView centerProgressCard;
    @view
    public CardView centerProgressCard2;
    int editID;
    @view
    public AppCompatEditText etServiceName;
    @view
    public FloatingActionButton floatingBtn;
    public LinearLayoutManager layoutManager;
    public ArrayList<JSONObject> listData;
    @view
    public RelativeLayout mainLayout;
    public MySQLiteHelper mySQLiteHelper;
    @view
    public AppCompatRadioButton noRB;
    @view
    public RecyclerView recyclerView;
    @view
    public SwipeRefreshLayout swipeRefresh;
    @view
    public AppCompatTextView tvEmpty;
    @view
    public AppCompatRadioButton yesRB;
    int loginID = -1;
    int updateFlag = -1;
    ArrayList<JSONObject> data = new ArrayList<>();
    boolean viewCreated = true;
    int userid = -1;
    int hfID = -1;
    int isDataSynced = -1;
    int taskID = 1;
    public String hfName = "";
    public String district = "";
    public String type = "";
    public String date = "-1";
    public String endDate = "-1";
    public String firstname = "";
    public String lastname = "";
    /**
     * "1" after a yes tap, "0" after a no tap, "" before any tap; saveData reads it and is reached
     * only from the click listeners.
     */
    String value = "";

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //this is the method that will be called initially when this fragment comes front
        super.onCreateView(inflater, container, savedInstanceState);

        //not need to execute this method at the stage when task is been swipped
        if (viewCreated) {
            // Guarded by viewCreated, which is cleared at the end of the block, so repeat calls
            // reuse mFragView and do not reload the record or add listeners again.
            mFragView = inflater.inflate(com.example.ozoqo.employeetracking.R.layout.documentation_fragment17, container, false);
            // yesRB, noRB and mainLayout are first touched after this call, so the order has to
            // stay.
            initAnnotation(this);
            setHasOptionsMenu(true);


            mySQLiteHelper = new MySQLiteHelper(getActivity());



            // Both casts need a ViewPager2Activity host; taskID selects the record to load and
            // save, and userid is written into each model.
            taskID = ((ViewPager2Activity) getActivity()).taskID;
            userid = ((ViewPager2Activity) getActivity()).myUserID;
            JSONObject object1;
            // A missing "Documentation" entry on the selected task makes optJSONObject return
            // null, so editID ends up -1.
            if (((ViewPager2Activity) getActivity()).isAdmin == 1) {
                object1 = ((ViewPager2Activity) getActivity()).selectedTask.optJSONObject("Documentation");
            } else {
                object1 = mySQLiteHelper.checkDocumentationExist(taskID, "");
            }

            // Covers both null and empty objects; in either case no button is preselected.
            if (object1 != null && object1.length() > 0) {
                // optInt defaults to 0 if "idD" is absent, so the record is then handled as row 0
                // rather than as missing.
                editID = object1.optInt("idD");

                // Only the strings "1" and "0" select a button; other entered values check
                // neither.
                if (isEntered(object1.optString("indoorPatientAbstractUseYesD"))) {

                    if (object1.optString("indoorPatientAbstractUseYesD").equals("1")) {
                        yesRB.setChecked(true);
                    } else if (object1.optString("indoorPatientAbstractUseYesD").equals("0")) {
                        noRB.setChecked(true);

                    }
                }
            } else {
                editID = -1;
            }

            // Saving happens inside the click itself, so each tap causes one database write.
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


            // Both conditions lead to setClickable(mainLayout): being an admin, or a record with
            // isSyncD of 1; they are checked one after the other, not as alternatives.
            if (((ViewPager2Activity)getActivity()).isAdmin==1)
            {
                setClickable(mainLayout);
            }

            if (object1 != null&&object1.optInt("isSyncD")==1)
            {
                setClickable(mainLayout);
            }


            viewCreated = false;

        }
        return mFragView;
    }

    public void saveData() {

        // The record is fetched again here rather than reusing editID, since editID may come from
        // the admin path and a row inserted by an earlier tap must be picked up.
        JSONObject object = mySQLiteHelper.checkDocumentationExist(taskID, "");

        if (object != null && object.length() > 0) {
            editID = object.optInt("idD");
        } else {
            editID = -1;
        }

        // The answer is passed as the seventeenth text argument; the remaining twenty-six text
        // arguments are empty, then taskID, userid, 0 and two getDateTime() values.
        com.example.ozoqo.employeetracking.Models2.Documentation documentation =
                new com.example.ozoqo.employeetracking.Models2.Documentation("", "", "", "", ""
                        , "", "", "", "", ""
                        , "", "", "", "", ""
                        , "", value, "", "", ""
                        , "", "", "", "", ""
                        , "", "", taskID,userid,0,getDateTime(),getDateTime());

        // For example, idD 12 leads to insertDocumentation(documentation, 12, 12); with no row, -1
        // is passed twice and the returned value becomes editID.
        if (editID >= 0) {
            mySQLiteHelper.insertDocumentation(documentation, editID, editID);

        } else {
            editID = mySQLiteHelper.insertDocumentation(documentation, editID, -1);

        }

    }
}
