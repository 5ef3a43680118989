/*
 * Asks one yes/no question about a labor room for the current task, saves each answer to the local
 * database, and keeps ViewPager2Activity from paging on until an answer is stored. onCreateView
 * inflates the view once, loads the record from the activity's selected task (for admins) or from
 * SQLite, checks the matching radio button, and counts a stored answer in isAdded. The radio
 * handlers set value and call saveData, which updates or inserts the row, then re-reads it to
 * recount isAdded and refresh the pager. setUserVisibleHint repeats the pager check whenever the
 * page becomes visible.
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

public class LaborRoomFragment1 extends ParentFragment {
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (viewCreated){
            mFragView = inflater.inflate(R.layout.labor_room_fragment1,container,false);
            initAnnotation(this);


            setHasOptionsMenu(true);

            mySQLiteHelper=new MySQLiteHelper(getActivity());
            taskID=((ViewPager2Activity)getActivity()).taskID;
            userid=((ViewPager2Activity)getActivity()).myUserID;

            // Admins read the LaborRoom object from the activity's selected task, and other users
            // read the SQLite row for taskID. A null result falls through to editID -1.
            JSONObject data=(((ViewPager2Activity)getActivity()).isAdmin==1)?((ViewPager2Activity)getActivity()).selectedTask.optJSONObject("LaborRoom"):
                    mySQLiteHelper.checkLaborRoomExist(taskID,"");
            if (data!=null && data.length()>0){
                // optInt yields 0 if idLR is missing, so such a record gives editID 0.
                editID=data.optInt("idLR");

                // Any entered answer counts toward isAdded, whether it is "1", "0" or another
                // value; only "1" and "0" also check a button.
                if (isEntered(data.optString("lrRoomYesLR"))){
                    isAdded++;
                    if (data.optString("lrRoomYesLR").equals("1")){
                        yesRB.setChecked(true);
                    } else if (data.optString("lrRoomYesLR").equals("0")){
                        noRB.setChecked(true);
                    }
                }

            } else {
                editID=-1;
            }

            // Both handlers only set value and save; the paging update happens inside saveData.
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
            if (((ViewPager2Activity)getActivity()).isAdmin==1){
                setClickable(mainLayout);
            }

            if (data!=null && data.optInt("isSyncLR")==1){
                setClickable(mainLayout);
            }

            viewCreated=false;
        }
        return mFragView;
    }

    int loginID = -1,updateFlag=-1;
    ArrayList<JSONObject> data = new ArrayList<>();
    public RecyclerAdapterWithInterface adapter;
    @view
    public SwipeRefreshLayout swipeRefresh;
    @view
    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    @view
    public FloatingActionButton floatingBtn;
    @view
    public AppCompatTextView tvEmpty;
    @view
    public CardView centerProgressCard2;
    @view
    public CardView centerProgressCard;
    public ArrayList<JSONObject> listData;


    boolean viewCreated=true ;
    /**
     * isAdded counts the stored answers for the single question, and updateViewPager unlocks
     * paging only when it equals 1.
     */
    int userid=-1,hfID=-1,isDataSynced=-1,taskID=1,isAdded = 0;
    public String hfName = "", district = "", type = "",date="-1",endDate="-1";
    public String firstname = "", lastname = "";
    @view
    public RelativeLayout mainLayout;



    @view
    public AppCompatRadioButton yesRB;
    @view
    public AppCompatRadioButton noRB;

    String value="";

    public MySQLiteHelper mySQLiteHelper;
    int editID;

    @view
    public AppCompatEditText etServiceName;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser){
            updateViewPager();
        }
    }

    // Paging forward is allowed only once the question has been answered
    public void updateViewPager(){
        // Example: after a stored "0", isAdded is 1 and paging is enabled; with nothing stored it
        // is 0 and paging is disabled.
        if (isAdded==1){
            ((ViewPager2Activity)getActivity()).enableViewPager();
        } else {
            ((ViewPager2Activity)getActivity()).disableViewPager();
        }
    }

    public void saveData(){
        JSONObject data=mySQLiteHelper.checkLaborRoomExist(taskID,"");
        if (data!=null && data.length()>0){
            editID=data.optInt("idLR");
        } else {
            editID=-1;
        }
        // value is the first string argument and every other text field is "", followed by taskID,
        // userid, 0 and the current time twice.
        LaborRoom information=new LaborRoom(value,"","","","","","","","","","","","","","",taskID,userid,0,getDateTime(),getDateTime());
        // An existing row's ID is passed twice. Otherwise -1 is passed and the returned value
        // becomes editID.
        if (editID>=0){
            mySQLiteHelper.insertLaborRoom(information,editID,editID);
        } else {
            editID=mySQLiteHelper.insertLaborRoom(information,editID,-1);
        }

        // Reset before recounting, so repeated saves cannot push isAdded past 1, which would keep
        // paging disabled.
        isAdded=0;
        JSONObject newData=mySQLiteHelper.checkLaborRoomExist(taskID,"");
        // If the re-read finds nothing, isAdded stays 0 and updateViewPager is not called, which
        // leaves the pager as it was.
        if (newData!=null && newData.length()>0){

            if (isEntered(newData.optString("lrRoomYesLR"))){
                isAdded++;
            }
            updateViewPager();
        }
    }

}
