/*
 * Holds one assigned task as a fixed bundle of values. The constructor stores each argument in the
 * field of the same name, and the getters hand the values back unchanged. There are no setters, so
 * changing any value means building a new instance. Only empID and taskID are numbers; every other
 * value, including coordinates, times and dates, stays a String, so callers parse them where they
 * need to.
 */
package com.example.ozoqo.employeetracking.Models;

/**
 * One assigned task as cached in tableAssignTask, one field per column. Values are kept as
 * given; status and isApproved are kept as the text the server sent.
 */
public class AssignTask {

    /**
     * Days are kept as one raw String; nothing here splits or parses them into separate day
     * values.
     */
    private String days;
    private int empID;
    private int taskID;
    private String name;
    private String description;
    /**
     * isMandatory and isSyncLogin are Strings, not booleans, so any check on them must compare
     * against whatever text was stored.
     */
    private String isMandatory;
    private String isSyncLogin;
    private String area;
    private String unit;
    /**
     * Latitude and longitude stay as text here, unlike the double coordinates of EmpRoute and
     * Reports, so a caller must parse them before doing any arithmetic.
     */
    private String lat;
    private String lng;
    private String startTime;
    private String endTime;
    private String dateFrom;
    private String dateTo;
    private String status;
    private String isApproved;
    /**
     * These three fields start with a capital letter, but their getters below still use the usual
     * names, such as getDateCreated.
     */
    private String DateCreated;
    private String DateModified;
    private String DelayReason;

    /**
     * Arguments follow the columns of tableAssignTask after its id.
     */
    public AssignTask(String days, int empID, int taskID, String name, String description,
                      String isMandatory, String isSyncLogin, String area, String unit, String lat,
                      String lng, String startTime, String endTime, String dateFrom, String dateTo,
                      String status, String isApproved, String DateCreated, String DateModified,
                      String DelayReason) {
        // Plain assignment with no checks: null or empty strings are stored as they come, and the
        // getters return them the same way.
        this.days = days;
        this.empID = empID;
        this.taskID = taskID;
        this.name = name;
        this.description = description;
        this.isMandatory = isMandatory;
        this.isSyncLogin = isSyncLogin;
        this.area = area;
        this.unit = unit;
        this.lat = lat;
        this.lng = lng;
        this.startTime = startTime;
        this.endTime = endTime;
        this.dateFrom = dateFrom;
        this.dateTo = dateTo;
        this.status = status;
        this.isApproved = isApproved;
        this.DateCreated = DateCreated;
        this.DateModified = DateModified;
        this.DelayReason = DelayReason;
    }

    public String getDays() {
        return days;
    }

    public int getEmpID() {
        return empID;
    }

    public int getTaskID() {
        return taskID;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getIsMandatory() {
        return isMandatory;
    }

    public String getIsSyncLogin() {
        return isSyncLogin;
    }

    public String getArea() {
        return area;
    }

    public String getUnit() {
        return unit;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getDateFrom() {
        return dateFrom;
    }

    public String getDateTo() {
        return dateTo;
    }

    public String getStatus() {
        return status;
    }

    public String getIsApproved() {
        return isApproved;
    }

    public String getDateCreated() {
        return DateCreated;
    }

    public String getDateModified() {
        return DateModified;
    }

    public String getDelayReason() {
        return DelayReason;
    }
}
