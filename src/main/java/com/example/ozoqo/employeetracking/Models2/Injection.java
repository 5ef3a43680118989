/*
 * Holds only a task id, user id, isSync value and two date strings. The five-argument constructor
 * sets them once, and they are then read or replaced through plain getters and setters.
 */
package com.example.ozoqo.employeetracking.Models2;

public class Injection
{
    private Integer taskIDIDR;
    private Integer userIDIDR;
    private Integer isSyncIDR;
    private String dateIDR;
    private String dateModifiedIDR;

    /**
     * The three ints are boxed into Integer fields, so they stay non-null until a setter stores
     * null; the dateModifiedID argument lands in dateModifiedIDR.
     */
    public Injection(int taskID, int userID, int isSync, String dateIDR, String dateModifiedID)
    {
        this.taskIDIDR = taskID;
        this.userIDIDR = userID;
        this.isSyncIDR = isSync;
        this.dateIDR = dateIDR;
        this.dateModifiedIDR = dateModifiedID;
    }

    public Integer getTaskIDIDR() {
        return taskIDIDR;
    }

    public void setTaskIDIDR(Integer taskIDIDR) {
        this.taskIDIDR = taskIDIDR;
    }

    public Integer getUserIDIDR() {
        return userIDIDR;
    }

    public void setUserIDIDR(Integer userIDIDR) {
        this.userIDIDR = userIDIDR;
    }

    public Integer getIsSyncIDR() {
        return isSyncIDR;
    }

    public void setIsSyncIDR(Integer isSyncIDR) {
        this.isSyncIDR = isSyncIDR;
    }

    public String getDateIDR() {
        return dateIDR;
    }

    /**
     * Dates stay as Strings, and no format is checked.
     */
    public void setDateIDR(String dateIDR) {
        this.dateIDR = dateIDR;
    }

    public String getDateModifiedIDR() {
        return dateModifiedIDR;
    }

    public void setDateModifiedIDR(String dateModifiedIDR) {
        this.dateModifiedIDR = dateModifiedIDR;
    }



}
