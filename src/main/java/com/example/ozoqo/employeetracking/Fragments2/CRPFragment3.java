/*
 * Shows a yes/no question with a comment box for the current task's CRP record and writes every
 * change straight to the local database. onCreateView loads the record, from the activity's
 * selectedTask for admins and from MySQLiteHelper.checkCRPExist otherwise, checks the matching
 * radio button and fills the comment. The comment box starts hidden, is shown after No and is
 * hidden and cleared after Yes. Clicks set value1, edits to the box set value2, and each then
 * calls saveData, which re-reads the record and updates or inserts it. This page computes no
 * paging state.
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
import com.example.ozoqo.employeetracking.Models2.CRP;
import com.example.ozoqo.employeetracking.R;

import java.util.ArrayList;

import org.json.JSONObject;

public class CRPFragment3 extends ParentFragment {

    public RecyclerAdapterWithInterface adapter;
    public MySQLiteHelper mySQLiteHelper;
    public LinearLayoutManager layoutManager;


    @view
    public FloatingActionButton floatingBtn;
    @view
    public AppCompatRadioButton yesRB, noRB;

    @view
    public AppCompatEditText authorizedPersonEdtTv;
    @view
    public AppCompatTextView tvEmpty;
    @view
    public SwipeRefreshLayout swipeRefresh;
    @view
    public RecyclerView recyclerView;
    @view
    public RelativeLayout mainLayout;
    @view
    public CardView centerProgressCard;
    @view
    public CardView centerProgressCard2;
    /**
     * Row id of the CRP record being edited, or -1 when none exists yet; saveData refreshes it
     * before every write.
     */
    int editID;

    int loginID = -1;
    int updateFlag = -1;

    public ArrayList<JSONObject> listData;
    ArrayList<JSONObject> data = new ArrayList<>();

    /**
     * Guards the one-time setup in onCreateView so the listeners are registered only once.
     */
    boolean viewCreated = true;
    int userid = -1;
    int hfID = -1;
    int isDataSynced = -1;
    int taskID = 1;

    public String hfName = "";
    public String district = "";
    public String type = "";
    public String date = "-1";
    public String endDate = "-1";
    public String firstname = "";
    public String lastname = "";


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (viewCreated) {
            mFragView = inflater.inflate(R.layout.crp_fragment3, container, false);
            initAnnotation(this);
            setHasOptionsMenu(true);
            // Hidden until a stored or clicked No reveals it.
            authorizedPersonEdtTv.setVisibility(View.GONE);
            mySQLiteHelper = new MySQLiteHelper(getActivity());

            taskID = ((ViewPager2Activity)getActivity()).taskID;
            userid = ((ViewPager2Activity)getActivity()).myUserID;

            JSONObject object;
            // Admins read the "CRP" entry of the selected task, which optJSONObject returns as
            // null when absent; other users read the local row for taskID.
            if (((ViewPager2Activity)getActivity()).isAdmin==1){
                object=((ViewPager2Activity)getActivity()).selectedTask.optJSONObject("CRP");
            }
            else
            {
                object = mySQLiteHelper.checkCRPExist(taskID,"");
            }

            if (object!=null && object.length()>0){
                editID=object.optInt("idCRP");
                // Stored "1" checks Yes and hides the box, "0" checks No and shows it; any other
                // entered value changes neither.
                if(isEntered((object.optString("authorizedPersonYesCRP")))){
                    if(object.optString("authorizedPersonYesCRP").equals("1")){
                        yesRB.setChecked(true);
                        // The text watcher is registered further down, so clearing the text here
                        // does not call saveData.
                        authorizedPersonEdtTv.setVisibility(View.GONE);
                        authorizedPersonEdtTv.setText("");
                    }
                    else if(object.optString("authorizedPersonYesCRP").equals("0")){
                        noRB.setChecked(true);
                        authorizedPersonEdtTv.setVisibility(View.VISIBLE);
                    }
                }

                // Applied after the answer, so a record with answer "1" and a comment ends with
                // the box hidden but still filled.
                if(isEntered((object.optString("authorizedPersonCommentCRP")))){
                    authorizedPersonEdtTv.setText(object.optString("authorizedPersonCommentCRP"));
                }

            }
            else
            {
                editID=-1;
            }

            // Registered after the stored values are applied so loading does not save; afterwards
            // every edit saves the box's whole text.
            authorizedPersonEdtTv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override

                public void afterTextChanged(Editable editable) {
                    value2=authorizedPersonEdtTv.getText().toString();
                    saveData();
                }
            });

            // saveData runs before the box is cleared, and the setText("") then fires
            // afterTextChanged, which sets value2 to "" and saves again, so one Yes click writes
            // twice.
            yesRB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    value1="1";
                    saveData();
                    authorizedPersonEdtTv.setVisibility(View.GONE);
                    authorizedPersonEdtTv.setText("");
                }
            });

            // Only reveals the box; value2 keeps whatever the box last held.
            noRB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    value1="0";
                    saveData();
                    authorizedPersonEdtTv.setVisibility(View.VISIBLE);
                }
            });

            if (((ViewPager2Activity)getActivity()).isAdmin==1){
                setClickable(mainLayout);
            }
            if(object!=null && object.optInt("isSyncCRP")==1){
                setClickable(mainLayout);
            }
            viewCreated = false;
        }


        return mFragView;
    }

    int isAdded=0;
    /**
     * Filled only by the listeners, never from the stored record, so each starts empty until the
     * user clicks or types.
     */
    String value1="";
    String value2="";
    /**
     * Re-reads the stored row before each write so editID matches any record already stored for
     * taskID.
     */
    public void saveData() {
       JSONObject object = mySQLiteHelper.checkCRPExist(taskID,"");
        if (object!=null && object.length()>0){
            editID=object.optInt("idCRP");
        }
        else
        {
            editID=-1;
        }
        // Answer and comment go in the fourth and fifth text fields; the other text fields are
        // empty strings.
        CRP crp=new CRP("","","",value1,value2,"","","","","",taskID,userid,0,getDateTime(),getDateTime());
        // An existing row passes its id in both id arguments; otherwise insertCRP gets -1 and its
        // return value becomes editID.
        if (editID >= 0) {
            mySQLiteHelper.insertCRP(crp, editID, editID);
        } else {
            editID=mySQLiteHelper.insertCRP(crp, editID, -1);
        }

    }


 }
