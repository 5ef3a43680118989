/*
 * Holds two image address strings, yes and comment answer strings, task, user and sync numbers,
 * and creation and modification date strings. The 15-argument constructor fills every field; each
 * getter and setter then reads or replaces one field with no check or conversion. No method links
 * related fields, so changing an answer leaves its comment and image address untouched.
 */
package com.example.ozoqo.employeetracking.Models2;

public class CRP {

    /**
     * One of two separate image address fields; this one is the first constructor argument, while
     * opdSlipsImgUrlCRP is the tenth.
     */
    private String slipsImgUrlCRP;
    private String fixedRegistrationYesCRP;
    private String registrationLedgerYesCRP;
    private String patientRegisteredYesCRP;
    /**
     * Comment text is stored independently of its yes field; neither is cleared or checked against
     * the other.
     */
    private String patientRegisteredCommentCRP;
    private String authorizedPersonYesCRP;
    private String authorizedPersonCommentCRP;
    private String opdSlipsYesCRP;
    private String opdSlipsCommentCRP;
    private String opdSlipsImgUrlCRP;
    /**
     * Boxed Integer fields: setters can store null, and unboxing a null into an int throws
     * NullPointerException.
     */
    private Integer taskIDCRP;
    private Integer userIDCRP;
    private Integer isSyncCRP;
    private String dateCRP;
    private String dateModifiedCRP;

    public String getSlipsImgUrlCRP() {
        return slipsImgUrlCRP;
    }

    public void setSlipsImgUrlCRP(String slipsImgUrlCRP)
    {
        this.slipsImgUrlCRP = slipsImgUrlCRP;
    }

    /**
     * Parameter order differs from field order: the authorized-person pair comes before the
     * patient-registered pair, so callers must follow this list, not the declarations. Assignment
     * is by name, so each value still reaches the field of the same name as long as it is passed
     * in the right slot.
     */
    public CRP(String slipsImgUrlCRP, String fixedRegistrationYesCRP, String registrationLedgerYesCRP, String authorizedPersonYesCRP, String authorizedPersonCommentCRP, String patientRegisteredYesCRP, String patientRegisteredCommentCRP, String opdSlipsYesCRP, String opdSlipsCommentCRP, String opdSlipsImgUrlCRP, int taskID, int userID, int isSync, String dateCRP, String dateModifiedCRP)
    {
        this.slipsImgUrlCRP = slipsImgUrlCRP;
        this.fixedRegistrationYesCRP = fixedRegistrationYesCRP;
        this.registrationLedgerYesCRP = registrationLedgerYesCRP;
        this.patientRegisteredYesCRP = patientRegisteredYesCRP;
        this.patientRegisteredCommentCRP = patientRegisteredCommentCRP;
        this.authorizedPersonYesCRP = authorizedPersonYesCRP;
        this.authorizedPersonCommentCRP = authorizedPersonCommentCRP;
        this.opdSlipsYesCRP = opdSlipsYesCRP;
        this.opdSlipsCommentCRP = opdSlipsCommentCRP;
        this.opdSlipsImgUrlCRP = opdSlipsImgUrlCRP;
        // The int arguments are autoboxed, so an object built here starts with non-null task, user
        // and sync values; passing 7, 3, 1 stores Integer 7, 3 and 1.
        this.taskIDCRP = taskID;
        this.userIDCRP = userID;
        this.isSyncCRP = isSync;
        this.dateCRP = dateCRP;
        this.dateModifiedCRP = dateModifiedCRP;

    }


    public String getFixedRegistrationYesCRP() {
        return fixedRegistrationYesCRP;
    }

    public void setFixedRegistrationYesCRP(String fixedRegistrationYesCRP)
    {
        this.fixedRegistrationYesCRP = fixedRegistrationYesCRP;
    }

    public String getRegistrationLedgerYesCRP() {
        return registrationLedgerYesCRP;
    }

    public void setRegistrationLedgerYesCRP(String registrationLedgerYesCRP)
    {
        this.registrationLedgerYesCRP = registrationLedgerYesCRP;
    }

    public String getPatientRegisteredYesCRP() {
        return patientRegisteredYesCRP;
    }

    public void setPatientRegisteredYesCRP(String patientRegisteredYesCRP)
    {
        this.patientRegisteredYesCRP = patientRegisteredYesCRP;
    }

    public String getPatientRegisteredCommentCRP() {
        return patientRegisteredCommentCRP;
    }

    public void setPatientRegisteredCommentCRP(String patientRegisteredCommentCRP)
    {
        this.patientRegisteredCommentCRP = patientRegisteredCommentCRP;
    }

    public String getAuthorizedPersonYesCRP() {
        return authorizedPersonYesCRP;
    }

    public void setAuthorizedPersonYesCRP(String authorizedPersonYesCRP)
    {
        this.authorizedPersonYesCRP = authorizedPersonYesCRP;
    }

    public String getAuthorizedPersonCommentCRP() {
        return authorizedPersonCommentCRP;
    }

    public void setAuthorizedPersonCommentCRP(String authorizedPersonCommentCRP)
    {
        this.authorizedPersonCommentCRP = authorizedPersonCommentCRP;
    }

    public String getOpdSlipsYesCRP() {
        return opdSlipsYesCRP;
    }

    public void setOpdSlipsYesCRP(String opdSlipsYesCRP) {
        this.opdSlipsYesCRP = opdSlipsYesCRP;
    }

    public String getOpdSlipsCommentCRP() {
        return opdSlipsCommentCRP;
    }

    public void setOpdSlipsCommentCRP(String opdSlipsCommentCRP)
    {
        this.opdSlipsCommentCRP = opdSlipsCommentCRP;
    }

    /**
     * Returns the second image address, independent of slipsImgUrlCRP; setting one never changes
     * the other.
     */
    public String getOpdSlipsImgUrlCRP()
    {
        return opdSlipsImgUrlCRP;
    }

    public void setOpdSlipsImgUrlCRP(String opdSlipsImgUrlCRP)
    {
        this.opdSlipsImgUrlCRP = opdSlipsImgUrlCRP;
    }

    public Integer getTaskIDCRP() {
        return taskIDCRP;
    }

    public void setTaskIDCRP(Integer taskIDCRP)
    {
        this.taskIDCRP = taskIDCRP;
    }

    public Integer getUserIDCRP()
    {
        return userIDCRP;
    }

    public void setUserIDCRP(Integer userIDCRP)
    {
        this.userIDCRP = userIDCRP;
    }

    /**
     * Returns the boxed sync value, which can be null only after setIsSyncCRP(null).
     */
    public Integer getIsSyncCRP() {
        return isSyncCRP;
    }

    public void setIsSyncCRP(Integer isSyncCRP)
    {
        this.isSyncCRP = isSyncCRP;
    }

    public String getDateCRP() {
        return dateCRP;
    }

    public void setDateCRP(String dateCRP)
    {
        this.dateCRP = dateCRP;
    }

    /**
     * Both dates are plain strings; no setter here refreshes this modified date.
     */
    public String getDateModifiedCRP() {
        return dateModifiedCRP;
    }

    public void setDateModifiedCRP(String dateModifiedCRP) {
        this.dateModifiedCRP = dateModifiedCRP;
    }
}
