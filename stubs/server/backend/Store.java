// Stand-in for the app's REST backend: the in-memory state, rebuilt from the data file on every reset.
package backend;

import org.json.JSONArray;
import org.json.JSONObject;

import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static backend.Util.copy;
import static backend.Util.obj;
import static backend.Util.put;

/**
 * Rows are JSONObjects keyed by id; ids start at 1 and count up per store. The data file (countries,
 * locationTypes, files, checklists, reports, routes) may write "{today}" for the current date.
 */
final class Store {
    final Map<Integer, JSONObject> persons = new LinkedHashMap<>(), groups = new LinkedHashMap<>(),
            locations = new LinkedHashMap<>(), tasks = new LinkedHashMap<>(), reports = new LinkedHashMap<>();
    /** token -> personID */
    final Map<String, Integer> sessions = new HashMap<>();
    /** groupID -> members; sub-admin -> assigned employees / groups / cities; taskID -> CC persons */
    final Map<Integer, Set<Integer>> groupMembers = new HashMap<>(), subEmps = new HashMap<>(),
            subGroups = new HashMap<>(), taskCC = new HashMap<>();
    final Map<Integer, Set<String>> subCities = new HashMap<>();
    final Map<Integer, List<String>> reportImages = new HashMap<>();
    final List<JSONObject> routes = new ArrayList<>();
    /** countryID, countryName, cities; 146 is the country LocationsInsert asks for */
    final List<JSONObject> countries = new ArrayList<>();
    final List<String> locationTypes = new ArrayList<>();
    /** taskID -> checklist sections */
    final Map<String, JSONObject> checklists = new HashMap<>();
    /** file name -> bytes, served at /files/NAME */
    final Map<String, byte[]> files = new LinkedHashMap<>();
    private final Map<String, Integer> counters = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final String dataFile;

    Store(String dataFile) {
        this.dataFile = dataFile;
    }

    int next(String store) {
        return counters.merge(store, 1, Integer::sum);
    }

    void reset() {
        for (Map<?, ?> m : List.of(persons, groups, locations, tasks, reports, sessions, groupMembers, subEmps,
                subGroups, taskCC, subCities, reportImages, checklists, files, counters))
            m.clear();
        routes.clear();
        countries.clear();
        locationTypes.clear();
        try {
            load();
        } catch (Exception e) {
            throw new IllegalStateException("bad data file " + dataFile + ": " + e, e);
        }
    }

    private void load() throws Exception {
        Path path = Path.of(dataFile);
        if (!Files.exists(path)) {
            System.err.println("backend: no data file at " + path.toAbsolutePath() + ", starting empty");
            return;
        }
        JSONObject d = new JSONObject(Files.readString(path).replace("{today}", java.time.LocalDate.now().toString()));
        JSONArray cs = d.optJSONArray("countries");
        for (int i = 0; cs != null && i < cs.length(); i++)
            countries.add(cs.getJSONObject(i));
        locationTypes.addAll(Util.strs(d.opt("locationTypes")));
        JSONObject f = d.optJSONObject("files");
        for (Iterator<String> it = f == null ? List.<String>of().iterator() : f.keys(); it.hasNext(); ) {
            String k = it.next();
            files.put(k, Base64.getMimeDecoder().decode(f.getString(k)));
        }
        JSONObject c = d.optJSONObject("checklists");
        for (Iterator<String> it = c == null ? List.<String>of().iterator() : c.keys(); it.hasNext(); ) {
            String k = it.next();
            checklists.put(k, c.getJSONObject(k));
        }
        JSONArray r = d.optJSONArray("reports");
        for (int i = 0; r != null && i < r.length(); i++) {
            JSONObject row = copy(r.getJSONObject(i));
            int id = next("reports");
            reportImages.put(id, Util.strs(row.remove("images")));
            reports.put(id, put(row, "reportID", id));
        }
        JSONArray rt = d.optJSONArray("routes");
        for (int i = 0; rt != null && i < rt.length(); i++)
            routes.add(copy(rt.getJSONObject(i)));
    }

    String newToken(int personID) {
        String token = new java.math.BigInteger(130, random).toString(36);
        sessions.put(token, personID);
        return token;
    }

    static Set<Integer> set(Map<Integer, Set<Integer>> m, int key) {
        return m.computeIfAbsent(key, k -> new LinkedHashSet<>());
    }

    /** The stored rows for ids that exist, in id order given. */
    static List<JSONObject> rows(Map<Integer, JSONObject> store, Collection<Integer> ids) {
        List<JSONObject> out = new ArrayList<>();
        for (int id : ids)
            if (store.containsKey(id))
                out.add(store.get(id));
        return out;
    }

    /** Employees (loginType 0) among ids. */
    List<JSONObject> employees(Collection<Integer> ids) {
        return rows(persons, ids).stream().filter(p -> p.optInt("loginType") == 0).toList();
    }

    /** An admin's employees: those added under it, then those assigned to it as a sub-admin. */
    List<JSONObject> employeesOf(int admin) {
        Set<Integer> ids = new LinkedHashSet<>();
        for (JSONObject p : persons.values())
            if (p.optInt("adminID") == admin)
                ids.add(p.optInt("personID"));
        ids.addAll(subEmps.getOrDefault(admin, Set.of()));
        return employees(ids);
    }

    List<JSONObject> subAdminsOf(int admin) {
        return persons.values().stream().filter(p -> p.optInt("loginType") == 2 && p.optInt("adminID") == admin).toList();
    }

    /** The person and everyone below it (added under it or assigned to it), at any depth. */
    Set<Integer> subtree(int top) {
        Set<Integer> out = new LinkedHashSet<>(List.of(top));
        Deque<Integer> todo = new ArrayDeque<>(out);
        while (!todo.isEmpty()) {
            int a = todo.pop();
            Set<Integer> below = new LinkedHashSet<>(subEmps.getOrDefault(a, Set.of()));
            for (JSONObject p : persons.values())
                if (p.optInt("adminID") == a)
                    below.add(p.optInt("personID"));
            for (int b : below)
                if (out.add(b))
                    todo.add(b);
        }
        return out;
    }

    /** Everyone in the person's organisation (the subtree of its top admin). */
    Set<Integer> org(int personID) {
        Set<Integer> seen = new HashSet<>();
        int top = personID;
        JSONObject p;
        while ((p = persons.get(top)) != null && p.optInt("adminID") > 0 && seen.add(top))
            top = p.optInt("adminID");
        return subtree(top);
    }

    void removePerson(int id) {
        JSONObject gone = persons.remove(id);
        if (gone == null)
            return;
        sessions.values().removeIf(v -> v == id);
        for (Map<Integer, Set<Integer>> m : List.of(groupMembers, subEmps, taskCC))
            m.values().forEach(s -> s.remove(id));
        subEmps.remove(id);
        subGroups.remove(id);
        subCities.remove(id);
        for (JSONObject p : persons.values())
            if (p.optInt("adminID") == id)
                put(p, "adminID", gone.optInt("adminID"));
    }

    JSONObject dump() {
        JSONObject f = new JSONObject();
        files.forEach((k, v) -> put(f, k, v.length));
        return obj("persons", persons.values(), "sessions", new JSONObject(sessions),
                "groups", withSets(groups, groupMembers, "groupID", "members"),
                "subAdminEmployees", keyed(subEmps), "subAdminGroups", keyed(subGroups), "subAdminCities", keyed(subCities),
                "locations", locations.values(), "tasks", withSets(tasks, taskCC, "taskID", "cc"),
                "reports", reports.values(), "reportImages", keyed(reportImages), "routes", routes,
                "checklists", new JSONObject(checklists), "files", f);
    }

    private static List<JSONObject> withSets(Map<Integer, JSONObject> store, Map<Integer, Set<Integer>> sets, String key, String as) {
        return store.values().stream().map(r -> put(copy(r), as, new JSONArray(sets.getOrDefault(r.optInt(key), Set.of())))).toList();
    }

    private static JSONObject keyed(Map<Integer, ? extends Collection<?>> m) {
        JSONObject o = new JSONObject();
        m.forEach((k, v) -> put(o, String.valueOf(k), new JSONArray(v)));
        return o;
    }
}
