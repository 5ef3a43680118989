package com.example.ozoqo.employeetracking.Models;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.json.JSONObject;

/**
 * Helper over the local SQLite tables. Each public method opens the database, does one statement
 * and closes it again, so no connection outlives a call.
 */
public class MySQLiteHelper extends SQLiteOpenHelper {

    /**
     * Returns the first tableDistrictManager row for taskId as a JSONObject, or null when no row
     * matches. taskStatus must be non-null, since its length is read; an empty string means no
     * column filter.
     */
    public JSONObject checkDistrictManagerExist(int taskId, String taskStatus) {
        JSONObject existDM = null;

        SQLiteDatabase db = this.getReadableDatabase();
        String selectQuery;

        // taskStatus is a column name; when given, only rows where it is >= 0 match
        if (taskStatus.length() > 0)
            selectQuery = "SELECT * FROM tableDistrictManager WHERE taskIDDM = '" + taskId + "' AND " + taskStatus + " >= '0'";
        else
            selectQuery = "SELECT * FROM tableDistrictManager WHERE taskIDDM = '" + taskId + "'";

        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {
            do {
                try {
                    // A fresh object on each pass keeps keys from a failed row out of the next
                    // row's result.
                    existDM = new JSONObject();
                    // add the value of each column one by one from the cursor
                    existDM.put("idDM", cursor.getInt(0));
                    // Values are read by position, so indexes 0 to 76 must follow the column order
                    // that SELECT * returns. Adding, removing or reordering a column before index
                    // 76 shifts every later key onto the wrong value.
                    existDM.put("visitDropDM", cursor.getString(1));
                    existDM.put("purposeVisitDropDM", cursor.getString(2));
                    existDM.put("totalStaffEdtDM", cursor.getString(3));
                    existDM.put("approvedEdtDM", cursor.getString(4));
                    existDM.put("polioDutyEdtDM", cursor.getString(5));
                    existDM.put("officialDutyEdtDM", cursor.getString(6));
                    existDM.put("absentEdtDM", cursor.getString(7));
                    existDM.put("randomlyCheckYesDM", cursor.getString(8));
                    existDM.put("approvedLeaveEdtDM", cursor.getString(9));
                    existDM.put("dutyRosterAvailableChkDM", cursor.getString(10));
                    existDM.put("dutyRosterDisplayedChkDM", cursor.getString(11));
                    existDM.put("isOutsideChkDM", cursor.getString(12));
                    existDM.put("isEntranceChkDM", cursor.getString(13));
                    existDM.put("isCorridorsChkDM", cursor.getString(14));
                    existDM.put("randomlyvisitDropDM", cursor.getString(15));
                    existDM.put("randomlyvisitYesDM", cursor.getString(16));
                    existDM.put("pettyCashYesDM", cursor.getString(17));
                    existDM.put("pettyCashEdtDM", cursor.getString(18));
                    existDM.put("ambulanceYesDM", cursor.getString(19));
                    existDM.put("logBookYesDM", cursor.getString(20));
                    existDM.put("isGeneratorChkDM", cursor.getString(21));
                    existDM.put("isUpsBatteryChkDM", cursor.getString(22));
                    existDM.put("isSolarPowerChkDM", cursor.getString(23));
                    existDM.put("isNoAnyPowerChkDM", cursor.getString(24));
                    existDM.put("drinkingWaterYesDM", cursor.getString(25));
                    existDM.put("waterServicesYesDM", cursor.getString(26));
                    existDM.put("expenseYesDM", cursor.getString(27));
                    existDM.put("expenseEdtDM", cursor.getString(28));
                    existDM.put("unreconciledItemsEdt1DM", cursor.getString(29));
                    existDM.put("unreconciledItemsEdt2DM", cursor.getString(30));
                    existDM.put("indentYesDM", cursor.getString(31));
                    existDM.put("indentEdtDM", cursor.getString(32));
                    existDM.put("localIssunaceYesDM", cursor.getString(33));
                    existDM.put("localIssunaceEdtDM", cursor.getString(34));
                    existDM.put("binCardsYesDM", cursor.getString(35));
                    existDM.put("binCardsEdtDM", cursor.getString(36));
                    existDM.put("reportingYesDM", cursor.getString(37));
                    existDM.put("reportingEdtDM", cursor.getString(38));
                    existDM.put("coldChainYesDM", cursor.getString(39));
                    existDM.put("coldChainEdtDM", cursor.getString(40));
                    existDM.put("stockOutEdtDM1", cursor.getString(41));
                    existDM.put("stockOutEdtDM2", cursor.getString(42));
                    existDM.put("stockOutEdtDM3", cursor.getString(43));
                    existDM.put("stockOutEdtDM4", cursor.getString(44));
                    existDM.put("stockOutEdtDM5", cursor.getString(45));
                    existDM.put("stockOutEdtDM6", cursor.getString(46));
                    existDM.put("infectionPreventionYesDM", cursor.getString(47));
                    existDM.put("infectionPreventionEdtDM", cursor.getString(48));
                    existDM.put("hwmYesDM", cursor.getString(49));
                    existDM.put("hwmEdtDM", cursor.getString(50));
                    existDM.put("lrYesDM", cursor.getString(51));
                    existDM.put("lrEdtDM", cursor.getString(52));
                    existDM.put("otYesDM", cursor.getString(53));
                    existDM.put("otEdtDM", cursor.getString(54));
                    existDM.put("casualtyYesDM", cursor.getString(55));
                    existDM.put("casualtyEdtDM", cursor.getString(56));
                    existDM.put("mattressesYesDM", cursor.getString(57));
                    existDM.put("mattressesEdtDM", cursor.getString(58));
                    existDM.put("bedSheetsYesDM", cursor.getString(59));
                    existDM.put("bedSheetsEdtDM", cursor.getString(60));
                    existDM.put("pillowYesDM", cursor.getString(61));
                    existDM.put("pillowEdtDM", cursor.getString(62));
                    existDM.put("dhisRegisterDropDM", cursor.getString(63));
                    existDM.put("dhisCentertalYesDM", cursor.getString(64));
                    existDM.put("appreciativeEdtDM", cursor.getString(65));
                    existDM.put("severeEdtDM", cursor.getString(66));
                    existDM.put("acuteEdtDM", cursor.getString(67));
                    existDM.put("numberActionEdtDM", cursor.getString(68));
                    existDM.put("numberLastVisitEdtDM", cursor.getString(69));
                    existDM.put("actionPointsEdtDM", cursor.getString(70));
                    existDM.put("tentativePlanDateDM", cursor.getString(71));
                    // Columns 72 to 74 are read as ints and the rest after 0 as strings, so the
                    // JSON types differ by key.
                    existDM.put("taskIDDM", cursor.getInt(72));
                    existDM.put("userIDDM", cursor.getInt(73));
                    existDM.put("isSyncDM", cursor.getInt(74));
                    existDM.put("dateDM", cursor.getString(75));
                    existDM.put("dateModifiedDM", cursor.getString(76));
                    // Only the first row that converts without an exception is kept. Any later
                    // rows for the same task are ignored.
                    break;
                } catch (Exception e) {
                    // A failed conversion moves on to the next row. If every row fails, the object
                    // from the last attempt is returned rather than null.
                    e.printStackTrace();
                }
            } while (cursor.moveToNext());
        }
        // Both the cursor and the database are closed before returning, so the caller gets a
        // detached JSONObject and must not expect an open connection.
        cursor.close();
        db.close();

        // Null here means either no row matched the query or the cursor was empty.
        return existDM;
    }

    /**
     * Sets isSyncHR to 1 for the row whose idHR equals idHRS. Returns the number of rows changed,
     * which is 0 when no row has that id. The update methods below follow the same pattern, each
     * on its own table and sync column.
     */
    public long updateHumanResource(int idHRS) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("isSyncHR", 1);

        // The id is passed as a bound argument, converted with String.valueOf, so for example 42
        // is matched as "42" against the id column.
        long rows_affected = db.update("tableHumanResource", values, "idHR =? ", new String[]{String.valueOf(idHRS)});
        // Closing right after the update means each call reopens the database. Do not hold this db
        // reference past the method.
        db.close();
        return rows_affected;
    }

    public long updateCRP(int idCRP) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("isSyncCRP", 1);

        long rows_affected = db.update("tableCRP", values, "idCRP =? ", new String[]{String.valueOf(idCRP)});
        db.close();
        return rows_affected;
    }

    public long updateOutPatientCare(int idOPC) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("isSyncOPC", 1);

        long rows_affected = db.update("tableOPC", values, "idOPC =? ", new String[]{String.valueOf(idOPC)});
        db.close();
        return rows_affected;
    }

    public long updateDispensaryDS(int idDIS) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("isSyncDDS", 1);

        long rows_affected = db.update("tableDispensary", values, "idDDS =? ", new String[]{String.valueOf(idDIS)});
        db.close();
        return rows_affected;
    }

    public long updateEmergency(int idEMG) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("isSyncECA", 1);

        long rows_affected = db.update("tableEmergency", values, "idECA =? ", new String[]{String.valueOf(idEMG)});
        db.close();
        return rows_affected;
    }

    public long updateEPI(int idEPi) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("isSyncEPI", 1);

        long rows_affected = db.update("tableEPI", values, "idEPI =? ", new String[]{String.valueOf(idEPi)});
        db.close();
        return rows_affected;
    }

    public long updateMaternalNB(int idMNB) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("isSyncMNB", 1);

        long rows_affected = db.update("tableMaternal", values, "idMNB =? ", new String[]{String.valueOf(idMNB)});
        db.close();
        return rows_affected;
    }

    public long updateLaboratory(int idLS) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("isSyncLS", 1);

        long rows_affected = db.update("tableLaboratories", values, "idLS =? ", new String[]{String.valueOf(idLS)});
        db.close();
        return rows_affected;
    }

    public long updateXRay(int idXR) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("isSyncXR", 1);

        long rows_affected = db.update("tableXRay", values, "idXR =? ", new String[]{String.valueOf(idXR)});
        db.close();
        return rows_affected;
    }

    public long updateDentalServices(int idDS) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("isSyncDS", 1);

        long rows_affected = db.update("tableDental", values, "idDS =? ", new String[]{String.valueOf(idDS)});
        db.close();
        return rows_affected;
    }

    public long updateLaborRoom(int idLR) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("isSyncLR", 1);

        long rows_affected = db.update("tableLaborRoom", values, "idLR =? ", new String[]{String.valueOf(idLR)});
        db.close();
        return rows_affected;
    }

    /**
     * The table and column names here (tableCEmONC, isSyncCS, idCS) differ from the method name.
     * Keep them in step with the schema, not with the method name.
     */
    public long updateCEmONCservices(int idCES) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("isSyncCS", 1);

        long rows_affected = db.update("tableCEmONC", values, "idCS =? ", new String[]{String.valueOf(idCES)});
        db.close();
        return rows_affected;
    }

    /**
     * This one writes isSyncE and matches on idE, not on an EQ-suffixed column.
     */
    public long updateEquipment(int idEQ) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("isSyncE", 1);

        long rows_affected = db.update("tableEquipment", values, "idE =? ", new String[]{String.valueOf(idEQ)});
        db.close();
        return rows_affected;
    }

    public long updateInpatientWard(int idIW) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("isSyncIW", 1);

        long rows_affected = db.update("tableInpatientWard", values, "idIW =? ", new String[]{String.valueOf(idIW)});
        db.close();
        return rows_affected;
    }

    public long updateWasteManagement(int idWM) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("isSyncWM", 1);

        long rows_affected = db.update("tableWasteManagement", values, "idWM =? ", new String[]{String.valueOf(idWM)});
        db.close();
        return rows_affected;
    }

    /**
     * This one writes isSyncD and matches on idD.
     */
    public long updateDocumentation(int idDOC) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("isSyncD", 1);

        long rows_affected = db.update("tableDocumentation", values, "idD =? ", new String[]{String.valueOf(idDOC)});
        db.close();
        return rows_affected;
    }

    public long updateSummary(int idSRY) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("isSyncSR", 1);

        long rows_affected = db.update("tableSummary", values, "idSR =? ", new String[]{String.valueOf(idSRY)});
        db.close();
        return rows_affected;
    }

    /**
     * The parameter named update is the idDM of the row to flag, not a flag value. The value
     * written is always 1.
     */
    public long updateDistrictManager(int update) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("isSyncDM", 1);

        long rows_affected = db.update("tableDistrictManager", values, "idDM =? ", new String[]{String.valueOf(update)});
        db.close();
        return rows_affected;
    }

}
