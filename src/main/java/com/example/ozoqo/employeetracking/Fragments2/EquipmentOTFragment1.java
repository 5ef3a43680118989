/*
 * Shows one yes/no equipment question and writes the answer straight to the local SQLite store. On
 * first creation it inflates the layout, binds the annotated views, reads the task and user ids
 * from the hosting ViewPager2Activity, and loads the task's existing equipment record to pre-check
 * a radio button. Each click on yes or no sets value and calls saveData, which looks the record up
 * again and then updates it or inserts a new one. onCreateView has to run before saveData, because
 * saveData uses mySQLiteHelper, taskID and userid, which are set there.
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

public class EquipmentOTFragment1 extends ParentFragment {
    @view
    public CardView centerProgressCard;
    @view
    public RelativeLayout mainLayout;
    @view
    public CardView centerProgressCard2;
    public LinearLayoutManager layoutManager;
    @view
    public AppCompatTextView tvEmpty;
    @view
    public FloatingActionButton floatingBtn;
    @view
    public RecyclerView recyclerView;
    @view
    public SwipeRefreshLayout swipeRefresh;
    public MySQLiteHelper mySQLiteHelper;

    /**
     * Row id of the task's equipment record, or -1 when none exists yet; saveData chooses between
     * update and insert from it.
     */
    int editID;
    int loginID = -1;
    int updateFlag = -1;
    ArrayList<JSONObject> data = new ArrayList<>();
    public RecyclerAdapterWithInterface adapter;
    public ArrayList<JSONObject> listData;
    /**
     * Lets onCreateView build the layout only once; later calls return the cached mFragView, so
     * the checked button and its listeners are kept.
     */
    boolean viewCreated = true;
    int userid = -1;
    int hfID = -1;
    int isDataSynced = -1;
    int taskID = 1;
    @view
    public AppCompatEditText focalPersonEdtTv;
    @view
    public AppCompatRadioButton yesRB, noRB;
    public String hfName = "", district = "", type = "";
    public String date = "-1", endDate = "-1", firstname = "", lastname = "";

    /**
     * Answer from the last click, "1" for yes or "0" for no; it stays empty until a button is
     * clicked.
     */
    String value="";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (viewCreated) {
            mFragView = inflater.inflate(R.layout.equipment_ot_fragment1, container, false);
            initAnnotation(EquipmentOTFragment1.this);
            setHasOptionsMenu(true);
            mySQLiteHelper = new MySQLiteHelper(getActivity());
            JSONObject selectedobj=null;

            // These casts expect the host to be ViewPager2Activity; any other host throws
            // ClassCastException here.
            taskID = ((ViewPager2Activity) getActivity()).taskID;

            userid = ((ViewPager2Activity) getActivity()).myUserID;

            // Admins see the record carried by the activity's selected task, and other users see
            // the one stored locally for taskID.
            if (((ViewPager2Activity) getActivity()).isAdmin == 1)
                selectedobj = ((ViewPager2Activity) getActivity()).selectedTask.optJSONObject("Equipment");
            else

                selectedobj = mySQLiteHelper.checkEquipmentExist(taskID, "");

            // A null or empty object leaves both buttons unchecked and editID at -1; optInt gives
            // 0 when idE is missing.
            if (selectedobj != null && selectedobj.length() > 0) {
                editID = selectedobj.optInt("idE");
                // Any stored value other than "1" or "0" leaves both buttons unchecked.
                if(isEntered(selectedobj.optString("ivStandYesE"))) {
                    if (selectedobj.optString("ivStandYesE").equals("1")) {
                        yesRB.setChecked(true);
                    } else if (selectedobj.optString("ivStandYesE").equals("0")) {
                        noRB.setChecked(true);
                    }
                }
            } else {
                editID = -1;
            }
            // The save runs on every click, so clicking the button that is already checked writes
            // the same value again.
            yesRB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    value="1";
                    saveData();
                }
            });
            noRB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    value="0";
                    saveData();
                }
            });
            // Admins and already synced records are read-only
            if (((ViewPager2Activity) getActivity()).isAdmin == 1)
                setClickable(mainLayout);
            if (selectedobj != null && selectedobj.optInt("isSyncE") == 1)
                setClickable(mainLayout);
            viewCreated = false;
        }
        return mFragView;
    }


    /**
     * Looks the record up again instead of trusting editID, so a row written by another page of
     * the same task is found. Only the first string slot carries value and the other slots are
     * empty strings, followed by taskID, userid, a 0 flag and getDateTime twice.
     */
    public void saveData() {
        JSONObject selectedobj = mySQLiteHelper.checkEquipmentExist(taskID,"");
        if (selectedobj != null && selectedobj.length() > 0)
            editID = selectedobj.optInt("idE");
        else
            editID=-1;

        Equipment equipment = new Equipment(value,"","","","","",
                "","","","","","",taskID,userid,0,
                getDateTime(),getDateTime());
        // For an existing row its id goes into both id arguments; for a new row the third argument
        // is -1, and the returned id is kept in editID.
        if(editID>=0) {
            mySQLiteHelper.insertEqquipment(equipment, editID, editID);
        }  else
            editID=mySQLiteHelper.insertEqquipment(equipment, editID,-1);

    }

}
