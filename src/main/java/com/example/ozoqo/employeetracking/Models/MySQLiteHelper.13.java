package com.example.ozoqo.employeetracking.Models;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Database helpers that insert or update employee routes, reports, report images and task forms,
 * and that read rows back as JSON objects.
 */
public class MySQLiteHelper extends SQLiteOpenHelper {

    public long insertEmpRoute(EmpRoute r, int operationType, int routeId){
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        long result = 0L;
        values.put("userID", r.getUserID());
        values.put("latitude", r.getLatitude());
        values.put("longitude", r.getLongitude());
        values.put("date", r.getDate());
        values.put("startTime", r.getStartTime());
        values.put("endTime", r.getEndTime());
        values.put("event", r.getEvent());
        values.put("isSyncService", r.getIsSyncService());
        // update returns the number of changed rows (0 if routeId matches none), while insert
        // returns the new row id or -1 on failure. The meaning of the result therefore depends on
        // operationType.
        if(operationType >= 0){    // a non-negative operation type updates the row given by routeId
            result = db.update("tableEmpRoutes", values, "routeID =? ", new String[]{String.valueOf(routeId)});
        }
        else{ // a negative operation type inserts a new row
            result = db.insert("tableEmpRoutes", null, values);
        }
        db.close();
        return result;
    }

    public long updateReportsSyncOut(int reportID){
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        long result = 0L;
        // Marks the report as synced so it drops out of getAllReports(userId, -1). Returns the
        // number of rows changed, 0 when reportID does not exist.
        values.put("isSyncService", 1);
        result = db.update("tableAllReports", values, "reportID =? ", new String[]{String.valueOf(reportID)});
        db.close();
        return result;
    }

    public long updateImageAfterUploaded(int imageID, String serverURL){
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        long result = 0L;
        // The uploaded flag and the server URL are written in one update, so a row marked uploaded
        // carries the URL passed here. Returns 0 when imageID matches no row.
        values.put("isImageUploaded", 1);
        values.put("serverURL", serverURL);
        result = db.update("tableReportImages", values, "imageID =? ", new String[]{String.valueOf(imageID)});

        db.close();
        return result;
    }

    //returns all unsynced reports of a user, or the reports of a user for a task id
    public ArrayList<JSONObject> getAllReports(int userId, int reportId){
        SQLiteDatabase db = this.getReadableDatabase();

        String query = "";
        // -1 selects every unsynced report of the user. Any other value is matched against the
        // taskID column, not reportID.
        if(reportId == -1){
            query = "SELECT * FROM tableAllReports WHERE isSyncService = 0 AND userID = "+ userId;
        }
        else {
            query = "SELECT * FROM tableAllReports WHERE userID = " + userId + " AND taskID = " + reportId;
        }
        //Cursor point to a location in your results
        Cursor c = db.rawQuery(query, null);
        ArrayList<JSONObject> reports = new ArrayList<JSONObject>();

        if (c.moveToFirst()) {
            do {
                try {
                    JSONObject temp = new JSONObject();
                    // Columns are read by position, so this depends on the table's column order:
                    // reportID, userID, latitude, longitude, name, description, time, date,
                    // isSyncService, taskID. A row that fails to convert is logged and left out of
                    // the list.
                    temp.put("reportID", c.getInt(0));
                    temp.put("userID", c.getInt(1));
                    temp.put("latitude", c.getDouble(2));
                    temp.put("longitude", c.getDouble(3));
                    temp.put("name", c.getString(4));
                    temp.put("description", c.getString(5));
                    temp.put("time", c.getString(6));
                    temp.put("date", c.getString(7));
                    temp.put("isSyncService", c.getInt(8));
                    temp.put("taskID", c.getInt(9));
                    reports.add(temp);
                }catch (Exception e){
                    e.printStackTrace();
                }

            } while (c.moveToNext());
        }



        c.close();db.close();
        return reports;
    }

    // this function insert or updates a row in all reports table
    // If a new row is to be inserted then id is negative, else reportId gives the row to be updated
    public int insertReport(Reports r, int id, int reportId){
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        int uniqueID = 1;

        values.put("userID", r.getUserID());
        values.put("latitude", r.getLatitude());
        values.put("longitude", r.getLongitude());
        values.put("name", r.getName());
        values.put("description", r.getDescription());
        values.put("time", r.getTime());
        values.put("date", r.getDate());
        values.put("isSyncService", r.getIsSyncService());
        values.put("taskID", r.getTaskID());
        // Only the sign of id decides; reportId is used only on the update path.
        if(id < 0)
            db.insert("tableAllReports", null, values);
        else{
            db.update("tableAllReports", values, "reportID =? ", new String[]{String.valueOf(reportId)});
        }
        db.close();

        // Runs after db.close(), because getLastId opens and closes its own handle. The value
        // returned is the largest reportID in the table, not the row just written. With ids 4 and
        // 9 present, updating row 4 still returns 9.
        uniqueID = getLastId("tableAllReports", "reportID");
        return uniqueID;
    }


    // returns the highest id of the table, or 1 if none can be read
    public int getLastId(String tableName, String idName){
        SQLiteDatabase db = getReadableDatabase();
        int result = 1;
        // Table and column names cannot be bound as ? arguments, so both are joined into the SQL
        // text. They must be a table name and a column name of this database.
        String query = "SELECT "+idName+" FROM "+tableName+" ORDER BY "+idName+" DESC";
        Cursor cursor = db.rawQuery(query, null);
        // Rows are sorted descending, so the first row that reads holds the largest id: for ids 3,
        // 7 and 5 this returns 7. An empty table leaves the result at 1. A row whose getInt throws
        // is logged and the next row is tried.
        if (cursor.moveToFirst()){
            do {
                try {
                    result = cursor.getInt(0);
                    break;
                }
                catch(Exception e){
                    e.printStackTrace();
                }
            } while(cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return result;
    }



    public ArrayList<JSONObject> getAllImagesNotUploaded(int userID){
        SQLiteDatabase db = this.getReadableDatabase();
        // Only images still waiting for upload. updateImageAfterUploaded sets isImageUploaded to
        // 1, which removes them from this list.
        String query = "SELECT * FROM tableReportImages WHERE isImageUploaded = 0 AND userID = "+userID;
        Cursor c = db.rawQuery(query, null);
        ArrayList<JSONObject> images = new ArrayList<JSONObject>();

        if (c.moveToFirst()) {
            do {
                try {
                    JSONObject temp = new JSONObject();
                    // Positional reads in table order: imageID, userID, reportID, localURL,
                    // serverURL, isImageUploaded, isSyncService. getAllImagesByReport reads the
                    // same layout.
                    temp.put("imageID", c.getInt(0));
                    temp.put("userID", c.getInt(1));
                    temp.put("reportID",c.getInt(2));
                    temp.put("localURL",c.getString(3));
                    temp.put("serverURL",c.getString(4));
                    temp.put("isImageUploaded",c.getInt(5));
                    temp.put("isSyncService",c.getInt(6));
                    images.add(temp);
                }catch (Exception e){
                    e.printStackTrace();
                }

            } while (c.moveToNext());
        }

        c.close();db.close();
        return images;
    }

    // get all image of a report
    public ArrayList<JSONObject> getAllImagesByReport(int reportID, int userID){
        SQLiteDatabase db = this.getReadableDatabase();
        // Both the report and the user must match. Uploaded and not-yet-uploaded images are
        // returned alike.
        String query = "SELECT * FROM tableReportImages WHERE reportID = "+reportID + " AND userID = "+ userID;

        Cursor c = db.rawQuery(query, null);
        ArrayList<JSONObject> images = new ArrayList<JSONObject>();

        if (c.moveToFirst()) {
            do {
                try {
                    JSONObject temp = new JSONObject();
                    temp.put("imageID", c.getInt(0));
                    temp.put("userID", c.getInt(1));
                    temp.put("reportID",c.getInt(2));
                    temp.put("localURL",c.getString(3));
                    temp.put("serverURL",c.getString(4));
                    temp.put("isImageUploaded",c.getInt(5));
                    temp.put("isSyncService",c.getInt(6));
                    images.add(temp);
                }catch (Exception e){
                    e.printStackTrace();
                }

            } while (c.moveToNext());
        }

        c.close();db.close();
        return images;
    }

    // this function insert or updates a row in all report images table
    // If a new row is to be inserted then id is negative, else imageID gives the row to be updated
    public long insertImages(ReportsImages r, int id, int imageID){
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        long result = 0L;
        values.put("userID", r.getUserID());
        values.put("reportID", r.getReportID());
        values.put("localURL", r.getLocalURL());
        values.put("serverURL", r.getServerURL());
        values.put("isImageUploaded", r.getIsImageUploaded());
        values.put("isSyncService", r.getIsSyncService());

        // As in insertReport, only the sign of id chooses between insert and update, and imageID
        // is used only when updating. Returns the new row id (or -1) on insert and the count of
        // updated rows on update.
        if(id < 0)
            result = db.insert("tableReportImages", null, values);
        else{
            result = db.update("tableReportImages", values, "imageID =? ", new String[]{String.valueOf(imageID)});
        }

        db.close();
        return result;
    }

    public JSONObject checkEmpRouteExistForDate(String date){
        SQLiteDatabase db = this.getReadableDatabase();
        String query = "SELECT * FROM tableEmpRoutes WHERE date = ?";

        // The date is bound as a parameter and compared as exact text, so it must use the same
        // format the routes were stored with.
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(date)});
        JSONObject obj = new JSONObject();
        // Returns an empty object when no route has this date. Otherwise only routeID of the first
        // matching row is set, and without ORDER BY, which of several rows comes first is not
        // fixed.
        if (cursor.moveToFirst()){
            do {
                try {
                    obj.put("routeID", cursor.getInt(0));
                    break;
                }
                catch(Exception e){
                    e.printStackTrace();
                }
            } while(cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return obj;

    }

    public JSONObject checkHumanResourceExist(int taskIdHR ,String isSync){
        SQLiteDatabase db = this.getReadableDatabase();
        String query="";
        // isSync must be non-null, since length() is called on it. A non-empty value is used as a
        // column name and keeps only rows where that column is >= '0'. An empty string drops that
        // filter.
        if(isSync.length() > 0)
            query = "SELECT * FROM tableHumanResource"+ " WHERE " + "taskIDHR" + " = " + "'"+taskIdHR +"'" +" AND " +isSync + " >= " + "'"+0 +"'";
        else
            query = "SELECT * FROM tableHumanResource"+ " WHERE " + "taskIDHR" + " = " + "'"+taskIdHR +"'";

        Cursor cursor = db.rawQuery(query, null);
        JSONObject obj = null ;
        // Returns null when no row matches. Otherwise it holds the fields of the first row that
        // reads without an exception; a row that throws is retried on the next row with a new
        // object. If every row throws, the object from the last row keeps only the fields put
        // before the failure.
        if (cursor.moveToFirst()){
            do {
                try {
                    obj = new JSONObject();
                    obj.put("idHR", cursor.getInt(0));
                    obj.put("allStaffYesHR", cursor.getString(1));
                    obj.put("attendanceImgUrlHR", cursor.getString(2));
                    obj.put("updatedDutyYesHR", cursor.getString(3));
                    obj.put("dutyImgUrlHR", cursor.getString(4));
                    obj.put("additionalCommentHR", cursor.getString(5));
                    obj.put("taskIDHR", cursor.getInt(6));
                    obj.put("userIDHR", cursor.getInt(7));
                    obj.put("isSyncHR", cursor.getInt(8));
                    obj.put("dateHR", cursor.getString(9));
                    obj.put("dateModifiedHR", cursor.getString(10));
                    break;
                }
                catch(Exception e){
                    e.printStackTrace();
                }
            } while(cursor.moveToNext());
        }else{
            obj = null;
        }
        cursor.close();
        db.close();

        return obj;
    }

    public JSONObject checkCRPExist(int taskIdCRP,String isSync){
        SQLiteDatabase db = this.getReadableDatabase();
        String query="";
        // Same isSync rule as checkHumanResourceExist: a non-empty column name adds a >= '0'
        // filter, and an empty string returns any row for the task.
        if(isSync.length() > 0)
            query = "SELECT * FROM tableCRP WHERE taskIDCRP = '"+taskIdCRP +"' AND "+isSync + " >= "+ "'"+0 +"'";
        else
            query = "SELECT * FROM tableCRP WHERE taskIDCRP = '"+taskIdCRP + "'";

        Cursor cursor = db.rawQuery(query, null);
        JSONObject obj = null;

        if (cursor.moveToFirst()){
            do {
                try {
                    obj = new JSONObject();
                    // Columns are read by position in table order. The first-row and
                    // null-when-none rules are the same as in checkHumanResourceExist.
                    obj.put("idCRP", cursor.getInt(0));
                    obj.put("slipsImgUrlCRP", cursor.getString(1));
                    obj.put("fixedRegistrationYesCRP", cursor.getString(2));
                    obj.put("registrationLedgerYesCRP", cursor.getString(3));
                    obj.put("patientRegisteredYesCRP", cursor.getString(4));
                    obj.put("patientRegisteredCommentCRP", cursor.getString(5));
                    obj.put("authorizedPersonYesCRP", cursor.getString(6));
                    obj.put("authorizedPersonCommentCRP", cursor.getString(7));
                    obj.put("opdSlipsYesCRP", cursor.getString(8));
                    obj.put("opdSlipsCommentCRP", cursor.getString(9));
                    obj.put("opdSlipsImgUrlCRP", cursor.getString(10));
                    obj.put("taskIDCRP", cursor.getInt(11));
                    obj.put("userIDCRP", cursor.getInt(12));
                    obj.put("isSyncCRP", cursor.getInt(13));
                    obj.put("dateCRP", cursor.getString(14));
                    obj.put("dateModifiedCRP", cursor.getString(15));
                    break;
                }
                catch(Exception e){
                    e.printStackTrace();
                }
            } while(cursor.moveToNext());
        }else{
            obj = null;
        }
        cursor.close();
        db.close();

        return obj;
    }

    public JSONObject checkOPCExist(int taskIdOPC, String isSync){
        SQLiteDatabase db = this.getReadableDatabase();
        String query="";
        // Same isSync rule as checkHumanResourceExist; an empty string applies no sync filter.
        if(isSync.length() > 0)
            query = "SELECT * FROM tableOPC"+ " WHERE " + "taskIDOPC" + " = " + "'"+taskIdOPC +"'" +" AND " +isSync + " >= " + "'"+0 +"'";
        else
            query = "SELECT * FROM tableOPC"+ " WHERE " + "taskIDOPC" + " = " + "'"+taskIdOPC +"'";

        Cursor cursor = db.rawQuery(query, null);
        JSONObject obj = null;
        if (cursor.moveToFirst()){
            do {
                try {
                    obj = new JSONObject();
                    // Positional reads of all 28 columns in table order. Only the first readable
                    // row is returned, and null when none matches.
                    obj.put("idOPC", cursor.getInt(0));
                    obj.put("duringWeekendsYesOPC", cursor.getString(1));
                    obj.put("hospitalServicesTimeOPC", cursor.getString(2));
                    obj.put("greetingclientChkBoxOPC", cursor.getString(3));
                    obj.put("speakPolitelyChkBoxOPC", cursor.getString(4));
                    obj.put("introduceSelfChkBoxOPC", cursor.getString(5));
                    obj.put("answeringPatientChkBoxOPC", cursor.getString(6));
                    obj.put("askingPatientChkBoxOPC", cursor.getString(7));
                    obj.put("explainingChkBoxOPC", cursor.getString(8));
                    obj.put("examinerTakingYesOPC", cursor.getString(9));
                    obj.put("properDiagnosisYesOPC", cursor.getString(10));
                    obj.put("properTreatmentYesOPC", cursor.getString(11));
                    obj.put("properTreatmentCommentOPC", cursor.getString(12));
                    obj.put("screenerExplainYesOPC", cursor.getString(13));
                    obj.put("prMonth1CommentOPC", cursor.getString(14));
                    obj.put("prMonth2CommentOPC", cursor.getString(15));
                    obj.put("prMonth3CommentOPC", cursor.getString(16));
                    obj.put("reasonPrEdtTv", cursor.getString(17));
                    obj.put("prFollowMonth1CommentOPC", cursor.getString(18));
                    obj.put("prFollowMonth2CommentOPC", cursor.getString(19));
                    obj.put("prFollowMonth3CommentOPC", cursor.getString(20));
                    obj.put("reasonPrfEdtTv", cursor.getString(21));
                    obj.put("anyAdditionalCommentOPC", cursor.getString(22));
                    obj.put("taskIDOPC", cursor.getInt(23));
                    obj.put("userIDOPC", cursor.getInt(24));
                    obj.put("isSyncOPC", cursor.getInt(25));
                    obj.put("dateOPC", cursor.getString(26));
                    obj.put("dateModifiedOPC", cursor.getString(27));
                    break;
                }
                catch(Exception e){
                    e.printStackTrace();
                }
            } while(cursor.moveToNext());
        }else{
            obj = null;
        }
        cursor.close();
        db.close();

        return obj;
    }

    public JSONObject checkDispensaryExist(int taskIdDDS, String isSync){
        SQLiteDatabase db = this.getReadableDatabase();
        String query="";
        // Same isSync rule as checkHumanResourceExist; an empty string applies no sync filter.
        if(isSync.length() > 0)
            query = "SELECT * FROM tableDispensary"+ " WHERE " + "taskIDDDS" + " = " + "'"+taskIdDDS +"'" +" AND " +isSync + " >= " + "'"+0 +"'";
        else
            query = "SELECT * FROM tableDispensary"+ " WHERE " + "taskIDDDS" + " = " + "'"+taskIdDDS +"'";

        Cursor cursor = db.rawQuery(query, null);
        JSONObject obj = null;
        if (cursor.moveToFirst()){
            do {
                try {
                    obj = new JSONObject();
                    // Positional reads of all 44 columns in table order, so adding or moving a
                    // column shifts every index after it.
                    obj.put("idDDS", cursor.getInt(0));
                    obj.put("drugsProperlyYesDDS", cursor.getString(1));
                    obj.put("dispenserExplainYesDDS", cursor.getString(2));
                    obj.put("cotrimoxatzoleChkBoxDDS", cursor.getString(3));
                    obj.put("amoxicillinChkBoxDDS", cursor.getString(4));
                    obj.put("ciprofloxacinChkBoxDDS", cursor.getString(5));
                    obj.put("doxycyclineChkBoxDDS", cursor.getString(6));
                    obj.put("sypCotrimaxazoleChkBoxDDS", cursor.getString(7));
                    obj.put("benzthineChkBoxDDS", cursor.getString(8));
                    obj.put("antihypertensivesChkBoxDDS", cursor.getString(9));
                    obj.put("antidiabeticsChkBoxDDS", cursor.getString(10));
                    obj.put("condomChkBoxDDS", cursor.getString(11));
                    obj.put("orsChkBoxDDS", cursor.getString(12));
                    obj.put("benzylChkBoxDDS", cursor.getString(13));
                    obj.put("ferrousChkBoxDDS", cursor.getString(14));
                    obj.put("oralChkBoxDDS", cursor.getString(15));
                    obj.put("metronidazoleChkBoxDDS", cursor.getString(16));
                    obj.put("infusionRingerChkBoxDDS", cursor.getString(17));
                    obj.put("infusionDextroseChkBoxDDS", cursor.getString(18));
                    obj.put("injectionCeftriaxoneChkBoxDDS", cursor.getString(19));
                    obj.put("injectionGentamycineChkBoxDDS", cursor.getString(20));
                    obj.put("injectionMagnesiumChkBoxDDS", cursor.getString(21));
                    obj.put("injectionPenicillinChkBoxDDS", cursor.getString(22));
                    obj.put("injOxytocinChkBoxDDS", cursor.getString(23));
                    obj.put("injErgometrineChkBoxDDS", cursor.getString(24));
                    obj.put("zincTabletChkBoxDDS", cursor.getString(25));
                    obj.put("antiSnakeChkBoxDDS", cursor.getString(26));
                    obj.put("antiRabiesVaccineChkBoxDDS", cursor.getString(27));
                    obj.put("tetanusToxoidChkBoxDDS", cursor.getString(28));
                    obj.put("drugsTalliedYesDDS", cursor.getString(29));
                    obj.put("dailyTallyYesDDS", cursor.getString(30));
                    obj.put("stockLedgerYesDDS", cursor.getString(31));
                    obj.put("properAreaYesDDS", cursor.getString(32));
                    obj.put("refrigeratorYesDDS", cursor.getString(33));
                    obj.put("mlmisFunctionalYesDDS", cursor.getString(34));
                    obj.put("mlmisRecordYesDDS", cursor.getString(35));
                    obj.put("mlmisCommentDDS", cursor.getString(36));
                    obj.put("lastSyncTimeDDS", cursor.getString(37));
                    obj.put("additionalCommentDDS", cursor.getString(38));
                    obj.put("taskIDDDS", cursor.getInt(39));
                    obj.put("userIDDDS", cursor.getInt(40));
                    obj.put("isSyncDDS", cursor.getInt(41));
                    obj.put("dateDDS", cursor.getString(42));
                    obj.put("dateModifiedDDS", cursor.getString(43));
                    break;
                }
                catch(Exception e){
                    e.printStackTrace();
                }
            } while(cursor.moveToNext());
        }else{
            obj = null;
        }
        cursor.close();
        db.close();

        return obj;
    }

    public JSONObject checkEPIExist(int taskIdEPI, String isSync){
        SQLiteDatabase db = this.getReadableDatabase();
        String query="";
        // Same isSync rule as checkHumanResourceExist; an empty string applies no sync filter.
        if(isSync.length() > 0)
            query = "SELECT * FROM tableEPI"+ " WHERE " + "taskIDEPI" + " = " + "'"+taskIdEPI +"'" +" AND " +isSync + " >= " + "'"+0 +"'";
        else
            query = "SELECT * FROM tableEPI"+ " WHERE " + "taskIDEPI" + " = " + "'"+taskIdEPI +"'";

        Cursor cursor = db.rawQuery(query, null);
        JSONObject obj = null;
        if (cursor.moveToFirst()){
            do {
                try {
                    obj = new JSONObject();
                    // Positional reads in table order. The first-row and null-when-none rules are
                    // the same as in checkHumanResourceExist.
                    obj.put("idEPI", cursor.getInt(0));
                    obj.put("epiServicesYesEPI", cursor.getString(1));
                    obj.put("epiActivitiesYesEPI", cursor.getString(2));
                    obj.put("epiActivitiesCommentEPI", cursor.getString(3));
                    obj.put("ilrChkBoxEPI", cursor.getString(4));
                    obj.put("coldBoxesChkBoxEPI", cursor.getString(5));
                    obj.put("vaccineCarrierChkBoxEPI", cursor.getString(6));
                    obj.put("thermometerChkBoxEPI", cursor.getString(7));
                    obj.put("icePacksChkBoxEPI", cursor.getString(8));
                    obj.put("temperatureYesEPI", cursor.getString(9));
                    obj.put("temperatureRecordedYesEPI", cursor.getString(10));
                    obj.put("vaccineArrangedYesEPI", cursor.getString(11));
                    obj.put("vaccineArrangedCommentEPI", cursor.getString(12));
                    obj.put("vaccineImgUrlEPI", cursor.getString(13));
                    obj.put("focalPersonYesEPI", cursor.getString(14));
                    obj.put("focalPersonCommentEPI", cursor.getString(15));
                    obj.put("activeReportsYesEPI", cursor.getString(16));
                    obj.put("additionalCommentEPI", cursor.getString(17));
                    obj.put("taskIDEPI", cursor.getInt(18));
                    obj.put("userIDEPI", cursor.getInt(19));
                    obj.put("isSyncEPI", cursor.getInt(20));
                    obj.put("dateEPI", cursor.getString(21));
                    obj.put("dateModifiedEPI", cursor.getString(22));
                    break;
                }
                catch(Exception e){
                    e.printStackTrace();
                }
            } while(cursor.moveToNext());
        }else{
            obj = null;
        }
        cursor.close();
        db.close();

        return obj;
    }

}
