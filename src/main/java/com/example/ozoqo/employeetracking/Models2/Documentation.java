/*
 * Holds one filled-in set of answers as a mutable record. It has 27 free-form String answer
 * fields, three Integer bookkeeping values and two date strings. The single 32-argument
 * constructor fills all of them at once, and paired getters and setters then read or replace them
 * one at a time. No method checks, converts or links any value, so each getter returns exactly
 * what the constructor or its setter last stored, null included.
 */
package com.example.ozoqo.employeetracking.Models2;

/**
 * Only the 32-argument constructor creates instances, so every caller must supply all values up
 * front. The class does not override equals or hashCode, so two records holding identical answers
 * are still unequal under equals.
 */
public class Documentation {
    /**
     * Every answer is kept as a String, not a boolean, so the class puts no limit on its content:
     * any text or null is stored as given, and comparing answers is left to callers.
     */
    private String crpRegisterYesD;
    private String crpRegisterUsedYesD;

    private String opdTicketYesD;
    private String opdTicketsUseYesD;

    private String medicineYesD;

    private String outpatientYesD;

    private String registerYesD;
    private String abstractYesD;
    private String abstractUseYesD;

    private String laboratoryRegisterYesD;

    private String laboratoryYesD;

    private String radiologyYesD;

    private String ultrasonographyYesD;

    private String indoorPatientYesD;

    private String indoorPatientRegisterYesD;

    private String indoorPatientAbstractYesD;

    private String indoorPatientAbstractUseYesD;

    private String stockRegisterMSYesD;

    private String stockRegisterEFYesD;

    private String communityMeetingYesD;

    private String facilityStaffYesD;

    private String phcFormYesD;

    private String shcFormYesD;

    private String catchmentAreaYesD;

    private String procedureManualYesD;

    private String lqasDHISYesD;

    /**
     * Free text with no length or content check, replaced whole by its setter.
     */
    private String additionalCommentD;

    /**
     * These are Integer wrappers. The constructor always fills them from int values, so they are
     * non-null right after construction, but their setters accept null.
     */
    private Integer taskIDD;
    private Integer userIDD;
    /**
     * Any int is accepted here; nothing in the class restricts the range of isSyncD or changes it
     * on its own.
     */
    private Integer isSyncD;
    /**
     * Both dates are plain Strings that are never parsed, so their format is whatever callers
     * pass. Nothing checks that dateModifiedD is not earlier than dateD.
     */
    private String dateD;
    private String dateModifiedD;

    public String getAdditionalCommentD() {
        return additionalCommentD;
    }

    /**
     * Replaces the stored comment outright rather than appending to it.
     */
    public void setAdditionalCommentD(String additionalCommentD) {
        this.additionalCommentD = additionalCommentD;
    }

    public String getStockRegisterMSYesD() {
        return stockRegisterMSYesD;
    }

    public void setStockRegisterMSYesD(String stockRegisterMSYesD) {
        this.stockRegisterMSYesD = stockRegisterMSYesD;
    }

    public String getStockRegisterEFYesD() {
        return stockRegisterEFYesD;
    }

    public void setStockRegisterEFYesD(String stockRegisterEFYesD) {
        this.stockRegisterEFYesD = stockRegisterEFYesD;
    }

    public String getCommunityMeetingYesD() {
        return communityMeetingYesD;
    }

    public void setCommunityMeetingYesD(String communityMeetingYesD) {
        this.communityMeetingYesD = communityMeetingYesD;
    }

    public String getFacilityStaffYesD() {
        return facilityStaffYesD;
    }

    public void setFacilityStaffYesD(String facilityStaffYesD) {
        this.facilityStaffYesD = facilityStaffYesD;
    }

    public String getPhcFormYesD() {
        return phcFormYesD;
    }

    public void setPhcFormYesD(String phcFormYesD) {
        this.phcFormYesD = phcFormYesD;
    }

    public String getShcFormYesD() {
        return shcFormYesD;
    }

    public void setShcFormYesD(String shcFormYesD) {
        this.shcFormYesD = shcFormYesD;
    }

    public String getCatchmentAreaYesD() {
        return catchmentAreaYesD;
    }

    public void setCatchmentAreaYesD(String catchmentAreaYesD) {
        this.catchmentAreaYesD = catchmentAreaYesD;
    }

    public String getProcedureManualYesD() {
        return procedureManualYesD;
    }

    public void setProcedureManualYesD(String procedureManualYesD) {
        this.procedureManualYesD = procedureManualYesD;
    }

    public String getLqasDHISYesD() {
        return lqasDHISYesD;
    }

    public void setLqasDHISYesD(String lqasDHISYesD) {
        this.lqasDHISYesD = lqasDHISYesD;
    }

    /**
     * Parameters are matched purely by position, and their names differ from some fields (taskID
     * fills taskIDD, date fills dateD). Since 29 of the 32 parameters are Strings, swapping two
     * answers still compiles and silently files each under the other field. For example, passing
     * the opdTicketsUseYesD value third and the opdTicketYesD value fourth makes getOpdTicketYesD
     * return the usage answer.
     */
    public Documentation(String crpRegisterYesD, String crpRegisterUsedYesD, String opdTicketYesD, String opdTicketsUseYesD, String medicineYesD, String outpatientYesD, String registerYesD, String abstractYesD, String abstractUseYesD, String laboratoryRegisterYesD, String laboratoryYesD, String radiologyYesD, String ultrasonographyYesD, String indoorPatientYesD, String indoorPatientRegisterYesD, String indoorPatientAbstractYesD, String indoorPatientAbstractUseYesD, String stockRegisterMSYesD, String stockRegisterEFYesD, String communityMeetingYesD, String facilityStaffYesD, String phcFormYesD, String shcFormYesD, String catchmentAreaYesD, String procedureManualYesD, String lqasDHISYesD, String additionalCommentD, int taskID, int userID, int isSync, String date, String dateModified) {
        this.crpRegisterYesD = crpRegisterYesD;
        this.crpRegisterUsedYesD = crpRegisterUsedYesD;
        this.opdTicketYesD = opdTicketYesD;
        this.opdTicketsUseYesD = opdTicketsUseYesD;
        this.medicineYesD = medicineYesD;
        this.outpatientYesD = outpatientYesD;
        this.registerYesD = registerYesD;
        this.abstractYesD = abstractYesD;
        this.abstractUseYesD = abstractUseYesD;
        this.laboratoryRegisterYesD = laboratoryRegisterYesD;
        this.laboratoryYesD = laboratoryYesD;
        this.radiologyYesD = radiologyYesD;
        this.ultrasonographyYesD = ultrasonographyYesD;
        this.indoorPatientYesD = indoorPatientYesD;
        this.indoorPatientRegisterYesD = indoorPatientRegisterYesD;
        this.indoorPatientAbstractYesD = indoorPatientAbstractYesD;
        this.indoorPatientAbstractUseYesD = indoorPatientAbstractUseYesD;
        this.stockRegisterMSYesD = stockRegisterMSYesD;
        this.stockRegisterEFYesD = stockRegisterEFYesD;
        this.communityMeetingYesD = communityMeetingYesD;
        this.facilityStaffYesD = facilityStaffYesD;
        this.phcFormYesD = phcFormYesD;
        this.shcFormYesD = shcFormYesD;
        this.catchmentAreaYesD = catchmentAreaYesD;
        this.procedureManualYesD = procedureManualYesD;
        this.lqasDHISYesD = lqasDHISYesD;
        this.additionalCommentD = additionalCommentD;
        // The int arguments are autoboxed into the Integer fields, so taskID 7 is stored as
        // Integer.valueOf(7). Null cannot enter these three fields through this constructor.
        this.taskIDD = taskID;
        this.userIDD = userID;
        this.isSyncD = isSync;
        // The date strings are stored unchanged; the constructor does not stamp a current time
        // when they are missing.
        this.dateD = date;
        this.dateModifiedD = dateModified;
    }

    /**
     * Getters hand back the stored String reference itself, with no trimming or defaulting when
     * the field is null.
     */
    public String getCrpRegisterYesD() {
        return crpRegisterYesD;
    }

    public void setCrpRegisterYesD(String crpRegisterYesD) {
        this.crpRegisterYesD = crpRegisterYesD;
    }

    public String getCrpRegisterUsedYesD() {
        return crpRegisterUsedYesD;
    }

    public void setCrpRegisterUsedYesD(String crpRegisterUsedYesD) {
        this.crpRegisterUsedYesD = crpRegisterUsedYesD;
    }

    public String getOpdTicketYesD() {
        return opdTicketYesD;
    }

    public void setOpdTicketYesD(String opdTicketYesD) {
        this.opdTicketYesD = opdTicketYesD;
    }

    public String getOpdTicketsUseYesD() {
        return opdTicketsUseYesD;
    }

    public void setOpdTicketsUseYesD(String opdTicketsUseYesD) {
        this.opdTicketsUseYesD = opdTicketsUseYesD;
    }

    public String getMedicineYesD() {
        return medicineYesD;
    }

    public void setMedicineYesD(String medicineYesD) {
        this.medicineYesD = medicineYesD;
    }

    public String getOutpatientYesD() {
        return outpatientYesD;
    }

    public void setOutpatientYesD(String outpatientYesD) {
        this.outpatientYesD = outpatientYesD;
    }

    public String getRegisterYesD() {
        return registerYesD;
    }

    public void setRegisterYesD(String registerYesD) {
        this.registerYesD = registerYesD;
    }

    public String getAbstractYesD() {
        return abstractYesD;
    }

    public void setAbstractYesD(String abstractYesD) {
        this.abstractYesD = abstractYesD;
    }

    public String getAbstractUseYesD() {
        return abstractUseYesD;
    }

    public void setAbstractUseYesD(String abstractUseYesD) {
        this.abstractUseYesD = abstractUseYesD;
    }

    public String getLaboratoryRegisterYesD() {
        return laboratoryRegisterYesD;
    }

    public void setLaboratoryRegisterYesD(String laboratoryRegisterYesD) {
        this.laboratoryRegisterYesD = laboratoryRegisterYesD;
    }

    public String getLaboratoryYesD() {
        return laboratoryYesD;
    }

    public void setLaboratoryYesD(String laboratoryYesD) {
        this.laboratoryYesD = laboratoryYesD;
    }

    public String getRadiologyYesD() {
        return radiologyYesD;
    }

    public void setRadiologyYesD(String radiologyYesD) {
        this.radiologyYesD = radiologyYesD;
    }

    public String getUltrasonographyYesD() {
        return ultrasonographyYesD;
    }

    public void setUltrasonographyYesD(String ultrasonographyYesD) {
        this.ultrasonographyYesD = ultrasonographyYesD;
    }

    public String getIndoorPatientYesD() {
        return indoorPatientYesD;
    }

    public void setIndoorPatientYesD(String indoorPatientYesD) {
        this.indoorPatientYesD = indoorPatientYesD;
    }

    public String getIndoorPatientRegisterYesD() {
        return indoorPatientRegisterYesD;
    }

    public void setIndoorPatientRegisterYesD(String indoorPatientRegisterYesD) {
        this.indoorPatientRegisterYesD = indoorPatientRegisterYesD;
    }

    public String getIndoorPatientAbstractYesD() {
        return indoorPatientAbstractYesD;
    }

    public void setIndoorPatientAbstractYesD(String indoorPatientAbstractYesD) {
        this.indoorPatientAbstractYesD = indoorPatientAbstractYesD;
    }

    public String getIndoorPatientAbstractUseYesD() {
        return indoorPatientAbstractUseYesD;
    }

    public void setIndoorPatientAbstractUseYesD(String indoorPatientAbstractUseYesD) {
        this.indoorPatientAbstractUseYesD = indoorPatientAbstractUseYesD;
    }

    /**
     * May return null after setTaskIDD(null). Assigning the result straight to an int then throws
     * NullPointerException during unboxing.
     */
    public Integer getTaskIDD() {
        return taskIDD;
    }

    /**
     * Unlike the constructor, this accepts null, so the non-null state the constructor sets up is
     * not kept by the class afterwards.
     */
    public void setTaskIDD(Integer taskIDD) {
        this.taskIDD = taskIDD;
    }

    public Integer getUserIDD() {
        return userIDD;
    }

    public void setUserIDD(Integer userIDD) {
        this.userIDD = userIDD;
    }

    /**
     * Returns whatever was last stored; no other method in the class reads or updates isSyncD.
     */
    public Integer getIsSyncD() {
        return isSyncD;
    }

    public void setIsSyncD(Integer isSyncD) {
        this.isSyncD = isSyncD;
    }

    /**
     * Returns the raw date text, so any parsing or ordering of dates is the caller's job.
     */
    public String getDateD() {
        return dateD;
    }

    public void setDateD(String dateD) {
        this.dateD = dateD;
    }

    public String getDateModifiedD() {
        return dateModifiedD;
    }

    /**
     * None of the answer setters updates dateModifiedD, so a caller that changes answers must also
     * call this to keep the modification date current.
     */
    public void setDateModifiedD(String dateModifiedD) {
        this.dateModifiedD = dateModifiedD;
    }
}
