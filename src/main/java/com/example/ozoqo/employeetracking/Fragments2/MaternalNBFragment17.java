/*
 * Records a yes/no answer plus five text fields for the current task's maternal record: three
 * month fields, a comment and a reason. layoutTv2 is shown only while the answer is "no".
 * onCreateView inflates once, reads the record from the selected task for admins or from the local
 * database otherwise, fills the widgets, and then attaches the listeners. Each click or edit sets
 * one of value through value5 and calls saveData. saveData looks the row up again and updates it,
 * or inserts it when no row exists.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.example.ozoqo.employeetracking.Activities.ViewPager2Activity;
import com.example.ozoqo.employeetracking.Adapter.RecyclerAdapterWithInterface;
import com.example.ozoqo.employeetracking.Fragments.ParentFragment;
import com.example.ozoqo.employeetracking.Fragments.view;
import com.example.ozoqo.employeetracking.Models.MySQLiteHelper;
import com.example.ozoqo.employeetracking.Models2.Maternal;
import com.example.ozoqo.employeetracking.R;

import java.util.ArrayList;

import org.json.JSONObject;

public class MaternalNBFragment17 extends ParentFragment {

    @view
    public AppCompatRadioButton yesRB;
    @view
    public AppCompatRadioButton noRB;
    @view
    public LinearLayout layoutTv1;
    @view
    public LinearLayout layoutTv2;
    @view
    public AppCompatEditText pncVisitedEdtTv;
    @view
    public AppCompatEditText pncVisitedMonth1EdtTv;
    @view
    public AppCompatEditText pncVisitedMonth2EdtTv;
    @view
    public AppCompatEditText pncVisitedMonth3EdtTv;
    @view
    public AppCompatEditText reasonPNEdtTvMNB;
    @view
    public FloatingActionButton floatingBtn;
    @view
    public RecyclerView recyclerView;
    @view
    public SwipeRefreshLayout swipeRefresh;
    @view
    public RelativeLayout mainLayout;
    @view
    public AppCompatTextView tvEmpty;
    int loginID=-1;
    int updateFlag=-1;
    @view
    public CardView centerProgressCard, centerProgressCard2;

    public RecyclerAdapterWithInterface adapter;
    public LinearLayoutManager layoutManager;
    public MySQLiteHelper mySQLiteHelper;
    public ArrayList<JSONObject> listData;

    ArrayList<JSONObject> data = new ArrayList<>();
    /**
     * Makes onCreateView inflate and wire the layout only on its first call. Later calls return
     * the same mFragView, so widget text survives and listeners are not added twice.
     */
    boolean viewCreated = true;

    int userid = -1, hfID = -1, isDataSynced = -1, taskID = 1;

    public String hfName = "", district = "", type = "", date = "-1", endDate = "-1", firstname = "", lastname = "";

    /**
     * value holds the answer ("1" yes, "0" no). value1 to value3 hold the three month fields,
     * value4 the pncVisitedEdtTv text and value5 the reason. All start empty and are set only by
     * the listeners, never from the stored record.
     */
    String value="", value1="", value2="", value3="", value4="", value5="";

    /**
     * Row id of the maternal record, or -1 when none exists. saveData recomputes it from the
     * database on every call.
     */
    int editID;

    public MaternalNBFragment17() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (viewCreated) {
            mFragView = inflater.inflate(R.layout.maternal_nb_fragment17, container, false);
            initAnnotation(this);
            setHasOptionsMenu(true);
            // layoutTv2 is hidden until a stored or clicked "no" answer shows it.
            layoutTv2.setVisibility(View.GONE);

            mySQLiteHelper=new MySQLiteHelper(getActivity());


            taskID = ViewPager2Activity.taskID;
            userid = ViewPager2Activity.myUserID;

            JSONObject maternal;
            // Admins read the "Maternal" object of the selected task, and other users read the
            // local row for taskID. A null or empty result sets editID to -1 and leaves every
            // widget at its layout defaults.
            if (ViewPager2Activity.isAdmin == 1) {
                maternal = ViewPager2Activity.selectedTask.optJSONObject("Maternal");
            } else {
                maternal = mySQLiteHelper.checkMaternalExist(taskID, "");
            }


            if (maternal != null && maternal.length() > 0) {
                editID = maternal.optInt("idMNB");
                // A stored "1" clears the comment field and a stored "0" clears the three month
                // fields. The checks below still refill any field whose stored value is entered,
                // so a clear lasts only when nothing is stored for that field.
                if (isEntered(maternal.optString("postNatalYesMNB"))) {

                    // Example: stored answer "1" with pncVisitedCommentMNB entered. The comment is
                    // cleared here and then set again at the comment check, while layoutTv2 stays
                    // hidden.
                    if (maternal.optString("postNatalYesMNB").equals("1")) {
                        yesRB.setChecked(true);
                        layoutTv2.setVisibility(View.GONE);
                        pncVisitedEdtTv.setText("");
                    } else if (maternal.optString("postNatalYesMNB").equals("0")) {
                        noRB.setChecked(true);
                        layoutTv2.setVisibility(View.VISIBLE);
                        pncVisitedMonth1EdtTv.setText("");
                        pncVisitedMonth2EdtTv.setText("");
                        pncVisitedMonth3EdtTv.setText("");
                    }
                }

                if (isEntered(maternal.optString("pncVisitedMonth1MNB"))){
                    pncVisitedMonth1EdtTv.setText(maternal.optString("pncVisitedMonth1MNB"));
                }

                if (isEntered(maternal.optString("pncVisitedMonth2MNB"))){
                    pncVisitedMonth2EdtTv.setText(maternal.optString("pncVisitedMonth2MNB"));
                }

                if (isEntered(maternal.optString("pncVisitedMonth3MNB"))){
                    pncVisitedMonth3EdtTv.setText(maternal.optString("pncVisitedMonth3MNB"));
                }

                if (isEntered(maternal.optString("pncVisitedCommentMNB"))){
                    pncVisitedEdtTv.setText(maternal.optString("pncVisitedCommentMNB"));
                }

                // The stored key uses the same name as the reason widget.
                if (isEntered(maternal.optString("reasonPNEdtTvMNB"))){
                    reasonPNEdtTvMNB.setText(maternal.optString("reasonPNEdtTvMNB"));
                }

            } else {
                editID = -1;
            }



            // Listeners are wired after the restore, so filling the fields above does not call
            // saveData.
            yesRB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Yes hides layoutTv2 without clearing any field. Typed month, comment and
                    // reason values stay in memory and go out with every later save.
                    value = "1";
                    saveData();
                    layoutTv2.setVisibility(View.GONE);
                }
            });

            noRB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // No reveals layoutTv2. The fields keep whatever text they already hold.
                    value = "0";
                    saveData();
                    layoutTv2.setVisibility(View.VISIBLE);
                }
            });

            pncVisitedMonth1EdtTv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Each keystroke copies the whole text into its value and saves, costing one
                    // lookup and one write. The five watchers differ only in the field they read
                    // and the value they set.
                    value1=pncVisitedMonth1EdtTv.getText().toString();
                    saveData();
                }
            });


            pncVisitedMonth2EdtTv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    value2=pncVisitedMonth2EdtTv.getText().toString();
                    saveData();
                }
            });


            pncVisitedMonth3EdtTv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    value3=pncVisitedMonth3EdtTv.getText().toString();
                    saveData();
                }
            });


            pncVisitedEdtTv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // value4 carries the comment field's text; it is placed after value5 in the
                    // constructor call below.
                    value4=pncVisitedEdtTv.getText().toString();
                    saveData();
                }
            });


            reasonPNEdtTvMNB.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    value5=reasonPNEdtTvMNB.getText().toString();
                    saveData();
                }
            });




            // setClickable(mainLayout) is applied for admin users, and again when the record's
            // isSyncMNB is 1.
            if (ViewPager2Activity.isAdmin == 1) {
                setClickable(mainLayout);
            }
            if(maternal!=null)
            if (maternal.optInt("isSyncMNB") == 1) {
                setClickable(mainLayout);
            }
            viewCreated = false;
        }
        return mFragView;
    }


    public void saveData() {

        // The row is fetched again so that a row inserted by an earlier save in this session is
        // updated instead of inserted a second time.
        JSONObject maternal = mySQLiteHelper.checkMaternalExist(taskID, "");
        if (maternal != null && maternal.length() > 0) {
            editID = maternal.optInt("idMNB");
        } else {
            editID = -1;
        }

        // This is a positional constructor with 55 strings. value is the 30th, value1 to value3
        // fill the 31st to 33rd, value5 (reason) is the 34th and value4 (comment) the 35th, and
        // all others are empty. They are followed by taskID, userid, 0 and two getDateTime()
        // values.
        Maternal data = new Maternal(
                "", "", "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", value, value1, value2, value3, value5, value4,
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                taskID, userid, 0, getDateTime(), getDateTime());


        // An existing row is updated by passing its id in both id arguments. Otherwise -1 is
        // passed and the returned value is kept as editID.
        if (editID >= 0) {
            mySQLiteHelper.insertMateral(data, editID, editID);
        } else {
            editID = mySQLiteHelper.insertMateral(data, editID, -1);
        }
    }
}
