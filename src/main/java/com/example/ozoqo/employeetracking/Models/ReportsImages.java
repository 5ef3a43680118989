/*
 * A plain record of one image tied to a user and a report, holding a local path, a server address
 * and two int status values. The constructor fills every field at once, each setter replaces one
 * field afterwards, and toString prints all six for logging or debugging. No method checks or
 * converts any value, so nulls and any int values pass through unchanged.
 */
package com.example.ozoqo.employeetracking.Models;

public class ReportsImages
{
    private int userID;
    private int reportID;
    private String localURL;
    private String serverURL;
    /**
     * Kept as an int rather than a boolean; this class gives no meaning to any particular value.
     */
    private int isImageUploaded;
    private int isSyncService;

    /**
     * Stores each argument as given; a null URL is kept, and toString later prints it as "null".
     */
    public ReportsImages(int userID, int reportID, String localURL, String serverURL, int isImageUploaded, int isSyncService)
    {
        this.userID = userID;
        this.reportID = reportID;
        this.localURL = localURL;
        this.serverURL = serverURL;
        this.isImageUploaded = isImageUploaded;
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

    public int getReportID()
    {
        return reportID;
    }

    public void setReportID(int reportID)
    {
        this.reportID = reportID;
    }

    public String getLocalURL()
    {
        return localURL;
    }

    public void setLocalURL(String localURL)
    {
        this.localURL = localURL;
    }

    public String getServerURL()
    {
        return serverURL;
    }

    public void setServerURL(String serverURL)
    {
        this.serverURL = serverURL;
    }

    public int getIsImageUploaded()
    {
        return isImageUploaded;
    }

    public void setIsImageUploaded(int isImageUploaded)
    {
        this.isImageUploaded = isImageUploaded;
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
        return "ReportsImages [userID=" + userID
                + ", reportID=" + reportID
                + ", localURL=" + localURL
                + ", serverURL=" + serverURL
                + ", isImageUploaded=" + isImageUploaded
                + ", isSyncService=" + isSyncService
                + "]";
    }
}
