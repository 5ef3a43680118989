/*
 * Shows a yes/no question with a comment box for the current task's CRP record, writes every
 * change straight to the local database and decides whether the user may page onward. onCreateView
 * loads the record, from the activity's selectedTask for admins and from
 * MySQLiteHelper.checkCRPExist otherwise, sets the radio button and comment, and counts entered
 * values in isAdded. The comment box is shown after No and hidden and cleared after Yes. Each
 * click or edit updates value1 or value2 and calls saveData, which writes the record, recounts
 * isAdded from the stored row and calls updateViewPager. setUserVisibleHint also calls it whenever
 * the page becomes visible.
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

public class CRPFragment4 extends ParentFragment {

    public RecyclerAdapterWithInterface adapter;
    public MySQLiteHelper mySQLiteHelper;
    public LinearLayoutManager layoutManager;


    @view
    public FloatingActionButton floatingBtn;
    @view
    public AppCompatRadioButton yesRB, noRB;

    @view
    public AppCompatEditText patientRegisteredEdtTv;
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
     * Guards the one-time setup in onCreateView so the views and listeners are set up only once.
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
            mFragView = inflater.inflate(R.layout.crp_fragment4, container, false);
            initAnnotation(this);
            setHasOptionsMenu(true);
            // Hidden until a stored or clicked No reveals it.
            patientRegisteredEdtTv.setVisibility(View.GONE);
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
                // An entered answer adds one to isAdded; "1" checks Yes and hides the box, "0"
                // checks No and shows it, and any other value only counts.
                if(isEntered((object.optString("patientRegisteredYesCRP")))){
                    isAdded++;
                    if(object.optString("patientRegisteredYesCRP").equals("1")){
                        yesRB.setChecked(true);
                        // The text watcher is not registered yet, so this clear does not call
                        // saveData.
                        patientRegisteredEdtTv.setVisibility(View.GONE);
                        patientRegisteredEdtTv.setText("");
                    }
                    else if(object.optString("patientRegisteredYesCRP").equals("0")){
                        noRB.setChecked(true);
                        patientRegisteredEdtTv.setVisibility(View.VISIBLE);
                    }
                }

                // Applied after the answer, so stored Yes with a comment ends with the box hidden
                // but filled and isAdded at 2.
                if(isEntered((object.optString("patientRegisteredCommentCRP")))){
                    isAdded++;
                    patientRegisteredEdtTv.setText(object.optString("patientRegisteredCommentCRP"));
                }

            }
            else
            {
                editID=-1;
            }

            // Registered after the stored values are applied so loading does not save; afterwards
            // each edit saves the whole text and recounts isAdded.
            patientRegisteredEdtTv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    value2=patientRegisteredEdtTv.getText().toString();
                    saveData();
                }
            });

            // saveData runs before the box is cleared, and the setText("") then fires
            // afterTextChanged, which saves an empty comment and recounts, so one Yes click writes
            // twice.
            yesRB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    value1="1";
                    saveData();
                    patientRegisteredEdtTv.setVisibility(View.GONE);
                    patientRegisteredEdtTv.setText("");
                }
            });

            // Only reveals the box; value2 keeps whatever the box last held.
            noRB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    value1="0";
                    saveData();
                    patientRegisteredEdtTv.setVisibility(View.VISIBLE);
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

    /**
     * Entered values in the stored record, 0 to 2: one for the answer and one for the comment.
     */
    int isAdded=0;
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Runs on every page switch, so paging reflects this page's state as soon as it is shown.
        if (isVisibleToUser) {
            updateViewPager();
        }
    }
    /**
     * Paging is enabled only when both the answer and the comment are present, giving a count of
     * 2. For example, No plus a comment gives 2 and unlocks. Yes clears the comment and leaves 1,
     * but a checked Yes also unlocks.
     */
    public void updateViewPager(){
        // The null check on yesRB lets this run before the views are bound.
        if(isAdded==2 || (yesRB!=null && yesRB.isChecked())){
            ((ViewPager2Activity)getActivity()).enableViewPager();
        }
        else
        {
            ((ViewPager2Activity)getActivity()).disableViewPager();
        }

    }
    /**
     * Filled only by the listeners, never from the stored record, so each starts empty until the
     * user clicks or types.
     */
    String value1="";
    String value2="";
    /**
     * Re-reads the stored row before writing so editID matches any record already stored for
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
        // Answer and comment go in the sixth and seventh text fields; the other text fields are
        // empty strings.
        CRP crp=new CRP("","","","","",value1,value2,"","","",taskID,userid,0,getDateTime(),getDateTime());
        // An existing row passes its id in both id arguments; otherwise insertCRP gets -1 and its
        // return value becomes editID.
        if (editID >= 0) {
            mySQLiteHelper.insertCRP(crp, editID, editID);
        } else {
            editID=mySQLiteHelper.insertCRP(crp, editID, -1);
        }
        // The count is rebuilt from the row as read back after the write, not from value1 and
        // value2; when both stored fields pass isEntered it reaches 2.
        isAdded=0;
        JSONObject object1 = mySQLiteHelper.checkCRPExist(taskID,"");
        if (object1!=null && object1.length()>0){
            if(isEntered(object1.optString("patientRegisteredYesCRP"))){
                isAdded++;
            }
            if(isEntered(object1.optString("patientRegisteredCommentCRP"))){
                isAdded++;
            }
            // Called only when the read-back finds a record; if none is found the pager keeps its
            // previous state.
            updateViewPager();
        }
    }


 }
