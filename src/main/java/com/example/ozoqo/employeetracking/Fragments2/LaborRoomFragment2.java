/*
 * Shows one yes/no question from a task's labor-room record, bound to its deliveryTableYesLR
 * value, and saves each answer to the local SQLite store as soon as a radio button is clicked. On
 * first creation it loads the record and checks the matching button. Admins read the record from
 * the host activity's selected task, and other users read it from MySQLiteHelper. Both click
 * listeners set value and call saveData, which finds the task's row again and updates it or
 * inserts a new one. Admin views and synced records additionally pass the root layout to
 * setClickable.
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
import com.example.ozoqo.employeetracking.Models2.LaborRoom;
import com.example.ozoqo.employeetracking.R;

import java.util.ArrayList;

import org.json.JSONObject;

public class LaborRoomFragment2 extends ParentFragment{

    int loginID=-1;
    int updateFlag=-1;
    ArrayList<JSONObject> data=new ArrayList<>();
    /**
     * Stays true until the first onCreateView finishes; later calls return the cached mFragView
     * without inflating again or adding more listeners.
     */
    boolean viewCreated=true;
    int userid=-1;
    int hfID=-1;
    int isDataSynced=-1;
    int taskID=1;
    public String hfName="";
    public String district="";
    public String type="";
    public String date="-1";
    public String endDate="-1";
    public String firstname="";
    public String lastname="";
    @view
    public RelativeLayout mainLayout;
    @view
    public AppCompatEditText etServiceName;

    @view
    public FloatingActionButton floatingBtn;
    @view
    public AppCompatTextView tvEmpty;
    @view
    public RecyclerView recyclerView;
    @view
    public SwipeRefreshLayout swipeRefresh;
    @view
    public CardView centerProgressCard,centerProgressCard2;
    @view
    public AppCompatRadioButton yesRB;
    @view
    public AppCompatRadioButton noRB;

    public ArrayList<JSONObject> listData;
    public LinearLayoutManager layoutManager;
    public RecyclerAdapterWithInterface adapter;
    public MySQLiteHelper mySQLiteHelper;

    /**
     * Id of the task's labor-room row, or -1 when there is none; saveData reloads it before
     * writing.
     */
    int editID;
    /**
     * The answer last clicked, "1" for Yes or "0" for No; it stays empty until a click and is not
     * taken from the loaded record.
     */
    String value = "";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (viewCreated) {

            mFragView = inflater.inflate(R.layout.labor_room_fragment2, container, false);

            initAnnotation(this);
            setHasOptionsMenu(true);
            mySQLiteHelper =new MySQLiteHelper(getActivity());
            taskID = ((ViewPager2Activity)getActivity()).taskID;
            userid = ((ViewPager2Activity)getActivity()).myUserID;
            JSONObject jsonObject=null;
            // Admins see the record stored under "LaborRoom" in the activity's selected task,
            // while other users see the local database row for taskID.
            if (((ViewPager2Activity)getActivity()).isAdmin==1){
                jsonObject=((ViewPager2Activity)getActivity()).selectedTask.optJSONObject("LaborRoom");
            }else {
                jsonObject = mySQLiteHelper.checkLaborRoomExist(taskID,"");
            }
            // A null or empty record both mean no row yet, so editID becomes -1 and the first
            // click inserts.
            if (jsonObject != null && jsonObject.length()>0) {
                editID = jsonObject.optInt("idLR");
                if (isEntered(jsonObject.optString("deliveryTableYesLR"))) {
                    // Only the exact strings "1" and "0" check a button; any other entered value
                    // leaves both unchecked.
                    if (jsonObject.optString("deliveryTableYesLR").equals("1"))
                        yesRB.setChecked(true);
                    else if (jsonObject.optString("deliveryTableYesLR").equals("0"))
                        noRB.setChecked(true);
                }
            } else {
                editID = -1;
            }
            // These listeners react only to clicks, so the setChecked calls made during load save
            // nothing.
            yesRB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    value = "1";
                    saveData();
                }
            });
            noRB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    value = "0";
                    saveData();
                }
            });
            if (((ViewPager2Activity)getActivity()).isAdmin==1){
                setClickable(mainLayout);
            }
            // For admins this flag comes from the task's copy of the record, not from the local
            // row.
            if(jsonObject!= null && jsonObject.optInt("isSyncLR")==1){
                setClickable(mainLayout);
            }
            viewCreated=false;
        }
        return mFragView;
    }
    /**
     * Queries the row by taskID again on each call, so a row inserted by an earlier click is
     * updated rather than duplicated.
     */
    public void saveData(){
        JSONObject jsonObject = mySQLiteHelper.checkLaborRoomExist(taskID, "");
        if (jsonObject != null && jsonObject.length()>0) {
            editID = jsonObject.optInt("idLR");
        } else {
            editID = -1;
        }
        // The answer occupies the third string slot; every other string slot is empty, and both
        // timestamps come from getDateTime().
        LaborRoom laborRoom =new LaborRoom("","",value,"","","","","","","","","","",
                "","",taskID,userid,0,getDateTime(),getDateTime());
        // When a row exists its id is passed for both id arguments; otherwise -1 is passed and the
        // returned id is stored in editID.
        if (editID >= 0) {
            mySQLiteHelper.insertLaborRoom(laborRoom, editID, editID);
        } else {
            editID = mySQLiteHelper.insertLaborRoom(laborRoom, editID, -1);
        }
    }
}
