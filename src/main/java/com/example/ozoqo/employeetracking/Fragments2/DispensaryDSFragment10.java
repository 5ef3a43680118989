/*
 * Shows the additional-comment field of a task's dispensary record and saves it through
 * MySQLiteHelper after every edit. It works on the same row, looked up by taskID, that
 * DispensaryDSFragment1 uses for its yes/no answer. onCreateView runs once per instance: it loads
 * the record (from selectedTask for admins, otherwise from the local store), restores the text and
 * attaches a TextWatcher. saveData writes the row and rebuilds isAdded. updateViewPager and
 * setUserVisibleHint turn isAdded into enabling or disabling paging in ViewPager2Activity.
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
import com.example.ozoqo.employeetracking.Models2.Dispensary;
import com.example.ozoqo.employeetracking.R;

import java.util.ArrayList;

import org.json.JSONObject;

public class DispensaryDSFragment10 extends ParentFragment {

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
    public AppCompatEditText additionalEdtTv;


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
     * Holds 0 or 1; it is 1 only when the stored comment passes isEntered, which is the sole case
     * where paging is enabled.
     */
    int isAdded=0;

    public String  hfName = "", district = "", type = "";

    public String date = "-1", endDate = "-1", firstname = "", lastname = "";

    /**
     * Local row id of the shared dispensary record, or -1 before any page has created it.
     */
    int editID;

    String  value ="";

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
       super.onCreateView(inflater, container, savedInstanceState);
        // Only the first call builds the view and attaches the watcher; later calls return the
        // cached mFragView.
        if (viewCreated) {
            mFragView = inflater.inflate(R.layout.dispensary_ds_fragment10, container, false);
            initAnnotation(this);

            setHasOptionsMenu(true);

            mySQLiteHelper= new MySQLiteHelper(getActivity());

            taskID=((ViewPager2Activity)getActivity()).taskID;
            userid = ((ViewPager2Activity)getActivity()).myUserID;

            JSONObject jsonObject;

          // Admins read the "Dispensary" object inside the activity's selectedTask; other users
          // read the local row for taskID.
          if(((ViewPager2Activity)getActivity()).isAdmin==1){
              jsonObject=((ViewPager2Activity) getActivity()).selectedTask.optJSONObject("Dispensary");
          }else{
              jsonObject = mySQLiteHelper.checkDispensaryExist(taskID, "");
          }

            if (jsonObject != null && jsonObject.length() > 0) {
                editID = jsonObject.optInt("idDDS");
                // The saved comment is restored before the TextWatcher exists, so setText here
                // causes no save.
                if(isEntered(jsonObject.optString("additionalCommentDDS"))){
                    isAdded++;
                    additionalEdtTv.setText(jsonObject.optString("additionalCommentDDS"));
                }
            } else {
                editID = -1;

            }



            // Every change, including deleting text, reaches afterTextChanged, so the record is
            // rewritten once per edit.
            additionalEdtTv.addTextChangedListener(new TextWatcher() {
                public void afterTextChanged(Editable s) {
                    value = additionalEdtTv.getText().toString();
                    saveData();
                }

                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }
            });


            if(((ViewPager2Activity)getActivity()).isAdmin==1){
                setClickable(mainLayout);
            }

            // Passes mainLayout to setClickable when the record's isSyncDDS is 1, the same call an
            // admin view gets above.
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

        // Each time this page comes into view, its own isAdded decides the pager state, which the
        // other pages also set.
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

        // The row id is fetched again per save, so whichever page saves first inserts the row and
        // all later saves update it.
        JSONObject jsonObject = mySQLiteHelper.checkDispensaryExist(taskID, "");

        if (jsonObject != null && jsonObject.length() > 0) {
            editID = jsonObject.optInt("idDDS");
        } else {
            editID = -1;
        }



        // The comment goes into the last text slot before taskID and userid, and every other text
        // slot is an empty string; DispensaryDSFragment1 fills the first slot of this same object
        // instead.
        Dispensary dispensary = new Dispensary("","","","","","","","","","","","","","","","","","","","","","","","","","","","","","","","","","","","","",value,taskID,userid, 0 ,getDateTime(), getDateTime());

        if(editID>=0)
        {
            mySQLiteHelper.insertDispensary( dispensary, editID, editID);
        }else
        {
            // When no row exists, both id arguments are -1 and the returned id is stored in
            // editID.
            editID=mySQLiteHelper.insertDispensary( dispensary, editID, -1);
        }

        // isAdded is rebuilt from the stored comment, not from value; when the row cannot be read
        // back, it stays 0 and updateViewPager is skipped.
        isAdded=0;

        JSONObject jsonObject2 = mySQLiteHelper.checkDispensaryExist(taskID, "");

        if (jsonObject2 != null && jsonObject2.length() > 0) {
            if(isEntered(jsonObject2.optString("additionalCommentDDS"))){
                isAdded++;
            }

            updateViewPager();
        }

    }


}
