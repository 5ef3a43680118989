/*
 * Inflates the crp_fragment0 layout once and returns that same view on every later onCreateView
 * call. initAnnotation is run on the fragment right after inflation, and no record is loaded,
 * saved or listened to here.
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

public class CRPFragment0 extends ParentFragment {
    int loginID = -1;
    int updateFlag = -1;
    ArrayList<JSONObject> data = new ArrayList<>();
    /**
     * Set false after the first inflation so the same mFragView is returned when the fragment's
     * view is requested again.
     */
    boolean viewCreated = true;
    int userid = -1;
    int hfID = -1;
    public LinearLayoutManager layoutManager;
    public RecyclerAdapterWithInterface adapter;
    public ArrayList<JSONObject> listData;
    public MySQLiteHelper mySQLiteHelper;
    int isDataSynced = -1;
    int taskID = 1;

    public String hfName = "", district = "", type = "";
    public String date = "-1", endDate = "-1";
    public String firstname = "", lastname = "";
    String value = "";

    @view
    public AppCompatTextView tvEmpty;
    @view
    public RelativeLayout mainLayout;
    @view
    public AppCompatEditText etServiceName;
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
    public AppCompatRadioButton yesRB;
    @view
    public AppCompatRadioButton noRB;
    int editID;

    /**
     * A public no-argument constructor lets Android recreate the fragment by reflection, for
     * example after a configuration change.
     */
    public CRPFragment0() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The superclass call comes first and its return value is ignored; this method returns
        // mFragView instead.
        super.onCreateView(inflater, container, savedInstanceState);
        if (viewCreated) {
            mFragView = inflater.inflate(R.layout.crp_fragment0, container, false);
            // initAnnotation is called on this fragment only after mFragView has been assigned,
            // the same order the other fragments here keep.
            initAnnotation(this);
            // setHasOptionsMenu(true) lets the fragment take part in the host activity's options
            // menu callbacks.
            setHasOptionsMenu(true);


            viewCreated = false;
        }
        return mFragView;
    }
}
