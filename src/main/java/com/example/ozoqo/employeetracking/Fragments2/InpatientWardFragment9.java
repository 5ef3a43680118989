/*
 * Records two yes/no answers about the inpatient ward treatment chart for the current task, saving
 * each tap to the local database. The view is built once in onCreateView, which reads the task and
 * user IDs from ViewPager2Activity and restores the buttons from the selected task for admins or
 * from the SQLite row otherwise. The click handlers store "1" or "0" in value or value2 and call
 * saveData, which re-checks for an existing row and then updates or inserts it. The answer to the
 * first question shows or hides linearLayout, which contains the second.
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
import android.widget.LinearLayout;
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

public class InpatientWardFragment9 extends ParentFragment {
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflation and listener setup happen only while viewCreated is true. It is set false
        // below, so repeated calls reuse mFragView.
        if (viewCreated){
            mFragView = inflater.inflate(R.layout.inpatient_ward_fragment9,container,false);
            initAnnotation(this);


            setHasOptionsMenu(true);
            // Starts hidden and is shown only by a stored or tapped "1" on the first question.
            linearLayout.setVisibility(View.GONE);

            mySQLiteHelper=new MySQLiteHelper(getActivity());
            taskID=((ViewPager2Activity)getActivity()).taskID;
            userid=((ViewPager2Activity)getActivity()).myUserID;

            // Admin users see the InpatientWard JSON from the activity's selectedTask, and other
            // users see the local row for taskID. A null result is handled like an empty object by
            // the check that follows.
            JSONObject data=(((ViewPager2Activity)getActivity()).isAdmin==1)?((ViewPager2Activity)getActivity()).selectedTask.optJSONObject("InpatientWard"):
                    mySQLiteHelper.checkInptientWardExist(taskID,"");

            if (data!=null && data.length()>0){
                // A missing idIW reads as 0 through optInt, not -1.
                editID=data.optInt("idIW");

                // treatmentChartYesIW drives both the first radio pair and the visibility of
                // linearLayout; values other than "1" and "0" leave it as set above.
                if (isEntered(data.optString("treatmentChartYesIW"))){
                    if (data.optString("treatmentChartYesIW").equals("1")){
                        yesRB.setChecked(true);
                        linearLayout.setVisibility(View.VISIBLE);
                    } else if (data.optString("treatmentChartYesIW").equals("0")){
                        noRB.setChecked(true);
                        linearLayout.setVisibility(View.GONE);
                    }
                }

                // Only checks a button; the second answer has no effect on layout visibility.
                if (isEntered(data.optString("treatmentChartMaintainedYesIW"))){
                    if (data.optString("treatmentChartMaintainedYesIW").equals("1")){
                        yesRB2.setChecked(true);
                    } else if (data.optString("treatmentChartMaintainedYesIW").equals("0")){
                        noRB2.setChecked(true);
                    }
                }

            } else {
                editID=-1;
            }

            // The answer is assigned before saveData runs, since the saved row is built from value
            // and value2.
            yesRB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    value="1";
                    saveData();
                    linearLayout.setVisibility(View.VISIBLE);
                }
            });
            noRB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    value="0";
                    saveData();
                    linearLayout.setVisibility(View.GONE);
                }
            });

            yesRB2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    value2="1";
                    saveData();
                }
            });

            noRB2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    value2="0";
                    saveData();
                }
            });

            // Admins and already synced records are read-only
            if (((ViewPager2Activity)getActivity()).isAdmin==1){
                setClickable(mainLayout);
            }

            // Separate from the admin check; a record whose isSyncIW is missing or 0 skips this
            // call.
            if (data!=null && data.optInt("isSyncIW")==1){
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
    int userid=-1,hfID=-1,isDataSynced=-1,taskID=1;
    public String hfName = "", district = "", type = "",date="-1",endDate="-1";
    public String firstname = "", lastname = "";
    @view
    public RelativeLayout mainLayout;


    @view
    public AppCompatEditText focalPersonEdtTv;


    public MySQLiteHelper mySQLiteHelper;
    /**
     * -1 means no stored row yet; otherwise it holds the row ID, refreshed at the start of
     * saveData.
     */
    int editID;
    /**
     * Current answers as "1" or "0", or "" before any tap in this view. Both are written on every
     * save.
     */
    String value="",value2="";
    @view
    public AppCompatRadioButton yesRB;
    @view
    public AppCompatRadioButton noRB;
    @view
    public AppCompatRadioButton yesRB2;
    @view
    public AppCompatRadioButton noRB2;

    @view
    public LinearLayout linearLayout;






    public void saveData(){
        // Looks the row up fresh each time instead of relying on the editID cached at load.
        JSONObject data=mySQLiteHelper.checkInptientWardExist(taskID,"");
        if (data!=null && data.length()>0){
            editID=data.optInt("idIW");
        } else {
            editID=-1;
        }
        // value and value2 sit in the eleventh and twelfth string positions, and the other text
        // arguments are "". taskID, userid, 0 and two timestamps close the call.
        InpatientWard information=new InpatientWard("","","","","","","","","","",value,value2,"","","",taskID,userid,0,getDateTime(),getDateTime());
        // Update passes the existing ID twice. Insert passes -1 and keeps the returned value as
        // editID; for example, a first save with no row turns editID from -1 into the reported ID.
        if (editID>=0){
            mySQLiteHelper.insertInpatientWard(information,editID,editID);
        } else {
            editID=mySQLiteHelper.insertInpatientWard(information,editID,-1);
        }
    }

}
