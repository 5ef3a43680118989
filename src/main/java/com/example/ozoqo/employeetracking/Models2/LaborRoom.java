/*
 * Carries one labor-room checklist record. The constructor takes 20 arguments and copies 19 of
 * them into private fields, and the getters return those unchanged, with no setters. The answers
 * are Strings. The task, user and sync values are Integers boxed from int arguments, so they are
 * never null here. The two dates are Strings. Because the arguments are positional and mostly
 * Strings, a swapped pair still compiles and stores answers under the wrong fields.
 */
package com.example.ozoqo.employeetracking.Models2;

/**
 * One labor-room checklist record of a task by a user, one field per column of tableLaborRoom.
 * Answers are kept as given; a page passes "" for the answers it does not set.
 */
public class LaborRoom {

    /**
     * There are fourteen answer fields, so the field list sits one place behind the constructor's
     * answer parameters.
     */
    private String lrPrivacyYesLR;
    private String deliveryTableYesLR;
    private String pvLightYesLR;
    private String babyWarmerYesLR;
    private String deliveryKitsYesLR;
    /**
     * The delivery-kit answer is followed by its free-text comment, and the ambulance pair below
     * repeats that pattern.
     */
    private String deliveryKitsCommentLR;
    private String separateDeliveryYesLR;
    private String chlorineSolutionYesLR;
    private String infectionPreventionYesLR;
    private String redLinesYesLR;
    private String wasteManagementYesLR;
    private String additionalCommentLR;
    private String ambulanceYesLR;
    private String ambulanceCommentLR;

    /**
     * Declared as Integer but set from int parameters through autoboxing, so these fields never
     * hold null for a record built here.
     */
    private Integer taskIDLR;
    private Integer userIDLR;
    private Integer isSyncLR;
    private String dateLR;
    private String dateModifiedLR;

    /**
     * Takes 15 answers, then taskID, userID and isSync, then dateLR and dateModifiedLR. The first
     * argument, lrRoomYesLR, has no column and is not kept; the other 14 follow the field order.
     */
    public LaborRoom(String lrRoomYesLR, String lrPrivacyYesLR, String deliveryTableYesLR,
                     String pvLightYesLR, String babyWarmerYesLR, String deliveryKitsYesLR,
                     String deliveryKitsCommentLR, String separateDeliveryYesLR,
                     String chlorineSolutionYesLR, String infectionPreventionYesLR,
                     String redLinesYesLR, String wasteManagementYesLR, String additionalCommentLR,
                     String ambulanceYesLR, String ambulanceCommentLR, int taskID, int userID,
                     int isSync, String dateLR, String dateModifiedLR) {
        // Assignment starts from the second parameter. Callers still have to pass a first answer,
        // and removing that parameter would shift every positional call.
        this.lrPrivacyYesLR = lrPrivacyYesLR;
        this.deliveryTableYesLR = deliveryTableYesLR;
        this.pvLightYesLR = pvLightYesLR;
        this.babyWarmerYesLR = babyWarmerYesLR;
        this.deliveryKitsYesLR = deliveryKitsYesLR;
        this.deliveryKitsCommentLR = deliveryKitsCommentLR;
        this.separateDeliveryYesLR = separateDeliveryYesLR;
        this.chlorineSolutionYesLR = chlorineSolutionYesLR;
        this.infectionPreventionYesLR = infectionPreventionYesLR;
        this.redLinesYesLR = redLinesYesLR;
        this.wasteManagementYesLR = wasteManagementYesLR;
        this.additionalCommentLR = additionalCommentLR;
        this.ambulanceYesLR = ambulanceYesLR;
        this.ambulanceCommentLR = ambulanceCommentLR;
        // The parameters taskID, userID and isSync go into fields with an LR suffix, boxed from
        // int to Integer.
        this.taskIDLR = taskID;
        this.userIDLR = userID;
        this.isSyncLR = isSync;
        // The two dates are stored exactly as given; their format is whatever the caller supplied.
        this.dateLR = dateLR;
        this.dateModifiedLR = dateModifiedLR;
    }

    /**
     * Every String getter returns the stored reference unchanged. None exists for the first
     * constructor argument, since it was never stored.
     */
    public String getLrPrivacyYesLR() {
        return lrPrivacyYesLR;
    }

    public String getDeliveryTableYesLR() {
        return deliveryTableYesLR;
    }

    public String getPvLightYesLR() {
        return pvLightYesLR;
    }

    public String getBabyWarmerYesLR() {
        return babyWarmerYesLR;
    }

    public String getDeliveryKitsYesLR() {
        return deliveryKitsYesLR;
    }

    public String getDeliveryKitsCommentLR() {
        return deliveryKitsCommentLR;
    }

    public String getSeparateDeliveryYesLR() {
        return separateDeliveryYesLR;
    }

    public String getChlorineSolutionYesLR() {
        return chlorineSolutionYesLR;
    }

    public String getInfectionPreventionYesLR() {
        return infectionPreventionYesLR;
    }

    public String getRedLinesYesLR() {
        return redLinesYesLR;
    }

    public String getWasteManagementYesLR() {
        return wasteManagementYesLR;
    }

    public String getAdditionalCommentLR() {
        return additionalCommentLR;
    }

    public String getAmbulanceYesLR() {
        return ambulanceYesLR;
    }

    public String getAmbulanceCommentLR() {
        return ambulanceCommentLR;
    }

    /**
     * Returns the boxed task id. Unboxing cannot fail for records built by this constructor,
     * because the field was set from an int.
     */
    public Integer getTaskIDLR() {
        return taskIDLR;
    }

    public Integer getUserIDLR() {
        return userIDLR;
    }

    public Integer getIsSyncLR() {
        return isSyncLR;
    }

    public String getDateLR() {
        return dateLR;
    }

    /**
     * This is the last getter. With no setters, a changed checklist needs a new LaborRoom
     * instance.
     */
    public String getDateModifiedLR() {
        return dateModifiedLR;
    }
}
