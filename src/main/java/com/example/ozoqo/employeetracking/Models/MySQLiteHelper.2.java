package com.example.ozoqo.employeetracking.Models;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Builds the local schema that holds tracking, report and inspection-form rows on the device.
 * Every table carries an isSync-style INTEGER column next to its data, so the sync state of each
 * row is stored with the row.
 */
public class MySQLiteHelper extends SQLiteOpenHelper {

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
}
