/*
 * Robolectric tests for assigning tasks and following them up. The admin assigns tasks to ticked
 * employees or groups, either from Task Assignment or from an employee's row menu, with or without
 * the map step. Employees and CC'd sub-admins list their tasks, report delays and open reports.
 * accounts runs before every test and keeps the person IDs of one admin, two employees and one
 * sub-admin in fields. Tests seed tasks with task() and check results through stored(), which
 * reads the server's dump. The field a holds the activity from the latest sign-in; roaster, tasks
 * and review set it, and the tests use it afterwards.
 */
package com.example.ozoqo.employeetracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.example.ozoqo.employeetracking.Activities.MainActivityAfterLogin;
import com.example.ozoqo.employeetracking.Activities.ViewPager3Activity;
import com.example.ozoqo.employeetracking.Fragments.AttendanceRoaster;
import com.example.ozoqo.employeetracking.Fragments.AttendanceRoaster1;
import com.example.ozoqo.employeetracking.Fragments.AttendanceRoaster2;
import com.example.ozoqo.employeetracking.Fragments.AttendanceRoasterForm;
import com.example.ozoqo.employeetracking.Fragments.AttendanceRoasterForm2;
import com.example.ozoqo.employeetracking.Fragments.AttendanceRoasterView;
import com.example.ozoqo.employeetracking.Fragments.EmployeeManagement;
import com.example.ozoqo.employeetracking.Fragments.MyAssignTasks;
import com.example.ozoqo.employeetracking.Fragments.MyAssignTasksCC;
import com.example.ozoqo.employeetracking.Fragments.ParentFragment;
import com.example.ozoqo.employeetracking.Fragments.SubAdminCC;
import com.example.ozoqo.employeetracking.Fragments2.HFListFragment;
import com.google.android.gms.maps.model.LatLng;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Tasks assigned to employees or a group, listed (and cached), approved, delayed, CC'd and mapped. */
public class TasksTest extends AppTest {
    /**
     * Mobile numbers used both to register and to sign in.
     */
    static final String ADMIN = "03000000001", EMP = "03000000002", EMP2 = "03000000003", SUB = "03000000004";
    /**
     * Person IDs the server returned in accounts.
     */
    int admin, emp, emp2, sub;
    MainActivityAfterLogin a;

    /** Admin Ali with employees Sara and Omar and sub-admin Zara. */
    @Before
    public void accounts() throws Exception {
        // The admin registers with role 2 and an empty admin ID, the employees with role 1 and the
        // admin's ID; the sub-admin is created by its own addsubadmin request.
        admin = register(ADMIN, "Ali", 2, "").getInt("personID");
        emp = register(EMP, "Sara", 1, "" + admin).getInt("personID");
        emp2 = register(EMP2, "Omar", 1, "" + admin).getInt("personID");
        sub = post("addsubadmin", new JSONObject().put("fName", "Zara").put("lName", "Khan").put("contact", SUB)
                .put("pw", "secret1").put("adminID", admin)).getInt("personID");
    }

    /** Seeds task "Visit" for empID through the stand-in, as the admin (isAdmin 1) or its owner (0). */
    int task(String by, int empID, int isAdmin, double lat, double lng) throws Exception {
        // Dates run from Monday 2030-01-07 to Wednesday 2030-01-09, with Monday as the only day,
        // and empID is sent as a string in an array. Callers pass lat and lng -1 for a task
        // without a location, which a row shows as No location added.
        return post("assigntask", creds(by).put("taskName", "Visit").put("description", "Check ward").put("dateFrom", "2030-01-07")
                .put("dateTo", "2030-01-09").put("startTime", "09:00:00").put("endTime", "17:00:00").put("days", new JSONArray().put("Monday"))
                .put("empID", new JSONArray().put("" + empID)).put("lat", lat).put("lng", lng).put("isAdmin", isAdmin).put("adminID", admin))
                .getInt("taskID");
    }

    static JSONObject stored(int i) throws Exception {
        // Returns entry i of the server's tasks array.
        return server.dump().getJSONArray("tasks").getJSONObject(i);
    }

    static String text(View row, int tag) {
        // Row views are tagged with the text of string resources, so the tag is resolved through
        // the application first.
        return ((TextView) row.findViewWithTag(RuntimeEnvironment.getApplication().getString(tag))).getText().toString();
    }

    static void waitToast(String text) {
        idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Types reason into the reason dialog and submits it. */
    static void reason(String reason) {
        Dialog d = ShadowDialog.getLatestDialog();
        ((TextView) d.findViewById(R.id.etDescription)).setText(reason);
        d.findViewById(R.id.btnSubmit).performClick();
    }

    static void date(View field, int y, int m, int d) {
        field.performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month argument is 1-based and converted to DatePicker's 0-based month, so 2030, 1, 7
        // selects 7 January 2030.
        dialog.updateDate(y, m - 1, d);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    static void time(View field, int h, int m) {
        field.performClick();
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateTime(h, m);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Name, description and the range Mon 2030-01-07 to Wed 2030-01-09, once the form's days are known. */
    static void fill(AttendanceRoasterForm f) {
        f.etName.setText("Visit");
        f.etDescription.setText("Check ward");
        date(f.etStartDate, 2030, 1, 7);
        date(f.etEndDate, 2030, 1, 9);
        // The day checkboxes are enabled only once the range is known. Waiting on chk1 (Monday)
        // keeps later clicks from hitting a disabled box.
        idleUntil(() -> f.chk1.isEnabled());
    }

    /** Signs in as the admin and opens Task Assignment; returns its employee tab with the rows loaded. */
    AttendanceRoaster1 roaster() {
        a = signIn(ADMIN, "secret1");
        a.openScreen(R.id.navAttendanceRoaster);
        assertTrue(shown(a) instanceof AttendanceRoaster);
        // The shown fragment is the tabbed parent, so the employee tab is looked up by its tag.
        AttendanceRoaster1 t = (AttendanceRoaster1) a.getSupportFragmentManager().findFragmentByTag("AttendanceRoaster1");
        idleUntil(() -> t.adapter != null);
        // Asking for row 1 makes sure at least two employee rows are bound before returning.
        row(t.recyclerView, 1);
        return t;
    }

    /** Signs in as mobile and opens the screen nav (MyAssignTasks or MyAssignTasksCC) with its first row. */
    <T> T tasks(String mobile, int nav) {
        a = signIn(mobile, "secret1");
        a.openScreen(nav);
        // The unchecked cast relies on nav opening a fragment of the type the caller expects.
        T f = (T) shown(a);
        // mFragView from ParentFragment reaches the list on both fragment types.
        row(((ParentFragment) f).mFragView.findViewById(R.id.recyclerView), 0);
        return f;
    }

    /** The admin opens an employee's tasks from Employees (row menu "View Tasks"). */
    MyAssignTasks review() {
        a = signIn(ADMIN, "secret1");
        EmployeeManagement e = (EmployeeManagement) shown(a);
        // Row 0's View Tasks action opens the first employee's tasks.
        pick(row(e.recyclerView, 0), R.id.roaster_view);
        MyAssignTasks f = (MyAssignTasks) shown(a);
        row(f.recyclerView, 0);
        return f;
    }

    /** A task given to the groups ticked on the Group tab, with or without the map step, goes to each of their members. */
    @Test
    public void adminPicksEmployeesOrGroup() throws Exception {
        // A third employee lets group Pair have two members: Team holds emp2, and Pair holds emp
        // and emp3.
        int emp3 = register("03000000005", "Hina", 1, "" + admin).getInt("personID");
        post("addgroupemp", creds(ADMIN).put("adminID", admin).put("groupName", "Team").put("empID", new JSONArray().put("" + emp2)));
        post("addgroupemp", creds(ADMIN).put("adminID", admin).put("groupName", "Pair").put("empID", new JSONArray().put("" + emp).put("" + emp3)));
        AttendanceRoaster1 t = roaster();
        t.btn.performClick();
        // Pressing next with nothing ticked is refused with a toast.
        assertEquals("Please Select at least One Employee", ShadowToast.getTextOfLatestToast());
        // a group's employees that arrive after the choice went back to all employees are not listed
        idleUntil(() -> t.spinnerGroup.getAdapter() != null);
        whileServerWaits(a, () -> {
            t.spinnerGroup.setSelection(1);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            t.spinnerGroup.setSelection(0);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        });
        // All three employees are listed, not the single member of group 1.
        assertEquals(3, t.adapter.getItemCount());
        t.spinnerGroup.setSelection(1);
        // Choosing group 1 (Team) lists only its member, who is ticked already.
        idleUntil(() -> t.adapter.getItemCount() == 1);
        View member = row(t.recyclerView, 0);
        assertEquals("Omar Khan", text(member, R.string.tvAddressLine1));
        assertTrue(((CheckBox) member.findViewById(R.id.checkBox)).isChecked());
        // an untick survives a rebind, as after scrolling
        member.findViewById(R.id.checkBox).performClick();
        t.adapter.notifyDataSetChanged();
        assertFalse(((CheckBox) row(t.recyclerView, 0).findViewById(R.id.checkBox)).isChecked());
        // Omar is ticked again so that next accepts the selection.
        row(t.recyclerView, 0).findViewById(R.id.checkBox).performClick();
        t.btn.performClick();
        assertTrue(shown(a) instanceof AttendanceRoasterForm);
        // Popping the form returns to the tabbed parent, where the Group tab is tried next.
        a.getSupportFragmentManager().popBackStack();
        ((AttendanceRoaster) shown(a)).tabLayout.getTabAt(1).select();
        shown(a);
        AttendanceRoaster2 g = (AttendanceRoaster2) a.getSupportFragmentManager().findFragmentByTag("AttendanceRoaster2");
        idleUntil(() -> g.adapter != null);
        View team = row(g.recyclerView, 0);
        assertEquals("Team", text(team, R.string.tvAddressLine1));
        // Both groups, Team and Pair, are ticked, which covers all three employees.
        team.findViewById(R.id.checkBox).performClick();
        row(g.recyclerView, 1).findViewById(R.id.checkBox).performClick();
        g.btn.performClick();
        AttendanceRoasterForm f = (AttendanceRoasterForm) shown(a);
        fill(f);
        // btnDelete assigns without the map step, while btnSubmit goes through
        // AttendanceRoasterForm2 first; the test uses both.
        f.btnDelete.performClick();
        waitToast("Task assigned");
        g.btn.performClick();
        f = (AttendanceRoasterForm) shown(a);
        fill(f);
        f.btnSubmit.performClick();
        ((AttendanceRoasterForm2) shown(a)).btnSubmit.performClick();
        // Two assignments to three employees store six tasks, and getemproster confirms two for
        // each employee.
        idleUntil(() -> server.dump().optJSONArray("tasks").length() == 6);
        for (int id : new int[]{emp, emp2, emp3})
            assertEquals(2, post("getemproster", creds(ADMIN).put("empID", id)).getJSONArray("data").length());
    }

    @Test
    public void adminAssignsTaskWithDatesTimesAndDays() throws Exception {
        AttendanceRoaster1 t = roaster();
        row(t.recyclerView, 0).findViewById(R.id.checkBox).performClick();
        // Rows 0 and 1 tick both employees.
        row(t.recyclerView, 1).findViewById(R.id.checkBox).performClick();
        // After a rebind the tick on row 0 must still be set.
        t.adapter.notifyDataSetChanged();
        assertTrue(((CheckBox) row(t.recyclerView, 0).findViewById(R.id.checkBox)).isChecked());
        t.btn.performClick();
        AttendanceRoasterForm f = (AttendanceRoasterForm) shown(a);
        // Assigning from the empty form is refused because the task name is missing.
        f.btnDelete.performClick();
        assertEquals("Please enter task name", ShadowToast.getTextOfLatestToast());
        fill(f);
        // The range Monday to Wednesday leaves chk4 (Thursday) disabled.
        assertFalse(f.chk4.isEnabled());
        f.chk1.performClick();
        // chk1 and chk3 choose Monday and Wednesday, which are stored as the text Monday,
        // Wednesday.
        f.chk3.performClick();
        f.chkMandatory.performClick();
        time(f.etStartTime, 9, 0);
        time(f.etEndTime, 17, 30);
        f.btnDelete.performClick();
        waitToast("Task assigned");
        assertTrue(shown(a) instanceof AttendanceRoaster);
        // One task is stored per ticked employee, and entry 1 belongs to emp2.
        assertEquals(2, server.dump().getJSONArray("tasks").length());
        JSONObject s = stored(1);
        assertEquals(emp2, s.getInt("empID"));
        assertEquals("Monday, Wednesday", s.getString("days"));
        // The start date is stored with a midnight time part.
        assertEquals("2030-01-07 00:00:00", s.getString("dateFrom"));
        assertEquals("09:00:00", s.getString("startTime"));
        assertEquals("17:30:00", s.getString("endTime"));
        assertEquals(1, s.getInt("isMandatory"));
        // A task the admin assigns is approved at once, and without the map step lat stays -1.
        assertEquals(1, s.getInt("isApproved"));
        assertEquals(-1, s.getDouble("lat"), 0);
    }

    /** A task given from Employees, with or without the map step, goes to that employee (not one ticked earlier) as an admin's task. */
    @Test
    public void taskFromEmployeeMenuGoesToThatEmployee() throws Exception {
        // Ticking the first employee on the roaster beforehand checks that a task started from the
        // employee menu ignores that earlier selection.
        row(roaster().recyclerView, 0).findViewById(R.id.checkBox).performClick();
        a.openScreen(R.id.navEmployeeManagement);
        EmployeeManagement e = (EmployeeManagement) shown(a);
        // Row 1's roaster action targets emp2, and both assignments below must go to emp2 only.
        pick(row(e.recyclerView, 1), R.id.roaster);
        AttendanceRoasterForm f = (AttendanceRoasterForm) shown(a);
        fill(f);
        f.btnDelete.performClick();
        waitToast("Task assigned");
        pick(row(e.recyclerView, 1), R.id.roaster);
        f = (AttendanceRoasterForm) shown(a);
        fill(f);
        f.btnSubmit.performClick();
        ((AttendanceRoasterForm2) shown(a)).btnSubmit.performClick();
        idleUntil(() -> server.dump().optJSONArray("tasks").length() == 2);
        for (int i = 0; i < 2; i++) {
            assertEquals(emp2, stored(i).getInt("empID"));
            assertEquals(1, stored(i).getInt("isApproved"));
        }
    }

    @Test
    public void adminAssignsTaskAtSavedLocation() throws Exception {
        // A saved location gives the map form's location list an entry to choose.
        post("addlocation", creds(ADMIN).put("locationName", "City Hospital").put("lat", "31.5204").put("lng", "74.3587"));
        AttendanceRoaster1 t = roaster();
        row(t.recyclerView, 0).findViewById(R.id.checkBox).performClick();
        t.btn.performClick();
        AttendanceRoasterForm f = (AttendanceRoasterForm) shown(a);
        fill(f);
        // Waits for the form's location adapter before moving on to the map step.
        idleUntil(() -> f.adapterSpinner != null);
        f.btnSubmit.performClick();
        AttendanceRoasterForm2 m = (AttendanceRoasterForm2) shown(a);
        idleUntil(() -> m.map != null);
        // Calls the listener with position 0 to choose the first saved location.
        m.spinnerLocation.getOnItemClickListener().onItemClick(null, null, 0, 0);
        m.etValue.setText("2");
        // Spinner position 2 stands for the unit Km, which is stored with the area 2.
        m.spinner2.setSelection(2);
        m.btnSubmit.performClick();
        waitToast("Task assigned");
        // After assigning from the map form, the app returns to the same form instance.
        assertTrue(shown(a) == f);
        JSONObject s = stored(0);
        assertEquals(emp, s.getInt("empID"));
        assertEquals(31.5204, s.getDouble("lat"), 1e-9);
        assertEquals("City Hospital", s.getString("locationName"));
        assertEquals("2", s.getString("area"));
        assertEquals("Km", s.getString("unit"));
    }

    @Test
    public void employeeProposesOwnTask() throws Exception {
        a = signIn(EMP, "secret1");
        MyAssignTasks l = (MyAssignTasks) shown(a);
        // An employee starts a task from the floating button on their own list.
        l.floatingBtn.performClick();
        AttendanceRoasterForm f = (AttendanceRoasterForm) shown(a);
        fill(f);
        f.btnDelete.performClick();
        waitToast("Task assigned");
        MyAssignTasks back = (MyAssignTasks) shown(a);
        View r = row(back.recyclerView, 0);
        // A task the employee proposed shows as Pending and its row hides the more menu.
        assertEquals("Pending", text(r, R.string.tvAddressLine15));
        assertEquals(View.GONE, r.findViewWithTag(a.getString(R.string.ivMore)).getVisibility());
        JSONObject s = stored(0);
        assertEquals(emp, s.getInt("empID"));
        // It is stored under the employee's admin and is not approved.
        assertEquals(admin, s.getInt("adminID"));
        assertEquals(0, s.getInt("isApproved"));
    }

    @Test
    public void employeeSeesOwnTasksAlsoFromCache() throws Exception {
        int id = task(ADMIN, emp, 1, -1, -1);
        MyAssignTasks f = tasks(EMP, R.id.navMyAssignTasks);
        View r = row(f.recyclerView, 0);
        assertEquals("Visit", text(r, R.string.tvAddressLine1));
        assertEquals("No location added", text(r, R.string.tvAddressLine2));
        // Dates display as day, short month and year, so 2030-01-07 shows as 07 Jan 2030.
        assertEquals("07 Jan 2030", text(r, R.string.tvAddressLine5));
        // tvAddressLine15 shows approval and tvAddressLine16 the progress status.
        assertEquals("Approved", text(r, R.string.tvAddressLine15));
        assertEquals("Pending", text(r, R.string.tvAddressLine16));
        // The task is deleted on the server, yet reopening the screen still lists it, so the list
        // comes from the app's cache.
        post("deleteroster", creds(ADMIN).put("id", id));
        a.openScreen(R.id.navMyAssignTasks);
        MyAssignTasks cached = (MyAssignTasks) shown(a);
        assertEquals(1, cached.adapter.getItemCount());
        assertEquals("Visit", cached.listData.get(0).getString("name"));
    }

    @Test
    public void adminApprovesAndReadsDelayReasonAndReport() throws Exception {
        // The employee seeds this task with isAdmin 0, so it starts unapproved and waits for the
        // admin.
        int id = task(EMP, emp, 0, -1, -1);
        post("delaytask", creds(EMP).put("taskID", id).put("reason", "Road closed"));
        MyAssignTasks f = review();
        pick(row(f.recyclerView, 0), R.id.approve);
        // Approve asks for confirmation, which must end with the success toast.
        yes("Task Approved Successfully");
        assertEquals(1, stored(0).getInt("isApproved"));
        pick(row(f.recyclerView, 0), R.id.delayReason);
        // The delay reason loads asynchronously into a dialog.
        idleUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tvMessage) != null);
        assertEquals("Road closed", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvMessage)).getText().toString());
        pick(row(f.recyclerView, 0), R.id.viewReport);
        idleUntil(() -> shown(a) instanceof HFListFragment);
        // Opening the report keeps the selected task statically on MainActivityAfterLogin,
        // including a HumanResource section.
        assertTrue(MainActivityAfterLogin.selectedTask.has("HumanResource"));
    }

    @Test
    public void employeeReportsDelay() throws Exception {
        task(ADMIN, emp, 1, -1, -1);
        MyAssignTasks f = tasks(EMP, R.id.navMyAssignTasks);
        pick(row(f.recyclerView, 0), R.id.reportDelay);
        reason("Traffic");
        waitToast("Task delayed");
        assertEquals("Delayed", text(row(f.recyclerView, 0), R.string.tvAddressLine16));
        // The task is stored with status 2 for Delayed, together with the reason.
        assertEquals(2, stored(0).getInt("status"));
        assertEquals("Traffic", stored(0).getString("reason"));
    }

    @Test
    public void adminSeesTasksCcdToThemAndReportsDelay() throws Exception {
        int id = task(ADMIN, emp, 1, -1, -1);
        // CC'ing the task to the sub-admin makes it appear on the sub-admin's CC screen.
        post("addtaskccperson", creds(ADMIN).put("taskID", id).put("personID", new JSONArray().put("" + sub)));
        MyAssignTasksCC f = tasks(SUB, R.id.navMyAssignTasksCC);
        View r = row(f.recyclerView, 0);
        // A CC row names the employee the task was assigned to.
        assertEquals("Emp Name: Sara Khan", text(r, R.string.tvAddressLine17));
        assertEquals("Visit", text(r, R.string.tvAddressLine1));
        pick(r, R.id.reportDelay);
        reason("Rain");
        waitToast("Task delayed");
        assertEquals("Rain", stored(0).getString("reason"));
    }

    @Test
    public void adminCcsTaskToAnotherAdmin() throws Exception {
        for (int i = 5; i < 14; i++) // other admins take ids 5-13, so Hina gets 14, which holds Zara's 4
            register("0310" + i, "Other", 2, "");
        int hina = post("addsubadmin", new JSONObject().put("fName", "Hina").put("lName", "Khan").put("contact", "03000000005")
                .put("pw", "secret1").put("adminID", admin)).getInt("personID");
        task(ADMIN, emp, 1, -1, -1);
        MyAssignTasks f = review();
        pick(row(f.recyclerView, 0), R.id.cc);
        SubAdminCC cc = (SubAdminCC) shown(a);
        View zara = row(cc.recyclerView, 0);
        // Zara is listed first on the CC screen.
        assertEquals("Zara Khan", text(zara, R.string.tvAddressLine1));
        row(cc.recyclerView, 1).findViewById(R.id.checkBox).performClick();
        zara.findViewById(R.id.checkBox).performClick();
        row(cc.recyclerView, 1).findViewById(R.id.checkBox).performClick(); // Hina unticked again
        cc.btnAddEmployee.performClick();
        yes("Added successfully");
        // Confirms that Hina's ID really is 14.
        assertEquals(14, hina);
        // The first stored CC entry must be Zara's ID, so the ID 14 was not taken for her.
        assertEquals(sub, stored(0).getJSONArray("cc").getInt(0));
    }

    @Test
    public void taskLocationsShowAsMarkers() throws Exception {
        task(ADMIN, emp, 1, 31.52, 74.35);
        task(ADMIN, emp, 1, 31.45, 74.3);
        a = signIn(EMP, "secret1");
        a.openScreen(R.id.navAttendanceRoasterView);
        AttendanceRoasterView v = (AttendanceRoasterView) shown(a);
        // The progress card hides once loading ends, and the markers are expected to be placed by
        // then.
        idleUntil(() -> v.centerProgressCard.getVisibility() == View.GONE);
        assertEquals(2, v.map.getMarkers().size());
        // The second marker carries the coordinates of the first seeded task.
        LatLng p = v.map.getMarkers().get(1).getPosition();
        assertEquals(31.52, p.latitude, 1e-9);
        assertEquals(74.35, p.longitude, 1e-9);
    }

    @Test
    public void detailedReportOpensChecklistForAccountType() throws Exception {
        int id = task(ADMIN, emp, 1, -1, -1);
        // A second task goes to the sub-admin to cover the other account type.
        task(ADMIN, sub, 1, -1, -1);
        MyAssignTasks f = tasks(EMP, R.id.navMyAssignTasks);
        pick(row(f.recyclerView, 0), R.id.reportSubmit);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnDetailed).performClick();
        Intent started = shadowOf(a).getNextStartedActivity();
        assertEquals(ViewPager3Activity.class.getName(), started.getComponent().getClassName());
        // For an employee the detailed report starts ViewPager3Activity, with the task ID as an
        // extra.
        assertEquals(id, started.getIntExtra("taskID", 0));
        // Signs out before signing in as the sub-admin.
        a.openScreen(R.id.navSignOut);
        f = tasks(SUB, R.id.navMyAssignTasks);
        pick(row(f.recyclerView, 0), R.id.reportSubmit);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnDetailed).performClick();
        // For the sub-admin the same button opens HFListFragment in the current activity and
        // starts no activity.
        assertTrue(shown(a) instanceof HFListFragment);
    }
}
