/*
 * Holds one filled-in checklist record, plus the identifiers and timestamps attached to it, as a
 * plain mutable data holder with no logic of its own. Values enter through the single constructor
 * or a setter and leave through the matching getter; nothing is computed, validated or converted
 * along the way. The checklist answers and the two comment fields are free text. The last five
 * fields are task id, user id, isSync, date and date modified, a shape the other model classes
 * repeat under their own suffixes. Instances are not synchronised, so sharing one across threads
 * needs outside locking.
 */
package com.example.ozoqo.employeetracking.Models2;

public class Emergency
{
    /**
     * These five fields lead the constructor's argument list in this same order. The three chkBox
     * fields are independent Strings, so nothing stops any combination of them, including none or
     * all three, from being set together.
     */
    private String emergencyCareYesECA;
    private String sufficientLightYesECA;
    private String chkBoxGeneratorECA;
    private String chkBoxUpsECA;
    private String chkBoxSolarECA;

    /**
     * Twenty more Strings follow, passed to the constructor in exactly this declared order.
     * Because every one is a String, swapping two arguments still compiles and silently stores
     * each answer under the other's name.
     */
    private String cleanYesECA;
    private String disposableGlovesYesECA;
    private String floorCleanYesECA;
    private String oxygenYesECA;
    private String examinationYesECA;
    private String instrumentYesECA;
    private String woundYesECA;
    private String suturingYesECA;
    private String ambuYesECA;
    private String healthFacilityYesECA;
    /**
     * healthFacilityCommentECA is the sixteenth constructor argument, directly after
     * healthFacilityYesECA, so the two must stay adjacent when the argument list is edited.
     */
    private String healthFacilityCommentECA;
    private String antisepticYesECA;
    private String glovesYesECA;
    private String emergencyBoxYesECA;
    private String emergencyItemsYesECA;
    /**
     * Kept as a String, so no date format is checked and an empty or malformed value is stored
     * unchanged; any parsing is left to the code that reads it.
     */
    private String expiryDateECA;
    private String safetyBoxesYesECA;
    private String safetyBoxesCommentECA;
    private String materialsAvailableYesECA;
    private String additionalCommentECA;

    /**
     * These are typed Integer rather than int, so the constructor always fills them with non-null
     * boxed values but the setters can later store null. A caller that unboxes such a getter
     * result to int would then get a NullPointerException.
     */
    private Integer taskIDECA;
    private Integer userIDECA;
    private Integer isSyncECA;
    private String dateECA;
    private String dateModifiedECA;

    /**
     * Getters and setters are plain pass-throughs. A getter returns the same String reference it
     * was given, and callers cannot alter the stored text through it because Strings are
     * immutable.
     */
    public String getEmergencyBoxYesECA() {
        return emergencyBoxYesECA;
    }

    public void setEmergencyBoxYesECA(String emergencyBoxYesECA) {
        this.emergencyBoxYesECA = emergencyBoxYesECA;
    }

    public String getEmergencyItemsYesECA() {
        return emergencyItemsYesECA;
    }

    public void setEmergencyItemsYesECA(String emergencyItemsYesECA) {
        this.emergencyItemsYesECA = emergencyItemsYesECA;
    }

    public String getExpiryDateECA() {
        return expiryDateECA;
    }

    public void setExpiryDateECA(String expiryDateECA) {
        this.expiryDateECA = expiryDateECA;
    }

    /**
     * This is the only constructor, so there is no default constructor and every instance must be
     * built with all 30 arguments: 25 answer and comment Strings, then taskID, userID and isSync
     * as int, then the two date Strings. Arguments are neither copied nor checked, so null is
     * accepted for every String.
     */
    public Emergency(String emergencyCareYesECA, String sufficientLightYesECA, String chkBoxGeneratorECA, String chkBoxUpsECA, String chkBoxSolarECA, String cleanYesECA, String disposableGlovesYesECA, String floorCleanYesECA, String oxygenYesECA, String examinationYesECA, String instrumentYesECA,
                     String woundYesECA, String suturingYesECA, String ambuYesECA,
                     String healthFacilityYesECA, String healthFacilityCommentECA,
                     String antisepticYesECA, String glovesYesECA, String emergencyBoxYesECA, String emergencyItemsYesECA, String expiryDateECA, String safetyBoxesYesECA, String safetyBoxesCommentECA,
                     String materialsAvailableYesECA, String additionalCommentECA, int taskID, int userID, int isSync, String dateECA, String dateModifiedECA)
    {

        // Each field is written exactly once here, so the order of these assignments does not
        // change the result.
        this.emergencyCareYesECA = emergencyCareYesECA;
        this.sufficientLightYesECA = sufficientLightYesECA;
        this.chkBoxGeneratorECA = chkBoxGeneratorECA;
        this.chkBoxUpsECA = chkBoxUpsECA;
        this.chkBoxSolarECA = chkBoxSolarECA;

        this.cleanYesECA = cleanYesECA;
        this.disposableGlovesYesECA = disposableGlovesYesECA;
        this.floorCleanYesECA = floorCleanYesECA;
        this.oxygenYesECA = oxygenYesECA;
        this.examinationYesECA = examinationYesECA;
        this.instrumentYesECA = instrumentYesECA;
        this.woundYesECA = woundYesECA;
        this.suturingYesECA = suturingYesECA;
        this.ambuYesECA = ambuYesECA;
        this.healthFacilityYesECA = healthFacilityYesECA;
        this.healthFacilityCommentECA = healthFacilityCommentECA;
        this.antisepticYesECA = antisepticYesECA;
        this.glovesYesECA = glovesYesECA;
        this.emergencyBoxYesECA = emergencyBoxYesECA;
        this.emergencyItemsYesECA = emergencyItemsYesECA;
        this.expiryDateECA = expiryDateECA;
        this.safetyBoxesYesECA = safetyBoxesYesECA;
        this.safetyBoxesCommentECA = safetyBoxesCommentECA;
        this.materialsAvailableYesECA = materialsAvailableYesECA;
        this.additionalCommentECA = additionalCommentECA;

        // The int parameters are boxed into the Integer fields, so passing 42 for taskID stores
        // Integer 42, and none of the three can be null straight after construction.
        this.taskIDECA = taskID;
        this.userIDECA = userID;
        this.isSyncECA = isSync;
        this.dateECA = dateECA;
        this.dateModifiedECA = dateModifiedECA;
    }

    public String getEmergencyCareYesECA() {
        return emergencyCareYesECA;
    }

    public void setEmergencyCareYesECA(String emergencyCareYesECA) {
        this.emergencyCareYesECA = emergencyCareYesECA;
    }

    public String getSufficientLightYesECA() {
        return sufficientLightYesECA;
    }

    public void setSufficientLightYesECA(String sufficientLightYesECA) {
        this.sufficientLightYesECA = sufficientLightYesECA;
    }

    public String getCleanYesECA() {
        return cleanYesECA;
    }

    public void setCleanYesECA(String cleanYesECA) {
        this.cleanYesECA = cleanYesECA;
    }

    public String getDisposableGlovesYesECA() {
        return disposableGlovesYesECA;
    }

    public void setDisposableGlovesYesECA(String disposableGlovesYesECA) {
        this.disposableGlovesYesECA = disposableGlovesYesECA;
    }

    public String getHealthFacilityYesECA() {
        return healthFacilityYesECA;
    }

    public void setHealthFacilityYesECA(String healthFacilityYesECA) {
        this.healthFacilityYesECA = healthFacilityYesECA;
    }

    public String getHealthFacilityCommentECA() {
        return healthFacilityCommentECA;
    }

    public void setHealthFacilityCommentECA(String healthFacilityCommentECA) {
        this.healthFacilityCommentECA = healthFacilityCommentECA;
    }

    public String getAntisepticYesECA() {
        return antisepticYesECA;
    }

    public void setAntisepticYesECA(String antisepticYesECA) {
        this.antisepticYesECA = antisepticYesECA;
    }

    public String getGlovesYesECA() {
        return glovesYesECA;
    }

    public void setGlovesYesECA(String glovesYesECA) {
        this.glovesYesECA = glovesYesECA;
    }

    public String getSafetyBoxesYesECA() {
        return safetyBoxesYesECA;
    }

    public void setSafetyBoxesYesECA(String safetyBoxesYesECA) {
        this.safetyBoxesYesECA = safetyBoxesYesECA;
    }

    public String getSafetyBoxesCommentECA() {
        return safetyBoxesCommentECA;
    }

    public void setSafetyBoxesCommentECA(String safetyBoxesCommentECA) {
        this.safetyBoxesCommentECA = safetyBoxesCommentECA;
    }

    public String getMaterialsAvailableYesECA() {
        return materialsAvailableYesECA;
    }

    public void setMaterialsAvailableYesECA(String materialsAvailableYesECA) {
        this.materialsAvailableYesECA = materialsAvailableYesECA;
    }

    public String getAdditionalCommentECA() {
        return additionalCommentECA;
    }

    public void setAdditionalCommentECA(String additionalCommentECA) {
        this.additionalCommentECA = additionalCommentECA;
    }

    public String getFloorCleanYesECA() {
        return floorCleanYesECA;
    }

    public void setFloorCleanYesECA(String floorCleanYesECA) {
        this.floorCleanYesECA = floorCleanYesECA;
    }

    public String getOxygenYesECA() {
        return oxygenYesECA;
    }

    public void setOxygenYesECA(String oxygenYesECA) {
        this.oxygenYesECA = oxygenYesECA;
    }

    public String getExaminationYesECA() {
        return examinationYesECA;
    }

    public void setExaminationYesECA(String examinationYesECA) {
        this.examinationYesECA = examinationYesECA;
    }

    public String getInstrumentYesECA() {
        return instrumentYesECA;
    }

    public void setInstrumentYesECA(String instrumentYesECA) {
        this.instrumentYesECA = instrumentYesECA;
    }

    public String getWoundYesECA() {
        return woundYesECA;
    }

    public void setWoundYesECA(String woundYesECA) {
        this.woundYesECA = woundYesECA;
    }

    public String getSuturingYesECA() {
        return suturingYesECA;
    }

    public void setSuturingYesECA(String suturingYesECA) {
        this.suturingYesECA = suturingYesECA;
    }

    public String getAmbuYesECA() {
        return ambuYesECA;
    }

    public void setAmbuYesECA(String ambuYesECA) {
        this.ambuYesECA = ambuYesECA;
    }

    public Integer getTaskIDECA() {
        return taskIDECA;
    }

    /**
     * Unlike the constructor, these Integer setters accept null, which replaces the stored id with
     * null.
     */
    public void setTaskIDECA(Integer taskIDECA) {
        this.taskIDECA = taskIDECA;
    }

    public Integer getUserIDECA() {
        return userIDECA;
    }

    public void setUserIDECA(Integer userIDECA) {
        this.userIDECA = userIDECA;
    }

    public Integer getIsSyncECA() {
        return isSyncECA;
    }

    /**
     * isSyncECA is stored as given with no range check, so any int, negative values included, is
     * kept.
     */
    public void setIsSyncECA(Integer isSyncECA) {
        this.isSyncECA = isSyncECA;
    }

    public String getDateECA() {
        return dateECA;
    }

    /**
     * Neither date String is compared with the other, so a modified date that reads earlier than
     * dateECA is accepted.
     */
    public void setDateECA(String dateECA) {
        this.dateECA = dateECA;
    }

    public String getDateModifiedECA() {
        return dateModifiedECA;
    }

    public void setDateModifiedECA(String dateModifiedECA) {
        this.dateModifiedECA = dateModifiedECA;
    }

    /**
     * The chkBox accessors come last here, but their fields are the third to fifth constructor
     * arguments.
     */
    public String getChkBoxGeneratorECA() {
        return chkBoxGeneratorECA;
    }

    public void setChkBoxGeneratorECA(String chkBoxGeneratorECA) {
        this.chkBoxGeneratorECA = chkBoxGeneratorECA;
    }

    public String getChkBoxUpsECA() {
        return chkBoxUpsECA;
    }

    public void setChkBoxUpsECA(String chkBoxUpsECA) {
        this.chkBoxUpsECA = chkBoxUpsECA;
    }

    public String getChkBoxSolarECA() {
        return chkBoxSolarECA;
    }

    public void setChkBoxSolarECA(String chkBoxSolarECA) {
        this.chkBoxSolarECA = chkBoxSolarECA;
    }
}
