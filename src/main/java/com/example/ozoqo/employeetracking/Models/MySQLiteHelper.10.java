package com.example.ozoqo.employeetracking.Models;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.example.ozoqo.employeetracking.Models2.CEmONCServices;
import com.example.ozoqo.employeetracking.Models2.DentalServices;
import com.example.ozoqo.employeetracking.Models2.Equipment;
import com.example.ozoqo.employeetracking.Models2.LaborRoom;
import com.example.ozoqo.employeetracking.Models2.XRay;

/**
 * Writes the equipment, dental, labor room, CEmONC and X-ray form records, each into its own
 * table. Each method puts the same four fixed columns, adds only the answers that are not blank,
 * and then inserts or updates depending on dataInserOrEdit.
 */
public class MySQLiteHelper extends SQLiteOpenHelper {

    //-----------------------Equipment----------
    //-------Insert Equipment
    public int insertEqquipment(Equipment equipment, int dataInserOrEdit, int id) {
        // A negative dataInserOrEdit adds a new row and ignores id. Zero or above updates the row
        // whose idE equals id. Every getter used below must return non-null, because calling
        // trim() on null throws a NullPointerException before anything is written.
        SQLiteDatabase db = this.getWritableDatabase();

        //-----get data-------
        ContentValues values = new ContentValues();
        // These four columns are put on every call, so an edit always overwrites the task, user,
        // sync flag and modified date with the values in equipment.
        values.put("taskIDE", equipment.getTaskIDE());
        values.put("userIDE", equipment.getUserIDE());
        values.put("isSyncE", equipment.getIsSyncE());
        values.put("dateModifiedE", equipment.getDateModifiedE());


        // A blank or whitespace-only answer is left out of values. On update the stored column
        // then keeps its old value, and on insert the column gets its table default. So once an
        // answer is saved, this method cannot clear it back to empty. The untrimmed text is what
        // gets stored, so " Yes" is kept with its leading space.
        if (equipment.getIvStandYesE().trim().length() > 0 && equipment.getIvStandYesE().trim().length() > 0) {
            values.put("ivStandYesE", equipment.getIvStandYesE());
        }

        if (equipment.getInstrumentYesE().trim().length() > 0 && equipment.getInstrumentYesE().trim().length() > 0) {
            values.put("instrumentYesE", equipment.getInstrumentYesE());
        }
        if (equipment.getInstrumentTrayYesE().trim().length() > 0 && equipment.getInstrumentTrayYesE().trim().length() > 0) {
            values.put("instrumentTrayYesE", equipment.getInstrumentTrayYesE());
        }
        if (equipment.getSyringesYesE().trim().length() > 0 && equipment.getSyringesYesE().trim().length() > 0) {
            values.put("syringesYesE", equipment.getSyringesYesE());
        }
        if (equipment.getPortableYesE().trim().length() > 0 && equipment.getPortableYesE().trim().length() > 0) {
            values.put("portableYesE", equipment.getPortableYesE());
        }
        if (equipment.getAnesthesiaYesE().trim().length() > 0 && equipment.getAnesthesiaYesE().trim().length() > 0) {
            values.put("anesthesiaYesE", equipment.getAnesthesiaYesE());
        }
        if (equipment.getAmbuYesE().trim().length() > 0 && equipment.getAmbuYesE().trim().length() > 0) {
            values.put("ambuYesE", equipment.getAmbuYesE());
        }
        if (equipment.getLaryngoscopeYesE().trim().length() > 0 && equipment.getLaryngoscopeYesE().trim().length() > 0) {
            values.put("laryngoscopeYesE", equipment.getLaryngoscopeYesE());
        }
        if (equipment.getProtectiveHatsYesE().trim().length() > 0 && equipment.getProtectiveHatsYesE().trim().length() > 0) {
            values.put("protectiveHatsYesE", equipment.getProtectiveHatsYesE());
        }

        if (equipment.getChestDrainYesE().trim().length() > 0 && equipment.getChestDrainYesE().trim().length() > 0) {
            values.put("chestDrainYesE", equipment.getChestDrainYesE());
        }

        // The comment follows the same rule: an empty comment on an edit keeps the previous
        // comment.
        if (equipment.getAdditionalCommentE().trim().length() > 0 && equipment.getAdditionalCommentE().trim().length() > 0) {
            values.put("additionalCommentE", equipment.getAdditionalCommentE());
        }

        //------record will be saved-------
        if (dataInserOrEdit < 0) {
            // dateE is written only when the row is created, so editing a record never changes its
            // original date.
            values.put("dateE", equipment.getDateE());
            db.insert("tableEquipment", null, values);
        }
        //------data will be updated of particular id
        else {
            // If no row has this idE, the update changes nothing and no new row is created.
            db.update("tableEquipment", values, "idE =? ", new String[]{String.valueOf(id)});
        }

        db.close();
        // The value returned comes from getLastId for this table on both paths, not from the row
        // id returned by insert or from the id argument.
        return getLastId("tableEquipment", "idE");

    }

    //-----------------Dental Services---------------------
    //--------insert Dental
    public int insertDental(DentalServices dental, int dataInserOrEdit, int id) {
        // Same contract as insertEqquipment, applied to tableDental. A negative dataInserOrEdit
        // inserts; otherwise the row whose idDS equals id is updated. Every getter must return
        // non-null.
        SQLiteDatabase db = this.getWritableDatabase();

        //-----get data-------
        ContentValues values = new ContentValues();
        // Task, user, sync flag and modified date are overwritten on every edit.
        values.put("taskIDDS", dental.getTaskIDDS());
        values.put("userIDDS", dental.getUserIDDS());
        values.put("isSyncDS", dental.getIsSyncDS());
        values.put("dateModifiedDS", dental.getDateModifiedDS());


        // Blank answers, including the three monthly counts and the checkbox values, are skipped.
        // An edit therefore leaves those columns as they were instead of emptying them.
        if (dental.getDentalOPDYesDS().trim().length() > 0 && dental.getDentalOPDYesDS().trim().length() > 0) {
            values.put("dentalOPDYesDS", dental.getDentalOPDYesDS());
        }
        if (dental.getReceivedServicesMonth1DS().trim().length() > 0 && dental.getReceivedServicesMonth1DS().trim().length() > 0) {
            values.put("receivedServicesMonth1DS", dental.getReceivedServicesMonth1DS());
        }
        if (dental.getReceivedServicesMonth2DS().trim().length() > 0 && dental.getReceivedServicesMonth2DS().trim().length() > 0) {
            values.put("receivedServicesMonth2DS", dental.getReceivedServicesMonth2DS());
        }
        if (dental.getReceivedServicesMonth3DS().trim().length() > 0 && dental.getReceivedServicesMonth3DS().trim().length() > 0) {
            values.put("receivedServicesMonth3DS", dental.getReceivedServicesMonth3DS());
        }
        if (dental.getReasonDentalEdtTvDS().trim().length() > 0 && dental.getReasonDentalEdtTvDS().trim().length() > 0) {
            values.put("reasonDentalEdtTvDS", dental.getReasonDentalEdtTvDS());
        }
        if (dental.getRctChkBoxDS().trim().length() > 0 && dental.getRctChkBoxDS().trim().length() > 0) {
            values.put("rctChkBoxDS", dental.getRctChkBoxDS());
        }
        if (dental.getScallingChkBoxDS().trim().length() > 0 && dental.getScallingChkBoxDS().trim().length() > 0) {
            values.put("scallingChkBoxDS", dental.getScallingChkBoxDS());
        }
        if (dental.getExtractionChkBoxDS().trim().length() > 0 && dental.getExtractionChkBoxDS().trim().length() > 0) {
            values.put("extractionChkBoxDS", dental.getExtractionChkBoxDS());
        }
        if (dental.getXrayChkBoxDS().trim().length() > 0 && dental.getXrayChkBoxDS().trim().length() > 0) {
            values.put("xrayChkBoxDS", dental.getXrayChkBoxDS());
        }
        if (dental.getOthersChkBoxDS().trim().length() > 0 && dental.getOthersChkBoxDS().trim().length() > 0) {
            values.put("othersChkBoxDS", dental.getOthersChkBoxDS());
        }
        if (dental.getOthersEdtTvDS().trim().length() > 0 && dental.getOthersEdtTvDS().trim().length() > 0) {
            values.put("othersEdtTvDS", dental.getOthersEdtTvDS());
        }
        if (dental.getAdditionalCommentDS().trim().length() > 0 && dental.getAdditionalCommentDS().trim().length() > 0) {
            values.put("additionalCommentDS", dental.getAdditionalCommentDS());
        }

        //------record will be saved-------
        if (dataInserOrEdit < 0) {
            // dateDS is set only on insert, so the creation date survives later edits.
            values.put("dateDS", dental.getDateDS());
            db.insert("tableDental", null, values);
        }
        //------data will be updated of particular id
        else {
            db.update("tableDental", values, "idDS =? ", new String[]{String.valueOf(id)});
        }

        db.close();
        // Returned the same way after an insert and after an update.
        return getLastId("tableDental", "idDS");

    }

    //--------labor Room-------------------------------
    //-----Insert lab Room TABLE
    public int insertLaborRoom(LaborRoom laborRoom, int dataInserOrEdit, int id) {
        // Same contract for tableLaborRoom, keyed by idLR when updating. A negative
        // dataInserOrEdit inserts. Every getter must return non-null.
        SQLiteDatabase db = this.getWritableDatabase();

        //-----get data-------
        ContentValues values = new ContentValues();
        values.put("taskIDLR", laborRoom.getTaskIDLR());
        values.put("userIDLR", laborRoom.getUserIDLR());
        values.put("isSyncLR", laborRoom.getIsSyncLR());
        values.put("dateModifiedLR", laborRoom.getDateModifiedLR());


        // A blank or whitespace-only answer never reaches the table, so an update keeps the stored
        // value for that column.
        if (laborRoom.getLrPrivacyYesLR().trim().length() > 0 && laborRoom.getLrPrivacyYesLR().trim().length() > 0) {
            values.put("lrPrivacyYesLR", laborRoom.getLrPrivacyYesLR());
        }
        if (laborRoom.getDeliveryTableYesLR().trim().length() > 0 && laborRoom.getDeliveryTableYesLR().trim().length() > 0) {
            values.put("deliveryTableYesLR", laborRoom.getDeliveryTableYesLR());
        }
        if (laborRoom.getPvLightYesLR().trim().length() > 0 && laborRoom.getPvLightYesLR().trim().length() > 0) {
            values.put("pvLightYesLR", laborRoom.getPvLightYesLR());
        }
        if (laborRoom.getBabyWarmerYesLR().trim().length() > 0 && laborRoom.getBabyWarmerYesLR().trim().length() > 0) {
            values.put("babyWarmerYesLR", laborRoom.getBabyWarmerYesLR());
        }
        if (laborRoom.getDeliveryKitsYesLR().trim().length() > 0 && laborRoom.getDeliveryKitsYesLR().trim().length() > 0) {
            values.put("deliveryKitsYesLR", laborRoom.getDeliveryKitsYesLR());
        }
        if (laborRoom.getDeliveryKitsCommentLR().trim().length() > 0 && laborRoom.getDeliveryKitsCommentLR().trim().length() > 0) {
            values.put("deliveryKitsCommentLR", laborRoom.getDeliveryKitsCommentLR());
        }
        if (laborRoom.getSeparateDeliveryYesLR().trim().length() > 0 && laborRoom.getSeparateDeliveryYesLR().trim().length() > 0) {
            values.put("separateDeliveryYesLR", laborRoom.getSeparateDeliveryYesLR());
        }
        if (laborRoom.getChlorineSolutionYesLR().trim().length() > 0 && laborRoom.getChlorineSolutionYesLR().trim().length() > 0) {
            values.put("chlorineSolutionYesLR", laborRoom.getChlorineSolutionYesLR());
        }
        if (laborRoom.getInfectionPreventionYesLR().trim().length() > 0 && laborRoom.getInfectionPreventionYesLR().trim().length() > 0) {
            values.put("infectionPreventionYesLR", laborRoom.getInfectionPreventionYesLR());
        }
        if (laborRoom.getRedLinesYesLR().trim().length() > 0 && laborRoom.getRedLinesYesLR().trim().length() > 0) {
            values.put("redLinesYesLR", laborRoom.getRedLinesYesLR());
        }
        if (laborRoom.getWasteManagementYesLR().trim().length() > 0 && laborRoom.getWasteManagementYesLR().trim().length() > 0) {
            values.put("wasteManagementYesLR", laborRoom.getWasteManagementYesLR());
        }
        if (laborRoom.getAdditionalCommentLR().trim().length() > 0 && laborRoom.getAdditionalCommentLR().trim().length() > 0) {
            values.put("additionalCommentLR", laborRoom.getAdditionalCommentLR());
        }
        if (laborRoom.getAmbulanceYesLR().trim().length() > 0 && laborRoom.getAmbulanceYesLR().trim().length() > 0) {
            values.put("ambulanceYesLR", laborRoom.getAmbulanceYesLR());
        }
        // The ambulance comment is stored independently of ambulanceYesLR; either can be saved
        // without the other.
        if (laborRoom.getAmbulanceCommentLR().trim().length() > 0 && laborRoom.getAmbulanceCommentLR().trim().length() > 0) {
            values.put("ambulanceCommentLR", laborRoom.getAmbulanceCommentLR());
        }

        //------record will be saved-------
        if (dataInserOrEdit < 0) {
            // dateLR is written only when the row is created.
            values.put("dateLR", laborRoom.getDateLR());
            db.insert("tableLaborRoom", null, values);
        }
        //------data will be updated of particular id
        else {
            // Matches nothing, and writes nothing, when no row has this idLR.
            db.update("tableLaborRoom", values, "idLR =? ", new String[]{String.valueOf(id)});
        }

        db.close();
        return getLastId("tableLaborRoom", "idLR");

    }

    //--------CEmONC Services-------------------------------
    //-----Insert CEmONC TABLE
    public int insertCEmONCService(CEmONCServices cemonc, int dataInserOrEdit, int id) {
        // Same contract for tableCEmONC, keyed by idCS when updating. A negative dataInserOrEdit
        // inserts. Every getter must return non-null.
        SQLiteDatabase db = this.getWritableDatabase();

        //-----get data-------
        ContentValues values = new ContentValues();
        values.put("taskIDCS", cemonc.getTaskIDCS());
        values.put("userIDCS", cemonc.getUserIDCS());
        values.put("isSyncCS", cemonc.getIsSyncCS());
        values.put("dateModifiedCS", cemonc.getDateModifiedCS());


        // Blank answers are skipped, so an edit cannot empty a previously saved answer or monthly
        // count.
        if (cemonc.getFacilityProvidingYesCS().trim().length() > 0 && cemonc.getFacilityProvidingYesCS().trim().length() > 0) {
            values.put("facilityProvidingYesCS", cemonc.getFacilityProvidingYesCS());
        }
        if (cemonc.getCemoncTimeShiftCS().trim().length() > 0 && cemonc.getCemoncTimeShiftCS().trim().length() > 0) {
            values.put("cemoncTimeShiftCS", cemonc.getCemoncTimeShiftCS());
        }
        if (cemonc.getGynecologistChkBoxCS().trim().length() > 0 && cemonc.getGynecologistChkBoxCS().trim().length() > 0) {
            values.put("gynecologistChkBoxCS", cemonc.getGynecologistChkBoxCS());
        }
        if (cemonc.getPediatricianChkBoxCS().trim().length() > 0 && cemonc.getPediatricianChkBoxCS().trim().length() > 0) {
            values.put("pediatricianChkBoxCS", cemonc.getPediatricianChkBoxCS());
        }
        if (cemonc.getAnesthetistChkBoxCS().trim().length() > 0 && cemonc.getAnesthetistChkBoxCS().trim().length() > 0) {
            values.put("anesthetistChkBoxCS", cemonc.getAnesthetistChkBoxCS());
        }
        if (cemonc.getOtaChkBoxCS().trim().length() > 0 && cemonc.getOtaChkBoxCS().trim().length() > 0) {
            values.put("otaChkBoxCS", cemonc.getOtaChkBoxCS());
        }
        if (cemonc.getBloodBankChkBoxCS().trim().length() > 0 && cemonc.getBloodBankChkBoxCS().trim().length() > 0) {
            values.put("bloodBankChkBoxCS", cemonc.getBloodBankChkBoxCS());
        }

        if (cemonc.getAmbulanceYesCS().trim().length() > 0 && cemonc.getAmbulanceYesCS().trim().length() > 0) {
            values.put("ambulanceYesCS", cemonc.getAmbulanceYesCS());
        }
        if (cemonc.getAmbulanceCommentCS().trim().length() > 0 && cemonc.getAmbulanceCommentCS().trim().length() > 0) {
            values.put("ambulanceCommentCS", cemonc.getAmbulanceCommentCS());
        }
        if (cemonc.getReferralSlipYesCS().trim().length() > 0 && cemonc.getReferralSlipYesCS().trim().length() > 0) {
            values.put("referralSlipYesCS", cemonc.getReferralSlipYesCS());
        }
        if (cemonc.getEmergencyCSectionYesCS().trim().length() > 0 && cemonc.getEmergencyCSectionYesCS().trim().length() > 0) {
            values.put("emergencyCSectionYesCS", cemonc.getEmergencyCSectionYesCS());
        }
        if (cemonc.getcSectionMonth1CS().trim().length() > 0 && cemonc.getcSectionMonth1CS().trim().length() > 0) {
            values.put("cSectionMonth1CS", cemonc.getcSectionMonth1CS());
        }
        if (cemonc.getcSectionMonth2CS().trim().length() > 0 && cemonc.getcSectionMonth2CS().trim().length() > 0) {
            values.put("cSectionMonth2CS", cemonc.getcSectionMonth2CS());
        }
        if (cemonc.getcSectionMonth3CS().trim().length() > 0 && cemonc.getcSectionMonth3CS().trim().length() > 0) {
            values.put("cSectionMonth3CS", cemonc.getcSectionMonth3CS());
        }
        if (cemonc.getReasonCsEdtTvCS().trim().length() > 0 && cemonc.getReasonCsEdtTvCS().trim().length() > 0) {
            values.put("reasonCsEdtTvCS", cemonc.getReasonCsEdtTvCS());
        }
        if (cemonc.getAdditionalCommentCS().trim().length() > 0 && cemonc.getAdditionalCommentCS().trim().length() > 0) {
            values.put("additionalCommentCS", cemonc.getAdditionalCommentCS());
        }

        //------record will be saved-------
        if (dataInserOrEdit < 0) {
            // dateCS is set only on insert and is kept through later edits.
            values.put("dateCS", cemonc.getDateCS());
            db.insert("tableCEmONC", null, values);
        }
        //------data will be updated of particular id
        else {
            db.update("tableCEmONC", values, "idCS =? ", new String[]{String.valueOf(id)});
        }

        db.close();
        return getLastId("tableCEmONC", "idCS");

    }

    //----------Insert X-ray------------
    public int insertXRay(XRay xRay, int dataInserOrEdit, int id) {
        // Same contract for tableXRay, keyed by idXR when updating. A negative dataInserOrEdit
        // inserts. Every getter must return non-null.
        SQLiteDatabase db = this.getWritableDatabase();

        //-----get data-------
        ContentValues values = new ContentValues();
        values.put("taskIDXR", xRay.getTaskIDXR());
        values.put("userIDXR", xRay.getUserIDXR());
        values.put("isSyncXR", xRay.getIsSyncXR());
        values.put("dateModifiedXR", xRay.getDateModifiedXR());


        // Blank answers are skipped, so an edit keeps the stored value for any field left empty.
        if (xRay.getXrayServicesYesXR().trim().length() > 0 && xRay.getXrayServicesYesXR().trim().length() > 0) {
            values.put("xrayServicesYesXR", xRay.getXrayServicesYesXR());
        }
        if (xRay.getServicesTimeShiftXR().trim().length() > 0 && xRay.getServicesTimeShiftXR().trim().length() > 0) {
            values.put("servicesTimeShiftXR", xRay.getServicesTimeShiftXR());
        }
        if (xRay.getServicesTimeShiftUXR().trim().length() > 0 && xRay.getServicesTimeShiftUXR().trim().length() > 0) {
            values.put("servicesTimeShiftUXR", xRay.getServicesTimeShiftUXR());
        }
        // The three X-ray monthly counts and the three ultrasound monthly counts are stored as the
        // text given, each only when not blank.
        if (xRay.getPatientMonth1XR().trim().length() > 0 && xRay.getPatientMonth1XR().trim().length() > 0) {
            values.put("patientMonth1XR", xRay.getPatientMonth1XR());
        }
        if (xRay.getPatientMonth2XR().trim().length() > 0 && xRay.getPatientMonth2XR().trim().length() > 0) {
            values.put("patientMonth2XR", xRay.getPatientMonth2XR());
        }
        if (xRay.getPatientMonth3XR().trim().length() > 0 && xRay.getPatientMonth3XR().trim().length() > 0) {
            values.put("patientMonth3XR", xRay.getPatientMonth3XR());
        }
        if (xRay.getReasonPrsxEdtTvXRay().trim().length() > 0 && xRay.getReasonPrsxEdtTvXRay().trim().length() > 0) {
            values.put("reasonPrsxEdtTvXRay", xRay.getReasonPrsxEdtTvXRay());
        }
        if (xRay.getUltrasoundMonth1XR().trim().length() > 0 && xRay.getUltrasoundMonth1XR().trim().length() > 0) {
            values.put("ultrasoundMonth1XR", xRay.getUltrasoundMonth1XR());
        }
        if (xRay.getUltrasoundMonth2XR().trim().length() > 0 && xRay.getUltrasoundMonth2XR().trim().length() > 0) {
            values.put("ultrasoundMonth2XR", xRay.getUltrasoundMonth2XR());
        }
        if (xRay.getUltrasoundMonth3XR().trim().length() > 0 && xRay.getUltrasoundMonth3XR().trim().length() > 0) {
            values.put("ultrasoundMonth3XR", xRay.getUltrasoundMonth3XR());
        }
        if (xRay.getReasonPrsuEdtTvXRay().trim().length() > 0 && xRay.getReasonPrsuEdtTvXRay().trim().length() > 0) {
            values.put("reasonPrsuEdtTvXRay", xRay.getReasonPrsuEdtTvXRay());
        }

        if (xRay.getAdditionalCommentXR().trim().length() > 0 && xRay.getAdditionalCommentXR().trim().length() > 0) {
            values.put("additionalCommentXR", xRay.getAdditionalCommentXR());
        }


        //------record will be saved-------
        if (dataInserOrEdit < 0) {
            // dateXR is written only on insert, so the creation date never changes afterwards.
            values.put("dateXR", xRay.getDateXR());
            //-------data will be inserted
            db.insert("tableXRay", null, values);
        }
        //------data will be updated of particular id
        else {
            // Changes nothing when no row has this idXR.
            db.update("tableXRay", values, "idXR =? ", new String[]{String.valueOf(id)});
        }

        db.close();
        // Returned the same way after an insert and after an update; it is not the id argument.
        return getLastId("tableXRay", "idXR");
    }


}
