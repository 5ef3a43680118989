/*
 * Shows the first page of the emergency care area section. On first view creation it inflates
 * emergency_care_area_fragment0, binds the @view-annotated fields through initAnnotation and
 * enables the options menu. It loads and saves no data, so the text field, radio buttons and value
 * keep their initial state.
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

public class EmergencyCareAreaFragment0 extends ParentFragment {
    int loginID = -1;
    int updateFlag = -1;
    @view
    public RecyclerView recyclerView;
    @view
    public FloatingActionButton floatingBtn;
    @view
    public CardView centerProgressCard, centerProgressCard2;
    @view
    public AppCompatTextView tvEmpty;
    @view
    public RelativeLayout mainLayout;
    @view
    public SwipeRefreshLayout swipeRefresh;
    ArrayList<JSONObject> data = new ArrayList<>();
    public LinearLayoutManager layoutManager;
    public RecyclerAdapterWithInterface adapter;
    public ArrayList<JSONObject> listData;
    public MySQLiteHelper mySQLiteHelper;
    boolean viewCreated = true;
    int userid = -1;
    int hfID = -1;
    int isDataSynced = -1;
    int taskID = 1;

    public String hfName = "", district = "", type = "", date = "-1", endDate = "-1", firstname = "", lastname = "";

    @view
    public AppCompatEditText focalPersonEdtTv;
    String value = "";
    int editID;
    @view
    public AppCompatRadioButton yesRB, noRB;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // viewCreated makes inflation and binding run once. Later calls return the same mFragView,
        // so the fields bound by initAnnotation keep pointing at the returned view.
        if (viewCreated) {
            mFragView = inflater.inflate(R.layout.emergency_care_area_fragment0, container, false);
            initAnnotation(this);
            setHasOptionsMenu(true);
            // The flag is cleared only after setup is done, so any later onCreateView skips
            // straight to returning the cached view.
            viewCreated = false;
        }
        return mFragView;
    }
}
