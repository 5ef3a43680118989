/*
 * Inflates the first X-ray and ultrasound page once and binds its annotated view fields; it loads
 * no data, attaches no listeners and never changes paging.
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

public class XRayUltrasoundFragment0 extends ParentFragment
{
    @view
    public FloatingActionButton floatingBtn;
    @view
    public SwipeRefreshLayout swipeRefresh;
    @view
    public CardView centerProgressCard,centerProgressCard2;
    @view
    public RecyclerView recyclerView;
    @view
    public RelativeLayout mainLayout;
    @view
    public AppCompatEditText etServiceName;
    @view
    public AppCompatRadioButton yesRB,noRB;

    public LinearLayoutManager layoutManager; public RecyclerAdapterWithInterface adapter;
    int loginID = -1,updateFlag = -1; ArrayList<JSONObject> data = new ArrayList<>();
    public ArrayList<JSONObject> listData;
    @view
    public AppCompatTextView tvEmpty;
    public MySQLiteHelper mySQLiteHelper;
    int editID;

    /**
     * True until the first onCreateView call; afterwards the stored mFragView is returned instead
     * of inflating again.
     */
    boolean viewCreated = true;
    int userid = -1;
    int hfID = -1;
    int isDataSynced = -1;
    int taskID = 1;

    public String hfName = "";
    public String district = "" , type = "" ;
    public String date = "-1" , endDate = "-1";
    public String firstname = "" , lastname = "";

    String value="";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater,container,savedInstanceState);
        // set the view only once at creation
        if(viewCreated){
            mFragView = inflater.inflate(R.layout.xray_ultrasound_fragment0, container, false);
            // The sibling fragments in this package read their @view fields straight after this
            // call, so it stays ahead of any use of those fields.
            initAnnotation(this);
            setHasOptionsMenu(true);
            // Cleared only inside the branch, so a second onCreateView call skips inflation
            // entirely.
            viewCreated = false;
        }

        // On a repeat call this is the view built the first time, not a new one.
        return mFragView;
    }

}
