/*
 * Shows one yes/no question backed by the properAreaYesDDS field of the current task's dispensary
 * record. The first onCreateView call inflates the layout, loads the record (from the selected
 * task for admins, otherwise from SQLite) and checks yes or no to match. A click on either button
 * sets value to "1" or "0" and calls saveData, which writes that answer, reads the record back and
 * recounts isAdded. updateViewPager turns isAdded into enabling or disabling swipes in
 * ViewPager2Activity, both after a save and when the page is shown.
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

public class DispensaryDSFragment7 extends ParentFragment {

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
   * The layout is built only while this is true, which holds just for the first onCreateView;
   * afterwards the kept mFragView is returned unchanged.
   */
  boolean viewCreated = true;
  int userid = -1;
  int hfID = -1, isDataSynced = -1;
  int taskID = 1;
  /**
   * Set to 1 when properAreaYesDDS passes isEntered, otherwise 0; updateViewPager enables paging
   * only for exactly 1.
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
   * The dispensary row id for this task, or -1 before any row exists.
   */
  int editID;
  /**
   * Last answer chosen by the user, "1" or "0", and the only field saveData fills in.
   */
  String value="";



  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    if (viewCreated) {
      mFragView = inflater.inflate(R.layout.dispensary_ds_fragment7, container, false);
      initAnnotation(this);

      setHasOptionsMenu(true);
      mySQLiteHelper = new MySQLiteHelper(getActivity());
      taskID = ((ViewPager2Activity) getActivity()).taskID;
      userid = ((ViewPager2Activity) getActivity()).myUserID;
      JSONObject dispensary;
      // Admins see the record nested in selectedTask under "Dispensary", while other users read
      // the locally stored row.
      if (((ViewPager2Activity) getActivity()).isAdmin == 1){
        dispensary = ((ViewPager2Activity) getActivity()).selectedTask.optJSONObject("Dispensary");
      }else{
        dispensary = mySQLiteHelper.checkDispensaryExist(taskID,"");
      }

      if (dispensary != null && dispensary.length() > 0){
        // A missing idDDS key gives 0 from optInt rather than -1.
        editID = dispensary.optInt("idDDS");

        String stockLedgerCount = dispensary.optString("properAreaYesDDS");



        if (isEntered(stockLedgerCount))  {

          isAdded++;

          // Values other than "1" and "0" leave both radio buttons unchecked even though isAdded
          // was raised.
          if(dispensary.optString("properAreaYesDDS").equals("1")){
            yesRB.setChecked(true);
          }else if (dispensary.optString("properAreaYesDDS").equals("0")){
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

      // An isSyncDDS value of 1 leads to the same setClickable call as for admins.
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

    // Reloaded before writing, since the other pages for this task write the same record and may
    // have created it after this view was built.
    JSONObject dispensary1 = mySQLiteHelper.checkDispensaryExist(taskID,"");

    if (dispensary1 != null && dispensary1.length() > 0){
      editID = dispensary1.optInt("idDDS");
    }else{
      editID = -1;
    }

    // value goes into the one string slot this page uses, and all other strings are empty; the int
    // after userid is 0, and getDateTime gives both timestamps.
    Dispensary dispensary = new Dispensary("","","","","","","","","","","","","","","","","","","","","","","","","","","","","","","",value,"","","","","","",taskID,userid,0,getDateTime(),getDateTime());
    // When the row exists, its id goes into both id arguments; when it does not,
    // insertDispensary's result is kept in editID.
    if (editID >= 0) {
      mySQLiteHelper.insertDispensary(dispensary, editID, editID);
    }else{
      editID = mySQLiteHelper.insertDispensary(dispensary, editID, -1);
    }


    isAdded = 0;
    // The count comes from the stored record rather than from value, so paging reflects what was
    // actually saved.
    JSONObject dispensary2 = mySQLiteHelper.checkDispensaryExist(taskID,"");

    if (dispensary2 != null && dispensary2.length() > 0){

      String stockLedgerCount = dispensary2.optString("properAreaYesDDS");


      if (isEntered(stockLedgerCount)) {
        isAdded++;

      }

      // Called only when the reload returns a record; if none is found, isAdded stays 0 and paging
      // is left as it was.
      updateViewPager();

    }

  }


}
