/*
 * Robolectric tests that register accounts through the shared base class, sign in, and then drive
 * MainActivityAfterLogin's drawer. A role-2 (admin) account lands on EmployeeManagement and can
 * open every drawer item; a role-1 account lands on MyAssignTasks with the employee-management
 * item hidden. The ringtone screen writes its choice to default shared preferences. Accounts must
 * exist on the server before signIn starts the activity, so each test registers first.
 */
package com.example.ozoqo.employeetracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;
import android.support.design.widget.NavigationView;
import android.view.Menu;
import android.widget.ListView;
import android.widget.RadioButton;

import com.example.ozoqo.employeetracking.Activities.MainActivityAfterLogin;
import com.example.ozoqo.employeetracking.Fragments.EmployeeManagement;
import com.example.ozoqo.employeetracking.Fragments.MyAssignTasks;

import org.json.JSONObject;
import org.junit.Test;

/** The screens each role reaches after sign-in, and back, and the ringtone setting. */
public class NavigationTest extends AppTest {

    @Test
    public void adminReachesEveryScreenAndBackReturns() throws Exception {
        // Role 2 with an empty admin ID registers an admin, whose first screen is
        // EmployeeManagement.
        register("03001234567", "Ali", 2, "");
        MainActivityAfterLogin activity = signIn("03001234567", "secret1");
        assertTrue(shown(activity) instanceof EmployeeManagement);
        Menu menu = ((NavigationView) activity.findViewById(R.id.navigationView)).getMenu();
        for (int i = 0; i < menu.size(); i++) {
            // Sign-out is skipped so the loop stays inside the signed-in activity for the
            // remaining items.
            if (menu.getItem(i).getItemId() == R.id.navSignOut)
                continue;
            // Clearing the title first means the non-empty check below proves that this screen set
            // a title, not that an earlier screen left one behind.
            activity.toolbarTitle.setText("");
            activity.openScreen(menu.getItem(i).getItemId());
            String screen = shown(activity).getClass().getSimpleName();
            // Each screen must be added under its simple class name as the fragment tag; the name
            // also serves as the failure message.
            assertNotNull(screen, activity.getSupportFragmentManager().findFragmentByTag(screen));
            assertFalse(screen, activity.toolbarTitle.getText().toString().isEmpty());
        }
        // The loop leaves the opened screens on the back stack, and one back press must pop
        // exactly one entry.
        int entries = activity.getSupportFragmentManager().getBackStackEntryCount();
        activity.onBackPressed();
        assertEquals(entries - 1, activity.getSupportFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void employeeSeesOnlyOwnScreens() throws Exception {
        JSONObject admin = register("03001234567", "Ali", 2, "");
        // Role 1 with the admin's personID links the new employee to that admin.
        register("03007654321", "Omar", 1, admin.getString("personID"));
        MainActivityAfterLogin activity = signIn("03007654321", "secret1");
        assertTrue(shown(activity) instanceof MyAssignTasks);
        Menu menu = ((NavigationView) activity.findViewById(R.id.navigationView)).getMenu();
        // An employee's menu hides employee management but keeps locations.
        assertFalse(menu.findItem(R.id.navEmployeeManagement).isVisible());
        assertTrue(menu.findItem(R.id.navLocations).isVisible());
    }

    @Test
    public void ringtoneSettingIsStored() throws Exception {
        register("03001234567", "Ali", 2, "");
        MainActivityAfterLogin activity = signIn("03001234567", "secret1");
        activity.openScreen(R.id.navSettingRingTones);
        shown(activity);
        ListView list = activity.findViewById(R.id.theListView);
        assertEquals("Default Ring Tone", list.getAdapter().getItem(0));
        activity.findViewById(R.id.vibrateSoundRdb).performClick();
        // Clicking the vibrate-and-sound radio button stores vibrationType 2 at once, before OK is
        // pressed.
        assertEquals(2, PreferenceManager.getDefaultSharedPreferences(activity).getInt("vibrationType", 0));
        activity.findViewById(R.id.tvOk).performClick();
        activity.openScreen(R.id.navSettingRingTones);
        shown(activity);
        // Reopening the screen must restore the stored choice as the checked radio button.
        assertTrue(((RadioButton) activity.findViewById(R.id.vibrateSoundRdb)).isChecked());
        activity.findViewById(R.id.vibrateOnlyChk).performClick();
        activity.findViewById(R.id.tvOk).performClick();
        // Ticking vibrate-only and confirming changes vibrationType to 3; no ringtone was picked
        // in this test, so no ringtone URI is stored.
        assertEquals(3, PreferenceManager.getDefaultSharedPreferences(activity).getInt("vibrationType", 0));
        assertFalse(PreferenceManager.getDefaultSharedPreferences(activity).contains("ringToneUri"));
    }
}
