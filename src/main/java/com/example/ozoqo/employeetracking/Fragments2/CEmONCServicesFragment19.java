/*
 * Shows one yes/no question prefilled from the largeEnoughYesCS key and saves through the task's
 * local record on each radio click. onCreateView runs its setup once per fragment instance. It
 * takes the record from ViewPager2Activity.selectedTask when isAdmin is 1, or otherwise from the
 * local database by taskID, checks the matching button and then attaches listeners. saveData looks
 * the record up again for taskID and either passes its idCS to insertCEmONCService or inserts a
 * new row and keeps the returned id.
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
import com.example.ozoqo.employeetracking.Models2.CEmONCServices;
import com.example.ozoqo.employeetracking.R;

import java.util.ArrayList;

import org.json.JSONObject;

public class CEmONCServicesFragment19 extends ParentFragment {

    @view
    public AppCompatRadioButton yesRB;
    @view
    public AppCompatRadioButton noRB;
    @view
    public CardView centerProgressCard;
    @view
    public CardView centerProgressCard2;
    @view
    public AppCompatTextView tvEmpty;
    @view
    public FloatingActionButton floatingBtn;
    @view
    public RecyclerView recyclerView;
    @view
    public SwipeRefreshLayout swipeRefresh;
    @view
    public RelativeLayout mainLayout;
    int loginID = -1;
    int updateFlag = -1;
    public LinearLayoutManager layoutManager;
    public RecyclerAdapterWithInterface adapter;
    ArrayList<JSONObject> data = new ArrayList<>();
    public ArrayList<JSONObject> listData;
    public MySQLiteHelper mySQLiteHelper;
    /**
     * Set false at the end of the first onCreateView, so later calls return the cached mFragView
     * without rebuilding or re-adding listeners.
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
    /**
     * Set to "1" or "0" by the radio listeners immediately before saveData runs.
     */
    String value = "";


    @view
    public AppCompatEditText etServiceName;
    /**
     * idCS of the stored record for this task, or -1 when the lookup finds nothing.
     */
    int editID;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (viewCreated) {
            mFragView = inflater.inflate(R.layout.cemonc_services_fragment19, container, false);
            initAnnotation(this);
            setHasOptionsMenu(true);

            mySQLiteHelper = new MySQLiteHelper(getActivity());

            taskID = ViewPager2Activity.taskID;
            userid = ViewPager2Activity.myUserID;
            JSONObject object;
            // For admins the record is the nested "CEmONC" object of the selected task;
            // optJSONObject gives null if that key is absent.
            if (ViewPager2Activity.isAdmin == 1) {
                object = ViewPager2Activity.selectedTask.optJSONObject("CEmONC");

            } else {
                object = mySQLiteHelper.checkCEmONCExist(taskID, "");
            }


            // Filling the buttons happens before the click listeners exist, so prefill never
            // triggers a save; an empty or null record sets editID to -1.
            if (object != null && object.length() > 0) {
                // optInt falls back to 0 when idCS is missing, which saveData treats as an
                // existing row.
                editID = object.optInt("idCS");

                // Values other than "1" and "0" leave both buttons unchecked.
                if (isEntered(object.optString("largeEnoughYesCS"))) {
                    if (object.optString("largeEnoughYesCS").equals("1")) {
                        yesRB.setChecked(true);

                    } else if (object.optString("largeEnoughYesCS").equals("0")) {
                        noRB.setChecked(true);
                    }

                }


            } else {

                editID = -1;
            }

            // Each click saves at once, so switching between yes and no repeatedly saves once per
            // click.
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
            if (ViewPager2Activity.isAdmin == 1) {
                setClickable(mainLayout);
            }

            // isSyncCS defaults to 0 through optInt, so only a stored 1 locks the form here.
            if (object != null && object.optInt("isSyncCS") == 1) {
                setClickable(mainLayout);
            }
            viewCreated = false;
        }
        return mFragView;
    }


    /**
     * Looks up the record on every call rather than relying on editID. A found record with idCS 9
     * gives insertCEmONCService(service, 9, 9); no record gives insertCEmONCService(service, -1,
     * -1), whose result is stored in editID.
     */
    public void saveData() {
        JSONObject object = mySQLiteHelper.checkCEmONCExist(taskID, "");
        if (object != null && object.length() > 0) {
            editID = object.optInt("idCS");
        } else {

            editID = -1;
        }
        CEmONCServices childService = new CEmONCServices("", "",
                "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", taskID, userid, 0, getDateTime(), getDateTime());

        // Row 0 passes this test, so a record lacking idCS follows the update path.
        if (editID >= 0) {
            mySQLiteHelper.insertCEmONCService(childService, editID, editID);
        } else {
            editID = mySQLiteHelper.insertCEmONCService(childService, editID, -1);
        }
    }
}
