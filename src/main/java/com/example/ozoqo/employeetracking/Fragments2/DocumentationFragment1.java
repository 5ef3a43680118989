/*
 * One page of the documentation form, with a single yes/no question stored as crpRegisterYesD in
 * the task's Documentation record. onCreateView reads the record, checks the matching radio
 * button, and attaches listeners that set value and call saveData. Admins get the record from the
 * activity's selected task; other users get it from the local database. saveData looks up the row
 * for taskID again and either updates it by editID or inserts a new one. This page keeps no answer
 * count and does not change the activity's paging.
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

public class DocumentationFragment1 extends ParentFragment {

    //View
    @view
    public SwipeRefreshLayout swipeRefresh;
    @view
    public RecyclerView recyclerView;
    @view
    public AppCompatTextView tvEmpty;
    @view
    public FloatingActionButton floatingBtn;

    //Adapter
    public RecyclerAdapterWithInterface adapter;
    public LinearLayoutManager layoutManager;

    //list
    public ArrayList<JSONObject> listData;

    //int
    int loginID=-1;
    int updateFlag = -1;
    ArrayList<JSONObject> data = new ArrayList<>();
    /**
     * Starts true and is cleared at the end of the first onCreateView, so the layout is inflated
     * and restored only once.
     */
    boolean viewCreated = true;
    int userid = -1;
    int hfID=-1;
    int isDataSynced = -1;
    int taskID = 1;

    //String
    public String hfName="";
    public String district="";
    public String type="";
    public String date="-1";
    public String endDate="-1";
    /**
     * Row id of the task's Documentation record, or -1 when none exists yet.
     */
    int editID;
    public String firstname="";
    public String lastname="";

    public MySQLiteHelper mySQLiteHelper;
    /**
     * "1" for yes and "0" for no. It starts empty and is not taken from the loaded record, so it
     * reflects only clicks made in this view.
     */
    String value = "";
    @view
    public CardView centerProgressCard;
    @view
    public CardView centerProgressCard2;
    @view
    public RelativeLayout mainLayout;


    @view
    public AppCompatRadioButton yesRB;
    @view
    public AppCompatRadioButton noRB;
    @view
    public AppCompatEditText etServiceName;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (viewCreated) {
            mFragView = inflater.inflate(R.layout.documentation_fragment1, container, false);
            initAnnotation(this);
            setHasOptionsMenu(true);

            mySQLiteHelper = new MySQLiteHelper(getActivity());
            taskID = ((ViewPager2Activity) getActivity()).taskID;
            userid = ((ViewPager2Activity) getActivity()).myUserID;

            JSONObject jsonObject;
            // Admins see the record carried in the selected task; other users see the copy stored
            // on this device.
            if(((ViewPager2Activity) getActivity()).isAdmin==1)
            {
                jsonObject = ((ViewPager2Activity) getActivity()).selectedTask.optJSONObject("Documentation");
            }
            else {
                jsonObject = mySQLiteHelper.checkDocumentationExist(taskID,"");
            }

            // A null or empty record leaves editID at -1, so the first click inserts a row.
            if(jsonObject!=null && jsonObject.length()>0)
            {
                editID = jsonObject.optInt("idD");
                // Only an exact "1" or "0" checks a button; any other entered value leaves both
                // unchecked.
                if(isEntered(jsonObject.optString("crpRegisterYesD")))
                {
                    if(jsonObject.optString("crpRegisterYesD").equals("1"))
                    {
                        yesRB.setChecked(true);
                    }
                    else if(jsonObject.optString("crpRegisterYesD").equals("0"))
                    {
                        noRB.setChecked(true);
                    }

                }

            }
            else {
                editID = -1;
            }

            // setChecked above does not fire click listeners, so restoring the stored answer never
            // triggers a save.
            yesRB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    value = "1";
                    saveData();
                }
            });
            noRB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    value = "0";
                    saveData();
                }
            });

            // Admins and already synced records get a read-only form
            if(((ViewPager2Activity) getActivity()).isAdmin==1)
            {
                setClickable(mainLayout);
            }
            // optInt yields 0 when isSyncD is absent, so only a flag of 1 locks the form.
            if(jsonObject!=null && jsonObject.optInt("isSyncD")==1)
            {
                setClickable(mainLayout);
            }


            viewCreated = false;
        }
        return mFragView;
    }

    public void saveData()
    {
        // Rereads the record on every click, so editID follows the database row for this task
        // rather than the value found at load time.
        JSONObject jsonObject = mySQLiteHelper.checkDocumentationExist(taskID,"");
        if(jsonObject!=null && jsonObject.length()>0)
        {
            editID = jsonObject.optInt("idD");

        }
        else
            editID = -1;

        // value fills the first argument and every other text slot is empty; they are followed by
        // taskID, userid, 0 and two getDateTime stamps.
        Documentation doc = new Documentation(value,"","","","","","",
                "","","","","","","","",
                "","","","","","","","","","","","",
                taskID,userid,0,
                getDateTime(),getDateTime());
        // With a row id, the same id is passed twice; otherwise -1 goes in the third argument and
        // the returned id becomes editID for later clicks.
        if(editID>=0)
            mySQLiteHelper.insertDocumentation(doc,editID,editID);
        else
            editID = mySQLiteHelper.insertDocumentation(doc,editID,-1);
    }
}
