/*
 * Holds dental answers as strings: a yes answer, three per-month values, five checkbox values with
 * extra text for others, reason and comment text, task, user and sync numbers, and two date
 * strings. The 17-argument constructor fills every field; getters and setters then touch one field
 * each with no validation. Most parameters are strings, so a mis-ordered call still compiles and
 * files values under the wrong names.
 */
package com.example.ozoqo.employeetracking.Models2;

public class DentalServices {

    private String dentalOPDYesDS;
    /**
     * The three month fields are text; nothing here parses them or requires all three to be set.
     */
    private String receivedServicesMonth1DS;
    private String receivedServicesMonth2DS;
    private String receivedServicesMonth3DS;
    private String additionalCommentDS;
    private String rctChkBoxDS;
    private String scallingChkBoxDS;
    private String extractionChkBoxDS;
    private String xrayChkBoxDS;
    /**
     * The others checkbox and othersEdtTvDS are independent; setting one does not set or clear the
     * other.
     */
    private String othersChkBoxDS;
    private String othersEdtTvDS;
    private String reasonDentalEdtTvDS;
    /**
     * Boxed Integer fields can hold null through their setters; unboxing null into an int throws
     * NullPointerException.
     */
    private Integer taskIDDS;
    private Integer userIDDS;
    private Integer isSyncDS;
    private String dateDS;
    private String dateModifiedDS;

    public String getDentalOPDYesDS() {
        return dentalOPDYesDS;
    }

    public void setDentalOPDYesDS(String dentalOPDYesDS) {
        this.dentalOPDYesDS = dentalOPDYesDS;
    }

    public String getReceivedServicesMonth1DS()
    {
        return receivedServicesMonth1DS;
    }

    public void setReceivedServicesMonth1DS(String receivedServicesMonth1DS) {
        this.receivedServicesMonth1DS = receivedServicesMonth1DS;
    }

    public String getReceivedServicesMonth2DS() {
        return receivedServicesMonth2DS;
    }

    public void setReceivedServicesMonth2DS(String receivedServicesMonth2DS) {
        this.receivedServicesMonth2DS = receivedServicesMonth2DS;
    }

    public String getReceivedServicesMonth3DS() {
        return receivedServicesMonth3DS;
    }

    public void setReceivedServicesMonth3DS(String receivedServicesMonth3DS) {
        this.receivedServicesMonth3DS = receivedServicesMonth3DS;
    }

    public Integer getTaskIDDS() {
        return taskIDDS;
    }

    public void setTaskIDDS(Integer taskIDDS)
    {
        this.taskIDDS = taskIDDS;
    }

    public Integer getUserIDDS() {
        return userIDDS;
    }

    public void setUserIDDS(Integer userIDDS)
    {
        this.userIDDS = userIDDS;
    }

    /**
     * Returns the boxed sync value unchanged; this class gives no number a meaning.
     */
    public Integer getIsSyncDS() {
        return isSyncDS;
    }

    public void setIsSyncDS(Integer isSyncDS)
    {
        this.isSyncDS = isSyncDS;
    }

    public String getDateDS() {
        return dateDS;
    }

    public void setDateDS(String dateDS)
    {
        this.dateDS = dateDS;
    }

    /**
     * Returns the stored text; no setter here updates this date when other fields change.
     */
    public String getDateModifiedDS() {
        return dateModifiedDS;
    }

    public void setDateModifiedDS(String dateModifiedDS) {
        this.dateModifiedDS = dateModifiedDS;
    }

    public String getAdditionalCommentDS() {
        return additionalCommentDS;
    }

    public void setAdditionalCommentDS(String additionalCommentDS)
    {
        this.additionalCommentDS = additionalCommentDS;
    }

    /**
     * Returns the reason text exactly as stored, including null.
     */
    public String getReasonDentalEdtTvDS()
    {
        return reasonDentalEdtTvDS;
    }

    public void setReasonDentalEdtTvDS(String reasonDentalEdtTvDS) {
        this.reasonDentalEdtTvDS = reasonDentalEdtTvDS;
    }

    public String getRctChkBoxDS()
    {
        return rctChkBoxDS;
    }

    /**
     * Stores any string; a checkbox field holds whatever text the caller passes, not just two
     * states.
     */
    public void setRctChkBoxDS(String rctChkBoxDS)
    {
        this.rctChkBoxDS = rctChkBoxDS;
    }

    public String getScallingChkBoxDS() {
        return scallingChkBoxDS;
    }

    public void setScallingChkBoxDS(String scallingChkBoxDS)
    {
        this.scallingChkBoxDS = scallingChkBoxDS;
    }

    public String getExtractionChkBoxDS() {
        return extractionChkBoxDS;
    }

    public void setExtractionChkBoxDS(String extractionChkBoxDS) {
        this.extractionChkBoxDS = extractionChkBoxDS;
    }

    public String getXrayChkBoxDS() {
        return xrayChkBoxDS;
    }

    public void setXrayChkBoxDS(String xrayChkBoxDS) {
        this.xrayChkBoxDS = xrayChkBoxDS;
    }

    public String getOthersEdtTvDS()
    {
        return othersEdtTvDS;
    }

    public void setOthersEdtTvDS(String othersEdtTvDS)
    {
        this.othersEdtTvDS = othersEdtTvDS;
    }

    public String getOthersChkBoxDS() {
        return othersChkBoxDS;
    }

    public void setOthersChkBoxDS(String othersChkBoxDS)
    {
        this.othersChkBoxDS = othersChkBoxDS;
    }

    /**
     * Parameter order differs from field order: reasonDentalEdtTvDS is the fifth argument and
     * additionalCommentDS the twelfth, while the field declarations have them the other way round.
     * Assignment is by name, so values land correctly only if callers follow this list.
     */
    public DentalServices(String dentalOPDYesDS, String receivedServicesMonth1DS, String receivedServicesMonth2DS, String receivedServicesMonth3DS, String reasonDentalEdtTvDS, String rctChkBoxDS, String scallingChkBoxDS, String extractionChkBoxDS, String xrayChkBoxDS, String othersChkBoxDS, String othersEdtTvDS, String additionalCommentDS, int taskID, int userID, int isSync, String dateDS, String dateModifiedDS)
    {
        this.dentalOPDYesDS = dentalOPDYesDS;
        this.receivedServicesMonth1DS = receivedServicesMonth1DS;
        this.receivedServicesMonth2DS = receivedServicesMonth2DS;
        this.receivedServicesMonth3DS = receivedServicesMonth3DS;
        this.additionalCommentDS = additionalCommentDS;
        this.rctChkBoxDS = rctChkBoxDS;
        this.scallingChkBoxDS = scallingChkBoxDS;
        this.extractionChkBoxDS = extractionChkBoxDS;
        this.xrayChkBoxDS = xrayChkBoxDS;
        this.othersChkBoxDS = othersChkBoxDS;
        this.othersEdtTvDS = othersEdtTvDS;
        this.reasonDentalEdtTvDS = reasonDentalEdtTvDS;
        // The int arguments are autoboxed, so a newly built object never has a null task, user or
        // sync value; for example, 4, 9, 0 becomes Integer 4, 9 and 0.
        this.taskIDDS = taskID;
        this.userIDDS = userID;
        this.isSyncDS = isSync;
        this.dateDS = dateDS;
        this.dateModifiedDS = dateModifiedDS;
    }
}
