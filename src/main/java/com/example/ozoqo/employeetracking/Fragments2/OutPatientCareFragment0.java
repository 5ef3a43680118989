/*
 * Shows the out_patient_care_fragment0 layout: onCreateView inflates it once, runs initAnnotation
 * on this fragment and turns on the options menu, then keeps returning the same view. The class
 * adds no listeners and does no database access of its own.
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

public class OutPatientCareFragment0 extends ParentFragment {

    @view
    public RelativeLayout mainLayout;
    @view
    public SwipeRefreshLayout swipeRefresh;
    @view
    public RecyclerView recyclerView;
    @view
    public FloatingActionButton floatingBtn;
    @view
    public CardView centerProgressCard;
    @view
    public CardView centerProgressCard2;
    @view
    public AppCompatTextView tvEmpty;
    int loginID = -1, updateFlag = -1;
    ArrayList< JSONObject > data = new ArrayList < JSONObject > ();
    /**
     * True until the first onCreateView finishes; after that onCreateView skips inflation and
     * returns the existing mFragView.
     */
    boolean viewCreated = true;
    int userid = -1;
    int editID;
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
    String value = "";

    public RecyclerAdapterWithInterface adapter;
    public LinearLayoutManager layoutManager;
    public ArrayList < JSONObject > listData;
    public MySQLiteHelper mySQLiteHelper;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Guarded so that inflation and initAnnotation run only once per fragment instance, even
        // if onCreateView is called again.
        if (viewCreated) {
            mFragView = inflater.inflate(R.layout.out_patient_care_fragment0, container, false);
            // The @view fields declared in this class, such as yesRB, noRB and etServiceName,
            // belong to this fragment, which is what initAnnotation receives.
            initAnnotation(this);
            setHasOptionsMenu(true);

            viewCreated = false;
        }
        return mFragView;
    }

    @view
    public AppCompatRadioButton yesRB, noRB;
    @view
    public AppCompatEditText etServiceName;

}
