// Stand-in for the app's REST backend: sign-in, sign-up, employees, sub-admins and the country/city lists.
package backend;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import static backend.Util.*;

/**
 * A person row: personID, loginID (= personID), personFirstName, personLastName, RegNo, contact,
 * designation, address, country, city, department, company, loginEmail, loginPassword, adminID (the
 * parent admin, 0 for none), loginType (1 admin, 2 sub-admin, 0 employee), type (1 or 2), isApproved.
 */
final class People {
    private final BackendServer b;
    private final Store s;

    People(BackendServer b) {
        this.b = b;
        this.s = b.store;
    }

    private List<String> allCities() {
        List<String> out = new ArrayList<>();
        for (JSONObject c : s.countries)
            out.addAll(strs(c.opt("cities")));
        return out;
    }

    void register() {
        b.open("signin", (in, me) -> signin(in));
        b.open("signup", (in, me) -> save(in, null, false));
        b.open("addsubadmin", (in, me) -> save(in, null, true));
        b.auth("updateemployee", (in, me) -> s.persons.containsKey(id(in, "personID"))
                ? save(in, s.persons.get(id(in, "personID")), false) : failed("no such person"));
        b.open("getCountries", (in, me) -> {
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject c : s.countries)
                rows.add(obj("countryID", c.opt("countryID"), "countryName", c.opt("countryName")));
            return list(rows);
        });
        b.open("getCities", (in, me) -> {
            List<JSONObject> rows = new ArrayList<>();
            int cityID = 0;
            for (JSONObject c : s.countries)
                for (String city : strs(c.opt("cities"))) {
                    cityID++;
                    if (c.optInt("countryID") == id(in, "id"))
                        rows.add(obj("cityID", cityID, "cityName", city, "countryID", c.opt("countryID")));
                }
            return list(rows);
        });

        b.auth("getadminemployee", (in, me) -> list(s.employeesOf(id(in, "adminID"))));
        b.auth("getadminempfilter", (in, me) -> list(filter(s.employeesOf(id(in, "adminID")), in)));
        b.auth("getfilters", (in, me) -> distinct(ok(), s.employeesOf(id(in, "adminID")), "city", "designation", "department", "company"));
        b.auth("approveemp", (in, me) -> approve(in, 1));
        b.auth("disapproveemp", (in, me) -> approve(in, 0));
        b.auth("deleteemployee", (in, me) -> delete(in));

        b.auth("getadminsubadmin", (in, me) -> list(s.subAdminsOf(id(in, "adminID"))));
        b.auth("getadminsubadminfilter", (in, me) -> list(filter(s.subAdminsOf(id(in, "adminID")), in)));
        b.auth("getsubadminfilters", (in, me) -> distinct(ok(), s.subAdminsOf(id(in, "adminID")), "city", "designation", "department", "company"));
        b.auth("deletesubadmin", (in, me) -> delete(in));
        b.auth("changepersontosubadmin", (in, me) -> {
            List<JSONObject> found = Store.rows(s.persons, ids(in.opt("personID")));
            found.forEach(p -> put(put(p, "loginType", 2), "DateModified", now()));
            return found.isEmpty() ? failed("no such person") : ok();
        });

        b.auth("getsubadminemps", (in, me) -> list(s.employees(s.subEmps.getOrDefault(id(in, "adminID"), Set.of()))));
        b.auth("getnotadminemps", (in, me) -> {
            Set<Integer> taken = s.subEmps.getOrDefault(id(in, "subAdminID"), Set.of());
            return list(s.employeesOf(id(in, "superAdminID")).stream()
                    .filter(p -> !taken.contains(p.optInt("personID")) && p.optInt("personID") != id(in, "subAdminID")).toList());
        });
        b.auth("addadminemployee", (in, me) -> {
            if (!isSubAdmin(id(in, "adminID")))
                return failed("no such sub-admin");
            Store.set(s.subEmps, id(in, "adminID")).addAll(s.employees(ids(in.opt("empID"))).stream().map(p -> p.optInt("personID")).toList());
            return ok();
        });
        b.auth("deletesubadminemp", (in, me) -> {
            Store.set(s.subEmps, id(in, "adminID")).removeAll(ids(in.opt("empID")));
            return ok();
        });

        b.auth("getsubadmincities", (in, me) -> list(cityRows(s.subCities.getOrDefault(id(in, "adminID"), Set.of()))));
        b.auth("getnotsubadmincities", (in, me) -> {
            Set<String> known = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);
            known.addAll(allCities());
            for (int p : s.org(id(in, "superAdminID")))
                if (s.persons.containsKey(p))
                    known.add(s.persons.get(p).optString("city"));
            for (JSONObject l : s.locations.values())
                known.add(l.optString("city"));
            known.removeIf(String::isBlank);
            known.removeAll(s.subCities.getOrDefault(id(in, "subAdminID"), Set.of()));
            return list(cityRows(known));
        });
        b.auth("addadmincity", (in, me) -> {
            if (!isSubAdmin(id(in, "adminID")))
                return failed("no such sub-admin");
            s.subCities.computeIfAbsent(id(in, "adminID"), k -> new TreeSet<>(String.CASE_INSENSITIVE_ORDER)).addAll(strs(in.opt("city")));
            return ok();
        });
        b.auth("deletesubadmincity", (in, me) -> {
            s.subCities.getOrDefault(id(in, "adminID"), new TreeSet<>()).removeAll(strs(in.opt("city")));
            return ok();
        });
    }

    private boolean isSubAdmin(int id) {
        JSONObject p = s.persons.get(id);
        return p != null && p.optInt("loginType") != 0;
    }

    private static List<JSONObject> cityRows(Collection<String> cities) {
        return cities.stream().map(c -> obj("city", c)).toList();
    }

    private JSONObject signin(JSONObject in) {
        String login = str(in, "email");
        JSONObject found = null;
        for (JSONObject p : s.persons.values())
            if (!login.isEmpty() && login.equals(p.optString("contact")))
                found = p;
        if (found == null || !found.optString("loginPassword").equals(in.optString("pw")))
            return obj("Description", "failed");
        int id = found.optInt("personID");
        return ok("data", obj("personID", id, "loginID", found.optInt("loginID"), "adminID", found.optInt("adminID"),
                "loginType", found.optInt("loginType"), "type", found.optInt("type"),
                "personFirstName", found.optString("personFirstName"), "personLastName", found.optString("personLastName"),
                "isApproved", found.optInt("isApproved"), "token", s.newToken(id)));
    }

    /** signup / addsubadmin (old == null) and updateemployee (old = the stored row). */
    private JSONObject save(JSONObject in, JSONObject old, boolean subAdmin) {
        String contact = str(in, "contact");
        if (contact.isEmpty() || str(in, "fName").isEmpty() || in.optString("pw").isEmpty())
            return failed("fName, contact and pw are required");
        for (JSONObject p : s.persons.values())
            if (p != old && contact.equals(p.optString("contact")))
                return obj("status", -1);
        JSONObject p = old;
        if (p == null) {
            int parent = str(in, "adminID").isEmpty() ? 0 : id(in, "adminID");
            JSONObject admin = s.persons.get(parent);
            if (parent != 0 && (admin == null || admin.optInt("loginType") == 0))
                return failed("no such admin: " + str(in, "adminID"));
            if (subAdmin && admin == null)
                return failed("a sub-admin needs its admin's id");
            int id = s.next("persons");
            int type = subAdmin ? admin.optInt("type", 2) : in.optInt("type", 1);
            p = obj("personID", id, "loginID", id, "adminID", parent, "type", type,
                    "loginType", subAdmin ? 2 : type == 2 ? 1 : 0, "DateCreated", now());
            s.persons.put(id, p);
        }
        String[][] fields = {{"RegNo", "RegNo"}, {"fName", "personFirstName"}, {"lName", "personLastName"},
                {"contact", "contact"}, {"designation", "designation"}, {"address", "address"}, {"country", "country"},
                {"city", "city"}, {"department", "department"}, {"company", "company"}, {"email", "loginEmail"},
                {"pw", "loginPassword"}};
        for (String[] f : fields)
            put(p, f[1], f[0].equals("pw") ? in.optString("pw") : str(in, f[0]));
        put(p, "isApproved", in.optInt("isApproved", p.optInt("isApproved")) == 1 ? 1 : 0);
        put(p, "DateModified", now());
        return ok("loginID", p.optInt("loginID"), "personID", p.optInt("personID"));
    }

    private JSONObject approve(JSONObject in, int value) {
        List<JSONObject> found = Store.rows(s.persons, ids(in.opt("personID")));
        found.forEach(p -> put(put(p, "isApproved", value), "DateModified", now()));
        return found.isEmpty() ? failed("no such person") : ok();
    }

    private JSONObject delete(JSONObject in) {
        List<Integer> found = ids(in.opt("personID")).stream().filter(s.persons::containsKey).toList();
        found.forEach(s::removePerson);
        return found.isEmpty() ? failed("no such person") : ok();
    }

    private static List<JSONObject> filter(List<JSONObject> people, JSONObject in) {
        return people.stream().filter(p -> like(name(p), str(in, "name"))
                && like(p.optString("designation"), str(in, "designation"))
                && like(p.optString("department"), str(in, "department"))
                && like(p.optString("company"), str(in, "company"))
                && like(p.optString("city"), str(in, "city"))).toList();
    }
}
