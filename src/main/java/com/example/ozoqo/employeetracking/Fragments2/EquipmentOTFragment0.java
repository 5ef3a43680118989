/*
 * Inflates the equipment_ot_fragment0 layout on the first onCreateView and returns that same view
 * on every later call. Its own code reads no record, registers no listeners and never calls the
 * pager methods that the emergency pages use.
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

public class EquipmentOTFragment0 extends ParentFragment
{
    @view
    public CardView centerProgressCard;
    @view
    public CardView centerProgressCard2;
    @view
    public RecyclerView recyclerView;
    @view
    public SwipeRefreshLayout swipeRefresh;
    @view
    public AppCompatTextView tvEmpty;
    @view
    public FloatingActionButton floatingBtn;
    @view
    public AppCompatRadioButton yesRB;
    @view
    public AppCompatRadioButton noRB;
    @view
    public AppCompatEditText focalPersonEdtTv;
    @view
    public RelativeLayout mainLayout;
    public MySQLiteHelper mySQLiteHelper;
    public RecyclerAdapterWithInterface adapter;
    int loginID = -1, editID, updateFlag = -1;
    ArrayList<JSONObject> data = new ArrayList<JSONObject>();
    /**
     * True until the first inflation, after which onCreateView returns the kept mFragView instead
     * of building a new one.
     */
    boolean viewCreated = true;
    int userid = -1, hfID = -1;
    int isDataSynced = -1, taskID = 1;
    public String hfName = "", district = "", type = "", date = "-1", endDate = "-1", firstname = "", lastname = "";
    public ArrayList<JSONObject> listData;
    public LinearLayoutManager layoutManager;
    String value = "";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The superclass result is not used, because this method returns its own mFragView.
        super.onCreateView(inflater, container, savedInstanceState);
        if (viewCreated)
        {
            mFragView = inflater.inflate(R.layout.equipment_ot_fragment0, container, false);
            // Runs only after mFragView is assigned, so whatever it does with this fragment sees
            // the inflated layout.
            initAnnotation(this);
            setHasOptionsMenu(true);
            // The flag is cleared only after setup has finished, so if an earlier step throws, the
            // next call will inflate the layout again.
            viewCreated = false;
            return mFragView;
        }
        else
        {
            return mFragView;
        }
    }

}
