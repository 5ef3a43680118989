/*
 * Edits the single additional-comment field of the X-ray record for the current task and saves
 * each change to the local SQLite store. onCreateView runs its setup once. It loads the record
 * from the activity's selectedTask for admins or from MySQLiteHelper otherwise, prefills the
 * field, and sets isAdded to 1 when the stored comment passes isEntered. Every edit calls
 * saveData, which upserts the row, recounts isAdded from the stored row and calls updateViewPager,
 * so the activity's paging is enabled only while that count is 1.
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
import com.example.ozoqo.employeetracking.Models2.XRay;
import com.example.ozoqo.employeetracking.R;

import java.util.ArrayList;

import org.json.JSONObject;

public class XRayUltrasoundFragment6 extends ParentFragment {



    public RecyclerAdapterWithInterface adapter;
    @view
    public RelativeLayout mainLayout;
    public LinearLayoutManager layoutManager;
    @view
    public RecyclerView recyclerView;
    @view
    public CardView centerProgressCard, centerProgressCard2;
    public MySQLiteHelper mySQLiteHelper;
    int loginID = -1,updateFlag=-1;
    @view
    public AppCompatEditText additionalEdtTv ;
    @view
    public AppCompatRadioButton yesRB,noRB;
    @view
    public AppCompatTextView  tvEmpty;

    public ArrayList<JSONObject> listData;
    ArrayList<JSONObject> data=new ArrayList<>();
    /**
     * Row id of the stored record, or -1 when none exists; saveData refreshes it from the database
     * before each write.
     */
    int editID;
    /**
     * True until the first onCreateView finishes; later calls return the same mFragView without
     * inflating again or adding another watcher.
     */
    boolean viewCreated = true;
    @view
    public SwipeRefreshLayout swipeRefresh;

    /**
     * isAdded is 0 or 1 here, recording whether the stored comment counts as entered.
     */
    int userid = -1, hfID = -1, isDataSynced = -1,taskID=1,isAdded=0;
    public String hfName = "", district = "", type = "", date = "-1", endDate = "-1", firstname = "", lastname = "";
    @view
    public FloatingActionButton floatingBtn;

    @Nullable
    @Override
    public View onCreateView( LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (viewCreated) {
            mFragView = inflater.inflate(R.layout.xray_ultrasound_fragment6, container, false);
            initAnnotation(this);
            setHasOptionsMenu(true);
            mySQLiteHelper = new MySQLiteHelper(getActivity());
            taskID=((ViewPager2Activity)getActivity()).taskID;
            userid = ((ViewPager2Activity)getActivity()).myUserID;
            JSONObject checkData;

            // Admins read the record from the activity's selectedTask JSON; other users read the
            // local row for taskID.
            if(((ViewPager2Activity)getActivity()).isAdmin==1) {
                checkData = ((ViewPager2Activity) getActivity()).selectedTask.optJSONObject("XRay");
            }
            else {
                checkData = mySQLiteHelper.checkXRayExist(taskID, "");
            }

            if (checkData != null && checkData.length() > 0) {
                editID = checkData.optInt("idXR");

                if (isEntered(checkData.optString("additionalCommentXR"))) {
                    isAdded++;
                    additionalEdtTv.setText(checkData.optString("additionalCommentXR"));
                }


            }
            else{
                editID=-1;
            }

            // The watcher is attached after the prefill, so restoring the stored comment does not
            // cause a save.
            additionalEdtTv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    value = additionalEdtTv.getText().toString();
                    saveData();
                }
            });


            // setClickable is applied to the layout for admins and again when the stored record
            // has isSyncXR equal to 1.
            if(((ViewPager2Activity)getActivity()).isAdmin==1){
                setClickable(mainLayout);
            }
            if(checkData != null && checkData.optInt("isSyncXR") == 1){
                setClickable(mainLayout);
            }
            viewCreated = false;
        }

        return mFragView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Paging is re-checked each time the page becomes visible, from the isAdded value of the
        // last load or save.
        if (isVisibleToUser) {
            updateViewPager();
        }
    }

    // Paging is only allowed once the comment field is filled in
    public void updateViewPager(){
        if(isAdded==1){
            ((ViewPager2Activity)getActivity()).enableViewPager();
        }
        else{
            ((ViewPager2Activity)getActivity()).disableViewPager();
        }
    }

    public void saveData() {

        // Looking the row up on each call means a row created after the view was built is updated
        // rather than inserted a second time.
        JSONObject jsonObject=mySQLiteHelper.checkXRayExist(taskID,"");
        if (jsonObject != null && jsonObject.length() > 0) {
            editID=jsonObject.optInt("idXR");
        }
        else{
            editID=-1;
        }
        // Only the twelfth argument carries this page's comment; the eleven string slots before it
        // are empty.
        XRay xRay=new XRay("","","","","","","","","","","",value,taskID,userid,0, getDateTime(), getDateTime());

        // An existing row is rewritten under its id; with no row, insertXRay gets -1 and its
        // returned id is kept in editID for the next save.
        if (editID>=0) {
            mySQLiteHelper.insertXRay(xRay,editID,editID);
        } else {
            editID=mySQLiteHelper.insertXRay(xRay,editID,-1);
        }
        // The count comes from the stored row, not the field; if the lookup returns nothing,
        // isAdded stays 0 and paging is left unchanged.
        isAdded=0;
        JSONObject checkData=mySQLiteHelper.checkXRayExist(taskID,"");

        if (checkData != null && checkData.length() > 0) {

            if (isEntered(checkData.optString("additionalCommentXR"))) {
                isAdded++;
            }
            updateViewPager();
        }

    }

    /**
     * Latest comment text, set by the watcher right before each saveData call.
     */
    String value="";
}
