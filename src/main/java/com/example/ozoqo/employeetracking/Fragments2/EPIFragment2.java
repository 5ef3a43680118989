/*
 * Shows the EPI activities yes/no question with a comment box, and saves each change to the local
 * EPI row for the task. The box is visible only after a yes answer. onCreateView loads the record,
 * restores the chosen button, the box visibility and the saved comment, and then attaches
 * listeners; for admins the record comes from the task JSON in ViewPager2Activity, otherwise from
 * MySQLiteHelper. A radio click stores "1" or "0" in value1, and every edit of the box stores its
 * text in value2. Each of these calls saveData, which sends both values together as one update or
 * insert.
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
import com.example.ozoqo.employeetracking.Models2.EPI;
import com.example.ozoqo.employeetracking.R;

import java.util.ArrayList;

import org.json.JSONObject;

public class EPIFragment2 extends ParentFragment
{
    int loginID = -1, updateFlag = -1;
    ArrayList<JSONObject> data = new ArrayList<>();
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
    public LinearLayoutManager layoutManager;
    public ArrayList<JSONObject> listData;
    public MySQLiteHelper mySQLiteHelper;
    int taskID = 1;
    public String hfName = "", district = "", type = "", date = "-1", endDate = "-1", firstname = "", lastname = "";
    @view
    public RelativeLayout mainLayout;
    /**
     * value1 holds the yes/no answer and value2 the comment; both start empty and are filled only
     * by the listeners, not from the loaded record.
     */
    String value1 = "", value2 = "";
    int editID;
    @view
    public AppCompatEditText epiActivitiesEdtTv;
    @view
    public AppCompatRadioButton yesRB, noRB;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState)
    {
        super.onCreateView(inflater, container, savedInstanceState);

        if (viewCreated)
        {
            mFragView = inflater.inflate(R.layout.epi_fragment2, container, false);

            initAnnotation(this);

            setHasOptionsMenu(true);

            // Hidden until a stored or clicked yes makes it visible.
            epiActivitiesEdtTv.setVisibility(View.GONE);

            mySQLiteHelper = new MySQLiteHelper(getActivity());

            taskID = ViewPager2Activity.taskID;
            userid = ViewPager2Activity.myUserID;

            JSONObject epiData = null;

            if (ViewPager2Activity.isAdmin == 1)
            {
                epiData = ViewPager2Activity.selectedTask.optJSONObject("EPI");
            } else
            {
                epiData = mySQLiteHelper.checkEPIExist(taskID, "");
            }

            if (epiData != null && epiData.length() > 0)
            {
                editID = epiData.optInt("idEPI");

                // A stored "1" shows the comment box and "0" keeps it hidden; any other value
                // leaves both buttons unchecked and the box hidden.
                if (isEntered(epiData.optString("epiActivitiesYesEPI")))
                {
                    if (epiData.optString("epiActivitiesYesEPI").equals("1"))
                    {
                        yesRB.setChecked(true);
                        epiActivitiesEdtTv.setVisibility(View.VISIBLE);
                    } else if (epiData.optString("epiActivitiesYesEPI").equals("0"))
                    {
                        noRB.setChecked(true);
                        epiActivitiesEdtTv.setVisibility(View.GONE);
                    }
                }

                if (isEntered(epiData.optString("epiActivitiesCommentEPI")))
                {
                    // Restored before the TextWatcher is attached below, so filling in the saved
                    // comment does not trigger saveData.
                    epiActivitiesEdtTv.setText(epiData.optString("epiActivitiesCommentEPI"));
                }
            } else
            {
                editID = -1;
            }

            epiActivitiesEdtTv.addTextChangedListener(new TextWatcher()
            {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2)
                {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2)
                {
                }

                @Override
                public void afterTextChanged(Editable editable)
                {
                    // Runs after every change, so each keystroke writes the whole record again,
                    // with whatever value1 currently holds.
                    value2 = epiActivitiesEdtTv.getText().toString();

                    saveData();
                }
            });

            yesRB.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    value1 = "1";

                    saveData();

                    // Saved first, then shown; the no branch hides the box but keeps its text and
                    // value2, which the next save still sends.
                    epiActivitiesEdtTv.setVisibility(View.VISIBLE);
                }
            });

            noRB.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    value1 = "0";

                    saveData();

                    epiActivitiesEdtTv.setVisibility(View.GONE);
                }
            });

            if (ViewPager2Activity.isAdmin == 1)
            {
                setClickable(mainLayout);
            }

            // Checked separately from isAdmin, so a synced record, with isSyncEPI equal to 1, also
            // reaches setClickable.
            if (epiData != null && epiData.optInt("isSyncEPI") == 1)
            {
                setClickable(mainLayout);
            }

            viewCreated = false;
        }

        return mFragView;
    }

    public void saveData()
    {
        // Looked up again on each save because for admins the editID from onCreateView comes from
        // the task JSON, and a first insert creates a new id.
        JSONObject epiData = mySQLiteHelper.checkEPIExist(taskID, "");

        if (epiData != null && epiData.length() > 0)
        {
            editID = epiData.optInt("idEPI");
        } else
        {
            editID = -1;
        }

        // The second and third text arguments carry value1 and value2; the first, which
        // EPIFragment1 uses for its answer, is passed empty.
        EPI epiObj = new EPI("", value1, value2, "", "", "", "", "",
                "", "", "", "", "", "", "", "",
                "", taskID, userid, 0, getDateTime(), getDateTime());

        // Example: a row with idEPI 4 gives insertEPI(obj, 4, 4); with no row the call is
        // insertEPI(obj, -1, -1) and its return value becomes editID.
        if (editID >= 0)
        {
            mySQLiteHelper.insertEPI(epiObj, editID, editID);
        } else
        {
            editID = mySQLiteHelper.insertEPI(epiObj, editID, -1);
        }
    }
}
