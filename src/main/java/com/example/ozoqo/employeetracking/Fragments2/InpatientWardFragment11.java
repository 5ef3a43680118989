/*
 * Presents a single yes/no page of the inpatient ward record for the hosting activity's current
 * task. onCreateView runs its setup once and picks the record: from the activity's selectedTask
 * for admins, or from SQLite by taskID for everyone else. It then ticks the radio button that
 * matches the stored flag. Each click stores the choice in value and calls saveData, which looks
 * up the task's row again. saveData updates that row, or inserts a new one and keeps the returned
 * id in editID.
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
import com.example.ozoqo.employeetracking.Models2.InpatientWard;
import com.example.ozoqo.employeetracking.R;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * One page of the ward form with a single yes/no answer. The answer is read from physiciansYesIW,
 * which tableInpatientWard lacks, so a click saves no answer.
 */
public class InpatientWardFragment11 extends ParentFragment
{
    public ArrayList<JSONObject> listData;
    public RecyclerAdapterWithInterface adapter;
    public LinearLayoutManager layoutManager;
    public MySQLiteHelper mySQLiteHelper;
    @view public AppCompatEditText focalPersonEdtTv;
    @view public AppCompatRadioButton yesRB,noRB;
    @view public RelativeLayout mainLayout;
    @view public RecyclerView recyclerView;
    @view public CardView centerProgressCard,centerProgressCard2;
    @view public FloatingActionButton floatingBtn;
    @view public AppCompatTextView tvEmpty;
    @view public SwipeRefreshLayout swipeRefresh;
    int loginID = -1,updateFlag = -1;
    ArrayList<JSONObject> data = new ArrayList<>();
    /**
     * Cleared after the first build, so a later onCreateView skips all setup and hands back the
     * same mFragView.
     */
    boolean viewCreated = true;
    int userid = -1,hfID = -1,isDataSynced = -1,taskID = 1;
    public String hfName = "",district = "",type = "",date = "-1",endDate = "-1", firstname="",lastname="";
    String value="";
    int editID ;
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        super.onCreateView(inflater, container, savedInstanceState);
        if(viewCreated) {

            // LAYOUT
            mFragView = inflater.inflate(R.layout.inpatient_ward_fragment11, container, false);
            // Everything below dereferences the @view fields, so this call has to stay after the
            // inflate and before the first use of yesRB.
            initAnnotation(this);
            setHasOptionsMenu(true);
            mySQLiteHelper = new MySQLiteHelper(getActivity());

            // TASK ID
            taskID = ((ViewPager2Activity)getActivity()).taskID;

            // GET USER ID
            userid = ((ViewPager2Activity)getActivity()).myUserID;
JSONObject existingData;
            // Admins get the in-memory selectedTask object and other users get the local database
            // row; optJSONObject returns null when the key is missing or not an object.
            if(((ViewPager2Activity)getActivity()).isAdmin == 1) {
                existingData = ((ViewPager2Activity)getActivity()).selectedTask.optJSONObject("InpatientWard");
            }
            else{
                existingData = mySQLiteHelper.checkInptientWardExist(taskID,"");
            }

            if(existingData!=null&&existingData.length()>0) {
                editID = existingData.optInt("idIW");
                // A stored value other than exactly "1" or "0" leaves both buttons unchecked.
                if (isEntered(existingData.optString("physiciansYesIW"))) {
                    if (existingData.optString("physiciansYesIW").equals("1"))
                        yesRB.setChecked(true);
                    else if (existingData.optString("physiciansYesIW").equals("0"))
                        noRB.setChecked(true);
                }
            }
            else{
                editID = -1;
            }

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

            if(((ViewPager2Activity)getActivity()).isAdmin == 1)    setClickable(mainLayout);
            // Either an admin viewer or a record whose isSyncIW is 1 leads to setClickable on the
            // whole layout; a missing isSyncIW reads as 0 and does not.
            if(existingData!=null && existingData.optInt("isSyncIW")==1)    setClickable(mainLayout);
            viewCreated = false;
        }
        return mFragView;
    }

public void saveData(){
    // The lookup repeats on each save, so editID follows the row currently in SQLite rather than
    // the one seen when the view was built.
    JSONObject existingData = mySQLiteHelper.checkInptientWardExist(taskID,"");
    if(existingData!=null&&existingData.length()>0) {
        editID = existingData.optInt("idIW");
    }
    else{
        editID = -1;
    }

    // The table has no column for this answer, so every answer argument is an empty string: any
    // slot would overwrite another page's answer.
    InpatientWard task = new InpatientWard("", "", "", "", "", "", "",  "", "", "", "", "", "", "", "",  taskID,  userid,  0, getDateTime(), getDateTime());

    // Both branches call insertInpatientWard: the third argument is the row id when updating and
    // -1 when creating, and only the create branch keeps the returned id.
    if (editID >= 0)
        mySQLiteHelper.insertInpatientWard(task, editID, editID);
    else
        editID = mySQLiteHelper.insertInpatientWard(task, editID, -1);
}


    }
