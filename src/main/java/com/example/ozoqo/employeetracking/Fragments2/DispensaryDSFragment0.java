/*
 * Inflates the dispensary_ds_fragment0 layout and passes itself to initAnnotation, with no
 * loading, saving or listeners of its own. The viewCreated guard makes this happen once per
 * fragment instance, and later onCreateView calls hand back the same view.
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

public class DispensaryDSFragment0 extends ParentFragment {

    @view
    public CardView centerProgressCard, centerProgressCard2;

    @view
    public SwipeRefreshLayout swipeRefresh;
    @view
    public RecyclerView recyclerView;

    @view
    public FloatingActionButton floatingBtn;

    @view
    public RelativeLayout mainLayout;

    @view
    public AppCompatEditText etServiceName;


    int loginID = -1;
    int updateFlag = -1;

    @view
    public AppCompatTextView tvEmpty;

    @view
    public AppCompatRadioButton yesRB, noRB;

    public RecyclerAdapterWithInterface adapter;
    ArrayList<JSONObject> data = new ArrayList<>();

    public ArrayList<JSONObject> listData;

    /**
     * True until the first onCreateView finishes; after that the cached mFragView is reused
     * instead of inflating again.
     */
    boolean viewCreated = true;


    int userid = -1, hfID=-1, isDataSynced=-1;

    public MySQLiteHelper mySQLiteHelper;
    public LinearLayoutManager layoutManager;
    int taskID = 1;

    public String  hfName = "", district = "", type = "";

    public String date = "-1", endDate = "-1", firstname = "", lastname = "";

    int editID;

    String value ="";

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
       // The parent's onCreateView is called every time, even when this fragment returns its
       // cached view.
       super.onCreateView(inflater, container, savedInstanceState);
        if (viewCreated) {
            mFragView = inflater.inflate(R.layout.dispensary_ds_fragment0, container, false);
            // Runs after mFragView is assigned, so anything it needs from the inflated layout
            // already exists.
            initAnnotation(this);

            // Registers the fragment to take part in the host's options menu callbacks.
            setHasOptionsMenu(true);


            viewCreated = false;
        }

        // On a repeat call this is the view built the first time.
        return mFragView;
    }


}
