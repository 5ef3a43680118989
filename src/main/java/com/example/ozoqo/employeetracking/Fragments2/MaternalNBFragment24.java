/*
 * Shows one yes/no question for the maternal record of the current task, saves each answer to
 * local SQLite at once, and keeps the activity's pager locked until an answer is stored.
 * onCreateView builds the view once, restores the radio choice from the admin's task JSON or the
 * stored row, and counts an entered answer in isAdded. Each click sets value and calls saveData,
 * which writes the record, re-reads it and recomputes isAdded. updateViewPager runs after saves
 * and whenever the page becomes visible, and it enables the pager only when isAdded is 1.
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
import com.example.ozoqo.employeetracking.Models2.Maternal;
import com.example.ozoqo.employeetracking.R;

import java.util.ArrayList;

import org.json.JSONObject;

public class MaternalNBFragment24 extends ParentFragment {

    int loginID = -1;


    int updateFlag = -1;
    ArrayList<JSONObject> data = new ArrayList<>();
    public RecyclerAdapterWithInterface adapter;
    boolean viewCreated = true;

    int userid = -1;
    int hfID = -1;
    int isDataSynced = -1;
    int taskID = 1;
    /**
     * Set to 1 when hcpsTreatingYesMNB holds an entered value and 0 otherwise; updateViewPager
     * uses it to choose between enabling and disabling the pager.
     */
    int isAdded = 0;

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
    public AppCompatEditText essentialEdtTv;

    @view
    public AppCompatTextView tvEmpty;

    @view
    public AppCompatRadioButton yesRB;

    @view
    public AppCompatRadioButton noRB;

    /**
     * idMNB of the stored row for taskID, or -1 when none exists; saveData refreshes it before
     * writing.
     */
    int editID;

    /**
     * Answer from the last radio click, "1" or "0"; it stays empty until the user clicks.
     */
    String value = "";
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        super.onCreateView(inflater, container, savedInstanceState);

        // Inflation, restore and listener setup happen only on the first call. Later calls return
        // the kept mFragView without re-reading storage.
        if(viewCreated) {

            mFragView = inflater.inflate(R.layout.maternal_nb_fragment24, container, false);
            initAnnotation(this);
            setHasOptionsMenu(true);
            mySQLiteHelper = new MySQLiteHelper(getActivity());
            taskID = ((ViewPager2Activity) getActivity()).taskID;
            userid = ((ViewPager2Activity) getActivity()).myUserID;


            JSONObject maternalData = null;
            if ( ((ViewPager2Activity) getActivity()).isAdmin == 1){
                maternalData = ((ViewPager2Activity) getActivity()).selectedTask.optJSONObject("Maternal");

            }
            else {
                maternalData = mySQLiteHelper.checkMaternalExist(taskID,"");
            }
            if ( maternalData != null && maternalData.length() > 0){
                editID = maternalData.optInt("idMNB");
                // Any entered value counts toward isAdded, even one that is neither "1" nor "0".
                // In that case neither button is checked, but the pager is still enabled.
                if ( isEntered(maternalData.optString("hcpsTreatingYesMNB"))){
                    isAdded++;
                    if ( maternalData.optString("hcpsTreatingYesMNB").equals("1")){
                        yesRB.setChecked(true);
                    }
                    else if ( maternalData.optString("hcpsTreatingYesMNB").equals("0")){
                        noRB.setChecked(true);
                    }
                }
            }
            else { editID = -1; }


            // Each click stores its answer at once, so there is no separate save step for this
            // page.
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

            // setClickable is applied to mainLayout for admins and again when the stored record's
            // isSyncMNB is 1.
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
     * The lock is re-applied each time this page becomes visible, so the pager state follows this
     * page's own answer rather than the state left by whichever page was shown before.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if ( isVisibleToUser ){
            updateViewPager();
        }
    }


    /**
     * Any isAdded other than 1, including 0 before an answer, calls disableViewPager.
     */
    public void updateViewPager(){
        if ( isAdded == 1){
            ((ViewPager2Activity) getActivity()).enableViewPager();
        }
        else {
            ((ViewPager2Activity) getActivity()).disableViewPager();
        }
    }


    /**
     * Looks up the stored row first, so editID reflects local storage even if onCreateView took it
     * from the admin task JSON.
     */
    public  void saveData(){
        JSONObject maternalData = mySQLiteHelper.checkMaternalExist(taskID,"");
        if ( maternalData != null && maternalData.length() > 0){
            editID = maternalData.optInt("idMNB");
        }
        else { editID = -1; }


        // Only the 53rd text argument carries this page's answer and the other text slots are
        // empty strings; taskID, userid, 0 and two getDateTime() values follow.
        Maternal mMaternal = new Maternal("","","","","","","","","","","","","","","","","","","","","","","","","",
                "","","","","","","","","","","","","","","","","","","","","","","","","",
                "","",value,"","",taskID,userid,0,getDateTime(),getDateTime());

        // An existing row is passed with editID in both id positions. Otherwise -1 is passed and
        // the returned value is kept as editID.
        if (editID >= 0){
            mySQLiteHelper.insertMateral(mMaternal,editID,editID);
        }
        else {
            editID = mySQLiteHelper.insertMateral(mMaternal,editID,-1);
        }

       // isAdded is recomputed from what storage returns after the write, not from value. For
       // example, after clicking no, if hcpsTreatingYesMNB reads back as "0", isEntered passes,
       // isAdded becomes 1 and the pager is enabled. If the re-read is null or empty, isAdded
       // stays 0 but updateViewPager is skipped, so the pager keeps its previous state.
       isAdded  = 0;
        //Check Condition
        JSONObject maternalData1 = mySQLiteHelper.checkMaternalExist(taskID,"");
        if ( maternalData1 != null && maternalData1.length() > 0){

            //Update Condition
            if ( isEntered(maternalData1.optString("hcpsTreatingYesMNB"))){
                isAdded++;
            }

            //Update ViewPage View
            updateViewPager();
        }
    }
}
