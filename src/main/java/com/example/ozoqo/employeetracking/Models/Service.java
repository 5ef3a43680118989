/*
 * A plain record of one location entry for a user: an ID pair, a latitude and longitude, a time
 * and a date kept as text, and two int status values. The full constructor is the only way shown
 * to build one; setters then overwrite single fields and toString lists all eight. Nothing is
 * parsed, range-checked or rejected here.
 */
package com.example.ozoqo.employeetracking.Models;

public class Service
{
    private int userID;
    private int roasterID;
    /**
     * Coordinates are plain doubles with no range check, so out-of-range or NaN values are stored
     * as given.
     */
    private double latitude;
    private double longitude;
    /**
     * Time and date stay as separate strings; this class enforces no format and never combines
     * them.
     */
    private String time;
    private String date;
    private int isCheckIn;
    private int isSyncService;


    /**
     * Latitude precedes longitude and both are doubles, so swapped arguments compile without
     * warning; the same holds for the four int parameters.
     */
    public Service(int userID, int roasterID, double latitude, double longitude, String time, String date, int isCheckIn, int isSyncService)
    {
        this.userID = userID;
        this.roasterID = roasterID;
        this.latitude = latitude;
        this.longitude = longitude;
        this.time = time;
        this.date = date;
        this.isCheckIn = isCheckIn;
        this.isSyncService = isSyncService;
    }

    public int getUserID()
    {
        return userID;
    }

    public void setUserID(int userID)
    {
        this.userID = userID;
    }

    public int getRoasterID()
    {
        return roasterID;
    }

    public void setRoasterID(int roasterID)
    {
        this.roasterID = roasterID;
    }

    public double getLatitude()
    {
        return latitude;
    }

    public void setLatitude(double latitude)
    {
        this.latitude = latitude;
    }

    public double getLongitude()
    {
        return longitude;
    }

    public void setLongitude(double longitude)
    {
        this.longitude = longitude;
    }

    public String getTime()
    {
        return time;
    }

    public void setTime(String time)
    {
        this.time = time;
    }

    public String getDate()
    {
        return date;
    }

    public void setDate(String date)
    {
        this.date = date;
    }

    public int getIsCheckIn()
    {
        return isCheckIn;
    }

    public void setIsCheckIn(int isCheckIn)
    {
        this.isCheckIn = isCheckIn;
    }

    public int getIsSyncService()
    {
        return isSyncService;
    }

    public void setIsSyncService(int isSyncService)
    {
        this.isSyncService = isSyncService;
    }

    @Override
    public String toString() {
        return "Service [userID=" + userID
                + ", roasterID=" + roasterID
                + ", latitude=" + latitude
                + ", longitude=" + longitude
                + ", time=" + time
                + ", date=" + date
                + ", isCheckIn=" + isCheckIn
                + ", isSyncService=" + isSyncService
                + "]";
    }
}
