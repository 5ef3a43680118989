/*
 * Edits two text fields of the district manager row for the current task and writes both to the
 * local SQLite database as they change. On its first onCreateView call the fragment gets the task
 * id from the activity intent, reads any existing row and fills the first field from
 * unreconciledItemsEdt1DM and the second from unreconciledItemsEdt2DM. Each field has its own
 * watcher that updates only its own value (value1 or value2) and then calls saveData. saveData
 * always sends both current values together, updating the found idDM or inserting a new row and
 * keeping its id.
 */
package com.example.ozoqo.employeetracking.Fragments3;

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
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.ozoqo.employeetracking.Activities.ViewPager3Activity;
import com.example.ozoqo.employeetracking.Adapter.RecyclerAdapterWithInterface;
import com.example.ozoqo.employeetracking.Fragments.ParentFragment;
import com.example.ozoqo.employeetracking.Fragments.view;
import com.example.ozoqo.employeetracking.Models.DistrictManager;
import com.example.ozoqo.employeetracking.Models.MySQLiteHelper;
import com.example.ozoqo.employeetracking.R;

import java.util.ArrayList;

import org.json.JSONObject;

public class DMNumberUnreconciledFragment16 extends ParentFragment {

    int loginID = -1;
    int updateFlag = -1;
    @view
    public SwipeRefreshLayout swipeRefresh;
    @view
    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    public RecyclerAdapterWithInterface adapter;
    ArrayList<JSONObject> data = new ArrayList<>();
    @view
    public AppCompatTextView tvEmpty;
    @view
    public FloatingActionButton floatingBtn;

    public ArrayList<JSONObject> listData;
    /**
     * Makes inflation and listener setup happen once; repeat onCreateView calls return the already
     * built mFragView.
     */
    boolean viewCreated = true;

    @view
    public CardView centerProgressCard, centerProgressCard2;

    int userid = -1;
    int hfID = -1;
    int isDataSynced = -1;
    /**
     * Taken from the "taskID" intent extra with 1 as the default; it keys the lookup and the saved
     * record.
     */
    int taskID = 1;

    public String hfName = "";
    public String district = "";
    public String type = "";
    public String date = "-1";
    public String endDate = "-1";
    public String firstname = "";
    public String lastname = "";

    public MySQLiteHelper mySQLiteHelper;
    @view
    public AppCompatEditText numberUnreconciledEdtTv,numberUnreconciled2EdtTv;
    @view
    public AppCompatRadioButton noRB, yesRB;
    /**
     * value1 and value2 start empty and change only when the user edits the matching field in this
     * view; the prefilled text does not set them.
     */
    String value1="";
    String value2="";
    String value3="";
    String value4="";
    String value5="";
    /**
     * Holds the idDM of the row to update, or -1 so that saveData inserts instead.
     */
    int editID;

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (viewCreated) {
            mFragView = inflater.inflate(R.layout.dm_number_unreconciled_fragment, container, false);
            initAnnotation(this);
            setHasOptionsMenu(true);
            mySQLiteHelper=new MySQLiteHelper(getActivity());
            taskID = getActivity().getIntent().getIntExtra("taskID", 1);
            userid = ViewPager3Activity.myUserID;

            JSONObject jsonObject = mySQLiteHelper.checkDistrictManagerExist(taskID,"");
            if (jsonObject != null && jsonObject.length()>0){
                //update
                editID = jsonObject.optInt("idDM");
                // Each field is prefilled on its own, so a row holding only the second value
                // leaves the first field at its layout default.
                if (isEntered(jsonObject.optString("unreconciledItemsEdt1DM"))){
                    numberUnreconciledEdtTv.setText(jsonObject.optString("unreconciledItemsEdt1DM"));
                }
                if (isEntered(jsonObject.optString("unreconciledItemsEdt2DM"))){
                    numberUnreconciled2EdtTv.setText(jsonObject.optString("unreconciledItemsEdt2DM"));
                }
            }else {
                //insert
                editID=-1;
            }


            // Both watchers are attached after the prefill, so the setText calls above do not
            // cause saves.
            numberUnreconciledEdtTv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }


                @Override
                public void afterTextChanged(Editable s) {
                    // Changes only value1; value2 keeps whatever the second field's watcher last
                    // set, or "" if it has not fired.
                    value1=numberUnreconciledEdtTv.getText().toString();
                    saveData();
                }
            });

            numberUnreconciled2EdtTv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }


                @Override
                public void afterTextChanged(Editable s) {
                    // Mirror of the first watcher for the second field; saveData still writes
                    // value1 alongside it.
                    value2=numberUnreconciled2EdtTv.getText().toString();
                    saveData();
                }
            });

            viewCreated = false;
        }
        return mFragView;
    }

    public void saveData() {
        // The row is fetched on every save, so a row created after this view was built for the
        // same taskID, for example by another page, is updated rather than taking the insert
        // branch.
        JSONObject jsonObject = mySQLiteHelper.checkDistrictManagerExist(taskID, "");
        if (jsonObject != null && jsonObject.length() > 0) {
            //update
            editID = jsonObject.optInt("idDM");
        } else {
            //insert
            editID = -1;
        }

        // value1 and value2 are the 29th and 30th of the 71 string arguments; the other 69 are
        // empty strings, followed by taskID, userid, 0 and getDateTime() twice.
        DistrictManager districtManager=new DistrictManager("","","","","","","","","",
                "","","","","","","","","",
                "","","","","","","","","",
                "",value1,value2,
                "","","","","","","","","",
                "","","","","","","","","",
                "","","","","","","","","",
                "","","","","","","","","",
                "","","","","",
                taskID,userid,0,getDateTime(),getDateTime());


        // An existing id is passed as both id arguments; with -1 the helper's return value becomes
        // the id for later saves from either field.
        if (editID >= 0) {
            mySQLiteHelper.insertDistricManager(districtManager, editID, editID);
        }else {
            editID = mySQLiteHelper.insertDistricManager(districtManager, editID, -1);
        }
    }

}
