/*
 * Holds the server base URLs and the endpoint URLs built from them, as public static strings. Each
 * base can be overridden by the JVM system property of the same name, and otherwise falls back to
 * its built-in default. Every endpoint below is mainUrl plus a path segment, joined once when the
 * class is first initialized. For example, if the property mainUrl is "X/", then logIn is
 * "X/signin". Because the fields are not final, they can be reassigned later, but changing mainUrl
 * afterwards does not rebuild the endpoints already joined.
 */
package com.example.ozoqo.employeetracking.Files;

public class ServiceNames {
    /**
     * Must stay declared above the endpoint fields, because static fields initialize in textual
     * order and a later declaration would give null-prefixed URLs such as "nullsignup".
     */
    public static String mainUrl = System.getProperty("mainUrl", "https://api-main.example/dev/");
    /**
     * Fixed value with no system property lookup, unlike the other bases.
     */
    public static String mainUrlBug = " https://api-bug.example/api/";
    public static String mainUrlNew = System.getProperty("mainUrlNew", "https://api-new.example/first/");
    public static String mainUrl2 = System.getProperty("mainUrl2", "https://api-second.example/first/");
    /**
     * Reads a different property key from mainUrl ("mainURL" versus "mainUrl"), so the two can
     * differ; none of the endpoints below use it.
     */
    public static String mainURL = System.getProperty("mainURL", "https://api-main.example/dev/");
    /**
     * No separator is added, so the base must end with "/".
     */
    public static String signUp = mainUrl+"signup";
    public static String logIn = mainUrl+"signin";
    /**
     * Group endpoints.
     */
    public static String addAdminGroup = mainUrl+"addadmingroup";
    public static String getAdminGroups = mainUrl+"getadmingroups";
    public static String deleteGroup = mainUrl+"deletegroup";
    /**
     * Employee endpoints.
     */
    public static String getAdminEmployee = mainUrl+"getadminemployee";
    public static String getAdminEmployeeFiltered = mainUrl+"getadminempfilter";
    public static String addAdminEmployee = mainUrl+"addadminemployee";
    public static String addAdminCity = mainUrl+"addadmincity";
    public static String getNotAdminEmp = mainUrl+"getnotadminemps";
    public static String addEmpInfo = mainUrl+"addempinfo";
    public static String deleteEmployee = mainUrl+"deleteemployee";
    public static String approveEmp = mainUrl+"approveemp";
    public static String disapproveEmp = mainUrl+"disapproveemp";
    /**
     * Report endpoints.
     */
    public static String addReport = mainUrl+"addreport";
    public static String getReport = mainUrl+"getreport";
    public static String getAllReports = mainUrl+"getallreports";
    public static String getFilteredReports = mainUrl+"getfilteredreports";
    public static String getReportFilters = mainUrl+"getreportfilters";
    /**
     * Location endpoints.
     */
    public static String addLocation = mainUrl+"addlocation";
    public static String getEmpRoutes = mainUrl+"getemproutes";
    public static String getAllLocations = mainUrl+"getalllocations";
    public static String approveLocation = mainUrl+"approvelocation";
    public static String disapproveLocation = mainUrl+"disapprovelocation";
    public static String getGroupEmp = mainUrl+"getgroupemps";
    public static String getNotGroupEmp = mainUrl+"getnotgroupemps";
    public static String addNewGroupEmp = mainUrl+"addnewgroupemp";
    public static String addGroupEmp = mainUrl+"addgroupemp";
    public static String removeGroupEmp = mainUrl+"removegroupemp";
    /**
     * Roster endpoints.
     */
    public static String getEmpRoster = mainUrl+"getemproster";
    public static String updateRoster = mainUrl+"updateroster";
    public static String addGroupEmpInfo = mainUrl+"addgroupempinfo";
    public static String deleteRoster = mainUrl+"deleteroster";
    /**
     * Sub-admin endpoints.
     */
    public static String addSubAdmin = mainUrl+"addsubadmin";
    public static String getAdminSubAdmin = mainUrl+"getadminsubadmin";
    public static String getAdminSubAdminFilter = mainUrl+"getadminsubadminfilter";
    public static String deleteSubAdmin = mainUrl+"deletesubadmin";
    public static String getNotSubAdminCities = mainUrl+"getnotsubadmincities";
    public static String getSubAdminFilters = mainUrl+"getsubadminfilters";
    public static String deleteSubAdminCity = mainUrl+"deletesubadmincity";
    public static String getSubAdminCities = mainUrl+"getsubadmincities";
    public static String changePersonToSubAdmin = mainUrl+"changepersontosubadmin";
    public static String getSubAdminGroups = mainUrl+"getsubadmingroups";
    public static String getNotSubAdminGroups = mainUrl+"getnotsubadmingroups";
    public static String getSubAdminEmployee = mainUrl+"getsubadminemps";
    public static String daysOfDates = mainUrl+"daysofdates";
    public static String deleteSubAdminGroup = mainUrl+"deletesubadmingroup";
    public static String deleteSubAdminEmp = mainUrl+"deletesubadminemp";
    public static String getLocationFilters = mainUrl+"getlocationfilters";
    public static String getLocationType = mainUrl+"getlocationtype";
    public static String getFilteredLocations = mainUrl+"getfilteredlocations";
    public static String updateLocation = mainUrl+"updatelocation";
    public static String deleteLocation = mainUrl+"deletelocation";
    public static String updateGroup = mainUrl+"updategroup";
    public static String addEmpRoutes = mainUrl+"addemproutes";
    public static String getRouteEmp = mainUrl+"getrouteemp";
    public static String addRouteEmp = mainUrl+"addrouteemp";
    public static String getFilters = mainUrl+"getfilters";
    /**
     * Task assignment and task report endpoints.
     */
    public static String assignTask = mainUrl+"assigntask";
    public static String updateEmployee = mainUrl+"updateemployee";
    public static String getAssignTask = mainUrl+"getassigntask";
    public static String getTaskReports = mainUrl+"gettaskreports";
    /**
     * Check-in and check-out endpoints, built from mainUrl like every endpoint above.
     */
    public static String checkin = mainUrl+"checkin";
    public static String checkout = mainUrl+"checkout";


}
