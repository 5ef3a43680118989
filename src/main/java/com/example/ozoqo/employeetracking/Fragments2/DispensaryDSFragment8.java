/*
 * Presents one yes/no question whose answer is kept in refrigeratorYesDDS on the task's dispensary
 * record. onCreateView runs its setup once, loading the record from the selected task for admins
 * or from SQLite for others and checking the radio button that matches. Clicking yes or no sets
 * value and calls saveData, which inserts or updates the record, reads it back and recomputes
 * isAdded. updateViewPager then enables or disables paging in ViewPager2Activity, and it runs
 * again each time the page becomes visible.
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

public class DispensaryDSFragment8 extends ParentFragment {

  @view
  public CardView centerProgressCard;
  @view
  public CardView centerProgressCard2;
  @view
  public RecyclerView recyclerView;
  @view
  public RelativeLayout mainLayout;
  @view
  public SwipeRefreshLayout swipeRefresh;
  @view
  public AppCompatTextView tvEmpty;
  @view
  public FloatingActionButton floatingBtn;
  @view
  public AppCompatEditText etServiceName;
  @view
  public AppCompatRadioButton yesRB,noRB;
  public LinearLayoutManager layoutManager;
  public MySQLiteHelper mySQLiteHelper;
  public ArrayList<JSONObject> listData;
  public RecyclerAdapterWithInterface adapter;
  int loginID = -1, updateFlag = -1;
  ArrayList<JSONObject> data = new ArrayList<>();


  /**
   * Cleared after the first setup so that rebuilding the fragment view reuses mFragView instead of
   * inflating and wiring the buttons again.
   */
  boolean viewCreated = true;
  int userid = -1;
  int hfID = -1, isDataSynced = -1;
  int taskID = 1;
  /**
   * Either 0 or 1; only 1, meaning refrigeratorYesDDS passed isEntered, lets updateViewPager
   * enable paging.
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
   * Id of the existing dispensary row, or -1 while none has been stored for this task.
   */
  int editID;
  /**
   * "1" after a yes click, "0" after a no click; saveData writes this string.
   */
  String value="";



  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    if (viewCreated) {
      mFragView = inflater.inflate(R.layout.dispensary_ds_fragment8, container, false);
      initAnnotation(this);

      setHasOptionsMenu(true);
      mySQLiteHelper = new MySQLiteHelper(getActivity());
      taskID = ((ViewPager2Activity) getActivity()).taskID;
      userid = ((ViewPager2Activity) getActivity()).myUserID;
      JSONObject dispensary;
      // For admins the record comes from the activity's selectedTask JSON; optJSONObject returns
      // null when "Dispensary" is absent or not an object.
      if (((ViewPager2Activity) getActivity()).isAdmin == 1){
        dispensary = ((ViewPager2Activity) getActivity()).selectedTask.optJSONObject("Dispensary");
      }else{
        dispensary = mySQLiteHelper.checkDispensaryExist(taskID,"");
      }

      if (dispensary != null && dispensary.length() > 0){
        // When idDDS is missing, optInt returns 0, which saveData's check would treat as an
        // existing row.
        editID = dispensary.optInt("idDDS");

        String stockLedgerCount = dispensary.optString("refrigeratorYesDDS");



        if (isEntered(stockLedgerCount))  {

          isAdded++;

          // A value that passes isEntered but is neither "1" nor "0" still raises isAdded, yet
          // neither button is checked.
          if(dispensary.optString("refrigeratorYesDDS").equals("1")){
            yesRB.setChecked(true);
          }else if (dispensary.optString("refrigeratorYesDDS").equals("0")){
            noRB.setChecked(true);
          }

        }
      }else{
        editID = -1;
      }






      yesRB.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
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




      if (((ViewPager2Activity) getActivity()).isAdmin == 1){
        setClickable(mainLayout);
      }

      // A record with isSyncDDS equal to 1 also triggers setClickable on mainLayout, as in the
      // admin branch.
      if (dispensary != null && dispensary.optInt("isSyncDDS") == 1){
        setClickable(mainLayout);
      }

      viewCreated = false;
    }

    return mFragView;
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    if(isVisibleToUser){
      updateViewPager();
    }
  }

  public void updateViewPager(){
    if(isAdded == 1){
      ((ViewPager2Activity)getActivity()).enableViewPager();
    }else{
      ((ViewPager2Activity)getActivity()).disableViewPager();
    }
  }


  public void saveData(){

    // Reloaded on each click because the other dispensary pages write the same task's record and
    // may have added it meanwhile.
    JSONObject dispensary1 = mySQLiteHelper.checkDispensaryExist(taskID,"");

    if (dispensary1 != null && dispensary1.length() > 0){
      editID = dispensary1.optInt("idDDS");
    }else{
      editID = -1;
    }

    // Every string except value is empty, the int after userid is 0 and getDateTime supplies both
    // timestamps.
    Dispensary dispensary = new Dispensary("","","","","","","","","","","","","","","","","","","","","","","","","","","","","","","","",value,"","","","","",taskID,userid,0,getDateTime(),getDateTime());
    // The update path passes the existing id twice; the insert path stores the returned id in
    // editID.
    if (editID >= 0) {
      mySQLiteHelper.insertDispensary(dispensary, editID, editID);
    }else{
      editID = mySQLiteHelper.insertDispensary(dispensary, editID, -1);
    }


    isAdded = 0;
    // isAdded is recounted from the saved record; for example, a stored "0" that passes isEntered
    // still gives 1, so answering no also enables paging.
    JSONObject dispensary2 = mySQLiteHelper.checkDispensaryExist(taskID,"");

    if (dispensary2 != null && dispensary2.length() > 0){

      String stockLedgerCount = dispensary2.optString("refrigeratorYesDDS");


      if (isEntered(stockLedgerCount)) {
        isAdded++;

      }

      // Skipped when no record is read back, which leaves isAdded at 0 and the pager state
      // untouched.
      updateViewPager();

    }

  }


}
