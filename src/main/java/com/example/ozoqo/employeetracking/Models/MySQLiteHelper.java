package com.example.ozoqo.employeetracking.Models;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import com.example.ozoqo.employeetracking.Models2.CEmONCServices;
import com.example.ozoqo.employeetracking.Models2.CRP;
import com.example.ozoqo.employeetracking.Models2.DentalServices;
import com.example.ozoqo.employeetracking.Models2.Dispensary;
import com.example.ozoqo.employeetracking.Models2.Documentation;
import com.example.ozoqo.employeetracking.Models2.EPI;
import com.example.ozoqo.employeetracking.Models2.Emergency;
import com.example.ozoqo.employeetracking.Models2.Equipment;
import com.example.ozoqo.employeetracking.Models2.HumanResource;
import com.example.ozoqo.employeetracking.Models2.InpatientWard;
import com.example.ozoqo.employeetracking.Models2.LaborRoom;
import com.example.ozoqo.employeetracking.Models2.LaboratoryServices;
import com.example.ozoqo.employeetracking.Models2.Maternal;
import com.example.ozoqo.employeetracking.Models2.OutPatientCare;
import com.example.ozoqo.employeetracking.Models2.Summary;
import com.example.ozoqo.employeetracking.Models2.WasteManagement;
import com.example.ozoqo.employeetracking.Models2.XRay;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Holds the database name, version and every column name the app stores. Each value is the exact
 * column name written to disk, so renaming a value leaves databases already on a device with the
 * old name. SQLiteOpenHelper runs its upgrade step only when the version it is given is higher
 * than the one stored in the file. SQLite ignores case in column names, so two values that differ
 * only in case would name the same column.
 */
public class MySQLiteHelper extends SQLiteOpenHelper {
    // Database Version
    private static final int DATABASE_VERSION = 4;

    // Database Name
    private static final String DATABASE_NAME = "EmployeeTracking";

    public MySQLiteHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    //id
    private static final String idOPC = "idOPC";

    /**
     * There is one id column per section, named after the suffix the section's other columns end
     * with, so idCS goes with dateModifiedCS and isSyncCS. Keep every id value distinct. The
     * suffix is what tells sections apart where several share a base word such as date or
     * additionalComment.
     */
    private static final String idCS = "idCS";
    private static final String idIW = "idIW";
    private static final String idD = "idD";
    private static final String idDDS = "idDDS";
    private static final String idE = "idE";
    private static final String idECA = "idECA";
    private static final String idEPI = "idEPI";
    private static final String idLS = "idLS";
    private static final String idLR = "idLR";
    private static final String idDM = "idDM";
    private static final String idSR = "idSR";
    private static final String idHR = "idHR";
    private static final String idDS = "idDS";
    private static final String idCRP = "idCRP";
    private static final String idXR = "idXR";
    private static final String idMNB= "idMNB";
    private static final String idWM= "idWM";

    //User info Start
    private static final String empIDAT = "empID";
    //User info End

    //Outpatient Questionnaire Start
    private static final String dateOPC = "dateOPC";
    private static final String greetingclientChkBoxOPC = "greetingclientChkBoxOPC";
    private static final String introduceSelfChkBoxOPC = "introduceSelfChkBoxOPC";
    private static final String explainingChkBoxOPC = "explainingChkBoxOPC";
    private static final String answeringPatientChkBoxOPC = "answeringPatientChkBoxOPC";
    private static final String askingPatientChkBoxOPC = "askingPatientChkBoxOPC";
    private static final String examinerTakingYesOPC = "examinerTakingYesOPC";
    private static final String hospitalServicesTimeOPC = "hospitalServicesTimeOPC";
    private static final String duringWeekendsYesOPC = "duringWeekendsYesOPC";
    private static final String anyAdditionalCommentOPC = "anyAdditionalCommentOPC";
    /**
     * Each section pairs a date column with a dateModified column carrying the same suffix. Both
     * are plain column names here, with no type or default attached.
     */
    private static final String dateModifiedOPC = "dateModifiedOPC";

    //Outpatient Questionnaire End

    //Inpatient Questionnaire Start

    private static final String dateCS = "dateCS";
    /**
     * dateIW opens the inpatient columns. dateCS just above it ends in CS, so by its value it sits
     * with the CEMOC columns, whatever block it is written in.
     */
    private static final String dateIW = "dateIW";
    private static final String indoorRegisterYesIW = "indoorRegisterYesIW";
    private static final String bedSheetsYesIW = "bedSheetsYesIW";
    private static final String floorCleanYesIW = "floorCleanYesIW";
    private static final String dateModifiedIW= "dateModifiedIW";
    //Inpatient Questionnaire End


    //CEMOC Start
    private static final String cemoncTimeShiftCS = "cemoncTimeShiftCS";
    private static final String facilityProvidingYesCS = "facilityProvidingYesCS";
    private static final String bloodBankChkBoxCS = "bloodBankChkBoxCS";
    private static final String emergencyCSectionYesCS = "emergencyCSectionYesCS";
    private static final String anesthetistChkBoxCS = "anesthetistChkBoxCS";
    private static final String gynecologistChkBoxCS = "gynecologistChkBoxCS";
    private static final String ambulanceYesCS = "ambulanceYesCS";
    private static final String ambulanceCommentCS = "ambulanceCommentCS";
    /**
     * The three month columns are separate fields, not one list. A fourth month means a new
     * constant and a new column, and existing databases only gain it through a version change.
     */
    private static final String cSectionMonth1CS = "cSectionMonth1CS";
    private static final String cSectionMonth2CS = "cSectionMonth2CS";
    private static final String cSectionMonth3CS = "cSectionMonth3CS";
    private static final String additionalCommentCS = "additionalCommentCS";
    private static final String dateModifiedCS = "dateModifiedCS";
    //CEMOC End


    //Delivery Start
    private static final String dateHR = "dateHR";
    private static final String allStaffYesHR = "allStaffYesHR";
    private static final String dutyImgUrlHR = "dutyImgUrlHR";
    private static final String attendanceImgUrlHR = "attendanceImgUrlHR";
    private static final String additionalCommentHR = "additionalCommentHR";
    private static final String dateModifiedHR = "dateModifiedHR";
    //Delivery End

    //Documentation and Registers Start
    private static final String dateD = "dateD";
    private static final String crpRegisterYesD = "crpRegisterYesD";
    private static final String crpRegisterUsedYesD = "crpRegisterUsedYesD";
    private static final String catchmentAreaYesD = "catchmentAreaYesD";
    private static final String communityMeetingYesD = "communityMeetingYesD";
    private static final String indoorPatientRegisterYesD = "indoorPatientRegisterYesD";
    private static final String indoorPatientYesD = "indoorPatientYesD";
    private static final String indoorPatientAbstractYesD = "indoorPatientAbstractYesD";
    private static final String indoorPatientAbstractUseYesD = "indoorPatientAbstractUseYesD";
    private static final String abstractYesD = "abstractYesD";
    private static final String abstractUseYesD = "abstractUseYesD";
    private static final String facilityStaffYesD = "facilityStaffYesD";
    private static final String additionalCommentD = "additionalCommentD";
    private static final String dateModifiedD = "dateModifiedD";
    //Documentation and Registers Start End

    //SRH Counseling & Postpartum Care Start
    private static final String authorizedPersonYesCRP = "authorizedPersonYesCRP";
    private static final String authorizedPersonCommentCRP = "authorizedPersonCommentCRP";
    /**
     * This is grouped under SRH counseling, but its value ends in EPI, the suffix of the
     * immunization columns. The string, not its place in this file, is what reaches the database.
     */
    private static final String activeReportsYesEPI = "activeReportsYesEPI";
    private static final String fixedRegistrationYesCRP = "fixedRegistrationYesCRP";
    private static final String dateModifiedCRP = "dateModifiedCRP";
    //SRH Counseling & Postpartum Care Start End

    //Labyrinth Start
    private static final String dateDDS = "dateDDS";
    private static final String dailyTallyYesDDS = "dailyTallyYesDDS";
    private static final String drugsProperlyYesDDS = "drugsProperlyYesDDS";
    private static final String drugsTalliedYesDDS = "drugsTalliedYesDDS";
    private static final String dispenserExplainYesDDS = "dispenserExplainYesDDS";
    private static final String additionalCommentDDS = "additionalCommentDDS";
    private static final String dateModifiedDDS = "dateModifiedDDS";

    //perscribedDrugs
    private static final String amoxicillinChkBoxDDS = "amoxicillinChkBoxDDS";
    private static final String antiRabiesVaccineChkBoxDDS = "antiRabiesVaccineChkBoxDDS";
    private static final String antiSnakeChkBoxDDS = "antiSnakeChkBoxDDS";
    private static final String antidiabeticsChkBoxDDS = "antidiabeticsChkBoxDDS";
    private static final String antihypertensivesChkBoxDDS = "antihypertensivesChkBoxDDS";
    private static final String benzthineChkBoxDDS ="benzthineChkBoxDDS";
    /**
     * The value is the column name exactly as spelled. Changing the letters gives new databases a
     * different column, while existing ones keep the old name.
     */
    private static final String cotrimoxatzoleChkBoxDDS = "cotrimoxatzoleChkBoxDDS";
    private static final String ciprofloxacinChkBoxDDS = "ciprofloxacinChkBoxDDS";
    private static final String condomChkBoxDDS = "condomChkBoxDDS";
    private static final String doxycyclineChkBoxDDS = "doxycyclineChkBoxDDS";
    private static final String ferrousChkBoxDDS = "ferrousChkBoxDDS";
    private static final String benzylChkBoxDDS = "benzylChkBoxDDS";
    private static final String infusionDextroseChkBoxDDS = "infusionDextroseChkBoxDDS";
    private static final String infusionRingerChkBoxDDS = "infusionRingerChkBoxDDS";
    private static final String injectionCeftriaxoneChkBoxDDS ="injectionCeftriaxoneChkBoxDDS";
    private static final String injectionGentamycineChkBoxDDS ="injectionGentamycineChkBoxDDS";
    private static final String injectionMagnesiumChkBoxDDS ="injectionMagnesiumChkBoxDDS";
    private static final String injectionPenicillinChkBoxDDS ="injectionPenicillinChkBoxDDS";
    private static final String injOxytocinChkBoxDDS = "injOxytocinChkBoxDDS";
    private static final String injErgometrineChkBoxDDS = "injErgometrineChkBoxDDS";
    //Labyrinth End

    private static final String dateDS = "dateDS";
    private static final String dentalOPDYesDS = "dentalOPDYesDS";
    private static final String extractionChkBoxDS = "extractionChkBoxDS";
    private static final String additionalCommentDS = "additionalCommentDS";
    private static final String dateModifiedDS = "dateModifiedDS";

    //CRITICAL Care Start
    private static final String emergencyItemsYesECA = "emergencyItemsYesECA";
    private static final String emergencyBoxYesECA = "emergencyBoxYesECA";
    private static final String healthFacilityYesECA = "healthFacilityYesECA";
    private static final String healthFacilityCommentECA = "healthFacilityCommentECA";
    private static final String instrumentYesECA = "instrumentYesECA";
    private static final String antisepticYesECA = "antisepticYesECA";
    private static final String glovesYesECA = "glovesYesECA";
    private static final String chkBoxSolarECA = "chkBoxSolarECA";
    private static final String chkBoxUpsECA = "chkBoxUpsECA";
    private static final String chkBoxGeneratorECA = "chkBoxGeneratorECA";
    private static final String floorCleanYesECA = "floorCleanYesECA";
    /**
     * These E-suffixed names sit inside the critical care block but are distinct strings from
     * their ECA counterparts. instrumentYesE, instrumentYesECA, ambuYesE and ambuYesECA are four
     * separate columns, so none may be read in place of another.
     */
    private static final String instrumentTrayYesE = "instrumentTrayYesE";
    private static final String anesthesiaYesE = "anesthesiaYesE";
    private static final String instrumentYesE = "instrumentYesE";
    private static final String disposableGlovesYesECA = "disposableGlovesYesECA";
    private static final String emergencyCareYesECA = "emergencyCareYesECA";
    private static final String ambuYesECA = "ambuYesECA";
    private static final String examinationYesECA = "examinationYesECA";
    private static final String cleanYesECA = "cleanYesECA";
    private static final String chestDrainYesE = "chestDrainYesE";
    private static final String ambuYesE = "ambuYesE";
    private static final String dateE ="dateE";
    private static final String additionalCommentE ="additionalCommentE";
    private static final String dateModifiedE ="dateModifiedE";
    private static final String dateECA ="dateECA";
    /**
     * There is one isSync flag per suffix, and only E, D, CS, DS, CRP, DM and DDS have one in this
     * class. Code that builds a column name from isSync plus a suffix has to stay within those
     * seven.
     */
    private static final String isSyncE ="isSyncE";
    private static final String isSyncD ="isSyncD";
    private static final String isSyncCS ="isSyncCS";
    private static final String isSyncDS ="isSyncDS";
    private static final String isSyncCRP ="isSyncCRP";
    private static final String isSyncDM ="isSyncDM";
    private static final String isSyncDDS ="isSyncDDS";
    /**
     * This is the date column of the CRP section, declared beside the sync flags rather than with
     * the other CRP names. Its value still ends in CRP.
     */
    private static final String dateCRP ="dateCRP";

    private static final String expiryDateECA ="expiryDateECA";
    private static final String additionalCommentECA ="additionalCommentECA";
    private static final String dateModifiedECA="dateModifiedECA";
    //CRITICAL Care End


    //Immunization Start
    private static final String dateEPI = "dateEPI";
    private static final String focalPersonYesEPI="focalPersonYesEPI";
    private static final String focalPersonCommentEPI = "focalPersonCommentEPI";

    //Service available
    private static final String epiServicesYesEPI = "epiServicesYesEPI";
    private static final String epiActivitiesYesEPI = "epiActivitiesYesEPI";
    private static final String epiActivitiesCommentEPI = "epiActivitiesCommentEPI";
    private static final String icePacksChkBoxEPI = "icePacksChkBoxEPI";
    private static final String coldBoxesChkBoxEPI = "coldBoxesChkBoxEPI";
    private static final String ilrChkBoxEPI = "ilrChkBoxEPI";
    private static final String additionalCommentEPI = "additionalCommentEPI";
    private static final String dateModifiedEPI = "dateModifiedEPI";

    //Immunization End

    //Laboratoy Start
    private static final String dateLS = "dateLS";

    //Quality Parameters-- hemoglobinAT
    private static final String hemoglobinYesLS = "hemoglobinYesLS";
    /**
     * The yes column is spelled hemoglobinYesLS, but the month columns use hemoglobins. Use each
     * value exactly as written, since SQLite will not match one spelling to the other.
     */
    private static final String hemoglobinsMonth1LS = "hemoglobinsMonth1LS";
    private static final String hemoglobinsMonth2LS = "hemoglobinsMonth2LS";
    private static final String hemoglobinsMonth3LS = "hemoglobinsMonth3LS";

    //-- hematocritAT
    private static final String hematocritYesLS = "hematocritYesLS";
    private static final String hematocritMonth1LS = "hematocritMonth1LS";
    private static final String hematocritMonth2LS = "hematocritMonth2LS";
    private static final String hematocritMonth3LS = "hematocritMonth3LS";

    //Febrile # hpyloriAT
    private static final String hpyloriYesLS = "hpyloriYesLS";
    private static final String hpyloriMonth1LS = "hpyloriMonth1LS";
    private static final String hpyloriMonth2LS = "hpyloriMonth2LS";
    private static final String hpyloriMonth3LS = "hpyloriMonth3LS";

    //-- bloodMpAT
    private static final String bloodMpYesLS = "bloodMpYesLS";
    private static final String bloodMpMonth1LS = "bloodMpMonth1LS";
    private static final String bloodMpMonth2LS = "bloodMpMonth2LS";
    private static final String bloodMpMonth3LS = "bloodMpMonth3LS";

    //-- hbsagAT
    private static final String hbsagYesLS = "hbsagYesLS";
    private static final String hbsagMonth1LS = "hbsagMonth1LS";
    private static final String hbsagMonth2LS = "hbsagMonth2LS";
    private static final String hbsagMonth3LS = "hbsagMonth3LS";

    //-- hbsag2AT
    private static final String hbsag2YesLS = "hbsag2YesLS";
    /**
     * hbsag2 is a second, independent set of four columns beside hbsag, not another name for it.
     */
    private static final String hbsag2Month1LS = "hbsag2Month1LS";
    private static final String hbsag2Month2LS = "hbsag2Month2LS";
    private static final String hbsag2Month3LS = "hbsag2Month3LS";

    //-- geneExpertFunctional
    private static final String geneExpertFunctionalLS = "geneExpertFunctionalLS";

    //-- hivAT
    private static final String hivYesLS = "hivYesLS";
    private static final String hivMonth1LS = "hivMonth1LS";
    private static final String hivMonth2LS = "hivMonth2LS";
    private static final String hivMonth3LS = "hivMonth3LS";

    //-- hcvAT
    private static final String hcvYesLS = "hcvYesLS";
    private static final String hcvMonth1LS = "hcvMonth1LS";
    private static final String hcvMonth2LS = "hcvMonth2LS";
    private static final String hcvMonth3LS = "hcvMonth3LS";

    //General Parameter
    //-- bloodCountAT
    private static final String bloodCountYesLS = "bloodCountYesLS";
    private static final String bloodCountMonth1LS = "bloodCountMonth1LS";
    private static final String bloodCountMonth2LS = "bloodCountMonth2LS";
    private static final String bloodCountMonth3LS = "bloodCountMonth3LS";

    //-- gramStainAT
    private static final String gramStainYesLS = "gramStainYesLS";
    private static final String gramStainMonth1LS = "gramStainMonth1LS";
    private static final String gramStainMonth2LS = "gramStainMonth2LS";
    private static final String gramStainMonth3LS = "gramStainMonth3LS";

    //-- alkalineAT
    private static final String alkalineYesLS = "alkalineYesLS";
    private static final String alkalineMonth1LS = "alkalineMonth1LS";
    private static final String alkalineMonth2LS = "alkalineMonth2LS";
    private static final String alkalineMonth3LS = "alkalineMonth3LS";

    //-- esrAT
    private static final String esrYesLS = "esrYesLS";
    private static final String esrMonth1LS = "esrMonth1LS";
    private static final String esrMonth2LS = "esrMonth2LS";
    private static final String esrMonth3LS = "esrMonth3LS";

    //-- bloodGroupingAT
    private static final String bloodGroupingYesLS = "bloodGroupingYesLS";
    private static final String bloodGroupingMonth1LS = "bloodGroupingMonth1LS";
    private static final String bloodGroupingMonth2LS = "bloodGroupingMonth2LS";
    private static final String bloodGroupingMonth3LS = "bloodGroupingMonth3LS";
    private static final String additionalCommentLS = "additionalCommentLS";
    private static final String dateModifiedLS = "dateModifiedLS";

    //Labroutine Start
    private static final String dateLR = "dateLR";
    private static final String deliveryKitsYesLR = "deliveryKitsYesLR";
    private static final String deliveryKitsCommentLR = "deliveryKitsCommentLR";
    private static final String deliveryTableYesLR = "deliveryTableYesLR";
    private static final String babyWarmerYesLR = "babyWarmerYesLR";
    private static final String ambulanceYesLR = "ambulanceYesLR";
    private static final String ambulanceCommentLR = "ambulanceCommentLR";
    private static final String chlorineSolutionYesLR ="chlorineSolutionYesLR";
    private static final String infectionPreventionYesLR = "infectionPreventionYesLR";
    private static final String additionalCommentLR = "additionalCommentLR";
    private static final String dateModifiedLR = "dateModifiedLR";
    //Labroutine End

    //Deliveryroom Start

    private static final String dateMNB = "dateMNB";
    private static final String deliveryTimeShiftMNB = "deliveryTimeShiftMNB";
    private static final String hcpProvidingYesMNB = "hcpProvidingYesMNB";
    private static final String doctorYesMNB = "doctorYesMNB";
    private static final String doctorCommentMNB = "doctorCommentMNB";
    private static final String essentialYesMNB = "essentialYesMNB";
    private static final String essentialCommentMNB = "essentialCommentMNB";
    private static final String ancTimeShiftMNB = "ancTimeShiftMNB";
    private static final String ancYesMNB = "ancYesMNB";
    private static final String ancClientsMonth1MNB = "ancClientsMonth1MNB";
    private static final String ancClientsMonth2MNB = "ancClientsMonth2MNB";
    private static final String ancClientsMonth3MNB = "ancClientsMonth3MNB";
    private static final String familyPlanningYesMNB = "familyPlanningYesMNB";
    private static final String cocChkBoxMNB = "cocChkBoxMNB";
    private static final String dmpaChkBoxMNB = "dmpaChkBoxMNB";
    private static final String ecpChkBoxMNB = "ecpChkBoxMNB";
    private static final String condomChkBoxMNB = "condomChkBoxMNB";
    private static final String implanonChkBoxMNB = "implanonChkBoxMNB";
    private static final String hcpAdvisingYesMNB = "hcpAdvisingYesMNB";
    private static final String hcpsTreatingYesMNB = "hcpsTreatingYesMNB";
    private static final String ancLedgerYesMNB = "ancLedgerYesMNB";
    private static final String hcpYesMNB = "hcpYesMNB";
    private static final String additionalCommentMNB = "additionalCommentMNB";

    private static final String dateModifiedMNB= "dateModifiedMNB";
    //DeliveryRoom End

    //Document Management System
    private static final String dateDM= "dateDM";

    //New Controls
    private static final String ambulanceYesDM= "ambulanceYesDM";
    private static final String coldChainYesDM= "coldChainYesDM";
    private static final String coldChainEdtDM= "coldChainEdtDM";
    private static final String drinkingWaterYesDM= "drinkingWaterYesDM";
    private static final String isGeneratorChkDM= "isGeneratorChkDM";
    private static final String isSolarPowerChkDM= "isSolarPowerChkDM";
    private static final String isNoAnyPowerChkDM= "isNoAnyPowerChkDM";
    /**
     * As with cotrimoxatzoleChkBoxDDS, the spelling of the value is the stored column name.
     * Changing it creates a new column instead of renaming the old one.
     */
    private static final String dhisCentertalYesDM= "dhisCentertalYesDM";
    private static final String dhisRegisterDropDM= "dhisRegisterDropDM";
    private static final String dutyRosterAvailableChkDM= "dutyRosterAvailableChkDM";
    private static final String dutyRosterDisplayedChkDM= "dutyRosterDisplayedChkDM";
    private static final String infectionPreventionYesDM= "infectionPreventionYesDM";
    private static final String infectionPreventionEdtDM= "infectionPreventionEdtDM";

    //previous view Controls
    private static final String bedSheetsYesDM= "bedSheetsYesDM";
    private static final String bedSheetsEdtDM= "bedSheetsEdtDM";
    private static final String binCardsYesDM= "binCardsYesDM";
    private static final String binCardsEdtDM= "binCardsEdtDM";
    private static final String isEntranceChkDM= "isEntranceChkDM";
    private static final String isCorridorsChkDM= "isCorridorsChkDM";
    private static final String isOutsideChkDM= "isOutsideChkDM";
    private static final String casualtyYesDM= "casualtyYesDM";
    private static final String casualtyEdtDM= "casualtyEdtDM";
    private static final String hwmEdtDM= "hwmEdtDM";
    private static final String hwmYesDM= "hwmYesDM";
    private static final String approvedEdtDM= "approvedEdtDM";
    private static final String appreciativeEdtDM= "appreciativeEdtDM";
    private static final String indentYesDM= "indentYesDM";
    private static final String indentEdtDM= "indentEdtDM";
    private static final String approvedLeaveEdtDM= "approvedLeaveEdtDM";
    private static final String expenseYesDM= "expenseYesDM";
    private static final String expenseEdtDM= "expenseEdtDM";
    private static final String acuteEdtDM= "acuteEdtDM";
    private static final String absentEdtDM= "absentEdtDM";
    private static final String actionPointsEdtDM= "actionPointsEdtDM";
    private static final String dateModifiedDM= "dateModifiedDM";

    private static final String dateWM= "dateWM";
    private static final String blackChkBoxWM= "blackChkBoxWM";
    private static final String incineratorYesWM= "incineratorYesWM";
    /**
     * The value is used as the column name exactly as spelled. Altering it would stop reads from
     * finding the column in existing databases.
     */
    private static final String incineratorFuncitonalYesWM= "incineratorFuncitonalYesWM";
    private static final String disposalPitYesWM= "disposalPitYesWM";
    private static final String additionalCommentWM= "additionalCommentWM";
    private static final String dateModifiedWM= "dateModifiedWM";

    private static final String dateXR= "dateXR";
    private static final String additionalCommentXR= "additionalCommentXR";
    private static final String dateModifiedXR= "dateModifiedXR";

    private static final String dateSR= "dateSR";
    private static final String dateModifiedSR= "dateModifiedSR";

    /**
     * Unlike the section columns, these values drop their RI suffix, so the column names are
     * imageID and isImageUploaded. Any other table using the same plain names holds its own
     * separate data under identical column names.
     */
    private static final String imageIDRI= "imageID";
    private static final String isImageUploadedRI= "isImageUploaded";


    //Signin Signout Table
    private static final String dateLC = "date";
    /**
     * This table's date column is plain "date", the same string used by dateER and dateAR. SQLite
     * rejects a repeated column name within one CREATE TABLE, so sharing the string only works
     * while these stay in separate tables.
     */
    private static final String isCheckInLC = "isCheckIn";


    // Leaves Attendace Table
    private static final String idAT = "id";
    /**
     * The leave table values drop the AT suffix. description is also the value of descriptionAR,
     * and endTime is also the value of endTimeER. A query joining two of these tables has to
     * qualify such columns by table, or SQLite reports an ambiguous column name.
     */
    private static final String descriptionAT = "description";
    private static final String areaAT = "area";
    private static final String isApprovedAT = "isApproved";
    private static final String isMandatoryAT = "isMandatory";
    private static final String dateFromAT = "dateFrom";
    private static final String dateToAT = "dateTo";
    private static final String daysAT = "days";
    private static final String endTimeAT = "endTime";
    /**
     * DateCreated and DateModified start with a capital letter, unlike the section columns. SQLite
     * ignores case in column names, so adding a dateModified column to this same table would clash
     * with DateModified.
     */
    private static final String DateCreatedAT = "DateCreated";
    private static final String DateModifiedAT = "DateModified";
    private static final String DelayReasonAT = "DelayReason";

    // Events Table
    private static final String dateER = "date";
    /**
     * The events table reuses "date" and "endTime". "endTime" is also the value of endTimeAT, and
     * "date" is also the value of dateLC and dateAR. Each name can appear only once per table, so
     * these constants only work in separate tables.
     */
    private static final String eventER = "event";
    private static final String endTimeER = "endTime";


    // Alarm Schedular Activity
    private static final String dateAR = "date";
    /**
     * description here is the same column name as descriptionAT. They are separate constants, so
     * changing one value does not change the other.
     */
    private static final String descriptionAR = "description";

/**
 * Builds the local schema that holds tracking, report and inspection-form rows on the device.
 * Every table carries an isSync-style INTEGER column next to its data, so the sync state of each
 * row is stored with the row.
 */

    // Creates the application's tables when the database is first created.
    @Override
    public void onCreate(SQLiteDatabase db) {

        // SQLiteOpenHelper calls onCreate only when the database has no schema version yet, and it
        // runs inside a transaction. If any statement below throws, the whole schema rolls back
        // and the next open tries again. Editing a CREATE string here reaches only fresh installs.
        // Existing databases keep their old columns until a version bump runs the upgrade path.
        String CREATE_TABLE_LOCATION_TRACE = "CREATE TABLE tableLocationTrace ( serviceID INTEGER PRIMARY KEY AUTOINCREMENT, userID INTEGER, roasterID INTEGER, latitude DOUBLE, longitude DOUBLE, time TEXT, date TEXT, isCheckIn INTEGER, isSyncService INTEGER )";
        // AUTOINCREMENT stops ids from being reused after a delete, because SQLite tracks the
        // highest id in sqlite_sequence. A deleted serviceID of 5 is never handed out again.
        // DOUBLE is not a native SQLite type, but it gets REAL affinity, so latitude and longitude
        // are stored as floating point.
        db.execSQL(CREATE_TABLE_LOCATION_TRACE);

        // reportID is the key that tableReportImages.reportID points at. No FOREIGN KEY is
        // declared, so deleting a report leaves its image rows behind unless they are removed too.
        String CREATE_TABLE_ALL_REPORTS = "CREATE TABLE tableAllReports ( reportID INTEGER PRIMARY KEY AUTOINCREMENT, userID INTEGER, latitude DOUBLE, longitude DOUBLE, name TEXT, description TEXT, time TEXT, date TEXT, isSyncService INTEGER, taskID INTEGER )";
        db.execSQL(CREATE_TABLE_ALL_REPORTS);

        // isImageUploaded and isSyncService are separate flags, so a row can change one without
        // the other. localURL and serverURL are both kept, so the device path stays on the row
        // after the upload.
        String CREATE_TABLE_REPORT_IMAGES = "CREATE TABLE tableReportImages ( imageID INTEGER PRIMARY KEY AUTOINCREMENT, userID INTEGER, reportID INTEGER, localURL TEXT, serverURL TEXT, isImageUploaded INTEGER, isSyncService INTEGER )";
        db.execSQL(CREATE_TABLE_REPORT_IMAGES);

        // startTime, endTime and date are free TEXT. SQLite does not check their format, so
        // ordering by them only matches time order if every writer uses one fixed-width format.
        String CREATE_TABLE_EMP_ROUTES = "CREATE TABLE tableEmpRoutes ( routeID INTEGER PRIMARY KEY AUTOINCREMENT, userID INTEGER, latitude DOUBLE, longitude DOUBLE, date TEXT, startTime TEXT, endTime TEXT, event TEXT, isSyncService INTEGER )";
        db.execSQL(CREATE_TABLE_EMP_ROUTES);

        // Unlike the other tables, lat and lng are TEXT here, so they sort and compare as strings:
        // "10.5" orders before "9.1". Likewise isMandatory and isSyncLogin are TEXT, not the
        // INTEGER flags used elsewhere.
        String CREATE_TABLE_ASSIGN_TASK = "CREATE TABLE tableAssignTask ( id INTEGER PRIMARY KEY AUTOINCREMENT, days TEXT, empID INTEGER, taskID INTEGER, name TEXT, description TEXT, isMandatory TEXT, isSyncLogin TEXT, area TEXT, unit TEXT, lat TEXT, lng TEXT, startTime TEXT, endTime TEXT, dateFrom TEXT, dateTo TEXT, status INTEGER, isApproved INTEGER, DateCreated TEXT, DateModified TEXT, DelayReason TEXT )";
        db.execSQL(CREATE_TABLE_ASSIGN_TASK);

        // From here on, each form table suffixes every column with its own code (HR, CRP, OPC and
        // so on). Column names therefore stay unique across tables that are read side by side.
        // taskIDHR and userIDHR are TEXT, but a join on tableAssignTask.taskID still matches "12"
        // with 12. SQLite applies numeric affinity to the TEXT side when it is compared with an
        // INTEGER column.
        String CREATE_TABLE_HR = "CREATE TABLE tableHumanResource ( idHR INTEGER PRIMARY KEY AUTOINCREMENT, allStaffYesHR TEXT, attendanceImgUrlHR TEXT, updatedDutyYesHR TEXT, dutyImgUrlHR TEXT, additionalCommentHR TEXT, taskIDHR TEXT, userIDHR TEXT, isSyncHR INTEGER, dateHR TEXT,dateModifiedHR TEXT)";
        db.execSQL(CREATE_TABLE_HR);

        // The Yes, Comment and ImgUrl columns have no CHECK constraint, so whatever string the
        // form writes is stored unchanged, including an empty string or NULL.
        String CREATE_TABLE_CRP = "CREATE TABLE tableCRP ( idCRP INTEGER PRIMARY KEY AUTOINCREMENT, slipsImgUrlCRP TEXT, fixedRegistrationYesCRP TEXT, registrationLedgerYesCRP TEXT, patientRegisteredYesCRP TEXT, patientRegisteredCommentCRP TEXT, authorizedPersonYesCRP TEXT, authorizedPersonCommentCRP TEXT, opdSlipsYesCRP TEXT, opdSlipsCommentCRP TEXT, opdSlipsImgUrlCRP TEXT, taskIDCRP TEXT, userIDCRP TEXT, isSyncCRP INTEGER, dateCRP TEXT,dateModifiedCRP TEXT)";
        db.execSQL(CREATE_TABLE_CRP);

        String CREATE_TABLE_OPC = "CREATE TABLE tableOPC ( idOPC INTEGER PRIMARY KEY AUTOINCREMENT, duringWeekendsYesOPC TEXT, hospitalServicesTimeOPC TEXT, greetingclientChkBoxOPC TEXT, speakPolitelyChkBoxOPC TEXT, introduceSelfChkBoxOPC TEXT, answeringPatientChkBoxOPC TEXT, askingPatientChkBoxOPC TEXT, explainingChkBoxOPC TEXT, examinerTakingYesOPC TEXT, properDiagnosisYesOPC TEXT, properTreatmentYesOPC TEXT, properTreatmentCommentOPC TEXT, screenerExplainYesOPC TEXT, prMonth1CommentOPC TEXT, prMonth2CommentOPC TEXT, prMonth3CommentOPC TEXT, reasonPrEdtTv TEXT, prFollowMonth1CommentOPC TEXT, prFollowMonth2CommentOPC TEXT, prFollowMonth3CommentOPC TEXT, reasonPrfEdtTv TEXT, anyAdditionalCommentOPC TEXT, taskIDOPC TEXT, userIDOPC TEXT, isSyncOPC INTEGER, dateOPC TEXT,dateModifiedOPC TEXT)";
        db.execSQL(CREATE_TABLE_OPC);

        // Each ChkBox column holds one checkbox state as TEXT. Adding a new item means a new
        // column here, on fresh installs only.
        String CREATE_TABLE_DDS = "CREATE TABLE tableDispensary ( idDDS INTEGER PRIMARY KEY AUTOINCREMENT, drugsProperlyYesDDS TEXT, dispenserExplainYesDDS TEXT, cotrimoxatzoleChkBoxDDS TEXT, amoxicillinChkBoxDDS TEXT, ciprofloxacinChkBoxDDS TEXT, doxycyclineChkBoxDDS TEXT, sypCotrimaxazoleChkBoxDDS TEXT, benzthineChkBoxDDS TEXT, antihypertensivesChkBoxDDS TEXT, antidiabeticsChkBoxDDS TEXT, condomChkBoxDDS TEXT, orsChkBoxDDS TEXT, benzylChkBoxDDS TEXT, ferrousChkBoxDDS TEXT, oralChkBoxDDS TEXT, metronidazoleChkBoxDDS TEXT, infusionRingerChkBoxDDS TEXT, infusionDextroseChkBoxDDS TEXT, injectionCeftriaxoneChkBoxDDS TEXT, injectionGentamycineChkBoxDDS TEXT, injectionMagnesiumChkBoxDDS TEXT, injectionPenicillinChkBoxDDS TEXT, injOxytocinChkBoxDDS TEXT, injErgometrineChkBoxDDS TEXT, zincTabletChkBoxDDS TEXT, antiSnakeChkBoxDDS TEXT, antiRabiesVaccineChkBoxDDS TEXT, tetanusToxoidChkBoxDDS TEXT, drugsTalliedYesDDS TEXT, dailyTallyYesDDS TEXT, stockLedgerYesDDS TEXT, properAreaYesDDS TEXT, refrigeratorYesDDS TEXT, mlmisFunctionalYesDDS TEXT, mlmisRecordYesDDS TEXT, mlmisCommentDDS TEXT, lastSyncTimeDDS TEXT, additionalCommentDDS TEXT, taskIDDDS TEXT, userIDDDS TEXT, isSyncDDS INTEGER, dateDDS TEXT,dateModifiedDDS TEXT)";
        db.execSQL(CREATE_TABLE_DDS);

        String CREATE_TABLE_ECA = "CREATE TABLE tableEmergency ( idECA INTEGER PRIMARY KEY AUTOINCREMENT, emergencyCareYesECA TEXT, sufficientLightYesECA TEXT, chkBoxGeneratorECA TEXT, chkBoxUpsECA TEXT, chkBoxSolarECA TEXT, cleanYesECA TEXT, disposableGlovesYesECA TEXT, floorCleanYesECA TEXT, oxygenYesECA TEXT, examinationYesECA TEXT, instrumentYesECA TEXT, woundYesECA TEXT, suturingYesECA TEXT, ambuYesECA TEXT, healthFacilityYesECA TEXT, healthFacilityCommentECA TEXT, antisepticYesECA TEXT, glovesYesECA TEXT, emergencyBoxYesECA TEXT, emergencyItemsYesECA TEXT, expiryDateECA TEXT, safetyBoxesYesECA TEXT, safetyBoxesCommentECA TEXT, materialsAvailableYesECA TEXT, additionalCommentECA TEXT, taskIDECA TEXT, userIDECA TEXT, isSyncECA INTEGER, dateECA TEXT,dateModifiedECA TEXT)";
        db.execSQL(CREATE_TABLE_ECA);

        String CREATE_TABLE_EPI = "CREATE TABLE tableEPI ( idEPI INTEGER PRIMARY KEY AUTOINCREMENT, epiServicesYesEPI TEXT, epiActivitiesYesEPI TEXT, epiActivitiesCommentEPI TEXT, ilrChkBoxEPI TEXT, coldBoxesChkBoxEPI TEXT, vaccineCarrierChkBoxEPI TEXT, thermometerChkBoxEPI TEXT, icePacksChkBoxEPI TEXT, temperatureYesEPI TEXT, temperatureRecordedYesEPI TEXT, vaccineArrangedYesEPI TEXT, vaccineArrangedCommentEPI TEXT, vaccineImgUrlEPI TEXT, focalPersonYesEPI TEXT, focalPersonCommentEPI TEXT, activeReportsYesEPI TEXT, additionalCommentEPI TEXT, taskIDEPI TEXT, userIDEPI TEXT, isSyncEPI INTEGER, dateEPI TEXT,dateModifiedEPI TEXT)";
        db.execSQL(CREATE_TABLE_EPI);

        // The Month1 to Month3 columns hold counts as TEXT, so MAX or ORDER BY on them compares
        // lexically: "100" sorts before "99".
        String CREATE_TABLE_MATERNAL = "CREATE TABLE tableMaternal ( idMNB INTEGER PRIMARY KEY AUTOINCREMENT, ancYesMNB TEXT, ancTimeShiftMNB TEXT, ancLedgerYesMNB TEXT, ancClientsMonth1MNB TEXT, ancClientsMonth2MNB TEXT, ancClientsMonth3MNB TEXT, reasonANCEdtTvMNB TEXT, hcpYesMNB TEXT, hcpProvidingYesMNB TEXT, hcpAdvisingYesMNB TEXT, deliveryTimeShiftMNB TEXT, nvdsMonth1MNB TEXT, nvdsMonth2MNB TEXT, nvdsMonth3MNB TEXT, reasonNVDsEdtTvMNB TEXT, partographYesMNB TEXT, partographCommentMNB TEXT, doctorYesMNB TEXT, doctorCommentMNB TEXT, repairYesMNB TEXT, repairCommentMNB TEXT, vacuumDeliveryYesMNB TEXT, vacuumDeliveryCommentMNB TEXT, essentialYesMNB TEXT, essentialCommentMNB TEXT, postNatalYesMNB TEXT, pncVisitedMonth1MNB TEXT, pncVisitedMonth2MNB TEXT, pncVisitedMonth3MNB TEXT, reasonPNEdtTvMNB TEXT, pncVisitedCommentMNB TEXT, postAbortionYesMNB TEXT, postAbortionCommentMNB TEXT, familyPlanningYesMNB TEXT, condomChkBoxMNB TEXT, cocChkBoxMNB TEXT, popChkBoxMNB TEXT, ecpChkBoxMNB TEXT, dmpaChkBoxMNB TEXT, netChkBoxMNB TEXT, lucdCTChkBoxMNB TEXT, lucdMTChkBoxMNB TEXT, jadelleChkBoxMNB TEXT, implanonChkBoxMNB TEXT, tubalChkBoxMNB TEXT, vasectomyChkBoxMNB TEXT, servicesManagementYesMNB TEXT, servicesManagementCommentMNB TEXT, hcpsTreatingYesMNB TEXT, additionalCommentMNB TEXT, taskIDMNB TEXT, userIDMNB TEXT, isSyncMNB INTEGER, dateMNB TEXT,dateModifiedMNB TEXT)";
        db.execSQL(CREATE_TABLE_MATERNAL);

        // Each test repeats the same five columns: a Yes flag, three monthly counts and a reason.
        // This gives the widest table in the schema, still well under SQLite's default limit of
        // 2000 columns. Every name in it must stay distinct, or the whole CREATE fails and
        // onCreate rolls back.
        String CREATE_TABLE_LABORATORIES = "CREATE TABLE tableLaboratories ( idLS INTEGER PRIMARY KEY AUTOINCREMENT, labServicesYesLS TEXT, servicesTimeShiftLS TEXT, hemoglobinYesLS TEXT, hemoglobinsMonth1LS TEXT, hemoglobinsMonth2LS TEXT, hemoglobinsMonth3LS TEXT, reasonHbEdtTvLS TEXT, bloodGroupingYesLS TEXT, bloodGroupingMonth1LS TEXT, bloodGroupingMonth2LS TEXT, bloodGroupingMonth3LS TEXT, reasonBgEdtTvLS TEXT, urinalysisYesLS TEXT, urinalysisMonth1LS TEXT, urinalysisMonth2LS TEXT, urinalysisMonth3LS TEXT, reasonUEdtTvLS TEXT, stoolYesLS TEXT, stoolMonth1LS TEXT, stoolMonth2LS TEXT, stoolMonth3LS TEXT, reasonStoolEdtTvLS TEXT, tbTestYesLS TEXT, tbTestMonth1LS TEXT, tbTestMonth2LS TEXT, tbTestMonth3LS TEXT, reasonTbEdtTvLS TEXT, hematocritYesLS TEXT, hematocritMonth1LS TEXT, hematocritMonth2LS TEXT, hematocritMonth3LS TEXT, reasonHEdtTvLS TEXT, bloodCountYesLS TEXT, bloodCountMonth1LS TEXT, bloodCountMonth2LS TEXT, bloodCountMonth3LS TEXT, reasonBcEdtTvLS TEXT, msYesLS TEXT, msMonth1LS TEXT, msMonth2LS TEXT, msMonth3LS TEXT, reasonMsEdtTvLS TEXT, rdtYesLS TEXT, rdtMonth1LS TEXT, rdtMonth2LS TEXT, rdtMonth3LS TEXT, reasonRdtEdtTvLS TEXT, gramStainYesLS TEXT, gramStainMonth1LS TEXT, gramStainMonth2LS TEXT, gramStainMonth3LS TEXT, reasonGsEdtTvLS TEXT, urineHCGYesLS TEXT, urineHCGMonth1LS TEXT, urineHCGMonth2LS TEXT, urineHCGMonth3LS TEXT, reasonUhcgEdtTvLS TEXT, widalTestYesLS TEXT, widalTestMonth1LS TEXT, widalTestMonth2LS TEXT, widalTestMonth3LS TEXT, reasonWtEdtTvLS TEXT, vdrlYesLS TEXT, vdrlMonth1LS TEXT, vdrlMonth2LS TEXT, vdrlMonth3LS TEXT, reasonVdrlEdtTvLS TEXT, hbsagYesLS TEXT, hbsagMonth1LS TEXT, hbsagMonth2LS TEXT, hbsagMonth3LS TEXT, reasonHbsagEdtTvLS TEXT, screatinineYesLS TEXT, screatinineMonth1LS TEXT, screatinineMonth2LS TEXT, screatinineMonth3LS TEXT, reasonSCreatinineEdtTvLS TEXT, sprotienYesLS TEXT, sprotienMonth1LS TEXT, sprotienMonth2LS TEXT, sprotienMonth3LS TEXT, reasonSProtienEdtTvLS TEXT, hpyloriYesLS TEXT, hpyloriMonth1LS TEXT, hpyloriMonth2LS TEXT, hpyloriMonth3LS TEXT, reasonHpyloriEdtTvLS TEXT, hbsag2YesLS TEXT, hbsag2Month1LS TEXT, hbsag2Month2LS TEXT, hbsag2Month3LS TEXT, reasonHbsag2EdtTvLS TEXT, hivYesLS TEXT, hivMonth1LS TEXT, hivMonth2LS TEXT, hivMonth3LS TEXT, reasonHivEdtTvLS TEXT, vdrl1YesLS TEXT, vdrl1Month1LS TEXT, vdrl1Month2LS TEXT, vdrl1Month3LS TEXT, reasonVdrl1EdtTvLS TEXT, hcvYesLS TEXT, hcvMonth1LS TEXT, hcvMonth2LS TEXT, hcvMonth3LS TEXT, reasonHcvEdtTvLS TEXT, tbRapidYesLS TEXT, geneExpertFunctionalLS TEXT, esrYesLS TEXT, esrMonth1LS TEXT, esrMonth2LS TEXT, esrMonth3LS TEXT, reasonEsrEdtTvLS TEXT, uricAcidYesLS TEXT, uricAcidMonth1LS TEXT, uricAcidMonth2LS TEXT, uricAcidMonth3LS TEXT, reasonUricAcidEdtTvLS TEXT, sgptYesLS TEXT, sgptMonth1LS TEXT, sgptMonth2LS TEXT, sgptMonth3LS TEXT, reasonSgptEdtTvLS TEXT, bloodMpYesLS TEXT, bloodMpMonth1LS TEXT, bloodMpMonth2LS TEXT, bloodMpMonth3LS TEXT, reasonBloodMpEdtTvLS TEXT, widalYesLS TEXT, widalMonth1LS TEXT, widalMonth2LS TEXT, widalMonth3LS TEXT, reasonWidalEdtTvLS TEXT, sBilirubinYesLS TEXT, sBilirubinMonth1LS TEXT, sBilirubinMonth2LS TEXT, sBilirubinMonth3LS TEXT, reasonsBilirubinEdtTvLS TEXT, tbSputumYesLS TEXT, tbSputumMonth1LS TEXT, tbSputumMonth2LS TEXT, tbSputumMonth3LS TEXT, reasonTbSputumEdtTvLS TEXT, alkalineYesLS TEXT, alkalineMonth1LS TEXT, alkalineMonth2LS TEXT, alkalineMonth3LS TEXT, reasonAlkalineEdtTvLS TEXT, additionalCommentLS TEXT, taskIDLS TEXT, userIDLS TEXT, isSyncLS INTEGER, dateLS TEXT,dateModifiedLS TEXT)";
        db.execSQL(CREATE_TABLE_LABORATORIES);

        // The monthly counts for X-ray and ultrasound each have their own reason column, so the
        // two groups are filled independently.
        String CREATE_TABLE_XR = "CREATE TABLE tableXRay ( idXR INTEGER PRIMARY KEY AUTOINCREMENT, xrayServicesYesXR TEXT, servicesTimeShiftXR TEXT, servicesTimeShiftUXR TEXT, patientMonth1XR TEXT, patientMonth2XR TEXT, patientMonth3XR TEXT, reasonPrsxEdtTvXRay TEXT, ultrasoundMonth1XR TEXT, ultrasoundMonth2XR TEXT, ultrasoundMonth3XR TEXT, reasonPrsuEdtTvXRay TEXT, additionalCommentXR TEXT, taskIDXR TEXT, userIDXR TEXT, isSyncXR INTEGER, dateXR TEXT,dateModifiedXR TEXT)";
        db.execSQL(CREATE_TABLE_XR);

        String CREATE_TABLE_DENTAL = "CREATE TABLE tableDental ( idDS INTEGER PRIMARY KEY AUTOINCREMENT, dentalOPDYesDS TEXT, receivedServicesMonth1DS TEXT, receivedServicesMonth2DS TEXT, receivedServicesMonth3DS TEXT, reasonDentalEdtTvDS TEXT, rctChkBoxDS TEXT, scallingChkBoxDS TEXT, extractionChkBoxDS TEXT, xrayChkBoxDS TEXT, othersChkBoxDS TEXT, othersEdtTvDS TEXT, additionalCommentDS TEXT, taskIDDS TEXT, userIDDS TEXT, isSyncDS INTEGER, dateDS TEXT,dateModifiedDS TEXT)";
        db.execSQL(CREATE_TABLE_DENTAL);

        // ambulanceYesLR and ambulanceCommentLR sit after additionalCommentLR. Code that reads by
        // column index must follow this order, not the order of the form.
        String CREATE_TABLE_LR = "CREATE TABLE tableLaborRoom ( idLR INTEGER PRIMARY KEY AUTOINCREMENT, lrPrivacyYesLR TEXT, deliveryTableYesLR TEXT, pvLightYesLR TEXT, babyWarmerYesLR TEXT, deliveryKitsYesLR TEXT, deliveryKitsCommentLR TEXT, separateDeliveryYesLR TEXT, chlorineSolutionYesLR TEXT, infectionPreventionYesLR TEXT, redLinesYesLR TEXT, wasteManagementYesLR TEXT, additionalCommentLR TEXT, ambulanceYesLR TEXT, ambulanceCommentLR TEXT, taskIDLR TEXT, userIDLR TEXT, isSyncLR INTEGER, dateLR TEXT,dateModifiedLR TEXT)";
        db.execSQL(CREATE_TABLE_LR);


        // The ChkBox columns record staff and facilities present. The cSection monthly counts
        // follow the same TEXT-count pattern as the other forms.
        String CREATE_TABLE_CEMONC = "CREATE TABLE tableCEmONC ( idCS INTEGER PRIMARY KEY AUTOINCREMENT, facilityProvidingYesCS TEXT, cemoncTimeShiftCS TEXT, gynecologistChkBoxCS TEXT, pediatricianChkBoxCS TEXT, anesthetistChkBoxCS TEXT, otaChkBoxCS TEXT, bloodBankChkBoxCS TEXT, ambulanceYesCS TEXT, ambulanceCommentCS TEXT, referralSlipYesCS TEXT, emergencyCSectionYesCS TEXT, cSectionMonth1CS TEXT, cSectionMonth2CS TEXT, cSectionMonth3CS TEXT, reasonCsEdtTvCS TEXT, additionalCommentCS TEXT, taskIDCS TEXT, userIDCS TEXT, isSyncCS INTEGER, dateCS TEXT,dateModifiedCS TEXT)";
        db.execSQL(CREATE_TABLE_CEMONC);

        String CREATE_TABLE_E = "CREATE TABLE tableEquipment ( idE INTEGER PRIMARY KEY AUTOINCREMENT, ivStandYesE TEXT, instrumentYesE TEXT, instrumentTrayYesE TEXT, syringesYesE TEXT, portableYesE TEXT, anesthesiaYesE TEXT, ambuYesE TEXT, laryngoscopeYesE TEXT, protectiveHatsYesE TEXT, chestDrainYesE TEXT, additionalCommentE TEXT, taskIDE TEXT, userIDE TEXT, isSyncE INTEGER, dateE TEXT,dateModifiedE TEXT)";
        db.execSQL(CREATE_TABLE_E);

        String CREATE_TABLE_IW = "CREATE TABLE tableInpatientWard ( idIW INTEGER PRIMARY KEY AUTOINCREMENT, separateYesIW TEXT, manypatientsMonth1IW TEXT, manypatientsMonth2IW TEXT, manypatientsMonth3IW TEXT, reasonMpEdtTvIW TEXT, indoorRegisterYesIW TEXT, bedSheetsYesIW TEXT, floorCleanYesIW TEXT, patientFilesYesIW TEXT, patientFilesUseYesIW TEXT, treatmentChartYesIW TEXT, treatmentChartMaintainedYesIW TEXT, washRoomsYesIW TEXT, washRoomsCleanYesIW TEXT, washRoomsCommentIW TEXT, taskIDIW TEXT, userIDIW TEXT, isSyncIW INTEGER, dateIW TEXT,dateModifiedIW TEXT)";
        db.execSQL(CREATE_TABLE_IW);

        String CREATE_TABLE_WM = "CREATE TABLE tableWasteManagement ( idWM INTEGER PRIMARY KEY AUTOINCREMENT, wasteManagementYesWM TEXT, yellowChkBoxWM TEXT, redChkBoxWM TEXT, yellowPChkBoxWM TEXT, blackChkBoxWM TEXT, whiteChkBoxWM TEXT, sharpBoxesYesWM TEXT, longProtectiveYesWM TEXT, wasteDisposedYesWM TEXT, pitYesWM TEXT, disposalPitYesWM TEXT, incineratorYesWM TEXT, incineratorFuncitonalYesWM TEXT, additionalCommentWM TEXT, taskIDWM TEXT, userIDWM TEXT, isSyncWM INTEGER, dateWM TEXT,dateModifiedWM TEXT)";
        db.execSQL(CREATE_TABLE_WM);

        String CREATE_TABLE_D = "CREATE TABLE tableDocumentation ( idD INTEGER PRIMARY KEY AUTOINCREMENT, crpRegisterYesD TEXT, crpRegisterUsedYesD TEXT, opdTicketYesD TEXT, opdTicketsUseYesD TEXT, medicineYesD TEXT, outpatientYesD TEXT, registerYesD TEXT, abstractYesD TEXT, abstractUseYesD TEXT, laboratoryRegisterYesD TEXT, laboratoryYesD TEXT, radiologyYesD TEXT, ultrasonographyYesD TEXT, indoorPatientYesD TEXT, indoorPatientRegisterYesD TEXT, indoorPatientAbstractYesD TEXT, indoorPatientAbstractUseYesD TEXT, stockRegisterMSYesD TEXT, stockRegisterEFYesD TEXT, communityMeetingYesD TEXT, facilityStaffYesD TEXT, phcFormYesD TEXT, shcFormYesD TEXT, catchmentAreaYesD TEXT, procedureManualYesD TEXT, lqasDHISYesD TEXT, additionalCommentD TEXT, taskIDD TEXT, userIDD TEXT, isSyncD INTEGER, dateD TEXT,dateModifiedD TEXT)";
        db.execSQL(CREATE_TABLE_D);

        // tableSummary holds free-text answers only, apart from the shared taskID, userID, sync
        // and date columns.
        String CREATE_TABLE_SR = "CREATE TABLE tableSummary ( idSR INTEGER PRIMARY KEY AUTOINCREMENT, summaryEdtTvSR TEXT, strengthEdtTvSR TEXT, weaknessGapsEdtTvSR TEXT, weaknessesEdtTvSR TEXT, recommentdationEdtTvSR TEXT, nameEdtTvSR TEXT, nameMsEdtTvSR TEXT, taskIDSR TEXT, userIDSR TEXT, isSyncSR INTEGER, dateSR TEXT,dateModifiedSR TEXT)";
        db.execSQL(CREATE_TABLE_SR);


        // Unlike the other form tables, taskIDDM and userIDDM are INTEGER here. Ids bound as
        // strings are converted to integers on insert when they look numeric.
        String CREATE_TABLE_DM = "CREATE TABLE tableDistrictManager ( idDM INTEGER PRIMARY KEY AUTOINCREMENT, visitDropDM TEXT, purposeVisitDropDM TEXT, totalStaffEdtDM TEXT, approvedEdtDM TEXT, polioDutyEdtDM TEXT, officialDutyEdtDM TEXT, absentEdtDM TEXT,randomlyCheckYesDM TEXT, approvedLeaveEdtDM TEXT, dutyRosterAvailableChkDM TEXT, dutyRosterDisplayedChkDM TEXT, isOutsideChkDM TEXT, isEntranceChkDM TEXT, isCorridorsChkDM TEXT, randomlyvisitDropDM TEXT, randomlyvisitYesDM TEXT, pettyCashYesDM TEXT,pettyCashEdtDM TEXT,ambulanceYesDM TEXT,logBookYesDM TEXT,isGeneratorChkDM TEXT,isUpsBatteryChkDM TEXT,isSolarPowerChkDM TEXT,isNoAnyPowerChkDM TEXT, drinkingWaterYesDM TEXT, waterServicesYesDM TEXT, expenseYesDM TEXT, expenseEdtDM TEXT, unreconciledItemsEdt1DM TEXT, unreconciledItemsEdt2DM TEXT, indentYesDM TEXT,indentEdtDM TEXT, localIssunaceYesDM TEXT, localIssunaceEdtDM TEXT, binCardsYesDM TEXT, binCardsEdtDM TEXT, reportingYesDM TEXT, reportingEdtDM TEXT, coldChainYesDM TEXT, coldChainEdtDM TEXT, stockOutEdtDM1 TEXT,stockOutEdtDM2 TEXT, stockOutEdtDM3 TEXT, stockOutEdtDM4 TEXT, stockOutEdtDM5 TEXT, stockOutEdtDM6 TEXT, infectionPreventionYesDM TEXT, infectionPreventionEdtDM TEXT,hwmYesDM TEXT,hwmEdtDM TEXT,lrYesDM TEXT,lrEdtDM TEXT,otYesDM TEXT,otEdtDM TEXT,casualtyYesDM TEXT,casualtyEdtDM TEXT, mattressesYesDM TEXT, mattressesEdtDM TEXT, bedSheetsYesDM TEXT, bedSheetsEdtDM TEXT, pillowYesDM TEXT, pillowEdtDM TEXT, dhisRegisterDropDM TEXT,dhisCentertalYesDM TEXT,appreciativeEdtDM TEXT, severeEdtDM TEXT, acuteEdtDM TEXT, numberActionEdtDM TEXT,numberLastVisitEdtDM TEXT, actionPointsEdtDM TEXT, tentativePlanDateDM TEXT, taskIDDM INTEGER,userIDDM INTEGER, isSyncDM INTEGER, dateDM TEXT, dateModifiedDM TEXT)";

        // This is the last table. Any table added after it, like all the others, exists only on
        // databases created after the change.
        db.execSQL(CREATE_TABLE_DM);

    }

/**
 * Each method opens the database, runs one statement or query, and closes it again. No cursor or
 * database handle is kept between calls.
 */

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
        db.execSQL("DROP TABLE IF EXISTS tableEquipment");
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

/*
 * Reads rows from the emergency, EPI, maternal and laboratory tables and
 * converts each row into a JSON object, either only the rows not yet synced
 * or the rows whose sync flag matches the given value.
 */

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

/**
 * Each getter reads one form table with SELECT * and turns every row into a JSONObject. The keys
 * are the column names with a per-table suffix (XR, DS, LR, CS, E, IW, WM, D, SR). Cells are read
 * by position, so the indices below follow the table's column order. Inserting or reordering a
 * column shifts every later index.
 */

    /**
     * Returns the X-ray rows as JSON and never returns null; an empty table or no match gives an
     * empty list. When isNotSyncedOnly is 1, isFilterType is not consulted and only rows with
     * isSyncXR = 0 come back. Otherwise the rows whose isSyncXR equals isFilterType are returned,
     * so 0 gives unsynced rows and 1 gives synced ones.
     */
    public ArrayList<JSONObject> getXRay(int isAll, int isNotSyncedOnly, String searchString,
                                         String orderBy, int isFilterType){

        SQLiteDatabase db = this.getReadableDatabase();
        String selectQuery = null;
        if(isNotSyncedOnly == 1){
            selectQuery = "SELECT * FROM tableXRay WHERE isSyncXR = 0";
        }else{
            // isFilterType is an int, so the concatenated WHERE clause is always a plain numeric
            // comparison.
            selectQuery = "SELECT * FROM tableXRay WHERE isSyncXR = " + isFilterType;
        }

        Cursor cursor = db.rawQuery(selectQuery, null);
        ArrayList<JSONObject> dataList= new ArrayList<JSONObject>();
        // moveToFirst is false on an empty result, so the do-while body runs only when there is at
        // least one row.
        if (cursor.moveToFirst()) {
            do {
                // A failure while building one row is logged and that row is left out. The loop
                // goes on with the next row, so the list can be shorter than the cursor.
                try {
                    JSONObject x = new JSONObject();

                    // Android's JSONObject.put removes the key when the value is null, so a NULL
                    // text column leaves its key out of the object instead of storing null.
                    x.put("idXR", cursor.getInt(0));
                    x.put("xrayServicesYesXR", cursor.getString(1));
                    x.put("servicesTimeShiftXR", cursor.getString(2));
                    x.put("servicesTimeShiftUXR", cursor.getString(3));

                    x.put("patientMonth1XR", cursor.getString(4));
                    x.put("patientMonth2XR", cursor.getString(5));
                    x.put("patientMonth3XR", cursor.getString(6));
                    x.put("reasonPrsxEdtTvXRay", cursor.getString(7));

                    x.put("ultrasoundMonth1XR", cursor.getString(8));
                    x.put("ultrasoundMonth2XR", cursor.getString(9));
                    x.put("ultrasoundMonth3XR", cursor.getString(10));
                    x.put("reasonPrsuEdtTvXRay", cursor.getString(11));

                    x.put("additionalCommentXR", cursor.getString(12));

                    // Every table ends with the same five columns: task id, user id and sync flag,
                    // read as ints, then the creation and modification dates as text. Here they
                    // sit at 13 to 17 in an 18-column row.
                    x.put("taskIDXR", cursor.getInt(13));
                    x.put("userIDXR", cursor.getInt(14));
                    x.put("isSyncXR", cursor.getInt(15));
                    x.put("dateXR", cursor.getString(16));
                    x.put("dateModifiedXR", cursor.getString(17));

                    dataList.add(x);

                } catch (Exception e) {
                    e.printStackTrace();
                }

            } while (cursor.moveToNext());
        }
        // Every row is already in the list, so the returned list does not need the cursor or the
        // database to stay open.
        cursor.close();
        // The database is closed after each query, so each call opens it again through
        // getReadableDatabase.
        db.close();
        return dataList;
    }

    /**
     * Same contract as getXRay, applied to tableDental and its isSyncDS flag.
     */
    public ArrayList<JSONObject> getDental(int isAll, int isNotSyncedOnly, String searchString,
                                         String orderBy, int isFilterType){

        SQLiteDatabase db = this.getReadableDatabase();
        String selectQuery = null;
        if(isNotSyncedOnly == 1){
            selectQuery = "SELECT * FROM tableDental WHERE isSyncDS = 0";
        }else{
            selectQuery = "SELECT * FROM tableDental WHERE isSyncDS = " + isFilterType;
        }

        Cursor cursor = db.rawQuery(selectQuery, null);
        ArrayList<JSONObject> dataList= new ArrayList<JSONObject>();
        if (cursor.moveToFirst()) {
            do {
                try {
                    JSONObject x = new JSONObject();

                    x.put("idDS", cursor.getInt(0));
                    x.put("dentalOPDYesDS", cursor.getString(1));

                    x.put("receivedServicesMonth1DS", cursor.getString(2));
                    x.put("receivedServicesMonth2DS", cursor.getString(3));
                    x.put("receivedServicesMonth3DS", cursor.getString(4));
                    x.put("reasonDentalEdtTvDS", cursor.getString(5));

                    x.put("rctChkBoxDS", cursor.getString(6));
                    x.put("scallingChkBoxDS", cursor.getString(7));
                    x.put("extractionChkBoxDS", cursor.getString(8));
                    x.put("xrayChkBoxDS", cursor.getString(9));
                    x.put("othersChkBoxDS", cursor.getString(10));
                    x.put("othersEdtTvDS", cursor.getString(11));

                    x.put("additionalCommentDS", cursor.getString(12));

                    // Shared tail at 13 to 17; 18 columns in all, the same width as the X-ray
                    // table.
                    x.put("taskIDDS", cursor.getInt(13));
                    x.put("userIDDS", cursor.getInt(14));
                    x.put("isSyncDS", cursor.getInt(15));
                    x.put("dateDS", cursor.getString(16));
                    x.put("dateModifiedDS", cursor.getString(17));

                    dataList.add(x);

                } catch (Exception e) {
                    e.printStackTrace();
                }

            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return dataList;
    }

    /**
     * Same contract as getXRay, applied to tableLaborRoom and its isSyncLR flag.
     */
    public ArrayList<JSONObject> getLaborRoom(int isAll, int isNotSyncedOnly, String searchString,
                                         String orderBy, int isFilterType){

        SQLiteDatabase db = this.getReadableDatabase();
        String selectQuery = null;
        if(isNotSyncedOnly == 1){
            selectQuery = "SELECT * FROM tableLaborRoom WHERE isSyncLR = 0";
        }else{
            selectQuery = "SELECT * FROM tableLaborRoom WHERE isSyncLR = " + isFilterType;
        }

        Cursor cursor = db.rawQuery(selectQuery, null);
        ArrayList<JSONObject> dataList= new ArrayList<JSONObject>();
        if (cursor.moveToFirst()) {
            do {
                try {
                    JSONObject x = new JSONObject();

                    x.put("idLR", cursor.getInt(0));
                    x.put("lrPrivacyYesLR", cursor.getString(1));
                    x.put("deliveryTableYesLR", cursor.getString(2));
                    x.put("pvLightYesLR", cursor.getString(3));
                    x.put("babyWarmerYesLR", cursor.getString(4));

                    x.put("deliveryKitsYesLR", cursor.getString(5));
                    x.put("deliveryKitsCommentLR", cursor.getString(6));

                    x.put("separateDeliveryYesLR", cursor.getString(7));

                    x.put("chlorineSolutionYesLR", cursor.getString(8));
                    x.put("infectionPreventionYesLR", cursor.getString(9));

                    x.put("redLinesYesLR", cursor.getString(10));
                    x.put("wasteManagementYesLR", cursor.getString(11));
                    x.put("additionalCommentLR", cursor.getString(12));

                    x.put("ambulanceYesLR", cursor.getString(13));
                    x.put("ambulanceCommentLR", cursor.getString(14));

                    // Shared tail at 15 to 19 in a 20-column row. It sits two places later than in
                    // the X-ray table because the two ambulance columns at 13 and 14 follow the
                    // additional comment at 12.
                    x.put("taskIDLR", cursor.getInt(15));
                    x.put("userIDLR", cursor.getInt(16));
                    x.put("isSyncLR", cursor.getInt(17));
                    x.put("dateLR", cursor.getString(18));
                    x.put("dateModifiedLR", cursor.getString(19));

                    dataList.add(x);

                } catch (Exception e) {
                    e.printStackTrace();
                }

            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return dataList;
    }

    /**
     * Same contract as getXRay, applied to tableCEmONC and its isSyncCS flag.
     */
    public ArrayList<JSONObject> getCEmONService(int isAll, int isNotSyncedOnly, String searchString,
                                         String orderBy, int isFilterType){

        SQLiteDatabase db = this.getReadableDatabase();
        String selectQuery = null;
        if(isNotSyncedOnly == 1){
            selectQuery = "SELECT * FROM tableCEmONC WHERE isSyncCS = 0";
        }else{
            selectQuery = "SELECT * FROM tableCEmONC WHERE isSyncCS = " + isFilterType;
        }

        Cursor cursor = db.rawQuery(selectQuery, null);
        ArrayList<JSONObject> dataList= new ArrayList<JSONObject>();
        if (cursor.moveToFirst()) {
            do {
                try {
                    JSONObject x = new JSONObject();

                    x.put("idCS", cursor.getInt(0));
                    x.put("facilityProvidingYesCS", cursor.getString(1));
                    x.put("cemoncTimeShiftCS", cursor.getString(2));

                    x.put("gynecologistChkBoxCS", cursor.getString(3));
                    x.put("pediatricianChkBoxCS", cursor.getString(4));
                    x.put("anesthetistChkBoxCS", cursor.getString(5));
                    x.put("otaChkBoxCS", cursor.getString(6));
                    x.put("bloodBankChkBoxCS", cursor.getString(7));

                    x.put("ambulanceYesCS", cursor.getString(8));
                    x.put("ambulanceCommentCS", cursor.getString(9));

                    x.put("referralSlipYesCS", cursor.getString(10));
                    x.put("emergencyCSectionYesCS", cursor.getString(11));

                    x.put("cSectionMonth1CS", cursor.getString(12));
                    x.put("cSectionMonth2CS", cursor.getString(13));
                    x.put("cSectionMonth3CS", cursor.getString(14));

                    x.put("reasonCsEdtTvCS", cursor.getString(15));
                    x.put("additionalCommentCS", cursor.getString(16));

                    // Shared tail at 17 to 21 in a 22-column row.
                    x.put("taskIDCS", cursor.getInt(17));
                    x.put("userIDCS", cursor.getInt(18));
                    x.put("isSyncCS", cursor.getInt(19));
                    x.put("dateCS", cursor.getString(20));
                    x.put("dateModifiedCS", cursor.getString(21));

                    dataList.add(x);

                } catch (Exception e) {
                    e.printStackTrace();
                }

            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return dataList;
    }

    /**
     * Same contract as getXRay, applied to tableEquipment and its isSyncE flag.
     */
    public ArrayList<JSONObject> getEquipment(int isAll, int isNotSyncedOnly, String searchString,
                                                 String orderBy, int isFilterType){

        SQLiteDatabase db = this.getReadableDatabase();
        String selectQuery = null;
        if(isNotSyncedOnly == 1){
            selectQuery = "SELECT * FROM tableEquipment WHERE isSyncE = 0";
        }else{
            selectQuery = "SELECT * FROM tableEquipment WHERE isSyncE = " + isFilterType;
        }

        Cursor cursor = db.rawQuery(selectQuery, null);
        ArrayList<JSONObject> dataList= new ArrayList<JSONObject>();
        if (cursor.moveToFirst()) {
            do {
                try {
                    JSONObject x = new JSONObject();

                    x.put("idE", cursor.getInt(0));
                    x.put("ivStandYesE", cursor.getString(1));
                    x.put("instrumentYesE", cursor.getString(2));
                    x.put("instrumentTrayYesE", cursor.getString(3));
                    x.put("syringesYesE", cursor.getString(4));
                    x.put("portableYesE", cursor.getString(5));
                    x.put("anesthesiaYesE", cursor.getString(6));
                    x.put("ambuYesE", cursor.getString(7));
                    x.put("laryngoscopeYesE", cursor.getString(8));
                    x.put("protectiveHatsYesE", cursor.getString(9));
                    x.put("chestDrainYesE", cursor.getString(10));
                    x.put("additionalCommentE", cursor.getString(11));

                    // Shared tail at 12 to 16 in a 17-column row. It starts one place earlier than
                    // in the X-ray table because the additional comment is at 11.
                    x.put("taskIDE", cursor.getInt(12));
                    x.put("userIDE", cursor.getInt(13));
                    x.put("isSyncE", cursor.getInt(14));
                    x.put("dateE", cursor.getString(15));
                    x.put("dateModifiedE", cursor.getString(16));

                    dataList.add(x);

                } catch (Exception e) {
                    e.printStackTrace();
                }

            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return dataList;
    }

    /**
     * Same contract as getXRay, applied to tableInpatientWard and its isSyncIW flag.
     */
    public ArrayList<JSONObject> getInpatientWard(int isAll, int isNotSyncedOnly, String searchString,
                                              String orderBy, int isFilterType){

        SQLiteDatabase db = this.getReadableDatabase();
        String selectQuery = null;
        if(isNotSyncedOnly == 1){
            selectQuery = "SELECT * FROM tableInpatientWard WHERE isSyncIW = 0";
        }else{
            selectQuery = "SELECT * FROM tableInpatientWard WHERE isSyncIW = " + isFilterType;
        }

        Cursor cursor = db.rawQuery(selectQuery, null);
        ArrayList<JSONObject> dataList= new ArrayList<JSONObject>();
        if (cursor.moveToFirst()) {
            do {
                try {
                    JSONObject x = new JSONObject();

                    x.put("idIW", cursor.getInt(0));
                    x.put("separateYesIW", cursor.getString(1));

                    x.put("manypatientsMonth1IW", cursor.getString(2));
                    x.put("manypatientsMonth2IW", cursor.getString(3));
                    x.put("manypatientsMonth3IW", cursor.getString(4));
                    x.put("reasonMpEdtTvIW", cursor.getString(5));

                    x.put("indoorRegisterYesIW", cursor.getString(6));
                    x.put("bedSheetsYesIW", cursor.getString(7));
                    x.put("floorCleanYesIW", cursor.getString(8));
                    x.put("patientFilesYesIW", cursor.getString(9));
                    x.put("patientFilesUseYesIW", cursor.getString(10));
                    x.put("treatmentChartYesIW", cursor.getString(11));
                    x.put("treatmentChartMaintainedYesIW", cursor.getString(12));

                    x.put("washRoomsYesIW", cursor.getString(13));
                    x.put("washRoomsCleanYesIW", cursor.getString(14));
                    x.put("washRoomsCommentIW", cursor.getString(15));

                    // Shared tail at 16 to 20 in a 21-column row. No additional-comment key is
                    // read for this table; index 15 is the wash-room comment.
                    x.put("taskIDIW", cursor.getInt(16));
                    x.put("userIDIW", cursor.getInt(17));
                    x.put("isSyncIW", cursor.getInt(18));
                    x.put("dateIW", cursor.getString(19));
                    x.put("dateModifiedIW", cursor.getString(20));

                    dataList.add(x);

                } catch (Exception e) {
                    e.printStackTrace();
                }

            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return dataList;
    }

    /**
     * Same contract as getXRay, applied to tableWasteManagement and its isSyncWM flag.
     */
    public ArrayList<JSONObject> getWasteManagement(int isAll, int isNotSyncedOnly, String searchString,
                                              String orderBy, int isFilterType){

        SQLiteDatabase db = this.getReadableDatabase();
        String selectQuery = null;
        if(isNotSyncedOnly == 1){
            selectQuery = "SELECT * FROM tableWasteManagement WHERE isSyncWM = 0";
        }else{
            selectQuery = "SELECT * FROM tableWasteManagement WHERE isSyncWM = " + isFilterType;
        }

        Cursor cursor = db.rawQuery(selectQuery, null);
        ArrayList<JSONObject> dataList= new ArrayList<JSONObject>();
        if (cursor.moveToFirst()) {
            do {
                try {
                    JSONObject x = new JSONObject();

                    x.put("idWM", cursor.getInt(0));
                    x.put("wasteManagementYesWM", cursor.getString(1));

                    x.put("yellowChkBoxWM", cursor.getString(2));
                    x.put("redChkBoxWM", cursor.getString(3));
                    x.put("yellowPChkBoxWM", cursor.getString(4));
                    x.put("blackChkBoxWM", cursor.getString(5));
                    x.put("whiteChkBoxWM", cursor.getString(6));

                    x.put("sharpBoxesYesWM", cursor.getString(7));
                    x.put("longProtectiveYesWM", cursor.getString(8));
                    x.put("wasteDisposedYesWM", cursor.getString(9));
                    x.put("pitYesWM", cursor.getString(10));
                    x.put("disposalPitYesWM", cursor.getString(11));
                    x.put("incineratorYesWM", cursor.getString(12));
                    x.put("incineratorFuncitonalYesWM", cursor.getString(13));

                    x.put("additionalCommentWM", cursor.getString(14));

                    // Shared tail at 15 to 19 in a 20-column row.
                    x.put("taskIDWM", cursor.getInt(15));
                    x.put("userIDWM", cursor.getInt(16));
                    x.put("isSyncWM", cursor.getInt(17));
                    x.put("dateWM", cursor.getString(18));
                    x.put("dateModifiedWM", cursor.getString(19));

                    dataList.add(x);

                } catch (Exception e) {
                    e.printStackTrace();
                }

            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return dataList;
    }

    /**
     * Same contract as getXRay, applied to tableDocumentation and its isSyncD flag.
     */
    public ArrayList<JSONObject> getDocumentation(int isAll, int isNotSyncedOnly, String searchString,
                                                    String orderBy, int isFilterType){

        SQLiteDatabase db = this.getReadableDatabase();
        String selectQuery = null;
        if(isNotSyncedOnly == 1){
            selectQuery = "SELECT * FROM tableDocumentation WHERE isSyncD = 0";
        }else{
            selectQuery = "SELECT * FROM tableDocumentation WHERE isSyncD = " + isFilterType;
        }

        Cursor cursor = db.rawQuery(selectQuery, null);
        ArrayList<JSONObject> dataList= new ArrayList<JSONObject>();
        if (cursor.moveToFirst()) {
            do {
                try {
                    JSONObject x = new JSONObject();

                    x.put("idD", cursor.getInt(0));
                    x.put("crpRegisterYesD", cursor.getString(1));
                    x.put("crpRegisterUsedYesD", cursor.getString(2));
                    x.put("opdTicketYesD", cursor.getString(3));
                    x.put("opdTicketsUseYesD", cursor.getString(4));
                    x.put("medicineYesD", cursor.getString(5));
                    x.put("outpatientYesD", cursor.getString(6));
                    x.put("registerYesD", cursor.getString(7));
                    x.put("abstractYesD", cursor.getString(8));
                    x.put("abstractUseYesD", cursor.getString(9));
                    x.put("laboratoryRegisterYesD", cursor.getString(10));
                    x.put("laboratoryYesD", cursor.getString(11));
                    x.put("radiologyYesD", cursor.getString(12));
                    x.put("ultrasonographyYesD", cursor.getString(13));
                    x.put("indoorPatientYesD", cursor.getString(14));
                    x.put("indoorPatientRegisterYesD", cursor.getString(15));
                    x.put("indoorPatientAbstractYesD", cursor.getString(16));
                    x.put("indoorPatientAbstractUseYesD", cursor.getString(17));
                    x.put("stockRegisterMSYesD", cursor.getString(18));
                    x.put("stockRegisterEFYesD", cursor.getString(19));
                    x.put("communityMeetingYesD", cursor.getString(20));
                    x.put("facilityStaffYesD", cursor.getString(21));
                    x.put("phcFormYesD", cursor.getString(22));
                    x.put("shcFormYesD", cursor.getString(23));
                    x.put("catchmentAreaYesD", cursor.getString(24));
                    x.put("procedureManualYesD", cursor.getString(25));
                    x.put("lqasDHISYesD", cursor.getString(26));

                    x.put("additionalCommentD", cursor.getString(27));

                    // This is the widest row, with 33 columns and the shared tail at 28 to 32. A
                    // column added anywhere in 1 to 26 moves the comment and the whole tail.
                    x.put("taskIDD", cursor.getInt(28));
                    x.put("userIDD", cursor.getInt(29));
                    x.put("isSyncD", cursor.getInt(30));
                    x.put("dateD", cursor.getString(31));
                    x.put("dateModifiedD", cursor.getString(32));

                    dataList.add(x);

                } catch (Exception e) {
                    e.printStackTrace();
                }

            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return dataList;
    }

    /**
     * Same contract as getXRay, applied to tableSummary and its isSyncSR flag.
     */
    public ArrayList<JSONObject> getSummary(int isAll, int isNotSyncedOnly, String searchString,
                                                    String orderBy, int isFilterType){

        SQLiteDatabase db = this.getReadableDatabase();
        String selectQuery = null;
        if(isNotSyncedOnly == 1){
            selectQuery = "SELECT * FROM tableSummary WHERE isSyncSR = 0";
        }else{
            selectQuery = "SELECT * FROM tableSummary WHERE isSyncSR = " + isFilterType;
        }

        Cursor cursor = db.rawQuery(selectQuery, null);
        ArrayList<JSONObject> dataList= new ArrayList<JSONObject>();
        if (cursor.moveToFirst()) {
            do {
                try {
                    JSONObject x = new JSONObject();

                    x.put("idSR", cursor.getInt(0));
                    x.put("summaryEdtTvSR", cursor.getString(1));
                    x.put("strengthEdtTvSR", cursor.getString(2));
                    x.put("weaknessGapsEdtTvSR", cursor.getString(3));
                    x.put("weaknessesEdtTvSR", cursor.getString(4));
                    x.put("recommentdationEdtTvSR", cursor.getString(5));
                    x.put("nameEdtTvSR", cursor.getString(6));
                    x.put("nameMsEdtTvSR", cursor.getString(7));

                    // This is the narrowest row, with 13 columns and the shared tail at 8 to 12.
                    // Indices 1 to 7 are all free text, and no additional-comment key is read.
                    x.put("taskIDSR", cursor.getInt(8));
                    x.put("userIDSR", cursor.getInt(9));
                    x.put("isSyncSR", cursor.getInt(10));
                    x.put("dateSR", cursor.getString(11));
                    x.put("dateModifiedSR", cursor.getString(12));

                    dataList.add(x);

                } catch (Exception e) {
                    e.printStackTrace();
                }

            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return dataList;
    }

/**
 * Local SQLite helper that reads and writes the tracking forms, each in its own table whose column
 * names end in the form's suffix (DM, HR, CRP, OPC).
 */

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

/**
 * Saves the dispensary and emergency form answers, one row per form, to tableDispensary and
 * tableEmergency. Each save method either inserts a new row or updates an existing one, then
 * returns the id that getLastId reports for that table.
 */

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

/**
 * Writes EPI and maternal form records to local tables. Each model getter is copied into a column
 * with the same name. Both methods share one pattern: fixed columns first, then optional text
 * columns, then insert or update chosen by position.
 */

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

/**
 * SQLite helper for the app's local tables. insertLaboratory writes one laboratory-services record
 * into tableLaboratories, either as a new row or over an existing row.
 */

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

/**
 * Writes the equipment, dental, labor room, CEmONC and X-ray form records, each into its own
 * table. Each method puts the same four fixed columns, adds only the answers that are not blank,
 * and then inserts or updates depending on dataInserOrEdit.
 */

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

/**
 * Writes the three survey forms (inpatient ward, waste management, documentation) into their own
 * tables. Each form has its own column suffix (IW, WM, D). Every insert method both adds new rows
 * and updates existing ones, chosen by the sign of tableID.
 */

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

/**
 * Each method shown opens its own writable database and closes it before returning, so no handle
 * is kept between calls.
 */

    // Inserts a new district manager record when condition < 0, otherwise updates the row with updateID.
    // Blank text fields are left out so they don't overwrite stored values.
    public int insertDistricManager(DistrictManager districtManager,int condition,int updateID) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();

        // These five columns are always written, even on update, so an update overwrites dateDM
        // along with dateModifiedDM.
        values.put("taskIDDM", districtManager.getTaskIDDM());
        values.put("userIDDM", districtManager.getUserIDDM());
        values.put("isSyncDM", districtManager.getIsSyncDM());
        values.put("dateDM", districtManager.getDateDM());
        values.put("dateModifiedDM", districtManager.getDateModifiedDM());

        // A field is stored only if it still has characters after trimming, so a value of only
        // spaces counts as blank. The stored value is the untrimmed string, so any leading or
        // trailing spaces are kept. A getter that returns null makes trim() throw
        // NullPointerException, and nothing is written. On update, a blank field leaves the stored
        // column unchanged. On insert, the column gets whatever the table gives an omitted column.
        if(districtManager.getVisitDropDM().trim().length() > 0)
            if(districtManager.getVisitDropDM().trim().length() > 0)
                values.put("visitDropDM", districtManager.getVisitDropDM());

        if(districtManager.getPurposeVisitDropDM().trim().length() > 0)
            if(districtManager.getPurposeVisitDropDM().trim().length() > 0)
                values.put("purposeVisitDropDM", districtManager.getPurposeVisitDropDM());

        if(districtManager.getTotalStaffEdtDM().trim().length() > 0)
            if(districtManager.getTotalStaffEdtDM().trim().length() > 0)
                values.put("totalStaffEdtDM", districtManager.getTotalStaffEdtDM());

        if(districtManager.getApprovedEdtDM().trim().length() > 0)
            if(districtManager.getApprovedEdtDM().trim().length() > 0)
                values.put("approvedEdtDM", districtManager.getApprovedEdtDM());

        if(districtManager.getPolioDutyEdtDM().trim().length() > 0)
            if(districtManager.getPolioDutyEdtDM().trim().length() > 0)
                values.put("polioDutyEdtDM", districtManager.getPolioDutyEdtDM());

        if(districtManager.getOfficialDutyEdtDM().trim().length() > 0)
            if(districtManager.getOfficialDutyEdtDM().trim().length() > 0)
                values.put("officialDutyEdtDM", districtManager.getOfficialDutyEdtDM());

        if(districtManager.getAbsentEdtDM().trim().length() > 0)
            if(districtManager.getAbsentEdtDM().trim().length() > 0)
                values.put("absentEdtDM", districtManager.getAbsentEdtDM());

        if(districtManager.getRandomlyCheckYesDM().trim().length() > 0)
            if(districtManager.getRandomlyCheckYesDM().trim().length() > 0)
                values.put("randomlyCheckYesDM", districtManager.getRandomlyCheckYesDM());

        if(districtManager.getApprovedLeaveEdtDM().trim().length() > 0)
            if(districtManager.getApprovedLeaveEdtDM().trim().length() > 0)
                values.put("approvedLeaveEdtDM", districtManager.getApprovedLeaveEdtDM());

        if(districtManager.getDutyRosterAvailableChkDM().trim().length() > 0)
            if(districtManager.getDutyRosterAvailableChkDM().trim().length() > 0)
                values.put("dutyRosterAvailableChkDM", districtManager.getDutyRosterAvailableChkDM());

        if(districtManager.getDutyRosterDisplayedChkDM().trim().length() > 0)
            if(districtManager.getDutyRosterDisplayedChkDM().trim().length() > 0)
                values.put("dutyRosterDisplayedChkDM", districtManager.getDutyRosterDisplayedChkDM());

        if(districtManager.getIsOutsideChkDM().trim().length() > 0)
            if(districtManager.getIsOutsideChkDM().trim().length() > 0)
                values.put("isOutsideChkDM", districtManager.getIsOutsideChkDM());

        if(districtManager.getIsEntranceChkDM().trim().length() > 0)
            if(districtManager.getIsEntranceChkDM().trim().length() > 0)
                values.put("isEntranceChkDM", districtManager.getIsEntranceChkDM());

        if(districtManager.getIsCorridorsChkDM().trim().length() > 0)
            if(districtManager.getIsCorridorsChkDM().trim().length() > 0)
                values.put("isCorridorsChkDM", districtManager.getIsCorridorsChkDM());

        if(districtManager.getRandomlyvisitDropDM().trim().length() > 0)
            if(districtManager.getRandomlyvisitDropDM().trim().length() > 0)
                values.put("randomlyvisitDropDM", districtManager.getRandomlyvisitDropDM());

        if(districtManager.getRandomlyvisitYesDM().trim().length() > 0)
            if(districtManager.getRandomlyvisitYesDM().trim().length() > 0)
                values.put("randomlyvisitYesDM", districtManager.getRandomlyvisitYesDM());

        if(districtManager.getPettyCashYesDM().trim().length() > 0)
            if(districtManager.getPettyCashYesDM().trim().length() > 0)
                values.put("pettyCashYesDM", districtManager.getPettyCashYesDM());

        if(districtManager.getPettyCashEdtDM().trim().length() > 0)
            if(districtManager.getPettyCashEdtDM().trim().length() > 0)
                values.put("pettyCashEdtDM", districtManager.getPettyCashEdtDM());

        if(districtManager.getAmbulanceYesDM().trim().length() > 0)
            if(districtManager.getAmbulanceYesDM().trim().length() > 0)
                values.put("ambulanceYesDM", districtManager.getAmbulanceYesDM());

        if(districtManager.getLogBookYesDM().trim().length() > 0)
            if(districtManager.getLogBookYesDM().trim().length() > 0)
                values.put("logBookYesDM", districtManager.getLogBookYesDM());

        if(districtManager.getIsGeneratorChkDM().trim().length() > 0)
            if(districtManager.getIsGeneratorChkDM().trim().length() > 0)
                values.put("isGeneratorChkDM", districtManager.getIsGeneratorChkDM());

        if(districtManager.getIsUpsBatteryChkDM().trim().length() > 0)
            if(districtManager.getIsUpsBatteryChkDM().trim().length() > 0)
                values.put("isUpsBatteryChkDM", districtManager.getIsUpsBatteryChkDM());

        if(districtManager.getIsSolarPowerChkDM().trim().length() > 0)
            if(districtManager.getIsSolarPowerChkDM().trim().length() > 0)
                values.put("isSolarPowerChkDM", districtManager.getIsSolarPowerChkDM());

        if(districtManager.getIsNoAnyPowerChkDM().trim().length() > 0)
            if(districtManager.getIsNoAnyPowerChkDM().trim().length() > 0)
                values.put("isNoAnyPowerChkDM", districtManager.getIsNoAnyPowerChkDM());

        if(districtManager.getDrinkingWaterYesDM().trim().length() > 0)
            if(districtManager.getDrinkingWaterYesDM().trim().length() > 0)
                values.put("drinkingWaterYesDM", districtManager.getDrinkingWaterYesDM());

        if(districtManager.getWaterServicesYesDM().trim().length() > 0)
            if(districtManager.getWaterServicesYesDM().trim().length() > 0)
                values.put("waterServicesYesDM", districtManager.getWaterServicesYesDM());

        if(districtManager.getExpenseYesDM().trim().length() > 0)
            if(districtManager.getExpenseYesDM().trim().length() > 0)
                values.put("expenseYesDM", districtManager.getExpenseYesDM());

        if(districtManager.getExpenseEdtDM().trim().length() > 0)
            if(districtManager.getExpenseEdtDM().trim().length() > 0)
                values.put("expenseEdtDM", districtManager.getExpenseEdtDM());

        if(districtManager.getUnreconciledItemsEdt1DM().trim().length() > 0)
            if(districtManager.getUnreconciledItemsEdt1DM().trim().length() > 0)
                values.put("unreconciledItemsEdt1DM", districtManager.getUnreconciledItemsEdt1DM());

        if(districtManager.getUnreconciledItemsEdt2DM().trim().length() > 0)
            if(districtManager.getUnreconciledItemsEdt2DM().trim().length() > 0)
                values.put("unreconciledItemsEdt2DM", districtManager.getUnreconciledItemsEdt2DM());

        if(districtManager.getIndentYesDM().trim().length() > 0)
            if(districtManager.getIndentYesDM().trim().length() > 0)
                values.put("indentYesDM", districtManager.getIndentYesDM());

        if(districtManager.getIndentEdtDM().trim().length() > 0)
            if(districtManager.getIndentEdtDM().trim().length() > 0)
                values.put("indentEdtDM", districtManager.getIndentEdtDM());

        if(districtManager.getLocalIssunaceYesDM().trim().length() > 0)
            if(districtManager.getLocalIssunaceYesDM().trim().length() > 0)
                values.put("localIssunaceYesDM", districtManager.getLocalIssunaceYesDM());

        if(districtManager.getLocalIssunaceEdtDM().trim().length() > 0)
            if(districtManager.getLocalIssunaceEdtDM().trim().length() > 0)
                values.put("localIssunaceEdtDM", districtManager.getLocalIssunaceEdtDM());

        if(districtManager.getBinCardsYesDM().trim().length() > 0)
            if(districtManager.getBinCardsYesDM().trim().length() > 0)
                values.put("binCardsYesDM", districtManager.getBinCardsYesDM());

        if(districtManager.getBinCardsEdtDM().trim().length() > 0)
            if(districtManager.getBinCardsEdtDM().trim().length() > 0)
                values.put("binCardsEdtDM", districtManager.getBinCardsEdtDM());

        if(districtManager.getReportingYesDM().trim().length() > 0)
            if(districtManager.getReportingYesDM().trim().length() > 0)
                values.put("reportingYesDM", districtManager.getReportingYesDM());

        if(districtManager.getReportingEdtDM().trim().length() > 0)
            if(districtManager.getReportingEdtDM().trim().length() > 0)
                values.put("reportingEdtDM", districtManager.getReportingEdtDM());

        if(districtManager.getColdChainYesDM().trim().length() > 0)
            if(districtManager.getColdChainYesDM().trim().length() > 0)
                values.put("coldChainYesDM", districtManager.getColdChainYesDM());

        if(districtManager.getColdChainEdtDM().trim().length() > 0)
            if(districtManager.getColdChainEdtDM().trim().length() > 0)
                values.put("coldChainEdtDM", districtManager.getColdChainEdtDM());

        if(districtManager.getStockOutEdtDM1().trim().length() > 0)
            if(districtManager.getStockOutEdtDM1().trim().length() > 0)
                values.put("stockOutEdtDM1", districtManager.getStockOutEdtDM1());

        if(districtManager.getStockOutEdtDM2().trim().length() > 0)
            if(districtManager.getStockOutEdtDM2().trim().length() > 0)
                values.put("stockOutEdtDM2", districtManager.getStockOutEdtDM2());

        if(districtManager.getStockOutEdtDM3().trim().length() > 0)
            if(districtManager.getStockOutEdtDM3().trim().length() > 0)
                values.put("stockOutEdtDM3", districtManager.getStockOutEdtDM3());

        if(districtManager.getStockOutEdtDM4().trim().length() > 0)
            if(districtManager.getStockOutEdtDM4().trim().length() > 0)
                values.put("stockOutEdtDM4", districtManager.getStockOutEdtDM4());

        if(districtManager.getStockOutEdtDM5().trim().length() > 0)
            if(districtManager.getStockOutEdtDM5().trim().length() > 0)
                values.put("stockOutEdtDM5", districtManager.getStockOutEdtDM5());

        if(districtManager.getStockOutEdtDM6().trim().length() > 0)
            if(districtManager.getStockOutEdtDM6().trim().length() > 0)
                values.put("stockOutEdtDM6", districtManager.getStockOutEdtDM6());

        if(districtManager.getInfectionPreventionYesDM().trim().length() > 0)
            if(districtManager.getInfectionPreventionYesDM().trim().length() > 0)
                values.put("infectionPreventionYesDM", districtManager.getInfectionPreventionYesDM());

        if(districtManager.getInfectionPreventionEdtDM().trim().length() > 0)
            if(districtManager.getInfectionPreventionEdtDM().trim().length() > 0)
                values.put("infectionPreventionEdtDM", districtManager.getInfectionPreventionEdtDM());

        if(districtManager.getHwmYesDM().trim().length() > 0)
            if(districtManager.getHwmYesDM().trim().length() > 0)
                values.put("hwmYesDM", districtManager.getHwmYesDM());

        if(districtManager.getHwmEdtDM().trim().length() > 0)
            if(districtManager.getHwmEdtDM().trim().length() > 0)
                values.put("hwmEdtDM", districtManager.getHwmEdtDM());

        if(districtManager.getLrYesDM().trim().length() > 0)
            if(districtManager.getLrYesDM().trim().length() > 0)
                values.put("lrYesDM", districtManager.getLrYesDM());

        if(districtManager.getLrEdtDM().trim().length() > 0)
            if(districtManager.getLrEdtDM().trim().length() > 0)
                values.put("lrEdtDM", districtManager.getLrEdtDM());

        if(districtManager.getOtYesDM().trim().length() > 0)
            if(districtManager.getOtYesDM().trim().length() > 0)
                values.put("otYesDM", districtManager.getOtYesDM());

        if(districtManager.getOtEdtDM().trim().length() > 0)
            if(districtManager.getOtEdtDM().trim().length() > 0)
                values.put("otEdtDM", districtManager.getOtEdtDM());

        if(districtManager.getCasualtyYesDM().trim().length() > 0)
            if(districtManager.getCasualtyYesDM().trim().length() > 0)
                values.put("casualtyYesDM", districtManager.getCasualtyYesDM());

        if(districtManager.getCasualtyEdtDM().trim().length() > 0)
            if(districtManager.getCasualtyEdtDM().trim().length() > 0)
                values.put("casualtyEdtDM", districtManager.getCasualtyEdtDM());

        if(districtManager.getMattressesYesDM().trim().length() > 0)
            if(districtManager.getMattressesYesDM().trim().length() > 0)
                values.put("mattressesYesDM", districtManager.getMattressesYesDM());

        if(districtManager.getMattressesEdtDM().trim().length() > 0)
            if(districtManager.getMattressesEdtDM().trim().length() > 0)
                values.put("mattressesEdtDM", districtManager.getMattressesEdtDM());

        if(districtManager.getBedSheetsYesDM().trim().length() > 0)
            if(districtManager.getBedSheetsYesDM().trim().length() > 0)
                values.put("bedSheetsYesDM", districtManager.getBedSheetsYesDM());

        if(districtManager.getBedSheetsEdtDM().trim().length() > 0)
            if(districtManager.getBedSheetsEdtDM().trim().length() > 0)
                values.put("bedSheetsEdtDM", districtManager.getBedSheetsEdtDM());

        if(districtManager.getPillowYesDM().trim().length() > 0)
            if(districtManager.getPillowYesDM().trim().length() > 0)
                values.put("pillowYesDM", districtManager.getPillowYesDM());

        if(districtManager.getPillowEdtDM().trim().length() > 0)
            if(districtManager.getPillowEdtDM().trim().length() > 0)
                values.put("pillowEdtDM", districtManager.getPillowEdtDM());

        if(districtManager.getDhisRegisterDropDM().trim().length() > 0)
            if(districtManager.getDhisRegisterDropDM().trim().length() > 0)
                values.put("dhisRegisterDropDM", districtManager.getDhisRegisterDropDM());

        if(districtManager.getDhisCentertalYesDM().trim().length() > 0)
            if(districtManager.getDhisCentertalYesDM().trim().length() > 0)
                values.put("dhisCentertalYesDM", districtManager.getDhisCentertalYesDM());

        if(districtManager.getAppreciativeEdtDM().trim().length() > 0)
            if(districtManager.getAppreciativeEdtDM().trim().length() > 0)
                values.put("appreciativeEdtDM", districtManager.getAppreciativeEdtDM());

        if(districtManager.getSevereEdtDM().trim().length() > 0)
            if(districtManager.getSevereEdtDM().trim().length() > 0)
                values.put("severeEdtDM", districtManager.getSevereEdtDM());

        if(districtManager.getAcuteEdtDM().trim().length() > 0)
            if(districtManager.getAcuteEdtDM().trim().length() > 0)
                values.put("acuteEdtDM", districtManager.getAcuteEdtDM());

        if(districtManager.getNumberActionEdtDM().trim().length() > 0)
            if(districtManager.getNumberActionEdtDM().trim().length() > 0)
                values.put("numberActionEdtDM", districtManager.getNumberActionEdtDM());

        if(districtManager.getNumberLastVisitEdtDM().trim().length() > 0)
            if(districtManager.getNumberLastVisitEdtDM().trim().length() > 0)
                values.put("numberLastVisitEdtDM", districtManager.getNumberLastVisitEdtDM());

        if(districtManager.getActionPointsEdtDM().trim().length() > 0)
            if(districtManager.getActionPointsEdtDM().trim().length() > 0)
                values.put("actionPointsEdtDM", districtManager.getActionPointsEdtDM());

        if(districtManager.getTentativePlanDateDM().trim().length() > 0)
            if(districtManager.getTentativePlanDateDM().trim().length() > 0)
                values.put("tentativePlanDateDM", districtManager.getTentativePlanDateDM());


        // Any negative condition inserts a new row. Zero or any positive value updates the row
        // whose idDM equals updateID, and updateID is ignored on insert.
        if(condition < 0) {
            db.insert("tableDistrictManager", null, values);
        }
        else
        {
            // If no row has idDM equal to updateID, nothing is written and no error is raised.
            db.update("tableDistrictManager", values, "idDM =? ", new String[]{String.valueOf(updateID)});
        }
        // The database is closed before getLastId runs, so that call cannot use this handle.
        db.close();
        // The result always comes from getLastId, whichever branch ran. The row id returned by
        // insert and the row count returned by update are both discarded.
        return getLastId("tableDistrictManager","idDM");
    }

    // Inserts a new summary record when condition < 0, otherwise updates the row with updateID.
    // The creation date is only written on insert.
    public int insertSummary(Summary summary,int condition,int updateID) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();

        // These four columns are written on both insert and update. dateSR is handled separately
        // below.
        values.put("taskIDSR", summary.getTaskIDSR());
        values.put("userIDSR", summary.getUserIDSR());
        values.put("isSyncSR", summary.getIsSyncSR());
        values.put("dateModifiedSR", summary.getDateModifiedSR());

       // Same blank rule as for district managers: a value is written only when non-blank after
       // trimming, and it is stored untrimmed. A null value throws.
       if(summary.getSummaryEdtTvSR().trim().length() > 0)
           if(summary.getSummaryEdtTvSR().trim().length() > 0)
               values.put("summaryEdtTvSR", summary.getSummaryEdtTvSR());

       if(summary.getStrengthEdtTvSR().trim().length() > 0)
           if(summary.getStrengthEdtTvSR().trim().length() > 0)
               values.put("strengthEdtTvSR", summary.getStrengthEdtTvSR());

       if(summary.getWeaknessGapsEdtTvSR().trim().length() > 0)
           if(summary.getWeaknessGapsEdtTvSR().trim().length() > 0)
               values.put("weaknessGapsEdtTvSR", summary.getWeaknessGapsEdtTvSR());

       if(summary.getWeaknessesEdtTvSR().trim().length() > 0)
           if(summary.getWeaknessesEdtTvSR().trim().length() > 0)
               values.put("weaknessesEdtTvSR", summary.getWeaknessesEdtTvSR());

       if(summary.getRecommentdationEdtTvSR().trim().length() > 0)
           if(summary.getRecommentdationEdtTvSR().trim().length() > 0)
               values.put("recommentdationEdtTvSR", summary.getRecommentdationEdtTvSR());

       if(summary.getNameEdtTvSR().trim().length() > 0)
           if(summary.getNameEdtTvSR().trim().length() > 0)
               values.put("nameEdtTvSR", summary.getNameEdtTvSR());

       if(summary.getNameMsEdtTvSR().trim().length() > 0)
           if(summary.getNameMsEdtTvSR().trim().length() > 0)
               values.put("nameMsEdtTvSR", summary.getNameMsEdtTvSR());


        // Same rule as for district managers: a negative condition inserts, anything else updates
        // the row with idSR equal to updateID.
        if(condition < 0) {

            // dateSR is added only here, so an update never changes the stored creation date.
            // Moving this put above the branch would overwrite it on every edit.
            values.put("dateSR", summary.getDateSR());
            db.insert("tableSummary", null, values);
        }
        else
        {
            db.update("tableSummary", values, "idSR =? ", new String[]{String.valueOf(updateID)});
        }
        db.close();
        // The result always comes from getLastId after the handle is closed. The results of insert
        // and update are not returned.
        return getLastId("tableSummary","idSR");
    }

    /**
     * Sets isSyncService to 1 on every tableLocationTrace row with this serviceID, which can be
     * more than one row. Returns the number of rows changed, which is 0 when none match.
     */
    public long updateServiceSyncOut(int serviceID)
    {
        SQLiteDatabase db=null;
        long rowsAffected=-1;
        db=this.getWritableDatabase();
        ContentValues values=new ContentValues();
        values.put("isSyncService",1);

        // The id is passed as a bound argument rather than joined into the where clause.
        rowsAffected = db.update("tableLocationTrace", values, "serviceID =? ", new String[]{String.valueOf(serviceID)});
        db.close();
        return rowsAffected;
    }

    // Sets the end time of the most recent route; returns -1 if there is none.
    public long updateEmpRouteEndTime(String endTime){
        SQLiteDatabase db=null;
        // The route id is looked up before the writable database is opened, so only one handle is
        // open at a time in this method.
        int routeID= getLastId("tableEmpRoutes","routeID");
        long rowsAffected=-1;
        // A route id of 0 or less is taken to mean there is no route. In that case nothing is
        // opened or written, and the method returns -1.
        if(routeID >0) {
            db = this.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("endTime", endTime);

            // Only the route with the highest id returned by getLastId is changed. Earlier routes
            // need updateEmpRouteEndTimeForPastDate.
            rowsAffected = db.update("tableEmpRoutes", values, "routeID =? ", new String[]{String.valueOf(routeID)});
            db.close();
        }
        return rowsAffected;
    }

    /**
     * Sets endTime on the route the caller names, for routes other than the latest. Returns -1
     * without touching the database when routeID is 0 or less. Otherwise it returns the number of
     * rows updated.
     */
    public long updateEmpRouteEndTimeForPastDate(String endTime,int routeID){
        SQLiteDatabase db=null;

        long rowsAffected=-1;
        if(routeID >0) {
            db = this.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("endTime", endTime);

            // An unknown routeID above 0 returns 0, not -1.
            rowsAffected = db.update("tableEmpRoutes", values, "routeID =? ", new String[]{String.valueOf(routeID)});
            db.close();
        }
        return rowsAffected;
    }

    /**
     * Marks one route as synced. The column is named isSyncService here as well, the same name
     * used in tableLocationTrace.
     */
    public long updateEmpRouteSyncOut(int routeID)
    {
        SQLiteDatabase db=null;
        long rowsAffected=-1;
        db=this.getWritableDatabase();
        ContentValues values=new ContentValues();
        values.put("isSyncService",1);

        // Returns the number of rows changed, so 0 means no route has this id. There is no check
        // on routeID, so 0 or a negative id simply matches nothing.
        rowsAffected = db.update("tableEmpRoutes", values, "routeID =? ", new String[]{String.valueOf(routeID)});
        db.close();
        return rowsAffected;
    }

/**
 * Database helpers that insert or update employee routes, reports, report images and task forms,
 * and that read rows back as JSON objects.
 */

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
        return getLastId("tableAllReports", "reportID");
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

/**
 * Helper class that manages the app's SQLite database.
 * Among others, it reads a record for a task from the maternal, laboratory,
 * X-ray and dental tables and returns it as a JSON object.
 */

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

/**
 * Reads back one saved form section per task, each from its own table. Every check method works
 * the same way: it filters by the task column, can also require a second column to be at least 0,
 * and copies the first matching row into a JSONObject keyed by column name.
 */

    /**
     * Returns the first tableLaborRoom row for the task as 20 fields, or null when no row matches.
     * with must not be null. An empty string drops the extra condition; any other value is placed
     * directly into the SQL as a column expression.
     */
    public JSONObject checkLaborRoomExist(int taskID, String with) {
        SQLiteDatabase db = this.getReadableDatabase();
        String query;
        JSONObject object = null;

        // With with = "isSyncLR" and taskID = 7 the query becomes "... WHERE taskIDLR = '7' AND
        // isSyncLR >= '0'". Rows whose with column is NULL never pass this test, because a
        // comparison with NULL is not true.
        if(with.length() > 0){
            // taskID and 0 are written as quoted text. Under SQLite affinity rules they become
            // numbers when the compared column has numeric affinity, and are compared as text
            // otherwise.
            query = "SELECT * FROM tableLaborRoom WHERE taskIDLR = '" + taskID + "' AND " + with + " >= '0'";
        }else{
            query = "SELECT * FROM tableLaborRoom WHERE taskIDLR = '" + taskID + "'";
        }

        // SELECT * makes the indexes below follow the table's declared column order. Adding or
        // reordering a column in the table definition shifts every index after it.
        Cursor cursor = db.rawQuery(query, null);
        if(cursor.moveToFirst()) {
            // Only the first row read without error is kept, because break leaves the loop right
            // after it. If reading a row throws, the next row is tried. If no row is left, the
            // partly filled object from the failed row is returned.
            do {
                try {
                    object = new JSONObject();
                    object.put("idLR", cursor.getInt(0));
                    // getString gives null for a NULL column, and putting a null value removes the
                    // key. NULL text columns are therefore left out of the result rather than
                    // stored as null.
                    object.put("lrPrivacyYesLR", cursor.getString(1));
                    object.put("deliveryTableYesLR", cursor.getString(2));
                    object.put("pvLightYesLR", cursor.getString(3));
                    object.put("babyWarmerYesLR", cursor.getString(4));
                    object.put("deliveryKitsYesLR", cursor.getString(5));
                    object.put("deliveryKitsCommentLR", cursor.getString(6));
                    object.put("separateDeliveryYesLR", cursor.getString(7));
                    object.put("chlorineSolutionYesLR", cursor.getString(8));
                    object.put("infectionPreventionYesLR", cursor.getString(9));
                    object.put("redLinesYesLR", cursor.getString(10));
                    object.put("wasteManagementYesLR", cursor.getString(11));
                    object.put("additionalCommentLR", cursor.getString(12));
                    object.put("ambulanceYesLR", cursor.getString(13));
                    object.put("ambulanceCommentLR", cursor.getString(14));
                    object.put("taskIDLR", cursor.getInt(15));
                    object.put("userIDLR", cursor.getInt(16));
                    object.put("isSyncLR", cursor.getInt(17));
                    object.put("dateLR", cursor.getString(18));
                    object.put("dateModifiedLR", cursor.getString(19));
                    break;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } while (cursor.moveToNext());
        }
        cursor.close();
        // This closes the helper's cached connection. The next getReadableDatabase call opens it
        // again.
        db.close();
        return object;
    }

    /**
     * Same lookup as checkLaborRoomExist for tableCEmONC, keyed on taskIDCS. Returns 22 fields
     * from the first matching row, or null when none matches.
     */
    public JSONObject checkCEmONCExist(int taskID, String with) {
        SQLiteDatabase db = this.getReadableDatabase();
        String query;
        JSONObject object = null;

        if(with.length() > 0){
            query = "SELECT * FROM tableCEmONC WHERE taskIDCS = '" + taskID + "' AND " + with + " >= '0'";
        }else{
            query = "SELECT * FROM tableCEmONC WHERE taskIDCS = '" + taskID + "'";
        }

        // Indexes 0 to 21 follow tableCEmONC's declared column order. The task, user and sync
        // values are read as ints; all other columns are read as strings.
        Cursor cursor = db.rawQuery(query, null);
        if(cursor.moveToFirst()) {
            do {
                try {
                    object = new JSONObject();
                    object.put("idCS", cursor.getInt(0));
                    object.put("facilityProvidingYesCS", cursor.getString(1));
                    object.put("cemoncTimeShiftCS", cursor.getString(2));
                    object.put("gynecologistChkBoxCS", cursor.getString(3));
                    object.put("pediatricianChkBoxCS", cursor.getString(4));
                    object.put("anesthetistChkBoxCS", cursor.getString(5));
                    object.put("otaChkBoxCS", cursor.getString(6));
                    object.put("bloodBankChkBoxCS", cursor.getString(7));
                    object.put("ambulanceYesCS", cursor.getString(8));
                    object.put("ambulanceCommentCS", cursor.getString(9));
                    object.put("referralSlipYesCS", cursor.getString(10));
                    object.put("emergencyCSectionYesCS", cursor.getString(11));
                    object.put("cSectionMonth1CS", cursor.getString(12));
                    object.put("cSectionMonth2CS", cursor.getString(13));
                    object.put("cSectionMonth3CS", cursor.getString(14));
                    object.put("reasonCsEdtTvCS", cursor.getString(15));
                    object.put("additionalCommentCS", cursor.getString(16));
                    object.put("taskIDCS", cursor.getInt(17));
                    object.put("userIDCS", cursor.getInt(18));
                    object.put("isSyncCS", cursor.getInt(19));
                    object.put("dateCS", cursor.getString(20));
                    object.put("dateModifiedCS", cursor.getString(21));
                    break;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return object;
    }

    /**
     * Same lookup for tableEquipment, keyed on taskIDE. Returns 17 fields from the first matching
     * row, or null when none matches.
     */
    public JSONObject checkEquipmentExist(int taskID, String with) {
        SQLiteDatabase db = this.getReadableDatabase();
        String query;
        JSONObject object = null;

        if(with.length() > 0){
            query = "SELECT * FROM tableEquipment WHERE taskIDE = '" + taskID + "' AND " + with + " >= '0'";
        }else{
            query = "SELECT * FROM tableEquipment WHERE taskIDE = '" + taskID + "'";
        }

        // Indexes 0 to 16 follow tableEquipment's declared column order, so any schema change
        // there has to be mirrored here.
        Cursor cursor = db.rawQuery(query, null);
        if(cursor.moveToFirst()) {
            do {
                try {
                    object = new JSONObject();
                    object.put("idE", cursor.getInt(0));
                    object.put("ivStandYesE", cursor.getString(1));
                    object.put("instrumentYesE", cursor.getString(2));
                    object.put("instrumentTrayYesE", cursor.getString(3));
                    object.put("syringesYesE", cursor.getString(4));
                    object.put("portableYesE", cursor.getString(5));
                    object.put("anesthesiaYesE", cursor.getString(6));
                    object.put("ambuYesE", cursor.getString(7));
                    object.put("laryngoscopeYesE", cursor.getString(8));
                    object.put("protectiveHatsYesE", cursor.getString(9));
                    object.put("chestDrainYesE", cursor.getString(10));
                    object.put("additionalCommentE", cursor.getString(11));
                    object.put("taskIDE", cursor.getInt(12));
                    object.put("userIDE", cursor.getInt(13));
                    object.put("isSyncE", cursor.getInt(14));
                    object.put("dateE", cursor.getString(15));
                    object.put("dateModifiedE", cursor.getString(16));
                    break;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return object;
    }

    /**
     * Same lookup for tableEmergency, keyed on taskIDECA. Returns 31 fields from the first
     * matching row, or null when none matches.
     */
    public JSONObject checkEmergencyExist(int taskID, String with) {
        SQLiteDatabase db = this.getReadableDatabase();
        String query;
        JSONObject object = null;

        if(with.length() > 0){
            query = "SELECT * FROM tableEmergency WHERE taskIDECA = '" + taskID + "' AND " + with + " >= '0'";
        }else{
            query = "SELECT * FROM tableEmergency WHERE taskIDECA = '" + taskID + "'";
        }

        // Indexes 0 to 30 follow tableEmergency's declared column order. If the table has fewer
        // columns than read here, every row throws and the result is a partly filled object.
        Cursor cursor = db.rawQuery(query, null);
        if(cursor.moveToFirst()) {
            do {
                try {
                    object = new JSONObject();
                    object.put("idECA", cursor.getInt(0));
                    object.put("emergencyCareYesECA", cursor.getString(1));
                    object.put("sufficientLightYesECA", cursor.getString(2));
                    object.put("chkBoxGeneratorECA", cursor.getString(3));
                    object.put("chkBoxUpsECA", cursor.getString(4));
                    object.put("chkBoxSolarECA", cursor.getString(5));
                    object.put("cleanYesECA", cursor.getString(6));
                    object.put("disposableGlovesYesECA", cursor.getString(7));
                    object.put("floorCleanYesECA", cursor.getString(8));
                    object.put("oxygenYesECA", cursor.getString(9));
                    object.put("examinationYesECA", cursor.getString(10));
                    object.put("instrumentYesECA", cursor.getString(11));
                    object.put("woundYesECA", cursor.getString(12));
                    object.put("suturingYesECA", cursor.getString(13));
                    object.put("ambuYesECA", cursor.getString(14));
                    object.put("healthFacilityYesECA", cursor.getString(15));
                    object.put("healthFacilityCommentECA", cursor.getString(16));
                    object.put("antisepticYesECA", cursor.getString(17));
                    object.put("glovesYesECA", cursor.getString(18));
                    object.put("emergencyBoxYesECA", cursor.getString(19));
                    object.put("emergencyItemsYesECA", cursor.getString(20));
                    object.put("expiryDateECA", cursor.getString(21));
                    object.put("safetyBoxesYesECA", cursor.getString(22));
                    object.put("safetyBoxesCommentECA", cursor.getString(23));
                    object.put("materialsAvailableYesECA", cursor.getString(24));
                    object.put("additionalCommentECA", cursor.getString(25));
                    object.put("taskIDECA", cursor.getInt(26));
                    object.put("userIDECA", cursor.getInt(27));
                    object.put("isSyncECA", cursor.getInt(28));
                    object.put("dateECA", cursor.getString(29));
                    object.put("dateModifiedECA", cursor.getString(30));
                    break;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return object;
    }

    /**
     * Same lookup for tableInpatientWard, keyed on taskIDIW. Returns 21 fields from the first
     * matching row, or null when none matches.
     */
    public JSONObject checkInptientWardExist(int taskID, String with) {
        SQLiteDatabase db = this.getReadableDatabase();
        String query;
        JSONObject object = null;

        if(with.length() > 0){
            query = "SELECT * FROM tableInpatientWard WHERE taskIDIW = '" + taskID + "' AND " + with + " >= '0'";
        }else{
            query = "SELECT * FROM tableInpatientWard WHERE taskIDIW = '" + taskID + "'";
        }

        // Indexes 0 to 20 follow tableInpatientWard's declared column order. The three monthly
        // counts are read as strings, so their values come back as text.
        Cursor cursor = db.rawQuery(query, null);
        if(cursor.moveToFirst()) {
            do {
                try {
                    object = new JSONObject();
                    object.put("idIW", cursor.getInt(0));
                    object.put("separateYesIW", cursor.getString(1));
                    object.put("manypatientsMonth1IW", cursor.getString(2));
                    object.put("manypatientsMonth2IW", cursor.getString(3));
                    object.put("manypatientsMonth3IW", cursor.getString(4));
                    object.put("reasonMpEdtTvIW", cursor.getString(5));
                    object.put("indoorRegisterYesIW", cursor.getString(6));
                    object.put("bedSheetsYesIW", cursor.getString(7));
                    object.put("floorCleanYesIW", cursor.getString(8));
                    object.put("patientFilesYesIW", cursor.getString(9));
                    object.put("patientFilesUseYesIW", cursor.getString(10));
                    object.put("treatmentChartYesIW", cursor.getString(11));
                    object.put("treatmentChartMaintainedYesIW", cursor.getString(12));
                    object.put("washRoomsYesIW", cursor.getString(13));
                    object.put("washRoomsCleanYesIW", cursor.getString(14));
                    object.put("washRoomsCommentIW", cursor.getString(15));
                    object.put("taskIDIW", cursor.getInt(16));
                    object.put("userIDIW", cursor.getInt(17));
                    object.put("isSyncIW", cursor.getInt(18));
                    object.put("dateIW", cursor.getString(19));
                    object.put("dateModifiedIW", cursor.getString(20));
                    break;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return object;
    }

    /**
     * Same lookup for tableWasteManagement, keyed on taskIDWM. Returns 20 fields from the first
     * matching row, or null when none matches.
     */
    public JSONObject checkWasteManagementExist(int taskID, String with) {
        SQLiteDatabase db = this.getReadableDatabase();
        String query;
        JSONObject object = null;

        if(with.length() > 0){
            query = "SELECT * FROM tableWasteManagement WHERE taskIDWM = '" + taskID + "' AND " + with + " >= '0'";
        }else{
            query = "SELECT * FROM tableWasteManagement WHERE taskIDWM = '" + taskID + "'";
        }

        // Indexes 0 to 19 follow tableWasteManagement's declared column order. The JSON keys must
        // keep their current spelling, because callers read the fields by these names.
        Cursor cursor = db.rawQuery(query, null);
        if(cursor.moveToFirst()) {
            do {
                try {
                    object = new JSONObject();
                    object.put("idWM", cursor.getInt(0));
                    object.put("wasteManagementYesWM", cursor.getString(1));
                    object.put("yellowChkBoxWM", cursor.getString(2));
                    object.put("redChkBoxWM", cursor.getString(3));
                    object.put("yellowPChkBoxWM", cursor.getString(4));
                    object.put("blackChkBoxWM", cursor.getString(5));
                    object.put("whiteChkBoxWM", cursor.getString(6));
                    object.put("sharpBoxesYesWM", cursor.getString(7));
                    object.put("longProtectiveYesWM", cursor.getString(8));
                    object.put("wasteDisposedYesWM", cursor.getString(9));
                    object.put("pitYesWM", cursor.getString(10));
                    object.put("disposalPitYesWM", cursor.getString(11));
                    object.put("incineratorYesWM", cursor.getString(12));
                    object.put("incineratorFuncitonalYesWM", cursor.getString(13));
                    object.put("additionalCommentWM", cursor.getString(14));
                    object.put("taskIDWM", cursor.getInt(15));
                    object.put("userIDWM", cursor.getInt(16));
                    object.put("isSyncWM", cursor.getInt(17));
                    object.put("dateWM", cursor.getString(18));
                    object.put("dateModifiedWM", cursor.getString(19));
                    break;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return object;
    }

    /**
     * Same lookup for tableSummary, keyed on taskIDSR. Returns 13 fields from the first matching
     * row, or null when none matches.
     */
    public JSONObject checkSummaryExist(int taskID, String with) {
        SQLiteDatabase db = this.getReadableDatabase();
        String query;
        JSONObject object = null;

        if(with.length() > 0){
            query = "SELECT * FROM tableSummary WHERE taskIDSR = '" + taskID + "' AND " + with + " >= '0'";
        }else{
            query = "SELECT * FROM tableSummary WHERE taskIDSR = '" + taskID + "'";
        }

        // Indexes 0 to 12 follow tableSummary's declared column order. The task, user and sync
        // values are at 8 to 10, and the two dates are last.
        Cursor cursor = db.rawQuery(query, null);
        if(cursor.moveToFirst()) {
            do {
                try {
                    object = new JSONObject();
                    object.put("idSR", cursor.getInt(0));
                    object.put("summaryEdtTvSR", cursor.getString(1));
                    object.put("strengthEdtTvSR", cursor.getString(2));
                    object.put("weaknessGapsEdtTvSR", cursor.getString(3));
                    object.put("weaknessesEdtTvSR", cursor.getString(4));
                    object.put("recommentdationEdtTvSR", cursor.getString(5));
                    object.put("nameEdtTvSR", cursor.getString(6));
                    object.put("nameMsEdtTvSR", cursor.getString(7));
                    object.put("taskIDSR", cursor.getInt(8));
                    object.put("userIDSR", cursor.getInt(9));
                    object.put("isSyncSR", cursor.getInt(10));
                    object.put("dateSR", cursor.getString(11));
                    object.put("dateModifiedSR", cursor.getString(12));
                    break;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return object;
    }

    /**
     * Same lookup for tableDocumentation, keyed on taskIDD. Returns 33 fields from the first
     * matching row, or null when none matches.
     */
    public JSONObject checkDocumentationExist(int taskID, String with) {
        SQLiteDatabase db = this.getReadableDatabase();
        String query;
        JSONObject object = null;

        if(with.length() > 0){
            query = "SELECT * FROM tableDocumentation WHERE taskIDD = '" + taskID + "' AND " + with + " >= '0'";
        }else{
            query = "SELECT * FROM tableDocumentation WHERE taskIDD = '" + taskID + "'";
        }

        // Indexes 0 to 32 follow tableDocumentation's declared column order. The task, user and
        // sync values are at 28 to 30.
        Cursor cursor = db.rawQuery(query, null);
        if(cursor.moveToFirst()) {
            do {
                try {
                    object = new JSONObject();
                    object.put("idD", cursor.getInt(0));
                    object.put("crpRegisterYesD", cursor.getString(1));
                    object.put("crpRegisterUsedYesD", cursor.getString(2));
                    object.put("opdTicketYesD", cursor.getString(3));
                    object.put("opdTicketsUseYesD", cursor.getString(4));
                    object.put("medicineYesD", cursor.getString(5));
                    object.put("outpatientYesD", cursor.getString(6));
                    object.put("registerYesD", cursor.getString(7));
                    object.put("abstractYesD", cursor.getString(8));
                    object.put("abstractUseYesD", cursor.getString(9));
                    object.put("laboratoryRegisterYesD", cursor.getString(10));
                    object.put("laboratoryYesD", cursor.getString(11));
                    object.put("radiologyYesD", cursor.getString(12));
                    object.put("ultrasonographyYesD", cursor.getString(13));
                    object.put("indoorPatientYesD", cursor.getString(14));
                    object.put("indoorPatientRegisterYesD", cursor.getString(15));
                    object.put("indoorPatientAbstractYesD", cursor.getString(16));
                    object.put("indoorPatientAbstractUseYesD", cursor.getString(17));
                    object.put("stockRegisterMSYesD", cursor.getString(18));
                    object.put("stockRegisterEFYesD", cursor.getString(19));
                    object.put("communityMeetingYesD", cursor.getString(20));
                    object.put("facilityStaffYesD", cursor.getString(21));
                    object.put("phcFormYesD", cursor.getString(22));
                    object.put("shcFormYesD", cursor.getString(23));
                    object.put("catchmentAreaYesD", cursor.getString(24));
                    object.put("procedureManualYesD", cursor.getString(25));
                    object.put("lqasDHISYesD", cursor.getString(26));
                    object.put("additionalCommentD", cursor.getString(27));
                    object.put("taskIDD", cursor.getInt(28));
                    object.put("userIDD", cursor.getInt(29));
                    object.put("isSyncD", cursor.getInt(30));
                    object.put("dateD", cursor.getString(31));
                    object.put("dateModifiedD", cursor.getString(32));
                    break;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return object;
    }

/**
 * Helper over the local SQLite tables. Each public method opens the database, does one statement
 * and closes it again, so no connection outlives a call.
 */

    /**
     * Returns the first tableDistrictManager row for taskId as a JSONObject, or null when no row
     * matches. taskStatus must be non-null, since its length is read; an empty string means no
     * column filter.
     */
    public JSONObject checkDistrictManagerExist(int taskId, String taskStatus) {
        JSONObject existDM = null;

        SQLiteDatabase db = this.getReadableDatabase();
        String selectQuery;

        // taskStatus is a column name; when given, only rows where it is >= 0 match
        if (taskStatus.length() > 0)
            selectQuery = "SELECT * FROM tableDistrictManager WHERE taskIDDM = '" + taskId + "' AND " + taskStatus + " >= '0'";
        else
            selectQuery = "SELECT * FROM tableDistrictManager WHERE taskIDDM = '" + taskId + "'";

        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {
            do {
                try {
                    // A fresh object on each pass keeps keys from a failed row out of the next
                    // row's result.
                    existDM = new JSONObject();
                    // add the value of each column one by one from the cursor
                    existDM.put("idDM", cursor.getInt(0));
                    // Values are read by position, so indexes 0 to 76 must follow the column order
                    // that SELECT * returns. Adding, removing or reordering a column before index
                    // 76 shifts every later key onto the wrong value.
                    existDM.put("visitDropDM", cursor.getString(1));
                    existDM.put("purposeVisitDropDM", cursor.getString(2));
                    existDM.put("totalStaffEdtDM", cursor.getString(3));
                    existDM.put("approvedEdtDM", cursor.getString(4));
                    existDM.put("polioDutyEdtDM", cursor.getString(5));
                    existDM.put("officialDutyEdtDM", cursor.getString(6));
                    existDM.put("absentEdtDM", cursor.getString(7));
                    existDM.put("randomlyCheckYesDM", cursor.getString(8));
                    existDM.put("approvedLeaveEdtDM", cursor.getString(9));
                    existDM.put("dutyRosterAvailableChkDM", cursor.getString(10));
                    existDM.put("dutyRosterDisplayedChkDM", cursor.getString(11));
                    existDM.put("isOutsideChkDM", cursor.getString(12));
                    existDM.put("isEntranceChkDM", cursor.getString(13));
                    existDM.put("isCorridorsChkDM", cursor.getString(14));
                    existDM.put("randomlyvisitDropDM", cursor.getString(15));
                    existDM.put("randomlyvisitYesDM", cursor.getString(16));
                    existDM.put("pettyCashYesDM", cursor.getString(17));
                    existDM.put("pettyCashEdtDM", cursor.getString(18));
                    existDM.put("ambulanceYesDM", cursor.getString(19));
                    existDM.put("logBookYesDM", cursor.getString(20));
                    existDM.put("isGeneratorChkDM", cursor.getString(21));
                    existDM.put("isUpsBatteryChkDM", cursor.getString(22));
                    existDM.put("isSolarPowerChkDM", cursor.getString(23));
                    existDM.put("isNoAnyPowerChkDM", cursor.getString(24));
                    existDM.put("drinkingWaterYesDM", cursor.getString(25));
                    existDM.put("waterServicesYesDM", cursor.getString(26));
                    existDM.put("expenseYesDM", cursor.getString(27));
                    existDM.put("expenseEdtDM", cursor.getString(28));
                    existDM.put("unreconciledItemsEdt1DM", cursor.getString(29));
                    existDM.put("unreconciledItemsEdt2DM", cursor.getString(30));
                    existDM.put("indentYesDM", cursor.getString(31));
                    existDM.put("indentEdtDM", cursor.getString(32));
                    existDM.put("localIssunaceYesDM", cursor.getString(33));
                    existDM.put("localIssunaceEdtDM", cursor.getString(34));
                    existDM.put("binCardsYesDM", cursor.getString(35));
                    existDM.put("binCardsEdtDM", cursor.getString(36));
                    existDM.put("reportingYesDM", cursor.getString(37));
                    existDM.put("reportingEdtDM", cursor.getString(38));
                    existDM.put("coldChainYesDM", cursor.getString(39));
                    existDM.put("coldChainEdtDM", cursor.getString(40));
                    existDM.put("stockOutEdtDM1", cursor.getString(41));
                    existDM.put("stockOutEdtDM2", cursor.getString(42));
                    existDM.put("stockOutEdtDM3", cursor.getString(43));
                    existDM.put("stockOutEdtDM4", cursor.getString(44));
                    existDM.put("stockOutEdtDM5", cursor.getString(45));
                    existDM.put("stockOutEdtDM6", cursor.getString(46));
                    existDM.put("infectionPreventionYesDM", cursor.getString(47));
                    existDM.put("infectionPreventionEdtDM", cursor.getString(48));
                    existDM.put("hwmYesDM", cursor.getString(49));
                    existDM.put("hwmEdtDM", cursor.getString(50));
                    existDM.put("lrYesDM", cursor.getString(51));
                    existDM.put("lrEdtDM", cursor.getString(52));
                    existDM.put("otYesDM", cursor.getString(53));
                    existDM.put("otEdtDM", cursor.getString(54));
                    existDM.put("casualtyYesDM", cursor.getString(55));
                    existDM.put("casualtyEdtDM", cursor.getString(56));
                    existDM.put("mattressesYesDM", cursor.getString(57));
                    existDM.put("mattressesEdtDM", cursor.getString(58));
                    existDM.put("bedSheetsYesDM", cursor.getString(59));
                    existDM.put("bedSheetsEdtDM", cursor.getString(60));
                    existDM.put("pillowYesDM", cursor.getString(61));
                    existDM.put("pillowEdtDM", cursor.getString(62));
                    existDM.put("dhisRegisterDropDM", cursor.getString(63));
                    existDM.put("dhisCentertalYesDM", cursor.getString(64));
                    existDM.put("appreciativeEdtDM", cursor.getString(65));
                    existDM.put("severeEdtDM", cursor.getString(66));
                    existDM.put("acuteEdtDM", cursor.getString(67));
                    existDM.put("numberActionEdtDM", cursor.getString(68));
                    existDM.put("numberLastVisitEdtDM", cursor.getString(69));
                    existDM.put("actionPointsEdtDM", cursor.getString(70));
                    existDM.put("tentativePlanDateDM", cursor.getString(71));
                    // Columns 72 to 74 are read as ints and the rest after 0 as strings, so the
                    // JSON types differ by key.
                    existDM.put("taskIDDM", cursor.getInt(72));
                    existDM.put("userIDDM", cursor.getInt(73));
                    existDM.put("isSyncDM", cursor.getInt(74));
                    existDM.put("dateDM", cursor.getString(75));
                    existDM.put("dateModifiedDM", cursor.getString(76));
                    // Only the first row that converts without an exception is kept. Any later
                    // rows for the same task are ignored.
                    break;
                } catch (Exception e) {
                    // A failed conversion moves on to the next row. If every row fails, the object
                    // from the last attempt is returned rather than null.
                    e.printStackTrace();
                }
            } while (cursor.moveToNext());
        }
        // Both the cursor and the database are closed before returning, so the caller gets a
        // detached JSONObject and must not expect an open connection.
        cursor.close();
        db.close();

        // Null here means either no row matched the query or the cursor was empty.
        return existDM;
    }

    /**
     * Sets isSyncHR to 1 for the row whose idHR equals idHRS. Returns the number of rows changed,
     * which is 0 when no row has that id. The update methods below follow the same pattern, each
     * on its own table and sync column.
     */
    public long updateHumanResource(int idHRS) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("isSyncHR", 1);

        // The id is passed as a bound argument, converted with String.valueOf, so for example 42
        // is matched as "42" against the id column.
        long rows_affected = db.update("tableHumanResource", values, "idHR =? ", new String[]{String.valueOf(idHRS)});
        // Closing right after the update means each call reopens the database. Do not hold this db
        // reference past the method.
        db.close();
        return rows_affected;
    }

    public long updateCRP(int idCRP) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("isSyncCRP", 1);

        long rows_affected = db.update("tableCRP", values, "idCRP =? ", new String[]{String.valueOf(idCRP)});
        db.close();
        return rows_affected;
    }

    public long updateOutPatientCare(int idOPC) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("isSyncOPC", 1);

        long rows_affected = db.update("tableOPC", values, "idOPC =? ", new String[]{String.valueOf(idOPC)});
        db.close();
        return rows_affected;
    }

    public long updateDispensaryDS(int idDIS) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("isSyncDDS", 1);

        long rows_affected = db.update("tableDispensary", values, "idDDS =? ", new String[]{String.valueOf(idDIS)});
        db.close();
        return rows_affected;
    }

    public long updateEmergency(int idEMG) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("isSyncECA", 1);

        long rows_affected = db.update("tableEmergency", values, "idECA =? ", new String[]{String.valueOf(idEMG)});
        db.close();
        return rows_affected;
    }

    public long updateEPI(int idEPi) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("isSyncEPI", 1);

        long rows_affected = db.update("tableEPI", values, "idEPI =? ", new String[]{String.valueOf(idEPi)});
        db.close();
        return rows_affected;
    }

    public long updateMaternalNB(int idMNB) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("isSyncMNB", 1);

        long rows_affected = db.update("tableMaternal", values, "idMNB =? ", new String[]{String.valueOf(idMNB)});
        db.close();
        return rows_affected;
    }

    public long updateLaboratory(int idLS) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("isSyncLS", 1);

        long rows_affected = db.update("tableLaboratories", values, "idLS =? ", new String[]{String.valueOf(idLS)});
        db.close();
        return rows_affected;
    }

    public long updateXRay(int idXR) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("isSyncXR", 1);

        long rows_affected = db.update("tableXRay", values, "idXR =? ", new String[]{String.valueOf(idXR)});
        db.close();
        return rows_affected;
    }

    public long updateDentalServices(int idDS) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("isSyncDS", 1);

        long rows_affected = db.update("tableDental", values, "idDS =? ", new String[]{String.valueOf(idDS)});
        db.close();
        return rows_affected;
    }

    public long updateLaborRoom(int idLR) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("isSyncLR", 1);

        long rows_affected = db.update("tableLaborRoom", values, "idLR =? ", new String[]{String.valueOf(idLR)});
        db.close();
        return rows_affected;
    }

    /**
     * The table and column names here (tableCEmONC, isSyncCS, idCS) differ from the method name.
     * Keep them in step with the schema, not with the method name.
     */
    public long updateCEmONCservices(int idCES) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("isSyncCS", 1);

        long rows_affected = db.update("tableCEmONC", values, "idCS =? ", new String[]{String.valueOf(idCES)});
        db.close();
        return rows_affected;
    }

    /**
     * This one writes isSyncE and matches on idE, not on an EQ-suffixed column.
     */
    public long updateEquipment(int idEQ) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("isSyncE", 1);

        long rows_affected = db.update("tableEquipment", values, "idE =? ", new String[]{String.valueOf(idEQ)});
        db.close();
        return rows_affected;
    }

    public long updateInpatientWard(int idIW) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("isSyncIW", 1);

        long rows_affected = db.update("tableInpatientWard", values, "idIW =? ", new String[]{String.valueOf(idIW)});
        db.close();
        return rows_affected;
    }

    public long updateWasteManagement(int idWM) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("isSyncWM", 1);

        long rows_affected = db.update("tableWasteManagement", values, "idWM =? ", new String[]{String.valueOf(idWM)});
        db.close();
        return rows_affected;
    }

    /**
     * This one writes isSyncD and matches on idD.
     */
    public long updateDocumentation(int idDOC) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("isSyncD", 1);

        long rows_affected = db.update("tableDocumentation", values, "idD =? ", new String[]{String.valueOf(idDOC)});
        db.close();
        return rows_affected;
    }

    public long updateSummary(int idSRY) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("isSyncSR", 1);

        long rows_affected = db.update("tableSummary", values, "idSR =? ", new String[]{String.valueOf(idSRY)});
        db.close();
        return rows_affected;
    }

    /**
     * The parameter named update is the idDM of the row to flag, not a flag value. The value
     * written is always 1.
     */
    public long updateDistrictManager(int update) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("isSyncDM", 1);

        long rows_affected = db.update("tableDistrictManager", values, "idDM =? ", new String[]{String.valueOf(update)});
        db.close();
        return rows_affected;
    }
}
