/*
 * Shows one yes/no question for the current task's emergency care record and saves the answer as
 * soon as a radio button is tapped. onCreateView builds the view once. It loads the existing
 * record and pre-checks the matching button. Each tap sets the shared value field and calls
 * saveData, which writes the record, reads it back and recounts isAdded. updateViewPager turns
 * that count into enabling or disabling paging in the hosting ViewPager2Activity. It also runs
 * whenever the page becomes visible, so swiping on stays blocked until this question has an
 * answer.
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
import com.example.ozoqo.employeetracking.Models2.Emergency;
import com.example.ozoqo.employeetracking.R;

import java.util.ArrayList;

import org.json.JSONObject;

public class EmergencyCareAreaFragment1 extends ParentFragment {

    @view
    public CardView centerProgressCard;
    @view
    public CardView centerProgressCard2;
    @view
    public RelativeLayout mainLayout;
    @view
    public RecyclerView recyclerView;
    @view
    public SwipeRefreshLayout swipeRefresh;
    @view
    public FloatingActionButton floatingBtn;
    @view
    public AppCompatTextView tvEmpty;
    @view
    public AppCompatEditText focalPersonEdtTv;
    @view
    public AppCompatRadioButton yesRB,noRB;
    public ArrayList<JSONObject> listData;
    public LinearLayoutManager layoutManager;
    public MySQLiteHelper mySQLiteHelper;
    public RecyclerAdapterWithInterface adapter;
    int loginID = -1,updateFlag = -1;
    ArrayList<JSONObject> data = new ArrayList<>();
    /**
     * Lets onCreateView inflate and wire the layout only on its first call; later calls return the
     * cached mFragView, so the checked state and listeners are kept.
     */
    boolean viewCreated = true;
    int userid = -1;
    int hfID = -1;
    int isDataSynced = -1;
    int taskID = 1;
    /**
     * Number of answered questions on this page; updateViewPager enables paging only when it is
     * exactly 1.
     */
    int isAdded = 0;
    int editID;
    public String hfName="",district="", type="", date="-1",endDate="-1",firstname="",lastname="";
    String value = "";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if(viewCreated){
            mFragView = inflater.inflate(R.layout.emergency_care_area_fragment1, container, false);
            initAnnotation(this);
            setHasOptionsMenu(true);
            mySQLiteHelper = new MySQLiteHelper(getActivity());
            taskID = ((ViewPager2Activity)getActivity()).taskID;
            userid = ((ViewPager2Activity)getActivity()).myUserID;
            JSONObject temp;
            // Admins see the record attached to the task selected in the activity, while other
            // users see the locally stored row for this task.
            if(((ViewPager2Activity) getActivity()).isAdmin==1){
                temp = ((ViewPager2Activity)getActivity()).selectedTask.optJSONObject("Emergency");
            } else {
                temp = mySQLiteHelper.checkEmergencyExist(taskID, "");
            }
            if(temp!=null && temp.length()>0){
                editID = temp.optInt("idECA");
                // Example: a stored "1" checks yes and a stored "0" checks no, and either way
                // isAdded becomes 1. An entered value that is neither still counts but leaves both
                // buttons unchecked.
                if (isEntered(temp.optString("emergencyCareYesECA"))) {
                    isAdded++;
                    if(temp.optString("emergencyCareYesECA").equals("1"))
                        yesRB.setChecked(true);
                    else if(temp.optString("emergencyCareYesECA").equals("0"))
                        noRB.setChecked(true);
                }
            } else {
                editID = -1;
            }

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

            // admins and already synced records only get a read-only view
            if(((ViewPager2Activity)getActivity()).isAdmin==1)
                setClickable(mainLayout);
            if(temp!=null && temp.optInt("isSyncECA")==1 ){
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
            updateViewPager();
        }


    }

    public void updateViewPager(){
        if(isAdded==1)
            ((ViewPager2Activity)getActivity()).enableViewPager();
        else
            ((ViewPager2Activity)getActivity()).disableViewPager();
    }
    public void saveData(){
        // Reads the stored record again before writing, so editID picks up a row that the other
        // emergency care pages may have created for the same task.
        JSONObject temp = mySQLiteHelper.checkEmergencyExist(taskID, "");
        if (temp != null && temp.length() > 0 ) {
            editID = temp.optInt("idECA");
        } else {
            editID = -1;
        }

        // Only the first of the 25 string fields carries this page's answer; the rest stay empty.
        // They are followed by the task id, the user id, a fixed 0 and the current time twice.
        Emergency emergency = new Emergency(value,"","","","","","","","","","","","",
        "","","","","","","","","","","","",
                taskID,userid,0,getDateTime(),getDateTime());
        // For an existing row, its id goes into both id arguments. Otherwise -1 is passed, and the
        // id that insertEmergency returns becomes editID for later taps.
        if(editID>=0) {
            mySQLiteHelper.insertEmergency(emergency,editID,editID);
        } else {
            editID=mySQLiteHelper.insertEmergency(emergency,editID,-1);
        }
        // Reset before recounting so that repeated taps cannot push isAdded past 1, which would
        // keep updateViewPager from enabling paging.
        isAdded=0;
        temp = mySQLiteHelper.checkEmergencyExist(taskID,"");
        if (temp != null && temp.length() > 0 ) {
            if(isEntered(temp.optString("emergencyCareYesECA")))
                isAdded++;
            // Paging is checked again only when the read-back record is non-empty; otherwise the
            // pager keeps its previous state.
            updateViewPager();
        }
    }

}
