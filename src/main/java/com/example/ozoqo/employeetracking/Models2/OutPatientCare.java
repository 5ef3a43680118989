/*
 * Holds one filled-in set of answers as plain mutable state: each answer is a String stored
 * exactly as handed in, next to an Integer task id, user id and sync flag and two date strings.
 * The single constructor fills every field at once, and afterwards each field can be read or
 * replaced through its own getter and setter. No method checks, trims or converts a value, and no
 * method touches more than one field, so fields never depend on each other inside this class. Two
 * instances with equal contents are still unequal under equals, because Object's identity version
 * is not overridden.
 */
package com.example.ozoqo.employeetracking.Models2;

public class OutPatientCare {

    /**
     * These eight strings are free text to this class; whatever marker a caller uses for a ticked
     * or unticked box is stored without interpretation, and null is accepted.
     */
    private String duringWeekendsYesOPC;
    private String hospitalServicesTimeOPC;
    private String greetingclientChkBoxOPC;
    private String speakPolitelyChkBoxOPC;
    private String introduceSelfChkBoxOPC;
    private String answeringPatientChkBoxOPC;
    private String askingPatientChkBoxOPC;
    private String explainingChkBoxOPC;

    /**
     * properTreatmentCommentOPC sits among the yes-style answers but is set and read on its own;
     * nothing here ties its value to properTreatmentYesOPC.
     */
    private String examinerTakingYesOPC;
    private String properDiagnosisYesOPC;
    private String properTreatmentYesOPC;
    private String properTreatmentCommentOPC;
    private String screenerExplainYesOPC;

    /**
     * The three month comments and reasonPrEdtTv are passed to the constructor in this order, so
     * swapping two positional String arguments would swap the stored values without any error.
     */
    private String prMonth1CommentOPC;
    private String prMonth2CommentOPC;
    private String prMonth3CommentOPC;
    private String reasonPrEdtTv;

    /**
     * Same layout as the group above: reasonPrfEdtTv comes right after the three follow-month
     * comments in the constructor's parameter list.
     */
    private String prFollowMonth1CommentOPC;
    private String prFollowMonth2CommentOPC;
    private String prFollowMonth3CommentOPC;
    private String reasonPrfEdtTv;

    private String anyAdditionalCommentOPC;

    /**
     * Boxed Integer fields filled from int constructor arguments, so they are non-null after
     * construction; only a setter called with null can make them null.
     */
    private Integer taskIDOPC;
    private Integer userIDOPC;
    private Integer isSyncOPC;
    /**
     * Dates are kept as text with no parsing or format check, so any ordering or comparison
     * depends on the format the caller writes.
     */
    private String dateOPC;
    private String dateModifiedOPC;

    /**
     * Returns the stored reference unchanged; null comes back if null was stored.
     */
    public  String getReasonPrEdtTv() {
        return reasonPrEdtTv;
    }

    /**
     * Overwrites the value with no validation; the previous value is simply dropped.
     */
    public void setReasonPrEdtTv(String reasonPrEdtTv) {
        this.reasonPrEdtTv = reasonPrEdtTv;
    }

    public  String getReasonPrfEdtTv() {
        return reasonPrfEdtTv;
    }

    public void setReasonPrfEdtTv(String reasonPrfEdtTv) {
        this.reasonPrfEdtTv = reasonPrfEdtTv;
    }

    public String getDuringWeekendsYesOPC() {
        return duringWeekendsYesOPC;
    }

    public void setDuringWeekendsYesOPC(String duringWeekendsYesOPC) {
        this.duringWeekendsYesOPC = duringWeekendsYesOPC;
    }

    public String getHospitalServicesTimeOPC() {
        return hospitalServicesTimeOPC;
    }

    public void setHospitalServicesTimeOPC(String hospitalServicesTimeOPC) {
        this.hospitalServicesTimeOPC = hospitalServicesTimeOPC;
    }

    public String getGreetingclientChkBoxOPC() {
        return greetingclientChkBoxOPC;
    }

    public void setGreetingclientChkBoxOPC(String greetingclientChkBoxOPC) {
        this.greetingclientChkBoxOPC = greetingclientChkBoxOPC;
    }

    public String getSpeakPolitelyChkBoxOPC() {
        return speakPolitelyChkBoxOPC;
    }

    public void setSpeakPolitelyChkBoxOPC(String speakPolitelyChkBoxOPC) {
        this.speakPolitelyChkBoxOPC = speakPolitelyChkBoxOPC;
    }

    public String getIntroduceSelfChkBoxOPC() {
        return introduceSelfChkBoxOPC;
    }

    public void setIntroduceSelfChkBoxOPC(String introduceSelfChkBoxOPC) {
        this.introduceSelfChkBoxOPC = introduceSelfChkBoxOPC;
    }

    public String getAnsweringPatientChkBoxOPC() {
        return answeringPatientChkBoxOPC;
    }

    public void setAnsweringPatientChkBoxOPC(String answeringPatientChkBoxOPC) {
        this.answeringPatientChkBoxOPC = answeringPatientChkBoxOPC;
    }

    public String getAskingPatientChkBoxOPC() {
        return askingPatientChkBoxOPC;
    }

    public void setAskingPatientChkBoxOPC(String askingPatientChkBoxOPC) {
        this.askingPatientChkBoxOPC = askingPatientChkBoxOPC;
    }

    public String getExplainingChkBoxOPC() {
        return explainingChkBoxOPC;
    }

    public void setExplainingChkBoxOPC(String explainingChkBoxOPC) {
        this.explainingChkBoxOPC = explainingChkBoxOPC;
    }

    public String getExaminerTakingYesOPC() {
        return examinerTakingYesOPC;
    }

    public void setExaminerTakingYesOPC(String examinerTakingYesOPC) {
        this.examinerTakingYesOPC = examinerTakingYesOPC;
    }

    public String getProperDiagnosisYesOPC() {
        return properDiagnosisYesOPC;
    }

    public void setProperDiagnosisYesOPC(String properDiagnosisYesOPC) {
        this.properDiagnosisYesOPC = properDiagnosisYesOPC;
    }

    public String getProperTreatmentYesOPC() {
        return properTreatmentYesOPC;
    }

    public void setProperTreatmentYesOPC(String properTreatmentYesOPC) {
        this.properTreatmentYesOPC = properTreatmentYesOPC;
    }

    /**
     * Returns the comment as stored, independent of the matching yes-style answer.
     */
    public String getProperTreatmentCommentOPC() {
        return properTreatmentCommentOPC;
    }

    public void setProperTreatmentCommentOPC(String properTreatmentCommentOPC) {
        this.properTreatmentCommentOPC = properTreatmentCommentOPC;
    }

    public String getScreenerExplainYesOPC() {
        return screenerExplainYesOPC;
    }

    public void setScreenerExplainYesOPC(String screenerExplainYesOPC) {
        this.screenerExplainYesOPC = screenerExplainYesOPC;
    }

    /**
     * Month comments are returned one by one; no method combines them or checks that they are
     * filled in order.
     */
    public String getPrMonth1CommentOPC() {
        return prMonth1CommentOPC;
    }

    public void setPrMonth1CommentOPC(String prMonth1CommentOPC) {
        this.prMonth1CommentOPC = prMonth1CommentOPC;
    }

    public String getPrMonth2CommentOPC() {
        return prMonth2CommentOPC;
    }

    public void setPrMonth2CommentOPC(String prMonth2CommentOPC) {
        this.prMonth2CommentOPC = prMonth2CommentOPC;
    }

    public String getPrMonth3CommentOPC() {
        return prMonth3CommentOPC;
    }

    public void setPrMonth3CommentOPC(String prMonth3CommentOPC) {
        this.prMonth3CommentOPC = prMonth3CommentOPC;
    }

    public String getPrFollowMonth1CommentOPC() {
        return prFollowMonth1CommentOPC;
    }

    public void setPrFollowMonth1CommentOPC(String prFollowMonth1CommentOPC) {
        this.prFollowMonth1CommentOPC = prFollowMonth1CommentOPC;
    }

    public String getPrFollowMonth2CommentOPC() {
        return prFollowMonth2CommentOPC;
    }

    public void setPrFollowMonth2CommentOPC(String prFollowMonth2CommentOPC) {
        this.prFollowMonth2CommentOPC = prFollowMonth2CommentOPC;
    }

    public String getPrFollowMonth3CommentOPC() {
        return prFollowMonth3CommentOPC;
    }

    public void setPrFollowMonth3CommentOPC(String prFollowMonth3CommentOPC) {
        this.prFollowMonth3CommentOPC = prFollowMonth3CommentOPC;
    }

    /**
     * Returns the free-text comment unchanged, null included.
     */
    public String getAnyAdditionalCommentOPC() {
        return anyAdditionalCommentOPC;
    }

    public void setAnyAdditionalCommentOPC(String anyAdditionalCommentOPC) {
        this.anyAdditionalCommentOPC = anyAdditionalCommentOPC;
    }

    /**
     * The only constructor, so all 27 values are required at once: the 22 strings in the order the
     * fields are declared, then task id, user id and sync flag as int, then the two date strings.
     */
    public OutPatientCare(String duringWeekendsYesOPC, String hospitalServicesTimeOPC,
                          String greetingclientChkBoxOPC, String speakPolitelyChkBoxOPC, String introduceSelfChkBoxOPC,
                          String answeringPatientChkBoxOPC, String askingPatientChkBoxOPC, String explainingChkBoxOPC, String examinerTakingYesOPC,
                          String properDiagnosisYesOPC, String properTreatmentYesOPC, String properTreatmentCommentOPC,
                          String screenerExplainYesOPC, String prMonth1CommentOPC, String prMonth2CommentOPC,
                          String prMonth3CommentOPC, String reasonPrEdtTv, String prFollowMonth1CommentOPC, String prFollowMonth2CommentOPC, String prFollowMonth3CommentOPC, String reasonPrfEdtTv, String anyAdditionalCommentOPC , int taskID, int userID, int isSyncOPC, String dateOPC, String dateModifiedOPC) {
        // Plain reference assignments; Strings are immutable, so later changes by the caller
        // cannot alter what is stored here.
        this.duringWeekendsYesOPC = duringWeekendsYesOPC;
        this.hospitalServicesTimeOPC = hospitalServicesTimeOPC;
        this.greetingclientChkBoxOPC = greetingclientChkBoxOPC;
        this.speakPolitelyChkBoxOPC = speakPolitelyChkBoxOPC;
        this.introduceSelfChkBoxOPC = introduceSelfChkBoxOPC;
        this.answeringPatientChkBoxOPC = answeringPatientChkBoxOPC;
        this.askingPatientChkBoxOPC = askingPatientChkBoxOPC;
        this.explainingChkBoxOPC = explainingChkBoxOPC;
        this.examinerTakingYesOPC = examinerTakingYesOPC;
        this.properDiagnosisYesOPC = properDiagnosisYesOPC;
        this.properTreatmentYesOPC = properTreatmentYesOPC;
        this.properTreatmentCommentOPC = properTreatmentCommentOPC;
        this.screenerExplainYesOPC = screenerExplainYesOPC;
        this.prMonth1CommentOPC = prMonth1CommentOPC;
        this.prMonth2CommentOPC = prMonth2CommentOPC;
        this.prMonth3CommentOPC = prMonth3CommentOPC;
        // reasonPrEdtTv is placed between the month comments and the follow-month comments,
        // matching the parameter order above.
        this.reasonPrEdtTv = reasonPrEdtTv;
        this.prFollowMonth1CommentOPC = prFollowMonth1CommentOPC;
        this.prFollowMonth2CommentOPC = prFollowMonth2CommentOPC;
        this.prFollowMonth3CommentOPC = prFollowMonth3CommentOPC;
        this.reasonPrfEdtTv = reasonPrfEdtTv;
        this.anyAdditionalCommentOPC = anyAdditionalCommentOPC;
        // The parameters taskID and userID have shorter names than the fields; autoboxing turns
        // each int into an Integer here.
        this.taskIDOPC = taskID;
        this.userIDOPC = userID;
        this.isSyncOPC = isSyncOPC;
        this.dateOPC = dateOPC;
        this.dateModifiedOPC = dateModifiedOPC;
    }

    /**
     * Assigning this result to an int unboxes it and throws NullPointerException if setTaskIDOPC
     * was earlier given null.
     */
    public Integer getTaskIDOPC() {
        return taskIDOPC;
    }

    public void setTaskIDOPC(Integer taskIDOPC) {
        this.taskIDOPC = taskIDOPC;
    }

    public Integer getUserIDOPC() {
        return userIDOPC;
    }

    public void setUserIDOPC(Integer userIDOPC) {
        this.userIDOPC = userIDOPC;
    }

    /**
     * The flag is only stored; nothing in this class reads its value or changes it except this
     * setter pair and the constructor.
     */
    public Integer getIsSyncOPC() {
        return isSyncOPC;
    }

    public void setIsSyncOPC(Integer isSyncOPC) {
        this.isSyncOPC = isSyncOPC;
    }

    /**
     * Returns the date text exactly as stored, with no formatting applied.
     */
    public String getDateOPC() {
        return dateOPC;
    }

    public void setDateOPC(String dateOPC) {
        this.dateOPC = dateOPC;
    }

    public String getDateModifiedOPC() {
        return dateModifiedOPC;
    }

    /**
     * Accepts any string including null, so keeping dateModifiedOPC in step with other changes is
     * left to the caller.
     */
    public void setDateModifiedOPC(String dateModifiedOPC) {
        this.dateModifiedOPC = dateModifiedOPC;
    }
}
