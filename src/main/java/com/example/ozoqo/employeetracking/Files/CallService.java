/*
 * Sends one JSON request through a single app-wide Volley queue as soon as a CallService is
 * constructed. With showLoader it covers the screen with the host activity's loader until the
 * reply or the error arrives. It then passes the result to the VolleyMethods callback.
 */
package com.example.ozoqo.employeetracking.Files;

import android.content.Context;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.example.ozoqo.employeetracking.Activities.ParentActivity;

import org.json.JSONObject;

/**
 * Posts body to baseUrl + methodName as soon as it is made, and hands the answer to callback.
 * With showLoader, the host's loader shows until the answer (or the error) arrives.
 */
public class CallService {

    private static RequestQueue requestQueue;

    public CallService(String baseUrl, String methodName, final boolean showLoader, int method, JSONObject body,
                       final Context context, final VolleyMethods callback) {
        // The context must be a ParentActivity whenever showLoader is true, since both this line
        // and hideLoader cast it.
        if (showLoader)
            ((ParentActivity) context).showLoader();
        JsonObjectRequest request = new JsonObjectRequest(method, baseUrl + methodName, body, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                hideLoader(showLoader, context);
                callback.onResponse(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                hideLoader(showLoader, context);
                // Every failure, whether a timeout or a server error, shows this same toast before
                // the callback runs.
                Toast.makeText(context.getApplicationContext(), "Check your Internet Connection", Toast.LENGTH_SHORT).show();
                callback.onErrorResponse(error);
            }
        });
        // A 10-second timeout with 0 retries, so a request that times out is never sent a second
        // time.
        request.setRetryPolicy(new DefaultRetryPolicy(10000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        getQueue(context).add(request);
    }

    public static synchronized RequestQueue getQueue(Context context) {
        // Created once from the application context, so the shared queue does not hold on to the
        // first activity that asked for it.
        if (requestQueue == null)
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        return requestQueue;
    }

    private static void hideLoader(boolean showLoader, Context context) {
        if (showLoader && ((ParentActivity) context).loaderDialog != null)
            ((ParentActivity) context).loaderDialog.dismiss();
    }
}
