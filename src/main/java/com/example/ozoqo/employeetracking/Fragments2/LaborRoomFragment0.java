/*
 * Shows the first labor room page as a plain layout: onCreateView inflates labor_room_fragment0
 * once and returns that same view on every later call. No database read, stored answer or click
 * handler is set up here, so the declared fields keep their initial values within this class.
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

public class LaborRoomFragment0 extends ParentFragment {
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // viewCreated starts true and is cleared right after the first inflation, so the fragment
        // keeps a single view for its lifetime even if onCreateView runs again.
        if (viewCreated){
            mFragView = inflater.inflate(R.layout.labor_room_fragment0,container,false);
            initAnnotation(this);


            // setHasOptionsMenu tells the host that this fragment takes part in the options menu.
            setHasOptionsMenu(true);
            viewCreated=false;
        }
        return mFragView;
    }


    int loginID = -1,updateFlag=-1;
    ArrayList<JSONObject> data = new ArrayList<>();
    public RecyclerAdapterWithInterface adapter;
    @view
    public SwipeRefreshLayout swipeRefresh;
    @view
    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    @view
    public FloatingActionButton floatingBtn;
    @view
    public AppCompatTextView tvEmpty;
    @view
    public CardView centerProgressCard2;
    @view
    public CardView centerProgressCard;
    public ArrayList<JSONObject> listData;


    /**
     * Guard for the one-time inflation in onCreateView.
     */
    boolean viewCreated=true ;
    int userid=-1,hfID=-1,isDataSynced=-1,taskID=1;
    public String hfName = "", district = "", type = "",date="-1",endDate="-1";
    public String firstname = "", lastname = "";
    @view
    public RelativeLayout mainLayout;



    @view
    public AppCompatRadioButton yesRB;
    @view
    public AppCompatRadioButton noRB;

    /**
     * Nothing in this class assigns value or editID, so they stay "" and 0.
     */
    String value="";

    public MySQLiteHelper mySQLiteHelper;
    int editID;

    @view
    public AppCompatEditText etServiceName;

}
