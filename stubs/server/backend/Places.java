// Stand-in for the app's REST backend: locations (paged, scoped by the caller) and location types.
package backend;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import static backend.Util.*;

/**
 * A location row: locationID, personID (creator), locationName, type, lat, lng, city, country (the
 * address the app sends), address (the same), isApproved, DateCreated, DateModified. A caller sees the
 * locations made in its organisation; an employee sees its own and the approved ones. Newest first.
 */
final class Places {
    private final BackendServer b;
    private final Store s;

    Places(BackendServer b) {
        this.b = b;
        this.s = b.store;
    }

    void register() {
        b.auth("getlocationtype", (in, me) -> {
            List<JSONObject> rows = new ArrayList<>();
            for (String t : s.locationTypes)
                rows.add(obj("name", t));
            return list(rows);
        });
        b.auth("getalllocations", (in, me) -> list(page(visible(me), in)));
        b.auth("getfilteredlocations", (in, me) -> list(page(visible(me).stream().filter(l ->
                like(name(s.persons.get(l.optInt("personID"))), str(in, "name"))
                        && like(l.optString("type"), str(in, "type"))
                        && like(l.optString("locationName"), str(in, "locationName"))
                        && like(l.optString("address"), str(in, "address"))
                        && like(l.optString("city"), str(in, "city"))).toList(), in)));
        b.auth("getlocationfilters", (in, me) -> {
            List<JSONObject> rows = visible(me);
            List<JSONObject> creators = Store.rows(s.persons, rows.stream().map(l -> l.optInt("personID")).distinct().toList())
                    .stream().map(p -> obj("personFirstName", p.optString("personFirstName"), "personLastName", p.optString("personLastName"))).toList();
            return distinct(ok("name", creators), rows, "locationName", "city", "type", "address");
        });
        b.auth("addlocation", (in, me) -> {
            if (str(in, "locationName").isEmpty())
                return failed("locationName is required");
            int id = s.next("locations");
            JSONObject l = obj("locationID", id, "personID", me.optInt("personID"),
                    "isApproved", me.optInt("loginType") == 0 ? 0 : 1, "DateCreated", now());
            s.locations.put(id, fill(l, in));
            return view(l);
        });
        b.auth("updatelocation", (in, me) -> {
            JSONObject l = s.locations.get(id(in, "locationID"));
            return l == null ? failed("no such location") : view(fill(l, in));
        });
        b.auth("approvelocation", (in, me) -> setApproved(in, 1));
        b.auth("disapprovelocation", (in, me) -> setApproved(in, 0));
        b.auth("deletelocation", (in, me) -> ids(in.opt("locationID")).stream().filter(id -> s.locations.remove(id) != null)
                .count() > 0 ? ok() : failed("no such location"));
    }

    private JSONObject fill(JSONObject l, JSONObject in) {
        for (String k : new String[]{"locationName", "type", "city"})
            if (in.has(k))
                put(l, k, str(in, k));
        for (String k : new String[]{"lat", "lng"})
            if (in.has(k))
                put(l, k, num(in.opt(k), ""));
        if (in.has("country") || in.has("address")) {
            String address = str(in, in.has("country") ? "country" : "address");
            put(put(l, "country", address), "address", address);
        }
        return put(l, "DateModified", now());
    }

    private JSONObject view(JSONObject l) {
        JSONObject out = copy(l);
        JSONObject creator = s.persons.get(l.optInt("personID"));
        put(out, "personFirstName", creator == null ? "" : creator.optString("personFirstName"));
        put(out, "personLastName", creator == null ? "" : creator.optString("personLastName"));
        return put(out, "Description", "sucess");
    }

    private List<JSONObject> visible(JSONObject me) {
        int myID = me.optInt("personID");
        Set<Integer> org = s.org(myID);
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject l : s.locations.values())
            if (org.contains(l.optInt("personID")) && (me.optInt("loginType") != 0
                    || l.optInt("personID") == myID || l.optInt("isApproved") == 1)) {
                JSONObject row = view(l);
                row.remove("Description");
                out.add(0, row);
            }
        return out;
    }

    private JSONObject setApproved(JSONObject in, int value) {
        List<JSONObject> found = Store.rows(s.locations, ids(in.opt("locationID")));
        found.forEach(l -> put(put(l, "isApproved", value), "DateModified", now()));
        return found.isEmpty() ? failed("no such location") : ok();
    }
}
