/*
 * Edits four text answers of a task's Maternal record and saves each change to the local SQLite
 * store as it is typed. onCreateView builds the view once and loads the record: admins read it
 * from ViewPager2Activity.selectedTask, other users through checkMaternalExist for taskID. It
 * copies the filled answers into the edit fields and counts them in isAdded. Each field's
 * TextWatcher stores its text in value1 to value4 and calls saveData, which looks up the row id
 * again, inserts or updates the record, recounts the filled answers from the stored row and lets
 * updateViewPager enable paging only when at least three of the four are filled.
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

public class MaternalNBFragment9 extends ParentFragment {

    @view
    public RelativeLayout mainLayout;
    @view
    public SwipeRefreshLayout swipeRefresh;
    @view
    public RecyclerView recyclerView;
    @view
    public FloatingActionButton floatingBtn;
    @view
    public CardView centerProgressCard;
    @view
    public CardView centerProgressCard2;
    @view
    public AppCompatTextView tvEmpty;
    int loginID = -1, updateFlag = -1;
    ArrayList< JSONObject > data = new ArrayList < JSONObject > ();
    boolean viewCreated = true;
    int userid = -1;
    /**
     * Row id of the stored Maternal record for this task, or -1 when none exists; saveData
     * refreshes it from the database before every write.
     */
    int editID;
    int hfID = -1;
    int isDataSynced = -1;
    /**
     * Replaced by ViewPager2Activity.taskID in onCreateView, so the initial 1 only holds before
     * the view is built.
     */
    int taskID = 1;
    /**
     * Number of the four answers currently counted as entered, from 0 to 4; updateViewPager needs
     * at least 3 to enable paging.
     */
    int isAdded = 0;
    public String hfName = "";
    public String district = "";
    public String type = "";
    public String date = "-1";
    public String endDate = "-1";
    public String firstname = "";
    public String lastname = "";
    /**
     * Latest text seen by each field's watcher; they stay empty until the user edits that field,
     * even when onCreateView put stored text into it.
     */
    String value1 = "", value2 = "", value3 = "", value4 = "";

    public RecyclerAdapterWithInterface adapter;
    public LinearLayoutManager layoutManager;
    public ArrayList < JSONObject > listData;
    public MySQLiteHelper mySQLiteHelper;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Setup runs only on the first call because viewCreated is cleared at the end; later calls
        // return the same mFragView without reloading the record or attaching a second set of
        // watchers.
        if (viewCreated) {
            mFragView = inflater.inflate(R.layout.maternal_nb_fragment9, container, false);
            // The @view fields such as nvdsMonth1EdtTv are used right after this call, so it must
            // come before the record is copied into them.
            initAnnotation(this);
            setHasOptionsMenu(true);
            mySQLiteHelper = new MySQLiteHelper(getActivity());
            // taskID and userid come from static fields of ViewPager2Activity, so that activity
            // must have set them before this view is built.
            taskID = ViewPager2Activity.taskID;
            userid = ViewPager2Activity.myUserID;
            JSONObject jsonObject;
            // Admins read the record already carried in the selected task's JSON under "Maternal";
            // other users read the local SQLite copy for this task.
            if (ViewPager2Activity.isAdmin == 1) {
                jsonObject = ViewPager2Activity.selectedTask.optJSONObject("Maternal");
            } else {
                jsonObject = mySQLiteHelper.checkMaternalExist(taskID, "");
            }
            // An empty JSON object is handled like a missing record, leaving editID at -1.
            if (jsonObject != null && jsonObject.length() > 0) {
                editID = jsonObject.optInt("idMNB");
                // Each answer that isEntered accepts is shown and counted; a record with months 1
                // and 2 and the reason filled leaves isAdded at 3.
                if(isEntered(jsonObject.optString("nvdsMonth1MNB"))){
                    isAdded++;
                    nvdsMonth1EdtTv.setText(jsonObject.optString("nvdsMonth1MNB"));
                }
                if(isEntered(jsonObject.optString("nvdsMonth2MNB"))){
                    isAdded++;
                    nvdsMonth2EdtTv.setText(jsonObject.optString("nvdsMonth2MNB"));
                }
                if(isEntered(jsonObject.optString("nvdsMonth3MNB"))){
                    isAdded++;
                    nvdsMonth3EdtTv.setText(jsonObject.optString("nvdsMonth3MNB"));
                }
                if(isEntered(jsonObject.optString("reasonNVDsEdtTvMNB"))){
                    isAdded++;
                    reasonNVDsEdtTvMNB.setText(jsonObject.optString("reasonNVDsEdtTvMNB"));
                }
            }else{
                editID = -1;
            }

            // Watchers are attached only after the stored text has been set, so loading does not
            // fire saveData; from here on every keystroke in this field triggers a full save.
            nvdsMonth1EdtTv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    value1 = nvdsMonth1EdtTv.getText().toString();
                    saveData();
                }
            });

            nvdsMonth2EdtTv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    value2 = nvdsMonth2EdtTv.getText().toString();
                    saveData();
                }
            });

            nvdsMonth3EdtTv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    value3 = nvdsMonth3EdtTv.getText().toString();
                    saveData();
                }
            });
            reasonNVDsEdtTvMNB.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    value4 = reasonNVDsEdtTvMNB.getText().toString();
                    saveData();
                }
            });

            // Admin views and records whose isSyncMNB is 1 both pass the whole mainLayout to
            // setClickable.
            if (ViewPager2Activity.isAdmin == 1) {
                setClickable(mainLayout);
            }
            if (jsonObject != null) {
                int isSyncMNB = jsonObject.optInt("isSyncMNB");
                if (isSyncMNB == 1) {
                    setClickable(mainLayout);
                }
            }
            viewCreated = false;
        }
        return mFragView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time this page becomes visible the paging state is recomputed from isAdded, which
        // holds the count from the last load or save.
        if (isVisibleToUser) {
            updateViewPager();
        }
    }

    /**
     * For example, isAdded 3 or 4 enables paging and 2 disables it; the cast requires the host
     * activity to be ViewPager2Activity.
     */
    public void updateViewPager() {
        if (isAdded >= 3) {
            ((ViewPager2Activity) getActivity()).enableViewPager();
        } else {
            ((ViewPager2Activity) getActivity()).disableViewPager();
        }
    }

    @view
    public AppCompatRadioButton yesRB, noRB;

    @view
    public AppCompatEditText nvdsMonth1EdtTv, nvdsMonth2EdtTv, nvdsMonth3EdtTv, reasonNVDsEdtTvMNB;


    public void saveData() {
        // The row id is looked up again before every write, so the update branch is taken whenever
        // a row for taskID exists at save time.
        JSONObject jsonObject = mySQLiteHelper.checkMaternalExist(taskID, "");
        if (jsonObject != null && jsonObject.length() > 0) {
            editID = jsonObject.optInt("idMNB");
        } else {
            editID = -1;
        }

        // Only value1 to value4, the 12th to 15th arguments, carry text; every other text argument
        // is empty, followed by taskID, userid, 0 and two getDateTime() stamps.
        Maternal maternal = new Maternal("", "", "", "",
                "", "", "", "",
                "", "", "", value1,
                value2, value3, value4, "",
                "", "", "", "",
                "", "", "", "",
                "", "", "", "",
                "", "", "", "",
                "", "", "", "",
                "", "", "", "",
                "", "", "", "",
                "", "", "", "",
                "", "", "", "",
                "", "", "", taskID, userid,
                (int) 0, getDateTime(), getDateTime());

        // With an existing row its id is passed twice; with none, -1 is passed and the id that
        // insertMateral returns becomes editID.
        if (editID >= 0) {
            mySQLiteHelper.insertMateral(maternal, editID, editID);
        } else {
            editID = mySQLiteHelper.insertMateral(maternal, editID, -1);
        }

        // The count comes from the stored row, not from value1 to value4, so answers loaded but
        // not edited in this visit still count.
        isAdded = 0;
        jsonObject = mySQLiteHelper.checkMaternalExist(taskID, "");
        if (jsonObject != null && jsonObject.length() > 0) {
            if (isEntered(jsonObject.optString("nvdsMonth1MNB"))) {
                isAdded++;
            }
            if (isEntered(jsonObject.optString("nvdsMonth2MNB"))) {
                isAdded++;
            }
            if (isEntered(jsonObject.optString("nvdsMonth3MNB"))) {
                isAdded++;
            }
            if (isEntered(jsonObject.optString("reasonNVDsEdtTvMNB"))) {
                isAdded++;
            }
            // If the lookup after saving finds no row, isAdded stays 0 and the paging state is
            // left unchanged.
            updateViewPager();
        }
    }
}
