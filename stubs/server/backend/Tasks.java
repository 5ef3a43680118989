// Stand-in for the app's REST backend: tasks ("rosters"), their approval, delay, CC and checklist answers.
package backend;

import org.json.JSONArray;
import org.json.JSONObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import static backend.Util.*;

/**
 * A task row: taskID, empID (the owner), name, description, days ("Monday, Tuesday"), dateFrom/dateTo
 * ("yyyy-MM-dd 00:00:00"), startTime/endTime ("HH:mm:ss"), lat/lng (-1 = none), area, unit, isMandatory,
 * isApproved, status (0 pending, 1 completed, 2 delayed, 3 missed: a pending task whose dateTo is before
 * today), reason, createdBy, adminID, DateCreated, DateModified, plus locationID, locationName, type,
 * city and address when lat/lng match a stored location. assigntask makes one task per empID and per member
 * of each groupID.
 */
final class Tasks {
    private final BackendServer b;
    private final Store s;

    Tasks(BackendServer b) {
        this.b = b;
        this.s = b.store;
    }

    void register() {
        b.auth("daysofdates", (in, me) -> {
            LocalDate from = date(str(in, "dateFrom")), to = date(str(in, "dateTo"));
            if (from == null || to == null || to.isBefore(from))
                return obj("Description", "failed", "message", "dateFrom and dateTo must be dates, in order", "days", new JSONArray());
            Set<Integer> days = new TreeSet<>();
            for (LocalDate d = from; !d.isAfter(to) && days.size() < 7; d = d.plusDays(1))
                days.add(d.getDayOfWeek().getValue());
            return obj("Description", "success", "days", days);
        });
        b.auth("assigntask", this::assign);
        b.auth("getemproster", (in, me) -> {
            int emp = id(in, "empID");
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject t : s.tasks.values()) {
                JSONObject v = view(t);
                if (t.optInt("empID") == emp
                        && (like(t.optString("name"), str(in, "name")) || like(name(s.persons.get(emp)), str(in, "name")))
                        && like(t.optString("type"), str(in, "type"))
                        && like(t.optString("locationName"), str(in, "locationName"))
                        && like(t.optString("address"), str(in, "address"))
                        && like(t.optString("city"), str(in, "city")))
                    rows.add(0, v);
            }
            return list(rows);
        });
        b.auth("approvetask", (in, me) -> change(in, "isApproved", 1, null));
        b.auth("delaytask", (in, me) -> change(in, "status", 2, str(in, "reason")));
        b.auth("getTaskReason", (in, me) -> {
            JSONObject t = s.tasks.get(id(in, "taskID"));
            return t == null ? failed("no such task") : ok("reason", t.optString("reason"));
        });
        b.auth("addtaskccperson", (in, me) -> {
            int id = id(in, "taskID");
            if (!s.tasks.containsKey(id))
                return failed("no such task");
            ids(in.opt("personID")).stream().filter(s.persons::containsKey).forEach(Store.set(s.taskCC, id)::add);
            return ok();
        });
        b.auth("getccpersontaskdetail", (in, me) -> {
            int person = id(in, "personID");
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject t : s.tasks.values())
                if (s.taskCC.getOrDefault(t.optInt("taskID"), Set.of()).contains(person))
                    rows.add(0, view(t));
            return list(rows);
        });
        b.auth("getaskreportsnew", (in, me) -> {
            JSONObject sections = s.checklists.get(String.valueOf(id(in, "taskID")));
            String text = sections == null ? "{}" : sections.toString().replace("{files}", b.fileUrl(""));
            return ok("data", new JSONObject(text));
        });
        b.auth("deleteroster", (in, me) -> s.tasks.remove(id(in, "id")) == null ? failed("no such task") : ok());
    }

    private JSONObject assign(JSONObject in, JSONObject me) {
        List<Integer> given = ids(in.opt("empID"));
        ids(in.opt("groupID")).forEach(g -> s.employees(s.groupMembers.getOrDefault(g, Set.of())).forEach(p -> given.add(p.optInt("personID"))));
        List<Integer> emps = given.stream().filter(s.persons::containsKey).distinct().toList();
        LocalDate from = date(str(in, "dateFrom")), to = date(str(in, "dateTo"));
        if (emps.isEmpty() || str(in, "taskName").isEmpty() || from == null || to == null || to.isBefore(from))
            return failed("empID, taskName and dateFrom <= dateTo are required");
        boolean proposal = in.has("isAdmin") ? in.optInt("isAdmin") == 0 : me.optInt("loginType") == 0;
        Object lat = num(in.opt("lat"), -1), lng = num(in.opt("lng"), -1);
        JSONObject place = null;
        for (JSONObject l : s.locations.values())
            if (lat instanceof Double a && lng instanceof Double o && !(a == -1 && o == -1) && num(l.opt("lat"), null) instanceof Double la
                    && num(l.opt("lng"), null) instanceof Double lo && Math.abs(a - la) < 1e-6 && Math.abs(o - lo) < 1e-6)
                place = l;
        List<Integer> made = new ArrayList<>();
        for (int emp : emps) {
            int id = s.next("tasks");
            JSONObject t = obj("taskID", id, "empID", emp, "name", str(in, "taskName"), "description", str(in, "description"),
                    "days", String.join(", ", strs(in.opt("days"))),
                    "dateFrom", from + " 00:00:00", "dateTo", to + " 00:00:00",
                    "startTime", time(str(in, "startTime")), "endTime", time(str(in, "endTime")),
                    "lat", lat, "lng", lng, "area", str(in, "area"), "unit", str(in, "unit"),
                    "isMandatory", in.optInt("isMandatory"), "isApproved", proposal ? 0 : 1, "status", 0, "isSyncLogin", 0,
                    "reason", "", "createdBy", me.optInt("personID"),
                    "adminID", proposal ? id(in, "adminID") : me.optInt("personID"),
                    "DateCreated", now(), "DateModified", now());
            if (place != null)
                for (String k : new String[]{"locationID", "locationName", "type", "city", "address"})
                    put(t, k, place.opt(k));
            s.tasks.put(id, t);
            made.add(id);
        }
        return ok("taskID", made.get(0), "taskIDs", made);
    }

    /** A copy for answers, with the owner's names; marks an overdue pending task as missed first. */
    private JSONObject view(JSONObject t) {
        LocalDate to = date(t.optString("dateTo"));
        if (t.optInt("status") == 0 && to != null && to.isBefore(LocalDate.now()))
            put(t, "status", 3);
        JSONObject out = copy(t);
        JSONObject owner = s.persons.get(t.optInt("empID"));
        put(out, "personFirstName", owner == null ? "" : owner.optString("personFirstName"));
        return put(out, "personLastName", owner == null ? "" : owner.optString("personLastName"));
    }

    private JSONObject change(JSONObject in, String key, int value, String reason) {
        JSONObject t = s.tasks.get(id(in, "taskID"));
        if (t == null)
            return failed("no such task");
        put(put(t, key, value), "DateModified", now());
        if (reason != null)
            put(t, "reason", reason);
        return ok();
    }
}
