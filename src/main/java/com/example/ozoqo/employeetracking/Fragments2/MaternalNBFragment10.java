/*
 * Records a yes/no answer and an optional free-text comment for the current task's maternal record
 * in the local SQLite store. onCreateView restores the answer and comment either from the admin's
 * selected task or from the database. It then attaches listeners so that every radio click and
 * every text edit calls saveData. saveData looks up the task's row id and writes a Maternal whose
 * 16th and 17th string slots hold value1 and value2. The comment box is hidden unless the answer
 * is "0", and stored or synced records pass mainLayout to setClickable.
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

public class MaternalNBFragment10 extends ParentFragment
{
  // init fields
  int loginID = -1;
  int updateFlag = -1;
  ArrayList<JSONObject> data = new ArrayList<>();
  boolean viewCreated = true;
  int userid = -1, hfID = -1, isDataSynced = -1, taskID = 1, editID;
  public String hfName = "", district = "", type = "", date = "-1", endDate = "-1", firstname = "", lastname = "";
  public MySQLiteHelper mySQLiteHelper;
  public RecyclerAdapterWithInterface adapter;
  public LinearLayoutManager layoutManager;
  public ArrayList<JSONObject> listData;
  /**
   * value1 holds "1" or "0" and value2 holds the comment. Both start empty and are set only by the
   * listeners below, never from the loaded record.
   */
  String value1 = "", value2 = "";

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
  public RecyclerView recyclerView;
  @view
  public AppCompatRadioButton yesRB, noRB;
  @view
  public AppCompatEditText partographEdtTv;


  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
  {
    super.onCreateView(inflater,container,savedInstanceState);

    // The layout is inflated and listeners are attached only on the first call; later calls reuse
    // mFragView.
    if (viewCreated)
    {
      mFragView = inflater.inflate(R.layout.maternal_nb_fragment10, container, false);
      initAnnotation (MaternalNBFragment10.this);

      setHasOptionsMenu(true);
      // The comment box is hidden first and revealed only by a stored or clicked "0".
      partographEdtTv.setVisibility (View.GONE);

      mySQLiteHelper = new MySQLiteHelper(getActivity());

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

        // A stored "1" ticks yes and keeps the box hidden and empty; a stored "0" ticks no and
        // shows the box.
        if (isEntered(jsonObject.optString("partographYesMNB")))
        {
          if (jsonObject.optString("partographYesMNB").equals("1"))
          {
            yesRB.setChecked(true);
            partographEdtTv.setVisibility (View.GONE);
            partographEdtTv.setText ("");
          }
          else if (jsonObject.optString("partographYesMNB").equals("0"))
          {
            noRB.setChecked(true);
            partographEdtTv.setVisibility (View.VISIBLE);
          }
        }

        // The saved comment is restored whenever it passes isEntered, even under a "1" answer,
        // where the box stays hidden.
        if (isEntered(jsonObject.optString("partographCommentMNB")))
          partographEdtTv.setText(jsonObject.optString("partographCommentMNB"));
      }
      else
        editID = -1;

      // The watcher is attached after the saved comment is restored, so filling the box during
      // loading triggers no save.
      partographEdtTv.addTextChangedListener(new TextWatcher()
      {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after)
        {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count)
        {

        }

        @Override
        public void afterTextChanged(Editable s)
        {
          // This runs after every edit, so typing "late" calls saveData four times, each time with
          // the text typed so far.
          value2 = partographEdtTv.getText ().toString ();
          saveData ();
        }
      });

      yesRB.setOnClickListener (new View.OnClickListener()
      {
        @Override
        public void onClick(View v)
        {
          value1 = "1";
          saveData();

          // Saving comes before clearing the box. The setText("") then fires afterTextChanged,
          // which sets value2 to "" and saves again, so the stored comment is emptied as well.
          partographEdtTv.setVisibility (View.GONE);
          partographEdtTv.setText ("");
        }
      });

      noRB.setOnClickListener (new View.OnClickListener()
      {
        @Override
        public void onClick (View v)
        {
          value1 = "0";
          saveData ();

          // Revealing the box saves nothing by itself; the comment is stored only as it is typed.
          partographEdtTv.setVisibility (View.VISIBLE);
        }
      });

      if (((ViewPager2Activity)getActivity()).isAdmin == 1)
        setClickable(mainLayout);

      if (jsonObject != null && jsonObject.optInt("isSyncMNB") == 1)
        setClickable(mainLayout);

      viewCreated = false;
    }
    return mFragView;
  }

  //  save record to the local SQLite database
  public void saveData ()
  {
    // The id is looked up again on every save, because a row may have been created since
    // onCreateView set editID.
    JSONObject check = mySQLiteHelper.checkMaternalExist (taskID,"");
    if (check != null && check.length () > 0)
      editID = check.optInt ("idMNB");
    else
      editID = -1;

    // value1 and value2 fill string slots 16 and 17; the other 53 string slots are empty, followed
    // by taskID, userid, a 0 and two date-time stamps.
    Maternal maternalModule = new Maternal ("", "", "", "", "", "", "", "", "", "",
            "", "", "", "", "", value1, value2, "", "", "",
            "", "", "", "", "", "", "", "", "", "",
            "", "", "", "", "", "", "", "", "", "",
            "", "", "", "", "", "", "", "", "", "",
            "", "", "", "", ""
            ,taskID, userid,0,getDateTime (),getDateTime ());

    // An existing row gets editID for both id arguments; otherwise -1 is passed twice and the
    // returned int becomes editID.
    if (editID >= 0)
      mySQLiteHelper.insertMateral (maternalModule,editID, editID);
    else
      editID = mySQLiteHelper.insertMateral (maternalModule,editID, -1);
  }
}
