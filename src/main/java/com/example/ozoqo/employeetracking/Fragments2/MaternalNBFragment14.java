/*
 * Captures a yes/no answer and an optional comment for a maternal record page under the
 * servicesYesMNB and servicesCommentMNB keys, saving every change to the local database
 * immediately. The view is inflated once. The record is read from the host activity's selected
 * task for admins or from MySQLiteHelper by task id for others, and used to set the radio buttons
 * and the comment box. Listeners attached afterwards write the answer to value1 and the comment to
 * value2, then call saveData, which looks up the row for the task and passes a Maternal object to
 * insertMateral.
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

public class MaternalNBFragment14 extends ParentFragment {
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        super.onCreateView(inflater, container, savedInstanceState);

        // viewCreated turns false at the end of this block, so a repeated onCreateView returns the
        // existing view and does not bind fields or attach listeners twice.
        if (viewCreated) {
            mFragView = inflater.inflate(R.layout.maternal_nb_fragment14,container, false);
            // This must run before any @view field is used, since servicesEdtTv and the radio
            // buttons are used next without being assigned in this class.
            initAnnotation(this);
            setHasOptionsMenu(true);

            servicesEdtTv.setVisibility(View.GONE);

            mySQLiteHelper = new MySQLiteHelper(getActivity());

            taskID = ((ViewPager2Activity)getActivity()).taskID;
            userid = ((ViewPager2Activity)getActivity()).myUserID;

            JSONObject dataResponse = null;
            // Admins get the selected task's "Maternal" object; other users get the local row for
            // this task. A null or empty result means no record, and editID becomes -1.
            if(((ViewPager2Activity)getActivity()).isAdmin ==1){
                dataResponse = ((ViewPager2Activity)getActivity()).selectedTask.optJSONObject("Maternal");
            }else {
                dataResponse = mySQLiteHelper.checkMaternalExist(taskID,"");
            }

            if(dataResponse!=null && dataResponse.length() > 0){
                // If idMNB is absent, optInt gives 0, so editID is 0 rather than -1 for a
                // non-empty object.
                editID = dataResponse.optInt("idMNB");

                if(isEntered(dataResponse.optString("servicesYesMNB"))){
                    if(dataResponse.optString("servicesYesMNB").equals("1")) {
                        yesRB.setChecked(true);
                        servicesEdtTv.setVisibility(View.GONE);
                        servicesEdtTv.setText("");

                    }else if(dataResponse.optString("servicesYesMNB").equals("0")) {
                        noRB.setChecked(true);
                        servicesEdtTv.setVisibility(View.VISIBLE);
                    }
                }

                // The comment is set after the answer, so with answer "1" and comment "x" the box
                // ends up hidden but holding "x".
                if(isEntered(dataResponse.optString("servicesCommentMNB"))){
                    servicesEdtTv.setText(dataResponse.optString("servicesCommentMNB"));
                }
            }else{
                editID = -1;
            }

            // The watcher is registered after restoring the comment, so loading does not save;
            // each later change to the box, including clears, calls saveData.
            servicesEdtTv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    value2 = servicesEdtTv.getText().toString();
                    saveData();
                }
            });

            yesRB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The save here sends "1" with the previous comment. The setText("") after it
                    // triggers the watcher, which empties value2 and saves once more.
                    value1 = "1";
                    saveData();
                    servicesEdtTv.setVisibility(View.GONE);
                    servicesEdtTv.setText("");

                }
            });

            noRB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Choosing No shows the box without touching its text or value2.
                    value1 = "0";
                    saveData();
                    servicesEdtTv.setVisibility(View.VISIBLE);
                }
            });

            // setClickable receives mainLayout for admin viewers and for records with isSyncMNB
            // equal to 1. A missing key reads as 0.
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
    public AppCompatEditText servicesEdtTv;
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
    /**
     * Set to -1 when no row exists, otherwise to the stored idMNB or to the id returned by
     * insertMateral.
     */
    int editID;
    /**
     * Each call re-reads the local row for taskID, admins included, so editID reflects the
     * database at save time rather than at load time.
     */
    public void saveData(){
        JSONObject dataResponse = mySQLiteHelper.checkMaternalExist(taskID,"");

        if(dataResponse!=null && dataResponse.length() > 0){
            editID = dataResponse.optInt("idMNB");
        }else{
            editID = -1;
        }

        // Only slots 24 and 25 (counting from 1) of the 55 strings carry this page's answer and
        // comment; the rest are empty. The order must match the Maternal constructor.
        Maternal obj = new Maternal("","","","",
                "","","","",
                "","","","",
                "","","","",
                "","","","",
                "","",
                "",value1,value2,"",
                "","","","",

                "","","","",
                "","","","",
                "","","","",
                "","","","",

                "","","","",
                "","","","","",

                taskID,userid,0,getDateTime(),getDateTime()
        );

        // A known id is given for both id arguments. Otherwise -1 is given twice, and
        // insertMateral's result is kept as editID.
        if(editID >= 0) {
            mySQLiteHelper.insertMateral(obj, editID, editID);
        }else{
            editID = mySQLiteHelper.insertMateral(obj, editID, -1);
        }
    }
}
