/*
 * Shows a two-question yes/no form about an incinerator for one task. When the view is first built
 * it loads any saved answers into the radio buttons, and each click writes the answers back to the
 * local SQLite store. The first answer also shows or hides the layout that holds the second
 * question. isAdded counts how many of the two answers are stored, and updateViewPager turns the
 * activity's paging on or off from it each time the page becomes visible and after each save. The
 * view is built on the first onCreateView call only and reused afterwards.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.example.ozoqo.employeetracking.Activities.ViewPager2Activity;
import com.example.ozoqo.employeetracking.Adapter.RecyclerAdapterWithInterface;
import com.example.ozoqo.employeetracking.Fragments.ParentFragment;
import com.example.ozoqo.employeetracking.Fragments.view;
import com.example.ozoqo.employeetracking.Models.MySQLiteHelper;
import com.example.ozoqo.employeetracking.Models2.WasteManagement;
import com.example.ozoqo.employeetracking.R;

import java.util.ArrayList;

import org.json.JSONObject;

public class WasteManagementFragment9 extends ParentFragment
{
    @view
    public FloatingActionButton floatingBtn;
    @view
    public SwipeRefreshLayout swipeRefresh;
    @view
    public CardView centerProgressCard,centerProgressCard2;
    @view
    public RecyclerView recyclerView;
    @view
    public RelativeLayout mainLayout;
    @view
    public AppCompatEditText etServiceName;
    @view
    public AppCompatRadioButton yesRB,noRB,yesRB2,noRB2;

    @view
    public LinearLayout linearLayout;

    public LinearLayoutManager layoutManager; public RecyclerAdapterWithInterface adapter;
    /**
     * editID holds the row id of this task's stored record, or -1 when none exists yet; saveData
     * re-reads it before every write.
     */
    int loginID = -1,updateFlag = -1; ArrayList<JSONObject> data = new ArrayList<>();
    public ArrayList<JSONObject> listData;
    @view
    public AppCompatTextView tvEmpty;
    public MySQLiteHelper mySQLiteHelper;
    int editID;

    /**
     * Stays true until the first onCreateView call builds the view, so later calls return the same
     * mFragView with its listeners and checked states intact.
     */
    boolean viewCreated = true;
    int userid = -1;
    int hfID = -1;
    int isDataSynced = -1;
    int taskID = 1;
    /**
     * Number of the two answers found stored, 0 to 2; saveData rebuilds it from the database
     * instead of adjusting it per click.
     */
    int isAdded = 0;

    public String hfName = "";
    public String district = "" , type = "" ;
    public String date = "-1" , endDate = "-1";
    public String firstname = "" , lastname = "";

    /**
     * Answers to the first and second question as "1" or "0"; they start empty, only the click
     * listeners set them, and saveData writes both as they stand.
     */
    String value="",value2="";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater,container,savedInstanceState);
        // set the view only once at creation
        if(viewCreated){
            mFragView = inflater.inflate(R.layout.waste_management_fragment9, container, false);
            initAnnotation(this);
            setHasOptionsMenu(true);
            // Hidden until a stored or clicked yes on the first question shows it.
            linearLayout.setVisibility(View.GONE);

            // get task id
            mySQLiteHelper = new MySQLiteHelper(getActivity());
            taskID = ((ViewPager2Activity) getActivity()).taskID;
            userid = ((ViewPager2Activity) getActivity()).myUserID;

            JSONObject temp3;
            // Admins read the answers from the selected task's "WasteManagement" object instead of
            // the local database; saveData still writes to the local database either way.
            if(((ViewPager2Activity) getActivity()).isAdmin == 1){
                temp3 = ((ViewPager2Activity)getActivity()).selectedTask.optJSONObject("WasteManagement");
            }else{
                // get data from local database
                temp3 = mySQLiteHelper.checkWasteManagementExist(taskID,"");
            }

            if(temp3!=null && temp3.length()>0){
                // optInt gives 0 if "idWM" is missing, so a non-empty record without an id is
                // treated as row 0.
                editID = temp3.optInt("idWM");

                // Any entered answer counts toward isAdded; a value other than "1" or "0" still
                // counts but checks neither button.
                if(isEntered(temp3.optString("incineratorYesWM"))){
                    isAdded++;
                    if(temp3.optString("incineratorYesWM").equals("1")){
                        yesRB.setChecked(true);
                        linearLayout.setVisibility(View.VISIBLE);
                    }
                    else if(temp3.optString("incineratorYesWM").equals("0")){
                        noRB.setChecked(true);
                        linearLayout.setVisibility(View.GONE);
                    }
                }

                if(isEntered(temp3.optString("incineratorFuncitonalYesWM"))){
                    isAdded++;
                    if(temp3.optString("incineratorFuncitonalYesWM").equals("1")){
                        yesRB2.setChecked(true);
                    }
                    else if(temp3.optString("incineratorFuncitonalYesWM").equals("0")){
                        noRB2.setChecked(true);
                    }
                }

            }else{
                editID = -1;
            }

            yesRB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    value ="1";
                    // The radio button is already checked when onClick runs, so updateViewPager
                    // inside saveData now requires both answers; with only this answer stored,
                    // isAdded is 1 and paging is disabled.
                    saveData();
                    linearLayout.setVisibility(View.VISIBLE);
                }
            });

            noRB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    value ="0";
                    saveData();
                    // After a no only one answer is required, so storing this answer alone lets
                    // updateViewPager enable paging.
                    linearLayout.setVisibility(View.GONE);
                }
            });

            yesRB2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    value2 ="1";
                    saveData();
                }
            });

            noRB2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    value2 ="0";
                    saveData();
                }
            });

            // The same setClickable call is made for admins and for records already marked synced,
            // in both cases after the listeners are attached.
            if(((ViewPager2Activity)getActivity()).isAdmin == 1){
                setClickable(mainLayout);
            }

            if(temp3 != null && temp3.optInt("isSyncWM") == 1){
                // if data is synced disallow from updating it
                setClickable(mainLayout);
            }

            viewCreated = false;
        }

        return mFragView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Rechecks paging whenever this page is shown, using the count left by loading or by
            // the last save.
            updateViewPager();
        }
    }

    /**
     * Paging is enabled once every shown question is answered: one, or two when the first is yes.
     */
    public void updateViewPager(){
        // The null check covers a call made before the view exists, when one answer is required.
        // Example: first answer yes with isAdded 1 gives 1 >= 2, which is false, so paging stays
        // disabled until the second answer is stored.
        if(isAdded >= (yesRB != null && yesRB.isChecked() ? 2 : 1)){
            ((ViewPager2Activity)getActivity()).enableViewPager();
        }else{
            ((ViewPager2Activity)getActivity()).disableViewPager();
        }
    }

    public void saveData(){
        // Looks the record up again so that a row inserted by an earlier click is updated rather
        // than inserted a second time.
        JSONObject temp2 = mySQLiteHelper.checkWasteManagementExist(taskID,"");
        if(temp2!=null && temp2.length()>0){
            editID = temp2.optInt("idWM");
        }else{
            editID = -1;
        }

        // Only two positions carry data here, value and value2; every other text field is passed
        // empty, isDataSynced is 0, and both date arguments get the current time.
        WasteManagement obj = new WasteManagement(
                "","",
                "","","","",
                "","","",
                "","","",
                "",value,
                value2,"",
                taskID//int taskID
                ,userid//int userID,
                ,0//int isDataSynced,
                ,getDateTime(),
                getDateTime()
        );

        if(editID>=0){
            // An existing row passes its id in both id arguments; a new one passes -1 as the last
            // argument, and the returned value becomes editID.
            mySQLiteHelper.insertWasteManagement(obj,editID,editID);
        }else {
            editID = mySQLiteHelper.insertWasteManagement(obj,editID,-1);
        }

        // Recounted from what the database now holds, so the count reflects stored answers rather
        // than clicks.
        isAdded = 0;

        JSONObject temp = mySQLiteHelper.checkWasteManagementExist(taskID,"");
        if(temp!=null && temp.length()>0){

            if(isEntered(temp.optString("incineratorYesWM"))){
                isAdded++;
            }
            if(isEntered(temp.optString("incineratorFuncitonalYesWM"))){
                isAdded++;
            }

            // Runs only when the record can be read back; otherwise paging is left as it was.
            updateViewPager();
        }

    }

}
