/*
 * Holds one filled-in set of answers as a mutable record. It has 17 String fields (yes-style
 * answers, free-text comments, checkbox values and an image URL string), three Integer bookkeeping
 * values and two date strings. A single 22-argument constructor fills everything, and paired
 * getters and setters then read or replace fields individually. No method validates or links
 * values, so each getter returns exactly what was last stored.
 */
package com.example.ozoqo.employeetracking.Models2;

/**
 * Instances come only from the 22-argument constructor. The class keeps Object's equals and
 * hashCode, so equal content does not make two records equal.
 */
public class EPI {
private String epiServicesYesEPI;
    private String epiActivitiesYesEPI;
    /**
     * Nothing ties a comment to the answer next to it: changing epiActivitiesYesEPI leaves
     * epiActivitiesCommentEPI as it was, and each comment can be set whatever the answer says.
     */
    private String epiActivitiesCommentEPI;
    /**
     * Each checkbox value is a separate String, so any combination of them, including all null,
     * can be stored.
     */
    private String ilrChkBoxEPI;
    private String coldBoxesChkBoxEPI;
    private String vaccineCarrierChkBoxEPI;
    private String thermometerChkBoxEPI;
    private String icePacksChkBoxEPI;
    private String temperatureYesEPI;
    /**
     * Setting temperatureYesEPI neither clears nor fills temperatureRecordedYesEPI; each is
     * independent.
     */
    private String temperatureRecordedYesEPI;
    private String vaccineArrangedYesEPI;
    private String vaccineArrangedCommentEPI;
    /**
     * Stored as plain text only; the class never parses it as a URL or loads anything from it.
     */
    private String vaccineImgUrlEPI;
    private String focalPersonYesEPI;
    private String focalPersonCommentEPI;
    private String activeReportsYesEPI;
    private String additionalCommentEPI;
    /**
     * Integer wrappers that the constructor fills from ints, so they start non-null; their setters
     * can later make them null.
     */
    private Integer taskIDEPI;
    private Integer userIDEPI;
    private Integer isSyncEPI;
    private String dateEPI;
    private String dateModifiedEPI;

    public String getFocalPersonYesEPI() {
        return focalPersonYesEPI;
    }

    public void setFocalPersonYesEPI(String focalPersonYesEPI) {
        this.focalPersonYesEPI = focalPersonYesEPI;
    }

    public String getFocalPersonCommentEPI() {
        return focalPersonCommentEPI;
    }

    public void setFocalPersonCommentEPI(String focalPersonCommentEPI) {
        this.focalPersonCommentEPI = focalPersonCommentEPI;
    }

    public String getActiveReportsYesEPI() {
        return activeReportsYesEPI;
    }

    public void setActiveReportsYesEPI(String activeReportsYesEPI) {
        this.activeReportsYesEPI = activeReportsYesEPI;
    }

    public String getAdditionalCommentEPI() {
        return additionalCommentEPI;
    }

    public void setAdditionalCommentEPI(String additionalCommentEPI) {
        this.additionalCommentEPI = additionalCommentEPI;
    }

    /**
     * All 22 arguments are matched by position, and 19 of them are Strings, so swapping two
     * answers compiles without complaint. Passing the coldBoxesChkBoxEPI value before the
     * ilrChkBoxEPI value makes getIlrChkBoxEPI return the cold-box answer.
     */
    public EPI(String epiServicesYesEPI, String epiActivitiesYesEPI, String epiActivitiesCommentEPI, String ilrChkBoxEPI,
               String coldBoxesChkBoxEPI, String vaccineCarrierChkBoxEPI, String thermometerChkBoxEPI, String icePacksChkBoxEPI,
               String temperatureYesEPI, String temperatureRecordedYesEPI, String vaccineArrangedYesEPI, String vaccineArrangedCommentEPI,
               String vaccineImgUrlEPI, String focalPersonYesEPI, String focalPersonCommentEPI, String activeReportsYesEPI, String additionalCommentEPI, int taskID,
               int userID, int isSync, String date, String dateModified) {
        this.epiServicesYesEPI = epiServicesYesEPI;
        this.epiActivitiesYesEPI = epiActivitiesYesEPI;
        this.epiActivitiesCommentEPI = epiActivitiesCommentEPI;
        this.ilrChkBoxEPI = ilrChkBoxEPI;
        this.coldBoxesChkBoxEPI = coldBoxesChkBoxEPI;
        this.vaccineCarrierChkBoxEPI = vaccineCarrierChkBoxEPI;
        this.thermometerChkBoxEPI = thermometerChkBoxEPI;
        this.icePacksChkBoxEPI = icePacksChkBoxEPI;
        this.temperatureYesEPI = temperatureYesEPI;
        this.temperatureRecordedYesEPI = temperatureRecordedYesEPI;
        this.vaccineArrangedYesEPI = vaccineArrangedYesEPI;
        this.vaccineArrangedCommentEPI = vaccineArrangedCommentEPI;
        this.vaccineImgUrlEPI = vaccineImgUrlEPI;
        this.focalPersonYesEPI = focalPersonYesEPI;
        this.focalPersonCommentEPI = focalPersonCommentEPI;
        this.activeReportsYesEPI = activeReportsYesEPI;
        this.additionalCommentEPI = additionalCommentEPI;
        // The int arguments are autoboxed: userID 12 becomes Integer.valueOf(12) in userIDEPI.
        this.taskIDEPI = taskID;
        this.userIDEPI = userID;
        this.isSyncEPI = isSync;
        this.dateEPI = date;
        this.dateModifiedEPI = dateModified;
    }

    public String getEpiServicesYesEPI() {
        return epiServicesYesEPI;
    }

    public void setEpiServicesYesEPI(String epiServicesYesEPI) {
        this.epiServicesYesEPI = epiServicesYesEPI;
    }

    public String getEpiActivitiesYesEPI() {
        return epiActivitiesYesEPI;
    }

    public void setEpiActivitiesYesEPI(String epiActivitiesYesEPI) {
        this.epiActivitiesYesEPI = epiActivitiesYesEPI;
    }

    public String getEpiActivitiesCommentEPI() {
        return epiActivitiesCommentEPI;
    }

    public void setEpiActivitiesCommentEPI(String epiActivitiesCommentEPI) {
        this.epiActivitiesCommentEPI = epiActivitiesCommentEPI;
    }

    public String getIlrChkBoxEPI() {
        return ilrChkBoxEPI;
    }

    public void setIlrChkBoxEPI(String ilrChkBoxEPI) {
        this.ilrChkBoxEPI = ilrChkBoxEPI;
    }

    public String getColdBoxesChkBoxEPI() {
        return coldBoxesChkBoxEPI;
    }

    public void setColdBoxesChkBoxEPI(String coldBoxesChkBoxEPI) {
        this.coldBoxesChkBoxEPI = coldBoxesChkBoxEPI;
    }

    public String getVaccineCarrierChkBoxEPI() {
        return vaccineCarrierChkBoxEPI;
    }

    public void setVaccineCarrierChkBoxEPI(String vaccineCarrierChkBoxEPI) {
        this.vaccineCarrierChkBoxEPI = vaccineCarrierChkBoxEPI;
    }

    public String getThermometerChkBoxEPI() {
        return thermometerChkBoxEPI;
    }

    public void setThermometerChkBoxEPI(String thermometerChkBoxEPI) {
        this.thermometerChkBoxEPI = thermometerChkBoxEPI;
    }

    public String getIcePacksChkBoxEPI() {
        return icePacksChkBoxEPI;
    }

    public void setIcePacksChkBoxEPI(String icePacksChkBoxEPI) {
        this.icePacksChkBoxEPI = icePacksChkBoxEPI;
    }

    public String getTemperatureYesEPI() {
        return temperatureYesEPI;
    }

    public void setTemperatureYesEPI(String temperatureYesEPI) {
        this.temperatureYesEPI = temperatureYesEPI;
    }

    public String getTemperatureRecordedYesEPI() {
        return temperatureRecordedYesEPI;
    }

    public void setTemperatureRecordedYesEPI(String temperatureRecordedYesEPI) {
        this.temperatureRecordedYesEPI = temperatureRecordedYesEPI;
    }

    public String getVaccineArrangedYesEPI() {
        return vaccineArrangedYesEPI;
    }

    public void setVaccineArrangedYesEPI(String vaccineArrangedYesEPI) {
        this.vaccineArrangedYesEPI = vaccineArrangedYesEPI;
    }

    public String getVaccineArrangedCommentEPI() {
        return vaccineArrangedCommentEPI;
    }

    public void setVaccineArrangedCommentEPI(String vaccineArrangedCommentEPI) {
        this.vaccineArrangedCommentEPI = vaccineArrangedCommentEPI;
    }

    public String getVaccineImgUrlEPI() {
        return vaccineImgUrlEPI;
    }

    /**
     * Any String, including null or text that is not a URL, replaces the stored value unchanged.
     */
    public void setVaccineImgUrlEPI(String vaccineImgUrlEPI) {
        this.vaccineImgUrlEPI = vaccineImgUrlEPI;
    }

    public Integer getTaskIDEPI() {
        return taskIDEPI;
    }

    /**
     * Accepts null; a later getTaskIDEPI result unboxed to int would then throw
     * NullPointerException.
     */
    public void setTaskIDEPI(Integer taskIDEPI) {
        this.taskIDEPI = taskIDEPI;
    }

    public Integer getUserIDEPI() {
        return userIDEPI;
    }

    public void setUserIDEPI(Integer userIDEPI) {
        this.userIDEPI = userIDEPI;
    }

    public Integer getIsSyncEPI() {
        return isSyncEPI;
    }

    /**
     * No range check is made, and no other method here reads or changes isSyncEPI.
     */
    public void setIsSyncEPI(Integer isSyncEPI) {
        this.isSyncEPI = isSyncEPI;
    }

    public String getDateEPI() {
        return dateEPI;
    }

    public void setDateEPI(String dateEPI) {
        this.dateEPI = dateEPI;
    }

    public String getDateModifiedEPI() {
        return dateModifiedEPI;
    }

    /**
     * None of the answer setters touch dateModifiedEPI, so callers that edit answers must update
     * it themselves if it is to reflect the change.
     */
    public void setDateModifiedEPI(String dateModifiedEPI) {
        this.dateModifiedEPI = dateModifiedEPI;
    }
}
