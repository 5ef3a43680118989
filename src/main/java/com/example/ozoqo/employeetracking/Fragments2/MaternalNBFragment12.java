/*
 * Records one yes/no answer and an optional comment for a maternal record page, and saves each
 * change to the local database at once. onCreateView builds the view a single time. It takes the
 * record from the host activity's selected task for admins, or from MySQLiteHelper by task id
 * otherwise, and restores the radio buttons and comment box from repairYesMNB and
 * repairCommentMNB. Radio clicks set value1 and edits set value2; both then call saveData, which
 * looks the row up again and writes it through insertMateral.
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
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.example.ozoqo.employeetracking.Activities.ViewPager2Activity;
import com.example.ozoqo.employeetracking.Adapter.RecyclerAdapterWithInterface;
import com.example.ozoqo.employeetracking.Fragments.ParentFragment;
import com.example.ozoqo.employeetracking.Fragments.view;
import com.example.ozoqo.employeetracking.Models.MySQLiteHelper;
import com.example.ozoqo.employeetracking.Models2.Maternal;
import com.example.ozoqo.employeetracking.R;

import java.util.ArrayList;

import org.json.JSONObject;

public class MaternalNBFragment12 extends ParentFragment {
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        super.onCreateView(inflater, container, savedInstanceState);

        // viewCreated is cleared at the end of this block, so later calls return the view already
        // built instead of inflating a new layout and binding the fields and listeners again.
        if (viewCreated) {
            mFragView = inflater.inflate(R.layout.maternal_nb_fragment12,container, false);
            initAnnotation(this);
            setHasOptionsMenu(true);

            repairEdtTv.setVisibility(View.GONE);

            mySQLiteHelper = new MySQLiteHelper(getActivity());

            taskID = ((ViewPager2Activity)getActivity()).taskID;
            userid = ((ViewPager2Activity)getActivity()).myUserID;

            JSONObject dataResponse = null;
            // Admins read the "Maternal" object of the selected task; everyone else reads the
            // local row for taskID. A null or key-less result counts as no record and leaves
            // editID at -1.
            if(((ViewPager2Activity)getActivity()).isAdmin ==1){
                dataResponse = ((ViewPager2Activity)getActivity()).selectedTask.optJSONObject("Maternal");
            }else {
                dataResponse = mySQLiteHelper.checkMaternalExist(taskID,"");
            }

            if(dataResponse!=null && dataResponse.length() > 0){
                // optInt returns 0 when idMNB is missing, so a non-empty object without that key
                // gives editID 0, not -1.
                editID = dataResponse.optInt("idMNB");

                if(isEntered(dataResponse.optString("repairYesMNB"))){
                    if(dataResponse.optString("repairYesMNB").equals("1")) {
                        yesRB.setChecked(true);
                        repairEdtTv.setVisibility(View.GONE);
                        repairEdtTv.setText("");

                    }else if(dataResponse.optString("repairYesMNB").equals("0")) {
                        noRB.setChecked(true);
                        repairEdtTv.setVisibility(View.VISIBLE);
                    }
                }

                // This runs after the answer block, so a stored answer "1" with comment "x" ends
                // with a hidden box that still holds "x".
                if(isEntered(dataResponse.optString("repairCommentMNB"))){
                    repairEdtTv.setText(dataResponse.optString("repairCommentMNB"));
                }
            }else{
                editID = -1;
            }

            // The watcher is attached only after the stored comment is restored, so loading does
            // not call saveData; from here on every edit saves at once.
            repairEdtTv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    value2 = repairEdtTv.getText().toString();
                    saveData();
                }
            });

            yesRB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // saveData runs before the box is cleared, so the first save sends "1" with
                    // the old comment. setText("") then fires the watcher, which sets value2 to ""
                    // and saves a second time.
                    value1 = "1";
                    saveData();
                    repairEdtTv.setVisibility(View.GONE);
                    repairEdtTv.setText("");

                }
            });

            noRB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    value1 = "0";
                    saveData();
                    repairEdtTv.setVisibility(View.VISIBLE);
                }
            });

            // mainLayout goes to setClickable when the viewer is an admin or the record's
            // isSyncMNB is 1. A missing key reads as 0 and skips the second call.
            if (((ViewPager2Activity) getActivity()).isAdmin == 1) {
                setClickable(mainLayout);
            }
            if(dataResponse!= null && dataResponse.optInt("isSyncMNB")==1){
                setClickable(mainLayout);
            }


            viewCreated = false;
        }
        return mFragView;
    }

    // -------View------------------------------------------
    @view
    public RelativeLayout mainLayout;

    // -------Views------------------------------------------
    @view
    public RecyclerView recyclerView;
    @view
    public AppCompatTextView tvEmpty;
    @view
    public FloatingActionButton floatingBtn;
    @view
    public CardView centerProgressCard, centerProgressCard2;
    @view
    public SwipeRefreshLayout swipeRefresh;

    @view
    public AppCompatRadioButton yesRB, noRB;

    @view
    public AppCompatEditText repairEdtTv;

    // -------Local Variable----
    public ArrayList<JSONObject> listData;
    public LinearLayoutManager layoutManager;
    public RecyclerAdapterWithInterface adapter;

    // -------ID----------------
    int loginID = -1;
    int updateFlag = -1;
    ArrayList<JSONObject> data = new ArrayList<>();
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

    // -------SQLiteDataBase----------------------------------
    public MySQLiteHelper mySQLiteHelper;

    /**
     * Answer ("1" or "0") and comment, filled only by this instance's listeners; they start empty
     * rather than from the stored record.
     */
    String value1 = "";
    String value2 = "";
    int editID;
    /**
     * Reads the local database on every call, even for admins, and refreshes editID from it, so a
     * row saved since the view was built is picked up.
     */
    public void saveData(){
        JSONObject dataResponse = mySQLiteHelper.checkMaternalExist(taskID,"");

        if(dataResponse!=null && dataResponse.length() > 0){
            editID = dataResponse.optInt("idMNB");
        }else{
            editID = -1;
        }

        // Of the 55 string slots, only slots 20 and 21 (counting from 1) carry this page's answer
        // and comment. All others are passed empty, and the order must match the Maternal
        // constructor.
        Maternal obj = new Maternal("","","","",
                "","","","",
                "","","","",
                "","","","",
                "","","",
                value1,value2,"",
                "","","","",
                "","","","",

                "","","","",
                "","","","",
                "","","","",
                "","","","",

                "","","","",
                "","","","","",

                taskID,userid,0,getDateTime(),getDateTime()
        );

        // A known id is passed as both id arguments. Otherwise -1 is passed twice, and the int
        // returned by insertMateral is kept in editID.
        if(editID >= 0) {
            mySQLiteHelper.insertMateral(obj, editID, editID);
        }else{
            editID = mySQLiteHelper.insertMateral(obj, editID, -1);
        }
    }
}
