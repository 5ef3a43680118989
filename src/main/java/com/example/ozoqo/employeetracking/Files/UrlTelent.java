/*
 * Holds the base addresses of the backend service and image host, with each endpoint URL built by
 * appending an operation name to the base address.
 */
package com.example.ozoqo.employeetracking.Files;

public class UrlTelent {

    public static String mainUrl = "http://backend.example/wasteCollection/";
    /**
     * Can be overridden by starting the JVM with the system property mainUrlForImage; otherwise
     * the development image host is used.
     */
    public static String mainUrlForImage = System.getProperty("mainUrlForImage", "https://images.example/dev/");
    /**
     * The endpoint strings are concatenated once during static initialization, so reassigning
     * mainUrl later does not change them.
     */
    public static String signUp = mainUrl + "signUp";
    public static String insertToken = mainUrl + "insertToken";
    public static String signIn = mainUrl + "signIn";
    public static String insertRoster = mainUrl + "insertRoster";
    public static String insertPickUp = mainUrl + "insertPickUp";
    public static String getRosters = mainUrl + "getRosters";
    public static String confirmPickUp = mainUrl + "confirmPickUp";
    public static String requestItem = mainUrl + "requestItem";
    public static String getItems = mainUrl + "getItems";
    public static String confirmItemRequest = mainUrl + "confirmItemRequest";
    public static String sendchatmessage = mainUrl + "sendchatmessage";
    public static String updateUserLocation = mainUrl + "updateUserLocation";
    public static String createchatthread = mainUrl + "createchatthread";
    public static String settoken = mainUrl + "settoken";
    public static String removetoken = mainUrl + "removetoken";
    public static String getuserskills = mainUrl + "getuserskills";

}
