/*
 * Shows a single yes/no question about waste disposal for the current task in ViewPager2Activity
 * and persists the answer through MySQLiteHelper. On first view creation it fetches the task's
 * record, from selectedTask for admins or from the database otherwise. It marks the stored answer
 * on yesRB or noRB and sets isAdded. A click on either button stores "1" or "0" in value and runs
 * saveData, which writes the record, re-reads it to recount isAdded, and then applies the pager
 * swipe gate in updateViewPager. The same gate is also applied whenever the page becomes visible.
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
import com.example.ozoqo.employeetracking.Models2.WasteManagement;
import com.example.ozoqo.employeetracking.R;

import java.util.ArrayList;

import org.json.JSONObject;

public class WasteManagementFragment7 extends ParentFragment {
    public RecyclerAdapterWithInterface adapter;
    @view
    public CardView centerProgressCard;
    @view
    public CardView centerProgressCard2;
    /**
     * Holds the stored idWM of the task's record, or -1 when none exists; saveData sets it afresh
     * from storage before writing.
     */
    int editID;
    @view
    public AppCompatEditText etServiceName;
    @view
    public FloatingActionButton floatingBtn;
    public LinearLayoutManager layoutManager;
    public ArrayList<JSONObject> listData;
    @view
    public RelativeLayout mainLayout;
    public MySQLiteHelper mySQLiteHelper;
    @view
    public AppCompatRadioButton noRB;

    @view
    public RecyclerView recyclerView;

    @view
    public SwipeRefreshLayout swipeRefresh;
    @view
    public AppCompatTextView tvEmpty;
    @view
    public AppCompatRadioButton yesRB;

    int loginID = -1;
    int updateFlag = -1;
    ArrayList<JSONObject> data = new ArrayList<>();
    /**
     * Becomes false after the first inflation, so returning to this page reuses the built view
     * instead of re-reading storage.
     */
    boolean viewCreated = true;
    int userid = -1;
    int hfID = -1;
    int isDataSynced = -1;
    int taskID = 1;
    /**
     * Counts the answered question, at most 1 here; updateViewPager enables swiping only when it
     * is exactly 1.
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
     * Holds "1" or "0" from the most recent radio click, and is empty before any click in this
     * instance.
     */
    String value="";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (viewCreated) {
            mFragView = inflater.inflate(R.layout.waste_management_fragment7, container, false);
            // Must run after the inflate above and before yesRB, noRB and mainLayout are used
            // below.
            initAnnotation(this);
            setHasOptionsMenu(true);
            mySQLiteHelper = new MySQLiteHelper(getActivity());

            JSONObject jsonObject = null;
            taskID = ((ViewPager2Activity) getActivity()).taskID;
            userid = ((ViewPager2Activity) getActivity()).myUserID;
            // The admin path uses the WasteManagement object inside the activity's selectedTask;
            // the non-admin path queries the local store by taskID.
            if (((ViewPager2Activity) getActivity()).isAdmin == 1) {
                jsonObject = ((ViewPager2Activity) getActivity()).selectedTask.optJSONObject("WasteManagement");
            } else {
                jsonObject = mySQLiteHelper.checkWasteManagementExist(taskID,"");
            }

            if (jsonObject != null && jsonObject.length() > 0) {
                // A record without idWM still yields editID 0, because optInt defaults to 0.
                editID = jsonObject.optInt("idWM");

                // Only "1" and "0" check a button, but any entered value raises isAdded, so the
                // page can count as answered with neither button checked.
                if (isEntered(jsonObject.optString("wasteDisposedYesWM"))) {
                    isAdded++;
                    if (jsonObject.optString("wasteDisposedYesWM").equals("1")) {
                        yesRB.setChecked(true);
                    } else if (jsonObject.optString("wasteDisposedYesWM").equals("0")) {
                        noRB.setChecked(true);
                    }

                }
            } else {
                editID = -1;
            }

            // No submit step exists here: every click is written to storage at once.
            yesRB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    value="1";
                    saveData();
                }
            });

            noRB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    value="0";
                    saveData();
                }
            });

            // mainLayout is passed to setClickable when the user is an admin or the record has
            // isSyncWM equal to 1.
            if(((ViewPager2Activity) getActivity()).isAdmin == 1)
            {
                setClickable(mainLayout);
            }
            if(jsonObject!=null && jsonObject.optInt("isSyncWM")==1)
            {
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
            // This is where the count from onCreateView first takes effect on the pager, since
            // onCreateView itself never calls updateViewPager.
            updateViewPager();
        }
    }

    public void updateViewPager()
    {
        if(isAdded ==1)
        {
            ((ViewPager2Activity) getActivity()).enableViewPager();
        }else
        {
            ((ViewPager2Activity) getActivity()).disableViewPager();
        }

    }

    public void saveData()
    {

        JSONObject jsonObject = null;
        // Fetching the record again keeps editID in step with storage, which the other
        // waste-management pages also write for the same taskID.
        jsonObject = mySQLiteHelper.checkWasteManagementExist(taskID,"");
        if (jsonObject != null && jsonObject.length() > 0) {
            editID = jsonObject.optInt("idWM");
        } else {
            editID = -1;
        }

        // value fills the eleventh text argument, and the remaining text arguments are empty
        // strings; taskID, userid, 0 and two current date-times follow.
        WasteManagement wasteManagement = new WasteManagement("","","","","","","","","","",
                value,"","","","","",taskID,userid,0,getDateTime(),getDateTime());

        // With a known row, editID goes in both id arguments. With no row, -1 is passed and the
        // returned id is kept. Example: no stored record gives editID -1, the else branch runs,
        // and editID becomes the new id.
        if(editID>=0)
        {
            mySQLiteHelper.insertWasteManagement(wasteManagement,editID,editID);
        }else
        {
            editID = mySQLiteHelper.insertWasteManagement(wasteManagement,editID,-1);
        }

        // The count comes from what storage holds after the write; a null or empty re-read leaves
        // the gate unchanged because updateViewPager is skipped.
        isAdded=0;
        JSONObject jsonObject1 = mySQLiteHelper.checkWasteManagementExist(taskID,"");
        if(jsonObject1!=null && jsonObject1.length()>0)
        {
            if(isEntered(jsonObject1.optString("wasteDisposedYesWM")))
            {
                isAdded++;
            }
            updateViewPager();
        }
    }

}
