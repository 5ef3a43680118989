/*
 * Creates a surveillance page that inflates the surveillance_fragment0 layout once, binds the
 * @view fields through initAnnotation, and enables the options menu. No database access, text
 * watchers or pager calls happen here. The fields declared alongside keep their initial values:
 * mySQLiteHelper stays null, taskID is 1 and value1 and value2 are empty strings.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.example.ozoqo.employeetracking.Adapter.RecyclerAdapterWithInterface;
import com.example.ozoqo.employeetracking.Fragments.ParentFragment;
import com.example.ozoqo.employeetracking.Fragments.view;
import com.example.ozoqo.employeetracking.Models.MySQLiteHelper;
import com.example.ozoqo.employeetracking.R;

import java.util.ArrayList;

import org.json.JSONObject;

public class SurveillanceFragment0 extends ParentFragment {


    public LinearLayoutManager layoutManager;

    public MySQLiteHelper mySQLiteHelper;
    int loginID = -1;
    int updateFlag = -1;
    ArrayList<JSONObject> data = new ArrayList<>();
    boolean viewCreated = true;
    int userid = -1, hfID = -1,isDataSynced = -1;
    public String hfName = "", district = "",type = "", date = "-1",
            endDate = "-1", firstname = "", lastname = "";
    int taskID = 1,editID;
    public ArrayList<JSONObject> listData;
    public RecyclerAdapterWithInterface adapter;
    String value1 = "",value2 = "";

    @view
    public CardView centerProgressCard,centerProgressCard2;
    @view public RecyclerView recyclerView;
    @view public RelativeLayout mainLayout;
    @view public AppCompatTextView tvEmpty;
    @view public FloatingActionButton floatingBtn;
    @view public SwipeRefreshLayout swipeRefresh;
    @view public AppCompatEditText focalPersonEdtTv;
    @view public AppCompatRadioButton yesRB,noRB;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // The flag lets the layout be inflated and bound only on the first call. Later calls
        // return the same mFragView, so the @view fields keep pointing at the views of that first
        // inflation.
        if (viewCreated) {
            mFragView = inflater.inflate(R.layout.surveillance_fragment0, container, false);
            // Binding runs right after inflation so the annotated fields refer to views in this
            // inflated layout.
            initAnnotation(this);
            setHasOptionsMenu(true);

            viewCreated = false;
        }
        return mFragView;
    }


}
