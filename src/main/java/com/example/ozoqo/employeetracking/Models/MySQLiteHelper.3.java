package com.example.ozoqo.employeetracking.Models;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Each method opens the database, runs one statement or query, and closes it again. No cursor or
 * database handle is kept between calls.
 */
public class MySQLiteHelper extends SQLiteOpenHelper {

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion,
                          int newVersion) {

        db.execSQL("DROP TABLE IF EXISTS tableLocationTrace");
        db.execSQL("DROP TABLE IF EXISTS tableAllReports");
        db.execSQL("DROP TABLE IF EXISTS tableReportImages");
        db.execSQL("DROP TABLE IF EXISTS tableEmpRoutes");
        db.execSQL("DROP TABLE IF EXISTS tableAssignTask");
        db.execSQL("DROP TABLE IF EXISTS tableHumanResource");
        db.execSQL("DROP TABLE IF EXISTS tableCRP");
        db.execSQL("DROP TABLE IF EXISTS tableOPC");
        db.execSQL("DROP TABLE IF EXISTS tableDispensary");
        db.execSQL("DROP TABLE IF EXISTS tableEmergency");
        db.execSQL("DROP TABLE IF EXISTS tableEPI");
        db.execSQL("DROP TABLE IF EXISTS tableMaternal");
        db.execSQL("DROP TABLE IF EXISTS tableLaboratories");
        db.execSQL("DROP TABLE IF EXISTS tableXRay");
        db.execSQL("DROP TABLE IF EXISTS tableDental");
        db.execSQL("DROP TABLE IF EXISTS tableLaborRoom");
        db.execSQL("DROP TABLE IF EXISTS tableCEmONC");
        db.execSQL("DROP TABLE IF EXISTS tableInpatientWard");
        db.execSQL("DROP TABLE IF EXISTS tableWasteManagement");
        db.execSQL("DROP TABLE IF EXISTS tableDocumentation");
        db.execSQL("DROP TABLE IF EXISTS tableSummary");
        db.execSQL("DROP TABLE IF EXISTS tableDistrictManager");

        // Every table is dropped before onCreate rebuilds them, so any version change throws away
        // all local rows, including ones not yet synced. A table created in onCreate but missing
        // from this list is not dropped here.
        onCreate(db);

    }

    //    Assign Tasks methods start
    public ArrayList<JSONObject> getAssignTask(int status, int take, int skip) {
        SQLiteDatabase database = this.getReadableDatabase();
        // Rows are selected by the empID column, compared with the status argument.
        String selectAllValuesQuery = "SELECT * FROM tableAssignTask WHERE empID = " + status;
        Cursor cursor = database.rawQuery(selectAllValuesQuery, null);
        ArrayList<JSONObject> records = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                try {
                    JSONObject record = new JSONObject();
                    // Columns are read by position from SELECT *, so index n must be the nth
                    // column in the table definition. Inserting a column anywhere but the end
                    // shifts every later index and moves values under the wrong keys without any
                    // error.
                    record.put("id", cursor.getString(0));
                    record.put("days", cursor.getString(1));
                    record.put("empID", cursor.getInt(2));
                    record.put("taskID", cursor.getInt(3));
                    record.put("name", cursor.getString(4));
                    record.put("description", cursor.getString(5));
                    // getString returns null for a NULL column, and JSONObject.put with a null
                    // value removes the key. A row with a NULL field therefore comes back without
                    // that key rather than with a null entry.
                    record.put("isMandatory", cursor.getString(6));
                    record.put("isSyncLogin", cursor.getString(7));
                    record.put("area", cursor.getString(8));
                    record.put("unit", cursor.getString(9));
                    record.put("lat", cursor.getString(10));
                    record.put("lng", cursor.getString(11));
                    record.put("startTime", cursor.getString(12));
                    record.put("endTime", cursor.getString(13));
                    record.put("dateFrom", cursor.getString(14));
                    record.put("dateTo", cursor.getString(15));
                    record.put("status", cursor.getString(16));
                    record.put("isApproved", cursor.getString(17));
                    record.put("DateCreated", cursor.getString(18));
                    record.put("DateModified", cursor.getString(19));
                    record.put("DelayReason", cursor.getString(20));

                    records.add(record);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } while (cursor.moveToNext());
        }
        // The cursor is closed before the database, and the JSON records are built from values
        // already read, so the returned list stays usable after both are closed.
        cursor.close();
        database.close();
        return records;
    }

    public long insertAssignTask(AssignTask assignTask, int id, int rowId) {
        SQLiteDatabase database = this.getWritableDatabase();

        // The id column is never put, so on insert SQLite assigns it, and on update the existing
        // id is kept.
        ContentValues contentValues = new ContentValues();
        contentValues.put("days", assignTask.getDays());
        contentValues.put("empID", assignTask.getEmpID());
        contentValues.put("taskID", assignTask.getTaskID());
        contentValues.put("name", assignTask.getName());
        contentValues.put("description", assignTask.getDescription());
        contentValues.put("isMandatory", assignTask.getIsMandatory());
        contentValues.put("isSyncLogin", assignTask.getIsSyncLogin());
        contentValues.put("area", assignTask.getArea());
        contentValues.put("unit", assignTask.getUnit());
        contentValues.put("lat", assignTask.getLat());
        contentValues.put("lng", assignTask.getLng());
        contentValues.put("startTime", assignTask.getStartTime());
        contentValues.put("endTime", assignTask.getEndTime());
        contentValues.put("dateFrom", assignTask.getDateFrom());
        contentValues.put("dateTo", assignTask.getDateTo());
        contentValues.put("status", assignTask.getStatus());
        contentValues.put("isApproved", assignTask.getIsApproved());
        contentValues.put("DateCreated", assignTask.getDateCreated());
        contentValues.put("DateModified", assignTask.getDateModified());
        contentValues.put("DelayReason", assignTask.getDelayReason());

        long insertId;
        // id only chooses the branch: a negative id inserts a new row, any other value updates the
        // existing row whose primary key equals rowId. The return value differs by branch: insert
        // gives the new row id, or -1 if the insert fails, while update gives the number of rows
        // changed, so 0 means no row had that id.
        if (id < 0) {
            insertId = database.insert("tableAssignTask", null, contentValues);
        } else {
            insertId = database.update("tableAssignTask", contentValues, "id =? ", new String[]{String.valueOf(rowId)});
        }
        database.close();
        return insertId;
    }

    public void deleteAllAssignTasks(int serviceID) {
        SQLiteDatabase database = this.getWritableDatabase();
        // This removes every task row whose empID equals the argument. It can remove many rows or
        // none.
        database.delete("tableAssignTask", "empID =? ", new String[]{String.valueOf(serviceID)});
        database.close();
    }

    public long updateTaskDelayed(int taskId, String delayReason) {
        SQLiteDatabase database = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("DelayReason", delayReason);
        contentValues.put("status", 2);
        // This matches on taskID, not on the row id, so every stored row with that taskID gets the
        // delay reason and status 2. The return value is the count of rows changed, and 0 means
        // the task is not stored locally.
        long value = database.update("tableAssignTask", contentValues, "taskID =? ", new String[]{String.valueOf(taskId)});
        database.close();
        return value;
    }
//    Assign Tasks methods end

    //    Location Trace methods start
    public void deleteService(int serviceID) {
        SQLiteDatabase database = this.getWritableDatabase();
        // This removes every location row with that serviceID, whether it has been synced or not.
        database.delete("tableLocationTrace", "serviceID =? ", new String[]{String.valueOf(serviceID)});
        database.close();
    }

    public void deleteEmpRoute(int userID) {
        SQLiteDatabase database = this.getWritableDatabase();
        // This deletes by routeID, comparing that column with the argument.
        database.delete("tableEmpRoutes", "routeID =? ", new String[]{String.valueOf(userID)});
        database.close();
    }

    public ArrayList<JSONObject> getAllService(int status, int userID) {
        SQLiteDatabase database = this.getReadableDatabase();
        // Only rows not yet synced (isSyncService 0) are returned, and they must match both the
        // check-in flag given as status and the user.
        String selectAllValuesQuery = "SELECT * FROM tableLocationTrace WHERE isSyncService = " + 0 + " AND isCheckIn = " + status + " AND userID = " + userID;
        Cursor cursor = database.rawQuery(selectAllValuesQuery, null);
        ArrayList<JSONObject> records = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                try {
                    JSONObject record = new JSONObject();
                    record.put("serviceID", cursor.getInt(0));
                    record.put("userID", cursor.getInt(1));
                    record.put("roasterID", cursor.getInt(2));
                    // JSONObject.put rejects NaN and infinite doubles, so a row holding such a
                    // coordinate is skipped by the catch below. Coordinates are doubles here but
                    // strings in tableEmpRoutes.
                    record.put("latitude", cursor.getDouble(3));
                    record.put("longitude", cursor.getDouble(4));
                    record.put("time", cursor.getString(5));
                    record.put("date", cursor.getString(6));
                    record.put("isCheckIn", cursor.getInt(7));
                    record.put("isSyncService", cursor.getInt(8));

                    records.add(record);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } while (cursor.moveToNext());
        }
        cursor.close();
        database.close();
        return records;
    }

    public ArrayList<JSONObject> getAllEmpRoutes(int userID, int type, String currTime) {
        SQLiteDatabase database = this.getReadableDatabase();
        Cursor cursor;
        // With type 1, only unsynced routes dated strictly before currTime are returned, so rows
        // equal to currTime are excluded. Any other type returns all of the user's unsynced
        // routes.
        if (type == 1) {
            // currTime is bound as an argument rather than concatenated into the SQL
            String selectAllValuesQuery = "SELECT * FROM tableEmpRoutes WHERE isSyncService = " + 0 + " AND userID = " + userID + " AND date < ?";
            // SQLite compares the stored date with currTime. For text values this is character
            // order, which matches time order only when both use the same zero-padded,
            // largest-unit-first layout. For example, '9:00' sorts after '10:00'.
            cursor = database.rawQuery(selectAllValuesQuery, new String[]{String.valueOf(currTime)});
        } else {
            String selectAllValuesQuery = "SELECT * FROM tableEmpRoutes WHERE isSyncService = " + 0 + " AND userID = " + userID;
            cursor = database.rawQuery(selectAllValuesQuery, null);
        }

        ArrayList<JSONObject> records = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                try {
                    JSONObject record = new JSONObject();
                    record.put("routeID", cursor.getInt(0));
                    record.put("userID", cursor.getInt(1));
                    record.put("latitude", cursor.getString(2));
                    record.put("longitude", cursor.getString(3));
                    record.put("date", cursor.getString(4));
                    record.put("startTime", cursor.getString(5));
                    record.put("endTime", cursor.getString(6));
                    record.put("event", cursor.getString(7));
                    record.put("isSyncService", cursor.getInt(8));

                    records.add(record);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } while (cursor.moveToNext());
        }
        cursor.close();
        database.close();
        return records;
    }

    public ArrayList<JSONObject> getAllServiceSyncedOrNot(int status, int userID) {
        SQLiteDatabase database = this.getReadableDatabase();
        // This returns every row of tableLocationTrace, synced or not, for all users.
        String selectAllValuesQuery = "SELECT * FROM tableLocationTrace";
        Cursor cursor = database.rawQuery(selectAllValuesQuery, null);
        ArrayList<JSONObject> records = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                try {
                    JSONObject record = new JSONObject();
                    record.put("serviceID", cursor.getInt(0));
                    record.put("userID", cursor.getInt(1));
                    record.put("roasterID", cursor.getInt(2));
                    record.put("latitude", cursor.getDouble(3));
                    record.put("longitude", cursor.getDouble(4));
                    record.put("time", cursor.getString(5));
                    record.put("date", cursor.getString(6));
                    record.put("isCheckIn", cursor.getInt(7));
                    record.put("isSyncService", cursor.getInt(8));

                    records.add(record);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } while (cursor.moveToNext());
        }
        cursor.close();
        database.close();
        return records;
    }
//    Locations Trace methods end

    //Human Resource Start
    public ArrayList<JSONObject> getHumanResource(int isSync, int type, String startDate, String endDate, int userId) {
        SQLiteDatabase database = this.getReadableDatabase();
        String selectAllValuesQuery = "";

        // With type 1, all unsynced rows are returned. Otherwise, rows are returned whose taskIDHR
        // equals userId, whatever their sync state.
        if (type == 1) {
            selectAllValuesQuery = "SELECT * FROM tableHumanResource WHERE isSyncHR = " + 0;
        } else {
            selectAllValuesQuery = "SELECT * FROM tableHumanResource WHERE taskIDHR = " + userId;
        }

        Cursor cursor = database.rawQuery(selectAllValuesQuery, null);
        ArrayList<JSONObject> records = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                try {
                    JSONObject record = new JSONObject();
                    record.put("idHR", cursor.getInt(0));
                    record.put("allStaffYesHR", cursor.getString(1));
                    record.put("attendanceImgUrlHR", cursor.getString(2));
                    record.put("updatedDutyYesHR", cursor.getString(3));
                    record.put("dutyImgUrlHR", cursor.getString(4));
                    record.put("additionalCommentHR", cursor.getString(5));
                    record.put("taskIDHR", cursor.getInt(6));
                    record.put("userIDHR", cursor.getInt(7));
                    record.put("isSyncHR", cursor.getInt(8));
                    record.put("dateHR", cursor.getString(9));
                    record.put("dateModifiedHR", cursor.getString(10));

                    records.add(record);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } while (cursor.moveToNext());
        }
        cursor.close();
        database.close();
        return records;
    }

    //Human Resource End

    public ArrayList<JSONObject> getCRP(int isSync, int type, String startDate, String endDate, int userId) {
        SQLiteDatabase database = this.getReadableDatabase();
        String selectAllValuesQuery = "";

        // With type 1, all unsynced rows are returned. Otherwise, rows are returned whose
        // taskIDCRP equals userId.
        if (type == 1) {
            selectAllValuesQuery = "SELECT * FROM tableCRP WHERE isSyncCRP = " + 0;
        } else {
            selectAllValuesQuery = "SELECT * FROM tableCRP WHERE taskIDCRP = " + userId;
        }

        Cursor cursor = database.rawQuery(selectAllValuesQuery, null);
        ArrayList<JSONObject> records = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                try {
                    JSONObject record = new JSONObject();
                    record.put("idCRP", cursor.getInt(0));
                    record.put("slipsImgUrlCRP", cursor.getString(1));
                    record.put("fixedRegistrationYesCRP", cursor.getString(2));
                    record.put("registrationLedgerYesCRP", cursor.getString(3));
                    record.put("patientRegisteredYesCRP", cursor.getString(4));
                    record.put("patientRegisteredCommentCRP", cursor.getString(5));
                    record.put("authorizedPersonYesCRP", cursor.getString(6));
                    record.put("authorizedPersonCommentCRP", cursor.getString(7));
                    record.put("opdSlipsYesCRP", cursor.getString(8));
                    record.put("opdSlipsCommentCRP", cursor.getString(9));
                    record.put("opdSlipsImgUrlCRP", cursor.getString(10));
                    record.put("taskIDCRP", cursor.getInt(11));
                    record.put("userIDCRP", cursor.getInt(12));
                    record.put("isSyncCRP", cursor.getInt(13));
                    record.put("dateCRP", cursor.getString(14));
                    record.put("dateModifiedCRP", cursor.getString(15));

                    records.add(record);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } while (cursor.moveToNext());
        }
        cursor.close();
        database.close();
        return records;
    }

    public ArrayList<JSONObject> getOPC(int isSync, int type, String startDate, String endDate, int isSynced) {
        SQLiteDatabase database = this.getReadableDatabase();
        String selectAllValuesQuery = "";

        // With type 1, unsynced rows are returned. Otherwise, the filter is isSyncOPC = isSynced,
        // so passing 0 gives the same result as type 1.
        if (type == 1) {
            selectAllValuesQuery = "SELECT * FROM tableOPC WHERE isSyncOPC = " + 0;
        } else {
            selectAllValuesQuery = "SELECT * FROM tableOPC WHERE isSyncOPC = " + isSynced;
        }

        Cursor cursor = database.rawQuery(selectAllValuesQuery, null);
        ArrayList<JSONObject> records = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                try {
                    JSONObject record = new JSONObject();
                    // This table is read across 28 positions, from 0 to 27, and they must stay
                    // aligned with the table's column order.
                    record.put("idOPC", cursor.getInt(0));
                    record.put("duringWeekendsYesOPC", cursor.getString(1));
                    record.put("hospitalServicesTimeOPC", cursor.getString(2));
                    record.put("greetingclientChkBoxOPC", cursor.getString(3));
                    record.put("speakPolitelyChkBoxOPC", cursor.getString(4));
                    record.put("introduceSelfChkBoxOPC", cursor.getString(5));
                    record.put("answeringPatientChkBoxOPC", cursor.getString(6));
                    record.put("askingPatientChkBoxOPC", cursor.getString(7));
                    record.put("explainingChkBoxOPC", cursor.getString(8));
                    record.put("examinerTakingYesOPC", cursor.getString(9));
                    record.put("properDiagnosisYesOPC", cursor.getString(10));
                    record.put("properTreatmentYesOPC", cursor.getString(11));
                    record.put("properTreatmentCommentOPC", cursor.getString(12));
                    record.put("screenerExplainYesOPC", cursor.getString(13));
                    record.put("prMonth1CommentOPC", cursor.getString(14));
                    record.put("prMonth2CommentOPC", cursor.getString(15));
                    record.put("prMonth3CommentOPC", cursor.getString(16));
                    record.put("reasonPrEdtTv", cursor.getString(17));
                    record.put("prFollowMonth1CommentOPC", cursor.getString(18));
                    record.put("prFollowMonth2CommentOPC", cursor.getString(19));
                    record.put("prFollowMonth3CommentOPC", cursor.getString(20));
                    record.put("reasonPrfEdtTv", cursor.getString(21));
                    record.put("anyAdditionalCommentOPC", cursor.getString(22));
                    record.put("taskIDOPC", cursor.getInt(23));
                    record.put("userIDOPC", cursor.getInt(24));
                    record.put("isSyncOPC", cursor.getInt(25));
                    record.put("dateOPC", cursor.getString(26));
                    record.put("dateModifiedOPC", cursor.getString(27));

                    records.add(record);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } while (cursor.moveToNext());
        }
        cursor.close();
        database.close();
        return records;
    }


    public ArrayList<JSONObject> getDispensary(int isSync, int type, String startDate, String endDate, int isSynced) {
        SQLiteDatabase database = this.getReadableDatabase();
        String selectAllValuesQuery = "";

        // With type 1, unsynced rows are returned. Otherwise, the filter is isSyncDDS = isSynced,
        // so passing 0 gives the same result as type 1.
        if (type == 1) {
            selectAllValuesQuery = "SELECT * FROM tableDispensary WHERE isSyncDDS = " + 0;
        } else {
            selectAllValuesQuery = "SELECT * FROM tableDispensary WHERE isSyncDDS = " + isSynced;
        }

        Cursor cursor = database.rawQuery(selectAllValuesQuery, null);
        ArrayList<JSONObject> records = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                try {
                    JSONObject record = new JSONObject();
                    // This table is read across 44 positions, from 0 to 43. Any column added or
                    // removed in its definition must be reflected in every index after it.
                    record.put("idDDS", cursor.getInt(0));
                    record.put("drugsProperlyYesDDS", cursor.getString(1));
                    record.put("dispenserExplainYesDDS", cursor.getString(2));
                    record.put("cotrimoxatzoleChkBoxDDS", cursor.getString(3));
                    record.put("amoxicillinChkBoxDDS", cursor.getString(4));
                    record.put("ciprofloxacinChkBoxDDS", cursor.getString(5));
                    record.put("doxycyclineChkBoxDDS", cursor.getString(6));
                    record.put("sypCotrimaxazoleChkBoxDDS", cursor.getString(7));
                    record.put("benzthineChkBoxDDS", cursor.getString(8));
                    record.put("antihypertensivesChkBoxDDS", cursor.getString(9));
                    record.put("antidiabeticsChkBoxDDS", cursor.getString(10));
                    record.put("condomChkBoxDDS", cursor.getString(11));
                    record.put("orsChkBoxDDS", cursor.getString(12));
                    record.put("benzylChkBoxDDS", cursor.getString(13));
                    record.put("ferrousChkBoxDDS", cursor.getString(14));
                    record.put("oralChkBoxDDS", cursor.getString(15));
                    record.put("metronidazoleChkBoxDDS", cursor.getString(16));
                    record.put("infusionRingerChkBoxDDS", cursor.getString(17));
                    record.put("infusionDextroseChkBoxDDS", cursor.getString(18));
                    record.put("injectionCeftriaxoneChkBoxDDS", cursor.getString(19));
                    record.put("injectionGentamycineChkBoxDDS", cursor.getString(20));
                    record.put("injectionMagnesiumChkBoxDDS", cursor.getString(21));
                    record.put("injectionPenicillinChkBoxDDS", cursor.getString(22));
                    record.put("injOxytocinChkBoxDDS", cursor.getString(23));
                    record.put("injErgometrineChkBoxDDS", cursor.getString(24));
                    record.put("zincTabletChkBoxDDS", cursor.getString(25));
                    record.put("antiSnakeChkBoxDDS", cursor.getString(26));
                    record.put("antiRabiesVaccineChkBoxDDS", cursor.getString(27));
                    record.put("tetanusToxoidChkBoxDDS", cursor.getString(28));
                    record.put("drugsTalliedYesDDS", cursor.getString(29));
                    record.put("dailyTallyYesDDS", cursor.getString(30));
                    record.put("stockLedgerYesDDS", cursor.getString(31));
                    record.put("properAreaYesDDS", cursor.getString(32));
                    record.put("refrigeratorYesDDS", cursor.getString(33));
                    record.put("mlmisFunctionalYesDDS", cursor.getString(34));
                    record.put("mlmisRecordYesDDS", cursor.getString(35));
                    record.put("mlmisCommentDDS", cursor.getString(36));
                    record.put("lastSyncTimeDDS", cursor.getString(37));
                    record.put("additionalCommentDDS", cursor.getString(38));
                    record.put("taskIDDDS", cursor.getInt(39));
                    record.put("userIDDDS", cursor.getInt(40));
                    record.put("isSyncDDS", cursor.getInt(41));
                    record.put("dateDDS", cursor.getString(42));
                    record.put("dateModifiedDDS", cursor.getString(43));

                    records.add(record);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } while (cursor.moveToNext());
        }
        cursor.close();
        database.close();
        return records;
    }
}
