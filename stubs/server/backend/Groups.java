// Stand-in for the app's REST backend: groups of employees, and the groups assigned to sub-admins.
package backend;

import org.json.JSONObject;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import static backend.Util.*;

/** A group row: groupID, adminID, groupName, description; members are kept beside it. */
final class Groups {
    private final BackendServer b;
    private final Store s;

    Groups(BackendServer b) {
        this.b = b;
        this.s = b.store;
    }

    void register() {
        b.auth("getadmingroups", (in, me) -> list(groupsOf(id(in, "adminID"))));
        b.auth("addgroupemp", (in, me) -> {
            if (str(in, "groupName").isEmpty())
                return failed("groupName is required");
            int id = s.next("groups");
            int admin = in.has("adminID") ? id(in, "adminID") : me.optInt("personID");
            s.groups.put(id, obj("groupID", id, "adminID", admin, "groupName", str(in, "groupName"),
                    "description", str(in, "description"), "DateCreated", now()));
            Store.set(s.groupMembers, id).addAll(memberIds(in));
            return ok("groupID", id);
        });
        b.auth("updategroup", (in, me) -> {
            JSONObject g = s.groups.get(id(in, "groupID"));
            if (g == null || (in.has("groupName") && str(in, "groupName").isEmpty()))
                return failed(g == null ? "no such group" : "groupName is required");
            for (String k : new String[]{"groupName", "description"})
                if (in.has(k))
                    put(g, k, str(in, k));
            return ok();
        });
        b.auth("addnewgroupemp", (in, me) -> members(in, true));
        b.auth("removegroupemp", (in, me) -> members(in, false));
        b.auth("getgroupemps", (in, me) -> s.groups.containsKey(id(in, "groupID"))
                ? list(s.employees(s.groupMembers.getOrDefault(id(in, "groupID"), Set.of()))) : failed("no such group"));
        b.auth("getnotgroupemps", (in, me) -> {
            JSONObject g = s.groups.get(id(in, "groupID"));
            if (g == null)
                return failed("no such group");
            Set<Integer> members = s.groupMembers.getOrDefault(g.optInt("groupID"), Set.of());
            int admin = in.has("adminID") ? id(in, "adminID") : g.optInt("adminID");
            return list(s.employeesOf(admin).stream().filter(p -> !members.contains(p.optInt("personID"))).toList());
        });
        b.auth("deletegroup", (in, me) -> {
            int id = id(in, "groupID");
            if (s.groups.remove(id) == null)
                return failed("no such group");
            s.groupMembers.remove(id);
            s.subGroups.values().forEach(set -> set.remove(id));
            return ok();
        });

        b.auth("getsubadmingroups", (in, me) -> list(Store.rows(s.groups, s.subGroups.getOrDefault(id(in, "adminID"), Set.of()))));
        b.auth("getnotsubadmingroups", (in, me) -> {
            Set<Integer> taken = s.subGroups.getOrDefault(id(in, "subAdminID"), Set.of());
            return list(groupsOf(id(in, "superAdminID")).stream().filter(g -> !taken.contains(g.optInt("groupID"))).toList());
        });
        b.auth("addadmingroup", (in, me) -> {
            JSONObject sub = s.persons.get(id(in, "adminID"));
            if (sub == null || sub.optInt("loginType") == 0)
                return failed("no such sub-admin");
            ids(in.opt("groupID")).stream().filter(s.groups::containsKey).forEach(Store.set(s.subGroups, id(in, "adminID"))::add);
            return ok();
        });
        b.auth("deletesubadmingroup", (in, me) -> {
            Store.set(s.subGroups, id(in, "adminID")).removeAll(ids(in.opt("groupID")));
            return ok();
        });
    }

    /** The admin's own groups, then those assigned to it as a sub-admin. */
    private List<JSONObject> groupsOf(int admin) {
        Set<Integer> ids = new LinkedHashSet<>();
        for (JSONObject g : s.groups.values())
            if (g.optInt("adminID") == admin)
                ids.add(g.optInt("groupID"));
        ids.addAll(s.subGroups.getOrDefault(admin, Set.of()));
        return Store.rows(s.groups, ids);
    }

    private List<Integer> memberIds(JSONObject in) {
        return ids(in.opt("empID")).stream().filter(s.persons::containsKey).toList();
    }

    private JSONObject members(JSONObject in, boolean add) {
        int id = id(in, "groupID");
        if (!s.groups.containsKey(id))
            return failed("no such group");
        Set<Integer> set = Store.set(s.groupMembers, id);
        if (add)
            set.addAll(memberIds(in));
        else
            set.removeAll(ids(in.opt("empID")));
        return ok();
    }
}
