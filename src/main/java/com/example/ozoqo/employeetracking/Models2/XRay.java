/*
 * Holds one record of X-ray and ultrasound service answers for a task and user: mostly strings,
 * plus three Integer values, with a getter and setter for each field. The single constructor fills
 * every field at once, and the setters can then change fields one at a time. No member checks,
 * trims or converts its input, so null, empty or malformed values pass through unchanged. Because
 * no no-argument constructor is declared, every instance must be created through the constructor.
 */
package com.example.ozoqo.employeetracking.Models2;

public class XRay {
    private String xrayServicesYesXR;
    private String servicesTimeShiftXR;
    private String servicesTimeShiftUXR;
    /**
     * The three patient month counts, like the ultrasound month fields below, are kept as String,
     * so any numeric meaning or parsing is left to the code that reads them.
     */
    private String patientMonth1XR;
    private String patientMonth2XR;
    private String patientMonth3XR;
    private String reasonPrsxEdtTvXRay;
    private String ultrasoundMonth1XR;
    private String ultrasoundMonth2XR;
    private String ultrasoundMonth3XR;
    private String reasonPrsuEdtTvXRay;
    private String additionalCommentXR;
    /**
     * These Integer fields are never null right after construction, because the constructor takes
     * plain int. The setters can still store null, and unboxing that null into an int would throw
     * NullPointerException.
     */
    private Integer taskIDXR;
    private Integer userIDXR;
    private Integer isSyncXR;
    /**
     * Both dates are free-form strings, so this class enforces no format or ordering between
     * dateXR and dateModifiedXR.
     */
    private String dateXR;
    private String dateModifiedXR;

    public String getXrayServicesYesXR() {
        return xrayServicesYesXR;
    }

    /**
     * Like every setter here, this stores the given reference as is, so an empty string and null
     * stay distinct values.
     */
    public void setXrayServicesYesXR(String xrayServicesYesXR) {
        this.xrayServicesYesXR = xrayServicesYesXR;
    }

    public String getServicesTimeShiftXR() {
        return servicesTimeShiftXR;
    }

    public void setServicesTimeShiftXR(String servicesTimeShiftXR) {
        this.servicesTimeShiftXR = servicesTimeShiftXR;
    }

    public String getPatientMonth1XR() {
        return patientMonth1XR;
    }

    public void setPatientMonth1XR(String patientMonth1XR) {
        this.patientMonth1XR = patientMonth1XR;
    }

    public String getPatientMonth2XR() {
        return patientMonth2XR;
    }

    public void setPatientMonth2XR(String patientMonth2XR) {
        this.patientMonth2XR = patientMonth2XR;
    }

    public String getPatientMonth3XR() {
        return patientMonth3XR;
    }

    public void setPatientMonth3XR(String patientMonth3XR) {
        this.patientMonth3XR = patientMonth3XR;
    }

    public String getUltrasoundMonth1XR() {
        return ultrasoundMonth1XR;
    }

    public void setUltrasoundMonth1XR(String ultrasoundMonth1XR) {
        this.ultrasoundMonth1XR = ultrasoundMonth1XR;
    }

    public String getUltrasoundMonth2XR() {
        return ultrasoundMonth2XR;
    }

    public void setUltrasoundMonth2XR(String ultrasoundMonth2XR) {
        this.ultrasoundMonth2XR = ultrasoundMonth2XR;
    }

    public String getUltrasoundMonth3XR() {
        return ultrasoundMonth3XR;
    }

    public void setUltrasoundMonth3XR(String ultrasoundMonth3XR) {
        this.ultrasoundMonth3XR = ultrasoundMonth3XR;
    }

    public Integer getTaskIDXR() {
        return taskIDXR;
    }

    public void setTaskIDXR(Integer taskIDXR) {
        this.taskIDXR = taskIDXR;
    }

    public Integer getUserIDXR() {
        return userIDXR;
    }

    public void setUserIDXR(Integer userIDXR) {
        this.userIDXR = userIDXR;
    }

    public Integer getIsSyncXR() {
        return isSyncXR;
    }

    /**
     * Unlike the constructor, this setter accepts a boxed value, so it is the only way isSyncXR
     * can become null.
     */
    public void setIsSyncXR(Integer isSyncXR) {
        this.isSyncXR = isSyncXR;
    }

    public String getDateXR() {
        return dateXR;
    }

    public void setDateXR(String dateXR) {
        this.dateXR = dateXR;
    }

    public String getDateModifiedXR() {
        return dateModifiedXR;
    }

    public void setDateModifiedXR(String dateModifiedXR) {
        this.dateModifiedXR = dateModifiedXR;
    }

    public String getAdditionalCommentXR() {
        return additionalCommentXR;
    }

    public void setAdditionalCommentXR(String additionalCommentXR) {
        this.additionalCommentXR = additionalCommentXR;
    }

    public String getReasonPrsxEdtTvXRay() {
        return reasonPrsxEdtTvXRay;
    }

    public void setReasonPrsxEdtTvXRay(String reasonPrsxEdtTvXRay) {
        this.reasonPrsxEdtTvXRay = reasonPrsxEdtTvXRay;
    }

    public String getReasonPrsuEdtTvXRay() {
        return reasonPrsuEdtTvXRay;
    }

    public void setReasonPrsuEdtTvXRay(String reasonPrsuEdtTvXRay) {
        this.reasonPrsuEdtTvXRay = reasonPrsuEdtTvXRay;
    }

    /**
     * The getter and setter for servicesTimeShiftUXR come last, but its constructor parameter is
     * third, right after servicesTimeShiftXR.
     */
    public String getServicesTimeShiftUXR() {
        return servicesTimeShiftUXR;
    }

    public void setServicesTimeShiftUXR(String servicesTimeShiftUXR) {
        this.servicesTimeShiftUXR = servicesTimeShiftUXR;
    }

    /**
     * Arguments are positional and most are String, so swapping two of them still compiles and
     * silently stores values in the wrong fields. For example, exchanging the third and fourth
     * arguments would put a patient month count into servicesTimeShiftUXR.
     */
    public XRay(String xrayServicesYesXR, String servicesTimeShiftXR,String servicesTimeShiftUXR, String patientMonth1XR, String patientMonth2XR, String patientMonth3XR, String reasonPrsxEdtTvXRay, String ultrasoundMonth1XR, String ultrasoundMonth2XR, String ultrasoundMonth3XR, String reasonPrsuEdtTvXRay, String additionalCommentXR, int taskIDXR, int userIDXR, int isSyncXR, String dateXR, String dateModifiedXR) {
        this.xrayServicesYesXR = xrayServicesYesXR;
        this.servicesTimeShiftXR = servicesTimeShiftXR;
        this.servicesTimeShiftUXR = servicesTimeShiftUXR;
        this.patientMonth1XR = patientMonth1XR;
        this.patientMonth2XR = patientMonth2XR;
        this.patientMonth3XR = patientMonth3XR;
        this.reasonPrsxEdtTvXRay = reasonPrsxEdtTvXRay;
        this.ultrasoundMonth1XR = ultrasoundMonth1XR;
        this.ultrasoundMonth2XR = ultrasoundMonth2XR;
        this.ultrasoundMonth3XR = ultrasoundMonth3XR;
        this.reasonPrsuEdtTvXRay = reasonPrsuEdtTvXRay;
        this.additionalCommentXR = additionalCommentXR;
        // The int arguments are autoboxed into the Integer fields here, so 0 is stored as a
        // non-null Integer 0.
        this.taskIDXR = taskIDXR;
        this.userIDXR = userIDXR;
        this.isSyncXR = isSyncXR;
        this.dateXR = dateXR;
        this.dateModifiedXR = dateModifiedXR;
    }
}
