package com.example.ozoqo.employeetracking;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.android.volley.RequestQueue;
import com.example.ozoqo.employeetracking.Activities.MainActivity;
import com.example.ozoqo.employeetracking.Activities.MainActivityAfterLogin;
import com.example.ozoqo.employeetracking.Files.CallService;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import host.Launcher;

/**
 * Starts every test from the program's start against the backend stand-in, which reloads its data file first.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected static BackendServer server;

    @Before
    public void resetServer() {
        if (server == null)
            server = Launcher.startBackend();
        server.reset();
    }

    /** Runs the main looper until condition holds (Volley answers on it), failing after 20 s. */
    protected static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end)
                throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs action while the stand-in holds back its answers, then idles until every request queued meanwhile has finished. */
    protected static void whileServerWaits(Context context, Runnable action) {
        AtomicInteger pending = new AtomicInteger();
        RequestQueue.RequestEventListener count = (request, event) -> {
            if (event == RequestQueue.RequestEvent.REQUEST_QUEUED)
                pending.incrementAndGet();
            if (event == RequestQueue.RequestEvent.REQUEST_FINISHED)
                pending.decrementAndGet();
        };
        CallService.getQueue(context).addRequestEventListener(count);
        synchronized (server) {
            action.run();
        }
        idleUntil(() -> pending.get() == 0);
        CallService.getQueue(context).removeRequestEventListener(count);
    }

    /** Posts body to the stand-in as the app does, and returns its answer. */
    protected static JSONObject post(String name, JSONObject body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(System.getProperty("mainUrl") + name).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = connection.getInputStream()) {
            return new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
        }
    }

    /** Registers an account through the stand-in: type 2 an admin, 1 an employee of adminID. */
    protected static JSONObject register(String mobile, String firstName, int type, String adminID) throws Exception {
        return post("signup", new JSONObject().put("RegNo", "R" + mobile).put("fName", firstName).put("lName", "Khan")
                .put("contact", mobile).put("designation", "Officer").put("address", "1 Main Road").put("country", "Pakistan")
                .put("city", "Lahore").put("department", "Health").put("company", "Ops").put("email", firstName.toLowerCase() + "@mail.com")
                .put("pw", "secret1").put("adminID", adminID).put("isApproved", 1).put("type", type));
    }

    protected static MainActivity startApp() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    protected static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /** Signs in from the start screen and opens the screen that sign-in starts. */
    protected static MainActivityAfterLogin signIn(String mobile, String password) {
        return signInFrom(startApp(), mobile, password);
    }

    protected static MainActivityAfterLogin signInFrom(final MainActivity activity, String mobile, String password) {
        View root = activity.getWindow().getDecorView();
        type(root, R.id.etEmail, mobile);
        type(root, R.id.etPassword, password);
        // an earlier sign-out's start of MainActivity must not be taken for the one sign-in starts
        shadowOf(activity).clearNextStartedActivities();
        root.findViewById(R.id.signIn).performClick();
        idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return Robolectric.buildActivity(MainActivityAfterLogin.class, intent).setup().get();
    }

    /** The credentials a sign-in of mobile gets, as the app merges them into a request. */
    protected static JSONObject creds(String mobile) throws Exception {
        JSONObject me = post("signin", new JSONObject().put("email", mobile).put("pw", "secret1")).getJSONObject("data");
        return new JSONObject().put("token", me.get("token")).put("tokenPersonID", me.get("personID"));
    }

    /** The stand-in's stored person id. */
    protected static JSONObject person(int id) throws Exception {
        JSONArray persons = server.dump().getJSONArray("persons");
        for (int i = 0; i < persons.length(); i++)
            if (persons.getJSONObject(i).getInt("personID") == id)
                return persons.getJSONObject(i);
        return null;
    }

    /** Taps a list row's more button (tag ivMore) and the popup menu's item. */
    protected static void pick(View row, int item) {
        row.findViewWithTag("ivMore").performClick();
        ListView menu = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (int i = 0; i < menu.getCount(); i++)
            if (((MenuItem) menu.getItemAtPosition(i)).getItemId() == item)
                menu.performItemClick(null, i, 0);
    }

    /** The list's row at position, once it shows. */
    protected static View row(RecyclerView list, int position) {
        idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Picks text from the field's dropdown as a tap would: the text is replaced, then the item listener runs. */
    protected static void choose(AutoCompleteTextView field, String text) {
        idleUntil(() -> field.getAdapter() != null && field.getAdapter().getCount() > 0);
        ListAdapter a = field.getAdapter();
        for (int i = 0; i < a.getCount(); i++)
            if (a.getItem(i).equals(text)) {
                field.setText(text, false);
                field.getOnItemClickListener().onItemClick(null, null, i, i);
            }
    }

    /** Picks item from the menu of the list's first row, once it shows. */
    protected static void pick(RecyclerView list, int item) {
        idleUntil(() -> list.getChildCount() > 0);
        pick(list.getChildAt(0), item);
    }

    /** Answers the confirmation dialog shown last with Yes and waits for toast. */
    protected static void yes(String toast) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    protected static Fragment shown(MainActivityAfterLogin activity) {
        activity.getSupportFragmentManager().executePendingTransactions();
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }
}
