/*
 * Holds one set of answers as strings, plus an Integer task id, user id and sync flag and two date
 * strings. The single constructor assigns every field, and each field then has its own getter and
 * setter that store or return the value unchanged, with no validation, so null and any text are
 * accepted. No method reads one field to set another, so the fields stay independent of each other
 * inside this class. Instances have no equals override, so two records with the same contents
 * compare as different objects.
 */
package com.example.ozoqo.employeetracking.Models2;

public class WasteManagement {

    private String wasteManagementYesWM;
    /**
     * These five strings are stored as given; the class does not interpret what a caller uses for
     * a ticked or unticked box.
     */
    private String yellowChkBoxWM;
    private String redChkBoxWM;
    private String yellowPChkBoxWM;
    private String blackChkBoxWM;
    private String whiteChkBoxWM;
    /**
     * Answer strings kept verbatim; nothing here requires a particular value such as a yes or no
     * marker.
     */
    private String sharpBoxesYesWM;
    private String longProtectiveYesWM;
    private String wasteDisposedYesWM;
    private String pitYesWM;
    private String disposalPitYesWM;
    private String incineratorYesWM;
    private String incineratorFuncitonalYesWM;
    private String additionalCommentWM;

    /**
     * Boxed from the int constructor arguments, so these start non-null; only a setter called with
     * null clears them.
     */
    private Integer taskIDWM;
    private Integer userIDWM;
    private Integer isSyncWM;
    /**
     * Date text with no parsing or format check, so ordering by date depends on the format the
     * caller writes.
     */
    private String dateWM;
    private String dateModifiedWM;

    /**
     * Returns the stored reference as is, null if null was stored.
     */
    public String getRedChkBoxWM() {
        return redChkBoxWM;
    }

    /**
     * Replaces the value with no check; the old value is dropped.
     */
    public void setRedChkBoxWM(String redChkBoxWM) {
        this.redChkBoxWM = redChkBoxWM;
    }

    public String getYellowPChkBoxWM() {
        return yellowPChkBoxWM;
    }

    public void setYellowPChkBoxWM(String yellowPChkBoxWM) {
        this.yellowPChkBoxWM = yellowPChkBoxWM;
    }

    public String getBlackChkBoxWM() {
        return blackChkBoxWM;
    }

    public void setBlackChkBoxWM(String blackChkBoxWM) {
        this.blackChkBoxWM = blackChkBoxWM;
    }

    public String getYellowChkBoxWM() {
        return yellowChkBoxWM;
    }

    public void setYellowChkBoxWM(String yellowChkBoxWM) {
        this.yellowChkBoxWM = yellowChkBoxWM;
    }

    /**
     * Free-text comment returned unchanged.
     */
    public String getAdditionalCommentWM() {
        return additionalCommentWM;
    }

    public void setAdditionalCommentWM(String additionalCommentWM) {
        this.additionalCommentWM = additionalCommentWM;
    }

    public String getWhiteChkBoxWM() {
        return whiteChkBoxWM;
    }

    public void setWhiteChkBoxWM(String whiteChkBoxWM) {
        this.whiteChkBoxWM = whiteChkBoxWM;
    }

    /**
     * The only constructor, so every instance starts fully populated apart from any null
     * arguments; callers must pass the values in the exact parameter order shown, since all the
     * leading parameters are Strings and a misplaced argument compiles without error.
     */
    public WasteManagement(String wasteManagementYesWM, String yellowChkBoxWM, String yellow,
     String red, String yellow1, String blackChkBoxWM,
     String whiteChkBoxWM, String radioSharpBoxesPD, String sharpBoxesYesWM,
                           String longProtectiveYesWM, String wasteDisposedYesWM, String pitYesWM,
                           String disposalPitYesWM, String incineratorYesWM, String incineratorFuncitonalYesWM,
                           String additionalCommentWM
            , int taskID, int userID, int isSyncWM , String dateWM, String dateModifiedWM) {
        this.wasteManagementYesWM = wasteManagementYesWM;
        this.yellowChkBoxWM = yellow;
        this.redChkBoxWM = red;
        this.yellowPChkBoxWM = yellow1;
        this.blackChkBoxWM = blackChkBoxWM;
        this.whiteChkBoxWM = whiteChkBoxWM;
        this.sharpBoxesYesWM = sharpBoxesYesWM;
        this.longProtectiveYesWM = longProtectiveYesWM;
        this.wasteDisposedYesWM = wasteDisposedYesWM;
        this.pitYesWM = pitYesWM;
        this.disposalPitYesWM = disposalPitYesWM;
        this.incineratorYesWM = incineratorYesWM;
        this.incineratorFuncitonalYesWM = incineratorFuncitonalYesWM;
        this.additionalCommentWM = additionalCommentWM;
        // The int parameters taskID and userID are boxed into the Integer fields here.
        this.taskIDWM = taskID;
        this.userIDWM = userID;
        this.isSyncWM = isSyncWM;
        this.dateWM = dateWM;
        this.dateModifiedWM = dateModifiedWM;
    }

    /**
     * Returns the answer string unchanged.
     */
    public String getWasteManagementYesWM() {
        return wasteManagementYesWM;
    }

    public void setWasteManagementYesWM(String wasteManagementYesWM) {
        this.wasteManagementYesWM = wasteManagementYesWM;
    }

    public String getSharpBoxesYesWM() {
        return sharpBoxesYesWM;
    }

    public void setSharpBoxesYesWM(String sharpBoxesYesWM) {
        this.sharpBoxesYesWM = sharpBoxesYesWM;
    }

    public String getLongProtectiveYesWM() {
        return longProtectiveYesWM;
    }

    public void setLongProtectiveYesWM(String longProtectiveYesWM) {
        this.longProtectiveYesWM = longProtectiveYesWM;
    }

    public String getWasteDisposedYesWM() {
        return wasteDisposedYesWM;
    }

    public void setWasteDisposedYesWM(String wasteDisposedYesWM) {
        this.wasteDisposedYesWM = wasteDisposedYesWM;
    }

    public String getPitYesWM() {
        return pitYesWM;
    }

    public void setPitYesWM(String pitYesWM) {
        this.pitYesWM = pitYesWM;
    }

    public String getDisposalPitYesWM() {
        return disposalPitYesWM;
    }

    public void setDisposalPitYesWM(String disposalPitYesWM) {
        this.disposalPitYesWM = disposalPitYesWM;
    }

    public String getIncineratorYesWM() {
        return incineratorYesWM;
    }

    public void setIncineratorYesWM(String incineratorYesWM) {
        this.incineratorYesWM = incineratorYesWM;
    }

    public String getIncineratorFuncitonalYesWM() {
        return incineratorFuncitonalYesWM;
    }

    public void setIncineratorFuncitonalYesWM(String incineratorFuncitonalYesWM) {
        this.incineratorFuncitonalYesWM = incineratorFuncitonalYesWM;
    }

    /**
     * Assigning this result to an int unboxes it and throws NullPointerException if setTaskIDWM
     * was given null.
     */
    public Integer getTaskIDWM() {
        return taskIDWM;
    }

    public void setTaskIDWM(Integer taskIDWM) {
        this.taskIDWM = taskIDWM;
    }

    public Integer getUserIDWM() {
        return userIDWM;
    }

    public void setUserIDWM(Integer userIDWM) {
        this.userIDWM = userIDWM;
    }

    /**
     * The sync flag is only stored and returned; nothing in this class interprets its value.
     */
    public Integer getIsSyncWM() {
        return isSyncWM;
    }

    public void setIsSyncWM(Integer isSyncWM) {
        this.isSyncWM = isSyncWM;
    }

    /**
     * Returns the date text exactly as stored.
     */
    public String getDateWM() {
        return dateWM;
    }

    public void setDateWM(String dateWM) {
        this.dateWM = dateWM;
    }

    public String getDateModifiedWM() {
        return dateModifiedWM;
    }

    /**
     * Accepts any string including null; keeping it current when other fields change is left to
     * the caller.
     */
    public void setDateModifiedWM(String dateModifiedWM) {
        this.dateModifiedWM = dateModifiedWM;
    }
}
