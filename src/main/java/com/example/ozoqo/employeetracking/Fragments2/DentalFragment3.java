/*
 * Shows the free-text comment field of a task's dental record and saves it through MySQLiteHelper
 * on every edit. onCreateView runs its setup once per instance. It loads the existing record (from
 * the activity's selectedTask for admins, otherwise from the local store by taskID), fills
 * additionalEdtTv, then attaches a TextWatcher. Each edit calls saveData, which inserts or updates
 * the row and recomputes isAdded. updateViewPager turns that flag into enabling or disabling
 * paging in ViewPager2Activity, and setUserVisibleHint reapplies it whenever this page becomes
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
import android.text.Editable;
import android.text.TextWatcher;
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
import com.example.ozoqo.employeetracking.Models2.DentalServices;
import com.example.ozoqo.employeetracking.R;

import java.util.ArrayList;

import org.json.JSONObject;

public class DentalFragment3 extends ParentFragment {

    @view
    public LinearLayout layoutTv;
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
    public AppCompatEditText rsMonth2EdtTv, rsMonth3EdtTv, additionalEdtTv;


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
    int taskID = 1;
    public LinearLayoutManager layoutManager;

    /**
     * Holds 0 or 1: it is 1 only when the stored comment passes isEntered, and updateViewPager
     * allows paging on only at 1.
     */
    int isAdded=0;

    public String  hfName = "", district = "", type = "";

    public String date = "-1", endDate = "-1", firstname = "", lastname = "";

    /**
     * Row id of this task's dental record in the local store, or -1 when none exists yet.
     */
    int editID;

    String value1 ="", value2 ="", value3 ="", value ="";

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
       super.onCreateView(inflater, container, savedInstanceState);
        // The setup runs only on the first call for this instance; later calls return the already
        // built mFragView, so the TextWatcher is never attached twice.
        if (viewCreated) {
            mFragView = inflater.inflate(R.layout.dental_fragment3, container, false);
            initAnnotation(this);

            setHasOptionsMenu(true);

            mySQLiteHelper= new MySQLiteHelper(getActivity());

            // taskID and userid come from the hosting ViewPager2Activity, so the casts here need
            // that activity as host.
            taskID=((ViewPager2Activity)getActivity()).taskID;
            userid = ((ViewPager2Activity)getActivity()).myUserID;

            JSONObject jsonObject;

          // Admins see the record carried under "Dental" in the activity's selectedTask; other
          // users read the local row for taskID.
          if(((ViewPager2Activity)getActivity()).isAdmin==1){
              jsonObject=((ViewPager2Activity) getActivity()).selectedTask.optJSONObject("Dental");
          }else{
              jsonObject = mySQLiteHelper.checkDentalExist(taskID, "");
          }

            if (jsonObject != null && jsonObject.length() > 0) {
                editID = jsonObject.optInt("idDS");

                // The stored comment is put into the field before the TextWatcher is attached
                // below, so restoring it does not trigger a save.
                if(isEntered(jsonObject.optString("additionalCommentDS"))){
                    isAdded++;
                    additionalEdtTv.setText(jsonObject.optString("additionalCommentDS"));
                }
            } else {
                editID = -1;
            }


            // afterTextChanged fires after every change, so each keystroke or deletion rewrites
            // the record through saveData.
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



            // Either condition is enough to pass mainLayout to setClickable: an admin viewing, or
            // a record whose isSyncDS is 1.
            if(((ViewPager2Activity)getActivity()).isAdmin==1){
                setClickable(mainLayout);
            }

            if(jsonObject!=null && jsonObject.optInt("isSyncDS")==1){
                setClickable(mainLayout);
            }

            viewCreated = false;
        }

        return mFragView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // The other pages drive the same activity paging state, so swiping to this page reapplies
        // this page's own isAdded.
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

        // The row id is looked up again on every save instead of reusing the value from
        // onCreateView, so the first save inserts and later saves update that same row.
        JSONObject jsonObject = mySQLiteHelper.checkDentalExist(taskID, "");

        if (jsonObject != null && jsonObject.length() > 0) {
            editID = jsonObject.optInt("idDS");
        } else {
            editID = -1;
        }


        // Only the twelfth text slot carries the comment and the eleven before it are empty
        // strings, followed by taskID, userid, 0 and two getDateTime() values.
        DentalServices services = new DentalServices("","", "","","","","","", "","", "", value, taskID,userid, 0 ,getDateTime(), getDateTime());

        if(editID>=0)
        {
            mySQLiteHelper.insertDental( services, editID, editID);
        }else
        {
            // With no row yet, editID is -1 for both id arguments, and the id returned by the
            // insert becomes editID.
            editID=mySQLiteHelper.insertDental( services, editID, -1);
        }

        // isAdded is rebuilt from what the store now holds rather than from value; when the row
        // cannot be read back, isAdded stays 0 and the pager is left as it was.
        isAdded=0;

        JSONObject jsonObject2 = mySQLiteHelper.checkDentalExist(taskID, "");

        if (jsonObject2 != null && jsonObject2.length() > 0) {
            if(isEntered(jsonObject2.optString("additionalCommentDS"))){
                isAdded++;
            }

            updateViewPager();
        }

    }


}
