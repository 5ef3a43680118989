/*
 * Inflates the human_resource_fragment0 layout once per fragment instance, binds the @view fields
 * through initAnnotation and enables the options menu. No stored data is read or written here. The
 * ids, flags and strings keep the initial values set in their declarations.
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

public class HumanResourceFragment0 extends ParentFragment {

    @view
    public RelativeLayout mainLayout;
    @view
    public FloatingActionButton floatingBtn;
    @view
    public SwipeRefreshLayout swipeRefresh;
    @view
    public AppCompatTextView tvEmpty;
    @view
    public RecyclerView recyclerView;
    @view
    public CardView centerProgressCard;
    @view
    public CardView centerProgressCard2;

    @view
    public AppCompatRadioButton yesRB;
    @view
    public AppCompatRadioButton noRB;

    @view
    public AppCompatEditText etServiceName;

    public RecyclerAdapterWithInterface adapter;
    public LinearLayoutManager layoutManager;
    public MySQLiteHelper mySQLiteHelper;
    public ArrayList<JSONObject> listData;

    int loginID = -1, updateFlag = -1;
    ArrayList<JSONObject> data = new ArrayList<>();
    boolean viewCreated = true;
    int userid = -1, hfID = -1, isDataSynced = -1, taskID = 1;
    public String hfName = "", district = "", type = "", date = "-1", endDate = "-1", firstname = "", lastname = "";

    int editID;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        super.onCreateView(inflater, container, savedInstanceState);
        // viewCreated is cleared after the first pass, so coming back to this fragment reuses the
        // same mFragView instead of inflating a new layout. super.onCreateView runs every time,
        // but its result is ignored.
        if (viewCreated) {
            mFragView = inflater.inflate(R.layout.human_resource_fragment0, container, false);
            initAnnotation(this);
            setHasOptionsMenu(true);

            viewCreated = false;
        }
        return mFragView;
    }

    String value = "";
}
