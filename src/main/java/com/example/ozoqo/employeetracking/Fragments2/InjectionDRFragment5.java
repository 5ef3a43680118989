/*
 * Shows a yes/no question on proper records as a page of ViewPager2Activity and uses the answer to
 * control swiping. On first creation it reads the stored record, from the selected task's
 * "Injection" object for admins or from the local SQLite helper otherwise. It checks the matching
 * radio button and counts a stored answer in isAdded. A radio click sets value and sets isAdded to
 * 1. Both a click and the page becoming visible call updateViewPager, which asks the activity to
 * enable or disable paging.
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
import com.example.ozoqo.employeetracking.R;

import java.util.ArrayList;

import org.json.JSONObject;

public class InjectionDRFragment5 extends ParentFragment
{
    public MySQLiteHelper mySQLiteHelper;
    public RecyclerAdapterWithInterface adapter;
    public LinearLayoutManager layoutManager;
    int loginID =-1,updateFlag=-1;
    public ArrayList<JSONObject> listData;
    ArrayList<JSONObject> data = new ArrayList<>();
    boolean viewCreated=true;
    int userid =-1;
    int hfID = -1, isDataSynced = -1;
    int taskID = 1,isAdded = 0;
    public String hfName = "", district = "", type = "", date = "-1", endDate = "-1", firstname="", lastname="";


    @view
    public RelativeLayout mainLayout;

    @view
    public FloatingActionButton floatingBtn;

    @view
    public RecyclerView recyclerView;
    @view
    public CardView centerProgressCard, centerProgressCard2;
    @view
    public AppCompatTextView tvEmpty;
    @view
    public SwipeRefreshLayout swipeRefresh;

    @view
    public AppCompatRadioButton yesRB, noRB;

    /**
     * Last answer clicked, "1" for yes and "0" for no. It stays empty until a click.
     */
    String value="";
    /**
     * Id from the record's idIDR key, or -1 when no record is found.
     */
    int editID;

    @view
    public AppCompatEditText etServiceName;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Built once. Later calls return the cached view so the radio listeners are not attached
        // again.
        if (viewCreated) {
            mFragView = inflater.inflate(R.layout.injection_dr_fragment5, container, false);
            initAnnotation(this);               // Very important line. Call this befor us this fragment view...
            setHasOptionsMenu(true);
            mySQLiteHelper=new MySQLiteHelper(getActivity());


            taskID =((ViewPager2Activity) getActivity()).taskID;
            userid = ((ViewPager2Activity) getActivity()).myUserID;
            JSONObject emergency = null;
            if (((ViewPager2Activity) getActivity()).isAdmin == 1) {
                emergency= ((ViewPager2Activity) getActivity()).selectedTask.optJSONObject("Injection");
            }else {
                emergency= mySQLiteHelper.checkEmergencyExist(taskID,"");
            }
            if (emergency!=null &&emergency.length()>0) {
                editID = emergency.optInt("idIDR");
                // isAdded is raised here when a stored answer exists, or when the user answers.
                // It ends at 0 or 1.
                if (isEntered(emergency.optString("properRecordsYesIDR"))) {
                    isAdded++;
                    // A stored value other than "1" or "0" still raises isAdded but checks neither
                    // button.
                    if (emergency.optString("properRecordsYesIDR").equals("1")) {
                        yesRB.setChecked(true);
                    } else if (emergency.optString("properRecordsYesIDR").equals("0")) {
                        noRB.setChecked(true);
                    }
                }
            } else {
                editID = -1;
            }

            // setChecked during loading does not call these click listeners, so loading alone
            // never sets value or calls updateViewPager.
            yesRB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    value="1";
                    isAdded = 1;
                    updateViewPager();
                }
            });
            noRB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    value="0";
                    isAdded = 1;
                    updateViewPager();
                }
            });

            viewCreated=false;
        }
        return mFragView;
    }

    /**
     * Re-checks swiping each time the page is shown. With no stored answer and no click (isAdded
     * 0), paging is disabled, so the user cannot swipe past this page without answering.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            updateViewPager();
        }
    }

    /**
     * Shared by the visibility callback and both radio listeners, so the result always reflects
     * the current isAdded.
     */
    public void updateViewPager()
    {
        // Swiping is allowed only when a stored answer was found or the user has answered.
        // Clicking a radio button sets isAdded.
        if (isAdded == 1) {
            ((ViewPager2Activity) getActivity()).enableViewPager();
        } else {
            ((ViewPager2Activity) getActivity()).disableViewPager();
        }
    }
}
