/*
 * Runs a district manager inspection form inside an ExpandableListView of 23 groups, and each
 * group's inputs write their answers into one JSONObject per group. onCreateView does one-time
 * setup and calls fillExpandable. fillExpandable rebuilds headers and itemsData through updateList
 * and hands them to a new ExpandableListAdapter2. getChildView23 inflates each group's row,
 * attaches listeners that write into that group's object, then reapplies the task's stored record;
 * because that fires the fresh listeners, stored values are copied into itemsData. Radio buttons
 * and group expand or collapse call saveData, which asks saveSingleRow whether the row in
 * groupPosition2 holds its required answer and rebuilds the list when it does not.
 */
package com.example.ozoqo.employeetracking.Fragments2;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import com.example.ozoqo.employeetracking.Activities.MainActivityAfterLogin;
import com.example.ozoqo.employeetracking.Activities.ParentActivity;
import com.example.ozoqo.employeetracking.Files.ExpandableListAdapter2;
import com.example.ozoqo.employeetracking.Fragments.ParentFragment;
import com.example.ozoqo.employeetracking.Fragments.onClick;
import com.example.ozoqo.employeetracking.Fragments.view;
import com.example.ozoqo.employeetracking.Models.MySQLiteHelper;
import com.example.ozoqo.employeetracking.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the rows of the district manager form, one layout per group position from 0 to 22.
 * Answers are held as JSON in itemsData, keyed by field name. They are restored from the task's
 * record returned by mySQLiteHelper.checkDistrictManagerExist.
 */
public class DistrictManagerFragment extends ParentFragment {

    public LinearLayout navigationLayout;
    public RecyclerView recyclerView;
    /**
     * Not assigned anywhere in this class, yet fillExpandable calls setVisibility and setAdapter
     * on it, and onCreateView attaches the group click, expand and collapse listeners to it. It
     * therefore has to be set before the first fillExpandable call in onCreateView. The expand and
     * collapse listeners are what turn opening or closing a group into a saveData check.
     */
    @view
    public ExpandableListView expandList;
    @view
    public AppCompatTextView tvTotal;
    /**
     * Holds the visit date. saveData copies its text into date unless the arguments carry an
     * endDate key. onCreateView pre-fills it from the editDate argument on first creation only.
     * The dateEditTv method opens a date dialog for it, given yesterday as minDate and the current
     * time as maxDate.
     */
    @view
    public AppCompatEditText dateEditTv;
    /**
     * Opened by the dateFromEditTv method, which passes yesterday as minDate and null as maxDate;
     * its text is not read anywhere in this class.
     */
    @view
    public AppCompatEditText dateFromEditTv;
    /**
     * Filled through showTimeDialogue in the timeFromEditTv method; its text is not read anywhere
     * in this class.
     */
    @view
    public AppCompatEditText timeFromEditTv;
    /**
     * spinner, spinner1, spinner2 and spinner3 are reassigned each time getChildView23 builds
     * groups 0, 1, 7 and 18. Their listeners read these fields rather than the view passed to
     * them, so a listener sees the spinner from the latest build of its group. spinner4 is only
     * used by AddSpinnerPhoneType4, and nothing in this class assigns it.
     */
    public AppCompatSpinner spinner, spinner1, spinner2, spinner3,spinner4,spinner5,spinner6,spinner7;
    public AppCompatEditText editTv, editTvComment2, editTvComment1, editTvComment;
    /**
     * Each field is pointed at a view of the row being built in getChildView23 and is kept until
     * that group is built again. unreconciledEdt1 and unreconciledEdt2 are looked up by both group
     * 14 and group 15, so after a group 15 build they refer to lookups in the group 15 layout. The
     * group 14 watchers read their own editable and are not affected by that reassignment.
     */
    AppCompatEditText bedSheetsEdt, lrEdt, expenseRegisterEdt, approvedEdt, unreconciledEdt1,
            stockMedicineEdt, pettyCashEdt, approvedLeaveEdt, unreconciledEdt2, tentativeEdt, localIssunaceEdt,
            totalStaffEdt, absentEdt, acuteEdt, indentEdt, reportingEdt, severeEdt, appreciativeEdt, actionPointsEdt, numberActionPointsEdt,
            officialDutyEdt, polioDutyEdt, pillowEdt, binCardsEdt, mattressesEdt, lastVisitEdt, hwmEdt, infectionPreventionEdt,
            coldChainEdt, casualtyEdt, otEdt, dbisRegisterEdt;
    /**
     * Yes/No pairs. In every pair the RB1 listener stores 1 and the RB2 listener stores 0 under
     * the same key, and neither listener removes the key when its button is unchecked. Once a pair
     * has been answered, its row keeps an answer until fillExpandable replaces itemsData. For
     * randomlyVisit and dbisRegister, the key also depends on the position of spinner2 or
     * spinner3.
     */
    AppCompatRadioButton randomlyCheckRB1, randomlyCheckRB2, randomlyVisitRB1, randomlyVisitRB2, ambulanceRB1, ambulanceRB2, logBookRB1, logBookRB2,
            drinkingWaterRB1, drinkingWaterRB2, waterServicesRB1, waterServicesRB2, indentRB1,
            expenseRegisterRB1,expenseRegisterRB2,dbisRegisterRB1,dbisRegisterRB2,
            localIssunaceRB1, localIssunaceRB2,indentRB2,pettyCashRB1,pettyCashRB2,
            stockMedicineRB1,stockMedicineRB2, lrRB1, lrRB2,hwmRB1,hwmRB2,
            infectionPreventionRB1,infectionPreventionRB2,mattressesRB1,mattressesRB2,reportingRB1,reportingRB2,
            pillowRB1,pillowRB2,bedSheetsRB1,bedSheetsRB2,binCardsRB1,binCardsRB2,coldChainRB1,coldChainRB2,casualtyRB1,casualtyRB2,
            otRB1,otRB2;
    /**
     * Checkboxes of groups 5, 6 and 11. When a box is checked, its listener stores the box's own
     * label text, and when it is unchecked the listener removes the key. Restoring compares the
     * stored text with fixed strings in getChildView23, so the labels in the layouts and those
     * strings have to stay equal. None of these listeners call saveData.
     */
    AppCompatCheckBox powerBackchk1,powerBackchk2,powerBackchk3,
            powerBackchk4, generalCleanlinessChk1,generalCleanlinessChk2,
            generalCleanlinessChk3,dutyRosterChk1,dutyRosterChk2;
    public AppCompatButton addBtn;
    /**
     * hfName, district and type are handed to ExpandableListAdapter2 on every fillExpandable and
     * are not reassigned in this class. endDate is passed there too, but only saveData changes it,
     * so a value read from the endDate argument reaches the adapter on the next rebuild, not the
     * current one. date is refreshed in saveData but not read elsewhere in this class.
     */
    public String hfName = "", district = "", type = "", date = "-1", endDate = "-1", firstname = "", lastname = "";
    /**
     * taskID is passed unchanged to checkDistrictManagerExist. isDataSynced stays -1 until a row
     * build finds the task's stored record.
     */
    int userid = -1, editID = -1, hfID = -1, isDataSynced = -1;
    /**
     * Created once in onCreateView. checkDistrictManagerExist is called on it at setup, at the end
     * of every getChildView23 call, and on every spinner2 or spinner3 selection, in each case with
     * taskID and an empty string.
     */
    public MySQLiteHelper mySQLiteHelper;
    /**
     * Option lists behind the spinners. Spinner listeners store the selected option's text, and
     * restoring maps that text back to a position with indexOf on the same list, so renaming an
     * option breaks the match for records saved under the old text. The positions in phoneType2
     * and phoneType3 also choose which answer key the group 7 and group 18 radio listeners write.
     */
    ArrayList<String> phoneType1, phoneType2, phoneType3, phoneType4, phoneType;
    /**
     * Replaced by a new ExpandableListAdapter2 on every fillExpandable, after updateList has built
     * the collections it receives.
     */
    ExpandableListAdapter2 adapter2;
    /**
     * The 23 group descriptors, each a JSONObject holding componentName. updateList also stores
     * each one as the only element of that group's itemsData array, so one object carries both the
     * group's name and its answers. Their order fixes the group positions that getChildView23 and
     * saveSingleRow branch on.
     */
    public ArrayList<JSONObject> headers = new ArrayList<>();
    /**
     * Maps componentName to a one-element JSONArray. Every listener and saveData reach a group's
     * answers as itemsData.get(name).optJSONObject(0), which relies on the names in headers being
     * unique. A childPosition other than 0 would find no object in these arrays.
     */
    public HashMap<String, JSONArray> itemsData = new HashMap<>();
    /**
     * True only until the first onCreateView finishes its setup. Later calls skip inflation,
     * listener setup and fillExpandable and return the view built the first time, so headers,
     * itemsData and the adapter survive the fragment's view being requested again.
     */
    boolean viewCreated = true;
    /**
     * total and its siblings are only zeroed, in fillExpandable. taskID stays 1 when the arguments
     * lack a taskID key, and that value is what every stored-record lookup then uses.
     */
    int total = 0, taskID = 1;
    int total1 = 0;
    int total2 = 0;
    int total3 = 0;

    boolean update1 = false, update2 = false;

    //for Expandable list
    /**
     * Stays -1 until a row is built. After that it holds the group of the most recent
     * getChildView23 call or radio button change, which need not be the row the user is typing in.
     */
    public int groupPosition2 = -1, groupPositionToOpen = -1;

    /**
     * Sets the fragment up once, then on later calls only sets the toolbar title and returns the
     * same view. Setup reads taskID, looks up the stored record to set editID, builds the group
     * list, and installs the group click, expand and collapse hooks. Example: arguments holding
     * taskID 7 make every later record lookup use 7; without a taskID key they use 1.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view returned by the parent call is not used; mFragView, inflated below on the first
        // call, is what this method returns.
        super.onCreateView(inflater, container, savedInstanceState);

        // Everything inside runs only on the first call, because viewCreated is cleared at the end
        // of this block.
        if (viewCreated) {

            // Inflate the layout for this fragment
            mFragView = inflater.inflate(R.layout.expandable_layout_fragment, container, false);
            // Runs with the freshly inflated mFragView in place, ahead of the first use of
            // expandList and dateEditTv in this method.
            initAnnotation(this);

            setHasOptionsMenu(true);

            // getInt is only called when the key exists, so a missing key keeps taskID at its
            // default of 1 rather than Bundle.getInt's own fallback of 0.
            if (getArguments() != null && getArguments().containsKey("taskID")) {
                taskID = getArguments().getInt("taskID");
            }

            // Created inside the one-time block, so the same helper serves every later row build
            // and every spinner lookup of this fragment instance.
            mySQLiteHelper = new MySQLiteHelper(getActivity());

            // A non-empty record means the task was stored before. editID then takes its idDM, and
            // optInt gives 0 when idDM is missing or not a number. A null or empty object leaves
            // editID at -1.
            JSONObject obj = mySQLiteHelper.checkDistrictManagerExist(taskID, "");
            if (obj != null && obj.length() > 0) {
                editID = obj.optInt("idDM");
            } else {
                editID = -1;
            }
            // These 23 objects are replaced almost at once, because fillExpandable calls
            // updateList, which starts a new headers list with the same names. A change to a group
            // name therefore has to be made in updateList for the list to show it.
            try {
                // Insertion order sets the group position. Visit Plan is group 0, Attendance 2,
                // Randomly visit 7, Dispensary 14, Store 15, Beds 17, DHIS Register 18 and HF
                // Staff Visit Book 22. getChildView23 and saveSingleRow branch on those positions.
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
            // Runs before the expand and collapse listeners are attached, so expanding every group
            // here for a startDate argument triggers no saveData call.
            fillExpandable();

            // Returning false leaves the click to ExpandableListView's own handling, which expands
            // or collapses the group and so reaches the listeners attached below.
            expandList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener()
            {
                @Override
                public boolean onGroupClick(ExpandableListView listView, final View view, int group, long l) {
                    return false;

                }
            });
            // With FOCUS_AFTER_DESCENDANTS the list takes focus only when no child view wants it.
            // This lets the EditTexts inside child rows receive focus while the user types.
            expandList.setDescendantFocusability(ExpandableListView.FOCUS_AFTER_DESCENDANTS);

            // Checks the row held in groupPosition2, which is the row built or answered last, not
            // necessarily the group now opening. A failing check rebuilds the whole list through
            // fillExpandable.
            expandList.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
                @Override
                public void onGroupExpand(int groupPosition) {
                    // groupPosition2 is -1 right after fillExpandable and stays so until a row is
                    // built or a radio button is answered; until then there is nothing to check.
                    if (groupPosition2 != -1) {
                        saveData(true);
                    }
                }
            });

            // Closing any group checks the row in groupPosition2 the same way as opening one;
            // saveData itself returns at once while groupPosition2 is -1.
            expandList.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
                @Override
                public void onGroupCollapse(int groupPosition) {
                    // Forgets a group marked for reopening once the user closes it, so the next
                    // fillExpandable does not expand it again.
                    if (groupPositionToOpen == groupPosition) {
                        groupPositionToOpen = -1;
                    }
                    // Unlike the expand listener this call is unguarded, but saveData repeats the
                    // groupPosition2 check itself.
                    saveData(true);
                }
            });

            // Pre-fills the date field once, on first creation only, because this code sits inside
            // the viewCreated block.
            if (getArguments() != null && getArguments().containsKey("editDate")) {
                dateEditTv.setText(getArguments().getString("editDate"));
            }

            // From here on, onCreateView only sets the toolbar title and returns mFragView.
            viewCreated = false;
        }

        ((MainActivityAfterLogin) getActivity()).toolbarTitle.setText("District Manager");


        // The same view object is returned on every call after the first.
        return mFragView;
    }

    /**
     * Checks the row last built or answered, named by groupPosition2, and reacts to the result. An
     * accepted row hides the keyboard, a rejected row rebuilds the list, and a record marked as
     * uploaded only shows a toast. x is passed on as saveSingleRow's alert argument. Example:
     * groupPosition2 = 9 with ambulanceYesDM stored as 0 gives the text "0" of length 1, so the
     * row is accepted and the keyboard is hidden.
     */
    public void saveData(boolean x) {
        // groupPosition2 is -1 after fillExpandable and before any row build or radio answer, and
        // then there is no row to check.
        if (groupPosition2 != -1) {
            // Both date and endDate are refreshed on each check but not used in this method. date
            // is replaced by the startDate argument whenever the arguments carry an endDate key.
            date = dateEditTv.getText().toString();
            if (getArguments() != null && getArguments().containsKey("endDate")) {
                date = getArguments().getString("startDate");
            }
            if (getArguments() != null && getArguments().containsKey("endDate")) {
                endDate = getArguments().getString("endDate");
            }
            // isDataSynced is -1 until a row build sees a stored record, then takes isSyncHFC from
            // it, with 0 when that field is missing. Values of 1 and above stop the check and show
            // the toast instead.
            if (isDataSynced < 1) {

                // The row object is element 0 of the group's array. updateList made that element
                // the header object itself, so componentName sits in it next to the answers.
                if (!saveSingleRow(groupPosition2, itemsData.get(headers.get(groupPosition2).optString("componentName")).optJSONObject(0), x))
                {
                    // Rebuilds everything. updateList puts fresh, answer-free objects into a new
                    // itemsData, and rows get values back only when getChildView23 reapplies the
                    // stored record. Answers that exist only in the old itemsData are not carried
                    // over.
                    fillExpandable();
                }
                else {
                    // Reached when the row passed its check; nothing is rebuilt and in-memory
                    // answers stay as they are.
                    hideKeyboard();
                }
            } else {
                // The row is not checked and nothing is rebuilt while the record counts as
                // uploaded.
                showToast("You cannot change uploaded data");
            }
        }
    }

    /**
     * Resets shared state and rebuilds the list from scratch. The reset comes first so that, until
     * a row is built again, saveData and the expand listener have no row to check.
     */
    public void fillExpandable() {
        // Resetting isDataSynced means the upload block in saveData is lifted until the next row
        // build reads isSyncHFC again.
        groupPosition2 = -1;
        isDataSynced = -1;

        // The four totals are zeroed here and not changed anywhere else in this class.
        total = 0;
        total1 = 0;
        total2 = 0;
        total3 = 0;
        // Must run before the adapter is created, because it replaces headers and itemsData with
        // the objects the new adapter receives.
        updateList();

        expandList.setVisibility(View.VISIBLE);
        // Receives the current endDate, the fixed value 1 as its sixth argument, and taskID as
        // read in onCreateView or its default of 1.
        adapter2 = new ExpandableListAdapter2(this, headers, itemsData, taskID, endDate, 1, hfName, type, district);
        expandList.setAdapter(adapter2);
        // The startDate check gives the same answer on every pass, so either all 23 groups are
        // expanded or none are.
        for (int i = 0; i < headers.size(); i++) {
            if (getArguments() != null && getArguments().containsKey("startDate")) {
                expandList.expandGroup(i);
            }
        }

        // Reopens the one group marked in groupPositionToOpen; the collapse listener clears that
        // mark when the user closes it.
        if (groupPositionToOpen != -1) {
            expandList.expandGroup(groupPositionToOpen);
        }
    }

    /**
     * Creates new headers and itemsData rather than clearing the old ones, so collections handed
     * out earlier, such as those given to a previous adapter, are not modified here.
     */
    public void updateList() {

        // Starts an empty list; the 23 names below fill it in the order that defines group
        // positions.
        headers = new ArrayList<>();
        itemsData = new HashMap<>();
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
            // Drinking Water (Available) is group 12, answered by the drinkingWater pair under
            // drinkingWaterYesDM.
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
            // Beds are with is group 17, the mattresses, bed sheets and pillow pairs.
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
            // HF Staff Visit Book is group 22, the last group and the only one that saveSingleRow
            // rejects when it is completely empty.
            obj23.put("componentName", "HF Staff Visit Book (HF Level Action points)");
            headers.add(obj23);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Each array holds the header object itself, not a copy. Writes through
        // itemsData.get(name).optJSONObject(0) therefore land in the same JSONObject that headers
        // holds at that position.
        for (int j = 0; j < headers.size(); j++) {
            JSONArray array = new JSONArray();
            array.put(headers.get(j));

            // The map is empty at the start, so this only matters for repeated names. The first
            // header keeps the entry, and a later header with the same name would read and write
            // the first one's object.
            if (!itemsData.containsKey(headers.get(j).optString("componentName"))) {
                itemsData.put(headers.get(j).optString("componentName"), array);
            }
        }
    }


    /**
     * Builds the row for groupPosition: inflates that group's layout, stores its views in fields,
     * attaches listeners that write into itemsData, then applies the stored record. childPosition
     * picks the element of the group's array, and each array holds one object, so only child 0 has
     * a row object. A groupPosition outside 0 to 22 inflates nothing and returns the convertView
     * it was given.
     */
    @Override
    public View getChildView23(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // Looked up on each call. convertView is not reused for groups 0 to 22, because each of
        // those branches inflates a new layout.
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Set before the branches so that saveData, whenever it next runs, checks the row built
        // last. Radio listeners set it again to their own group.
        this.groupPosition2 = groupPosition;
        if (groupPosition == 0) {
            // Group 0: the visit plan spinner. Its answer is stored as visitDropDM text, restored
            // with phoneType.indexOf, and required by saveSingleRow for row 0.
            convertView = inflater.inflate(R.layout.district_manager_list0, parent, false);
            spinner = (AppCompatSpinner)convertView.findViewById(R.id.spinner) ;
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterType, View view, int position, long id) {
                    try {
                        // -1 means nothing is selected. The key is then removed, so saveSingleRow
                        // sees row 0 as unanswered.
                        if (spinner.getSelectedItemPosition()>=0){
                            // Stores the option text rather than its position, which is what the
                            // restore step looks up with phoneType.indexOf.
                            itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("visitDropDM",spinner.getSelectedItem().toString());
                        }else {
                            itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).remove("visitDropDM");
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
            // Fills phoneType and sets the adapter after the listener is attached. phoneType must
            // exist before the restore step at the end of this method calls indexOf on it.
            AddSpinnerPhoneType();
        }else if (groupPosition == 1) {
            // Group 1: the purpose spinner. Its answer is stored as purposeVisitDropDM text and
            // restored with phoneType1.indexOf.
            convertView = inflater.inflate(R.layout.district_manager_list1, parent, false);
            spinner1 = (AppCompatSpinner)convertView.findViewById(R.id.spinner1) ;
            spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    try {
                        // As for group 0, no selection removes the key, and saveSingleRow then
                        // rejects row 1.
                        if (spinner1.getSelectedItemPosition()>=0){
                            itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("purposeVisitDropDM",spinner1.getSelectedItem().toString());
                        }else {
                            itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).remove("purposeVisitDropDM");
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
            // Must run before the restore step, which reads phoneType1.
            AddSpinnerPhoneType1();
        }else if (groupPosition == 2) {
            // Group 2: five count fields, each kept under its own key. saveSingleRow accepts the
            // row when any one of the five is non-empty; for example, absentEdtDM = "2" alone is
            // enough.
            convertView = inflater.inflate(R.layout.district_manager_list2, parent, false);
            totalStaffEdt = (AppCompatEditText) convertView.findViewById(R.id.totalStaffEdt);
            approvedEdt = (AppCompatEditText) convertView.findViewById(R.id.approvedEdt);
            polioDutyEdt = (AppCompatEditText) convertView.findViewById(R.id.polioDutyEdt);
            officialDutyEdt = (AppCompatEditText) convertView.findViewById(R.id.officialDutyEdt);
            absentEdt = (AppCompatEditText) convertView.findViewById(R.id.absentEdt);
            // Watchers of this kind mirror their field into itemsData on each change and remove
            // the key when the field is emptied, so a cleared field counts as unanswered. They do
            // not call saveData; only radio buttons and group expand or collapse start a check.
            totalStaffEdt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    try {
                        if (totalStaffEdt.getText().length()>0){
                            itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("totalStaffEdtDM",totalStaffEdt.getText().toString());
                        }else {
                            itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).remove("totalStaffEdtDM");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
            // approvedEdtDM. Restoring calls setText on this field, which runs this watcher and so
            // puts the stored value back into itemsData.
            approvedEdt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    try {
                        if (approvedEdt.getText().length()>0){
                            itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("approvedEdtDM",approvedEdt.getText().toString());
                        }else {
                            itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).remove("approvedEdtDM");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
            // polioDutyEdtDM, one of the five keys that can make row 2 acceptable.
            polioDutyEdt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    try {
                        if (polioDutyEdt.getText().length()>0){
                            itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("polioDutyEdtDM",polioDutyEdt.getText().toString());
                        }else {
                            itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).remove("polioDutyEdtDM");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
            // officialDutyEdtDM, kept as typed text; neither this watcher nor saveSingleRow checks
            // that it is numeric.
            officialDutyEdt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    try {
                        if (officialDutyEdt.getText().length()>0){
                            itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("officialDutyEdtDM",officialDutyEdt.getText().toString());
                        }else {
                            itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).remove("officialDutyEdtDM");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
            // absentEdtDM. Like the other four it holds raw text, so a single space counts as an
            // answer, because only the length is checked.
            absentEdt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    try {
                        if (absentEdt.getText().length()>0){
                            itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("absentEdtDM",absentEdt.getText().toString());
                        }else {
                            itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).remove("absentEdtDM");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }else if (groupPosition == 3) {
            // Group 3: one Yes/No pair under randomlyCheckYesDM, which saveSingleRow requires for
            // row 3.
            convertView = inflater.inflate(R.layout.district_manager_list3, parent, false);
            randomlyCheckRB1 = (AppCompatRadioButton)convertView.findViewById(R.id.randomlyCheckRB1);
            randomlyCheckRB2 = (AppCompatRadioButton)convertView.findViewById(R.id.randomlyCheckRB2);
            // Sets groupPosition2 before saving, so the check covers this row even if another row
            // was built after it. An uncheck event writes nothing but still runs saveData(false).
            randomlyCheckRB1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    try {
                        groupPosition2 = groupPosition;
                        if (randomlyCheckRB1.isChecked()){
                            // 1 stands for Yes. optString later reads it as the text "1", which is
                            // what both the restore step and saveSingleRow work with.
                            itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("randomlyCheckYesDM",1);
                        }
                        // Runs for both check and uncheck events of this button, including those
                        // fired while the stored record is being applied.
                        saveData(false);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
            // The No button stores 0 under the same key, so the two buttons overwrite each other's
            // answer. Example: Yes then No leaves randomlyCheckYesDM = 0.
            randomlyCheckRB2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    try {
                        groupPosition2 = groupPosition;
                        if (randomlyCheckRB2.isChecked()){
                            itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("randomlyCheckYesDM",0);
                        }
                        saveData(false);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }else if (groupPosition == 4) {
            // Group 4: a single text field under approvedLeaveEdtDM, which saveSingleRow requires
            // for row 4.
            convertView = inflater.inflate(R.layout.district_manager_list4, parent, false);
            approvedLeaveEdt = (AppCompatEditText)convertView.findViewById(R.id.approvedLeaveEdt);
            // Text entry here does not start a check; row 4 is only checked when a radio button or
            // group expand or collapse calls saveData while groupPosition2 is 4.
            approvedLeaveEdt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    try {
                        if (approvedLeaveEdt.getText().length()>0){
                            itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("approvedLeaveEdtDM",approvedLeaveEdt.getText().toString());
                        }else {
                            itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).remove("approvedLeaveEdtDM");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }else if (groupPosition == 5){
            // Group 5: two checkboxes under dutyRosterAvailableDM and dutyRosterDisplayedDM. Their
            // listeners do not call saveData, and saveSingleRow accepts row 5 with or without
            // them.
            convertView = inflater.inflate(R.layout.district_manager_list5, parent, false);
            dutyRosterChk1 = (AppCompatCheckBox) convertView.findViewById(R.id.dutyRosterChk1) ;
            dutyRosterChk2 = (AppCompatCheckBox) convertView.findViewById(R.id.dutyRosterChk2) ;
            dutyRosterChk1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    try {
                        if (dutyRosterChk1.isChecked()){
                            // Stores the checkbox label, so restoring checks this box only when
                            // that label equals "Available".
                            itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("dutyRosterAvailableDM",dutyRosterChk1.getText());
                        }else {
                            itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).remove("dutyRosterAvailableDM");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
            dutyRosterChk2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    try {
                        if (dutyRosterChk2.isChecked()){
                            // Restored only when the stored label equals "Displayed"; any other
                            // text leaves the box unchecked.
                            itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("dutyRosterDisplayedDM",dutyRosterChk2.getText());
                        }else {
                            itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).remove("dutyRosterDisplayedDM");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });

        }else if (groupPosition == 6){
            // Group 6: three checkboxes under isOutsideDM, isEntranceDM and isCorridorsDM. They
            // are restored against "Outside", "Entrance" and "Corridors", and row 6 is accepted
            // even when none is ticked.
            convertView = inflater.inflate(R.layout.district_manager_list6, parent, false);
            generalCleanlinessChk1 = (AppCompatCheckBox) convertView.findViewById(R.id.generalCleanlinessChk1) ;
            generalCleanlinessChk2 = (AppCompatCheckBox) convertView.findViewById(R.id.generalCleanlinessChk2) ;
            generalCleanlinessChk3 = (AppCompatCheckBox) convertView.findViewById(R.id.generalCleanlinessChk3) ;
            generalCleanlinessChk1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    try {
                        if (generalCleanlinessChk1.isChecked()){
                            // Unchecking removes isOutsideDM again, so the row object only lists
                            // areas that are currently ticked.
                            itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("isOutsideDM",generalCleanlinessChk1.getText());
                        }else {
                            itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).remove("isOutsideDM");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
            generalCleanlinessChk2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    try {
                        if (generalCleanlinessChk2.isChecked()){
                            // Stores this box's label under isEntranceDM; the restore step checks
                            // it only for the exact text "Entrance".
                            itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("isEntranceDM",generalCleanlinessChk2.getText());
                        }else {
                            itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).remove("isEntranceDM");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
            generalCleanlinessChk3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    try {
                        if (generalCleanlinessChk3.isChecked()){
                            // Stores this box's label under isCorridorsDM; the restore step checks
                            // it only for the exact text "Corridors".
                            itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("isCorridorsDM",generalCleanlinessChk3.getText());
                        }else {
                            itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).remove("isCorridorsDM");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }else if (groupPosition == 7){
            // Group 7: spinner2 picks one of 26 areas, and a single Yes/No pair answers for
            // whichever area is selected. The answer key comes from the spinner position, so each
            // area keeps its own answer in the row object.
            convertView = inflater.inflate(R.layout.district_manager_list7, parent, false);
            spinner2 = (AppCompatSpinner)convertView.findViewById(R.id.spinner2) ;
            // When spinner2's selection changes, both radio buttons are cleared and then set again
            // from the stored record for the newly chosen area. An answer held only in itemsData
            // is therefore not shown when the user returns to that area.
            spinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    try {
                        spinner2.getSelectedItemPosition();
                        // Clearing a checked button fires its listener. That listener writes
                        // nothing for an unchecked button, but still sets groupPosition2 to 7 and
                        // runs saveData(false).
                        randomlyVisitRB1.setChecked(false);
                        randomlyVisitRB2.setChecked(false);
                        // Read fresh on each selection; a null record leaves both buttons cleared.
                        JSONObject responseObj = mySQLiteHelper.checkDistrictManagerExist(taskID, "");
                        if (responseObj != null){
                            // Restore the radio buttons from the stored answer of the area chosen in spinner2
                            if (spinner2.getSelectedItemPosition() == 0){
                                if (responseObj.optString("msOfficeYesDM").length()>0){
                                    // Any integer other than 1 shows No. Text that is not an
                                    // integer, such as "1.0", makes parseInt throw, and the catch
                                    // below then leaves both buttons cleared.
                                    if (Integer.parseInt(responseObj.optString("msOfficeYesDM")) == 1){
                                        randomlyVisitRB1.setChecked(true);
                                        randomlyVisitRB2.setChecked(false);
                                    }else {
                                        randomlyVisitRB2.setChecked(true);
                                        randomlyVisitRB1.setChecked(false);
                                    }
                                }
                            }else if(spinner2.getSelectedItemPosition() == 1){
                                if (responseObj.optString("adminBlockYesDM").length()>0){
                                    if (Integer.parseInt(responseObj.optString("adminBlockYesDM")) == 1){
                                        randomlyVisitRB1.setChecked(true);
                                        randomlyVisitRB2.setChecked(false);
                                    }else {
                                        randomlyVisitRB2.setChecked(true);
                                        randomlyVisitRB1.setChecked(false);
                                    }
                                }
                            }else if(spinner2.getSelectedItemPosition() == 2){
                                if (responseObj.optString("casualtyRYesDM").length()>0){
                                    if (Integer.parseInt(responseObj.optString("casualtyRYesDM")) == 1){
                                        randomlyVisitRB1.setChecked(true);
                                        randomlyVisitRB2.setChecked(false);
                                    }else {
                                        randomlyVisitRB2.setChecked(true);
                                        randomlyVisitRB1.setChecked(false);
                                    }
                                }
                            }else if(spinner2.getSelectedItemPosition() == 3){
                                if (responseObj.optString("waitingAreasYesDM").length()>0){
                                    if (Integer.parseInt(responseObj.optString("waitingAreasYesDM")) == 1){
                                        randomlyVisitRB1.setChecked(true);
                                        randomlyVisitRB2.setChecked(false);
                                    }else {
                                        randomlyVisitRB2.setChecked(true);
                                        randomlyVisitRB1.setChecked(false);
                                    }
                                }
                            }else if(spinner2.getSelectedItemPosition() == 4){
                                if (responseObj.optString("maleOPDYesDM").length()>0){
                                    if (Integer.parseInt(responseObj.optString("maleOPDYesDM")) == 1){
                                        randomlyVisitRB1.setChecked(true);
                                        randomlyVisitRB2.setChecked(false);
                                    }else {
                                        randomlyVisitRB2.setChecked(true);
                                        randomlyVisitRB1.setChecked(false);
                                    }
                                }
                            }else if(spinner2.getSelectedItemPosition() == 5){
                                if (responseObj.optString("femaleOPDYesDM").length()>0){
                                    if (Integer.parseInt(responseObj.optString("femaleOPDYesDM")) == 1){
                                        randomlyVisitRB1.setChecked(true);
                                        randomlyVisitRB2.setChecked(false);
                                    }else {
                                        randomlyVisitRB2.setChecked(true);
                                        randomlyVisitRB1.setChecked(false);
                                    }
                                }
                            }else if(spinner2.getSelectedItemPosition() == 6){
                                if (responseObj.optString("laboratoryYesDM").length()>0){
                                    if (Integer.parseInt(responseObj.optString("laboratoryYesDM")) == 1){
                                        randomlyVisitRB1.setChecked(true);
                                        randomlyVisitRB2.setChecked(false);
                                    }else {
                                        randomlyVisitRB2.setChecked(true);
                                        randomlyVisitRB1.setChecked(false);
                                    }
                                }
                            }else if(spinner2.getSelectedItemPosition() == 7){
                                if (responseObj.optString("xRayYesDM").length()>0){
                                    if (Integer.parseInt(responseObj.optString("xRayYesDM")) == 1){
                                        randomlyVisitRB1.setChecked(true);
                                        randomlyVisitRB2.setChecked(false);
                                    }else {
                                        randomlyVisitRB2.setChecked(true);
                                        randomlyVisitRB1.setChecked(false);
                                    }
                                }
                            }else if(spinner2.getSelectedItemPosition() == 8){
                                if (responseObj.optString("ultrasoundYesDM").length()>0){
                                    if (Integer.parseInt(responseObj.optString("ultrasoundYesDM")) == 1){
                                        randomlyVisitRB1.setChecked(true);
                                        randomlyVisitRB2.setChecked(false);
                                    }else {
                                        randomlyVisitRB2.setChecked(true);
                                        randomlyVisitRB1.setChecked(false);
                                    }
                                }
                            }else if(spinner2.getSelectedItemPosition() == 9){
                                if (responseObj.optString("dispensaryYesDM").length()>0){
                                    if (Integer.parseInt(responseObj.optString("dispensaryYesDM")) == 1){
                                        randomlyVisitRB1.setChecked(true);
                                        randomlyVisitRB2.setChecked(false);
                                    }else {
                                        randomlyVisitRB2.setChecked(true);
                                        randomlyVisitRB1.setChecked(false);
                                    }
                                }
                            }else if(spinner2.getSelectedItemPosition() == 10){
                                if (responseObj.optString("lrRYesDM").length()>0){
                                    if (Integer.parseInt(responseObj.optString("lrRYesDM")) == 1){
                                        randomlyVisitRB1.setChecked(true);
                                        randomlyVisitRB2.setChecked(false);
                                    }else {
                                        randomlyVisitRB2.setChecked(true);
                                        randomlyVisitRB1.setChecked(false);
                                    }
                                }
                            }else if(spinner2.getSelectedItemPosition() == 11){
                                if (responseObj.optString("otRYesDM").length()>0){
                                    if (Integer.parseInt(responseObj.optString("otRYesDM")) == 1){
                                        randomlyVisitRB1.setChecked(true);
                                        randomlyVisitRB2.setChecked(false);
                                    }else {
                                        randomlyVisitRB2.setChecked(true);
                                        randomlyVisitRB1.setChecked(false);
                                    }
                                }
                            }else if(spinner2.getSelectedItemPosition() == 12){
                                if (responseObj.optString("rrRYesDM").length()>0){
                                    if (Integer.parseInt(responseObj.optString("rrRYesDM")) == 1){
                                        randomlyVisitRB1.setChecked(true);
                                        randomlyVisitRB2.setChecked(false);
                                    }else {
                                        randomlyVisitRB2.setChecked(true);
                                        randomlyVisitRB1.setChecked(false);
                                    }
                                }
                            }else if(spinner2.getSelectedItemPosition() == 13){
                                if (responseObj.optString("femaleWardYesDM").length()>0){
                                    if (Integer.parseInt(responseObj.optString("femaleWardYesDM")) == 1){
                                        randomlyVisitRB1.setChecked(true);
                                        randomlyVisitRB2.setChecked(false);
                                    }else {
                                        randomlyVisitRB2.setChecked(true);
                                        randomlyVisitRB1.setChecked(false);
                                    }
                                }
                            }else if(spinner2.getSelectedItemPosition() == 14){
                                if (responseObj.optString("maleWardYesDM").length()>0){
                                    if (Integer.parseInt(responseObj.optString("maleWardYesDM")) == 1){
                                        randomlyVisitRB1.setChecked(true);
                                        randomlyVisitRB2.setChecked(false);
                                    }else {
                                        randomlyVisitRB2.setChecked(true);
                                        randomlyVisitRB1.setChecked(false);
                                    }
                                }
                            }else if(spinner2.getSelectedItemPosition() == 15){
                                if (responseObj.optString("specialistClinicsYesDM").length()>0){
                                    if (Integer.parseInt(responseObj.optString("specialistClinicsYesDM")) == 1){
                                        randomlyVisitRB1.setChecked(true);
                                        randomlyVisitRB2.setChecked(false);
                                    }else {
                                        randomlyVisitRB2.setChecked(true);
                                        randomlyVisitRB1.setChecked(false);
                                    }
                                }
                            }else if(spinner2.getSelectedItemPosition() == 16){
                                if (responseObj.optString("nurseryYesDM").length()>0){
                                    if (Integer.parseInt(responseObj.optString("nurseryYesDM")) == 1){
                                        randomlyVisitRB1.setChecked(true);
                                        randomlyVisitRB2.setChecked(false);
                                    }else {
                                        randomlyVisitRB2.setChecked(true);
                                        randomlyVisitRB1.setChecked(false);
                                    }
                                }
                            }else if(spinner2.getSelectedItemPosition() == 17){
                                if (responseObj.optString("peadsWardYesDM").length()>0){
                                    if (Integer.parseInt(responseObj.optString("peadsWardYesDM")) == 1){
                                        randomlyVisitRB1.setChecked(true);
                                        randomlyVisitRB2.setChecked(false);
                                    }else {
                                        randomlyVisitRB2.setChecked(true);
                                        randomlyVisitRB1.setChecked(false);
                                    }
                                }
                            }else if(spinner2.getSelectedItemPosition() == 18){
                                if (responseObj.optString("wrPatientsYesDM").length()>0){
                                    if (Integer.parseInt(responseObj.optString("wrPatientsYesDM")) == 1){
                                        randomlyVisitRB1.setChecked(true);
                                        randomlyVisitRB2.setChecked(false);
                                    }else {
                                        randomlyVisitRB2.setChecked(true);
                                        randomlyVisitRB1.setChecked(false);
                                    }
                                }
                            }else if(spinner2.getSelectedItemPosition() == 19){
                                if (responseObj.optString("wrStaffYesDM").length()>0){
                                    if (Integer.parseInt(responseObj.optString("wrStaffYesDM")) == 1){
                                        randomlyVisitRB1.setChecked(true);
                                        randomlyVisitRB2.setChecked(false);
                                    }else {
                                        randomlyVisitRB2.setChecked(true);
                                        randomlyVisitRB1.setChecked(false);
                                    }
                                }
                            }else if(spinner2.getSelectedItemPosition() == 20){
                                if (responseObj.optString("kitchenYesDM").length()>0){
                                    if (Integer.parseInt(responseObj.optString("kitchenYesDM")) == 1){
                                        randomlyVisitRB1.setChecked(true);
                                        randomlyVisitRB2.setChecked(false);
                                    }else {
                                        randomlyVisitRB2.setChecked(true);
                                        randomlyVisitRB1.setChecked(false);
                                    }
                                }
                            }else if(spinner2.getSelectedItemPosition() == 21){
                                if (responseObj.optString("crpYesDM").length()>0){
                                    if (Integer.parseInt(responseObj.optString("crpYesDM")) == 1){
                                        randomlyVisitRB1.setChecked(true);
                                        randomlyVisitRB2.setChecked(false);
                                    }else {
                                        randomlyVisitRB2.setChecked(true);
                                        randomlyVisitRB1.setChecked(false);
                                    }
                                }
                            }else if(spinner2.getSelectedItemPosition() == 22){
                                if (responseObj.optString("epiRoomYesDM").length()>0){
                                    if (Integer.parseInt(responseObj.optString("epiRoomYesDM")) == 1){
                                        randomlyVisitRB1.setChecked(true);
                                        randomlyVisitRB2.setChecked(false);
                                    }else {
                                        randomlyVisitRB2.setChecked(true);
                                        randomlyVisitRB1.setChecked(false);
                                    }
                                }
                            }else if(spinner2.getSelectedItemPosition() == 23){
                                if (responseObj.optString("medicineStoreYesDM").length()>0){
                                    if (Integer.parseInt(responseObj.optString("medicineStoreYesDM")) == 1){
                                        randomlyVisitRB1.setChecked(true);
                                        randomlyVisitRB2.setChecked(false);
                                    }else {
                                        randomlyVisitRB2.setChecked(true);
                                        randomlyVisitRB1.setChecked(false);
                                    }
                                }
                            }else if(spinner2.getSelectedItemPosition() == 24){
                                if (responseObj.optString("hwmAreaYesDM").length()>0){
                                    if (Integer.parseInt(responseObj.optString("hwmAreaYesDM")) == 1){
                                        randomlyVisitRB1.setChecked(true);
                                        randomlyVisitRB2.setChecked(false);
                                    }else {
                                        randomlyVisitRB2.setChecked(true);
                                        randomlyVisitRB1.setChecked(false);
                                    }
                                }
                            }else if(spinner2.getSelectedItemPosition() == 25){
                                // Position 25, Laundry Area, is the last option in phoneType2. A
                                // position past it matches no branch and leaves both buttons
                                // cleared.
                                if (responseObj.optString("laundryAreaYesDM").length()>0){
                                    if (Integer.parseInt(responseObj.optString("laundryAreaYesDM")) == 1){
                                        randomlyVisitRB1.setChecked(true);
                                        randomlyVisitRB2.setChecked(false);
                                    }else {
                                        randomlyVisitRB2.setChecked(true);
                                        randomlyVisitRB1.setChecked(false);
                                    }
                                }
                            }
                        }
                    }catch (Exception e){
                        // Catches any exception from the lookup, the parsing or the button
                        // changes. A stored value that does not parse therefore just leaves both
                        // buttons cleared.
                        e.printStackTrace();
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
            // Sets spinner2's adapter after its listener. That listener reads randomlyVisitRB1 and
            // randomlyVisitRB2, which are looked up next, so they must be assigned by the time a
            // selection is reported.
            AddSpinnerPhoneType2();

            // Assigned after the spinner2 listener is registered; that listener reads these fields
            // when it runs, not when it is created.
            randomlyVisitRB1 = (AppCompatRadioButton)convertView.findViewById(R.id.randomlyVisitRB1);
            randomlyVisitRB2 = (AppCompatRadioButton)convertView.findViewById(R.id.randomlyVisitRB2);
            // The key written depends on spinner2's position at the moment of the change. Position
            // 0 (MS Office) gives msOfficeYesDM, 9 (Dispensary) gives dispensaryYesDM, and 25
            // (Laundry Area) gives laundryAreaYesDM. With nothing selected (-1), no key is
            // written, but the check still runs.
            randomlyVisitRB1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    try {
                        // Store the answer under the key of the area chosen in spinner2
                        if (spinner2.getSelectedItemPosition() == 0){
                            if (randomlyVisitRB1.isChecked()){
                                itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("msOfficeYesDM",1);
                            }
                        }else if (spinner2.getSelectedItemPosition() == 1){
                            if (randomlyVisitRB1.isChecked()){
                                itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("adminBlockYesDM",1);
                            }
                        }else if (spinner2.getSelectedItemPosition() == 2){
                            if (randomlyVisitRB1.isChecked()){
                                itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("casualtyRYesDM",1);
                            }
                        }else if (spinner2.getSelectedItemPosition() == 3){
                            if (randomlyVisitRB1.isChecked()){
                                itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("waitingAreasYesDM",1);
                            }
                        }else if (spinner2.getSelectedItemPosition() == 4){
                            if (randomlyVisitRB1.isChecked()){
                                itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("maleOPDYesDM",1);
                            }
                        }else if (spinner2.getSelectedItemPosition() == 5){
                            if (randomlyVisitRB1.isChecked()){
                                itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("femaleOPDYesDM",1);
                            }
                        }else if (spinner2.getSelectedItemPosition() == 6){
                            if (randomlyVisitRB1.isChecked()){
                                itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("laboratoryYesDM",1);
                            }
                        }else if (spinner2.getSelectedItemPosition() == 7){
                            if (randomlyVisitRB1.isChecked()){
                                itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("xRayYesDM",1);
                            }
                        }else if (spinner2.getSelectedItemPosition() == 8){
                            if (randomlyVisitRB1.isChecked()){
                                itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("ultrasoundYesDM",1);
                            }
                        }else if (spinner2.getSelectedItemPosition() == 9){
                            if (randomlyVisitRB1.isChecked()){
                                itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("dispensaryYesDM",1);
                            }
                        }else if (spinner2.getSelectedItemPosition() == 10){
                            if (randomlyVisitRB1.isChecked()){
                                itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("lrRYesDM",1);
                            }
                        }else if (spinner2.getSelectedItemPosition() == 11){
                            if (randomlyVisitRB1.isChecked()){
                                itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("otRYesDM",1);
                            }
                        }else if (spinner2.getSelectedItemPosition() == 12){
                            if (randomlyVisitRB1.isChecked()){
                                itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("rrRYesDM",1);
                            }
                        }else if (spinner2.getSelectedItemPosition() == 13){
                            if (randomlyVisitRB1.isChecked()){
                                itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("femaleWardYesDM",1);
                            }
                        }else if (spinner2.getSelectedItemPosition() == 14){
                            if (randomlyVisitRB1.isChecked()){
                                itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("maleWardYesDM",1);
                            }
                        }else if (spinner2.getSelectedItemPosition() == 15){
                            if (randomlyVisitRB1.isChecked()){
                                itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("specialistClinicsYesDM",1);
                            }
                        }else if (spinner2.getSelectedItemPosition() == 16){
                            if (randomlyVisitRB1.isChecked()){
                                itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("nurseryYesDM",1);
                            }
                        }else if (spinner2.getSelectedItemPosition() == 17){
                            if (randomlyVisitRB1.isChecked()){
                                itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("peadsWardYesDM",1);
                            }
                        }else if (spinner2.getSelectedItemPosition() == 18){
                            if (randomlyVisitRB1.isChecked()){
                                itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("wrPatientsYesDM",1);
                            }
                        }else if (spinner2.getSelectedItemPosition() == 19){
                            if (randomlyVisitRB1.isChecked()){
                                itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("wrStaffYesDM",1);
                            }
                        }else if (spinner2.getSelectedItemPosition() == 20){
                            if (randomlyVisitRB1.isChecked()){
                                itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("kitchenYesDM",1);
                            }
                        }else if (spinner2.getSelectedItemPosition() == 21){
                            if (randomlyVisitRB1.isChecked()){
                                itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("crpYesDM",1);
                            }
                        }else if (spinner2.getSelectedItemPosition() == 22){
                            if (randomlyVisitRB1.isChecked()){
                                itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("epiRoomYesDM",1);
                            }
                        }else if (spinner2.getSelectedItemPosition() == 23){
                            if (randomlyVisitRB1.isChecked()){
                                itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("medicineStoreYesDM",1);
                            }
                        }else if (spinner2.getSelectedItemPosition() == 24){
                            if (randomlyVisitRB1.isChecked()){
                                itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("hwmAreaYesDM",1);
                            }
                        }else if (spinner2.getSelectedItemPosition() == 25){
                            if (randomlyVisitRB1.isChecked()){
                                itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("laundryAreaYesDM",1);
                            }
                        }
                        // Set after the write; the write uses the captured groupPosition, so the
                        // order only matters to saveData.
                        groupPosition2 = groupPosition;
                        // saveSingleRow accepts row 7 when randomlyvisitDropDM or any one of the
                        // 26 area keys is non-empty, so one answered area is enough.
                        saveData(false);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
            // Mirrors the Yes listener with the same position-to-key mapping and the value 0.
            // Example: spinner2 at position 4 and No tapped stores maleOPDYesDM = 0, which is
            // enough for row 7 to pass.
            randomlyVisitRB2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    try {
                        // Store the answer under the key of the area chosen in spinner2
                        if (spinner2.getSelectedItemPosition() == 0){
                            if (randomlyVisitRB2.isChecked()){
                                itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("msOfficeYesDM",0);
                            }
                        }else if (spinner2.getSelectedItemPosition() == 1){
                            if (randomlyVisitRB2.isChecked()){
                                itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("adminBlockYesDM",0);
                            }
                        }else if (spinner2.getSelectedItemPosition() == 2){
                            if (randomlyVisitRB2.isChecked()){
                                itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("casualtyRYesDM",0);
                            }
                        }else if (spinner2.getSelectedItemPosition() == 3){
                            if (randomlyVisitRB2.isChecked()){
                                itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("waitingAreasYesDM",0);
                            }
                        }else if (spinner2.getSelectedItemPosition() == 4){
                            if (randomlyVisitRB2.isChecked()){
                                itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("maleOPDYesDM",0);
                            }
                        }else if (spinner2.getSelectedItemPosition() == 5){
                            if (randomlyVisitRB2.isChecked()){
                                itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("femaleOPDYesDM",0);
                            }
                        }else if (spinner2.getSelectedItemPosition() == 6){
                            if (randomlyVisitRB2.isChecked()){
                                itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("laboratoryYesDM",0);
                            }
                        }else if (spinner2.getSelectedItemPosition() == 7){
                            if (randomlyVisitRB2.isChecked()){
                                itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("xRayYesDM",0);
                            }
                        }else if (spinner2.getSelectedItemPosition() == 8){
                            if (randomlyVisitRB2.isChecked()){
                                itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("ultrasoundYesDM",0);
                            }
                        }else if (spinner2.getSelectedItemPosition() == 9){
                            if (randomlyVisitRB2.isChecked()){
                                itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("dispensaryYesDM",0);
                            }
                        }else if (spinner2.getSelectedItemPosition() == 10){
                            if (randomlyVisitRB2.isChecked()){
                                itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("lrRYesDM",0);
                            }
                        }else if (spinner2.getSelectedItemPosition() == 11){
                            if (randomlyVisitRB2.isChecked()){
                                itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("otRYesDM",0);
                            }
                        }else if (spinner2.getSelectedItemPosition() == 12){
                            if (randomlyVisitRB2.isChecked()){
                                itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("rrRYesDM",0);
                            }
                        }else if (spinner2.getSelectedItemPosition() == 13){
                            if (randomlyVisitRB2.isChecked()){
                                itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("femaleWardYesDM",0);
                            }
                        }else if (spinner2.getSelectedItemPosition() == 14){
                            if (randomlyVisitRB2.isChecked()){
                                itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("maleWardYesDM",0);
                            }
                        }else if (spinner2.getSelectedItemPosition() == 15){
                            if (randomlyVisitRB2.isChecked()){
                                itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("specialistClinicsYesDM",0);
                            }
                        }else if (spinner2.getSelectedItemPosition() == 16){
                            if (randomlyVisitRB2.isChecked()){
                                itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("nurseryYesDM",0);
                            }
                        }else if (spinner2.getSelectedItemPosition() == 17){
                            if (randomlyVisitRB2.isChecked()){
                                itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("peadsWardYesDM",0);
                            }
                        }else if (spinner2.getSelectedItemPosition() == 18){
                            if (randomlyVisitRB2.isChecked()){
                                itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("wrPatientsYesDM",0);
                            }
                        }else if (spinner2.getSelectedItemPosition() == 19){
                            if (randomlyVisitRB2.isChecked()){
                                itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("wrStaffYesDM",0);
                            }
                        }else if (spinner2.getSelectedItemPosition() == 20){
                            if (randomlyVisitRB2.isChecked()){
                                itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("kitchenYesDM",0);
                            }
                        }else if (spinner2.getSelectedItemPosition() == 21){
                            if (randomlyVisitRB2.isChecked()){
                                itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("crpYesDM",0);
                            }
                        }else if (spinner2.getSelectedItemPosition() == 22){
                            if (randomlyVisitRB2.isChecked()){
                                itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("epiRoomYesDM",0);
                            }
                        }else if (spinner2.getSelectedItemPosition() == 23){
                            if (randomlyVisitRB2.isChecked()){
                                itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("medicineStoreYesDM",0);
                            }
                        }else if (spinner2.getSelectedItemPosition() == 24){
                            if (randomlyVisitRB2.isChecked()){
                                itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("hwmAreaYesDM",0);
                            }
                        }else if (spinner2.getSelectedItemPosition() == 25){
                            if (randomlyVisitRB2.isChecked()){
                                itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("laundryAreaYesDM",0);
                            }
                        }
                        groupPosition2 = groupPosition;
                        saveData(false);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }else if (groupPosition == 8){
            // Group 8: a petty cash Yes/No pair under pettyCashYesDM and a text field under
            // pettyCashEdtDM. Only the Yes/No answer decides acceptance of row 8.
            convertView = inflater.inflate(R.layout.district_manager_list8, parent, false);
            pettyCashRB1 = (AppCompatRadioButton)convertView.findViewById(R.id.pettyCashRB1);
            pettyCashRB2 = (AppCompatRadioButton)convertView.findViewById(R.id.pettyCashRB2);
            pettyCashEdt = (AppCompatEditText)convertView.findViewById(R.id.pettyCashEdt);
            pettyCashRB1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    try {
                        // Pointing groupPosition2 at row 8 first means this change checks row 8,
                        // even if a later-built row had taken groupPosition2.
                        groupPosition2 = groupPosition;
                        if (pettyCashRB1.isChecked()){
                            itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("pettyCashYesDM",1);
                        }
                        saveData(false);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
            pettyCashRB2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    try {
                        groupPosition2 = groupPosition;
                        if (pettyCashRB2.isChecked()){
                            itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("pettyCashYesDM",0);
                        }
                        saveData(false);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
            // pettyCashEdtDM is kept in the row object but saveSingleRow does not read it; text
            // without a Yes/No answer still fails row 8.
            pettyCashEdt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    try {
                        if (pettyCashEdt.getText().length()>0){
                            itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("pettyCashEdtDM",pettyCashEdt.getText().toString());
                        }else {
                            itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).remove("pettyCashEdtDM");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }else if (groupPosition == 9){
            // Group 9: one Yes/No pair under ambulanceYesDM, required by saveSingleRow for row 9.
            convertView = inflater.inflate(R.layout.district_manager_list9, parent, false);
            ambulanceRB1 = (AppCompatRadioButton)convertView.findViewById(R.id.ambulanceRB1);
            ambulanceRB2= (AppCompatRadioButton)convertView.findViewById(R.id.ambulanceRB2);
            ambulanceRB1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    try {
                        groupPosition2 = groupPosition;
                        if (ambulanceRB1.isChecked()){
                            // Yes is 1 and No, from the other button, is 0; both count as answered
                            // because saveSingleRow only checks the text length.
                            itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("ambulanceYesDM",1);
                        }
                        saveData(false);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
            ambulanceRB2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    try {
                        groupPosition2 = groupPosition;
                        if (ambulanceRB2.isChecked()){
                            itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("ambulanceYesDM",0);
                        }
                        saveData(false);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }else if (groupPosition == 10){
            // Group 10: one Yes/No pair under logBookYesDM, required by saveSingleRow for row 10.
            convertView = inflater.inflate(R.layout.district_manager_list10, parent, false);
            logBookRB1 = (AppCompatRadioButton)convertView.findViewById(R.id.logBookRB1);
            logBookRB2 = (AppCompatRadioButton)convertView.findViewById(R.id.logBookRB2);
            logBookRB1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    try {
                        groupPosition2 = groupPosition;
                        if (logBookRB1.isChecked()){
                            itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("logBookYesDM",1);
                        }
                        // Answering here checks row 10 right away; with logBookYesDM just written,
                        // the check passes and the keyboard is hidden.
                        saveData(false);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
            logBookRB2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    try {
                        groupPosition2 = groupPosition;
                        if (logBookRB2.isChecked()){
                            itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("logBookYesDM",0);
                        }
                        saveData(false);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }else if (groupPosition == 11){
            // Group 11: four checkboxes under isGeneratorDM, isUpsBatteryDM, isSolarPowerDM and
            // isNoAnyPowerDM. Their stored labels are matched against "Generator", "UPS with
            // Battery", "Solar Power" and "Power backup". Row 11 is accepted whether or not any is
            // ticked.
            convertView = inflater.inflate(R.layout.district_manager_list11, parent, false);
            powerBackchk1 = (AppCompatCheckBox) convertView.findViewById(R.id.powerBackchk1) ;
            powerBackchk2 = (AppCompatCheckBox) convertView.findViewById(R.id.powerBackchk2) ;
            powerBackchk3 = (AppCompatCheckBox) convertView.findViewById(R.id.powerBackchk3) ;
            powerBackchk4 = (AppCompatCheckBox) convertView.findViewById(R.id.powerBackchk4) ;
            // Checked stores the label under isGeneratorDM; unchecked removes the key, so the row
            // only lists ticked sources.
            powerBackchk1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    try {
                        if (powerBackchk1.isChecked()){
                            itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("isGeneratorDM",powerBackchk1.getText());
                        }else {
                            itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).remove("isGeneratorDM");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
            // Stores the label under isUpsBatteryDM; restoring needs it to equal "UPS with
            // Battery" exactly.
            powerBackchk2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    try {
                        if (powerBackchk2.isChecked()){
                            itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("isUpsBatteryDM",powerBackchk2.getText());
                        }else {
                            itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).remove("isUpsBatteryDM");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
            // Stores the label under isSolarPowerDM; restoring needs it to equal "Solar Power"
            // exactly.
            powerBackchk3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    try {
                        if (powerBackchk3.isChecked()){
                            itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("isSolarPowerDM",powerBackchk3.getText());
                        }else {
                            itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).remove("isSolarPowerDM");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
            // Stores the label under isNoAnyPowerDM, and restoring looks for the text "Power
            // backup", so the layout label of this box has to be that text.
            powerBackchk4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    try {
                        if (powerBackchk4.isChecked()){
                            itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("isNoAnyPowerDM",powerBackchk4.getText());
                        }else {
                            itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).remove("isNoAnyPowerDM");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });

        }else if (groupPosition == 12){
            // Group 12: one Yes/No pair under drinkingWaterYesDM, required by saveSingleRow for
            // row 12.
            convertView = inflater.inflate(R.layout.district_manager_list12, parent, false);
            drinkingWaterRB1 = (AppCompatRadioButton)convertView.findViewById(R.id.drinkingWaterRB1);
            drinkingWaterRB2 = (AppCompatRadioButton)convertView.findViewById(R.id.drinkingWaterRB2);
            drinkingWaterRB1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    try {
                        groupPosition2 = groupPosition;
                        if (drinkingWaterRB1.isChecked()){
                            itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("drinkingWaterYesDM",1);
                        }
                        saveData(false);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
            drinkingWaterRB2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    try {
                        groupPosition2 = groupPosition;
                        if (drinkingWaterRB2.isChecked()){
                            itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("drinkingWaterYesDM",0);
                        }
                        saveData(false);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }else if (groupPosition == 13){
            // Group 13: one Yes/No pair under waterServicesYesDM, required by saveSingleRow for
            // row 13.
            convertView = inflater.inflate(R.layout.district_manager_list13, parent, false);
            waterServicesRB1 = (AppCompatRadioButton)convertView.findViewById(R.id.waterServicesRB1);
            waterServicesRB2 = (AppCompatRadioButton)convertView.findViewById(R.id.waterServicesRB2);
            waterServicesRB1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    try {
                        groupPosition2 = groupPosition;
                        if (waterServicesRB1.isChecked()){
                            itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("waterServicesYesDM",1);
                        }
                        saveData(false);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
            waterServicesRB2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    try {
                        groupPosition2 = groupPosition;
                        if (waterServicesRB2.isChecked()){
                            itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("waterServicesYesDM",0);
                        }
                        saveData(false);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }else if (groupPosition == 14){
            // Group 14 uses layout district_manager_list15: an expense register Yes/No pair with a
            // text field, plus two unreconciled item fields. Only expenseYesDM decides acceptance
            // of row 14.
            convertView = inflater.inflate(R.layout.district_manager_list15, parent, false);
            expenseRegisterRB1 = (AppCompatRadioButton)convertView.findViewById(R.id.expenseRegisterRB1);
            expenseRegisterRB2= (AppCompatRadioButton)convertView.findViewById(R.id.expenseRegisterRB2);
            expenseRegisterEdt = (AppCompatEditText)convertView.findViewById(R.id.expenseRegisterEdt);
            unreconciledEdt1 = (AppCompatEditText)convertView.findViewById(R.id.unreconciledEdt1);
            unreconciledEdt2 = (AppCompatEditText)convertView.findViewById(R.id.unreconciledEdt2);
            expenseRegisterRB1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    try {
                        groupPosition2 = groupPosition;
                        if (expenseRegisterRB1.isChecked()){
                            itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("expenseYesDM",1);
                        }
                        saveData(false);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
            expenseRegisterRB2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    try {
                        groupPosition2 = groupPosition;
                        if (expenseRegisterRB2.isChecked()){
                            itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("expenseYesDM",0);
                        }
                        saveData(false);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
            // expenseEdtDM; the key name differs from the view name expenseRegisterEdt, and
            // restoring uses the same expenseEdtDM key.
            expenseRegisterEdt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    try {
                        if (expenseRegisterEdt.getText().length()>0){
                            itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("expenseEdtDM",expenseRegisterEdt.getText().toString());
                        }else {
                            itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).remove("expenseEdtDM");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
            // Reads editable rather than the unreconciledEdt1 field, so the text comes from the
            // view this watcher is attached to, even after group 15 reassigns that field.
            unreconciledEdt1.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    try {
                        if (editable.length()>0){
                            itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("unreconciledItemsEdt1DM",editable.toString());
                        }else {
                            itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).remove("unreconciledItemsEdt1DM");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
            // Same as the first unreconciled field but under unreconciledItemsEdt2DM; it also
            // reads editable, so a later group 15 build does not redirect it.
            unreconciledEdt2.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    try {
                        if (editable.length()>0){
                            itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("unreconciledItemsEdt2DM",editable.toString());
                        }else {
                            itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).remove("unreconciledItemsEdt2DM");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }else if (groupPosition == 15){
            // Group 15 uses layout district_manager_list17 with eight Yes/No pairs and a text
            // field for each. It also looks up unreconciledEdt1 and unreconciledEdt2 in this
            // layout but attaches no watchers to them. saveSingleRow accepts row 15 when any of
            // the eight Yes/No keys is present; the texts are not checked.
            convertView = inflater.inflate(R.layout.district_manager_list17, parent, false);
            indentRB1 = (AppCompatRadioButton)convertView.findViewById(R.id.indentRB1);
            indentRB2 = (AppCompatRadioButton)convertView.findViewById(R.id.indentRB2);
            indentEdt = (AppCompatEditText)convertView.findViewById(R.id.indentEdt);
            unreconciledEdt1 = (AppCompatEditText)convertView.findViewById(R.id.unreconciledEdt1);
            unreconciledEdt2 = (AppCompatEditText)convertView.findViewById(R.id.unreconciledEdt2);
            // indentYesDM; any one of the eight pairs in this group being answered is enough for
            // row 15 to pass.
            indentRB1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    try {
                        groupPosition2 = groupPosition;
                        if (indentRB1.isChecked()){
                            itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("indentYesDM",1);
                        }
                        saveData(false);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
            indentRB2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    try {
                        groupPosition2 = groupPosition;
                        if (indentRB2.isChecked()){
                            itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("indentYesDM",0);
                        }
                        saveData(false);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
            // indentEdtDM is stored and restored, but saveSingleRow does not read it.
            indentEdt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    try {
                        if (indentEdt.getText().length()>0){
                            itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("indentEdtDM",indentEdt.getText().toString());
                        }else {
                            itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).remove("indentEdtDM");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });

            // The local issuance pair writes localIssunaceYesDM, spelled as in the view names; the
            // restore step and saveSingleRow use the same spelling.
            localIssunaceRB1 = (AppCompatRadioButton)convertView.findViewById(R.id.localIssunaceRB1);
            localIssunaceRB2 = (AppCompatRadioButton)convertView.findViewById(R.id.localIssunaceRB2);
            localIssunaceEdt = (AppCompatEditText)convertView.findViewById(R.id.localIssunaceEdt);
            localIssunaceRB1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    try {
                        groupPosition2 = groupPosition;
                        if (localIssunaceRB1.isChecked()){
                            itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("localIssunaceYesDM",1);
                        }
                        saveData(false);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
            localIssunaceRB2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    try {
                        groupPosition2 = groupPosition;
                        if (localIssunaceRB2.isChecked()){
                            itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("localIssunaceYesDM",0);
                        }
                        saveData(false);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
            localIssunaceEdt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    try {
                        if (localIssunaceEdt.getText().length()>0){
                            itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("localIssunaceEdtDM",localIssunaceEdt.getText().toString());
                        }else {
                            itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).remove("localIssunaceEdtDM");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });

            // binCardsYesDM and binCardsEdtDM follow the same pattern; answering Yes or No here
            // also checks row 15.
            binCardsRB1 = (AppCompatRadioButton)convertView.findViewById(R.id.binCardsRB1);
            binCardsRB2 = (AppCompatRadioButton)convertView.findViewById(R.id.binCardsRB2);
            binCardsEdt = (AppCompatEditText)convertView.findViewById(R.id.binCardsEdt);
            binCardsRB1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    try {
                        groupPosition2 = groupPosition;
                        if (binCardsRB1.isChecked()){
                            itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("binCardsYesDM",1);
                        }
                        saveData(false);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
            binCardsRB2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    try {
                        groupPosition2 = groupPosition;
                        if (binCardsRB2.isChecked()){
                            itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("binCardsYesDM",0);
                        }
                        saveData(false);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
            binCardsEdt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    try {
                        if (binCardsEdt.getText().length()>0){
                            itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("binCardsEdtDM",binCardsEdt.getText().toString());
                        }else {
                            itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).remove("binCardsEdtDM");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });

            // reportingYesDM and reportingEdtDM; as in the other pairs, unchecking a button never
            // clears the stored answer.
            reportingRB1 = (AppCompatRadioButton)convertView.findViewById(R.id.reportingRB1);
            reportingRB2 = (AppCompatRadioButton)convertView.findViewById(R.id.reportingRB2);
            reportingEdt = (AppCompatEditText)convertView.findViewById(R.id.reportingEdt);
            reportingRB1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    try {
                        groupPosition2 = groupPosition;
                        if (reportingRB1.isChecked()){
                            itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("reportingYesDM",1);
                        }
                        saveData(false);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
            reportingRB2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    try {
                        groupPosition2 = groupPosition;
                        if (reportingRB2.isChecked()){
                            itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("reportingYesDM",0);
                        }
                        saveData(false);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
            reportingEdt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    try {
                        if (reportingEdt.getText().length()>0){
                            itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("reportingEdtDM",reportingEdt.getText().toString());
                        }else {
                            itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).remove("reportingEdtDM");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });

            // coldChainYesDM and coldChainEdtDM; as with the other pairs in this group, each radio
            // change sets groupPosition2 to 15 and checks the row.
            coldChainRB1 = (AppCompatRadioButton)convertView.findViewById(R.id.coldChainRB1);
            coldChainRB2 = (AppCompatRadioButton)convertView.findViewById(R.id.coldChainRB2);
            coldChainEdt = (AppCompatEditText)convertView.findViewById(R.id.coldChainEdt);
            coldChainRB1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    try {
                        groupPosition2 = groupPosition;
                        if (coldChainRB1.isChecked()){
                            itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("coldChainYesDM",1);
                        }
                        saveData(false);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
            coldChainRB2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    try {
                        groupPosition2 = groupPosition;
                        if (coldChainRB2.isChecked()){
                            itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("coldChainYesDM",0);
                        }
                        saveData(false);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
            coldChainEdt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    try {
                        if (coldChainEdt.getText().length()>0){
                            itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("coldChainEdtDM",coldChainEdt.getText().toString());
                        }else {
                            itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).remove("coldChainEdtDM");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });

            // The stock medicine views write stockOutYesDM and stockOutEdtDM. The key names differ
            // from the view names, so look for stockOut when tracing this pair.
            stockMedicineRB1 = (AppCompatRadioButton)convertView.findViewById(R.id.stockMedicineRB1);
            stockMedicineRB2 = (AppCompatRadioButton)convertView.findViewById(R.id.stockMedicineRB2);
            stockMedicineEdt = (AppCompatEditText)convertView.findViewById(R.id.stockMedicineEdt);
            stockMedicineRB1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    try {
                        groupPosition2 = groupPosition;
                        if (stockMedicineRB1.isChecked()){
                            itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("stockOutYesDM",1);
                        }
                        saveData(false);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
            stockMedicineRB2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    try {
                        groupPosition2 = groupPosition;
                        if (stockMedicineRB2.isChecked()){
                            itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("stockOutYesDM",0);
                        }
                        saveData(false);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
            stockMedicineEdt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    try {
                        if (stockMedicineEdt.getText().length()>0){
                            itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("stockOutEdtDM",stockMedicineEdt.getText().toString());
                        }else {
                            itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).remove("stockOutEdtDM");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });

            // infectionPreventionYesDM and infectionPreventionEdtDM; a restored Yes or No fires
            // these listeners too, so restoring alone can make row 15 pass.
            infectionPreventionRB1 = (AppCompatRadioButton)convertView.findViewById(R.id.infectionPreventionRB1);
            infectionPreventionRB2 = (AppCompatRadioButton)convertView.findViewById(R.id.infectionPreventionRB2);
            infectionPreventionEdt = (AppCompatEditText)convertView.findViewById(R.id.infectionPreventionEdt);
            infectionPreventionRB1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    try {
                        groupPosition2 = groupPosition;
                        if (infectionPreventionRB1.isChecked()){
                            itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("infectionPreventionYesDM",1);
                        }
                        saveData(false);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
            infectionPreventionRB2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    try {
                        groupPosition2 = groupPosition;
                        if (infectionPreventionRB2.isChecked()){
                            itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("infectionPreventionYesDM",0);
                        }
                        saveData(false);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
            infectionPreventionEdt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    try {
                        if (infectionPreventionEdt.getText().length()>0){
                            itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("infectionPreventionEdtDM",infectionPreventionEdt.getText().toString());
                        }else {
                            itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).remove("infectionPreventionEdtDM");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });

            // hwmYesDM and hwmEdtDM, distinct from hwmAreaYesDM, which the group 7 area listeners
            // write.
            hwmRB1 = (AppCompatRadioButton)convertView.findViewById(R.id.hwmRB1);
            hwmRB2 = (AppCompatRadioButton)convertView.findViewById(R.id.hwmRB2);
            hwmEdt = (AppCompatEditText)convertView.findViewById(R.id.hwmEdt);
            hwmRB1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    try {
                        groupPosition2 = groupPosition;
                        if (hwmRB1.isChecked()){
                            itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("hwmYesDM",1);
                        }
                        saveData(false);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
            hwmRB2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    try {
                        groupPosition2 = groupPosition;
                        if (hwmRB2.isChecked()){
                            itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("hwmYesDM",0);
                        }
                        saveData(false);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
            hwmEdt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    try {
                        if (hwmEdt.getText().length()>0){
                            itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("hwmEdtDM",hwmEdt.getText().toString());
                        }else {
                            itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).remove("hwmEdtDM");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });

        }else if (groupPosition == 16){
            // Group 16 uses layout district_manager_list18 with three Yes/No pairs and texts under
            // lrYesDM, otYesDM and casualtyYesDM. These differ from the lrRYesDM, otRYesDM and
            // casualtyRYesDM area keys of group 7.
            convertView = inflater.inflate(R.layout.district_manager_list18, parent, false);
            lrRB1 = (AppCompatRadioButton)convertView.findViewById(R.id.lrRB1);
            lrRB2 = (AppCompatRadioButton)convertView.findViewById(R.id.lrRB2);
            lrEdt = (AppCompatEditText)convertView.findViewById(R.id.lrEdt);
            lrRB1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    try {
                        groupPosition2 = groupPosition;
                        if (lrRB1.isChecked()){
                            itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("lrYesDM",1);
                        }
                        saveData(false);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
            lrRB2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    try {
                        groupPosition2 = groupPosition;
                        if (lrRB2.isChecked()){
                            itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("lrYesDM",0);
                        }
                        saveData(false);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
            lrEdt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    try {
                        if (lrEdt.getText().length()>0){
                            // lrEdtDM is stored and restored, but only the three Yes/No keys
                            // decide acceptance of row 16.
                            itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("lrEdtDM",lrEdt.getText().toString());
                        }else {
                            itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).remove("lrEdtDM");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });

            // otYesDM and otEdtDM; one answered pair of the three is enough for row 16.
            otRB1 = (AppCompatRadioButton)convertView.findViewById(R.id.otRB1);
            otRB2 = (AppCompatRadioButton)convertView.findViewById(R.id.otRB2);
            otEdt = (AppCompatEditText)convertView.findViewById(R.id.otEdt);
            otRB1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    try {
                        groupPosition2 = groupPosition;
                        if (otRB1.isChecked()){
                            itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("otYesDM",1);
                        }
                        saveData(false);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
            otRB2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    try {
                        groupPosition2 = groupPosition;
                        if (otRB2.isChecked()){
                            itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("otYesDM",0);
                        }
                        saveData(false);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
            otEdt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    try {
                        if (otEdt.getText().length()>0){
                            itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("otEdtDM",otEdt.getText().toString());
                        }else {
                            itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).remove("otEdtDM");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });

            // casualtyYesDM and casualtyEdtDM, separate from casualtyRYesDM, which the group 7
            // area listeners write.
            casualtyRB1 = (AppCompatRadioButton)convertView.findViewById(R.id.casualtyRB1);
            casualtyRB2 = (AppCompatRadioButton)convertView.findViewById(R.id.casualtyRB2);
            casualtyEdt = (AppCompatEditText)convertView.findViewById(R.id.casualtyEdt);
            casualtyRB1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    try {
                        groupPosition2 = groupPosition;
                        if (casualtyRB1.isChecked()){
                            itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("casualtyYesDM",1);
                        }
                        saveData(false);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
            casualtyRB2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    try {
                        groupPosition2 = groupPosition;
                        if (casualtyRB2.isChecked()){
                            itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("casualtyYesDM",0);
                        }
                        saveData(false);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
            casualtyEdt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    try {
                        if (casualtyEdt.getText().length()>0){
                            itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("casualtyEdtDM",casualtyEdt.getText().toString());
                        }else {
                            itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).remove("casualtyEdtDM");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });

        }else if (groupPosition == 17){
            // Group 17 uses layout district_manager_list19 with mattress, bed sheet and pillow
            // pairs. Any one of mattressesYesDM, bedSheetsYesDM or pillowYesDM makes row 17 pass.
            convertView = inflater.inflate(R.layout.district_manager_list19, parent, false);
            mattressesRB1 = (AppCompatRadioButton)convertView.findViewById(R.id.mattressesRB1);
            mattressesRB2 = (AppCompatRadioButton)convertView.findViewById(R.id.mattressesRB2);
            mattressesEdt = (AppCompatEditText)convertView.findViewById(R.id.mattressesEdt);
            mattressesRB1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    try {
                        groupPosition2 = groupPosition;
                        if (mattressesRB1.isChecked()){
                            itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("mattressesYesDM",1);
                        }
                        saveData(false);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
            mattressesRB2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    try {
                        groupPosition2 = groupPosition;
                        if (mattressesRB2.isChecked()){
                            itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("mattressesYesDM",0);
                        }
                        saveData(false);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
            mattressesEdt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    try {
                        if (mattressesEdt.getText().length()>0){
                            itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("mattressesEdtDM",mattressesEdt.getText().toString());
                        }else {
                            itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).remove("mattressesEdtDM");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });

            // bedSheetsYesDM and bedSheetsEdtDM; the text is restored but not checked.
            bedSheetsRB1 = (AppCompatRadioButton)convertView.findViewById(R.id.bedSheetsRB1);
            bedSheetsRB2 = (AppCompatRadioButton)convertView.findViewById(R.id.bedSheetsRB2);
            bedSheetsEdt = (AppCompatEditText)convertView.findViewById(R.id.bedSheetsEdt);
            bedSheetsRB1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    try {
                        groupPosition2 = groupPosition;
                        if (bedSheetsRB1.isChecked()){
                            itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("bedSheetsYesDM",1);
                        }
                        saveData(false);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
            bedSheetsRB2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    try {
                        groupPosition2 = groupPosition;
                        if (bedSheetsRB2.isChecked()){
                            itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("bedSheetsYesDM",0);
                        }
                        saveData(false);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
            bedSheetsEdt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    try {
                        if (bedSheetsEdt.getText().length()>0){
                            itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("bedSheetsEdtDM",bedSheetsEdt.getText().toString());
                        }else {
                            itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).remove("bedSheetsEdtDM");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });

            // pillowYesDM and pillowEdtDM, the last pair of group 17.
            pillowRB1 = (AppCompatRadioButton)convertView.findViewById(R.id.pillowRB1);
            pillowRB2 = (AppCompatRadioButton)convertView.findViewById(R.id.pillowRB2);
            pillowEdt = (AppCompatEditText)convertView.findViewById(R.id.pillowEdt);
            pillowRB1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    try {
                        groupPosition2 = groupPosition;
                        if (pillowRB1.isChecked()){
                            itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("pillowYesDM",1);
                        }
                        saveData(false);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
            pillowRB2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    try {
                        groupPosition2 = groupPosition;
                        if (pillowRB2.isChecked()){
                            itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("pillowYesDM",0);
                        }
                        saveData(false);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
            pillowEdt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    try {
                        if (pillowEdt.getText().length()>0){
                            itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("pillowEdtDM",pillowEdt.getText().toString());
                        }else {
                            itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).remove("pillowEdtDM");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });

        }else if (groupPosition == 18){
            // Group 18 uses layout district_manager_list20: spinner3 chooses one of 32 registers,
            // and a single Yes/No pair answers for the register selected. The buttons are looked
            // up before the spinner listener is attached.
            convertView = inflater.inflate(R.layout.district_manager_list20, parent, false);
            spinner3 = (AppCompatSpinner)convertView.findViewById(R.id.spinner3) ;
            dbisRegisterRB1 = (AppCompatRadioButton)convertView.findViewById(R.id.dbisRegisterRB1);
            dbisRegisterRB2 = (AppCompatRadioButton)convertView.findViewById(R.id.dbisRegisterRB2);
            // Each register in spinner3 has its own answer key, restored from the stored record
            // when the register is chosen, so an answer held only in itemsData is not shown again
            // after switching away.
            spinner3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    try {
                        // Both buttons are cleared first, so a register with no stored answer
                        // shows neither button checked. Clearing a checked button fires its
                        // listener, which writes nothing because the button is no longer checked,
                        // but still calls saveData(false).
                        dbisRegisterRB1.setChecked(false);
                        dbisRegisterRB2.setChecked(false);
                        // Read fresh on each selection; a null record leaves both buttons cleared.
                        JSONObject responseObj = mySQLiteHelper.checkDistrictManagerExist(taskID, "");
                        if (responseObj != null){
                            // Restore the radio buttons from the stored answer of the register chosen in spinner3
                            if (spinner3.getSelectedItemPosition() == 0){
                                if (responseObj.optString("dhisCentertalYesDM").length()>0){
                                    // A stored 1 shows Yes and any other integer shows No. Text
                                    // that is not an integer throws, and the catch below leaves
                                    // both buttons cleared.
                                    if (Integer.parseInt(responseObj.optString("dhisCentertalYesDM")) == 1){
                                        dbisRegisterRB1.setChecked(true);
                                        dbisRegisterRB2.setChecked(false);
                                    }else {
                                        dbisRegisterRB2.setChecked(true);
                                        dbisRegisterRB1.setChecked(false);
                                    }
                                }
                            }else if (spinner3.getSelectedItemPosition() == 1){
                                if (responseObj.optString("dhisOPDYesDM").length()>0){
                                    if (Integer.parseInt(responseObj.optString("dhisOPDYesDM")) == 1){
                                        dbisRegisterRB1.setChecked(true);
                                        dbisRegisterRB2.setChecked(false);
                                    }else {
                                        dbisRegisterRB2.setChecked(true);
                                        dbisRegisterRB1.setChecked(false);
                                    }
                                }
                            }else if (spinner3.getSelectedItemPosition() == 2){
                                if (responseObj.optString("dhisMedicineYesDM").length()>0){
                                    if (Integer.parseInt(responseObj.optString("dhisMedicineYesDM")) == 1){
                                        dbisRegisterRB1.setChecked(true);
                                        dbisRegisterRB2.setChecked(false);
                                    }else {
                                        dbisRegisterRB2.setChecked(true);
                                        dbisRegisterRB1.setChecked(false);
                                    }
                                }
                            }else if (spinner3.getSelectedItemPosition() == 3){
                                if (responseObj.optString("dhisOutpatientYesDM").length()>0){
                                    if (Integer.parseInt(responseObj.optString("dhisOutpatientYesDM")) == 1){
                                        dbisRegisterRB1.setChecked(true);
                                        dbisRegisterRB2.setChecked(false);
                                    }else {
                                        dbisRegisterRB2.setChecked(true);
                                        dbisRegisterRB1.setChecked(false);
                                    }
                                }
                            }else if (spinner3.getSelectedItemPosition() == 4){
                                if (responseObj.optString("dhisOPDAbstractYesDM").length()>0){
                                    if (Integer.parseInt(responseObj.optString("dhisOPDAbstractYesDM")) == 1){
                                        dbisRegisterRB1.setChecked(true);
                                        dbisRegisterRB2.setChecked(false);
                                    }else {
                                        dbisRegisterRB2.setChecked(true);
                                        dbisRegisterRB1.setChecked(false);
                                    }
                                }
                            }else if (spinner3.getSelectedItemPosition() == 5){
                                if (responseObj.optString("dhisLaboratoryYesDM").length()>0){
                                    if (Integer.parseInt(responseObj.optString("dhisLaboratoryYesDM")) == 1){
                                        dbisRegisterRB1.setChecked(true);
                                        dbisRegisterRB2.setChecked(false);
                                    }else {
                                        dbisRegisterRB2.setChecked(true);
                                        dbisRegisterRB1.setChecked(false);
                                    }
                                }
                            }else if (spinner3.getSelectedItemPosition() == 6){
                                if (responseObj.optString("dhisRadiologyYesDM").length()>0){
                                    if (Integer.parseInt(responseObj.optString("dhisRadiologyYesDM")) == 1){
                                        dbisRegisterRB1.setChecked(true);
                                        dbisRegisterRB2.setChecked(false);
                                    }else {
                                        dbisRegisterRB2.setChecked(true);
                                        dbisRegisterRB1.setChecked(false);
                                    }
                                }
                            }else if (spinner3.getSelectedItemPosition() == 7){
                                if (responseObj.optString("dhisIndoorYesDM").length()>0){
                                    if (Integer.parseInt(responseObj.optString("dhisIndoorYesDM")) == 1){
                                        dbisRegisterRB1.setChecked(true);
                                        dbisRegisterRB2.setChecked(false);
                                    }else {
                                        dbisRegisterRB2.setChecked(true);
                                        dbisRegisterRB1.setChecked(false);
                                    }
                                }
                            }else if (spinner3.getSelectedItemPosition() == 8){
                                if (responseObj.optString("dhisIndoorAbstactYesDM").length()>0){
                                    if (Integer.parseInt(responseObj.optString("dhisIndoorAbstactYesDM")) == 1){
                                        dbisRegisterRB1.setChecked(true);
                                        dbisRegisterRB2.setChecked(false);
                                    }else {
                                        dbisRegisterRB2.setChecked(true);
                                        dbisRegisterRB1.setChecked(false);
                                    }
                                }
                            }else if (spinner3.getSelectedItemPosition() == 9){
                                if (responseObj.optString("dhisDailyYesDM").length()>0){
                                    if (Integer.parseInt(responseObj.optString("dhisDailyYesDM")) == 1){
                                        dbisRegisterRB1.setChecked(true);
                                        dbisRegisterRB2.setChecked(false);
                                    }else {
                                        dbisRegisterRB2.setChecked(true);
                                        dbisRegisterRB1.setChecked(false);
                                    }
                                }
                            }else if (spinner3.getSelectedItemPosition() == 10){
                                if (responseObj.optString("dhisOperataionYesDM").length()>0){
                                    if (Integer.parseInt(responseObj.optString("dhisOperataionYesDM")) == 1){
                                        dbisRegisterRB1.setChecked(true);
                                        dbisRegisterRB2.setChecked(false);
                                    }else {
                                        dbisRegisterRB2.setChecked(true);
                                        dbisRegisterRB1.setChecked(false);
                                    }
                                }
                            }else if (spinner3.getSelectedItemPosition() == 11){
                                if (responseObj.optString("dhisFamilyYesDM").length()>0){
                                    if (Integer.parseInt(responseObj.optString("dhisFamilyYesDM")) == 1){
                                        dbisRegisterRB1.setChecked(true);
                                        dbisRegisterRB2.setChecked(false);
                                    }else {
                                        dbisRegisterRB2.setChecked(true);
                                        dbisRegisterRB1.setChecked(false);
                                    }
                                }
                            }else if (spinner3.getSelectedItemPosition() == 12){
                                if (responseObj.optString("dhisMaternalYesDM").length()>0){
                                    if (Integer.parseInt(responseObj.optString("dhisMaternalYesDM")) == 1){
                                        dbisRegisterRB1.setChecked(true);
                                        dbisRegisterRB2.setChecked(false);
                                    }else {
                                        dbisRegisterRB2.setChecked(true);
                                        dbisRegisterRB1.setChecked(false);
                                    }
                                }
                            }else if (spinner3.getSelectedItemPosition() == 13){
                                if (responseObj.optString("dhisAntenatalYesDM").length()>0){
                                    if (Integer.parseInt(responseObj.optString("dhisAntenatalYesDM")) == 1){
                                        dbisRegisterRB1.setChecked(true);
                                        dbisRegisterRB2.setChecked(false);
                                    }else {
                                        dbisRegisterRB2.setChecked(true);
                                        dbisRegisterRB1.setChecked(false);
                                    }
                                }
                            }else if (spinner3.getSelectedItemPosition() == 14){
                                if (responseObj.optString("dhisObstetricYesDM").length()>0){
                                    if (Integer.parseInt(responseObj.optString("dhisObstetricYesDM")) == 1){
                                        dbisRegisterRB1.setChecked(true);
                                        dbisRegisterRB2.setChecked(false);
                                    }else {
                                        dbisRegisterRB2.setChecked(true);
                                        dbisRegisterRB1.setChecked(false);
                                    }
                                }
                            }else if (spinner3.getSelectedItemPosition() == 15){
                                if (responseObj.optString("dhisDailyMedicineYesDM").length()>0){
                                    if (Integer.parseInt(responseObj.optString("dhisDailyMedicineYesDM")) == 1){
                                        dbisRegisterRB1.setChecked(true);
                                        dbisRegisterRB2.setChecked(false);
                                    }else {
                                        dbisRegisterRB2.setChecked(true);
                                        dbisRegisterRB1.setChecked(false);
                                    }
                                }
                            }else if (spinner3.getSelectedItemPosition() == 16){
                                if (responseObj.optString("dhisStockRegisterYesDM").length()>0){
                                    if (Integer.parseInt(responseObj.optString("dhisStockRegisterYesDM")) == 1){
                                        dbisRegisterRB1.setChecked(true);
                                        dbisRegisterRB2.setChecked(false);
                                    }else {
                                        dbisRegisterRB2.setChecked(true);
                                        dbisRegisterRB1.setChecked(false);
                                    }
                                }
                            }else if (spinner3.getSelectedItemPosition() == 17){
                                if (responseObj.optString("dhisStockRegisterEquipmentYesDM").length()>0){
                                    if (Integer.parseInt(responseObj.optString("dhisStockRegisterEquipmentYesDM")) == 1){
                                        dbisRegisterRB1.setChecked(true);
                                        dbisRegisterRB2.setChecked(false);
                                    }else {
                                        dbisRegisterRB2.setChecked(true);
                                        dbisRegisterRB1.setChecked(false);
                                    }
                                }
                            }else if (spinner3.getSelectedItemPosition() == 18){
                                if (responseObj.optString("dhisCommunityYesDM").length()>0){
                                    if (Integer.parseInt(responseObj.optString("dhisCommunityYesDM")) == 1){
                                        dbisRegisterRB1.setChecked(true);
                                        dbisRegisterRB2.setChecked(false);
                                    }else {
                                        dbisRegisterRB2.setChecked(true);
                                        dbisRegisterRB1.setChecked(false);
                                    }
                                }
                            }else if (spinner3.getSelectedItemPosition() == 19){
                                if (responseObj.optString("dhisFacilityYesDM").length()>0){
                                    if (Integer.parseInt(responseObj.optString("dhisFacilityYesDM")) == 1){
                                        dbisRegisterRB1.setChecked(true);
                                        dbisRegisterRB2.setChecked(false);
                                    }else {
                                        dbisRegisterRB2.setChecked(true);
                                        dbisRegisterRB1.setChecked(false);
                                    }
                                }
                            }else if (spinner3.getSelectedItemPosition() == 20){
                                if (responseObj.optString("dhisPHCYesDM").length()>0){
                                    if (Integer.parseInt(responseObj.optString("dhisPHCYesDM")) == 1){
                                        dbisRegisterRB1.setChecked(true);
                                        dbisRegisterRB2.setChecked(false);
                                    }else {
                                        dbisRegisterRB2.setChecked(true);
                                        dbisRegisterRB1.setChecked(false);
                                    }
                                }
                            }else if (spinner3.getSelectedItemPosition() == 21){
                                if (responseObj.optString("dhisSecondaryYesDM").length()>0){
                                    if (Integer.parseInt(responseObj.optString("dhisSecondaryYesDM")) == 1){
                                        dbisRegisterRB1.setChecked(true);
                                        dbisRegisterRB2.setChecked(false);
                                    }else {
                                        dbisRegisterRB2.setChecked(true);
                                        dbisRegisterRB1.setChecked(false);
                                    }
                                }
                            }else if (spinner3.getSelectedItemPosition() == 22){
                                if (responseObj.optString("dhisTertiaryYesDM").length()>0){
                                    if (Integer.parseInt(responseObj.optString("dhisTertiaryYesDM")) == 1){
                                        dbisRegisterRB1.setChecked(true);
                                        dbisRegisterRB2.setChecked(false);
                                    }else {
                                        dbisRegisterRB2.setChecked(true);
                                        dbisRegisterRB1.setChecked(false);
                                    }
                                }
                            }else if (spinner3.getSelectedItemPosition() == 23){
                                if (responseObj.optString("dhisCatchmentAreaYesDM").length()>0){
                                    if (Integer.parseInt(responseObj.optString("dhisCatchmentAreaYesDM")) == 1){
                                        dbisRegisterRB1.setChecked(true);
                                        dbisRegisterRB2.setChecked(false);
                                    }else {
                                        dbisRegisterRB2.setChecked(true);
                                        dbisRegisterRB1.setChecked(false);
                                    }
                                }
                            }else if (spinner3.getSelectedItemPosition() == 24){
                                if (responseObj.optString("dhisHealthYesDM").length()>0){
                                    if (Integer.parseInt(responseObj.optString("dhisHealthYesDM")) == 1){
                                        dbisRegisterRB1.setChecked(true);
                                        dbisRegisterRB2.setChecked(false);
                                    }else {
                                        dbisRegisterRB2.setChecked(true);
                                        dbisRegisterRB1.setChecked(false);
                                    }
                                }
                            }else if (spinner3.getSelectedItemPosition() == 25){
                                if (responseObj.optString("dhisTraningYesDM").length()>0){
                                    if (Integer.parseInt(responseObj.optString("dhisTraningYesDM")) == 1){
                                        dbisRegisterRB1.setChecked(true);
                                        dbisRegisterRB2.setChecked(false);
                                    }else {
                                        dbisRegisterRB2.setChecked(true);
                                        dbisRegisterRB1.setChecked(false);
                                    }
                                }
                            }else if (spinner3.getSelectedItemPosition() == 26){
                                if (responseObj.optString("dhisParticipantsYesDM").length()>0){
                                    if (Integer.parseInt(responseObj.optString("dhisParticipantsYesDM")) == 1){
                                        dbisRegisterRB1.setChecked(true);
                                        dbisRegisterRB2.setChecked(false);
                                    }else {
                                        dbisRegisterRB2.setChecked(true);
                                        dbisRegisterRB1.setChecked(false);
                                    }
                                }
                            }else if (spinner3.getSelectedItemPosition() == 27){
                                if (responseObj.optString("dhisProceduresYesDM").length()>0){
                                    if (Integer.parseInt(responseObj.optString("dhisProceduresYesDM")) == 1){
                                        dbisRegisterRB1.setChecked(true);
                                        dbisRegisterRB2.setChecked(false);
                                    }else {
                                        dbisRegisterRB2.setChecked(true);
                                        dbisRegisterRB1.setChecked(false);
                                    }
                                }
                            }else if (spinner3.getSelectedItemPosition() == 28){
                                if (responseObj.optString("dhisSoftwareYesDM").length()>0){
                                    if (Integer.parseInt(responseObj.optString("dhisSoftwareYesDM")) == 1){
                                        dbisRegisterRB1.setChecked(true);
                                        dbisRegisterRB2.setChecked(false);
                                    }else {
                                        dbisRegisterRB2.setChecked(true);
                                        dbisRegisterRB1.setChecked(false);
                                    }
                                }
                            }else if (spinner3.getSelectedItemPosition() == 29){
                                if (responseObj.optString("dhisTrainerYesDM").length()>0){
                                    if (Integer.parseInt(responseObj.optString("dhisTrainerYesDM")) == 1){
                                        dbisRegisterRB1.setChecked(true);
                                        dbisRegisterRB2.setChecked(false);
                                    }else {
                                        dbisRegisterRB2.setChecked(true);
                                        dbisRegisterRB1.setChecked(false);
                                    }
                                }
                            }else if (spinner3.getSelectedItemPosition() == 30){
                                if (responseObj.optString("dhisParticipantYesDM").length()>0){
                                    if (Integer.parseInt(responseObj.optString("dhisParticipantYesDM")) == 1){
                                        dbisRegisterRB1.setChecked(true);
                                        dbisRegisterRB2.setChecked(false);
                                    }else {
                                        dbisRegisterRB2.setChecked(true);
                                        dbisRegisterRB1.setChecked(false);
                                    }
                                }
                            }else if (spinner3.getSelectedItemPosition() == 31){
                                // Position 31, LQAS Job-Aide, is the last of the 32 options in
                                // phoneType3; a later position matches no branch.
                                if (responseObj.optString("dhisLQASYesDM").length()>0){
                                    if (Integer.parseInt(responseObj.optString("dhisLQASYesDM")) == 1){
                                        dbisRegisterRB1.setChecked(true);
                                        dbisRegisterRB2.setChecked(false);
                                    }else {
                                        dbisRegisterRB2.setChecked(true);
                                        dbisRegisterRB1.setChecked(false);
                                    }
                                }
                            }
                        }
                    }catch (Exception e){
                        // Catches any exception from the lookup, the parsing or the button
                        // changes, so a stored value that does not parse leaves both buttons
                        // cleared.
                        e.printStackTrace();
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
            // Sets spinner3's adapter after its listener; both radio buttons were already looked
            // up, so the listener finds them assigned.
            AddSpinnerPhoneType3();
            // The key depends on spinner3's position when the button changes: 0 gives
            // dhisCentertalYesDM, 16 gives dhisStockRegisterYesDM and 31 gives dhisLQASYesDM. With
            // nothing selected, nothing is written but the check still runs.
            dbisRegisterRB1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    try {
                        // Store the answer under the key of the register chosen in spinner3
                        if (spinner3.getSelectedItemPosition() == 0){
                            if (dbisRegisterRB1.isChecked()){
                                itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("dhisCentertalYesDM",1);
                            }
                        }else if (spinner3.getSelectedItemPosition() == 1){
                            if (dbisRegisterRB1.isChecked()){
                                itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("dhisOPDYesDM",1);
                            }
                        }else if (spinner3.getSelectedItemPosition() == 2){
                            if (dbisRegisterRB1.isChecked()){
                                itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("dhisMedicineYesDM",1);
                            }
                        }else if (spinner3.getSelectedItemPosition() == 3){
                            if (dbisRegisterRB1.isChecked()){
                                itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("dhisOutpatientYesDM",1);
                            }
                        }else if (spinner3.getSelectedItemPosition() == 4){
                            if (dbisRegisterRB1.isChecked()){
                                itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("dhisOPDAbstractYesDM",1);
                            }
                        }else if (spinner3.getSelectedItemPosition() == 5){
                            if (dbisRegisterRB1.isChecked()){
                                itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("dhisLaboratoryYesDM",1);
                            }
                        }else if (spinner3.getSelectedItemPosition() == 6){
                            if (dbisRegisterRB1.isChecked()){
                                itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("dhisRadiologyYesDM",1);
                            }
                        }else if (spinner3.getSelectedItemPosition() == 7){
                            if (dbisRegisterRB1.isChecked()){
                                itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("dhisIndoorYesDM",1);
                            }
                        }else if (spinner3.getSelectedItemPosition() == 8){
                            if (dbisRegisterRB1.isChecked()){
                                itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("dhisIndoorAbstactYesDM",1);
                            }
                        }else if (spinner3.getSelectedItemPosition() == 9){
                            if (dbisRegisterRB1.isChecked()){
                                itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("dhisDailyYesDM",1);
                            }
                        }else if (spinner3.getSelectedItemPosition() == 10){
                            if (dbisRegisterRB1.isChecked()){
                                itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("dhisOperataionYesDM",1);
                            }
                        }else if (spinner3.getSelectedItemPosition() == 11){
                            if (dbisRegisterRB1.isChecked()){
                                itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("dhisFamilyYesDM",1);
                            }
                        }else if (spinner3.getSelectedItemPosition() == 12){
                            if (dbisRegisterRB1.isChecked()){
                                itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("dhisMaternalYesDM",1);
                            }
                        }else if (spinner3.getSelectedItemPosition() == 13){
                            if (dbisRegisterRB1.isChecked()){
                                itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("dhisAntenatalYesDM",1);
                            }
                        }else if (spinner3.getSelectedItemPosition() == 14){
                            if (dbisRegisterRB1.isChecked()){
                                itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("dhisObstetricYesDM",1);
                            }
                        }else if (spinner3.getSelectedItemPosition() == 15){
                            if (dbisRegisterRB1.isChecked()){
                                itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("dhisDailyMedicineYesDM",1);
                            }
                        }else if (spinner3.getSelectedItemPosition() == 16){
                            if (dbisRegisterRB1.isChecked()){
                                itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("dhisStockRegisterYesDM",1);
                            }
                        }else if (spinner3.getSelectedItemPosition() == 17){
                            if (dbisRegisterRB1.isChecked()){
                                itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("dhisStockRegisterEquipmentYesDM",1);
                            }
                        }else if (spinner3.getSelectedItemPosition() == 18){
                            if (dbisRegisterRB1.isChecked()){
                                itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("dhisCommunityYesDM",1);
                            }
                        }else if (spinner3.getSelectedItemPosition() == 19){
                            if (dbisRegisterRB1.isChecked()){
                                itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("dhisFacilityYesDM",1);
                            }
                        }else if (spinner3.getSelectedItemPosition() == 20){
                            if (dbisRegisterRB1.isChecked()){
                                itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("dhisPHCYesDM",1);
                            }
                        }else if (spinner3.getSelectedItemPosition() == 21){
                            if (dbisRegisterRB1.isChecked()){
                                itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("dhisSecondaryYesDM",1);
                            }
                        }else if (spinner3.getSelectedItemPosition() == 22){
                            if (dbisRegisterRB1.isChecked()){
                                itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("dhisTertiaryYesDM",1);
                            }
                        }else if (spinner3.getSelectedItemPosition() == 23){
                            if (dbisRegisterRB1.isChecked()){
                                itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("dhisCatchmentAreaYesDM",1);
                            }
                        }else if (spinner3.getSelectedItemPosition() == 24){
                            if (dbisRegisterRB1.isChecked()){
                                itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("dhisHealthYesDM",1);
                            }
                        }else if (spinner3.getSelectedItemPosition() == 25){
                            if (dbisRegisterRB1.isChecked()){
                                itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("dhisTraningYesDM",1);
                            }
                        }else if (spinner3.getSelectedItemPosition() == 26){
                            if (dbisRegisterRB1.isChecked()){
                                itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("dhisParticipantsYesDM",1);
                            }
                        }else if (spinner3.getSelectedItemPosition() == 27){
                            if (dbisRegisterRB1.isChecked()){
                                itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("dhisProceduresYesDM",1);
                            }
                        }else if (spinner3.getSelectedItemPosition() == 28){
                            if (dbisRegisterRB1.isChecked()){
                                itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("dhisSoftwareYesDM",1);
                            }
                        }else if (spinner3.getSelectedItemPosition() == 29){
                            if (dbisRegisterRB1.isChecked()){
                                itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("dhisTrainerYesDM",1);
                            }
                        }else if (spinner3.getSelectedItemPosition() == 30){
                            if (dbisRegisterRB1.isChecked()){
                                itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("dhisParticipantYesDM",1);
                            }
                        }else if (spinner3.getSelectedItemPosition() == 31){
                            if (dbisRegisterRB1.isChecked()){
                                itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("dhisLQASYesDM",1);
                            }
                        }
                        // saveSingleRow accepts row 18 once any of the 32 register keys is
                        // non-empty.
                        groupPosition2 = groupPosition;
                        saveData(false);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
            // Mirrors the Yes listener with the value 0. Example: spinner3 at position 5 and No
            // tapped stores dhisLaboratoryYesDM = 0, which is enough for row 18 to pass.
            dbisRegisterRB2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    try {
                        // Store the answer under the key of the register chosen in spinner3
                        if (spinner3.getSelectedItemPosition() == 0){
                            if (dbisRegisterRB2.isChecked()){
                                itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("dhisCentertalYesDM",0);
                            }
                        }else if (spinner3.getSelectedItemPosition() == 1){
                            if (dbisRegisterRB2.isChecked()){
                                itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("dhisOPDYesDM",0);
                            }
                        }else if (spinner3.getSelectedItemPosition() == 2){
                            if (dbisRegisterRB2.isChecked()){
                                itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("dhisMedicineYesDM",0);
                            }
                        }else if (spinner3.getSelectedItemPosition() == 3){
                            if (dbisRegisterRB2.isChecked()){
                                itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("dhisOutpatientYesDM",0);
                            }
                        }else if (spinner3.getSelectedItemPosition() == 4){
                            if (dbisRegisterRB2.isChecked()){
                                itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("dhisOPDAbstractYesDM",0);
                            }
                        }else if (spinner3.getSelectedItemPosition() == 5){
                            if (dbisRegisterRB2.isChecked()){
                                itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("dhisLaboratoryYesDM",0);
                            }
                        }else if (spinner3.getSelectedItemPosition() == 6){
                            if (dbisRegisterRB2.isChecked()){
                                itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("dhisRadiologyYesDM",0);
                            }
                        }else if (spinner3.getSelectedItemPosition() == 7){
                            if (dbisRegisterRB2.isChecked()){
                                itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("dhisIndoorYesDM",0);
                            }
                        }else if (spinner3.getSelectedItemPosition() == 8){
                            if (dbisRegisterRB2.isChecked()){
                                itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("dhisIndoorAbstactYesDM",0);
                            }
                        }else if (spinner3.getSelectedItemPosition() == 9){
                            if (dbisRegisterRB2.isChecked()){
                                itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("dhisDailyYesDM",0);
                            }
                        }else if (spinner3.getSelectedItemPosition() == 10){
                            if (dbisRegisterRB2.isChecked()){
                                itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("dhisOperataionYesDM",0);
                            }
                        }else if (spinner3.getSelectedItemPosition() == 11){
                            if (dbisRegisterRB2.isChecked()){
                                itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("dhisFamilyYesDM",0);
                            }
                        }else if (spinner3.getSelectedItemPosition() == 12){
                            if (dbisRegisterRB2.isChecked()){
                                itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("dhisMaternalYesDM",0);
                            }
                        }else if (spinner3.getSelectedItemPosition() == 13){
                            if (dbisRegisterRB2.isChecked()){
                                itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("dhisAntenatalYesDM",0);
                            }
                        }else if (spinner3.getSelectedItemPosition() == 14){
                            if (dbisRegisterRB2.isChecked()){
                                itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("dhisObstetricYesDM",0);
                            }
                        }else if (spinner3.getSelectedItemPosition() == 15){
                            if (dbisRegisterRB2.isChecked()){
                                itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("dhisDailyMedicineYesDM",0);
                            }
                        }else if (spinner3.getSelectedItemPosition() == 16){
                            if (dbisRegisterRB2.isChecked()){
                                itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("dhisStockRegisterYesDM",0);
                            }
                        }else if (spinner3.getSelectedItemPosition() == 17){
                            if (dbisRegisterRB2.isChecked()){
                                itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("dhisStockRegisterEquipmentYesDM",0);
                            }
                        }else if (spinner3.getSelectedItemPosition() == 18){
                            if (dbisRegisterRB2.isChecked()){
                                itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("dhisCommunityYesDM",0);
                            }
                        }else if (spinner3.getSelectedItemPosition() == 19){
                            if (dbisRegisterRB2.isChecked()){
                                itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("dhisFacilityYesDM",0);
                            }
                        }else if (spinner3.getSelectedItemPosition() == 20){
                            if (dbisRegisterRB2.isChecked()){
                                itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("dhisPHCYesDM",0);
                            }
                        }else if (spinner3.getSelectedItemPosition() == 21){
                            if (dbisRegisterRB2.isChecked()){
                                itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("dhisSecondaryYesDM",0);
                            }
                        }else if (spinner3.getSelectedItemPosition() == 22){
                            if (dbisRegisterRB2.isChecked()){
                                itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("dhisTertiaryYesDM",0);
                            }
                        }else if (spinner3.getSelectedItemPosition() == 23){
                            if (dbisRegisterRB2.isChecked()){
                                itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("dhisCatchmentAreaYesDM",0);
                            }
                        }else if (spinner3.getSelectedItemPosition() == 24){
                            if (dbisRegisterRB2.isChecked()){
                                itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("dhisHealthYesDM",0);
                            }
                        }else if (spinner3.getSelectedItemPosition() == 25){
                            if (dbisRegisterRB2.isChecked()){
                                itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("dhisTraningYesDM",0);
                            }
                        }else if (spinner3.getSelectedItemPosition() == 26){
                            if (dbisRegisterRB2.isChecked()){
                                itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("dhisParticipantsYesDM",0);
                            }
                        }else if (spinner3.getSelectedItemPosition() == 27){
                            if (dbisRegisterRB2.isChecked()){
                                itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("dhisProceduresYesDM",0);
                            }
                        }else if (spinner3.getSelectedItemPosition() == 28){
                            if (dbisRegisterRB2.isChecked()){
                                itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("dhisSoftwareYesDM",0);
                            }
                        }else if (spinner3.getSelectedItemPosition() == 29){
                            if (dbisRegisterRB2.isChecked()){
                                itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("dhisTrainerYesDM",0);
                            }
                        }else if (spinner3.getSelectedItemPosition() == 30){
                            if (dbisRegisterRB2.isChecked()){
                                itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("dhisParticipantYesDM",0);
                            }
                        }else if (spinner3.getSelectedItemPosition() == 31){
                            if (dbisRegisterRB2.isChecked()){
                                itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("dhisLQASYesDM",0);
                            }
                        }
                        groupPosition2 = groupPosition;
                        saveData(false);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }else if (groupPosition == 19){
            // Group 19 uses layout district_manager_list21 with one text field under
            // appreciativeEdtDM, the only key this class writes into row 19's object.
            convertView = inflater.inflate(R.layout.district_manager_list21, parent, false);
            appreciativeEdt = (AppCompatEditText)convertView.findViewById(R.id.appreciativeEdt);
            appreciativeEdt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    try {
                        if (appreciativeEdt.getText().length()>0){
                            itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("appreciativeEdtDM",appreciativeEdt.getText().toString());
                        }else {
                            itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).remove("appreciativeEdtDM");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }else if (groupPosition == 20){
            // Group 20 uses layout district_manager_list22 with one text field under severeEdtDM,
            // which saveSingleRow requires for row 20.
            convertView = inflater.inflate(R.layout.district_manager_list22, parent, false);
            severeEdt = (AppCompatEditText)convertView.findViewById(R.id.severeEdt);
            severeEdt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    try {
                        if (severeEdt.getText().length()>0){
                            itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("severeEdtDM",severeEdt.getText().toString());
                        }else {
                            itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).remove("severeEdtDM");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }else if (groupPosition == 21){
            // Group 21 uses layout district_manager_list23 with one text field under acuteEdtDM,
            // which saveSingleRow requires for row 21.
            convertView = inflater.inflate(R.layout.district_manager_list23, parent, false);
            acuteEdt = (AppCompatEditText)convertView.findViewById(R.id.acuteEdt);
            acuteEdt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    try {
                        if (acuteEdt.getText().length()>0){
                            itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("acuteEdtDM",acuteEdt.getText().toString());
                        }else {
                            itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).remove("acuteEdtDM");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }else if (groupPosition == 22){
            // Group 22 uses layout district_manager_list24 with four text fields. saveSingleRow
            // rejects the row only when all four keys are absent.
            convertView = inflater.inflate(R.layout.district_manager_list24, parent, false);
            numberActionPointsEdt = (AppCompatEditText) convertView.findViewById(R.id.numberActionPointsEdt);
            lastVisitEdt = (AppCompatEditText) convertView.findViewById(R.id.lastVisitEdt);
            actionPointsEdt = (AppCompatEditText) convertView.findViewById(R.id.actionPointsEdt);
            tentativeEdt = (AppCompatEditText) convertView.findViewById(R.id.tentativeEdt);
            // numberActionPointsEdt is kept under actionEdtDM, not under a key named after the
            // view.
            numberActionPointsEdt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    try {
                        if (numberActionPointsEdt.getText().length()>0){
                            itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("actionEdtDM",numberActionPointsEdt.getText().toString());
                        }else {
                            itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).remove("actionEdtDM");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
            // lastVisitEdtDM, one of the three keys saveSingleRow tries first for row 22.
            lastVisitEdt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    try {
                        if (lastVisitEdt.getText().length()>0){
                            itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("lastVisitEdtDM",lastVisitEdt.getText().toString());
                        }else {
                            itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).remove("lastVisitEdtDM");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
            // actionPointsEdt is kept under pointsEdtDM; restoring fills it from that same key.
            actionPointsEdt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    try {
                        if (actionPointsEdt.getText().length()>0){
                            itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("pointsEdtDM",actionPointsEdt.getText().toString());
                        }else {
                            itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).remove("pointsEdtDM");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
            // tentativeDateDM is the last key saveSingleRow tries for row 22 when the other three
            // are empty.
            tentativeEdt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    try {
                        if (tentativeEdt.getText().length()>0){
                            itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).put("tentativeDateDM",tentativeEdt.getText().toString());
                        }else {
                            itemsData.get(headers.get(groupPosition).optString("componentName")).optJSONObject(childPosition).remove("tentativeDateDM");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
        // Looked up once more for each build, separately from the spinner lookups. With a stored
        // record, the setText and setChecked calls below run the listeners attached above. Those
        // listeners write stored values into itemsData, and radio buttons also run saveData(false)
        // when their state changes.
        JSONObject responseObj = mySQLiteHelper.checkDistrictManagerExist(taskID, "");
        // The task's stored record is applied when there is one. Without it, every view keeps the
        // default from its layout, and isDataSynced keeps its previous value.
        if (responseObj != null){
            // optInt gives 0 when isSyncHFC is missing or not a number; saveData blocks checks
            // from 1 upward.
            isDataSynced = responseObj.optInt("isSyncHFC");
            if (groupPosition == 0){
                if (responseObj.optString("visitDropDM").length()>0){
                    // indexOf gives -1 when the stored text is not among the current options, and
                    // that -1 is what setSelection is then given.
                    spinner.setSelection(phoneType.indexOf(responseObj.optString("visitDropDM")));
                }
            }else if (groupPosition == 1){
                if (responseObj.optString("purposeVisitDropDM").length()>0){
                    spinner1.setSelection(phoneType1.indexOf(responseObj.optString("purposeVisitDropDM")));
                }
            }else if (groupPosition == 2){
                if (responseObj.optString("totalStaffEdtDM").length()>0){
                    // Example: a stored totalStaffEdtDM of "12" shows 12 in the field. Through the
                    // watcher, it also puts "12" into row 2's object, so row 2 passes its check
                    // without any typing.
                    totalStaffEdt.setText(responseObj.optString("totalStaffEdtDM"));
                }
                if (responseObj.optString("approvedEdtDM").length()>0){
                    approvedEdt.setText(responseObj.optString("approvedEdtDM"));
                }
                if (responseObj.optString("polioDutyEdtDM").length()>0){
                    polioDutyEdt.setText(responseObj.optString("polioDutyEdtDM"));
                }
                if (responseObj.optString("officialDutyEdtDM").length()>0){
                    officialDutyEdt.setText(responseObj.optString("officialDutyEdtDM"));
                }
                if (responseObj.optString("absentEdtDM").length()>0){
                    absentEdt.setText(responseObj.optString("absentEdtDM"));
                }
            }else if (groupPosition == 3){
                if (responseObj.optString("randomlyCheckYesDM").length()>0){
                    // Same parse rule as the spinner listeners: 1 checks Yes and any other integer
                    // checks No. Text that is not an integer throws NumberFormatException, which
                    // nothing in this method catches.
                    if (Integer.parseInt(responseObj.optString("randomlyCheckYesDM")) == 1){
                        randomlyCheckRB1.setChecked(true);
                        randomlyCheckRB2.setChecked(false);
                    }else {
                        randomlyCheckRB2.setChecked(true);
                        randomlyCheckRB1.setChecked(false);
                    }
                }
            }else if (groupPosition == 4){
                if (responseObj.optString("approvedLeaveEdtDM").length()>0){
                    approvedLeaveEdt.setText(responseObj.optString("approvedLeaveEdtDM"));
                }
            }else if (groupPosition == 5){
                if (responseObj.optString("dutyRosterAvailableDM").length()>0){
                    // equals is exact, so a stored "available" or a label with extra spaces leaves
                    // the box unchecked.
                    if (responseObj.optString("dutyRosterAvailableDM").equals("Available")){
                        dutyRosterChk1.setChecked(true);
                    }
                }
                if (responseObj.optString("dutyRosterDisplayedDM").length()>0){
                    if (responseObj.optString("dutyRosterDisplayedDM").equals("Displayed")){
                        dutyRosterChk2.setChecked(true);
                    }
                }
            }else if (groupPosition == 6){
                if (responseObj.optString("isOutsideDM").length()>0){
                    if (responseObj.optString("isOutsideDM").equals("Outside")){
                        generalCleanlinessChk1.setChecked(true);
                    }
                }
                if (responseObj.optString("isEntranceDM").length()>0){
                    if (responseObj.optString("isEntranceDM").equals("Entrance")){
                        generalCleanlinessChk2.setChecked(true);
                    }
                }
                if (responseObj.optString("isCorridorsDM").length()>0){
                    if (responseObj.optString("isCorridorsDM").equals("Corridors")){
                        generalCleanlinessChk3.setChecked(true);
                    }
                }
            }else if (groupPosition == 7){
                // randomlyvisitDropDM and randomlyvisitYesDM are read here but no listener in this
                // class writes them. The per-area answers of group 7 come back through the
                // spinner2 listener instead.
                if (responseObj.optString("randomlyvisitDropDM").length()>0){
                    spinner2.setSelection(phoneType2.indexOf(responseObj.optString("randomlyvisitDropDM")));
                }
                if (responseObj.optString("randomlyvisitYesDM").length()>0){
                    if (Integer.parseInt(responseObj.optString("randomlyvisitYesDM")) == 1){
                        randomlyVisitRB1.setChecked(true);
                        randomlyVisitRB2.setChecked(false);
                    }else {
                        randomlyVisitRB2.setChecked(true);
                        randomlyVisitRB1.setChecked(false);
                    }
                }
            }else if (groupPosition == 8){
                if (responseObj.optString("pettyCashYesDM").length()>0){
                    if (Integer.parseInt(responseObj.optString("pettyCashYesDM")) == 1){
                        pettyCashRB1.setChecked(true);
                        pettyCashRB2.setChecked(false);
                    }else {
                        pettyCashRB2.setChecked(true);
                        pettyCashRB1.setChecked(false);
                    }
                }
                if (responseObj.optString("pettyCashEdtDM").length()>0){
                    pettyCashEdt.setText(responseObj.optString("pettyCashEdtDM"));
                }
            }else if (groupPosition == 9){
                if (responseObj.optString("ambulanceYesDM").length()>0){
                    if (Integer.parseInt(responseObj.optString("ambulanceYesDM")) == 1){
                        ambulanceRB1.setChecked(true);
                        ambulanceRB2.setChecked(false);
                    }else {
                        ambulanceRB2.setChecked(true);
                        ambulanceRB1.setChecked(false);
                    }
                }
            }else if (groupPosition == 10){
                if (responseObj.optString("logBookYesDM").length()>0){
                    if (Integer.parseInt(responseObj.optString("logBookYesDM")) == 1){
                        logBookRB1.setChecked(true);
                        logBookRB2.setChecked(false);
                    }else {
                        logBookRB2.setChecked(true);
                        logBookRB1.setChecked(false);
                    }
                }
            }else if (groupPosition == 11){
                if (responseObj.optString("isGeneratorDM").length()>0){
                    // The four power labels are matched exactly; they must equal the label text of
                    // the layout checkboxes, since that text is what the listeners stored.
                    if (responseObj.optString("isGeneratorDM").equals("Generator")){
                        powerBackchk1.setChecked(true);
                    }
                }
                if (responseObj.optString("isUpsBatteryDM").length()>0){
                    if (responseObj.optString("isUpsBatteryDM").equals("UPS with Battery")){
                        powerBackchk2.setChecked(true);
                    }
                }
                if (responseObj.optString("isSolarPowerDM").length()>0){
                    if (responseObj.optString("isSolarPowerDM").equals("Solar Power")){
                        powerBackchk3.setChecked(true);
                    }
                }
                if (responseObj.optString("isNoAnyPowerDM").length()>0){
                    if (responseObj.optString("isNoAnyPowerDM").equals("Power backup")){
                        powerBackchk4.setChecked(true);
                    }
                }
            }else if (groupPosition == 12){
                if (responseObj.optString("drinkingWaterYesDM").length()>0){
                    if (Integer.parseInt(responseObj.optString("drinkingWaterYesDM")) == 1){
                        drinkingWaterRB1.setChecked(true);
                        drinkingWaterRB2.setChecked(false);
                    }else {
                        drinkingWaterRB2.setChecked(true);
                        drinkingWaterRB1.setChecked(false);
                    }
                }
            }else if (groupPosition == 13){
                if (responseObj.optString("waterServicesYesDM").length()>0){
                    if (Integer.parseInt(responseObj.optString("waterServicesYesDM")) == 1){
                        waterServicesRB1.setChecked(true);
                        waterServicesRB2.setChecked(false);
                    }else {
                        waterServicesRB2.setChecked(true);
                        waterServicesRB1.setChecked(false);
                    }
                }
            }else if (groupPosition == 14){
                if (responseObj.optString("expenseYesDM").length()>0){
                    if (Integer.parseInt(responseObj.optString("expenseYesDM")) == 1){
                        expenseRegisterRB1.setChecked(true);
                        expenseRegisterRB2.setChecked(false);
                    }else {
                        expenseRegisterRB2.setChecked(true);
                        expenseRegisterRB1.setChecked(false);
                    }
                }
                if (responseObj.optString("expenseEdtDM").length()>0){
                    expenseRegisterEdt.setText(responseObj.optString("expenseEdtDM"));
                }
                if (responseObj.optString("unreconciledItemsEdt1DM").length()>0){
                    unreconciledEdt1.setText(responseObj.optString("unreconciledItemsEdt1DM"));
                }
                if (responseObj.optString("unreconciledItemsEdt2DM").length()>0){
                    unreconciledEdt2.setText(responseObj.optString("unreconciledItemsEdt2DM"));
                }
            }else if (groupPosition == 15){
                // Restores all eight Yes/No pairs and their texts of group 15. Each button whose
                // state changes also runs saveData(false) for row 15 through its listener.
                if (responseObj.optString("indentYesDM").length()>0){
                    if (Integer.parseInt(responseObj.optString("indentYesDM")) == 1){
                        indentRB1.setChecked(true);
                        indentRB2.setChecked(false);
                    }else {
                        indentRB2.setChecked(true);
                        indentRB1.setChecked(false);
                    }
                }
                if (responseObj.optString("indentEdtDM").length()>0){
                    indentEdt.setText(responseObj.optString("indentEdtDM"));
                }
                if (responseObj.optString("localIssunaceYesDM").length()>0){
                    if (Integer.parseInt(responseObj.optString("localIssunaceYesDM")) == 1){
                        localIssunaceRB1.setChecked(true);
                        localIssunaceRB2.setChecked(false);
                    }else {
                        localIssunaceRB2.setChecked(true);
                        localIssunaceRB1.setChecked(false);
                    }
                }
                if (responseObj.optString("localIssunaceEdtDM").length()>0){
                    localIssunaceEdt.setText(responseObj.optString("localIssunaceEdtDM"));
                }
                if (responseObj.optString("binCardsYesDM").length()>0){
                    if (Integer.parseInt(responseObj.optString("binCardsYesDM")) == 1){
                        binCardsRB1.setChecked(true);
                        binCardsRB2.setChecked(false);
                    }else {
                        binCardsRB2.setChecked(true);
                        binCardsRB1.setChecked(false);
                    }
                }
                if (responseObj.optString("binCardsEdtDM").length()>0){
                    binCardsEdt.setText(responseObj.optString("binCardsEdtDM"));
                }
                if (responseObj.optString("reportingYesDM").length()>0){
                    if (Integer.parseInt(responseObj.optString("reportingYesDM")) == 1){
                        reportingRB1.setChecked(true);
                        reportingRB2.setChecked(false);
                    }else {
                        reportingRB2.setChecked(true);
                        reportingRB1.setChecked(false);
                    }
                }
                if (responseObj.optString("reportingEdtDM").length()>0){
                    reportingEdt.setText(responseObj.optString("reportingEdtDM"));
                }
                if (responseObj.optString("coldChainYesDM").length()>0){
                    if (Integer.parseInt(responseObj.optString("coldChainYesDM")) == 1){
                        coldChainRB1.setChecked(true);
                        coldChainRB2.setChecked(false);
                    }else {
                        coldChainRB2.setChecked(true);
                        coldChainRB1.setChecked(false);
                    }
                }
                if (responseObj.optString("coldChainEdtDM").length()>0){
                    coldChainEdt.setText(responseObj.optString("coldChainEdtDM"));
                }
                if (responseObj.optString("stockOutYesDM").length()>0){
                    if (Integer.parseInt(responseObj.optString("stockOutYesDM")) == 1){
                        stockMedicineRB1.setChecked(true);
                        stockMedicineRB2.setChecked(false);
                    }else {
                        stockMedicineRB2.setChecked(true);
                        stockMedicineRB1.setChecked(false);
                    }
                }
                if (responseObj.optString("stockOutEdtDM").length()>0){
                    stockMedicineEdt.setText(responseObj.optString("stockOutEdtDM"));
                }
                if (responseObj.optString("infectionPreventionYesDM").length()>0){
                    if (Integer.parseInt(responseObj.optString("infectionPreventionYesDM")) == 1){
                        infectionPreventionRB1.setChecked(true);
                        infectionPreventionRB2.setChecked(false);
                    }else {
                        infectionPreventionRB2.setChecked(true);
                        infectionPreventionRB1.setChecked(false);
                    }
                }
                if (responseObj.optString("infectionPreventionEdtDM").length()>0){
                    infectionPreventionEdt.setText(responseObj.optString("infectionPreventionEdtDM"));
                }
                if (responseObj.optString("hwmYesDM").length()>0){
                    if (Integer.parseInt(responseObj.optString("hwmYesDM")) == 1){
                        hwmRB1.setChecked(true);
                        hwmRB2.setChecked(false);
                    }else {
                        hwmRB2.setChecked(true);
                        hwmRB1.setChecked(false);
                    }
                }
                if (responseObj.optString("hwmEdtDM").length()>0){
                    hwmEdt.setText(responseObj.optString("hwmEdtDM"));
                }
            }else if (groupPosition == 16){
                if (responseObj.optString("lrYesDM").length()>0){
                    if (Integer.parseInt(responseObj.optString("lrYesDM")) == 1){
                        lrRB1.setChecked(true);
                        lrRB2.setChecked(false);
                    }else {
                        lrRB2.setChecked(true);
                        lrRB1.setChecked(false);
                    }
                }
                if (responseObj.optString("lrEdtDM").length()>0){
                    lrEdt.setText(responseObj.optString("lrEdtDM"));
                }
                if (responseObj.optString("otYesDM").length()>0){
                    if (Integer.parseInt(responseObj.optString("otYesDM")) == 1){
                        otRB1.setChecked(true);
                        otRB2.setChecked(false);
                    }else {
                        otRB2.setChecked(true);
                        otRB1.setChecked(false);
                    }
                }
                if (responseObj.optString("otEdtDM").length()>0){
                    otEdt.setText(responseObj.optString("otEdtDM"));
                }
                if (responseObj.optString("casualtyYesDM").length()>0){
                    if (Integer.parseInt(responseObj.optString("casualtyYesDM")) == 1){
                        casualtyRB1.setChecked(true);
                        casualtyRB2.setChecked(false);
                    }else {
                        casualtyRB2.setChecked(true);
                        casualtyRB1.setChecked(false);
                    }
                }
                if (responseObj.optString("casualtyEdtDM").length()>0){
                    casualtyEdt.setText(responseObj.optString("casualtyEdtDM"));
                }
            }else if (groupPosition == 17){
                if (responseObj.optString("mattressesYesDM").length()>0){
                    if (Integer.parseInt(responseObj.optString("mattressesYesDM")) == 1){
                        mattressesRB1.setChecked(true);
                        mattressesRB2.setChecked(false);
                    }else {
                        mattressesRB2.setChecked(true);
                        mattressesRB1.setChecked(false);
                    }
                }
                if (responseObj.optString("mattressesEdtDM").length()>0){
                    mattressesEdt.setText(responseObj.optString("mattressesEdtDM"));
                }
                if (responseObj.optString("bedSheetsYesDM").length()>0){
                    if (Integer.parseInt(responseObj.optString("bedSheetsYesDM")) == 1){
                        bedSheetsRB1.setChecked(true);
                        bedSheetsRB2.setChecked(false);
                    }else {
                        bedSheetsRB2.setChecked(true);
                        bedSheetsRB1.setChecked(false);
                    }
                }
                if (responseObj.optString("bedSheetsEdtDM").length()>0){
                    bedSheetsEdt.setText(responseObj.optString("bedSheetsEdtDM"));
                }
                if (responseObj.optString("pillowYesDM").length()>0){
                    if (Integer.parseInt(responseObj.optString("pillowYesDM")) == 1){
                        pillowRB1.setChecked(true);
                        pillowRB2.setChecked(false);
                    }else {
                        pillowRB2.setChecked(true);
                        pillowRB1.setChecked(false);
                    }
                }
                if (responseObj.optString("pillowEdtDM").length()>0){
                    pillowEdt.setText(responseObj.optString("pillowEdtDM"));
                }
            }else if (groupPosition == 18){
                // Only the register at spinner3 position 0 is restored here; other registers are
                // restored by the spinner3 listener when they are selected.
                if (spinner3.getSelectedItemPosition() == 0){
                    if (responseObj.optString("dhisCentertalYesDM").length()>0){
                        if (Integer.parseInt(responseObj.optString("dhisCentertalYesDM")) == 1){
                            dbisRegisterRB1.setChecked(true);
                            dbisRegisterRB2.setChecked(false);
                        }else {
                            dbisRegisterRB2.setChecked(true);
                            dbisRegisterRB1.setChecked(false);
                        }
                    }
                }
            }else if (groupPosition == 19){
                if (responseObj.optString("appreciativeEdtDM").length()>0){
                    appreciativeEdt.setText(responseObj.optString("appreciativeEdtDM"));
                }
            }else if (groupPosition == 20){
                if (responseObj.optString("severeEdtDM").length()>0){
                    severeEdt.setText(responseObj.optString("severeEdtDM"));
                }
            }else if (groupPosition == 21){
                if (responseObj.optString("acuteEdtDM").length()>0){
                    acuteEdt.setText(responseObj.optString("acuteEdtDM"));
                }
            }else if (groupPosition == 22){
                // Key and view names do not line up: actionEdtDM fills numberActionPointsEdt and
                // pointsEdtDM fills actionPointsEdt, matching what their watchers write.
                if (responseObj.optString("actionEdtDM").length()>0){
                    numberActionPointsEdt.setText(responseObj.optString("actionEdtDM"));
                }
                if (responseObj.optString("lastVisitEdtDM").length()>0){
                    lastVisitEdt.setText(responseObj.optString("lastVisitEdtDM"));
                }
                if (responseObj.optString("pointsEdtDM").length()>0){
                    actionPointsEdt.setText(responseObj.optString("pointsEdtDM"));
                }
                if (responseObj.optString("tentativeDateDM").length()>0){
                    tentativeEdt.setText(responseObj.optString("tentativeDateDM"));
                }
            }
        }
        // For groups 0 to 22 this is the newly inflated layout; any other position gets back the
        // convertView passed in.
        return convertView;
    }

    /**
     * Decides whether the row at finalI holds the answer that row needs, reading only rowData and
     * writing nothing. Keys are tested with optString(key, "").length() > 0, so a stored 0 (text
     * "0") counts as answered. Rows 5, 6 and 11 pass even when empty, row 22 fails when empty, and
     * positions outside 0 to 22 pass. Any exception, such as a null rowData, returns false, which
     * makes saveData rebuild the list.
     */
    public boolean saveSingleRow(int finalI, JSONObject rowData, boolean alert) {
        try {


            if (finalI == 0) {


                // visitDropDM holds the selected option text. With no option selected the spinner
                // listener removes the key, and row 0 fails.
                String f02visitDropDM = rowData.optString("visitDropDM", "");

                if (f02visitDropDM.length() > 0){
                    return true;}
                else if (finalI == 0)
                    return false;

            }

            if (finalI == 1) {


                // purposeVisitDropDM holds the option text chosen in spinner1; a missing key fails
                // row 1.
                String f02purposeVisit = rowData.optString("purposeVisitDropDM", "");

                if (f02purposeVisit.length() > 0){
                    return true;}
                else if (finalI == 1)
                    return false;

            }
            if (finalI == 2) {


                // Row 2 passes on any one of the five counts and fails when all five are empty.
                // Example: totalStaffEdtDM "20" alone returns true.
                String f02TotalStaff = rowData.optString("totalStaffEdtDM", "");
                String f02ApprovedStaff = rowData.optString("approvedEdtDM", "");
                String f02PolioDuty = rowData.optString("polioDutyEdtDM", "");
                String f02OfficialDuty = rowData.optString("officialDutyEdtDM", "");
                String f02Absent = rowData.optString("absentEdtDM", "");

                if (f02TotalStaff.length() > 0 ||
                        f02ApprovedStaff.length() > 0
                        || f02PolioDuty.length() > 0
                        || f02OfficialDuty.length() > 0
                        || f02Absent.length() > 0) {
                    return true;
                }  else if (finalI == 2)
                    return false;

            }

            if (finalI == 3) {


                // randomlyCheckYesDM is 1 or 0 once either button was checked. The listeners do
                // not remove it, so row 3 stays answered until itemsData is rebuilt.
                String f02staffCheck= rowData.optString("randomlyCheckYesDM", "");


                if (f02staffCheck.length() > 0){
                    return true;}
                else if (finalI == 3)
                    return false;

            }
            if (finalI == 4) {


                // approvedLeaveEdtDM is removed by its watcher when the field is emptied, so
                // clearing the field makes row 4 fail again.
                String f02approveStaff = rowData.optString("approvedLeaveEdtDM", "");


                if (f02approveStaff.length() > 0){
                    return true;}
                else if (finalI == 4)
                    return false;

            }
            if (finalI == 5) {


                // Both values are checkbox label text; an unchecked box has no key.
                String f02DutyRosterAvailable = rowData.optString("dutyRosterAvailableDM", "");
                String f02DutyRosterDis= rowData.optString("dutyRosterDisplayedDM", "");

                // this row is accepted even when left empty
                if (f02DutyRosterAvailable.length() > 0 || f02DutyRosterDis.length() > 0){
                    return true;}

            }
            if (finalI == 6) {


                // Each of the three keys is present only while its checkbox is ticked.
                String f02ManualAreaCheckoutside = rowData.optString("isOutsideDM", "");
                String f02ManualAreaCheckEntrance= rowData.optString("isEntranceDM", "");
                String f02ManualAreaCheckCorridors= rowData.optString("isCorridorsDM", "");

                // this row is accepted even when left empty
                if (f02ManualAreaCheckoutside.length() > 0 || f02ManualAreaCheckEntrance.length() > 0 || f02ManualAreaCheckCorridors.length() > 0){
                    return true;}

            }
            if (finalI == 7) {


                // randomlyvisitDropDM is read alongside the 26 per-area keys; the area keys are
                // the ones the group 7 radio listeners write.
                String randomlyvisitDropDM = rowData.optString("randomlyvisitDropDM", "");
                String msOfficeYesDM = rowData.optString("msOfficeYesDM", "");
                String adminBlockYesDM = rowData.optString("adminBlockYesDM", "");
                String casualtyYesDM = rowData.optString("casualtyRYesDM", "");
                String waitingAreasYesDM = rowData.optString("waitingAreasYesDM", "");
                String maleOPDYesDM = rowData.optString("maleOPDYesDM", "");
                String femaleOPDYesDM = rowData.optString("femaleOPDYesDM", "");
                String laboratoryYesDM = rowData.optString("laboratoryYesDM", "");
                String xRayYesDM = rowData.optString("xRayYesDM", "");
                String ultrasoundYesDM = rowData.optString("ultrasoundYesDM", "");
                String dispensaryYesDM = rowData.optString("dispensaryYesDM", "");
                String lrYesDM = rowData.optString("lrRYesDM", "");
                String otYesDM = rowData.optString("otRYesDM", "");
                String rrYesDM = rowData.optString("rrRYesDM", "");
                String femaleWardYesDM = rowData.optString("femaleWardYesDM", "");
                String maleWardYesDM = rowData.optString("maleWardYesDM", "");
                String specialistClinicsYesDM = rowData.optString("specialistClinicsYesDM", "");
                String nurseryYesDM = rowData.optString("nurseryYesDM", "");
                String peadsWardYesDM = rowData.optString("peadsWardYesDM", "");
                String wrPatientsYesDM = rowData.optString("wrPatientsYesDM", "");
                String wrStaffYesDM = rowData.optString("wrStaffYesDM", "");
                String kitchenYesDM = rowData.optString("kitchenYesDM", "");
                String crpYesDM = rowData.optString("crpYesDM", "");
                String epiRoomYesDM = rowData.optString("epiRoomYesDM", "");
                String medicineStoreYesDM = rowData.optString("medicineStoreYesDM", "");
                String hwmAreaYesDM = rowData.optString("hwmAreaYesDM", "");
                String laundryAreaYesDM = rowData.optString("laundryAreaYesDM", "");


                if (randomlyvisitDropDM.length() > 0 || msOfficeYesDM.length() > 0 || adminBlockYesDM.length() > 0 || casualtyYesDM.length() > 0
                        || waitingAreasYesDM.length() > 0 || maleOPDYesDM.length() > 0 || femaleOPDYesDM.length() > 0 || laboratoryYesDM.length() > 0
                        || xRayYesDM.length() > 0 || ultrasoundYesDM.length() > 0 || dispensaryYesDM.length() > 0 || lrYesDM.length() > 0
                        || otYesDM.length() > 0 || rrYesDM.length() > 0 || femaleWardYesDM.length() > 0 || maleWardYesDM.length() > 0
                        || specialistClinicsYesDM.length() > 0 || nurseryYesDM.length() > 0 || peadsWardYesDM.length() > 0 || wrPatientsYesDM.length() > 0
                        || wrStaffYesDM.length() > 0 || kitchenYesDM.length() > 0 || crpYesDM.length() > 0 || epiRoomYesDM.length() > 0 || medicineStoreYesDM.length() > 0

                        || hwmAreaYesDM.length() > 0 || laundryAreaYesDM.length() > 0  ){
                    return true;}
                else if (finalI == 7)
                    return false;

            }
            if (finalI == 8) {


                // Only pettyCashYesDM is read; pettyCashEdtDM text alone does not make row 8 pass.
                String f02PettyCash= rowData.optString("pettyCashYesDM", "");


                if (f02PettyCash.length() > 0){
                    return true;}
                else if (finalI == 8)
                    return false;

            }
            if (finalI == 9) {


                // ambulanceYesDM is 1 for Yes or 0 for No; either passes because only the text
                // length is tested.
                String f02Ambulance= rowData.optString("ambulanceYesDM", "");


                if (f02Ambulance.length() > 0){
                    return true;}
                else if (finalI == 9)
                    return false;

            }
            if (finalI == 10) {


                // logBookYesDM decides row 10 on its own.
                String f02LogBook= rowData.optString("logBookYesDM", "");


                if (f02LogBook.length() > 0){
                    return true;}
                else if (finalI == 10)
                    return false;

            }
            if (finalI == 11) {


                String f02Generator= rowData.optString("isGeneratorDM", "");
                String f02UpsBattery = rowData.optString("isUpsBatteryDM", "");
                String f02SolarPower = rowData.optString("isSolarPowerDM", "");
                String f02NoAnyPower = rowData.optString("isNoAnyPowerDM", "");

                // this row is accepted even when left empty
                if (f02Generator.length() > 0 || f02UpsBattery.length() > 0 || f02SolarPower.length() > 0 || f02NoAnyPower.length() > 0) {
                    return true;
                }

            }
            if (finalI == 12) {


                // drinkingWaterYesDM decides row 12 on its own.
                String f02DrinkingWatre= rowData.optString("drinkingWaterYesDM", "");


                if (f02DrinkingWatre.length() > 0){
                    return true;}
                else if (finalI == 12)
                    return false;

            }
            if (finalI == 13) {


                // waterServicesYesDM decides row 13 on its own.
                String f02WaterServices= rowData.optString("waterServicesYesDM", "");


                if (f02WaterServices.length() > 0){
                    return true;}
                else if (finalI == 13)
                    return false;

            }
            if (finalI == 14) {


                // Only expenseYesDM is read; the expense text and both unreconciled fields are
                // ignored for row 14.
                String f02Expense= rowData.optString("expenseYesDM", "");


                if (f02Expense.length() > 0){
                    return true;}
                else if (finalI == 14)
                    return false;

            }

            if (finalI == 15) {


                // Only the eight Yes/No keys count for row 15; its eight text keys are not read.
                String f02IndentYes= rowData.optString("indentYesDM", "");
                String f02LocalIssunaceYes= rowData.optString("localIssunaceYesDM", "");
                String f02BinCardsYes= rowData.optString("binCardsYesDM", "");
                String f02ReportingYes= rowData.optString("reportingYesDM", "");
                String f02ColdChainYes= rowData.optString("coldChainYesDM", "");
                String f02StockOutYes= rowData.optString("stockOutYesDM", "");
                String f02InfectionPreventionYes= rowData.optString("infectionPreventionYesDM", "");
                String f02HWMYes= rowData.optString("hwmYesDM", "");


                if (f02IndentYes.length() > 0 || f02LocalIssunaceYes.length() > 0 || f02BinCardsYes.length() > 0
                        || f02ReportingYes.length() > 0 || f02ColdChainYes.length() > 0  || f02StockOutYes.length() > 0
                        || f02InfectionPreventionYes.length() > 0 || f02HWMYes.length() > 0) {
                    return true;
                }
                else if (finalI == 15)
                    return false;

            }
            if (finalI == 16) {


                // These are lrYesDM, otYesDM and casualtyYesDM of row 16, not the lrRYesDM,
                // otRYesDM and casualtyRYesDM area keys of row 7.
                String f02LRYes= rowData.optString("lrYesDM", "");
                String f02OTYes= rowData.optString("otYesDM", "");

                String f02CasualtyYes= rowData.optString("casualtyYesDM", "");

                if (f02LRYes.length() > 0 || f02OTYes.length() > 0 || f02CasualtyYes.length() > 0){
                    return true;}
                else if (finalI == 16)
                    return false;

            }
            if (finalI == 17) {


                // Any one of the three bedding answers makes row 17 pass; their texts are not
                // read.
                String f02MattressesYes= rowData.optString("mattressesYesDM", "");
                String f02BedSheetsYes= rowData.optString("bedSheetsYesDM", "");

                String f02PillowYes= rowData.optString("pillowYesDM", "");


                if (f02MattressesYes.length() > 0 || f02BedSheetsYes.length() > 0 || f02PillowYes.length() > 0){
                    return true;}
                else if (finalI == 17)
                    return false;

            }
            if (finalI == 18) {


                String f02DhisCentertalYes= rowData.optString("dhisCentertalYesDM", "");
                String f02DhisOPDYes= rowData.optString("dhisOPDYesDM", "");
                // The 30 other register keys are tried first, and the first non-empty one returns
                // true. Together with dhisCentertalYesDM and dhisOPDYesDM below, all 32 registers
                // of spinner3 are covered.
                for (String key : new String[]{"dhisMedicineYesDM", "dhisOutpatientYesDM", "dhisOPDAbstractYesDM",
                        "dhisLaboratoryYesDM", "dhisRadiologyYesDM", "dhisIndoorYesDM", "dhisIndoorAbstactYesDM",
                        "dhisDailyYesDM", "dhisOperataionYesDM", "dhisFamilyYesDM", "dhisMaternalYesDM",
                        "dhisAntenatalYesDM", "dhisObstetricYesDM", "dhisDailyMedicineYesDM", "dhisStockRegisterYesDM",
                        "dhisStockRegisterEquipmentYesDM", "dhisCommunityYesDM", "dhisFacilityYesDM", "dhisPHCYesDM",
                        "dhisSecondaryYesDM", "dhisTertiaryYesDM", "dhisCatchmentAreaYesDM", "dhisHealthYesDM",
                        "dhisTraningYesDM", "dhisParticipantsYesDM", "dhisProceduresYesDM", "dhisSoftwareYesDM",
                        "dhisTrainerYesDM", "dhisParticipantYesDM", "dhisLQASYesDM"}) {
                    if (rowData.optString(key, "").length() > 0) {
                        return true;
                    }
                }


                if (f02DhisCentertalYes.length() > 0 || f02DhisOPDYes.length() > 0){
                    return true;}
                else if (finalI == 18)
                    return false;

            }
            if (finalI == 19) {


                // All three keys are read from row 19's own object. The row 20 and 21 watchers
                // write severeEdtDM and acuteEdtDM into their own rows' objects, so with the
                // listeners in this class appreciativeEdtDM decides row 19.
                String dropViewF13= rowData.optString("appreciativeEdtDM", "");
                String dropViewF131= rowData.optString("severeEdtDM", "");
                String dropViewF132= rowData.optString("acuteEdtDM", "");

                if (dropViewF13.length() > 0 || dropViewF131.length() > 0 || dropViewF132.length() > 0){
                    return true;}
                else if (finalI == 19)
                    return false;

            }
            if (finalI == 20) {


                // Row 20's object receives severeEdtDM from the group 20 watcher, which removes it
                // again when the field is cleared.
                String dropViewF14= rowData.optString("severeEdtDM", "");


                if (dropViewF14.length() > 0){
                    return true;}
                else if (finalI == 20)
                    return false;

            }
            if (finalI == 21) {


                // Row 21's object receives acuteEdtDM from the group 21 watcher.
                String dropViewF15= rowData.optString("acuteEdtDM", "");


                if (dropViewF15.length() > 0){
                    return true;}
                else if (finalI == 21)
                    return false;

            }
            if (finalI == 22) {


                // Row 22 passes on actionEdtDM, lastVisitEdtDM or pointsEdtDM, and failing those
                // on tentativeDateDM; it returns false only when all four are empty. Example: only
                // tentativeDateDM set still returns true.
                String f02Action= rowData.optString("actionEdtDM", "");
                String f02LastVisit= rowData.optString("lastVisitEdtDM", "");
                String f02Points= rowData.optString("pointsEdtDM", "");

                if (f02Action.length() > 0 || f02LastVisit.length() > 0 || f02Points.length() > 0){
                    return true;}
                else if (finalI == 22) {

                    String f02TentativeDate= rowData.optString("tentativeDateDM", "");

                    if (f02TentativeDate.length() > 0)
                        return true;
                }

                if (finalI == 22) {

                    return false;
                }

            }

            // rows without a check are accepted
            return finalI != 22;

        } catch (Exception e) {
            // Any exception, a null rowData included, counts as a failed row, so saveData rebuilds
            // the list.
            e.printStackTrace();
            return false;
        }
    }


    /**
     * Opens the date dialog for dateEditTv with minDate one day before now and maxDate at now.
     * Both Calendars already start at the current time, so the setTime calls only set it again.
     */
    @onClick
    public void dateEditTv(){
        Calendar minDate = Calendar.getInstance();
        minDate.setTime(new Date());
        // Example: opened at time T, minDate becomes T minus one calendar day with the same time
        // of day.
        minDate.add(Calendar.DATE, -1);
        Calendar maxDate = Calendar.getInstance();
        maxDate.setTime(new Date());
        ((ParentActivity) getActivity()).showDateDialogue(dateEditTv, minDate, maxDate);
    }

    /**
     * Builds the two visit plan options and sets them on spinner. The list stays in phoneType
     * because the restore step looks stored text up in it with indexOf.
     */
    public void AddSpinnerPhoneType() {
        phoneType = new ArrayList<>();
        phoneType.add("Planned");
        phoneType.add("Unplanned");

        // view_layout3 draws the closed spinner and view_layout4 each dropdown row; the other
        // three builders use the same pair.
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(getContext(), R.layout.view_layout3, phoneType);
        arrayAdapter.setDropDownViewResource(R.layout.view_layout4);

        spinner.setAdapter(arrayAdapter);
    }


    /**
     * Three purpose options for spinner1. Their exact text, spelling included, is what gets stored
     * as purposeVisitDropDM and matched on restore.
     */
    public void AddSpinnerPhoneType1() {
        phoneType1 = new ArrayList<>();
        phoneType1.add("Routiine Supportive Supervision");
        phoneType1.add("Meetings");
        phoneType1.add("Please elaborate");

        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(getContext(), R.layout.view_layout3, phoneType1);
        arrayAdapter.setDropDownViewResource(R.layout.view_layout4);

        spinner1.setAdapter(arrayAdapter);
    }
    /**
     * 26 areas for spinner2. Each entry's position is what the group 7 radio listeners turn into
     * an answer key, so inserting or reordering entries changes which key an answer is stored
     * under.
     */
    public void AddSpinnerPhoneType2() {
        phoneType2 = new ArrayList<>();
        phoneType2.add("MS Office");
        phoneType2.add("Admin Block");
        phoneType2.add("Casualty");
        phoneType2.add("Waiting Areas");
        phoneType2.add("Male OPD");
        phoneType2.add("Female OPD");
        phoneType2.add("Laboratory");
        phoneType2.add("X-Ray");
        phoneType2.add("Ultrasound");
        phoneType2.add("Dispensary");
        phoneType2.add("LR");
        phoneType2.add("OT");
        phoneType2.add("RR");
        phoneType2.add("Female Ward");
        phoneType2.add("Male Ward");
        phoneType2.add("Specialist Clinics");
        phoneType2.add("Nursery");
        phoneType2.add("Peads Ward");
        phoneType2.add("WR for Patients");
        phoneType2.add("WR for Staff");
        phoneType2.add("Kitchen");
        phoneType2.add("CRP");
        phoneType2.add("EPI Room");
        phoneType2.add("Medicine Store with mini stores (if available)");
        phoneType2.add("HWM Area");
        phoneType2.add("Laundry Area");


        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(getContext(), R.layout.view_layout3, phoneType2);
        arrayAdapter.setDropDownViewResource(R.layout.view_layout4);

        spinner2.setAdapter(arrayAdapter);
    }

    /**
     * 32 registers for spinner3. As with phoneType2, list position picks the answer key, from 0
     * for dhisCentertalYesDM to 31 for dhisLQASYesDM.
     */
    public void AddSpinnerPhoneType3() {
        phoneType3 = new ArrayList<>();
        phoneType3.add("Centertal Registration Point Register");
        phoneType3.add("OPD Ticket");
        phoneType3.add("Medicine Requisition Slip");
        phoneType3.add("Outpatient Department Regsiter");
        phoneType3.add("OPD Abstract Form");
        phoneType3.add("Laboratory Register");
        phoneType3.add("Radiology/Utlrasonography/CT Scan/ECG Register");
        phoneType3.add("Indoor Patient Register");
        phoneType3.add("Indoor Abstact Form");
        phoneType3.add("Daily Bed Statement Register");
        phoneType3.add("Operataion Theater (OT) Register");
        phoneType3.add("Family Planning Register");
        phoneType3.add("Maternal Health Register");
        phoneType3.add("Antenatal Card");
        phoneType3.add("Obstetric Register");
        phoneType3.add("Daily Medicine Expensive Register");
        phoneType3.add("Stock Register (Medicine/Supplies)");
        phoneType3.add("Stock Register (Equipment/Furniture/Linen");
        phoneType3.add("Community Meeting Register");
        phoneType3.add("Facility Staff Meeting Register");
        phoneType3.add("PHC Facility Monthly Report Form");
        phoneType3.add("Secondary Facility Report Form");
        phoneType3.add("Tertiary Hospital Monthly Report Form");
        phoneType3.add("Catchment Area Population Chart");
        phoneType3.add("Health Institute Database (HID) Report Form");
        phoneType3.add("Traning Manual For Trainers For DHIS ");
        phoneType3.add("Participants Manual For DHIS");
        phoneType3.add("Procedures Manual For DHIS");
        phoneType3.add("DHIS Software User's Manual");
        phoneType3.add("Trainer Manual on Use of Information");
        phoneType3.add("Participant's Manual on Use of Information");
        phoneType3.add("LQAS Job-Aide");


        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(getContext(), R.layout.view_layout3, phoneType3);
        arrayAdapter.setDropDownViewResource(R.layout.view_layout4);

        spinner3.setAdapter(arrayAdapter);
    }

    /**
     * Four options for spinner4. No code in this class assigns spinner4, so it has to be set
     * before this runs.
     */
    public void AddSpinnerPhoneType4() {
        phoneType4 = new ArrayList<>();
        phoneType4.add("Planned");
        phoneType4.add("Unplanned");
        phoneType4.add("Office");
        phoneType4.add("Mobile");

        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(getContext(), R.layout.view_layout3, phoneType4);
        arrayAdapter.setDropDownViewResource(R.layout.view_layout4);

        spinner4.setAdapter(arrayAdapter);
    }


    /**
     * Opens the date dialog for dateFromEditTv with minDate one day before now and null as
     * maxDate.
     */
    @onClick
    public void dateFromEditTv(){
        Calendar minDate = Calendar.getInstance();
        minDate.setTime(new Date());
        minDate.add(Calendar.DATE, -1);
        ((ParentActivity) getActivity()).showDateDialogue(dateFromEditTv, minDate, null);
    }

    /**
     * Opens the time dialog for timeFromEditTv; the chosen time stays in that field only.
     */
    @onClick
    public void timeFromEditTv() {
        ((ParentActivity) getActivity()).showTimeDialogue(timeFromEditTv);
    }

    public void getTotal() {

    }





}
