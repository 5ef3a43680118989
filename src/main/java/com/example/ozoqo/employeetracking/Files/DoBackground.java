/*
 * Wraps an AsyncTask around a Mydelegate: inBackground runs on a worker thread, and onFinish gets
 * its result on the main thread. An optional non-cancelable dialog appears when execution starts;
 * the caller must still call execute.
 */
package com.example.ozoqo.employeetracking.Files;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

/**
 * Runs delegate.inBackground() off the main thread and hands its result to delegate.onFinish().
 */
public class DoBackground extends AsyncTask<Void, Void, Object> {

    private final Mydelegate delegate;
    private ProgressDialog dialog;

    public DoBackground(Mydelegate delegate, Context context, boolean isLoader) {
        this.delegate = delegate;
        if (isLoader) {
            dialog = new ProgressDialog(context);
            dialog.setMessage("Please wait...");
            dialog.setCancelable(false);
        }
    }

    @Override
    protected void onPreExecute() {
        if (dialog != null)
            dialog.show();
    }

    @Override
    protected Object doInBackground(Void... voids) {
        return delegate.inBackground();
    }

    @Override
    protected void onPostExecute(Object result) {
        // The dialog stays up after onFinish; the delegate or caller closes it with dismissDialog.
        delegate.onFinish(result);
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
    }
}
