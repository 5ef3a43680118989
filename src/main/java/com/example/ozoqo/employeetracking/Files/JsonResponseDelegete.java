/*
 * Receives a response body; GetJsonResponse sends an empty string when offline or on failure.
 */
package com.example.ozoqo.employeetracking.Files;

public interface JsonResponseDelegete {
    void onResponse(String json);
}
