/*
 * Shows a yes/no family planning question with twelve method checkboxes and writes every change
 * straight to local SQLite storage as a Maternal record keyed by the host activity's task ID. On
 * the first view build it loads the existing record and copies its "1"/"0" flags into the radio
 * buttons, the checkboxes and the value fields. For admins that record comes from the activity's
 * static selected task, and for everyone else it comes from MySQLiteHelper. Listeners are attached
 * only after that restore, so restoring never triggers a save. Each radio tap or checkbox change
 * sets one value field and calls saveData, which looks the task's row up again and either updates
 * it or inserts a new one.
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
import android.widget.CheckBox;
import android.widget.CompoundButton;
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

public class MaternalNBFragment21 extends ParentFragment {
    @view
    public RecyclerView recyclerView;
    public
    RecyclerAdapterWithInterface adapter;
    @view
    public AppCompatTextView tvEmpty;
    @view
    public SwipeRefreshLayout swipeRefresh;
    @view
    public FloatingActionButton floatingBtn;
    @view
    public RelativeLayout mainLayout;
    @view
    public
    CardView centerProgressCard;
    @view
    public
    CardView centerProgressCard2;

    @view
    public AppCompatEditText essentialEdtTv;
    /**
     * These record the answer in value as "1" for yes or "0" for no, and choosing no also hides
     * and clears layoutCheckbox.
     */
    @view
    public AppCompatRadioButton yesRB,noRB;
    @view
    public LinearLayout layoutCheckbox;
    /**
     * In declared order the twelve boxes map to value1..value12 and to the stored keys condom,
     * coc, pop, ecp, dmpa, net, lucdCT, lucdMT, jadelle, implanon, tubal and vasectomy, each with
     * the ChkBoxMNB suffix.
     */
    @view
    public CheckBox chkCondom,chkCOC,chkPOP,chkECP,chkDMPA,chkNET,chkIUCD,chkIUCDMT,chkJadelle,chkImplanon,chkTubal,chkVasectomy;

    int loginID = -1;
    int updateFlag = -1;
    public LinearLayoutManager layoutManager;
    public ArrayList<JSONObject> listData;
    ArrayList<JSONObject> data = new ArrayList<JSONObject>();
    boolean viewCreated = true;
    public MySQLiteHelper mySQLiteHelper;
    int userid = -1;
    int hfID = -1;
    int isDataSynced = -1;
    /**
     * The default 1 is overwritten with the host activity's taskID in onCreateView before any read
     * or save, so every lookup and write uses the activity's task.
     */
    int taskID = 1;

    public String  hfName  = "";
    public String  district = "";
    public String  type = "";
    public String  date = "-1";
    public String  endDate = "-1";
    public String firstname = "";
    public String lastname = "";

    /**
     * This holds the family planning answer: "" until a radio button is tapped, then "1" or "0".
     * It is passed to Maternal just before value1.
     */
    String value = "";
    /**
     * value1 to value12 hold "1" for a ticked method and "0" otherwise. They start at "0", so a
     * box that is never touched is saved as "0".
     */
    String value1 = "0";
    String value2 = "0";
    String value3 = "0";
    String value4 = "0";
    String value5 = "0";
    String value6 = "0";
    String value7 = "0";
    String value8 = "0";
    String value9 = "0";
    String value10 = "0";
    String value11 = "0";
    String value12 = "0";

    /**
     * This is the row id of this task's stored Maternal record, or -1 when none exists; saveData
     * recomputes it before every write.
     */
    int editID;

    @Override
    @Nullable
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // viewCreated is true only until the first full setup finishes. Later calls skip
        // inflation, restore and listener wiring, so they keep the current widget state instead of
        // reloading from storage.
        if (viewCreated) {
            mFragView = inflater.inflate(R.layout.maternal_nb_fragment21, container, false);
            initAnnotation(this);
            setHasOptionsMenu(true);
            // The list is hidden by default; only a stored or tapped "yes" makes it visible.
            layoutCheckbox.setVisibility(View.GONE);

            // saveData uses this helper instance and is only reached through listeners attached
            // further down, so it never runs before this assignment.
            mySQLiteHelper = new MySQLiteHelper(getActivity());

            JSONObject selectedObj = null;
            // The cast requires the host to be ViewPager2Activity; any other host throws
            // ClassCastException here.
            ViewPager2Activity act = (ViewPager2Activity) getActivity();
            taskID = act.taskID; userid = act.myUserID;
            // Admins read the "Maternal" entry of the static selectedTask, and optJSONObject
            // yields null when that key is absent. Other users read the local database row for
            // taskID.
            if(ViewPager2Activity.isAdmin==1){
                ViewPager2Activity act1 = (ViewPager2Activity) getActivity();
                selectedObj = ViewPager2Activity.selectedTask.optJSONObject("Maternal");
            }else {
                selectedObj = mySQLiteHelper.checkMaternalExist(taskID,"");
            }

            // The restore runs only for a non-empty object; null or {} leaves every widget at its
            // layout default and sets editID to -1.
            if(selectedObj!=null && selectedObj.length()>0){
                editID = selectedObj.optInt("idMNB");

                // A stored "0" hides the list and unticks every box, and no save happens because
                // the checkbox listeners are not attached yet. A value other than "1" or "0"
                // changes nothing.
                if(isEntered(selectedObj.optString("familyPlanningYesMNB"))){
                    if(selectedObj.optString("familyPlanningYesMNB").equals("1")) {
                        yesRB.setChecked(true);
                        layoutCheckbox.setVisibility(View.VISIBLE);
                    }else if(selectedObj.optString("familyPlanningYesMNB").equals("0")) {
                        noRB.setChecked(true);
                        layoutCheckbox.setVisibility(View.GONE);
                        chkCondom.setChecked(false);chkCOC.setChecked(false);chkPOP.setChecked(false);chkECP.setChecked(false);chkDMPA.setChecked(false);chkNET.setChecked(false);chkIUCD.setChecked(false);chkIUCDMT.setChecked(false);chkJadelle.setChecked(false);chkImplanon.setChecked(false);chkTubal.setChecked(false);chkVasectomy.setChecked(false);
                    }
                }
                // Every flag block follows the same pattern. "1" ticks the box and sets its value
                // field to "1", and "0" unticks it and sets "0". A missing key, for which
                // optString gives "", or any other string leaves both at their defaults.
                if(isEntered(selectedObj.optString("condomChkBoxMNB"))){
                    if(selectedObj.optString("condomChkBoxMNB").equals("1")) {
                        value1 = "1";
                        chkCondom.setChecked(true);
                    }else if(selectedObj.optString("condomChkBoxMNB").equals("0")) {
                        value1 = "0";
                        chkCondom.setChecked(false);
                    }
                }
                if(isEntered(selectedObj.optString("cocChkBoxMNB"))){
                    if(selectedObj.optString("cocChkBoxMNB").equals("1")) {
                        value2 = "1";
                        chkCOC.setChecked(true);
                    }else if(selectedObj.optString("cocChkBoxMNB").equals("0")) {
                        value2 = "0";
                        chkCOC.setChecked(false);
                    }
                }
                if(isEntered(selectedObj.optString("popChkBoxMNB"))){
                    if(selectedObj.optString("popChkBoxMNB").equals("1")) {
                        value3 = "1";
                        chkPOP.setChecked(true);
                    }else if(selectedObj.optString("popChkBoxMNB").equals("0")) {
                        value3 = "0";
                        chkPOP.setChecked(false);
                    }
                }
                if(isEntered(selectedObj.optString("ecpChkBoxMNB"))){
                    if(selectedObj.optString("ecpChkBoxMNB").equals("1")) {
                        value4 = "1";
                        chkECP.setChecked(true);
                    }else if(selectedObj.optString("ecpChkBoxMNB").equals("0")) {
                        value4 = "0";
                        chkECP.setChecked(false);
                    }
                }
                if(isEntered(selectedObj.optString("dmpaChkBoxMNB"))){
                    if(selectedObj.optString("dmpaChkBoxMNB").equals("1")) {
                        value5 = "1";
                        chkDMPA.setChecked(true);
                    }else if(selectedObj.optString("dmpaChkBoxMNB").equals("0")) {
                        value5 = "0";
                        chkDMPA.setChecked(false);
                    }
                }
                if(isEntered(selectedObj.optString("netChkBoxMNB"))){
                    if(selectedObj.optString("netChkBoxMNB").equals("1")) {
                        value6 = "1";
                        chkNET.setChecked(true);
                    }else if(selectedObj.optString("netChkBoxMNB").equals("0")) {
                        value6 = "0";
                        chkNET.setChecked(false);
                    }
                }
                // The stored key lucdCTChkBoxMNB drives chkIUCD and value7, and lucdMTChkBoxMNB
                // below drives chkIUCDMT and value8.
                if(isEntered(selectedObj.optString("lucdCTChkBoxMNB"))){
                    if(selectedObj.optString("lucdCTChkBoxMNB").equals("1")) {
                        value7 = "1";
                        chkIUCD.setChecked(true);
                    }else if(selectedObj.optString("lucdCTChkBoxMNB").equals("0")) {
                        value7 = "0";
                        chkIUCD.setChecked(false);
                    }
                }
                if(isEntered(selectedObj.optString("lucdMTChkBoxMNB"))){
                    if(selectedObj.optString("lucdMTChkBoxMNB").equals("1")) {
                        value8 = "1";
                        chkIUCDMT.setChecked(true);
                    }else if(selectedObj.optString("lucdMTChkBoxMNB").equals("0")) {
                        value8 = "0";
                        chkIUCDMT.setChecked(false);
                    }
                }
                if(isEntered(selectedObj.optString("jadelleChkBoxMNB"))){
                    if(selectedObj.optString("jadelleChkBoxMNB").equals("1")) {
                        value9 = "1";
                        chkJadelle.setChecked(true);
                    }else if(selectedObj.optString("jadelleChkBoxMNB").equals("0")) {
                        value9 = "0";
                        chkJadelle.setChecked(false);
                    }
                }
                if(isEntered(selectedObj.optString("implanonChkBoxMNB"))){
                    if(selectedObj.optString("implanonChkBoxMNB").equals("1")) {
                        value10 = "1";
                        chkImplanon.setChecked(true);
                    }else if(selectedObj.optString("implanonChkBoxMNB").equals("0")) {
                        value10 = "0";
                        chkImplanon.setChecked(false);
                    }
                }
                if(isEntered(selectedObj.optString("tubalChkBoxMNB"))){
                    if(selectedObj.optString("tubalChkBoxMNB").equals("1")) {
                        value11 = "1";
                        chkTubal.setChecked(true);
                    }else if(selectedObj.optString("tubalChkBoxMNB").equals("0")) {
                        value11 = "0";
                        chkTubal.setChecked(false);
                    }
                }
                if(isEntered(selectedObj.optString("vasectomyChkBoxMNB"))){
                    if(selectedObj.optString("vasectomyChkBoxMNB").equals("1")) {
                        value12 = "1";
                        chkVasectomy.setChecked(true);
                    }else if(selectedObj.optString("vasectomyChkBoxMNB").equals("0")) {
                        value12 = "0";
                        chkVasectomy.setChecked(false);
                    }
                }
            }else{
                // -1 marks that no record exists yet, though saveData queries the database again
                // before its first write anyway.
                editID = -1;
            }

            // These are click listeners, so only a user tap saves the answer; programmatic
            // setChecked calls on the radio buttons do not reach them. A yes tap saves before
            // showing the method list.
            yesRB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    value = "1";
                    saveData();
                    layoutCheckbox.setVisibility(View.VISIBLE);
                }
            });

            // This saves "0" first and then unticks every box. Each box that was ticked fires its
            // checked-change listener, which sets its value to "0" and saves again, while boxes
            // already unticked fire nothing. Example: with Condom and DMPA ticked, tapping no
            // makes three saves, and the last one has value1 and value5 both "0".
            noRB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    value = "0";
                    saveData();
                    layoutCheckbox.setVisibility(View.GONE);
                    chkCondom.setChecked(false);chkCOC.setChecked(false);chkPOP.setChecked(false);chkECP.setChecked(false);chkDMPA.setChecked(false);chkNET.setChecked(false);chkIUCD.setChecked(false);chkIUCDMT.setChecked(false);chkJadelle.setChecked(false);chkImplanon.setChecked(false);chkTubal.setChecked(false);chkVasectomy.setChecked(false);
                }
            });

            // Each checkbox listener copies its state into its value field and saves at once. One
            // tick or untick therefore makes one database write carrying all thirteen current
            // values.
            chkCondom.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if(b){
                        value1 = "1";
                        saveData();
                    }else{
                        value1 = "0";
                        saveData();
                    }
                }
            });
            chkCOC.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if(b){
                        value2 = "1";
                        saveData();
                    }else{
                        value2 = "0";
                        saveData();
                    }
                }
            });
            chkPOP.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if(b){
                        value3 = "1";
                        saveData();
                    }else{
                        value3 = "0";
                        saveData();
                    }
                }
            });
            chkECP.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if(b){
                        value4 = "1";
                        saveData();
                    }else{
                        value4 = "0";
                        saveData();
                    }
                }
            });
            chkDMPA.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if(b){
                        value5 = "1";
                        saveData();
                    }else{
                        value5 = "0";
                        saveData();
                    }
                }
            });
            chkNET.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if(b){
                        value6 = "1";
                        saveData();
                    }else{
                        value6 = "0";
                        saveData();
                    }
                }
            });
            chkIUCD.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if(b){
                        value7 = "1";
                        saveData();
                    }else{
                        value7 = "0";
                        saveData();
                    }
                }
            });
            chkIUCDMT.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if(b){
                        value8 = "1";
                        saveData();
                    }else{
                        value8 = "0";
                        saveData();
                    }
                }
            });
            chkJadelle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if(b){
                        value9 = "1";
                        saveData();
                    }else{
                        value9 = "0";
                        saveData();
                    }
                }
            });
            chkImplanon.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if(b){
                        value10 = "1";
                        saveData();
                    }else{
                        value10 = "0";
                        saveData();
                    }
                }
            });
            chkTubal.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if(b){
                        value11 = "1";
                        saveData();
                    }else{
                        value11 = "0";
                        saveData();
                    }
                }
            });
            // This is the last of the twelve identical listeners; chkVasectomy maps to value12,
            // the final method argument passed to Maternal in saveData.
            chkVasectomy.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if(b){
                        value12 = "1";
                        saveData();
                    }else{
                        value12 = "0";
                        saveData();
                    }
                }
            });

            ViewPager2Activity act1 = (ViewPager2Activity) getActivity();
            // Admins get setClickable applied to the whole main layout; the check below applies it
            // again when the loaded record has isSyncMNB set to 1.
            if(ViewPager2Activity.isAdmin==1){
                setClickable(mainLayout);
            }

            // For admins this flag is read from the selectedTask object, not from the local
            // database.
            if(selectedObj!=null && selectedObj.optInt("isSyncMNB")==1){
                setClickable(mainLayout);
            }

            // Cleared as the last step so that the next onCreateView returns the cached mFragView
            // without rebuilding or re-attaching listeners.
            viewCreated = false;


        }// if condition ends here

        // This returns the view built on the first call, including on calls that skipped setup.
        return mFragView;

    } // oncreateview method ends here

    /**
     * Writes the current answer and method flags for taskID. It always queries MySQLiteHelper,
     * even for admins whose displayed data came from selectedTask. It updates the locally stored
     * row when one exists and inserts one otherwise.
     */
    public void saveData(){

        // The row is looked up again on every save instead of trusting editID, so a row inserted
        // by the previous save is found and updated rather than inserted again.
        JSONObject  selectedObj = mySQLiteHelper.checkMaternalExist(taskID,"");

        if (selectedObj != null && selectedObj.length() > 0) {
            editID = selectedObj.optInt("idMNB");
        }else{
        editID = -1;
        }

        // Only value and value1..value12 carry form data. The 37 leading and 5 following arguments
        // are empty strings, and they are followed by taskID, userid, 0 and getDateTime() twice.
        Maternal data = new Maternal("" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,""
                ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,""  ,"" ,""
                ,""  ,"" ,""  ,""  ,""  ,""  ,""  ,""  ,""  ,""
                ,""  ,""  ,""  ,""  ,""  ,""  ,""
                ,value ,value1, value2, value3, value4, value5, value6, value7, value8, value9, value10, value11, value12,"" ,"" ,"" ,"" ,"" , taskID , userid,0, getDateTime(), getDateTime());

        // With a record, insertMateral gets its id as both id arguments; without one it gets -1
        // twice and its return value becomes editID. Example: the first Condom tick on a new task
        // inserts a row and keeps the returned id. A following COC tick finds that row through
        // checkMaternalExist and passes its id.
        if(editID>=0){
            mySQLiteHelper.insertMateral(data,editID,editID);
        }else {
            editID = mySQLiteHelper.insertMateral(data,editID,-1);
        }

    }

} // fragment class ends here
