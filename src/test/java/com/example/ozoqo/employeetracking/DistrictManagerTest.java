/*
 * Runs the district-manager checklist pager and the admin's report list under Robolectric,
 * creating accounts and tasks with post calls and then driving the real views. The first test goes
 * from an employee's task row, through the report dialog, into ViewPager3Activity. It answers
 * three pages, checks the record MySQLiteHelper keeps, and reopens the pager to see the answers
 * restored. The second test saves answers from pagers opened straight from an intent, then signs
 * in as a sub-admin and reads them back through DistrictManagerFragment's expandable list,
 * checking header colors and the per-group answers in itemsData. The helpers page, child and color
 * fetch or build views on demand, so no scrolling is needed.
 */
package com.example.ozoqo.employeetracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.Spinner;

import com.example.ozoqo.employeetracking.Activities.MainActivityAfterLogin;
import com.example.ozoqo.employeetracking.Activities.ViewPager3Activity;
import com.example.ozoqo.employeetracking.Fragments.EmployeeManagement;
import com.example.ozoqo.employeetracking.Fragments.MyAssignTasks;
import com.example.ozoqo.employeetracking.Fragments2.DistrictManagerFragment;
import com.example.ozoqo.employeetracking.Models.MySQLiteHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The district-manager checklist (ViewPager3Activity) and its report view (DistrictManagerFragment). */
public class DistrictManagerTest extends AppTest {

    /**
     * Creates a task through the assigntask endpoint for the employee with personID emp, sent with
     * the admin's credentials, and returns the taskID from the reply.
     */
    static int assign(String adminMobile, int emp) throws Exception {
        return post("assigntask", creds(adminMobile).put("empID", emp).put("taskName", "Visit")
                .put("dateFrom", "2030-01-01").put("dateTo", "2030-01-02")).getInt("taskID");
    }

    /**
     * Switching the page and then draining the main looper lets the adapter attach that page's
     * fragment. The fragment is then found by the tag FragmentPagerAdapter gives it,
     * "android:switcher:" plus the container id plus ":" plus the position.
     */
    static View page(ViewPager3Activity pager, int p) {
        pager.mViewPager.setCurrentItem(p);
        shadowOf(Looper.getMainLooper()).idle();
        return pager.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.container3 + ":" + p).getView();
    }

    /**
     * setup() takes the activity through create, start and resume, so the pager and its adapter
     * exist once this returns; the intent supplies taskID.
     */
    static ViewPager3Activity open(Intent intent) {
        return Robolectric.buildActivity(ViewPager3Activity.class, intent).setup().get();
    }

    @Test
    public void employeeFillsTheDetailedReportAndSeesItAgain() throws Exception {
        // The third argument is 2 for an admin and 1 for an employee. An employee's last argument
        // is its admin's personID as text.
        int admin = register("03001234567", "Boss", 2, "").getInt("personID");
        int ali = register("03001111111", "Ali", 1, "" + admin).getInt("personID");
        int task = assign("03001234567", ali);
        MainActivityAfterLogin home = signIn("03001111111", "secret1");
        // The reportSubmit item on the first task row opens a dialog whose btnDetailed button
        // starts the checklist activity.
        pick(((MyAssignTasks) shown(home)).recyclerView, R.id.reportSubmit);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnDetailed).performClick();
        // Robolectric records the started activity instead of launching it, so the intent is
        // captured here and later passed to open.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(task, intent.getIntExtra("taskID", -1));
        ViewPager3Activity pager = open(intent);
        assertEquals(38, pager.mViewPager.getAdapter().getCount());
        // Each page is visited once before any answers are given, so every page fragment has been
        // built.
        for (int p = 0; p < 38; p++)
            page(pager, p);
        ((Spinner) page(pager, 1).findViewById(R.id.spinner)).setSelection(2);
        page(pager, 3).findViewById(R.id.yesRB).performClick();
        ((EditText) page(pager, 32).findViewById(R.id.severeEdtTv)).setText("Leaking roof");
        // The answers are kept in local SQLite under the task, and the stored userIDDM is the
        // signed-in employee's personID.
        assertEquals(ali, new MySQLiteHelper(pager).checkDistrictManagerExist(task, "").getInt("userIDDM"));
        // Reopening with the same intent builds a fresh activity, which must load the saved
        // answers back.
        pager = open(intent);
        // Selection index 2 on page 1's spinner reads back as "Meetings".
        assertEquals("Meetings", ((Spinner) page(pager, 1).findViewById(R.id.spinner)).getSelectedItem());
        assertTrue(((android.widget.RadioButton) page(pager, 3).findViewById(R.id.yesRB)).isChecked());
        assertEquals("Leaking roof", ((EditText) page(pager, 32).findViewById(R.id.severeEdtTv)).getText().toString());
    }

    @Test
    public void adminSeesTheReportGroupsWithSavedOnesGreen() throws Exception {
        int admin = register("03001234567", "Boss", 2, "").getInt("personID");
        int manager = register("03009999999", "Dana", 1, "" + admin).getInt("personID");
        // Promoting the manager to sub-admin lets it assign tasks and sign in to the report view
        // below.
        post("changepersontosubadmin", creds("03001234567").put("personID", manager));
        int ali = register("03001111111", "Ali", 1, "" + manager).getInt("personID");
        // This pager belongs to an earlier task. Its answer on page 32 goes into that task's
        // record, not into the task checked below.
        ViewPager3Activity other = open(new Intent().putExtra("taskID", assign("03009999999", ali)));
        int task = assign("03009999999", ali); // listed first, newest first
        ((EditText) page(other, 32).findViewById(R.id.severeEdtTv)).setText("Broken door");
        ViewPager3Activity pager = open(new Intent().putExtra("taskID", task));
        ((Spinner) page(pager, 0).findViewById(R.id.spinner)).setSelection(2);
        ((EditText) page(pager, 2).findViewById(R.id.totalStaffEdtTv)).setText("12");
        ((EditText) page(pager, 32).findViewById(R.id.severeEdtTv)).setText("Leaking roof");
        // Drains the looper so work posted by the text and selection changes finishes before
        // signing in.
        shadowOf(Looper.getMainLooper()).idle();

        MainActivityAfterLogin home = signIn("03009999999", "secret1");
        // The manager's first employee row opens that employee's tasks. viewReport on the first
        // task row then shows the newest task, whose answers were set through pager.
        pick(((EmployeeManagement) shown(home)).recyclerView, R.id.roaster_view);
        pick(((MyAssignTasks) shown(home)).recyclerView, R.id.viewReport);
        // The fragment switch runs asynchronously, so this waits until the report fragment is
        // shown.
        idleUntil(() -> shown(home) instanceof DistrictManagerFragment);
        ExpandableListView list = ((DistrictManagerFragment) shown(home)).expandList;
        // The report has 23 groups against the pager's 38 pages, so group numbers are not page
        // numbers. Page 2 maps to group 2, and page 32 maps to group 20.
        assertEquals(23, list.getExpandableListAdapter().getGroupCount());
        int green = ContextCompat.getColor(home, R.color.greenColor);
        // Group 0 was answered, so its header is green; group 1 was not.
        assertEquals(green, color(list, 0));
        assertTrue(green != color(list, 1));
        list.expandGroup(0);
        assertTrue(list.isGroupExpanded(0));
        // Selection index 2 on page 0's spinner reads back as "Unplanned".
        assertEquals("Unplanned", ((Spinner) child(list, 0).findViewById(R.id.spinner)).getSelectedItem());
        assertEquals("12", ((EditText) child(list, 2).findViewById(R.id.totalStaffEdt)).getText().toString());
        assertEquals("Leaking roof", ((EditText) child(list, 20).findViewById(R.id.severeEdt)).getText().toString());

        // Answering a row built before another, still empty row, or a register past the second,
        // keeps the list and its answers; typing in group 14 stores that group's own text.
        DistrictManagerFragment dm = (DistrictManagerFragment) shown(home);
        // child inflates a fresh view on every call. check keeps the view for group 3 after group
        // 4's view has been built.
        View check = child(list, 3);
        child(list, 4);
        check.findViewById(R.id.randomlyCheckRB1).performClick();
        View dhis = child(list, 18);
        ((Spinner) dhis.findViewById(R.id.spinner3)).setSelection(2, false);
        dhis.findViewById(R.id.dbisRegisterRB1).performClick();
        // Group 0 staying expanded shows the list was not rebuilt by these answers.
        assertTrue(list.isGroupExpanded(0));
        View stock = child(list, 14);
        child(list, 15);
        ((EditText) stock.findViewById(R.id.unreconciledEdt1)).setText("3");
        // A click on randomlyCheckRB1 is stored as "1" in group 3's first answer object.
        assertEquals("1", answer(dm, 3, "randomlyCheckYesDM"));
        assertEquals("3", answer(dm, 14, "unreconciledItemsEdt1DM"));
    }

    /**
     * Looks up a group's header JSON, uses its componentName as the key into itemsData, and reads
     * key from the first answer object. optString returns an empty string when the key is absent.
     */
    static String answer(DistrictManagerFragment dm, int group, String key) {
        return dm.itemsData.get(dm.headers.get(group).optString("componentName")).optJSONObject(0).optString(key);
    }

    /**
     * With a null convertView, the adapter builds a new view for child 0 on every call, marked as
     * the last child.
     */
    static View child(ExpandableListView list, int group) {
        return list.getExpandableListAdapter().getChildView(group, 0, true, null, list);
    }

    /**
     * Builds the group's header view and reads its layout's background color. The cast expects a
     * ColorDrawable background.
     */
    static int color(ExpandableListView list, int group) {
        return ((ColorDrawable) list.getExpandableListAdapter().getGroupView(group, false, null, list).findViewById(R.id.layout).getBackground()).getColor();
    }
}
