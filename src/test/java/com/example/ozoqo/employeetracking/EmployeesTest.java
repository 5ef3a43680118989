/*
 * Drives the admin's employee list, EmployeeManagement, and the screens reached from it: filters,
 * the add and edit form, approve, disapprove and delete, attendance, and tasks. open() registers
 * two admins and their employees, signs in as the first admin, and waits until every adapter item
 * has a row view. Each test then works the views and checks both the screen and the server's
 * records through person(id) or server.dump(). Person ids follow registration order, which the
 * asserted ids 2, 3 and 6 rely on.
 */
package com.example.ozoqo.employeetracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import com.example.ozoqo.employeetracking.Activities.MainActivityAfterLogin;
import com.example.ozoqo.employeetracking.Fragments.Attendance;
import com.example.ozoqo.employeetracking.Fragments.AttendanceDetail;
import com.example.ozoqo.employeetracking.Fragments.AttendanceRoasterForm;
import com.example.ozoqo.employeetracking.Fragments.EmployeeManagement;
import com.example.ozoqo.employeetracking.Fragments.EmployeeManagementFilters;
import com.example.ozoqo.employeetracking.Fragments.MyAssignTasks;
import com.example.ozoqo.employeetracking.Fragments.SignUp;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/** An admin's employees, from the list the admin sees after signing in. */
public class EmployeesTest extends AppTest {

    /**
     * Set by open(). The helpers that call shown(activity) work only after open() has run.
     */
    MainActivityAfterLogin activity;

    /** Signs in as admin 1 with employees Sara (2, who has routes in the data file) and Omar (3), beside admin 4's
     * employee; the list opens first. */
    EmployeeManagement open() throws Exception {
        // The fifth person is the second admin's employee and must never appear in this admin's
        // list.
        register("03001234567", "Boss", 2, "");
        register("03001111111", "Sara", 1, "1");
        register("03002222222", "Omar", 1, "1");
        register("03009999999", "Other", 2, "");
        register("03008888888", "Stranger", 1, "4");
        activity = signIn("03001234567", "secret1");
        EmployeeManagement list = (EmployeeManagement) shown(activity);
        // Waiting only for the adapter could race the layout, so this also waits until every item
        // has a child view.
        idleUntil(() -> list.adapter != null && list.recyclerView.getChildCount() == list.adapter.getItemCount());
        return list;
    }

    /** The rows' names, once the list is drawn. */
    static String names(EmployeeManagement list) {
        // Child order matches adapter order only while all rows are laid out, so this waits for
        // that and for the list to be visible.
        idleUntil(() -> list.recyclerView.getVisibility() == View.VISIBLE && list.recyclerView.getChildCount() == list.adapter.getItemCount());
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < list.recyclerView.getChildCount(); i++)
            s.append(text(list.recyclerView.getChildAt(i), R.id.vhTextView_0)).append(";");
        return s.toString();
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Picks item from the menu of the list's row. */
    void pick(EmployeeManagement list, int row, int item) {
        // The row index counts laid-out children, which matches adapter positions while every row
        // is on screen.
        pick(list.recyclerView.getChildAt(row), item);
        shown(activity);
    }

    @Test
    public void listShowsTheAdminsEmployees() throws Exception {
        EmployeeManagement list = open();
        // Only the signed-in admin's two employees appear.
        assertEquals("Sara Khan;Omar Khan;", names(list));
        assertEquals("Designation: Officer", text(list.recyclerView.getChildAt(0), R.id.vhTextView_3));
        // Draws the row's avatar into a shadowed Canvas and reads the first text drawn: the
        // initial of the first name.
        Canvas canvas = new Canvas();
        list.recyclerView.getChildAt(0).findViewById(R.id.vhImageView_0).draw(canvas);
        assertEquals("S", shadowOf(canvas).getDrawnTextEvent(0).text);
        assertEquals("Employees", activity.toolbarTitle.getText().toString());
    }

    @Test
    public void filterNarrowsTheList() throws Exception {
        EmployeeManagement list = open();
        shadowOf(activity).clickMenuItem(R.id.filterMenuItem);
        EmployeeManagementFilters filters = (EmployeeManagementFilters) shown(activity);
        idleUntil(() -> filters.mainLayout.getVisibility() == View.VISIBLE);
        // The lower-case "sar" and "lahore" still match, so the filter ignores case.
        filters.etFirstName.setText("sar");
        filters.spinnerCity.setText("lahore");
        filters.btnAdd.performClick();
        // Applying the filter returns to the same list fragment instead of a new one.
        assertTrue(shown(activity) == list);
        assertEquals("Sara Khan;", names(list));
    }

    /** Opens the add form and fills it in for Zain Ali of Karachi with mobile; the first name only when named. */
    SignUp add(EmployeeManagement list, boolean named, String mobile) {
        list.floatingBtn.performClick();
        SignUp form = (SignUp) shown(activity);
        View root = form.getView();
        // Passing named as false leaves the first name empty, so the form's own check fails before
        // anything is sent.
        type(root, R.id.etFirstName, named ? "Zain" : "");
        type(root, R.id.etLastName, "Ali");
        type(root, R.id.etMobileNumber, mobile);
        choose(form.spinnerCountry, "Pakistan");
        choose(form.spinnerCity, "Karachi");
        type(root, R.id.etSubDepartment, "Ops");
        type(root, R.id.etDept, "Health");
        type(root, R.id.etDesignation, "Driver");
        type(root, R.id.etEmail, "zain@mail.com");
        type(root, R.id.etPassword, "secret1");
        type(root, R.id.etPasswordConfirm, "secret1");
        form.btnSignIn.performClick();
        return form;
    }

    @Test
    public void addedEmployeeJoinsTheList() throws Exception {
        EmployeeManagement list = open();
        add(list, true, "03003333333");
        // Saving is asynchronous, so this polls until the success toast appears.
        idleUntil(() -> "Employee successfully added".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(shown(activity) == list);
        assertEquals("Sara Khan;Omar Khan;Zain Ali;", names(list));
        // Five people already exist, so the new employee gets personID 6 and the signed-in admin's
        // id 1 as adminID.
        assertEquals("Karachi", person(6).getString("city"));
        assertEquals(1, person(6).getInt("adminID"));
    }

    @Test
    public void formRefusesEmptyNameAndTakenMobile() throws Exception {
        EmployeeManagement list = open();
        // The first click is refused locally because the name is empty. The second click reaches
        // the server, which rejects the mobile number Sara already has.
        SignUp form = add(list, false, "03001111111");
        assertEquals("Enter First Name", ShadowToast.getTextOfLatestToast());
        form.etFirstName.setText("Zain");
        form.btnSignIn.performClick();
        idleUntil(() -> "Mobile number already exists".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(shown(activity) == form);
        // The server still holds exactly the five people from open().
        assertEquals(5, server.dump().getJSONArray("persons").length());
    }

    @Test
    public void editChangesTheRow() throws Exception {
        EmployeeManagement list = open();
        pick(list, 1, R.id.edit);
        SignUp form = (SignUp) shown(activity);
        // The edit form is prefilled from row 1, the employee with personID 3.
        assertEquals("03002222222", form.etMobileNumber.getText().toString());
        form.etDesignation.setText("Manager");
        form.btnSignIn.performClick();
        idleUntil(() -> "Information saved successfully".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(shown(activity) == list);
        // Called only to wait for the list to redraw after the save.
        names(list);
        assertEquals("Designation: Manager", text(list.recyclerView.getChildAt(1), R.id.vhTextView_3));
        assertEquals("Manager", person(3).getString("designation"));
        // After the edit, row 1 still holds the same person.
        assertEquals(3, list.listData.get(1).getInt("personID"));
    }

    @Test
    public void approveDisapproveAndDelete() throws Exception {
        EmployeeManagement list = open();
        pick(list, 0, R.id.disapprove);
        yes("Employee successfully disapproved");
        // Disapproving updates the row's local data as well as the server record.
        assertEquals(0, list.listData.get(0).getInt("isApproved"));
        assertEquals(0, person(2).getInt("isApproved"));
        pick(list, 0, R.id.approve);
        yes("Employee successfully approved");
        assertEquals(1, person(2).getInt("isApproved"));
        pick(list, 1, R.id.delete);
        yes("Employee successfully deleted");
        assertEquals("Sara Khan;", names(list));
        // person returns null once the server no longer holds that id.
        assertEquals(null, person(3));
    }

    @Test
    public void attendanceOfAPickedDayAndItsDetail() throws Exception {
        EmployeeManagement list = open();
        pick(list, 0, R.id.attendance);
        AttendanceDetail detail = (AttendanceDetail) shown(activity);
        idleUntil(() -> detail.adapter != null);
        // With no date picked, the detail screen lists three entries for employee 2.
        assertEquals(3, detail.listData.size());
        detail.btnDetail.performClick();
        Attendance today = (Attendance) shown(activity);
        idleUntil(() -> today.recyclerView.getChildCount() == 1);
        assertEquals("Out: Now", text(today.recyclerView.getChildAt(0), R.id.vhTextView_3));
        // Leaving for another screen and coming back must show today's single row again, with the
        // loader dialog dismissed.
        activity.openScreen(R.id.navSettingRingTones);
        activity.onBackPressed();
        idleUntil(() -> shown(activity) == today && !activity.loaderDialog.isShowing());
        assertEquals(1, today.recyclerView.getAdapter().getItemCount());
        activity.onBackPressed();
        detail.etStartTime.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Months are zero-based in updateDate, so 4 means May, which matches "06 May 2024" below.
        picker.updateDate(2024, 4, 6);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The picked day has two entries; the second one is "Driving" at 12:40 PM.
        idleUntil(() -> detail.adapter != null && detail.recyclerView.getChildCount() == 2);
        assertEquals("Driving", text(detail.recyclerView.getChildAt(1), R.id.vhTextView_0));
        assertEquals("12:40 PM", text(detail.recyclerView.getChildAt(1), R.id.vhTextView_3));
        detail.btnDetail.performClick();
        Attendance days = (Attendance) shown(activity);
        idleUntil(() -> days.recyclerView.getChildCount() == 1);
        View row = days.recyclerView.getChildAt(0);
        // The summary row's out time equals the last detail entry's 12:40 PM.
        assertEquals("06 May 2024", text(row, R.id.vhTextView_0));
        assertEquals("In: 08:45 AM", text(row, R.id.vhTextView_2));
        assertEquals("Out: 12:40 PM", text(row, R.id.vhTextView_3));
    }

    @Test
    public void assignTaskAndViewTasksOpenTheirScreens() throws Exception {
        EmployeeManagement list = open();
        pick(list, 0, R.id.roaster);
        AttendanceRoasterForm form = (AttendanceRoasterForm) shown(activity);
        idleUntil(() -> form.adapterSpinner != null);
        // Popping the back stack leaves the roster form, which must bring back the same list.
        activity.getSupportFragmentManager().popBackStack();
        assertTrue(shown(activity) == list);
        names(list);
        pick(list, 0, R.id.roaster_view);
        MyAssignTasks tasks = (MyAssignTasks) shown(activity);
        // The tasks screen gets the picked row's personID, 2, as a fragment argument.
        assertEquals(2, tasks.getArguments().getInt("personID"));
    }
}
