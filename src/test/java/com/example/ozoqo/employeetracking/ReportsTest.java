/*
 * Robolectric tests for the report screens. An employee lists, files and edits the short reports
 * of a task and attaches images from the gallery or the camera; an admin browses reports per task,
 * their images, and the paged, filterable list of all reports. Static helpers seed accounts and
 * tasks on the server, store reports straight into the app's SQLite database, and walk the
 * navigation from sign-in to each report screen. Assertions on reports such as Stock count and
 * Morning visit depend on reports that the server already holds for employees 2 and 3.
 */
package com.example.ozoqo.employeetracking;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.ozoqo.employeetracking.Activities.MainActivityAfterLogin;
import com.example.ozoqo.employeetracking.Files.ServiceNames;
import com.example.ozoqo.employeetracking.Fragments.AdminReport2Images;
import com.example.ozoqo.employeetracking.Fragments.AdminReports;
import com.example.ozoqo.employeetracking.Fragments.AdminReports2;
import com.example.ozoqo.employeetracking.Fragments.AdminReportsFilters;
import com.example.ozoqo.employeetracking.Fragments.EmployeeReports;
import com.example.ozoqo.employeetracking.Fragments.EmployeeReportsInsert;
import com.example.ozoqo.employeetracking.Models.MySQLiteHelper;
import com.example.ozoqo.employeetracking.Models.Reports;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;

/** An employee's reports with images, an admin's reports, filters and images. */
public class ReportsTest extends AppTest {

    /** Admin 1 with employees 2 (task 1) and 3 (task 2), whom the data file's reports name. */
    static void seed() throws Exception {
        // The literal person IDs 1, 2 and 3 used below hold only when the server has no earlier
        // accounts, because registration order decides them.
        register("03000000001", "Ali", 2, "");
        register("03000000002", "Sara", 1, "1");
        register("03000000003", "Omar", 1, "1");
        // Gives one task per employee, assigned by the admin (isAdmin 1), running from today to
        // today plus 9 days. Loop order gives employee 2 task 1 and employee 3 task 2.
        for (int emp = 2; emp <= 3; emp++)
            post("assigntask", creds("03000000001").put("taskName", "Visit " + emp)
                    .put("description", "Inspect").put("dateFrom", LocalDate.now().toString())
                    .put("dateTo", LocalDate.now().plusDays(9).toString()).put("empID", new JSONArray().put(emp)).put("isAdmin", 1));
    }

    /**
     * Finds the text view by its view tag string rather than by resource ID.
     */
    static String text(View row, String tag) {
        return ((TextView) row.findViewWithTag(tag)).getText().toString();
    }

    /** Waits until Picasso has shown both rows' images; it posts them on the main looper 200 ms after loading. */
    static void showsImages(RecyclerView list) {
        // Checks both rows, so callers must have at least two bound rows.
        for (int i = 0; i < 2; i++) {
            ImageView image = row(list, i).findViewWithTag("ivLabel");
            idleUntil(() -> {
                // Advancing the looper clock in 100 ms steps lets the delayed image post run; two
                // steps cover the 200 ms delay.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                return image.getDrawable() != null;
            });
        }
    }

    static RecyclerView list(MainActivityAfterLogin activity) {
        // Every list screen these tests open is expected to expose its RecyclerView under the ID
        // recyclerView.
        return shown(activity).getView().findViewById(R.id.recyclerView);
    }

    /** Sara signs in and opens the short reports of her task. */
    static EmployeeReports openReports() {
        MainActivityAfterLogin activity = signIn("03000000002", "secret1");
        // The reportSubmit action of the first task row opens a dialog that chooses between short
        // and detailed reports.
        pick(row(list(activity), 0), R.id.reportSubmit);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnShort).performClick();
        return (EmployeeReports) shown(activity);
    }

    static void storeReport(String name, int taskID) {
        // Writes the report as person 2 straight into the local database without the server, with
        // the last argument naming its task. It must run before openReports reads the list.
        new MySQLiteHelper(RuntimeEnvironment.getApplication()).insertReport(new Reports(2, 0, 0, name, "Notes", "09:00", "2024-05-06", 0, taskID), -1, -1);
    }

    /** From the admin's employee list, opens Sara's tasks and her task's reports. */
    static AdminReports2 openTaskReports(MainActivityAfterLogin activity) {
        // list() re-reads the shown fragment, so the second pick acts on the tasks screen that the
        // first pick opened.
        pick(row(list(activity), 0), R.id.roaster_view);
        pick(row(list(activity), 0), R.id.taskReports);
        return (AdminReports2) shown(activity);
    }

    /** Presses Add Image and answers the dialog: a picture picked from the gallery, or one the camera took. */
    static void addImage(EmployeeReportsInsert insert, boolean gallery) {
        Activity activity = insert.getActivity();
        // Add Image opens a dialog whose positive button chooses the gallery and whose negative
        // button chooses the camera.
        insert.addImage.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(gallery ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idling lets the dialog click's work finish before the started intent is read back.
        shadowOf(Looper.getMainLooper()).idle();
        // An 8 by 8 red bitmap is the picture returned on either path.
        Bitmap picture = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.RED);
        Intent answer = new Intent();
        // The gallery answer carries a content URI of an image inserted into the media store. The
        // camera answer carries the bitmap itself in the data extra.
        if (gallery)
            answer.setData(Uri.parse(MediaStore.Images.Media.insertImage(activity.getContentResolver(), picture, "Ward", null)));
        else
            answer.putExtra("data", picture);
        // Delivers RESULT_OK with the answer for the intent the screen just started, as if the
        // picker or camera had returned.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, answer);
    }

    @Test
    public void employeeSeesTaskReports() throws Exception {
        seed();
        storeReport("Ward visit", 1);
        storeReport("Store visit", 2);
        storeReport("Bed count", 1);
        EmployeeReports reports = openReports();
        // Three reports are stored but only two belong to task 1, the employee's first task, so
        // the count is 2 and the second row is Bed count.
        assertEquals(2, reports.recyclerView.getAdapter().getItemCount());
        assertEquals("Bed count", text(row(reports.recyclerView, 1), "tvAddressLine1"));
    }

    @Test
    public void employeeFilesReportWithTwoImages() throws Exception {
        seed();
        EmployeeReports reports = openReports();
        // With no stored reports for the task, the empty-state text shows.
        assertEquals("No report added for this task", reports.tvEmpty.getText().toString());
        reports.addReport.performClick();
        EmployeeReportsInsert insert = (EmployeeReportsInsert) shown((MainActivityAfterLogin) reports.getActivity());
        // Add Image checks the name and then the description before anything else, and each
        // failure is a toast.
        insert.addImage.performClick();
        assertEquals("Enter Report Name", ShadowToast.getTextOfLatestToast());
        insert.etGroupName.setText("Ward visit");
        insert.addImage.performClick();
        assertEquals("Enter Report Description", ShadowToast.getTextOfLatestToast());
        insert.etGroupDescription.setText("Beds checked");
        insert.addImage.performClick();
        assertEquals("Add Image", insert.addImage.getText().toString());
        addImage(insert, true);
        // Images reach listData asynchronously, so the test waits for the count to grow before
        // adding the next one.
        idleUntil(() -> insert.listData.size() == 1);
        addImage(insert, false);
        idleUntil(() -> insert.listData.size() == 2);
        // The server's files object already holds three entries, so two new uploads make its
        // length minus three equal 2.
        assertEquals(2, server.dump().getJSONObject("files").length() - 3);
        showsImages(insert.recyclerView);
        insert.btnGoBack.performClick();
        // Going back shows the employee's report list with the new report as its first row.
        assertEquals("Ward visit", text(row(((EmployeeReports) shown((MainActivityAfterLogin) insert.getActivity())).recyclerView, 0), "tvAddressLine1"));
    }

    @Test
    public void employeeEditsReport() throws Exception {
        seed();
        storeReport("Ward visit", 1);
        EmployeeReports reports = openReports();
        MainActivityAfterLogin activity = (MainActivityAfterLogin) reports.getActivity();
        // The row's edit action opens the same insert screen, filled in from the stored report.
        pick(row(reports.recyclerView, 0), R.id.edit);
        EmployeeReportsInsert insert = (EmployeeReportsInsert) shown(activity);
        assertEquals("Ward visit", insert.etGroupName.getText().toString());
        insert.etGroupDescription.setText("Two beds free");
        // Add Image saves the edit here; the count of 1 afterwards shows that the stored report
        // was replaced, not duplicated.
        insert.addImage.performClick();
        insert.btnGoBack.performClick();
        reports = (EmployeeReports) shown(activity);
        assertEquals(1, reports.recyclerView.getAdapter().getItemCount());
        assertEquals("Two beds free", text(row(reports.recyclerView, 0), "tvAddressLine2"));
    }

    @Test
    public void adminSeesTaskReports() throws Exception {
        seed();
        AdminReports2 reports = openTaskReports(signIn("03000000001", "secret1"));
        // Both reports for the employee's task come from the server's existing data, listed with
        // Stock count first.
        idleUntil(() -> reports.listData.size() == 2);
        View row = row(reports.recyclerView, 0);
        assertEquals("Stock count", text(row, "tvAddressLine1"));
        assertEquals("Location is not found", text(row, "tvAddressLine3"));
        assertEquals("Morning visit", text(row(reports.recyclerView, 1), "tvAddressLine1"));
    }

    @Test
    public void adminSeesReportImages() throws Exception {
        seed();
        MainActivityAfterLogin activity = signIn("03000000001", "secret1");
        // Row 1 (Morning visit) opens AdminReport2Images through its image action, and two images
        // are expected there.
        pick(row(openTaskReports(activity).recyclerView, 1), R.id.image);
        AdminReport2Images images = (AdminReport2Images) shown(activity);
        idleUntil(() -> images.listData.size() == 2);
        showsImages(images.recyclerView);
    }

    @Test
    public void adminPagesAndFiltersAllReports() throws Exception {
        seed();
        MainActivityAfterLogin activity = signIn("03000000001", "secret1");
        activity.openScreen(R.id.navAdminReports);
        AdminReports reports = (AdminReports) shown(activity);
        // The first page holds 25 reports.
        idleUntil(() -> reports.listData.size() == 25);
        String pages = ServiceNames.getAllReports;
        // The static paging URL is swapped for another address, so the scroll-triggered page load
        // uses it. The finally block restores the URL for the loads that follow.
        ServiceNames.getAllReports = "http://127.0.0.1:1/";
        try {
            reports.recyclerView.scrollToPosition(24);
            shadowOf(Looper.getMainLooper()).idle();
            // The test waits only for the side progress indicator to hide, which marks the end of
            // that page load.
            idleUntil(() -> reports.sideProgress.getVisibility() == View.GONE);
        } finally {
            ServiceNames.getAllReports = pages;
        }
        // Scrolling away and back to the last row triggers the next page again, now with the
        // restored URL, which adds the 26th report.
        reports.recyclerView.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        reports.recyclerView.scrollToPosition(24);
        idleUntil(() -> reports.listData.size() == 26);
        // The filter menu item opens AdminReportsFilters, whose first-name suggestions load
        // asynchronously.
        shadowOf(activity).clickMenuItem(R.id.filterMenuItem);
        AdminReportsFilters filters = (AdminReportsFilters) shown(activity);
        idleUntil(() -> filters.etFirstName.getAdapter() != null);
        assertEquals(2, filters.etFirstName.getAdapter().getCount());
        filters.etFirstName.setText("Sara");
        filters.etReportName.setText("count");
        filters.etLocation.setText("City");
        filters.etStartDate.setText("2024-05-07");
        filters.etEndDate.setText("2024-05-08");
        // All five filters apply together and leave one report, Stock count, and the list must be
        // visible.
        filters.btnAdd.performClick();
        idleUntil(() -> reports.listData.size() == 1);
        assertEquals(View.VISIBLE, reports.recyclerView.getVisibility());
        assertEquals("Stock count", text(row(reports.recyclerView, 0), "tvAddressLine1"));
    }
}
