/*
 * Shows a form of 26 checkboxes for one task's dispensary record, restores their states from a
 * stored record, and writes the whole record back to the local database each time a box is
 * toggled. On first view creation the record comes from the activity's selected task for admins,
 * or from MySQLiteHelper.checkDispensaryExist for other users. Each stored "1" or "0" sets both a
 * checkbox and its matching valueN string field. Each checkbox listener updates one valueN field
 * and calls saveData, which finds or creates the database row, stores all valueN fields through a
 * Dispensary object, and recounts the entered fields into isAdded. updateViewPager turns that
 * count into enabling or disabling paging in the hosting ViewPager2Activity, after each save and
 * whenever the page becomes visible.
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
import com.example.ozoqo.employeetracking.Models2.Dispensary;
import com.example.ozoqo.employeetracking.R;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Depends on the host being a ViewPager2Activity: it reads that class's static taskID, myUserID,
 * isAdmin and selectedTask, and casts getActivity() to call enableViewPager or disableViewPager.
 */
public class DispensaryDSFragment3 extends ParentFragment {

    @view
    public RelativeLayout mainLayout;
    @view
    public RecyclerView recyclerView;
    @view
    public AppCompatTextView tvEmpty;
    @view
    public FloatingActionButton floatingBtn;
    @view
    public SwipeRefreshLayout swipeRefresh;
    @view
    public CardView centerProgressCard;
    @view
    public CardView centerProgressCard2;

    @view
    public AppCompatEditText etServiceName;
    /**
     * Each checkbox below pairs with one valueN field and one ...ChkBoxDDS key, and the pairing is
     * set by the code, not by matching names; for example, chkInfusion reads
     * infusionRingerChkBoxDDS and chkSypCotrimaxazole uses value44.
     */
    @view
    public CheckBox chkCotrimoxatzole;
    @view
    public CheckBox chkAmoxicillin;
    @view
    public CheckBox chkCiprofloxacin;
    /**
     * chkDoxycycline pairs with value4 and chkSypCotrimaxazole with value44. Wherever the values
     * are listed, value44 sits between value4 and value5.
     */
    @view
    public CheckBox chkDoxycycline,chkSypCotrimaxazole;
    @view
    public CheckBox chkBenzthine;
    @view
    public CheckBox chkAntihypertensives;
    @view
    public CheckBox chkAntidiabetics;
    @view
    public CheckBox chkCondom;
    @view
    public CheckBox chkORS;
    @view
    public CheckBox chkBenzyl;
    @view
    public CheckBox chkFerrous;
    @view
    public CheckBox chkOral;
    @view
    public CheckBox chkMetronidazole;
    @view
    public CheckBox chkInfusion;
    @view
    public CheckBox chkInfusionDextrose;
    @view
    public CheckBox chkInjectionCeftriaxone;
    @view
    public CheckBox chkInjectionGentamycine;
    @view
    public CheckBox chkInjectionMagnesium;
    @view
    public CheckBox chkInjectionPenicillin;
    @view
    public CheckBox chkInjOxytocin;
    @view
    public CheckBox chkInjErgometrine;
    @view
    public CheckBox chkZincTablet;
    @view
    public CheckBox chkAntiSnake;
    @view
    public CheckBox chkAntiRabiesVaccine;
    @view
    public CheckBox chkTetanusToxoid;

    public ArrayList<JSONObject> listData;
    public RecyclerAdapterWithInterface adapter;
    public LinearLayoutManager layoutManager;
    /**
     * Set in onCreateView before any listener that calls saveData is registered, and the same
     * instance serves every later save.
     */
    public MySQLiteHelper mySQLiteHelper;
    int loginID = -1;
    int updateFlag = -1;
    ArrayList<JSONObject> data = new ArrayList<>();
    /**
     * An instance field, so the one-time setup guard in onCreateView resets only when a new
     * fragment instance is made.
     */
    boolean viewCreated = true;
    /**
     * taskID and userid are overwritten from ViewPager2Activity in onCreateView, so these defaults
     * matter only before that. isAdded counts stored fields that isEntered accepts. It starts at
     * 0, so a visibility call before any restore disables paging.
     */
    int userid = -1, hfID = -1, isDataSynced = -1, taskID = 1, isAdded = 0;
    public String hfName = "", district = "", type = "", date = "-1", endDate = "-1", firstname = "", lastname = "";
    /**
     * Each valueN holds "1" or "0" for one checkbox and starts at "0". saveData writes all of them
     * at once, so every field must track its box even when that box is not the one toggled. That
     * is why restoring sets the field together with the box.
     */
    String value1 = "0", value2 = "0", value3 = "0", value4 = "0",value44 = "0", value5 = "0", value6 = "0", value7 = "0", value8 = "0", value9 = "0",
            value10 = "0", value11 = "0", value12 = "0", value13 = "0", value14 = "0", value15 = "0", value16 = "0", value17 = "0", value18 = "0",
            value19 = "0", value20 = "0", value21 = "0", value22 = "0", value23 = "0", value24 = "0", value25 = "0";
    /**
     * Row id of the stored record, or -1 when none is known. saveData treats any value of 0 or
     * more as an existing row to update, and optInt on a missing idDDS yields 0.
     */
    int editID;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The inflate, restore and listener setup run only while viewCreated is true. After the
        // first pass, a later call skips straight to returning the same mFragView.
        if (viewCreated) {

            // Inflated with attachToRoot false so the caller attaches it. It is kept in mFragView
            // so that repeat calls can return it.
            mFragView = inflater.inflate(R.layout.dispensary_ds_fragment3, container, false);
            // Must run after mFragView is set and before the checkbox fields are used below.
            initAnnotation(this);
            setHasOptionsMenu(true);
            // Built from the activity, so this setup has to run while the fragment is attached.
            mySQLiteHelper = new MySQLiteHelper(getActivity());
            // Both come from static fields on ViewPager2Activity, so they reflect whatever that
            // activity set before this page was created. userid is written into every saved
            // Dispensary along with taskID.
            taskID = ViewPager2Activity.taskID;
            userid = ViewPager2Activity.myUserID;

            JSONObject taskDetail;
            // Admins read the record embedded in the selected task's JSON under "Dispensary".
            // optJSONObject gives null when that key is absent or not an object, which leads to
            // the branch that sets editID to -1.
            if (ViewPager2Activity.isAdmin == 1) {
                taskDetail = ViewPager2Activity.selectedTask.optJSONObject("Dispensary");
            } else {
                // Other users read the stored row for this task. saveData repeats this exact
                // lookup, so both sides see the same record.
                taskDetail = mySQLiteHelper.checkDispensaryExist(taskID,"");
            }

            // An empty JSONObject is handled like null: nothing is restored and editID becomes -1.
            if (taskDetail != null && taskDetail.length() > 0) {

                // Remembers which row was loaded, although saveData re-reads it from the database
                // before each write.
                editID = taskDetail.optInt("idDDS");

                // Every block below follows one pattern. A value that isEntered accepts raises
                // isAdded by one. Then exactly "1" checks the box and "0" clears it, and each also
                // sets the value field. Any other accepted value is counted but leaves the box and
                // its field at their defaults.
                if (isEntered(taskDetail.optString("cotrimoxatzoleChkBoxDDS"))) {
                    // On first creation isAdded starts at 0, so after all 26 blocks it equals the
                    // number of accepted fields. For example, if isEntered accepts three stored
                    // fields, isAdded ends at 3 whether those hold "1" or "0".
                    isAdded++;
                    // The comparison is exact, so a stored "true" or " 1" is counted above but
                    // does not check the box.
                    if (taskDetail.optString("cotrimoxatzoleChkBoxDDS").equals("1")) {
                        value1 = "1";
                        // setChecked runs before any listener is attached further down, so
                        // restoring a box does not trigger saveData. Attaching listeners first
                        // would write the record back once for every box switched on during
                        // restore.
                        chkCotrimoxatzole.setChecked(true);
                    } else if (taskDetail.optString("cotrimoxatzoleChkBoxDDS").equals("0")) {
                        value1 = "0";
                        // Cleared explicitly so the box matches a stored "0" whatever its initial
                        // state from the layout.
                        chkCotrimoxatzole.setChecked(false);
                    }
                }
                if (isEntered(taskDetail.optString("amoxicillinChkBoxDDS"))) {
                    isAdded++;
                    if (taskDetail.optString("amoxicillinChkBoxDDS").equals("1")) {
                        value2 = "1";
                        chkAmoxicillin.setChecked(true);
                    } else if (taskDetail.optString("amoxicillinChkBoxDDS").equals("0")) {
                        value2 = "0";
                        chkAmoxicillin.setChecked(false);
                    }
                }
                if (isEntered(taskDetail.optString("ciprofloxacinChkBoxDDS"))) {
                    isAdded++;
                    if (taskDetail.optString("ciprofloxacinChkBoxDDS").equals("1")) {
                        value3 = "1";
                        chkCiprofloxacin.setChecked(true);
                    } else if (taskDetail.optString("ciprofloxacinChkBoxDDS").equals("0")) {
                        value3 = "0";
                        chkCiprofloxacin.setChecked(false);
                    }
                }
                if (isEntered(taskDetail.optString("doxycyclineChkBoxDDS"))) {
                    isAdded++;
                    if (taskDetail.optString("doxycyclineChkBoxDDS").equals("1")) {
                        value4 = "1";
                        chkDoxycycline.setChecked(true);
                    } else if (taskDetail.optString("doxycyclineChkBoxDDS").equals("0")) {
                        value4 = "0";
                        chkDoxycycline.setChecked(false);
                    }
                }
                // This key drives chkSypCotrimaxazole and value44, the field placed right after
                // value4 in the Dispensary built by saveData.
                if (isEntered(taskDetail.optString("sypCotrimaxazoleChkBoxDDS"))) {
                    isAdded++;
                    if (taskDetail.optString("sypCotrimaxazoleChkBoxDDS").equals("1")) {
                        value44 = "1";
                        chkSypCotrimaxazole.setChecked(true);
                    } else if (taskDetail.optString("sypCotrimaxazoleChkBoxDDS").equals("0")) {
                        value44 = "0";
                        chkSypCotrimaxazole.setChecked(false);
                    }
                }
                if (isEntered(taskDetail.optString("benzthineChkBoxDDS"))) {
                    isAdded++;
                    if (taskDetail.optString("benzthineChkBoxDDS").equals("1")) {
                        value5 = "1";
                        chkBenzthine.setChecked(true);
                    } else if (taskDetail.optString("benzthineChkBoxDDS").equals("0")) {
                        value5 = "0";
                        chkBenzthine.setChecked(false);
                    }
                }
                if (isEntered(taskDetail.optString("antihypertensivesChkBoxDDS"))) {
                    isAdded++;
                    if (taskDetail.optString("antihypertensivesChkBoxDDS").equals("1")) {
                        value6 = "1";
                        chkAntihypertensives.setChecked(true);
                    } else if (taskDetail.optString("antihypertensivesChkBoxDDS").equals("0")) {
                        value6 = "0";
                        chkAntihypertensives.setChecked(false);
                    }
                }
                if (isEntered(taskDetail.optString("antidiabeticsChkBoxDDS"))) {
                    isAdded++;
                    if (taskDetail.optString("antidiabeticsChkBoxDDS").equals("1")) {
                        value7 = "1";
                        chkAntidiabetics.setChecked(true);
                    } else if (taskDetail.optString("antidiabeticsChkBoxDDS").equals("0")) {
                        value7 = "0";
                        chkAntidiabetics.setChecked(false);
                    }
                }
                if (isEntered(taskDetail.optString("condomChkBoxDDS"))) {
                    isAdded++;
                    if (taskDetail.optString("condomChkBoxDDS").equals("1")) {
                        value8 = "1";
                        chkCondom.setChecked(true);
                    } else if (taskDetail.optString("condomChkBoxDDS").equals("0")) {
                        value8 = "0";
                        chkCondom.setChecked(false);
                    }
                }
                if (isEntered(taskDetail.optString("orsChkBoxDDS"))) {
                    isAdded++;
                    if (taskDetail.optString("orsChkBoxDDS").equals("1")) {
                        value9 = "1";
                        chkORS.setChecked(true);
                    } else if (taskDetail.optString("orsChkBoxDDS").equals("0")) {
                        value9 = "0";
                        chkORS.setChecked(false);
                    }
                }
                if (isEntered(taskDetail.optString("benzylChkBoxDDS"))) {
                    isAdded++;
                    if (taskDetail.optString("benzylChkBoxDDS").equals("1")) {
                        value10 = "1";
                        chkBenzyl.setChecked(true);
                    } else if (taskDetail.optString("benzylChkBoxDDS").equals("0")) {
                        value10 = "0";
                        chkBenzyl.setChecked(false);
                    }
                }
                if (isEntered(taskDetail.optString("ferrousChkBoxDDS"))) {
                    isAdded++;
                    if (taskDetail.optString("ferrousChkBoxDDS").equals("1")) {
                        value11 = "1";
                        chkFerrous.setChecked(true);
                    } else if (taskDetail.optString("ferrousChkBoxDDS").equals("0")) {
                        value11 = "0";
                        chkFerrous.setChecked(false);
                    }
                }
                if (isEntered(taskDetail.optString("oralChkBoxDDS"))) {
                    isAdded++;
                    if (taskDetail.optString("oralChkBoxDDS").equals("1")) {
                        value12 = "1";
                        chkOral.setChecked(true);
                    } else if (taskDetail.optString("oralChkBoxDDS").equals("0")) {
                        value12 = "0";
                        chkOral.setChecked(false);
                    }
                }
                if (isEntered(taskDetail.optString("metronidazoleChkBoxDDS"))) {
                    isAdded++;
                    if (taskDetail.optString("metronidazoleChkBoxDDS").equals("1")) {
                        value13 = "1";
                        chkMetronidazole.setChecked(true);
                    } else if (taskDetail.optString("metronidazoleChkBoxDDS").equals("0")) {
                        value13 = "0";
                        chkMetronidazole.setChecked(false);
                    }
                }
                // infusionRingerChkBoxDDS is bound to the chkInfusion box and value14.
                if (isEntered(taskDetail.optString("infusionRingerChkBoxDDS"))) {
                    isAdded++;
                    if (taskDetail.optString("infusionRingerChkBoxDDS").equals("1")) {
                        value14 = "1";
                        chkInfusion.setChecked(true);
                    } else if (taskDetail.optString("infusionRingerChkBoxDDS").equals("0")) {
                        value14 = "0";
                        chkInfusion.setChecked(false);
                    }
                }
                if (isEntered(taskDetail.optString("infusionDextroseChkBoxDDS"))) {
                    isAdded++;
                    if (taskDetail.optString("infusionDextroseChkBoxDDS").equals("1")) {
                        value15 = "1";
                        chkInfusionDextrose.setChecked(true);
                    } else if (taskDetail.optString("infusionDextroseChkBoxDDS").equals("0")) {
                        value15 = "0";
                        chkInfusionDextrose.setChecked(false);
                    }
                }
                if (isEntered(taskDetail.optString("injectionCeftriaxoneChkBoxDDS"))) {
                    isAdded++;
                    if (taskDetail.optString("injectionCeftriaxoneChkBoxDDS").equals("1")) {
                        value16 = "1";
                        chkInjectionCeftriaxone.setChecked(true);
                    } else if (taskDetail.optString("injectionCeftriaxoneChkBoxDDS").equals("0")) {
                        value16 = "0";
                        chkInjectionCeftriaxone.setChecked(false);
                    }
                }
                if (isEntered(taskDetail.optString("injectionGentamycineChkBoxDDS"))) {
                    isAdded++;
                    if (taskDetail.optString("injectionGentamycineChkBoxDDS").equals("1")) {
                        value17 = "1";
                        chkInjectionGentamycine.setChecked(true);
                    } else if (taskDetail.optString("injectionGentamycineChkBoxDDS").equals("0")) {
                        value17 = "0";
                        chkInjectionGentamycine.setChecked(false);
                    }
                }
                if (isEntered(taskDetail.optString("injectionMagnesiumChkBoxDDS"))) {
                    isAdded++;
                    if (taskDetail.optString("injectionMagnesiumChkBoxDDS").equals("1")) {
                        value18 = "1";
                        chkInjectionMagnesium.setChecked(true);
                    } else if (taskDetail.optString("injectionMagnesiumChkBoxDDS").equals("0")) {
                        value18 = "0";
                        chkInjectionMagnesium.setChecked(false);
                    }
                }
                if (isEntered(taskDetail.optString("injectionPenicillinChkBoxDDS"))) {
                    isAdded++;
                    if (taskDetail.optString("injectionPenicillinChkBoxDDS").equals("1")) {
                        value19 = "1";
                        chkInjectionPenicillin.setChecked(true);
                    } else if (taskDetail.optString("injectionPenicillinChkBoxDDS").equals("0")) {
                        value19 = "0";
                        chkInjectionPenicillin.setChecked(false);
                    }
                }
                if (isEntered(taskDetail.optString("injOxytocinChkBoxDDS"))) {
                    isAdded++;
                    if (taskDetail.optString("injOxytocinChkBoxDDS").equals("1")) {
                        value20 = "1";
                        chkInjOxytocin.setChecked(true);
                    } else if (taskDetail.optString("injOxytocinChkBoxDDS").equals("0")) {
                        value20 = "0";
                        chkInjOxytocin.setChecked(false);
                    }
                }
                if (isEntered(taskDetail.optString("injErgometrineChkBoxDDS"))) {
                    isAdded++;
                    if (taskDetail.optString("injErgometrineChkBoxDDS").equals("1")) {
                        value21 = "1";
                        chkInjErgometrine.setChecked(true);
                    } else if (taskDetail.optString("injErgometrineChkBoxDDS").equals("0")) {
                        value21 = "0";
                        chkInjErgometrine.setChecked(false);
                    }
                }
                if (isEntered(taskDetail.optString("zincTabletChkBoxDDS"))) {
                    isAdded++;
                    if (taskDetail.optString("zincTabletChkBoxDDS").equals("1")) {
                        value22 = "1";
                        chkZincTablet.setChecked(true);
                    } else if (taskDetail.optString("zincTabletChkBoxDDS").equals("0")) {
                        value22 = "0";
                        chkZincTablet.setChecked(false);
                    }
                }
                if (isEntered(taskDetail.optString("antiSnakeChkBoxDDS"))) {
                    isAdded++;
                    if (taskDetail.optString("antiSnakeChkBoxDDS").equals("1")) {
                        value23 = "1";
                        chkAntiSnake.setChecked(true);
                    } else if (taskDetail.optString("antiSnakeChkBoxDDS").equals("0")) {
                        value23 = "0";
                        chkAntiSnake.setChecked(false);
                    }
                }
                if (isEntered(taskDetail.optString("antiRabiesVaccineChkBoxDDS"))) {
                    isAdded++;
                    if (taskDetail.optString("antiRabiesVaccineChkBoxDDS").equals("1")) {
                        value24 = "1";
                        chkAntiRabiesVaccine.setChecked(true);
                    } else if (taskDetail.optString("antiRabiesVaccineChkBoxDDS").equals("0")) {
                        value24 = "0";
                        chkAntiRabiesVaccine.setChecked(false);
                    }
                }
                // This is the last of the 26 restored keys. saveData's recount checks the same 26
                // keys, so any new key needs a block here, a check there, a valueN field, a
                // listener and a Dispensary argument.
                if (isEntered(taskDetail.optString("tetanusToxoidChkBoxDDS"))) {
                    isAdded++;
                    if (taskDetail.optString("tetanusToxoidChkBoxDDS").equals("1")) {
                        value25 = "1";
                        chkTetanusToxoid.setChecked(true);
                    } else if (taskDetail.optString("tetanusToxoidChkBoxDDS").equals("0")) {
                        value25 = "0";
                        chkTetanusToxoid.setChecked(false);
                    }
                }
            } else {
                // -1 tells saveData no row is known yet. saveData still checks the database again
                // before deciding to insert.
                editID = -1;
            }

            // Listeners are attached only after every box has its restored state. Each one copies
            // the new checked state into its own valueN field as "1" or "0" and then saves the
            // full record, so one tap writes all 26 fields and recounts isAdded.
            chkCotrimoxatzole.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        value1 = "1";
                        // A toggle on and back off causes two full writes, the second restoring
                        // "0" for this field.
                        saveData();
                    } else {
                        value1 = "0";
                        saveData();
                    }
                }
            });

            // Each listener touches only its own value field, so no two boxes share a valueN.
            chkAmoxicillin.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        value2 = "1";
                        saveData();
                    } else {
                        value2 = "0";
                        saveData();
                    }
                }
            });

            chkCiprofloxacin.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        value3 = "1";
                        saveData();
                    } else {
                        value3 = "0";
                        saveData();
                    }
                }
            });

            chkDoxycycline.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        value4 = "1";
                        saveData();
                    } else {
                        value4 = "0";
                        saveData();
                    }
                }
            });

            // Writes value44 rather than a field numbered after value4. saveData passes value44
            // right after value4 when building the Dispensary.
            chkSypCotrimaxazole.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        value44 = "1";
                        saveData();
                    } else {
                        value44 = "0";
                        saveData();
                    }
                }
            });

            chkBenzthine.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        value5 = "1";
                        saveData();
                    } else {
                        value5 = "0";
                        saveData();
                    }
                }
            });

            chkAntihypertensives.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        value6 = "1";
                        saveData();
                    } else {
                        value6 = "0";
                        saveData();
                    }
                }
            });

            chkAntidiabetics.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        value7 = "1";
                        saveData();
                    } else {
                        value7 = "0";
                        saveData();
                    }
                }
            });

            chkCondom.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        value8 = "1";
                        saveData();
                    } else {
                        value8 = "0";
                        saveData();
                    }
                }
            });

            chkORS.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        value9 = "1";
                        saveData();
                    } else {
                        value9 = "0";
                        saveData();
                    }
                }
            });

            chkBenzyl.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        value10 = "1";
                        saveData();
                    } else {
                        value10 = "0";
                        saveData();
                    }
                }
            });

            chkFerrous.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        value11 = "1";
                        saveData();
                    } else {
                        value11 = "0";
                        saveData();
                    }
                }
            });

            chkOral.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        value12 = "1";
                        saveData();
                    } else {
                        value12 = "0";
                        saveData();
                    }
                }
            });

            chkMetronidazole.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        value13 = "1";
                        saveData();
                    } else {
                        value13 = "0";
                        saveData();
                    }
                }
            });

            // chkInfusion drives value14, the same field restored from infusionRingerChkBoxDDS.
            chkInfusion.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        value14 = "1";
                        saveData();
                    } else {
                        value14 = "0";
                        saveData();
                    }
                }
            });

            chkInfusionDextrose.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        value15 = "1";
                        saveData();
                    } else {
                        value15 = "0";
                        saveData();
                    }
                }
            });

            chkInjectionCeftriaxone.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        value16 = "1";
                        saveData();
                    } else {
                        value16 = "0";
                        saveData();
                    }
                }
            });

            chkInjectionGentamycine.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        value17 = "1";
                        saveData();
                    } else {
                        value17 = "0";
                        saveData();
                    }
                }
            });

            chkInjectionMagnesium.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        value18 = "1";
                        saveData();
                    } else {
                        value18 = "0";
                        saveData();
                    }
                }
            });

            chkInjectionPenicillin.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        value19 = "1";
                        saveData();
                    } else {
                        value19 = "0";
                        saveData();
                    }
                }
            });

            chkInjOxytocin.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        value20 = "1";
                        saveData();
                    } else {
                        value20 = "0";
                        saveData();
                    }
                }
            });

            chkInjErgometrine.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        value21 = "1";
                        saveData();
                    } else {
                        value21 = "0";
                        saveData();
                    }
                }
            });

            chkZincTablet.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        value22 = "1";
                        saveData();
                    } else {
                        value22 = "0";
                        saveData();
                    }
                }
            });

            chkAntiSnake.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        value23 = "1";
                        saveData();
                    } else {
                        value23 = "0";
                        saveData();
                    }
                }
            });

            chkAntiRabiesVaccine.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        value24 = "1";
                        saveData();
                    } else {
                        value24 = "0";
                        saveData();
                    }
                }
            });

            // This is the last listener. Each of the 26 checkbox fields now has exactly one.
            chkTetanusToxoid.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        value25 = "1";
                        saveData();
                    } else {
                        value25 = "0";
                        saveData();
                    }
                }
            });

            // admins and already synced records only view the form
            if (ViewPager2Activity.isAdmin == 1) {
                // Runs after the listeners are attached. isAdmin and the sync flag below are
                // checked separately, so either condition alone triggers the call.
                setClickable(mainLayout);
            }

            // isSyncDDS is read from whichever record was loaded above: the embedded admin JSON or
            // the stored row. optInt yields 0 when the key is missing, which skips this call.
            if (taskDetail != null && taskDetail.optInt("isSyncDDS") == 1) {
                setClickable(mainLayout);
            }

            // Cleared last so a later onCreateView skips all setup, including reading the record
            // again and attaching the listeners again.
            viewCreated = false;
        }

        // On a repeat call this returns the view built the first time, with whatever box states
        // have been toggled since.
        return mFragView;

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The pager calls this when the page becomes current or stops being current. It can arrive
        // before onCreateView, while isAdded is still 0.
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser) {
            // Applies this page's paging rule every time it is shown, not only after a save.
            updateViewPager();
        }
    }

    /**
     * Paging past this page is allowed only once at least one field counts as entered. With
     * isAdded at 0 the user stays here. The cast means this fragment only works inside
     * ViewPager2Activity.
     */
    public void updateViewPager() {
        if (isAdded > 0) {
            ((ViewPager2Activity) getActivity()).enableViewPager();
        } else {
            ((ViewPager2Activity) getActivity()).disableViewPager();
        }
    }

    /**
     * Writes the current state of all 26 boxes as one record for taskID, then refreshes isAdded
     * from what was stored. Every checkbox listener calls it, so it runs once per toggle.
     */
    public void saveData() {
        // The row is looked up again rather than relying on editID. A row created since the view
        // was built is then updated instead of being inserted a second time.
        JSONObject taskDetail = mySQLiteHelper.checkDispensaryExist(taskID,"");
        if (taskDetail != null && taskDetail.length() > 0) {
            editID = taskDetail.optInt("idDDS");
        } else {
            editID = -1;
        }
        // The argument order must match the Dispensary constructor. It is two empty strings, then
        // the 26 valueN strings with value44 after value4, then ten empty strings. After those
        // come taskID, userid, a literal 0 and getDateTime() twice.
        Dispensary dispensary = new Dispensary("", "", value1, value2, value3, value4,value44, value5, value6, value7, value8, value9,
                value10, value11, value12, value13, value14, value15, value16, value17, value18, value19,
                value20, value21, value22, value23, value24, value25, "", "", "", "",
                "", "", "", "", "", "", taskID, userid, 0, getDateTime(), getDateTime());

        // With a known row, its id is passed in both id positions. Otherwise -1 is passed, and the
        // id returned by insertDispensary becomes editID.
        if (editID >= 0) {
            mySQLiteHelper.insertDispensary(dispensary, editID, editID);
        } else {
            editID = mySQLiteHelper.insertDispensary(dispensary, editID, -1);
        }

        // Reset before recounting so the total reflects only the row just saved, not the count
        // left by the restore or the previous save.
        isAdded = 0;
        // Read back from the database rather than from the valueN fields, so the count follows
        // what isEntered accepts in the stored row.
        JSONObject taskDetail1 = mySQLiteHelper.checkDispensaryExist(taskID,"");
        // If no row comes back, isAdded stays 0 and updateViewPager is not called, so the pager
        // keeps its current state.
        if (taskDetail1 != null && taskDetail1.length() > 0) {
            // Uses the same 26 keys in the same order as the restore in onCreateView. Each key
            // adds one when isEntered accepts its stored string.
            if (isEntered(taskDetail1.optString("cotrimoxatzoleChkBoxDDS")))
                isAdded++;
            if (isEntered(taskDetail1.optString("amoxicillinChkBoxDDS")))
                isAdded++;
            if (isEntered(taskDetail1.optString("ciprofloxacinChkBoxDDS")))
                isAdded++;
            if (isEntered(taskDetail1.optString("doxycyclineChkBoxDDS")))
                isAdded++;
            // sypCotrimaxazoleChkBoxDDS is counted too, so the total can reach 26.
            if (isEntered(taskDetail1.optString("sypCotrimaxazoleChkBoxDDS")))
                isAdded++;
            if (isEntered(taskDetail1.optString("benzthineChkBoxDDS")))
                isAdded++;
            if (isEntered(taskDetail1.optString("antihypertensivesChkBoxDDS")))
                isAdded++;
            if (isEntered(taskDetail1.optString("antidiabeticsChkBoxDDS")))
                isAdded++;
            if (isEntered(taskDetail1.optString("condomChkBoxDDS")))
                isAdded++;
            if (isEntered(taskDetail1.optString("orsChkBoxDDS")))
                isAdded++;
            if (isEntered(taskDetail1.optString("benzylChkBoxDDS")))
                isAdded++;
            if (isEntered(taskDetail1.optString("ferrousChkBoxDDS")))
                isAdded++;
            if (isEntered(taskDetail1.optString("oralChkBoxDDS")))
                isAdded++;
            if (isEntered(taskDetail1.optString("metronidazoleChkBoxDDS")))
                isAdded++;
            if (isEntered(taskDetail1.optString("infusionRingerChkBoxDDS")))
                isAdded++;
            if (isEntered(taskDetail1.optString("infusionDextroseChkBoxDDS")))
                isAdded++;
            if (isEntered(taskDetail1.optString("injectionCeftriaxoneChkBoxDDS")))
                isAdded++;
            if (isEntered(taskDetail1.optString("injectionGentamycineChkBoxDDS")))
                isAdded++;
            if (isEntered(taskDetail1.optString("injectionMagnesiumChkBoxDDS")))
                isAdded++;
            if (isEntered(taskDetail1.optString("injectionPenicillinChkBoxDDS")))
                isAdded++;
            if (isEntered(taskDetail1.optString("injOxytocinChkBoxDDS")))
                isAdded++;
            if (isEntered(taskDetail1.optString("injErgometrineChkBoxDDS")))
                isAdded++;
            if (isEntered(taskDetail1.optString("zincTabletChkBoxDDS")))
                isAdded++;
            if (isEntered(taskDetail1.optString("antiSnakeChkBoxDDS")))
                isAdded++;
            if (isEntered(taskDetail1.optString("antiRabiesVaccineChkBoxDDS")))
                isAdded++;
            if (isEntered(taskDetail1.optString("tetanusToxoidChkBoxDDS")))
                isAdded++;
            // For example, 4 accepted fields give isAdded 4 and enable paging, while none give 0
            // and disable it.
            updateViewPager();
        }
    }

}
