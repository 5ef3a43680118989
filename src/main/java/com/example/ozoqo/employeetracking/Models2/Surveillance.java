/*
 * Keeps one record of three answer strings and an additional comment, together with an Integer
 * task id, user id and sync flag and two date strings. The constructor sets every field at once,
 * and each field has its own getter and setter that pass values through unchanged, so null and any
 * text are accepted.
 */
package com.example.ozoqo.employeetracking.Models2;

public class Surveillance {
    private  String focalPersonYesSVPD;
    private  String focalPersonCommentSVPD;
    private  String activeReportsYesSVPD;

    /**
     * Free text with no length or content check.
     */
    private String additionalCommentSVPD;

    /**
     * Boxed from int constructor arguments, so non-null until a setter is called with null.
     */
    private  Integer taskIDSVPD;
    private  Integer userIDSVPD;
    private  Integer isSyncSVPD;
    private  String dateSVPD;
    private  String dateModifiedSVPD;

    public String getAdditionalCommentSVPD() {
        return additionalCommentSVPD;
    }

    public void setAdditionalCommentSVPD(String additionalCommentSVPD) {
        this.additionalCommentSVPD = additionalCommentSVPD;
    }

    /**
     * The only constructor, taking nine values in field declaration order; taskID and userID are
     * renamed parameters that are boxed into taskIDSVPD and userIDSVPD.
     */
    public Surveillance(String focalPersonYesSVPD, String focalPersonCommentSVPD, String activeReportsYesSVPD, String additionalCommentSVPD, int taskID, int userID, int isSyncSVPD, String dateSVPD, String dateModifiedSVPD) {
        this.focalPersonYesSVPD = focalPersonYesSVPD;
        this.focalPersonCommentSVPD = focalPersonCommentSVPD;
        this.activeReportsYesSVPD = activeReportsYesSVPD;
        this.additionalCommentSVPD = additionalCommentSVPD;
        this.taskIDSVPD = taskID;
        this.userIDSVPD = userID;
        this.isSyncSVPD = isSyncSVPD;
        this.dateSVPD = dateSVPD;
        this.dateModifiedSVPD = dateModifiedSVPD;
    }

    /**
     * Returns the stored answer unchanged; the class attaches no meaning to its text.
     */
    public String getFocalPersonYesSVPD() {
        return focalPersonYesSVPD;
    }

    public void setFocalPersonYesSVPD(String focalPersonYesSVPD) {
        this.focalPersonYesSVPD = focalPersonYesSVPD;
    }

    public String getFocalPersonCommentSVPD() {
        return focalPersonCommentSVPD;
    }

    public void setFocalPersonCommentSVPD(String focalPersonCommentSVPD) {
        this.focalPersonCommentSVPD = focalPersonCommentSVPD;
    }

    public String getActiveReportsYesSVPD() {
        return activeReportsYesSVPD;
    }

    public void setActiveReportsYesSVPD(String activeReportsYesSVPD) {
        this.activeReportsYesSVPD = activeReportsYesSVPD;
    }

    /**
     * Unboxing this into an int throws NullPointerException if setTaskIDSVPD was given null.
     */
    public Integer getTaskIDSVPD() {
        return taskIDSVPD;
    }

    public void setTaskIDSVPD(Integer taskIDSVPD) {
        this.taskIDSVPD = taskIDSVPD;
    }

    public Integer getUserIDSVPD() {
        return userIDSVPD;
    }

    public void setUserIDSVPD(Integer userIDSVPD) {
        this.userIDSVPD = userIDSVPD;
    }

    /**
     * Only stored and returned; no method here reads or flips the flag by itself.
     */
    public Integer getIsSyncSVPD() {
        return isSyncSVPD;
    }

    public void setIsSyncSVPD(Integer isSyncSVPD) {
        this.isSyncSVPD = isSyncSVPD;
    }

    /**
     * Date text is returned as stored, with no parsing.
     */
    public String getDateSVPD() {
        return dateSVPD;
    }

    public void setDateSVPD(String dateSVPD) {
        this.dateSVPD = dateSVPD;
    }

    public String getDateModifiedSVPD() {
        return dateModifiedSVPD;
    }

    /**
     * Accepts any string, null included; updating it when other fields change is up to the caller.
     */
    public void setDateModifiedSVPD(String dateModifiedSVPD) {
        this.dateModifiedSVPD = dateModifiedSVPD;
    }
}
