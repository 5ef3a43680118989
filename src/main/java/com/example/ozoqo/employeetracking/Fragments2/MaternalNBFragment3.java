/*
 * Records three things for a task's Maternal record, saving to local SQLite on every click or
 * edit: a yes/no ledger answer from radio buttons, client counts for three months, and a reason
 * text. onCreateView loads the record once and fills the controls, and only then attaches
 * listeners. Admins load the record from the host activity's selected task; other users load it
 * through MySQLiteHelper.checkMaternalExist. Each listener copies its control's value into one of
 * the value fields and calls saveData. saveData re-reads the stored row to choose update or insert
 * and writes a Maternal holding all five values at once.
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
import android.widget.LinearLayout;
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

public class MaternalNBFragment3 extends ParentFragment {


    @view
    public CardView centerProgressCard;
    @view
    public CardView centerProgressCard2;
    @view
    public RecyclerView recyclerView;
    @view
    public FloatingActionButton floatingBtn;
    @view
    public SwipeRefreshLayout swipeRefresh;
    @view
    public RelativeLayout mainLayout;
    @view
    public AppCompatTextView tvEmpty;

    @view
    public AppCompatRadioButton yesRB;
    @view
    public AppCompatRadioButton noRB;

    @view
    public AppCompatEditText mnbMonth1EdtTv;
    @view
    public AppCompatEditText mnbMonth2EdtTv;
    @view
    public AppCompatEditText mnbMonth3EdtTv;
    @view
    public LinearLayout layoutTv;

    @view
    public AppCompatEditText reasonANCEdtTvMNB;

    public RecyclerAdapterWithInterface adapter;
    public LinearLayoutManager layoutManager;
    public ArrayList<JSONObject> listData;
    int loginID = -1;
    int updateFlag = -1;
    ArrayList<JSONObject> data = new ArrayList<>();
    /**
     * True until the first onCreateView finishes; later calls return the cached mFragView without
     * re-inflating or attaching listeners again.
     */
    boolean viewCreated = true;

    public MySQLiteHelper mySQLiteHelper;

    int userid = -1;
    int hfID = -1;
    /**
     * Row id of the stored Maternal record (idMNB), or -1 when none exists; saveData refreshes it
     * before each write.
     */
    int editID;
    int isDataSynced = -1;
    int taskID = 1;


    public String hfName = "", district = "", type = "", firstname = "", lastname = "";
    public String date = "-1", endDate = "-1";
    /**
     * value holds the ledger answer, "1" for yes and "0" for no. value1 to value3 hold the three
     * month counts and value4 holds the reason. Every save sends all five together, so a value not
     * yet touched this session is sent as an empty string.
     */
    String value = "";
    String value1 = "";
    String value2 = "";
    String value3 = "";
    String value4 = "";


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        if (viewCreated) {


            mFragView = inflater.inflate(R.layout.maternal_nb_fragment3, container, false);

            initAnnotation(this);

            setHasOptionsMenu(true);


            mySQLiteHelper = new MySQLiteHelper(getActivity());


            // Task and user ids are read from the host activity; the casts throw
            // ClassCastException if the fragment sits in any other activity.
            taskID = ((ViewPager2Activity) getActivity()).taskID;
            userid = ((ViewPager2Activity) getActivity()).myUserID;
            JSONObject obData = null;
            // Admins view the record embedded in the activity's selected task; other users read
            // the local copy for this task.
            if (((ViewPager2Activity) getActivity()).isAdmin == 1) {
                obData = ((ViewPager2Activity) getActivity()).selectedTask.optJSONObject("Maternal");
            } else {
                obData = mySQLiteHelper.checkMaternalExist(taskID, "");
            }
            if (obData != null && obData.length() > 0) {
                editID = obData.optInt("idMNB");

                // "1" checks yes and shows the month fields in layoutTv; "0" checks no and blanks
                // the month fields. Listeners are attached later, so none of this loading triggers
                // a save.
                if (isEntered(obData.optString("ancLedgerYesMNB"))) {
                    if (obData.optString("ancLedgerYesMNB").equals("1")) {
                        yesRB.setChecked(true);
                        layoutTv.setVisibility(View.VISIBLE);
                    } else if (obData.optString("ancLedgerYesMNB").equals("0")) {
                        noRB.setChecked(true);
                        mnbMonth1EdtTv.setText("");
                        mnbMonth2EdtTv.setText("");
                        mnbMonth3EdtTv.setText("");
                    }
                }
                // Each stored count or reason is applied only when isEntered accepts it; otherwise
                // the field is left as inflated.
                if (isEntered(obData.optString("ancClientsMonth1MNB"))) {
                    mnbMonth1EdtTv.setText(obData.optString("ancClientsMonth1MNB"));
                }
                if (isEntered(obData.optString("ancClientsMonth2MNB"))) {
                    mnbMonth2EdtTv.setText(obData.optString("ancClientsMonth2MNB"));
                }
                if (isEntered(obData.optString("ancClientsMonth3MNB"))) {
                    mnbMonth3EdtTv.setText(obData.optString("ancClientsMonth3MNB"));
                }
                if (isEntered(obData.optString("reasonANCEdtTvMNB"))) {
                    reasonANCEdtTvMNB.setText(obData.optString("reasonANCEdtTvMNB"));
                }


            } else {
                editID = -1;
            }


            // Yes saves "1" first and then shows layoutTv so the month fields can be filled.
            yesRB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    value = "1";
                    saveData();
                    layoutTv.setVisibility(View.VISIBLE);
                }
            });
            // No saves "0" first, then blanks the months, and each setText fires that field's
            // watcher, which saves again. Example: months 5, 7, 9 produce saves of (0,5,7,9), then
            // (0,,7,9), (0,,,9) and finally (0,,,). layoutTv is not hidden here.
            noRB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    value = "0";
                    saveData();
                    mnbMonth1EdtTv.setText("");
                    mnbMonth2EdtTv.setText("");
                    mnbMonth3EdtTv.setText("");
                }
            });

            // The three month watchers and the reason watcher share one pattern: copy the field's
            // full text into its value field, then save the whole record.
            mnbMonth1EdtTv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    value1 = mnbMonth1EdtTv.getText().toString();
                    saveData();
                }
            });

            mnbMonth2EdtTv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    value2 = mnbMonth2EdtTv.getText().toString();
                    saveData();
                }
            });

            mnbMonth3EdtTv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    value3 = mnbMonth3EdtTv.getText().toString();
                    saveData();
                }
            });

            reasonANCEdtTvMNB.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    value4 = reasonANCEdtTvMNB.getText().toString();
                    saveData();
                }
            });


            // Admin views and records already marked synced (isSyncMNB == 1) both pass mainLayout
            // to setClickable.
            if (((ViewPager2Activity) getActivity()).isAdmin == 1) {
                setClickable(mainLayout);
            }
            if (obData != null)
                if (obData.optInt("isSyncMNB") == 1) {
                    setClickable(mainLayout);
                }

            viewCreated = false;
        }


        return mFragView;
    }

    public void saveData() {
        // Re-reading the row rather than trusting editID lets a row inserted by an earlier call
        // become the update target.
        JSONObject obData = mySQLiteHelper.checkMaternalExist(taskID, "");
        if (obData != null && obData.length() > 0) {
            editID = obData.optInt("idMNB");
        } else {
            editID = -1;
        }

        // value through value4 fill the third to seventh string slots. The remaining slots are
        // empty and are followed by task id, user id, the constant 0 and two getDateTime stamps.
        Maternal data = new Maternal("", "", value, value1, value2, value3, value4, "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", taskID, userid, 0, getDateTime(), getDateTime());

        // For an existing row, editID is passed as both ids. For a new row, -1 is passed and
        // insertMateral's return value becomes editID. Example: the first edit on an empty task
        // inserts, and the next edit finds that row and updates it.
        if (editID >= 0) {
            mySQLiteHelper.insertMateral(data, editID, editID);
        } else {
            editID = mySQLiteHelper.insertMateral(data, editID, -1);
        }


    }


}
