/*
 * Holds one flat record of laboratory-service answers as plain mutable state. It has two leading
 * fields, thirty groups of five text fields (a Yes field, three month-numbered fields and a reason
 * field), a free comment, three boxed integers and two date strings. In the tbRapid group,
 * geneExpertFunctionalLS takes the second slot. The only way to build one is the 158-argument
 * constructor, which copies each argument into the field at the same position, so argument order
 * must match declaration order exactly. After that, get/set pairs read or overwrite one field
 * each, with no validation, conversion or effect on any other field. Keeping fields consistent
 * with each other, such as dateModifiedLS or isSyncLS after an edit, is left to callers.
 */
package com.example.ozoqo.employeetracking.Models2;

/**
 * Declaring the long constructor means Java supplies no no-argument constructor, so every instance
 * must go through it. The class also declares no equals, hashCode or toString. Two records with
 * identical contents are therefore unequal under equals, and printing one gives the default Object
 * form.
 */
public class LaboratoryServices {
    /**
     * First constructor argument. Like every String field here it may hold null, empty or any
     * text, since nothing in the class checks or normalises it.
     */
    private String labServicesYesLS;
    /**
     * Second constructor argument, kept as free text rather than a time type. Any parsing of a
     * shift or time value has to happen outside this class.
     */
    private String servicesTimeShiftLS;
    /**
     * Starts the first of thirty five-field groups that repeat in both declaration and constructor
     * order: Yes, Month1, Month2, Month3, then reason. Group k, counting from 1, occupies
     * constructor positions 3+5(k-1) through 7+5(k-1). This hemoglobin group (k = 1) is therefore
     * positions 3 to 7.
     */
    private String hemoglobinYesLS;
    /**
     * These three month fields are independent Strings; nothing ties Month2 to Month1 or requires
     * any of them, so a group may be partly filled. The names here use hemoglobins with a trailing
     * s while the Yes field uses hemoglobin, and the accessors keep that spelling, as in
     * getHemoglobinsMonth1LS.
     */
    private String hemoglobinsMonth1LS;
    private String hemoglobinsMonth2LS;
    private String hemoglobinsMonth3LS;
    /**
     * Reason fields close each group and match it only by a short fragment, here Hb. Finding them
     * by position, the fifth slot of the group, is more reliable than by name.
     */
    private String reasonHbEdtTvLS;
    private String bloodGroupingYesLS;
    private String bloodGroupingMonth1LS;
    private String bloodGroupingMonth2LS;
    private String bloodGroupingMonth3LS;
    private String reasonBgEdtTvLS;
    private String urinalysisYesLS;
    private String urinalysisMonth1LS;
    private String urinalysisMonth2LS;
    private String urinalysisMonth3LS;
    private String reasonUEdtTvLS;
    private String stoolYesLS;
    private String stoolMonth1LS;
    private String stoolMonth2LS;
    private String stoolMonth3LS;
    private String reasonStoolEdtTvLS;
    private String tbTestYesLS;
    private String tbTestMonth1LS;
    private String tbTestMonth2LS;
    private String tbTestMonth3LS;
    private String reasonTbEdtTvLS;
    private String hematocritYesLS;
    private String hematocritMonth1LS;
    private String hematocritMonth2LS;
    private String hematocritMonth3LS;
    private String reasonHEdtTvLS;
    private String bloodCountYesLS;
    private String bloodCountMonth1LS;
    private String bloodCountMonth2LS;
    private String bloodCountMonth3LS;
    private String reasonBcEdtTvLS;
    private String msYesLS;
    private String msMonth1LS;
    private String msMonth2LS;
    private String msMonth3LS;
    private String reasonMsEdtTvLS;
    private String rdtYesLS;
    private String rdtMonth1LS;
    private String rdtMonth2LS;
    private String rdtMonth3LS;
    private String reasonRdtEdtTvLS;
    private String gramStainYesLS;
    private String gramStainMonth1LS;
    private String gramStainMonth2LS;
    private String gramStainMonth3LS;
    private String reasonGsEdtTvLS;
    private String urineHCGYesLS;
    private String urineHCGMonth1LS;
    private String urineHCGMonth2LS;
    private String urineHCGMonth3LS;
    private String reasonUhcgEdtTvLS;
    private String widalTestYesLS;
    private String widalTestMonth1LS;
    private String widalTestMonth2LS;
    private String widalTestMonth3LS;
    private String reasonWtEdtTvLS;
    private String vdrlYesLS;
    private String vdrlMonth1LS;
    private String vdrlMonth2LS;
    private String vdrlMonth3LS;
    private String reasonVdrlEdtTvLS;
    private String hbsagYesLS;
    private String hbsagMonth1LS;
    private String hbsagMonth2LS;
    private String hbsagMonth3LS;
    private String reasonHbsagEdtTvLS;
    private String screatinineYesLS;
    private String screatinineMonth1LS;
    private String screatinineMonth2LS;
    private String screatinineMonth3LS;
    private String reasonSCreatinineEdtTvLS;
    private String sprotienYesLS;
    private String sprotienMonth1LS;
    private String sprotienMonth2LS;
    private String sprotienMonth3LS;
    private String reasonSProtienEdtTvLS;
    private String hpyloriYesLS;
    private String hpyloriMonth1LS;
    private String hpyloriMonth2LS;
    private String hpyloriMonth3LS;
    private String reasonHpyloriEdtTvLS;
    /**
     * The hbsag2 group is separate from the hbsag group at positions 68 to 72 and sits at
     * constructor positions 88 to 92. Both are all-String, so mixing their arguments compiles and
     * runs without error.
     */
    private String hbsag2YesLS;
    private String hbsag2Month1LS;
    private String hbsag2Month2LS;
    private String hbsag2Month3LS;
    private String reasonHbsag2EdtTvLS;
    private String hivYesLS;
    private String hivMonth1LS;
    private String hivMonth2LS;
    private String hivMonth3LS;
    private String reasonHivEdtTvLS;
    /**
     * The vdrl1 group, positions 98 to 102, is distinct from the vdrl group at 63 to 67; no code
     * here copies or compares the two.
     */
    private String vdrl1YesLS;
    private String vdrl1Month1LS;
    private String vdrl1Month2LS;
    private String vdrl1Month3LS;
    private String reasonVdrl1EdtTvLS;
    private String hcvYesLS;
    private String hcvMonth1LS;
    private String hcvMonth2LS;
    private String hcvMonth3LS;
    private String reasonHcvEdtTvLS;
    private String tbRapidYesLS;
    /**
     * Takes the second slot of the tbRapid group, the slot every other group gives to a Month1
     * field. It is constructor argument 109, between tbRapidYesLS at 108 and tbRapidMonth2LS at
     * 110.
     */
    private String geneExpertFunctionalLS;
    private String tbRapidMonth2LS;
    private String tbRapidMonth3LS;
    private String reasonTbRapidEdtTvLS;
    private String esrYesLS;
    private String esrMonth1LS;
    private String esrMonth2LS;
    private String esrMonth3LS;
    private String reasonEsrEdtTvLS;
    private String uricAcidYesLS;
    private String uricAcidMonth1LS;
    private String uricAcidMonth2LS;
    private String uricAcidMonth3LS;
    private String reasonUricAcidEdtTvLS;
    private String sgptYesLS;
    private String sgptMonth1LS;
    private String sgptMonth2LS;
    private String sgptMonth3LS;
    private String reasonSgptEdtTvLS;
    private String bloodMpYesLS;
    private String bloodMpMonth1LS;
    private String bloodMpMonth2LS;
    private String bloodMpMonth3LS;
    private String reasonBloodMpEdtTvLS;
    /**
     * The widal group, positions 133 to 137, is separate from the widalTest group at 58 to 62.
     * Because all ten fields are Strings, passing one group's values in the other's positions goes
     * unnoticed by the compiler.
     */
    private String widalYesLS;
    private String widalMonth1LS;
    private String widalMonth2LS;
    private String widalMonth3LS;
    private String reasonWidalEdtTvLS;
    private String sBilirubinYesLS;
    private String sBilirubinMonth1LS;
    private String sBilirubinMonth2LS;
    private String sBilirubinMonth3LS;
    /**
     * The lowercase s after "reason" is how this name is spelled, and its accessors keep it:
     * getReasonsBilirubinEdtTvLS and setReasonsBilirubinEdtTvLS.
     */
    private String reasonsBilirubinEdtTvLS;
    private String tbSputumYesLS;
    private String tbSputumMonth1LS;
    private String tbSputumMonth2LS;
    private String tbSputumMonth3LS;
    private String reasonTbSputumEdtTvLS;
    private String alkalineYesLS;
    private String alkalineMonth1LS;
    private String alkalineMonth2LS;
    private String alkalineMonth3LS;
    private String reasonAlkalineEdtTvLS;
    /**
     * Constructor argument 153, the first after the thirty groups; a single free-text field with
     * no length or content limit imposed here.
     */
    private String additionalCommentLS;
    /**
     * Integer rather than int, so the field, its getter and its setter all handle a boxed value,
     * and the setter can store null.
     */
    private Integer taskIDLS;
    /**
     * Same boxed Integer handling as taskIDLS; it is filled from constructor argument 155.
     */
    private Integer userIDLS;
    /**
     * Argument 156, stored as an Integer rather than a boolean. Any int value is accepted, and
     * nothing in the class reads it or gives 0, 1 or other values a meaning.
     */
    private Integer isSyncLS;
    /**
     * Argument 157, kept as text with no format check. Ordering or comparing records by it is a
     * string comparison unless callers parse it first.
     */
    private String dateLS;
    /**
     * Argument 158, the last. It changes only when the constructor or setDateModifiedLS writes it;
     * no other setter touches it.
     */
    private String dateModifiedLS;

    /**
     * Takes 158 positional arguments that map one-to-one onto the fields in declaration order,
     * with the three int parameters boxed into Integer fields. Because 155 of them are Strings,
     * the compiler cannot catch two swapped text arguments: a bloodGrouping value passed at
     * position 13 silently fills urinalysisYesLS instead. To locate a group, use 3+5(k-1) for its
     * first field; hcv is group 21, so its fields are arguments 103 to 107.
     */
    public LaboratoryServices(String labServicesYesLS, String servicesTimeShiftLS, String hemoglobinYesLS,
                             String hemoglobinsMonth1LS, String hemoglobinsMonth2LS, String hemoglobinsMonth3LS,
                             String reasonHbEdtTvLS, String bloodGroupingYesLS, String bloodGroupingMonth1LS,
                             String bloodGroupingMonth2LS, String bloodGroupingMonth3LS, String reasonBgEdtTvLS,
                             String urinalysisYesLS, String urinalysisMonth1LS, String urinalysisMonth2LS,
                             String urinalysisMonth3LS, String reasonUEdtTvLS, String stoolYesLS,
                             String stoolMonth1LS, String stoolMonth2LS, String stoolMonth3LS,
                             String reasonStoolEdtTvLS, String tbTestYesLS, String tbTestMonth1LS,
                             String tbTestMonth2LS, String tbTestMonth3LS, String reasonTbEdtTvLS,
                             String hematocritYesLS, String hematocritMonth1LS, String hematocritMonth2LS,
                             String hematocritMonth3LS, String reasonHEdtTvLS, String bloodCountYesLS,
                             String bloodCountMonth1LS, String bloodCountMonth2LS, String bloodCountMonth3LS,
                             String reasonBcEdtTvLS, String msYesLS, String msMonth1LS, String msMonth2LS,
                             String msMonth3LS, String reasonMsEdtTvLS, String rdtYesLS, String rdtMonth1LS,
                             String rdtMonth2LS, String rdtMonth3LS, String reasonRdtEdtTvLS, String gramStainYesLS,
                             String gramStainMonth1LS, String gramStainMonth2LS, String gramStainMonth3LS,
                             String reasonGsEdtTvLS, String urineHCGYesLS, String urineHCGMonth1LS,
                             String urineHCGMonth2LS, String urineHCGMonth3LS, String reasonUhcgEdtTvLS,
                             String widalTestYesLS, String widalTestMonth1LS, String widalTestMonth2LS,
                             String widalTestMonth3LS, String reasonWtEdtTvLS, String vdrlYesLS,
                             String vdrlMonth1LS, String vdrlMonth2LS, String vdrlMonth3LS,
                             String reasonVdrlEdtTvLS, String hbsagYesLS, String hbsagMonth1LS,
                             String hbsagMonth2LS, String hbsagMonth3LS, String reasonHbsagEdtTvLS,
                             String screatinineYesLS, String screatinineMonth1LS, String screatinineMonth2LS,
                             String screatinineMonth3LS, String reasonSCreatinineEdtTvLS, String sprotienYesLS,
                             String sprotienMonth1LS, String sprotienMonth2LS, String sprotienMonth3LS,
                             String reasonSProtienEdtTvLS, String hpyloriYesLS, String hpyloriMonth1LS,
                             String hpyloriMonth2LS, String hpyloriMonth3LS, String reasonHpyloriEdtTvLS,
                             String hbsag2YesLS, String hbsag2Month1LS, String hbsag2Month2LS, String hbsag2Month3LS,
                             String reasonHbsag2EdtTvLS, String hivYesLS, String hivMonth1LS, String hivMonth2LS,
                             String hivMonth3LS, String reasonHivEdtTvLS, String vdrl1YesLS, String vdrl1Month1LS,
                             String vdrl1Month2LS, String vdrl1Month3LS, String reasonVdrl1EdtTvLS, String hcvYesLS,
                             String hcvMonth1LS, String hcvMonth2LS, String hcvMonth3LS, String reasonHcvEdtTvLS,
                             String tbRapidYesLS, String geneExpertFunctionalLS, String tbRapidMonth2LS,
                             String tbRapidMonth3LS, String reasonTbRapidEdtTvLS, String esrYesLS, String esrMonth1LS,
                             String esrMonth2LS, String esrMonth3LS, String reasonEsrEdtTvLS, String uricAcidYesLS,
                             String uricAcidMonth1LS, String uricAcidMonth2LS, String uricAcidMonth3LS,
                             String reasonUricAcidEdtTvLS, String sgptYesLS, String sgptMonth1LS,
                             String sgptMonth2LS, String sgptMonth3LS, String reasonSgptEdtTvLS, String bloodMpYesLS,
                             String bloodMpMonth1LS, String bloodMpMonth2LS, String bloodMpMonth3LS, String reasonBloodMpEdtTvLS,
                             String widalYesLS, String widalMonth1LS, String widalMonth2LS, String widalMonth3LS,
                             String reasonWidalEdtTvLS, String sBilirubinYesLS, String sBilirubinMonth1LS,
                             String sBilirubinMonth2LS, String sBilirubinMonth3LS, String reasonsBilirubinEdtTvLS,
                             String tbSputumYesLS, String tbSputumMonth1LS, String tbSputumMonth2LS, String tbSputumMonth3LS,
                             String reasonTbSputumEdtTvLS, String alkalineYesLS, String alkalineMonth1LS,
                             String alkalineMonth2LS, String alkalineMonth3LS, String reasonAlkalineEdtTvLS,
                             String additionalCommentLS,int taskID,int userID, int isSync, String dateLS, String dateModifiedLS) {
        // Assignments run in parameter order. Keeping field, parameter and assignment at matching
        // positions is what lets the mapping be checked by reading down the three lists side by
        // side.
        this.labServicesYesLS = labServicesYesLS;
        this.servicesTimeShiftLS = servicesTimeShiftLS;
        this.hemoglobinYesLS = hemoglobinYesLS;
        this.hemoglobinsMonth1LS = hemoglobinsMonth1LS;
        this.hemoglobinsMonth2LS = hemoglobinsMonth2LS;
        this.hemoglobinsMonth3LS = hemoglobinsMonth3LS;
        this.reasonHbEdtTvLS = reasonHbEdtTvLS;
        this.bloodGroupingYesLS = bloodGroupingYesLS;
        this.bloodGroupingMonth1LS = bloodGroupingMonth1LS;
        this.bloodGroupingMonth2LS = bloodGroupingMonth2LS;
        this.bloodGroupingMonth3LS = bloodGroupingMonth3LS;
        this.reasonBgEdtTvLS = reasonBgEdtTvLS;
        this.urinalysisYesLS = urinalysisYesLS;
        this.urinalysisMonth1LS = urinalysisMonth1LS;
        this.urinalysisMonth2LS = urinalysisMonth2LS;
        this.urinalysisMonth3LS = urinalysisMonth3LS;
        this.reasonUEdtTvLS = reasonUEdtTvLS;
        this.stoolYesLS = stoolYesLS;
        this.stoolMonth1LS = stoolMonth1LS;
        this.stoolMonth2LS = stoolMonth2LS;
        this.stoolMonth3LS = stoolMonth3LS;
        this.reasonStoolEdtTvLS = reasonStoolEdtTvLS;
        this.tbTestYesLS = tbTestYesLS;
        this.tbTestMonth1LS = tbTestMonth1LS;
        this.tbTestMonth2LS = tbTestMonth2LS;
        this.tbTestMonth3LS = tbTestMonth3LS;
        this.reasonTbEdtTvLS = reasonTbEdtTvLS;
        this.hematocritYesLS = hematocritYesLS;
        this.hematocritMonth1LS = hematocritMonth1LS;
        this.hematocritMonth2LS = hematocritMonth2LS;
        this.hematocritMonth3LS = hematocritMonth3LS;
        this.reasonHEdtTvLS = reasonHEdtTvLS;
        this.bloodCountYesLS = bloodCountYesLS;
        this.bloodCountMonth1LS = bloodCountMonth1LS;
        this.bloodCountMonth2LS = bloodCountMonth2LS;
        this.bloodCountMonth3LS = bloodCountMonth3LS;
        this.reasonBcEdtTvLS = reasonBcEdtTvLS;
        this.msYesLS = msYesLS;
        this.msMonth1LS = msMonth1LS;
        this.msMonth2LS = msMonth2LS;
        this.msMonth3LS = msMonth3LS;
        this.reasonMsEdtTvLS = reasonMsEdtTvLS;
        this.rdtYesLS = rdtYesLS;
        this.rdtMonth1LS = rdtMonth1LS;
        this.rdtMonth2LS = rdtMonth2LS;
        this.rdtMonth3LS = rdtMonth3LS;
        this.reasonRdtEdtTvLS = reasonRdtEdtTvLS;
        this.gramStainYesLS = gramStainYesLS;
        this.gramStainMonth1LS = gramStainMonth1LS;
        this.gramStainMonth2LS = gramStainMonth2LS;
        this.gramStainMonth3LS = gramStainMonth3LS;
        this.reasonGsEdtTvLS = reasonGsEdtTvLS;
        this.urineHCGYesLS = urineHCGYesLS;
        this.urineHCGMonth1LS = urineHCGMonth1LS;
        this.urineHCGMonth2LS = urineHCGMonth2LS;
        this.urineHCGMonth3LS = urineHCGMonth3LS;
        this.reasonUhcgEdtTvLS = reasonUhcgEdtTvLS;
        this.widalTestYesLS = widalTestYesLS;
        this.widalTestMonth1LS = widalTestMonth1LS;
        this.widalTestMonth2LS = widalTestMonth2LS;
        this.widalTestMonth3LS = widalTestMonth3LS;
        this.reasonWtEdtTvLS = reasonWtEdtTvLS;
        this.vdrlYesLS = vdrlYesLS;
        this.vdrlMonth1LS = vdrlMonth1LS;
        this.vdrlMonth2LS = vdrlMonth2LS;
        this.vdrlMonth3LS = vdrlMonth3LS;
        this.reasonVdrlEdtTvLS = reasonVdrlEdtTvLS;
        this.hbsagYesLS = hbsagYesLS;
        this.hbsagMonth1LS = hbsagMonth1LS;
        this.hbsagMonth2LS = hbsagMonth2LS;
        this.hbsagMonth3LS = hbsagMonth3LS;
        this.reasonHbsagEdtTvLS = reasonHbsagEdtTvLS;
        this.screatinineYesLS = screatinineYesLS;
        this.screatinineMonth1LS = screatinineMonth1LS;
        this.screatinineMonth2LS = screatinineMonth2LS;
        this.screatinineMonth3LS = screatinineMonth3LS;
        this.reasonSCreatinineEdtTvLS = reasonSCreatinineEdtTvLS;
        this.sprotienYesLS = sprotienYesLS;
        this.sprotienMonth1LS = sprotienMonth1LS;
        this.sprotienMonth2LS = sprotienMonth2LS;
        this.sprotienMonth3LS = sprotienMonth3LS;
        this.reasonSProtienEdtTvLS = reasonSProtienEdtTvLS;
        this.hpyloriYesLS = hpyloriYesLS;
        this.hpyloriMonth1LS = hpyloriMonth1LS;
        this.hpyloriMonth2LS = hpyloriMonth2LS;
        this.hpyloriMonth3LS = hpyloriMonth3LS;
        this.reasonHpyloriEdtTvLS = reasonHpyloriEdtTvLS;
        this.hbsag2YesLS = hbsag2YesLS;
        this.hbsag2Month1LS = hbsag2Month1LS;
        this.hbsag2Month2LS = hbsag2Month2LS;
        this.hbsag2Month3LS = hbsag2Month3LS;
        this.reasonHbsag2EdtTvLS = reasonHbsag2EdtTvLS;
        this.hivYesLS = hivYesLS;
        this.hivMonth1LS = hivMonth1LS;
        this.hivMonth2LS = hivMonth2LS;
        this.hivMonth3LS = hivMonth3LS;
        this.reasonHivEdtTvLS = reasonHivEdtTvLS;
        this.vdrl1YesLS = vdrl1YesLS;
        this.vdrl1Month1LS = vdrl1Month1LS;
        this.vdrl1Month2LS = vdrl1Month2LS;
        this.vdrl1Month3LS = vdrl1Month3LS;
        this.reasonVdrl1EdtTvLS = reasonVdrl1EdtTvLS;
        this.hcvYesLS = hcvYesLS;
        this.hcvMonth1LS = hcvMonth1LS;
        this.hcvMonth2LS = hcvMonth2LS;
        this.hcvMonth3LS = hcvMonth3LS;
        this.reasonHcvEdtTvLS = reasonHcvEdtTvLS;
        this.tbRapidYesLS = tbRapidYesLS;
        // The geneExpertFunctionalLS parameter lands in the field of the same name. Code that
        // treats the tbRapid group as Yes plus three months must read this second slot through
        // getGeneExpertFunctionalLS.
        this.geneExpertFunctionalLS = geneExpertFunctionalLS;
        this.tbRapidMonth2LS = tbRapidMonth2LS;
        this.tbRapidMonth3LS = tbRapidMonth3LS;
        this.reasonTbRapidEdtTvLS = reasonTbRapidEdtTvLS;
        this.esrYesLS = esrYesLS;
        this.esrMonth1LS = esrMonth1LS;
        this.esrMonth2LS = esrMonth2LS;
        this.esrMonth3LS = esrMonth3LS;
        this.reasonEsrEdtTvLS = reasonEsrEdtTvLS;
        this.uricAcidYesLS = uricAcidYesLS;
        this.uricAcidMonth1LS = uricAcidMonth1LS;
        this.uricAcidMonth2LS = uricAcidMonth2LS;
        this.uricAcidMonth3LS = uricAcidMonth3LS;
        this.reasonUricAcidEdtTvLS = reasonUricAcidEdtTvLS;
        this.sgptYesLS = sgptYesLS;
        this.sgptMonth1LS = sgptMonth1LS;
        this.sgptMonth2LS = sgptMonth2LS;
        this.sgptMonth3LS = sgptMonth3LS;
        this.reasonSgptEdtTvLS = reasonSgptEdtTvLS;
        this.bloodMpYesLS = bloodMpYesLS;
        this.bloodMpMonth1LS = bloodMpMonth1LS;
        this.bloodMpMonth2LS = bloodMpMonth2LS;
        this.bloodMpMonth3LS = bloodMpMonth3LS;
        this.reasonBloodMpEdtTvLS = reasonBloodMpEdtTvLS;
        this.widalYesLS = widalYesLS;
        this.widalMonth1LS = widalMonth1LS;
        this.widalMonth2LS = widalMonth2LS;
        this.widalMonth3LS = widalMonth3LS;
        this.reasonWidalEdtTvLS = reasonWidalEdtTvLS;
        this.sBilirubinYesLS = sBilirubinYesLS;
        this.sBilirubinMonth1LS = sBilirubinMonth1LS;
        this.sBilirubinMonth2LS = sBilirubinMonth2LS;
        this.sBilirubinMonth3LS = sBilirubinMonth3LS;
        this.reasonsBilirubinEdtTvLS = reasonsBilirubinEdtTvLS;
        this.tbSputumYesLS = tbSputumYesLS;
        this.tbSputumMonth1LS = tbSputumMonth1LS;
        this.tbSputumMonth2LS = tbSputumMonth2LS;
        this.tbSputumMonth3LS = tbSputumMonth3LS;
        this.reasonTbSputumEdtTvLS = reasonTbSputumEdtTvLS;
        this.alkalineYesLS = alkalineYesLS;
        this.alkalineMonth1LS = alkalineMonth1LS;
        this.alkalineMonth2LS = alkalineMonth2LS;
        this.alkalineMonth3LS = alkalineMonth3LS;
        this.reasonAlkalineEdtTvLS = reasonAlkalineEdtTvLS;
        // Assigned after all thirty groups, matching its position 153 as the first argument past
        // the group block.
        this.additionalCommentLS =additionalCommentLS;
        // taskID, userID and isSync arrive as primitive int and are autoboxed, so none of these
        // three fields can be null right after construction. Only a later setter call with null
        // can make them null.
        this.taskIDLS = taskID;
        this.userIDLS = userID;
        this.isSyncLS = isSync;
        // Both date strings are copied as given. The constructor neither derives one from the
        // other nor fills either from the clock, so a caller passing null for dateModifiedLS gets
        // null back.
        this.dateLS = dateLS;
        this.dateModifiedLS = dateModifiedLS;

    }

    /**
     * Returns the stored reference directly, which is null if the constructor or the setter
     * received null.
     */
    public String getAdditionalCommentLS() {
        return additionalCommentLS;
    }

    /**
     * Overwrites only additionalCommentLS and leaves dateModifiedLS and isSyncLS as they were.
     * Every setter in the class is likewise a single assignment with no other effect.
     */
    public void setAdditionalCommentLS(String additionalCommentLS) {
        this.additionalCommentLS = additionalCommentLS;
    }

    /**
     * The reason accessors for the first fourteen groups, hemoglobin through hbsag, sit together
     * here, apart from the rest of their groups. From screatinine onward, each reason accessor
     * follows its own group's month accessors.
     */
    public String getReasonHbEdtTvLS() {
        return reasonHbEdtTvLS;
    }

    public void setReasonHbEdtTvLS(String reasonHbEdtTvLS) {
        this.reasonHbEdtTvLS = reasonHbEdtTvLS;
    }

    public String getReasonBgEdtTvLS() {
        return reasonBgEdtTvLS;
    }

    public void setReasonBgEdtTvLS(String reasonBgEdtTvLS) {
        this.reasonBgEdtTvLS = reasonBgEdtTvLS;
    }

    public String getReasonUEdtTvLS() {
        return reasonUEdtTvLS;
    }

    public void setReasonUEdtTvLS(String reasonUEdtTvLS) {
        this.reasonUEdtTvLS = reasonUEdtTvLS;
    }

    public String getReasonStoolEdtTvLS() {
        return reasonStoolEdtTvLS;
    }

    public void setReasonStoolEdtTvLS(String reasonStoolEdtTvLS) {
        this.reasonStoolEdtTvLS = reasonStoolEdtTvLS;
    }

    /**
     * Belongs to the tbTest group (positions 23 to 27). The tbRapid and tbSputum groups have their
     * own reason fields, reasonTbRapidEdtTvLS and reasonTbSputumEdtTvLS.
     */
    public String getReasonTbEdtTvLS() {
        return reasonTbEdtTvLS;
    }

    public void setReasonTbEdtTvLS(String reasonTbEdtTvLS) {
        this.reasonTbEdtTvLS = reasonTbEdtTvLS;
    }

    /**
     * By its position right after hematocritMonth3LS, this is the hematocrit group's reason,
     * constructor argument 32. It is a different field from reasonHbEdtTvLS at position 7.
     */
    public String getReasonHEdtTvLS() {
        return reasonHEdtTvLS;
    }

    public void setReasonHEdtTvLS(String reasonHEdtTvLS) {
        this.reasonHEdtTvLS = reasonHEdtTvLS;
    }

    public String getReasonBcEdtTvLS() {
        return reasonBcEdtTvLS;
    }

    public void setReasonBcEdtTvLS(String reasonBcEdtTvLS) {
        this.reasonBcEdtTvLS = reasonBcEdtTvLS;
    }

    public String getReasonMsEdtTvLS() {
        return reasonMsEdtTvLS;
    }

    public void setReasonMsEdtTvLS(String reasonMsEdtTvLS) {
        this.reasonMsEdtTvLS = reasonMsEdtTvLS;
    }

    public String getReasonRdtEdtTvLS() {
        return reasonRdtEdtTvLS;
    }

    public void setReasonRdtEdtTvLS(String reasonRdtEdtTvLS) {
        this.reasonRdtEdtTvLS = reasonRdtEdtTvLS;
    }

    public String getReasonGsEdtTvLS() {
        return reasonGsEdtTvLS;
    }

    public void setReasonGsEdtTvLS(String reasonGsEdtTvLS) {
        this.reasonGsEdtTvLS = reasonGsEdtTvLS;
    }

    public String getReasonUhcgEdtTvLS() {
        return reasonUhcgEdtTvLS;
    }

    public void setReasonUhcgEdtTvLS(String reasonUhcgEdtTvLS) {
        this.reasonUhcgEdtTvLS = reasonUhcgEdtTvLS;
    }

    /**
     * Reason of the widalTest group at position 62. reasonWidalEdtTvLS, at position 137, belongs
     * to the separate widal group.
     */
    public String getReasonWtEdtTvLS() {
        return reasonWtEdtTvLS;
    }

    public void setReasonWtEdtTvLS(String reasonWtEdtTvLS) {
        this.reasonWtEdtTvLS = reasonWtEdtTvLS;
    }

    public String getReasonVdrlEdtTvLS() {
        return reasonVdrlEdtTvLS;
    }

    public void setReasonVdrlEdtTvLS(String reasonVdrlEdtTvLS) {
        this.reasonVdrlEdtTvLS = reasonVdrlEdtTvLS;
    }

    public String getReasonHbsagEdtTvLS() {
        return reasonHbsagEdtTvLS;
    }

    public void setReasonHbsagEdtTvLS(String reasonHbsagEdtTvLS) {
        this.reasonHbsagEdtTvLS = reasonHbsagEdtTvLS;
    }

    /**
     * Returns constructor argument 1 unchanged. Nothing in the class makes the thirty groups
     * depend on this value, so a record can hold group data whatever this field contains.
     */
    public String getLabServicesYesLS() {
        return labServicesYesLS;
    }

    public void setLabServicesYesLS(String labServicesYesLS) {
        this.labServicesYesLS = labServicesYesLS;
    }

    public String getServicesTimeShiftLS() {
        return servicesTimeShiftLS;
    }

    public void setServicesTimeShiftLS(String servicesTimeShiftLS) {
        this.servicesTimeShiftLS = servicesTimeShiftLS;
    }

    /**
     * Hemoglobin group, positions 3 to 7: this Yes field, hemoglobinsMonth1LS to
     * hemoglobinsMonth3LS, then reasonHbEdtTvLS, whose accessors appear earlier in the class.
     */
    public String getHemoglobinYesLS() {
        return hemoglobinYesLS;
    }

    public void setHemoglobinYesLS(String hemoglobinYesLS) {
        this.hemoglobinYesLS = hemoglobinYesLS;
    }

    public String getHemoglobinsMonth1LS() {
        return hemoglobinsMonth1LS;
    }

    public void setHemoglobinsMonth1LS(String hemoglobinsMonth1LS) {
        this.hemoglobinsMonth1LS = hemoglobinsMonth1LS;
    }

    public String getHemoglobinsMonth2LS() {
        return hemoglobinsMonth2LS;
    }

    public void setHemoglobinsMonth2LS(String hemoglobinsMonth2LS) {
        this.hemoglobinsMonth2LS = hemoglobinsMonth2LS;
    }

    public String getHemoglobinsMonth3LS() {
        return hemoglobinsMonth3LS;
    }

    public void setHemoglobinsMonth3LS(String hemoglobinsMonth3LS) {
        this.hemoglobinsMonth3LS = hemoglobinsMonth3LS;
    }

    /**
     * Blood grouping group, positions 8 to 12, closed by reasonBgEdtTvLS. As a check, k = 2 gives
     * 3 + 5 = 8.
     */
    public String getBloodGroupingYesLS() {
        return bloodGroupingYesLS;
    }

    public void setBloodGroupingYesLS(String bloodGroupingYesLS) {
        this.bloodGroupingYesLS = bloodGroupingYesLS;
    }

    public String getBloodGroupingMonth1LS() {
        return bloodGroupingMonth1LS;
    }

    public void setBloodGroupingMonth1LS(String bloodGroupingMonth1LS) {
        this.bloodGroupingMonth1LS = bloodGroupingMonth1LS;
    }

    public String getBloodGroupingMonth2LS() {
        return bloodGroupingMonth2LS;
    }

    public void setBloodGroupingMonth2LS(String bloodGroupingMonth2LS) {
        this.bloodGroupingMonth2LS = bloodGroupingMonth2LS;
    }

    public String getBloodGroupingMonth3LS() {
        return bloodGroupingMonth3LS;
    }

    public void setBloodGroupingMonth3LS(String bloodGroupingMonth3LS) {
        this.bloodGroupingMonth3LS = bloodGroupingMonth3LS;
    }

    /**
     * Urinalysis group, positions 13 to 17, closed by reasonUEdtTvLS.
     */
    public String getUrinalysisYesLS() {
        return urinalysisYesLS;
    }

    public void setUrinalysisYesLS(String urinalysisYesLS) {
        this.urinalysisYesLS = urinalysisYesLS;
    }

    public String getUrinalysisMonth1LS() {
        return urinalysisMonth1LS;
    }

    public void setUrinalysisMonth1LS(String urinalysisMonth1LS) {
        this.urinalysisMonth1LS = urinalysisMonth1LS;
    }

    public String getUrinalysisMonth2LS() {
        return urinalysisMonth2LS;
    }

    public void setUrinalysisMonth2LS(String urinalysisMonth2LS) {
        this.urinalysisMonth2LS = urinalysisMonth2LS;
    }

    public String getUrinalysisMonth3LS() {
        return urinalysisMonth3LS;
    }

    public void setUrinalysisMonth3LS(String urinalysisMonth3LS) {
        this.urinalysisMonth3LS = urinalysisMonth3LS;
    }

    /**
     * Stool group, positions 18 to 22, ending with reasonStoolEdtTvLS.
     */
    public String getStoolYesLS() {
        return stoolYesLS;
    }

    public void setStoolYesLS(String stoolYesLS) {
        this.stoolYesLS = stoolYesLS;
    }

    public String getStoolMonth1LS() {
        return stoolMonth1LS;
    }

    public void setStoolMonth1LS(String stoolMonth1LS) {
        this.stoolMonth1LS = stoolMonth1LS;
    }

    public String getStoolMonth2LS() {
        return stoolMonth2LS;
    }

    public void setStoolMonth2LS(String stoolMonth2LS) {
        this.stoolMonth2LS = stoolMonth2LS;
    }

    public String getStoolMonth3LS() {
        return stoolMonth3LS;
    }

    public void setStoolMonth3LS(String stoolMonth3LS) {
        this.stoolMonth3LS = stoolMonth3LS;
    }

    /**
     * tbTest group, positions 23 to 27. The class keeps three separate tb groups, this one,
     * tbRapid at 108 to 112 and tbSputum at 143 to 147, with no field shared between them.
     */
    public String getTbTestYesLS() {
        return tbTestYesLS;
    }

    public void setTbTestYesLS(String tbTestYesLS) {
        this.tbTestYesLS = tbTestYesLS;
    }

    public String getTbTestMonth1LS() {
        return tbTestMonth1LS;
    }

    public void setTbTestMonth1LS(String tbTestMonth1LS) {
        this.tbTestMonth1LS = tbTestMonth1LS;
    }

    public String getTbTestMonth2LS() {
        return tbTestMonth2LS;
    }

    public void setTbTestMonth2LS(String tbTestMonth2LS) {
        this.tbTestMonth2LS = tbTestMonth2LS;
    }

    public String getTbTestMonth3LS() {
        return tbTestMonth3LS;
    }

    public void setTbTestMonth3LS(String tbTestMonth3LS) {
        this.tbTestMonth3LS = tbTestMonth3LS;
    }

    /**
     * Hematocrit group, positions 28 to 32. With k = 6, 3 + 5·5 gives 28 for this Yes field and 32
     * for reasonHEdtTvLS.
     */
    public String getHematocritYesLS() {
        return hematocritYesLS;
    }

    public void setHematocritYesLS(String hematocritYesLS) {
        this.hematocritYesLS = hematocritYesLS;
    }

    public String getHematocritMonth1LS() {
        return hematocritMonth1LS;
    }

    public void setHematocritMonth1LS(String hematocritMonth1LS) {
        this.hematocritMonth1LS = hematocritMonth1LS;
    }

    public String getHematocritMonth2LS() {
        return hematocritMonth2LS;
    }

    public void setHematocritMonth2LS(String hematocritMonth2LS) {
        this.hematocritMonth2LS = hematocritMonth2LS;
    }

    public String getHematocritMonth3LS() {
        return hematocritMonth3LS;
    }

    public void setHematocritMonth3LS(String hematocritMonth3LS) {
        this.hematocritMonth3LS = hematocritMonth3LS;
    }

    /**
     * bloodCount group, positions 33 to 37, ending with reasonBcEdtTvLS.
     */
    public String getBloodCountYesLS() {
        return bloodCountYesLS;
    }

    public void setBloodCountYesLS(String bloodCountYesLS) {
        this.bloodCountYesLS = bloodCountYesLS;
    }

    public String getBloodCountMonth1LS() {
        return bloodCountMonth1LS;
    }

    public void setBloodCountMonth1LS(String bloodCountMonth1LS) {
        this.bloodCountMonth1LS = bloodCountMonth1LS;
    }

    public String getBloodCountMonth2LS() {
        return bloodCountMonth2LS;
    }

    public void setBloodCountMonth2LS(String bloodCountMonth2LS) {
        this.bloodCountMonth2LS = bloodCountMonth2LS;
    }

    public String getBloodCountMonth3LS() {
        return bloodCountMonth3LS;
    }

    public void setBloodCountMonth3LS(String bloodCountMonth3LS) {
        this.bloodCountMonth3LS = bloodCountMonth3LS;
    }

    /**
     * ms group, positions 38 to 42. Accessor names capitalise only the m, as in getMsYesLS and
     * getMsMonth1LS.
     */
    public String getMsYesLS() {
        return msYesLS;
    }

    public void setMsYesLS(String msYesLS) {
        this.msYesLS = msYesLS;
    }

    public String getMsMonth1LS() {
        return msMonth1LS;
    }

    public void setMsMonth1LS(String msMonth1LS) {
        this.msMonth1LS = msMonth1LS;
    }

    public String getMsMonth2LS() {
        return msMonth2LS;
    }

    public void setMsMonth2LS(String msMonth2LS) {
        this.msMonth2LS = msMonth2LS;
    }

    public String getMsMonth3LS() {
        return msMonth3LS;
    }

    public void setMsMonth3LS(String msMonth3LS) {
        this.msMonth3LS = msMonth3LS;
    }

    /**
     * rdt group, positions 43 to 47. As in every group, its three month values are plain Strings
     * that are never parsed as numbers here.
     */
    public String getRdtYesLS() {
        return rdtYesLS;
    }

    public void setRdtYesLS(String rdtYesLS) {
        this.rdtYesLS = rdtYesLS;
    }

    public String getRdtMonth1LS() {
        return rdtMonth1LS;
    }

    public void setRdtMonth1LS(String rdtMonth1LS) {
        this.rdtMonth1LS = rdtMonth1LS;
    }

    public String getRdtMonth2LS() {
        return rdtMonth2LS;
    }

    public void setRdtMonth2LS(String rdtMonth2LS) {
        this.rdtMonth2LS = rdtMonth2LS;
    }

    public String getRdtMonth3LS() {
        return rdtMonth3LS;
    }

    public void setRdtMonth3LS(String rdtMonth3LS) {
        this.rdtMonth3LS = rdtMonth3LS;
    }

    /**
     * gramStain group, positions 48 to 52, closed by reasonGsEdtTvLS.
     */
    public String getGramStainYesLS() {
        return gramStainYesLS;
    }

    public void setGramStainYesLS(String gramStainYesLS) {
        this.gramStainYesLS = gramStainYesLS;
    }

    public String getGramStainMonth1LS() {
        return gramStainMonth1LS;
    }

    public void setGramStainMonth1LS(String gramStainMonth1LS) {
        this.gramStainMonth1LS = gramStainMonth1LS;
    }

    public String getGramStainMonth2LS() {
        return gramStainMonth2LS;
    }

    public void setGramStainMonth2LS(String gramStainMonth2LS) {
        this.gramStainMonth2LS = gramStainMonth2LS;
    }

    public String getGramStainMonth3LS() {
        return gramStainMonth3LS;
    }

    public void setGramStainMonth3LS(String gramStainMonth3LS) {
        this.gramStainMonth3LS = gramStainMonth3LS;
    }

    /**
     * urineHCG group, positions 53 to 57. Its accessors keep the capital HCG, as in
     * getUrineHCGYesLS, while the reason field spells it Uhcg.
     */
    public String getUrineHCGYesLS() {
        return urineHCGYesLS;
    }

    public void setUrineHCGYesLS(String urineHCGYesLS) {
        this.urineHCGYesLS = urineHCGYesLS;
    }

    public String getUrineHCGMonth1LS() {
        return urineHCGMonth1LS;
    }

    public void setUrineHCGMonth1LS(String urineHCGMonth1LS) {
        this.urineHCGMonth1LS = urineHCGMonth1LS;
    }

    public String getUrineHCGMonth2LS() {
        return urineHCGMonth2LS;
    }

    public void setUrineHCGMonth2LS(String urineHCGMonth2LS) {
        this.urineHCGMonth2LS = urineHCGMonth2LS;
    }

    public String getUrineHCGMonth3LS() {
        return urineHCGMonth3LS;
    }

    public void setUrineHCGMonth3LS(String urineHCGMonth3LS) {
        this.urineHCGMonth3LS = urineHCGMonth3LS;
    }

    /**
     * widalTest group, positions 58 to 62, one of two widal-named groups; the other starts at 133.
     */
    public String getWidalTestYesLS() {
        return widalTestYesLS;
    }

    public void setWidalTestYesLS(String widalTestYesLS) {
        this.widalTestYesLS = widalTestYesLS;
    }

    public String getWidalTestMonth1LS() {
        return widalTestMonth1LS;
    }

    public void setWidalTestMonth1LS(String widalTestMonth1LS) {
        this.widalTestMonth1LS = widalTestMonth1LS;
    }

    public String getWidalTestMonth2LS() {
        return widalTestMonth2LS;
    }

    public void setWidalTestMonth2LS(String widalTestMonth2LS) {
        this.widalTestMonth2LS = widalTestMonth2LS;
    }

    public String getWidalTestMonth3LS() {
        return widalTestMonth3LS;
    }

    public void setWidalTestMonth3LS(String widalTestMonth3LS) {
        this.widalTestMonth3LS = widalTestMonth3LS;
    }

    /**
     * vdrl group, positions 63 to 67. The vdrl1 group at 98 to 102 is stored and accessed
     * independently.
     */
    public String getVdrlYesLS() {
        return vdrlYesLS;
    }

    public void setVdrlYesLS(String vdrlYesLS) {
        this.vdrlYesLS = vdrlYesLS;
    }

    public String getVdrlMonth1LS() {
        return vdrlMonth1LS;
    }

    public void setVdrlMonth1LS(String vdrlMonth1LS) {
        this.vdrlMonth1LS = vdrlMonth1LS;
    }

    public String getVdrlMonth2LS() {
        return vdrlMonth2LS;
    }

    public void setVdrlMonth2LS(String vdrlMonth2LS) {
        this.vdrlMonth2LS = vdrlMonth2LS;
    }

    public String getVdrlMonth3LS() {
        return vdrlMonth3LS;
    }

    public void setVdrlMonth3LS(String vdrlMonth3LS) {
        this.vdrlMonth3LS = vdrlMonth3LS;
    }

    /**
     * hbsag group, positions 68 to 72. It is the last group whose reason accessors sit in the
     * block near the top of the class.
     */
    public String getHbsagYesLS() {
        return hbsagYesLS;
    }

    public void setHbsagYesLS(String hbsagYesLS) {
        this.hbsagYesLS = hbsagYesLS;
    }

    public String getHbsagMonth1LS() {
        return hbsagMonth1LS;
    }

    public void setHbsagMonth1LS(String hbsagMonth1LS) {
        this.hbsagMonth1LS = hbsagMonth1LS;
    }

    public String getHbsagMonth2LS() {
        return hbsagMonth2LS;
    }

    public void setHbsagMonth2LS(String hbsagMonth2LS) {
        this.hbsagMonth2LS = hbsagMonth2LS;
    }

    public String getHbsagMonth3LS() {
        return hbsagMonth3LS;
    }

    public void setHbsagMonth3LS(String hbsagMonth3LS) {
        this.hbsagMonth3LS = hbsagMonth3LS;
    }

    /**
     * Returns the boxed value. Assigning it straight to an int unboxes it, which throws
     * NullPointerException if setTaskIDLS(null) was called earlier.
     */
    public Integer getTaskIDLS() {
        return taskIDLS;
    }

    /**
     * Accepts null and any int, including zero or negative values; no uniqueness or range check
     * happens here.
     */
    public void setTaskIDLS(Integer taskIDLS) {
        this.taskIDLS = taskIDLS;
    }

    /**
     * Same unboxing caution as getTaskIDLS: the result is null only if setUserIDLS was given null.
     */
    public Integer getUserIDLS() {
        return userIDLS;
    }

    public void setUserIDLS(Integer userIDLS) {
        this.userIDLS = userIDLS;
    }

    /**
     * Comparing the result with == against another Integer compares references, not values.
     * Compare with equals or unbox to int first.
     */
    public Integer getIsSyncLS() {
        return isSyncLS;
    }

    public void setIsSyncLS(Integer isSyncLS) {
        this.isSyncLS = isSyncLS;
    }

    public String getDateLS() {
        return dateLS;
    }

    /**
     * Stores the text exactly as given; an empty or unparseable string is kept without complaint.
     */
    public void setDateLS(String dateLS) {
        this.dateLS = dateLS;
    }

    public String getDateModifiedLS() {
        return dateModifiedLS;
    }

    /**
     * The only way to change dateModifiedLS after construction. Callers that edit other fields
     * must call this themselves if the value should move.
     */
    public void setDateModifiedLS(String dateModifiedLS) {
        this.dateModifiedLS = dateModifiedLS;
    }

    /**
     * screatinine group, positions 73 to 77. From here on, each reason accessor sits directly
     * after its group's Month3 accessors.
     */
    public String getScreatinineYesLS() {
        return screatinineYesLS;
    }

    public void setScreatinineYesLS(String screatinineYesLS) {
        this.screatinineYesLS = screatinineYesLS;
    }

    public String getScreatinineMonth1LS() {
        return screatinineMonth1LS;
    }

    public void setScreatinineMonth1LS(String screatinineMonth1LS) {
        this.screatinineMonth1LS = screatinineMonth1LS;
    }

    public String getScreatinineMonth2LS() {
        return screatinineMonth2LS;
    }

    public void setScreatinineMonth2LS(String screatinineMonth2LS) {
        this.screatinineMonth2LS = screatinineMonth2LS;
    }

    public String getScreatinineMonth3LS() {
        return screatinineMonth3LS;
    }

    public void setScreatinineMonth3LS(String screatinineMonth3LS) {
        this.screatinineMonth3LS = screatinineMonth3LS;
    }

    /**
     * The reason name capitalises S and C, unlike the lowercase screatinine of the group's other
     * four fields, so the accessor is spelled getReasonSCreatinineEdtTvLS.
     */
    public String getReasonSCreatinineEdtTvLS() {
        return reasonSCreatinineEdtTvLS;
    }

    public void setReasonSCreatinineEdtTvLS(String reasonSCreatinineEdtTvLS) {
        this.reasonSCreatinineEdtTvLS = reasonSCreatinineEdtTvLS;
    }

    /**
     * sprotien group, positions 78 to 82. Accessors keep the sprotien spelling, as in
     * getSprotienYesLS, while the reason field is written SProtien.
     */
    public String getSprotienYesLS() {
        return sprotienYesLS;
    }

    public void setSprotienYesLS(String sprotienYesLS) {
        this.sprotienYesLS = sprotienYesLS;
    }

    public String getSprotienMonth1LS() {
        return sprotienMonth1LS;
    }

    public void setSprotienMonth1LS(String sprotienMonth1LS) {
        this.sprotienMonth1LS = sprotienMonth1LS;
    }

    public String getSprotienMonth2LS() {
        return sprotienMonth2LS;
    }

    public void setSprotienMonth2LS(String sprotienMonth2LS) {
        this.sprotienMonth2LS = sprotienMonth2LS;
    }

    public String getSprotienMonth3LS() {
        return sprotienMonth3LS;
    }

    public void setSprotienMonth3LS(String sprotienMonth3LS) {
        this.sprotienMonth3LS = sprotienMonth3LS;
    }

    public String getReasonSProtienEdtTvLS() {
        return reasonSProtienEdtTvLS;
    }

    public void setReasonSProtienEdtTvLS(String reasonSProtienEdtTvLS) {
        this.reasonSProtienEdtTvLS = reasonSProtienEdtTvLS;
    }

    /**
     * hpylori group, positions 83 to 87, closed by reasonHpyloriEdtTvLS.
     */
    public String getHpyloriYesLS() {
        return hpyloriYesLS;
    }

    public void setHpyloriYesLS(String hpyloriYesLS) {
        this.hpyloriYesLS = hpyloriYesLS;
    }

    public String getHpyloriMonth1LS() {
        return hpyloriMonth1LS;
    }

    public void setHpyloriMonth1LS(String hpyloriMonth1LS) {
        this.hpyloriMonth1LS = hpyloriMonth1LS;
    }

    public String getHpyloriMonth2LS() {
        return hpyloriMonth2LS;
    }

    public void setHpyloriMonth2LS(String hpyloriMonth2LS) {
        this.hpyloriMonth2LS = hpyloriMonth2LS;
    }

    public String getHpyloriMonth3LS() {
        return hpyloriMonth3LS;
    }

    public void setHpyloriMonth3LS(String hpyloriMonth3LS) {
        this.hpyloriMonth3LS = hpyloriMonth3LS;
    }

    public String getReasonHpyloriEdtTvLS() {
        return reasonHpyloriEdtTvLS;
    }

    public void setReasonHpyloriEdtTvLS(String reasonHpyloriEdtTvLS) {
        this.reasonHpyloriEdtTvLS = reasonHpyloriEdtTvLS;
    }

    /**
     * hbsag2 group, positions 88 to 92. The digit makes getHbsag2YesLS a separate accessor from
     * getHbsagYesLS, and nothing copies or compares the two groups.
     */
    public String getHbsag2YesLS() {
        return hbsag2YesLS;
    }

    public void setHbsag2YesLS(String hbsag2YesLS) {
        this.hbsag2YesLS = hbsag2YesLS;
    }

    public String getHbsag2Month1LS() {
        return hbsag2Month1LS;
    }

    public void setHbsag2Month1LS(String hbsag2Month1LS) {
        this.hbsag2Month1LS = hbsag2Month1LS;
    }

    public String getHbsag2Month2LS() {
        return hbsag2Month2LS;
    }

    public void setHbsag2Month2LS(String hbsag2Month2LS) {
        this.hbsag2Month2LS = hbsag2Month2LS;
    }

    public String getHbsag2Month3LS() {
        return hbsag2Month3LS;
    }

    public void setHbsag2Month3LS(String hbsag2Month3LS) {
        this.hbsag2Month3LS = hbsag2Month3LS;
    }

    public String getReasonHbsag2EdtTvLS() {
        return reasonHbsag2EdtTvLS;
    }

    public void setReasonHbsag2EdtTvLS(String reasonHbsag2EdtTvLS) {
        this.reasonHbsag2EdtTvLS = reasonHbsag2EdtTvLS;
    }

    /**
     * hiv group, positions 93 to 97, closed by reasonHivEdtTvLS.
     */
    public String getHivYesLS() {
        return hivYesLS;
    }

    public void setHivYesLS(String hivYesLS) {
        this.hivYesLS = hivYesLS;
    }

    public String getHivMonth1LS() {
        return hivMonth1LS;
    }

    public void setHivMonth1LS(String hivMonth1LS) {
        this.hivMonth1LS = hivMonth1LS;
    }

    public String getHivMonth2LS() {
        return hivMonth2LS;
    }

    public void setHivMonth2LS(String hivMonth2LS) {
        this.hivMonth2LS = hivMonth2LS;
    }

    public String getHivMonth3LS() {
        return hivMonth3LS;
    }

    public void setHivMonth3LS(String hivMonth3LS) {
        this.hivMonth3LS = hivMonth3LS;
    }

    public String getReasonHivEdtTvLS() {
        return reasonHivEdtTvLS;
    }

    public void setReasonHivEdtTvLS(String reasonHivEdtTvLS) {
        this.reasonHivEdtTvLS = reasonHivEdtTvLS;
    }

    /**
     * vdrl1 group, positions 98 to 102. Its accessors carry the digit, as in getVdrl1Month1LS, and
     * are unrelated to the vdrl accessors.
     */
    public String getVdrl1YesLS() {
        return vdrl1YesLS;
    }

    public void setVdrl1YesLS(String vdrl1YesLS) {
        this.vdrl1YesLS = vdrl1YesLS;
    }

    public String getVdrl1Month1LS() {
        return vdrl1Month1LS;
    }

    public void setVdrl1Month1LS(String vdrl1Month1LS) {
        this.vdrl1Month1LS = vdrl1Month1LS;
    }

    public String getVdrl1Month2LS() {
        return vdrl1Month2LS;
    }

    public void setVdrl1Month2LS(String vdrl1Month2LS) {
        this.vdrl1Month2LS = vdrl1Month2LS;
    }

    public String getVdrl1Month3LS() {
        return vdrl1Month3LS;
    }

    public void setVdrl1Month3LS(String vdrl1Month3LS) {
        this.vdrl1Month3LS = vdrl1Month3LS;
    }

    public String getReasonVdrl1EdtTvLS() {
        return reasonVdrl1EdtTvLS;
    }

    public void setReasonVdrl1EdtTvLS(String reasonVdrl1EdtTvLS) {
        this.reasonVdrl1EdtTvLS = reasonVdrl1EdtTvLS;
    }

    /**
     * hcv group, group 21, so 3 + 5·20 gives position 103 for this Yes field, through 107 for
     * reasonHcvEdtTvLS.
     */
    public String getHcvYesLS() {
        return hcvYesLS;
    }

    public void setHcvYesLS(String hcvYesLS) {
        this.hcvYesLS = hcvYesLS;
    }

    public String getHcvMonth1LS() {
        return hcvMonth1LS;
    }

    public void setHcvMonth1LS(String hcvMonth1LS) {
        this.hcvMonth1LS = hcvMonth1LS;
    }

    public String getHcvMonth2LS() {
        return hcvMonth2LS;
    }

    public void setHcvMonth2LS(String hcvMonth2LS) {
        this.hcvMonth2LS = hcvMonth2LS;
    }

    public String getHcvMonth3LS() {
        return hcvMonth3LS;
    }

    public void setHcvMonth3LS(String hcvMonth3LS) {
        this.hcvMonth3LS = hcvMonth3LS;
    }

    public String getReasonHcvEdtTvLS() {
        return reasonHcvEdtTvLS;
    }

    public void setReasonHcvEdtTvLS(String reasonHcvEdtTvLS) {
        this.reasonHcvEdtTvLS = reasonHcvEdtTvLS;
    }

    /**
     * tbRapid group, positions 108 to 112: this Yes field at 108, geneExpertFunctionalLS at 109,
     * tbRapidMonth2LS at 110, tbRapidMonth3LS at 111 and reasonTbRapidEdtTvLS at 112.
     */
    public String getTbRapidYesLS() {
        return tbRapidYesLS;
    }

    public void setTbRapidYesLS(String tbRapidYesLS) {
        this.tbRapidYesLS = tbRapidYesLS;
    }

    /**
     * Reads the tbRapid group's second slot. Code that builds accessor names from a group prefix
     * plus Month1 would look for getTbRapidMonth1LS, which this class does not declare.
     */
    public String getGeneExpertFunctionalLS() {
        return geneExpertFunctionalLS;
    }

    public void setGeneExpertFunctionalLS(String geneExpertFunctionalLS) {
        this.geneExpertFunctionalLS = geneExpertFunctionalLS;
    }

    public String getTbRapidMonth2LS() {
        return tbRapidMonth2LS;
    }

    public void setTbRapidMonth2LS(String tbRapidMonth2LS) {
        this.tbRapidMonth2LS = tbRapidMonth2LS;
    }

    public String getTbRapidMonth3LS() {
        return tbRapidMonth3LS;
    }

    public void setTbRapidMonth3LS(String tbRapidMonth3LS) {
        this.tbRapidMonth3LS = tbRapidMonth3LS;
    }

    public String getReasonTbRapidEdtTvLS() {
        return reasonTbRapidEdtTvLS;
    }

    public void setReasonTbRapidEdtTvLS(String reasonTbRapidEdtTvLS) {
        this.reasonTbRapidEdtTvLS = reasonTbRapidEdtTvLS;
    }

    /**
     * esr group, positions 113 to 117, closed by reasonEsrEdtTvLS.
     */
    public String getEsrYesLS() {
        return esrYesLS;
    }

    public void setEsrYesLS(String esrYesLS) {
        this.esrYesLS = esrYesLS;
    }

    public String getEsrMonth1LS() {
        return esrMonth1LS;
    }

    public void setEsrMonth1LS(String esrMonth1LS) {
        this.esrMonth1LS = esrMonth1LS;
    }

    public String getEsrMonth2LS() {
        return esrMonth2LS;
    }

    public void setEsrMonth2LS(String esrMonth2LS) {
        this.esrMonth2LS = esrMonth2LS;
    }

    public String getEsrMonth3LS() {
        return esrMonth3LS;
    }

    public void setEsrMonth3LS(String esrMonth3LS) {
        this.esrMonth3LS = esrMonth3LS;
    }

    public String getReasonEsrEdtTvLS() {
        return reasonEsrEdtTvLS;
    }

    public void setReasonEsrEdtTvLS(String reasonEsrEdtTvLS) {
        this.reasonEsrEdtTvLS = reasonEsrEdtTvLS;
    }

    /**
     * uricAcid group, positions 118 to 122, closed by reasonUricAcidEdtTvLS.
     */
    public String getUricAcidYesLS() {
        return uricAcidYesLS;
    }

    public void setUricAcidYesLS(String uricAcidYesLS) {
        this.uricAcidYesLS = uricAcidYesLS;
    }

    public String getUricAcidMonth1LS() {
        return uricAcidMonth1LS;
    }

    public void setUricAcidMonth1LS(String uricAcidMonth1LS) {
        this.uricAcidMonth1LS = uricAcidMonth1LS;
    }

    public String getUricAcidMonth2LS() {
        return uricAcidMonth2LS;
    }

    public void setUricAcidMonth2LS(String uricAcidMonth2LS) {
        this.uricAcidMonth2LS = uricAcidMonth2LS;
    }

    public String getUricAcidMonth3LS() {
        return uricAcidMonth3LS;
    }

    public void setUricAcidMonth3LS(String uricAcidMonth3LS) {
        this.uricAcidMonth3LS = uricAcidMonth3LS;
    }

    public String getReasonUricAcidEdtTvLS() {
        return reasonUricAcidEdtTvLS;
    }

    public void setReasonUricAcidEdtTvLS(String reasonUricAcidEdtTvLS) {
        this.reasonUricAcidEdtTvLS = reasonUricAcidEdtTvLS;
    }

    /**
     * sgpt group, positions 123 to 127, closed by reasonSgptEdtTvLS.
     */
    public String getSgptYesLS() {
        return sgptYesLS;
    }

    public void setSgptYesLS(String sgptYesLS) {
        this.sgptYesLS = sgptYesLS;
    }

    public String getSgptMonth1LS() {
        return sgptMonth1LS;
    }

    public void setSgptMonth1LS(String sgptMonth1LS) {
        this.sgptMonth1LS = sgptMonth1LS;
    }

    public String getSgptMonth2LS() {
        return sgptMonth2LS;
    }

    public void setSgptMonth2LS(String sgptMonth2LS) {
        this.sgptMonth2LS = sgptMonth2LS;
    }

    public String getSgptMonth3LS() {
        return sgptMonth3LS;
    }

    public void setSgptMonth3LS(String sgptMonth3LS) {
        this.sgptMonth3LS = sgptMonth3LS;
    }

    public String getReasonSgptEdtTvLS() {
        return reasonSgptEdtTvLS;
    }

    public void setReasonSgptEdtTvLS(String reasonSgptEdtTvLS) {
        this.reasonSgptEdtTvLS = reasonSgptEdtTvLS;
    }

    /**
     * bloodMp group, positions 128 to 132, closed by reasonBloodMpEdtTvLS.
     */
    public String getBloodMpYesLS() {
        return bloodMpYesLS;
    }

    public void setBloodMpYesLS(String bloodMpYesLS) {
        this.bloodMpYesLS = bloodMpYesLS;
    }

    public String getBloodMpMonth1LS() {
        return bloodMpMonth1LS;
    }

    public void setBloodMpMonth1LS(String bloodMpMonth1LS) {
        this.bloodMpMonth1LS = bloodMpMonth1LS;
    }

    public String getBloodMpMonth2LS() {
        return bloodMpMonth2LS;
    }

    public void setBloodMpMonth2LS(String bloodMpMonth2LS) {
        this.bloodMpMonth2LS = bloodMpMonth2LS;
    }

    public String getBloodMpMonth3LS() {
        return bloodMpMonth3LS;
    }

    public void setBloodMpMonth3LS(String bloodMpMonth3LS) {
        this.bloodMpMonth3LS = bloodMpMonth3LS;
    }

    public String getReasonBloodMpEdtTvLS() {
        return reasonBloodMpEdtTvLS;
    }

    public void setReasonBloodMpEdtTvLS(String reasonBloodMpEdtTvLS) {
        this.reasonBloodMpEdtTvLS = reasonBloodMpEdtTvLS;
    }

    /**
     * widal group, positions 133 to 137. It is distinct from widalTest, so getWidalYesLS and
     * getWidalTestYesLS return different fields.
     */
    public String getWidalYesLS() {
        return widalYesLS;
    }

    public void setWidalYesLS(String widalYesLS) {
        this.widalYesLS = widalYesLS;
    }

    public String getWidalMonth1LS() {
        return widalMonth1LS;
    }

    public void setWidalMonth1LS(String widalMonth1LS) {
        this.widalMonth1LS = widalMonth1LS;
    }

    public String getWidalMonth2LS() {
        return widalMonth2LS;
    }

    public void setWidalMonth2LS(String widalMonth2LS) {
        this.widalMonth2LS = widalMonth2LS;
    }

    public String getWidalMonth3LS() {
        return widalMonth3LS;
    }

    public void setWidalMonth3LS(String widalMonth3LS) {
        this.widalMonth3LS = widalMonth3LS;
    }

    public String getReasonWidalEdtTvLS() {
        return reasonWidalEdtTvLS;
    }

    public void setReasonWidalEdtTvLS(String reasonWidalEdtTvLS) {
        this.reasonWidalEdtTvLS = reasonWidalEdtTvLS;
    }

    /**
     * The field starts with a lowercase s followed by a capital B, so its accessors read
     * getsBilirubin... and setsBilirubin..., with a lowercase s right after get or set. This group
     * is positions 138 to 142.
     */
    public String getsBilirubinYesLS() {
        return sBilirubinYesLS;
    }

    /**
     * Spelled setsBilirubinYesLS; a call to setSBilirubinYesLS will not compile, since the class
     * declares no such method.
     */
    public void setsBilirubinYesLS(String sBilirubinYesLS) {
        this.sBilirubinYesLS = sBilirubinYesLS;
    }

    public String getsBilirubinMonth1LS() {
        return sBilirubinMonth1LS;
    }

    public void setsBilirubinMonth1LS(String sBilirubinMonth1LS) {
        this.sBilirubinMonth1LS = sBilirubinMonth1LS;
    }

    public String getsBilirubinMonth2LS() {
        return sBilirubinMonth2LS;
    }

    public void setsBilirubinMonth2LS(String sBilirubinMonth2LS) {
        this.sBilirubinMonth2LS = sBilirubinMonth2LS;
    }

    public String getsBilirubinMonth3LS() {
        return sBilirubinMonth3LS;
    }

    public void setsBilirubinMonth3LS(String sBilirubinMonth3LS) {
        this.sBilirubinMonth3LS = sBilirubinMonth3LS;
    }

    public String getReasonsBilirubinEdtTvLS() {
        return reasonsBilirubinEdtTvLS;
    }

    public void setReasonsBilirubinEdtTvLS(String reasonsBilirubinEdtTvLS) {
        this.reasonsBilirubinEdtTvLS = reasonsBilirubinEdtTvLS;
    }

    /**
     * tbSputum group, positions 143 to 147, closed by reasonTbSputumEdtTvLS.
     */
    public String getTbSputumYesLS() {
        return tbSputumYesLS;
    }

    public void setTbSputumYesLS(String tbSputumYesLS) {
        this.tbSputumYesLS = tbSputumYesLS;
    }

    public String getTbSputumMonth1LS() {
        return tbSputumMonth1LS;
    }

    public void setTbSputumMonth1LS(String tbSputumMonth1LS) {
        this.tbSputumMonth1LS = tbSputumMonth1LS;
    }

    public String getTbSputumMonth2LS() {
        return tbSputumMonth2LS;
    }

    public void setTbSputumMonth2LS(String tbSputumMonth2LS) {
        this.tbSputumMonth2LS = tbSputumMonth2LS;
    }

    public String getTbSputumMonth3LS() {
        return tbSputumMonth3LS;
    }

    public void setTbSputumMonth3LS(String tbSputumMonth3LS) {
        this.tbSputumMonth3LS = tbSputumMonth3LS;
    }

    public String getReasonTbSputumEdtTvLS() {
        return reasonTbSputumEdtTvLS;
    }

    public void setReasonTbSputumEdtTvLS(String reasonTbSputumEdtTvLS) {
        this.reasonTbSputumEdtTvLS = reasonTbSputumEdtTvLS;
    }

    /**
     * alkaline group, the thirtieth and last, positions 148 to 152. The next constructor argument,
     * 153, is additionalCommentLS.
     */
    public String getAlkalineYesLS() {
        return alkalineYesLS;
    }

    public void setAlkalineYesLS(String alkalineYesLS) {
        this.alkalineYesLS = alkalineYesLS;
    }

    public String getAlkalineMonth1LS() {
        return alkalineMonth1LS;
    }

    public void setAlkalineMonth1LS(String alkalineMonth1LS) {
        this.alkalineMonth1LS = alkalineMonth1LS;
    }

    public String getAlkalineMonth2LS() {
        return alkalineMonth2LS;
    }

    public void setAlkalineMonth2LS(String alkalineMonth2LS) {
        this.alkalineMonth2LS = alkalineMonth2LS;
    }

    public String getAlkalineMonth3LS() {
        return alkalineMonth3LS;
    }

    public void setAlkalineMonth3LS(String alkalineMonth3LS) {
        this.alkalineMonth3LS = alkalineMonth3LS;
    }

    public String getReasonAlkalineEdtTvLS() {
        return reasonAlkalineEdtTvLS;
    }

    /**
     * Last accessor in the class. Like every setter here it returns void, so setter calls cannot
     * be chained.
     */
    public void setReasonAlkalineEdtTvLS(String reasonAlkalineEdtTvLS) {
        this.reasonAlkalineEdtTvLS = reasonAlkalineEdtTvLS;
    }
}
