/*
 * Shows one free-text comment field for a task's Maternal record and saves it to the local SQLite
 * store on every edit. onCreateView loads the record once and fills the field before attaching its
 * TextWatcher. Admins load it from the host ViewPager2Activity's selected task; other users load
 * it through MySQLiteHelper.checkMaternalExist. Each edit runs saveData, which re-reads the stored
 * row to choose between update and insert, writes a Maternal built around the comment, then
 * recounts isAdded. isAdded drives updateViewPager, which enables the activity's pager only when a
 * comment is stored; setUserVisibleHint repeats that check whenever the page becomes visible.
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

public class MaternalNBFragment26 extends ParentFragment {


    @view
    public CardView centerProgressCard;
    @view
    public CardView centerProgressCard2;
    @view
    public RecyclerView recyclerView;
    @view
    public FloatingActionButton floatingBtn;
    @view
    public SwipeRefreshLayout swipeRefresh;
    @view
    public RelativeLayout mainLayout;
    @view
    public AppCompatTextView tvEmpty;
    @view
    public AppCompatEditText additionalEdtTv;
    @view
    public AppCompatRadioButton yesRB;
    @view
    public AppCompatRadioButton noRB;
    public RecyclerAdapterWithInterface adapter;
    public LinearLayoutManager layoutManager;
    public ArrayList<JSONObject> listData;
    int loginID = -1;
    int updateFlag = -1;
    ArrayList<JSONObject> data = new ArrayList<>();
    /**
     * True until the first onCreateView finishes; later calls skip inflation and return the cached
     * mFragView, so listeners are attached only once.
     */
    boolean viewCreated = true;

    public MySQLiteHelper mySQLiteHelper;

    int userid = -1;
    int hfID = -1;
    /**
     * Row id of the stored Maternal record (idMNB), or -1 when none exists; saveData refreshes it
     * from the database before every write.
     */
    int editID;
    int isDataSynced = -1;
    int taskID = 1;


    public String hfName = "", district = "", type = "", firstname = "", lastname = "";
    public String date = "-1", endDate = "-1";
    /**
     * Latest text of the comment field, copied by the TextWatcher and passed into the Maternal
     * built by saveData.
     */
    String value = "";
    /**
     * Holds 0 or 1, counting whether the stored comment passes isEntered; updateViewPager enables
     * paging only at exactly 1.
     */
    int isAdded = 0;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        if (viewCreated) {


            mFragView = inflater.inflate(R.layout.maternal_nb_fragment26, container, false);

            initAnnotation(this);

            setHasOptionsMenu(true);


            mySQLiteHelper = new MySQLiteHelper(getActivity());


            // Task and user ids come from the host activity, so the fragment must sit in a
            // ViewPager2Activity or these casts throw ClassCastException.
            taskID = ((ViewPager2Activity) getActivity()).taskID;
            userid = ((ViewPager2Activity) getActivity()).myUserID;

            JSONObject obData = null;
            // Admins see the record carried in the activity's selected task JSON; other users read
            // the local copy for this task.
            if (((ViewPager2Activity) getActivity()).isAdmin==1){
                obData = ((ViewPager2Activity) getActivity()).selectedTask.optJSONObject("Maternal");
            }else {
                obData = mySQLiteHelper.checkMaternalExist(taskID, "");
            }
            if (obData!=null&&obData.length()>0){
                editID = obData.optInt("idMNB");
                // The comment is filled before the TextWatcher below is attached, so loading
                // stored text does not trigger a save.
                if(isEntered(obData.optString("additionalCommentMNB"))){
                    isAdded++;
                    additionalEdtTv.setText(obData.optString("additionalCommentMNB"));
                }
            }else {
                editID = -1;
            }

            additionalEdtTv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Saving on every change writes a full record per keystroke; typing "abc"
                    // performs three saves.
                    value = additionalEdtTv.getText().toString();
                    saveData();
                }
            });

            // Admin views and records already marked synced (isSyncMNB == 1) both pass mainLayout
            // to setClickable.
            if (((ViewPager2Activity) getActivity()).isAdmin == 1) {
                setClickable(mainLayout);
            }
            if(obData!=null)
            if (obData.optInt("isSyncMNB")==1){
                setClickable(mainLayout);
            }

            viewCreated = false;
        }


        return mFragView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser) {
            updateViewPager();
        }
    }

    /**
     * Only isAdded == 1 enables the pager; 0 disables it, so the user must have a stored comment
     * before moving on.
     */
    public void updateViewPager(){
        if (isAdded ==1){
            ((ViewPager2Activity) getActivity()).enableViewPager();
        }else {
            ((ViewPager2Activity) getActivity()).disableViewPager();
        }
    }

    public void saveData(){
        // Reads the stored row again rather than trusting editID, so a row inserted by an earlier
        // call becomes the update target.
        JSONObject obData = mySQLiteHelper.checkMaternalExist(taskID, "");
        if (obData!=null&&obData.length()>0){
            editID = obData.optInt("idMNB");
        }else {
            editID = -1;
        }

        // Only the comment slot carries a value; every other string slot is empty, followed by
        // task id, user id, the constant 0 and two getDateTime stamps.
        Maternal data = new Maternal("","","","","","","","","","",
                "","","","","","","","","","",
                "","","","","","","","","","",
                "","","","","","","","","","",
                "","","","","","","","","","",
                "","","","",value,
                taskID,userid,0,getDateTime(),getDateTime());

        // For an existing row, editID is passed as both ids. For a new row, -1 is passed and the
        // id returned by insertMateral becomes editID. Example: the first keystroke on an empty
        // task inserts, and the second keystroke re-reads the new idMNB and updates that row.
        if (editID>=0){
           mySQLiteHelper.insertMateral(data,editID,editID);
        }else {
            editID = mySQLiteHelper.insertMateral(data,editID,-1);
        }
        // isAdded is reset and recounted from what was actually stored, so it stays 0 or 1; if the
        // re-read finds no row, the pager state is left unchanged.
        isAdded = 0;
        JSONObject obData2 = mySQLiteHelper.checkMaternalExist(taskID, "");
        if (obData2!=null&&obData2.length()>0){
            if(isEntered(obData2.optString("additionalCommentMNB"))){
                isAdded++;
            }
            updateViewPager();
        }
    }


}
