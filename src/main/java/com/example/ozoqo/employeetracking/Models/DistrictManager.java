/*
 * Carries one filled-in district-manager visit form. The constructor copies its 76 arguments into
 * private fields, and the getters return them untouched. There are no setters, so a record is
 * fixed once it is built. The 71 answer fields are all Strings. The task, user and sync values are
 * Integers filled from int arguments, so a record built here never holds null in them. Two date
 * strings close the record. Because the constructor is positional and most arguments are Strings,
 * two swapped neighbours still compile and silently store answers under the wrong fields.
 */
package com.example.ozoqo.employeetracking.Models;

/**
 * One district-manager visit record of a task by a user, one field per column of
 * tableDistrictManager. Answers are kept as given; a page passes "" for the answers it does not set.
 */
public class DistrictManager {

    /**
     * The fields are assigned by name, so reordering them is harmless. Reordering the
     * constructor's parameters is not: it changes what every caller's positional arguments mean.
     */
    private String visitDropDM;
    private String purposeVisitDropDM;
    private String totalStaffEdtDM;
    private String approvedEdtDM;
    private String polioDutyEdtDM;
    private String officialDutyEdtDM;
    private String absentEdtDM;
    private String randomlyCheckYesDM;
    private String approvedLeaveEdtDM;
    private String dutyRosterAvailableChkDM;
    private String dutyRosterDisplayedChkDM;
    private String isOutsideChkDM;
    private String isEntranceChkDM;
    private String isCorridorsChkDM;
    /**
     * randomlyvisitDropDM and randomlyvisitYesDM keep the lower-case v of their names, and their
     * getters follow it, as in getRandomlyvisitDropDM.
     */
    private String randomlyvisitDropDM;
    private String randomlyvisitYesDM;
    private String pettyCashYesDM;
    private String pettyCashEdtDM;
    private String ambulanceYesDM;
    private String logBookYesDM;
    private String isGeneratorChkDM;
    private String isUpsBatteryChkDM;
    private String isSolarPowerChkDM;
    private String isNoAnyPowerChkDM;
    private String drinkingWaterYesDM;
    private String waterServicesYesDM;
    private String expenseYesDM;
    private String expenseEdtDM;
    /**
     * There are two separate free-text answers for unreconciled items, numbered 1 and 2 before the
     * DM suffix. The stock-out answers below put their number after the suffix instead.
     */
    private String unreconciledItemsEdt1DM;
    private String unreconciledItemsEdt2DM;
    private String indentYesDM;
    private String indentEdtDM;
    /**
     * localIssunace is spelled this way in the field, the parameter and the getter alike, so a
     * rename must change all three together.
     */
    private String localIssunaceYesDM;
    private String localIssunaceEdtDM;
    private String binCardsYesDM;
    private String binCardsEdtDM;
    private String reportingYesDM;
    private String reportingEdtDM;
    private String coldChainYesDM;
    private String coldChainEdtDM;
    /**
     * Six stock-out answers are kept as separate fields rather than a list, so each one is read
     * through its own getter, from getStockOutEdtDM1 to getStockOutEdtDM6.
     */
    private String stockOutEdtDM1;
    private String stockOutEdtDM2;
    private String stockOutEdtDM3;
    private String stockOutEdtDM4;
    private String stockOutEdtDM5;
    private String stockOutEdtDM6;
    private String infectionPreventionYesDM;
    private String infectionPreventionEdtDM;
    private String hwmYesDM;
    private String hwmEdtDM;
    private String lrYesDM;
    private String lrEdtDM;
    private String otYesDM;
    private String otEdtDM;
    private String casualtyYesDM;
    private String casualtyEdtDM;
    private String mattressesYesDM;
    private String mattressesEdtDM;
    private String bedSheetsYesDM;
    private String bedSheetsEdtDM;
    private String pillowYesDM;
    private String pillowEdtDM;
    /**
     * dhisCentertalYesDM keeps this spelling in its parameter and in getDhisCentertalYesDM as
     * well.
     */
    private String dhisRegisterDropDM;
    private String dhisCentertalYesDM;
    private String appreciativeEdtDM;
    private String severeEdtDM;
    private String acuteEdtDM;
    private String numberActionEdtDM;
    private String numberLastVisitEdtDM;
    private String actionPointsEdtDM;
    /**
     * This is the last of the 71 answers. It is a String like the rest, so no date parsing happens
     * in this class.
     */
    private String tentativePlanDateDM;

    /**
     * Declared as Integer but filled from int parameters through autoboxing, so a record built by
     * this constructor never holds null here. Compare these values with equals or after unboxing,
     * since == on Integer compares objects.
     */
    private Integer taskIDDM;
    private Integer userIDDM;
    /**
     * isSyncDM holds whatever int the caller passed; nothing in this class limits it to particular
     * values.
     */
    private Integer isSyncDM;
    /**
     * The record and modification dates are plain Strings in whatever format the caller supplies;
     * no format is checked here.
     */
    private String dateDM;
    private String dateModifiedDM;

    /**
     * Takes the 71 answers in the order of the fields above, then taskID, userID and isSync, then
     * dateDM and dateModifiedDM.
     */
    public DistrictManager(String visitDropDM, String purposeVisitDropDM, String totalStaffEdtDM,
                           String approvedEdtDM, String polioDutyEdtDM, String officialDutyEdtDM,
                           String absentEdtDM, String randomlyCheckYesDM, String approvedLeaveEdtDM,
                           String dutyRosterAvailableChkDM, String dutyRosterDisplayedChkDM,
                           String isOutsideChkDM, String isEntranceChkDM, String isCorridorsChkDM,
                           String randomlyvisitDropDM, String randomlyvisitYesDM,
                           String pettyCashYesDM, String pettyCashEdtDM, String ambulanceYesDM,
                           String logBookYesDM, String isGeneratorChkDM, String isUpsBatteryChkDM,
                           String isSolarPowerChkDM, String isNoAnyPowerChkDM,
                           String drinkingWaterYesDM, String waterServicesYesDM,
                           String expenseYesDM, String expenseEdtDM, String unreconciledItemsEdt1DM,
                           String unreconciledItemsEdt2DM, String indentYesDM, String indentEdtDM,
                           String localIssunaceYesDM, String localIssunaceEdtDM,
                           String binCardsYesDM, String binCardsEdtDM, String reportingYesDM,
                           String reportingEdtDM, String coldChainYesDM, String coldChainEdtDM,
                           String stockOutEdtDM1, String stockOutEdtDM2, String stockOutEdtDM3,
                           String stockOutEdtDM4, String stockOutEdtDM5, String stockOutEdtDM6,
                           String infectionPreventionYesDM, String infectionPreventionEdtDM,
                           String hwmYesDM, String hwmEdtDM, String lrYesDM, String lrEdtDM,
                           String otYesDM, String otEdtDM, String casualtyYesDM,
                           String casualtyEdtDM, String mattressesYesDM, String mattressesEdtDM,
                           String bedSheetsYesDM, String bedSheetsEdtDM, String pillowYesDM,
                           String pillowEdtDM, String dhisRegisterDropDM, String dhisCentertalYesDM,
                           String appreciativeEdtDM, String severeEdtDM, String acuteEdtDM,
                           String numberActionEdtDM, String numberLastVisitEdtDM,
                           String actionPointsEdtDM, String tentativePlanDateDM, int taskID,
                           int userID, int isSync, String dateDM, String dateModifiedDM) {
        // Each answer parameter is stored in the field of the same name with no trimming,
        // validation or null check. An empty string or null therefore reaches the matching getter
        // unchanged.
        this.visitDropDM = visitDropDM;
        this.purposeVisitDropDM = purposeVisitDropDM;
        this.totalStaffEdtDM = totalStaffEdtDM;
        this.approvedEdtDM = approvedEdtDM;
        this.polioDutyEdtDM = polioDutyEdtDM;
        this.officialDutyEdtDM = officialDutyEdtDM;
        this.absentEdtDM = absentEdtDM;
        this.randomlyCheckYesDM = randomlyCheckYesDM;
        this.approvedLeaveEdtDM = approvedLeaveEdtDM;
        this.dutyRosterAvailableChkDM = dutyRosterAvailableChkDM;
        this.dutyRosterDisplayedChkDM = dutyRosterDisplayedChkDM;
        this.isOutsideChkDM = isOutsideChkDM;
        this.isEntranceChkDM = isEntranceChkDM;
        this.isCorridorsChkDM = isCorridorsChkDM;
        this.randomlyvisitDropDM = randomlyvisitDropDM;
        this.randomlyvisitYesDM = randomlyvisitYesDM;
        this.pettyCashYesDM = pettyCashYesDM;
        this.pettyCashEdtDM = pettyCashEdtDM;
        this.ambulanceYesDM = ambulanceYesDM;
        this.logBookYesDM = logBookYesDM;
        this.isGeneratorChkDM = isGeneratorChkDM;
        this.isUpsBatteryChkDM = isUpsBatteryChkDM;
        this.isSolarPowerChkDM = isSolarPowerChkDM;
        this.isNoAnyPowerChkDM = isNoAnyPowerChkDM;
        this.drinkingWaterYesDM = drinkingWaterYesDM;
        this.waterServicesYesDM = waterServicesYesDM;
        this.expenseYesDM = expenseYesDM;
        this.expenseEdtDM = expenseEdtDM;
        this.unreconciledItemsEdt1DM = unreconciledItemsEdt1DM;
        this.unreconciledItemsEdt2DM = unreconciledItemsEdt2DM;
        this.indentYesDM = indentYesDM;
        this.indentEdtDM = indentEdtDM;
        this.localIssunaceYesDM = localIssunaceYesDM;
        this.localIssunaceEdtDM = localIssunaceEdtDM;
        this.binCardsYesDM = binCardsYesDM;
        this.binCardsEdtDM = binCardsEdtDM;
        this.reportingYesDM = reportingYesDM;
        this.reportingEdtDM = reportingEdtDM;
        this.coldChainYesDM = coldChainYesDM;
        this.coldChainEdtDM = coldChainEdtDM;
        // The six stock-out parameters are assigned in their numeric order. A caller that swaps
        // two of them gets no error, only crossed answers.
        this.stockOutEdtDM1 = stockOutEdtDM1;
        this.stockOutEdtDM2 = stockOutEdtDM2;
        this.stockOutEdtDM3 = stockOutEdtDM3;
        this.stockOutEdtDM4 = stockOutEdtDM4;
        this.stockOutEdtDM5 = stockOutEdtDM5;
        this.stockOutEdtDM6 = stockOutEdtDM6;
        this.infectionPreventionYesDM = infectionPreventionYesDM;
        this.infectionPreventionEdtDM = infectionPreventionEdtDM;
        this.hwmYesDM = hwmYesDM;
        this.hwmEdtDM = hwmEdtDM;
        this.lrYesDM = lrYesDM;
        this.lrEdtDM = lrEdtDM;
        this.otYesDM = otYesDM;
        this.otEdtDM = otEdtDM;
        this.casualtyYesDM = casualtyYesDM;
        this.casualtyEdtDM = casualtyEdtDM;
        this.mattressesYesDM = mattressesYesDM;
        this.mattressesEdtDM = mattressesEdtDM;
        this.bedSheetsYesDM = bedSheetsYesDM;
        this.bedSheetsEdtDM = bedSheetsEdtDM;
        this.pillowYesDM = pillowYesDM;
        this.pillowEdtDM = pillowEdtDM;
        this.dhisRegisterDropDM = dhisRegisterDropDM;
        this.dhisCentertalYesDM = dhisCentertalYesDM;
        this.appreciativeEdtDM = appreciativeEdtDM;
        this.severeEdtDM = severeEdtDM;
        this.acuteEdtDM = acuteEdtDM;
        this.numberActionEdtDM = numberActionEdtDM;
        this.numberLastVisitEdtDM = numberLastVisitEdtDM;
        this.actionPointsEdtDM = actionPointsEdtDM;
        this.tentativePlanDateDM = tentativePlanDateDM;
        // Only here do parameter and field names differ: taskID, userID and isSync go into
        // taskIDDM, userIDDM and isSyncDM, boxed from int to Integer.
        this.taskIDDM = taskID;
        this.userIDDM = userID;
        this.isSyncDM = isSync;
        // The two dates are stored last, exactly as given, after the three numeric values.
        this.dateDM = dateDM;
        this.dateModifiedDM = dateModifiedDM;
    }

    /**
     * Every String getter below returns the stored reference as it is. Strings are immutable, so a
     * caller cannot change the record through what it gets back.
     */
    public String getVisitDropDM() {
        return visitDropDM;
    }

    public String getPurposeVisitDropDM() {
        return purposeVisitDropDM;
    }

    public String getTotalStaffEdtDM() {
        return totalStaffEdtDM;
    }

    public String getApprovedEdtDM() {
        return approvedEdtDM;
    }

    public String getPolioDutyEdtDM() {
        return polioDutyEdtDM;
    }

    public String getOfficialDutyEdtDM() {
        return officialDutyEdtDM;
    }

    public String getAbsentEdtDM() {
        return absentEdtDM;
    }

    public String getRandomlyCheckYesDM() {
        return randomlyCheckYesDM;
    }

    public String getApprovedLeaveEdtDM() {
        return approvedLeaveEdtDM;
    }

    public String getDutyRosterAvailableChkDM() {
        return dutyRosterAvailableChkDM;
    }

    public String getDutyRosterDisplayedChkDM() {
        return dutyRosterDisplayedChkDM;
    }

    public String getIsOutsideChkDM() {
        return isOutsideChkDM;
    }

    public String getIsEntranceChkDM() {
        return isEntranceChkDM;
    }

    public String getIsCorridorsChkDM() {
        return isCorridorsChkDM;
    }

    public String getRandomlyvisitDropDM() {
        return randomlyvisitDropDM;
    }

    /**
     * Returns the second randomly-visit answer, which sits right after the randomly-visit drop
     * value in both the constructor and the field list.
     */
    public String getRandomlyvisitYesDM() {
        return randomlyvisitYesDM;
    }

    public String getPettyCashYesDM() {
        return pettyCashYesDM;
    }

    public String getPettyCashEdtDM() {
        return pettyCashEdtDM;
    }

    public String getAmbulanceYesDM() {
        return ambulanceYesDM;
    }

    public String getLogBookYesDM() {
        return logBookYesDM;
    }

    public String getIsGeneratorChkDM() {
        return isGeneratorChkDM;
    }

    public String getIsUpsBatteryChkDM() {
        return isUpsBatteryChkDM;
    }

    public String getIsSolarPowerChkDM() {
        return isSolarPowerChkDM;
    }

    public String getIsNoAnyPowerChkDM() {
        return isNoAnyPowerChkDM;
    }

    public String getDrinkingWaterYesDM() {
        return drinkingWaterYesDM;
    }

    public String getWaterServicesYesDM() {
        return waterServicesYesDM;
    }

    public String getExpenseYesDM() {
        return expenseYesDM;
    }

    public String getExpenseEdtDM() {
        return expenseEdtDM;
    }

    /**
     * The two unreconciled-item getters return separate answers; neither one combines or falls
     * back to the other.
     */
    public String getUnreconciledItemsEdt1DM() {
        return unreconciledItemsEdt1DM;
    }

    public String getUnreconciledItemsEdt2DM() {
        return unreconciledItemsEdt2DM;
    }

    public String getIndentYesDM() {
        return indentYesDM;
    }

    public String getIndentEdtDM() {
        return indentEdtDM;
    }

    /**
     * The getter keeps the same spelling as its field, so callers must use getLocalIssunaceYesDM
     * exactly.
     */
    public String getLocalIssunaceYesDM() {
        return localIssunaceYesDM;
    }

    public String getLocalIssunaceEdtDM() {
        return localIssunaceEdtDM;
    }

    public String getBinCardsYesDM() {
        return binCardsYesDM;
    }

    public String getBinCardsEdtDM() {
        return binCardsEdtDM;
    }

    public String getReportingYesDM() {
        return reportingYesDM;
    }

    public String getReportingEdtDM() {
        return reportingEdtDM;
    }

    public String getColdChainYesDM() {
        return coldChainYesDM;
    }

    public String getColdChainEdtDM() {
        return coldChainEdtDM;
    }

    /**
     * The stock-out getters map one to one onto their numbered fields. There is no indexed
     * accessor, so looping over them means calling all six by name.
     */
    public String getStockOutEdtDM1() {
        return stockOutEdtDM1;
    }

    public String getStockOutEdtDM2() {
        return stockOutEdtDM2;
    }

    public String getStockOutEdtDM3() {
        return stockOutEdtDM3;
    }

    public String getStockOutEdtDM4() {
        return stockOutEdtDM4;
    }

    public String getStockOutEdtDM5() {
        return stockOutEdtDM5;
    }

    /**
     * This is the sixth and last stock-out answer. Adding a seventh would need a new field,
     * parameter, assignment and getter.
     */
    public String getStockOutEdtDM6() {
        return stockOutEdtDM6;
    }

    public String getInfectionPreventionYesDM() {
        return infectionPreventionYesDM;
    }

    public String getInfectionPreventionEdtDM() {
        return infectionPreventionEdtDM;
    }

    public String getHwmYesDM() {
        return hwmYesDM;
    }

    public String getHwmEdtDM() {
        return hwmEdtDM;
    }

    public String getLrYesDM() {
        return lrYesDM;
    }

    public String getLrEdtDM() {
        return lrEdtDM;
    }

    public String getOtYesDM() {
        return otYesDM;
    }

    public String getOtEdtDM() {
        return otEdtDM;
    }

    public String getCasualtyYesDM() {
        return casualtyYesDM;
    }

    public String getCasualtyEdtDM() {
        return casualtyEdtDM;
    }

    public String getMattressesYesDM() {
        return mattressesYesDM;
    }

    public String getMattressesEdtDM() {
        return mattressesEdtDM;
    }

    public String getBedSheetsYesDM() {
        return bedSheetsYesDM;
    }

    public String getBedSheetsEdtDM() {
        return bedSheetsEdtDM;
    }

    public String getPillowYesDM() {
        return pillowYesDM;
    }

    public String getPillowEdtDM() {
        return pillowEdtDM;
    }

    public String getDhisRegisterDropDM() {
        return dhisRegisterDropDM;
    }

    /**
     * Returns the stored answer under the spelling used throughout this class.
     */
    public String getDhisCentertalYesDM() {
        return dhisCentertalYesDM;
    }

    public String getAppreciativeEdtDM() {
        return appreciativeEdtDM;
    }

    public String getSevereEdtDM() {
        return severeEdtDM;
    }

    public String getAcuteEdtDM() {
        return acuteEdtDM;
    }

    public String getNumberActionEdtDM() {
        return numberActionEdtDM;
    }

    public String getNumberLastVisitEdtDM() {
        return numberLastVisitEdtDM;
    }

    public String getActionPointsEdtDM() {
        return actionPointsEdtDM;
    }

    /**
     * Returns the tentative plan date as raw text; any date comparison needs parsing by the
     * caller.
     */
    public String getTentativePlanDateDM() {
        return tentativePlanDateDM;
    }

    /**
     * Returns the boxed task id. Unboxing it to int cannot fail for a record built by this
     * constructor, because the field was set from an int.
     */
    public Integer getTaskIDDM() {
        return taskIDDM;
    }

    public Integer getUserIDDM() {
        return userIDDM;
    }

    /**
     * Returns the sync value boxed. Its meaning is whatever int the caller stored, since nothing
     * here checks it.
     */
    public Integer getIsSyncDM() {
        return isSyncDM;
    }

    public String getDateDM() {
        return dateDM;
    }

    /**
     * This is the last getter. Since there are no setters, a changed form needs a new
     * DistrictManager.
     */
    public String getDateModifiedDM() {
        return dateModifiedDM;
    }
}
