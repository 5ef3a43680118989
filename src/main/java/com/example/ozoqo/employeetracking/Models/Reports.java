/*
 * Holds one user report as fixed values. The constructor stores its nine arguments, and the
 * getters return them, with no setters. Coordinates are doubles, while the time and date are
 * Strings kept exactly as passed.
 */
package com.example.ozoqo.employeetracking.Models;

/**
 * One report of a user, with where and when it was filed, as stored in tableAllReports.
 */
public class Reports {

    private int userID;
    /**
     * The coordinates are primitive doubles and cannot be null; a caller without a position must
     * still pass a number.
     */
    private double latitude;
    private double longitude;
    private String name;
    private String description;
    private String time;
    private String date;
    private int isSyncService;
    /**
     * taskID is the last constructor argument, after isSyncService, so inserting a new argument
     * anywhere before it shifts every positional call.
     */
    private int taskID;

    /**
     * Arguments follow the columns of tableAllReports after reportID.
     */
    public Reports(int userID, double latitude, double longitude, String name, String description,
                   String time, String date, int isSyncService, int taskID) {
        this.userID = userID;
        this.latitude = latitude;
        this.longitude = longitude;
        this.name = name;
        this.description = description;
        this.time = time;
        this.date = date;
        this.isSyncService = isSyncService;
        this.taskID = taskID;
    }

    public int getUserID() {
        return userID;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getTime() {
        return time;
    }

    public String getDate() {
        return date;
    }

    public int getIsSyncService() {
        return isSyncService;
    }

    public int getTaskID() {
        return taskID;
    }
}
