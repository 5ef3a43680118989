package com.example.ozoqo.employeetracking.Models;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import com.example.ozoqo.employeetracking.Models2.Summary;

/**
 * Each method shown opens its own writable database and closes it before returning, so no handle
 * is kept between calls.
 */
public class MySQLiteHelper extends SQLiteOpenHelper {

    // Inserts a new district manager record when condition < 0, otherwise updates the row with updateID.
    // Blank text fields are left out so they don't overwrite stored values.
    public int insertDistricManager(DistrictManager districtManager,int condition,int updateID) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();

        // These five columns are always written, even on update, so an update overwrites dateDM
        // along with dateModifiedDM.
        values.put("taskIDDM", districtManager.getTaskIDDM());
        values.put("userIDDM", districtManager.getUserIDDM());
        values.put("isSyncDM", districtManager.getIsSyncDM());
        values.put("dateDM", districtManager.getDateDM());
        values.put("dateModifiedDM", districtManager.getDateModifiedDM());

        // A field is stored only if it still has characters after trimming, so a value of only
        // spaces counts as blank. The stored value is the untrimmed string, so any leading or
        // trailing spaces are kept. A getter that returns null makes trim() throw
        // NullPointerException, and nothing is written. On update, a blank field leaves the stored
        // column unchanged. On insert, the column gets whatever the table gives an omitted column.
        if(districtManager.getVisitDropDM().trim().length() > 0)
            if(districtManager.getVisitDropDM().trim().length() > 0)
                values.put("visitDropDM", districtManager.getVisitDropDM());

        if(districtManager.getPurposeVisitDropDM().trim().length() > 0)
            if(districtManager.getPurposeVisitDropDM().trim().length() > 0)
                values.put("purposeVisitDropDM", districtManager.getPurposeVisitDropDM());

        if(districtManager.getTotalStaffEdtDM().trim().length() > 0)
            if(districtManager.getTotalStaffEdtDM().trim().length() > 0)
                values.put("totalStaffEdtDM", districtManager.getTotalStaffEdtDM());

        if(districtManager.getApprovedEdtDM().trim().length() > 0)
            if(districtManager.getApprovedEdtDM().trim().length() > 0)
                values.put("approvedEdtDM", districtManager.getApprovedEdtDM());

        if(districtManager.getPolioDutyEdtDM().trim().length() > 0)
            if(districtManager.getPolioDutyEdtDM().trim().length() > 0)
                values.put("polioDutyEdtDM", districtManager.getPolioDutyEdtDM());

        if(districtManager.getOfficialDutyEdtDM().trim().length() > 0)
            if(districtManager.getOfficialDutyEdtDM().trim().length() > 0)
                values.put("officialDutyEdtDM", districtManager.getOfficialDutyEdtDM());

        if(districtManager.getAbsentEdtDM().trim().length() > 0)
            if(districtManager.getAbsentEdtDM().trim().length() > 0)
                values.put("absentEdtDM", districtManager.getAbsentEdtDM());

        if(districtManager.getRandomlyCheckYesDM().trim().length() > 0)
            if(districtManager.getRandomlyCheckYesDM().trim().length() > 0)
                values.put("randomlyCheckYesDM", districtManager.getRandomlyCheckYesDM());

        if(districtManager.getApprovedLeaveEdtDM().trim().length() > 0)
            if(districtManager.getApprovedLeaveEdtDM().trim().length() > 0)
                values.put("approvedLeaveEdtDM", districtManager.getApprovedLeaveEdtDM());

        if(districtManager.getDutyRosterAvailableChkDM().trim().length() > 0)
            if(districtManager.getDutyRosterAvailableChkDM().trim().length() > 0)
                values.put("dutyRosterAvailableChkDM", districtManager.getDutyRosterAvailableChkDM());

        if(districtManager.getDutyRosterDisplayedChkDM().trim().length() > 0)
            if(districtManager.getDutyRosterDisplayedChkDM().trim().length() > 0)
                values.put("dutyRosterDisplayedChkDM", districtManager.getDutyRosterDisplayedChkDM());

        if(districtManager.getIsOutsideChkDM().trim().length() > 0)
            if(districtManager.getIsOutsideChkDM().trim().length() > 0)
                values.put("isOutsideChkDM", districtManager.getIsOutsideChkDM());

        if(districtManager.getIsEntranceChkDM().trim().length() > 0)
            if(districtManager.getIsEntranceChkDM().trim().length() > 0)
                values.put("isEntranceChkDM", districtManager.getIsEntranceChkDM());

        if(districtManager.getIsCorridorsChkDM().trim().length() > 0)
            if(districtManager.getIsCorridorsChkDM().trim().length() > 0)
                values.put("isCorridorsChkDM", districtManager.getIsCorridorsChkDM());

        if(districtManager.getRandomlyvisitDropDM().trim().length() > 0)
            if(districtManager.getRandomlyvisitDropDM().trim().length() > 0)
                values.put("randomlyvisitDropDM", districtManager.getRandomlyvisitDropDM());

        if(districtManager.getRandomlyvisitYesDM().trim().length() > 0)
            if(districtManager.getRandomlyvisitYesDM().trim().length() > 0)
                values.put("randomlyvisitYesDM", districtManager.getRandomlyvisitYesDM());

        if(districtManager.getPettyCashYesDM().trim().length() > 0)
            if(districtManager.getPettyCashYesDM().trim().length() > 0)
                values.put("pettyCashYesDM", districtManager.getPettyCashYesDM());

        if(districtManager.getPettyCashEdtDM().trim().length() > 0)
            if(districtManager.getPettyCashEdtDM().trim().length() > 0)
                values.put("pettyCashEdtDM", districtManager.getPettyCashEdtDM());

        if(districtManager.getAmbulanceYesDM().trim().length() > 0)
            if(districtManager.getAmbulanceYesDM().trim().length() > 0)
                values.put("ambulanceYesDM", districtManager.getAmbulanceYesDM());

        if(districtManager.getLogBookYesDM().trim().length() > 0)
            if(districtManager.getLogBookYesDM().trim().length() > 0)
                values.put("logBookYesDM", districtManager.getLogBookYesDM());

        if(districtManager.getIsGeneratorChkDM().trim().length() > 0)
            if(districtManager.getIsGeneratorChkDM().trim().length() > 0)
                values.put("isGeneratorChkDM", districtManager.getIsGeneratorChkDM());

        if(districtManager.getIsUpsBatteryChkDM().trim().length() > 0)
            if(districtManager.getIsUpsBatteryChkDM().trim().length() > 0)
                values.put("isUpsBatteryChkDM", districtManager.getIsUpsBatteryChkDM());

        if(districtManager.getIsSolarPowerChkDM().trim().length() > 0)
            if(districtManager.getIsSolarPowerChkDM().trim().length() > 0)
                values.put("isSolarPowerChkDM", districtManager.getIsSolarPowerChkDM());

        if(districtManager.getIsNoAnyPowerChkDM().trim().length() > 0)
            if(districtManager.getIsNoAnyPowerChkDM().trim().length() > 0)
                values.put("isNoAnyPowerChkDM", districtManager.getIsNoAnyPowerChkDM());

        if(districtManager.getDrinkingWaterYesDM().trim().length() > 0)
            if(districtManager.getDrinkingWaterYesDM().trim().length() > 0)
                values.put("drinkingWaterYesDM", districtManager.getDrinkingWaterYesDM());

        if(districtManager.getWaterServicesYesDM().trim().length() > 0)
            if(districtManager.getWaterServicesYesDM().trim().length() > 0)
                values.put("waterServicesYesDM", districtManager.getWaterServicesYesDM());

        if(districtManager.getExpenseYesDM().trim().length() > 0)
            if(districtManager.getExpenseYesDM().trim().length() > 0)
                values.put("expenseYesDM", districtManager.getExpenseYesDM());

        if(districtManager.getExpenseEdtDM().trim().length() > 0)
            if(districtManager.getExpenseEdtDM().trim().length() > 0)
                values.put("expenseEdtDM", districtManager.getExpenseEdtDM());

        if(districtManager.getUnreconciledItemsEdt1DM().trim().length() > 0)
            if(districtManager.getUnreconciledItemsEdt1DM().trim().length() > 0)
                values.put("unreconciledItemsEdt1DM", districtManager.getUnreconciledItemsEdt1DM());

        if(districtManager.getUnreconciledItemsEdt2DM().trim().length() > 0)
            if(districtManager.getUnreconciledItemsEdt2DM().trim().length() > 0)
                values.put("unreconciledItemsEdt2DM", districtManager.getUnreconciledItemsEdt2DM());

        if(districtManager.getIndentYesDM().trim().length() > 0)
            if(districtManager.getIndentYesDM().trim().length() > 0)
                values.put("indentYesDM", districtManager.getIndentYesDM());

        if(districtManager.getIndentEdtDM().trim().length() > 0)
            if(districtManager.getIndentEdtDM().trim().length() > 0)
                values.put("indentEdtDM", districtManager.getIndentEdtDM());

        if(districtManager.getLocalIssunaceYesDM().trim().length() > 0)
            if(districtManager.getLocalIssunaceYesDM().trim().length() > 0)
                values.put("localIssunaceYesDM", districtManager.getLocalIssunaceYesDM());

        if(districtManager.getLocalIssunaceEdtDM().trim().length() > 0)
            if(districtManager.getLocalIssunaceEdtDM().trim().length() > 0)
                values.put("localIssunaceEdtDM", districtManager.getLocalIssunaceEdtDM());

        if(districtManager.getBinCardsYesDM().trim().length() > 0)
            if(districtManager.getBinCardsYesDM().trim().length() > 0)
                values.put("binCardsYesDM", districtManager.getBinCardsYesDM());

        if(districtManager.getBinCardsEdtDM().trim().length() > 0)
            if(districtManager.getBinCardsEdtDM().trim().length() > 0)
                values.put("binCardsEdtDM", districtManager.getBinCardsEdtDM());

        if(districtManager.getReportingYesDM().trim().length() > 0)
            if(districtManager.getReportingYesDM().trim().length() > 0)
                values.put("reportingYesDM", districtManager.getReportingYesDM());

        if(districtManager.getReportingEdtDM().trim().length() > 0)
            if(districtManager.getReportingEdtDM().trim().length() > 0)
                values.put("reportingEdtDM", districtManager.getReportingEdtDM());

        if(districtManager.getColdChainYesDM().trim().length() > 0)
            if(districtManager.getColdChainYesDM().trim().length() > 0)
                values.put("coldChainYesDM", districtManager.getColdChainYesDM());

        if(districtManager.getColdChainEdtDM().trim().length() > 0)
            if(districtManager.getColdChainEdtDM().trim().length() > 0)
                values.put("coldChainEdtDM", districtManager.getColdChainEdtDM());

        if(districtManager.getStockOutEdtDM1().trim().length() > 0)
            if(districtManager.getStockOutEdtDM1().trim().length() > 0)
                values.put("stockOutEdtDM1", districtManager.getStockOutEdtDM1());

        if(districtManager.getStockOutEdtDM2().trim().length() > 0)
            if(districtManager.getStockOutEdtDM2().trim().length() > 0)
                values.put("stockOutEdtDM2", districtManager.getStockOutEdtDM2());

        if(districtManager.getStockOutEdtDM3().trim().length() > 0)
            if(districtManager.getStockOutEdtDM3().trim().length() > 0)
                values.put("stockOutEdtDM3", districtManager.getStockOutEdtDM3());

        if(districtManager.getStockOutEdtDM4().trim().length() > 0)
            if(districtManager.getStockOutEdtDM4().trim().length() > 0)
                values.put("stockOutEdtDM4", districtManager.getStockOutEdtDM4());

        if(districtManager.getStockOutEdtDM5().trim().length() > 0)
            if(districtManager.getStockOutEdtDM5().trim().length() > 0)
                values.put("stockOutEdtDM5", districtManager.getStockOutEdtDM5());

        if(districtManager.getStockOutEdtDM6().trim().length() > 0)
            if(districtManager.getStockOutEdtDM6().trim().length() > 0)
                values.put("stockOutEdtDM6", districtManager.getStockOutEdtDM6());

        if(districtManager.getInfectionPreventionYesDM().trim().length() > 0)
            if(districtManager.getInfectionPreventionYesDM().trim().length() > 0)
                values.put("infectionPreventionYesDM", districtManager.getInfectionPreventionYesDM());

        if(districtManager.getInfectionPreventionEdtDM().trim().length() > 0)
            if(districtManager.getInfectionPreventionEdtDM().trim().length() > 0)
                values.put("infectionPreventionEdtDM", districtManager.getInfectionPreventionEdtDM());

        if(districtManager.getHwmYesDM().trim().length() > 0)
            if(districtManager.getHwmYesDM().trim().length() > 0)
                values.put("hwmYesDM", districtManager.getHwmYesDM());

        if(districtManager.getHwmEdtDM().trim().length() > 0)
            if(districtManager.getHwmEdtDM().trim().length() > 0)
                values.put("hwmEdtDM", districtManager.getHwmEdtDM());

        if(districtManager.getLrYesDM().trim().length() > 0)
            if(districtManager.getLrYesDM().trim().length() > 0)
                values.put("lrYesDM", districtManager.getLrYesDM());

        if(districtManager.getLrEdtDM().trim().length() > 0)
            if(districtManager.getLrEdtDM().trim().length() > 0)
                values.put("lrEdtDM", districtManager.getLrEdtDM());

        if(districtManager.getOtYesDM().trim().length() > 0)
            if(districtManager.getOtYesDM().trim().length() > 0)
                values.put("otYesDM", districtManager.getOtYesDM());

        if(districtManager.getOtEdtDM().trim().length() > 0)
            if(districtManager.getOtEdtDM().trim().length() > 0)
                values.put("otEdtDM", districtManager.getOtEdtDM());

        if(districtManager.getCasualtyYesDM().trim().length() > 0)
            if(districtManager.getCasualtyYesDM().trim().length() > 0)
                values.put("casualtyYesDM", districtManager.getCasualtyYesDM());

        if(districtManager.getCasualtyEdtDM().trim().length() > 0)
            if(districtManager.getCasualtyEdtDM().trim().length() > 0)
                values.put("casualtyEdtDM", districtManager.getCasualtyEdtDM());

        if(districtManager.getMattressesYesDM().trim().length() > 0)
            if(districtManager.getMattressesYesDM().trim().length() > 0)
                values.put("mattressesYesDM", districtManager.getMattressesYesDM());

        if(districtManager.getMattressesEdtDM().trim().length() > 0)
            if(districtManager.getMattressesEdtDM().trim().length() > 0)
                values.put("mattressesEdtDM", districtManager.getMattressesEdtDM());

        if(districtManager.getBedSheetsYesDM().trim().length() > 0)
            if(districtManager.getBedSheetsYesDM().trim().length() > 0)
                values.put("bedSheetsYesDM", districtManager.getBedSheetsYesDM());

        if(districtManager.getBedSheetsEdtDM().trim().length() > 0)
            if(districtManager.getBedSheetsEdtDM().trim().length() > 0)
                values.put("bedSheetsEdtDM", districtManager.getBedSheetsEdtDM());

        if(districtManager.getPillowYesDM().trim().length() > 0)
            if(districtManager.getPillowYesDM().trim().length() > 0)
                values.put("pillowYesDM", districtManager.getPillowYesDM());

        if(districtManager.getPillowEdtDM().trim().length() > 0)
            if(districtManager.getPillowEdtDM().trim().length() > 0)
                values.put("pillowEdtDM", districtManager.getPillowEdtDM());

        if(districtManager.getDhisRegisterDropDM().trim().length() > 0)
            if(districtManager.getDhisRegisterDropDM().trim().length() > 0)
                values.put("dhisRegisterDropDM", districtManager.getDhisRegisterDropDM());

        if(districtManager.getDhisCentertalYesDM().trim().length() > 0)
            if(districtManager.getDhisCentertalYesDM().trim().length() > 0)
                values.put("dhisCentertalYesDM", districtManager.getDhisCentertalYesDM());

        if(districtManager.getAppreciativeEdtDM().trim().length() > 0)
            if(districtManager.getAppreciativeEdtDM().trim().length() > 0)
                values.put("appreciativeEdtDM", districtManager.getAppreciativeEdtDM());

        if(districtManager.getSevereEdtDM().trim().length() > 0)
            if(districtManager.getSevereEdtDM().trim().length() > 0)
                values.put("severeEdtDM", districtManager.getSevereEdtDM());

        if(districtManager.getAcuteEdtDM().trim().length() > 0)
            if(districtManager.getAcuteEdtDM().trim().length() > 0)
                values.put("acuteEdtDM", districtManager.getAcuteEdtDM());

        if(districtManager.getNumberActionEdtDM().trim().length() > 0)
            if(districtManager.getNumberActionEdtDM().trim().length() > 0)
                values.put("numberActionEdtDM", districtManager.getNumberActionEdtDM());

        if(districtManager.getNumberLastVisitEdtDM().trim().length() > 0)
            if(districtManager.getNumberLastVisitEdtDM().trim().length() > 0)
                values.put("numberLastVisitEdtDM", districtManager.getNumberLastVisitEdtDM());

        if(districtManager.getActionPointsEdtDM().trim().length() > 0)
            if(districtManager.getActionPointsEdtDM().trim().length() > 0)
                values.put("actionPointsEdtDM", districtManager.getActionPointsEdtDM());

        if(districtManager.getTentativePlanDateDM().trim().length() > 0)
            if(districtManager.getTentativePlanDateDM().trim().length() > 0)
                values.put("tentativePlanDateDM", districtManager.getTentativePlanDateDM());


        // Any negative condition inserts a new row. Zero or any positive value updates the row
        // whose idDM equals updateID, and updateID is ignored on insert.
        if(condition < 0) {
            db.insert("tableDistrictManager", null, values);
        }
        else
        {
            // If no row has idDM equal to updateID, nothing is written and no error is raised.
            db.update("tableDistrictManager", values, "idDM =? ", new String[]{String.valueOf(updateID)});
        }
        // The database is closed before getLastId runs, so that call cannot use this handle.
        db.close();
        // The result always comes from getLastId, whichever branch ran. The row id returned by
        // insert and the row count returned by update are both discarded.
        return getLastId("tableDistrictManager","idDM");
    }

    // Inserts a new summary record when condition < 0, otherwise updates the row with updateID.
    // The creation date is only written on insert.
    public int insertSummary(Summary summary,int condition,int updateID) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();

        // These four columns are written on both insert and update. dateSR is handled separately
        // below.
        values.put("taskIDSR", summary.getTaskIDSR());
        values.put("userIDSR", summary.getUserIDSR());
        values.put("isSyncSR", summary.getIsSyncSR());
        values.put("dateModifiedSR", summary.getDateModifiedSR());

       // Same blank rule as for district managers: a value is written only when non-blank after
       // trimming, and it is stored untrimmed. A null value throws.
       if(summary.getSummaryEdtTvSR().trim().length() > 0)
           if(summary.getSummaryEdtTvSR().trim().length() > 0)
               values.put("summaryEdtTvSR", summary.getSummaryEdtTvSR());

       if(summary.getStrengthEdtTvSR().trim().length() > 0)
           if(summary.getStrengthEdtTvSR().trim().length() > 0)
               values.put("strengthEdtTvSR", summary.getStrengthEdtTvSR());

       if(summary.getWeaknessGapsEdtTvSR().trim().length() > 0)
           if(summary.getWeaknessGapsEdtTvSR().trim().length() > 0)
               values.put("weaknessGapsEdtTvSR", summary.getWeaknessGapsEdtTvSR());

       if(summary.getWeaknessesEdtTvSR().trim().length() > 0)
           if(summary.getWeaknessesEdtTvSR().trim().length() > 0)
               values.put("weaknessesEdtTvSR", summary.getWeaknessesEdtTvSR());

       if(summary.getRecommentdationEdtTvSR().trim().length() > 0)
           if(summary.getRecommentdationEdtTvSR().trim().length() > 0)
               values.put("recommentdationEdtTvSR", summary.getRecommentdationEdtTvSR());

       if(summary.getNameEdtTvSR().trim().length() > 0)
           if(summary.getNameEdtTvSR().trim().length() > 0)
               values.put("nameEdtTvSR", summary.getNameEdtTvSR());

       if(summary.getNameMsEdtTvSR().trim().length() > 0)
           if(summary.getNameMsEdtTvSR().trim().length() > 0)
               values.put("nameMsEdtTvSR", summary.getNameMsEdtTvSR());


        // Same rule as for district managers: a negative condition inserts, anything else updates
        // the row with idSR equal to updateID.
        if(condition < 0) {

            // dateSR is added only here, so an update never changes the stored creation date.
            // Moving this put above the branch would overwrite it on every edit.
            values.put("dateSR", summary.getDateSR());
            db.insert("tableSummary", null, values);
        }
        else
        {
            db.update("tableSummary", values, "idSR =? ", new String[]{String.valueOf(updateID)});
        }
        db.close();
        // The result always comes from getLastId after the handle is closed. The results of insert
        // and update are not returned.
        return getLastId("tableSummary","idSR");
    }

    /**
     * Sets isSyncService to 1 on every tableLocationTrace row with this serviceID, which can be
     * more than one row. Returns the number of rows changed, which is 0 when none match.
     */
    public long updateServiceSyncOut(int serviceID)
    {
        SQLiteDatabase db=null;
        long rowsAffected=-1;
        db=this.getWritableDatabase();
        ContentValues values=new ContentValues();
        values.put("isSyncService",1);

        // The id is passed as a bound argument rather than joined into the where clause.
        rowsAffected = db.update("tableLocationTrace", values, "serviceID =? ", new String[]{String.valueOf(serviceID)});
        db.close();
        return rowsAffected;
    }

    // Sets the end time of the most recent route; returns -1 if there is none.
    public long updateEmpRouteEndTime(String endTime){
        SQLiteDatabase db=null;
        // The route id is looked up before the writable database is opened, so only one handle is
        // open at a time in this method.
        int routeID= getLastId("tableEmpRoutes","routeID");
        long rowsAffected=-1;
        // A route id of 0 or less is taken to mean there is no route. In that case nothing is
        // opened or written, and the method returns -1.
        if(routeID >0) {
            db = this.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("endTime", endTime);

            // Only the route with the highest id returned by getLastId is changed. Earlier routes
            // need updateEmpRouteEndTimeForPastDate.
            rowsAffected = db.update("tableEmpRoutes", values, "routeID =? ", new String[]{String.valueOf(routeID)});
            db.close();
        }
        return rowsAffected;
    }

    /**
     * Sets endTime on the route the caller names, for routes other than the latest. Returns -1
     * without touching the database when routeID is 0 or less. Otherwise it returns the number of
     * rows updated.
     */
    public long updateEmpRouteEndTimeForPastDate(String endTime,int routeID){
        SQLiteDatabase db=null;

        long rowsAffected=-1;
        if(routeID >0) {
            db = this.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("endTime", endTime);

            // An unknown routeID above 0 returns 0, not -1.
            rowsAffected = db.update("tableEmpRoutes", values, "routeID =? ", new String[]{String.valueOf(routeID)});
            db.close();
        }
        return rowsAffected;
    }

    /**
     * Marks one route as synced. The column is named isSyncService here as well, the same name
     * used in tableLocationTrace.
     */
    public long updateEmpRouteSyncOut(int routeID)
    {
        SQLiteDatabase db=null;
        long rowsAffected=-1;
        db=this.getWritableDatabase();
        ContentValues values=new ContentValues();
        values.put("isSyncService",1);

        // Returns the number of rows changed, so 0 means no route has this id. There is no check
        // on routeID, so 0 or a negative id simply matches nothing.
        rowsAffected = db.update("tableEmpRoutes", values, "routeID =? ", new String[]{String.valueOf(routeID)});
        db.close();
        return rowsAffected;
    }
}
