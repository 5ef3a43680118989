package com.example.ozoqo.employeetracking.Models;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import com.example.ozoqo.employeetracking.Models2.LaboratoryServices;

/**
 * SQLite helper for the app's local tables. insertLaboratory writes one laboratory-services record
 * into tableLaboratories, either as a new row or over an existing row.
 */
public class MySQLiteHelper extends SQLiteOpenHelper {

    /**
     * Saves one LaboratoryServices record. A negative rowState inserts a new row and ignores
     * rowID. A rowState of zero or more updates the row whose idLS equals rowID. For example, -1
     * inserts and 0 updates. The return value is whatever getLastId reports for tableLaboratories
     * and idLS. It is not the row id from db.insert, and on the update path it is not rowID.
     */
    public int insertLaboratory(LaboratoryServices laboratoryServices, int rowState, int rowID)
    {
        // This handle serves both the insert and the update path and is closed at the end of the
        // method.
        SQLiteDatabase db = this.getWritableDatabase();

        // Only the columns placed in here are written. Insert and update share this one set, so a
        // column left out behaves differently on each path: on insert it takes the table's
        // default, and on update it keeps its stored value.
        ContentValues values = new ContentValues();

        // These four columns are put unconditionally, without the blank check used below. An
        // update therefore always overwrites them, even with an empty value.
        values.put("taskIDLS", laboratoryServices.getTaskIDLS());
        values.put("userIDLS", laboratoryServices.getUserIDLS());
        values.put("isSyncLS", laboratoryServices.getIsSyncLS());
        // dateModifiedLS is written on every call. dateLS is written only when a row is inserted.
        values.put("dateModifiedLS", laboratoryServices.getDateModifiedLS());
        // Each optional field is added only if it still has characters after trim(). The trim is
        // used for the test only, and the untrimmed value is what gets stored. For example, "   "
        // is skipped and " 3 " is stored as " 3 ". Because every getter's result has trim() called
        // on it, each getter here must return a non-null string. A null throws
        // NullPointerException before the insert or update runs, so nothing is written for that
        // record.
        if (laboratoryServices.getLabServicesYesLS().trim().length() > 0 && laboratoryServices.getLabServicesYesLS().trim().length() > 0) {
            values.put("labServicesYesLS", laboratoryServices.getLabServicesYesLS());
        }
        // As with the field above, a blank time-shift value on update leaves the stored value
        // unchanged. A field cleared in the form therefore cannot blank a column that already
        // holds a value.
        if (laboratoryServices.getServicesTimeShiftLS().trim().length() > 0 && laboratoryServices.getServicesTimeShiftLS().trim().length() > 0) {
            values.put("servicesTimeShiftLS", laboratoryServices.getServicesTimeShiftLS());
        }
        // From here on, each test uses five columns: a Yes flag, Month1, Month2, Month3 and a
        // Reason text. Adding a test means adding a getter, a key and a table column for each of
        // the five. The order of the blocks does not matter, because ContentValues is keyed by
        // column name.
        if (laboratoryServices.getHemoglobinYesLS().trim().length() > 0 && laboratoryServices.getHemoglobinYesLS().trim().length() > 0) {
            values.put("hemoglobinYesLS", laboratoryServices.getHemoglobinYesLS());
        }
        // The three month fields are checked independently. Any subset of them can be written, and
        // a blank month on update keeps whatever that month held before.
        if (laboratoryServices.getHemoglobinsMonth1LS().trim().length() > 0 && laboratoryServices.getHemoglobinsMonth1LS().trim().length() > 0) {
            values.put("hemoglobinsMonth1LS", laboratoryServices.getHemoglobinsMonth1LS());
        }
        if (laboratoryServices.getHemoglobinsMonth2LS().trim().length() > 0 && laboratoryServices.getHemoglobinsMonth2LS().trim().length() > 0) {
            values.put("hemoglobinsMonth2LS", laboratoryServices.getHemoglobinsMonth2LS());
        }
        if (laboratoryServices.getHemoglobinsMonth3LS().trim().length() > 0 && laboratoryServices.getHemoglobinsMonth3LS().trim().length() > 0) {
            values.put("hemoglobinsMonth3LS", laboratoryServices.getHemoglobinsMonth3LS());
        }
        // The key string must name an existing column of tableLaboratories exactly as spelled
        // here, since it is passed straight to insert or update as a column name.
        if (laboratoryServices.getReasonHbEdtTvLS().trim().length() > 0 && laboratoryServices.getReasonHbEdtTvLS().trim().length() > 0) {
            values.put("reasonHbEdtTvLS", laboratoryServices.getReasonHbEdtTvLS());
        }
        if (laboratoryServices.getBloodGroupingYesLS().trim().length() > 0 && laboratoryServices.getBloodGroupingYesLS().trim().length() > 0) {
            values.put("bloodGroupingYesLS", laboratoryServices.getBloodGroupingYesLS());
        }
        if (laboratoryServices.getBloodGroupingMonth1LS().trim().length() > 0 && laboratoryServices.getBloodGroupingMonth1LS().trim().length() > 0) {
            values.put("bloodGroupingMonth1LS", laboratoryServices.getBloodGroupingMonth1LS());
        }
        if (laboratoryServices.getBloodGroupingMonth2LS().trim().length() > 0 && laboratoryServices.getBloodGroupingMonth2LS().trim().length() > 0) {
            values.put("bloodGroupingMonth2LS", laboratoryServices.getBloodGroupingMonth2LS());
        }
        if (laboratoryServices.getBloodGroupingMonth3LS().trim().length() > 0 && laboratoryServices.getBloodGroupingMonth3LS().trim().length() > 0) {
            values.put("bloodGroupingMonth3LS", laboratoryServices.getBloodGroupingMonth3LS());
        }
        if (laboratoryServices.getReasonBgEdtTvLS().trim().length() > 0 && laboratoryServices.getReasonBgEdtTvLS().trim().length() > 0) {
            values.put("reasonBgEdtTvLS", laboratoryServices.getReasonBgEdtTvLS());
        }
        if (laboratoryServices.getUrinalysisYesLS().trim().length() > 0 && laboratoryServices.getUrinalysisYesLS().trim().length() > 0) {
            values.put("urinalysisYesLS", laboratoryServices.getUrinalysisYesLS());
        }
        if (laboratoryServices.getUrinalysisMonth1LS().trim().length() > 0 && laboratoryServices.getUrinalysisMonth1LS().trim().length() > 0) {
            values.put("urinalysisMonth1LS", laboratoryServices.getUrinalysisMonth1LS());
        }
        if (laboratoryServices.getUrinalysisMonth2LS().trim().length() > 0 && laboratoryServices.getUrinalysisMonth2LS().trim().length() > 0) {
            values.put("urinalysisMonth2LS", laboratoryServices.getUrinalysisMonth2LS());
        }
        if (laboratoryServices.getUrinalysisMonth3LS().trim().length() > 0 && laboratoryServices.getUrinalysisMonth3LS().trim().length() > 0) {
            values.put("urinalysisMonth3LS", laboratoryServices.getUrinalysisMonth3LS());
        }
        if (laboratoryServices.getReasonUEdtTvLS().trim().length() > 0 && laboratoryServices.getReasonUEdtTvLS().trim().length() > 0) {
            values.put("reasonUEdtTvLS", laboratoryServices.getReasonUEdtTvLS());
        }
        if (laboratoryServices.getStoolYesLS().trim().length() > 0 && laboratoryServices.getStoolYesLS().trim().length() > 0) {
            values.put("stoolYesLS", laboratoryServices.getStoolYesLS());
        }
        if (laboratoryServices.getStoolMonth1LS().trim().length() > 0 && laboratoryServices.getStoolMonth1LS().trim().length() > 0) {
            values.put("stoolMonth1LS", laboratoryServices.getStoolMonth1LS());
        }
        if (laboratoryServices.getStoolMonth2LS().trim().length() > 0 && laboratoryServices.getStoolMonth2LS().trim().length() > 0) {
            values.put("stoolMonth2LS", laboratoryServices.getStoolMonth2LS());
        }
        if (laboratoryServices.getStoolMonth3LS().trim().length() > 0 && laboratoryServices.getStoolMonth3LS().trim().length() > 0) {
            values.put("stoolMonth3LS", laboratoryServices.getStoolMonth3LS());
        }
        if (laboratoryServices.getReasonStoolEdtTvLS().trim().length() > 0 && laboratoryServices.getReasonStoolEdtTvLS().trim().length() > 0) {
            values.put("reasonStoolEdtTvLS", laboratoryServices.getReasonStoolEdtTvLS());
        }
        if (laboratoryServices.getTbTestYesLS().trim().length() > 0 && laboratoryServices.getTbTestYesLS().trim().length() > 0) {
            values.put("tbTestYesLS", laboratoryServices.getTbTestYesLS());
        }
        if (laboratoryServices.getTbTestMonth1LS().trim().length() > 0 && laboratoryServices.getTbTestMonth1LS().trim().length() > 0) {
            values.put("tbTestMonth1LS", laboratoryServices.getTbTestMonth1LS());
        }
        if (laboratoryServices.getTbTestMonth2LS().trim().length() > 0 && laboratoryServices.getTbTestMonth2LS().trim().length() > 0) {
            values.put("tbTestMonth2LS", laboratoryServices.getTbTestMonth2LS());
        }
        if (laboratoryServices.getTbTestMonth3LS().trim().length() > 0 && laboratoryServices.getTbTestMonth3LS().trim().length() > 0) {
            values.put("tbTestMonth3LS", laboratoryServices.getTbTestMonth3LS());
        }
        if (laboratoryServices.getReasonTbEdtTvLS().trim().length() > 0 && laboratoryServices.getReasonTbEdtTvLS().trim().length() > 0) {
            values.put("reasonTbEdtTvLS", laboratoryServices.getReasonTbEdtTvLS());
        }
        if (laboratoryServices.getHematocritYesLS().trim().length() > 0 && laboratoryServices.getHematocritYesLS().trim().length() > 0) {
            values.put("hematocritYesLS", laboratoryServices.getHematocritYesLS());
        }
        if (laboratoryServices.getHematocritMonth1LS().trim().length() > 0 && laboratoryServices.getHematocritMonth1LS().trim().length() > 0) {
            values.put("hematocritMonth1LS", laboratoryServices.getHematocritMonth1LS());
        }
        if (laboratoryServices.getHematocritMonth2LS().trim().length() > 0 && laboratoryServices.getHematocritMonth2LS().trim().length() > 0) {
            values.put("hematocritMonth2LS", laboratoryServices.getHematocritMonth2LS());
        }
        if (laboratoryServices.getHematocritMonth3LS().trim().length() > 0 && laboratoryServices.getHematocritMonth3LS().trim().length() > 0) {
            values.put("hematocritMonth3LS", laboratoryServices.getHematocritMonth3LS());
        }
        if (laboratoryServices.getReasonHEdtTvLS().trim().length() > 0 && laboratoryServices.getReasonHEdtTvLS().trim().length() > 0) {
            values.put("reasonHEdtTvLS", laboratoryServices.getReasonHEdtTvLS());
        }
        if (laboratoryServices.getBloodCountYesLS().trim().length() > 0 && laboratoryServices.getBloodCountYesLS().trim().length() > 0) {
            values.put("bloodCountYesLS", laboratoryServices.getBloodCountYesLS());
        }
        if (laboratoryServices.getBloodCountMonth1LS().trim().length() > 0 && laboratoryServices.getBloodCountMonth1LS().trim().length() > 0) {
            values.put("bloodCountMonth1LS", laboratoryServices.getBloodCountMonth1LS());
        }
        if (laboratoryServices.getBloodCountMonth2LS().trim().length() > 0 && laboratoryServices.getBloodCountMonth2LS().trim().length() > 0) {
            values.put("bloodCountMonth2LS", laboratoryServices.getBloodCountMonth2LS());
        }
        if (laboratoryServices.getBloodCountMonth3LS().trim().length() > 0 && laboratoryServices.getBloodCountMonth3LS().trim().length() > 0) {
            values.put("bloodCountMonth3LS", laboratoryServices.getBloodCountMonth3LS());
        }
        if (laboratoryServices.getReasonBcEdtTvLS().trim().length() > 0 && laboratoryServices.getReasonBcEdtTvLS().trim().length() > 0) {
            values.put("reasonBcEdtTvLS", laboratoryServices.getReasonBcEdtTvLS());
        }
        if (laboratoryServices.getMsYesLS().trim().length() > 0 && laboratoryServices.getMsYesLS().trim().length() > 0) {
            values.put("msYesLS", laboratoryServices.getMsYesLS());
        }
        if (laboratoryServices.getMsMonth1LS().trim().length() > 0 && laboratoryServices.getMsMonth1LS().trim().length() > 0) {
            values.put("msMonth1LS", laboratoryServices.getMsMonth1LS());
        }
        if (laboratoryServices.getMsMonth2LS().trim().length() > 0 && laboratoryServices.getMsMonth2LS().trim().length() > 0) {
            values.put("msMonth2LS", laboratoryServices.getMsMonth2LS());
        }
        if (laboratoryServices.getMsMonth3LS().trim().length() > 0 && laboratoryServices.getMsMonth3LS().trim().length() > 0) {
            values.put("msMonth3LS", laboratoryServices.getMsMonth3LS());
        }
        if (laboratoryServices.getReasonMsEdtTvLS().trim().length() > 0 && laboratoryServices.getReasonMsEdtTvLS().trim().length() > 0) {
            values.put("reasonMsEdtTvLS", laboratoryServices.getReasonMsEdtTvLS());
        }
        if (laboratoryServices.getRdtYesLS().trim().length() > 0 && laboratoryServices.getRdtYesLS().trim().length() > 0) {
            values.put("rdtYesLS", laboratoryServices.getRdtYesLS());
        }
        if (laboratoryServices.getRdtMonth1LS().trim().length() > 0 && laboratoryServices.getRdtMonth1LS().trim().length() > 0) {
            values.put("rdtMonth1LS", laboratoryServices.getRdtMonth1LS());
        }
        if (laboratoryServices.getRdtMonth2LS().trim().length() > 0 && laboratoryServices.getRdtMonth2LS().trim().length() > 0) {
            values.put("rdtMonth2LS", laboratoryServices.getRdtMonth2LS());
        }
        if (laboratoryServices.getRdtMonth3LS().trim().length() > 0 && laboratoryServices.getRdtMonth3LS().trim().length() > 0) {
            values.put("rdtMonth3LS", laboratoryServices.getRdtMonth3LS());
        }
        if (laboratoryServices.getReasonRdtEdtTvLS().trim().length() > 0 && laboratoryServices.getReasonRdtEdtTvLS().trim().length() > 0) {
            values.put("reasonRdtEdtTvLS", laboratoryServices.getReasonRdtEdtTvLS());
        }
        if (laboratoryServices.getGramStainYesLS().trim().length() > 0 && laboratoryServices.getGramStainYesLS().trim().length() > 0) {
            values.put("gramStainYesLS", laboratoryServices.getGramStainYesLS());
        }
        if (laboratoryServices.getGramStainMonth1LS().trim().length() > 0 && laboratoryServices.getGramStainMonth1LS().trim().length() > 0) {
            values.put("gramStainMonth1LS", laboratoryServices.getGramStainMonth1LS());
        }
        if (laboratoryServices.getGramStainMonth2LS().trim().length() > 0 && laboratoryServices.getGramStainMonth2LS().trim().length() > 0) {
            values.put("gramStainMonth2LS", laboratoryServices.getGramStainMonth2LS());
        }
        if (laboratoryServices.getGramStainMonth3LS().trim().length() > 0 && laboratoryServices.getGramStainMonth3LS().trim().length() > 0) {
            values.put("gramStainMonth3LS", laboratoryServices.getGramStainMonth3LS());
        }
        if (laboratoryServices.getReasonGsEdtTvLS().trim().length() > 0 && laboratoryServices.getReasonGsEdtTvLS().trim().length() > 0) {
            values.put("reasonGsEdtTvLS", laboratoryServices.getReasonGsEdtTvLS());
        }
        if (laboratoryServices.getUrineHCGYesLS().trim().length() > 0 && laboratoryServices.getUrineHCGYesLS().trim().length() > 0) {
            values.put("urineHCGYesLS", laboratoryServices.getUrineHCGYesLS());
        }
        if (laboratoryServices.getUrineHCGMonth1LS().trim().length() > 0 && laboratoryServices.getUrineHCGMonth1LS().trim().length() > 0) {
            values.put("urineHCGMonth1LS", laboratoryServices.getUrineHCGMonth1LS());
        }
        if (laboratoryServices.getUrineHCGMonth2LS().trim().length() > 0 && laboratoryServices.getUrineHCGMonth2LS().trim().length() > 0) {
            values.put("urineHCGMonth2LS", laboratoryServices.getUrineHCGMonth2LS());
        }
        if (laboratoryServices.getUrineHCGMonth3LS().trim().length() > 0 && laboratoryServices.getUrineHCGMonth3LS().trim().length() > 0) {
            values.put("urineHCGMonth3LS", laboratoryServices.getUrineHCGMonth3LS());
        }
        if (laboratoryServices.getReasonUhcgEdtTvLS().trim().length() > 0 && laboratoryServices.getReasonUhcgEdtTvLS().trim().length() > 0) {
            values.put("reasonUhcgEdtTvLS", laboratoryServices.getReasonUhcgEdtTvLS());
        }
        // The widalTest columns are separate from the widal columns further down, and both sets
        // are written.
        if (laboratoryServices.getWidalTestYesLS().trim().length() > 0 && laboratoryServices.getWidalTestYesLS().trim().length() > 0) {
            values.put("widalTestYesLS", laboratoryServices.getWidalTestYesLS());
        }
        if (laboratoryServices.getWidalTestMonth1LS().trim().length() > 0 && laboratoryServices.getWidalTestMonth1LS().trim().length() > 0) {
            values.put("widalTestMonth1LS", laboratoryServices.getWidalTestMonth1LS());
        }
        if (laboratoryServices.getWidalTestMonth2LS().trim().length() > 0 && laboratoryServices.getWidalTestMonth2LS().trim().length() > 0) {
            values.put("widalTestMonth2LS", laboratoryServices.getWidalTestMonth2LS());
        }
        if (laboratoryServices.getWidalTestMonth3LS().trim().length() > 0 && laboratoryServices.getWidalTestMonth3LS().trim().length() > 0) {
            values.put("widalTestMonth3LS", laboratoryServices.getWidalTestMonth3LS());
        }
        if (laboratoryServices.getReasonWtEdtTvLS().trim().length() > 0 && laboratoryServices.getReasonWtEdtTvLS().trim().length() > 0) {
            values.put("reasonWtEdtTvLS", laboratoryServices.getReasonWtEdtTvLS());
        }
        // The vdrl columns are separate from the vdrl1 columns further down, and both sets are
        // written.
        if (laboratoryServices.getVdrlYesLS().trim().length() > 0 && laboratoryServices.getVdrlYesLS().trim().length() > 0) {
            values.put("vdrlYesLS", laboratoryServices.getVdrlYesLS());
        }
        if (laboratoryServices.getVdrlMonth1LS().trim().length() > 0 && laboratoryServices.getVdrlMonth1LS().trim().length() > 0) {
            values.put("vdrlMonth1LS", laboratoryServices.getVdrlMonth1LS());
        }
        if (laboratoryServices.getVdrlMonth2LS().trim().length() > 0 && laboratoryServices.getVdrlMonth2LS().trim().length() > 0) {
            values.put("vdrlMonth2LS", laboratoryServices.getVdrlMonth2LS());
        }
        if (laboratoryServices.getVdrlMonth3LS().trim().length() > 0 && laboratoryServices.getVdrlMonth3LS().trim().length() > 0) {
            values.put("vdrlMonth3LS", laboratoryServices.getVdrlMonth3LS());
        }
        if (laboratoryServices.getReasonVdrlEdtTvLS().trim().length() > 0 && laboratoryServices.getReasonVdrlEdtTvLS().trim().length() > 0) {
            values.put("reasonVdrlEdtTvLS", laboratoryServices.getReasonVdrlEdtTvLS());
        }
        // The hbsag columns are separate from the hbsag2 columns further down. Each pair of blocks
        // writes its own five keys.
        if (laboratoryServices.getHbsagYesLS().trim().length() > 0 && laboratoryServices.getHbsagYesLS().trim().length() > 0) {
            values.put("hbsagYesLS", laboratoryServices.getHbsagYesLS());
        }
        if (laboratoryServices.getHbsagMonth1LS().trim().length() > 0 && laboratoryServices.getHbsagMonth1LS().trim().length() > 0) {
            values.put("hbsagMonth1LS", laboratoryServices.getHbsagMonth1LS());
        }
        if (laboratoryServices.getHbsagMonth2LS().trim().length() > 0 && laboratoryServices.getHbsagMonth2LS().trim().length() > 0) {
            values.put("hbsagMonth2LS", laboratoryServices.getHbsagMonth2LS());
        }
        if (laboratoryServices.getHbsagMonth3LS().trim().length() > 0 && laboratoryServices.getHbsagMonth3LS().trim().length() > 0) {
            values.put("hbsagMonth3LS", laboratoryServices.getHbsagMonth3LS());
        }
        if (laboratoryServices.getReasonHbsagEdtTvLS().trim().length() > 0 && laboratoryServices.getReasonHbsagEdtTvLS().trim().length() > 0) {
            values.put("reasonHbsagEdtTvLS", laboratoryServices.getReasonHbsagEdtTvLS());
        }
        if (laboratoryServices.getScreatinineYesLS().trim().length() > 0 && laboratoryServices.getScreatinineYesLS().trim().length() > 0) {
            values.put("screatinineYesLS", laboratoryServices.getScreatinineYesLS());
        }
        if (laboratoryServices.getScreatinineMonth1LS().trim().length() > 0 && laboratoryServices.getScreatinineMonth1LS().trim().length() > 0) {
            values.put("screatinineMonth1LS", laboratoryServices.getScreatinineMonth1LS());
        }
        if (laboratoryServices.getScreatinineMonth2LS().trim().length() > 0 && laboratoryServices.getScreatinineMonth2LS().trim().length() > 0) {
            values.put("screatinineMonth2LS", laboratoryServices.getScreatinineMonth2LS());
        }
        if (laboratoryServices.getScreatinineMonth3LS().trim().length() > 0 && laboratoryServices.getScreatinineMonth3LS().trim().length() > 0) {
            values.put("screatinineMonth3LS", laboratoryServices.getScreatinineMonth3LS());
        }
        if (laboratoryServices.getReasonSCreatinineEdtTvLS().trim().length() > 0 && laboratoryServices.getReasonSCreatinineEdtTvLS().trim().length() > 0) {
            values.put("reasonSCreatinineEdtTvLS", laboratoryServices.getReasonSCreatinineEdtTvLS());
        }
        if (laboratoryServices.getSprotienYesLS().trim().length() > 0 && laboratoryServices.getSprotienYesLS().trim().length() > 0) {
            values.put("sprotienYesLS", laboratoryServices.getSprotienYesLS());
        }
        if (laboratoryServices.getSprotienMonth1LS().trim().length() > 0 && laboratoryServices.getSprotienMonth1LS().trim().length() > 0) {
            values.put("sprotienMonth1LS", laboratoryServices.getSprotienMonth1LS());
        }
        if (laboratoryServices.getSprotienMonth2LS().trim().length() > 0 && laboratoryServices.getSprotienMonth2LS().trim().length() > 0) {
            values.put("sprotienMonth2LS", laboratoryServices.getSprotienMonth2LS());
        }
        if (laboratoryServices.getSprotienMonth3LS().trim().length() > 0 && laboratoryServices.getSprotienMonth3LS().trim().length() > 0) {
            values.put("sprotienMonth3LS", laboratoryServices.getSprotienMonth3LS());
        }
        if (laboratoryServices.getReasonSProtienEdtTvLS().trim().length() > 0 && laboratoryServices.getReasonSProtienEdtTvLS().trim().length() > 0) {
            values.put("reasonSProtienEdtTvLS", laboratoryServices.getReasonSProtienEdtTvLS());
        }
        if (laboratoryServices.getHpyloriYesLS().trim().length() > 0 && laboratoryServices.getHpyloriYesLS().trim().length() > 0) {
            values.put("hpyloriYesLS", laboratoryServices.getHpyloriYesLS());
        }
        if (laboratoryServices.getHpyloriMonth1LS().trim().length() > 0 && laboratoryServices.getHpyloriMonth1LS().trim().length() > 0) {
            values.put("hpyloriMonth1LS", laboratoryServices.getHpyloriMonth1LS());
        }
        if (laboratoryServices.getHpyloriMonth2LS().trim().length() > 0 && laboratoryServices.getHpyloriMonth2LS().trim().length() > 0) {
            values.put("hpyloriMonth2LS", laboratoryServices.getHpyloriMonth2LS());
        }
        if (laboratoryServices.getHpyloriMonth3LS().trim().length() > 0 && laboratoryServices.getHpyloriMonth3LS().trim().length() > 0) {
            values.put("hpyloriMonth3LS", laboratoryServices.getHpyloriMonth3LS());
        }
        if (laboratoryServices.getReasonHpyloriEdtTvLS().trim().length() > 0 && laboratoryServices.getReasonHpyloriEdtTvLS().trim().length() > 0) {
            values.put("reasonHpyloriEdtTvLS", laboratoryServices.getReasonHpyloriEdtTvLS());
        }
        if (laboratoryServices.getHbsag2YesLS().trim().length() > 0 && laboratoryServices.getHbsag2YesLS().trim().length() > 0) {
            values.put("hbsag2YesLS", laboratoryServices.getHbsag2YesLS());
        }
        if (laboratoryServices.getHbsag2Month1LS().trim().length() > 0 && laboratoryServices.getHbsag2Month1LS().trim().length() > 0) {
            values.put("hbsag2Month1LS", laboratoryServices.getHbsag2Month1LS());
        }
        if (laboratoryServices.getHbsag2Month2LS().trim().length() > 0 && laboratoryServices.getHbsag2Month2LS().trim().length() > 0) {
            values.put("hbsag2Month2LS", laboratoryServices.getHbsag2Month2LS());
        }
        if (laboratoryServices.getHbsag2Month3LS().trim().length() > 0 && laboratoryServices.getHbsag2Month3LS().trim().length() > 0) {
            values.put("hbsag2Month3LS", laboratoryServices.getHbsag2Month3LS());
        }
        if (laboratoryServices.getReasonHbsag2EdtTvLS().trim().length() > 0 && laboratoryServices.getReasonHbsag2EdtTvLS().trim().length() > 0) {
            values.put("reasonHbsag2EdtTvLS", laboratoryServices.getReasonHbsag2EdtTvLS());
        }
        if (laboratoryServices.getHivYesLS().trim().length() > 0 && laboratoryServices.getHivYesLS().trim().length() > 0) {
            values.put("hivYesLS", laboratoryServices.getHivYesLS());
        }
        if (laboratoryServices.getHivMonth1LS().trim().length() > 0 && laboratoryServices.getHivMonth1LS().trim().length() > 0) {
            values.put("hivMonth1LS", laboratoryServices.getHivMonth1LS());
        }
        if (laboratoryServices.getHivMonth2LS().trim().length() > 0 && laboratoryServices.getHivMonth2LS().trim().length() > 0) {
            values.put("hivMonth2LS", laboratoryServices.getHivMonth2LS());
        }
        if (laboratoryServices.getHivMonth3LS().trim().length() > 0 && laboratoryServices.getHivMonth3LS().trim().length() > 0) {
            values.put("hivMonth3LS", laboratoryServices.getHivMonth3LS());
        }
        if (laboratoryServices.getReasonHivEdtTvLS().trim().length() > 0 && laboratoryServices.getReasonHivEdtTvLS().trim().length() > 0) {
            values.put("reasonHivEdtTvLS", laboratoryServices.getReasonHivEdtTvLS());
        }
        if (laboratoryServices.getVdrl1YesLS().trim().length() > 0 && laboratoryServices.getVdrl1YesLS().trim().length() > 0) {
            values.put("vdrl1YesLS", laboratoryServices.getVdrl1YesLS());
        }
        if (laboratoryServices.getVdrl1Month1LS().trim().length() > 0 && laboratoryServices.getVdrl1Month1LS().trim().length() > 0) {
            values.put("vdrl1Month1LS", laboratoryServices.getVdrl1Month1LS());
        }
        if (laboratoryServices.getVdrl1Month2LS().trim().length() > 0 && laboratoryServices.getVdrl1Month2LS().trim().length() > 0) {
            values.put("vdrl1Month2LS", laboratoryServices.getVdrl1Month2LS());
        }
        if (laboratoryServices.getVdrl1Month3LS().trim().length() > 0 && laboratoryServices.getVdrl1Month3LS().trim().length() > 0) {
            values.put("vdrl1Month3LS", laboratoryServices.getVdrl1Month3LS());
        }
        if (laboratoryServices.getReasonVdrl1EdtTvLS().trim().length() > 0 && laboratoryServices.getReasonVdrl1EdtTvLS().trim().length() > 0) {
            values.put("reasonVdrl1EdtTvLS", laboratoryServices.getReasonVdrl1EdtTvLS());
        }
        if (laboratoryServices.getHcvYesLS().trim().length() > 0 && laboratoryServices.getHcvYesLS().trim().length() > 0) {
            values.put("hcvYesLS", laboratoryServices.getHcvYesLS());
        }
        if (laboratoryServices.getHcvMonth1LS().trim().length() > 0 && laboratoryServices.getHcvMonth1LS().trim().length() > 0) {
            values.put("hcvMonth1LS", laboratoryServices.getHcvMonth1LS());
        }
        if (laboratoryServices.getHcvMonth2LS().trim().length() > 0 && laboratoryServices.getHcvMonth2LS().trim().length() > 0) {
            values.put("hcvMonth2LS", laboratoryServices.getHcvMonth2LS());
        }
        if (laboratoryServices.getHcvMonth3LS().trim().length() > 0 && laboratoryServices.getHcvMonth3LS().trim().length() > 0) {
            values.put("hcvMonth3LS", laboratoryServices.getHcvMonth3LS());
        }
        if (laboratoryServices.getReasonHcvEdtTvLS().trim().length() > 0 && laboratoryServices.getReasonHcvEdtTvLS().trim().length() > 0) {
            values.put("reasonHcvEdtTvLS", laboratoryServices.getReasonHcvEdtTvLS());
        }
        // tbRapidYesLS and geneExpertFunctionalLS are single fields with no month or reason
        // columns of their own.
        if (laboratoryServices.getTbRapidYesLS().trim().length() > 0 && laboratoryServices.getTbRapidYesLS().trim().length() > 0) {
            values.put("tbRapidYesLS", laboratoryServices.getTbRapidYesLS());
        }
        if (laboratoryServices.getGeneExpertFunctionalLS().trim().length() > 0 && laboratoryServices.getGeneExpertFunctionalLS().trim().length() > 0) {
            values.put("geneExpertFunctionalLS", laboratoryServices.getGeneExpertFunctionalLS());
        }
        if (laboratoryServices.getEsrYesLS().trim().length() > 0 && laboratoryServices.getEsrYesLS().trim().length() > 0) {
            values.put("esrYesLS", laboratoryServices.getEsrYesLS());
        }
        if (laboratoryServices.getEsrMonth1LS().trim().length() > 0 && laboratoryServices.getEsrMonth1LS().trim().length() > 0) {
            values.put("esrMonth1LS", laboratoryServices.getEsrMonth1LS());
        }
        if (laboratoryServices.getEsrMonth2LS().trim().length() > 0 && laboratoryServices.getEsrMonth2LS().trim().length() > 0) {
            values.put("esrMonth2LS", laboratoryServices.getEsrMonth2LS());
        }
        if (laboratoryServices.getEsrMonth3LS().trim().length() > 0 && laboratoryServices.getEsrMonth3LS().trim().length() > 0) {
            values.put("esrMonth3LS", laboratoryServices.getEsrMonth3LS());
        }
        if (laboratoryServices.getReasonEsrEdtTvLS().trim().length() > 0 && laboratoryServices.getReasonEsrEdtTvLS().trim().length() > 0) {
            values.put("reasonEsrEdtTvLS", laboratoryServices.getReasonEsrEdtTvLS());
        }
        if (laboratoryServices.getUricAcidYesLS().trim().length() > 0 && laboratoryServices.getUricAcidYesLS().trim().length() > 0) {
            values.put("uricAcidYesLS", laboratoryServices.getUricAcidYesLS());
        }
        if (laboratoryServices.getUricAcidMonth1LS().trim().length() > 0 && laboratoryServices.getUricAcidMonth1LS().trim().length() > 0) {
            values.put("uricAcidMonth1LS", laboratoryServices.getUricAcidMonth1LS());
        }
        if (laboratoryServices.getUricAcidMonth2LS().trim().length() > 0 && laboratoryServices.getUricAcidMonth2LS().trim().length() > 0) {
            values.put("uricAcidMonth2LS", laboratoryServices.getUricAcidMonth2LS());
        }
        if (laboratoryServices.getUricAcidMonth3LS().trim().length() > 0 && laboratoryServices.getUricAcidMonth3LS().trim().length() > 0) {
            values.put("uricAcidMonth3LS", laboratoryServices.getUricAcidMonth3LS());
        }
        if (laboratoryServices.getReasonUricAcidEdtTvLS().trim().length() > 0 && laboratoryServices.getReasonUricAcidEdtTvLS().trim().length() > 0) {
            values.put("reasonUricAcidEdtTvLS", laboratoryServices.getReasonUricAcidEdtTvLS());
        }
        if (laboratoryServices.getSgptYesLS().trim().length() > 0 && laboratoryServices.getSgptYesLS().trim().length() > 0) {
            values.put("sgptYesLS", laboratoryServices.getSgptYesLS());
        }
        if (laboratoryServices.getSgptMonth1LS().trim().length() > 0 && laboratoryServices.getSgptMonth1LS().trim().length() > 0) {
            values.put("sgptMonth1LS", laboratoryServices.getSgptMonth1LS());
        }
        if (laboratoryServices.getSgptMonth2LS().trim().length() > 0 && laboratoryServices.getSgptMonth2LS().trim().length() > 0) {
            values.put("sgptMonth2LS", laboratoryServices.getSgptMonth2LS());
        }
        if (laboratoryServices.getSgptMonth3LS().trim().length() > 0 && laboratoryServices.getSgptMonth3LS().trim().length() > 0) {
            values.put("sgptMonth3LS", laboratoryServices.getSgptMonth3LS());
        }
        if (laboratoryServices.getReasonSgptEdtTvLS().trim().length() > 0 && laboratoryServices.getReasonSgptEdtTvLS().trim().length() > 0) {
            values.put("reasonSgptEdtTvLS", laboratoryServices.getReasonSgptEdtTvLS());
        }
        if (laboratoryServices.getBloodMpYesLS().trim().length() > 0 && laboratoryServices.getBloodMpYesLS().trim().length() > 0) {
            values.put("bloodMpYesLS", laboratoryServices.getBloodMpYesLS());
        }
        if (laboratoryServices.getBloodMpMonth1LS().trim().length() > 0 && laboratoryServices.getBloodMpMonth1LS().trim().length() > 0) {
            values.put("bloodMpMonth1LS", laboratoryServices.getBloodMpMonth1LS());
        }
        if (laboratoryServices.getBloodMpMonth2LS().trim().length() > 0 && laboratoryServices.getBloodMpMonth2LS().trim().length() > 0) {
            values.put("bloodMpMonth2LS", laboratoryServices.getBloodMpMonth2LS());
        }
        if (laboratoryServices.getBloodMpMonth3LS().trim().length() > 0 && laboratoryServices.getBloodMpMonth3LS().trim().length() > 0) {
            values.put("bloodMpMonth3LS", laboratoryServices.getBloodMpMonth3LS());
        }
        if (laboratoryServices.getReasonBloodMpEdtTvLS().trim().length() > 0 && laboratoryServices.getReasonBloodMpEdtTvLS().trim().length() > 0) {
            values.put("reasonBloodMpEdtTvLS", laboratoryServices.getReasonBloodMpEdtTvLS());
        }
        if (laboratoryServices.getWidalYesLS().trim().length() > 0 && laboratoryServices.getWidalYesLS().trim().length() > 0) {
            values.put("widalYesLS", laboratoryServices.getWidalYesLS());
        }
        if (laboratoryServices.getWidalMonth1LS().trim().length() > 0 && laboratoryServices.getWidalMonth1LS().trim().length() > 0) {
            values.put("widalMonth1LS", laboratoryServices.getWidalMonth1LS());
        }
        if (laboratoryServices.getWidalMonth2LS().trim().length() > 0 && laboratoryServices.getWidalMonth2LS().trim().length() > 0) {
            values.put("widalMonth2LS", laboratoryServices.getWidalMonth2LS());
        }
        if (laboratoryServices.getWidalMonth3LS().trim().length() > 0 && laboratoryServices.getWidalMonth3LS().trim().length() > 0) {
            values.put("widalMonth3LS", laboratoryServices.getWidalMonth3LS());
        }
        if (laboratoryServices.getReasonWidalEdtTvLS().trim().length() > 0 && laboratoryServices.getReasonWidalEdtTvLS().trim().length() > 0) {
            values.put("reasonWidalEdtTvLS", laboratoryServices.getReasonWidalEdtTvLS());
        }
        // The key is spelled sBilirubinYesLS, while the getter is getsBilirubinYesLS. The key has
        // to match the column name, not the getter name.
        if (laboratoryServices.getsBilirubinYesLS().trim().length() > 0 && laboratoryServices.getsBilirubinYesLS().trim().length() > 0) {
            values.put("sBilirubinYesLS", laboratoryServices.getsBilirubinYesLS());
        }
        if (laboratoryServices.getsBilirubinMonth1LS().trim().length() > 0 && laboratoryServices.getsBilirubinMonth1LS().trim().length() > 0) {
            values.put("sBilirubinMonth1LS", laboratoryServices.getsBilirubinMonth1LS());
        }
        if (laboratoryServices.getsBilirubinMonth2LS().trim().length() > 0 && laboratoryServices.getsBilirubinMonth2LS().trim().length() > 0) {
            values.put("sBilirubinMonth2LS", laboratoryServices.getsBilirubinMonth2LS());
        }
        if (laboratoryServices.getsBilirubinMonth3LS().trim().length() > 0 && laboratoryServices.getsBilirubinMonth3LS().trim().length() > 0) {
            values.put("sBilirubinMonth3LS", laboratoryServices.getsBilirubinMonth3LS());
        }
        // The reason key here keeps the lower-case s, as in reasonsBilirubinEdtTvLS, unlike the
        // other reason keys.
        if (laboratoryServices.getReasonsBilirubinEdtTvLS().trim().length() > 0 && laboratoryServices.getReasonsBilirubinEdtTvLS().trim().length() > 0) {
            values.put("reasonsBilirubinEdtTvLS", laboratoryServices.getReasonsBilirubinEdtTvLS());
        }
        if (laboratoryServices.getTbSputumYesLS().trim().length() > 0 && laboratoryServices.getTbSputumYesLS().trim().length() > 0) {
            values.put("tbSputumYesLS", laboratoryServices.getTbSputumYesLS());
        }
        if (laboratoryServices.getTbSputumMonth1LS().trim().length() > 0 && laboratoryServices.getTbSputumMonth1LS().trim().length() > 0) {
            values.put("tbSputumMonth1LS", laboratoryServices.getTbSputumMonth1LS());
        }
        if (laboratoryServices.getTbSputumMonth2LS().trim().length() > 0 && laboratoryServices.getTbSputumMonth2LS().trim().length() > 0) {
            values.put("tbSputumMonth2LS", laboratoryServices.getTbSputumMonth2LS());
        }
        if (laboratoryServices.getTbSputumMonth3LS().trim().length() > 0 && laboratoryServices.getTbSputumMonth3LS().trim().length() > 0) {
            values.put("tbSputumMonth3LS", laboratoryServices.getTbSputumMonth3LS());
        }
        if (laboratoryServices.getReasonTbSputumEdtTvLS().trim().length() > 0 && laboratoryServices.getReasonTbSputumEdtTvLS().trim().length() > 0) {
            values.put("reasonTbSputumEdtTvLS", laboratoryServices.getReasonTbSputumEdtTvLS());
        }
        if (laboratoryServices.getAlkalineYesLS().trim().length() > 0 && laboratoryServices.getAlkalineYesLS().trim().length() > 0) {
            values.put("alkalineYesLS", laboratoryServices.getAlkalineYesLS());
        }
        if (laboratoryServices.getAlkalineMonth1LS().trim().length() > 0 && laboratoryServices.getAlkalineMonth1LS().trim().length() > 0) {
            values.put("alkalineMonth1LS", laboratoryServices.getAlkalineMonth1LS());
        }
        if (laboratoryServices.getAlkalineMonth2LS().trim().length() > 0 && laboratoryServices.getAlkalineMonth2LS().trim().length() > 0) {
            values.put("alkalineMonth2LS", laboratoryServices.getAlkalineMonth2LS());
        }
        if (laboratoryServices.getAlkalineMonth3LS().trim().length() > 0 && laboratoryServices.getAlkalineMonth3LS().trim().length() > 0) {
            values.put("alkalineMonth3LS", laboratoryServices.getAlkalineMonth3LS());
        }
        if (laboratoryServices.getReasonAlkalineEdtTvLS().trim().length() > 0 && laboratoryServices.getReasonAlkalineEdtTvLS().trim().length() > 0) {
            values.put("reasonAlkalineEdtTvLS", laboratoryServices.getReasonAlkalineEdtTvLS());
        }
        // This is a free-text field that is stored untrimmed. A blank comment on update leaves the
        // previous comment in place.
        if (laboratoryServices.getAdditionalCommentLS().trim().length() > 0 && laboratoryServices.getAdditionalCommentLS().trim().length() > 0) {
            values.put("additionalCommentLS", laboratoryServices.getAdditionalCommentLS());
        }
        // a negative state inserts a new row, otherwise the row with rowID is updated
        if (rowState < 0) {
            // dateLS is set only when the row is first created. Updates never touch it, so it
            // keeps the value from the original insert.
            values.put("dateLS", laboratoryServices.getDateLS());
            // The row id that insert returns is not used here. The caller receives getLastId's
            // answer instead. Any column absent from values, including any optional field that was
            // blank, takes the table's default.
            db.insert("tableLaboratories", null, values);
        } else {
            // The update matches on idLS, with rowID passed as a string argument. If no row has
            // that id, nothing changes and no new row is created.
            db.update("tableLaboratories", values, "idLS =? ", new String[]{String.valueOf(rowID)});
        }
        // The helper's database is closed on both paths before getLastId runs. A later
        // getWritableDatabase or getReadableDatabase call on this helper opens it again.
        db.close();
        // The returned value is computed after the write and is not checked against the result of
        // the insert or update.
        return getLastId("tableLaboratories", "idLS");
    }

}
