/*
 * Runs one HTTP GET for a URL and hands the response body as a string to a JsonResponseDelegete.
 * Each constructor starts the request at once if a Context is given. isConnected is checked first,
 * and when offline the callback fires right away with an empty string. Otherwise a DoBackground
 * task runs the Mydelegate hooks: inBackground stores the body in the shared json field, and
 * onFinish dismisses the dialog and passes that field on. stopService cancels the pending task.
 */
package com.example.ozoqo.employeetracking.Files;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class GetJsonResponse {
    JsonResponseDelegete delegate;
    /**
     * Starts empty and is set only after an HTTP 200 read, so offline, non-200 and failed requests
     * all report "".
     */
    String json = "";
    String url;
    /**
     * Kept so stopService can cancel and dismiss it; stays null if no request was started.
     */
    DoBackground task;
    Context context;

    /**
     * Each constructor sets this to true.
     */
    public boolean continues;

    /**
     * Same as the other constructor with the loader flag fixed to true; a null context starts
     * nothing and never calls the delegate.
     */
    public GetJsonResponse(String url, JsonResponseDelegete delegate,Context context){
        this.delegate = delegate;
        this.url = url;
        this.context = context;
        continues = true;
        if(context!=null)
        startTask(url,delegate,context,true);
    }
    public GetJsonResponse(String url, JsonResponseDelegete delegate,Context context,boolean isLoader){
        this.delegate = delegate;
        this.url = url;
        this.context = context;
        continues = true;
        if(context!=null)
            startTask(url,delegate,context,isLoader);
    }

    /**
     * Needs an active network that is both available and connected; any exception, including one
     * from a null context, yields false.
     */
    public static boolean isConnected(Context con){
        boolean connected = false;
        try {
            ConnectivityManager cm =
                    (ConnectivityManager) con.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo nInfo = cm.getActiveNetworkInfo();
            connected = nInfo != null && nInfo.isAvailable() && nInfo.isConnected();
            return connected;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return connected;

    }
    private void startTask(String url1, final JsonResponseDelegete delegete,Context context,boolean isLoader){
        Log.i("ReqURL",this.url);
        // Offline path: the delegate is called on the current thread with the still empty body,
        // and no task is created.
        if(!isConnected(context)){
        delegate.onResponse(this.json);
        return;
        }

        task = new DoBackground(new Mydelegate() {
            @Override
            public void onFinish(Object object) {
                Log.i("GetJsonResponse", GetJsonResponse.this.json.toString());
                task.dismissDialog();
                delegate.onResponse(GetJsonResponse.this.json.toString());
            }

            @Override
            public String inBackground() {
                StringBuilder builder = new StringBuilder();
                try {
                    HttpURLConnection c = (HttpURLConnection) new URL(url)
                            .openConnection();
                    c.setRequestProperty("Content-Type", "application/json");
                    c.setRequestProperty("Accept", "application/json");
                    c.setRequestMethod("GET");
                    int statusCode = c.getResponseCode();
                    // Only status 200 reads the body; any other code leaves json unchanged.
                    if (statusCode == HttpURLConnection.HTTP_OK) {

                        BufferedInputStream in = new BufferedInputStream(
                                c.getInputStream());
                        BufferedReader reader = new BufferedReader(
                                new InputStreamReader(in));
                        String line;
                        while ((line = reader.readLine()) != null) {
                            // Lines are joined without separators, so "{" and "}" on two lines
                            // become "{}".
                            builder.append(line);
                        }
                        reader.close();
                        Log.i("JSON", builder.toString());
                        json = builder.toString();
                        Log.i("CODE",""+statusCode);

                    }
                    c.disconnect();

                } catch (Exception e) {
                    e.printStackTrace();
                }

                return null;
            }
        }, context, isLoader);
        task.execute();
    }

    /**
     * Does nothing if no task was created, for example when offline or when the context was null.
     */
    public  void stopService() {
        if(task!=null) {
            task.cancel(true);
            task.dismissDialog();
        }
    }
}
