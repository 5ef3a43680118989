/*
 * Carries one inpatient-ward checklist. The constructor copies its 20 arguments into private
 * fields, and the getters return them, with no setters, so a record stays as it was built. The 15
 * answers are Strings. The task, user and sync values are Integers boxed from int arguments, so
 * they are never null here. The two dates are Strings. Callers must pass the answers in exact
 * parameter order, since the compiler cannot catch two swapped String arguments.
 */
package com.example.ozoqo.employeetracking.Models2;

/**
 * One inpatient-ward checklist record of a task by a user, one field per column of
 * tableInpatientWard. Answers are kept as given; a page passes "" for the answers it does not set.
 */
public class InpatientWard {

    private String separateYesIW;
    /**
     * There are three separate per-month patient counts, stored as text rather than numbers. Any
     * sum or comparison needs parsing by the caller, which must also handle an empty string.
     */
    private String manypatientsMonth1IW;
    private String manypatientsMonth2IW;
    private String manypatientsMonth3IW;
    /**
     * The reason for the patient counts is free text, kept under this field name as it stands.
     */
    private String reasonMpEdtTvIW;
    private String indoorRegisterYesIW;
    private String bedSheetsYesIW;
    private String floorCleanYesIW;
    private String patientFilesYesIW;
    private String patientFilesUseYesIW;
    private String treatmentChartYesIW;
    private String treatmentChartMaintainedYesIW;
    /**
     * The washroom answers come as two yes answers followed by the free-text comment below. The
     * constructor and the getters keep that same order.
     */
    private String washRoomsYesIW;
    private String washRoomsCleanYesIW;
    private String washRoomsCommentIW;

    /**
     * Declared as Integer but set from int parameters through autoboxing, so these fields never
     * hold null for a record built here. Compare them with equals or after unboxing.
     */
    private Integer taskIDIW;
    private Integer userIDIW;
    private Integer isSyncIW;
    private String dateIW;
    private String dateModifiedIW;

    /**
     * Takes the 15 answers in the order of the fields above, then taskID, userID and isSync, then
     * dateIW and dateModifiedIW.
     */
    public InpatientWard(String separateYesIW, String manypatientsMonth1IW,
                         String manypatientsMonth2IW, String manypatientsMonth3IW,
                         String reasonMpEdtTvIW, String indoorRegisterYesIW, String bedSheetsYesIW,
                         String floorCleanYesIW, String patientFilesYesIW,
                         String patientFilesUseYesIW, String treatmentChartYesIW,
                         String treatmentChartMaintainedYesIW, String washRoomsYesIW,
                         String washRoomsCleanYesIW, String washRoomsCommentIW, int taskID,
                         int userID, int isSync, String dateIW, String dateModifiedIW) {
        // Each answer is stored with no trimming, validation or null check, so an empty string or
        // null reaches its getter unchanged.
        this.separateYesIW = separateYesIW;
        this.manypatientsMonth1IW = manypatientsMonth1IW;
        this.manypatientsMonth2IW = manypatientsMonth2IW;
        this.manypatientsMonth3IW = manypatientsMonth3IW;
        this.reasonMpEdtTvIW = reasonMpEdtTvIW;
        this.indoorRegisterYesIW = indoorRegisterYesIW;
        this.bedSheetsYesIW = bedSheetsYesIW;
        this.floorCleanYesIW = floorCleanYesIW;
        this.patientFilesYesIW = patientFilesYesIW;
        this.patientFilesUseYesIW = patientFilesUseYesIW;
        this.treatmentChartYesIW = treatmentChartYesIW;
        this.treatmentChartMaintainedYesIW = treatmentChartMaintainedYesIW;
        this.washRoomsYesIW = washRoomsYesIW;
        this.washRoomsCleanYesIW = washRoomsCleanYesIW;
        this.washRoomsCommentIW = washRoomsCommentIW;
        // The parameters taskID, userID and isSync go into fields with an IW suffix, boxed from
        // int to Integer.
        this.taskIDIW = taskID;
        this.userIDIW = userID;
        this.isSyncIW = isSync;
        this.dateIW = dateIW;
        this.dateModifiedIW = dateModifiedIW;
    }

    /**
     * Every String getter returns the stored reference unchanged; Strings are immutable, so
     * callers cannot alter the record through it.
     */
    public String getSeparateYesIW() {
        return separateYesIW;
    }

    /**
     * The three month getters return separate values; none of them totals or falls back to
     * another.
     */
    public String getManypatientsMonth1IW() {
        return manypatientsMonth1IW;
    }

    public String getManypatientsMonth2IW() {
        return manypatientsMonth2IW;
    }

    public String getManypatientsMonth3IW() {
        return manypatientsMonth3IW;
    }

    public String getReasonMpEdtTvIW() {
        return reasonMpEdtTvIW;
    }

    public String getIndoorRegisterYesIW() {
        return indoorRegisterYesIW;
    }

    public String getBedSheetsYesIW() {
        return bedSheetsYesIW;
    }

    public String getFloorCleanYesIW() {
        return floorCleanYesIW;
    }

    public String getPatientFilesYesIW() {
        return patientFilesYesIW;
    }

    public String getPatientFilesUseYesIW() {
        return patientFilesUseYesIW;
    }

    public String getTreatmentChartYesIW() {
        return treatmentChartYesIW;
    }

    public String getTreatmentChartMaintainedYesIW() {
        return treatmentChartMaintainedYesIW;
    }

    public String getWashRoomsYesIW() {
        return washRoomsYesIW;
    }

    public String getWashRoomsCleanYesIW() {
        return washRoomsCleanYesIW;
    }

    public String getWashRoomsCommentIW() {
        return washRoomsCommentIW;
    }

    /**
     * Returns the boxed task id. Unboxing cannot fail for records built by this constructor.
     */
    public Integer getTaskIDIW() {
        return taskIDIW;
    }

    public Integer getUserIDIW() {
        return userIDIW;
    }

    public Integer getIsSyncIW() {
        return isSyncIW;
    }

    public String getDateIW() {
        return dateIW;
    }

    /**
     * This is the last getter. With no setters, a changed checklist needs a new InpatientWard
     * instance.
     */
    public String getDateModifiedIW() {
        return dateModifiedIW;
    }
}
