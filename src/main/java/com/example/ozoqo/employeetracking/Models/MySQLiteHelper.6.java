package com.example.ozoqo.employeetracking.Models;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import com.example.ozoqo.employeetracking.Models2.CRP;
import com.example.ozoqo.employeetracking.Models2.HumanResource;
import com.example.ozoqo.employeetracking.Models2.OutPatientCare;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Local SQLite helper that reads and writes the tracking forms, each in its own table whose column
 * names end in the form's suffix (DM, HR, CRP, OPC).
 */
public class MySQLiteHelper extends SQLiteOpenHelper {

    /**
     * Returns every District Manager row matching the sync filter as a JSONObject, or an empty
     * list when nothing matches. cID, fromDate and toDate do not affect the query.
     */
    public ArrayList<JSONObject> getDistrictManager(int cID, int isNotSyncItem, String fromDate,
                                                    String toDate, int isSync) {
        // 1. get reference to readable DB
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor c = null;
        // 2. build query
        if (isNotSyncItem == 1) {
            // isNotSyncItem == 1 takes priority and ignores isSync. For example, isNotSyncItem = 1
            // with isSync = 1 still returns only rows where isSyncDM = 0.
            c =
                    db.rawQuery("SELECT * FROM tableDistrictManager WHERE isSyncDM = 0", null);
        } else {
            // Any other isNotSyncItem value filters on the given isSync, so isSync = 1 runs "WHERE
            // isSyncDM = 1". isSync is an int, so only a number can be concatenated into the SQL.
            c =
                    db.rawQuery("SELECT * FROM tableDistrictManager WHERE isSyncDM = " + isSync, null);
        }

        ArrayList<JSONObject> actionsList = new ArrayList<>();
        // 3. go over each row, build actual object and add it to the list
        JSONObject jobj = null;
        // moveToFirst is false on an empty result, and the loop is skipped.
        if (c.moveToFirst()) {
            do {
                try {
                    jobj = new JSONObject();

                    // Columns are read by position, not by name, so indexes 0 to 76 must match the
                    // column order of tableDistrictManager exactly. Adding, removing or reordering
                    // a column shifts every later key.
                    jobj.put("idDM", c.getInt(0));
                    jobj.put("visitDropDM", c.getString(1));
                    jobj.put("purposeVisitDropDM", c.getString(2));
                    jobj.put("totalStaffEdtDM", c.getString(3));
                    jobj.put("approvedEdtDM", c.getString(4));
                    jobj.put("polioDutyEdtDM", c.getString(5));
                    jobj.put("officialDutyEdtDM", c.getString(6));
                    jobj.put("absentEdtDM", c.getString(7));
                    jobj.put("randomlyCheckYesDM", c.getString(8));
                    jobj.put("approvedLeaveEdtDM", c.getString(9));
                    jobj.put("dutyRosterAvailableChkDM", c.getString(10));
                    jobj.put("dutyRosterDisplayedChkDM", c.getString(11));
                    jobj.put("isOutsideChkDM", c.getString(12));
                    jobj.put("isEntranceChkDM", c.getString(13));
                    jobj.put("isCorridorsChkDM", c.getString(14));
                    jobj.put("randomlyvisitDropDM", c.getString(15));
                    jobj.put("randomlyvisitYesDM", c.getString(16));
                    jobj.put("pettyCashYesDM", c.getString(17));
                    jobj.put("pettyCashEdtDM", c.getString(18));
                    jobj.put("ambulanceYesDM", c.getString(19));
                    jobj.put("logBookYesDM", c.getString(20));
                    jobj.put("isGeneratorChkDM", c.getString(21));
                    jobj.put("isUpsBatteryChkDM", c.getString(22));
                    jobj.put("isSolarPowerChkDM", c.getString(23));
                    jobj.put("isNoAnyPowerChkDM", c.getString(24));
                    jobj.put("drinkingWaterYesDM", c.getString(25));
                    jobj.put("waterServicesYesDM", c.getString(26));
                    jobj.put("expenseYesDM", c.getString(27));
                    jobj.put("expenseEdtDM", c.getString(28));
                    jobj.put("unreconciledItemsEdt1DM", c.getString(29));
                    jobj.put("unreconciledItemsEdt2DM", c.getString(30));
                    jobj.put("indentYesDM", c.getString(31));
                    jobj.put("indentEdtDM", c.getString(32));
                    jobj.put("localIssunaceYesDM", c.getString(33));
                    jobj.put("localIssunaceEdtDM", c.getString(34));
                    jobj.put("binCardsYesDM", c.getString(35));
                    jobj.put("binCardsEdtDM", c.getString(36));
                    jobj.put("reportingYesDM", c.getString(37));
                    jobj.put("reportingEdtDM", c.getString(38));
                    jobj.put("coldChainYesDM", c.getString(39));
                    jobj.put("coldChainEdtDM", c.getString(40));
                    jobj.put("stockOutEdtDM1", c.getString(41));
                    jobj.put("stockOutEdtDM2", c.getString(42));
                    jobj.put("stockOutEdtDM3", c.getString(43));
                    jobj.put("stockOutEdtDM4", c.getString(44));
                    jobj.put("stockOutEdtDM5", c.getString(45));
                    jobj.put("stockOutEdtDM6", c.getString(46));
                    jobj.put("infectionPreventionYesDM", c.getString(47));
                    jobj.put("infectionPreventionEdtDM", c.getString(48));
                    jobj.put("hwmYesDM", c.getString(49));
                    jobj.put("hwmEdtDM", c.getString(50));
                    jobj.put("lrYesDM", c.getString(51));
                    jobj.put("lrEdtDM", c.getString(52));
                    jobj.put("otYesDM", c.getString(53));
                    jobj.put("otEdtDM", c.getString(54));
                    jobj.put("casualtyYesDM", c.getString(55));
                    jobj.put("casualtyEdtDM", c.getString(56));
                    jobj.put("mattressesYesDM", c.getString(57));
                    jobj.put("mattressesEdtDM", c.getString(58));
                    jobj.put("bedSheetsYesDM", c.getString(59));
                    jobj.put("bedSheetsEdtDM", c.getString(60));
                    jobj.put("pillowYesDM", c.getString(61));
                    jobj.put("pillowEdtDM", c.getString(62));
                    jobj.put("dhisRegisterDropDM", c.getString(63));
                    jobj.put("dhisCentertalYesDM", c.getString(64));
                    jobj.put("appreciativeEdtDM", c.getString(65));
                    jobj.put("severeEdtDM", c.getString(66));
                    jobj.put("acuteEdtDM", c.getString(67));
                    jobj.put("numberActionEdtDM", c.getString(68));
                    jobj.put("numberLastVisitEdtDM", c.getString(69));
                    jobj.put("actionPointsEdtDM", c.getString(70));
                    jobj.put("tentativePlanDateDM", c.getString(71));
                    // Only the id fields (0, 72, 73, 74) are read as ints. Every other column is
                    // sent as a string, even the yes/no and checkbox values.
                    jobj.put("taskIDDM", c.getInt(72));
                    jobj.put("userIDDM", c.getInt(73));
                    jobj.put("isSyncDM", c.getInt(74));
                    jobj.put("dateDM", c.getString(75));
                    jobj.put("dateModifiedDM", c.getString(76));

                    actionsList.add(jobj);

                } catch (Exception e) {
                    // A row whose conversion throws is left out of the list, and the loop carries
                    // on with the next row.
                    e.printStackTrace();
                }

            } while (c.moveToNext());
        }
        // The cursor is closed before the database it reads from.
        c.close();
        db.close();
        // return object
        return actionsList;
    }

    /**
     * Inserts when a is negative; otherwise updates the row whose serviceID matches. Only the sign
     * of a matters, and serviceID is ignored on insert.
     */
    public long insertService(Service service, int a, int serviceID) {
        // Gets the data repository in write mode
        SQLiteDatabase db = this.getWritableDatabase();

// Create a new map of values, where column names are the keys
        ContentValues values = new ContentValues();
        values.put("userID", service.getUserID());
        values.put("roasterID", service.getRoasterID());
        values.put("latitude", service.getLatitude());
        values.put("longitude", service.getLongitude());
        values.put("time", service.getTime());
        values.put("date", service.getDate());
        values.put("isCheckIn", service.getIsCheckIn());
        values.put("isSyncService", service.getIsSyncService());

        long newRowId = -1;
        // Insert returns the new row id, or -1 if it fails.
        if (a < 0) {

            // Insert the new row, returning the primary key value of the new row
            newRowId = db.insert("tableLocationTrace", null, values);
        } else {
            // On update, the return value is the number of rows changed, not a row id. For
            // example, it is 1 when one row matches and 0 when serviceID is not found. Callers
            // must read the result according to a.
            newRowId = db.update("tableLocationTrace", values, "serviceID =? ",
                    new String[]{String.valueOf(serviceID)});
        }
        db.close();
        return newRowId;
    }

    /**
     * Same insert-or-update rule as insertService: a < 0 inserts, anything else updates the row
     * whose idHR equals id.
     */
    public int insertHumanResource(HumanResource humanResource, int a, int id) {
        // Gets the data repository in write mode
        SQLiteDatabase db = this.getWritableDatabase();

// Create a new map of values, where column names are the keys
        ContentValues values = new ContentValues();
        values.put("taskIDHR", humanResource.getTaskIDHR());
        values.put("userIDHR", humanResource.getUserIDHR());
        values.put("isSyncHR", humanResource.getIsSyncHR());
        values.put("dateModifiedHR", humanResource.getDateModifiedHR());
        // Only non-blank answers are written. On update, a blank field leaves the stored value as
        // it was; on insert, it leaves the column default. Each getter must return a non-null
        // string, because trim() on null throws NullPointerException.
        if (humanResource.getAllStaffYesHR().trim().length() > 0) {
            if (humanResource.getAllStaffYesHR().trim().length() > 0) {
                values.put("allStaffYesHR", humanResource.getAllStaffYesHR());
            }
        }
        if (humanResource.getAttendanceImgUrlHR().trim().length() > 0) {
            if (humanResource.getAttendanceImgUrlHR().trim().length() > 0) {
                values.put("attendanceImgUrlHR", humanResource.getAttendanceImgUrlHR());
            }
        }
        if (humanResource.getUpdatedDutyYesHR().trim().length() > 0) {
            if (humanResource.getUpdatedDutyYesHR().trim().length() > 0) {
                values.put("updatedDutyYesHR", humanResource.getUpdatedDutyYesHR());
            }
        }
        if (humanResource.getDutyImgUrlHR().trim().length() > 0) {
            if (humanResource.getDutyImgUrlHR().trim().length() > 0) {
                values.put("dutyImgUrlHR", humanResource.getDutyImgUrlHR());
            }
        }
        if (humanResource.getAdditionalCommentHR().trim().length() > 0) {
            if (humanResource.getAdditionalCommentHR().trim().length() > 0) {
                values.put("additionalCommentHR", humanResource.getAdditionalCommentHR());
            }
        }


        // The four id and sync fields above are always written, whatever the form answers are.
        if (a < 0) {
            // The creation date is set only on insert, so an update keeps the original dateHR
            // while dateModifiedHR is overwritten.
            values.put("dateHR", humanResource.getDateHR());
            db.insert("tableHumanResource", null, values);
        } else {
            db.update("tableHumanResource", values, "idHR =? ",
                    new String[]{String.valueOf(id)});
        }
        db.close();
        // Both branches return the value getLastId gives for idHR, not the result of insert or
        // update and not the id passed in.
        return getLastId("tableHumanResource", "idHR");
    }

    /**
     * Insert-or-update for the CRP form: a < 0 inserts, anything else updates the row whose idCRP
     * equals id.
     */
    public int insertCRP(CRP crp, int a, int id) {
        // Gets the data repository in write mode
        SQLiteDatabase db = this.getWritableDatabase();

// Create a new map of values, where column names are the keys
        ContentValues values = new ContentValues();
        values.put("taskIDCRP", crp.getTaskIDCRP());
        values.put("userIDCRP", crp.getUserIDCRP());
        values.put("isSyncCRP", crp.getIsSyncCRP());
        values.put("dateModifiedCRP", crp.getDateModifiedCRP());
        // Blank answers are left out of values, so an update keeps the previously stored value for
        // that column. Getters must not return null.
        if (crp.getSlipsImgUrlCRP().trim().length() > 0) {
            if (crp.getSlipsImgUrlCRP().trim().length() > 0) {
                values.put("slipsImgUrlCRP", crp.getSlipsImgUrlCRP());
            }
        }
        if (crp.getFixedRegistrationYesCRP().trim().length() > 0) {
            if (crp.getFixedRegistrationYesCRP().trim().length() > 0) {
                values.put("fixedRegistrationYesCRP", crp.getFixedRegistrationYesCRP());
            }
        }
        if (crp.getRegistrationLedgerYesCRP().trim().length() > 0) {
            if (crp.getRegistrationLedgerYesCRP().trim().length() > 0) {
                values.put("registrationLedgerYesCRP", crp.getRegistrationLedgerYesCRP());
            }
        }
        if (crp.getPatientRegisteredYesCRP().trim().length() > 0) {
            if (crp.getPatientRegisteredYesCRP().trim().length() > 0) {
                values.put("patientRegisteredYesCRP", crp.getPatientRegisteredYesCRP());
            }
        }
        if (crp.getPatientRegisteredCommentCRP().trim().length() > 0) {
            if (crp.getPatientRegisteredCommentCRP().trim().length() > 0) {
                values.put("patientRegisteredCommentCRP", crp.getPatientRegisteredCommentCRP());
            }
        }
        if (crp.getAuthorizedPersonYesCRP().trim().length() > 0) {
            if (crp.getAuthorizedPersonYesCRP().trim().length() > 0) {
                values.put("authorizedPersonYesCRP", crp.getAuthorizedPersonYesCRP());
            }
        }
        if (crp.getAuthorizedPersonCommentCRP().trim().length() > 0) {
            if (crp.getAuthorizedPersonCommentCRP().trim().length() > 0) {
                values.put("authorizedPersonCommentCRP", crp.getAuthorizedPersonCommentCRP());
            }
        }
        if (crp.getOpdSlipsYesCRP().trim().length() > 0) {
            if (crp.getOpdSlipsYesCRP().trim().length() > 0) {
                values.put("opdSlipsYesCRP", crp.getOpdSlipsYesCRP());
            }
        }
        if (crp.getOpdSlipsCommentCRP().trim().length() > 0) {
            if (crp.getOpdSlipsCommentCRP().trim().length() > 0) {
                values.put("opdSlipsCommentCRP", crp.getOpdSlipsCommentCRP());
            }
        }
        if (crp.getOpdSlipsImgUrlCRP().trim().length() > 0) {
            if (crp.getOpdSlipsImgUrlCRP().trim().length() > 0) {
                values.put("opdSlipsImgUrlCRP", crp.getOpdSlipsImgUrlCRP());
            }
        }

        // dateCRP is written only for a new row; updates keep the original date and refresh only
        // dateModifiedCRP.
        if (a < 0) {
            values.put("dateCRP", crp.getDateCRP());
            // Insert the new row
            db.insert("tableCRP", null, values);
        } else {
            db.update("tableCRP", values, "idCRP =? ",
                    new String[]{String.valueOf(id)});
        }
        db.close();
        // The result comes from getLastId on idCRP in both branches.
        return getLastId("tableCRP", "idCRP");

    }

    /**
     * Insert-or-update for the out-patient care form: a < 0 inserts, anything else updates the row
     * whose idOPC equals id.
     */
    public int insertOPC(OutPatientCare outPatientCare, int a, int id) {
        // Gets the data repository in write mode
        SQLiteDatabase db = this.getWritableDatabase();

// Create a new map of values, where column names are the keys
        ContentValues values = new ContentValues();
        values.put("taskIDOPC", outPatientCare.getTaskIDOPC());
        values.put("userIDOPC", outPatientCare.getUserIDOPC());
        values.put("isSyncOPC", outPatientCare.getIsSyncOPC());
        values.put("dateModifiedOPC", outPatientCare.getDateModifiedOPC());
        // Every form field follows the same rule: it is written only when its trimmed text is
        // non-empty, and its getter must return a non-null string.
        if (outPatientCare.getDuringWeekendsYesOPC().trim().length() > 0) {
            if (outPatientCare.getDuringWeekendsYesOPC().trim().length() > 0) {
                values.put("duringWeekendsYesOPC", outPatientCare.getDuringWeekendsYesOPC());
            }
        }
        if (outPatientCare.getHospitalServicesTimeOPC().trim().length() > 0) {
            if (outPatientCare.getHospitalServicesTimeOPC().trim().length() > 0) {
                values.put("hospitalServicesTimeOPC", outPatientCare.getHospitalServicesTimeOPC());
            }
        }
        if (outPatientCare.getGreetingclientChkBoxOPC().trim().length() > 0) {
            if (outPatientCare.getGreetingclientChkBoxOPC().trim().length() > 0) {
                values.put("greetingclientChkBoxOPC", outPatientCare.getGreetingclientChkBoxOPC());
            }
        }
        if (outPatientCare.getSpeakPolitelyChkBoxOPC().trim().length() > 0) {
            if (outPatientCare.getSpeakPolitelyChkBoxOPC().trim().length() > 0) {
                values.put("speakPolitelyChkBoxOPC", outPatientCare.getSpeakPolitelyChkBoxOPC());
            }
        }
        if (outPatientCare.getIntroduceSelfChkBoxOPC().trim().length() > 0) {
            if (outPatientCare.getIntroduceSelfChkBoxOPC().trim().length() > 0) {
                values.put("introduceSelfChkBoxOPC", outPatientCare.getIntroduceSelfChkBoxOPC());
            }
        }
        if (outPatientCare.getAnsweringPatientChkBoxOPC().trim().length() > 0) {
            if (outPatientCare.getAnsweringPatientChkBoxOPC().trim().length() > 0) {
                values.put("answeringPatientChkBoxOPC", outPatientCare.getAnsweringPatientChkBoxOPC());
            }
        }

        if (outPatientCare.getAskingPatientChkBoxOPC().trim().length() > 0) {
            if (outPatientCare.getAskingPatientChkBoxOPC().trim().length() > 0) {
                values.put("askingPatientChkBoxOPC", outPatientCare.getAskingPatientChkBoxOPC());
            }
        }
        if (outPatientCare.getExplainingChkBoxOPC().trim().length() > 0) {
            if (outPatientCare.getExplainingChkBoxOPC().trim().length() > 0) {
                values.put("explainingChkBoxOPC", outPatientCare.getExplainingChkBoxOPC());
            }
        }
        if (outPatientCare.getExaminerTakingYesOPC().trim().length() > 0) {
            if (outPatientCare.getExaminerTakingYesOPC().trim().length() > 0) {
                values.put("examinerTakingYesOPC", outPatientCare.getExaminerTakingYesOPC());
            }
        }
        if (outPatientCare.getProperDiagnosisYesOPC().trim().length() > 0) {
            if (outPatientCare.getProperDiagnosisYesOPC().trim().length() > 0) {
                values.put("properDiagnosisYesOPC", outPatientCare.getProperDiagnosisYesOPC());
            }
        }
        if (outPatientCare.getProperTreatmentYesOPC().trim().length() > 0) {
            if (outPatientCare.getProperTreatmentYesOPC().trim().length() > 0) {
                values.put("properTreatmentYesOPC", outPatientCare.getProperTreatmentYesOPC());
            }
        }
        if (outPatientCare.getProperTreatmentCommentOPC().trim().length() > 0) {
            if (outPatientCare.getProperTreatmentCommentOPC().trim().length() > 0) {
                values.put("properTreatmentCommentOPC", outPatientCare.getProperTreatmentCommentOPC());
            }
        }
        if (outPatientCare.getScreenerExplainYesOPC().trim().length() > 0) {
            if (outPatientCare.getScreenerExplainYesOPC().trim().length() > 0) {
                values.put("screenerExplainYesOPC", outPatientCare.getScreenerExplainYesOPC());
            }
        }
        if (outPatientCare.getPrMonth1CommentOPC().trim().length() > 0) {
            if (outPatientCare.getPrMonth1CommentOPC().trim().length() > 0) {
                values.put("prMonth1CommentOPC", outPatientCare.getPrMonth1CommentOPC());
            }
        }
        if (outPatientCare.getPrMonth2CommentOPC().trim().length() > 0) {
            if (outPatientCare.getPrMonth2CommentOPC().trim().length() > 0) {
                values.put("prMonth2CommentOPC", outPatientCare.getPrMonth2CommentOPC());
            }
        }
        if (outPatientCare.getPrMonth3CommentOPC().trim().length() > 0) {
            if (outPatientCare.getPrMonth3CommentOPC().trim().length() > 0) {
                values.put("prMonth3CommentOPC", outPatientCare.getPrMonth3CommentOPC());
            }
        }
        // The reasonPrEdtTv and reasonPrfEdtTv columns have no OPC suffix, so their key names must
        // match the table as they stand.
        if (outPatientCare.getReasonPrEdtTv().trim().length() > 0) {
            if (outPatientCare.getReasonPrEdtTv().trim().length() > 0) {
                values.put("reasonPrEdtTv", outPatientCare.getReasonPrEdtTv());
            }
        }
        if (outPatientCare.getPrFollowMonth1CommentOPC().trim().length() > 0) {
            if (outPatientCare.getPrFollowMonth1CommentOPC().trim().length() > 0) {
                values.put("prFollowMonth1CommentOPC", outPatientCare.getPrFollowMonth1CommentOPC());
            }
        }
        if (outPatientCare.getPrFollowMonth2CommentOPC().trim().length() > 0) {
            if (outPatientCare.getPrFollowMonth2CommentOPC().trim().length() > 0) {
                values.put("prFollowMonth2CommentOPC", outPatientCare.getPrFollowMonth2CommentOPC());
            }
        }
        if (outPatientCare.getPrFollowMonth3CommentOPC().trim().length() > 0) {
            if (outPatientCare.getPrFollowMonth3CommentOPC().trim().length() > 0) {
                values.put("prFollowMonth3CommentOPC", outPatientCare.getPrFollowMonth3CommentOPC());
            }
        }
        if (outPatientCare.getReasonPrfEdtTv().trim().length() > 0) {
            if (outPatientCare.getReasonPrfEdtTv().trim().length() > 0) {
                values.put("reasonPrfEdtTv", outPatientCare.getReasonPrfEdtTv());
            }
        }
        if (outPatientCare.getAnyAdditionalCommentOPC().trim().length() > 0) {
            if (outPatientCare.getAnyAdditionalCommentOPC().trim().length() > 0) {
                values.put("anyAdditionalCommentOPC", outPatientCare.getAnyAdditionalCommentOPC());
            }
        }


        // dateOPC is set only when inserting; an update leaves the stored creation date and
        // changes dateModifiedOPC.
        if (a < 0) {
            values.put("dateOPC", outPatientCare.getDateOPC());
            // Insert the new row
            db.insert("tableOPC", null, values);
        } else {
            db.update("tableOPC", values, "idOPC =? ",
                    new String[]{String.valueOf(id)});
        }
        db.close();
        // The value returned comes from getLastId on idOPC for both insert and update.
        return getLastId("tableOPC", "idOPC");
    }
}
