/*
 * Holds one yes/no question with a comment box on a maternal record page, using the hcpsYesMNB and
 * hcpsCommentMNB keys, and writes every change to the local database straight away. onCreateView
 * inflates the layout once and loads the record, from the activity's selected task for admins or
 * from MySQLiteHelper by task id for others. It then restores the choice and comment, and only
 * after that attaches listeners. Each radio click or edit updates value1 or value2 and calls
 * saveData, which finds the row by task id and inserts or updates it.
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
import com.example.ozoqo.employeetracking.Models2.Maternal;
import com.example.ozoqo.employeetracking.R;

import java.util.ArrayList;

import org.json.JSONObject;

public class MaternalNBFragment13 extends ParentFragment {
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        super.onCreateView(inflater, container, savedInstanceState);

        // Once this block has run, viewCreated is false, and later calls only hand back the stored
        // mFragView without re-inflating or adding listeners again.
        if (viewCreated) {
            mFragView = inflater.inflate(R.layout.maternal_nb_fragment13,container, false);
            initAnnotation(this);
            setHasOptionsMenu(true);

            // The comment box stays hidden unless the stored answer is "0" or No is clicked.
            hcpsEdtTv.setVisibility(View.GONE);

            mySQLiteHelper = new MySQLiteHelper(getActivity());

            taskID = ((ViewPager2Activity)getActivity()).taskID;
            userid = ((ViewPager2Activity)getActivity()).myUserID;

            JSONObject dataResponse = null;
            // For admins the record comes from the selected task's "Maternal" object, not from the
            // database. A null or empty object is treated as no record, giving editID -1.
            if(((ViewPager2Activity)getActivity()).isAdmin ==1){
                dataResponse = ((ViewPager2Activity)getActivity()).selectedTask.optJSONObject("Maternal");
            }else {
                dataResponse = mySQLiteHelper.checkMaternalExist(taskID,"");
            }

            if(dataResponse!=null && dataResponse.length() > 0){
                editID = dataResponse.optInt("idMNB");

                // Only "1" and "0" change the radio buttons; any other non-empty value leaves the
                // radio buttons and the box as they were.
                if(isEntered(dataResponse.optString("hcpsYesMNB"))){
                    if(dataResponse.optString("hcpsYesMNB").equals("1")) {
                        yesRB.setChecked(true);
                        hcpsEdtTv.setVisibility(View.GONE);
                        hcpsEdtTv.setText("");

                    }else if(dataResponse.optString("hcpsYesMNB").equals("0")) {
                        noRB.setChecked(true);
                        hcpsEdtTv.setVisibility(View.VISIBLE);
                    }
                }

                if(isEntered(dataResponse.optString("hcpsCommentMNB"))){
                    hcpsEdtTv.setText(dataResponse.optString("hcpsCommentMNB"));
                }
            }else{
                editID = -1;
            }

            // Listeners are added after restoring, so putting the stored comment into the box does
            // not trigger a save.
            hcpsEdtTv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Because the comment is held in a field, a later radio click saves it
                    // together with the new answer.
                    value2 = hcpsEdtTv.getText().toString();
                    saveData();
                }
            });

            yesRB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The save here carries "1" with whatever comment was typed before. Clearing
                    // the box then fires the watcher, which saves again with value2 "".
                    value1 = "1";
                    saveData();
                    hcpsEdtTv.setVisibility(View.GONE);
                    hcpsEdtTv.setText("");

                }
            });

            noRB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Choosing No only reveals the box; its text and value2 stay unchanged.
                    value1 = "0";
                    saveData();
                    hcpsEdtTv.setVisibility(View.VISIBLE);
                }
            });

            // Admin viewers, and records whose isSyncMNB is 1, pass mainLayout to setClickable.
            // optInt returns 0 for a missing key, so such records skip the second call.
            if (((ViewPager2Activity) getActivity()).isAdmin == 1) {
                setClickable(mainLayout);
            }
            if(dataResponse!= null && dataResponse.optInt("isSyncMNB")==1){
                setClickable(mainLayout);
            }
            viewCreated = false;
        }
        return mFragView;
    }

    // -------View------------------------------------------
    @view
    public RelativeLayout mainLayout;

    // -------Views------------------------------------------
    @view
    public RecyclerView recyclerView;
    @view
    public AppCompatTextView tvEmpty;
    @view
    public FloatingActionButton floatingBtn;
    @view
    public CardView centerProgressCard, centerProgressCard2;
    @view
    public SwipeRefreshLayout swipeRefresh;


    @view
    public AppCompatRadioButton yesRB, noRB;
    @view
    public AppCompatEditText hcpsEdtTv;
    // -------Local Variable----
    public ArrayList<JSONObject> listData;
    public LinearLayoutManager layoutManager;
    public RecyclerAdapterWithInterface adapter;
    // -------ID----------------
    int loginID = -1;
    int updateFlag = -1;
    ArrayList<JSONObject> data = new ArrayList<>();
    boolean viewCreated = true;
    int userid = -1;
    int hfID = -1;
    int isDataSynced = -1;
    /**
     * The default 1 is replaced by the activity's taskID in onCreateView, before any listener can
     * call saveData.
     */
    int taskID = 1;

    public String hfName = "";
    public String district = "";
    public String type = "";
    public String date = "-1";
    public String endDate = "-1";
    public String firstname = "";
    public String lastname = "";

    // -------SQLiteDataBase----------------------------------
    public MySQLiteHelper mySQLiteHelper;

    String value1 = "";
    String value2 = "";
    int editID;
    /**
     * Always queries the local database, even for admins, and sets editID from the result before
     * building the object, so a row created after loading is used.
     */
    public void saveData(){
        JSONObject dataResponse = mySQLiteHelper.checkMaternalExist(taskID,"");

        if(dataResponse!=null && dataResponse.length() > 0){
            editID = dataResponse.optInt("idMNB");
        }else{
            editID = -1;
        }

        // This page's answer and comment go in string slots 22 and 23 (counting from 1) of 55.
        // Every other slot is empty, and the argument order must follow the Maternal constructor.
        Maternal obj = new Maternal("","","","",
                "","","","",
                "","","","",
                "","","","",
                "","","","",
                "",
                value1,value2,"","",
                "","","","",
                "","","","",

                "","","","",
                "","","","",
                "","","","",
                "","","","",

                "","","","",
                "","",

                taskID,userid,0,getDateTime(),getDateTime()
        );

        // With an existing id, that id fills both id arguments. Without one, -1 is passed twice
        // and insertMateral's return value is stored in editID.
        if(editID >= 0) {
            mySQLiteHelper.insertMateral(obj, editID, editID);
        }else{
            editID = mySQLiteHelper.insertMateral(obj, editID, -1);
        }
    }
}
