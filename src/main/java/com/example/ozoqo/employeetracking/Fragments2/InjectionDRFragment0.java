/*
 * Shows the first injection page: onCreateView inflates injection_dr_fragment0 once, calls
 * initAnnotation and setHasOptionsMenu, and then returns the same cached view on later calls. No
 * record is loaded or saved here, so the health facility text and yes/no buttons start as the
 * layout defines them.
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

public class InjectionDRFragment0 extends ParentFragment {

    @view
    public SwipeRefreshLayout swipeRefresh;
    @view
    public RecyclerView recyclerView;
    @view
    public CardView centerProgressCard;
    @view
    public AppCompatTextView tvEmpty;
    public RecyclerAdapterWithInterface adapter;
    public LinearLayoutManager layoutManager;
    @view
    public RelativeLayout mainLayout;
    @view
    public CardView centerProgressCard2;
    int loginID = -1;
    int updateFlag = -1;
    ArrayList<JSONObject> data = new ArrayList<>();
    /**
     * True until the first onCreateView finishes, after which the stored mFragView is reused.
     */
    boolean viewCreated = true;
    int userid = -1;
    int hfID = -1;
    int isDataSynced = -1;
    /**
     * Keeps its default of 1 here because onCreateView never reads the host activity's task.
     */
    int taskID = 1;
    @view
    public FloatingActionButton floatingBtn;
    public ArrayList<JSONObject> listData;
    public MySQLiteHelper mySQLiteHelper;
    int editID;
    public String hfName = "", district = "", type = "", date = "-1", endDate = "-1", firstname = "", lastname = "";
    @view
    public AppCompatEditText healthFacilityEdtTv;
    @view
    public AppCompatRadioButton yesRB, noRB;
    /**
     * Both start empty and no code in this class assigns them.
     */
    String value1 = "", value2 = "";


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Later calls skip inflation, so the widgets keep whatever the user entered while the
        // fragment instance lives.
        if (viewCreated) {
            mFragView = inflater.inflate(R.layout.injection_dr_fragment0, container, false);
            initAnnotation(this);
            setHasOptionsMenu(true);


            viewCreated = false;
        }
        return mFragView;
    }
}
