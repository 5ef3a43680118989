/*
 * Stores one set of staff-related answers, two image URL strings and the shared task, user, isSync
 * and date values, with getters and setters as its only behaviour. The single 10-argument
 * constructor takes five Strings, three ints and two date Strings, in that order.
 */
package com.example.ozoqo.employeetracking.Models2;

public class HumanResource
{
    private String allStaffYesHR;
    /**
     * The URL fields hold plain text, and nothing here checks that they are well-formed or that
     * the images they name exist.
     */
    private String attendanceImgUrlHR;
    private String updatedDutyYesHR;
    private String dutyImgUrlHR;
    private String additionalCommentHR;

    /**
     * These boxed Integer fields are non-null after construction but can be set to null through
     * their setters.
     */
    private Integer taskIDHR;
    private Integer userIDHR;
    private Integer isSyncHR;
    private String dateHR;
    private String dateModifiedHR;

    /**
     * Arguments of the same type are easy to swap: passing the duty image URL second and the
     * attendance URL fourth compiles and stores each under the other's field.
     */
    public HumanResource(String allStaffYesHR, String attendanceImgUrlHR, String updatedDutyYesHR, String dutyImgUrlHR, String additionalCommentHR, int taskID, int userID, int isSync, String dateHR, String dateModifiedHR)
    {
        this.allStaffYesHR = allStaffYesHR;
        this.attendanceImgUrlHR = attendanceImgUrlHR;
        this.updatedDutyYesHR = updatedDutyYesHR;
        this.dutyImgUrlHR = dutyImgUrlHR;
        this.additionalCommentHR = additionalCommentHR;

        this.taskIDHR = taskID;
        this.userIDHR = userID;
        this.isSyncHR = isSync;
        this.dateHR = dateHR;
        this.dateModifiedHR = dateModifiedHR;
    }

    public String getAllStaffYesHR() {
        return allStaffYesHR;
    }

    public void setAllStaffYesHR(String allStaffYesHR) {
        this.allStaffYesHR = allStaffYesHR;
    }

    public String getAttendanceImgUrlHR() {
        return attendanceImgUrlHR;
    }

    public void setAttendanceImgUrlHR(String attendanceImgUrlHR) {
        this.attendanceImgUrlHR = attendanceImgUrlHR;
    }

    public String getUpdatedDutyYesHR() {
        return updatedDutyYesHR;
    }

    public void setUpdatedDutyYesHR(String updatedDutyYesHR) {
        this.updatedDutyYesHR = updatedDutyYesHR;
    }

    public String getDutyImgUrlHR() {
        return dutyImgUrlHR;
    }

    public void setDutyImgUrlHR(String dutyImgUrlHR) {
        this.dutyImgUrlHR = dutyImgUrlHR;
    }

    public String getAdditionalCommentHR() {
        return additionalCommentHR;
    }

    public void setAdditionalCommentHR(String additionalCommentHR) {
        this.additionalCommentHR = additionalCommentHR;
    }

    public Integer getTaskIDHR() {
        return taskIDHR;
    }

    /**
     * The parameter name differs from the field, but the value is still written to taskIDHR.
     */
    public void setTaskIDHR(Integer taskIDIDMED) {
        this.taskIDHR = taskIDIDMED;
    }

    public Integer getUserIDHR() {
        return userIDHR;
    }

    public void setUserIDHR(Integer userIDHR) {
        this.userIDHR = userIDHR;
    }

    public Integer getIsSyncHR() {
        return isSyncHR;
    }

    public void setIsSyncHR(Integer isSyncHR) {
        this.isSyncHR = isSyncHR;
    }

    public String getDateHR() {
        return dateHR;
    }

    /**
     * Date strings are stored exactly as passed, with no format check.
     */
    public void setDateHR(String dateHR) {
        this.dateHR = dateHR;
    }

    public String getDateModifiedHR() {
        return dateModifiedHR;
    }

    public void setDateModifiedHR(String dateModifiedHR) {
        this.dateModifiedHR = dateModifiedHR;
    }

}
