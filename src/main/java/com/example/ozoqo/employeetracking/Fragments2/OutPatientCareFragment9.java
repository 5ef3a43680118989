/*
 * Lets the user edit the four text entries keyed prFollowMonth1CommentOPC,
 * prFollowMonth2CommentOPC, prFollowMonth3CommentOPC and reasonPrfEdtTv of the out-patient care
 * record for the host activity's task. onCreateView loads the record: admins get it from the
 * activity's selected task, others from the local database by taskID. It fills the fields that
 * isEntered accepts and counts them in isAdded. Every edit stores the text in a value field and
 * calls saveData, which writes the record, recounts from the database and updates the host pager.
 * The fragment assumes ViewPager2Activity as host, because every activity access is a cast to it.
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
import com.example.ozoqo.employeetracking.Models2.OutPatientCare;
import com.example.ozoqo.employeetracking.R;

import java.util.ArrayList;

import org.json.JSONObject;

public class OutPatientCareFragment9 extends ParentFragment {


    public LinearLayoutManager layoutManager;

    public MySQLiteHelper mySQLiteHelper;
    int loginID = -1;
    int updateFlag = -1;
    ArrayList<JSONObject> data = new ArrayList<>();
    /**
     * True until the first onCreateView finishes setup; after that the cached view is returned
     * unchanged.
     */
    boolean viewCreated = true;
    int userid = -1, hfID = -1,isDataSynced = -1;
    public String hfName = "", district = "",type = "", date = "-1",
            endDate = "-1", firstname = "", lastname = "";
    /**
     * editID holds the found record id, or -1 when none exists. isAdded counts accepted entries,
     * from 0 to 4, and gates paging at 3.
     */
    int taskID = 1,isAdded = 0,editID;
    public ArrayList<JSONObject> listData;
    public RecyclerAdapterWithInterface adapter;

    @view
    public CardView centerProgressCard,centerProgressCard2;
    @view public RecyclerView recyclerView;
    @view public RelativeLayout mainLayout;
    @view public AppCompatTextView tvEmpty;
    @view public FloatingActionButton floatingBtn;
    @view public SwipeRefreshLayout swipeRefresh;
    @view public AppCompatEditText prFollowMonth1EdtTv;
    @view public AppCompatEditText prFollowMonth2EdtTv;
    @view public AppCompatEditText prFollowMonth3EdtTv;
    @view public AppCompatEditText reasonPrfEdtTv;
    @view public AppCompatRadioButton yesRB,noRB;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Running setup once keeps watchers from being added again and keeps isAdded from being
        // increased past the real count when the view is requested more than once.
        if (viewCreated) {
            mFragView = inflater.inflate(R.layout.out_patient_care_fragment9, container, false);
            // The @view fields are read only after this call, and the loading code below depends
            // on them.
            initAnnotation(this);
            setHasOptionsMenu(true);

            mySQLiteHelper = new MySQLiteHelper(getActivity());
            taskID = ((ViewPager2Activity) getActivity()).taskID;
            userid = ((ViewPager2Activity) getActivity()).myUserID;

            JSONObject opc = null;
            // Admin mode reads the OPC object of the activity's selectedTask. Others use
            // checkOPCExist with taskID and an empty string.
            if (((ViewPager2Activity) getActivity()).isAdmin == 1) {
                opc = ((ViewPager2Activity) getActivity()).selectedTask.optJSONObject("OPC");
            } else {
                opc = mySQLiteHelper.checkOPCExist(taskID,"");
            }
            // A null record or one with no keys sets editID to -1 and leaves every field and
            // isAdded untouched.
            if (opc != null && opc.length() > 0) {
                editID = opc.optInt("idOPC");

                // Fields are filled before the watchers below exist, so loading saved text does
                // not cause a save.
                if (isEntered(opc.optString("prFollowMonth1CommentOPC"))) {
                    isAdded++;
                    prFollowMonth1EdtTv.setText(opc.optString("prFollowMonth1CommentOPC"));
                }
                if (isEntered(opc.optString("prFollowMonth2CommentOPC"))) {
                    isAdded++;
                    prFollowMonth2EdtTv.setText(opc.optString("prFollowMonth2CommentOPC"));
                }
                if (isEntered(opc.optString("prFollowMonth3CommentOPC"))) {
                    isAdded++;
                    prFollowMonth3EdtTv.setText(opc.optString("prFollowMonth3CommentOPC"));
                }

                if (isEntered(opc.optString("reasonPrfEdtTv"))) {
                    isAdded++;
                    reasonPrfEdtTv.setText(opc.optString("reasonPrfEdtTv"));
                }
            } else {
                editID = -1;
            }

            prFollowMonth1EdtTv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {


                    // Each change copies the full current text, so clearing the field stores an
                    // empty string on the next save.
                    value1 = prFollowMonth1EdtTv.getText().toString();
                    saveData();
                }
            });

            prFollowMonth2EdtTv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {


                    value2 = prFollowMonth2EdtTv.getText().toString();
                    saveData();
                }
            });

            prFollowMonth3EdtTv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {


                    value3 = prFollowMonth3EdtTv.getText().toString();
                    saveData();
                }
            });

            reasonPrfEdtTv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {


                    value4 = reasonPrfEdtTv.getText().toString();
                    saveData();
                }
            });


            // Admin access or a record with isSyncOPC equal to 1 triggers the same setClickable
            // call on mainLayout. Both may apply at once.
            if (((ViewPager2Activity) getActivity()).isAdmin == 1) {
                setClickable(mainLayout);
            }

            if (opc != null && opc.optInt("isSyncOPC") == 1) {
                setClickable(mainLayout);
            }

            viewCreated = false;
        }
        return mFragView;
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Returning to this page re-applies its own count to the host pager.
        if (isVisibleToUser) {
            updateViewPager();
        }
    }

    /**
     * Paging is enabled when isAdded is 3 or more, including all four filled. Any lower count
     * disables it.
     */
    public void updateViewPager() {
        // For example, all four filled give 4 and enable paging, while one month comment plus the
        // reason give 2 and disable it.
        if (isAdded >= 3) {
            ((ViewPager2Activity) getActivity()).enableViewPager();
        } else {
            ((ViewPager2Activity) getActivity()).disableViewPager();
        }
    }


    String value1 = "",value2 = "",value3 = "",value4 = "";
    public void saveData() {

        // editID is refreshed from the database before each write, so a record created by an
        // earlier save is reused rather than inserted again.
        JSONObject opc = mySQLiteHelper.checkOPCExist(taskID, "");

        if (opc != null && opc.length() > 0) {
            editID = opc.optInt("idOPC");

        } else {
            editID = -1;
        }

        // Here value1 to value4 take positions 18 to 21 of the 22 strings. The rest are empty, and
        // they are followed by taskID, userid, the literal 0 and two getDateTime stamps.
        OutPatientCare outPatientCare = new OutPatientCare("","",
                "","","",
                "","","","",
                "","","","",
                "","","","",
                value1,value2,value3,value4,
                "",taskID, userid,0,
                getDateTime(),getDateTime());



        // An existing id is passed for both id arguments. With no record, -1 is passed and the
        // value insertOPC returns is kept as editID.
        if (editID >= 0) {
            mySQLiteHelper.insertOPC(outPatientCare, editID, editID);
        } else {
            editID = mySQLiteHelper.insertOPC(outPatientCare, editID, -1);
        }



        // isAdded is recomputed from scratch using the stored record, so it can drop when a field
        // is cleared.
        isAdded = 0;

        JSONObject opc2 = mySQLiteHelper.checkOPCExist(taskID, "");
        // When the lookup after the write finds nothing, isAdded remains 0 and the pager is not
        // touched.
        if (opc2 != null && opc2.length() > 0) {


            if (isEntered(opc2.optString("prFollowMonth1CommentOPC"))) {
                isAdded++;
            }
            if (isEntered(opc2.optString("prFollowMonth2CommentOPC"))) {
                isAdded++;
            }
            if (isEntered(opc2.optString("prFollowMonth3CommentOPC"))) {
                isAdded++;
            }
            if (isEntered(opc2.optString("reasonPrfEdtTv"))) {
                isAdded++;
            }
            updateViewPager();

        }
    }


}
