/*
 * Captures whether an ambulance is available for the current task and, when it is not, a free-text
 * comment, saving both into the CEmONC record in the local database. On first creation the comment
 * field starts hidden. The stored record is then loaded, from the selected task for an admin and
 * otherwise from MySQLiteHelper, and its "1"/"0" flag selects a radio button and sets the field's
 * visibility. Radio clicks set value1, text edits set value2, and each one calls saveData, which
 * re-reads the row and updates it by idCS or inserts a new one.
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

public class CEmONCServicesFragment8 extends ParentFragment {

    @view
    public RecyclerView recyclerView;
    @view
    public FloatingActionButton floatingBtn;
    @view
    public CardView centerProgressCard;
    @view
    public CardView centerProgressCard2;
    @view
    public SwipeRefreshLayout swipeRefresh;
    @view
    public RelativeLayout mainLayout;

    @view
    public AppCompatRadioButton noRB,yesRB;
    @view
    public AppCompatTextView tvEmpty;
    @view
    public AppCompatEditText ambulanceEdtTv;

    public LinearLayoutManager layoutManager;
    public RecyclerAdapterWithInterface adapter;
    public MySQLiteHelper mySQLiteHelper;
    public ArrayList<JSONObject> listData;


    int loginID = -1 , updateFlag = -1;
    ArrayList<JSONObject> data = new ArrayList<>();
    /**
     * Cleared after the first setup, so later onCreateView calls return the cached view without
     * attaching listeners again.
     */
    boolean viewCreated = true;
    int userid = -1, hfID = -1,  isDataSynced=-1;
    int taskID=1 ;
    public String hfName = "", district = "", type = "", date = "-1", endDate = "-1" ,firstname = "" , lastname= "";
    /**
     * -1 until a record for the task exists; saveData refreshes it from the database before every
     * write.
     */
    int editID;
    /**
     * value1 holds the yes/no flag and value2 the comment text; saveData passes them as the eighth
     * and ninth string arguments.
     */
    String value1 = "", value2 = "" ;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        super.onCreateView(inflater,container,savedInstanceState);

        if(viewCreated){
            mFragView = inflater.inflate(R.layout.cemonc_services_fragment8, container, false);


            initAnnotation(this);
            setHasOptionsMenu(true);
            // Hidden by default; only a stored "0" or a click on noRB makes the field visible.
            ambulanceEdtTv.setVisibility(View.GONE);

            mySQLiteHelper = new MySQLiteHelper(getActivity());
            taskID = ViewPager2Activity.taskID;
            userid = ViewPager2Activity.myUserID;
            JSONObject editJSONObject = null;

            if(ViewPager2Activity.isAdmin == 1) editJSONObject = ViewPager2Activity.selectedTask.optJSONObject("CEmONC");
            else editJSONObject = mySQLiteHelper.checkCEmONCExist(taskID,"");

            if(editJSONObject != null && editJSONObject.length() > 0){
                editID =  editJSONObject.optInt("idCS");
                // A stored "1" selects yes, hides the field and clears it; a stored "0" selects no
                // and shows the field. Any other value leaves it hidden with nothing selected.
                if(isEntered(editJSONObject.optString("ambulanceYesCS"))){
                    if(editJSONObject.optString("ambulanceYesCS").equals("1")) {
                        yesRB.setChecked(true);
                        ambulanceEdtTv.setVisibility(View.GONE);
                        ambulanceEdtTv.setText("");
                    }
                    else if(editJSONObject.optString("ambulanceYesCS").equals("0")) {
                        noRB.setChecked(true);
                        ambulanceEdtTv.setVisibility(View.VISIBLE);
                    }

                }
                // The comment is restored even when the flag is "1" or absent, and in that case
                // the text sits in the hidden field. The watcher is added only afterwards, so this
                // setText causes no save.
                if(isEntered(editJSONObject.optString("ambulanceCommentCS"))){

                    ambulanceEdtTv.setText(editJSONObject.optString("ambulanceCommentCS"));

                }

            }else editID =  -1;

            // After this point every edit, including a setText call from code, copies the whole
            // text into value2 and saves.
            ambulanceEdtTv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    value2 = ambulanceEdtTv.getText().toString();
                    saveData();

                }
            });

            // Saves with value1 = "1" first. Clearing the field then fires the watcher, which sets
            // value2 to "" and saves a second time, so one click on yes writes twice and stores an
            // empty comment.
            yesRB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    value1 = "1";
                    saveData();
                    ambulanceEdtTv.setVisibility(View.GONE);
                    ambulanceEdtTv.setText("");
                }
            });
            // Saves before showing the field, so value2 keeps whatever text was last typed or
            // restored.
            noRB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    value1 = "0";
                    saveData();
                    ambulanceEdtTv.setVisibility(View.VISIBLE);
                }
            });

            // setClickable is applied to the whole layout when the user is an admin or when the
            // stored record has isSyncCS equal to 1.
            if(ViewPager2Activity.isAdmin == 1) setClickable(mainLayout);
            if(editJSONObject != null && editJSONObject.optInt("isSyncCS") == 1 ) setClickable(mainLayout);
            viewCreated = false;
        }
        return mFragView;
    }



    /**
     * Looks up the row on every call because edits and clicks can arrive before the first insert
     * returns an id. No row means an insert with -1; a found row is updated with its idCS in both
     * id arguments.
     */
    public void  saveData(){

        JSONObject editJSONObject = null;
        editJSONObject = mySQLiteHelper.checkCEmONCExist(taskID,"");

        if(editJSONObject != null && editJSONObject.length() > 0){
            editID =  editJSONObject.optInt("idCS");
        }else editID =  -1;

        // Only value1 and value2 fill text slots; the others are empty strings, followed by
        // taskID, userid, a 0 flag and two getDateTime() timestamps.
        CEmONCServices data = new CEmONCServices("", "", "",
                "", "", "", "", value1,
                value2, "","", "",
                "", "", "",
                "",taskID,userid,0,
                getDateTime(),getDateTime());
        if(editID >= 0) {
            mySQLiteHelper.insertCEmONCService(data, editID, editID);
        } else {
            editID = mySQLiteHelper.insertCEmONCService(data, editID, -1);
        }
    }

}
