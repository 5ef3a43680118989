package com.example.ozoqo.employeetracking.Models;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import com.example.ozoqo.employeetracking.Models2.EPI;
import com.example.ozoqo.employeetracking.Models2.Maternal;

/**
 * Writes EPI and maternal form records to local tables. Each model getter is copied into a column
 * with the same name. Both methods share one pattern: fixed columns first, then optional text
 * columns, then insert or update chosen by position.
 */
public class MySQLiteHelper extends SQLiteOpenHelper {

    // Inserts a new EPI row when position is negative, otherwise updates the row
    // whose id is taskID; returns the last id of the EPI table.
    public int insertEPI(EPI epi, int position, int taskID) {

        // Only the sign of position matters: any negative value inserts, and zero or more updates.
        // taskID is read only on the update path. Every optional getter must return non-null,
        // because trim() is called on each one.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        // These four columns are written on every call, even when empty. An update therefore
        // always rewrites the task, user, sync flag and modification date.
        contentValues.put("taskIDEPI", epi.getTaskIDEPI());
        contentValues.put("userIDEPI", epi.getUserIDEPI());
        contentValues.put("isSyncEPI", epi.getIsSyncEPI());
        contentValues.put("dateModifiedEPI", epi.getDateModifiedEPI());


        // An optional field is put only when it has non-whitespace text, and the untrimmed value
        // is stored, so " 5 " is kept as " 5 " while "   " is skipped. On update a skipped field
        // keeps its old value, so no field can be cleared to empty here. On insert it gets the
        // column default.
        if (epi.getEpiServicesYesEPI().trim().length()>0 && epi.getEpiServicesYesEPI().trim().length()>0)
        {
            contentValues.put("epiServicesYesEPI", epi.getEpiServicesYesEPI());
        }
        if (epi.getEpiActivitiesYesEPI().trim().length()>0 && epi.getEpiActivitiesYesEPI().trim().length()>0)
        {
            contentValues.put("epiActivitiesYesEPI", epi.getEpiActivitiesYesEPI());

        }
        if (epi.getEpiActivitiesCommentEPI().trim().length()>0 && epi.getEpiActivitiesCommentEPI().trim().length()>0)
        {
            contentValues.put("epiActivitiesCommentEPI", epi.getEpiActivitiesCommentEPI());
        }
        if (epi.getIlrChkBoxEPI().trim().length()>0 && epi.getIlrChkBoxEPI().trim().length()>0)
        {
            contentValues.put("ilrChkBoxEPI", epi.getIlrChkBoxEPI());
        }
        if (epi.getColdBoxesChkBoxEPI().trim().length()>0 && epi.getColdBoxesChkBoxEPI().trim().length()>0)
        {
            contentValues.put("coldBoxesChkBoxEPI", epi.getColdBoxesChkBoxEPI());
        }
        if (epi.getVaccineCarrierChkBoxEPI().trim().length()>0 && epi.getVaccineCarrierChkBoxEPI().trim().length()>0)
        {
            contentValues.put("vaccineCarrierChkBoxEPI", epi.getVaccineCarrierChkBoxEPI());
        }
        if (epi.getThermometerChkBoxEPI().trim().length()>0 && epi.getThermometerChkBoxEPI().trim().length()>0)
        {
            contentValues.put("thermometerChkBoxEPI", epi.getThermometerChkBoxEPI());
        }
        if (epi.getIcePacksChkBoxEPI().trim().length()>0 && epi.getIcePacksChkBoxEPI().trim().length()>0)
        {
            contentValues.put("icePacksChkBoxEPI", epi.getIcePacksChkBoxEPI());
        }
        if (epi.getTemperatureYesEPI().trim().length()>0 && epi.getTemperatureYesEPI().trim().length()>0)
        {
            contentValues.put("temperatureYesEPI", epi.getTemperatureYesEPI());
        }
        if (epi.getTemperatureRecordedYesEPI().trim().length()>0 && epi.getTemperatureRecordedYesEPI().trim().length()>0)
        {
            contentValues.put("temperatureRecordedYesEPI", epi.getTemperatureRecordedYesEPI());
        }
        if (epi.getVaccineArrangedYesEPI().trim().length()>0 && epi.getVaccineArrangedYesEPI().trim().length()>0)
        {
            contentValues.put("vaccineArrangedYesEPI", epi.getVaccineArrangedYesEPI());
        }
        if (epi.getVaccineArrangedCommentEPI().trim().length()>0 && epi.getVaccineArrangedCommentEPI().trim().length()>0)
        {
            contentValues.put("vaccineArrangedCommentEPI", epi.getVaccineArrangedCommentEPI());

        }

        if (epi.getVaccineImgUrlEPI().trim().length()>0 && epi.getVaccineImgUrlEPI().trim().length()>0)
        {
            contentValues.put("vaccineImgUrlEPI", epi.getVaccineImgUrlEPI());
        }
        if (epi.getFocalPersonYesEPI().trim().length()>0 && epi.getFocalPersonYesEPI().trim().length()>0)
        {
            contentValues.put("focalPersonYesEPI", epi.getFocalPersonYesEPI());
        }
        if (epi.getFocalPersonCommentEPI().trim().length()>0 && epi.getFocalPersonCommentEPI().trim().length()>0)
        {
            contentValues.put("focalPersonCommentEPI", epi.getFocalPersonCommentEPI());
        }
        if (epi.getActiveReportsYesEPI().trim().length()>0 && epi.getActiveReportsYesEPI().trim().length()>0)
        {
            contentValues.put("activeReportsYesEPI", epi.getActiveReportsYesEPI());
        }

        if (epi.getAdditionalCommentEPI().trim().length()>0 && epi.getAdditionalCommentEPI().trim().length()>0)
        {
            contentValues.put("additionalCommentEPI", epi.getAdditionalCommentEPI());
        }

        // dateEPI is written only on insert, so later updates keep the date the record was created
        // with.
        if(position < 0){
            contentValues.put("dateEPI", epi.getDateEPI());
            // The row id or -1 returned by insert is not used. The caller gets its value from
            // getLastId instead.
            db.insert("tableEPI", null,contentValues);
        }else {
            // Matches idEPI against taskID, not the taskIDEPI column. The id is bound as text, so
            // 7 becomes "7". If no row has that id, no row changes and nothing is inserted in its
            // place.
            db.update("tableEPI",contentValues, "idEPI =? ", new String[]{String.valueOf(taskID)});
        }

        db.close();

        // On the update path the value also comes from getLastId for the whole table, not from
        // taskID.
        return getLastId("tableEPI", "idEPI");
    }

    // Inserts a new maternal row when position is negative, otherwise updates the row
    // whose id is taskID; returns the last id of the maternal table.
    public int insertMateral(Maternal maternal, int position, int taskID) {

        // Only the sign of position matters: negative inserts, and zero or more updates. taskID is
        // used only when updating. Each optional getter must return non-null, since trim() is
        // called on it.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        // These four columns are always written, so an update always rewrites the task, user, sync
        // flag and modification date.
        contentValues.put("taskIDMNB", maternal.getTaskIDMNB());
        contentValues.put("userIDMNB", maternal.getUserIDMNB());
        contentValues.put("isSyncMNB", maternal.getIsSyncMNB());
        contentValues.put("dateModifiedMNB", maternal.getDateModifiedMNB());


        // Same rule as the EPI fields: blank or whitespace-only text is left out, so an update
        // keeps the stored value and an insert gets the column default. Non-blank text is stored
        // untrimmed.
        if (maternal.getAncYesMNB().trim().length()>0 && maternal.getAncYesMNB().trim().length()>0)
        {
            contentValues.put("ancYesMNB", maternal.getAncYesMNB());
        }
        if (maternal.getAncTimeShiftMNB().trim().length()>0 && maternal.getAncTimeShiftMNB().trim().length()>0)
        {
            contentValues.put("ancTimeShiftMNB", maternal.getAncTimeShiftMNB());
        }
        if (maternal.getAncLedgerYesMNB().trim().length()>0 && maternal.getAncLedgerYesMNB().trim().length()>0)
        {
            contentValues.put("ancLedgerYesMNB", maternal.getAncLedgerYesMNB());
        }
        if (maternal.getAncClientsMonth1MNB().trim().length()>0 && maternal.getAncClientsMonth1MNB().trim().length()>0)
        {
            contentValues.put("ancClientsMonth1MNB", maternal.getAncClientsMonth1MNB());
        }
        if (maternal.getAncClientsMonth2MNB().trim().length()>0 && maternal.getAncClientsMonth2MNB().trim().length()>0)
        {
            contentValues.put("ancClientsMonth2MNB", maternal.getAncClientsMonth2MNB());
        }
        if (maternal.getAncClientsMonth3MNB().trim().length()>0 && maternal.getAncClientsMonth3MNB().trim().length()>0)
        {
            contentValues.put("ancClientsMonth3MNB", maternal.getAncClientsMonth3MNB());
        }
        if (maternal.getReasonANCEdtTvMNB().trim().length()>0 && maternal.getReasonANCEdtTvMNB().trim().length()>0)
        {
            contentValues.put("reasonANCEdtTvMNB", maternal.getReasonANCEdtTvMNB());
        }
        if (maternal.getHcpYesMNB().trim().length()>0 && maternal.getHcpYesMNB().trim().length()>0)
        {
            contentValues.put("hcpYesMNB", maternal.getHcpYesMNB());
        }
        if (maternal.getHcpProvidingYesMNB().trim().length()>0 && maternal.getHcpProvidingYesMNB().trim().length()>0)
        {
            contentValues.put("hcpProvidingYesMNB", maternal.getHcpProvidingYesMNB());
        }
        if (maternal.getHcpAdvisingYesMNB().trim().length()>0 && maternal.getHcpAdvisingYesMNB().trim().length()>0)
        {
            contentValues.put("hcpAdvisingYesMNB", maternal.getHcpAdvisingYesMNB());
        }
        if (maternal.getDeliveryTimeShiftMNB().trim().length()>0 && maternal.getDeliveryTimeShiftMNB().trim().length()>0)
        {
            contentValues.put("deliveryTimeShiftMNB", maternal.getDeliveryTimeShiftMNB());
        }
        if (maternal.getNvdsMonth1MNB().trim().length()>0 && maternal.getNvdsMonth1MNB().trim().length()>0)
        {
            contentValues.put("nvdsMonth1MNB", maternal.getNvdsMonth1MNB());
        }

        if (maternal.getNvdsMonth2MNB().trim().length()>0 && maternal.getNvdsMonth2MNB().trim().length()>0)
        {
            contentValues.put("nvdsMonth2MNB", maternal.getNvdsMonth2MNB());
        }

        if (maternal.getNvdsMonth3MNB().trim().length()>0 && maternal.getNvdsMonth3MNB().trim().length()>0)
        {
            contentValues.put("nvdsMonth3MNB", maternal.getNvdsMonth3MNB());
        }

        if (maternal.getReasonNVDsEdtTvMNB().trim().length()>0 && maternal.getReasonNVDsEdtTvMNB().trim().length()>0)
        {
            contentValues.put("reasonNVDsEdtTvMNB", maternal.getReasonNVDsEdtTvMNB());
        }

        if (maternal.getPartographYesMNB().trim().length()>0 && maternal.getPartographYesMNB().trim().length()>0)
        {
            contentValues.put("partographYesMNB", maternal.getPartographYesMNB());
        }
        if (maternal.getPartographCommentMNB().trim().length()>0 && maternal.getPartographCommentMNB().trim().length()>0)
        {
            contentValues.put("partographCommentMNB", maternal.getPartographCommentMNB());
        }
        if (maternal.getDoctorYesMNB().trim().length()>0 && maternal.getDoctorYesMNB().trim().length()>0)
        {
            contentValues.put("doctorYesMNB", maternal.getDoctorYesMNB());
        }
        if (maternal.getDoctorCommentMNB().trim().length()>0 && maternal.getDoctorCommentMNB().trim().length()>0)
        {
            contentValues.put("doctorCommentMNB", maternal.getDoctorCommentMNB());
        }
        if (maternal.getRepairYesMNB().trim().length()>0 && maternal.getRepairYesMNB().trim().length()>0)
        {
            contentValues.put("repairYesMNB", maternal.getRepairYesMNB());
        }
        if (maternal.getRepairCommentMNB().trim().length()>0 && maternal.getRepairCommentMNB().trim().length()>0)
        {
            contentValues.put("repairCommentMNB", maternal.getRepairCommentMNB());
        }
        if (maternal.getVacuumDeliveryYesMNB().trim().length()>0 && maternal.getVacuumDeliveryYesMNB().trim().length()>0)
        {
            contentValues.put("vacuumDeliveryYesMNB", maternal.getVacuumDeliveryYesMNB());
        }
        if (maternal.getVacuumDeliveryCommentMNB().trim().length()>0 && maternal.getVacuumDeliveryCommentMNB().trim().length()>0)
        {
            contentValues.put("vacuumDeliveryCommentMNB", maternal.getVacuumDeliveryCommentMNB());
        }
        if (maternal.getEssentialYesMNB().trim().length()>0 && maternal.getEssentialYesMNB().trim().length()>0)
        {
            contentValues.put("essentialYesMNB", maternal.getEssentialYesMNB());
        }
        if (maternal.getEssentialCommentMNB().trim().length()>0 && maternal.getEssentialCommentMNB().trim().length()>0)
        {
            contentValues.put("essentialCommentMNB", maternal.getEssentialCommentMNB());
        }
        if (maternal.getPostNatalYesMNB().trim().length()>0 && maternal.getPostNatalYesMNB().trim().length()>0)
        {
            contentValues.put("postNatalYesMNB", maternal.getPostNatalYesMNB());
        }
        if (maternal.getPncVisitedMonth1MNB().trim().length()>0 && maternal.getPncVisitedMonth1MNB().trim().length()>0)
        {
            contentValues.put("pncVisitedMonth1MNB", maternal.getPncVisitedMonth1MNB());
        }
        if (maternal.getPncVisitedMonth2MNB().trim().length()>0 && maternal.getPncVisitedMonth2MNB().trim().length()>0)
        {
            contentValues.put("pncVisitedMonth2MNB", maternal.getPncVisitedMonth2MNB());
        }
        if (maternal.getPncVisitedMonth3MNB().trim().length()>0 && maternal.getPncVisitedMonth3MNB().trim().length()>0)
        {
            contentValues.put("pncVisitedMonth3MNB", maternal.getPncVisitedMonth3MNB());
        }
        if (maternal.getReasonPNEdtTvMNB().trim().length()>0 && maternal.getReasonPNEdtTvMNB().trim().length()>0)
        {
            contentValues.put("reasonPNEdtTvMNB", maternal.getReasonPNEdtTvMNB());
        }
        if (maternal.getPncVisitedCommentMNB().trim().length()>0 && maternal.getPncVisitedCommentMNB().trim().length()>0)
        {
            contentValues.put("pncVisitedCommentMNB", maternal.getPncVisitedCommentMNB());
        }
        if (maternal.getPostAbortionYesMNB().trim().length()>0 && maternal.getPostAbortionYesMNB().trim().length()>0)
        {
            contentValues.put("postAbortionYesMNB", maternal.getPostAbortionYesMNB());
        }
        if (maternal.getPostAbortionCommentMNB().trim().length()>0 && maternal.getPostAbortionCommentMNB().trim().length()>0)
        {
            contentValues.put("postAbortionCommentMNB", maternal.getPostAbortionCommentMNB());
        }
        if (maternal.getFamilyPlanningYesMNB().trim().length()>0 && maternal.getFamilyPlanningYesMNB().trim().length()>0)
        {
            contentValues.put("familyPlanningYesMNB", maternal.getFamilyPlanningYesMNB());
        }
        if (maternal.getCondomChkBoxMNB().trim().length()>0 && maternal.getCondomChkBoxMNB().trim().length()>0)
        {
            contentValues.put("condomChkBoxMNB", maternal.getCondomChkBoxMNB());
        }
        if (maternal.getCocChkBoxMNB().trim().length()>0 && maternal.getCocChkBoxMNB().trim().length()>0)
        {
            contentValues.put("cocChkBoxMNB", maternal.getCocChkBoxMNB());
        }
        if (maternal.getPopChkBoxMNB().trim().length()>0 && maternal.getPopChkBoxMNB().trim().length()>0)
        {
            contentValues.put("popChkBoxMNB", maternal.getPopChkBoxMNB());
        }
        if (maternal.getEcpChkBoxMNB().trim().length()>0 && maternal.getEcpChkBoxMNB().trim().length()>0)
        {
            contentValues.put("ecpChkBoxMNB", maternal.getEcpChkBoxMNB());
        }
        if (maternal.getDmpaChkBoxMNB().trim().length()>0 && maternal.getDmpaChkBoxMNB().trim().length()>0)
        {
            contentValues.put("dmpaChkBoxMNB", maternal.getDmpaChkBoxMNB());
        }
        if (maternal.getNetChkBoxMNB().trim().length()>0 && maternal.getNetChkBoxMNB().trim().length()>0)
        {
            contentValues.put("netChkBoxMNB", maternal.getNetChkBoxMNB());
        }
        if (maternal.getLucdCTChkBoxMNB().trim().length()>0 && maternal.getLucdCTChkBoxMNB().trim().length()>0)
        {
            contentValues.put("lucdCTChkBoxMNB", maternal.getLucdCTChkBoxMNB());
        }
        if (maternal.getLucdMTChkBoxMNB().trim().length()>0 && maternal.getLucdMTChkBoxMNB().trim().length()>0)
        {
            contentValues.put("lucdMTChkBoxMNB", maternal.getLucdMTChkBoxMNB());
        }
        if (maternal.getJadelleChkBoxMNB().trim().length()>0 && maternal.getJadelleChkBoxMNB().trim().length()>0)
        {
            contentValues.put("jadelleChkBoxMNB", maternal.getJadelleChkBoxMNB());
        }
        if (maternal.getImplanonChkBoxMNB().trim().length()>0 && maternal.getImplanonChkBoxMNB().trim().length()>0)
        {
            contentValues.put("implanonChkBoxMNB", maternal.getImplanonChkBoxMNB());
        }
        if (maternal.getTubalChkBoxMNB().trim().length()>0 && maternal.getTubalChkBoxMNB().trim().length()>0)
        {
            contentValues.put("tubalChkBoxMNB", maternal.getTubalChkBoxMNB());
        }
        if (maternal.getVasectomyChkBoxMNB().trim().length()>0 && maternal.getVasectomyChkBoxMNB().trim().length()>0)
        {
            contentValues.put("vasectomyChkBoxMNB", maternal.getVasectomyChkBoxMNB());
        }
        if (maternal.getServicesManagementYesMNB().trim().length()>0 && maternal.getServicesManagementYesMNB().trim().length()>0)
        {
            contentValues.put("servicesManagementYesMNB", maternal.getServicesManagementYesMNB());
        }
        if (maternal.getServicesManagementCommentMNB().trim().length()>0 && maternal.getServicesManagementCommentMNB().trim().length()>0)
        {
            contentValues.put("servicesManagementCommentMNB", maternal.getServicesManagementCommentMNB());
        }
        if (maternal.getHcpsTreatingYesMNB().trim().length()>0 && maternal.getHcpsTreatingYesMNB().trim().length()>0)
        {
            contentValues.put("hcpsTreatingYesMNB", maternal.getHcpsTreatingYesMNB());
        }
        if (maternal.getAdditionalCommentMNB().trim().length()>0 && maternal.getAdditionalCommentMNB().trim().length()>0)
        {
            contentValues.put("additionalCommentMNB", maternal.getAdditionalCommentMNB());
        }



        // dateMNB is written only on insert, so updates keep the original date.
        if(position < 0)
        {
            contentValues.put("dateMNB", maternal.getDateMNB());
            // The row id or -1 from insert is not used, and the returned value comes from
            // getLastId.
            db.insert("tableMaternal",null,contentValues);
        }else {
            // Matches idMNB against taskID, not the taskIDMNB column. If no row has that id, no
            // row changes and no insert happens.
            db.update("tableMaternal",contentValues,"idMNB =? ",new String[]{String.valueOf(taskID)});
        }

        db.close();

        // As with EPI, both paths return getLastId for the table, so an update does not hand back
        // taskID.
        return getLastId("tableMaternal", "idMNB");
    }
}
