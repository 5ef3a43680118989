/*
 * Inflates the laboratory_fragment0 layout, binds its annotated views through initAnnotation and
 * enables the options menu, without loading data or attaching listeners. The work happens once per
 * fragment instance, and later onCreateView calls hand back the same mFragView.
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

public class LaboratoryFragment0 extends ParentFragment {

    @view
    public CardView centerProgressCard2;
    @view
    public RelativeLayout mainLayout;
    @view
    public CardView centerProgressCard;
    @view
    public AppCompatTextView tvEmpty;
    @view
    public RecyclerView recyclerView;
    @view
    public SwipeRefreshLayout swipeRefresh;
    @view
    public FloatingActionButton floatingBtn;
    @view
    public AppCompatEditText etServiceName;
    @view
    public AppCompatRadioButton yesRB;
    @view
    public AppCompatRadioButton noRB;

    int loginID = -1;
    int updateFlag = -1;

    ArrayList<JSONObject> data = new ArrayList<JSONObject>();

    /**
     * Flipped to false after the first inflation so repeated onCreateView calls skip re-inflating
     * and reuse the view built the first time.
     */
    boolean viewCreated = true;
    int userid = -1;
    int hfID = -1;
    int isDataSynced = -1;
    int taskID = 1;

    public String hfName = "";
    public String district = "";
    public String type = "";
    public String date = "-1";
    public String endDate = "-1";
    public String firstname = "";
    public String lastname = "";

    public RecyclerAdapterWithInterface adapter;
    public LinearLayoutManager layoutManager;
    public ArrayList<JSONObject> listData;

    public MySQLiteHelper mySQLiteHelper;
    int editID;
    String value = "";

    /**
     * Calls the parent implementation first, then builds the view only while viewCreated is still
     * true; it returns mFragView, which this method fills on that first call.
     */
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        if (viewCreated) {
            mFragView = inflater.inflate(R.layout.laboratory_fragment0, container, false);
            // Runs right after mFragView is assigned, the same order every fragment in this
            // package keeps before its @view fields are used.
            initAnnotation(this);

            this.setHasOptionsMenu(true);

            viewCreated = false;
        }
        return mFragView;
    }
}
