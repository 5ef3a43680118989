package com.example.ozoqo.employeetracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.example.ozoqo.employeetracking.Activities.MainActivity;
import com.example.ozoqo.employeetracking.Activities.MainActivityAfterLogin;
import com.example.ozoqo.employeetracking.Fragments.SplashScreen;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** A1-A2: the start screen and signing in. */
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
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }
}
