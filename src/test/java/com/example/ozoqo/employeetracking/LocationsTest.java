/*
 * Drives the location screens under Robolectric: the Locations list with paging and filters, the
 * map form LocationsInsert for adding and editing, and the row menu for approving and deleting.
 * Before each test an admin and that admin's employee are registered. seed posts locations
 * directly, while add goes through the form. The helpers open the list, read a row's cells by tag
 * and pick row menu items. Assertions compare the rows against the server's locations array. A
 * location the employee adds stays Pending, while one the admin adds is Approved at once.
 */
package com.example.ozoqo.employeetracking;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.example.ozoqo.employeetracking.Activities.MainActivityAfterLogin;
import com.example.ozoqo.employeetracking.Fragments.LocationsFilters;
import com.example.ozoqo.employeetracking.Fragments.Locations;
import com.example.ozoqo.employeetracking.Fragments.LocationsInsert;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Locations listed, paged, filtered, added on the map, edited, approved and deleted. */
public class LocationsTest extends AppTest {
    /**
     * Each mobile number serves both to register the account and to build its credentials.
     */
    static final String ADMIN = "03000000001", EMPLOYEE = "03000000002";

    @Before
    public void accounts() throws Exception {
        // The inner register runs first, so the admin's personID becomes the employee's admin id.
        register(EMPLOYEE, "Sara", 1, "" + register(ADMIN, "Ali", 2, "").getInt("personID"));
    }

    /** Adds locations through the stand-in as mobile. */
    static void seed(String mobile, String... names) throws Exception {
        // Every seeded location gets the same type, city and coordinates. The text sent as country
        // comes back in the edit form's address field.
        for (String n : names)
            post("addlocation", creds(mobile)
                    .put("locationName", n).put("type", "Hospital").put("city", "Lahore").put("country", "1 Mall Road").put("lat", 31.5).put("lng", 74.3));
    }

    static Locations open(MainActivityAfterLogin a) {
        a.openScreen(R.id.navLocations);
        Locations l = (Locations) shown(a);
        idleUntil(() -> l.adapter != null);
        return l;
    }

    static String text(Locations l, int pos, int tag) {
        // Row cells are found by a tag equal to a string resource's text, not by view id.
        return ((TextView) row(l.recyclerView, pos).findViewWithTag(l.getString(tag))).getText().toString();
    }

    /** The list in the popup (menu or drop-down) shown last. */
    static ListView popup() {
        // The drop-down and the row menus both show as popup windows, and their content is read as
        // a ListView.
        return (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Opens the row's menu and clicks item in it. */
    static void pick(Locations l, int pos, int item) {
        pick(row(l.recyclerView, pos), item);
    }

    static JSONArray stored() throws Exception {
        return server.dump().getJSONArray("locations");
    }

    /** Adds a location through the form reached from the list's add button. */
    static Locations add(MainActivityAfterLogin a, String name) {
        Locations l = open(a);
        l.floatingBtn.performClick();
        LocationsInsert f = (LocationsInsert) shown(a);
        // Waits until the form is visible and its map is ready, since the submit uses the map.
        idleUntil(() -> f.layout.getVisibility() == View.VISIBLE && f.map != null);
        f.etName.setText(name);
        f.etType.showDropDown();
        ListView types = popup();
        // Clicks the first entry of the type drop-down; the stored type then reads "Hospital".
        types.performItemClick(types.getAdapter().getView(0, null, types), 0, 0);
        f.etAddress.setText("Hospital Road");
        f.spinnerCity.setText("Lahore");
        f.btnSubmit.performClick();
        // Submitting returns to the same list fragment, which shows the new row.
        idleUntil(() -> shown(a) == l);
        return l;
    }

    @Test
    public void employeeAddsLocationAtLastKnownPosition() throws Exception {
        // Granting fine location and setting the network provider's last known position gives the
        // form its coordinates, stored as 31.52 and 74.35.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(31.52);
        here.setLongitude(74.35);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.NETWORK_PROVIDER, here);
        Locations l = add(signIn(EMPLOYEE, "secret1"), "Mayo Hospital");
        // The new location is listed at row 0.
        assertEquals("Mayo Hospital", text(l, 0, R.string.tvAddressLine1));
        assertEquals("Pending", text(l, 0, R.string.tvAddressLine3));
        JSONObject s = stored().getJSONObject(0);
        assertEquals(31.52, s.getDouble("lat"), 0);
        assertEquals(74.35, s.getDouble("lng"), 0);
        assertEquals("Hospital", s.getString("type"));
        assertEquals("Hospital Road", s.getString("address"));
        assertEquals(0, s.getInt("isApproved"));
    }

    /** An admin's new location is approved at once, in the list as on the server. */
    @Test
    public void adminAddsApprovedLocation() throws Exception {
        Locations l = add(signIn(ADMIN, "secret1"), "Depot");
        assertEquals("Approved", text(l, 0, R.string.tvAddressLine3));
        assertEquals(1, stored().getJSONObject(0).getInt("isApproved"));
    }

    @Test
    public void pagingLoadsNext25() throws Exception {
        String[] names = new String[30];
        for (int i = 0; i < 30; i++)
            names[i] = "Place " + i;
        // Seeds 30 locations; a page holds 25.
        seed(ADMIN, names);
        Locations l = open(signIn(ADMIN, "secret1"));
        assertEquals(25, l.listData.size());
        // Scrolling to position 24, the last loaded row, makes the list fetch the next 5.
        l.recyclerView.scrollToPosition(24);
        idleUntil(() -> l.listData.size() == 30);
        // The list runs newest first, so "Place 0", seeded first, ends at index 29.
        assertEquals("Place 0", l.listData.get(29).optString("locationName"));
    }

    @Test
    public void filterNarrowsList() throws Exception {
        seed(ADMIN, "Civil Hospital", "Depot", "Town Office");
        MainActivityAfterLogin a = signIn(ADMIN, "secret1");
        Locations l = open(a);
        shadowOf(a).clickMenuItem(R.id.filterMenuItem);
        LocationsFilters f = (LocationsFilters) shown(a);
        idleUntil(() -> f.mainLayout.getVisibility() == View.VISIBLE);
        // The lower-case "depot" matches "Depot" only.
        f.etLocation.setText("depot");
        f.btnAdd.performClick();
        idleUntil(() -> shown(a) == l && l.listData.size() == 1);
        assertEquals("Depot", text(l, 0, R.string.tvAddressLine1));
    }

    @Test
    public void adminApprovesAndDeletes() throws Exception {
        seed(EMPLOYEE, "Clinic");
        seed(ADMIN, "Depot");
        Locations l = open(signIn(ADMIN, "secret1"));
        // Depot was seeded last and sits at row 0, so the employee's pending Clinic is at row 1.
        assertEquals("Pending", text(l, 1, R.string.tvAddressLine3));
        pick(l, 1, R.id.approve);
        yes("Location Approved Successfully");
        idleUntil(() -> "Approved".equals(text(l, 1, R.string.tvAddressLine3)));
        // Deleting row 0 removes Depot and leaves Clinic, which is now approved.
        pick(l, 0, R.id.delete);
        yes("Employee Deleted Successfully");
        idleUntil(() -> l.listData.size() == 1);
        assertEquals("Clinic", text(l, 0, R.string.tvAddressLine1));
        assertEquals(1, stored().length());
        assertEquals(1, stored().getJSONObject(0).getInt("isApproved"));
    }

    @Test
    public void adminEditsOnMap() throws Exception {
        seed(ADMIN, "Depot");
        MainActivityAfterLogin a = signIn(ADMIN, "secret1");
        Locations l = open(a);
        pick(l, 0, R.id.edit);
        LocationsInsert f = (LocationsInsert) shown(a);
        // Waits until the edit form has loaded the row's name, so the other fields and the map
        // marker are filled too.
        idleUntil(() -> f.layout.getVisibility() == View.VISIBLE && f.etName.length() > 0);
        assertEquals("1 Mall Road", f.etAddress.getText().toString());
        // The marker sits at the seeded latitude of 31.5.
        assertEquals(31.5, f.map.getMarkers().get(0).getPosition().latitude, 0);
        f.etName.setText("Main Depot");
        f.btnSubmit.performClick();
        idleUntil(() -> shown(a) == l);
        assertEquals("Main Depot", text(l, 0, R.string.tvAddressLine1));
        // The edit changes the stored location in place instead of adding another one.
        assertEquals(1, stored().length());
        assertEquals("Main Depot", stored().getJSONObject(0).getString("locationName"));
    }
}
