/*
 * Asks one yes/no question for the current task and writes each answer to the local Documentation
 * row as soon as it is clicked. On first creation the fragment reads the task's record, from
 * selectedTask for admins or SQLite otherwise. It checks yesRB or noRB from the opdTicketsUseYesD
 * value. A click stores "1" or "0" in value and calls saveData. saveData re-reads the row and
 * hands its id to insertDocumentation, or -1 when there is no row, keeping the returned id.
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

public class DocumentationFragment4 extends ParentFragment {
    @view
    public SwipeRefreshLayout swipeRefresh;
    @view
    public RelativeLayout mainLayout;
    @view
    public RecyclerView recyclerView;
    @view
    public CardView centerProgressCard;
    @view
    public CardView centerProgressCard2;
    @view
    public AppCompatTextView tvEmpty;
    @view
    public FloatingActionButton floatingBtn;
    int loginID = -1;
    int updateFlag = -1;
    @view
    public AppCompatEditText etServiceName;
    public RecyclerAdapterWithInterface adapter;
    ArrayList<JSONObject> data = new ArrayList<JSONObject>();
    public LinearLayoutManager layoutManager;
    /**
     * Flipped to false at the end of the first onCreateView, so the view is inflated and wired
     * only once.
     */
    boolean viewCreated = true;
    int userid = -1;
    int hfID = -1;
    int isDataSynced = -1;
    int taskID = 1;
    public String hfName = "", district = "", type = "", date = "-1", endDate = "-1", firstname = "", lastname = "";
    public ArrayList<JSONObject> listData;
    @view
    public AppCompatRadioButton yesRB, noRB;
    /**
     * -1 when no row exists; otherwise the row's idD, or 0 if the record lacks idD, since optInt
     * defaults to 0.
     */
    int editID;

    public MySQLiteHelper mySQLiteHelper;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (viewCreated) {

            mFragView = inflater.inflate(R.layout.documentation_fragment4, container, false);
            initAnnotation(this);
            setHasOptionsMenu(true);

            mySQLiteHelper = new MySQLiteHelper(getActivity());
            taskID = ((ViewPager2Activity) getActivity()).taskID;
            userid = ((ViewPager2Activity) getActivity()).myUserID;
            // isAdmin == 1 selects the activity's selectedTask record; any other value queries
            // SQLite with taskID and an empty string.
            JSONObject myObject = ((ViewPager2Activity) getActivity()).isAdmin == 1 ?
                    ((ViewPager2Activity) getActivity()).selectedTask.optJSONObject("Documentation") : mySQLiteHelper.checkDocumentationExist(taskID, "");
            if (myObject != null && myObject.length() > 0) {
                editID = myObject.optInt("idD");
                // Only "1" checks yes and only "0" checks no; other stored values show no
                // selection.
                if (isEntered(myObject.optString("opdTicketsUseYesD"))) {
                    if (myObject.optString("opdTicketsUseYesD").equals("1")) {
                        yesRB.setChecked(true);

                    } else if (myObject.optString("opdTicketsUseYesD").equals("0")) {
                        noRB.setChecked(true);

                    }
                }

            } else {
                editID = -1;
            }

            // Each click saves at once, so repeated clicks on the same button write the row again
            // with the same value.
            yesRB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    value = "1";
                    saveData();
                }
            });
            noRB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    value = "0";
                    saveData();
                }
            });

            // Both admins and records with isSyncD equal to 1 get setClickable on mainLayout.
            if (((ViewPager2Activity) getActivity()).isAdmin == 1) {
                setClickable(mainLayout);
            }
            if (myObject != null && myObject.optInt("isSyncD") == 1) {
                setClickable(mainLayout);
            }

            viewCreated = false;
        }

        return mFragView;
    }


    /**
     * "1" for yes, "0" for no, empty until the first click.
     */
    String value = "";

    public void saveData() {

        // Fetches the row fresh each time, so a row created by an earlier save is found and its
        // idD reused.
        JSONObject myObject = mySQLiteHelper.checkDocumentationExist(taskID, "");
        if (myObject != null && myObject.length() > 0) {
            editID = myObject.optInt("idD");
        } else {
            editID = -1;
        }
        // value sits in the 4th of 27 string arguments; all other strings are empty, then task id,
        // user id, 0 and two getDateTime() results.
        Documentation doc = new Documentation("", "", "", value, "", "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "", "", "", taskID, userid, 0, getDateTime(), getDateTime());

        if (editID >= 0) {

            mySQLiteHelper.insertDocumentation(doc, editID, editID);
        } else {

            // First save for the task: -1 is passed in both id positions, and the returned id is
            // kept in editID.
            editID = mySQLiteHelper.insertDocumentation(doc, editID, -1);
        }
    }
}
