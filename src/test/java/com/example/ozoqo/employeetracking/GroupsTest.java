/*
 * Drives group management under Robolectric: the GroupsManagement list, and the
 * GroupsManagementInsert form used to create, rename, add members and remove members. open()
 * registers an admin with two employees, signs in, creates the group "Team" holding ali through a
 * direct post, then opens the Groups screen. The fields ali, sara and group hold ids for later
 * assertions. members() always queries the current group, which createGroupWithMembers moves to
 * the new group. Each test checks the on-screen list and the server's stored groups or
 * memberships.
 */
package com.example.ozoqo.employeetracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.widget.CheckBox;
import android.widget.TextView;

import com.example.ozoqo.employeetracking.Activities.MainActivityAfterLogin;
import com.example.ozoqo.employeetracking.Fragments.GroupsManagement;
import com.example.ozoqo.employeetracking.Fragments.GroupsManagementInsert;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** An admin's groups of employees. */
public class GroupsTest extends AppTest {

    MainActivityAfterLogin activity;
    /**
     * Filled by open(). group is reassigned when a test wants members() to query another group.
     */
    int ali, sara, group;

    /** Signs in as an admin with employees Ali and Sara, seeds group "Team" holding Ali, and opens Groups. */
    GroupsManagement open() throws Exception {
        int admin = register("03001234567", "Boss", 2, "").getInt("personID");
        ali = register("03001111111", "Ali", 1, "" + admin).getInt("personID");
        sara = register("03002222222", "Sara", 1, "" + admin).getInt("personID");
        activity = signIn("03001234567", "secret1");
        // The group is created after signIn and built on
        // MainActivityAfterLogin.dataForCredentialsApproval. empID is a JSON array of personIDs as
        // strings.
        group = post("addgroupemp", new JSONObject(MainActivityAfterLogin.dataForCredentialsApproval).put("adminID", admin)
                .put("groupName", "Team").put("description", "Field").put("empID", new JSONArray().put("" + ali))).getInt("groupID");
        activity.openScreen(R.id.navGroupsManagement);
        GroupsManagement list = (GroupsManagement) shown(activity);
        // Waits until the list's adapter exists before any row is used.
        idleUntil(() -> list.adapter != null);
        return list;
    }

    /** The form shown, once its employee rows are there. */
    GroupsManagementInsert form() {
        GroupsManagementInsert form = (GroupsManagementInsert) shown(activity);
        // Waits until every employee row is laid out, so check can address rows by child index.
        idleUntil(() -> form.adapter != null && form.recyclerView.getChildCount() == form.adapter.getItemCount());
        return form;
    }

    /** Picks item from row 0's menu. */
    void pick(GroupsManagement list, int item) {
        pick(list.recyclerView, item);
        shown(activity);
    }

    void check(GroupsManagementInsert form, int row) {
        // The row index counts laid-out children, so it matches an adapter position only while no
        // row has scrolled off.
        form.recyclerView.getChildAt(row).findViewById(R.id.checkBox).performClick();
    }

    void save(GroupsManagementInsert form, String toast) {
        form.btn.performClick();
        // The save runs asynchronously, so this waits for this exact toast text.
        idleUntil(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    JSONArray members() throws Exception {
        // Reads the stored members of the group held in the group field from the "data" array of
        // the getgroupemps reply.
        return post("getgroupemps", new JSONObject(MainActivityAfterLogin.dataForCredentialsApproval).put("groupID", group)).getJSONArray("data");
    }

    String row0(GroupsManagement list) {
        idleUntil(() -> list.recyclerView.getChildCount() > 0);
        return ((TextView) list.recyclerView.getChildAt(0).findViewById(R.id.vhTextView_0)).getText().toString();
    }

    @Test
    public void listShowsGroups() throws Exception {
        assertEquals("Team", row0(open()));
    }

    @Test
    @Config(qualifiers = "h1000dp") // a tall screen shows all three employee rows
    public void createGroupWithMembers() throws Exception {
        GroupsManagement list = open();
        for (int i = 4; i < 12; i++) // other admins take ids 4-11, so Nadia gets 12, which holds Ali's 2
            register("0310" + i, "Other", 2, "");
        // Nadia gets ali's adminID, the signed-in admin, so she is listed as a third employee row
        // in the form.
        int nadia = register("03003333333", "Nadia", 1, person(ali).getString("adminID")).getInt("personID");
        list.floatingBtn.performClick();
        GroupsManagementInsert form = form();
        type(form.mFragView, R.id.etGroupName, "Nurses");
        type(form.mFragView, R.id.etGroupDescription, "Ward");
        // Rows 2 and 0 are checked, so the new group should have two members.
        check(form, 2);
        check(form, 0);
        save(form, "Group successfully added");
        assertSame(list, shown(activity));
        // The new group is appended after "Team" as the list's second row.
        assertEquals(2, list.recyclerView.getAdapter().getItemCount());
        JSONObject added = list.listData.get(1);
        assertEquals("Nurses", added.getString("groupName"));
        // Moving group lets members() query the new group instead of "Team".
        group = added.getInt("groupID");
        assertEquals(12, nadia);
        assertEquals(2, members().length());
    }

    @Test
    public void editRenamesGroup() throws Exception {
        GroupsManagement list = open();
        pick(list, R.id.edit);
        GroupsManagementInsert form = (GroupsManagementInsert) shown(activity);
        type(form.mFragView, R.id.etGroupName, "Crew");
        save(form, "Group successfully updated");
        assertEquals("Crew", row0(list));
        assertEquals("Crew", server.dump().getJSONArray("groups").getJSONObject(0).getString("groupName"));
        pick(list, R.id.edit); // the renamed row keeps its groupID, so its menu still works
        assertTrue(shown(activity) instanceof GroupsManagementInsert);
    }

    @Test
    public void addAndRemoveMembers() throws Exception {
        GroupsManagement list = open();
        pick(list, R.id.addEmployee);
        GroupsManagementInsert form = form();
        // Ali is already in the group, so the add-member form lists only the one remaining
        // employee.
        assertEquals(1, form.listData.size());
        check(form, 0);
        save(form, "Employee added in group");
        assertEquals(2, members().length());
        pick(list, R.id.deleteEmployee);
        form = form();
        check(form, 0);
        // Row 0 of the removal form is Ali, so Sara is the only member left.
        save(form, "Employee deleted from group");
        assertEquals(1, members().length());
        assertEquals(sara, members().getJSONObject(0).getInt("personID"));
    }

    @Test
    public void removalMarkSurvivesScrolling() throws Exception {
        GroupsManagement list = open();
        JSONArray more = new JSONArray().put("" + sara);
        // Twelve more employees plus Sara are added, giving fourteen members. That is more rows
        // than fit on screen, so scrolling can recycle row 0.
        for (int i = 10; i < 22; i++)
            more.put("" + register("031000000" + i, "Member", 1, person(ali).getString("adminID")).getInt("personID"));
        post("addnewgroupemp", new JSONObject(MainActivityAfterLogin.dataForCredentialsApproval).put("groupID", group).put("empID", more));
        pick(list, R.id.deleteEmployee);
        GroupsManagementInsert form = (GroupsManagementInsert) shown(activity);
        idleUntil(() -> form.adapter != null && form.recyclerView.getChildCount() > 0);
        check(form, 0);
        form.recyclerView.scrollBy(0, 5000);
        // After scrolling down 5000 pixels, row 0 has no view holder at all.
        assertEquals(null, form.recyclerView.findViewHolderForAdapterPosition(0));
        form.recyclerView.scrollBy(0, -5000);
        // Scrolling back binds a new view to row 0, and the assertion reads its checkbox from that
        // rebound view.
        assertFalse(((CheckBox) row(form.recyclerView, 0).findViewById(R.id.checkBox)).isChecked());
    }

    @Test
    public void deleteRemovesGroup() throws Exception {
        GroupsManagement list = open();
        pick(list, R.id.delete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(() -> "Group Deleted Successfully".equals(ShadowToast.getTextOfLatestToast()));
        // The deleted group leaves both the local list and the server empty.
        assertEquals(0, list.listData.size());
        assertEquals(0, server.dump().getJSONArray("groups").length());
    }

    @Test
    public void groupWithoutNameOrMembersIsRefused() throws Exception {
        GroupsManagement list = open();
        list.floatingBtn.performClick();
        GroupsManagementInsert form = form();
        type(form.mFragView, R.id.etGroupDescription, "Ward");
        check(form, 0);
        form.btn.performClick();
        // The group name is checked first, so only this toast appears and nothing is sent.
        assertEquals("Enter Group Name", ShadowToast.getTextOfLatestToast());
        type(form.mFragView, R.id.etGroupName, "Nurses");
        // Clicking row 0 again clears the checkbox set before, so no employee is selected and the
        // next check fails.
        check(form, 0);
        form.btn.performClick();
        assertEquals("Select at least one Employee", ShadowToast.getTextOfLatestToast());
        // Only the group seeded in open() exists on the server.
        assertEquals(1, server.dump().getJSONArray("groups").length());
    }
}
