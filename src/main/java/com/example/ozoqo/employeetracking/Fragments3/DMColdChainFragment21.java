/*
 * Shows one yes/no question about the cold chain with a free-text comment, and writes every change
 * straight to the local SQLite record for the current task. The first onCreateView inflates the
 * layout, binds the annotated views, reads taskID from the host activity's intent and the user id
 * from ViewPager3Activity, then loads any stored record to prefill the radio buttons and the
 * comment. Each radio click or text edit updates value1 or value2 and calls saveData. saveData
 * looks up the record again and either updates it by its idDM or inserts a new one.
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

public class DMColdChainFragment21 extends ParentFragment {

    @view
    public FloatingActionButton floatingBtn;
    public LinearLayoutManager layoutManager;
    @view
    public RecyclerView recyclerView;
    @view
    public CardView centerProgressCard;
    @view
    public CardView centerProgressCard2;
    @view
    public SwipeRefreshLayout swipeRefresh;
    @view
    public AppCompatTextView tvEmpty;
    public ArrayList<JSONObject> listData;
    public RecyclerAdapterWithInterface adapter;
    int loginID = -1;
    int updateFlag = -1;
    ArrayList<JSONObject> data = new ArrayList<>();

    public MySQLiteHelper mySQLiteHelper;

    /**
     * Stays true until the first view is built; later onCreateView calls skip all setup and return
     * the same mFragView, so the listeners are attached only once.
     */
    boolean viewCreated = true;

    int userid = -1;
    int hfID = -1, isDataSynced = -1;
    public String hfName = "", district = "", type = "";
    public String date = "-1", endDate = "-1", firstname = "", lastname = "";
    /**
     * Defaults to 1, which is also the fallback used when the intent carries no taskID extra.
     */
    int taskID = 1;
    @view
    public AppCompatEditText commentEdtTv;
    @view
    public AppCompatRadioButton yesRB, noRB;
    /**
     * Latest yes/no code ("1" or "0") and comment text sent by saveData; both start empty and are
     * set only by the listeners, not from the loaded record.
     */
    String value1 = "", value2 = "";
    /**
     * idDM of the stored record for this task, or -1 when none exists; saveData refreshes it
     * before each write.
     */
    int editID;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (viewCreated) {
            mFragView = inflater.inflate(R.layout.dm_cold_chain_fragment, container, false);
            initAnnotation(this);
            setHasOptionsMenu(true);
            mySQLiteHelper = new MySQLiteHelper(getActivity());
            taskID = getActivity().getIntent().getIntExtra("taskID", 1);
            userid = ViewPager3Activity.myUserID;
            // The lookup is keyed by taskID with an empty second argument; a null or empty result
            // means no record exists yet.
            JSONObject object = mySQLiteHelper.checkDistrictManagerExist(taskID, "");
            if (object!=null&&object.length()>0){
                editID = object.optInt("idDM");

                // Only a stored "1" or "0" checks a button; any other value that isEntered accepts
                // leaves both buttons unchecked.
                if (isEntered(object.optString("coldChainYesDM"))){
                    if (object.optString("coldChainYesDM").equals("1"))
                        yesRB.setChecked(true);
                    else if (object.optString("coldChainYesDM").equals("0"))
                        noRB.setChecked(true);
                }
                // The text is set before the watcher is added below, so filling the field here
                // does not trigger a save.
                if (isEntered(object.optString("coldChainEdtDM")))
                    commentEdtTv.setText(object.optString("coldChainEdtDM"));
            }
            else
                editID = -1;

            // Each click saves at once, so the latest answer is stored without a separate submit
            // step.
            yesRB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    value1 = "1";
                    saveData();
                }
            });
            noRB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    value1 = "0";
                    saveData();
                }
            });

            commentEdtTv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                // Runs after every edit, so each keystroke rewrites the record with the full
                // current text.
                @Override
                public void afterTextChanged(Editable s) {
                    value2 = commentEdtTv.getText().toString();
                    saveData();
                }
            });
            viewCreated = false;
        }
        return mFragView;
    }

    public void saveData(){
        // Looking the record up again on every save keeps editID current, for example when another
        // fragment of the same task has created the record since this view was built.
        JSONObject object = mySQLiteHelper.checkDistrictManagerExist(taskID, "");
        if (object!=null&&object.length()>0){
            editID = object.optInt("idDM");
        }
        else editID = -1;
        // Every positional string argument is empty except value1 and value2, the 39th and 40th;
        // the trailing arguments are taskID, userid, 0 and two getDateTime values.
        DistrictManager districtManager =new DistrictManager(
                "","","","","","","","","","","","","","","","",
                "","","","","","","","","","","","","","","","",
                "","","","","","",value1,value2,"","","","","","","","",
                "","","","","","","","","","","","","","","","",
                "","","","","","","",taskID,userid,0,getDateTime(),getDateTime()
        );

        // With an existing record, its idDM is passed as both id arguments; otherwise -1 is passed
        // and the value the helper returns becomes editID.
        if (editID >= 0)
            mySQLiteHelper.insertDistricManager(districtManager, editID, editID);
        else
            editID = mySQLiteHelper.insertDistricManager(districtManager, editID, -1);
    }
}
