/*
 * Inflates the cemonc_services_fragment0 layout once and returns that same view on every later
 * call to onCreateView. It declares the same view and state fields as the other pages in this
 * package, but its only logic is the one-time build guarded by viewCreated. It reads and writes no
 * data.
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

public class CEmONCServicesFragment0 extends ParentFragment {


    @view
    public RecyclerView recyclerView;
    @view
    public SwipeRefreshLayout swipeRefresh;
    @view
    public CardView centerProgressCard, centerProgressCard2;
    @view
    public RelativeLayout mainLayout;
    @view
    public AppCompatTextView tvEmpty;

    public RecyclerAdapterWithInterface adapter;
    public MySQLiteHelper mySQLiteHelper;
    @view
    public AppCompatEditText etServiceName;
    @view
    public FloatingActionButton floatingBtn;

    @view
    public AppCompatRadioButton yesRB, noRB;

    public LinearLayoutManager layoutManager;

    int loginID = -1;
    public ArrayList<JSONObject> listData;
    ArrayList<JSONObject> data = new ArrayList<>();
    /**
     * Starts true so the first onCreateView builds the view. It is then set false, so mFragView is
     * reused instead of being inflated again.
     */
    boolean viewCreated = true;
    int editID, userid = -1, hfID = -1, isDataSynced = -1, updateFlag = -1, taskID = 1;
    public String hfName = "", district = "", type = "", date = "-1", endDate = "-1", firstname = "", lastname = "";
    String value = "";

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (viewCreated) {
            mFragView = inflater.inflate(R.layout.cemonc_services_fragment0, container, false);
            // Runs only after mFragView has been assigned, so it works on the freshly inflated
            // layout rather than a stale one.
            initAnnotation(this);
            setHasOptionsMenu(true);

            viewCreated = false;
        }


        // Once viewCreated is false, this returns the view built on the first call, whatever
        // container or saved state is passed in.
        return mFragView;
    }

}
