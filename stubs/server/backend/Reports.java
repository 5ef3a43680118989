// Stand-in for the app's REST backend: image upload, reports and their images, and employees' routes and attendance.
package backend;

import org.json.JSONObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static backend.Util.*;

/**
 * Reports and routes come from the data file (nothing in the app posts them). A report row: reportID
 * (1, 2, ... in file order), taskID, empID (the reporter), name, description, lat, lng, date, time,
 * locationName, plus the reporter's personFirstName/personLastName. Lists are newest first, 25 a page.
 */
final class Reports {
    private final BackendServer b;
    private final Store s;

    Reports(BackendServer b) {
        this.b = b;
        this.s = b.store;
    }

    void register() {
        // the checklist pages post their images without credentials, so a token is checked only when sent
        b.optional("uploadFile", (in, me) -> {
            String image = str(in, "image");
            byte[] bytes;
            try {
                bytes = Base64.getMimeDecoder().decode(image.substring(image.indexOf(',') + 1));
            } catch (IllegalArgumentException e) {
                bytes = new byte[0];
            }
            if (bytes.length == 0)
                return obj("Description", "failed", "fileName", "");
            String name = "upload" + s.next("files") + ".jpg";
            s.files.put(name, bytes);
            return ok("fileName", b.fileUrl(name));
        });
        b.auth("getallreports", (in, me) -> list(page(scoped(in, me), in)));
        b.auth("getfilteredreports", (in, me) -> {
            LocalDate from = date(str(in, "startDate")), to = date(str(in, "endDate"));
            return list(page(scoped(in, me).stream().filter(r -> {
                LocalDate d = date(r.optString("date"));
                return like(name(r), str(in, "personName")) && like(r.optString("name"), str(in, "reportName"))
                        && like(r.optString("locationName"), str(in, "locationName"))
                        && (from == null || (d != null && !d.isBefore(from))) && (to == null || (d != null && !d.isAfter(to)));
            }).toList(), in));
        });
        b.auth("getreportfilters", (in, me) -> {
            List<JSONObject> rows = scoped(in, me);
            JSONObject out = distinct(ok(), rows, "locationName");
            put(out, "reportName", distinct(new JSONObject(), rows, "name").opt("name"));
            Map<String, JSONObject> people = new LinkedHashMap<>();
            for (JSONObject r : rows)
                if (!name(r).isEmpty())
                    people.putIfAbsent(name(r), obj("personFirstName", r.optString("personFirstName"), "personLastName", r.optString("personLastName")));
            return put(out, "personName", people.values());
        });
        b.auth("gettaskreports", (in, me) -> list(page(select(r -> r.optInt("taskID") == id(in, "taskID")), in)));
        b.auth("getreport", (in, me) -> list(page(select(r -> r.optInt("empID") == id(in, "empID")), in)));
        b.auth("getreportimage", (in, me) -> {
            int id = id(in, "reportID");
            List<JSONObject> rows = new ArrayList<>();
            for (String f : s.reportImages.getOrDefault(id, List.of()))
                rows.add(obj("reportID", id, "imageUrl", b.fileUrl(f)));
            return list(rows);
        });
        b.auth("getrouteemp", (in, me) -> list(routes(in)));
        // one row a day: the first entry's start time and the last entry's end time
        b.auth("getemproutes", (in, me) -> {
            Map<LocalDate, JSONObject> days = new LinkedHashMap<>();
            for (JSONObject r : routes(in))
                put(days.computeIfAbsent(date(r.optString("date")), d -> obj("date", d.toString(), "checkIn", time(r.optString("startTime")))),
                        "checkOut", time(r.optString("endTime")));
            return list(days.values());
        });
    }

    /** The employee's route entries from startDate to endDate (or that day alone), by date and start time. */
    private List<JSONObject> routes(JSONObject in) {
        LocalDate from = date(str(in, "startDate")), to = date(str(in, "endDate"));
        LocalDate end = to == null ? from : to;
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject r : s.routes) {
            LocalDate d = date(r.optString("date"));
            if (r.optInt("empID") == id(in, "empID") && d != null && from != null && !d.isBefore(from) && !d.isAfter(end))
                rows.add(r);
        }
        rows.sort(Comparator.comparing((JSONObject r) -> date(r.optString("date"))).thenComparing(r -> time(r.optString("startTime"))));
        return rows;
    }

    private interface Test {
        boolean test(JSONObject report);
    }

    /** Report rows (copies with the reporter's current names) that pass the test, newest first. */
    private List<JSONObject> select(Test test) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject r : s.reports.values()) {
            JSONObject v = copy(r);
            JSONObject who = s.persons.get(r.optInt("empID"));
            if (who != null)
                put(put(v, "personFirstName", who.optString("personFirstName")), "personLastName", who.optString("personLastName"));
            if (test.test(v))
                out.add(0, v);
        }
        return out;
    }

    /** The reports of the admin's people: made by them, or for their tasks. */
    private List<JSONObject> scoped(JSONObject in, JSONObject me) {
        Set<Integer> people = s.subtree(in.has("adminID") ? id(in, "adminID") : me.optInt("personID"));
        return select(r -> people.contains(r.optInt("empID"))
                || (s.tasks.containsKey(r.optInt("taskID")) && people.contains(s.tasks.get(r.optInt("taskID")).optInt("empID"))));
    }
}
