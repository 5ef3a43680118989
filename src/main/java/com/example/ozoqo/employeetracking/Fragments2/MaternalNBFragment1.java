/*
 * Shows one yes/no question for the current task's maternal record and writes each answer to the
 * local SQLite store as soon as a button is clicked. onCreateView loads any existing answer and
 * ticks the matching radio button. For an admin the answer comes from the activity's selected
 * task; for other users it comes from the database. Each click sets value and calls saveData,
 * which stores a Maternal and then recounts whether an answer exists. That count, isAdded, drives
 * updateViewPager, which enables the host pager only when the question is answered; this is
 * rechecked whenever the fragment becomes visible.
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
import com.example.ozoqo.employeetracking.Models2.Maternal;
import com.example.ozoqo.employeetracking.R;

import java.util.ArrayList;

import org.json.JSONObject;

public class MaternalNBFragment1 extends ParentFragment
{
  // init fields
  int loginID = -1;
  int updateFlag = -1;
  ArrayList<JSONObject> data = new ArrayList<>();
  boolean viewCreated = true;
  /**
   * isAdded is 1 once a stored ancYesMNB value passes isEntered and 0 otherwise; editID is -1
   * while no row exists for the task.
   */
  int userid = -1, hfID = -1, isDataSynced = -1, taskID = 1, editID, isAdded = 0;
  public String hfName = "", district = "", type = "", date = "-1", endDate = "-1", firstname = "", lastname = "";
  public MySQLiteHelper mySQLiteHelper;
  public RecyclerAdapterWithInterface adapter;
  public LinearLayoutManager layoutManager;
  public ArrayList<JSONObject> listData;
  String value = "";

  @view
  public RelativeLayout mainLayout;
  @view
  public FloatingActionButton floatingBtn;
  @view
  public CardView centerProgressCard, centerProgressCard2;
  @view
  public SwipeRefreshLayout swipeRefresh;
  @view
  public AppCompatTextView tvEmpty;
  @view
  public AppCompatEditText etServiceName;
  @view
  public RecyclerView recyclerView;
  @view
  public AppCompatRadioButton yesRB, noRB;


  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
  {
    super.onCreateView(inflater,container,savedInstanceState);

    // Inflation and binding happen only on the first call; later calls return the same mFragView,
    // so loading and listener setup run once per fragment instance.
    if (viewCreated)
    {
      mFragView = inflater.inflate(R.layout.maternal_nb_fragment1, container, false);
      initAnnotation(MaternalNBFragment1.this);

      setHasOptionsMenu(true);

      mySQLiteHelper = new MySQLiteHelper(getActivity());

      // Both ids come from the host, so these casts throw ClassCastException if the fragment is
      // hosted by any activity other than ViewPager2Activity.
      taskID = ((ViewPager2Activity)getActivity()).taskID;
      userid = ((ViewPager2Activity)getActivity()).myUserID;

      JSONObject jsonObject;
      if (((ViewPager2Activity)getActivity()).isAdmin == 1)
        jsonObject = ((ViewPager2Activity)getActivity()).selectedTask.optJSONObject("Maternal");
      else
        jsonObject = mySQLiteHelper.checkMaternalExist(taskID,"");

      if (jsonObject != null && jsonObject.length() >0)
      {
        editID = jsonObject.optInt("idMNB");

        // Only "1" and "0" tick a button; any other value that passes isEntered still counts
        // toward isAdded but leaves both buttons unchecked.
        if (isEntered(jsonObject.optString("ancYesMNB")))
        {
          isAdded = isAdded + 1;
          if (jsonObject.optString("ancYesMNB").equals("1"))
            yesRB.setChecked(true);
          else if (jsonObject.optString("ancYesMNB").equals("0"))
            noRB.setChecked(true);
        }
      }
      else
        editID = -1;

      yesRB.setOnClickListener (new View.OnClickListener()
      {
        @Override
        public void onClick(View v)
        {
          value = "1";
          saveData();
        }
      });

      noRB.setOnClickListener (new View.OnClickListener()
      {
        @Override
        public void onClick (View v)
        {
          value = "0";
          saveData ();
        }
      });

      // Both the admin case and a record already flagged isSyncMNB == 1 pass mainLayout to
      // setClickable.
      if (((ViewPager2Activity)getActivity()).isAdmin == 1)
        setClickable(mainLayout);

      if (jsonObject != null && jsonObject.optInt("isSyncMNB") == 1)
        setClickable(mainLayout);

      viewCreated = false;
    }
    return mFragView;
  }


  @Override
  public void setUserVisibleHint (boolean isVisibleToUser)
  {
    super.setUserVisibleHint(isVisibleToUser);

    if(isVisibleToUser)
      updateViewPager();
  }
  
  public void updateViewPager()
  {
    // Only exactly 1 enables paging; every other value, including the initial 0, disables it.
    if (isAdded == 1)
    {
      ((ViewPager2Activity) (getActivity())).enableViewPager();
    }
    else
    {
      ((ViewPager2Activity) (getActivity())).disableViewPager();
    }
  }
  
  //  save record to the local SQLite database
  public void saveData ()
  {
    // The row id is looked up again on every save rather than trusting editID, because the row may
    // have been created after onCreateView ran.
    JSONObject check = mySQLiteHelper.checkMaternalExist (taskID,"");
    if (check != null && check.length () > 0)
      editID = check.optInt ("idMNB");
    else
      editID = -1;

    // Only the first of the 55 string slots carries this page's answer; the rest are empty
    // strings, followed by taskID, userid, a 0 and the current date-time twice.
    Maternal maternalModule = new Maternal (value, "", "", "", "", "", "", "", "", "",
            "", "", "", "", "", "", "", "", "", "",
            "", "", "", "", "", "", "", "", "", "",
            "", "", "", "", "", "", "", "", "", "",
            "", "", "", "", "", "", "", "", "", "",
            "", "", "", "", ""
            ,taskID, userid,0,getDateTime (),getDateTime ());

    // With an existing row, editID is passed as both ids. For a new row, -1 is passed twice and
    // the returned int becomes editID.
    if (editID >= 0)
      mySQLiteHelper.insertMateral (maternalModule,editID, editID);
    else
      editID = mySQLiteHelper.insertMateral (maternalModule,editID, -1);

    // isAdded is recomputed from the row read back after saving, not from the clicked button. If
    // no row is read back, isAdded stays 0 and the pager is left as it was.
    isAdded = 0;
    JSONObject data = mySQLiteHelper.checkMaternalExist (taskID,"");
    if (data != null && data.length() > 0)
    {
      if (isEntered(data.optString("ancYesMNB")))
          isAdded = isAdded + 1;
      updateViewPager();
    }
  }
}
