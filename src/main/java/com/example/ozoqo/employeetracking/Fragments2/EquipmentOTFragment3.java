/*
 * Shows one yes/no question for the current task and stores each answer immediately in the local
 * equipment record. On the first view creation it takes the task ID, user ID and admin flag from
 * the hosting ViewPager2Activity. It then loads the existing record, from the activity's selected
 * task for admins or from the SQLite helper otherwise, and checks the radio button that matches
 * instrumentTrayYesE. Each radio click puts "1" or "0" in value and calls saveData, which looks
 * the record up again and hands an Equipment carrying only that answer to insertEqquipment. The
 * layout goes through setClickable for admins, or when the loaded record has isSyncE equal to 1.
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

public class EquipmentOTFragment3 extends ParentFragment {
    @view
    public SwipeRefreshLayout swipeRefresh;
    @view
    public FloatingActionButton floatingBtn;
    @view
    public CardView centerProgressCard;
    @view
    public AppCompatTextView tvEmpty;
    @view
    public RecyclerView recyclerView;
    @view
    public CardView centerProgressCard2;
    public RecyclerAdapterWithInterface adapter;
    public LinearLayoutManager layoutManager;
    public ArrayList<JSONObject> listData;
    public MySQLiteHelper mySQLiteHelper;
    int loginID=-1,updateFlag=-1;
    ArrayList<JSONObject> data=new ArrayList<>();
    /**
     * Cleared at the end of the first onCreateView, so later calls skip inflation and setup and
     * return the view already held in mFragView, with its checked state and listeners intact.
     */
    boolean viewCreated=true;
    /**
     * editID holds the record's idE, or -1 when none was found; saveData recomputes it before each
     * write.
     */
    int userid=-1,hfID=-1,isDataSynced=-1,taskID=1,editID;
    public String hfName="",district="",type="",date="-1",endDate="-1", firstname="",lastname="";
    /**
     * The radio listeners set this to "1" or "0" immediately before saveData reads it.
     */
    String value="";

    @view
    public AppCompatRadioButton yesRB;
    @view
    public AppCompatRadioButton noRB;
    @view
    public RelativeLayout mainLayout;
    @view
    public AppCompatEditText focalPersonEdtTv;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (viewCreated) {
            mFragView = inflater.inflate(R.layout.equipment_ot_fragment3, container, false);
            initAnnotation(this);
            setHasOptionsMenu(true);
            mySQLiteHelper = new MySQLiteHelper(getActivity());
            // These casts require the host to be ViewPager2Activity; any other host throws
            // ClassCastException here.
            taskID = ((ViewPager2Activity) getActivity()).taskID;
            userid = ((ViewPager2Activity) getActivity()).myUserID;

            JSONObject dataObj = null;
            // For admins, optJSONObject yields null when "Equipment" is missing or not an object,
            // which leads into the no-record branch below.
            if (((ViewPager2Activity) getActivity()).isAdmin == 1)
                dataObj = ((ViewPager2Activity) getActivity()).selectedTask.optJSONObject("Equipment");
            else
                dataObj = mySQLiteHelper.checkEquipmentExist(taskID, "");
            // An empty object is treated as no record, so editID becomes -1; optInt gives 0 if idE
            // itself is missing.
            if (dataObj != null && dataObj.length() > 0) {
                editID = dataObj.optInt("idE");
                if (isEntered(dataObj.optString("instrumentTrayYesE"))) {
                    if (!dataObj.optString("instrumentTrayYesE").equals("")) {
                        // Only the exact strings "1" and "0" select a button; any other stored
                        // value leaves both unchecked.
                        if (dataObj.optString("instrumentTrayYesE").equals("1")) {
                            yesRB.setChecked(true);
                        } else if (dataObj.optString("instrumentTrayYesE").equals("0")) {
                            noRB.setChecked(true);
                        }
                    }
                }

            } else
                editID = -1;

            // Every click, including one on the button that is already checked, triggers a save.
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

            // Admins and already synced records get a read-only form
            if (((ViewPager2Activity) getActivity()).isAdmin == 1)
                setClickable(mainLayout);
            // optInt returns 0 when isSyncE is absent, so only a stored 1 locks the form here; the
            // admin check above locks it whatever the record holds.
            if (dataObj != null && dataObj.optInt("isSyncE") == 1) {
                setClickable(mainLayout);
            }
            viewCreated = false;
        }
        return mFragView;
    }

    /**
     * Reads the local database on every call, independent of the admin branch in onCreateView, and
     * resets editID from that result before writing.
     */
    public void saveData() {
        JSONObject dataObj = null;
        dataObj = mySQLiteHelper.checkEquipmentExist(taskID, "");
        if (dataObj != null && dataObj.length() > 0) {
            editID = dataObj.optInt("idE");
        } else
            editID = -1;

        // The answer goes in the third string slot and the other eleven strings are empty,
        // followed by taskID, userid, a 0 and two getDateTime() values.
        Equipment equipment = new Equipment("", "", value, "", "", "", "", "", "", "", "", "", taskID, userid, 0, getDateTime(), getDateTime());
        // Example: a record with idE 7 gives insertEqquipment(equipment, 7, 7); with no record the
        // call is insertEqquipment(equipment, -1, -1), and its returned int becomes editID.
        if (editID >= 0) {
            mySQLiteHelper.insertEqquipment(equipment, editID, editID);
        } else
            editID = mySQLiteHelper.insertEqquipment(equipment, editID, -1);

    }

}
