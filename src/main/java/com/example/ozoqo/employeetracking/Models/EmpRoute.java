/*
 * Holds one route stop of a user as fixed values. The constructor stores its eight arguments, and
 * the getters return them, with no setters. Coordinates are doubles, while the date and the times
 * are Strings in whatever format the caller supplied.
 */
package com.example.ozoqo.employeetracking.Models;

/**
 * One stop of a user's route, as stored in tableEmpRoutes.
 */
public class EmpRoute {

    private int userID;
    /**
     * The coordinates are primitive doubles, so a caller that has no position must still pass some
     * number; null is not possible here.
     */
    private double latitude;
    private double longitude;
    private String date;
    private String startTime;
    private String endTime;
    private String event;
    /**
     * An int flag stored as given; nothing in this class restricts its values.
     */
    private int isSyncService;

    /**
     * Arguments follow the columns of tableEmpRoutes after routeID.
     */
    public EmpRoute(int userID, double latitude, double longitude, String date, String startTime,
                    String endTime, String event, int isSyncService) {
        this.userID = userID;
        this.latitude = latitude;
        this.longitude = longitude;
        this.date = date;
        this.startTime = startTime;
        this.endTime = endTime;
        this.event = event;
        this.isSyncService = isSyncService;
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

    public String getDate() {
        return date;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getEvent() {
        return event;
    }

    public int getIsSyncService() {
        return isSyncService;
    }
}
