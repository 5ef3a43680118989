/*
 * Shows one yes/no question with a comment box that appears only for a "no" answer. It fills these
 * widgets from the current task's maternal record and writes the answer back on every change.
 * onCreateView inflates the layout once, loads the record (from the selected task for admins, from
 * the local database otherwise), restores the widgets, and only then attaches listeners. Each
 * click or text change sets value1 or value2 and calls saveData. saveData looks the record up
 * again, then updates the row or inserts a new one.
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
import com.example.ozoqo.employeetracking.Models2.Maternal;
import com.example.ozoqo.employeetracking.R;

import java.util.ArrayList;

import org.json.JSONObject;

public class MaternalNBFragment15 extends ParentFragment {

    @view
    public AppCompatRadioButton yesRB;
    @view
    public AppCompatRadioButton noRB;
    @view
    public AppCompatEditText vacuumEdtTv;
    @view
    public FloatingActionButton floatingBtn;
    @view
    public RecyclerView recyclerView;
    @view
    public SwipeRefreshLayout swipeRefresh;
    @view
    public RelativeLayout mainLayout;
    @view
    public AppCompatTextView tvEmpty;
    int loginID=-1;
    int updateFlag=-1;
    @view
    public CardView centerProgressCard, centerProgressCard2;

    public RecyclerAdapterWithInterface adapter;
    public LinearLayoutManager layoutManager;
    public MySQLiteHelper mySQLiteHelper;
    public ArrayList<JSONObject> listData;

    ArrayList<JSONObject> data = new ArrayList<>();
    /**
     * Guards onCreateView so the layout is inflated and wired only on the first call. Later calls
     * return the same mFragView with its widget state, and no second set of listeners is added.
     */
    boolean viewCreated = true;

    int userid = -1, hfID = -1, isDataSynced = -1, taskID = 1;

    public String hfName = "", district = "", type = "", date = "-1", endDate = "-1", firstname = "", lastname = "";

    /**
     * Pending answer ("1" yes, "0" no) and comment text that saveData writes. Both start empty and
     * only the listeners set them; restoring a stored record does not.
     */
    String value1="", value2="";
    /**
     * Row id of the maternal record, or -1 while none exists. saveData refreshes it from the
     * database before each write.
     */
    int editID;

    public MaternalNBFragment15() {
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (viewCreated) {
            mFragView = inflater.inflate(R.layout.maternal_nb_fragment15, container, false);
            initAnnotation(this);
            setHasOptionsMenu(true);
            // The comment box starts hidden and is shown only for a stored or clicked "no" answer.
            vacuumEdtTv.setVisibility(View.GONE);

            mySQLiteHelper=new MySQLiteHelper(getActivity());


            taskID = ViewPager2Activity.taskID;
            userid = ViewPager2Activity.myUserID;

            JSONObject maternal;
            // Admins see the record nested under "Maternal" in the selected task, and other users
            // read the local row for this task. If either result is null or empty, editID is set
            // to -1.
            if (ViewPager2Activity.isAdmin == 1) {
                maternal = ViewPager2Activity.selectedTask.optJSONObject("Maternal");
            } else {
                maternal = mySQLiteHelper.checkMaternalExist(taskID, "");
            }


            if (maternal != null && maternal.length() > 0) {
                editID = maternal.optInt("idMNB");
                // Only "1" and "0" change the radios. Any other entered value leaves both
                // unchecked and the box hidden.
                if (isEntered(maternal.optString("vacuumDeliveryYesMNB"))) {

                    // The box cleared here is refilled by the comment check below when a comment
                    // is stored, because that check runs after this branch.
                    if (maternal.optString("vacuumDeliveryYesMNB").equals("1")) {
                        yesRB.setChecked(true);
                        vacuumEdtTv.setVisibility(View.GONE);
                        vacuumEdtTv.setText("");
                    } else if (maternal.optString("vacuumDeliveryYesMNB").equals("0")) {
                        noRB.setChecked(true);
                        vacuumEdtTv.setVisibility(View.VISIBLE);
                    }
                }

                if (isEntered(maternal.optString("vacuumDeliveryCommentMNB"))) {
                    vacuumEdtTv.setText(maternal.optString("vacuumDeliveryCommentMNB"));
                }

            } else {
                editID = -1;
            }


            // Listeners are attached only after restoring, so the setText and setChecked calls
            // above do not reach saveData.
            vacuumEdtTv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Every change, including the clear done by the yes button, stores the whole
                    // text and saves. Each keystroke therefore costs one lookup and one write.
                    value2=vacuumEdtTv.getText().toString();
                    saveData();
                }
            });


            yesRB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // saveData runs before the box is cleared, and the clear then fires the text
                    // watcher, which saves again with value2 empty. Example: with "late" typed,
                    // the first write carries "1"/"late" and the second carries "1"/"".
                    value1 = "1";
                    saveData();
                    vacuumEdtTv.setVisibility(View.GONE);
                    vacuumEdtTv.setText("");
                }
            });

            noRB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // "No" keeps any typed comment and only reveals the box.
                    value1 = "0";
                    saveData();
                    vacuumEdtTv.setVisibility(View.VISIBLE);
                }
            });




            // setClickable is applied to mainLayout for admins, and again for records whose
            // isSyncMNB is 1. Both conditions can hold at once.
            if (ViewPager2Activity.isAdmin == 1) {
                setClickable(mainLayout);
            }
            if(maternal!=null)
            if (maternal.optInt("isSyncMNB") == 1) {
                setClickable(mainLayout);
            }
            viewCreated = false;
        }
        return mFragView;
    }


    public void saveData() {

        // The row is looked up again rather than reusing editID. The onCreateView value may come
        // from the admin copy, and an earlier save may have created the row since then.
        JSONObject maternal = mySQLiteHelper.checkMaternalExist(taskID, "");
        if (maternal != null && maternal.length() > 0) {
            editID = maternal.optInt("idMNB");
        } else {
            editID = -1;
        }

        // This is a positional constructor: the answer and comment are the 26th and 27th of 55
        // strings, and all other strings are empty. They are followed by taskID, userid, 0 and two
        // getDateTime() values.
        Maternal data = new Maternal(
                "", "", "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "", "", "",
                "", value1, value2,
                "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                taskID, userid, 0, getDateTime(), getDateTime());


        // An existing row is updated by passing its id twice. Otherwise -1 is passed and the
        // returned value becomes editID.
        if (editID >= 0) {
            mySQLiteHelper.insertMateral(data, editID, editID);
        } else {
            editID = mySQLiteHelper.insertMateral(data, editID, -1);
        }
    }
}
