/*
 * Holds a page of the inpatient ward record with two yes/no questions and a free-text box;
 * linearLayout is shown only while the first answer is yes. onCreateView runs once, guarded by
 * viewCreated, and restores all three answers from washRoomsYesIW, washRoomsCleanYesIW and
 * washRoomsCommentIW. It then wires the four radio buttons and the text box to saveData. saveData
 * writes value1, value2 and value3 together into the task's InpatientWard row, inserting it on the
 * first save and updating it afterwards.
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

public class InpatientWardFragment12 extends ParentFragment
{
    public ArrayList<JSONObject> listData;
    public RecyclerAdapterWithInterface adapter;
    public LinearLayoutManager layoutManager;
    public MySQLiteHelper mySQLiteHelper;
    @view public AppCompatRadioButton yesRB,noRB,yesRB2,noRB2;
    @view public RelativeLayout mainLayout;
    @view public RecyclerView recyclerView;
    @view public CardView centerProgressCard,centerProgressCard2;
    @view public FloatingActionButton floatingBtn;
    @view public AppCompatTextView tvEmpty;
    @view public SwipeRefreshLayout swipeRefresh;
    @view public AppCompatEditText additionalEdtTv;
    @view public LinearLayout linearLayout;
    int loginID = -1,updateFlag = -1;
    ArrayList<JSONObject> data = new ArrayList<>();
    boolean viewCreated = true;
    int userid = -1,hfID = -1,isDataSynced = -1,taskID = 1;
    public String hfName = "",district = "",type = "",date = "-1",endDate = "-1", firstname="",lastname="";
    /**
     * Latest answers for the first question, the second question and the comment; each starts
     * empty and is set only by its own listener.
     */
    String value1="";String value2="";String value3="";
    int editID ;
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        super.onCreateView(inflater, container, savedInstanceState);
        if(viewCreated) {

            // LAYOUT
            mFragView = inflater.inflate(R.layout.inpatient_ward_fragment12, container, false);
            initAnnotation(this);
            setHasOptionsMenu(true);
// Hidden by default, so a stored "0" or no stored answer keeps the section out of view; only a
// stored or clicked yes on the first question shows it.
linearLayout.setVisibility(View.GONE);
            mySQLiteHelper = new MySQLiteHelper(getActivity());

            // TASK ID
            taskID = ((ViewPager2Activity)getActivity()).taskID;

            // GET USER ID
            userid = ((ViewPager2Activity)getActivity()).myUserID;
JSONObject existingData;
            if(((ViewPager2Activity)getActivity()).isAdmin == 1) {
                existingData = ((ViewPager2Activity)getActivity()).selectedTask.optJSONObject("InpatientWard");
            }
            else{
                existingData = mySQLiteHelper.checkInptientWardExist(taskID,"");
            }

            if(existingData!=null&&existingData.length()>0) {
                editID = existingData.optInt("idIW");
                if (isEntered(existingData.optString("washRoomsYesIW"))) {
                    // Visibility follows the stored first answer, so a reopened page shows the
                    // section exactly when the saved answer is "1".
                    if (existingData.optString("washRoomsYesIW").equals("1")) {
                        yesRB.setChecked(true);
                        linearLayout.setVisibility(View.VISIBLE);
                    }
                    else if (existingData.optString("washRoomsYesIW").equals("0")) {
                        noRB.setChecked(true);
                        linearLayout.setVisibility(View.GONE);
                    }
                }

                if (isEntered(existingData.optString("washRoomsCleanYesIW"))) {
                    if (existingData.optString("washRoomsCleanYesIW").equals("1"))
                        yesRB2.setChecked(true);
                    else if (existingData.optString("washRoomsCleanYesIW").equals("0"))
                        noRB2.setChecked(true);
                }

                // The text is restored before the TextWatcher is attached further down, so filling
                // the box here does not trigger a save.
                if (isEntered(existingData.optString("washRoomsCommentIW"))) {
                    additionalEdtTv.setText(existingData.optString("washRoomsCommentIW"));
                }
            }
            else{
                editID = -1;
            }

            yesRB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Changes only the first slot; value2 and value3 keep whatever this fragment
                    // last set them to, and all three go out in the same write.
                    value1 = "1";
                   saveData();
                    linearLayout.setVisibility(View.VISIBLE);
                }
            });

            noRB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    value1 = "0";
                    saveData();
                    linearLayout.setVisibility(View.GONE);
                }
            });
            yesRB2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    value2 = "1";
                    saveData();
                }
            });

            noRB2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    value2 = "0";
                    saveData();
                }
            });
            additionalEdtTv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Runs after every edit, so each keystroke writes the whole current text as
                    // value3; clearing the box writes an empty string.
                    value3 = additionalEdtTv.getText().toString();
                    saveData();
                }
            });

            if(((ViewPager2Activity)getActivity()).isAdmin == 1)    setClickable(mainLayout);
            // An admin viewer or a synced record (isSyncIW equal to 1) calls setClickable on
            // mainLayout; a missing flag reads as 0 and does not.
            if(existingData!=null && existingData.optInt("isSyncIW")==1)    setClickable(mainLayout);
            viewCreated = false;
        }
        return mFragView;
    }

public void saveData(){
    // Looks the row up on every save, which matters because the text watcher can call this many
    // times in a row. Once the lookup finds a row, later calls take the update branch instead of
    // inserting again.
    JSONObject existingData = mySQLiteHelper.checkInptientWardExist(taskID,"");
    if(existingData!=null&&existingData.length()>0){
        editID = existingData.optInt("idIW");
    }
    else{
        editID = -1;
    }
    // The three answers fill the last three of the fifteen string slots, in order: first yes/no,
    // second yes/no, comment; the earlier slots stay empty.
    InpatientWard task = new InpatientWard("", "", "", "", "", "", "",  "", "", "", "", "", value1, value2, value3,  taskID,  userid,  0, getDateTime(), getDateTime());

    // Example: a first click on yes with no row gives editID -1, so a row is created and its
    // returned id stored; a later keystroke finds that row, say id 4, and updates it with 4 passed
    // twice.
    if (editID >= 0) {
        mySQLiteHelper.insertInpatientWard(task, editID, editID);
    }
    else {
        editID = mySQLiteHelper.insertInpatientWard(task, editID, -1);
    }
}


    }
