/*
 * Shows a yes/no question for a task's dispensary record and stores the answer through
 * MySQLiteHelper as soon as a radio button is clicked. onCreateView runs once per instance and
 * loads the record (from the activity's selectedTask for admins, otherwise from the local store by
 * taskID). It checks the matching button and wires both buttons to saveData with "1" or "0".
 * saveData inserts or updates the row and rebuilds isAdded from what was stored. updateViewPager
 * turns isAdded into enabling or disabling paging in ViewPager2Activity, and setUserVisibleHint
 * reapplies it when the page is shown.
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
import com.example.ozoqo.employeetracking.Models2.Dispensary;
import com.example.ozoqo.employeetracking.R;

import java.util.ArrayList;

import org.json.JSONObject;

public class DispensaryDSFragment1 extends ParentFragment {

    @view
    public CardView centerProgressCard, centerProgressCard2;

    @view
    public SwipeRefreshLayout swipeRefresh;
    @view
    public RecyclerView recyclerView;

    @view
    public FloatingActionButton floatingBtn;

    @view
    public RelativeLayout mainLayout;

    @view
    public AppCompatEditText etServiceName;


    int loginID = -1;
    int updateFlag = -1;

    @view
    public AppCompatTextView tvEmpty;

    @view
    public AppCompatRadioButton yesRB, noRB;

    public RecyclerAdapterWithInterface adapter;
    ArrayList<JSONObject> data = new ArrayList<>();

    public ArrayList<JSONObject> listData;

    boolean viewCreated = true;


    int userid = -1, hfID=-1, isDataSynced=-1;

    public MySQLiteHelper mySQLiteHelper;
    public LinearLayoutManager layoutManager;
    int taskID = 1;
    /**
     * Holds 0 or 1; it is 1 only when the stored answer passes isEntered, and updateViewPager
     * allows paging only then.
     */
    int isAdded=0;

    public String  hfName = "", district = "", type = "";

    public String date = "-1", endDate = "-1", firstname = "", lastname = "";

    /**
     * Local row id of the task's dispensary record, or -1 before one exists.
     */
    int editID;

    String value = "";

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
       super.onCreateView(inflater, container, savedInstanceState);
        // Setup runs on the first call only; later calls return the same mFragView, so click
        // listeners are not attached again.
        if (viewCreated) {
            mFragView = inflater.inflate(R.layout.dispensary_ds_fragment1, container, false);
            initAnnotation(this);

            setHasOptionsMenu(true);

            mySQLiteHelper= new MySQLiteHelper(getActivity());

            taskID=((ViewPager2Activity)getActivity()).taskID;
            userid = ((ViewPager2Activity)getActivity()).myUserID;

            JSONObject jsonObject;

          // Admins see the "Dispensary" object from the activity's selectedTask; others read the
          // local row for taskID.
          if(((ViewPager2Activity)getActivity()).isAdmin==1){
              jsonObject=((ViewPager2Activity) getActivity()).selectedTask.optJSONObject("Dispensary");
          }else{
              jsonObject = mySQLiteHelper.checkDispensaryExist(taskID, "");
          }

            if (jsonObject != null && jsonObject.length() > 0) {
                editID = jsonObject.optInt("idDDS");

                // An entered answer counts toward isAdded even when it is neither "1" nor "0", and
                // in that case no button is checked.
                if(isEntered(jsonObject.optString("drugsProperlyYesDDS"))){
                    isAdded++;

                    // "1" maps to yesRB and "0" to noRB, the same strings the click listeners
                    // below save.
                    if(jsonObject.optString("drugsProperlyYesDDS").equals("1")){
                        yesRB.setChecked(true);
                    }else if(jsonObject.optString("drugsProperlyYesDDS").equals("0")){
                        noRB.setChecked(true);
                    }
                }
            } else {
                editID = -1;
            }

            // Click listeners, unlike checked-change listeners, do not fire on the setChecked
            // calls above, so restoring an answer writes nothing. Clicking a button that is
            // already checked still saves again.
            yesRB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    value="1";
                    saveData();
                }
            });

            noRB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    value="0";
                    saveData();
                }
            });




            if(((ViewPager2Activity)getActivity()).isAdmin==1){
                setClickable(mainLayout);
            }

            // A record whose isSyncDDS is 1 passes mainLayout to setClickable, just as an admin
            // view does.
            if(jsonObject!=null && jsonObject.optInt("isSyncDDS")==1){
                setClickable(mainLayout);
            }

            viewCreated = false;
        }

        return mFragView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Reapplies this page's isAdded to the shared pager state each time the page is swiped
        // into view.
        if (isVisibleToUser) {
            updateViewPager();

        }
    }

    public void updateViewPager() {
        if (isAdded == 1) {
            ((ViewPager2Activity) getActivity()).enableViewPager();
        } else {
            ((ViewPager2Activity) getActivity()).disableViewPager();
         }
    }


    public void saveData()
    {

        // The row id is read afresh on each save, so the first click inserts and later clicks
        // update that row.
        JSONObject jsonObject = mySQLiteHelper.checkDispensaryExist(taskID, "");

        if (jsonObject != null && jsonObject.length() > 0) {
            editID = jsonObject.optInt("idDDS");
        } else {
            editID = -1;
        }



        // The answer sits in the first text slot and every other text slot is an empty string.
        // DispensaryDSFragment10 builds the same object for the same taskID row, with its comment
        // in the last text slot.
        Dispensary dispensary = new Dispensary(value, "","","","","","","","","","","","","","","","","","","","","","","","","","","","","","","","","","","","","",taskID,userid, 0 ,getDateTime(), getDateTime());

        if(editID>=0)
        {
            mySQLiteHelper.insertDispensary( dispensary, editID, editID);
        }else
        {
            // With no row yet, editID is -1 for both id arguments, and the id returned by the
            // insert is kept.
            editID=mySQLiteHelper.insertDispensary( dispensary, editID, -1);
        }

        // isAdded is recomputed from the stored row, not from value; if the row cannot be read
        // back, isAdded stays 0 and the pager is not touched.
        isAdded=0;

        JSONObject jsonObject2 = mySQLiteHelper.checkDispensaryExist(taskID, "");

        if (jsonObject2 != null && jsonObject2.length() > 0) {
            if(isEntered(jsonObject2.optString("drugsProperlyYesDDS"))){
                isAdded++;
            }

            updateViewPager();
        }

    }


}
