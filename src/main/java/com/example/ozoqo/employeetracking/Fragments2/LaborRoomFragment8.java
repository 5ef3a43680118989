/*
 * Shows a labor room page with one yes/no radio pair and stores the answer locally on every click.
 * onCreateView binds the views once and loads the record, from the selected task of the activity
 * for admins or from MySQLiteHelper by task ID for others. It then checks yesRB or noRB from the
 * stored "wasteManagementYesLR" string. Each click sets value to "1" or "0" and calls saveData,
 * which re-reads the row for the task and updates or inserts it. Admin sessions and records with
 * isSyncLR of 1 get setClickable applied to mainLayout.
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
import com.example.ozoqo.employeetracking.Models2.LaborRoom;
import com.example.ozoqo.employeetracking.R;

import java.util.ArrayList;

import org.json.JSONObject;

public class LaborRoomFragment8 extends ParentFragment {

    @view
    public CardView centerProgressCard2;
    @view
    public RelativeLayout mainLayout;
    @view
    public CardView centerProgressCard;
    @view
    public AppCompatTextView tvEmpty;
    @view
    public RecyclerView recyclerView;
    @view
    public SwipeRefreshLayout swipeRefresh;
    @view
    public FloatingActionButton floatingBtn;
    @view
    public AppCompatEditText etServiceName;
    @view
    public AppCompatRadioButton yesRB;
    @view
    public AppCompatRadioButton noRB;

    int loginID = -1;
    int updateFlag = -1;

    ArrayList<JSONObject> data = new ArrayList<JSONObject>();

    /**
     * Lets onCreateView inflate and wire the layout only on its first call; afterwards the cached
     * mFragView is returned unchanged.
     */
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

    public RecyclerAdapterWithInterface adapter;
    public LinearLayoutManager layoutManager;
    public ArrayList<JSONObject> listData;

    public MySQLiteHelper mySQLiteHelper;
    /**
     * Id of the stored row for this task, or -1 when there is none; saveData recomputes it before
     * each write.
     */
    int editID;
    /**
     * The page's only answer, empty until yesRB or noRB is clicked, and sent to saveData as "1" or
     * "0".
     */
    String value = "";

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        if (viewCreated) {
            mFragView = inflater.inflate(R.layout.labor_room_fragment8, container, false);
            initAnnotation(this);

            this.setHasOptionsMenu(true);

            mySQLiteHelper = new MySQLiteHelper(getActivity());

            taskID = ((ViewPager2Activity) getActivity()).taskID;
            userid = ((ViewPager2Activity) getActivity()).myUserID;

            JSONObject data;

            // Admins see the "LaborRoom" object carried by the selected task, null when that key
            // is missing; everyone else sees the local row for taskID.
            if (((ViewPager2Activity) getActivity()).isAdmin == 1) {
                data = ((ViewPager2Activity) getActivity()).selectedTask.optJSONObject("LaborRoom");
            } else {
                data = mySQLiteHelper.checkLaborRoomExist(taskID, "");
            }

            // With no stored data editID becomes -1 and neither button is checked; a stored value
            // other than "1" or "0" also leaves both unchecked.
            if (data != null && data.length() > 0) {
                editID = data.optInt("idLR");

                if (isEntered(data.optString("wasteManagementYesLR"))) {
                    if (data.optString("wasteManagementYesLR").equals("1")) {
                        yesRB.setChecked(true);
                    } else if (data.optString("wasteManagementYesLR").equals("0")) {
                        noRB.setChecked(true);
                    }
                }
            } else {
                editID = -1;
            }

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

            if (((ViewPager2Activity) getActivity()).isAdmin == 1) {
                setClickable(mainLayout);
            }

            // Records flagged isSyncLR 1 get the same setClickable call as the admin view; a
            // missing flag reads as 0 through optInt.
            if (data != null && data.optInt("isSyncLR") == 1) {
                setClickable(mainLayout);
            }

            viewCreated = false;
        }
        return mFragView;
    }

    /**
     * Looks the row up again on every click so an id created meanwhile by another labor room page
     * for this task is used.
     */
    public void saveData() {
        JSONObject data = mySQLiteHelper.checkLaborRoomExist(taskID, "");
        if (data != null && data.length() > 0) {
            editID = data.optInt("idLR");
        } else {
            editID = -1;
        }

        // The answer occupies the twelfth string argument; the other strings are blank, then come
        // taskID, userid, 0 and two getDateTime stamps.
        LaborRoom message = new LaborRoom("", "", "", "", "", "", "", "", "", "", "", value, "", "", "", taskID, userid, 0, getDateTime(), getDateTime());

        // Example: with no row, editID is -1, insertLaborRoom receives -1 twice and its result is
        // kept; once a row with idLR 7 exists, 7 is passed as both ids.
        if (editID >= 0) {
            mySQLiteHelper.insertLaborRoom(message, editID, editID);
        } else {
            editID = mySQLiteHelper.insertLaborRoom(message, editID, -1);
        }
    }
}
