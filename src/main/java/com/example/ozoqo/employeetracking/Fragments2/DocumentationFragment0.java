/*
 * Inflates the first page of the documentation form once and returns it. Unlike the neighbouring
 * pages, it loads no record, attaches no listeners and never writes to the database.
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

public class DocumentationFragment0 extends ParentFragment {

    //View
    @view
    public SwipeRefreshLayout swipeRefresh;
    @view
    public RecyclerView recyclerView;
    @view
    public AppCompatTextView tvEmpty;
    @view
    public FloatingActionButton floatingBtn;

    //Adapter
    public RecyclerAdapterWithInterface adapter;
    public LinearLayoutManager layoutManager;

    //list
    public ArrayList<JSONObject> listData;

    //int
    int loginID=-1;
    int updateFlag = -1;
    ArrayList<JSONObject> data = new ArrayList<>();
    /**
     * Cleared after the first inflation, so later onCreateView calls return the view already built
     * instead of creating a new one.
     */
    boolean viewCreated = true;
    int userid = -1;
    int hfID=-1;
    int isDataSynced = -1;
    int taskID = 1;

    //String
    public String hfName="";
    public String district="";
    public String type="";
    public String date="-1";
    public String endDate="-1";
    int editID;
    public String firstname="";
    public String lastname="";

    public MySQLiteHelper mySQLiteHelper;
    /**
     * Never assigned or read here, and the radio buttons and text field bound below have no
     * handlers on this page.
     */
    String value = "";
    @view
    public CardView centerProgressCard;
    @view
    public CardView centerProgressCard2;
    @view
    public RelativeLayout mainLayout;


    @view
    public AppCompatRadioButton yesRB;
    @view
    public AppCompatRadioButton noRB;
    @view
    public AppCompatEditText etServiceName;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The parent's return value is not used; this method returns its own mFragView.
        super.onCreateView(inflater, container, savedInstanceState);
        if (viewCreated) {
            mFragView = inflater.inflate(R.layout.documentation_fragment0, container, false);
            initAnnotation(this);
            setHasOptionsMenu(true);


            viewCreated = false;
        }
        // On a repeat call this is the view built the first time, unchanged.
        return mFragView;
    }
}
