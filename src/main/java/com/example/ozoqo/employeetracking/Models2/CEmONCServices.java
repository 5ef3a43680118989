/*
 * Holds a set of answers as strings, covering yes fields, checkbox fields, three month fields,
 * comments and a reason, plus task, user and sync numbers and two date strings. The 21-argument
 * constructor fills every field; the getters and setters then read or replace one field each
 * without any check. Because most parameters are strings, arguments passed in the wrong order
 * still compile and are stored in the wrong fields.
 */
package com.example.ozoqo.employeetracking.Models2;

public class CEmONCServices {

    /**
     * Kept as raw text; the class accepts null or an empty string equally.
     */
    private String facilityProvidingYesCS;
    private String cemoncTimeShiftCS;
    /**
     * Checkbox answers are stored as strings, not booleans; this class does not define which text
     * means ticked.
     */
    private String gynecologistChkBoxCS;
    private String pediatricianChkBoxCS;
    private String anesthetistChkBoxCS;
    private String otaChkBoxCS;
    private String bloodBankChkBoxCS;
    private String ambulanceYesCS;
    /**
     * Paired with ambulanceYesCS only by name; the two fields are independent, and neither is
     * cleared when the other changes.
     */
    private String ambulanceCommentCS;
    private String referralSlipYesCS;
    private String emergencyCSectionYesCS;
    /**
     * The three month fields are held as text; nothing here parses them or requires all three to
     * be set.
     */
    private String cSectionMonth1CS;
    private String cSectionMonth2CS;
    private String cSectionMonth3CS;
    /**
     * Reason and additional-comment text are stored verbatim, with no length limit or trimming.
     */
    private String reasonCsEdtTvCS;
    private String additionalCommentCS;
    /**
     * These three are Integer objects, so a setter can store null, and unboxing such a null into
     * an int throws NullPointerException.
     */
    private Integer taskIDCS;
    private Integer userIDCS;
    private Integer isSyncCS;
    /**
     * Both dates are plain strings with no format enforced, and no method here updates
     * dateModifiedCS when a setter runs.
     */
    private String dateCS;
    private String dateModifiedCS;

    public String getFacilityProvidingYesCS()
    {
        return facilityProvidingYesCS;
    }

    public void setFacilityProvidingYesCS(String facilityProvidingYesCS)
    {
        this.facilityProvidingYesCS = facilityProvidingYesCS;
    }

    public String getCemoncTimeShiftCS()
    {
        return cemoncTimeShiftCS;
    }

    public void setCemoncTimeShiftCS(String cemoncTimeShiftCS)
    {
        this.cemoncTimeShiftCS = cemoncTimeShiftCS;
    }

    public String getGynecologistChkBoxCS() {
        return gynecologistChkBoxCS;
    }

    public void setGynecologistChkBoxCS(String gynecologistChkBoxCS)
    {
        this.gynecologistChkBoxCS = gynecologistChkBoxCS;
    }

    public String getPediatricianChkBoxCS() {
        return pediatricianChkBoxCS;
    }

    public void setPediatricianChkBoxCS(String pediatricianChkBoxCS)
    {
        this.pediatricianChkBoxCS = pediatricianChkBoxCS;
    }

    public String getAnesthetistChkBoxCS() {
        return anesthetistChkBoxCS;
    }

    public void setAnesthetistChkBoxCS(String anesthetistChkBoxCS)
    {
        this.anesthetistChkBoxCS = anesthetistChkBoxCS;
    }

    public String getOtaChkBoxCS() {
        return otaChkBoxCS;
    }

    public void setOtaChkBoxCS(String otaChkBoxCS) {
        this.otaChkBoxCS = otaChkBoxCS;
    }

    public String getBloodBankChkBoxCS() {
        return bloodBankChkBoxCS;
    }

    public void setBloodBankChkBoxCS(String bloodBankChkBoxCS) {
        this.bloodBankChkBoxCS = bloodBankChkBoxCS;
    }

    public String getAmbulanceYesCS()
    {
        return ambulanceYesCS;
    }

    public void setAmbulanceYesCS(String ambulanceYesCS)
    {
        this.ambulanceYesCS = ambulanceYesCS;
    }

    public String getAmbulanceCommentCS() {
        return ambulanceCommentCS;
    }

    public void setAmbulanceCommentCS(String ambulanceCommentCS)
    {
        this.ambulanceCommentCS = ambulanceCommentCS;
    }

    public String getReferralSlipYesCS()
    {
        return referralSlipYesCS;
    }

    public void setReferralSlipYesCS(String referralSlipYesCS) {
        this.referralSlipYesCS = referralSlipYesCS;
    }

    public String getEmergencyCSectionYesCS()
    {
        return emergencyCSectionYesCS;
    }

    public void setEmergencyCSectionYesCS(String emergencyCSectionYesCS) {
        this.emergencyCSectionYesCS = emergencyCSectionYesCS;
    }

    public String getcSectionMonth1CS() {
        return cSectionMonth1CS;
    }

    public void setcSectionMonth1CS(String cSectionMonth1CS) {
        this.cSectionMonth1CS = cSectionMonth1CS;
    }

    public String getcSectionMonth2CS() {
        return cSectionMonth2CS;
    }

    public void setcSectionMonth2CS(String cSectionMonth2CS) {
        this.cSectionMonth2CS = cSectionMonth2CS;
    }

    public String getcSectionMonth3CS() {
        return cSectionMonth3CS;
    }

    public void setcSectionMonth3CS(String cSectionMonth3CS) {
        this.cSectionMonth3CS = cSectionMonth3CS;
    }

    public String getReasonCsEdtTvCS()
    {
        return reasonCsEdtTvCS;
    }

    public void setReasonCsEdtTvCS(String reasonCsEdtTvCS)
    {
        this.reasonCsEdtTvCS = reasonCsEdtTvCS;
    }

    public String getAdditionalCommentCS() {
        return additionalCommentCS;
    }

    public void setAdditionalCommentCS(String additionalCommentCS)
    {
        this.additionalCommentCS = additionalCommentCS;
    }

    /**
     * Returns the boxed value; after setTaskIDCS(null) this returns null rather than zero.
     */
    public Integer getTaskIDCS()
    {
        return taskIDCS;
    }

    /**
     * Accepts null, unlike the constructor's int parameter, so this is the only shown path to a
     * null task ID.
     */
    public void setTaskIDCS(Integer taskIDCS)
    {
        this.taskIDCS = taskIDCS;
    }

    public Integer getUserIDCS()
    {
        return userIDCS;
    }

    public void setUserIDCS(Integer userIDCS)
    {
        this.userIDCS = userIDCS;
    }

    /**
     * Returns the stored sync value unchanged; this class attaches no meaning to any number.
     */
    public Integer getIsSyncCS()
    {
        return isSyncCS;
    }

    public void setIsSyncCS(Integer isSyncCS)
    {
        this.isSyncCS = isSyncCS;
    }

    public String getDateCS()
    {
        return dateCS;
    }

    public void setDateCS(String dateCS)
    {
        this.dateCS = dateCS;
    }

    public String getDateModifiedCS()
    {
        return dateModifiedCS;
    }

    /**
     * Replaces the modified date only; dateCS is left as it was.
     */
    public void setDateModifiedCS(String dateModifiedCS)
    {
        this.dateModifiedCS = dateModifiedCS;
    }

    /**
     * Parameter order matches field declaration order. The int arguments taskID, userID and isSync
     * are autoboxed into the Integer fields, so an object built here starts with none of them
     * null; for example, passing 5, 2, 0 stores Integer values 5, 2 and 0.
     */
    public CEmONCServices(String facilityProvidingYesCS, String cemoncTimeShiftCS, String gynecologistChkBoxCS, String pediatricianChkBoxCS, String anesthetistChkBoxCS, String otaChkBoxCS, String bloodBankChkBoxCS, String ambulanceYesCS, String ambulanceCommentCS, String referralSlipYesCS, String emergencyCSectionYesCS, String cSectionMonth1CS, String cSectionMonth2CS, String cSectionMonth3CS, String reasonCsEdtTvCS, String additionalCommentCS, int taskID, int userID, int isSync, String dateCS, String dateModifiedCS)
    {
        this.facilityProvidingYesCS = facilityProvidingYesCS;
        this.cemoncTimeShiftCS = cemoncTimeShiftCS;
        this.gynecologistChkBoxCS = gynecologistChkBoxCS;
        this.pediatricianChkBoxCS = pediatricianChkBoxCS;
        this.anesthetistChkBoxCS = anesthetistChkBoxCS;
        this.otaChkBoxCS = otaChkBoxCS;
        this.bloodBankChkBoxCS = bloodBankChkBoxCS;
        this.ambulanceYesCS = ambulanceYesCS;
        this.ambulanceCommentCS = ambulanceCommentCS;
        this.referralSlipYesCS = referralSlipYesCS;
        this.emergencyCSectionYesCS = emergencyCSectionYesCS;
        this.cSectionMonth1CS = cSectionMonth1CS;
        this.cSectionMonth2CS = cSectionMonth2CS;
        this.cSectionMonth3CS = cSectionMonth3CS;
        this.reasonCsEdtTvCS = reasonCsEdtTvCS;
        this.additionalCommentCS = additionalCommentCS;
        this.taskIDCS = taskID;
        this.userIDCS = userID;
        this.isSyncCS = isSync;
        this.dateCS = dateCS;
        this.dateModifiedCS = dateModifiedCS;

    }
}
