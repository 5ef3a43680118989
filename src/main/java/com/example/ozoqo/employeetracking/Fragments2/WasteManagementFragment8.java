/*
 * Shows two linked yes/no questions about a pit for the current task in ViewPager2Activity and
 * saves both answers through MySQLiteHelper. linearLayout is visible only while the first answer
 * is yes. onCreateView builds the view once and loads the task's record, from selectedTask for
 * admins and from the database otherwise. It checks the stored answers and counts each one into
 * isAdded. Any of the four radio buttons sets value or value2 and calls saveData, which writes
 * both answers, re-reads the record, recounts isAdded and calls updateViewPager. updateViewPager
 * unlocks swiping based on that count and on whether yesRB is checked.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.example.ozoqo.employeetracking.Activities.ViewPager2Activity;
import com.example.ozoqo.employeetracking.Adapter.RecyclerAdapterWithInterface;
import com.example.ozoqo.employeetracking.Fragments.ParentFragment;
import com.example.ozoqo.employeetracking.Fragments.view;
import com.example.ozoqo.employeetracking.Models.MySQLiteHelper;
import com.example.ozoqo.employeetracking.Models2.WasteManagement;
import com.example.ozoqo.employeetracking.R;

import java.util.ArrayList;

import org.json.JSONObject;

public class WasteManagementFragment8 extends ParentFragment {
    public RecyclerAdapterWithInterface adapter;
    @view
    public CardView centerProgressCard;
    @view
    public CardView centerProgressCard2;
    /**
     * Stored idWM of the task's record, or -1 when there is none; saveData reloads it before each
     * write.
     */
    int editID;
    @view
    public AppCompatEditText etServiceName;
    @view
    public FloatingActionButton floatingBtn;
    public LinearLayoutManager layoutManager;
    @view
    public LinearLayout linearLayout;
    public ArrayList<JSONObject> listData;
    @view
    public RelativeLayout mainLayout;
    public MySQLiteHelper mySQLiteHelper;
    @view
    public AppCompatRadioButton noRB;
    @view
    public AppCompatRadioButton noRB2;

    @view
    public RecyclerView recyclerView;

    @view
    public SwipeRefreshLayout swipeRefresh;
    @view
    public AppCompatTextView tvEmpty;
    @view
    public AppCompatRadioButton yesRB;
    @view
    public AppCompatRadioButton yesRB2;

    int loginID = -1;
    int updateFlag = -1;
    ArrayList<JSONObject> data = new ArrayList<>();
    /**
     * Limits inflation and listener wiring to the first onCreateView call; later calls return the
     * cached mFragView.
     */
    boolean viewCreated = true;
    int userid = -1;
    int hfID = -1;
    int isDataSynced = -1;
    int taskID = 1;
    /**
     * Number of answered questions, 0 to 2, counted from the pitYesWM and disposalPitYesWM fields.
     */
    int isAdded = 0;
    public String hfName = "";
    public String district = "";
    public String type = "";
    public String date = "-1";
    public String endDate = "-1";
    public String firstname = "";
    public String lastname = "";
    /**
     * Answer to the first question, "1" or "0", taken from the last click on yesRB or noRB in this
     * instance; it starts empty.
     */
    String value="";
    /**
     * Answer to the second question from yesRB2 or noRB2. It starts empty and, like value, is not
     * filled from the loaded record.
     */
    String value2="";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (viewCreated) {
            mFragView = inflater.inflate(R.layout.waste_management_fragment8, container, false);
            // Must come after the inflate above, because linearLayout and the radio buttons are
            // used right below.
            initAnnotation(this);
            setHasOptionsMenu(true);
            // Hidden by default, so with no stored record or a stored "0", linearLayout stays
            // hidden.
            linearLayout.setVisibility(View.GONE);
            mySQLiteHelper = new MySQLiteHelper(getActivity());

            JSONObject jsonObject = null;
            taskID = ((ViewPager2Activity) getActivity()).taskID;
            userid = ((ViewPager2Activity) getActivity()).myUserID;
            // Admins take the record from the WasteManagement key of the activity's selectedTask;
            // other users take the locally stored record for taskID.
            if (((ViewPager2Activity) getActivity()).isAdmin == 1) {
                jsonObject = ((ViewPager2Activity) getActivity()).selectedTask.optJSONObject("WasteManagement");
            } else {
                jsonObject = mySQLiteHelper.checkWasteManagementExist(taskID,"");
            }

            if (jsonObject != null && jsonObject.length() > 0) {
                // optInt returns 0 when idWM is absent, so any non-empty record gives an editID of
                // at least 0 in that case.
                editID = jsonObject.optInt("idWM");

                // Each of the two fields adds 1 to isAdded when entered. Only "1" or "0" checks a
                // button, and only a stored "1" for the first question shows linearLayout.
                if (isEntered(jsonObject.optString("pitYesWM"))) {
                    isAdded++;
                    if (jsonObject.optString("pitYesWM").equals("1")) {
                        yesRB.setChecked(true);
                        linearLayout.setVisibility(View.VISIBLE);
                    } else if (jsonObject.optString("pitYesWM").equals("0")) {
                        noRB.setChecked(true);
                        linearLayout.setVisibility(View.GONE);
                    }

                }

                if (isEntered(jsonObject.optString("disposalPitYesWM"))) {
                    isAdded++;
                    if (jsonObject.optString("disposalPitYesWM").equals("1")) {
                        yesRB2.setChecked(true);
                    } else if (jsonObject.optString("disposalPitYesWM").equals("0")) {
                        noRB2.setChecked(true);
                    }

                }
            } else {
                editID = -1;
            }

            // RadioButton toggles its checked state before the listener runs, so yesRB.isChecked()
            // is already true when saveData reaches updateViewPager. linearLayout is shown only
            // after that call.
            yesRB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    value="1";
                    saveData();
                    linearLayout.setVisibility(View.VISIBLE);
                }
            });

            // Choosing no hides linearLayout, but an answer already stored for the second question
            // is left in place.
            noRB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    value="0";
                    saveData();
                    linearLayout.setVisibility(View.GONE);
                }
            });

            // The second pair sets only value2; saveData still sends value too, which is empty if
            // the first pair was not clicked in this instance.
            yesRB2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    value2="1";
                    saveData();
                }
            });

            noRB2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    value2="0";
                    saveData();
                }
            });

            // mainLayout is passed to setClickable for admins, and separately when the loaded
            // record has isSyncWM equal to 1.
            if(((ViewPager2Activity) getActivity()).isAdmin == 1)
            {
                setClickable(mainLayout);
            }
            if(jsonObject!=null && jsonObject.optInt("isSyncWM")==1)
            {
                setClickable(mainLayout);
            }
            viewCreated = false;
        }
        return mFragView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Called because onCreateView only counts isAdded; the gate takes effect when the page
            // is shown and after each save.
            updateViewPager();
        }
    }

    public void updateViewPager()
    {
        // Swiping is enabled once every shown question is answered: one, or two when the first is yes.
        if(isAdded >= (yesRB != null && yesRB.isChecked() ? 2 : 1))
        {
            ((ViewPager2Activity) getActivity()).enableViewPager();
        }else
        {
            ((ViewPager2Activity) getActivity()).disableViewPager();
        }

    }

    public void saveData()
    {

        JSONObject jsonObject = null;
        // The record is re-read before each write so editID reflects rows created by other pages
        // for the same taskID.
        jsonObject = mySQLiteHelper.checkWasteManagementExist(taskID,"");
        if (jsonObject != null && jsonObject.length() > 0) {
            editID = jsonObject.optInt("idWM");
        } else {
            editID = -1;
        }

        // value and value2 go into the twelfth and thirteenth text arguments; all other text
        // fields are empty strings, followed by taskID, userid, 0 and the current date-time twice.
        WasteManagement wasteManagement = new WasteManagement("","","","","","","","","","","",
                value,value2,"","","",taskID,userid,0,getDateTime(),getDateTime());

        // An existing row gets editID in both id arguments; otherwise -1 is passed and the
        // returned id becomes editID.
        if(editID>=0)
        {
            mySQLiteHelper.insertWasteManagement(wasteManagement,editID,editID);
        }else
        {
            editID = mySQLiteHelper.insertWasteManagement(wasteManagement,editID,-1);
        }

        // Recounted from storage after the write. Example: first answer yes and second answered
        // gives isAdded 2, which meets the threshold of 2. A yes with no second answer gives 1,
        // and swiping stays disabled.
        isAdded=0;
        JSONObject jsonObject1 = mySQLiteHelper.checkWasteManagementExist(taskID,"");
        if(jsonObject1!=null && jsonObject1.length()>0)
        {
            if(isEntered(jsonObject1.optString("pitYesWM")))
            {
                isAdded++;
            }
            if(isEntered(jsonObject1.optString("disposalPitYesWM")))
            {
                isAdded++;
            }
            // Runs only when the re-read record is non-empty; otherwise the previous gate state
            // stays as it was.
            updateViewPager();
        }
    }

}
