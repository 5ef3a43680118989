/*
 * Lets the user edit four free-text entries of an out-patient care record for the host activity's
 * current task, and saves them to the local SQLite helper as the user types. onCreateView reads
 * the activity's taskID, user id and admin flag, then loads the existing record: admins get it
 * from the activity's selected task, everyone else from the database. It pre-fills the fields and
 * counts the filled ones in isAdded. Each text change stores that field's text and calls saveData,
 * which writes the record, recounts from the stored copy and calls updateViewPager. That count
 * controls swiping in the host pager, so the fragment must be hosted by ViewPager2Activity.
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

public class OutPatientCareFragment8 extends ParentFragment {


    public LinearLayoutManager layoutManager;

    public MySQLiteHelper mySQLiteHelper;
    int loginID = -1;
    int updateFlag = -1;
    ArrayList<JSONObject> data = new ArrayList<>();
    /**
     * Starts true so the first onCreateView call does the full setup; it is set false once setup
     * ends.
     */
    boolean viewCreated = true;
    int userid = -1, hfID = -1,isDataSynced = -1;
    public String hfName = "", district = "",type = "", date = "-1",
            endDate = "-1", firstname = "", lastname = "";
    /**
     * taskID is overwritten from the activity in onCreateView. editID is the id of the record
     * found by the last lookup, or -1 when there is none. isAdded is how many of the four entries
     * isEntered accepts, and updateViewPager compares it with 3.
     */
    int taskID = 1,isAdded = 0,editID;
    public ArrayList<JSONObject> listData;
    public RecyclerAdapterWithInterface adapter;

    @view
    public CardView centerProgressCard,centerProgressCard2;
    @view public RecyclerView recyclerView;
    @view public RelativeLayout mainLayout;
    @view public AppCompatTextView tvEmpty;
    @view public FloatingActionButton floatingBtn;
    @view public SwipeRefreshLayout swipeRefresh;
    @view public AppCompatEditText prMonth1EdtTv;
    @view public AppCompatEditText prMonth2EdtTv;
    @view public AppCompatEditText prMonth3EdtTv;
    @view public AppCompatEditText reasonPrEdtTv;
    @view public AppCompatRadioButton yesRB,noRB;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // The guard makes setup run once per fragment instance. Later calls return the cached
        // mFragView, so watchers are not attached twice and isAdded is not counted again on top of
        // its earlier value.
        if (viewCreated) {
            mFragView = inflater.inflate(R.layout.out_patient_care_fragment8, container, false);
            // initAnnotation(this) runs right after inflation and before any @view field is read
            // below.
            initAnnotation(this);
            setHasOptionsMenu(true);

            mySQLiteHelper = new MySQLiteHelper(getActivity());
            taskID = ((ViewPager2Activity) getActivity()).taskID;
            userid = ((ViewPager2Activity) getActivity()).myUserID;

            JSONObject opc = null;
            // For admins the text shown comes from the activity's selectedTask under key OPC.
            // saveData always looks the record up in the local database by taskID instead.
            if (((ViewPager2Activity) getActivity()).isAdmin == 1) {
                opc = ((ViewPager2Activity) getActivity()).selectedTask.optJSONObject("OPC");
            } else {
                opc = mySQLiteHelper.checkOPCExist(taskID,"");
            }
            // An empty JSON object counts as no record, so editID becomes -1 and isAdded stays 0.
            if (opc != null && opc.length() > 0) {
                editID = opc.optInt("idOPC");

                // The text is set before any watcher is attached, so pre-filling never triggers
                // saveData.
                if (isEntered(opc.optString("prMonth1CommentOPC"))) {
                    isAdded++;
                    prMonth1EdtTv.setText(opc.optString("prMonth1CommentOPC"));
                }
                if (isEntered(opc.optString("prMonth2CommentOPC"))) {
                    isAdded++;
                    prMonth2EdtTv.setText(opc.optString("prMonth2CommentOPC"));
                }
                if (isEntered(opc.optString("prMonth3CommentOPC"))) {
                    isAdded++;
                    prMonth3EdtTv.setText(opc.optString("prMonth3CommentOPC"));
                }
                // The reason entry is stored under key reasonPrEdtTv, and saveData recounts with
                // the same key.
                if (isEntered(opc.optString("reasonPrEdtTv"))) {
                    isAdded++;
                    reasonPrEdtTv.setText(opc.optString("reasonPrEdtTv"));
                }
            } else {
                editID = -1;
            }

            prMonth1EdtTv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {


                    // saveData runs on every edit, so each typed or deleted character causes a
                    // lookup, a write and a second lookup.
                    value1 = prMonth1EdtTv.getText().toString();
                    saveData();
                }
            });

            prMonth2EdtTv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {


                    value2 = prMonth2EdtTv.getText().toString();
                    saveData();
                }
            });


            prMonth3EdtTv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {


                    value3 = prMonth3EdtTv.getText().toString();
                    saveData();
                }
            });

            reasonPrEdtTv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {


                    value4 = reasonPrEdtTv.getText().toString();
                    saveData();
                }
            });


            // Either condition alone leads to setClickable on mainLayout: admin access, or a
            // record whose isSyncOPC equals 1.
            if (((ViewPager2Activity) getActivity()).isAdmin == 1) {
                setClickable(mainLayout);
            }

            if (opc != null && opc.optInt("isSyncOPC") == 1) {
                setClickable(mainLayout);
            }

            viewCreated = false;
        }
        return mFragView;
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Each time this page becomes visible, the paging state is recomputed from this page's
        // isAdded.
        if (isVisibleToUser) {
            updateViewPager();
        }
    }

    /**
     * Paging is enabled when isAdded is at least 3. A lower count disables it.
     */
    public void updateViewPager() {
        // For example, three filled comments with an empty reason give 3 and enable paging, while
        // only two filled give 2 and disable it.
        if (isAdded >= 3) {
            ((ViewPager2Activity) getActivity()).enableViewPager();
        } else {
            ((ViewPager2Activity) getActivity()).disableViewPager();
        }
    }


    String value1 = "",value2 = "",value3 = "",value4 = "";
    public void saveData() {

        // The record is looked up again on every save instead of trusting the current editID, so
        // editID follows whatever record exists for taskID now.
        JSONObject opc = mySQLiteHelper.checkOPCExist(taskID, "");

        if (opc != null && opc .length()> 0) {
            editID = opc.optInt("idOPC");

        } else {
            editID = -1;
        }



        // value1 to value4 fill positions 14 to 17 of the 22 string arguments. Every other string
        // is empty, and they are followed by taskID, userid, the literal 0 and two getDateTime
        // stamps.
        OutPatientCare outPatientCare = new OutPatientCare("","",
                "","","",
                "","","","",
                "","","","",
                value1,value2,value3,value4,"",
                "","","","",
                taskID, userid,0,
                getDateTime(),getDateTime());



        // With an existing id, that id is passed as both id arguments. Otherwise -1 is passed as
        // both, and the value insertOPC returns becomes editID.
        if (editID >= 0) {
            mySQLiteHelper.insertOPC(outPatientCare, editID, editID);
        } else {
            editID = mySQLiteHelper.insertOPC(outPatientCare, editID, -1);
        }

        // The count is rebuilt from the stored record, not the on-screen fields, so it reflects
        // what the database holds after the write.
        isAdded = 0;

        JSONObject opc2 = mySQLiteHelper.checkOPCExist(taskID, "");
        // If no record is found after the write, isAdded stays 0 and updateViewPager is skipped,
        // leaving paging as it was.
        if (opc2 != null && opc2.length() > 0) {


            if (isEntered(opc2.optString("prMonth1CommentOPC"))) {
                isAdded++;
            }
            if (isEntered(opc2.optString("prMonth2CommentOPC"))) {
                isAdded++;
            }
            if (isEntered(opc2.optString("prMonth3CommentOPC"))) {
                isAdded++;
            }

            if (isEntered(opc2.optString("reasonPrEdtTv"))) {
                isAdded++;
            }

            updateViewPager();

        }
    }




}
