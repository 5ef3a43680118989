/*
 * Shows the yes/no EPI services question for the current task, saves every click to the local EPI
 * record, and uses the answer to switch paging in ViewPager2Activity. onCreateView loads the
 * record, checks the matching button and counts a stored answer in isAdded; for admins the record
 * comes from the selected task JSON, otherwise from MySQLiteHelper. saveData writes the answer,
 * reads the record back to recount isAdded, and calls updateViewPager. setUserVisibleHint also
 * calls updateViewPager whenever the page becomes visible. updateViewPager calls enableViewPager
 * only while isAdded equals 1 and disableViewPager otherwise.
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
import com.example.ozoqo.employeetracking.Models2.EPI;
import com.example.ozoqo.employeetracking.R;

import java.util.ArrayList;

import org.json.JSONObject;

public class EPIFragment1 extends ParentFragment
{
    int loginID = -1, updateFlag = -1;
    ArrayList<JSONObject> data = new ArrayList<>();
    boolean viewCreated = true;
    int userid = -1, hfID = -1;
    int isDataSynced = -1;
    @view
    public FloatingActionButton floatingBtn;
    @view
    public RecyclerView recyclerView;
    @view
    public AppCompatTextView tvEmpty;
    @view
    public CardView centerProgressCard, centerProgressCard2;
    public RecyclerAdapterWithInterface adapter;
    @view
    public SwipeRefreshLayout swipeRefresh;
    @view
    public AppCompatEditText etServiceName;
    public LinearLayoutManager layoutManager;
    public ArrayList<JSONObject> listData;
    public MySQLiteHelper mySQLiteHelper;
    int taskID = 1;
    public String hfName = "", district = "", type = "", date = "-1", endDate = "-1", firstname = "", lastname = "";
    @view
    public AppCompatRadioButton yesRB, noRB;
    @view
    public RelativeLayout mainLayout;
    String value = "";
    int editID;
    /**
     * Count of answered questions on this page, 0 or 1; it decides whether updateViewPager enables
     * or disables paging.
     */
    int isAdded = 0;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState)
    {
        super.onCreateView(inflater, container, savedInstanceState);

        if (viewCreated)
        {
            mFragView = inflater.inflate(R.layout.epi_fragment1, container, false);

            initAnnotation(this);

            setHasOptionsMenu(true);

            mySQLiteHelper = new MySQLiteHelper(getActivity());
            taskID = ViewPager2Activity.taskID;
            userid = ViewPager2Activity.myUserID;

            JSONObject epiData = null;

            if (ViewPager2Activity.isAdmin == 1)
            {
                epiData = ViewPager2Activity.selectedTask.optJSONObject("EPI");
            } else
            {
                epiData = mySQLiteHelper.checkEPIExist(taskID, "");
            }

            if (epiData != null && epiData.length() > 0)
            {
                editID = epiData.optInt("idEPI");

                if (isEntered(epiData.optString("epiServicesYesEPI")))
                {
                    // Counts an answer already stored, so showing the page again enables paging
                    // without a new click.
                    isAdded++;

                    if (epiData.optString("epiServicesYesEPI").equals("1"))
                    {
                        yesRB.setChecked(true);
                    } else if (epiData.optString("epiServicesYesEPI").equals("0"))
                    {
                        noRB.setChecked(true);
                    }
                }
            } else
            {
                editID = -1;
            }

            yesRB.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    value = "1";

                    saveData();
                }
            });

            noRB.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    value = "0";

                    saveData();
                }
            });

            if (ViewPager2Activity.isAdmin == 1)
            {
                setClickable(mainLayout);
            }

            // Independent of the admin check: a synced record, with isSyncEPI equal to 1, also
            // reaches setClickable.
            if (epiData != null && epiData.optInt("isSyncEPI") == 1)
            {
                setClickable(mainLayout);
            }

            viewCreated = false;
        }

        return mFragView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser)
    {
        super.setUserVisibleHint(isVisibleToUser);

        // Acts only on becoming visible; hiding the page leaves the pager as the last call set it.
        if (isVisibleToUser)
        {
            updateViewPager();
        }
    }

    public void updateViewPager()
    {
        // The host activity must be ViewPager2Activity, or these casts throw ClassCastException.
        if (isAdded == 1)
        {
            ((ViewPager2Activity) getActivity()).enableViewPager();
        } else
        {
            ((ViewPager2Activity) getActivity()).disableViewPager();
        }
    }

    public void saveData()
    {
        JSONObject epiData = mySQLiteHelper.checkEPIExist(taskID, "");

        if (epiData != null && epiData.length() > 0)
        {
            editID = epiData.optInt("idEPI");
        } else
        {
            editID = -1;
        }

        // Only the first text argument carries the answer; the others are passed empty, along with
        // the task id, user id, 0 and two getDateTime() stamps.
        EPI epiObj = new EPI(value, "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "",
                "", taskID, userid, 0, getDateTime(), getDateTime());

        if (editID >= 0)
        {
            mySQLiteHelper.insertEPI(epiObj, editID, editID);
        } else
        {
            // With no existing row, insertEPI is called with -1 twice and its result becomes
            // editID; for a row with idEPI 4 it is called with 4 and 4.
            editID = mySQLiteHelper.insertEPI(epiObj, editID, -1);
        }

        // Reset before recounting so a second click cannot push the counter to 2 and leave paging
        // disabled.
        isAdded = 0;

        JSONObject checkEPi = mySQLiteHelper.checkEPIExist(taskID, "");

        // If the row cannot be read back, neither enable nor disable is called and the pager keeps
        // its previous state.
        if (checkEPi != null && checkEPi.length() > 0)
        {
            if (isEntered(checkEPi.optString("epiServicesYesEPI")))
            {
                isAdded++;
            }

            updateViewPager();
        }
    }
}
