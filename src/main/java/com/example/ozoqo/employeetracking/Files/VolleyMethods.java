/*
 * Callback pair that is handed to a request so the caller receives either the response or the
 * VolleyError.
 */
package com.example.ozoqo.employeetracking.Files;

import com.android.volley.VolleyError;

public interface VolleyMethods {

    void onResponse(Object response);

    void onErrorResponse(VolleyError error);

}
