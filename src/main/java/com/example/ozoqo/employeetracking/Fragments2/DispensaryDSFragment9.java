/*
 * Shows one page of a paged dispensary form and writes each answer straight to the local SQLite
 * helper. The page has two yes/no questions, a comment box and a last-sync date field.
 * onCreateView loads the task's record, restores the controls from it, and then attaches
 * listeners; each listener sets one of value1 to value4 and calls saveData. saveData inserts or
 * updates the record through editID and recounts the answered fields into isAdded. updateViewPager
 * turns that count into enabling or disabling paging in ViewPager2Activity, and it runs again
 * whenever the page becomes visible.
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

import com.example.ozoqo.employeetracking.Activities.ParentActivity;
import com.example.ozoqo.employeetracking.Activities.ViewPager2Activity;
import com.example.ozoqo.employeetracking.Adapter.RecyclerAdapterWithInterface;
import com.example.ozoqo.employeetracking.Fragments.ParentFragment;
import com.example.ozoqo.employeetracking.Fragments.onClick;
import com.example.ozoqo.employeetracking.Fragments.view;
import com.example.ozoqo.employeetracking.Models.MySQLiteHelper;
import com.example.ozoqo.employeetracking.Models2.Dispensary;
import com.example.ozoqo.employeetracking.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONObject;

public class DispensaryDSFragment9 extends ParentFragment {

    //View
    @view
    public SwipeRefreshLayout swipeRefresh;
    @view
    public RecyclerView recyclerView;
    @view
    public AppCompatTextView tvEmpty;
    @view
    public FloatingActionButton floatingBtn;
    @view
    public AppCompatEditText lastSyncTimeDDS;

    //Adapter
    public RecyclerAdapterWithInterface adapter;
    public LinearLayoutManager layoutManager;

    //list
    public ArrayList<JSONObject> listData;

    //int
    int loginID=-1;
    int updateFlag = -1;
    ArrayList<JSONObject> data = new ArrayList<>();
    /**
     * Starts true and is cleared at the end of the first onCreateView, so later calls return the
     * view built the first time instead of inflating and binding again.
     */
    boolean viewCreated = true;
    int userid = -1;
    int hfID=-1;
    int isDataSynced = -1;
    /**
     * The default 1 is replaced by the activity's task id in onCreateView, and every read and
     * write of the record is keyed by it.
     */
    int taskID = 1;
    /**
     * Count of answered fields, rebuilt from the stored record; updateViewPager enables paging
     * when it is 1 or more.
     */
    int isAdded = 0;

    //String
    public String hfName="";
    public String district="";
    public String type="";
    public String date="-1";
    public String endDate="-1";
    /**
     * Row id of the stored record, or -1 when none exists; saveData picks update or insert by
     * whether it is at least 0.
     */
    int editID;
    public String firstname="";
    public String lastname="";

    public MySQLiteHelper mySQLiteHelper;
    /**
     * Answer slots passed to the Dispensary constructor: value1 and value2 hold "1" or "0" from
     * the radio buttons, value3 the comment text and value4 the sync date text. They start empty
     * and only the listeners below set them, not the loaded record.
     */
    String value1 = "";
    String value2 = "";
    String value3 = "";
    String value4 = "";
    @view
    public CardView centerProgressCard;
    @view
    public CardView centerProgressCard2;
    @view
    public RelativeLayout mainLayout;


    @view
    public AppCompatRadioButton yesRB;
    @view
    public AppCompatRadioButton noRB;
    @view
    public LinearLayout mlmisLayout;
    @view
    public AppCompatRadioButton yesRB2;
    @view
    public AppCompatRadioButton noRB2;
    @view
    public AppCompatEditText mlmisCommentDDS;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (viewCreated) {
            mFragView = inflater.inflate(R.layout.dispensary_ds_fragment9, container, false);
            initAnnotation(this);
            setHasOptionsMenu(true);

            // Both follow-up views start hidden, and the restore step below shows one of them only
            // when a stored answer calls for it.
            mlmisLayout.setVisibility(View.GONE);
            mlmisCommentDDS.setVisibility(View.GONE);

            mySQLiteHelper = new MySQLiteHelper(getActivity());
            taskID = ((ViewPager2Activity) getActivity()).taskID;
            userid = ((ViewPager2Activity) getActivity()).myUserID;
            JSONObject jsonObject;
            // Admins see the record carried in the activity's selected task; other users read the
            // copy stored on this device for the task.
            if(((ViewPager2Activity) getActivity()).isAdmin==1)
            {
                jsonObject = ((ViewPager2Activity) getActivity()).selectedTask.optJSONObject("Dispensary");
            }
            else {
                jsonObject = mySQLiteHelper.checkDispensaryExist(taskID,"");
            }

            // A null or empty object means there is no record yet, so editID becomes -1 and the
            // first save inserts.
            if(jsonObject!=null && jsonObject.length()>0)
            {
                editID = jsonObject.optInt("idDDS");
                // Each stored field that isEntered accepts adds one to isAdded, so a record with
                // all four filled gives 4. An entered value other than "1" or "0" still counts but
                // checks neither button.
                if(isEntered(jsonObject.optString("mlmisFunctionalYesDDS")))
                {
                    isAdded++;
                    if(jsonObject.optString("mlmisFunctionalYesDDS").equals("1"))
                    {
                        yesRB.setChecked(true);
                        mlmisLayout.setVisibility(View.VISIBLE);
                    }
                    else if(jsonObject.optString("mlmisFunctionalYesDDS").equals("0"))
                    {
                        noRB.setChecked(true);
                        mlmisLayout.setVisibility(View.GONE);
                    }

                }
                if(isEntered(jsonObject.optString("mlmisRecordYesDDS")))
                {
                    isAdded++;
                    if(jsonObject.optString("mlmisRecordYesDDS").equals("1"))
                    {
                        yesRB2.setChecked(true);
                        mlmisCommentDDS.setVisibility(View.GONE);
                    }
                    else if(jsonObject.optString("mlmisRecordYesDDS").equals("0"))
                    {
                        noRB2.setChecked(true);
                        mlmisCommentDDS.setVisibility(View.VISIBLE);
                    }

                }

                if(isEntered(jsonObject.optString("mlmisCommentDDS")))
                {
                    isAdded ++;
                    mlmisCommentDDS.setText(jsonObject.optString("mlmisCommentDDS"));
                }
                if(isEntered(jsonObject.optString("lastSyncTimeDDS")))
                {
                    isAdded ++;
                    lastSyncTimeDDS.setText(jsonObject.optString("lastSyncTimeDDS"));
                }

            }
            else {
                editID = -1;
            }

            // The listeners are attached only after the stored values are restored, so filling the
            // comment and date fields from the record does not trigger saveData.
            yesRB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    value1 = "1";
                    saveData();
                    mlmisLayout.setVisibility(View.VISIBLE);
                }
            });
            noRB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    value1 = "0";
                    saveData();
                    mlmisLayout.setVisibility(View.GONE);
                }
            });

            yesRB2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    value2 = "1";
                    saveData();
                    mlmisCommentDDS.setVisibility(View.GONE);
                }
            });
            noRB2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    value2 = "0";
                    saveData();
                    mlmisCommentDDS.setVisibility(View.VISIBLE);
                }
            });

            // Fires on every edit, so each typed character rewrites the whole record through
            // saveData.
            mlmisCommentDDS.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    value3 = mlmisCommentDDS.getText().toString();
                    saveData();
                }
            });

            // Any change to the sync date text is saved in the same way as the comment.
            lastSyncTimeDDS.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    value4 = lastSyncTimeDDS.getText().toString();
                    saveData();
                }
            });

            // Admins and already synced records get a read-only form
            if(((ViewPager2Activity) getActivity()).isAdmin==1)
            {
                setClickable(mainLayout);
            }
            // optInt gives 0 for a missing flag, so only a record marked 1 locks the form.
            if(jsonObject!=null && jsonObject.optInt("isSyncDDS")==1)
            {
                setClickable(mainLayout);
            }

            viewCreated = false;
        }
        return mFragView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if(isVisibleToUser) {
            updateViewPager();
        }

    }

    public void updateViewPager() {
        // Paging is allowed once at least one field is answered. A count of 0 disables it.
        if (this.isAdded >= 1) {
            ((ViewPager2Activity)getActivity()).enableViewPager();
        } else {
            ((ViewPager2Activity)getActivity()).disableViewPager();
        }
    }

    /**
     * Reads the stored record again first, so that editID matches the database row for the task
     * and not a value kept from earlier.
     */
    public void saveData()
    {
        JSONObject jsonObject = mySQLiteHelper.checkDispensaryExist(taskID,"");

        if(jsonObject!=null && jsonObject.length()>0)
        {
            editID = jsonObject.optInt("idDDS");

        }
        else
            editID = -1;

        // Only the four slots after the 33 leading empty strings carry this page's answers; they
        // are followed by taskID, userid, 0 and two getDateTime stamps.
        Dispensary mdc = new Dispensary("","","","","",
                "","","","","","","",
                "","","","","","",
                "","","","","","","","","",
                "","","","","","",value1,value2,value3,value4,
                "",taskID,userid,0,getDateTime(),
                getDateTime());
        // With a known row id, both id arguments are editID; with none, the third is -1 and the
        // returned id is kept in editID.
        if(editID>=0)
        {
            mySQLiteHelper.insertDispensary(mdc,editID,editID);
        }
        else
        {
            editID = mySQLiteHelper.insertDispensary(mdc,editID,-1);
        }

        // The count is rebuilt from what was stored, using three of the four fields; the sync date
        // is counted only at load time. For example, a record whose first field reads "0" with
        // nothing else entered gives a count of 1, which enables paging.
        isAdded = 0;
        jsonObject = mySQLiteHelper.checkDispensaryExist(taskID,"");
        if(jsonObject!=null && jsonObject.length()>0)
        {
            if(isEntered(jsonObject.optString("mlmisFunctionalYesDDS")))
            {
                isAdded++;
            }
            if(isEntered(jsonObject.optString("mlmisRecordYesDDS")))
            {
                isAdded++;
            }
            if(isEntered(jsonObject.optString("mlmisCommentDDS")))
            {
                isAdded++;
            }
            // Runs only when a record is found; otherwise the previous paging state stays.
            updateViewPager();
        }

    }


    @onClick
    public void lastSyncTimeDDS()
    {
        Calendar myCalendar = Calendar.getInstance();
        myCalendar.setTime(new Date());
        ((ParentActivity)getActivity()).showDateDialogue(lastSyncTimeDDS,null,myCalendar);
    }
}
