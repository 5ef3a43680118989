/*
 * Builds a yes/no form with a comment box for one labor-room answer and writes every change
 * straight to the local SQLite store. On first creation it loads the task's record and mirrors its
 * ambulanceYesLR and ambulanceCommentLR values into the radio buttons and the text box. Admins get
 * the record from the host ViewPager2Activity's selected task, and other users get it from
 * MySQLiteHelper. The two radio listeners and the text watcher set value1 or value2 and call
 * saveData, which looks up the task's row again and either updates it or inserts a new one. Admin
 * views and already-synced records also pass the root layout to setClickable.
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
import com.example.ozoqo.employeetracking.Models2.LaborRoom;
import com.example.ozoqo.employeetracking.R;

import java.util.ArrayList;

import org.json.JSONObject;

public class LaborRoomFragment10 extends ParentFragment{

    int loginID=-1;
    int updateFlag=-1;
    ArrayList<JSONObject> data=new ArrayList<>();
    /**
     * Stays true until the first onCreateView finishes; later calls skip inflation and wiring and
     * return the same mFragView, so the listeners are attached only once.
     */
    boolean viewCreated=true;
    int userid=-1;
    int hfID=-1;
    int isDataSynced=-1;
    int taskID=1;
    public String hfName="";
    public String district="";
    public String type="";
    public String date="-1";
    public String endDate="-1";
    public String firstname="";
    public String lastname="";
    @view
    public RelativeLayout mainLayout;
    @view
    public AppCompatEditText ambulanceEdtTv;

    @view
    public FloatingActionButton floatingBtn;
    @view
    public AppCompatTextView tvEmpty;
    @view
    public RecyclerView recyclerView;
    @view
    public SwipeRefreshLayout swipeRefresh;
    @view
    public CardView centerProgressCard,centerProgressCard2;
    @view
    public AppCompatRadioButton yesRB;
    @view
    public AppCompatRadioButton noRB;

    public ArrayList<JSONObject> listData;
    public LinearLayoutManager layoutManager;
    public RecyclerAdapterWithInterface adapter;
    public MySQLiteHelper mySQLiteHelper;

    /**
     * Row id of this task's labor-room record, or -1 when none exists; saveData refreshes it from
     * the store before every write.
     */
    int editID;
    /**
     * value1 holds the answer as "1" or "0" and value2 the comment text; both start empty and are
     * set only by the listeners below, never from the loaded record.
     */
    String value1 ="";
    String value2 ="";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (viewCreated) {

            mFragView = inflater.inflate(R.layout.labor_room_fragment10, container, false);

            initAnnotation(this);
            setHasOptionsMenu(true);
            // The comment box starts hidden and is shown only when the loaded answer is "0" or the
            // user picks No.
            ambulanceEdtTv.setVisibility(View.GONE);

            mySQLiteHelper =new MySQLiteHelper(getActivity());
            taskID = ((ViewPager2Activity)getActivity()).taskID;
            userid = ((ViewPager2Activity)getActivity()).myUserID;
            JSONObject jsonObject=null;
            // Admins read the record embedded under "LaborRoom" in the task the activity holds;
            // other users read the local database row for taskID.
            if (((ViewPager2Activity)getActivity()).isAdmin==1){
                jsonObject=((ViewPager2Activity)getActivity()).selectedTask.optJSONObject("LaborRoom");
            }else {
                jsonObject = mySQLiteHelper.checkLaborRoomExist(taskID,"");
            }
            // An empty JSONObject is treated like null, leaving editID at -1 so the first save
            // inserts a row.
            if (jsonObject != null && jsonObject.length()>0) {
                editID = jsonObject.optInt("idLR");

                if (isEntered(jsonObject.optString("ambulanceYesLR"))) {
                    // Only "1" and "0" check a button; any other entered value leaves both
                    // unchecked and the comment box hidden.
                    if (jsonObject.optString("ambulanceYesLR").equals("1")) {
                        yesRB.setChecked(true);
                        ambulanceEdtTv.setVisibility(View.GONE);
                        ambulanceEdtTv.setText("");
                    } else if (jsonObject.optString("ambulanceYesLR").equals("0")){
                        noRB.setChecked(true);
                        ambulanceEdtTv.setVisibility(View.VISIBLE);
                    }
                }
                // The comment is restored independently of the answer, so a stored comment fills
                // the box even when the box stays hidden.
                if (isEntered(jsonObject.optString("ambulanceCommentLR"))){
                    ambulanceEdtTv.setText(jsonObject.optString("ambulanceCommentLR"));
                }
            } else {
                editID = -1;
            }
            // The watcher is attached only after the stored comment has been filled in, so
            // restoring it during load does not trigger a save.
            ambulanceEdtTv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Each edit saves the whole current text; typing "ok" produces two saves,
                    // first with "o" and then with "ok".
                    value2 = ambulanceEdtTv.getText().toString();
                    saveData();
                }
            });


            yesRB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Order matters: the answer is saved first, then clearing a non-empty box
                    // fires the watcher, which saves again with value2 "", so choosing Yes also
                    // erases the stored comment.
                    value1 = "1";
                    saveData();
                    ambulanceEdtTv.setVisibility(View.GONE);
                    ambulanceEdtTv.setText("");
                }
            });
            noRB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    value1 = "0";
                    saveData();
                    ambulanceEdtTv.setVisibility(View.VISIBLE);
                }
            });
            if (((ViewPager2Activity)getActivity()).isAdmin==1){
                setClickable(mainLayout);
            }
            // This check uses the record loaded above, which for admins is the task's copy rather
            // than the local row.
            if(jsonObject!= null && jsonObject.optInt("isSyncLR")==1){
                setClickable(mainLayout);
            }
            viewCreated=false;
        }
        return mFragView;
    }
    /**
     * Looks the row up by taskID on every call instead of trusting the editID field, because the
     * row may have been created by an earlier save.
     */
    public void saveData(){
        JSONObject jsonObject = mySQLiteHelper.checkLaborRoomExist(taskID, "");
        if (jsonObject != null && jsonObject.length()>0) {
            editID = jsonObject.optInt("idLR");
        } else {
            editID = -1;
        }
        // Both current values go in the fourteenth and fifteenth string slots, the other thirteen
        // are empty strings, and both timestamps come from the same getDateTime() moment.
        LaborRoom laborRoom =new LaborRoom("","","","","","","","","","","","","",value1,
                value2,taskID,userid,0,getDateTime(),getDateTime());
        // An existing row is passed with its id in both id arguments; otherwise -1 is passed and
        // the id returned by insertLaborRoom becomes editID.
        if (editID >= 0) {
            mySQLiteHelper.insertLaborRoom(laborRoom, editID, editID);
        } else {
            editID = mySQLiteHelper.insertLaborRoom(laborRoom, editID, -1);
        }
    }
}
