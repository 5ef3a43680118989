/*
 * Shows one page of the injection form inside ViewPager2Activity: a yes/no question on safety
 * boxes, plus a comment field that appears only after "no". On first creation it loads the saved
 * answers and fills in the buttons and comment before any listener is attached. Admins get these
 * answers from the activity's selected task, and other users from the local SQLite record for
 * taskID. After that, every radio click and every text change calls saveData, which looks up the
 * stored row again and inserts or updates it. For admins, or when the loaded record has isSyncECA
 * 1, mainLayout is passed to setClickable.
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
import com.example.ozoqo.employeetracking.Models2.Emergency;
import com.example.ozoqo.employeetracking.R;

import java.util.ArrayList;

import org.json.JSONObject;

public class InjectionDRFragment4 extends ParentFragment{

    public MySQLiteHelper mySQLiteHelper;
    public RecyclerAdapterWithInterface adapter;
    public LinearLayoutManager layoutManager;
    int loginID =-1,updateFlag=-1;
    public ArrayList<JSONObject> listData;
    ArrayList<JSONObject> data = new ArrayList<>();
    boolean viewCreated=true;
    int userid =-1;
    int hfID = -1, isDataSynced = -1;
    int taskID = 1,isAdded = 0;
    public String hfName = "", district = "", type = "", date = "-1", endDate = "-1", firstname="", lastname="";

    @view
    public FloatingActionButton floatingBtn;

    @view
    public RelativeLayout mainLayout;

    @view
    public RecyclerView recyclerView;
    @view
    public CardView centerProgressCard, centerProgressCard2;
    @view
    public AppCompatTextView tvEmpty;
    @view
    public SwipeRefreshLayout swipeRefresh;

    @view
    public AppCompatRadioButton yesRB, noRB;

    @view
    public AppCompatEditText safetyBoxesEdtTv;
    /**
     * value1 holds the radio answer, "1" for yes and "0" for no, and value2 holds the comment
     * text. Both start empty and are set only by the listeners below, never from the loaded
     * record.
     */
    String value1="",value2="";
    /**
     * Row id of the stored record, or -1 when none exists. saveData refreshes it before each write
     * and uses it to choose between update and insert.
     */
    int editID;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // The view is built once. Later calls skip this block and return the cached mFragView, so
        // listeners are not attached twice.
        if (viewCreated) {
            mFragView = inflater.inflate(R.layout.injection_dr_fragment4, container, false);
            initAnnotation(this);               // Very important line. Call this befor us this fragment view...
            setHasOptionsMenu(true);
            safetyBoxesEdtTv.setVisibility(View.GONE);
            mySQLiteHelper=new MySQLiteHelper(getActivity());

            taskID =((ViewPager2Activity) getActivity()).taskID;
            userid = ((ViewPager2Activity) getActivity()).myUserID;
            JSONObject emergency = null;
            // For admins the record is the task's "Injection" object, which is null when absent.
            // The null and empty checks below cover both sources.
            if (((ViewPager2Activity) getActivity()).isAdmin == 1) {
                emergency= ((ViewPager2Activity) getActivity()).selectedTask.optJSONObject("Injection");
            }else {
                emergency= mySQLiteHelper.checkEmergencyExist(taskID,"");
            }
            if (emergency!=null &&emergency.length()>0) {
                editID = emergency.optInt("idECA");
                // Only values accepted by isEntered are applied. Anything other than "1" or "0"
                // leaves both buttons unchecked and the comment hidden.
                if (isEntered(emergency.optString("safetyBoxesYesECA"))) {
                    if (emergency.optString("safetyBoxesYesECA").equals("1")) {
                        yesRB.setChecked(true);
                        safetyBoxesEdtTv.setVisibility(View.GONE);
                        safetyBoxesEdtTv.setText("");
                    } else if (emergency.optString("safetyBoxesYesECA").equals("0")) {
                        noRB.setChecked(true);
                        safetyBoxesEdtTv.setVisibility(View.VISIBLE);

                    }
                }
                // This setText runs before the TextWatcher is added, so loading the stored comment
                // does not trigger saveData.
                if (isEntered(emergency.optString("safetyBoxesCommentECA"))) {
                    safetyBoxesEdtTv.setText(emergency.optString("safetyBoxesCommentECA"));
                }
            } else {
                editID = -1;
            }

            safetyBoxesEdtTv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Each edit copies the whole text into value2 and writes the record.
                    value2=safetyBoxesEdtTv.getText().toString();
                    saveData();
                }
            });

            yesRB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Saves before clearing the comment. The setText("") below then fires the
                    // TextWatcher, which sets value2 to empty and saves again, so choosing yes
                    // also clears the stored comment.
                    value1="1";
                    saveData();
                    safetyBoxesEdtTv.setVisibility(View.GONE);
                    safetyBoxesEdtTv.setText("");
                }
            });
            noRB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    value1="0";
                    saveData();
                    safetyBoxesEdtTv.setVisibility(View.VISIBLE);

                }
            });

            if(((ViewPager2Activity) getActivity()).isAdmin ==1)
                setClickable(mainLayout);
            // A record already marked synced (isSyncECA 1) is passed to setClickable as well, the
            // same as the admin case.
            if (emergency!=null && emergency.optInt("isSyncECA") == 1) {
                setClickable(mainLayout);
            }
            viewCreated=false;
        }
        return mFragView;
    }

    /**
     * Reads the stored row for taskID each time instead of trusting editID, then builds an
     * Emergency that carries value1, value2, taskID, userid and two getDateTime timestamps. With
     * an existing row, for example id 12, it calls insertEmergency(e, 12, 12). Without one it
     * calls insertEmergency(e, -1, -1) and keeps the returned id in editID.
     */
    public void saveData()
    {
        JSONObject emergency= mySQLiteHelper.checkEmergencyExist(taskID,"");
        if(emergency!=null && emergency.length()>0)
            editID = emergency.optInt("idECA");
        else
            editID = -1;
        Emergency e=new Emergency("","","","","","","","","","","","",
                "","","","","","","",
                "","",value1,value2,"","",taskID,userid,0,getDateTime(),getDateTime());
        if(editID>=0) {
            mySQLiteHelper.insertEmergency(e,editID,editID);
        } else{
            editID = mySQLiteHelper.insertEmergency(e,editID,-1);
        }

        JSONObject demoVal= mySQLiteHelper.checkEmergencyExist(taskID,"");
        if(demoVal!=null)
            demoVal.length();
    }


}
