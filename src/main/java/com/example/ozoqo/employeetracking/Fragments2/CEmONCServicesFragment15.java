/*
 * Shows a yes/no question with three major-surgery month fields, three minor-surgery month fields
 * and a reason field for each group, fills them from a stored record, and saves as the user edits.
 * onCreateView builds the view once and picks the source record. For admins that is the task's
 * "CEmONC" object in ViewPager2Activity; otherwise it is the local database lookup by taskID. It
 * copies entered values into the widgets and only then attaches listeners. Each radio click or
 * text change puts the new value into one of the value fields and calls saveData, which re-reads
 * the record to decide between updating it and inserting a new row. ViewPager2Activity's static
 * taskID, myUserID, isAdmin and selectedTask must be set before this view is created.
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
import com.example.ozoqo.employeetracking.Models2.CEmONCServices;
import com.example.ozoqo.employeetracking.R;

import java.util.ArrayList;

import org.json.JSONObject;

public class CEmONCServicesFragment15 extends ParentFragment {

    @view
    public AppCompatRadioButton yesRB;
    @view
    public AppCompatRadioButton noRB;
    @view
    public LinearLayout surgeriesLayout;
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
    @view
    public AppCompatEditText mjsMonth1EdtTv;
    @view
    public AppCompatEditText mjsMonth2EdtTv;
    @view
    public AppCompatEditText mjsMonth3EdtTv;
    @view
    public AppCompatEditText reasonMjrEdtTvCS;
    @view
    public AppCompatEditText mnsMonth1EdtTv;
    @view
    public AppCompatEditText mnsMonth2EdtTv;
    @view
    public AppCompatEditText mnsMonth3EdtTv;
    @view
    public AppCompatEditText reasonMnrEdtTvCS;

    int loginID = -1;
    int updateFlag = -1;
    public LinearLayoutManager layoutManager;
    public RecyclerAdapterWithInterface adapter;
    ArrayList<JSONObject> data = new ArrayList<>();
    public ArrayList<JSONObject> listData;
    public MySQLiteHelper mySQLiteHelper;
    /**
     * Starts true and is set false at the end of the first onCreateView. Later calls skip
     * inflation, prefill and listener setup and return the mFragView built the first time, so each
     * listener is attached once per fragment instance.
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
     * value holds the yes/no answer ("1" or "0") from the radio listeners. value1–value3 and
     * value4–value6 hold the major and minor month texts, and value7 and value8 hold the major and
     * minor reason texts, each copied in its field's afterTextChanged.
     */
    String value = "";
    String value1 = "";
    String value2 = "";
    String value3 = "";
    String value4 = "";
    String value5 = "";
    String value6 = "";
    String value7 = "";
    String value8 = "";

    /**
     * Row id of this task's stored record, or -1 when there is none; set from idCS during prefill
     * and refreshed by every saveData call.
     */
    int editID;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (viewCreated) {
            mFragView = inflater.inflate(R.layout.cemonc_services_fragment15, container, false);
            initAnnotation(this);
            setHasOptionsMenu(true);

            // The same helper serves both the prefill lookup here and every later saveData call.
            mySQLiteHelper = new MySQLiteHelper(getActivity());

            // Read once at first view creation, so a later change of these statics in the activity
            // is not seen by this fragment.
            taskID = ViewPager2Activity.taskID;
            userid = ViewPager2Activity.myUserID;
            JSONObject object;
            // optJSONObject gives null when "CEmONC" is missing or is not an object; the check
            // below treats that the same as an empty record.
            if (ViewPager2Activity.isAdmin == 1) {
                object = ViewPager2Activity.selectedTask.optJSONObject("CEmONC");

            } else {
                object = mySQLiteHelper.checkCEmONCExist(taskID, "");
            }


            // Prefill runs before any listener is attached below, so these setText calls do not
            // trigger saveData. A null record or one with no keys sets editID to -1 instead.
            if (object != null && object.length() > 0) {
                // optInt yields 0 when idCS is absent, so a non-empty record without that key
                // counts as row 0, which saveData treats as existing.
                editID = object.optInt("idCS");

                // Only "1" and "0" change the radio buttons; any other entered value leaves both
                // unchecked and the surgeries layout as inflated.
                if (isEntered(object.optString("otherOperationsYesCS"))) {
                    if (object.optString("otherOperationsYesCS").equals("1")) {
                        yesRB.setChecked(true);

                        surgeriesLayout.setVisibility(View.VISIBLE);
                    } else if (object.optString("otherOperationsYesCS").equals("0")) {
                        noRB.setChecked(true);
                        // The month fields are cleared for a stored "0", but the checks that
                        // follow run afterwards, so a stored month value still fills its field.
                        mjsMonth1EdtTv.setText("");
                        mjsMonth2EdtTv.setText("");
                        mjsMonth3EdtTv.setText("");
                        mnsMonth1EdtTv.setText("");
                        mnsMonth2EdtTv.setText("");
                        mnsMonth3EdtTv.setText("");
                    }

                }

                if (isEntered(object.optString("majorSurgeriesMonth1CS"))) {
                    mjsMonth1EdtTv.setText(object.optString("majorSurgeriesMonth1CS"));

                }
                if (isEntered(object.optString("majorSurgeriesMonth2CS"))) {
                    mjsMonth2EdtTv.setText(object.optString("majorSurgeriesMonth2CS"));

                }
                if (isEntered(object.optString("majorSurgeriesMonth3CS"))) {
                    mjsMonth3EdtTv.setText(object.optString("majorSurgeriesMonth3CS"));

                }
                // Reason texts are copied whatever the yes/no answer is.
                if (isEntered(object.optString("reasonMjrEdtTvCS"))) {
                    reasonMjrEdtTvCS.setText(object.optString("reasonMjrEdtTvCS"));
                }

                if (isEntered(object.optString("minorSurgeriesMonth1CS"))) {
                    mnsMonth1EdtTv.setText(object.optString("minorSurgeriesMonth1CS"));

                }
                if (isEntered(object.optString("minorSurgeriesMonth2CS"))) {
                    mnsMonth2EdtTv.setText(object.optString("minorSurgeriesMonth2CS"));

                }
                if (isEntered(object.optString("minorSurgeriesMonth3CS"))) {
                    mnsMonth3EdtTv.setText(object.optString("minorSurgeriesMonth3CS"));

                }
                if (isEntered(object.optString("reasonMnrEdtTvCS"))) {
                    reasonMnrEdtTvCS.setText(object.optString("reasonMnrEdtTvCS"));
                }


            } else {

                editID = -1;
            }

            // Yes stores "1", saves, then reveals the surgeries layout; it does not bring back
            // month values cleared by an earlier No click.
            yesRB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    value = "1";
                    saveData();
                    surgeriesLayout.setVisibility(View.VISIBLE);
                }
            });

            noRB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // setText fires each cleared field's TextWatcher, so after this save every one
                    // of the six setText("") calls below leads to one more saveData call.
                    value = "0";
                    saveData();
                    mjsMonth1EdtTv.setText("");
                    mjsMonth2EdtTv.setText("");
                    mjsMonth3EdtTv.setText("");
                    mnsMonth1EdtTv.setText("");
                    mnsMonth2EdtTv.setText("");
                    mnsMonth3EdtTv.setText("");
                }
            });

            // Each watcher saves after every edit, so typing "12" saves twice, once after "1" and
            // again after "12"; the before and on callbacks do nothing.
            mjsMonth1EdtTv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    value1 = mjsMonth1EdtTv.getText().toString();
                    saveData();

                }
            });

            mjsMonth2EdtTv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    value2 = mjsMonth2EdtTv.getText().toString();
                    saveData();

                }
            });

            mjsMonth3EdtTv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    value3 = mjsMonth3EdtTv.getText().toString();
                    saveData();

                }
            });

            reasonMjrEdtTvCS.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // The major reason goes into value7 and the minor reason into value8, so
                    // value4–value6 belong to the minor month fields even though this watcher is
                    // attached between the two groups.
                    value7 = reasonMjrEdtTvCS.getText().toString();
                    saveData();

                }
            });

            mnsMonth1EdtTv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    value4 = mnsMonth1EdtTv.getText().toString();
                    saveData();

                }
            });

            mnsMonth2EdtTv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    value5 = mnsMonth2EdtTv.getText().toString();
                    saveData();

                }
            });

            mnsMonth3EdtTv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    value6 = mnsMonth3EdtTv.getText().toString();
                    saveData();

                }
            });

            reasonMnrEdtTvCS.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    value8 = reasonMnrEdtTvCS.getText().toString();
                    saveData();

                }
            });


            // Admins and already synced records get a read-only form
            if (ViewPager2Activity.isAdmin == 1) {
                setClickable(mainLayout);
            }

            // optInt returns 0 when isSyncCS is missing, so only a stored 1 locks the form here.
            if (object != null && object.optInt("isSyncCS") == 1) {
                setClickable(mainLayout);
            }
            viewCreated = false;
        }
        return mFragView;
    }


    /**
     * Looks up the record for taskID on every call instead of trusting editID, so a row that
     * already exists is reused. For example, a record with idCS 7 leads to
     * insertCEmONCService(service, 7, 7). No record leads to insertCEmONCService(service, -1, -1),
     * and the returned id is kept in editID.
     */
    public void saveData() {
        JSONObject object = mySQLiteHelper.checkCEmONCExist(taskID, "");
        if (object != null && object.length() > 0) {
            editID = object.optInt("idCS");
        } else {

            editID = -1;
        }
        // taskID and userid tie the row to the task and user read in onCreateView; each
        // getDateTime() call is made when the save happens.
        CEmONCServices childService = new CEmONCServices("", "",
                "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", taskID, userid, 0, getDateTime(), getDateTime());

        // The test includes row 0, which the prefill and the lookup above give when idCS is absent
        // from a non-empty record.
        if (editID >= 0) {
            mySQLiteHelper.insertCEmONCService(childService, editID, editID);
        } else {
            // The returned id is kept in editID, although the next call looks the record up again
            // before using it.
            editID = mySQLiteHelper.insertCEmONCService(childService, editID, -1);
        }
    }
}
