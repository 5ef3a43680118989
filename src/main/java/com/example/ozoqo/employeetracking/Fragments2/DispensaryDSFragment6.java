/*
 * Shows one yes/no question for the current task's dispensary record, stored in the
 * stockLedgerYesDDS column. onCreateView builds the view once, loads the record and checks the
 * matching radio button; admins read it from the activity's selected task, others from the local
 * SQLite helper. Each radio click stores "1" or "0" in value and calls saveData, which writes the
 * record, reads it back and recomputes isAdded. updateViewPager then enables or disables paging in
 * the host ViewPager2Activity from isAdded, both after a save and whenever the page becomes
 * visible.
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

public class DispensaryDSFragment6 extends ParentFragment {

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
   * Starts true and is cleared at the end of the first onCreateView, so the layout is inflated and
   * wired only once and later calls return the same mFragView.
   */
  boolean viewCreated = true;
  int userid = -1;
  int hfID = -1, isDataSynced = -1;
  int taskID = 1;
  /**
   * Holds 0 or 1: it is raised once when the stored answer passes isEntered and is reset to 0
   * before each recount in saveData.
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
   * Row id of this task's dispensary record, or -1 when none exists; saveData reloads it before
   * every write.
   */
  int editID;
  String value="";



  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    if (viewCreated) {
      mFragView = inflater.inflate(R.layout.dispensary_ds_fragment6, container, false);
      initAnnotation(this);

      setHasOptionsMenu(true);
      mySQLiteHelper = new MySQLiteHelper(getActivity());
      taskID = ((ViewPager2Activity) getActivity()).taskID;
      userid = ((ViewPager2Activity) getActivity()).myUserID;
      JSONObject dispensary;
      // optJSONObject yields null when "Dispensary" is missing or not an object, and the null
      // check below treats that like having no record.
      if (((ViewPager2Activity) getActivity()).isAdmin == 1){
        dispensary = ((ViewPager2Activity) getActivity()).selectedTask.optJSONObject("Dispensary");
      }else{
        dispensary = mySQLiteHelper.checkDispensaryExist(taskID,"");
      }

      if (dispensary != null && dispensary.length() > 0){
        // optInt gives 0 when idDDS is absent, so such a record is later written through the
        // update branch with id 0.
        editID = dispensary.optInt("idDDS");

        String stockLedgerCount = dispensary.optString("stockLedgerYesDDS");



        if (isEntered(stockLedgerCount))  {

          isAdded++;

          // Only "1" or "0" checks a button; any other value that passes isEntered still counts
          // toward isAdded but leaves both buttons unchecked.
          if(dispensary.optString("stockLedgerYesDDS").equals("1")){
            yesRB.setChecked(true);
          }else if (dispensary.optString("stockLedgerYesDDS").equals("0")){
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

      // A record whose isSyncDDS is 1 gets the same setClickable call on mainLayout as the admin
      // case.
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

    // The record is read again before each write because the sibling pages for this task also
    // insert or update it through insertDispensary.
    JSONObject dispensary1 = mySQLiteHelper.checkDispensaryExist(taskID,"");

    if (dispensary1 != null && dispensary1.length() > 0){
      editID = dispensary1.optInt("idDDS");
    }else{
      editID = -1;
    }

    // Only value is filled in; every other string argument is empty, the int after userid is 0 and
    // both timestamps come from getDateTime.
    Dispensary dispensary = new Dispensary("","","","","","","","","","","","","","","","","","","","","","","","","","","","","","",value,"","","","","","","",taskID,userid,0,getDateTime(),getDateTime());
    // An existing row passes its id as both id arguments; otherwise the return value of
    // insertDispensary becomes editID.
    if (editID >= 0) {
      mySQLiteHelper.insertDispensary(dispensary, editID, editID);
    }else{
      editID = mySQLiteHelper.insertDispensary(dispensary, editID, -1);
    }


    isAdded = 0;
    // Reading back after the write makes paging follow what was stored, not what was clicked; for
    // example, if a stored "1" passes isEntered, isAdded becomes 1 and paging is enabled.
    JSONObject dispensary2 = mySQLiteHelper.checkDispensaryExist(taskID,"");

    if (dispensary2 != null && dispensary2.length() > 0){

      String stockLedgerCount = dispensary2.optString("stockLedgerYesDDS");


      if (isEntered(stockLedgerCount)) {
        isAdded++;

      }

      // Runs only when a record was read back; if none is found, isAdded stays 0 and paging is
      // left unchanged.
      updateViewPager();

    }

  }


}
