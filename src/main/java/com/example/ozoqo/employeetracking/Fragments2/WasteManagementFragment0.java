/*
 * Inflates the waste_management_fragment0 layout on the first onCreateView call, binds the @view
 * fields through initAnnotation, and asks for an options menu. The viewCreated flag makes later
 * calls skip this setup and return the same view, so the fields keep their first bindings. This
 * fragment reads or writes no stored record, and none of its listeners are set here.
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

public class WasteManagementFragment0 extends ParentFragment {

    @view
    public RecyclerView recyclerView;
    @view
    public SwipeRefreshLayout swipeRefresh;
    @view
    public AppCompatTextView tvEmpty;
    @view
    public CardView centerProgressCard2;
    @view
    public CardView centerProgressCard;

    @view
    public FloatingActionButton floatingBtn;

    @view
    public RelativeLayout mainLayout;

    @view
    public AppCompatRadioButton yesRB;
    @view
    public AppCompatRadioButton noRB;

    @view
    public AppCompatEditText etServiceName;

    int loginID = -1;
    int updateFlag = -1;
    int editID;
    public LinearLayoutManager layoutManager;
    public RecyclerAdapterWithInterface adapter;
    public ArrayList<JSONObject> listData;
    ArrayList<JSONObject> data = new ArrayList<>();


    /**
     * Cleared after the first setup, so a second onCreateView, for example when the pager rebuilds
     * the page, returns the cached view instead of inflating a new one.
     */
    boolean viewCreated = true;
    int userid = -1, taskID = 1, hfID = -1, isDataSynced = -1;

    public String hfName = "", district = "", type = "", date = "-1", endDate = "-1", firstname = "", lastname = "";
    public MySQLiteHelper mySQLiteHelper;

    String value = "";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The result of the super call is ignored; the method always returns this class's
        // mFragView.
        super.onCreateView(inflater, container, savedInstanceState);
        if (viewCreated) {
            // mFragView is assigned before initAnnotation(this) runs, the same order the other
            // fragments in this package use.
            mFragView = inflater.inflate(R.layout.waste_management_fragment0, container, false);
            initAnnotation(this);
            setHasOptionsMenu(true);

            viewCreated = false;
        }

        return mFragView;
    }

}
