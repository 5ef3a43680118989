/*
 * Stores one summary record: seven free-text strings plus an Integer task id, user id and sync
 * flag and two date strings. The single constructor sets every field, and each field then has its
 * own getter and setter that store or return the value unchanged, with no checks or conversions.
 */
package com.example.ozoqo.employeetracking.Models2;

public class Summary {

    private String summaryEdtTvSR;
    private String strengthEdtTvSR;
    /**
     * weaknessGapsEdtTvSR and weaknessesEdtTvSR are separate fields; the constructor takes them
     * third and fourth, so swapping those String arguments would store each in the other's place
     * without error.
     */
    private String weaknessGapsEdtTvSR;
    private String weaknessesEdtTvSR;
    private String recommentdationEdtTvSR;
    private String nameEdtTvSR;
    private String nameMsEdtTvSR;

    /**
     * Boxed from the int constructor arguments, so these start non-null; a setter call with null
     * is the only way to clear them.
     */
    private Integer taskIDSR;
    private Integer userIDSR;
    private Integer isSyncSR;
    private String dateSR;
    private String dateModifiedSR;

    public String getSummaryEdtTvSR() {
        return summaryEdtTvSR;
    }

    public void setSummaryEdtTvSR(String summaryEdtTvSR) {
        this.summaryEdtTvSR = summaryEdtTvSR;
    }

    public String getStrengthEdtTvSR() {
        return strengthEdtTvSR;
    }

    public void setStrengthEdtTvSR(String strengthEdtTvSR) {
        this.strengthEdtTvSR = strengthEdtTvSR;
    }

    public String getWeaknessGapsEdtTvSR() {
        return weaknessGapsEdtTvSR;
    }

    public void setWeaknessGapsEdtTvSR(String weaknessGapsEdtTvSR) {
        this.weaknessGapsEdtTvSR = weaknessGapsEdtTvSR;
    }

    public String getWeaknessesEdtTvSR() {
        return weaknessesEdtTvSR;
    }

    public void setWeaknessesEdtTvSR(String weaknessesEdtTvSR) {
        this.weaknessesEdtTvSR = weaknessesEdtTvSR;
    }

    public String getNameEdtTvSR() {
        return nameEdtTvSR;
    }

    public void setNameEdtTvSR(String nameEdtTvSR) {
        this.nameEdtTvSR = nameEdtTvSR;
    }

    public String getNameMsEdtTvSR() {
        return nameMsEdtTvSR;
    }

    public void setNameMsEdtTvSR(String nameMsEdtTvSR) {
        this.nameMsEdtTvSR = nameMsEdtTvSR;
    }

    public Integer getTaskIDSR() {
        return taskIDSR;
    }

    public void setTaskIDSR(Integer taskIDSR) {
        this.taskIDSR = taskIDSR;
    }

    /**
     * Unboxing a null result into an int throws NullPointerException.
     */
    public Integer getUserIDSR() {
        return userIDSR;
    }

    public void setUserIDSR(Integer userIDSR) {
        this.userIDSR = userIDSR;
    }

    /**
     * Only stored and returned; nothing in this class interprets the sync value.
     */
    public Integer getIsSyncSR() {
        return isSyncSR;
    }

    public void setIsSyncSR(Integer isSyncSR) {
        this.isSyncSR = isSyncSR;
    }

    /**
     * Date text is returned as stored; no parsing or format check happens anywhere in this class.
     */
    public String getDateSR() {
        return dateSR;
    }

    public void setDateSR(String dateSR) {
        this.dateSR = dateSR;
    }

    public String getDateModifiedSR() {
        return dateModifiedSR;
    }

    public void setDateModifiedSR(String dateModifiedSR) {
        this.dateModifiedSR = dateModifiedSR;
    }

    /**
     * These accessors sit after the metadata ones but behave like the other text accessors.
     */
    public String getRecommentdationEdtTvSR() {
        return recommentdationEdtTvSR;
    }

    public void setRecommentdationEdtTvSR(String recommentdationEdtTvSR) {
        this.recommentdationEdtTvSR = recommentdationEdtTvSR;
    }

    /**
     * The only constructor; all twelve values are required, in field declaration order, with the
     * three ints boxed into the Integer fields.
     */
    public Summary(String summaryEdtTvSR, String strengthEdtTvSR, String weaknessGapsEdtTvSR,
                   String weaknessesEdtTvSR, String recommentdationEdtTvSR, String nameEdtTvSR, String nameMsEdtTvSR, int taskID,
                   int userID, int isSyncSR, String dateSR, String dateModifiedSR) {
        this.summaryEdtTvSR = summaryEdtTvSR;
        this.strengthEdtTvSR = strengthEdtTvSR;
        this.weaknessGapsEdtTvSR = weaknessGapsEdtTvSR;
        this.weaknessesEdtTvSR = weaknessesEdtTvSR;
        this.recommentdationEdtTvSR = recommentdationEdtTvSR;
        this.nameEdtTvSR = nameEdtTvSR;
        this.nameMsEdtTvSR = nameMsEdtTvSR;
        this.taskIDSR = taskID;
        this.userIDSR = userID;
        this.isSyncSR = isSyncSR;
        this.dateSR = dateSR;
        this.dateModifiedSR = dateModifiedSR;
    }


}
