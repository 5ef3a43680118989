/*
 * Shows one yes/no question for a task's documentation record and writes each answer to the local
 * SQLite store as soon as a radio button is clicked. onCreateView loads the existing record and
 * checks the matching button; for admins the record comes from the selected task JSON held by
 * ViewPager2Activity, otherwise from MySQLiteHelper. Each click stores "1" or "0" in value and
 * calls saveData. saveData looks up the record again and either updates it by its id or inserts a
 * new one. The task and user ids are copied from static fields of ViewPager2Activity when the view
 * is first built.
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

public class DocumentationFragment9 extends ParentFragment
{
    int loginID = -1, updateFlag = -1;
    ArrayList<JSONObject> data = new ArrayList<>();
    /**
     * Set to false after the first build, so every later onCreateView call returns the view
     * inflated the first time without inflating again.
     */
    boolean viewCreated = true;
    int userid = -1, hfID = -1;
    int isDataSynced = -1;
    @view
    public FloatingActionButton floatingBtn;
    @view
    public RecyclerView recyclerView;
    @view
    public AppCompatTextView tvEmpty;
    @view
    public CardView centerProgressCard, centerProgressCard2;
    public RecyclerAdapterWithInterface adapter;
    @view
    public SwipeRefreshLayout swipeRefresh;
    @view
    public AppCompatEditText etServiceName;
    public LinearLayoutManager layoutManager;
    public ArrayList<JSONObject> listData;
    public MySQLiteHelper mySQLiteHelper;
    int taskID = 1;
    public String hfName = "", district = "", type = "", date = "-1", endDate = "-1", firstname = "", lastname = "";
    @view
    public AppCompatRadioButton yesRB, noRB;
    @view
    public RelativeLayout mainLayout;
    /**
     * Answer from the last click, "1" for yes or "0" for no; saveData passes it as the only
     * non-empty text argument of Documentation.
     */
    String value = "";
    /**
     * Id of the existing documentation row, or -1 when none is known; saveData recomputes it
     * before every write.
     */
    int editID;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState)
    {
        super.onCreateView(inflater, container, savedInstanceState);

        if (viewCreated)
        {
            mFragView = inflater.inflate(R.layout.documentation_fragment9, container, false);

            // The @view fields are never assigned in this class, and yesRB, noRB and mainLayout
            // are used below, so this call must come before them.
            initAnnotation(this);

            setHasOptionsMenu(true);

            mySQLiteHelper = new MySQLiteHelper(getActivity());
            taskID = ViewPager2Activity.taskID;
            userid = ViewPager2Activity.myUserID;

            JSONObject documentationData = null;

            if (ViewPager2Activity.isAdmin == 1)
            {
                documentationData = ViewPager2Activity.selectedTask.optJSONObject("Documentation");
            } else
            {
                documentationData = mySQLiteHelper.checkDocumentationExist(taskID, "");
            }

            // optInt yields 0 when idD is absent, so a non-empty record without an id still gives
            // editID 0 rather than -1.
            if (documentationData != null && documentationData.length() > 0)
            {
                editID = documentationData.optInt("idD");

                // A stored "1" checks yes and "0" checks no; any other entered value leaves both
                // buttons unchecked.
                if (isEntered(documentationData.optString("abstractUseYesD")))
                {
                    if (documentationData.optString("abstractUseYesD").equals("1"))
                    {
                        yesRB.setChecked(true);
                    } else if (documentationData.optString("abstractUseYesD").equals("0"))
                    {
                        noRB.setChecked(true);
                    }
                }
            } else
            {
                editID = -1;
            }

            yesRB.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    value = "1";

                    saveData();
                }
            });

            noRB.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    value = "0";

                    saveData();
                }
            });

            if (ViewPager2Activity.isAdmin == 1)
            {
                setClickable(mainLayout);
            }

            // Runs independently of the admin check, so a record whose isSyncD is 1 also reaches
            // setClickable for non-admins.
            if (documentationData != null && documentationData.optInt("isSyncD") == 1)
            {
                setClickable(mainLayout);
            }

            viewCreated = false;
        }

        return mFragView;
    }

    public void saveData()
    {
        // Reads the table again instead of trusting editID, because for admins editID came from
        // the task JSON, not from this table.
        JSONObject documentationData = mySQLiteHelper.checkDocumentationExist(taskID, "");

        if (documentationData != null && documentationData.length() > 0)
        {
            editID = documentationData.optInt("idD");
        } else
        {
            editID = -1;
        }

        Documentation userDetailObj = new Documentation("", "", "", "", "", "", "", "", value, "",
                "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                "", "", taskID, userid, 0, getDateTime(), getDateTime());

        // Example: a stored row with idD 7 gives insertDocumentation(obj, 7, 7); with no row the
        // call is insertDocumentation(obj, -1, -1) and its return value becomes editID.
        if (editID >= 0)
        {
            mySQLiteHelper.insertDocumentation(userDetailObj, editID, editID);
        } else
        {
            editID = mySQLiteHelper.insertDocumentation(userDetailObj, editID, -1);
        }
    }
}
