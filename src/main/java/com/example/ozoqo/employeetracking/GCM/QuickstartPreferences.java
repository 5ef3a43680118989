/*
 * Declares two public string constants that other code can share as keys.
 */
package com.example.ozoqo.employeetracking.GCM;

public class QuickstartPreferences
{
    public static final String REGISTRATION_COMPLETE = "registrationComplete";
    public static final String SENT_TOKEN_TO_SERVER = "sentTokenToServer";
}
