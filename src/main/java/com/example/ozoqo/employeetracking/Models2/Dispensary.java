/*
 * Holds one record of answers in memory as a mutable bean: yes-style answers, one string per
 * listed drug checkbox, free-text comments, a sync time, two date strings and three integer
 * identifiers. Values enter all at once through the single 43-argument constructor or one by one
 * through the setters, and leave only through the getters. No method reads one field to compute
 * another, and no value is checked, converted or defaulted, so whatever a caller stores, null
 * included, is exactly what a later getter returns.
 */
package com.example.ozoqo.employeetracking.Models2;

/**
 * The only constructor takes all 43 values, so every instance starts fully populated; after that,
 * any setter may be called in any order because the fields are independent of each other. Since
 * equals and hashCode are inherited from Object, two instances holding identical values still
 * compare unequal and hash differently, so deduplicating records needs explicit field comparison.
 */
public class Dispensary {
    /**
     * Like every String field in this class, these answers are kept verbatim, so code that tests
     * for a particular answer must use exactly the spelling and case the setting code used.
     */
    private String drugsProperlyYesDDS;
    private String dispenserExplainYesDDS;

    /**
     * Each of the 26 fields from here through tetanus toxoid records one drug checkbox as a String
     * rather than a boolean; which text means checked and which means unchecked is decided by the
     * code that writes and reads them, never by this class.
     */
    private String cotrimoxatzoleChkBoxDDS;
    private String amoxicillinChkBoxDDS;
    private String ciprofloxacinChkBoxDDS;
    private String doxycyclineChkBoxDDS;
    private String sypCotrimaxazoleChkBoxDDS;
    private String benzthineChkBoxDDS;
    private String antihypertensivesChkBoxDDS;
    private String antidiabeticsChkBoxDDS;
    private String condomChkBoxDDS;
    private String orsChkBoxDDS;
    private String benzylChkBoxDDS;
    private String ferrousChkBoxDDS;
    private String oralChkBoxDDS;
    private String metronidazoleChkBoxDDS;
    private String infusionRingerChkBoxDDS;
    private String infusionDextroseChkBoxDDS;
    private String injectionCeftriaxoneChkBoxDDS;
    private String injectionGentamycineChkBoxDDS;
    private String injectionMagnesiumChkBoxDDS;
    private String injectionPenicillinChkBoxDDS;
    private String injOxytocinChkBoxDDS;
    private String injErgometrineChkBoxDDS;
    private String zincTabletChkBoxDDS;
    private String antiSnakeChkBoxDDS;
    private String antiRabiesVaccineChkBoxDDS;
    private String tetanusToxoidChkBoxDDS;
    /**
     * Although declared after the checkbox block, this answer is the 29th constructor argument,
     * directly before the daily tally answer.
     */
    private String drugsTalliedYesDDS;

    private String dailyTallyYesDDS;
    private String stockLedgerYesDDS;
    private String properAreaYesDDS;
    private String refrigeratorYesDDS;
    private String mlmisFunctionalYesDDS;
    private String mlmisRecordYesDDS;
    /**
     * This free-text comment is the 36th constructor argument and is stored without trimming or
     * length limits.
     */
    private String mlmisCommentDDS;
    /**
     * The sync time is a String, not a time type, so any format is accepted and nothing parses it;
     * ordering two records by this value is only meaningful if every writer uses the same sortable
     * format.
     */
    private String lastSyncTimeDDS;
    private String additionalCommentDDS;
    /**
     * These three identifiers are boxed Integer fields, but the constructor can fill them only
     * from primitive ints, so a freshly built object never holds null here; only the setters can
     * introduce a null.
     */
    private Integer taskIDDDS;
    private Integer userIDDDS;
    /**
     * Nothing restricts this value to 0 and 1 or to any other set; the constructor and
     * setIsSyncDDS store whatever integer they receive.
     */
    private Integer isSyncDDS;
    /**
     * The two date strings are independent: no setter touches dateModifiedDDS when another field
     * changes, so keeping it current after an edit is the caller's job.
     */
    private String dateDDS;
    private String dateModifiedDDS;

    /**
     * Accessors are not laid out in constructor order; this pair belongs to the 7th argument,
     * between doxycycline and benzthine, so build constructor calls from the parameter list, not
     * from where the accessors appear.
     */
    public String getSypCotrimaxazoleChkBoxDDS() {
        return sypCotrimaxazoleChkBoxDDS;
    }

    public void setSypCotrimaxazoleChkBoxDDS(String sypCotrimaxazoleChkBoxDDS) {
        this.sypCotrimaxazoleChkBoxDDS = sypCotrimaxazoleChkBoxDDS;
    }

    public String getZincTabletChkBoxDDS() {
        return zincTabletChkBoxDDS;
    }

    public void setZincTabletChkBoxDDS(String zincTabletChkBoxDDS) {
        this.zincTabletChkBoxDDS = zincTabletChkBoxDDS;
    }

    public String getAntiSnakeChkBoxDDS() {
        return antiSnakeChkBoxDDS;
    }

    public void setAntiSnakeChkBoxDDS(String antiSnakeChkBoxDDS) {
        this.antiSnakeChkBoxDDS = antiSnakeChkBoxDDS;
    }

    public String getAntiRabiesVaccineChkBoxDDS() {
        return antiRabiesVaccineChkBoxDDS;
    }

    public void setAntiRabiesVaccineChkBoxDDS(String antiRabiesVaccineChkBoxDDS) {
        this.antiRabiesVaccineChkBoxDDS = antiRabiesVaccineChkBoxDDS;
    }

    public String getTetanusToxoidChkBoxDDS() {
        return tetanusToxoidChkBoxDDS;
    }

    public void setTetanusToxoidChkBoxDDS(String tetanusToxoidChkBoxDDS) {
        this.tetanusToxoidChkBoxDDS = tetanusToxoidChkBoxDDS;
    }

    /**
     * Returns the string exactly as stored, which may be null if null was passed in.
     */
    public String getLastSyncTimeDDS() {
        return lastSyncTimeDDS;
    }

    public void setLastSyncTimeDDS(String lastSyncTimeDDS) {
        this.lastSyncTimeDDS = lastSyncTimeDDS;
    }

    /**
     * Parameters follow the field declarations one for one: arguments 1 to 38 are Strings, 39 to
     * 41 are the ints taskId, userId and isSync, and 42 and 43 are the date strings. Because so
     * many adjacent parameters share the String type, swapping two still compiles; passing
     * ciprofloxacin's value 4th and amoxicillin's 5th would silently store each under the other
     * drug. A boxed Integer argument that is null would throw NullPointerException on unboxing
     * before this body runs.
     */
    public Dispensary(String drugsProperlyYesDDS, String dispenserExplainYesDDS, String cotrimoxatzoleChkBoxDDS, String amoxicillinChkBoxDDS, String ciprofloxacinChkBoxDDS, String doxycyclineChkBoxDDS, String sypCotrimaxazoleChkBoxDDS, String benzthineChkBoxDDS, String antihypertensivesChkBoxDDS, String antidiabeticsChkBoxDDS, String condomChkBoxDDS, String orsChkBoxDDS, String benzylChkBoxDDS, String ferrousChkBoxDDS, String oralChkBoxDDS, String metronidazoleChkBoxDDS, String infusionRingerChkBoxDDS, String infusionDextroseChkBoxDDS, String injectionCeftriaxoneChkBoxDDS, String injectionGentamycineChkBoxDDS, String injectionMagnesiumChkBoxDDS, String injectionPenicillinChkBoxDDS, String injOxytocinChkBoxDDS, String injErgometrineChkBoxDDS, String zincTabletChkBoxDDS, String antiSnakeChkBoxDDS, String antiRabiesVaccineChkBoxDDS, String tetanusToxoidChkBoxDDS, String drugsTalliedYesDDS, String dailyTallyYesDDS, String stockLedgerYesDDS, String properAreaYesDDS, String refrigeratorYesDDS, String mlmisFunctionalYesDDS, String mlmisRecordYesDDS, String mlmisCommentDDS, String lastSyncTimeDDS, String additionalCommentDDS, int taskId, int userId, int isSync, String dateDDS, String dateModifiedDDS) {
        this.drugsProperlyYesDDS = drugsProperlyYesDDS;
        this.dispenserExplainYesDDS = dispenserExplainYesDDS;
        this.cotrimoxatzoleChkBoxDDS = cotrimoxatzoleChkBoxDDS;
        this.amoxicillinChkBoxDDS = amoxicillinChkBoxDDS;
        this.ciprofloxacinChkBoxDDS = ciprofloxacinChkBoxDDS;
        this.doxycyclineChkBoxDDS = doxycyclineChkBoxDDS;
        this.sypCotrimaxazoleChkBoxDDS = sypCotrimaxazoleChkBoxDDS;
        this.benzthineChkBoxDDS = benzthineChkBoxDDS;
        this.antihypertensivesChkBoxDDS = antihypertensivesChkBoxDDS;
        this.antidiabeticsChkBoxDDS = antidiabeticsChkBoxDDS;
        this.condomChkBoxDDS = condomChkBoxDDS;
        this.orsChkBoxDDS = orsChkBoxDDS;
        this.benzylChkBoxDDS = benzylChkBoxDDS;
        this.ferrousChkBoxDDS = ferrousChkBoxDDS;
        this.oralChkBoxDDS = oralChkBoxDDS;
        this.metronidazoleChkBoxDDS = metronidazoleChkBoxDDS;
        this.infusionRingerChkBoxDDS = infusionRingerChkBoxDDS;
        this.infusionDextroseChkBoxDDS = infusionDextroseChkBoxDDS;
        this.injectionCeftriaxoneChkBoxDDS = injectionCeftriaxoneChkBoxDDS;
        this.injectionGentamycineChkBoxDDS = injectionGentamycineChkBoxDDS;
        this.injectionMagnesiumChkBoxDDS = injectionMagnesiumChkBoxDDS;
        this.injectionPenicillinChkBoxDDS = injectionPenicillinChkBoxDDS;
        this.injOxytocinChkBoxDDS = injOxytocinChkBoxDDS;
        this.injErgometrineChkBoxDDS = injErgometrineChkBoxDDS;
        this.zincTabletChkBoxDDS = zincTabletChkBoxDDS;
        this.antiSnakeChkBoxDDS = antiSnakeChkBoxDDS;
        this.antiRabiesVaccineChkBoxDDS = antiRabiesVaccineChkBoxDDS;
        this.tetanusToxoidChkBoxDDS = tetanusToxoidChkBoxDDS;
        this.drugsTalliedYesDDS = drugsTalliedYesDDS;
        this.dailyTallyYesDDS = dailyTallyYesDDS;
        this.stockLedgerYesDDS = stockLedgerYesDDS;
        this.properAreaYesDDS = properAreaYesDDS;
        this.refrigeratorYesDDS = refrigeratorYesDDS;
        this.mlmisFunctionalYesDDS = mlmisFunctionalYesDDS;
        this.mlmisRecordYesDDS = mlmisRecordYesDDS;
        this.mlmisCommentDDS = mlmisCommentDDS;
        this.lastSyncTimeDDS = lastSyncTimeDDS;
        this.additionalCommentDDS = additionalCommentDDS;
        // The ints are autoboxed here; for example, taskId 7 becomes Integer 7, so getTaskIDDDS
        // returns a non-null 7 until setTaskIDDDS is called with something else.
        this.taskIDDDS = taskId;
        this.userIDDDS = userId;
        // The parameter is named isSync while the field is isSyncDDS; the same renaming applies to
        // taskId and userId, so match arguments by position, not by name.
        this.isSyncDDS = isSync;
        this.dateDDS = dateDDS;
        this.dateModifiedDDS = dateModifiedDDS;
    }


    /**
     * Returns the first constructor argument unchanged; no normalization happens on the way out.
     */
    public String getDrugsProperlyYesDDS() {
        return drugsProperlyYesDDS;
    }

    public void setDrugsProperlyYesDDS(String drugsProperlyYesDDS) {
        this.drugsProperlyYesDDS = drugsProperlyYesDDS;
    }

    public String getDispenserExplainYesDDS() {
        return dispenserExplainYesDDS;
    }

    public void setDispenserExplainYesDDS(String dispenserExplainYesDDS) {
        this.dispenserExplainYesDDS = dispenserExplainYesDDS;
    }

    public String getCotrimoxatzoleChkBoxDDS() {
        return cotrimoxatzoleChkBoxDDS;
    }

    public void setCotrimoxatzoleChkBoxDDS(String cotrimoxatzoleChkBoxDDS) {
        this.cotrimoxatzoleChkBoxDDS = cotrimoxatzoleChkBoxDDS;
    }

    public String getAmoxicillinChkBoxDDS() {
        return amoxicillinChkBoxDDS;
    }

    public void setAmoxicillinChkBoxDDS(String amoxicillinChkBoxDDS) {
        this.amoxicillinChkBoxDDS = amoxicillinChkBoxDDS;
    }

    public String getCiprofloxacinChkBoxDDS() {
        return ciprofloxacinChkBoxDDS;
    }

    public void setCiprofloxacinChkBoxDDS(String ciprofloxacinChkBoxDDS) {
        this.ciprofloxacinChkBoxDDS = ciprofloxacinChkBoxDDS;
    }

    public String getDoxycyclineChkBoxDDS() {
        return doxycyclineChkBoxDDS;
    }

    public void setDoxycyclineChkBoxDDS(String doxycyclineChkBoxDDS) {
        this.doxycyclineChkBoxDDS = doxycyclineChkBoxDDS;
    }



    /**
     * The benzthine checkbox is the 8th constructor argument; its accessors follow doxycycline's,
     * while the 7th argument's accessors sit at the top of the class.
     */
    public String getBenzthineChkBoxDDS() {
        return benzthineChkBoxDDS;
    }

    public void setBenzthineChkBoxDDS(String benzthineChkBoxDDS) {
        this.benzthineChkBoxDDS = benzthineChkBoxDDS;
    }

    public String getAntihypertensivesChkBoxDDS() {
        return antihypertensivesChkBoxDDS;
    }

    public void setAntihypertensivesChkBoxDDS(String antihypertensivesChkBoxDDS) {
        this.antihypertensivesChkBoxDDS = antihypertensivesChkBoxDDS;
    }

    public String getAntidiabeticsChkBoxDDS() {
        return antidiabeticsChkBoxDDS;
    }

    public void setAntidiabeticsChkBoxDDS(String antidiabeticsChkBoxDDS) {
        this.antidiabeticsChkBoxDDS = antidiabeticsChkBoxDDS;
    }

    public String getCondomChkBoxDDS() {
        return condomChkBoxDDS;
    }

    public void setCondomChkBoxDDS(String condomChkBoxDDS) {
        this.condomChkBoxDDS = condomChkBoxDDS;
    }

    public String getOrsChkBoxDDS() {
        return orsChkBoxDDS;
    }

    public void setOrsChkBoxDDS(String orsChkBoxDDS) {
        this.orsChkBoxDDS = orsChkBoxDDS;
    }

    public String getBenzylChkBoxDDS() {
        return benzylChkBoxDDS;
    }

    public void setBenzylChkBoxDDS(String benzylChkBoxDDS) {
        this.benzylChkBoxDDS = benzylChkBoxDDS;
    }

    public String getFerrousChkBoxDDS() {
        return ferrousChkBoxDDS;
    }

    public void setFerrousChkBoxDDS(String ferrousChkBoxDDS) {
        this.ferrousChkBoxDDS = ferrousChkBoxDDS;
    }

    public String getOralChkBoxDDS() {
        return oralChkBoxDDS;
    }

    public void setOralChkBoxDDS(String oralChkBoxDDS) {
        this.oralChkBoxDDS = oralChkBoxDDS;
    }

    public String getMetronidazoleChkBoxDDS() {
        return metronidazoleChkBoxDDS;
    }

    public void setMetronidazoleChkBoxDDS(String metronidazoleChkBoxDDS) {
        this.metronidazoleChkBoxDDS = metronidazoleChkBoxDDS;
    }

    public String getInfusionRingerChkBoxDDS() {
        return infusionRingerChkBoxDDS;
    }

    public void setInfusionRingerChkBoxDDS(String infusionRingerChkBoxDDS) {
        this.infusionRingerChkBoxDDS = infusionRingerChkBoxDDS;
    }

    public String getInfusionDextroseChkBoxDDS() {
        return infusionDextroseChkBoxDDS;
    }

    public void setInfusionDextroseChkBoxDDS(String infusionDextroseChkBoxDDS) {
        this.infusionDextroseChkBoxDDS = infusionDextroseChkBoxDDS;
    }

    public String getInjectionCeftriaxoneChkBoxDDS() {
        return injectionCeftriaxoneChkBoxDDS;
    }

    public void setInjectionCeftriaxoneChkBoxDDS(String injectionCeftriaxoneChkBoxDDS) {
        this.injectionCeftriaxoneChkBoxDDS = injectionCeftriaxoneChkBoxDDS;
    }

    public String getInjectionGentamycineChkBoxDDS() {
        return injectionGentamycineChkBoxDDS;
    }

    public void setInjectionGentamycineChkBoxDDS(String injectionGentamycineChkBoxDDS) {
        this.injectionGentamycineChkBoxDDS = injectionGentamycineChkBoxDDS;
    }

    public String getInjectionMagnesiumChkBoxDDS() {
        return injectionMagnesiumChkBoxDDS;
    }

    public void setInjectionMagnesiumChkBoxDDS(String injectionMagnesiumChkBoxDDS) {
        this.injectionMagnesiumChkBoxDDS = injectionMagnesiumChkBoxDDS;
    }

    public String getInjectionPenicillinChkBoxDDS() {
        return injectionPenicillinChkBoxDDS;
    }

    public void setInjectionPenicillinChkBoxDDS(String injectionPenicillinChkBoxDDS) {
        this.injectionPenicillinChkBoxDDS = injectionPenicillinChkBoxDDS;
    }

    public String getInjOxytocinChkBoxDDS() {
        return injOxytocinChkBoxDDS;
    }

    public void setInjOxytocinChkBoxDDS(String injOxytocinChkBoxDDS) {
        this.injOxytocinChkBoxDDS = injOxytocinChkBoxDDS;
    }

    public String getInjErgometrineChkBoxDDS() {
        return injErgometrineChkBoxDDS;
    }

    public void setInjErgometrineChkBoxDDS(String injErgometrineChkBoxDDS) {
        this.injErgometrineChkBoxDDS = injErgometrineChkBoxDDS;
    }

    /**
     * This tally answer is the 29th argument, separate from the daily tally that follows it as the
     * 30th.
     */
    public String getDrugsTalliedYesDDS() {
        return drugsTalliedYesDDS;
    }

    public void setDrugsTalliedYesDDS(String drugsTalliedYesDDS) {
        this.drugsTalliedYesDDS = drugsTalliedYesDDS;
    }

    public String getDailyTallyYesDDS() {
        return dailyTallyYesDDS;
    }

    public void setDailyTallyYesDDS(String dailyTallyYesDDS) {
        this.dailyTallyYesDDS = dailyTallyYesDDS;
    }

    public String getStockLedgerYesDDS() {
        return stockLedgerYesDDS;
    }

    public void setStockLedgerYesDDS(String stockLedgerYesDDS) {
        this.stockLedgerYesDDS = stockLedgerYesDDS;
    }

    public String getProperAreaYesDDS() {
        return properAreaYesDDS;
    }

    public void setProperAreaYesDDS(String properAreaYesDDS) {
        this.properAreaYesDDS = properAreaYesDDS;
    }

    /**
     * Returns the boxed value; assigning the result to an int after a null has been set throws
     * NullPointerException on unboxing.
     */
    public Integer getTaskIDDDS() {
        return taskIDDDS;
    }

    /**
     * Accepts null, unlike the constructor path, and stores any integer with no range check.
     */
    public void setTaskIDDDS(Integer taskIDDDS) {
        this.taskIDDDS = taskIDDDS;
    }

    public Integer getUserIDDDS() {
        return userIDDDS;
    }

    public void setUserIDDDS(Integer userIDDDS) {
        this.userIDDDS = userIDDDS;
    }

    /**
     * Returns whatever integer was last stored; comparing it to a small constant with == relies on
     * Integer caching, so equals or intValue is the dependable comparison.
     */
    public Integer getIsSyncDDS() {
        return isSyncDDS;
    }

    /**
     * Overwrites the value without touching the sync time or date fields, so updating those
     * together is up to the caller.
     */
    public void setIsSyncDDS(Integer isSyncDDS) {
        this.isSyncDDS = isSyncDDS;
    }

    /**
     * Returns the date text exactly as last stored, with no parsing or formatting applied.
     */
    public String getDateDDS() {
        return dateDDS;
    }

    public void setDateDDS(String dateDDS) {
        this.dateDDS = dateDDS;
    }

    public String getDateModifiedDDS() {
        return dateModifiedDDS;
    }

    /**
     * Apart from the constructor, this setter is the only way the modified date changes.
     */
    public void setDateModifiedDDS(String dateModifiedDDS) {
        this.dateModifiedDDS = dateModifiedDDS;
    }

    /**
     * This comment is the 38th and last String argument before the three ints, so an off-by-one in
     * the argument list usually shows up here as a type error.
     */
    public String getAdditionalCommentDDS() {
        return additionalCommentDDS;
    }

    public void setAdditionalCommentDDS(String additionalCommentDDS) {
        this.additionalCommentDDS = additionalCommentDDS;
    }

    /**
     * The refrigerator, functional and record answers are arguments 33, 34 and 35, in that order,
     * directly before the free-text comment.
     */
    public String getRefrigeratorYesDDS() {
        return refrigeratorYesDDS;
    }

    public void setRefrigeratorYesDDS(String refrigeratorYesDDS) {
        this.refrigeratorYesDDS = refrigeratorYesDDS;
    }

    public String getMlmisFunctionalYesDDS() {
        return mlmisFunctionalYesDDS;
    }

    public void setMlmisFunctionalYesDDS(String mlmisFunctionalYesDDS) {
        this.mlmisFunctionalYesDDS = mlmisFunctionalYesDDS;
    }

    public String getMlmisRecordYesDDS() {
        return mlmisRecordYesDDS;
    }

    public void setMlmisRecordYesDDS(String mlmisRecordYesDDS) {
        this.mlmisRecordYesDDS = mlmisRecordYesDDS;
    }

    public String getMlmisCommentDDS() {
        return mlmisCommentDDS;
    }

    /**
     * Stores the text as given, so null and empty remain distinguishable to later readers.
     */
    public void setMlmisCommentDDS(String mlmisCommentDDS) {
        this.mlmisCommentDDS = mlmisCommentDDS;
    }
}
