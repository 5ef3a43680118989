/*
 * Records a yes or no answer and a free-text comment for the current task's district manager row,
 * stored in the local SQLite database as otYesDM and otEdtDM. The first onCreateView call loads
 * the layout, reads the task id from the activity intent and looks up the row. From that row it
 * checks one radio button and fills the comment field. Tapping yes or no sets value1 to "1" or "0"
 * and tapping alone saves; editing the comment sets value2 and saves. saveData re-reads the row
 * and either updates its idDM or inserts a new row and keeps the id.
 */
package com.example.ozoqo.employeetracking.Fragments3;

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

import com.example.ozoqo.employeetracking.Activities.ViewPager3Activity;
import com.example.ozoqo.employeetracking.Adapter.RecyclerAdapterWithInterface;
import com.example.ozoqo.employeetracking.Fragments.ParentFragment;
import com.example.ozoqo.employeetracking.Fragments.view;
import com.example.ozoqo.employeetracking.Models.DistrictManager;
import com.example.ozoqo.employeetracking.Models.MySQLiteHelper;
import com.example.ozoqo.employeetracking.R;

import java.util.ArrayList;

import org.json.JSONObject;

public class DMOTFragment26 extends ParentFragment {

    int loginID = -1;
    int updateFlag = -1;
    @view
    public SwipeRefreshLayout swipeRefresh;
    @view
    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    public RecyclerAdapterWithInterface adapter;
    ArrayList<JSONObject> data = new ArrayList<>();
    @view
    public AppCompatTextView tvEmpty;
    @view
    public FloatingActionButton floatingBtn;

    public ArrayList<JSONObject> listData;
    /**
     * Ensures inflation and listener wiring run once; later onCreateView calls reuse mFragView.
     */
    boolean viewCreated = true;

    @view
    public CardView centerProgressCard, centerProgressCard2;

    int userid = -1;
    int hfID = -1;
    int isDataSynced = -1;
    /**
     * Read from the "taskID" intent extra with a default of 1; lookups and saves use it.
     */
    int taskID = 1;

    public String hfName = "";
    public String district = "";
    public String type = "";
    public String date = "-1";
    public String endDate = "-1";
    public String firstname = "";
    public String lastname = "";

    public MySQLiteHelper mySQLiteHelper;
    @view
    public AppCompatEditText commentEdtTv;
    @view
    public AppCompatRadioButton noRB, yesRB;
    /**
     * "1" for yes and "0" for no once a button is tapped; it stays "" until then, including when a
     * stored answer was only shown.
     */
    String value1="";
    String value2="";
    /**
     * idDM of the existing row, or -1 to make saveData insert.
     */
    int editID;

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (viewCreated) {
            mFragView = inflater.inflate(R.layout.dm_ot_fragment, container, false);
            initAnnotation(this);
            setHasOptionsMenu(true);
            mySQLiteHelper=new MySQLiteHelper(getActivity());
            taskID = getActivity().getIntent().getIntExtra("taskID", 1);
            userid = ViewPager3Activity.myUserID;

            JSONObject jsonObject = mySQLiteHelper.checkDistrictManagerExist(taskID,"");
            if (jsonObject != null && jsonObject.length()>0){
                //update
                editID = jsonObject.optInt("idDM");
                // Only the stored strings "1" and "0" select a button; any other non-empty value
                // leaves both unchecked.
                if (isEntered(jsonObject.optString("otYesDM"))){
                    if (jsonObject.optString("otYesDM").equals("1")){
                        yesRB.setChecked(true);
                    }else if (jsonObject.optString("otYesDM").equals("0")){
                        noRB.setChecked(true);
                    }
                }
                if (isEntered(jsonObject.optString("otEdtDM"))){
                    commentEdtTv.setText(jsonObject.optString("otEdtDM"));
                }
            }else {
                //insert
                editID=-1;
            }

            // Click listeners run only on user taps, not on the setChecked calls above, so
            // restoring the answer does not save.
            yesRB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    value1="1";
                    saveData();
                }
            });

            noRB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each tap saves at once, with the comment taken from value2 as last set by
                    // the watcher.
                    value1="0";
                    saveData();
                }
            });

            // Added after the prefill, so restoring the stored comment does not write it back.
            commentEdtTv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }


                @Override
                public void afterTextChanged(Editable s) {
                    // Runs on every keystroke; value1 goes along unchanged in each of these saves.
                    value2=commentEdtTv.getText().toString();
                    saveData();
                }
            });

            viewCreated = false;
        }
        return mFragView;
    }

    public void saveData() {
        // Fetched again on every save so that a row created for this taskID since the view was
        // built, for example by another page, is updated instead of inserted.
        JSONObject jsonObject = mySQLiteHelper.checkDistrictManagerExist(taskID, "");
        if (jsonObject != null && jsonObject.length() > 0) {
            //update
            editID = jsonObject.optInt("idDM");
        } else {
            //insert
            editID = -1;
        }

        // value1 and value2 are the 53rd and 54th of the 71 string arguments; all other strings
        // are empty, and the last five arguments are taskID, userid, 0 and two getDateTime()
        // values.
        DistrictManager districtManager=new DistrictManager("","","","","","","","","",
                "","","","","","","","","",
                "","","","","","","","","",
                "","","","","","","","","",
                "","","","","","","","","",
                "","","","","","","",value1,value2,
                "","","","","","","","","",
                "","","","","","","","",
                taskID,userid,0,getDateTime(),getDateTime());


        // For an existing row the id goes in as both id arguments; for a new row -1 is passed and
        // the returned id is kept for later taps and edits.
        if (editID >= 0) {
            mySQLiteHelper.insertDistricManager(districtManager, editID, editID);
        }else {
            editID = mySQLiteHelper.insertDistricManager(districtManager, editID, -1);
        }
    }

}
