/*
 * Carries one set of equipment answers together with the task id, user id, isSync value and two
 * date strings, with no behaviour beyond storing and returning them. The only constructor takes 17
 * arguments: twelve Strings for the answers and the additional comment, three ints, then the two
 * dates, and it copies each into its field unchanged. Getters and setters pass values straight
 * through, so any checking must happen in the code that builds or reads an instance.
 */
package com.example.ozoqo.employeetracking.Models2;

public class Equipment
{
    /**
     * Eleven answer Strings come first, then the comment, and the constructor argument order
     * matches this declaration order. Since all twelve are Strings, a misplaced argument still
     * compiles and is stored under the wrong field.
     */
    private String ivStandYesE;
    private String instrumentYesE;
    private String instrumentTrayYesE;
    private String syringesYesE;
    private String portableYesE;
    private String anesthesiaYesE;
    private String ambuYesE;
    private String laryngoscopeYesE;
    private String protectiveHatsYesE;
    private String chestDrainYesE;
    private String surgicalInstrumentsYesE;
    private String additionalCommentE;

    /**
     * The Integer fields let setters store null even though the constructor, taking int, always
     * fills them; unboxing a null result to int throws NullPointerException.
     */
    private Integer taskIDE;
    private Integer userIDE;
    private Integer isSyncE;
    private String dateE;
    private String dateModifiedE;

    /**
     * This accessor pair sits before the constructor, although additionalCommentE is its twelfth
     * argument, the last String before the three ints.
     */
    public String getAdditionalCommentE() {
        return additionalCommentE;
    }

    public void setAdditionalCommentE(String additionalCommentE) {
        this.additionalCommentE = additionalCommentE;
    }

    /**
     * No default constructor exists because this one is declared, so callers must supply all 17
     * values; none of them is copied, trimmed or validated.
     */
    public Equipment(String ivStandYesE, String instrumentYesE, String instrumentTrayYesE, String syringesYesE, String portableYesE, String anesthesiaYesE, String ambuYesE, String laryngoscopeYesE,
                     String protectiveHatsYesE, String chestDrainYesE, String surgicalInstrumentsYesE, String additionalCommentE,
                     int taskID, int userID, int isSync, String dateE, String dateModifiedE)
    {
        this.ivStandYesE = ivStandYesE;
        this.instrumentYesE = instrumentYesE;
        this.instrumentTrayYesE = instrumentTrayYesE;
        this.syringesYesE = syringesYesE;
        this.portableYesE = portableYesE;
        this.anesthesiaYesE = anesthesiaYesE;
        this.ambuYesE = ambuYesE;
        this.laryngoscopeYesE = laryngoscopeYesE;
        this.protectiveHatsYesE = protectiveHatsYesE;
        this.chestDrainYesE = chestDrainYesE;
        this.surgicalInstrumentsYesE = surgicalInstrumentsYesE;
        this.additionalCommentE = additionalCommentE;

        // taskID, userID and isSync are boxed here; for example, passing 7 for isSync stores
        // Integer 7, with no range limit.
        this.taskIDE = taskID;
        this.userIDE = userID;
        this.isSyncE = isSync;
        this.dateE = dateE;
        this.dateModifiedE = dateModifiedE;

    }

    public String getIvStandYesE() {
        return ivStandYesE;
    }

    public void setIvStandYesE(String ivStandYesE) {
        this.ivStandYesE = ivStandYesE;
    }

    public String getInstrumentYesE() {
        return instrumentYesE;
    }

    public void setInstrumentYesE(String instrumentYesE) {
        this.instrumentYesE = instrumentYesE;
    }

    public String getInstrumentTrayYesE() {
        return instrumentTrayYesE;
    }

    public void setInstrumentTrayYesE(String instrumentTrayYesE) {
        this.instrumentTrayYesE = instrumentTrayYesE;
    }

    public String getSyringesYesE() {
        return syringesYesE;
    }

    public void setSyringesYesE(String syringesYesE) {
        this.syringesYesE = syringesYesE;
    }

    public String getPortableYesE() {
        return portableYesE;
    }

    public void setPortableYesE(String portableYesE) {
        this.portableYesE = portableYesE;
    }

    public String getAnesthesiaYesE() {
        return anesthesiaYesE;
    }

    public void setAnesthesiaYesE(String anesthesiaYesE) {
        this.anesthesiaYesE = anesthesiaYesE;
    }

    public String getAmbuYesE() {
        return ambuYesE;
    }

    public void setAmbuYesE(String ambuYesE) {
        this.ambuYesE = ambuYesE;
    }

    public String getLaryngoscopeYesE() {
        return laryngoscopeYesE;
    }

    public void setLaryngoscopeYesE(String laryngoscopeYesE) {
        this.laryngoscopeYesE = laryngoscopeYesE;
    }

    public String getProtectiveHatsYesE() {
        return protectiveHatsYesE;
    }

    public void setProtectiveHatsYesE(String protectiveHatsYesE) {
        this.protectiveHatsYesE = protectiveHatsYesE;
    }

    public String getChestDrainYesE() {
        return chestDrainYesE;
    }

    public void setChestDrainYesE(String chestDrainYesE) {
        this.chestDrainYesE = chestDrainYesE;
    }

    public String getSurgicalInstrumentsYesE() {
        return surgicalInstrumentsYesE;
    }

    public void setSurgicalInstrumentsYesE(String surgicalInstrumentsYesE) {
        this.surgicalInstrumentsYesE = surgicalInstrumentsYesE;
    }

    public Integer getTaskIDE() {
        return taskIDE;
    }

    /**
     * Setters for the tracking fields replace the value outright, and null is accepted.
     */
    public void setTaskIDE(Integer taskIDE) {
        this.taskIDE = taskIDE;
    }

    public Integer getUserIDE() {
        return userIDE;
    }

    public void setUserIDE(Integer userIDE) {
        this.userIDE = userIDE;
    }

    public Integer getIsSyncE() {
        return isSyncE;
    }

    public void setIsSyncE(Integer isSyncE) {
        this.isSyncE = isSyncE;
    }

    public String getDateE() {
        return dateE;
    }

    /**
     * The dates stay as Strings, so no format is enforced and the order of dateE and dateModifiedE
     * is not checked.
     */
    public void setDateE(String dateE) {
        this.dateE = dateE;
    }

    public String getDateModifiedE() {
        return dateModifiedE;
    }

    public void setDateModifiedE(String dateModifiedE) {
        this.dateModifiedE = dateModifiedE;
    }


}
