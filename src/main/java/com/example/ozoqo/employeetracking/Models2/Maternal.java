/*
 * Holds one record of answers as plain mutable fields, with a getter and setter for every field
 * and a single constructor that fills all sixty at once. Fifty-seven of the values are Strings,
 * including the month, yes, comment, checkbox and date fields, so nothing is parsed, trimmed or
 * checked, and text comes back exactly as it was stored. The three Integer fields carry the task,
 * user and sync values. No method depends on another or on call order, so keeping related fields
 * consistent is up to the caller.
 */
package com.example.ozoqo.employeetracking.Models2;

/**
 * The class declares only the all-argument constructor, so Java provides no no-argument one, and
 * every instance must be built with all sixty values. It has no equals or hashCode override, so
 * two instances with identical values are unequal unless they are the same object.
 */
public class Maternal {

    /**
     * Each String field holds whatever the constructor or setter last received, null included. The
     * class never substitutes a default, so any getter can return null or an empty string, and
     * callers must handle both.
     */
    private String ancYesMNB;
    private String ancTimeShiftMNB;
    private String ancLedgerYesMNB;
    /**
     * The three month fields keep their values as text, so summing or comparing them needs parsing
     * first. A blank or non-numeric value fails that step rather than reading as zero; for
     * example, Integer.parseInt("") throws NumberFormatException.
     */
    private String ancClientsMonth1MNB;
    private String ancClientsMonth2MNB;
    private String ancClientsMonth3MNB;
    /**
     * Each reason field follows its group of three month fields, but nothing in the class ties
     * them together: setting a month value neither clears nor requires a reason.
     */
    private String reasonANCEdtTvMNB;
    private String hcpYesMNB;
    private String hcpProvidingYesMNB;
    private String hcpAdvisingYesMNB;
    private String deliveryTimeShiftMNB;
    private String nvdsMonth1MNB;
    private String nvdsMonth2MNB;
    private String nvdsMonth3MNB;
    private String reasonNVDsEdtTvMNB;
    private String partographYesMNB;
    private String partographCommentMNB;
    private String doctorYesMNB;
    private String doctorCommentMNB;
    private String repairYesMNB;
    private String repairCommentMNB;
    private String hcpsYesMNB;
    private String hcpsCommentMNB;
    private String servicesYesMNB;
    private String servicesCommentMNB;
    private String vacuumDeliveryYesMNB;
    private String vacuumDeliveryCommentMNB;
    private String essentialYesMNB;
    private String essentialCommentMNB;
    private String postNatalYesMNB;
    private String pncVisitedMonth1MNB;
    private String pncVisitedMonth2MNB;
    private String pncVisitedMonth3MNB;
    private String reasonPNEdtTvMNB;
    private String pncVisitedCommentMNB;
    private String postAbortionYesMNB;
    private String postAbortionCommentMNB;
    private String familyPlanningYesMNB;
    /**
     * Checkbox states are Strings, not booleans, so a set box holds whatever text the caller
     * stored. Testing one needs a string comparison such as equals, because == compares references
     * and can miss equal text.
     */
    private String condomChkBoxMNB;
    private String cocChkBoxMNB;
    private String popChkBoxMNB;
    private String ecpChkBoxMNB;
    private String dmpaChkBoxMNB;
    private String netChkBoxMNB;
    private String lucdCTChkBoxMNB;
    private String lucdMTChkBoxMNB;
    private String jadelleChkBoxMNB;
    private String implanonChkBoxMNB;
    private String tubalChkBoxMNB;
    private String vasectomyChkBoxMNB;
    private String servicesManagementYesMNB;
    private String servicesManagementCommentMNB;
    private String hcpsTreatingYesMNB;
    private String syndromeYesMNB;
    private String additionalCommentMNB;

    /**
     * These three are Integer objects while the constructor takes int, so they are never null
     * right after construction, but the setters accept null. A caller that later unboxes a result
     * into an int, as in int id = getTaskIDMNB(), then throws NullPointerException.
     */
    private Integer taskIDMNB;
    private Integer userIDMNB;
    /**
     * No setter in the class changes isSyncMNB, so editing any other field leaves the stored sync
     * value as it was. Code that tracks unsent changes must update it itself.
     */
    private Integer isSyncMNB;
    /**
     * Both dates are free text with no format enforced, and dateModifiedMNB is not refreshed when
     * other fields change. Sorting records by these strings gives date order only if every writer
     * uses the same fixed-width, year-first layout.
     */
    private String dateMNB;
    private String dateModifiedMNB;

    /**
     * The reason, additional comment, tubal and vasectomy accessors sit before the constructor and
     * the rest after it. Placement has no effect, and each field still has exactly one getter and
     * one setter.
     */
    public String getReasonANCEdtTvMNB() {
        return reasonANCEdtTvMNB;
    }

    public void setReasonANCEdtTvMNB(String reasonANCEdtTvMNB) {
        this.reasonANCEdtTvMNB = reasonANCEdtTvMNB;
    }

    public String getReasonNVDsEdtTvMNB() {
        return reasonNVDsEdtTvMNB;
    }

    public void setReasonNVDsEdtTvMNB(String reasonNVDsEdtTvMNB) {
        this.reasonNVDsEdtTvMNB = reasonNVDsEdtTvMNB;
    }

    public String getReasonPNEdtTvMNB() {
        return reasonPNEdtTvMNB;
    }

    public void setReasonPNEdtTvMNB(String reasonPNEdtTvMNB) {
        this.reasonPNEdtTvMNB = reasonPNEdtTvMNB;
    }

    public String getAdditionalCommentMNB() {
        return additionalCommentMNB;
    }

    public void setAdditionalCommentMNB(String additionalCommentMNB) {
        this.additionalCommentMNB = additionalCommentMNB;
    }

    public String getTubalChkBoxMNB() {
        return tubalChkBoxMNB;
    }

    public void setTubalChkBoxMNB(String tubalChkBoxMNB) {
        this.tubalChkBoxMNB = tubalChkBoxMNB;
    }

    public String getVasectomyChkBoxMNB() {
        return vasectomyChkBoxMNB;
    }

    public void setVasectomyChkBoxMNB(String vasectomyChkBoxMNB) {
        this.vasectomyChkBoxMNB = vasectomyChkBoxMNB;
    }
    /**
     * Assigns the sixty parameters to fields in their declared order. Nearly all are Strings, so
     * swapping two arguments, such as ancClientsMonth1MNB and ancClientsMonth2MNB, still compiles
     * and silently stores each value in the other's field. Passing an Integer variable that is
     * null for taskID, userID or isSync throws NullPointerException during unboxing, before the
     * constructor body runs.
     */
    public Maternal(String ancYesMNB, String ancTimeShiftMNB, String ancLedgerYesMNB, String ancClientsMonth1MNB, String ancClientsMonth2MNB, String ancClientsMonth3MNB, String reasonANCEdtTvMNB, String hcpYesMNB, String hcpProvidingYesMNB, String hcpAdvisingYesMNB, String deliveryTimeShiftMNB, String nvdsMonth1MNB, String nvdsMonth2MNB, String nvdsMonth3MNB, String reasonNVDsEdtTvMNB, String partographYesMNB, String partographCommentMNB, String doctorYesMNB, String doctorCommentMNB, String repairYesMNB, String repairCommentMNB, String hcpsYesMNB, String hcpsCommentMNB, String servicesYesMNB, String servicesCommentMNB, String vacuumDeliveryYesMNB, String vacuumDeliveryCommentMNB, String essentialYesMNB, String essentialCommentMNB, String postNatalYesMNB, String pncVisitedMonth1MNB, String pncVisitedMonth2MNB, String pncVisitedMonth3MNB, String reasonPNEdtTvMNB, String pncVisitedCommentMNB, String postAbortionYesMNB, String postAbortionCommentMNB, String familyPlanningYesMNB, String condomChkBoxMNB, String cocChkBoxMNB, String popChkBoxMNB, String ecpChkBoxMNB, String dmpaChkBoxMNB, String netChkBoxMNB, String lucdCTChkBoxMNB, String lucdMTChkBoxMNB, String jadelleChkBoxMNB, String implanonChkBoxMNB, String tubalChkBoxMNB, String vasectomyChkBoxMNB, String servicesManagementYesMNB, String servicesManagementCommentMNB, String hcpsTreatingYesMNB, String syndromeYesMNB, String additionalCommentMNB, int taskID, int userID, int isSync, String dateMNB, String dateModifiedMNB) {
        this.ancYesMNB = ancYesMNB;
        this.ancTimeShiftMNB = ancTimeShiftMNB;
        this.ancLedgerYesMNB = ancLedgerYesMNB;
        this.ancClientsMonth1MNB = ancClientsMonth1MNB;
        this.ancClientsMonth2MNB = ancClientsMonth2MNB;
        this.ancClientsMonth3MNB = ancClientsMonth3MNB;
        this.reasonANCEdtTvMNB = reasonANCEdtTvMNB;
        this.hcpYesMNB = hcpYesMNB;
        this.hcpProvidingYesMNB = hcpProvidingYesMNB;
        this.hcpAdvisingYesMNB = hcpAdvisingYesMNB;
        this.deliveryTimeShiftMNB = deliveryTimeShiftMNB;
        this.nvdsMonth1MNB = nvdsMonth1MNB;
        this.nvdsMonth2MNB = nvdsMonth2MNB;
        this.nvdsMonth3MNB = nvdsMonth3MNB;
        this.reasonNVDsEdtTvMNB = reasonNVDsEdtTvMNB;
        this.partographYesMNB = partographYesMNB;
        this.partographCommentMNB = partographCommentMNB;
        this.doctorYesMNB = doctorYesMNB;
        this.doctorCommentMNB = doctorCommentMNB;
        this.repairYesMNB = repairYesMNB;
        this.repairCommentMNB = repairCommentMNB;
        this.hcpsYesMNB = hcpsYesMNB;
        this.hcpsCommentMNB = hcpsCommentMNB;
        this.servicesYesMNB = servicesYesMNB;
        this.servicesCommentMNB = servicesCommentMNB;
        this.vacuumDeliveryYesMNB = vacuumDeliveryYesMNB;
        this.vacuumDeliveryCommentMNB = vacuumDeliveryCommentMNB;
        this.essentialYesMNB = essentialYesMNB;
        this.essentialCommentMNB = essentialCommentMNB;
        this.postNatalYesMNB = postNatalYesMNB;
        this.pncVisitedMonth1MNB = pncVisitedMonth1MNB;
        this.pncVisitedMonth2MNB = pncVisitedMonth2MNB;
        this.pncVisitedMonth3MNB = pncVisitedMonth3MNB;
        this.reasonPNEdtTvMNB = reasonPNEdtTvMNB;
        this.pncVisitedCommentMNB = pncVisitedCommentMNB;
        this.postAbortionYesMNB = postAbortionYesMNB;
        this.postAbortionCommentMNB = postAbortionCommentMNB;
        this.familyPlanningYesMNB = familyPlanningYesMNB;
        this.condomChkBoxMNB = condomChkBoxMNB;
        this.cocChkBoxMNB = cocChkBoxMNB;
        this.popChkBoxMNB = popChkBoxMNB;
        this.ecpChkBoxMNB = ecpChkBoxMNB;
        this.dmpaChkBoxMNB = dmpaChkBoxMNB;
        this.netChkBoxMNB = netChkBoxMNB;
        this.lucdCTChkBoxMNB = lucdCTChkBoxMNB;
        this.lucdMTChkBoxMNB = lucdMTChkBoxMNB;
        this.jadelleChkBoxMNB = jadelleChkBoxMNB;
        this.implanonChkBoxMNB = implanonChkBoxMNB;
        this.tubalChkBoxMNB = tubalChkBoxMNB;
        this.vasectomyChkBoxMNB = vasectomyChkBoxMNB;
        this.servicesManagementYesMNB = servicesManagementYesMNB;
        this.servicesManagementCommentMNB = servicesManagementCommentMNB;
        this.hcpsTreatingYesMNB = hcpsTreatingYesMNB;
        this.syndromeYesMNB = syndromeYesMNB;
        this.additionalCommentMNB = additionalCommentMNB;
        // These parameters are named taskID, userID and isSync, unlike their fields, so no this
        // qualifier is needed. Each int is autoboxed into its Integer field; for example, 7 is
        // stored as Integer.valueOf(7).
        taskIDMNB = taskID;
        userIDMNB = userID;
        isSyncMNB = isSync;
        this.dateMNB = dateMNB;
        this.dateModifiedMNB = dateModifiedMNB;
    }

    /**
     * Getters return the stored reference directly. Strings are immutable, so callers cannot alter
     * the record through a returned value, only through the setters.
     */
    public String getAncYesMNB() {
        return ancYesMNB;
    }

    /**
     * Setters store the argument without any check. Null, empty or repeated text is accepted and
     * overwrites the previous value, which is not kept anywhere.
     */
    public void setAncYesMNB(String ancYesMNB) {
        this.ancYesMNB = ancYesMNB;
    }

    public String getAncTimeShiftMNB() {
        return ancTimeShiftMNB;
    }

    public void setAncTimeShiftMNB(String ancTimeShiftMNB) {
        this.ancTimeShiftMNB = ancTimeShiftMNB;
    }

    public String getAncLedgerYesMNB() {
        return ancLedgerYesMNB;
    }

    public void setAncLedgerYesMNB(String ancLedgerYesMNB) {
        this.ancLedgerYesMNB = ancLedgerYesMNB;
    }

    public String getAncClientsMonth1MNB() {
        return ancClientsMonth1MNB;
    }

    public void setAncClientsMonth1MNB(String ancClientsMonth1MNB) {
        this.ancClientsMonth1MNB = ancClientsMonth1MNB;
    }

    public String getAncClientsMonth2MNB() {
        return ancClientsMonth2MNB;
    }

    public void setAncClientsMonth2MNB(String ancClientsMonth2MNB) {
        this.ancClientsMonth2MNB = ancClientsMonth2MNB;
    }

    public String getAncClientsMonth3MNB() {
        return ancClientsMonth3MNB;
    }

    public void setAncClientsMonth3MNB(String ancClientsMonth3MNB) {
        this.ancClientsMonth3MNB = ancClientsMonth3MNB;
    }

    public String getHcpYesMNB() {
        return hcpYesMNB;
    }

    public void setHcpYesMNB(String hcpYesMNB) {
        this.hcpYesMNB = hcpYesMNB;
    }

    public String getHcpProvidingYesMNB() {
        return hcpProvidingYesMNB;
    }

    public void setHcpProvidingYesMNB(String hcpProvidingYesMNB) {
        this.hcpProvidingYesMNB = hcpProvidingYesMNB;
    }

    public String getHcpAdvisingYesMNB() {
        return hcpAdvisingYesMNB;
    }

    public void setHcpAdvisingYesMNB(String hcpAdvisingYesMNB) {
        this.hcpAdvisingYesMNB = hcpAdvisingYesMNB;
    }

    public String getDeliveryTimeShiftMNB() {
        return deliveryTimeShiftMNB;
    }

    public void setDeliveryTimeShiftMNB(String deliveryTimeShiftMNB) {
        this.deliveryTimeShiftMNB = deliveryTimeShiftMNB;
    }

    /**
     * Like the anc month accessors, these read and write one independent String for each of
     * Month1, Month2 and Month3, and the class keeps no total. If they hold "4", "6" and "5", the
     * caller must parse and add them to get 15.
     */
    public String getNvdsMonth1MNB() {
        return nvdsMonth1MNB;
    }

    public void setNvdsMonth1MNB(String nvdsMonth1MNB) {
        this.nvdsMonth1MNB = nvdsMonth1MNB;
    }

    public String getNvdsMonth2MNB() {
        return nvdsMonth2MNB;
    }

    public void setNvdsMonth2MNB(String nvdsMonth2MNB) {
        this.nvdsMonth2MNB = nvdsMonth2MNB;
    }

    public String getNvdsMonth3MNB() {
        return nvdsMonth3MNB;
    }

    public void setNvdsMonth3MNB(String nvdsMonth3MNB) {
        this.nvdsMonth3MNB = nvdsMonth3MNB;
    }

    public String getPartographYesMNB() {
        return partographYesMNB;
    }

    public void setPartographYesMNB(String partographYesMNB) {
        this.partographYesMNB = partographYesMNB;
    }

    public String getPartographCommentMNB() {
        return partographCommentMNB;
    }

    public void setPartographCommentMNB(String partographCommentMNB) {
        this.partographCommentMNB = partographCommentMNB;
    }

    public String getDoctorYesMNB() {
        return doctorYesMNB;
    }

    public void setDoctorYesMNB(String doctorYesMNB) {
        this.doctorYesMNB = doctorYesMNB;
    }

    public String getDoctorCommentMNB() {
        return doctorCommentMNB;
    }

    public void setDoctorCommentMNB(String doctorCommentMNB) {
        this.doctorCommentMNB = doctorCommentMNB;
    }

    public String getRepairYesMNB() {
        return repairYesMNB;
    }

    public void setRepairYesMNB(String repairYesMNB) {
        this.repairYesMNB = repairYesMNB;
    }

    public String getRepairCommentMNB() {
        return repairCommentMNB;
    }

    public void setRepairCommentMNB(String repairCommentMNB) {
        this.repairCommentMNB = repairCommentMNB;
    }

    public String getHcpsYesMNB() {
        return hcpsYesMNB;
    }

    public void setHcpsYesMNB(String hcpsYesMNB) {
        this.hcpsYesMNB = hcpsYesMNB;
    }

    public String getHcpsCommentMNB() {
        return hcpsCommentMNB;
    }

    public void setHcpsCommentMNB(String hcpsCommentMNB) {
        this.hcpsCommentMNB = hcpsCommentMNB;
    }

    public String getServicesYesMNB() {
        return servicesYesMNB;
    }

    public void setServicesYesMNB(String servicesYesMNB) {
        this.servicesYesMNB = servicesYesMNB;
    }

    public String getServicesCommentMNB() {
        return servicesCommentMNB;
    }

    public void setServicesCommentMNB(String servicesCommentMNB) {
        this.servicesCommentMNB = servicesCommentMNB;
    }

    public String getVacuumDeliveryYesMNB() {
        return vacuumDeliveryYesMNB;
    }

    public void setVacuumDeliveryYesMNB(String vacuumDeliveryYesMNB) {
        this.vacuumDeliveryYesMNB = vacuumDeliveryYesMNB;
    }

    public String getVacuumDeliveryCommentMNB() {
        return vacuumDeliveryCommentMNB;
    }

    public void setVacuumDeliveryCommentMNB(String vacuumDeliveryCommentMNB) {
        this.vacuumDeliveryCommentMNB = vacuumDeliveryCommentMNB;
    }

    public String getEssentialYesMNB() {
        return essentialYesMNB;
    }

    public void setEssentialYesMNB(String essentialYesMNB) {
        this.essentialYesMNB = essentialYesMNB;
    }

    public String getEssentialCommentMNB() {
        return essentialCommentMNB;
    }

    public void setEssentialCommentMNB(String essentialCommentMNB) {
        this.essentialCommentMNB = essentialCommentMNB;
    }

    public String getPostNatalYesMNB() {
        return postNatalYesMNB;
    }

    public void setPostNatalYesMNB(String postNatalYesMNB) {
        this.postNatalYesMNB = postNatalYesMNB;
    }

    /**
     * As with the other month triples, changing one of these three leaves the other two and
     * reasonPNEdtTvMNB untouched.
     */
    public String getPncVisitedMonth1MNB() {
        return pncVisitedMonth1MNB;
    }

    public void setPncVisitedMonth1MNB(String pncVisitedMonth1MNB) {
        this.pncVisitedMonth1MNB = pncVisitedMonth1MNB;
    }

    public String getPncVisitedMonth2MNB() {
        return pncVisitedMonth2MNB;
    }

    public void setPncVisitedMonth2MNB(String pncVisitedMonth2MNB) {
        this.pncVisitedMonth2MNB = pncVisitedMonth2MNB;
    }

    public String getPncVisitedMonth3MNB() {
        return pncVisitedMonth3MNB;
    }

    public void setPncVisitedMonth3MNB(String pncVisitedMonth3MNB) {
        this.pncVisitedMonth3MNB = pncVisitedMonth3MNB;
    }

    public String getPncVisitedCommentMNB() {
        return pncVisitedCommentMNB;
    }

    public void setPncVisitedCommentMNB(String pncVisitedCommentMNB) {
        this.pncVisitedCommentMNB = pncVisitedCommentMNB;
    }

    public String getPostAbortionYesMNB() {
        return postAbortionYesMNB;
    }

    public void setPostAbortionYesMNB(String postAbortionYesMNB) {
        this.postAbortionYesMNB = postAbortionYesMNB;
    }

    public String getPostAbortionCommentMNB() {
        return postAbortionCommentMNB;
    }

    public void setPostAbortionCommentMNB(String postAbortionCommentMNB) {
        this.postAbortionCommentMNB = postAbortionCommentMNB;
    }

    public String getFamilyPlanningYesMNB() {
        return familyPlanningYesMNB;
    }

    public void setFamilyPlanningYesMNB(String familyPlanningYesMNB) {
        this.familyPlanningYesMNB = familyPlanningYesMNB;
    }

    /**
     * Each checkbox accessor reads or writes one independent value. Setting one does not clear the
     * others, so several can be set at once, and familyPlanningYesMNB is not updated to match.
     */
    public String getCondomChkBoxMNB() {
        return condomChkBoxMNB;
    }

    public void setCondomChkBoxMNB(String condomChkBoxMNB) {
        this.condomChkBoxMNB = condomChkBoxMNB;
    }

    public String getCocChkBoxMNB() {
        return cocChkBoxMNB;
    }

    public void setCocChkBoxMNB(String cocChkBoxMNB) {
        this.cocChkBoxMNB = cocChkBoxMNB;
    }

    public String getPopChkBoxMNB() {
        return popChkBoxMNB;
    }

    public void setPopChkBoxMNB(String popChkBoxMNB) {
        this.popChkBoxMNB = popChkBoxMNB;
    }

    public String getEcpChkBoxMNB() {
        return ecpChkBoxMNB;
    }

    public void setEcpChkBoxMNB(String ecpChkBoxMNB) {
        this.ecpChkBoxMNB = ecpChkBoxMNB;
    }

    public String getDmpaChkBoxMNB() {
        return dmpaChkBoxMNB;
    }

    public void setDmpaChkBoxMNB(String dmpaChkBoxMNB) {
        this.dmpaChkBoxMNB = dmpaChkBoxMNB;
    }

    public String getNetChkBoxMNB() {
        return netChkBoxMNB;
    }

    public void setNetChkBoxMNB(String netChkBoxMNB) {
        this.netChkBoxMNB = netChkBoxMNB;
    }

    public String getLucdCTChkBoxMNB() {
        return lucdCTChkBoxMNB;
    }

    public void setLucdCTChkBoxMNB(String lucdCTChkBoxMNB) {
        this.lucdCTChkBoxMNB = lucdCTChkBoxMNB;
    }

    public String getLucdMTChkBoxMNB() {
        return lucdMTChkBoxMNB;
    }

    public void setLucdMTChkBoxMNB(String lucdMTChkBoxMNB) {
        this.lucdMTChkBoxMNB = lucdMTChkBoxMNB;
    }

    public String getJadelleChkBoxMNB() {
        return jadelleChkBoxMNB;
    }

    public void setJadelleChkBoxMNB(String jadelleChkBoxMNB) {
        this.jadelleChkBoxMNB = jadelleChkBoxMNB;
    }

    public String getImplanonChkBoxMNB() {
        return implanonChkBoxMNB;
    }

    public void setImplanonChkBoxMNB(String implanonChkBoxMNB) {
        this.implanonChkBoxMNB = implanonChkBoxMNB;
    }

    public String getServicesManagementYesMNB() {
        return servicesManagementYesMNB;
    }

    public void setServicesManagementYesMNB(String servicesManagementYesMNB) {
        this.servicesManagementYesMNB = servicesManagementYesMNB;
    }

    public String getServicesManagementCommentMNB() {
        return servicesManagementCommentMNB;
    }

    public void setServicesManagementCommentMNB(String servicesManagementCommentMNB) {
        this.servicesManagementCommentMNB = servicesManagementCommentMNB;
    }

    public String getHcpsTreatingYesMNB() {
        return hcpsTreatingYesMNB;
    }

    public void setHcpsTreatingYesMNB(String hcpsTreatingYesMNB) {
        this.hcpsTreatingYesMNB = hcpsTreatingYesMNB;
    }

    public String getSyndromeYesMNB() {
        return syndromeYesMNB;
    }

    public void setSyndromeYesMNB(String syndromeYesMNB) {
        this.syndromeYesMNB = syndromeYesMNB;
    }

    /**
     * Returns the Integer as stored, which is null only if setTaskIDMNB(null) was called after
     * construction.
     */
    public Integer getTaskIDMNB() {
        return taskIDMNB;
    }

    public void setTaskIDMNB(Integer taskIDMNB) {
        this.taskIDMNB = taskIDMNB;
    }

    public Integer getUserIDMNB() {
        return userIDMNB;
    }

    public void setUserIDMNB(Integer userIDMNB) {
        this.userIDMNB = userIDMNB;
    }

    /**
     * Returns the raw sync value. The class gives no meaning to particular numbers, so
     * interpreting them belongs to the code that sets them.
     */
    public Integer getIsSyncMNB() {
        return isSyncMNB;
    }

    /**
     * Accepts null, after which unboxing getIsSyncMNB() to int, including comparing it with an int
     * through ==, throws NullPointerException.
     */
    public void setIsSyncMNB(Integer isSyncMNB) {
        this.isSyncMNB = isSyncMNB;
    }

    /**
     * Returns the date text exactly as stored. Because it is never parsed here, an unparseable
     * value only shows up where a caller tries to convert it.
     */
    public String getDateMNB() {
        return dateMNB;
    }

    public void setDateMNB(String dateMNB) {
        this.dateMNB = dateMNB;
    }

    public String getDateModifiedMNB() {
        return dateModifiedMNB;
    }

    /**
     * This setter and the constructor are the only places the modification date changes. Calling
     * any other setter leaves it as it was, so call this after edits if the date should reflect
     * them.
     */
    public void setDateModifiedMNB(String dateModifiedMNB) {
        this.dateModifiedMNB = dateModifiedMNB;
    }
}
