package com.example.ozoqo.employeetracking.Models;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.json.JSONObject;

/**
 * Helper class that manages the app's SQLite database.
 * Among others, it reads a record for a task from the maternal, laboratory,
 * X-ray and dental tables and returns it as a JSON object.
 */
public class MySQLiteHelper extends SQLiteOpenHelper {

    /* Maternal Table Operations */

    // Check Maternal Existance On The Basis Of TaskID
    // typeOfDisease, when not empty, is a column that must hold a value >= '0'.
    // Returns the first row that could be read, or null if there is none.
    public JSONObject checkMaternalExist(int currentTaskId,String typeOfDisease){
        // A null typeOfDisease throws a NullPointerException here. An empty one drops the column
        // filter, so rows match on the task ID alone. A non-empty value goes into the SQL text as
        // is, so it must name a column of tableMaternal, or rawQuery throws an SQLiteException.
        // Rows where that column is NULL never match, because a comparison with NULL is not true.
        String checkQuery=typeOfDisease.length()>0
                ? "SELECT * FROM tableMaternal WHERE taskIDMNB = '"+currentTaskId+"' AND "+typeOfDisease+" >= '0'"
                : "SELECT * FROM tableMaternal WHERE taskIDMNB = '"+currentTaskId+"'";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(checkQuery, null);
        JSONObject dataCount=null;
        if (cursor.moveToFirst()) {
            do {
                try {
                    // Each row gets a new object, so keys from a row that failed partway are
                    // replaced rather than mixed with the next row's values.
                    dataCount= new JSONObject();
                    // Values are read by position from SELECT *, so indexes 0 to 55 must follow
                    // the column order of tableMaternal (56 columns). Adding, dropping or
                    // reordering a column shifts every index after it. Only the ID, task, user and
                    // sync columns are read as integers; all others are read as strings.
                    dataCount.put("idMNB", cursor.getInt(0));
                    // put with a null value removes the key instead of storing null, so a NULL
                    // column leaves its key out of the result.
                    dataCount.put("ancYesMNB", cursor.getString(1));
                    dataCount.put("ancTimeShiftMNB", cursor.getString(2));
                    dataCount.put("ancLedgerYesMNB", cursor.getString(3));
                    dataCount.put("ancClientsMonth1MNB", cursor.getString(4));
                    dataCount.put("ancClientsMonth2MNB", cursor.getString(5));
                    dataCount.put("ancClientsMonth3MNB", cursor.getString(6));
                    dataCount.put("reasonANCEdtTvMNB", cursor.getString(7));
                    dataCount.put("hcpYesMNB", cursor.getString(8));
                    dataCount.put("hcpProvidingYesMNB", cursor.getString(9));
                    dataCount.put("hcpAdvisingYesMNB", cursor.getString(10));
                    dataCount.put("deliveryTimeShiftMNB", cursor.getString(11));
                    dataCount.put("nvdsMonth1MNB", cursor.getString(12));
                    dataCount.put("nvdsMonth2MNB", cursor.getString(13));
                    dataCount.put("nvdsMonth3MNB", cursor.getString(14));
                    dataCount.put("reasonNVDsEdtTvMNB", cursor.getString(15));
                    dataCount.put("partographYesMNB", cursor.getString(16));
                    dataCount.put("partographCommentMNB", cursor.getString(17));
                    dataCount.put("doctorYesMNB", cursor.getString(18));
                    dataCount.put("doctorCommentMNB", cursor.getString(19));
                    dataCount.put("repairYesMNB", cursor.getString(20));
                    dataCount.put("repairCommentMNB", cursor.getString(21));
                    dataCount.put("vacuumDeliveryYesMNB", cursor.getString(22));
                    dataCount.put("vacuumDeliveryCommentMNB", cursor.getString(23));
                    dataCount.put("essentialYesMNB", cursor.getString(24));
                    dataCount.put("essentialCommentMNB", cursor.getString(25));
                    dataCount.put("postNatalYesMNB", cursor.getString(26));
                    dataCount.put("pncVisitedMonth1MNB", cursor.getString(27));
                    dataCount.put("pncVisitedMonth2MNB", cursor.getString(28));
                    dataCount.put("pncVisitedMonth3MNB", cursor.getString(29));
                    dataCount.put("reasonPNEdtTvMNB", cursor.getString(30));
                    dataCount.put("pncVisitedCommentMNB", cursor.getString(31));
                    dataCount.put("postAbortionYesMNB", cursor.getString(32));
                    dataCount.put("postAbortionCommentMNB", cursor.getString(33));
                    dataCount.put("familyPlanningYesMNB", cursor.getString(34));
                    // The family planning checkboxes take twelve consecutive columns, 35 to 46.
                    dataCount.put("condomChkBoxMNB", cursor.getString(35));
                    dataCount.put("cocChkBoxMNB", cursor.getString(36));
                    dataCount.put("popChkBoxMNB", cursor.getString(37));
                    dataCount.put("ecpChkBoxMNB", cursor.getString(38));
                    dataCount.put("dmpaChkBoxMNB", cursor.getString(39));
                    dataCount.put("netChkBoxMNB", cursor.getString(40));
                    dataCount.put("lucdCTChkBoxMNB", cursor.getString(41));
                    dataCount.put("lucdMTChkBoxMNB", cursor.getString(42));
                    dataCount.put("jadelleChkBoxMNB", cursor.getString(43));
                    dataCount.put("implanonChkBoxMNB", cursor.getString(44));
                    dataCount.put("tubalChkBoxMNB", cursor.getString(45));
                    dataCount.put("vasectomyChkBoxMNB", cursor.getString(46));
                    dataCount.put("servicesManagementYesMNB", cursor.getString(47));
                    dataCount.put("servicesManagementCommentMNB", cursor.getString(48));
                    dataCount.put("hcpsTreatingYesMNB", cursor.getString(49));
                    dataCount.put("additionalCommentMNB", cursor.getString(50));
                    // The table ends with five fixed columns: task ID, user ID, sync flag, date
                    // and modified date, here at 51 to 55.
                    dataCount.put("taskIDMNB", cursor.getInt(51));
                    dataCount.put("userIDMNB", cursor.getInt(52));
                    dataCount.put("isSyncMNB", cursor.getInt(53));
                    dataCount.put("dateMNB", cursor.getString(54));
                    dataCount.put("dateModifiedMNB", cursor.getString(55));
                    // Leaving after the first row that builds without an exception means at most
                    // one row is returned, even when several rows share the task ID. A row that
                    // throws is logged and the loop moves on to the next row.
                    break;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } while (cursor.moveToNext());
        }
        // The cursor is closed before the database it was read from.
        cursor.close();
        // This closes the database object shared by this helper; the next getReadableDatabase call
        // opens it again.
        db.close();
        return dataCount;
    }

    /* Laboratory Table Operations */

    // Check Laboratory Existance On The Basis Of TaskID
    // typeOfDisease, when not empty, is a column that must hold a value >= '0'.
    // Returns the first row that could be read, or null if there is none.
    public JSONObject checkLaboratoryExist(int currentTaskId,String typeOfDisease){
        // Same rules as checkMaternalExist: null throws, empty filters on the task ID only, and a
        // non-empty value must name a column of tableLaboratories.
        String checkQuery=typeOfDisease.length()>0
                ? "SELECT * FROM tableLaboratories WHERE taskIDLS = '"+currentTaskId+"' AND "+typeOfDisease+" >= '0'"
                : "SELECT * FROM tableLaboratories WHERE taskIDLS = '"+currentTaskId+"'";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(checkQuery, null);
        JSONObject dataCount=null;
        if (cursor.moveToFirst()) {
            do {
                try {
                    dataCount= new JSONObject();

                    // Indexes 0 to 155 follow the column order of tableLaboratories, 156 columns
                    // in all.
                    dataCount.put("idLS", cursor.getInt(0));
                    dataCount.put("labServicesYesLS", cursor.getString(1));
                    dataCount.put("servicesTimeShiftLS", cursor.getString(2));

                    // Each test takes five consecutive columns: the Yes flag at i, three monthly
                    // counts at i+1 to i+3 and the reason at i+4. Hemoglobin runs from 3 to 7, so
                    // blood grouping starts at 8.
                    dataCount.put("hemoglobinYesLS", cursor.getString(3));
                    dataCount.put("hemoglobinsMonth1LS", cursor.getString(4));
                    dataCount.put("hemoglobinsMonth2LS", cursor.getString(5));
                    dataCount.put("hemoglobinsMonth3LS", cursor.getString(6));
                    dataCount.put("reasonHbEdtTvLS", cursor.getString(7));

                    dataCount.put("bloodGroupingYesLS", cursor.getString(8));
                    dataCount.put("bloodGroupingMonth1LS", cursor.getString(9));
                    dataCount.put("bloodGroupingMonth2LS", cursor.getString(10));
                    dataCount.put("bloodGroupingMonth3LS", cursor.getString(11));
                    dataCount.put("reasonBgEdtTvLS", cursor.getString(12));

                    dataCount.put("urinalysisYesLS", cursor.getString(13));
                    dataCount.put("urinalysisMonth1LS", cursor.getString(14));
                    dataCount.put("urinalysisMonth2LS", cursor.getString(15));
                    dataCount.put("urinalysisMonth3LS", cursor.getString(16));
                    dataCount.put("reasonUEdtTvLS", cursor.getString(17));

                    dataCount.put("stoolYesLS", cursor.getString(18));
                    dataCount.put("stoolMonth1LS", cursor.getString(19));
                    dataCount.put("stoolMonth2LS", cursor.getString(20));
                    dataCount.put("stoolMonth3LS", cursor.getString(21));
                    dataCount.put("reasonStoolEdtTvLS", cursor.getString(22));

                    dataCount.put("tbTestYesLS", cursor.getString(23));
                    dataCount.put("tbTestMonth1LS", cursor.getString(24));
                    dataCount.put("tbTestMonth2LS", cursor.getString(25));
                    dataCount.put("tbTestMonth3LS", cursor.getString(26));
                    dataCount.put("reasonTbEdtTvLS", cursor.getString(27));

                    dataCount.put("hematocritYesLS", cursor.getString(28));
                    dataCount.put("hematocritMonth1LS", cursor.getString(29));
                    dataCount.put("hematocritMonth2LS", cursor.getString(30));
                    dataCount.put("hematocritMonth3LS", cursor.getString(31));
                    dataCount.put("reasonHEdtTvLS", cursor.getString(32));

                    dataCount.put("bloodCountYesLS", cursor.getString(33));
                    dataCount.put("bloodCountMonth1LS", cursor.getString(34));
                    dataCount.put("bloodCountMonth2LS", cursor.getString(35));
                    dataCount.put("bloodCountMonth3LS", cursor.getString(36));
                    dataCount.put("reasonBcEdtTvLS", cursor.getString(37));

                    dataCount.put("msYesLS", cursor.getString(38));
                    dataCount.put("msMonth1LS", cursor.getString(39));
                    dataCount.put("msMonth2LS", cursor.getString(40));
                    dataCount.put("msMonth3LS", cursor.getString(41));
                    dataCount.put("reasonMsEdtTvLS", cursor.getString(42));

                    dataCount.put("rdtYesLS", cursor.getString(43));
                    dataCount.put("rdtMonth1LS", cursor.getString(44));
                    dataCount.put("rdtMonth2LS", cursor.getString(45));
                    dataCount.put("rdtMonth3LS", cursor.getString(46));
                    dataCount.put("reasonRdtEdtTvLS", cursor.getString(47));

                    dataCount.put("gramStainYesLS", cursor.getString(48));
                    dataCount.put("gramStainMonth1LS", cursor.getString(49));
                    dataCount.put("gramStainMonth2LS", cursor.getString(50));
                    dataCount.put("gramStainMonth3LS", cursor.getString(51));
                    dataCount.put("reasonGsEdtTvLS", cursor.getString(52));

                    dataCount.put("urineHCGYesLS", cursor.getString(53));
                    dataCount.put("urineHCGMonth1LS", cursor.getString(54));
                    dataCount.put("urineHCGMonth2LS", cursor.getString(55));
                    dataCount.put("urineHCGMonth3LS", cursor.getString(56));
                    dataCount.put("reasonUhcgEdtTvLS", cursor.getString(57));

                    dataCount.put("widalTestYesLS", cursor.getString(58));
                    dataCount.put("widalTestMonth1LS", cursor.getString(59));
                    dataCount.put("widalTestMonth2LS", cursor.getString(60));
                    dataCount.put("widalTestMonth3LS", cursor.getString(61));
                    dataCount.put("reasonWtEdtTvLS", cursor.getString(62));

                    dataCount.put("vdrlYesLS", cursor.getString(63));
                    dataCount.put("vdrlMonth1LS", cursor.getString(64));
                    dataCount.put("vdrlMonth2LS", cursor.getString(65));
                    dataCount.put("vdrlMonth3LS", cursor.getString(66));
                    dataCount.put("reasonVdrlEdtTvLS", cursor.getString(67));

                    dataCount.put("hbsagYesLS", cursor.getString(68));
                    dataCount.put("hbsagMonth1LS", cursor.getString(69));
                    dataCount.put("hbsagMonth2LS", cursor.getString(70));
                    dataCount.put("hbsagMonth3LS", cursor.getString(71));
                    dataCount.put("reasonHbsagEdtTvLS", cursor.getString(72));

                    dataCount.put("screatinineYesLS", cursor.getString(73));
                    dataCount.put("screatinineMonth1LS", cursor.getString(74));
                    dataCount.put("screatinineMonth2LS", cursor.getString(75));
                    dataCount.put("screatinineMonth3LS", cursor.getString(76));
                    dataCount.put("reasonSCreatinineEdtTvLS", cursor.getString(77));

                    dataCount.put("sprotienYesLS", cursor.getString(78));
                    dataCount.put("sprotienMonth1LS", cursor.getString(79));
                    dataCount.put("sprotienMonth2LS", cursor.getString(80));
                    dataCount.put("sprotienMonth3LS", cursor.getString(81));
                    dataCount.put("reasonSProtienEdtTvLS", cursor.getString(82));

                    dataCount.put("hpyloriYesLS", cursor.getString(83));
                    dataCount.put("hpyloriMonth1LS", cursor.getString(84));
                    dataCount.put("hpyloriMonth2LS", cursor.getString(85));
                    dataCount.put("hpyloriMonth3LS", cursor.getString(86));
                    dataCount.put("reasonHpyloriEdtTvLS", cursor.getString(87));

                    dataCount.put("hbsag2YesLS", cursor.getString(88));
                    dataCount.put("hbsag2Month1LS", cursor.getString(89));
                    dataCount.put("hbsag2Month2LS", cursor.getString(90));
                    dataCount.put("hbsag2Month3LS", cursor.getString(91));
                    dataCount.put("reasonHbsag2EdtTvLS", cursor.getString(92));

                    dataCount.put("hivYesLS", cursor.getString(93));
                    dataCount.put("hivMonth1LS", cursor.getString(94));
                    dataCount.put("hivMonth2LS", cursor.getString(95));
                    dataCount.put("hivMonth3LS", cursor.getString(96));
                    dataCount.put("reasonHivEdtTvLS", cursor.getString(97));


                    dataCount.put("vdrl1YesLS", cursor.getString(98));
                    dataCount.put("vdrl1Month1LS", cursor.getString(99));
                    dataCount.put("vdrl1Month2LS", cursor.getString(100));
                    dataCount.put("vdrl1Month3LS", cursor.getString(101));
                    dataCount.put("reasonVdrl1EdtTvLS", cursor.getString(102));

                    dataCount.put("hcvYesLS", cursor.getString(103));
                    dataCount.put("hcvMonth1LS", cursor.getString(104));
                    dataCount.put("hcvMonth2LS", cursor.getString(105));
                    dataCount.put("hcvMonth3LS", cursor.getString(106));
                    dataCount.put("reasonHcvEdtTvLS", cursor.getString(107));

                    // The TB rapid test has only two columns, 108 and 109, which breaks the step
                    // of five: ESR starts at 110, not 113.
                    dataCount.put("tbRapidYesLS", cursor.getString(108));
                    dataCount.put("geneExpertFunctionalLS", cursor.getString(109));

                    dataCount.put("esrYesLS", cursor.getString(110));
                    dataCount.put("esrMonth1LS", cursor.getString(111));
                    dataCount.put("esrMonth2LS", cursor.getString(112));
                    dataCount.put("esrMonth3LS", cursor.getString(113));
                    dataCount.put("reasonEsrEdtTvLS", cursor.getString(114));


                    dataCount.put("uricAcidYesLS", cursor.getString(115));
                    dataCount.put("uricAcidMonth1LS", cursor.getString(116));
                    dataCount.put("uricAcidMonth2LS", cursor.getString(117));
                    dataCount.put("uricAcidMonth3LS", cursor.getString(118));
                    dataCount.put("reasonUricAcidEdtTvLS", cursor.getString(119));

                    dataCount.put("sgptYesLS", cursor.getString(120));
                    dataCount.put("sgptMonth1LS", cursor.getString(121));
                    dataCount.put("sgptMonth2LS", cursor.getString(122));
                    dataCount.put("sgptMonth3LS", cursor.getString(123));
                    dataCount.put("reasonSgptEdtTvLS", cursor.getString(124));

                    dataCount.put("bloodMpYesLS", cursor.getString(125));
                    dataCount.put("bloodMpMonth1LS", cursor.getString(126));
                    dataCount.put("bloodMpMonth2LS", cursor.getString(127));
                    dataCount.put("bloodMpMonth3LS", cursor.getString(128));
                    dataCount.put("reasonBloodMpEdtTvLS", cursor.getString(129));

                    dataCount.put("widalYesLS", cursor.getString(130));
                    dataCount.put("widalMonth1LS", cursor.getString(131));
                    dataCount.put("widalMonth2LS", cursor.getString(132));
                    dataCount.put("widalMonth3LS", cursor.getString(133));
                    dataCount.put("reasonWidalEdtTvLS", cursor.getString(134));

                    dataCount.put("sBilirubinYesLS", cursor.getString(135));
                    dataCount.put("sBilirubinMonth1LS", cursor.getString(136));
                    dataCount.put("sBilirubinMonth2LS", cursor.getString(137));
                    dataCount.put("sBilirubinMonth3LS", cursor.getString(138));
                    dataCount.put("reasonsBilirubinEdtTvLS", cursor.getString(139));

                    dataCount.put("tbSputumYesLS", cursor.getString(140));
                    dataCount.put("tbSputumMonth1LS", cursor.getString(141));
                    dataCount.put("tbSputumMonth2LS", cursor.getString(142));
                    dataCount.put("tbSputumMonth3LS", cursor.getString(143));
                    dataCount.put("reasonTbSputumEdtTvLS", cursor.getString(144));

                    dataCount.put("alkalineYesLS", cursor.getString(145));
                    dataCount.put("alkalineMonth1LS", cursor.getString(146));
                    dataCount.put("alkalineMonth2LS", cursor.getString(147));
                    dataCount.put("alkalineMonth3LS", cursor.getString(148));
                    dataCount.put("reasonAlkalineEdtTvLS", cursor.getString(149));

                    // 29 five-column tests from 3 to 149, plus the two TB rapid columns, put the
                    // free comment at 150 (3 + 29 × 5 + 2 = 150).
                    dataCount.put("additionalCommentLS", cursor.getString(150));

                    // The five fixed trailing columns sit at 151 to 155.
                    dataCount.put("taskIDLS", cursor.getInt(151));
                    dataCount.put("userIDLS", cursor.getInt(152));
                    dataCount.put("isSyncLS", cursor.getInt(153));
                    dataCount.put("dateLS", cursor.getString(154));
                    dataCount.put("dateModifiedLS", cursor.getString(155));
                    break;
                } catch (Exception e) {
                    e.printStackTrace();

                }
            } while (cursor.moveToNext());
        }
        // The cursor is closed before the database it was read from.
        cursor.close();
        db.close();
        return dataCount;
    }

    /* X-Ray Table Operations */

    // Check X-Ray Existance On The Basis Of TaskID
    // typeOfDisease, when not empty, is a column that must hold a value >= '0'.
    // Returns the first row that could be read, or null if there is none.
    public JSONObject checkXRayExist(int currentTaskId,String typeOfDisease){
        // Same rules as checkMaternalExist: null throws, empty filters on the task ID only, and a
        // non-empty value must name a column of tableXRay.
        String checkQuery=typeOfDisease.length()>0
                ? "SELECT * FROM tableXRay WHERE taskIDXR = '"+currentTaskId+"' AND "+typeOfDisease+" >= '0'"
                : "SELECT * FROM tableXRay WHERE taskIDXR = '"+currentTaskId+"'";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(checkQuery, null);
        JSONObject dataCount=null;
        if (cursor.moveToFirst()) {
            do {
                try {
                    dataCount= new JSONObject();
                    // Indexes 0 to 17 follow the column order of tableXRay, 18 columns in all.
                    dataCount.put("idXR", cursor.getInt(0));
                    dataCount.put("xrayServicesYesXR", cursor.getString(1));
                    dataCount.put("servicesTimeShiftXR", cursor.getString(2));
                    // Column 3 sits between the first shift column and the patient counts, so the
                    // patient block starts at 4.
                    dataCount.put("servicesTimeShiftUXR", cursor.getString(3));

                    dataCount.put("patientMonth1XR", cursor.getString(4));
                    dataCount.put("patientMonth2XR", cursor.getString(5));
                    dataCount.put("patientMonth3XR", cursor.getString(6));
                    dataCount.put("reasonPrsxEdtTvXRay", cursor.getString(7));

                    // The ultrasound block has no Yes column; it is three monthly counts and a
                    // reason, 8 to 11.
                    dataCount.put("ultrasoundMonth1XR", cursor.getString(8));
                    dataCount.put("ultrasoundMonth2XR", cursor.getString(9));
                    dataCount.put("ultrasoundMonth3XR", cursor.getString(10));
                    dataCount.put("reasonPrsuEdtTvXRay", cursor.getString(11));

                    dataCount.put("additionalCommentXR", cursor.getString(12));

                    // The five fixed trailing columns sit at 13 to 17.
                    dataCount.put("taskIDXR", cursor.getInt(13));
                    dataCount.put("userIDXR", cursor.getInt(14));
                    dataCount.put("isSyncXR", cursor.getInt(15));
                    dataCount.put("dateXR", cursor.getString(16));
                    dataCount.put("dateModifiedXR", cursor.getString(17));
                    break;
                } catch (Exception e) {
                    e.printStackTrace();

                }
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return dataCount;
    }

    /* Dental Table Operations */

    // Check Dental Existance On The Basis Of TaskID
    // typeOfDisease, when not empty, is a column that must hold a value >= '0'.
    // Returns the first row that could be read, or null if there is none.
    public JSONObject checkDentalExist(int currentTaskId,String typeOfDisease){
        // Same rules as checkMaternalExist: null throws, empty filters on the task ID only, and a
        // non-empty value must name a column of tableDental.
        String checkQuery=typeOfDisease.length()>0
                ? "SELECT * FROM tableDental WHERE taskIDDS = '"+currentTaskId+"' AND "+typeOfDisease+" >= '0'"
                : "SELECT * FROM tableDental WHERE taskIDDS = '"+currentTaskId+"'";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(checkQuery, null);
        JSONObject dataCount=null;
        if (cursor.moveToFirst()) {
            do {
                try {
                    dataCount= new JSONObject();
                    // Indexes 0 to 17 follow the column order of tableDental, 18 columns in all.
                    dataCount.put("idDS", cursor.getInt(0));

                    dataCount.put("dentalOPDYesDS", cursor.getString(1));
                    dataCount.put("receivedServicesMonth1DS", cursor.getString(2));
                    dataCount.put("receivedServicesMonth2DS", cursor.getString(3));
                    dataCount.put("receivedServicesMonth3DS", cursor.getString(4));
                    dataCount.put("reasonDentalEdtTvDS", cursor.getString(5));

                    // Five checkbox columns, 6 to 10, are followed at 11 by the free text for the
                    // others option.
                    dataCount.put("rctChkBoxDS", cursor.getString(6));
                    dataCount.put("scallingChkBoxDS", cursor.getString(7));
                    dataCount.put("extractionChkBoxDS", cursor.getString(8));
                    dataCount.put("xrayChkBoxDS", cursor.getString(9));
                    dataCount.put("othersChkBoxDS", cursor.getString(10));

                    dataCount.put("othersEdtTvDS", cursor.getString(11));
                    dataCount.put("additionalCommentDS", cursor.getString(12));

                    // The five fixed trailing columns sit at 13 to 17.
                    dataCount.put("taskIDDS", cursor.getInt(13));
                    dataCount.put("userIDDS", cursor.getInt(14));
                    dataCount.put("isSyncDS", cursor.getInt(15));
                    dataCount.put("dateDS", cursor.getString(16));
                    dataCount.put("dateModifiedDS", cursor.getString(17));
                    break;
                } catch (Exception e) {
                    e.printStackTrace();

                }
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return dataCount;
    }

}
