package com.example.ozoqo.employeetracking.Models;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import com.example.ozoqo.employeetracking.Models2.Dispensary;
import com.example.ozoqo.employeetracking.Models2.Emergency;

/**
 * Saves the dispensary and emergency form answers, one row per form, to tableDispensary and
 * tableEmergency. Each save method either inserts a new row or updates an existing one, then
 * returns the id that getLastId reports for that table.
 */
public class MySQLiteHelper extends SQLiteOpenHelper {

    /**
     * Inserts when taskCategory is negative; otherwise updates the row whose idDDS equals editId.
     * Every answer getter checked below must return non-null, because trim() on null throws
     * NullPointerException before anything is written.
     */
    public int insertDispensary(Dispensary objDispensary, int taskCategory, int editId) {
        // Gets the data repository in write mode
        SQLiteDatabase db = this.getWritableDatabase();
        // Create a new map of values, where column names are the keys
        ContentValues values = new ContentValues();
        // Column for Task Id, user Id, synced status , Modified Date
        values.put("taskIDDDS", objDispensary.getTaskIDDDS());
        // Unlike the answers below, these columns are put on every save. An update therefore
        // always overwrites the stored user, sync flag and modified date with the object's current
        // values.
        values.put("userIDDDS", objDispensary.getUserIDDDS());
        values.put("isSyncDDS", objDispensary.getIsSyncDDS());
        values.put("dateModifiedDDS", objDispensary.getDateModifiedDDS());

        // Only non-blank answers are written
        if ((objDispensary.getDrugsProperlyYesDDS().trim().length() > 0) && (objDispensary.getDrugsProperlyYesDDS().trim().length() > 0)) {
            // A whitespace-only answer such as "  " counts as blank and is left out, the same as
            // an empty one. A non-blank answer is stored untrimmed, so " Yes" keeps its leading
            // space.
            values.put("drugsProperlyYesDDS", objDispensary.getDrugsProperlyYesDDS());
        }
        if ((objDispensary.getDispenserExplainYesDDS().trim().length() > 0) && (objDispensary.getDispenserExplainYesDDS().trim().length() > 0)) {
            values.put("dispenserExplainYesDDS", objDispensary.getDispenserExplainYesDDS());
        }
        if ((objDispensary.getCotrimoxatzoleChkBoxDDS().trim().length() > 0) && (objDispensary.getCotrimoxatzoleChkBoxDDS().trim().length() > 0)) {
            values.put("cotrimoxatzoleChkBoxDDS", objDispensary.getCotrimoxatzoleChkBoxDDS());
        }
        if ((objDispensary.getAmoxicillinChkBoxDDS().trim().length() > 0) && (objDispensary.getAmoxicillinChkBoxDDS().trim().length() > 0)) {
            values.put("amoxicillinChkBoxDDS", objDispensary.getAmoxicillinChkBoxDDS());
        }
        if ((objDispensary.getCiprofloxacinChkBoxDDS().trim().length() > 0) && (objDispensary.getCiprofloxacinChkBoxDDS().trim().length() > 0)) {
            values.put("ciprofloxacinChkBoxDDS", objDispensary.getCiprofloxacinChkBoxDDS());
        }
        if ((objDispensary.getDoxycyclineChkBoxDDS().trim().length() > 0) && (objDispensary.getDoxycyclineChkBoxDDS().trim().length() > 0)) {
            values.put("doxycyclineChkBoxDDS", objDispensary.getDoxycyclineChkBoxDDS());
        }
        if ((objDispensary.getSypCotrimaxazoleChkBoxDDS().trim().length() > 0) && (objDispensary.getSypCotrimaxazoleChkBoxDDS().trim().length() > 0)) {
            values.put("sypCotrimaxazoleChkBoxDDS", objDispensary.getSypCotrimaxazoleChkBoxDDS());
        }
        if ((objDispensary.getBenzthineChkBoxDDS().trim().length() > 0) && (objDispensary.getBenzthineChkBoxDDS().trim().length() > 0)) {
            values.put("benzthineChkBoxDDS", objDispensary.getBenzthineChkBoxDDS());
        }
        if ((objDispensary.getAntihypertensivesChkBoxDDS().trim().length() > 0) && (objDispensary.getAntihypertensivesChkBoxDDS().trim().length() > 0)) {
            values.put("antihypertensivesChkBoxDDS", objDispensary.getAntihypertensivesChkBoxDDS());
        }
        if ((objDispensary.getAntidiabeticsChkBoxDDS().trim().length() > 0) && (objDispensary.getAntidiabeticsChkBoxDDS().trim().length() > 0)) {
            values.put("antidiabeticsChkBoxDDS", objDispensary.getAntidiabeticsChkBoxDDS());
        }
        if ((objDispensary.getCondomChkBoxDDS().trim().length() > 0) && (objDispensary.getCondomChkBoxDDS().trim().length() > 0)) {
            values.put("condomChkBoxDDS", objDispensary.getCondomChkBoxDDS());
        }
        if ((objDispensary.getOrsChkBoxDDS().trim().length() > 0) && (objDispensary.getOrsChkBoxDDS().trim().length() > 0)) {
            values.put("orsChkBoxDDS", objDispensary.getOrsChkBoxDDS());
        }
        if ((objDispensary.getBenzylChkBoxDDS().trim().length() > 0) && (objDispensary.getBenzylChkBoxDDS().trim().length() > 0)) {
            values.put("benzylChkBoxDDS", objDispensary.getBenzylChkBoxDDS());
        }
        if ((objDispensary.getFerrousChkBoxDDS().trim().length() > 0) && (objDispensary.getFerrousChkBoxDDS().trim().length() > 0)) {
            values.put("ferrousChkBoxDDS", objDispensary.getFerrousChkBoxDDS());
        }
        if ((objDispensary.getOralChkBoxDDS().trim().length() > 0) && (objDispensary.getOralChkBoxDDS().trim().length() > 0)) {
            values.put("oralChkBoxDDS", objDispensary.getOralChkBoxDDS());
        }
        if ((objDispensary.getMetronidazoleChkBoxDDS().trim().length() > 0) && (objDispensary.getMetronidazoleChkBoxDDS().trim().length() > 0)) {
            values.put("metronidazoleChkBoxDDS", objDispensary.getMetronidazoleChkBoxDDS());
        }
        if ((objDispensary.getInfusionRingerChkBoxDDS().trim().length() > 0) && (objDispensary.getInfusionRingerChkBoxDDS().trim().length() > 0)) {
            values.put("infusionRingerChkBoxDDS", objDispensary.getInfusionRingerChkBoxDDS());
        }
        if ((objDispensary.getInfusionDextroseChkBoxDDS().trim().length() > 0) && (objDispensary.getInfusionDextroseChkBoxDDS().trim().length() > 0)) {
            values.put("infusionDextroseChkBoxDDS", objDispensary.getInfusionDextroseChkBoxDDS());
        }
        if ((objDispensary.getInjectionCeftriaxoneChkBoxDDS().trim().length() > 0) && (objDispensary.getInjectionCeftriaxoneChkBoxDDS().trim().length() > 0)) {
            values.put("injectionCeftriaxoneChkBoxDDS", objDispensary.getInjectionCeftriaxoneChkBoxDDS());
        }
        if ((objDispensary.getInjectionGentamycineChkBoxDDS().trim().length() > 0) && (objDispensary.getInjectionGentamycineChkBoxDDS().trim().length() > 0)) {
            values.put("injectionGentamycineChkBoxDDS", objDispensary.getInjectionGentamycineChkBoxDDS());
        }
        if ((objDispensary.getInjectionMagnesiumChkBoxDDS().trim().length() > 0) && (objDispensary.getInjectionMagnesiumChkBoxDDS().trim().length() > 0)) {
            values.put("injectionMagnesiumChkBoxDDS", objDispensary.getInjectionMagnesiumChkBoxDDS());
        }
        if ((objDispensary.getInjectionPenicillinChkBoxDDS().trim().length() > 0) && (objDispensary.getInjectionPenicillinChkBoxDDS().trim().length() > 0)) {
            values.put("injectionPenicillinChkBoxDDS", objDispensary.getInjectionPenicillinChkBoxDDS());
        }
        if ((objDispensary.getInjOxytocinChkBoxDDS().trim().length() > 0) && (objDispensary.getInjOxytocinChkBoxDDS().trim().length() > 0)) {
            values.put("injOxytocinChkBoxDDS", objDispensary.getInjOxytocinChkBoxDDS());
        }
        if ((objDispensary.getInjErgometrineChkBoxDDS().trim().length() > 0) && (objDispensary.getInjErgometrineChkBoxDDS().trim().length() > 0)) {
            values.put("injErgometrineChkBoxDDS", objDispensary.getInjErgometrineChkBoxDDS());
        }
        if ((objDispensary.getZincTabletChkBoxDDS().trim().length() > 0) && (objDispensary.getZincTabletChkBoxDDS().trim().length() > 0)) {
            values.put("zincTabletChkBoxDDS", objDispensary.getZincTabletChkBoxDDS());
        }
        if ((objDispensary.getAntiSnakeChkBoxDDS().trim().length() > 0) && (objDispensary.getAntiSnakeChkBoxDDS().trim().length() > 0)) {
            values.put("antiSnakeChkBoxDDS", objDispensary.getAntiSnakeChkBoxDDS());
        }
        if ((objDispensary.getAntiRabiesVaccineChkBoxDDS().trim().length() > 0) && (objDispensary.getAntiRabiesVaccineChkBoxDDS().trim().length() > 0)) {
            values.put("antiRabiesVaccineChkBoxDDS", objDispensary.getAntiRabiesVaccineChkBoxDDS());
        }
        if ((objDispensary.getTetanusToxoidChkBoxDDS().trim().length() > 0) && (objDispensary.getTetanusToxoidChkBoxDDS().trim().length() > 0)) {
            values.put("tetanusToxoidChkBoxDDS", objDispensary.getTetanusToxoidChkBoxDDS());
        }
        if ((objDispensary.getDrugsTalliedYesDDS().trim().length() > 0) && (objDispensary.getDrugsTalliedYesDDS().trim().length() > 0)) {
            values.put("drugsTalliedYesDDS", objDispensary.getDrugsTalliedYesDDS());
        }
        if ((objDispensary.getDailyTallyYesDDS().trim().length() > 0) && (objDispensary.getDailyTallyYesDDS().trim().length() > 0)) {
            values.put("dailyTallyYesDDS", objDispensary.getDailyTallyYesDDS());
        }
        if ((objDispensary.getStockLedgerYesDDS().trim().length() > 0) && (objDispensary.getStockLedgerYesDDS().trim().length() > 0)) {
            values.put("stockLedgerYesDDS", objDispensary.getStockLedgerYesDDS());
        }
        if ((objDispensary.getProperAreaYesDDS().trim().length() > 0) && (objDispensary.getProperAreaYesDDS().trim().length() > 0)) {
            values.put("properAreaYesDDS", objDispensary.getProperAreaYesDDS());
        }
        if ((objDispensary.getRefrigeratorYesDDS().trim().length() > 0) && (objDispensary.getRefrigeratorYesDDS().trim().length() > 0)) {
            values.put("refrigeratorYesDDS", objDispensary.getRefrigeratorYesDDS());
        }
        if ((objDispensary.getMlmisFunctionalYesDDS().trim().length() > 0) && (objDispensary.getMlmisFunctionalYesDDS().trim().length() > 0)) {
            values.put("mlmisFunctionalYesDDS", objDispensary.getMlmisFunctionalYesDDS());
        }
        if ((objDispensary.getMlmisRecordYesDDS().trim().length() > 0) && (objDispensary.getMlmisRecordYesDDS().trim().length() > 0)) {
            values.put("mlmisRecordYesDDS", objDispensary.getMlmisRecordYesDDS());
        }
        if ((objDispensary.getMlmisCommentDDS().trim().length() > 0) && (objDispensary.getMlmisCommentDDS().trim().length() > 0)) {
            values.put("mlmisCommentDDS", objDispensary.getMlmisCommentDDS());
        }
        if ((objDispensary.getLastSyncTimeDDS().trim().length() > 0) && (objDispensary.getLastSyncTimeDDS().trim().length() > 0)) {
            values.put("lastSyncTimeDDS", objDispensary.getLastSyncTimeDDS());
        }
        if ((objDispensary.getAdditionalCommentDDS().trim().length() > 0) && (objDispensary.getAdditionalCommentDDS().trim().length() > 0)) {
            values.put("additionalCommentDDS", objDispensary.getAdditionalCommentDDS());
        }
        // Zero counts as an existing row. taskCategory -1 inserts, while 0 or 3 with editId 7
        // updates the row where idDDS is "7". Blank answers were left out of values, so an update
        // keeps whatever is already stored for them, and an answer cannot be cleared back to empty
        // through this method.
        if (taskCategory < 0) {
            // The form date is written only when the row is created, so updates leave the stored
            // dateDDS as it was.
            values.put("dateDDS", objDispensary.getDateDDS());
            // The row id returned by insert is not used. The id is read back through getLastId
            // after the handle is closed.
            db.insert("tableDispensary", null, values);
        } else {
            // If no row has this idDDS, nothing changes and no row is inserted in its place.
            db.update("tableDispensary", values, "idDDS =? ", new String[]{String.valueOf(editId)});
        }

        db.close();
        // This runs after updates too, so an edit returns whatever getLastId reports for the table
        // rather than editId itself.
        return getLastId("tableDispensary", "idDDS");
    }

    /**
     * Follows the same rules as insertDispensary. A negative taskCategory inserts, and any other
     * value updates the row whose idECA equals editId. Every answer getter must return non-null,
     * since trim() on null throws before the write.
     */
    public int insertEmergency(Emergency objEmergency, int taskCategory, int editId) {
        // Gets the data repository in write mode
        SQLiteDatabase db = this.getWritableDatabase();
        // Create a new map of values, where column names are the keys
        ContentValues values = new ContentValues();
        // Column for Task Id,userid,syncstatus, modified date
        values.put("taskIDECA", objEmergency.getTaskIDECA());
        // The user, sync flag and modified date are overwritten on every save, updates included.
        values.put("userIDECA", objEmergency.getUserIDECA());
        values.put("isSyncECA", objEmergency.getIsSyncECA());
        values.put("dateModifiedECA", objEmergency.getDateModifiedECA());

        // Only non-blank answers are written
        if ((objEmergency.getEmergencyCareYesECA().trim().length() > 0) && (objEmergency.getEmergencyCareYesECA().trim().length() > 0)) {
            // Whitespace-only answers are skipped as blank, and non-blank ones are stored
            // untrimmed.
            values.put("emergencyCareYesECA", objEmergency.getEmergencyCareYesECA());
        }
        if ((objEmergency.getSufficientLightYesECA().trim().length() > 0) && (objEmergency.getSufficientLightYesECA().trim().length() > 0)) {
            values.put("sufficientLightYesECA", objEmergency.getSufficientLightYesECA());
        }
        if ((objEmergency.getChkBoxGeneratorECA().trim().length() > 0) && (objEmergency.getChkBoxGeneratorECA().trim().length() > 0)) {
            values.put("chkBoxGeneratorECA", objEmergency.getChkBoxGeneratorECA());
        }
        if ((objEmergency.getChkBoxUpsECA().trim().length() > 0) && (objEmergency.getChkBoxUpsECA().trim().length() > 0)) {
            values.put("chkBoxUpsECA", objEmergency.getChkBoxUpsECA());
        }
        if ((objEmergency.getChkBoxSolarECA().trim().length() > 0) && (objEmergency.getChkBoxSolarECA().trim().length() > 0)) {
            values.put("chkBoxSolarECA", objEmergency.getChkBoxSolarECA());
        }
        if ((objEmergency.getCleanYesECA().trim().length() > 0) && (objEmergency.getCleanYesECA().trim().length() > 0)) {
            values.put("cleanYesECA", objEmergency.getCleanYesECA());
        }
        if ((objEmergency.getDisposableGlovesYesECA().trim().length() > 0) && (objEmergency.getDisposableGlovesYesECA().trim().length() > 0)) {
            values.put("disposableGlovesYesECA", objEmergency.getDisposableGlovesYesECA());
        }
        if ((objEmergency.getFloorCleanYesECA().trim().length() > 0) && (objEmergency.getFloorCleanYesECA().trim().length() > 0)) {
            values.put("floorCleanYesECA", objEmergency.getFloorCleanYesECA());
        }
        if ((objEmergency.getOxygenYesECA().trim().length() > 0) && (objEmergency.getOxygenYesECA().trim().length() > 0)) {
            values.put("oxygenYesECA", objEmergency.getOxygenYesECA());
        }
        if ((objEmergency.getExaminationYesECA().trim().length() > 0) && (objEmergency.getExaminationYesECA().trim().length() > 0)) {
            values.put("examinationYesECA", objEmergency.getExaminationYesECA());
        }
        if ((objEmergency.getInstrumentYesECA().trim().length() > 0) && (objEmergency.getInstrumentYesECA().trim().length() > 0)) {
            values.put("instrumentYesECA", objEmergency.getInstrumentYesECA());
        }
        if ((objEmergency.getWoundYesECA().trim().length() > 0) && (objEmergency.getWoundYesECA().trim().length() > 0)) {
            values.put("woundYesECA", objEmergency.getWoundYesECA());
        }
        if ((objEmergency.getSuturingYesECA().trim().length() > 0) && (objEmergency.getSuturingYesECA().trim().length() > 0)) {
            values.put("suturingYesECA", objEmergency.getSuturingYesECA());
        }
        if ((objEmergency.getAmbuYesECA().trim().length() > 0) && (objEmergency.getAmbuYesECA().trim().length() > 0)) {
            values.put("ambuYesECA", objEmergency.getAmbuYesECA());
        }
        if ((objEmergency.getHealthFacilityYesECA().trim().length() > 0) && (objEmergency.getHealthFacilityYesECA().trim().length() > 0)) {
            values.put("healthFacilityYesECA", objEmergency.getHealthFacilityYesECA());
        }
        if ((objEmergency.getHealthFacilityCommentECA().trim().length() > 0) && (objEmergency.getHealthFacilityCommentECA().trim().length() > 0)) {
            values.put("healthFacilityCommentECA", objEmergency.getHealthFacilityCommentECA());
        }
        if ((objEmergency.getAntisepticYesECA().trim().length() > 0) && (objEmergency.getAntisepticYesECA().trim().length() > 0)) {
            values.put("antisepticYesECA", objEmergency.getAntisepticYesECA());
        }
        if ((objEmergency.getGlovesYesECA().trim().length() > 0) && (objEmergency.getGlovesYesECA().trim().length() > 0)) {
            values.put("glovesYesECA", objEmergency.getGlovesYesECA());
        }
        if ((objEmergency.getEmergencyBoxYesECA().trim().length() > 0) && (objEmergency.getEmergencyBoxYesECA().trim().length() > 0)) {
            values.put("emergencyBoxYesECA", objEmergency.getEmergencyBoxYesECA());
        }
        if ((objEmergency.getEmergencyItemsYesECA().trim().length() > 0) && (objEmergency.getEmergencyItemsYesECA().trim().length() > 0)) {
            values.put("emergencyItemsYesECA", objEmergency.getEmergencyItemsYesECA());
        }
        if ((objEmergency.getExpiryDateECA().trim().length() > 0) && (objEmergency.getExpiryDateECA().trim().length() > 0)) {
            values.put("expiryDateECA", objEmergency.getExpiryDateECA());
        }
        if ((objEmergency.getSafetyBoxesYesECA().trim().length() > 0) && (objEmergency.getSafetyBoxesYesECA().trim().length() > 0)) {
            values.put("safetyBoxesYesECA", objEmergency.getSafetyBoxesYesECA());
        }
        if ((objEmergency.getSafetyBoxesCommentECA().trim().length() > 0) && (objEmergency.getSafetyBoxesCommentECA().trim().length() > 0)) {
            values.put("safetyBoxesCommentECA", objEmergency.getSafetyBoxesCommentECA());
        }
        if ((objEmergency.getMaterialsAvailableYesECA().trim().length() > 0) && (objEmergency.getMaterialsAvailableYesECA().trim().length() > 0)) {
            values.put("materialsAvailableYesECA", objEmergency.getMaterialsAvailableYesECA());
        }
        if ((objEmergency.getAdditionalCommentECA().trim().length() > 0) && (objEmergency.getAdditionalCommentECA().trim().length() > 0)) {
            values.put("additionalCommentECA", objEmergency.getAdditionalCommentECA());
        }

        // Blank answers are absent from values, so an update keeps their stored values. With
        // taskCategory 0 and editId 12, the row where idECA is "12" is updated.
        if (taskCategory < 0) {
            // dateECA is set only on insert, so updates keep the original form date.
            values.put("dateECA", objEmergency.getDateECA());
            // Insert the new row
            db.insert("tableEmergency", null, values);
        } else {
            // An editId that matches no row changes nothing and inserts nothing.
            db.update("tableEmergency", values, "idECA =? ", new String[]{String.valueOf(editId)});
        }
        // The insert's row id is discarded. The returned id comes from getLastId after close, for
        // updates as well as inserts.
        db.close();
        // return Id of last record in the table
        return getLastId("tableEmergency", "idECA");
    }
}
