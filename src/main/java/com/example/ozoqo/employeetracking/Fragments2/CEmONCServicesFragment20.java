/*
 * Records a yes/no answer, read from and written under the record key sufficientLightYesCS, for
 * the CEmONC record of the current task. onCreateView runs its setup once per fragment instance.
 * It reads taskID and userid from the host ViewPager2Activity, loads the record from the selected
 * task (admins) or from MySQLiteHelper, and ticks yesRB or noRB. Each click sets value and calls
 * saveData, which looks the row up again and then either writes to the existing id or inserts a
 * new row.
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
import com.example.ozoqo.employeetracking.Models2.CEmONCServices;
import com.example.ozoqo.employeetracking.R;

import java.util.ArrayList;

import org.json.JSONObject;

public class CEmONCServicesFragment20 extends ParentFragment {

    @view
    public AppCompatTextView tvEmpty;
    @view
    public RecyclerView recyclerView;
    @view
    public SwipeRefreshLayout swipeRefresh;
    @view
    public FloatingActionButton floatingBtn;
    @view
    public RelativeLayout mainLayout;
    @view
    public AppCompatEditText etServiceName;
    @view
    public CardView centerProgressCard, centerProgressCard2;

    @view
    public AppCompatRadioButton yesRB, noRB;

    /**
     * Id of the task's stored row, or -1 when there is none. saveData recomputes it before each
     * write.
     */
    int editID;

    int loginID = -1, updateFlag = -1;

    ArrayList<JSONObject> data = new ArrayList<>();

    /**
     * Cleared at the end of the first setup, so later onCreateView calls return the already built
     * view unchanged.
     */
    boolean viewCreated = true;

    int userid = -1, hfID = -1, isDataSynced = -1;

    /**
     * Placeholder that the activity's taskID replaces during the first onCreateView.
     */
    int taskID  = 1;

    public String hfName = "", district = "", type = "", date = "-1", endDate = "-1", firstname = "", lastname = "";

    public RecyclerAdapterWithInterface adapter;
    public ArrayList<JSONObject> listData;
    public LinearLayoutManager layoutManager;

    public MySQLiteHelper mySQLiteHelper;
    /**
     * Holds "1" or "0" from the last click.
     */
    String value = "";

    /**
     * Later calls return mFragView without reloading the stored answer or re-adding listeners.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (viewCreated) {
            mFragView = inflater.inflate(R.layout.cemonc_services_fragment20, container, false);
            // The @view fields used below are filled only through this call, since this class
            // never assigns them.
            initAnnotation(this);
            setHasOptionsMenu(true);
            mySQLiteHelper = new MySQLiteHelper(getActivity());
            taskID = ((ViewPager2Activity)getActivity()).taskID;
            userid = ((ViewPager2Activity)getActivity()).myUserID;


            JSONObject jsonObject = null;
            // optJSONObject returns null if the selected task has no CEmONC entry, so the length
            // check below treats that case like a missing record.
            if (((ViewPager2Activity) getActivity()).isAdmin == 1) {
                jsonObject = ((ViewPager2Activity) getActivity()).selectedTask.optJSONObject("CEmONC");
            } else {
                jsonObject = mySQLiteHelper.checkCEmONCExist(taskID, "");
            }

            if(jsonObject!=null && jsonObject.length()>0) {
                // A record without idCS yields 0 here, which saveData's >= 0 test treats as an
                // existing row.
                editID = jsonObject.optInt("idCS");

                // The stored answer is the string "1" for yes or "0" for no. Any other text, or
                // the "" that optString gives for a missing key, leaves both buttons unchecked.
                if (isEntered(jsonObject.optString("sufficientLightYesCS"))) {
                    if (jsonObject.optString("sufficientLightYesCS").equals("1")) {
                        yesRB.setChecked(true);
                    } else if (jsonObject.optString("sufficientLightYesCS").equals("0")) {
                        noRB.setChecked(true);
                    }
                }
            }
            else {
                editID = -1;
            }

            // Each listener sets value first, because saveData reads that field rather than taking
            // a parameter.
            yesRB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    value = "1";
                    saveData();
                }
            });
            noRB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    value = "0";
                    saveData();
                }
            });


            // setClickable is applied to the layout when the user is an admin or the record's
            // isSyncCS is 1. A missing isSyncCS reads as 0.
            if(((ViewPager2Activity) getActivity()).isAdmin == 1) {
                setClickable(mainLayout);
            }
            if(jsonObject!=null && (jsonObject.optInt("isSyncCS") == 1)) {
                setClickable(mainLayout);
            }

            viewCreated = false;
        }


        return mFragView;

    }


    /**
     * Uses the local database whether or not the user is an admin.
     */
    public void saveData() {

        // Re-queries so that a row created by an earlier click, or since the view was built, sends
        // the next click down the existing-id branch.
        JSONObject jsonObject = mySQLiteHelper.checkCEmONCExist(taskID,"");
        if(jsonObject!=null && jsonObject.length()>0) {
            editID = jsonObject.optInt("idCS");
        }
        else {
            editID = -1;
        }

        // Built from taskID, userid, a 0 flag and two getDateTime timestamps.
        CEmONCServices obj = new CEmONCServices("","", "", "", "", "", "",
                "","","","", "", "", "","","",
                taskID, userid, 0, getDateTime(), getDateTime());

        // For example, a stored idCS of 12 gives the call (obj, 12, 12). No row gives -1 and the
        // insert path.
        if(editID >=0) {
            mySQLiteHelper.insertCEmONCService(obj,editID,editID);
        }
        else {
            // Keeps the id returned by the new insert.
            editID = mySQLiteHelper.insertCEmONCService(obj,-1,-1);
        }

    }


}
