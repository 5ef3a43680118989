/*
 * Records a yes/no answer on keeping a daily tally, stored in the "dailyTallyYesDDS" column of the
 * task's dispensary record. onCreateView builds the page once. It loads the record from the
 * selected task's JSON for admins or from the local SQLite row otherwise, then restores the radio
 * selection. A radio click sets value to "1" or "0" and calls saveData, which resolves the row id,
 * writes, reads back and recounts isAdded. updateViewPager maps isAdded to the host's
 * enableViewPager or disableViewPager, so leaving the page depends on a saved answer.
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

public class DispensaryDSFragment5 extends ParentFragment {
    public RecyclerAdapterWithInterface adapter;
    @view
    public CardView centerProgressCard;
    @view
    public CardView centerProgressCard2;
    @view
    public AppCompatEditText etServiceName;
    @view
    public FloatingActionButton floatingBtn;
    public LinearLayoutManager layoutManager;
    public ArrayList<JSONObject> listData;
    @view
    public RecyclerView recyclerView;
    @view
    public SwipeRefreshLayout swipeRefresh;
    @view
    public AppCompatTextView tvEmpty;
    int loginID = -1;
    int updateFlag = -1;
    int hfID = -1;

    @view
    public AppCompatRadioButton yesRB;
    @view
    public AppCompatRadioButton noRB;

    @view
    public RelativeLayout mainLayout;

    public MySQLiteHelper mySQLiteHelper;
    ArrayList<JSONObject> data = new ArrayList<>();
    /**
     * Initially true; the first onCreateView sets it false so later calls just return mFragView
     * without re-running setup.
     */
    boolean viewCreated = true;
    int userid=-1;

    int isDataSynced = -1 ;
    /**
     * Id of this task's stored dispensary row or -1; refreshed at the start of each saveData.
     */
    int editID;
    /**
     * 1 when the stored column has an entered value, else 0; only 1 enables the pager.
     */
    int isAdded = 0;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (viewCreated) {
            mFragView = inflater.inflate(R.layout.dispensary_ds_fragment5, container, false);
            initAnnotation(this);
            setHasOptionsMenu(true);
            mySQLiteHelper = new MySQLiteHelper(getActivity());
            // Both ids come from the ViewPager2Activity host, which this cast requires.
            taskID = ((ViewPager2Activity)getActivity()).taskID;
            userid = ((ViewPager2Activity)getActivity()).myUserID;
            JSONObject object = null;
            // Admin users get the record from the selected task's "Dispensary" object; non-admins
            // get it from local storage by taskID.
            if(((ViewPager2Activity)getActivity()).isAdmin==1){
                object = ((ViewPager2Activity)getActivity()).selectedTask.optJSONObject("Dispensary");

            }else {
                object = mySQLiteHelper.checkDispensaryExist(taskID, "");
            }
            if (object != null && object.length() > 0) {
                // For a non-empty object lacking "idDDS", optInt gives 0, which saveData would
                // treat as an existing row id.
                editID = object.optInt("idDDS");
                // An answer counts once isEntered accepts it; "1" checks yes, "0" checks no, and
                // other accepted strings count without checking a button.
                if(isEntered(object.optString("dailyTallyYesDDS"))){
                    isAdded++;
                    if(object.optString("dailyTallyYesDDS").equals("1")){
                        yesRB.setChecked(true);
                    }else if(object.optString("dailyTallyYesDDS").equals("0")){
                        noRB.setChecked(true);
                    }
                }

            }else {
                editID = -1;
            }
            yesRB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // saveData reads the answer from this field, so the assignment must come
                    // first.
                    value = "1";
                    saveData();
                }
            });
            noRB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    value = "0";
                    saveData();
                }
            });
            // Either admin mode or a record with isSyncDDS 1 sends mainLayout through
            // setClickable.
            if(((ViewPager2Activity)getActivity()).isAdmin==1) {
                setClickable(mainLayout);
            }
            if(object!= null && object.optInt("isSyncDDS") == 1) {
                setClickable(mainLayout);
            }
            viewCreated = false;
        }
        return mFragView;
    }



    @Override
    public void setUserVisibleHint(boolean isVisible) {
        super.setUserVisibleHint(isVisible);
        // Becoming visible re-applies the pager state from isAdded.
        if (isVisible) {
            updateViewPager();
        }
    }

    public void updateViewPager(){
        // isAdded 1 calls enableViewPager; any other value calls disableViewPager.
        if(isAdded==1){
            ((ViewPager2Activity)getActivity()).enableViewPager();
        }else {
            ((ViewPager2Activity) getActivity()).disableViewPager();
        }
    }
    /**
     * Replaced in onCreateView by the activity's taskID; it keys every SQLite lookup and write.
     */
    int taskID = 1;








    public String hfName = "";
    public String district = "";
    public String type = "";
    public String date = "-1";
    public String endDate = "-1";
    public String firstname = "";
    public String lastname = "";









    /**
     * "" before any click, then "1" or "0" depending on the button pressed.
     */
    String value="";
    public void saveData() {

        // Reads SQLite regardless of admin mode, so the write always targets the local row.
        JSONObject object = mySQLiteHelper.checkDispensaryExist(taskID,"");

        if (object != null && object.length() > 0) {
            editID = object.optInt("idDDS");

        }else {
            editID = -1;
        }
        // The answer is passed in one fixed constructor position, which picks the column
        // written. Every other text field is "".
        Dispensary dispensary = new Dispensary("","","","","","","","","","","","","","","","","",
                "","","","","","","","","","","","",value,"","","","","","","","",taskID,userid,0,
                getDateTime(),getDateTime());
        // With a stored row of id 3 this calls insertDispensary(dispensary, 3, 3); without one it
        // passes -1 twice and saves the returned id in editID.
        if(editID >= 0) {
            mySQLiteHelper.insertDispensary(dispensary,editID,editID);
        }else{
            editID = mySQLiteHelper.insertDispensary(dispensary,editID,-1);
        }

        // Recomputed from the database after the write, not from the clicked button.
        isAdded=0;
        JSONObject  o = mySQLiteHelper.checkDispensaryExist(taskID,"");
        if (o != null && o.length() > 0) {
            if(isEntered(o.optString("dailyTallyYesDDS"))) {
                isAdded++;

            }
            // Runs only when the read-back row exists; otherwise the pager keeps its previous
            // state.
            updateViewPager();
        }

    }



}
