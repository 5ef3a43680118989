/*
 * Inflates the epi_fragment0 layout once, runs the shared annotation setup and turns on the
 * options menu, with no data loading or saving of its own.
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

public class EPIFragment0 extends ParentFragment
{
    int loginID = -1, updateFlag = -1;
    ArrayList<JSONObject> data = new ArrayList<>();
    /**
     * Cleared after the first build, so later onCreateView calls skip inflation and return the
     * view created the first time.
     */
    boolean viewCreated = true;
    int userid = -1, hfID = -1;
    int isDataSynced = -1;
    @view
    public FloatingActionButton floatingBtn;
    @view
    public RecyclerView recyclerView;
    @view
    public AppCompatTextView tvEmpty;
    @view
    public CardView centerProgressCard, centerProgressCard2;
    public RecyclerAdapterWithInterface adapter;
    @view
    public SwipeRefreshLayout swipeRefresh;
    @view
    public AppCompatEditText etServiceName;
    public LinearLayoutManager layoutManager;
    public ArrayList<JSONObject> listData;
    public MySQLiteHelper mySQLiteHelper;
    int taskID = 1;
    public String hfName = "", district = "", type = "", date = "-1", endDate = "-1", firstname = "", lastname = "";
    @view
    public RelativeLayout mainLayout;
    String value = "";
    int editID;
    @view
    public AppCompatRadioButton yesRB, noRB;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState)
    {
        // The parent's return value is ignored; the view handed back is always mFragView.
        super.onCreateView(inflater, container, savedInstanceState);

        if (viewCreated)
        {
            // Inflated without attaching to container, so the returned view is added by the
            // caller.
            mFragView = inflater.inflate(R.layout.epi_fragment0, container, false);

            // Called only after mFragView holds the inflated layout.
            initAnnotation(this);

            // Lets this fragment take part in the host activity's options menu, so Android calls
            // its menu callbacks.
            setHasOptionsMenu(true);

            viewCreated = false;
        }

        return mFragView;
    }

}
