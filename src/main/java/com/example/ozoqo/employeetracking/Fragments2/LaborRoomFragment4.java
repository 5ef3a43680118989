/*
 * Shows the delivery kits page of a labor room checklist: a yes/no question and a free text
 * comment, both restored from a saved record and both written to the local database on every
 * change. onCreateView runs its setup once and takes the task and user ids from
 * ViewPager2Activity. Admins get the record from the activity's selected task; other users get the
 * local row. Radio taps set value1 and text edits set value2. Each then calls saveData, which
 * finds the task's row and inserts a LaborRoom carrying only these two slots.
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
import com.example.ozoqo.employeetracking.Models2.LaborRoom;
import com.example.ozoqo.employeetracking.R;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Relies on ParentFragment helpers (mFragView, initAnnotation, isEntered, setClickable,
 * getDateTime) and must be hosted by ViewPager2Activity because of the casts in onCreateView.
 */
public class LaborRoomFragment4 extends ParentFragment {


    @view
    public AppCompatEditText deliveryKitsEdtTv;
    @view
    public AppCompatRadioButton yesRB;
    @view
    public AppCompatRadioButton noRB;
    @view
    public CardView centerProgressCard2;
    @view
    public SwipeRefreshLayout swipeRefresh;
    @view
    public AppCompatTextView tvEmpty;
    @view
    public RecyclerView recyclerView;
    @view
    public CardView centerProgressCard;
    @view
    public FloatingActionButton floatingBtn;

    public LinearLayoutManager layoutManager;
    public RecyclerAdapterWithInterface adapter;


    public MySQLiteHelper mySQLiteHelper;
    public ArrayList<JSONObject> listData;
    int loginID = -1;
    int updateFlag = -1;
    ArrayList<JSONObject> data = new ArrayList<>();
    /**
     * Guards setup so it runs once per fragment instance; later onCreateView calls return the
     * existing mFragView with its restored answers and listeners.
     */
    boolean viewCreated = true;
    @view
    public RelativeLayout mainLayout;

    ///assign values
    int userid = -1;
    int hfID = -1;
    int isDataSynced = -1;
    int taskID = 1;

    public String hfName = "", district = "", type = "", date = "-1", endDate = "-1", firstname = "", lastname = "";
    /**
     * Id of the task's labor room row, or -1 when there is none. saveData recomputes it before
     * each write.
     */
    int editID;


    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        if (viewCreated) {
            mFragView = inflater.inflate(R.layout.labor_room_fragment4, container, false);
            initAnnotation(this);
            setHasOptionsMenu(true);


            mySQLiteHelper = new MySQLiteHelper(getActivity());

// get data from activity
            taskID = ((ViewPager2Activity) getActivity()).taskID;
            // Throws ClassCastException unless the host is ViewPager2Activity.
            userid = ((ViewPager2Activity) getActivity()).myUserID;
            JSONObject jsonObject;
            // Admins read the "LaborRoom" object from the activity's selectedTask; other users
            // read the local row for taskID.
            if (((ViewPager2Activity) getActivity()).isAdmin ==1) {
                jsonObject = ((ViewPager2Activity) getActivity()).selectedTask.optJSONObject("LaborRoom");


            } else {
                //get from local
                jsonObject = mySQLiteHelper.checkLaborRoomExist(taskID, "");
            }
            //Check previous filled information
            if (jsonObject != null && jsonObject.length() > 0) {
                // A missing idLR yields 0 from optInt, which saveData would also treat as an
                // existing row.
                editID = jsonObject.optInt("idLR");
                // Only "1" or "0" checks a button; other stored values leave both unchecked.
                if (isEntered(jsonObject.optString("deliveryKitsYesLR"))) {
                    if (jsonObject.optString("deliveryKitsYesLR").equals("1")) {
                        yesRB.setChecked(true);

                    } else if (jsonObject.optString("deliveryKitsYesLR").equals("0")) {
                        noRB.setChecked(true);
                    }

                }

                // The text is restored before the TextWatcher is attached below, so restoring it
                // does not fire a save.
                if (isEntered(jsonObject.optString("deliveryKitsCommentLR"))) {
                    deliveryKitsEdtTv.setText(jsonObject.optString("deliveryKitsCommentLR"));

                }

            } else {
                editID = -1;
            }

            // Every edit, including each keystroke, copies the whole text into value2 and runs
            // saveData, which means one lookup and one insertLaborRoom call per change.
            deliveryKitsEdtTv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {

                    value2 = deliveryKitsEdtTv.getText().toString();
                    saveData();
                }
            });

            // Each tap stores "1" or "0" and saves at once.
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


            // setClickable is applied for admins, and also when the record has isSyncLR 1; a
            // missing flag reads as 0.
            if (((ViewPager2Activity) getActivity()).isAdmin ==1) {
                setClickable(mainLayout);
            }
            if (jsonObject != null)
                if (jsonObject.optInt("isSyncLR") == 1) {
                    setClickable(mainLayout);
                }

            viewCreated = false;
        }
        return mFragView;

    }

    /**
     * Start empty and are set only by the listeners, so a save sends "" for whichever input was
     * not touched since the view was built.
     */
    String value1 = "", value2 = "";

    public void saveData() {


        int isDone = 0;

        // Looks the row up again because another page of the same task may have inserted it since
        // onCreateView.
        JSONObject jsonObject = mySQLiteHelper.checkLaborRoomExist(taskID, "");
        if (jsonObject != null && jsonObject.length() > 0) {
            editID = jsonObject.optInt("idLR");
        } else {
            editID = -1;
        }
        // Only the sixth and seventh slots carry value1 and value2; all other text slots are "".
        // Tapping noRB and then typing "ok" writes "0" and "ok" there, with isDone 0.
        LaborRoom report = new LaborRoom("", "", "",
                "", "", value1, value2, "", "", "", "", "", "", "", "", taskID, userid, isDone, getDateTime(), getDateTime());

        // When a row exists, its id goes in both id arguments. Otherwise -1 is passed and the
        // returned id is kept in editID.
        if (editID >= 0) {
            mySQLiteHelper.insertLaborRoom(report, editID, editID);

        } else {
            editID = mySQLiteHelper.insertLaborRoom(report, editID, -1);
        }

    }

}
