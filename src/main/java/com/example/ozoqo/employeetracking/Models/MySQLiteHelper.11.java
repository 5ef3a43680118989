package com.example.ozoqo.employeetracking.Models;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import com.example.ozoqo.employeetracking.Models2.Documentation;
import com.example.ozoqo.employeetracking.Models2.InpatientWard;
import com.example.ozoqo.employeetracking.Models2.WasteManagement;

/**
 * Writes the three survey forms (inpatient ward, waste management, documentation) into their own
 * tables. Each form has its own column suffix (IW, WM, D). Every insert method both adds new rows
 * and updates existing ones, chosen by the sign of tableID.
 */
public class MySQLiteHelper extends SQLiteOpenHelper {

    // inserts a new row when tableID < 0, otherwise updates the row with id indexID
    public int insertInpatientWard(InpatientWard iw, int tableID, int indexID){
        // The sign of tableID is the only part of it that is used. The row to update is picked by
        // indexID alone.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        // These four columns are written on both paths, so an update always overwrites task, user,
        // sync flag and modification date.
        values.put("taskIDIW", iw.getTaskIDIW());
        values.put("userIDIW", iw.getUserIDIW());
        values.put("isSyncIW", iw.getIsSyncIW());
        values.put("dateModifiedIW", iw.getDateModifiedIW());

        // An answer is written only when it is non-blank after trimming. On update, a blank answer
        // leaves the stored column as it was rather than clearing it. On insert, the column gets
        // no value from here. The value is stored untrimmed, so " yes " is saved with its spaces.
        // Every getter here is dereferenced with trim(), so none may return null.
        if (iw.getSeparateYesIW().trim().length() > 0 && iw.getSeparateYesIW().trim().length() > 0)
            values.put("separateYesIW", iw.getSeparateYesIW());
        if (iw.getManypatientsMonth1IW().trim().length() > 0 && iw.getManypatientsMonth1IW().trim().length() > 0)
            values.put("manypatientsMonth1IW", iw.getManypatientsMonth1IW());
        if (iw.getManypatientsMonth2IW().trim().length() > 0 && iw.getManypatientsMonth2IW().trim().length() > 0)
            values.put("manypatientsMonth2IW", iw.getManypatientsMonth2IW());
        if (iw.getManypatientsMonth3IW().trim().length() > 0 && iw.getManypatientsMonth3IW().trim().length() > 0)
            values.put("manypatientsMonth3IW", iw.getManypatientsMonth3IW());
        if (iw.getReasonMpEdtTvIW().trim().length() > 0 && iw.getReasonMpEdtTvIW().trim().length() > 0)
            values.put("reasonMpEdtTvIW", iw.getReasonMpEdtTvIW());
        if (iw.getIndoorRegisterYesIW().trim().length() > 0 && iw.getIndoorRegisterYesIW().trim().length() > 0)
            values.put("indoorRegisterYesIW", iw.getIndoorRegisterYesIW());
        if (iw.getBedSheetsYesIW().trim().length() > 0 && iw.getBedSheetsYesIW().trim().length() > 0)
            values.put("bedSheetsYesIW", iw.getBedSheetsYesIW());
        if (iw.getFloorCleanYesIW().trim().length() > 0 && iw.getFloorCleanYesIW().trim().length() > 0)
            values.put("floorCleanYesIW", iw.getFloorCleanYesIW());
        if (iw.getPatientFilesYesIW().trim().length() > 0 && iw.getPatientFilesYesIW().trim().length() > 0)
            values.put("patientFilesYesIW", iw.getPatientFilesYesIW());
        if (iw.getPatientFilesUseYesIW().trim().length() > 0 && iw.getPatientFilesUseYesIW().trim().length() > 0)
            values.put("patientFilesUseYesIW", iw.getPatientFilesUseYesIW());
        if (iw.getTreatmentChartYesIW().trim().length() > 0 && iw.getTreatmentChartYesIW().trim().length() > 0)
            values.put("treatmentChartYesIW", iw.getTreatmentChartYesIW());
        if (iw.getTreatmentChartMaintainedYesIW().trim().length() > 0 && iw.getTreatmentChartMaintainedYesIW().trim().length() > 0)
            values.put("treatmentChartMaintainedYesIW", iw.getTreatmentChartMaintainedYesIW());
        if (iw.getWashRoomsYesIW().trim().length() > 0 && iw.getWashRoomsYesIW().trim().length() > 0)
            values.put("washRoomsYesIW", iw.getWashRoomsYesIW());
        if (iw.getWashRoomsCleanYesIW().trim().length() > 0 && iw.getWashRoomsCleanYesIW().trim().length() > 0)
            values.put("washRoomsCleanYesIW", iw.getWashRoomsCleanYesIW());
        if (iw.getWashRoomsCommentIW().trim().length() > 0 && iw.getWashRoomsCommentIW().trim().length() > 0)
            values.put("washRoomsCommentIW", iw.getWashRoomsCommentIW());

        // The creation date is written only when a row is inserted. An update keeps the original
        // dateIW while dateModifiedIW changes.
        if (tableID < 0) {
            values.put("dateIW", iw.getDateIW());
            db.insert("tableInpatientWard", null, values);
        }
        else{
            // If no row has idIW equal to indexID, SQLite updates zero rows and nothing is
            // inserted in its place.
            db.update("tableInpatientWard", values, "idIW =? ", new String[] { String.valueOf(indexID) });
        }
        // getLastId runs after this handle is closed.
        db.close();
        // This is returned on the update path too. It does not take indexID, so it need not be the
        // id of the row just updated.
        return getLastId("tableInpatientWard", "idIW");
    }

    // inserts a new row when tableID < 0, otherwise updates the row with id indexID
    public int insertWasteManagement(WasteManagement wm, int tableID, int indexID){
        // Same insert-or-update rule as insertInpatientWard, keyed by idWM.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("taskIDWM", wm.getTaskIDWM());
        values.put("userIDWM", wm.getUserIDWM());
        values.put("isSyncWM", wm.getIsSyncWM());
        values.put("dateModifiedWM", wm.getDateModifiedWM());

        // Only answers that are non-blank after trimming are written, so an update never clears a
        // stored answer. Getters must not return null.
        if (wm.getWasteManagementYesWM().trim().length() > 0 && wm.getWasteManagementYesWM().trim().length() > 0)
            values.put("wasteManagementYesWM", wm.getWasteManagementYesWM());
        if (wm.getYellowChkBoxWM().trim().length() > 0 && wm.getYellowChkBoxWM().trim().length() > 0)
            values.put("yellowChkBoxWM", wm.getYellowChkBoxWM());
        if (wm.getRedChkBoxWM().trim().length() > 0 && wm.getRedChkBoxWM().trim().length() > 0)
            values.put("redChkBoxWM", wm.getRedChkBoxWM());
        if (wm.getYellowPChkBoxWM().trim().length() > 0 && wm.getYellowPChkBoxWM().trim().length() > 0)
            values.put("yellowPChkBoxWM", wm.getYellowPChkBoxWM());
        if (wm.getBlackChkBoxWM().trim().length() > 0 && wm.getBlackChkBoxWM().trim().length() > 0)
            values.put("blackChkBoxWM", wm.getBlackChkBoxWM());
        if (wm.getWhiteChkBoxWM().trim().length() > 0 && wm.getWhiteChkBoxWM().trim().length() > 0)
            values.put("whiteChkBoxWM", wm.getWhiteChkBoxWM());
        if (wm.getSharpBoxesYesWM().trim().length() > 0 && wm.getSharpBoxesYesWM().trim().length() > 0)
            values.put("sharpBoxesYesWM", wm.getSharpBoxesYesWM());
        if (wm.getLongProtectiveYesWM().trim().length() > 0 && wm.getLongProtectiveYesWM().trim().length() > 0)
            values.put("longProtectiveYesWM", wm.getLongProtectiveYesWM());
        if (wm.getWasteDisposedYesWM().trim().length() > 0 && wm.getWasteDisposedYesWM().trim().length() > 0)
            values.put("wasteDisposedYesWM", wm.getWasteDisposedYesWM());
        if (wm.getPitYesWM().trim().length() > 0 && wm.getPitYesWM().trim().length() > 0)
            values.put("pitYesWM", wm.getPitYesWM());
        if (wm.getDisposalPitYesWM().trim().length() > 0 && wm.getDisposalPitYesWM().trim().length() > 0)
            values.put("disposalPitYesWM", wm.getDisposalPitYesWM());
        if (wm.getIncineratorYesWM().trim().length() > 0 && wm.getIncineratorYesWM().trim().length() > 0)
            values.put("incineratorYesWM", wm.getIncineratorYesWM());
        if (wm.getIncineratorFuncitonalYesWM().trim().length() > 0 && wm.getIncineratorFuncitonalYesWM().trim().length() > 0)
            values.put("incineratorFuncitonalYesWM", wm.getIncineratorFuncitonalYesWM());
        if (wm.getAdditionalCommentWM().trim().length() > 0 && wm.getAdditionalCommentWM().trim().length() > 0)
            values.put("additionalCommentWM", wm.getAdditionalCommentWM());

        // dateWM is set only on insert, so updates keep the creation date and change only
        // dateModifiedWM.
        if (tableID < 0) {
            values.put("dateWM", wm.getDateWM());
            db.insert("tableWasteManagement", null, values);
        }
        else{
            // A missing idWM matches no row, and no insert happens instead.
            db.update("tableWasteManagement", values, "idWM =? ", new String[] { String.valueOf(indexID) });
        }
        db.close();
        // Called on both paths, independently of indexID.
        return getLastId("tableWasteManagement", "idWM");
    }

    // inserts a new row when tableID < 0, otherwise updates the row with id indexID
    public int insertDocumentation(Documentation d, int tableID, int indexID){
        // Same insert-or-update rule as the other two forms, keyed by idD.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("taskIDD", d.getTaskIDD());
        values.put("userIDD", d.getUserIDD());
        values.put("isSyncD", d.getIsSyncD());
        values.put("dateModifiedD", d.getDateModifiedD());

        // Blank-after-trim answers are skipped, so on update they keep their previous stored
        // value. Getters must not return null because trim() is called on each.
        if (d.getCrpRegisterYesD().trim().length() > 0 && d.getCrpRegisterYesD().trim().length() > 0)
            values.put("crpRegisterYesD", d.getCrpRegisterYesD());
        if (d.getCrpRegisterUsedYesD().trim().length() > 0 && d.getCrpRegisterUsedYesD().trim().length() > 0)
            values.put("crpRegisterUsedYesD", d.getCrpRegisterUsedYesD());
        if (d.getOpdTicketYesD().trim().length() > 0 && d.getOpdTicketYesD().trim().length() > 0)
            values.put("opdTicketYesD", d.getOpdTicketYesD());
        if (d.getOpdTicketsUseYesD().trim().length() > 0 && d.getOpdTicketsUseYesD().trim().length() > 0)
            values.put("opdTicketsUseYesD", d.getOpdTicketsUseYesD());
        if(d.getMedicineYesD().trim().length() > 0 && d.getMedicineYesD().trim().length() > 0)
            values.put("medicineYesD", d.getMedicineYesD());
        if (d.getOutpatientYesD().trim().length() > 0 && d.getOutpatientYesD().trim().length() > 0)
            values.put("outpatientYesD", d.getOutpatientYesD());
        if (d.getRegisterYesD().trim().length() > 0 && d.getRegisterYesD().trim().length() > 0)
            values.put("registerYesD", d.getRegisterYesD());
        if (d.getAbstractYesD().trim().length() > 0 && d.getAbstractYesD().trim().length() > 0)
            values.put("abstractYesD", d.getAbstractYesD());
        if (d.getAbstractUseYesD().trim().length() > 0 && d.getAbstractUseYesD().trim().length() > 0)
            values.put("abstractUseYesD", d.getAbstractUseYesD());
        if (d.getLaboratoryRegisterYesD().trim().length() > 0 && d.getLaboratoryRegisterYesD().trim().length() > 0)
            values.put("laboratoryRegisterYesD", d.getLaboratoryRegisterYesD());
        if (d.getLaboratoryYesD().trim().length() > 0 && d.getLaboratoryYesD().trim().length() > 0)
            values.put("laboratoryYesD", d.getLaboratoryYesD());
        if (d.getRadiologyYesD().trim().length() > 0 && d.getRadiologyYesD().trim().length() > 0)
            values.put("radiologyYesD", d.getRadiologyYesD());
        if (d.getUltrasonographyYesD().trim().length() > 0 && d.getUltrasonographyYesD().trim().length() > 0)
            values.put("ultrasonographyYesD", d.getUltrasonographyYesD());
        if (d.getIndoorPatientYesD().trim().length() > 0 && d.getIndoorPatientYesD().trim().length() > 0)
            values.put("indoorPatientYesD", d.getIndoorPatientYesD());
        if (d.getIndoorPatientRegisterYesD().trim().length() > 0 && d.getIndoorPatientRegisterYesD().trim().length() > 0)
            values.put("indoorPatientRegisterYesD", d.getIndoorPatientRegisterYesD());
        if (d.getIndoorPatientAbstractYesD().trim().length() > 0 && d.getIndoorPatientAbstractYesD().trim().length() > 0)
            values.put("indoorPatientAbstractYesD", d.getIndoorPatientAbstractYesD());
        if (d.getIndoorPatientAbstractUseYesD().trim().length() > 0 && d.getIndoorPatientAbstractUseYesD().trim().length() > 0)
            values.put("indoorPatientAbstractUseYesD", d.getIndoorPatientAbstractUseYesD());
        if (d.getStockRegisterMSYesD().trim().length() > 0 && d.getStockRegisterMSYesD().trim().length() > 0)
            values.put("stockRegisterMSYesD", d.getStockRegisterMSYesD());
        if (d.getStockRegisterEFYesD().trim().length() > 0 && d.getStockRegisterEFYesD().trim().length() > 0)
            values.put("stockRegisterEFYesD", d.getStockRegisterEFYesD());
        if (d.getCommunityMeetingYesD().trim().length() > 0 && d.getCommunityMeetingYesD().trim().length() > 0)
            values.put("communityMeetingYesD", d.getCommunityMeetingYesD());
        if (d.getFacilityStaffYesD().trim().length() > 0 && d.getFacilityStaffYesD().trim().length() > 0)
            values.put("facilityStaffYesD", d.getFacilityStaffYesD());
        if (d.getPhcFormYesD().trim().length() > 0 && d.getPhcFormYesD().trim().length() > 0)
            values.put("phcFormYesD", d.getPhcFormYesD());
        if (d.getShcFormYesD().trim().length() > 0 && d.getShcFormYesD().trim().length() > 0)
            values.put("shcFormYesD", d.getShcFormYesD());
        if (d.getCatchmentAreaYesD().trim().length() > 0 && d.getCatchmentAreaYesD().trim().length() > 0)
            values.put("catchmentAreaYesD", d.getCatchmentAreaYesD());
        if (d.getProcedureManualYesD().trim().length() > 0 && d.getProcedureManualYesD().trim().length() > 0)
            values.put("procedureManualYesD", d.getProcedureManualYesD());
        if (d.getLqasDHISYesD().trim().length() > 0 && d.getLqasDHISYesD().trim().length() > 0)
            values.put("lqasDHISYesD", d.getLqasDHISYesD());
        if (d.getAdditionalCommentD().trim().length() > 0 && d.getAdditionalCommentD().trim().length() > 0)
            values.put("additionalCommentD", d.getAdditionalCommentD());

        // dateD is written only when a new row is created. Updates change dateModifiedD instead.
        if (tableID < 0) {
            values.put("dateD", d.getDateD());
            db.insert("tableDocumentation", null, values);
        }
        else{
            // Zero rows change when no row has this idD.
            db.update("tableDocumentation", values, "idD =? ", new String[] { String.valueOf(indexID) });
        }
        db.close();
        // Returned on both paths and not derived from indexID.
        return getLastId("tableDocumentation", "idD");
    }

}
