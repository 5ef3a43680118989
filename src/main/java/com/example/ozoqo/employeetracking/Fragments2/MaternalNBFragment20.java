/*
 * A form page that records a yes/no post-abortion answer for the current task, plus a free-text
 * comment that is shown only for "no". The answer and comment are stored in the task's maternal
 * record in local SQLite. onCreateView loads the record (from the activity's selectedTask for
 * admins, otherwise from the database), restores the radio choice and comment, and then attaches
 * listeners. Every radio click and every edit of the comment calls saveData, which upserts a
 * Maternal carrying value1 and value2. Unlike the shift page, it never enables or disables the
 * pager.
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

public class MaternalNBFragment20 extends ParentFragment {
    public RecyclerAdapterWithInterface adapter;
    public LinearLayoutManager layoutManager;
    public ArrayList<JSONObject> listData;
    public MySQLiteHelper mySQLiteHelper;

    @view
    public AppCompatRadioButton yesRB;
    @view
    public AppCompatRadioButton noRB;

    @view
    public RelativeLayout mainLayout;

    @view
    public CardView centerProgressCard;

    @view
    public CardView centerProgressCard2;

    @view
    public SwipeRefreshLayout swipeRefresh;

    @view
    public RecyclerView recyclerView;

    @view
    public AppCompatTextView tvEmpty;

    @view
    public FloatingActionButton floatingBtn;

    @view
    public AppCompatEditText postAbortionEdtTv;

    int loginID = -1;
    public String firstname = "";
    public String lastname = "";
    int updateFlag = -1;
    ArrayList<JSONObject> data = new ArrayList<>();
    /**
     * Ensures inflation, restoring and listener wiring happen once; later onCreateView calls
     * return the cached mFragView.
     */
    boolean viewCreated = true;
    int userid = -1;
    int hfID = -1;
    public String date = "-1";
    public String endDate = "-1";
    int isDataSynced = -1;
    int taskID = 1;
    public String hfName = "";
    public String district = "";
    public String type = "";
    /**
     * Row id of this task's maternal record, or -1 when none exists.
     */
    int editID;
    /**
     * value1 holds "1" for yes and "0" for no and is set only by the radio listeners; value2 holds
     * the comment text and is set only by the text watcher.
     */
    String value1 = "";
    String value2 = "";


    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if(viewCreated) {
            mFragView = inflater.inflate(R.layout.maternal_nb_fragment20, container, false);
            initAnnotation(this);
            super.setHasOptionsMenu(true);
            // The comment box starts hidden; only a stored "0" answer or a click on No shows it.
            postAbortionEdtTv.setVisibility(View.GONE);

            mySQLiteHelper = new MySQLiteHelper(getActivity());
            JSONObject object;
            taskID = ((ViewPager2Activity)getActivity()).taskID;
            userid = ((ViewPager2Activity)getActivity()).myUserID;
            // Admins read the record from the activity's selectedTask under "Maternal"; other
            // users read the local row for this taskID.
            if (((ViewPager2Activity)getActivity()).isAdmin == 1) {
                object = ((ViewPager2Activity)getActivity()).selectedTask.optJSONObject("Maternal");
            } else {
                object = mySQLiteHelper.checkMaternalExist(taskID, "");
            }
            if (object != null && object.length() > 0) {
                editID = object.optInt("idMNB");
                // A stored "1" checks Yes, then hides and clears the box. A stored "0" checks No
                // and shows the box. Any other entered value leaves both buttons unchecked.
                if (isEntered(object.optString("postAbortionYesMNB"))) {
                    if (object.optString("postAbortionYesMNB").equals("1")){
                        yesRB.setChecked(true);
                        postAbortionEdtTv.setVisibility(View.GONE);
                        postAbortionEdtTv.setText("");
                    } else if (object.optString("postAbortionYesMNB").equals("0")){
                        noRB.setChecked(true);
                        postAbortionEdtTv.setVisibility(View.VISIBLE);
                    }
                }
                // The saved comment is restored whatever the answer. For a "1" record it lands in
                // the hidden box, because this runs after the clearing above.
                if (isEntered(object.optString("postAbortionCommentMNB"))) {
                    postAbortionEdtTv.setText(object.optString("postAbortionCommentMNB"));
                }
            } else {
                editID = -1;
            }
            // The watcher is attached only after the saved comment has been restored, so setText
            // during loading does not trigger a save.
            postAbortionEdtTv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Saves on every change, so typing a ten-character comment performs ten
                    // database reads and writes.
                    value2 = postAbortionEdtTv.getText().toString();
                    saveData();
                }
            });

            yesRB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The answer is saved before the box is hidden; the comment text itself is
                    // left untouched.
                    value1 = "1";
                    saveData();
                    postAbortionEdtTv.setVisibility(View.GONE);
                }
            });
            noRB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    value1 = "0";
                    saveData();
                    postAbortionEdtTv.setVisibility(View.VISIBLE);
                }
            });

            // Admin viewers and records already marked synced (isSyncMNB == 1) both pass
            // mainLayout to setClickable, after the listeners are attached.
            if (((ViewPager2Activity)getActivity()).isAdmin == 1) {
                setClickable(mainLayout);
            }
            if (object != null) {
                if (object.optInt("isSyncMNB") == 1) {
                    setClickable(mainLayout);
                }
            }
            viewCreated = false;
        }
        return mFragView;
    }


    public void saveData() {
        // The record is re-read on every save because MaternalNBFragment2 writes to the same idMNB
        // row through the same lookup, and either page may create it first.
        JSONObject object = mySQLiteHelper.checkMaternalExist(taskID, "");
        if (object != null && object.length() > 0) {
            editID = object.optInt("idMNB");
        } else {
            editID = -1;
        }

            // value1 and value2 are the only non-empty text arguments; the others are empty
            // strings, followed by taskID, userid, 0 and two timestamps.
            Maternal diet = new Maternal("",
                    "", "", "", "",
                    "", "", "", "",
                    "", "", "", "",
                    "", "", "", "",
                    "", "", "", "",
                    "", "", "", "",
                    "", "", "", "",
                    "", "", "", "",
                    "", "", value1, value2,
                    "", "", "", "",
                    "", "", "", "",
                    "", "", "", "",
                    "", "", "", "",
                    "", "", taskID, userid, 0,
                    getDateTime(), getDateTime());
            // An existing id is passed twice to update that row. With no row, -1 triggers an
            // insert, and storing the returned id makes the next keystroke update that row.
            if (editID >= 0) {
                mySQLiteHelper.insertMateral(diet, editID, editID);
            } else {
                editID = mySQLiteHelper.insertMateral(diet, editID, -1);
            }
    }
}
