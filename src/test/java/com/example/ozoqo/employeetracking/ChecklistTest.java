/*
 * Fills in and rereads the health-facility checklist through Robolectric. openChecklist and
 * adminOpensTheReport sign in and reach the section list (HFListFragment). section() taps a row
 * and returns the started Intent, open() builds a ViewPager2Activity from it, and page() swipes to
 * a numbered page. walk() enters each section's answer strings with answer(), presses back,
 * reopens with the same Intent and checks them with assertAnswered(), so answers must survive
 * leaving and reopening a section. Other tests cover the maternal intro page, camera upload, the
 * admin's read-only view, picture taps, the dental Others field and a database version change.
 */
package com.example.ozoqo.employeetracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;

import com.example.ozoqo.employeetracking.Activities.MainActivityAfterLogin;
import com.example.ozoqo.employeetracking.Activities.ParentActivity;
import com.example.ozoqo.employeetracking.Activities.ViewPager2Activity;
import com.example.ozoqo.employeetracking.Fragments.EmployeeManagement;
import com.example.ozoqo.employeetracking.Fragments.MyAssignTasks;
import com.example.ozoqo.employeetracking.Fragments2.HFListFragment;
import com.example.ozoqo.employeetracking.Fragments2.MaternalNBFragment0;
import com.example.ozoqo.employeetracking.Models.MySQLiteHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The health-facility checklist. A section is a row of HFListFragment followed by answers
 * "position id" (click), "position id=text" (type) or "position id@date" (date dialog).
 */
public class ChecklistTest extends AppTest {

    /** In row 3, page 28 (its own column) is answered after page 25 and must leave that answer alone. */
    static final String[][] PART1 = {
            {"0", "1 yesRB", "2 imUpload", "5 additionalEdtTv=Two nurses on leave"},
            {"1", "7 noRB", "9 authorizedPersonEdtTv=Clerk", "10 patientRegisteredEdtTv=42", "12 imUpload"},
            {"2", "14 yesRB", "15 hsRB2", "16 chkSpeak", "21 prMonth1EdtTv=120", "23 additionalEdtTv=Long queue"},
            {"3", "25 noRB", "27 chkORS", "28 yesRB", "33 lastSyncTimeDDS@2024-05-06", "34 additionalEdtTv=Stock counted"},
            {"4", "36 yesRB", "37 yesRB", "37 chkSolar", "52 additionalEdtTv=Trays clean"},
            {"5", "54 yesRB", "56 chkThermometer", "60 imUpload", "61 focalPersonEdtTv=Dr Ali"}};

    /**
     * Rows 7 to 16. Several entries share a page: page 105 takes a radio button and a text field,
     * and page 204 takes seven text fields.
     */
    static final String[][] PART2 = {
            {"7", "99 yesRB", "100 timeShiftRB3", "101 patientMonth1EdtTv=40", "103 additionalEdtTv=Film low"},
            {"8", "105 yesRB", "105 rsMonth2EdtTv=15", "106 chkXRay", "107 additionalEdtTv=Chair broken"},
            {"9", "109 yesRB", "110 mnbRB2", "111 mnbMonth1EdtTv=25", "124 yesRB", "124 chkIUCD", "127 additionalEdtTv=Busy"},
            {"10", "129 noRB", "137 additionalEdtTv=Clean", "138 ambulanceEdtTv=On call"},
            {"11", "140 yesRB", "141 servicesTimeShiftRB3", "142 chkOTA", "145 csMonth3EdtTv=8", "146 additionalEdtTv=None"},
            {"12", "148 noRB", "158 additionalEdtTv=Lamp broken"},
            {"13", "160 yesRB", "160 mpMonth2EdtTv=70", "160 reasonMpEdtTvIW=Flu season", "164 noRB2", "166 additionalEdtTv=Beds"},
            {"14", "168 yesRB", "169 chkBlack", "175 additionalEdtTv=Pit full"},
            {"15", "177 yesRB", "203 additionalEdtTv=Registers kept"},
            {"16", "204 summaryEdtTv=Good", "204 strengthEdtTv=Staff", "204 weaknessGapsEdtTv=Stock", "204 weaknessesEdtTv=Old",
                    "204 recommentdationEdtTv=Order", "204 nameEdtTv=Sara", "204 nameMsEdtTv=Dr Khan"}};

    /**
     * Row 6 on its own, run by laboratoryPagesKeepTheirAnswers.
     */
    static final String[][] LABORATORY = {{"6", "65 yesRB", "66 servicesTimeShiftRB2", "67 yesRB", "67 hemoglobinsMonth1EdtTv=30",
            "67 reasonHbEdtTvLS=No reagent", "88 yesRB", "88 yesRB2", "96 noRB", "97 additionalEdtTv=Busy lab"}};

    static void assign(String byMobile, int emp) throws Exception {
        // creds(byMobile) first signs that account in with secret1, so byMobile must already be
        // registered.
        post("assigntask", creds(byMobile).put("empID", emp).put("taskName", "Visit").put("dateFrom", "2030-01-01").put("dateTo", "2030-01-02"));
    }

    /** Sara (a type 2 account) signs in with a task and opens its detailed report: the section list. */
    static MainActivityAfterLogin openChecklist() throws Exception {
        // The same mobile registers the account and assigns the task, so the type 2 account
        // assigns the task to itself.
        assign("03001111111", register("03001111111", "Sara", 2, "").getInt("personID"));
        MainActivityAfterLogin home = signIn("03001111111", "secret1");
        home.openScreen(R.id.navMyAssignTasks);
        // Opens the first task row's menu and picks the report item. Its dialog's Detailed button
        // leads to the section list.
        pick(((MyAssignTasks) shown(home)).recyclerView, R.id.reportSubmit);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnDetailed).performClick();
        return home;
    }

    /** Taps a row of the section list and returns the Intent it started. */
    static Intent section(MainActivityAfterLogin home, int row) {
        RecyclerView list = ((HFListFragment) shown(home)).recyclerView;
        // Explicit measure and layout at 480x800 after scrolling create the row's view holder,
        // which findViewHolderForAdapterPosition needs.
        list.scrollToPosition(row);
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        // This is null if the tap started no activity, which adminTapOnAPictureOpensTheStoredOne
        // depends on.
        return shadowOf(home).getNextStartedActivity();
    }

    static ViewPager2Activity open(Intent intent) {
        return Robolectric.buildActivity(ViewPager2Activity.class, intent).setup().get();
    }

    /** Swipes page by page to position p and returns that page's view. */
    static View page(ViewPager2Activity pager, int p) {
        // Moves one page at a time and idles after each step, so each page's fragment is created.
        // Example: going from 0 to 4 sets items 1, 2, 3 and 4.
        for (int at; (at = pager.mViewPager.getCurrentItem()) != p; shadowOf(Looper.getMainLooper()).idle())
            pager.mViewPager.setCurrentItem(at + (p > at ? 1 : -1));
        // FragmentPagerAdapter tags its fragments "android:switcher:<container id>:<position>",
        // which is how the page's fragment is found here.
        return pager.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.container3 + ":" + p).getView();
    }

    static View find(ViewPager2Activity pager, String answer) {
        // The limit of 3 keeps any later separators in the text. Example: "33
        // lastSyncTimeDDS@2024-05-06" gives page 33 and the id name lastSyncTimeDDS, which is
        // looked up among the app's resources.
        String[] s = answer.split("[ =@]", 3);
        return page(pager, Integer.parseInt(s[0])).findViewById(pager.getResources().getIdentifier(s[1], "id", pager.getPackageName()));
    }

    /** Presses the image, picks Gallery or Camera, hands back a picture and waits for the upload. */
    static void upload(ViewPager2Activity pager, View image, boolean gallery) {
        image.performClick();
        // button1 is the dialog's positive button, used for Gallery; button2 is the negative one,
        // used for Camera.
        ShadowDialog.getLatestDialog().findViewById(gallery ? android.R.id.button1 : android.R.id.button2).performClick();
        // Idling lets the picking Intent start, so getNextStartedActivity below finds it.
        shadowOf(Looper.getMainLooper()).idle();
        Bitmap picture = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        // Gallery answers with the Uri of an 8x8 picture inserted into MediaStore. Camera answers
        // with the bitmap itself in the "data" extra.
        Intent answer = gallery ? new Intent().setData(Uri.parse(MediaStore.Images.Media.insertImage(pager.getContentResolver(), picture, "Slip", null)))
                : new Intent().putExtra("data", picture);
        shadowOf(pager).receiveResult(shadowOf(pager).getNextStartedActivity(), Activity.RESULT_OK, answer);
        // The loader dialog stays up while the upload runs, so its closing marks the end.
        idleUntil(() -> !pager.loaderDialog.isShowing());
    }

    /** Waits until Picasso has shown the stored picture (resized to 100dp) instead of the placeholder. */
    static void assertPicture(ImageView image) {
        idleUntil(() -> {
            // Advances the looper clock by 100 ms per try so that Picasso's delivery can run.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            // The width check tells the stored picture, resized to 100dp, apart from the
            // placeholder.
            return ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth() == ParentActivity.dpToPx(100);
        });
    }

    static void answer(ViewPager2Activity pager, String answer) {
        View v = find(pager, answer);
        // A text answer takes everything after the first "=", so the text itself may contain "=".
        if (answer.contains("=")) {
            ((EditText) v).setText(answer.split("=", 2)[1]);
        } else if (answer.contains("@")) {
            // The date after "@" is not read here. The dialog is always set to 2024, month index 4
            // (months count from zero, so May) and day 6, and the answer text must match for
            // assertAnswered.
            v.performClick();
            DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
            dialog.updateDate(2024, 4, 6);
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        } else if (v instanceof ImageView) {
            // Pictures always go through the gallery path.
            upload(pager, v, true);
        } else {
            // Radio buttons and check boxes are ticked by a click.
            v.performClick();
        }
    }

    static void assertAnswered(ViewPager2Activity pager, String answer) {
        View v = find(pager, answer);
        // Text and date fields are compared with the text after the first "=" or "@", so "106
        // othersEdtTv=" expects an empty field. The answer string doubles as the failure message.
        if (v instanceof EditText)
            assertEquals(answer, answer.split("[=@]", 2)[1], ((EditText) v).getText().toString());
        else if (v instanceof ImageView)
            assertPicture((ImageView) v);
        else
            assertTrue(answer, ((CompoundButton) v).isChecked());
    }

    /** Per section: opens it from the list, answers, leaves, opens it again and finds every answer. */
    static void walk(String[][] sections) throws Exception {
        MainActivityAfterLogin home = openChecklist();
        for (String[] s : sections) {
            // The same Intent is reused for the reopen, so the second pager shows the same
            // section.
            Intent intent = section(home, Integer.parseInt(s[0]));
            ViewPager2Activity pager = open(intent);
            for (int i = 1; i < s.length; i++)
                answer(pager, s[i]);
            // The answers are checked on a newly built pager, so they must be kept when this one
            // is left with back.
            pager.onBackPressed();
            pager = open(intent);
            for (int i = 1; i < s.length; i++)
                assertAnswered(pager, s[i]);
        }
    }

    @Test
    public void sectionsOneToSixKeepTheirAnswers() throws Exception {
        walk(PART1);
    }

    @Test
    public void sectionsEightToSeventeenKeepTheirAnswers() throws Exception {
        walk(PART2);
    }

    @Test
    public void laboratoryPagesKeepTheirAnswers() throws Exception {
        walk(LABORATORY);
    }

    @Test
    public void maternalSectionOpensOnItsIntroPage() throws Exception {
        ViewPager2Activity pager = open(section(openChecklist(), 9));
        // Section 9 opens on page 108, one swipe before page 109, where its first question is.
        assertEquals(108, pager.mViewPager.getCurrentItem());
        assertTrue(pager.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.container3 + ":108") instanceof MaternalNBFragment0);
        assertTrue(page(pager, 109).findViewById(R.id.yesRB) != null);
    }

    @Test
    public void cameraPictureIsUploadedAndShownAgain() throws Exception {
        ViewPager2Activity pager = open(section(openChecklist(), 0));
        // Passing false selects the Camera path.
        upload(pager, page(pager, 4).findViewById(R.id.imUpload), false);
        // optInt gives 0 when the file is absent, so a positive value means the upload stored
        // data.
        assertTrue(server.dump().getJSONObject("files").optInt("upload1.jpg") > 0);
        pager.onBackPressed();
        // Reopens with the old pager's own Intent.
        pager = open(pager.getIntent());
        assertPicture((ImageView) page(pager, 4).findViewById(R.id.imUpload));
    }

    /** A boss opens the report of Ali's first task from Employees, as the app joins them. */
    static MainActivityAfterLogin adminOpensTheReport() throws Exception {
        // This test enters none of Ali's answers, so the values checked later are what the server
        // holds after its reset.
        int boss = register("03001234567", "Boss", 2, "").getInt("personID");
        assign("03001234567", register("03001111111", "Ali", 1, "" + boss).getInt("personID"));
        MainActivityAfterLogin home = signIn("03001234567", "secret1");
        // After sign-in the admin lands on Employees. The first row's roster item leads to that
        // employee's tasks, and viewReport leads on to the section list.
        pick(((EmployeeManagement) shown(home)).recyclerView, R.id.roaster_view);
        pick(((MyAssignTasks) shown(home)).recyclerView, R.id.viewReport);
        // The section list appears asynchronously, so the test waits for it.
        idleUntil(() -> shown(home) instanceof HFListFragment);
        return home;
    }

    @Test
    public void adminSeesTheReportReadOnly() throws Exception {
        MainActivityAfterLogin home = adminOpensTheReport();
        ViewPager2Activity pager = open(section(home, 0));
        CompoundButton yes = (CompoundButton) page(pager, 1).findViewById(R.id.yesRB);
        assertTrue(yes.isChecked());
        // The admin sees the answer ticked, but the button is disabled.
        assertFalse(yes.isEnabled());
        assertPicture((ImageView) page(pager, 2).findViewById(R.id.imUpload));
        EditText comment = (EditText) page(pager, 5).findViewById(R.id.additionalEdtTv);
        assertEquals("Two nurses on leave", comment.getText().toString());
        assertFalse(comment.isEnabled());
        pager = open(section(home, 6));
        // Sections 6 and 16 check that answers from other sections of the same report load as
        // well.
        assertEquals("30", ((EditText) page(pager, 67).findViewById(R.id.hemoglobinsMonth1EdtTv)).getText().toString());
        pager = open(section(home, 16));
        assertEquals("Facility is running", ((EditText) page(pager, 204).findViewById(R.id.summaryEdtTv)).getText().toString());
    }

    /** An admin's tap on a picture opens the stored one, and does nothing where the report holds none. */
    @Test
    public void adminTapOnAPictureOpensTheStoredOne() throws Exception {
        MainActivityAfterLogin home = adminOpensTheReport();
        ViewPager2Activity pager = open(section(home, 0));
        page(pager, 4).findViewById(R.id.imUpload).performClick();
        // A tap on a stored picture starts an activity whose data ends with the stored file's
        // name.
        assertTrue(shadowOf(pager).getNextStartedActivity().getDataString().endsWith("blue.jpg"));
        // Each pair is {section row, page}. Section 1 page 12 and section 5 page 60 hold no
        // picture, so no activity starts.
        for (int[] p : new int[][]{{1, 12}, {5, 60}}) {
            pager = open(section(home, p[0]));
            page(pager, p[1]).findViewById(R.id.imUpload).performClick();
            assertEquals(null, shadowOf(pager).getNextStartedActivity());
        }
    }

    /** Ticking a dental service stores no "0" as the Others text and leaves a typed one alone. */
    @Test
    public void dentalOthersTextSurvivesATick() throws Exception {
        Intent intent = section(openChecklist(), 8);
        ViewPager2Activity pager = open(intent);
        // Ticking one service and reopening must leave the Others field empty.
        answer(pager, "106 chkRCT");
        pager.onBackPressed();
        pager = open(intent);
        assertAnswered(pager, "106 othersEdtTv=");
        // Others is then ticked and given text. A later tick of another service, in a separate
        // visit, must keep that text.
        answer(pager, "106 chkOthers");
        answer(pager, "106 othersEdtTv=Implants");
        pager.onBackPressed();
        pager = open(intent);
        answer(pager, "106 chkXRay");
        pager.onBackPressed();
        assertAnswered(open(intent), "106 othersEdtTv=Implants");
    }

    /** An app update raises the database version on a device that already has the tables. */
    @Test
    public void databaseOpensAfterAnAppUpdate() {
        SQLiteDatabase db = new MySQLiteHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
        // Lowering the stored version makes the next helper open find an older version than the
        // app's. SQLiteOpenHelper then runs its upgrade on the existing tables.
        db.setVersion(db.getVersion() - 1);
        db.close();
        assertTrue(new MySQLiteHelper(RuntimeEnvironment.getApplication()).getWritableDatabase().isOpen());
    }
}
