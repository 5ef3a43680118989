/*
 * Shows one yes/no question, filled from the phcFormYesD field, as two radio buttons and saves
 * each answer to the task's documentation record in local SQLite. onCreateView builds the view
 * once and takes taskID and userid from the hosting ViewPager2Activity. It loads the existing
 * record to pre-check a button. A click stores "1" or "0" in value and calls saveData, which looks
 * the record up again before handing it to insertDocumentation.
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

import com.example.ozoqo.employeetracking.Activities.ViewPager2Activity;
import com.example.ozoqo.employeetracking.Adapter.RecyclerAdapterWithInterface;
import com.example.ozoqo.employeetracking.Fragments.ParentFragment;
import com.example.ozoqo.employeetracking.Fragments.view;
import com.example.ozoqo.employeetracking.Models.MySQLiteHelper;
import com.example.ozoqo.employeetracking.Models2.Documentation;
import com.example.ozoqo.employeetracking.R;

import java.util.ArrayList;

import org.json.JSONObject;

public class DocumentationFragment22 extends ParentFragment {

    @view
    public CardView centerProgressCard;
    @view
    public CardView centerProgressCard2;
    @view
    public AppCompatEditText etServiceName;
    @view
    public FloatingActionButton floatingBtn;
    @view
    public RecyclerView recyclerView;
    @view
    public AppCompatTextView tvEmpty;
    @view
    public SwipeRefreshLayout swipeRefresh;
    @view
    public RelativeLayout mainLayout;
    @view
    public AppCompatRadioButton yesRB;
    @view
    public AppCompatRadioButton noRB;

    public ArrayList<JSONObject> listData;
    public RecyclerAdapterWithInterface adapter;
    public LinearLayoutManager layoutManager;

    public MySQLiteHelper mySQLiteHelper;

    int loginID = -1;
    int updateFlag = -1;
    ArrayList<JSONObject> data = new ArrayList<>();
    /**
     * Cleared after the first setup, so later onCreateView calls return the cached mFragView
     * without re-reading data or adding listeners again.
     */
    boolean viewCreated = true;
    int userid = -1;
    int hfID   = -1;
    int isDataSynced = -1;
    int taskID = 1;
    public String hfName = "";
    public String district = "";
    public String type = "";
    public String date = "-1";
    public String endDate = "-1";
    public String firstname = "";
    public String lastname = "";
    /**
     * Holds the last answer picked: "1" for yes, "0" for no, and empty until the first click.
     */
    String value = "";
    int editID;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if(viewCreated) {

            mFragView = inflater.inflate(R.layout.documentation_fragment22, container, false);
            // Must run after mFragView is assigned and before yesRB, noRB or mainLayout are used
            // below.
            initAnnotation(this);
            setHasOptionsMenu(true);

            mySQLiteHelper = new MySQLiteHelper(getActivity());
            taskID=((ViewPager2Activity)getActivity()).taskID;
            userid=((ViewPager2Activity)getActivity()).myUserID;
            JSONObject json;
            // Admins read the record nested under "Documentation" in the activity's selectedTask,
            // which optJSONObject returns as null if it is absent. Other users read the record for
            // taskID from the local database.
            if(((ViewPager2Activity)getActivity()).isAdmin ==1)
                json =((ViewPager2Activity)getActivity()).selectedTask.optJSONObject("Documentation");
            else
                json = mySQLiteHelper.checkDocumentationExist(taskID,"");

            if (json != null && json.length() > 0) {
                // A null or empty record gives editID -1. A record without idD gives 0, because
                // optInt defaults to 0.
                editID = json.optInt("idD");
                // Only a stored "1" or "0" checks a button; any other value leaves both unchecked.
                if (isEntered(json.optString("phcFormYesD"))) {
                    if (json.optString("phcFormYesD").equals("1"))
                        yesRB.setChecked(true);
                    else if (json.optString("phcFormYesD").equals("0"))
                        noRB.setChecked(true);
                }
            } else {
                editID=-1;
            }
            yesRB.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    value="1";saveData();
                }
            });
            noRB.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    value="0";saveData();
                }
            });
            // Applied for admins, and again when the record's isSyncD is 1; a null record skips
            // the second check.
            if(((ViewPager2Activity)getActivity()).isAdmin ==1)
                setClickable(mainLayout);
            if(json !=null)if(json.optInt("isSyncD")==1)setClickable(mainLayout);
            viewCreated=false;
        }

        return mFragView;
    }


    /**
     * Re-reads the local record on every call, so editID here never carries an id taken from the
     * admin JSON.
     */
    public void saveData(){
        JSONObject json = mySQLiteHelper.checkDocumentationExist(taskID,"");
        if (json != null && json.length() > 0) {
            editID = json.optInt("idD");
        } else {
            editID=-1;
        }
        // value fills the 22nd of the 27 string slots, and every other string stays empty.
        Documentation d = new Documentation("","","","","",
                "","","","","",
                "","","","","",
                "","","","","",
                "",value,"","","",
                "","",
                taskID,userid,
                0,getDateTime(),getDateTime());

        // With an existing row, its id is passed twice. Otherwise -1 is passed and the returned id
        // is kept, as on the first tap for a task with no record.
        if(editID>=0)
            mySQLiteHelper.insertDocumentation(d,editID,editID);
        else
            editID = mySQLiteHelper.insertDocumentation(d,editID,-1);
    }

}
