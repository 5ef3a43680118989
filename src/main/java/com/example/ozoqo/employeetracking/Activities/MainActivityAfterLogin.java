/*
 * Turns the sign-in JSON from the "data" extra into the user's ids, name and role, and into the
 * static token map that requests merge in. The drawer and the first screen both go through
 * openScreen, which maps a menu id to a new fragment, attaches any arguments and hands it to
 * startFragment. An id that openScreen does not match signs out. showInvalidTokenMsg and signOut
 * end the session by dropping the stored "data" and the token map, then restarting MainActivity as
 * a fresh task.
 */
package com.example.ozoqo.employeetracking.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.design.widget.NavigationView;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import com.example.ozoqo.employeetracking.Fragments.AdminReports;
import com.example.ozoqo.employeetracking.Fragments.AttendanceRoaster;
import com.example.ozoqo.employeetracking.Fragments.AttendanceRoasterView;
import com.example.ozoqo.employeetracking.Fragments.EmployeeManagement;
import com.example.ozoqo.employeetracking.Fragments.GroupsManagement;
import com.example.ozoqo.employeetracking.Fragments.Locations;
import com.example.ozoqo.employeetracking.Fragments.MyAssignTasks;
import com.example.ozoqo.employeetracking.Fragments.MyAssignTasksCC;
import com.example.ozoqo.employeetracking.Fragments.SettingRingTones;
import com.example.ozoqo.employeetracking.Fragments.SubAdminManagement;
import com.example.ozoqo.employeetracking.R;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Hosts every screen after sign-in. It is started with the sign-in "data" and reaches the
 * top-level screens of the signed-in role through its navigation drawer.
 */
public class MainActivityAfterLogin extends ParentActivity {

    /** Merged into every request so the server knows the caller. */
    public static Map<String, Object> dataForCredentialsApproval = new HashMap<>();
    public static ArrayList<String> delayNotifications = new ArrayList<>(), taskApprovedNotifications = new ArrayList<>(),
            taskCreatedNotifications = new ArrayList<>(), reportSubmittedNotifications = new ArrayList<>(),
            taskTaskMissedNotifications = new ArrayList<>();

    public Toolbar toolbar;
    public TextView toolbarTitle;
    public DrawerLayout drawerLayout;
    public boolean showEmergency;
    /**
     * Read from the sign-in JSON in onCreate; optInt makes any missing key 0, so a missing
     * loginType is handled as an employee (loginType 0).
     */
    public int personLoginID, loginID, adminID, loginType, type;
    public int notificationTag = -1;
    public String firstName = "", lastName = "";
    /**
     * Set by the first showInvalidTokenMsg, so later calls on this instance do nothing and the
     * toast and sign-out happen once.
     */
    boolean isSessionEnded;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_after_login);
        toolbar = findViewById(R.id.toolbar);
        toolbarTitle = findViewById(R.id.toolbarTitle);
        setSupportActionBar(toolbar);
        // The title is shown through toolbarTitle instead, which screens set themselves, as
        // Attendance does.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        drawerLayout = findViewById(R.id.drawerLayout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.app_name, R.string.app_name);
        drawerLayout.addDrawerListener(toggle);
        // syncState makes the toggle's icon match whether the drawer is currently open.
        toggle.syncState();

        JSONObject data;
        try {
            // A missing extra parses as "{}", and malformed JSON falls back to an empty object, so
            // every id below becomes 0 and every name "" instead of throwing.
            data = new JSONObject(getIntent().hasExtra("data") ? getIntent().getStringExtra("data") : "{}");
        } catch (JSONException e) {
            data = new JSONObject();
        }
        personLoginID = data.optInt("personID");
        loginID = data.optInt("loginID");
        adminID = data.optInt("adminID");
        loginType = data.optInt("loginType");
        type = data.optInt("type");
        firstName = data.optString("personFirstName");
        lastName = data.optString("personLastName");
        // A new map each time, so no key from an earlier session survives before the new token is
        // put in.
        dataForCredentialsApproval = new HashMap<>();
        dataForCredentialsApproval.put("token", data.optString("token"));
        dataForCredentialsApproval.put("tokenPersonID", personLoginID);

        NavigationView navigationView = findViewById(R.id.navigationView);
        Menu menu = navigationView.getMenu();
        // Employees (loginType 0) reach their own tasks, the tasks CC'd to them, locations and the
        // ringtone; admins and sub-admins reach every screen.
        if (loginType == 0)
            menu.setGroupVisible(R.id.adminGroup, false);
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                drawerLayout.closeDrawers();
                openScreen(item.getItemId());
                return true;
            }
        });
        // After recreation the fragment manager restores the screen that was showing, and opening
        // the start screen here would replace it. Example: loginType 0 starts on navMyAssignTasks,
        // loginType 2 on navEmployeeManagement.
        if (savedInstanceState == null)
            openScreen(loginType == 0 ? R.id.navMyAssignTasks : R.id.navEmployeeManagement);
    }

    public void openScreen(int id) {
        Fragment fragment;
        // Filled only by the Locations and AttendanceRoasterView branches; an empty bundle is not
        // attached, so every other screen gets no arguments at all.
        Bundle bundle = new Bundle();
        if (id == R.id.navEmployeeManagement) fragment = new EmployeeManagement();
        else if (id == R.id.navGroupsManagement) fragment = new GroupsManagement();
        else if (id == R.id.navLocations) {
            fragment = new Locations();
            // Any non-zero loginType marks Locations as opened by an admin; for loginType 0 the
            // key is simply absent.
            if (loginType != 0)
                bundle.putInt("isAdmin", 1);
        } else if (id == R.id.navSubAdminManagement) fragment = new SubAdminManagement();
        else if (id == R.id.navAttendanceRoaster) fragment = new AttendanceRoaster();
        else if (id == R.id.navMyAssignTasks) fragment = new MyAssignTasks();
        else if (id == R.id.navMyAssignTasksCC) fragment = new MyAssignTasksCC();
        else if (id == R.id.navAdminReports) fragment = new AdminReports();
        else if (id == R.id.navSettingRingTones) fragment = new SettingRingTones();
        else if (id == R.id.navAttendanceRoasterView) {
            fragment = new AttendanceRoasterView();
            bundle.putInt("personID", personLoginID);
        } else {
            // Every id not matched above, whatever menu item it belongs to, ends the session.
            signOut();
            return;
        }
        if (!bundle.isEmpty())
            fragment.setArguments(bundle);
        // The simple class name is the tag, e.g. "Locations", so each screen type always uses the
        // same tag.
        startFragment(fragment, fragment.getClass().getSimpleName());
    }

    /**
     * Shows fragment in the content area under tag, and puts it on the back stack unless it is the
     * first screen.
     */
    public void startFragment(Fragment fragment, String tag) {
        // Checked before the replace is queued: an empty container means this is the first screen,
        // and keeping it off the back stack means Back from it finishes the activity instead of
        // showing an empty container.
        boolean isFirst = getSupportFragmentManager().findFragmentById(R.id.container) == null;
        android.support.v4.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, fragment, tag);
        if (!isFirst)
            transaction.addToBackStack(tag);
        transaction.commit();
    }

    public void showSnackBar(String msg) {
        Snackbar.make(findViewById(R.id.container), msg, Snackbar.LENGTH_SHORT).show();
    }

    /**
     * The server refused the stored credentials: says so once and returns to the sign-in screen.
     */
    public void showInvalidTokenMsg() {
        if (isSessionEnded)
            return;
        isSessionEnded = true;
        Toast.makeText(getApplicationContext(), "Your session has expired. Please sign in again", Toast.LENGTH_LONG).show();
        signOut();
    }

    public void signOut() {
        // Removing "data" makes MainActivity show the sign-in screens on its next start instead of
        // coming straight back here.
        PreferenceManager.getDefaultSharedPreferences(this).edit().remove("data").apply();
        // Clears the token that every request merges in, so nothing sent later carries the old
        // session.
        dataForCredentialsApproval = new HashMap<>();
        Intent intent = new Intent(this, MainActivity.class);
        // NEW_TASK with CLEAR_TASK removes this activity and everything under it, so Back from
        // sign-in cannot return to a signed-in screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
