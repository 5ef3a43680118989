/*
 * Records one yes/no answer for the current task's EPI record using two radio buttons.
 * onCreateView runs its setup once: it reads the host's task and user ids, takes the saved answer
 * from the admin's task object or the local database, checks the matching button, and attaches
 * click listeners. A click sets value to "1" or "0" and calls saveData, which updates the existing
 * row or inserts a new one.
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
import com.example.ozoqo.employeetracking.Models2.EPI;
import com.example.ozoqo.employeetracking.R;

import java.util.ArrayList;

import org.json.JSONObject;

public class EPIFragment4 extends ParentFragment {
    int loginID = -1;
    int updateFlag = -1;

    @view
    public CardView centerProgressCard2;

    @view
    public RelativeLayout mainLayout;

    @view
    public FloatingActionButton floatingBtn;

    @view
    public RecyclerView recyclerView;

    @view
    public SwipeRefreshLayout swipeRefresh;

    @view
    public CardView centerProgressCard;

    @view
    public AppCompatTextView tvEmpty;

    public RecyclerAdapterWithInterface adapter;
    public LinearLayoutManager layoutManager;
    public MySQLiteHelper mySQLiteHelper;

    public ArrayList<JSONObject> listData;
    ArrayList<JSONObject> data = new ArrayList<>();

    boolean viewCreated = true;

    int userid = -1;
    int hfID = -1;
    int isDataSynced = -1;
    int taskID = 1;

    @view
    public AppCompatRadioButton yesRB, noRB;

    @view
    public AppCompatEditText etServiceName;

    int editID;

    public String hfName = "";
    public String district = "";
    public String type = "";
    public String date = "-1";
    public String endDate = "-1";
    public String firstname = "";
    public String lastname = "";
    /**
     * Empty until a button is clicked. Restoring a saved answer checks a button but does not copy
     * it here.
     */
    String value = "";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Runs only on the first call; later calls return the stored mFragView without inflating
        // again or adding more listeners.
        if (viewCreated) {
            this.mFragView = inflater.inflate(R.layout.epi_fragment4, container, false);
            initAnnotation(this);
        }

        if (viewCreated) {
            setHasOptionsMenu(true);

            mySQLiteHelper = new MySQLiteHelper(getActivity());

            taskID = ((ViewPager2Activity) getActivity()).taskID;
            userid = ((ViewPager2Activity) getActivity()).myUserID;

            //admin reads the EPI object from the selected task, others from the local db
            JSONObject savedEPIObj;
            // Admins take the EPI object embedded in the host's selected task; other users read
            // this task's row from the local database.
            if (((ViewPager2Activity) getActivity()).isAdmin == 1) {
                savedEPIObj = ((ViewPager2Activity) getActivity()).selectedTask.optJSONObject("EPI");
            } else {
                savedEPIObj = mySQLiteHelper.checkEPIExist(taskID, "");
            }

            //already saved data
            if (savedEPIObj != null && savedEPIObj.length() > 0) {
                // optInt yields 0 when idEPI is missing, so any non-empty object makes editID
                // non-negative.
                editID = savedEPIObj.optInt("idEPI");

                //temperature yes/no
                if (isEntered(savedEPIObj.optString("temperatureYesEPI"))) {
                    // Only "1" or "0" checks a button. Any other text that isEntered accepts
                    // leaves both buttons in their layout default.
                    if (savedEPIObj.optString("temperatureYesEPI").equals("1")) {
                        yesRB.setChecked(true);
                    } else if (savedEPIObj.optString("temperatureYesEPI").equals("0")) {
                        noRB.setChecked(true);
                    }
                }
            } else {
                editID = -1;
            }

            ///////////////// radio button listeners ///////////////////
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
            ///////////////// radio button listeners ///////////////////

            if (((ViewPager2Activity) getActivity()).isAdmin == 1) {
                // Both this and the synced check below pass the same layout to setClickable, so
                // either condition alone applies it.
                setClickable(mainLayout);
            }

            //synced EPI has locked views
            if (savedEPIObj != null && savedEPIObj.optInt("isSyncEPI") == 1) {
                setClickable(mainLayout);
            }

            // Cleared last, so both setup blocks are skipped whenever the view is created again.
            viewCreated = false;
        }

        return mFragView;
    }

    /**
     * Writes the current answer under the row found for taskID at call time, inserting one if the
     * lookup finds none.
     */
    public void saveData() {
        //check data exist against TaskID in EPI, if true get idEPI, otherwise -1
        JSONObject savedEPIObj = mySQLiteHelper.checkEPIExist(taskID, "");
        if (savedEPIObj != null && savedEPIObj.length() > 0) {
            editID = savedEPIObj.optInt("idEPI");
        } else {
            editID = -1;
        }


        // value fills the ninth string argument and every other string argument is empty; the last
        // five arguments carry the task, the user, a 0 and two calls to getDateTime.
        EPI temp = new EPI("", "", "", "", "", "", "", ""
                , value, "", "", "", "", "", "", "", "", taskID, userid, 0, getDateTime(), getDateTime());
        // With a row present its id is passed twice; otherwise -1 is passed and the id returned by
        // insertEPI is kept in editID.
        if (editID >= 0) {
            mySQLiteHelper.insertEPI(temp, editID, editID);
        } else {
            editID = mySQLiteHelper.insertEPI(temp, editID, -1);
        }
    }

}
