/*
 * Shows a checklist page of the injection form in ViewPager2Activity with four checkboxes and an
 * "others" comment field that is visible only while the Other box is checked. On first creation it
 * loads the stored record, from the selected task's "Injection" object for admins or from the
 * local SQLite helper otherwise. Each stored "1" or "0" is copied into both its checkbox and its
 * value field. Listeners are attached only after this prefill, so loading does not trigger them.
 * Each later toggle or text change updates the matching value field and calls saveData, which
 * re-reads the record for taskID and refreshes editID.
 */
package com.example.ozoqo.employeetracking.Fragments2;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import com.example.ozoqo.employeetracking.Activities.ViewPager2Activity;
import com.example.ozoqo.employeetracking.Adapter.RecyclerAdapterWithInterface;
import com.example.ozoqo.employeetracking.Fragments.ParentFragment;
import com.example.ozoqo.employeetracking.Fragments.view;
import com.example.ozoqo.employeetracking.Models.MySQLiteHelper;
import com.example.ozoqo.employeetracking.R;

import java.util.ArrayList;

import org.json.JSONObject;

public class InjectionDRFragment6 extends ParentFragment{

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
    public CheckBox chkSeparate, chkOPD, chkCPR, chkOther;

    @view
    public AppCompatEditText othersEdtTv;

    /**
     * Answers kept as strings: value1 is Separate, value2 OPD, value3 CPR, value4 Other, and
     * value5 the others comment once typed. All start as "0", which is also what unchecking a box
     * sets.
     */
    String value1="0",value2="0",value3="0",value4="0",value5="0",value6="0",value7="0";
    /**
     * Id from the record's idIDR key, or -1 when no record is found.
     */
    int editID;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Built once. Later calls return the cached view without re-reading the record or
        // attaching listeners again.
        if (viewCreated) {
            mFragView = inflater.inflate(R.layout.injection_dr_fragment6, container, false);
            initAnnotation(this);               // Very important line. Call this befor us this fragment view...
            setHasOptionsMenu(true);
            // Hidden until a stored or clicked Other answer of "1" shows it.
            othersEdtTv.setVisibility(View.GONE);
            mySQLiteHelper=new MySQLiteHelper(getActivity());

            taskID =((ViewPager2Activity) getActivity()).taskID;
            userid = ((ViewPager2Activity) getActivity()).myUserID;
            JSONObject emergency = null;
            // optJSONObject gives null when the "Injection" key is absent. The check below treats
            // that like an empty record and sets editID to -1.
            if (((ViewPager2Activity) getActivity()).isAdmin == 1) {
                emergency= ((ViewPager2Activity) getActivity()).selectedTask.optJSONObject("Injection");
            }else {
                emergency= mySQLiteHelper.checkEmergencyExist(taskID,"");
            }
            if (emergency!=null &&emergency.length()>0) {
                editID = emergency.optInt("idIDR");

                // The four blocks below follow one rule. A stored "1" checks the box and sets its
                // value to "1", and a stored "0" unchecks it and sets "0". Any other value, or one
                // rejected by isEntered, leaves both the box and the value as they were.
                if (isEntered(emergency.optString("separateChkBoxIDR"))) {
                    if (emergency.optString("separateChkBoxIDR").equals("1")) {
                        value1="1";
                        chkSeparate.setChecked(true);
                    } else if (emergency.optString("separateChkBoxIDR").equals("0")) {
                        value1="0";
                        chkSeparate.setChecked(false);

                    }
                }

                if (isEntered(emergency.optString("opdChkBoxIDR"))) {
                    if (emergency.optString("opdChkBoxIDR").equals("1")) {
                        value2="1";
                        chkOPD.setChecked(true);
                    } else if (emergency.optString("opdChkBoxIDR").equals("0")) {
                        value2="0";
                        chkOPD.setChecked(false);

                    }
                }

                // The key "crpChkBoxIDR" fills chkCPR and value3.
                if (isEntered(emergency.optString("crpChkBoxIDR"))) {
                    if (emergency.optString("crpChkBoxIDR").equals("1")) {
                        value3="1";
                        chkCPR.setChecked(true);
                    } else if (emergency.optString("crpChkBoxIDR").equals("0")) {
                        value3="0";
                        chkCPR.setChecked(false);

                    }
                }

                // Other also controls the comment field: "1" shows it and "0" hides it.
                if (isEntered(emergency.optString("othersChkBoxIDR"))) {
                    if (emergency.optString("othersChkBoxIDR").equals("1")) {
                        value4="1";
                        chkOther.setChecked(true);
                        othersEdtTv.setVisibility(View.VISIBLE);
                    } else if (emergency.optString("othersChkBoxIDR").equals("0")) {
                        value4="0";
                        chkOther.setChecked(false);
                        othersEdtTv.setVisibility(View.GONE);

                    }
                }

                // The comment text is restored even when Other is unchecked, in which case it
                // stays hidden. value5 is not set from it, so it stays "0" until the user types.
                if (isEntered(emergency.optString("othersCommentIDR"))) {
                    othersEdtTv.setText(emergency.optString("othersCommentIDR"));
                }
            } else {
                editID = -1;
            }
            // Added after the prefill so restoring othersCommentIDR does not fire it. From then
            // on, every edit copies the full text into value5.
            othersEdtTv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    value5=othersEdtTv.getText().toString();
                    saveData();
                }
            });
            // The prefill's setChecked calls run before these listeners exist. Once attached, any
            // change to the box runs them, including a programmatic one.
            chkSeparate.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
                {
                    if (isChecked) {
                        value1="1";
                        saveData();
                    } else {
                        value1="0";
                        saveData();
                    }
                }
            });
            chkOPD.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
                {
                    if (isChecked) {
                        value2="1";
                        saveData();
                    } else {
                        value2="0";
                        saveData();
                    }
                }
            });
            chkCPR.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
                {
                    if (isChecked) {
                        value3="1";
                        saveData();
                    } else {
                        value3="0";
                        saveData();
                    }
                }
            });

            // Besides saving value4, toggling Other shows or hides the comment field. Hiding it
            // leaves its text and value5 unchanged.
            chkOther.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
                {
                    if (isChecked) {
                        value4="1";
                        saveData();
                        othersEdtTv.setVisibility(View.VISIBLE);
                    } else {
                        value4="0";
                        saveData();
                        othersEdtTv.setVisibility(View.GONE);
                    }
                }
            });

            // For admins, mainLayout is passed to setClickable after all listeners are in place.
            if(((ViewPager2Activity) getActivity()).isAdmin ==1)
                setClickable(mainLayout);
            viewCreated=false;
        }
        return mFragView;
    }

    /**
     * Looks up the stored record for taskID and sets editID from its idIDR key, or to -1 when the
     * lookup returns null or an empty object. None of the value fields are read here.
     */
    public void saveData()
    {
        JSONObject emergency= mySQLiteHelper.checkEmergencyExist(taskID,"");
        if(emergency!=null && emergency.length()>0)
            editID = emergency.optInt("idIDR");
        else
            editID = -1;
    }
}
