package com.example.ozoqo.employeetracking.Fragments2;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatSpinner;
import android.widget.ArrayAdapter;
import com.example.ozoqo.employeetracking.Activities.ParentActivity;
import com.example.ozoqo.employeetracking.Fragments.ParentFragment;
import com.example.ozoqo.employeetracking.Fragments.onClick;
import com.example.ozoqo.employeetracking.Fragments.view;
import com.example.ozoqo.employeetracking.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import org.json.JSONObject;

public class DistrictManagerFragment extends ParentFragment {

    public AppCompatSpinner spinner;
    public AppCompatSpinner spinner1;
    public AppCompatSpinner spinner2;
    public AppCompatSpinner spinner3;
    public AppCompatSpinner spinner4;
    /**
     * each list stays null until its matching AddSpinnerPhoneType method runs, and it is replaced
     * on every call.
     */
    ArrayList<String> phoneType;
    ArrayList<String> phoneType1;
    ArrayList<String> phoneType2;
    ArrayList<String> phoneType3;
    ArrayList<String> phoneType4;

    @view
    public AppCompatEditText dateEditTv;
    @view
    public AppCompatEditText dateFromEditTv;
    @view
    public AppCompatEditText timeFromEditTv;

    /**
     * returns true when row finalI has at least one of its keys set to a non-empty string. rows 5,
     * 6 and 11, and any index outside 0 to 22 such as -1, fall through to the final return and are
     * always accepted. row 22 returns before reaching that point. only rowData is checked here,
     * never the spinners' selections.
     */
    public boolean saveSingleRow(int finalI, JSONObject rowData, boolean alert) {
        try {


            if (finalI == 0) {


                String f02visitDropDM = rowData.optString("visitDropDM", "");

                // length() > 0 counts any character, so a single space is treated as filled. a
                // missing key reads as "" through the optString fallback and is treated like a
                // blank one.
                if (f02visitDropDM.length() > 0){
                    return true;}
                else if (finalI == 0)
                    return false;

            }

            if (finalI == 1) {


                String f02purposeVisit = rowData.optString("purposeVisitDropDM", "");

                if (f02purposeVisit.length() > 0){
                    return true;}
                else if (finalI == 1)
                    return false;

            }
            if (finalI == 2) {


                String f02TotalStaff = rowData.optString("totalStaffEdtDM", "");
                String f02ApprovedStaff = rowData.optString("approvedEdtDM", "");
                String f02PolioDuty = rowData.optString("polioDutyEdtDM", "");
                String f02OfficialDuty = rowData.optString("officialDutyEdtDM", "");
                String f02Absent = rowData.optString("absentEdtDM", "");

                // any one of the five staff counts is enough, and the others may stay empty.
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


                String f02staffCheck= rowData.optString("randomlyCheckYesDM", "");


                if (f02staffCheck.length() > 0){
                    return true;}
                else if (finalI == 3)
                    return false;

            }
            if (finalI == 4) {


                String f02approveStaff = rowData.optString("approvedLeaveEdtDM", "");


                if (f02approveStaff.length() > 0){
                    return true;}
                else if (finalI == 4)
                    return false;

            }
            if (finalI == 5) {


                String f02DutyRosterAvailable = rowData.optString("dutyRosterAvailableDM", "");
                String f02DutyRosterDis= rowData.optString("dutyRosterDisplayedDM", "");

                // this row is accepted even when left empty
                if (f02DutyRosterAvailable.length() > 0 || f02DutyRosterDis.length() > 0){
                    return true;}

            }
            if (finalI == 6) {


                String f02ManualAreaCheckoutside = rowData.optString("isOutsideDM", "");
                String f02ManualAreaCheckEntrance= rowData.optString("isEntranceDM", "");
                String f02ManualAreaCheckCorridors= rowData.optString("isCorridorsDM", "");

                // this row is accepted even when left empty
                if (f02ManualAreaCheckoutside.length() > 0 || f02ManualAreaCheckEntrance.length() > 0 || f02ManualAreaCheckCorridors.length() > 0){
                    return true;}

            }
            if (finalI == 7) {


                String randomlyvisitDropDM = rowData.optString("randomlyvisitDropDM", "");
                String msOfficeYesDM = rowData.optString("msOfficeYesDM", "");
                String adminBlockYesDM = rowData.optString("adminBlockYesDM", "");
                // row 7 reads casualtyRYesDM, lrRYesDM, otRYesDM and rrRYesDM. these are separate
                // keys from casualtyYesDM, lrYesDM and otYesDM, which row 16 reads, so a value
                // under one name does not count for the other row.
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


                // any single one of these 27 keys is enough. the 26 area keys after
                // randomlyvisitDropDM follow the same order as the entries built in
                // AddSpinnerPhoneType2.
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


                String f02PettyCash= rowData.optString("pettyCashYesDM", "");


                if (f02PettyCash.length() > 0){
                    return true;}
                else if (finalI == 8)
                    return false;

            }
            if (finalI == 9) {


                String f02Ambulance= rowData.optString("ambulanceYesDM", "");


                if (f02Ambulance.length() > 0){
                    return true;}
                else if (finalI == 9)
                    return false;

            }
            if (finalI == 10) {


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


                String f02DrinkingWatre= rowData.optString("drinkingWaterYesDM", "");


                if (f02DrinkingWatre.length() > 0){
                    return true;}
                else if (finalI == 12)
                    return false;

            }
            if (finalI == 13) {


                String f02WaterServices= rowData.optString("waterServicesYesDM", "");


                if (f02WaterServices.length() > 0){
                    return true;}
                else if (finalI == 13)
                    return false;

            }
            if (finalI == 14) {


                String f02Expense= rowData.optString("expenseYesDM", "");


                if (f02Expense.length() > 0){
                    return true;}
                else if (finalI == 14)
                    return false;

            }

            if (finalI == 15) {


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


                String f02LRYes= rowData.optString("lrYesDM", "");
                String f02OTYes= rowData.optString("otYesDM", "");

                String f02CasualtyYes= rowData.optString("casualtyYesDM", "");

                // any one of lrYesDM, otYesDM or casualtyYesDM accepts row 16.
                if (f02LRYes.length() > 0 || f02OTYes.length() > 0 || f02CasualtyYes.length() > 0){
                    return true;}
                else if (finalI == 16)
                    return false;

            }
            if (finalI == 17) {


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


                if (f02DhisCentertalYes.length() > 0 || f02DhisOPDYes.length() > 0){
                    return true;}
                else if (finalI == 18)
                    return false;

            }
            if (finalI == 19) {


                String dropViewF13= rowData.optString("appreciativeEdtDM", "");
                // severeEdtDM and acuteEdtDM are also the only keys of rows 20 and 21, so one
                // value can satisfy two rows. for example, a filled severeEdtDM makes both row 19
                // and row 20 return true.
                String dropViewF131= rowData.optString("severeEdtDM", "");
                String dropViewF132= rowData.optString("acuteEdtDM", "");

                if (dropViewF13.length() > 0 || dropViewF131.length() > 0 || dropViewF132.length() > 0){
                    return true;}
                else if (finalI == 19)
                    return false;

            }
            if (finalI == 20) {


                // this is the same key as the second field of row 19.
                String dropViewF14= rowData.optString("severeEdtDM", "");


                if (dropViewF14.length() > 0){
                    return true;}
                else if (finalI == 20)
                    return false;

            }
            if (finalI == 21) {


                String dropViewF15= rowData.optString("acuteEdtDM", "");


                if (dropViewF15.length() > 0){
                    return true;}
                else if (finalI == 21)
                    return false;

            }
            if (finalI == 22) {


                String f02Action= rowData.optString("actionEdtDM", "");
                String f02LastVisit= rowData.optString("lastVisitEdtDM", "");
                String f02Points= rowData.optString("pointsEdtDM", "");

                if (f02Action.length() > 0 || f02LastVisit.length() > 0 || f02Points.length() > 0){
                    return true;}
                else if (finalI == 22) {

                    // tentativeDateDM is read only after action, last visit and points are all
                    // empty, so a tentative date alone is enough to accept row 22.
                    String f02TentativeDate= rowData.optString("tentativeDateDM", "");

                    if (f02TentativeDate.length() > 0)
                        return true;
                }

                // reached only for row 22 when all four of its fields are empty.
                if (finalI == 22) {

                    return false;
                }

            }

            // rows without a check are accepted
            return finalI != 22;

        } catch (Exception e) {
            // any exception, including one from a null rowData, makes the row count as not
            // saveable and is not passed on to the caller.
            e.printStackTrace();
            return false;
        }
    }


    /**
     * the fragment must be attached to a ParentActivity. a detached fragment gives a null
     * activity, and any other host fails the cast.
     */
    @onClick
    public void dateEditTv(){
        // the picker window runs from yesterday to today. Calendar.add rolls back across month and
        // year boundaries, so on 1 March the minimum is the last day of February.
        Calendar minDate = Calendar.getInstance();
        minDate.setTime(new Date());
        minDate.add(Calendar.DATE, -1);
        Calendar maxDate = Calendar.getInstance();
        maxDate.setTime(new Date());
        ((ParentActivity) getActivity()).showDateDialogue(dateEditTv, minDate, maxDate);
    }

    /**
     * spinner must already be assigned and the fragment attached, because getContext() supplies
     * the adapter's context. each call builds a fresh list and adapter that replace the previous
     * ones, so calling it twice adds no duplicates. position 0 is Planned and position 1 is
     * Unplanned.
     */
    public void AddSpinnerPhoneType() {
        phoneType = new ArrayList<>();
        phoneType.add("Planned");
        phoneType.add("Unplanned");

        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(getContext(), R.layout.view_layout3, phoneType);
        arrayAdapter.setDropDownViewResource(R.layout.view_layout4);

        spinner.setAdapter(arrayAdapter);
    }


    /**
     * spinner1 must be non-null before this call. the strings are shown in the spinner exactly as
     * written here.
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
     * the 26 entries match, in order, the area keys checked for row 7 in saveSingleRow. spinner2
     * must be assigned first.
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
     * 32 entries, in the order they appear in spinner3. spinner3 must be assigned first.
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
     * the first two entries hold the same text as AddSpinnerPhoneType, so positions 0 and 1 read
     * alike in spinner and spinner4.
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


    @onClick
    public void dateFromEditTv(){
        // uses the same lower bound of yesterday as dateEditTv, but passes null as the upper
        // bound, so no maximum is set from here.
        Calendar minDate = Calendar.getInstance();
        minDate.setTime(new Date());
        minDate.add(Calendar.DATE, -1);
        ((ParentActivity) getActivity()).showDateDialogue(dateFromEditTv, minDate, null);
    }

    /**
     * opens the time picker for timeFromEditTv, and the same ParentActivity host requirement
     * applies.
     */
    @onClick
    public void timeFromEditTv() {
        ((ParentActivity) getActivity()).showTimeDialogue(timeFromEditTv);
    }

    public void getTotal() {

    }

}
