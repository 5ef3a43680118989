/*
 * Shows the proper-treatment yes/no question of an out-patient care record, with a comment box
 * that appears only for a "no" answer, and saves every change to the local SQLite database.
 * onCreateView builds the view once and loads the answer and comment, from the admin's selected
 * task or from the OPC row stored on the device for the task. It then attaches the listeners.
 * Radio clicks set value1 and text edits set value2. Both paths call saveData, which looks up the
 * task's row, then updates it or inserts a new one and keeps its id.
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
import com.example.ozoqo.employeetracking.Models2.OutPatientCare;
import com.example.ozoqo.employeetracking.R;

import java.util.ArrayList;

import org.json.JSONObject;

public class OutPatientCareFragment6 extends ParentFragment {

    @view
    public SwipeRefreshLayout swipeRefresh;
    @view
    public CardView centerProgressCard;
    @view
    public CardView centerProgressCard2;
    @view
    public RecyclerView recyclerView;
    @view
    public RelativeLayout mainLayout;
    @view
    public AppCompatTextView tvEmpty;
    @view
    public FloatingActionButton floatingBtn;

    @view
    public AppCompatEditText properTreatmentEdtTv;

    @view
    public AppCompatRadioButton yesRB, noRB;


    public RecyclerAdapterWithInterface adapter;
    public ArrayList<JSONObject> listData;
    public LinearLayoutManager layoutManager;
    int loginID = -1;
    int updateFlag = -1;
    ArrayList<JSONObject> data = new ArrayList<>();
    /**
     * Guards onCreateView so the layout is inflated and the listeners are attached only once;
     * later calls return the same mFragView.
     */
    boolean viewCreated = true;
    int userid = -1;
    int hfID = -1, isDataSynced = -1;
    int taskID = 1;

    public MySQLiteHelper mySQLiteHelper;

    public String hfName = "", district = "", type = "", date = "-1", endDate = "-1", firstname = "", lastname = "";

    int isAdded = 0;
    /**
     * Id of this task's stored OPC row, or -1 when none exists; saveData re-reads it before every
     * write.
     */
    int editID;
    public OutPatientCareFragment6() {
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        if (viewCreated) {
            mFragView = inflater.inflate(R.layout.out_patient_care_fragment6, container, false);
            initAnnotation(this);
            setHasOptionsMenu(true);

            // The comment box is hidden by default; only a stored or clicked "no" makes it
            // visible.
            properTreatmentEdtTv.setVisibility(View.GONE);
            mySQLiteHelper = new MySQLiteHelper(getActivity());

            taskID = ((ViewPager2Activity) getActivity()).taskID;
            userid = ((ViewPager2Activity) getActivity()).myUserID;

            JSONObject object = null;
            // Admins read the "OPC" object of the activity's selected task, others the device's
            // row for taskID; a null or empty result leaves editID at -1.
            if (((ViewPager2Activity) getActivity()).isAdmin == 1) {
                object = ((ViewPager2Activity) getActivity()).selectedTask.optJSONObject("OPC");
            } else {
                object = mySQLiteHelper.checkOPCExist(taskID, "");
            }

            if (object != null && object.length() > 0) {

                editID = object.optInt("idOPC");
                // "1" checks yes and keeps the box hidden and empty, "0" checks no and shows the
                // box; other entered values check neither button.
                if (isEntered(object.optString("properTreatmentYesOPC"))) {
                    if (object.optString("properTreatmentYesOPC").equals("1")) {
                        yesRB.setChecked(true);
                        properTreatmentEdtTv.setVisibility(View.GONE);
                        properTreatmentEdtTv.setText("");
                    } else if (object.optString("properTreatmentYesOPC").equals("0")) {
                        noRB.setChecked(true);
                        properTreatmentEdtTv.setVisibility(View.VISIBLE);
                    }
                }

                // The comment is restored apart from the answer, so stored text is put into the
                // box even when the box stays hidden.
                if (isEntered(object.optString("properTreatmentCommentOPC"))) {
                    properTreatmentEdtTv.setText(object.optString("properTreatmentCommentOPC"));
                }

            } else {
                editID = -1;
            }

            // The watcher is attached after the stored comment is restored, so filling the box on
            // load does not trigger a save. Every later change, including each typed character,
            // saves the whole text.
            properTreatmentEdtTv.addTextChangedListener(new TextWatcher() {

                public void afterTextChanged(Editable s) {
                    value2 = properTreatmentEdtTv.getText().toString();
                    saveData();
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }
            });

            // Yes saves first and then clears the box; setText("") fires the watcher, so a second
            // saveData runs with value2 set to "" and the stored comment is blanked as well.
            yesRB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    value1 = "1";

                    saveData();
                    properTreatmentEdtTv.setVisibility(View.GONE);
                    properTreatmentEdtTv.setText("");
                }
            });
            // No leaves any text already in the box and shows the box so a comment can be entered.
            noRB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    value1 = "0";
                    saveData();
                    properTreatmentEdtTv.setVisibility(View.VISIBLE);
                }
            });


            // Both the admin view and a row marked as synced (isSyncOPC 1) pass mainLayout to
            // setClickable from ParentFragment.
            if (((ViewPager2Activity) getActivity()).isAdmin == 1) {
                setClickable(mainLayout);
            }

            if (object != null && object.optInt("isSyncOPC") == 1) {
                setClickable(mainLayout);
            }


            viewCreated = false;
        }

        return mFragView;
    }


    /**
     * value1 holds "1" or "0" from the radios and value2 the comment text; both start empty and
     * are set only by the listeners, not from the loaded row.
     */
    String value1 = "";
    String value2 = "";

    /**
     * Each call writes both values together. For example, clicking no and then typing "x" saves
     * value1 "0" with value2 "", then value1 "0" with value2 "x".
     */
    public void saveData() {

        JSONObject object = mySQLiteHelper.checkOPCExist(taskID, "");
        if (object != null && object.length() > 0) {
            editID = object.optInt("idOPC");
        } else {
            editID = -1;
        }

        // value1 and value2 fill the eleventh and twelfth string arguments; the remaining strings
        // are empty.
        OutPatientCare admin = new OutPatientCare("", "", "",
                "", "", "", "", "", "",
                "", value1, value2, "", "", "",
                "", "", "", "",
                "", "", "", taskID, userid, 0,
                getDateTime(), getDateTime());

        // An existing id is passed as both id arguments; with no row, insertOPC gets -1 and the id
        // it returns is stored so later writes target that row.
        if (editID >= 0) {
            mySQLiteHelper.insertOPC(admin, editID, editID);
        } else {
            editID = mySQLiteHelper.insertOPC(admin, editID, -1);
        }
    }

}
