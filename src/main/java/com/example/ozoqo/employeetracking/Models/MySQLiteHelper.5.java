package com.example.ozoqo.employeetracking.Models;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Each getter reads one form table with SELECT * and turns every row into a JSONObject. The keys
 * are the column names with a per-table suffix (XR, DS, LR, CS, E, IW, WM, D, SR). Cells are read
 * by position, so the indices below follow the table's column order. Inserting or reordering a
 * column shifts every later index.
 */
public class MySQLiteHelper extends SQLiteOpenHelper {

    /**
     * Returns the X-ray rows as JSON and never returns null; an empty table or no match gives an
     * empty list. When isNotSyncedOnly is 1, isFilterType is not consulted and only rows with
     * isSyncXR = 0 come back. Otherwise the rows whose isSyncXR equals isFilterType are returned,
     * so 0 gives unsynced rows and 1 gives synced ones.
     */
    public ArrayList<JSONObject> getXRay(int isAll, int isNotSyncedOnly, String searchString,
                                         String orderBy, int isFilterType){

        SQLiteDatabase db = this.getReadableDatabase();
        String selectQuery = null;
        if(isNotSyncedOnly == 1){
            selectQuery = "SELECT * FROM tableXRay WHERE isSyncXR = 0";
        }else{
            // isFilterType is an int, so the concatenated WHERE clause is always a plain numeric
            // comparison.
            selectQuery = "SELECT * FROM tableXRay WHERE isSyncXR = " + isFilterType;
        }

        Cursor cursor = db.rawQuery(selectQuery, null);
        ArrayList<JSONObject> dataList= new ArrayList<JSONObject>();
        // moveToFirst is false on an empty result, so the do-while body runs only when there is at
        // least one row.
        if (cursor.moveToFirst()) {
            do {
                // A failure while building one row is logged and that row is left out. The loop
                // goes on with the next row, so the list can be shorter than the cursor.
                try {
                    JSONObject x = new JSONObject();

                    // Android's JSONObject.put removes the key when the value is null, so a NULL
                    // text column leaves its key out of the object instead of storing null.
                    x.put("idXR", cursor.getInt(0));
                    x.put("xrayServicesYesXR", cursor.getString(1));
                    x.put("servicesTimeShiftXR", cursor.getString(2));
                    x.put("servicesTimeShiftUXR", cursor.getString(3));

                    x.put("patientMonth1XR", cursor.getString(4));
                    x.put("patientMonth2XR", cursor.getString(5));
                    x.put("patientMonth3XR", cursor.getString(6));
                    x.put("reasonPrsxEdtTvXRay", cursor.getString(7));

                    x.put("ultrasoundMonth1XR", cursor.getString(8));
                    x.put("ultrasoundMonth2XR", cursor.getString(9));
                    x.put("ultrasoundMonth3XR", cursor.getString(10));
                    x.put("reasonPrsuEdtTvXRay", cursor.getString(11));

                    x.put("additionalCommentXR", cursor.getString(12));

                    // Every table ends with the same five columns: task id, user id and sync flag,
                    // read as ints, then the creation and modification dates as text. Here they
                    // sit at 13 to 17 in an 18-column row.
                    x.put("taskIDXR", cursor.getInt(13));
                    x.put("userIDXR", cursor.getInt(14));
                    x.put("isSyncXR", cursor.getInt(15));
                    x.put("dateXR", cursor.getString(16));
                    x.put("dateModifiedXR", cursor.getString(17));

                    dataList.add(x);

                } catch (Exception e) {
                    e.printStackTrace();
                }

            } while (cursor.moveToNext());
        }
        // Every row is already in the list, so the returned list does not need the cursor or the
        // database to stay open.
        cursor.close();
        // The database is closed after each query, so each call opens it again through
        // getReadableDatabase.
        db.close();
        return dataList;
    }

    /**
     * Same contract as getXRay, applied to tableDental and its isSyncDS flag.
     */
    public ArrayList<JSONObject> getDental(int isAll, int isNotSyncedOnly, String searchString,
                                         String orderBy, int isFilterType){

        SQLiteDatabase db = this.getReadableDatabase();
        String selectQuery = null;
        if(isNotSyncedOnly == 1){
            selectQuery = "SELECT * FROM tableDental WHERE isSyncDS = 0";
        }else{
            selectQuery = "SELECT * FROM tableDental WHERE isSyncDS = " + isFilterType;
        }

        Cursor cursor = db.rawQuery(selectQuery, null);
        ArrayList<JSONObject> dataList= new ArrayList<JSONObject>();
        if (cursor.moveToFirst()) {
            do {
                try {
                    JSONObject x = new JSONObject();

                    x.put("idDS", cursor.getInt(0));
                    x.put("dentalOPDYesDS", cursor.getString(1));

                    x.put("receivedServicesMonth1DS", cursor.getString(2));
                    x.put("receivedServicesMonth2DS", cursor.getString(3));
                    x.put("receivedServicesMonth3DS", cursor.getString(4));
                    x.put("reasonDentalEdtTvDS", cursor.getString(5));

                    x.put("rctChkBoxDS", cursor.getString(6));
                    x.put("scallingChkBoxDS", cursor.getString(7));
                    x.put("extractionChkBoxDS", cursor.getString(8));
                    x.put("xrayChkBoxDS", cursor.getString(9));
                    x.put("othersChkBoxDS", cursor.getString(10));
                    x.put("othersEdtTvDS", cursor.getString(11));

                    x.put("additionalCommentDS", cursor.getString(12));

                    // Shared tail at 13 to 17; 18 columns in all, the same width as the X-ray
                    // table.
                    x.put("taskIDDS", cursor.getInt(13));
                    x.put("userIDDS", cursor.getInt(14));
                    x.put("isSyncDS", cursor.getInt(15));
                    x.put("dateDS", cursor.getString(16));
                    x.put("dateModifiedDS", cursor.getString(17));

                    dataList.add(x);

                } catch (Exception e) {
                    e.printStackTrace();
                }

            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return dataList;
    }

    /**
     * Same contract as getXRay, applied to tableLaborRoom and its isSyncLR flag.
     */
    public ArrayList<JSONObject> getLaborRoom(int isAll, int isNotSyncedOnly, String searchString,
                                         String orderBy, int isFilterType){

        SQLiteDatabase db = this.getReadableDatabase();
        String selectQuery = null;
        if(isNotSyncedOnly == 1){
            selectQuery = "SELECT * FROM tableLaborRoom WHERE isSyncLR = 0";
        }else{
            selectQuery = "SELECT * FROM tableLaborRoom WHERE isSyncLR = " + isFilterType;
        }

        Cursor cursor = db.rawQuery(selectQuery, null);
        ArrayList<JSONObject> dataList= new ArrayList<JSONObject>();
        if (cursor.moveToFirst()) {
            do {
                try {
                    JSONObject x = new JSONObject();

                    x.put("idLR", cursor.getInt(0));
                    x.put("lrPrivacyYesLR", cursor.getString(1));
                    x.put("deliveryTableYesLR", cursor.getString(2));
                    x.put("pvLightYesLR", cursor.getString(3));
                    x.put("babyWarmerYesLR", cursor.getString(4));

                    x.put("deliveryKitsYesLR", cursor.getString(5));
                    x.put("deliveryKitsCommentLR", cursor.getString(6));

                    x.put("separateDeliveryYesLR", cursor.getString(7));

                    x.put("chlorineSolutionYesLR", cursor.getString(8));
                    x.put("infectionPreventionYesLR", cursor.getString(9));

                    x.put("redLinesYesLR", cursor.getString(10));
                    x.put("wasteManagementYesLR", cursor.getString(11));
                    x.put("additionalCommentLR", cursor.getString(12));

                    x.put("ambulanceYesLR", cursor.getString(13));
                    x.put("ambulanceCommentLR", cursor.getString(14));

                    // Shared tail at 15 to 19 in a 20-column row. It sits two places later than in
                    // the X-ray table because the two ambulance columns at 13 and 14 follow the
                    // additional comment at 12.
                    x.put("taskIDLR", cursor.getInt(15));
                    x.put("userIDLR", cursor.getInt(16));
                    x.put("isSyncLR", cursor.getInt(17));
                    x.put("dateLR", cursor.getString(18));
                    x.put("dateModifiedLR", cursor.getString(19));

                    dataList.add(x);

                } catch (Exception e) {
                    e.printStackTrace();
                }

            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return dataList;
    }

    /**
     * Same contract as getXRay, applied to tableCEmONC and its isSyncCS flag.
     */
    public ArrayList<JSONObject> getCEmONService(int isAll, int isNotSyncedOnly, String searchString,
                                         String orderBy, int isFilterType){

        SQLiteDatabase db = this.getReadableDatabase();
        String selectQuery = null;
        if(isNotSyncedOnly == 1){
            selectQuery = "SELECT * FROM tableCEmONC WHERE isSyncCS = 0";
        }else{
            selectQuery = "SELECT * FROM tableCEmONC WHERE isSyncCS = " + isFilterType;
        }

        Cursor cursor = db.rawQuery(selectQuery, null);
        ArrayList<JSONObject> dataList= new ArrayList<JSONObject>();
        if (cursor.moveToFirst()) {
            do {
                try {
                    JSONObject x = new JSONObject();

                    x.put("idCS", cursor.getInt(0));
                    x.put("facilityProvidingYesCS", cursor.getString(1));
                    x.put("cemoncTimeShiftCS", cursor.getString(2));

                    x.put("gynecologistChkBoxCS", cursor.getString(3));
                    x.put("pediatricianChkBoxCS", cursor.getString(4));
                    x.put("anesthetistChkBoxCS", cursor.getString(5));
                    x.put("otaChkBoxCS", cursor.getString(6));
                    x.put("bloodBankChkBoxCS", cursor.getString(7));

                    x.put("ambulanceYesCS", cursor.getString(8));
                    x.put("ambulanceCommentCS", cursor.getString(9));

                    x.put("referralSlipYesCS", cursor.getString(10));
                    x.put("emergencyCSectionYesCS", cursor.getString(11));

                    x.put("cSectionMonth1CS", cursor.getString(12));
                    x.put("cSectionMonth2CS", cursor.getString(13));
                    x.put("cSectionMonth3CS", cursor.getString(14));

                    x.put("reasonCsEdtTvCS", cursor.getString(15));
                    x.put("additionalCommentCS", cursor.getString(16));

                    // Shared tail at 17 to 21 in a 22-column row.
                    x.put("taskIDCS", cursor.getInt(17));
                    x.put("userIDCS", cursor.getInt(18));
                    x.put("isSyncCS", cursor.getInt(19));
                    x.put("dateCS", cursor.getString(20));
                    x.put("dateModifiedCS", cursor.getString(21));

                    dataList.add(x);

                } catch (Exception e) {
                    e.printStackTrace();
                }

            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return dataList;
    }

    /**
     * Same contract as getXRay, applied to tableEquipment and its isSyncE flag.
     */
    public ArrayList<JSONObject> getEquipment(int isAll, int isNotSyncedOnly, String searchString,
                                                 String orderBy, int isFilterType){

        SQLiteDatabase db = this.getReadableDatabase();
        String selectQuery = null;
        if(isNotSyncedOnly == 1){
            selectQuery = "SELECT * FROM tableEquipment WHERE isSyncE = 0";
        }else{
            selectQuery = "SELECT * FROM tableEquipment WHERE isSyncE = " + isFilterType;
        }

        Cursor cursor = db.rawQuery(selectQuery, null);
        ArrayList<JSONObject> dataList= new ArrayList<JSONObject>();
        if (cursor.moveToFirst()) {
            do {
                try {
                    JSONObject x = new JSONObject();

                    x.put("idE", cursor.getInt(0));
                    x.put("ivStandYesE", cursor.getString(1));
                    x.put("instrumentYesE", cursor.getString(2));
                    x.put("instrumentTrayYesE", cursor.getString(3));
                    x.put("syringesYesE", cursor.getString(4));
                    x.put("portableYesE", cursor.getString(5));
                    x.put("anesthesiaYesE", cursor.getString(6));
                    x.put("ambuYesE", cursor.getString(7));
                    x.put("laryngoscopeYesE", cursor.getString(8));
                    x.put("protectiveHatsYesE", cursor.getString(9));
                    x.put("chestDrainYesE", cursor.getString(10));
                    x.put("additionalCommentE", cursor.getString(11));

                    // Shared tail at 12 to 16 in a 17-column row. It starts one place earlier than
                    // in the X-ray table because the additional comment is at 11.
                    x.put("taskIDE", cursor.getInt(12));
                    x.put("userIDE", cursor.getInt(13));
                    x.put("isSyncE", cursor.getInt(14));
                    x.put("dateE", cursor.getString(15));
                    x.put("dateModifiedE", cursor.getString(16));

                    dataList.add(x);

                } catch (Exception e) {
                    e.printStackTrace();
                }

            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return dataList;
    }

    /**
     * Same contract as getXRay, applied to tableInpatientWard and its isSyncIW flag.
     */
    public ArrayList<JSONObject> getInpatientWard(int isAll, int isNotSyncedOnly, String searchString,
                                              String orderBy, int isFilterType){

        SQLiteDatabase db = this.getReadableDatabase();
        String selectQuery = null;
        if(isNotSyncedOnly == 1){
            selectQuery = "SELECT * FROM tableInpatientWard WHERE isSyncIW = 0";
        }else{
            selectQuery = "SELECT * FROM tableInpatientWard WHERE isSyncIW = " + isFilterType;
        }

        Cursor cursor = db.rawQuery(selectQuery, null);
        ArrayList<JSONObject> dataList= new ArrayList<JSONObject>();
        if (cursor.moveToFirst()) {
            do {
                try {
                    JSONObject x = new JSONObject();

                    x.put("idIW", cursor.getInt(0));
                    x.put("separateYesIW", cursor.getString(1));

                    x.put("manypatientsMonth1IW", cursor.getString(2));
                    x.put("manypatientsMonth2IW", cursor.getString(3));
                    x.put("manypatientsMonth3IW", cursor.getString(4));
                    x.put("reasonMpEdtTvIW", cursor.getString(5));

                    x.put("indoorRegisterYesIW", cursor.getString(6));
                    x.put("bedSheetsYesIW", cursor.getString(7));
                    x.put("floorCleanYesIW", cursor.getString(8));
                    x.put("patientFilesYesIW", cursor.getString(9));
                    x.put("patientFilesUseYesIW", cursor.getString(10));
                    x.put("treatmentChartYesIW", cursor.getString(11));
                    x.put("treatmentChartMaintainedYesIW", cursor.getString(12));

                    x.put("washRoomsYesIW", cursor.getString(13));
                    x.put("washRoomsCleanYesIW", cursor.getString(14));
                    x.put("washRoomsCommentIW", cursor.getString(15));

                    // Shared tail at 16 to 20 in a 21-column row. No additional-comment key is
                    // read for this table; index 15 is the wash-room comment.
                    x.put("taskIDIW", cursor.getInt(16));
                    x.put("userIDIW", cursor.getInt(17));
                    x.put("isSyncIW", cursor.getInt(18));
                    x.put("dateIW", cursor.getString(19));
                    x.put("dateModifiedIW", cursor.getString(20));

                    dataList.add(x);

                } catch (Exception e) {
                    e.printStackTrace();
                }

            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return dataList;
    }

    /**
     * Same contract as getXRay, applied to tableWasteManagement and its isSyncWM flag.
     */
    public ArrayList<JSONObject> getWasteManagement(int isAll, int isNotSyncedOnly, String searchString,
                                              String orderBy, int isFilterType){

        SQLiteDatabase db = this.getReadableDatabase();
        String selectQuery = null;
        if(isNotSyncedOnly == 1){
            selectQuery = "SELECT * FROM tableWasteManagement WHERE isSyncWM = 0";
        }else{
            selectQuery = "SELECT * FROM tableWasteManagement WHERE isSyncWM = " + isFilterType;
        }

        Cursor cursor = db.rawQuery(selectQuery, null);
        ArrayList<JSONObject> dataList= new ArrayList<JSONObject>();
        if (cursor.moveToFirst()) {
            do {
                try {
                    JSONObject x = new JSONObject();

                    x.put("idWM", cursor.getInt(0));
                    x.put("wasteManagementYesWM", cursor.getString(1));

                    x.put("yellowChkBoxWM", cursor.getString(2));
                    x.put("redChkBoxWM", cursor.getString(3));
                    x.put("yellowPChkBoxWM", cursor.getString(4));
                    x.put("blackChkBoxWM", cursor.getString(5));
                    x.put("whiteChkBoxWM", cursor.getString(6));

                    x.put("sharpBoxesYesWM", cursor.getString(7));
                    x.put("longProtectiveYesWM", cursor.getString(8));
                    x.put("wasteDisposedYesWM", cursor.getString(9));
                    x.put("pitYesWM", cursor.getString(10));
                    x.put("disposalPitYesWM", cursor.getString(11));
                    x.put("incineratorYesWM", cursor.getString(12));
                    x.put("incineratorFuncitonalYesWM", cursor.getString(13));

                    x.put("additionalCommentWM", cursor.getString(14));

                    // Shared tail at 15 to 19 in a 20-column row.
                    x.put("taskIDWM", cursor.getInt(15));
                    x.put("userIDWM", cursor.getInt(16));
                    x.put("isSyncWM", cursor.getInt(17));
                    x.put("dateWM", cursor.getString(18));
                    x.put("dateModifiedWM", cursor.getString(19));

                    dataList.add(x);

                } catch (Exception e) {
                    e.printStackTrace();
                }

            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return dataList;
    }

    /**
     * Same contract as getXRay, applied to tableDocumentation and its isSyncD flag.
     */
    public ArrayList<JSONObject> getDocumentation(int isAll, int isNotSyncedOnly, String searchString,
                                                    String orderBy, int isFilterType){

        SQLiteDatabase db = this.getReadableDatabase();
        String selectQuery = null;
        if(isNotSyncedOnly == 1){
            selectQuery = "SELECT * FROM tableDocumentation WHERE isSyncD = 0";
        }else{
            selectQuery = "SELECT * FROM tableDocumentation WHERE isSyncD = " + isFilterType;
        }

        Cursor cursor = db.rawQuery(selectQuery, null);
        ArrayList<JSONObject> dataList= new ArrayList<JSONObject>();
        if (cursor.moveToFirst()) {
            do {
                try {
                    JSONObject x = new JSONObject();

                    x.put("idD", cursor.getInt(0));
                    x.put("crpRegisterYesD", cursor.getString(1));
                    x.put("crpRegisterUsedYesD", cursor.getString(2));
                    x.put("opdTicketYesD", cursor.getString(3));
                    x.put("opdTicketsUseYesD", cursor.getString(4));
                    x.put("medicineYesD", cursor.getString(5));
                    x.put("outpatientYesD", cursor.getString(6));
                    x.put("registerYesD", cursor.getString(7));
                    x.put("abstractYesD", cursor.getString(8));
                    x.put("abstractUseYesD", cursor.getString(9));
                    x.put("laboratoryRegisterYesD", cursor.getString(10));
                    x.put("laboratoryYesD", cursor.getString(11));
                    x.put("radiologyYesD", cursor.getString(12));
                    x.put("ultrasonographyYesD", cursor.getString(13));
                    x.put("indoorPatientYesD", cursor.getString(14));
                    x.put("indoorPatientRegisterYesD", cursor.getString(15));
                    x.put("indoorPatientAbstractYesD", cursor.getString(16));
                    x.put("indoorPatientAbstractUseYesD", cursor.getString(17));
                    x.put("stockRegisterMSYesD", cursor.getString(18));
                    x.put("stockRegisterEFYesD", cursor.getString(19));
                    x.put("communityMeetingYesD", cursor.getString(20));
                    x.put("facilityStaffYesD", cursor.getString(21));
                    x.put("phcFormYesD", cursor.getString(22));
                    x.put("shcFormYesD", cursor.getString(23));
                    x.put("catchmentAreaYesD", cursor.getString(24));
                    x.put("procedureManualYesD", cursor.getString(25));
                    x.put("lqasDHISYesD", cursor.getString(26));

                    x.put("additionalCommentD", cursor.getString(27));

                    // This is the widest row, with 33 columns and the shared tail at 28 to 32. A
                    // column added anywhere in 1 to 26 moves the comment and the whole tail.
                    x.put("taskIDD", cursor.getInt(28));
                    x.put("userIDD", cursor.getInt(29));
                    x.put("isSyncD", cursor.getInt(30));
                    x.put("dateD", cursor.getString(31));
                    x.put("dateModifiedD", cursor.getString(32));

                    dataList.add(x);

                } catch (Exception e) {
                    e.printStackTrace();
                }

            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return dataList;
    }

    /**
     * Same contract as getXRay, applied to tableSummary and its isSyncSR flag.
     */
    public ArrayList<JSONObject> getSummary(int isAll, int isNotSyncedOnly, String searchString,
                                                    String orderBy, int isFilterType){

        SQLiteDatabase db = this.getReadableDatabase();
        String selectQuery = null;
        if(isNotSyncedOnly == 1){
            selectQuery = "SELECT * FROM tableSummary WHERE isSyncSR = 0";
        }else{
            selectQuery = "SELECT * FROM tableSummary WHERE isSyncSR = " + isFilterType;
        }

        Cursor cursor = db.rawQuery(selectQuery, null);
        ArrayList<JSONObject> dataList= new ArrayList<JSONObject>();
        if (cursor.moveToFirst()) {
            do {
                try {
                    JSONObject x = new JSONObject();

                    x.put("idSR", cursor.getInt(0));
                    x.put("summaryEdtTvSR", cursor.getString(1));
                    x.put("strengthEdtTvSR", cursor.getString(2));
                    x.put("weaknessGapsEdtTvSR", cursor.getString(3));
                    x.put("weaknessesEdtTvSR", cursor.getString(4));
                    x.put("recommentdationEdtTvSR", cursor.getString(5));
                    x.put("nameEdtTvSR", cursor.getString(6));
                    x.put("nameMsEdtTvSR", cursor.getString(7));

                    // This is the narrowest row, with 13 columns and the shared tail at 8 to 12.
                    // Indices 1 to 7 are all free text, and no additional-comment key is read.
                    x.put("taskIDSR", cursor.getInt(8));
                    x.put("userIDSR", cursor.getInt(9));
                    x.put("isSyncSR", cursor.getInt(10));
                    x.put("dateSR", cursor.getString(11));
                    x.put("dateModifiedSR", cursor.getString(12));

                    dataList.add(x);

                } catch (Exception e) {
                    e.printStackTrace();
                }

            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return dataList;
    }

}
