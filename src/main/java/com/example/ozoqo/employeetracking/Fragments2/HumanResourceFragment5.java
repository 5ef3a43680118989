/*
 * Edits the free-text additional comment of a task's human-resource record and saves it to local
 * SQLite as the user types. onCreateView runs its body once: it loads the record from the host
 * activity for admins or from the local helper for others, and fills the edit text. It then
 * attaches a TextWatcher whose every edit copies the text into value and calls saveData. saveData
 * inserts or updates the row, sets isAdded from whether isEntered accepts value, and calls
 * updateViewPager, which enables the host pager when isAdded is 1 and disables it otherwise.
 */
package com.example.ozoqo.employeetracking.Fragments2;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatEditText;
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
import com.example.ozoqo.employeetracking.Models2.HumanResource;
import com.example.ozoqo.employeetracking.R;

import java.util.ArrayList;

import org.json.JSONObject;

public class HumanResourceFragment5 extends ParentFragment {

    @view
    public SwipeRefreshLayout swipeRefresh;
    @view
    public RecyclerView recyclerView;
    @view
    public CardView centerProgressCard;
    @view
    public AppCompatTextView tvEmpty;
    public RecyclerAdapterWithInterface adapter;
    public LinearLayoutManager layoutManager;
    @view
    public RelativeLayout mainLayout;
    @view
    public CardView centerProgressCard2;
    int loginID = -1;
    int updateFlag = -1;
    ArrayList<JSONObject> data = new ArrayList<>();
    boolean viewCreated = true;
    /**
     * Latest text of additionalEdtTv, copied in by the TextWatcher before each save.
     */
    String value="";
    int userid = -1;
    int hfID = -1;
    int isDataSynced = -1;
    int taskID = 1;
    int isAdded = 0;
    @view
    public FloatingActionButton floatingBtn;
    public ArrayList<JSONObject> listData;
    public MySQLiteHelper mySQLiteHelper;
    /**
     * Row id from idHR, or -1 when no record exists yet; saveData refreshes it before every write.
     */
    int editID;
    public String hfName = "", district = "", type = "", date = "-1", endDate = "-1", firstname = "", lastname = "";
    @view
    public AppCompatEditText additionalEdtTv;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (viewCreated) {
            mFragView = inflater.inflate(R.layout.human_resource_fragment5, container, false);
            initAnnotation(this);
            setHasOptionsMenu(true);
            mySQLiteHelper = new MySQLiteHelper(getActivity());
            taskID = ((ViewPager2Activity) getActivity()).taskID;
            userid = ((ViewPager2Activity) getActivity()).myUserID;

            JSONObject object;
            if(((ViewPager2Activity) getActivity()).isAdmin==1)
                object = ((ViewPager2Activity) getActivity()).selectedTask.optJSONObject("HumanResource");
            else
                object = mySQLiteHelper.checkHumanResourceExist(taskID, "");

            if (object != null && object.length() > 0) {
                editID = object.optInt("idHR");
                // Only an entered comment is shown and counted, so the pager starts enabled only
                // for a record that already has one.
                if (isEntered(object.optString("additionalCommentHR"))){
                    isAdded++;
                    additionalEdtTv.setText(object.optString("additionalCommentHR"));
                }
            } else
                editID = -1;
            // The watcher is attached after the stored comment is set, so loading the text does
            // not trigger a save.
            additionalEdtTv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Every edit, including each keystroke and clearing the field, rewrites the
                    // local row.
                    value = additionalEdtTv.getText().toString();
                    saveData();
                }
            });
            if(((ViewPager2Activity) getActivity()).isAdmin==1)
                setClickable(mainLayout);

            if(object!=null&&object.optInt("isSyncHR")==1)//sync
                setClickable(mainLayout);

            viewCreated = false;
        }
        ((ViewPager2Activity) getActivity()).toolbar.setTitle("Human Resource");
        return mFragView;
    }

    /**
     * Re-applies the pager state on each visible switch, because the enabled flag lives in the
     * shared host activity.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            updateViewPager();
        }
    }

    public void updateViewPager() {//after every change this method will be called
        if (isAdded == 1)
            ((ViewPager2Activity) getActivity()).enableViewPager();
        else
            ((ViewPager2Activity) getActivity()).disableViewPager();

    }

    public void saveData() {
        // Re-reading the row lets the comment update the row HumanResourceFragment4 may have
        // created for the same task.
        JSONObject object = mySQLiteHelper.checkHumanResourceExist(taskID, "");
        if (object != null && object.length() > 0) {
            editID = object.optInt("idHR");
        } else
            editID = -1;

        // value goes in the fifth text argument, one slot after the one HumanResourceFragment4
        // fills, with the other text arguments empty and a sync flag of 0.
        HumanResource humanResource = new HumanResource("", "", "", "", value, taskID, userid, 0, getDateTime(),
                getDateTime());
        if (editID >= 0)
            mySQLiteHelper.insertHumanResource(humanResource, editID, editID);
        else
            editID = mySQLiteHelper.insertHumanResource(humanResource, editID, -1);

        // Starts from 0 so clearing the comment drops isAdded back and disables the pager on the
        // next updateViewPager.
        isAdded = 0;
        if (isEntered(value))
            isAdded++;


        updateViewPager();
    }

}
