/*
 * Inflates the inpatient_ward_fragment0 layout on the first onCreateView, passes the fragment to
 * initAnnotation and opts into the options menu. Every later call returns that same view. Unlike
 * InpatientWardFragment1, it never creates a MySQLiteHelper or reads the host activity, so nothing
 * on this page is loaded or saved by this class.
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
import com.example.ozoqo.employeetracking.Models.MySQLiteHelper;
import com.example.ozoqo.employeetracking.R;

import java.util.ArrayList;

import org.json.JSONObject;

public class InpatientWardFragment0 extends ParentFragment {
    @com.example.ozoqo.employeetracking.Fragments.view
    public LinearLayout layoutTv;

    @com.example.ozoqo.employeetracking.Fragments.view
    public AppCompatEditText mpMonth1EdtTv, mpMonth2EdtTv, mpMonth3EdtTv;

    @com.example.ozoqo.employeetracking.Fragments.view
    public FloatingActionButton floatingBtn;
    /**
     * Stays null, since no method of this class assigns it.
     */
    public MySQLiteHelper mySQLiteHelper;

    int loginID = -1;
    int updateFlag = -1;
    ArrayList<JSONObject> data = new ArrayList<>();
    /**
     * One-shot flag: true until the first inflation, after which onCreateView hands back the
     * stored mFragView instead of inflating again.
     */
    boolean viewCreated = true;
    int userid = -1, hfID = -1, isDataSynced = -1;
    /**
     * Keeps its default of 1, because this class never reads the activity's taskID.
     */
    int taskID = 1;
    int editID;

    @com.example.ozoqo.employeetracking.Fragments.view
    public AppCompatRadioButton yesRB, noRB;
    @com.example.ozoqo.employeetracking.Fragments.view
    public RelativeLayout mainLayout;
    @com.example.ozoqo.employeetracking.Fragments.view
    public RecyclerView recyclerView;

    @com.example.ozoqo.employeetracking.Fragments.view
    public AppCompatTextView tvEmpty;

    @com.example.ozoqo.employeetracking.Fragments.view
    public SwipeRefreshLayout swipeRefresh;

    @com.example.ozoqo.employeetracking.Fragments.view
    public CardView centerProgressCard, centerProgressCard2;

    public LinearLayoutManager layoutManager;
    public RecyclerAdapterWithInterface adapter;

    public String hfName = "";
    public String district = "";
    public String type = "";
    public String date = "-1";
    public String endDate = "-1";
    public String firstname = "";
    public String lastname = "";

    public ArrayList<JSONObject> listData;

    String value1 = "";
    String value2 = "";
    String value3 = "";
    String value = "";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // This guard keeps one view instance for the life of the fragment object, so whatever was
        // entered into its widgets is still there when the pager asks for the page again.
        if (viewCreated) {
            mFragView = inflater.inflate(R.layout.inpatient_ward_fragment0, container, false);
            // initAnnotation receives the fragment only after mFragView is set; calling it before
            // the inflate would leave the fragment's view unset on the first call.
            initAnnotation(this);
            // Asks the host to include this fragment in options-menu callbacks.
            setHasOptionsMenu(true);
            viewCreated = false;
        }
        return mFragView;
    }
}
