/*
 * Base activity that gives subclasses one blocking loader dialog, date and time pickers that write
 * formatted text into an EditText, and a dp-to-pixel helper. Its static fields belong to the
 * class, so every activity in the process reads and writes the same values.
 */
package com.example.ozoqo.employeetracking.Activities;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.res.Resources;
import android.support.v7.app.AppCompatActivity;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TimePicker;

import org.json.JSONObject;

import java.util.Calendar;
import java.util.Locale;

/**
 * Base of every activity. The statics are shared by MainActivityAfterLogin, which sets them when a
 * task's report is opened, and the checklist pagers, whose pages read them.
 */
public class ParentActivity extends AppCompatActivity {

    /**
     * Static, so one value is shared by every activity and fragment and lasts until overwritten.
     */
    public static int isAdmin, myUserID, taskID;
    public static JSONObject selectedTask;

    public Dialog loaderDialog;

    public void showLoader() {
        // Dismissing the previous loader keeps only one on screen; the field keeps the newest,
        // which CallService later dismisses.
        if (loaderDialog != null)
            loaderDialog.dismiss();
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait...");
        // Back cannot close it, so it stays until code dismisses it.
        progressDialog.setCancelable(false);
        loaderDialog = progressDialog;
        loaderDialog.show();
    }

    /**
     * Picks a date ("yyyy-MM-dd") into target through setText, so its TextWatchers fire.
     */
    public void showDateDialogue(final EditText target, Calendar minDate, Calendar maxDate) {
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                // The picker's month is zero-based: month 0, day 5 gives a string ending in
                // "-01-05".
                target.setText(String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // A null bound leaves that side open; the picker always opens on today.
        if (minDate != null)
            dialog.getDatePicker().setMinDate(minDate.getTimeInMillis());
        if (maxDate != null)
            dialog.getDatePicker().setMaxDate(maxDate.getTimeInMillis());
        dialog.show();
    }

    /**
     * Picks a time ("HH:mm:ss") into target through setText.
     */
    public void showTimeDialogue(final EditText target) {
        Calendar calendar = Calendar.getInstance();
        new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hour, int minute) {
                // A 24-hour picker with seconds fixed at "00", e.g. hour 9, minute 5 gives
                // "09:05:00".
                target.setText(String.format(Locale.US, "%02d:%02d:00", hour, minute));
            }
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show();
    }

    public static int dpToPx(int dp) {
        // Uses the system density and truncates: at density 2.75, 10 dp gives 27 px.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
