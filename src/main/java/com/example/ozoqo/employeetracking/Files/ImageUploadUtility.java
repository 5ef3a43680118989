/*
 * Puts the received string under the "url" key of jsonObject and forwards the whole object as text
 * to singleDelegate. Both public fields must be set before finishExecution is called.
 */
package com.example.ozoqo.employeetracking.Files;

import org.json.JSONException;
import org.json.JSONObject;

public class ImageUploadUtility implements SingleDelegate {


    public SingleDelegate singleDelegate;
    public JSONObject jsonObject;

    @Override
    public void finishExecution(String result) {
        try {
            // put replaces any earlier "url" value.
            jsonObject.put("url",result);
            singleDelegate.finishExecution(jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
