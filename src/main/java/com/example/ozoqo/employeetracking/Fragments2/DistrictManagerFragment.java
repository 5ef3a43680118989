package com.example.ozoqo.employeetracking.Fragments2;

import android.os.Bundle;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import com.example.ozoqo.employeetracking.Activities.MainActivityAfterLogin;
import com.example.ozoqo.employeetracking.Files.ExpandableListAdapter2;
import com.example.ozoqo.employeetracking.Fragments.ParentFragment;
import com.example.ozoqo.employeetracking.Fragments.view;
import com.example.ozoqo.employeetracking.Models.MySQLiteHelper;
import com.example.ozoqo.employeetracking.R;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DistrictManagerFragment extends ParentFragment {

    public LinearLayout navigationLayout;
    public RecyclerView recyclerView;
    @view
    public ExpandableListView expandList;
    @view
    public AppCompatTextView tvTotal;
    @view
    public AppCompatEditText dateEditTv;
    @view
    public AppCompatEditText dateFromEditTv;
    @view
    public AppCompatEditText timeFromEditTv;
    public AppCompatSpinner spinner, spinner1, spinner2, spinner3,spinner4,spinner5,spinner6,spinner7;
    public AppCompatEditText editTv, editTvComment2, editTvComment1, editTvComment;
    AppCompatEditText bedSheetsEdt, lrEdt, expenseRegisterEdt, approvedEdt, unreconciledEdt1,
            stockMedicineEdt, pettyCashEdt, approvedLeaveEdt, unreconciledEdt2, tentativeEdt, localIssunaceEdt,
            totalStaffEdt, absentEdt, acuteEdt, indentEdt, reportingEdt, severeEdt, appreciativeEdt, actionPointsEdt, numberActionPointsEdt,
            officialDutyEdt, polioDutyEdt, pillowEdt, binCardsEdt, mattressesEdt, lastVisitEdt, hwmEdt, infectionPreventionEdt,
            coldChainEdt, casualtyEdt, otEdt, dbisRegisterEdt;
    AppCompatRadioButton randomlyCheckRB1, randomlyCheckRB2, randomlyVisitRB1, randomlyVisitRB2, ambulanceRB1, ambulanceRB2, logBookRB1, logBookRB2,
            drinkingWaterRB1, drinkingWaterRB2, waterServicesRB1, waterServicesRB2, indentRB1,
            expenseRegisterRB1,expenseRegisterRB2,dbisRegisterRB1,dbisRegisterRB2,
            localIssunaceRB1, localIssunaceRB2,indentRB2,pettyCashRB1,pettyCashRB2,
            stockMedicineRB1,stockMedicineRB2, lrRB1, lrRB2,hwmRB1,hwmRB2,
            infectionPreventionRB1,infectionPreventionRB2,mattressesRB1,mattressesRB2,reportingRB1,reportingRB2,
            pillowRB1,pillowRB2,bedSheetsRB1,bedSheetsRB2,binCardsRB1,binCardsRB2,coldChainRB1,coldChainRB2,casualtyRB1,casualtyRB2,
            otRB1,otRB2;
    AppCompatCheckBox powerBackchk1,powerBackchk2,powerBackchk3,
            powerBackchk4, generalCleanlinessChk1,generalCleanlinessChk2,
            generalCleanlinessChk3,dutyRosterChk1,dutyRosterChk2;
    public AppCompatButton addBtn;
    /**
     * "-1" marks a date that has not been set yet.
     */
    public String hfName = "", district = "", type = "", date = "-1", endDate = "-1", firstname = "", lastname = "";
    int userid = -1, editID = -1, hfID = -1, isDataSynced = -1;
    public MySQLiteHelper mySQLiteHelper;
    ArrayList<String> phoneType1, phoneType2, phoneType3, phoneType4, phoneType;
    ExpandableListAdapter2 adapter2;
    public ArrayList<JSONObject> headers = new ArrayList<>();
    public HashMap<String, JSONArray> itemsData = new HashMap<>();
    boolean viewCreated = true;
    int total = 0, taskID = 1;
    int total1 = 0;
    int total2 = 0;
    int total3 = 0;

    boolean update1 = false, update2 = false;

    //for Expandable list
    public int groupPosition2 = -1, groupPositionToOpen = -1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // onCreateView can run again for the same fragment instance. This flag keeps the first
        // view and its state, and only the toolbar title is set on every call.
        if (viewCreated) {

            // Inflate the layout for this fragment
            mFragView = inflater.inflate(R.layout.expandable_layout_fragment, container, false);
            // Runs after inflation and before any @view field, such as expandList or dateEditTv,
            // is read below.
            initAnnotation(this);

            setHasOptionsMenu(true);

            // Without a "taskID" argument the fragment uses task 1.
            if (getArguments() != null && getArguments().containsKey("taskID")) {
                taskID = getArguments().getInt("taskID");
            }

            mySQLiteHelper = new MySQLiteHelper(getActivity());

            // An empty or null result means no stored record for this task, and editID stays -1.
            JSONObject obj = mySQLiteHelper.checkDistrictManagerExist(taskID, "");
            if (obj != null && obj.length() > 0) {
                editID = obj.optInt("idDM");
            } else {
                editID = -1;
            }
            try {
                JSONObject obj1 = new JSONObject();
                obj1.put("componentName", "Visit Plan");
                headers.add(obj1);

                JSONObject obj2 = new JSONObject();
                obj2.put("componentName", "Purpose of Visit");
                headers.add(obj2);

                JSONObject obj3 = new JSONObject();
                obj3.put("componentName", "Attendance");
                headers.add(obj3);

                JSONObject obj4 = new JSONObject();
                obj4.put("componentName", "Randomly check for physical presence of at leat 03 personels");
                headers.add(obj4);

                JSONObject obj5 = new JSONObject();
                obj5.put("componentName", "Approved Leave Applicatons  for staff on leave (On day of visit)");
                headers.add(obj5);

                JSONObject obj6 = new JSONObject();
                obj6.put("componentName", "Duty Roster");
                headers.add(obj6);

                JSONObject obj7 = new JSONObject();
                obj7.put("componentName", "General Cleanliness");
                headers.add(obj7);

                JSONObject obj8 = new JSONObject();
                obj8.put("componentName", "Randomly visit any three of the below areas");
                headers.add(obj8);

                JSONObject obj9 = new JSONObject();
                obj9.put("componentName", "Petty Cash Record updated");
                headers.add(obj9);

                JSONObject obj10 = new JSONObject();
                obj10.put("componentName", "Ambulance");
                headers.add(obj10);

                JSONObject obj11 = new JSONObject();
                obj11.put("componentName", "Log Book of Ambulance updated");
                headers.add(obj11);

                JSONObject obj12 = new JSONObject();
                obj12.put("componentName", "Functional Power Back-up");
                headers.add(obj12);

                JSONObject obj13 = new JSONObject();
                obj13.put("componentName", "Drinking Water (Available)");
                headers.add(obj13);

                JSONObject obj14 = new JSONObject();
                obj14.put("componentName", "Water for Services (Available)");
                headers.add(obj14);

                JSONObject obj15 = new JSONObject();
                obj15.put("componentName", "Dispensary");
                headers.add(obj15);

                JSONObject obj16 = new JSONObject();
                obj16.put("componentName", "Store");
                headers.add(obj16);

                JSONObject obj17 = new JSONObject();
                obj17.put("componentName", "Items in Emergency Medicine Tray/Trolley are available as per list");
                headers.add(obj17);

                JSONObject obj18 = new JSONObject();
                obj18.put("componentName", "Beds are with");
                headers.add(obj18);

                JSONObject obj19 = new JSONObject();
                obj19.put("componentName", "DHIS Register (List registers)");
                headers.add(obj19);

                JSONObject obj20 = new JSONObject();
                obj20.put("componentName", "Any appreciative observation");
                headers.add(obj20);

                JSONObject obj21 = new JSONObject();
                obj21.put("componentName", "Any severe observation / Unusual ptractice");
                headers.add(obj21);

                JSONObject obj22 = new JSONObject();
                obj22.put("componentName", "Any acute need");
                headers.add(obj22);


                JSONObject obj23 = new JSONObject();
                obj23.put("componentName", "HF Staff Visit Book (HF Level Action points)");
                headers.add(obj23);

            } catch (JSONException e) {
                e.printStackTrace();
            }
            fillExpandable();

            expandList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener()
            {
                @Override
                public boolean onGroupClick(ExpandableListView listView, final View view, int group, long l) {
                    // Returning false lets the list do its own expand and collapse on a header
                    // tap.
                    return false;

                }
            });
            // Lets the edit fields inside child rows take focus before the list itself.
            expandList.setDescendantFocusability(ExpandableListView.FOCUS_AFTER_DESCENDANTS);

            expandList.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
                @Override
                public void onGroupExpand(int groupPosition) {
                    // Saves only when a group is already being edited. During fillExpandable this
                    // is -1, so the expandGroup calls there save nothing.
                    if (groupPosition2 != -1) {
                        saveData(true);
                    }
                }
            });

            expandList.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
                @Override
                public void onGroupCollapse(int groupPosition) {
                    // A group the user closes is dropped as the one to reopen, so the next
                    // fillExpandable does not expand it again.
                    if (groupPositionToOpen == groupPosition) {
                        groupPositionToOpen = -1;
                    }
                    saveData(true);
                }
            });

            if (getArguments() != null && getArguments().containsKey("editDate")) {
                dateEditTv.setText(getArguments().getString("editDate"));
            }

            viewCreated = false;
        }

        ((MainActivityAfterLogin) getActivity()).toolbarTitle.setText("District Manager");


        return mFragView;
    }

    public void saveData(boolean x) {
        if (groupPosition2 != -1) {
            date = dateEditTv.getText().toString();
            // When the arguments carry "endDate", the start date also comes from the arguments and
            // the typed date is replaced.
            if (getArguments() != null && getArguments().containsKey("endDate")) {
                date = getArguments().getString("startDate");
            }
            if (getArguments() != null && getArguments().containsKey("endDate")) {
                endDate = getArguments().getString("endDate");
            }
            // Saving is allowed only while isDataSynced is below 1. fillExpandable resets it to
            // -1.
            if (isDataSynced < 1) {

                // The row to save is looked up by the header's componentName, and element 0 of its
                // array is the header object itself, as built in updateList. A false result
                // rebuilds the whole list, which resets groupPosition2, isDataSynced and the
                // totals.
                if (!saveSingleRow(groupPosition2, itemsData.get(headers.get(groupPosition2).optString("componentName")).optJSONObject(0), x))
                {
                    fillExpandable();
                }
                else {
                    hideKeyboard();
                }
            } else {
                showToast("You cannot change uploaded data");
            }
        }
    }

    public void fillExpandable() {
        // Clearing this before expandGroup runs below keeps the expand listener from saving while
        // the list is being rebuilt, since onGroupExpand only saves when groupPosition2 is not -1.
        groupPosition2 = -1;
        isDataSynced = -1;

        total = 0;
        total1 = 0;
        total2 = 0;
        total3 = 0;
        updateList();

        expandList.setVisibility(View.VISIBLE);
        // A new adapter is needed on every refill because updateList replaces headers and
        // itemsData with new instances, so an older adapter would still hold the previous ones.
        adapter2 = new ExpandableListAdapter2(this, headers, itemsData, editID, endDate, 1, hfName, type, district);
        expandList.setAdapter(adapter2);
        for (int i = 0; i < headers.size(); i++) {
            // With a "startDate" argument, every group is shown expanded.
            if (getArguments() != null && getArguments().containsKey("startDate")) {
                expandList.expandGroup(i);
            }
        }

        // Reopens the group recorded as the one to open, unless a collapse has cleared it.
        if (groupPositionToOpen != -1) {
            expandList.expandGroup(groupPositionToOpen);
        }
    }

    public void updateList() {

        // Fresh collections replace the old ones. Any adapter built earlier keeps pointing at the
        // old ones.
        headers = new ArrayList<>();
        itemsData = new HashMap<>();
        try {
            // componentName doubles as the key into itemsData, and group positions index this
            // list. Renaming or reordering an entry changes which row saveData picks.
            JSONObject obj1 = new JSONObject();
            obj1.put("componentName", "Visit Plan");
            headers.add(obj1);

            JSONObject obj2 = new JSONObject();
            obj2.put("componentName", "Purpose of Visit");
            headers.add(obj2);

            JSONObject obj3 = new JSONObject();
            obj3.put("componentName", "Attendance");
            headers.add(obj3);

            JSONObject obj4 = new JSONObject();
            obj4.put("componentName", "Randomly check for physical presence of at leat 03 personels");
            headers.add(obj4);

            JSONObject obj5 = new JSONObject();
            obj5.put("componentName", "Approved Leave Applicatons  for staff on leave (On day of visit)");
            headers.add(obj5);

            JSONObject obj6 = new JSONObject();
            obj6.put("componentName", "Duty Roster");
            headers.add(obj6);

            JSONObject obj7 = new JSONObject();
            obj7.put("componentName", "General Cleanliness");
            headers.add(obj7);

            JSONObject obj8 = new JSONObject();
            obj8.put("componentName", "Randomly visit any three of the below areas");
            headers.add(obj8);

            JSONObject obj9 = new JSONObject();
            obj9.put("componentName", "Petty Cash Record updated");
            headers.add(obj9);

            JSONObject obj10 = new JSONObject();
            obj10.put("componentName", "Ambulance");
            headers.add(obj10);

            JSONObject obj11 = new JSONObject();
            obj11.put("componentName", "Log Book of Ambulance updated");
            headers.add(obj11);

            JSONObject obj12 = new JSONObject();
            obj12.put("componentName", "Functional Power Back-up");
            headers.add(obj12);

            JSONObject obj13 = new JSONObject();
            obj13 .put("componentName", "Drinking Water (Available)");
            headers.add(obj13);

            JSONObject obj14 = new JSONObject();
            obj14.put("componentName", "Water for Services (Available)");
            headers.add(obj14);

            JSONObject obj15 = new JSONObject();
            obj15.put("componentName", "Dispensary");
            headers.add(obj15);

            JSONObject obj16 = new JSONObject();
            obj16.put("componentName", "Store");
            headers.add(obj16);

            JSONObject obj17 = new JSONObject();
            obj17.put("componentName", "Items in Emergency Medicine Tray/Trolley are available as per list");
            headers.add(obj17);

            JSONObject obj18 = new JSONObject();
            obj18.put("componentName", "Beds are with");
            headers.add(obj18);

            JSONObject obj19 = new JSONObject();
            obj19.put("componentName", "DHIS Register (List registers)");
            headers.add(obj19);

            JSONObject obj20 = new JSONObject();
            obj20.put("componentName", "Any appreciative observation");
            headers.add(obj20);

            JSONObject obj21 = new JSONObject();
            obj21.put("componentName", "Any severe observation / Unusual ptractice");
            headers.add(obj21);

            JSONObject obj22 = new JSONObject();
            obj22.put("componentName", "Any acute need");
            headers.add(obj22);


            JSONObject obj23 = new JSONObject();
            obj23.put("componentName", "HF Staff Visit Book (HF Level Action points)");
            headers.add(obj23);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Each group gets a one-element array holding its own header. If two headers share a
        // componentName, only the first one's array is kept, and both groups then map to it.
        for (int j = 0; j < headers.size(); j++) {
            JSONArray array = new JSONArray();
            array.put(headers.get(j));

            if (!itemsData.containsKey(headers.get(j).optString("componentName"))) {
                itemsData.put(headers.get(j).optString("componentName"), array);
            }
        }
    }





}
