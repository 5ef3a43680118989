/*
 * Shows one yes/no question tied to the "protectiveHatsYesE" field of the task's equipment record,
 * and saves each answer straight to local SQLite storage. onCreateView inflates the layout once
 * and loads the record: admins get it from the activity's selected task, other users from
 * MySQLiteHelper. It then checks the matching radio button and wires both buttons to saveData.
 * Each click sets the shared value field to "1" or "0" before calling saveData, which reads the
 * stored row again to choose between updating it by id and inserting a new one. taskID and userid
 * are read from the hosting ViewPager2Activity, so the fragment must be attached to that activity.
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
import com.example.ozoqo.employeetracking.Models2.Equipment;
import com.example.ozoqo.employeetracking.R;

import java.util.ArrayList;

import org.json.JSONObject;

public class EquipmentOTFragment9 extends ParentFragment {

    @view public RecyclerView recyclerView;
    @view public AppCompatTextView tvEmpty;
    @view public SwipeRefreshLayout swipeRefresh;
    @view public RelativeLayout mainLayout;
    @view public FloatingActionButton floatingBtn;
    @view public CardView centerProgressCard2;
    @view public CardView centerProgressCard;
        @view public AppCompatRadioButton yesRB;
        @view public AppCompatRadioButton noRB;
        @view public AppCompatEditText focalPersonEdtTv;
        public ArrayList<JSONObject> listData;
        public RecyclerAdapterWithInterface adapter;
        public LinearLayoutManager layoutManager;
        public MySQLiteHelper mySQLiteHelper;
        int loginID = -1;
        int updateFlag = -1;
        ArrayList<JSONObject> data = new ArrayList<>();

        /**
         * Cleared at the end of the first onCreateView, so later calls skip setup and return the
         * cached mFragView.
         */
        boolean viewCreated = true;
        int userid = -1, hfID = -1, isDataSynced = -1;
        /**
         * Replaced by the activity's taskID in onCreateView; the 1 only holds before that runs.
         */
        int taskID = 1;
        public String hfName = "";
        public String district = "";
        public String type = "";
        public String date = "-1";
        public String endDate = "-1";
        public String firstname = "";
        public String lastname = "";

        /**
         * Row id of the stored equipment record, or -1 when none exists; saveData refreshes it
         * before every write.
         */
        int editID;



        @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            super.onCreateView(inflater, container, savedInstanceState);
            if (viewCreated) {
                mFragView = inflater.inflate(R.layout.equipment_ot_fragment9, container, false);
                initAnnotation(this);
                setHasOptionsMenu(true);

                mySQLiteHelper = new MySQLiteHelper(getActivity());
                // These casts assume the host is ViewPager2Activity; any other activity throws
                // ClassCastException here.
                taskID = ((ViewPager2Activity) getActivity()).taskID;
                userid = ((ViewPager2Activity) getActivity()).myUserID;




                JSONObject jsonObject = null;
                // Admins read the record nested under the selected task's "Equipment" key; other
                // users read the locally stored row for this task, looked up with an empty user
                // name.
                if (((ViewPager2Activity) getActivity()).isAdmin == 1) {
                    jsonObject = ((ViewPager2Activity) getActivity()).selectedTask.optJSONObject("Equipment");
                } else {
                    String userName = "";
                    jsonObject = mySQLiteHelper.checkEquipmentExist(taskID, userName);
                }

                if (jsonObject != null && jsonObject.length() > 0) {
                    // optInt yields 0 when "idE" is absent, so such a record counts as id 0 rather
                    // than -1.
                    editID = jsonObject.optInt("idE");
                   // Only "1" and "0" check a button; any other entered value leaves both
                   // unchecked.
                   if (isEntered(jsonObject.optString("protectiveHatsYesE")))
                   {
                       if(jsonObject.optString("protectiveHatsYesE").equals("1"))
                       {
                           yesRB.setChecked(true);
                       }
                       else if(jsonObject.optString("protectiveHatsYesE").equals("0"))
                       {
                           noRB.setChecked(true);
                       }
                   }



                } else {
                    editID = -1;
                }


                // Each listener assigns value first because saveData reads that field when it
                // builds the record.
                yesRB.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        value ="1";
                        saveData();
                    }
                });
                noRB.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        value ="0";
                        saveData();


                    }
                });


                // Applied when the viewer is an admin, and separately when the record is marked
                // synced (isSyncE == 1); either condition alone triggers it.
                if (((ViewPager2Activity) getActivity()).isAdmin == 1) {
                    setClickable(mainLayout);

                }
                if (jsonObject != null && jsonObject.optInt("isSyncE") == 1) {
                    setClickable(mainLayout);
                }


                viewCreated = false;
            }
            return mFragView;
        }
        /**
         * Answer to store: "1" for yes, "0" for no, empty until a button is clicked.
         */
        String value ="";


        /**
         * Queries the store again instead of trusting editID from onCreateView. A row inserted by
         * an earlier click, or by a sibling fragment for the same taskID, is therefore updated
         * rather than duplicated.
         */
        public void saveData()
        {
            JSONObject jsonObject = null;
            jsonObject = mySQLiteHelper.checkEquipmentExist(taskID, "");
            if (jsonObject != null && jsonObject.length() > 0) {
                editID = jsonObject.optInt("idE");
            } else {
                editID = -1;
            }
            // Only the ninth of the twelve text slots carries value; the other eleven are empty,
            // and both timestamp arguments come from separate getDateTime() calls.
            Equipment eq = new Equipment("","","","",
                            "","","","",value,"","","",taskID,userid,0,getDateTime(),getDateTime());
             // Example: a stored row with idE 12 gives insertEqquipment(eq, 12, 12). With no row,
             // editID is -1, and the id returned by the insert is kept in editID.
             if(editID >=0)
             {

                 mySQLiteHelper.insertEqquipment(eq,editID,editID);

             }
             else {
                 editID = mySQLiteHelper.insertEqquipment(eq, editID, -1);
             }


        }
    }
