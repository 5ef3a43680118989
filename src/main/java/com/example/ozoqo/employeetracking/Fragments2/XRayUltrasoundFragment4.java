/*
 * Edits four text fields of the X-ray record for the current task and writes every change straight
 * to the local SQLite store. onCreateView loads the record once, from the activity's selectedTask
 * for admins and from MySQLiteHelper otherwise, then fills the fields and counts the filled ones
 * into isAdded. Each edit runs saveData, which upserts the row, recounts isAdded from the stored
 * row and calls updateViewPager. The activity's paging therefore stays disabled until all four
 * stored values pass isEntered.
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

public class XRayUltrasoundFragment4 extends ParentFragment {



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
    public AppCompatRadioButton timeShiftRB4;
    @view
    public AppCompatTextView  tvEmpty;

    @view
    public AppCompatEditText uMonth1EdtTv,uMonth2EdtTv,uMonth3EdtTv, reasonPrsuEdtTvXRay ;

    public ArrayList<JSONObject> listData;
    ArrayList<JSONObject> data=new ArrayList<>();
    /**
     * Row id of this task's X-ray record, or -1 when none exists yet; saveData re-reads it before
     * every write so it follows the stored row.
     */
    int editID;
    /**
     * True until the first onCreateView finishes; later calls skip inflation and setup and return
     * the same mFragView, so the watchers are attached only once.
     */
    boolean viewCreated = true;
    @view
    public SwipeRefreshLayout swipeRefresh;
    /**
     * isAdded holds how many of the four fields currently count as entered; updateViewPager
     * compares it with 4.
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
            mFragView = inflater.inflate(R.layout.xray_ultrasound_fragment4, container, false);
            initAnnotation(this);
            setHasOptionsMenu(true);
            mySQLiteHelper = new MySQLiteHelper(getActivity());
            taskID=((ViewPager2Activity)getActivity()).taskID;
            userid = ((ViewPager2Activity)getActivity()).myUserID;
            JSONObject checkData;

            // Admins see the record carried in the activity's selectedTask JSON; other users read
            // the locally stored row for taskID.
            if(((ViewPager2Activity)getActivity()).isAdmin==1) {
                checkData = ((ViewPager2Activity) getActivity()).selectedTask.optJSONObject("XRay");
            }
            else {
                checkData = mySQLiteHelper.checkXRayExist(taskID, "");
            }

            if (checkData != null && checkData.length() > 0) {
                editID = checkData.optInt("idXR");

                // Each field is filled and counted only when isEntered accepts its stored value;
                // for example, a record with months 1 and 3 set leaves isAdded at 2.
                if (isEntered(checkData.optString("ultrasoundMonth1XR"))) {
                    isAdded++;
                    uMonth1EdtTv.setText(checkData.optString("ultrasoundMonth1XR"));
                }
                if (isEntered(checkData.optString("ultrasoundMonth2XR"))) {
                    isAdded++;
                    uMonth2EdtTv.setText(checkData.optString("ultrasoundMonth2XR"));
                }
                if (isEntered(checkData.optString("ultrasoundMonth3XR"))) {
                    isAdded++;
                    uMonth3EdtTv.setText(checkData.optString("ultrasoundMonth3XR"));
                }

                if (isEntered(checkData.optString("reasonPrsuEdtTvXRay"))) {
                    isAdded++;
                    reasonPrsuEdtTvXRay.setText(checkData.optString("reasonPrsuEdtTvXRay"));
                }

            }
            else{
                editID=-1;
            }

            // Watchers are attached only after the fields are prefilled, so restoring stored text
            // does not trigger saveData.
            uMonth1EdtTv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Only value1 changes here; value2 to value4 keep whatever their own watchers
                    // last stored, which starts as empty strings.
                    value1 = uMonth1EdtTv.getText().toString();
                    saveData();
                }
            });
            uMonth2EdtTv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    value2 = uMonth2EdtTv.getText().toString();
                    saveData();
                }
            });
            uMonth3EdtTv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    value3 = uMonth3EdtTv.getText().toString();
                    saveData();
                }
            });
            reasonPrsuEdtTvXRay.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    value4 = reasonPrsuEdtTvXRay.getText().toString();
                    saveData();
                }
            });

            // The layout gets setClickable both for admins and when the stored record has isSyncXR
            // equal to 1.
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
        // Paging is re-checked whenever this page becomes visible, using the isAdded count from
        // the last load or save.
        if (isVisibleToUser) {
            updateViewPager();
        }
    }

    // Paging is only allowed once all four fields are filled in
    public void updateViewPager(){
        // With three fields filled, isAdded is 3 and the activity's paging is disabled.
        if(isAdded==4){
            ((ViewPager2Activity)getActivity()).enableViewPager();
        }
        else{
            ((ViewPager2Activity)getActivity()).disableViewPager();
        }
    }

    public void saveData() {
        // The row is looked up again on every call, so a row created since the view was built is
        // updated instead of inserted again.
        JSONObject jsonObject=mySQLiteHelper.checkXRayExist(taskID,"");
        if (jsonObject != null && jsonObject.length() > 0) {
            editID=jsonObject.optInt("idXR");
        }
        else{
            editID=-1;
        }
        // Positions eight to eleven carry value1 to value4; every other string slot is empty,
        // followed by taskID, userid, 0 and two getDateTime() results.
        XRay xRay=new XRay("","","","","","","",value1,value2,value3,value4,"",taskID,userid,0, getDateTime(), getDateTime());

        // An existing row is written with its id passed twice; otherwise insertXRay is called with
        // -1 and its return value becomes editID for later saves.
        if (editID>=0) {
            mySQLiteHelper.insertXRay(xRay,editID,editID);
        } else {
            editID=mySQLiteHelper.insertXRay(xRay,editID,-1);
        }
        // isAdded is rebuilt from the stored row rather than from the text fields, so paging
        // reflects what was actually saved; if the lookup returns nothing, isAdded stays 0 and
        // paging is not updated.
        isAdded=0;
        JSONObject checkData=mySQLiteHelper.checkXRayExist(taskID,"");

        if (checkData != null && checkData.length() > 0) {

            if (isEntered(checkData.optString("ultrasoundMonth1XR"))) {
                isAdded++;
            }
            if (isEntered(checkData.optString("ultrasoundMonth2XR"))) {
                isAdded++;
            }
            if (isEntered(checkData.optString("ultrasoundMonth3XR"))) {
                isAdded++;
            }
            if (isEntered(checkData.optString("reasonPrsuEdtTvXRay"))) {
                isAdded++;
            }
            updateViewPager();
        }
    }

    /**
     * Latest text of each field, set by its watcher just before saveData builds the XRay from all
     * four.
     */
    String value1="", value2="", value3="", value4="";
}
