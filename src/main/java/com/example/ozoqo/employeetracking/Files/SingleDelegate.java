/*
 * Callback with one string result; ImageUploadUtility implements it and also forwards to another
 * instance.
 */
package com.example.ozoqo.employeetracking.Files;

public interface SingleDelegate {
    public void finishExecution(String result);
}
