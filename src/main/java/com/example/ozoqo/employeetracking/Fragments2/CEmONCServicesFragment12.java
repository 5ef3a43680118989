/*
 * Shows one yes/no radio pair and a comment field for a CEmONC task, and passes changes to
 * MySQLiteHelper. onCreateView inflates the layout once and reads taskID, myUserID and isAdmin
 * from the host ViewPager2Activity. It then fills the controls from the admin's selected task or
 * from the local row for the task. Listeners are attached after that, so each radio click and each
 * edit of the comment field sets value1 or value2 and calls saveData, which looks the row up again
 * and updates it if found or inserts one if not.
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
import android.text.Editable;
import android.text.TextWatcher;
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

public class CEmONCServicesFragment12 extends ParentFragment {
    public LinearLayoutManager layoutManager;
    public RecyclerAdapterWithInterface adapter;
    public ArrayList<JSONObject> listData;
    public MySQLiteHelper mySQLiteHelper;
    @view
    public AppCompatRadioButton yesRB, noRB;
    @view
    public AppCompatTextView tvEmpty;
    @view
    public RelativeLayout mainLayout;
    @view
    public AppCompatEditText otfEdtTv;

    @view
    public SwipeRefreshLayout swipeRefresh;
    int loginID = -1, updateFlag = -1;
    ArrayList<JSONObject> data = new ArrayList<>();
    boolean viewCreated = true;
    int userid = -1;
    int hfID = -1;
    int isDataSynced = -1;
    int taskID = 1;
    /**
     * Row id of the stored record, or -1 when none was found; saveData recomputes it before every
     * write.
     */
    int editID;
    public String hfName = "";
    public String district = "";
    public String type = "";
    public String date = "-1";
    public String endDate = "-1";
    public String firstname = "";
    public String lastname = "";
    String value1 = "";
    String value2 = "";

    @view
    public RecyclerView recyclerView;

    @view
    public CardView centerProgressCard, centerProgressCard2;


    @view
    public FloatingActionButton floatingBtn;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // viewCreated starts true and is cleared at the end of this block, so later calls skip
        // setup and return the same mFragView with its listeners.
        if (viewCreated) {
            mFragView = inflater.inflate(R.layout.cemonc_services_fragment12, container, false);
            initAnnotation(this);
            setHasOptionsMenu(true);
            otfEdtTv.setVisibility(View.GONE);
            mySQLiteHelper = new MySQLiteHelper(getActivity());
            // The host must be a ViewPager2Activity, or these casts throw ClassCastException.
            taskID = ((ViewPager2Activity)getActivity()).taskID;
            userid =((ViewPager2Activity)getActivity()).myUserID;

            JSONObject targetObj = null;
            // An admin sees the CEmONC object nested in the activity's selectedTask; other users
            // read the local database row for taskID.
            if(((ViewPager2Activity)getActivity()).isAdmin == 1)
                targetObj = ((ViewPager2Activity)getActivity()).selectedTask.optJSONObject("CEmONC");
               else
                targetObj = mySQLiteHelper.checkCEmONCExist(taskID,"");


            // A null or empty object means nothing is stored, so editID becomes -1.
            if(targetObj!=null && targetObj.length()>0) {
                // optInt gives 0 when idCS is absent, and saveData's editID>=0 test treats 0 as an
                // existing row.
                editID =  targetObj.optInt("idCS");
                // The if/else-if below is this if's only body: only "1" or "0" set a radio, and
                // any other accepted value leaves both unchecked.
                if(isEntered(targetObj.optString("cSectionYesCS")))
                if(targetObj.optString("cSectionYesCS").equals("1")){
                    yesRB.setChecked(true);
                    otfEdtTv.setVisibility(View.GONE);
                    otfEdtTv.setText("");


                }
                else if(targetObj.optString("cSectionYesCS").equals("0")){
                    noRB.setChecked(true);
                    otfEdtTv.setVisibility(View.VISIBLE);
                }

                // The comment is restored whatever the answer, even when "1" keeps the field
                // hidden.
                if(isEntered(targetObj.optString("otFunctionalCommentCS")))
                    otfEdtTv.setText(targetObj.optString("otFunctionalCommentCS"));



            }
            else{
                editID=-1;
            }


            // Attached after the field is filled, so restoring stored text does not call saveData.
            otfEdtTv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    value2 = otfEdtTv.getText().toString();
                    saveData();
                }
            });

            yesRB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    value1 = "1";
                    saveData();
                    otfEdtTv.setVisibility(View.GONE);
                    // Clearing the text fires afterTextChanged, so a yes click sets value2 to ""
                    // and runs saveData a second time.
                    otfEdtTv.setText("");
                }
            });

            noRB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    value1 = "0";
                    saveData();
                    otfEdtTv.setVisibility(View.VISIBLE);
                }
            });

            // The inherited setClickable is applied to mainLayout for admins, and again below when
            // the row's isSyncCS is 1.
            if(((ViewPager2Activity)getActivity()).isAdmin == 1){
                setClickable(mainLayout);
            }

            if(targetObj!=null && targetObj.optInt("isSyncCS")==1)
                setClickable(mainLayout);
            viewCreated = false;
        }
        return mFragView;

    }


    public void saveData(){
        // The row is looked up again on every call rather than trusting the cached editID.
        JSONObject targetObj = mySQLiteHelper.checkCEmONCExist(taskID,"");
        if(targetObj!=null && targetObj.length()>0) {
            editID =  targetObj.optInt("idCS");
        }
        else
            editID = -1;

        // Sixteen empty strings come first, then taskID, userid, a 0 flag and two getDateTime()
        // stamps.
        CEmONCServices object = new CEmONCServices("","","","","","","","","","","","","","","","",taskID,userid,0,getDateTime(),getDateTime());
        // An existing row is written with editID as both id arguments. Otherwise -1 selects the
        // insert path, and the returned value is kept in editID.
        if(editID>=0) {
            mySQLiteHelper.insertCEmONCService(object, editID, editID);
        }
        else{
            editID = mySQLiteHelper.insertCEmONCService(object, editID,-1);
        }
    }



}
