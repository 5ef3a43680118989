package com.example.ozoqo.employeetracking.Models;
import android.database.sqlite.SQLiteOpenHelper;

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

}
