/*
 * Drives the sub-admin management screens through Robolectric against the backend server that
 * AppTest starts. open() registers an admin and four employees, signs in as the admin, promotes
 * two employees to sub-admins over HTTP and shows the management list. Each test then taps through
 * the list, filter, add, edit, delete or assignment screens and checks both the rows drawn and the
 * data the server stored. The helpers rows, check and tab wait on or flush the main looper before
 * reading or tapping views, so Volley answers have landed first. Row text is compared as one
 * string of first lines, each followed by ";".
 */
package com.example.ozoqo.employeetracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.example.ozoqo.employeetracking.Activities.MainActivityAfterLogin;
import com.example.ozoqo.employeetracking.Fragments.AssignEmployee;
import com.example.ozoqo.employeetracking.Fragments.SignUp;
import com.example.ozoqo.employeetracking.Fragments.SubAdminAdd;
import com.example.ozoqo.employeetracking.Fragments.SubAdminAdd2;
import com.example.ozoqo.employeetracking.Fragments.SubAdminManagement;
import com.example.ozoqo.employeetracking.Fragments.SubAdminManagementFilters;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** An admin's sub-admins ("Admins") and the employees, groups and cities assigned to them. A tall screen shows every row. */
@Config(qualifiers = "h1000dp")
public class AdminsTest extends AppTest {

    /**
     * The signed-in activity that open() sets; tab() and the tests read its current fragment
     * through shown().
     */
    MainActivityAfterLogin activity;
    /**
     * Person ids that the server assigned at signup in open(). They are used to build requests and
     * to look people up in the server's dump.
     */
    int boss, zara, omar, ali, sara;

    /** Signs in as admin Boss with sub-admins Zara and Omar and employees Ali and Sara, and opens Admins. */
    SubAdminManagement open() throws Exception {
        // Type 2 with an empty adminID makes an admin. The others are type 1 employees of that
        // admin, so each one passes the admin's id as a string.
        boss = register("03001234567", "Boss", 2, "").getInt("personID");
        zara = register("03005555555", "Zara", 1, "" + boss).getInt("personID");
        omar = register("03006666666", "Omar", 1, "" + boss).getInt("personID");
        ali = register("03001111111", "Ali", 1, "" + boss).getInt("personID");
        sara = register("03002222222", "Sara", 1, "" + boss).getInt("personID");
        activity = signIn("03001234567", "secret1");
        // The promotion is posted before openScreen, because the list shows the server's data as
        // of the moment the screen opens. deleteRemovesTheAdmin reopens the screen for the same
        // reason.
        post("changepersontosubadmin", creds(boss).put("personID", new JSONArray().put(zara).put(omar)));
        activity.openScreen(R.id.navSubAdminManagement);
        return (SubAdminManagement) shown(activity);
    }

    /**
     * Copies the credentials that MainActivityAfterLogin keeps after sign-in and sets adminID, so
     * a request acts for the given admin or sub-admin. Unlike AppTest's creds(String), it does not
     * sign in again.
     */
    JSONObject creds(int admin) throws Exception {
        return new JSONObject(MainActivityAfterLogin.dataForCredentialsApproval).put("adminID", admin);
    }

    /** The first line of every row of the fragment's list, once all rows are drawn. */
    static String rows(Fragment f) {
        RecyclerView list = f.getView().findViewById(R.id.recyclerView);
        // Waiting for the child count to equal the item count relies on the tall h1000dp screen
        // laying out every row. With an empty adapter this holds at zero, and the result is "".
        idleUntil(() -> list.getVisibility() == View.VISIBLE && list.getAdapter() != null && list.getChildCount() == list.getAdapter().getItemCount());
        StringBuilder s = new StringBuilder();
        // Example: two laid-out rows for Zara and Omar give "Zara Khan;Omar Khan;", because
        // register always sets the last name to Khan.
        for (int i = 0; i < list.getChildCount(); i++)
            s.append(((TextView) list.getChildAt(i).findViewById(R.id.vhTextView_0)).getText()).append(";");
        return s.toString();
    }

    static void check(Fragment f, int row) {
        RecyclerView list = f.getView().findViewById(R.id.recyclerView);
        // performClick toggles the box, so calling check twice on the same row unticks it.
        idleUntil(() -> list.getChildCount() > row);
        list.getChildAt(row).findViewById(R.id.checkBox).performClick();
    }

    static void click(Fragment f, int button) {
        f.getView().findViewById(button).performClick();
    }

    Fragment tab(String tag) {
        // Calling shown() first executes pending fragment transactions, so a fragment just added
        // by a tab or a button can be found by its tag.
        shown(activity);
        return activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void listShowsTheAdminsSubAdmins() throws Exception {
        assertEquals("Zara Khan;Omar Khan;", rows(open()));
        assertEquals("Admins", activity.toolbarTitle.getText().toString());
    }

    @Test
    public void filterNarrowsTheList() throws Exception {
        SubAdminManagement list = open();
        // Waits for the first load to finish, so the filter acts on a fully loaded list.
        rows(list);
        shadowOf(activity).clickMenuItem(R.id.filterMenuItem);
        SubAdminManagementFilters filters = (SubAdminManagementFilters) shown(activity);
        idleUntil(() -> filters.mainLayout.getVisibility() == View.VISIBLE);
        // Of Zara and Omar, "om" matches only Omar's first name, so one row should remain.
        filters.etFirstName.setText("om");
        filters.btnAdd.performClick();
        // Applying the filter returns to the same list fragment instance, not a new one.
        assertTrue(shown(activity) == list);
        assertEquals("Omar Khan;", rows(list));
    }

    @Test
    public void newAdminJoinsTheList() throws Exception {
        SubAdminManagement list = open();
        rows(list);
        list.btnAdd.performClick();
        SignUp form = (SignUp) tab("SignUp");
        View root = form.getView();
        type(root, R.id.etFirstName, "Nadia");
        type(root, R.id.etLastName, "Ali");
        type(root, R.id.etMobileNumber, "03007777777");
        choose(form.spinnerCountry, "Pakistan");
        choose(form.spinnerCity, "Karachi");
        type(root, R.id.etSubDepartment, "Ops");
        type(root, R.id.etDept, "Health");
        type(root, R.id.etDesignation, "Officer");
        type(root, R.id.etEmail, "nadia@mail.com");
        type(root, R.id.etPassword, "secret1");
        type(root, R.id.etPasswordConfirm, "secret1");
        form.btnSignIn.performClick();
        // The toast marks the server's answer. The form then returns to the same list instance.
        idleUntil(() -> "Admin successfully added".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(shown(activity) == list);
        assertEquals("Zara Khan;Omar Khan;Nadia Ali;", rows(list));
        // The new account is expected to take the id after sara's, the last one that open()
        // registered.
        JSONObject nadia = person(sara + 1);
        assertEquals("03007777777", nadia.getString("contact"));
        // loginType 2 and the boss's adminID show that the form created a sub-admin under the
        // signed-in admin.
        assertEquals(2, nadia.getInt("loginType"));
        assertEquals(boss, nadia.getInt("adminID"));
    }

    @Test
    public void employeeIsPromoted() throws Exception {
        SubAdminManagement list = open();
        // Hina gets id 6, after the five accounts that open() registered.
        int hina = register("03003333333", "Hina", 1, "" + boss).getInt("personID");
        for (int i = 7; i < 16; i++) // other admins take ids 7-15, so Bilal gets 16, which holds Hina's 6
            register("0310" + i, "Other", 2, "");
        int bilal = register("03004444444", "Bilal", 1, "" + boss).getInt("personID");
        rows(list);
        list.btnAdd.performClick();
        ((SubAdminAdd) shown(activity)).tabLayout.getTabAt(1).select();
        SubAdminAdd2 existing = (SubAdminAdd2) tab("SubAdminAdd2");
        assertEquals("Ali Khan;Sara Khan;Hina Khan;Bilal Khan;", rows(existing));
        // Bilal's row is ticked before Hina's, and the final list shows them in that order.
        check(existing, 3);
        check(existing, 2);
        existing.btnAdd.performClick();
        yes("Admin Successfully Added");
        assertTrue(shown(activity) == list);
        assertEquals("Zara Khan;Omar Khan;Bilal Khan;Hina Khan;", rows(list));
        // Confirms the id layout the loop aimed for. With any other numbering the test would no
        // longer cover the case it was built for.
        assertEquals(16, bilal);
        assertEquals(2, person(hina).getInt("loginType"));
        assertEquals(2, person(bilal).getInt("loginType"));
    }

    @Test
    public void editChangesTheAdmin() throws Exception {
        SubAdminManagement list = open();
        // Row 0 is Zara, the first promoted sub-admin.
        check(list, 0);
        list.btnEdit.performClick();
        SignUp form = (SignUp) shown(activity);
        // The edit form is SignUp, prefilled from the ticked admin's stored data.
        assertEquals("03005555555", form.etMobileNumber.getText().toString());
        form.etFirstName.setText("Zoya");
        form.btnSignIn.performClick();
        idleUntil(() -> "Information saved successfully".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(shown(activity) == list);
        assertEquals("Zoya Khan;Omar Khan;", rows(list));
        assertEquals("Zoya", person(zara).getString("personFirstName"));
    }

    @Test
    public void deleteRemovesTheAdmin() throws Exception {
        rows(open());
        // Promoting Ali only on the server leaves the shown list unchanged until the screen is
        // opened again.
        post("changepersontosubadmin", creds(boss).put("personID", new JSONArray().put(ali)));
        activity.openScreen(R.id.navSubAdminManagement); // opened again, it lists Ali too
        SubAdminManagement list = (SubAdminManagement) shown(activity);
        // Row 1 is Omar, between Zara and Ali.
        check(list, 1);
        list.btnDelete.performClick();
        yes("Deleted Successfully");
        assertEquals("Zara Khan;Ali Khan;", rows(list));
        // After the delete, Ali moves into Omar's old position, and his box must not take over
        // Omar's tick.
        assertFalse(((CheckBox) list.recyclerView.getChildAt(1).findViewById(R.id.checkBox)).isChecked());
        check(list, 0);
        // The earlier toast has the same text as the one expected next. Clearing it makes yes()
        // wait for the new answer instead of matching at once.
        ShadowToast.reset();
        list.btnDelete.performClick();
        yes("Deleted Successfully");
        assertEquals("Ali Khan;", rows(list));
        // Deleting a sub-admin removes the person from the server. Ali, still a sub-admin, keeps
        // loginType 2.
        assertEquals(null, person(omar));
        assertEquals(null, person(zara));
        assertEquals(2, person(ali).getInt("loginType"));
        // the answer comes after the screen is rebuilt, as on a rotation
        check(list, 0);
        list.btnDelete.performClick();
        // Holding the server lock during the Yes tap and the recreate delays the delete's answer
        // until the new activity exists. whileServerWaits then idles until that request finishes.
        whileServerWaits(activity, () -> {
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            activity.recreate();
        });
        assertEquals(null, person(ali));
    }

    @Test
    public void actionsNeedTheRightSelection() throws Exception {
        SubAdminManagement list = open();
        // With nothing ticked, delete only shows a toast.
        list.btnDelete.performClick();
        assertEquals("Select at least one admin to delete", ShadowToast.getTextOfLatestToast());
        check(list, 0);
        check(list, 1);
        // Edit and add-employee each need exactly one ticked admin. With two ticked they show a
        // toast and the screen does not change.
        list.btnEdit.performClick();
        assertEquals("Please select only one admin to edit", ShadowToast.getTextOfLatestToast());
        list.btnAddEmployee.performClick();
        assertEquals("Please select only one admin", ShadowToast.getTextOfLatestToast());
        assertTrue(shown(activity) == list);
    }

    /** On tab i: the list shows what the server holds, the add screen's first row joins it, then the first row is removed. */
    void assign(int i, String tag, String held, String added) {
        ((AssignEmployee) shown(activity)).tabLayout.getTabAt(i).select();
        // tab() finds the page by its tag once the tab selection's transaction has been executed.
        Fragment page = tab(tag);
        assertEquals(held, rows(page));
        click(page, R.id.btnAddEmployee);
        // The add screen is whichever fragment now fills the container, so it is read with shown()
        // rather than by tag.
        Fragment add = shown(activity);
        check(add, 0);
        click(add, R.id.btnAddEmployee);
        yes("Successfully Added");
        // Confirming returns to the same tab page instance, which then shows held plus added.
        assertTrue(tab(tag) == page);
        assertEquals(held + added, rows(page));
        // Row 0 is the held entry, so the delete leaves only the newly added one.
        check(page, 0);
        click(page, R.id.btnDelete);
        yes("Deleted Successfully");
        assertEquals(added, rows(page));
    }

    @Test
    public void employeesGroupsAndCitiesAreAssigned() throws Exception {
        SubAdminManagement list = open();
        // Zara is given Ali here, and group 1 and city Lahore below, so each tab starts with one
        // held row.
        post("addadminemployee", creds(zara).put("empID", new JSONArray().put("" + ali)));
        // Team is created first and gets group id 1, which the next post assigns. Crew becomes 2,
        // as the later "[2]" check expects.
        for (String name : new String[]{"Team", "Crew"})
            post("addgroupemp", creds(boss).put("groupName", name).put("empID", new JSONArray()));
        post("addadmingroup", creds(zara).put("groupID", new JSONArray().put("1")));
        post("addadmincity", creds(zara).put("city", new JSONArray().put("Lahore")));
        check(list, 0);
        list.btnAddEmployee.performClick();
        // Each call swaps the held entry for the add screen's first row: Ali for Sara, Team for
        // Crew, Lahore for Chicago.
        assign(0, "AssignEmployee1", "Ali Khan;", "Sara Khan;");
        assign(1, "AssignEmployee2", "Team;", "Crew;");
        assign(2, "AssignEmployee3", "Lahore;", "Chicago;");
        // The dump shows the server now keeps only the added entry in each category for Zara.
        JSONObject dump = server.dump();
        assertEquals("[" + sara + "]", dump.getJSONObject("subAdminEmployees").get("" + zara).toString());
        assertEquals("[2]", dump.getJSONObject("subAdminGroups").get("" + zara).toString());
        assertEquals("[\"Chicago\"]", dump.getJSONObject("subAdminCities").get("" + zara).toString());
    }

    /** Ticking group 12 before group 1, or Lahore Cantt before Lahore, deletes both on the list and on the server. */
    @Test
    public void deleteTakesEveryTickedRow() throws Exception {
        SubAdminManagement list = open();
        // Twelve groups are created so that group ids 1 and 12 both exist.
        for (int i = 1; i <= 12; i++)
            post("addgroupemp", creds(boss).put("groupName", "Team " + i).put("empID", new JSONArray()));
        post("addadmingroup", creds(zara).put("groupID", new JSONArray().put("1").put("12")));
        post("addadmincity", creds(zara).put("city", new JSONArray().put("Lahore").put("Lahore Cantt")));
        check(list, 0);
        list.btnAddEmployee.performClick();
        for (int i = 1; i <= 2; i++) {
            ((AssignEmployee) shown(activity)).tabLayout.getTabAt(i).select();
            Fragment page = tab(i == 1 ? "AssignEmployee2" : "AssignEmployee3");
            assertEquals(i == 1 ? "Team 1;Team 12;" : "Lahore;Lahore Cantt;", rows(page));
            // The rows are ticked in reverse order, row 1 before row 0.
            check(page, 1);
            check(page, 0);
            click(page, R.id.btnDelete);
            // The first pass leaves a toast with the same text, so it is cleared before yes()
            // waits.
            ShadowToast.reset();
            yes("Deleted Successfully");
            // With both rows deleted the list is empty, so rows returns "".
            assertEquals("", rows(page));
        }
        JSONObject dump = server.dump();
        assertEquals("[]", dump.getJSONObject("subAdminGroups").get("" + zara).toString());
        assertEquals("[]", dump.getJSONObject("subAdminCities").get("" + zara).toString());
    }
}
