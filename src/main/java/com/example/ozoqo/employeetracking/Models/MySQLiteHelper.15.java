package com.example.ozoqo.employeetracking.Models;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.json.JSONObject;

/**
 * Reads back one saved form section per task, each from its own table. Every check method works
 * the same way: it filters by the task column, can also require a second column to be at least 0,
 * and copies the first matching row into a JSONObject keyed by column name.
 */
public class MySQLiteHelper extends SQLiteOpenHelper {

    /**
     * Returns the first tableLaborRoom row for the task as 20 fields, or null when no row matches.
     * with must not be null. An empty string drops the extra condition; any other value is placed
     * directly into the SQL as a column expression.
     */
    public JSONObject checkLaborRoomExist(int taskID, String with) {
        SQLiteDatabase db = this.getReadableDatabase();
        String query;
        JSONObject object = null;

        // With with = "isSyncLR" and taskID = 7 the query becomes "... WHERE taskIDLR = '7' AND
        // isSyncLR >= '0'". Rows whose with column is NULL never pass this test, because a
        // comparison with NULL is not true.
        if(with.length() > 0){
            // taskID and 0 are written as quoted text. Under SQLite affinity rules they become
            // numbers when the compared column has numeric affinity, and are compared as text
            // otherwise.
            query = "SELECT * FROM tableLaborRoom WHERE taskIDLR = '" + taskID + "' AND " + with + " >= '0'";
        }else{
            query = "SELECT * FROM tableLaborRoom WHERE taskIDLR = '" + taskID + "'";
        }

        // SELECT * makes the indexes below follow the table's declared column order. Adding or
        // reordering a column in the table definition shifts every index after it.
        Cursor cursor = db.rawQuery(query, null);
        if(cursor.moveToFirst()) {
            // Only the first row read without error is kept, because break leaves the loop right
            // after it. If reading a row throws, the next row is tried. If no row is left, the
            // partly filled object from the failed row is returned.
            do {
                try {
                    object = new JSONObject();
                    object.put("idLR", cursor.getInt(0));
                    // getString gives null for a NULL column, and putting a null value removes the
                    // key. NULL text columns are therefore left out of the result rather than
                    // stored as null.
                    object.put("lrPrivacyYesLR", cursor.getString(1));
                    object.put("deliveryTableYesLR", cursor.getString(2));
                    object.put("pvLightYesLR", cursor.getString(3));
                    object.put("babyWarmerYesLR", cursor.getString(4));
                    object.put("deliveryKitsYesLR", cursor.getString(5));
                    object.put("deliveryKitsCommentLR", cursor.getString(6));
                    object.put("separateDeliveryYesLR", cursor.getString(7));
                    object.put("chlorineSolutionYesLR", cursor.getString(8));
                    object.put("infectionPreventionYesLR", cursor.getString(9));
                    object.put("redLinesYesLR", cursor.getString(10));
                    object.put("wasteManagementYesLR", cursor.getString(11));
                    object.put("additionalCommentLR", cursor.getString(12));
                    object.put("ambulanceYesLR", cursor.getString(13));
                    object.put("ambulanceCommentLR", cursor.getString(14));
                    object.put("taskIDLR", cursor.getInt(15));
                    object.put("userIDLR", cursor.getInt(16));
                    object.put("isSyncLR", cursor.getInt(17));
                    object.put("dateLR", cursor.getString(18));
                    object.put("dateModifiedLR", cursor.getString(19));
                    break;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } while (cursor.moveToNext());
        }
        cursor.close();
        // This closes the helper's cached connection. The next getReadableDatabase call opens it
        // again.
        db.close();
        return object;
    }

    /**
     * Same lookup as checkLaborRoomExist for tableCEmONC, keyed on taskIDCS. Returns 22 fields
     * from the first matching row, or null when none matches.
     */
    public JSONObject checkCEmONCExist(int taskID, String with) {
        SQLiteDatabase db = this.getReadableDatabase();
        String query;
        JSONObject object = null;

        if(with.length() > 0){
            query = "SELECT * FROM tableCEmONC WHERE taskIDCS = '" + taskID + "' AND " + with + " >= '0'";
        }else{
            query = "SELECT * FROM tableCEmONC WHERE taskIDCS = '" + taskID + "'";
        }

        // Indexes 0 to 21 follow tableCEmONC's declared column order. The task, user and sync
        // values are read as ints; all other columns are read as strings.
        Cursor cursor = db.rawQuery(query, null);
        if(cursor.moveToFirst()) {
            do {
                try {
                    object = new JSONObject();
                    object.put("idCS", cursor.getInt(0));
                    object.put("facilityProvidingYesCS", cursor.getString(1));
                    object.put("cemoncTimeShiftCS", cursor.getString(2));
                    object.put("gynecologistChkBoxCS", cursor.getString(3));
                    object.put("pediatricianChkBoxCS", cursor.getString(4));
                    object.put("anesthetistChkBoxCS", cursor.getString(5));
                    object.put("otaChkBoxCS", cursor.getString(6));
                    object.put("bloodBankChkBoxCS", cursor.getString(7));
                    object.put("ambulanceYesCS", cursor.getString(8));
                    object.put("ambulanceCommentCS", cursor.getString(9));
                    object.put("referralSlipYesCS", cursor.getString(10));
                    object.put("emergencyCSectionYesCS", cursor.getString(11));
                    object.put("cSectionMonth1CS", cursor.getString(12));
                    object.put("cSectionMonth2CS", cursor.getString(13));
                    object.put("cSectionMonth3CS", cursor.getString(14));
                    object.put("reasonCsEdtTvCS", cursor.getString(15));
                    object.put("additionalCommentCS", cursor.getString(16));
                    object.put("taskIDCS", cursor.getInt(17));
                    object.put("userIDCS", cursor.getInt(18));
                    object.put("isSyncCS", cursor.getInt(19));
                    object.put("dateCS", cursor.getString(20));
                    object.put("dateModifiedCS", cursor.getString(21));
                    break;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return object;
    }

    /**
     * Same lookup for tableEquipment, keyed on taskIDE. Returns 17 fields from the first matching
     * row, or null when none matches.
     */
    public JSONObject checkEquipmentExist(int taskID, String with) {
        SQLiteDatabase db = this.getReadableDatabase();
        String query;
        JSONObject object = null;

        if(with.length() > 0){
            query = "SELECT * FROM tableEquipment WHERE taskIDE = '" + taskID + "' AND " + with + " >= '0'";
        }else{
            query = "SELECT * FROM tableEquipment WHERE taskIDE = '" + taskID + "'";
        }

        // Indexes 0 to 16 follow tableEquipment's declared column order, so any schema change
        // there has to be mirrored here.
        Cursor cursor = db.rawQuery(query, null);
        if(cursor.moveToFirst()) {
            do {
                try {
                    object = new JSONObject();
                    object.put("idE", cursor.getInt(0));
                    object.put("ivStandYesE", cursor.getString(1));
                    object.put("instrumentYesE", cursor.getString(2));
                    object.put("instrumentTrayYesE", cursor.getString(3));
                    object.put("syringesYesE", cursor.getString(4));
                    object.put("portableYesE", cursor.getString(5));
                    object.put("anesthesiaYesE", cursor.getString(6));
                    object.put("ambuYesE", cursor.getString(7));
                    object.put("laryngoscopeYesE", cursor.getString(8));
                    object.put("protectiveHatsYesE", cursor.getString(9));
                    object.put("chestDrainYesE", cursor.getString(10));
                    object.put("additionalCommentE", cursor.getString(11));
                    object.put("taskIDE", cursor.getInt(12));
                    object.put("userIDE", cursor.getInt(13));
                    object.put("isSyncE", cursor.getInt(14));
                    object.put("dateE", cursor.getString(15));
                    object.put("dateModifiedE", cursor.getString(16));
                    break;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return object;
    }

    /**
     * Same lookup for tableEmergency, keyed on taskIDECA. Returns 31 fields from the first
     * matching row, or null when none matches.
     */
    public JSONObject checkEmergencyExist(int taskID, String with) {
        SQLiteDatabase db = this.getReadableDatabase();
        String query;
        JSONObject object = null;

        if(with.length() > 0){
            query = "SELECT * FROM tableEmergency WHERE taskIDECA = '" + taskID + "' AND " + with + " >= '0'";
        }else{
            query = "SELECT * FROM tableEmergency WHERE taskIDECA = '" + taskID + "'";
        }

        // Indexes 0 to 30 follow tableEmergency's declared column order. If the table has fewer
        // columns than read here, every row throws and the result is a partly filled object.
        Cursor cursor = db.rawQuery(query, null);
        if(cursor.moveToFirst()) {
            do {
                try {
                    object = new JSONObject();
                    object.put("idECA", cursor.getInt(0));
                    object.put("emergencyCareYesECA", cursor.getString(1));
                    object.put("sufficientLightYesECA", cursor.getString(2));
                    object.put("chkBoxGeneratorECA", cursor.getString(3));
                    object.put("chkBoxUpsECA", cursor.getString(4));
                    object.put("chkBoxSolarECA", cursor.getString(5));
                    object.put("cleanYesECA", cursor.getString(6));
                    object.put("disposableGlovesYesECA", cursor.getString(7));
                    object.put("floorCleanYesECA", cursor.getString(8));
                    object.put("oxygenYesECA", cursor.getString(9));
                    object.put("examinationYesECA", cursor.getString(10));
                    object.put("instrumentYesECA", cursor.getString(11));
                    object.put("woundYesECA", cursor.getString(12));
                    object.put("suturingYesECA", cursor.getString(13));
                    object.put("ambuYesECA", cursor.getString(14));
                    object.put("healthFacilityYesECA", cursor.getString(15));
                    object.put("healthFacilityCommentECA", cursor.getString(16));
                    object.put("antisepticYesECA", cursor.getString(17));
                    object.put("glovesYesECA", cursor.getString(18));
                    object.put("emergencyBoxYesECA", cursor.getString(19));
                    object.put("emergencyItemsYesECA", cursor.getString(20));
                    object.put("expiryDateECA", cursor.getString(21));
                    object.put("safetyBoxesYesECA", cursor.getString(22));
                    object.put("safetyBoxesCommentECA", cursor.getString(23));
                    object.put("materialsAvailableYesECA", cursor.getString(24));
                    object.put("additionalCommentECA", cursor.getString(25));
                    object.put("taskIDECA", cursor.getInt(26));
                    object.put("userIDECA", cursor.getInt(27));
                    object.put("isSyncECA", cursor.getInt(28));
                    object.put("dateECA", cursor.getString(29));
                    object.put("dateModifiedECA", cursor.getString(30));
                    break;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return object;
    }

    /**
     * Same lookup for tableInpatientWard, keyed on taskIDIW. Returns 21 fields from the first
     * matching row, or null when none matches.
     */
    public JSONObject checkInptientWardExist(int taskID, String with) {
        SQLiteDatabase db = this.getReadableDatabase();
        String query;
        JSONObject object = null;

        if(with.length() > 0){
            query = "SELECT * FROM tableInpatientWard WHERE taskIDIW = '" + taskID + "' AND " + with + " >= '0'";
        }else{
            query = "SELECT * FROM tableInpatientWard WHERE taskIDIW = '" + taskID + "'";
        }

        // Indexes 0 to 20 follow tableInpatientWard's declared column order. The three monthly
        // counts are read as strings, so their values come back as text.
        Cursor cursor = db.rawQuery(query, null);
        if(cursor.moveToFirst()) {
            do {
                try {
                    object = new JSONObject();
                    object.put("idIW", cursor.getInt(0));
                    object.put("separateYesIW", cursor.getString(1));
                    object.put("manypatientsMonth1IW", cursor.getString(2));
                    object.put("manypatientsMonth2IW", cursor.getString(3));
                    object.put("manypatientsMonth3IW", cursor.getString(4));
                    object.put("reasonMpEdtTvIW", cursor.getString(5));
                    object.put("indoorRegisterYesIW", cursor.getString(6));
                    object.put("bedSheetsYesIW", cursor.getString(7));
                    object.put("floorCleanYesIW", cursor.getString(8));
                    object.put("patientFilesYesIW", cursor.getString(9));
                    object.put("patientFilesUseYesIW", cursor.getString(10));
                    object.put("treatmentChartYesIW", cursor.getString(11));
                    object.put("treatmentChartMaintainedYesIW", cursor.getString(12));
                    object.put("washRoomsYesIW", cursor.getString(13));
                    object.put("washRoomsCleanYesIW", cursor.getString(14));
                    object.put("washRoomsCommentIW", cursor.getString(15));
                    object.put("taskIDIW", cursor.getInt(16));
                    object.put("userIDIW", cursor.getInt(17));
                    object.put("isSyncIW", cursor.getInt(18));
                    object.put("dateIW", cursor.getString(19));
                    object.put("dateModifiedIW", cursor.getString(20));
                    break;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return object;
    }

    /**
     * Same lookup for tableWasteManagement, keyed on taskIDWM. Returns 20 fields from the first
     * matching row, or null when none matches.
     */
    public JSONObject checkWasteManagementExist(int taskID, String with) {
        SQLiteDatabase db = this.getReadableDatabase();
        String query;
        JSONObject object = null;

        if(with.length() > 0){
            query = "SELECT * FROM tableWasteManagement WHERE taskIDWM = '" + taskID + "' AND " + with + " >= '0'";
        }else{
            query = "SELECT * FROM tableWasteManagement WHERE taskIDWM = '" + taskID + "'";
        }

        // Indexes 0 to 19 follow tableWasteManagement's declared column order. The JSON keys must
        // keep their current spelling, because callers read the fields by these names.
        Cursor cursor = db.rawQuery(query, null);
        if(cursor.moveToFirst()) {
            do {
                try {
                    object = new JSONObject();
                    object.put("idWM", cursor.getInt(0));
                    object.put("wasteManagementYesWM", cursor.getString(1));
                    object.put("yellowChkBoxWM", cursor.getString(2));
                    object.put("redChkBoxWM", cursor.getString(3));
                    object.put("yellowPChkBoxWM", cursor.getString(4));
                    object.put("blackChkBoxWM", cursor.getString(5));
                    object.put("whiteChkBoxWM", cursor.getString(6));
                    object.put("sharpBoxesYesWM", cursor.getString(7));
                    object.put("longProtectiveYesWM", cursor.getString(8));
                    object.put("wasteDisposedYesWM", cursor.getString(9));
                    object.put("pitYesWM", cursor.getString(10));
                    object.put("disposalPitYesWM", cursor.getString(11));
                    object.put("incineratorYesWM", cursor.getString(12));
                    object.put("incineratorFuncitonalYesWM", cursor.getString(13));
                    object.put("additionalCommentWM", cursor.getString(14));
                    object.put("taskIDWM", cursor.getInt(15));
                    object.put("userIDWM", cursor.getInt(16));
                    object.put("isSyncWM", cursor.getInt(17));
                    object.put("dateWM", cursor.getString(18));
                    object.put("dateModifiedWM", cursor.getString(19));
                    break;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return object;
    }

    /**
     * Same lookup for tableSummary, keyed on taskIDSR. Returns 13 fields from the first matching
     * row, or null when none matches.
     */
    public JSONObject checkSummaryExist(int taskID, String with) {
        SQLiteDatabase db = this.getReadableDatabase();
        String query;
        JSONObject object = null;

        if(with.length() > 0){
            query = "SELECT * FROM tableSummary WHERE taskIDSR = '" + taskID + "' AND " + with + " >= '0'";
        }else{
            query = "SELECT * FROM tableSummary WHERE taskIDSR = '" + taskID + "'";
        }

        // Indexes 0 to 12 follow tableSummary's declared column order. The task, user and sync
        // values are at 8 to 10, and the two dates are last.
        Cursor cursor = db.rawQuery(query, null);
        if(cursor.moveToFirst()) {
            do {
                try {
                    object = new JSONObject();
                    object.put("idSR", cursor.getInt(0));
                    object.put("summaryEdtTvSR", cursor.getString(1));
                    object.put("strengthEdtTvSR", cursor.getString(2));
                    object.put("weaknessGapsEdtTvSR", cursor.getString(3));
                    object.put("weaknessesEdtTvSR", cursor.getString(4));
                    object.put("recommentdationEdtTvSR", cursor.getString(5));
                    object.put("nameEdtTvSR", cursor.getString(6));
                    object.put("nameMsEdtTvSR", cursor.getString(7));
                    object.put("taskIDSR", cursor.getInt(8));
                    object.put("userIDSR", cursor.getInt(9));
                    object.put("isSyncSR", cursor.getInt(10));
                    object.put("dateSR", cursor.getString(11));
                    object.put("dateModifiedSR", cursor.getString(12));
                    break;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return object;
    }

    /**
     * Same lookup for tableDocumentation, keyed on taskIDD. Returns 33 fields from the first
     * matching row, or null when none matches.
     */
    public JSONObject checkDocumentationExist(int taskID, String with) {
        SQLiteDatabase db = this.getReadableDatabase();
        String query;
        JSONObject object = null;

        if(with.length() > 0){
            query = "SELECT * FROM tableDocumentation WHERE taskIDD = '" + taskID + "' AND " + with + " >= '0'";
        }else{
            query = "SELECT * FROM tableDocumentation WHERE taskIDD = '" + taskID + "'";
        }

        // Indexes 0 to 32 follow tableDocumentation's declared column order. The task, user and
        // sync values are at 28 to 30.
        Cursor cursor = db.rawQuery(query, null);
        if(cursor.moveToFirst()) {
            do {
                try {
                    object = new JSONObject();
                    object.put("idD", cursor.getInt(0));
                    object.put("crpRegisterYesD", cursor.getString(1));
                    object.put("crpRegisterUsedYesD", cursor.getString(2));
                    object.put("opdTicketYesD", cursor.getString(3));
                    object.put("opdTicketsUseYesD", cursor.getString(4));
                    object.put("medicineYesD", cursor.getString(5));
                    object.put("outpatientYesD", cursor.getString(6));
                    object.put("registerYesD", cursor.getString(7));
                    object.put("abstractYesD", cursor.getString(8));
                    object.put("abstractUseYesD", cursor.getString(9));
                    object.put("laboratoryRegisterYesD", cursor.getString(10));
                    object.put("laboratoryYesD", cursor.getString(11));
                    object.put("radiologyYesD", cursor.getString(12));
                    object.put("ultrasonographyYesD", cursor.getString(13));
                    object.put("indoorPatientYesD", cursor.getString(14));
                    object.put("indoorPatientRegisterYesD", cursor.getString(15));
                    object.put("indoorPatientAbstractYesD", cursor.getString(16));
                    object.put("indoorPatientAbstractUseYesD", cursor.getString(17));
                    object.put("stockRegisterMSYesD", cursor.getString(18));
                    object.put("stockRegisterEFYesD", cursor.getString(19));
                    object.put("communityMeetingYesD", cursor.getString(20));
                    object.put("facilityStaffYesD", cursor.getString(21));
                    object.put("phcFormYesD", cursor.getString(22));
                    object.put("shcFormYesD", cursor.getString(23));
                    object.put("catchmentAreaYesD", cursor.getString(24));
                    object.put("procedureManualYesD", cursor.getString(25));
                    object.put("lqasDHISYesD", cursor.getString(26));
                    object.put("additionalCommentD", cursor.getString(27));
                    object.put("taskIDD", cursor.getInt(28));
                    object.put("userIDD", cursor.getInt(29));
                    object.put("isSyncD", cursor.getInt(30));
                    object.put("dateD", cursor.getString(31));
                    object.put("dateModifiedD", cursor.getString(32));
                    break;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return object;
    }

}
