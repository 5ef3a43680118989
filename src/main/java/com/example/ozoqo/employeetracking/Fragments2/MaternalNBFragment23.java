/*
 * Shows one yes/no question with a free-text comment box for the maternal record of the current
 * task, and writes every change straight to local SQLite. onCreateView builds the view once. It
 * restores the radio choice and comment, either from the task JSON held by ViewPager2Activity for
 * admins or from the row stored for taskID, and then attaches listeners. Each radio click or text
 * edit updates value1 or value2 and calls saveData, which re-reads the stored row to choose
 * between updating it and inserting one. The comment box is shown only after a "0" answer.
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
import com.example.ozoqo.employeetracking.Models2.Maternal;
import com.example.ozoqo.employeetracking.R;

import java.util.ArrayList;

import org.json.JSONObject;

public class MaternalNBFragment23 extends ParentFragment {

    int loginID = -1;


    int updateFlag = -1;
    ArrayList<JSONObject> data = new ArrayList<>();
    public RecyclerAdapterWithInterface adapter;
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

    @view
    public RecyclerView recyclerView;

    @view
    public RelativeLayout mainLayout;

    @view
    public SwipeRefreshLayout swipeRefresh;

    @view
    public CardView centerProgressCard;

    @view
    public CardView centerProgressCard2;

    @view
    public FloatingActionButton floatingBtn;

    public LinearLayoutManager layoutManager;

    public MySQLiteHelper mySQLiteHelper;

    public ArrayList<JSONObject> listData;



    @view
    public AppCompatEditText servicesManagementEdtTv;

    @view
    public AppCompatTextView tvEmpty;

    @view
    public AppCompatRadioButton yesRB;

    @view
    public AppCompatRadioButton noRB;

    /**
     * Key of the stored maternal row for this task, taken from its idMNB value, or -1 when no row
     * was found; saveData refreshes it before each write.
     */
    int editID;

    /**
     * Answers gathered in this session: value1 holds "1" or "0" from the radio buttons and value2
     * the comment text. Both start empty, so a save made before the other control is touched sends
     * an empty string for it.
     */
    String value1 = "";
    String value2 = "";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        super.onCreateView(inflater, container, savedInstanceState);

        // The view is inflated and wired only on the first call and viewCreated is then cleared,
        // so later calls return the same mFragView with its checked state and text kept instead of
        // reloading from storage.
        if(viewCreated) {

            mFragView = inflater.inflate(R.layout.maternal_nb_fragment23, container, false);
            initAnnotation(this);
            setHasOptionsMenu(true);
            servicesManagementEdtTv.setVisibility(View.GONE);
            mySQLiteHelper = new MySQLiteHelper(getActivity());
            taskID = ((ViewPager2Activity) getActivity()).taskID;
            userid = ((ViewPager2Activity) getActivity()).myUserID;


            // Admins see the record nested under "Maternal" in the activity's selectedTask JSON,
            // while other users see the row stored for taskID. A null or empty result from either
            // source sets editID to -1 and leaves the controls unset.
            JSONObject maternalData = null;
            if ( ((ViewPager2Activity) getActivity()).isAdmin == 1){
                maternalData = ((ViewPager2Activity) getActivity()).selectedTask.optJSONObject("Maternal");

            }
            else {
                maternalData = mySQLiteHelper.checkMaternalExist(taskID,"");
            }
            if ( maternalData != null && maternalData.length() > 0){
                editID = maternalData.optInt("idMNB");
                // Only "1" and "0" are acted on, and any other entered value leaves both buttons
                // unchecked. With "1" the box is hidden and cleared, but the next check can still
                // refill it from servicesManagementCommentMNB while it stays hidden.
                if ( isEntered(maternalData.optString("servicesManagementYesMNB"))){
                    if ( maternalData.optString("servicesManagementYesMNB").equals("1")){
                        yesRB.setChecked(true);
                        servicesManagementEdtTv.setVisibility(View.GONE);
                        servicesManagementEdtTv.setText("");
                    }
                    else if ( maternalData.optString("servicesManagementYesMNB").equals("0")){
                        noRB.setChecked(true);
                        servicesManagementEdtTv.setVisibility(View.VISIBLE);
                    }
                }
                if ( isEntered(maternalData.optString("servicesManagementCommentMNB"))){
                    servicesManagementEdtTv.setText(maternalData.optString("servicesManagementCommentMNB"));
                }
            }
            else { editID = -1; }


            // The watcher is attached only after the stored comment has been put into the box, so
            // restoring it does not trigger a save. From here on every edit saves the whole
            // current text as value2.
            servicesManagementEdtTv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    value2 = servicesManagementEdtTv.getText().toString();
                    saveData();
                }
            });

            // Yes saves "1" and hides the box, and no saves "0" and shows it. The box text is not
            // cleared, so value2 still holds whatever was typed and goes out with the next save.
            yesRB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    value1 = "1";
                    saveData();
                    servicesManagementEdtTv.setVisibility(View.GONE);
                }
            });

            noRB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    value1 = "0";
                    saveData();
                    servicesManagementEdtTv.setVisibility(View.VISIBLE);
                }
            });

            // setClickable is applied to mainLayout for admins and also when the stored record has
            // isSyncMNB equal to 1; the two checks run independently of each other.
            if (( (ViewPager2Activity) getActivity()).isAdmin == 1){
                setClickable(mainLayout);
            }
            if (maternalData != null && maternalData.optInt("isSyncMNB") == 1) {
                setClickable(mainLayout);
            }
            viewCreated = false;
        }

        return  mFragView;

    }


    /**
     * Re-reads storage on each call instead of relying on the editID set in onCreateView, because
     * for admins that value came from the task JSON rather than the local row.
     */
    public  void saveData(){
        JSONObject maternalData = mySQLiteHelper.checkMaternalExist(taskID,"");
        if ( maternalData != null && maternalData.length() > 0){
            editID = maternalData.optInt("idMNB");
        }
        else { editID = -1; }


        // Only the 51st and 52nd text arguments carry this screen's answers and all other text
        // slots are empty strings, followed by taskID, userid, 0 and two getDateTime() values.
        Maternal mMaternal = new Maternal("","","","","","","","","","","","","","","","","","","","","","","","","",
                "","","","","","","","","","","","","","","","","","","","","","","","","",
                value1,value2,"","","",taskID,userid,0,getDateTime(),getDateTime());

        // For an existing row (editID 0 or more), editID is passed as both id arguments. Otherwise
        // -1 goes in and insertMateral's return value becomes editID for later saves.
        if (editID >= 0){
            mySQLiteHelper.insertMateral(mMaternal,editID,editID);
        }
        else {
            editID = mySQLiteHelper.insertMateral(mMaternal,editID,-1);
        }
    }

}
