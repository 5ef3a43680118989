/*
 * Inflates the dental_fragment0 layout once, binds its annotated views and turns on options-menu
 * callbacks. Later calls to onCreateView return the same cached view.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.example.ozoqo.employeetracking.Adapter.RecyclerAdapterWithInterface;
import com.example.ozoqo.employeetracking.Fragments.ParentFragment;
import com.example.ozoqo.employeetracking.Fragments.view;
import com.example.ozoqo.employeetracking.Models.MySQLiteHelper;
import com.example.ozoqo.employeetracking.R;

import java.util.ArrayList;

import org.json.JSONObject;

public class DentalFragment0 extends ParentFragment {

    int loginID = -1, updateFlag = -1;
    ArrayList<JSONObject> data = new ArrayList<>();
    boolean viewCreated = true;
    int userid = -1, hfID = -1, isDataSynced = -1, taskID = 1;

    public String hfName = "", district = "", type = "", date = "-1", endDate = "-1", firstname = "", lastname = "";

    @view public RecyclerView recyclerView;
    @view public SwipeRefreshLayout swipeRefresh;
    @view public FloatingActionButton floatingBtn;
    @view public CardView centerProgressCard, centerProgressCard2;
    @view public RelativeLayout mainLayout;
    @view public AppCompatTextView tvEmpty;
    public RecyclerAdapterWithInterface adapter;
    public MySQLiteHelper mySQLiteHelper;
    public ArrayList<JSONObject> listData;
    public LinearLayoutManager layoutManager;
    @view public AppCompatEditText rsMonth1EdtTv, rsMonth2EdtTv, rsMonth3EdtTv;
    @view public LinearLayout layoutTv;
    @view public AppCompatRadioButton yesRB, noRB;
    /**
     * None of these values is read or written in this class.
     */
    String value1 = "", value2 = "", value3 = "", value = "";

    int editID;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // viewCreated is true only before the first setup. Once it is cleared, later onCreateView
        // calls skip inflation and return the existing mFragView.
        if (viewCreated) {
            mFragView = inflater.inflate(R.layout.dental_fragment0, container, false);
            // The binding runs right after inflation, so the annotated views can be found in the
            // newly inflated mFragView.
            initAnnotation(this);
            setHasOptionsMenu(true);
            // The flag is cleared only after setup has finished, so a recreated view hierarchy
            // reuses this same inflated layout.
            viewCreated = false;
        }
        return mFragView;
    }
}
