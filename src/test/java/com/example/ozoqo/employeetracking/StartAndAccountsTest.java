/*
 * Robolectric tests for the start flow in MainActivity and for accounts: the splash fragment,
 * signing in, remembered credentials, validation toasts, admin and employee sign-up from the
 * splash buttons, and the end of a session once the server no longer accepts it. fillSignUp waits
 * for the country list and then the city list to load from the server and chooses the first entry
 * of each. A successful sign-in or sign-up is detected through the activity start that
 * MainActivity requests. The tests then build that intent into a MainActivityAfterLogin with
 * Robolectric.
 */
package com.example.ozoqo.employeetracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.AutoCompleteTextView;

import com.example.ozoqo.employeetracking.Activities.MainActivity;
import com.example.ozoqo.employeetracking.Activities.MainActivityAfterLogin;
import com.example.ozoqo.employeetracking.Fragments.SplashScreen;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** The start screen, signing in, signing up and the end of a session. */
public class StartAndAccountsTest extends AppTest {

    @Test
    public void startShowsSplashScreen() {
        MainActivity activity = startApp();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof SplashScreen);
        assertNotNull(activity.findViewById(R.id.btnSignUpEmployee));
    }

    @Test
    public void signInOpensMainActivityAfterLogin() throws Exception {
        register("03001234567", "Ali", 2, "");
        MainActivityAfterLogin activity = signIn("03001234567", "secret1");
        assertEquals("Ali", activity.firstName);
        // Registering with role 2 shows up as loginType 1 in the signed-in activity.
        assertEquals(1, activity.loginType);
    }

    @Test
    public void wrongPasswordToasts() throws Exception {
        register("03001234567", "Ali", 2, "");
        final MainActivity activity = startApp();
        View root = activity.getWindow().getDecorView();
        type(root, R.id.etEmail, "03001234567");
        type(root, R.id.etPassword, "wrong12");
        root.findViewById(R.id.signIn).performClick();
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Incorrect Mobile Number and Password", ShadowToast.getTextOfLatestToast());
        // A failed sign-in starts no activity.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void rememberMeRefillsTheFields() throws Exception {
        register("03001234567", "Ali", 2, "");
        MainActivity first = startApp();
        ((android.widget.CheckBox) first.findViewById(R.id.rememberPassword)).setChecked(true);
        // Remember-me was ticked before this sign-in, so the credentials are stored.
        signInFrom(first, "03001234567", "secret1");
        // Removing the data key leaves only the remembered credentials, so the fields filled in on
        // the new MainActivity can come only from remember-me.
        PreferenceManager.getDefaultSharedPreferences(first).edit().remove("data").apply();
        MainActivity next = startApp();
        assertEquals("03001234567", ((android.widget.EditText) next.findViewById(R.id.etEmail)).getText().toString());
        assertEquals("secret1", ((android.widget.EditText) next.findViewById(R.id.etPassword)).getText().toString());
    }

    @Test
    public void emptyFieldsToast() {
        MainActivity activity = startApp();
        // Validation checks the mobile number before the password, and each missing field has its
        // own toast.
        activity.findViewById(R.id.signIn).performClick();
        assertEquals("Enter Mobile Number", ShadowToast.getTextOfLatestToast());
        type(activity.getWindow().getDecorView(), R.id.etEmail, "03001234567");
        activity.findViewById(R.id.signIn).performClick();
        assertEquals("Enter Password", ShadowToast.getTextOfLatestToast());
    }

    /** Fills the sign-up form opened from the splash, picking country and city from the server's lists. */
    private static void fillSignUp(MainActivity activity, int button, String mobile, String adminID) {
        activity.findViewById(button).performClick();
        // Executing pending transactions puts the sign-up fragment's views into the window before
        // they are looked up.
        activity.getSupportFragmentManager().executePendingTransactions();
        View root = activity.getWindow().getDecorView();
        final AutoCompleteTextView country = root.findViewById(R.id.spinnerCountry);
        final AutoCompleteTextView city = root.findViewById(R.id.spinnerCity);
        idleUntil(() -> country.getAdapter() != null);
        // Calls the item-click listener directly with position 0, which chooses the first country
        // without showing the dropdown.
        country.getOnItemClickListener().onItemClick(null, null, 0, 0);
        // The city field gets its adapter and becomes enabled only after a country is chosen, so
        // the test waits for both.
        idleUntil(() -> city.getAdapter() != null && city.isEnabled());
        city.getOnItemClickListener().onItemClick(null, null, 0, 0);
        type(root, R.id.etFirstName, "Sara");
        type(root, R.id.etLastName, "Ahmed");
        type(root, R.id.etMobileNumber, mobile);
        type(root, R.id.etSubDepartment, "Ops");
        type(root, R.id.etDept, "Health");
        type(root, R.id.etDesignation, "Officer");
        // Admin sign-up passes an empty admin ID; employee sign-up checks it.
        type(root, R.id.etAdminID, adminID);
        type(root, R.id.etEmail, "sara@mail.com");
        type(root, R.id.etPassword, "secret1");
        type(root, R.id.etPasswordConfirm, "secret1");
        root.findViewById(R.id.btnSignIn).performClick();
    }

    @Test
    public void adminSignsUpFromTheSplashAndSignsIn() throws Exception {
        final MainActivity activity = startApp();
        fillSignUp(activity, R.id.btnSignUp, "03111111111", "");
        idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // The started intent carries the new account into MainActivityAfterLogin, and setup runs
        // its creation.
        MainActivityAfterLogin home = Robolectric.buildActivity(MainActivityAfterLogin.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals("Sara", home.firstName);
        assertEquals(1, home.loginType);
    }

    @Test
    public void duplicateMobileNumberIsRefused() throws Exception {
        register("03111111111", "Ali", 2, "");
        MainActivity activity = startApp();
        fillSignUp(activity, R.id.btnSignUp, "03111111111", "");
        // Reusing a registered mobile number must be refused, and the refusal is reported as a
        // toast.
        idleUntil(() -> "Mobile number already exists".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void employeeRegistersAndIsSignedIn() throws Exception {
        JSONObject admin = register("03001234567", "Ali", 2, "");
        final MainActivity activity = startApp();
        // Employee sign-up is first sent without an admin ID, so the first toast asks for it. A
        // mismatched confirmation is tried next, and then a matching one succeeds.
        fillSignUp(activity, R.id.btnSignUpEmployee, "03222222222", "");
        assertEquals("Enter Admin ID", ShadowToast.getTextOfLatestToast());
        type(activity.getWindow().getDecorView(), R.id.etAdminID, admin.getString("personID"));
        type(activity.getWindow().getDecorView(), R.id.etPasswordConfirm, "secret2");
        activity.findViewById(R.id.btnSignIn).performClick();
        assertEquals("Passwords do not match", ShadowToast.getTextOfLatestToast());
        type(activity.getWindow().getDecorView(), R.id.etPasswordConfirm, "secret1");
        activity.findViewById(R.id.btnSignIn).performClick();
        idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        MainActivityAfterLogin home = Robolectric.buildActivity(MainActivityAfterLogin.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals("Sara", home.firstName);
        // An employee account gets loginType 0 and the admin's personID as adminID.
        assertEquals(0, home.loginType);
        assertEquals(admin.getInt("personID"), home.adminID);
    }

    @Test
    public void invalidTokenReturnsToSignIn() throws Exception {
        register("03001234567", "Ali", 2, "");
        final MainActivityAfterLogin activity = signIn("03001234567", "secret1");
        // After the server reset the session no longer matches, so the next request made by
        // opening a screen is refused.
        server.reset();
        activity.openScreen(R.id.navGroupsManagement);
        idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // On that refusal the activity starts MainActivity, finishes itself and removes the stored
        // data key.
        assertTrue(activity.isFinishing());
        assertTrue(!PreferenceManager.getDefaultSharedPreferences(activity).contains("data"));
    }
}
