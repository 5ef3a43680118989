package com.example.ozoqo.employeetracking.Models;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

import org.json.JSONObject;

/*
 * Reads rows from the emergency, EPI, maternal and laboratory tables and
 * converts each row into a JSON object, either only the rows not yet synced
 * or the rows whose sync flag matches the given value.
 */
public class MySQLiteHelper extends SQLiteOpenHelper {

    /**
     * indicator 1 returns only rows whose isSyncECA is 0. Any other indicator returns rows whose
     * isSyncECA equals clusterID. An empty table or no match gives an empty list, never null.
     */
    public ArrayList<JSONObject> getEmergency(int ID,int indicator,String beginDate,String endDate,int clusterID) {
        // A readable database is opened for each call and closed before returning. The JSON
        // objects keep their values after the cursor is closed.
        SQLiteDatabase db = this.getReadableDatabase();
        String selectQuery ;
        if (indicator == 1) {
            selectQuery = "SELECT * FROM tableEmergency WHERE isSyncECA = 0";
        }
        else {
            selectQuery = "SELECT * FROM tableEmergency WHERE isSyncECA = "+clusterID+"";
        }
        Cursor cursor = db.rawQuery(selectQuery, null);

        ArrayList<JSONObject> emergencyList = new ArrayList<>();

        // moveToFirst is false when nothing matches, so the loop body never runs and the list
        // stays empty.
        if (cursor.moveToFirst()) {
            do {
                try {
                    JSONObject jsonObject = new JSONObject();
                    // Every value is read by position from SELECT *, so indices 0 to 30 must
                    // follow the column order of tableEmergency. Adding or reordering a column
                    // moves every later value under the wrong key. An index past the last column
                    // throws, and the catch below then drops the whole row.
                    jsonObject.put("idECA",cursor.getInt(0));
                    // For a NULL text column getString returns null. JSONObject.put with a null
                    // value removes the key, so an unanswered field is missing from the object,
                    // not present as null.
                    jsonObject.put("emergencyCareYesECA",cursor.getString(1));
                    jsonObject.put("sufficientLightYesECA",cursor.getString(2));
                    // Indices 3 to 5 are the three power-source checkboxes. Each is read as text
                    // and copied into the JSON as stored.
                    jsonObject.put("chkBoxGeneratorECA",cursor.getString(3));
                    jsonObject.put("chkBoxUpsECA",cursor.getString(4));
                    jsonObject.put("chkBoxSolarECA",cursor.getString(5));
                    jsonObject.put("cleanYesECA",cursor.getString(6));
                    jsonObject.put("disposableGlovesYesECA",cursor.getString(7));
                    jsonObject.put("floorCleanYesECA",cursor.getString(8));
                    jsonObject.put("oxygenYesECA",cursor.getString(9));
                    jsonObject.put("examinationYesECA",cursor.getString(10));
                    jsonObject.put("instrumentYesECA",cursor.getString(11));
                    jsonObject.put("woundYesECA",cursor.getString(12));
                    jsonObject.put("suturingYesECA",cursor.getString(13));
                    jsonObject.put("ambuYesECA",cursor.getString(14));
                    jsonObject.put("healthFacilityYesECA",cursor.getString(15));
                    jsonObject.put("healthFacilityCommentECA",cursor.getString(16));
                    jsonObject.put("antisepticYesECA",cursor.getString(17));
                    jsonObject.put("glovesYesECA",cursor.getString(18));
                    jsonObject.put("emergencyBoxYesECA",cursor.getString(19));
                    jsonObject.put("emergencyItemsYesECA",cursor.getString(20));
                    jsonObject.put("expiryDateECA",cursor.getString(21));
                    jsonObject.put("safetyBoxesYesECA",cursor.getString(22));
                    jsonObject.put("safetyBoxesCommentECA",cursor.getString(23));
                    jsonObject.put("materialsAvailableYesECA",cursor.getString(24));
                    jsonObject.put("additionalCommentECA",cursor.getString(25));
                    // All four tables end with the same five columns: task ID, user ID, sync flag,
                    // created date and modified date. Here they are 26 to 30; EPI uses 18 to 22,
                    // maternal 51 to 55 and laboratory 151 to 155.
                    jsonObject.put("taskIDECA",cursor.getInt(26));
                    jsonObject.put("userIDECA",cursor.getInt(27));
                    // The sync flag is read as an int. This is the same column the WHERE clause
                    // above filters on, so every row returned by indicator 1 has 0 here.
                    jsonObject.put("isSyncECA",cursor.getInt(28));
                    jsonObject.put("dateECA",cursor.getString(29));
                    jsonObject.put("dateModifiedECA",cursor.getString(30));
                    // A row is added only after all of its columns have been read, so a row that
                    // throws partway never appears half-filled.
                    emergencyList.add(jsonObject);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            } while (cursor.moveToNext());
        }

        // The cursor reads through this database, so it is closed first.
        cursor.close();
        db.close();
        return emergencyList;
    }
    /**
     * Uses the same selection rule as getEmergency, on tableEPI and isSyncEPI. Each row is read as
     * 23 columns, indices 0 to 22.
     */
    public ArrayList<JSONObject> getEPI(int ID,int indicator,String beginDate,String endDate,int clusterID) {
        SQLiteDatabase db = this.getReadableDatabase();
        String selectQuery ;
        if (indicator == 1) {
            selectQuery = "SELECT * FROM tableEPI WHERE isSyncEPI = 0";
        }
        else {
            selectQuery = "SELECT * FROM tableEPI WHERE isSyncEPI = "+clusterID+"";
        }
        Cursor cursor = db.rawQuery(selectQuery, null);

        ArrayList<JSONObject> epiList = new ArrayList<>();

        if (cursor.moveToFirst()) {
            do {
                try {
                    JSONObject jsonObject = new JSONObject();
                    // Indices 4 to 8 are five equipment checkboxes. A table with fewer than 23
                    // columns makes getString throw here, and the row is dropped.
                    jsonObject.put("idEPI",cursor.getInt(0));
                    jsonObject.put("epiServicesYesEPI",cursor.getString(1));
                    jsonObject.put("epiActivitiesYesEPI",cursor.getString(2));
                    jsonObject.put("epiActivitiesCommentEPI",cursor.getString(3));
                    // Each checkbox column is read as text, so its stored form passes to the JSON
                    // unchanged.
                    jsonObject.put("ilrChkBoxEPI",cursor.getString(4));
                    jsonObject.put("coldBoxesChkBoxEPI",cursor.getString(5));
                    jsonObject.put("vaccineCarrierChkBoxEPI",cursor.getString(6));
                    jsonObject.put("thermometerChkBoxEPI",cursor.getString(7));
                    jsonObject.put("icePacksChkBoxEPI",cursor.getString(8));
                    jsonObject.put("temperatureYesEPI",cursor.getString(9));
                    jsonObject.put("temperatureRecordedYesEPI",cursor.getString(10));
                    jsonObject.put("vaccineArrangedYesEPI",cursor.getString(11));
                    jsonObject.put("vaccineArrangedCommentEPI",cursor.getString(12));
                    jsonObject.put("vaccineImgUrlEPI",cursor.getString(13));
                    jsonObject.put("focalPersonYesEPI",cursor.getString(14));
                    jsonObject.put("focalPersonCommentEPI",cursor.getString(15));
                    jsonObject.put("activeReportsYesEPI",cursor.getString(16));
                    jsonObject.put("additionalCommentEPI",cursor.getString(17));
                    jsonObject.put("taskIDEPI",cursor.getInt(18));
                    jsonObject.put("userIDEPI",cursor.getInt(19));
                    // This is the column filtered in the query, so with indicator 1 every returned
                    // row has 0 here.
                    jsonObject.put("isSyncEPI",cursor.getInt(20));
                    jsonObject.put("dateEPI",cursor.getString(21));
                    jsonObject.put("dateModifiedEPI",cursor.getString(22));
                    epiList.add(jsonObject);
                }catch (Exception ex){
                    ex.printStackTrace();
                }
            } while (cursor.moveToNext());
        }

        cursor.close();
        db.close();
        return epiList;
    }
    /**
     * Uses the same selection rule as getEmergency, on tableMaternal and isSyncMNB. Each row is
     * read as 56 columns, indices 0 to 55.
     */
    public ArrayList<JSONObject> getMaternal(int ID,int indicator,String beginDate,String endDate,int clusterID) {
        SQLiteDatabase db = this.getReadableDatabase();
        String selectQuery ;
        if (indicator == 1) {
            selectQuery = "SELECT * FROM tableMaternal WHERE isSyncMNB = 0";
        } else {
            selectQuery = "SELECT * FROM tableMaternal WHERE isSyncMNB = "+clusterID+"";
        }
        Cursor cursor = db.rawQuery(selectQuery, null);

        ArrayList<JSONObject> maternalList = new ArrayList<>();

        if (cursor.moveToFirst()) {
            do {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("idMNB",cursor.getInt(0));
                    jsonObject.put("ancYesMNB",cursor.getString(1));
                    jsonObject.put("ancTimeShiftMNB",cursor.getString(2));
                    jsonObject.put("ancLedgerYesMNB",cursor.getString(3));
                    // Monthly counts come in threes followed by a reason field: ancClients at 4 to
                    // 7, nvds at 12 to 15 and pncVisited at 27 to 30. Adding a month shifts every
                    // later index.
                    jsonObject.put("ancClientsMonth1MNB",cursor.getString(4));
                    jsonObject.put("ancClientsMonth2MNB",cursor.getString(5));
                    jsonObject.put("ancClientsMonth3MNB",cursor.getString(6));
                    jsonObject.put("reasonANCEdtTvMNB",cursor.getString(7));
                    jsonObject.put("hcpYesMNB",cursor.getString(8));
                    jsonObject.put("hcpProvidingYesMNB",cursor.getString(9));
                    jsonObject.put("hcpAdvisingYesMNB",cursor.getString(10));
                    jsonObject.put("deliveryTimeShiftMNB",cursor.getString(11));
                    jsonObject.put("nvdsMonth1MNB",cursor.getString(12));
                    jsonObject.put("nvdsMonth2MNB",cursor.getString(13));
                    jsonObject.put("nvdsMonth3MNB",cursor.getString(14));
                    jsonObject.put("reasonNVDsEdtTvMNB",cursor.getString(15));
                    jsonObject.put("partographYesMNB",cursor.getString(16));
                    jsonObject.put("partographCommentMNB",cursor.getString(17));
                    jsonObject.put("doctorYesMNB",cursor.getString(18));
                    jsonObject.put("doctorCommentMNB",cursor.getString(19));
                    jsonObject.put("repairYesMNB",cursor.getString(20));
                    jsonObject.put("repairCommentMNB",cursor.getString(21));
                    jsonObject.put("vacuumDeliveryYesMNB",cursor.getString(22));
                    jsonObject.put("vacuumDeliveryCommentMNB",cursor.getString(23));
                    jsonObject.put("essentialYesMNB",cursor.getString(24));
                    jsonObject.put("essentialCommentMNB",cursor.getString(25));
                    jsonObject.put("postNatalYesMNB",cursor.getString(26));
                    jsonObject.put("pncVisitedMonth1MNB",cursor.getString(27));
                    jsonObject.put("pncVisitedMonth2MNB",cursor.getString(28));
                    jsonObject.put("pncVisitedMonth3MNB",cursor.getString(29));
                    jsonObject.put("reasonPNEdtTvMNB",cursor.getString(30));
                    jsonObject.put("pncVisitedCommentMNB",cursor.getString(31));
                    jsonObject.put("postAbortionYesMNB",cursor.getString(32));
                    jsonObject.put("postAbortionCommentMNB",cursor.getString(33));
                    jsonObject.put("familyPlanningYesMNB",cursor.getString(34));
                    // Indices 35 to 46 are twelve family-planning checkboxes in a fixed order.
                    // Each one maps to its own column, so they cannot be reordered without
                    // reordering the table.
                    jsonObject.put("condomChkBoxMNB",cursor.getString(35));
                    jsonObject.put("cocChkBoxMNB",cursor.getString(36));
                    jsonObject.put("popChkBoxMNB",cursor.getString(37));
                    jsonObject.put("ecpChkBoxMNB",cursor.getString(38));
                    jsonObject.put("dmpaChkBoxMNB",cursor.getString(39));
                    jsonObject.put("netChkBoxMNB",cursor.getString(40));
                    jsonObject.put("lucdCTChkBoxMNB",cursor.getString(41));
                    jsonObject.put("lucdMTChkBoxMNB",cursor.getString(42));
                    jsonObject.put("jadelleChkBoxMNB",cursor.getString(43));
                    jsonObject.put("implanonChkBoxMNB",cursor.getString(44));
                    jsonObject.put("tubalChkBoxMNB",cursor.getString(45));
                    jsonObject.put("vasectomyChkBoxMNB",cursor.getString(46));
                    jsonObject.put("servicesManagementYesMNB",cursor.getString(47));
                    jsonObject.put("servicesManagementCommentMNB",cursor.getString(48));
                    jsonObject.put("hcpsTreatingYesMNB",cursor.getString(49));
                    jsonObject.put("additionalCommentMNB",cursor.getString(50));
                    jsonObject.put("taskIDMNB",cursor.getInt(51));
                    jsonObject.put("userIDMNB",cursor.getInt(52));
                    // This is the column filtered in the query, so with indicator 1 every returned
                    // row has 0 here.
                    jsonObject.put("isSyncMNB",cursor.getInt(53));
                    jsonObject.put("dateMNB",cursor.getString(54));
                    jsonObject.put("dateModifiedMNB",cursor.getString(55));
                    maternalList.add(jsonObject);
                }catch (Exception ex){
                    ex.printStackTrace();
                }
            } while (cursor.moveToNext());
        }

        cursor.close();
        db.close();
        return maternalList;
    }
    /**
     * Uses the same selection rule as getEmergency, on tableLaboratories and isSyncLS. Each row is
     * read as 156 columns, indices 0 to 155.
     */
    public ArrayList<JSONObject> getLaboratory(int ID,int indicator,String beginDate,String endDate,int clusterID) {
        SQLiteDatabase db = this.getReadableDatabase();
        String selectQuery;
        if (indicator == 1) {
            selectQuery = "SELECT * FROM tableLaboratories WHERE isSyncLS = 0";
        } else {
            selectQuery = "SELECT * FROM tableLaboratories WHERE isSyncLS = "+clusterID+"";
        }
        Cursor cursor = db.rawQuery(selectQuery, null);
        ArrayList<JSONObject> laboratoryList = new ArrayList<>();

        if (cursor.moveToFirst()) {
            do {
                try {
                    JSONObject jsonObject = new JSONObject();
                    // Columns 3 to 107 hold one test per group of five: a yes field, three monthly
                    // counts and a reason. Test k starts at 3 + 5k, for example hemoglobin at 3 to
                    // 7, blood grouping at 8 to 12 and HCV (k = 20) at 103 to 107.
                    jsonObject.put("idLS",cursor.getInt(0));
                    jsonObject.put("labServicesYesLS",cursor.getString(1));
                    jsonObject.put("servicesTimeShiftLS",cursor.getString(2));
                    jsonObject.put("hemoglobinYesLS",cursor.getString(3));
                    jsonObject.put("hemoglobinsMonth1LS",cursor.getString(4));
                    jsonObject.put("hemoglobinsMonth2LS",cursor.getString(5));
                    jsonObject.put("hemoglobinsMonth3LS",cursor.getString(6));
                    jsonObject.put("reasonHbEdtTvLS",cursor.getString(7));
                    jsonObject.put("bloodGroupingYesLS",cursor.getString(8));
                    jsonObject.put("bloodGroupingMonth1LS",cursor.getString(9));
                    jsonObject.put("bloodGroupingMonth2LS",cursor.getString(10));
                    jsonObject.put("bloodGroupingMonth3LS",cursor.getString(11));
                    jsonObject.put("reasonBgEdtTvLS",cursor.getString(12));
                    jsonObject.put("urinalysisYesLS",cursor.getString(13));
                    jsonObject.put("urinalysisMonth1LS",cursor.getString(14));
                    jsonObject.put("urinalysisMonth2LS",cursor.getString(15));
                    jsonObject.put("urinalysisMonth3LS",cursor.getString(16));
                    jsonObject.put("reasonUEdtTvLS",cursor.getString(17));
                    jsonObject.put("stoolYesLS",cursor.getString(18));
                    jsonObject.put("stoolMonth1LS",cursor.getString(19));
                    jsonObject.put("stoolMonth2LS",cursor.getString(20));
                    jsonObject.put("stoolMonth3LS",cursor.getString(21));
                    jsonObject.put("reasonStoolEdtTvLS",cursor.getString(22));
                    jsonObject.put("tbTestYesLS",cursor.getString(23));
                    jsonObject.put("tbTestMonth1LS",cursor.getString(24));
                    jsonObject.put("tbTestMonth2LS",cursor.getString(25));
                    jsonObject.put("tbTestMonth3LS",cursor.getString(26));
                    jsonObject.put("reasonTbEdtTvLS",cursor.getString(27));
                    jsonObject.put("hematocritYesLS",cursor.getString(28));
                    jsonObject.put("hematocritMonth1LS",cursor.getString(29));
                    jsonObject.put("hematocritMonth2LS",cursor.getString(30));
                    jsonObject.put("hematocritMonth3LS",cursor.getString(31));
                    jsonObject.put("reasonHEdtTvLS",cursor.getString(32));
                    jsonObject.put("bloodCountYesLS",cursor.getString(33));
                    jsonObject.put("bloodCountMonth1LS",cursor.getString(34));
                    jsonObject.put("bloodCountMonth2LS",cursor.getString(35));
                    jsonObject.put("bloodCountMonth3LS",cursor.getString(36));
                    jsonObject.put("reasonBcEdtTvLS",cursor.getString(37));
                    jsonObject.put("msYesLS",cursor.getString(38));
                    jsonObject.put("msMonth1LS",cursor.getString(39));
                    jsonObject.put("msMonth2LS",cursor.getString(40));
                    jsonObject.put("msMonth3LS",cursor.getString(41));
                    jsonObject.put("reasonMsEdtTvLS",cursor.getString(42));
                    jsonObject.put("rdtYesLS",cursor.getString(43));
                    jsonObject.put("rdtMonth1LS",cursor.getString(44));
                    jsonObject.put("rdtMonth2LS",cursor.getString(45));
                    jsonObject.put("rdtMonth3LS",cursor.getString(46));
                    jsonObject.put("reasonRdtEdtTvLS",cursor.getString(47));
                    jsonObject.put("gramStainYesLS",cursor.getString(48));
                    jsonObject.put("gramStainMonth1LS",cursor.getString(49));
                    jsonObject.put("gramStainMonth2LS",cursor.getString(50));
                    jsonObject.put("gramStainMonth3LS",cursor.getString(51));
                    jsonObject.put("reasonGsEdtTvLS",cursor.getString(52));
                    jsonObject.put("urineHCGYesLS",cursor.getString(53));
                    jsonObject.put("urineHCGMonth1LS",cursor.getString(54));
                    jsonObject.put("urineHCGMonth2LS",cursor.getString(55));
                    jsonObject.put("urineHCGMonth3LS",cursor.getString(56));
                    jsonObject.put("reasonUhcgEdtTvLS",cursor.getString(57));
                    jsonObject.put("widalTestYesLS",cursor.getString(58));
                    jsonObject.put("widalTestMonth1LS",cursor.getString(59));
                    jsonObject.put("widalTestMonth2LS",cursor.getString(60));
                    jsonObject.put("widalTestMonth3LS",cursor.getString(61));
                    jsonObject.put("reasonWtEdtTvLS",cursor.getString(62));
                    jsonObject.put("vdrlYesLS",cursor.getString(63));
                    jsonObject.put("vdrlMonth1LS",cursor.getString(64));
                    jsonObject.put("vdrlMonth2LS",cursor.getString(65));
                    jsonObject.put("vdrlMonth3LS",cursor.getString(66));
                    jsonObject.put("reasonVdrlEdtTvLS",cursor.getString(67));
                    jsonObject.put("hbsagYesLS",cursor.getString(68));
                    jsonObject.put("hbsagMonth1LS",cursor.getString(69));
                    jsonObject.put("hbsagMonth2LS",cursor.getString(70));
                    jsonObject.put("hbsagMonth3LS",cursor.getString(71));
                    jsonObject.put("reasonHbsagEdtTvLS",cursor.getString(72));
                    jsonObject.put("screatinineYesLS",cursor.getString(73));
                    jsonObject.put("screatinineMonth1LS",cursor.getString(74));
                    jsonObject.put("screatinineMonth2LS",cursor.getString(75));
                    jsonObject.put("screatinineMonth3LS",cursor.getString(76));
                    jsonObject.put("reasonSCreatinineEdtTvLS",cursor.getString(77));
                    jsonObject.put("sprotienYesLS",cursor.getString(78));
                    jsonObject.put("sprotienMonth1LS",cursor.getString(79));
                    jsonObject.put("sprotienMonth2LS",cursor.getString(80));
                    jsonObject.put("sprotienMonth3LS",cursor.getString(81));
                    jsonObject.put("reasonSProtienEdtTvLS",cursor.getString(82));
                    jsonObject.put("hpyloriYesLS",cursor.getString(83));
                    jsonObject.put("hpyloriMonth1LS",cursor.getString(84));
                    jsonObject.put("hpyloriMonth2LS",cursor.getString(85));
                    jsonObject.put("hpyloriMonth3LS",cursor.getString(86));
                    jsonObject.put("reasonHpyloriEdtTvLS",cursor.getString(87));
                    jsonObject.put("hbsag2YesLS",cursor.getString(88));
                    jsonObject.put("hbsag2Month1LS",cursor.getString(89));
                    jsonObject.put("hbsag2Month2LS",cursor.getString(90));
                    jsonObject.put("hbsag2Month3LS",cursor.getString(91));
                    jsonObject.put("reasonHbsag2EdtTvLS",cursor.getString(92));
                    jsonObject.put("hivYesLS",cursor.getString(93));
                    jsonObject.put("hivMonth1LS",cursor.getString(94));
                    jsonObject.put("hivMonth2LS",cursor.getString(95));
                    jsonObject.put("hivMonth3LS",cursor.getString(96));
                    jsonObject.put("reasonHivEdtTvLS",cursor.getString(97));
                    jsonObject.put("vdrl1YesLS",cursor.getString(98));
                    jsonObject.put("vdrl1Month1LS",cursor.getString(99));
                    jsonObject.put("vdrl1Month2LS",cursor.getString(100));
                    jsonObject.put("vdrl1Month3LS",cursor.getString(101));
                    jsonObject.put("reasonVdrl1EdtTvLS",cursor.getString(102));
                    jsonObject.put("hcvYesLS",cursor.getString(103));
                    jsonObject.put("hcvMonth1LS",cursor.getString(104));
                    jsonObject.put("hcvMonth2LS",cursor.getString(105));
                    jsonObject.put("hcvMonth3LS",cursor.getString(106));
                    jsonObject.put("reasonHcvEdtTvLS",cursor.getString(107));
                    // tbRapid and geneExpert are single columns inside the five-column pattern and
                    // shift every later group by two. ESR starts at 110, not 108, and alkaline
                    // ends at 149, just before the comment at 150.
                    jsonObject.put("tbRapidYesLS",cursor.getString(108));
                    jsonObject.put("geneExpertFunctionalLS",cursor.getString(109));
                    jsonObject.put("esrYesLS",cursor.getString(110));
                    jsonObject.put("esrMonth1LS",cursor.getString(111));
                    jsonObject.put("esrMonth2LS",cursor.getString(112));
                    jsonObject.put("esrMonth3LS",cursor.getString(113));
                    jsonObject.put("reasonEsrEdtTvLS",cursor.getString(114));
                    jsonObject.put("uricAcidYesLS",cursor.getString(115));
                    jsonObject.put("uricAcidMonth1LS",cursor.getString(116));
                    jsonObject.put("uricAcidMonth2LS",cursor.getString(117));
                    jsonObject.put("uricAcidMonth3LS",cursor.getString(118));
                    jsonObject.put("reasonUricAcidEdtTvLS",cursor.getString(119));
                    jsonObject.put("sgptYesLS",cursor.getString(120));
                    jsonObject.put("sgptMonth1LS",cursor.getString(121));
                    jsonObject.put("sgptMonth2LS",cursor.getString(122));
                    jsonObject.put("sgptMonth3LS",cursor.getString(123));
                    jsonObject.put("reasonSgptEdtTvLS",cursor.getString(124));
                    jsonObject.put("bloodMpYesLS",cursor.getString(125));
                    jsonObject.put("bloodMpMonth1LS",cursor.getString(126));
                    jsonObject.put("bloodMpMonth2LS",cursor.getString(127));
                    jsonObject.put("bloodMpMonth3LS",cursor.getString(128));
                    jsonObject.put("reasonBloodMpEdtTvLS",cursor.getString(129));
                    jsonObject.put("widalYesLS",cursor.getString(130));
                    jsonObject.put("widalMonth1LS",cursor.getString(131));
                    jsonObject.put("widalMonth2LS",cursor.getString(132));
                    jsonObject.put("widalMonth3LS",cursor.getString(133));
                    jsonObject.put("reasonWidalEdtTvLS",cursor.getString(134));
                    jsonObject.put("sBilirubinYesLS",cursor.getString(135));
                    jsonObject.put("sBilirubinMonth1LS",cursor.getString(136));
                    jsonObject.put("sBilirubinMonth2LS",cursor.getString(137));
                    jsonObject.put("sBilirubinMonth3LS",cursor.getString(138));
                    jsonObject.put("reasonsBilirubinEdtTvLS",cursor.getString(139));
                    jsonObject.put("tbSputumYesLS",cursor.getString(140));
                    jsonObject.put("tbSputumMonth1LS",cursor.getString(141));
                    jsonObject.put("tbSputumMonth2LS",cursor.getString(142));
                    jsonObject.put("tbSputumMonth3LS",cursor.getString(143));
                    jsonObject.put("reasonTbSputumEdtTvLS",cursor.getString(144));
                    jsonObject.put("alkalineYesLS",cursor.getString(145));
                    jsonObject.put("alkalineMonth1LS",cursor.getString(146));
                    jsonObject.put("alkalineMonth2LS",cursor.getString(147));
                    jsonObject.put("alkalineMonth3LS",cursor.getString(148));
                    jsonObject.put("reasonAlkalineEdtTvLS",cursor.getString(149));
                    // The free-text comment follows the last test group, and the five shared
                    // trailing columns start right after it at 151.
                    jsonObject.put("additionalCommentLS",cursor.getString(150));
                    jsonObject.put("taskIDLS",cursor.getInt(151));
                    jsonObject.put("userIDLS",cursor.getInt(152));
                    // This is the column filtered in the query, so with indicator 1 every returned
                    // row has 0 here.
                    jsonObject.put("isSyncLS",cursor.getInt(153));
                    jsonObject.put("dateLS",cursor.getString(154));
                    jsonObject.put("dateModifiedLS",cursor.getString(155));
                    laboratoryList.add(jsonObject);
                }catch (Exception ex){
                    ex.printStackTrace();
                }
            } while (cursor.moveToNext());
        }

        cursor.close();
        db.close();
        return laboratoryList;
    }
}
