// Stand-in for the app's REST backend: shared helpers (JSON building, lenient ids, dates, filters).
package backend;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Util {
    static final int PAGE = 25;
    static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String[] DATES = {"yyyy-MM-dd", "yyyy/MM/dd", "dd-MM-yyyy", "dd/MM/yyyy", "d-M-yyyy",
            "d/M/yyyy", "dd MMM yyyy", "d MMM yyyy", "MMM d, yyyy"};
    private static final String[] TIMES = {"H:mm:ss", "H:mm", "h:mm a", "h:mm:ss a"};

    private Util() {
    }

    static String now() {
        return LocalDateTime.now(ZoneOffset.UTC).format(STAMP);
    }

    /** An object from key/value pairs; collections become arrays. */
    static JSONObject obj(Object... kv) {
        JSONObject o = new JSONObject();
        for (int i = 0; i + 1 < kv.length; i += 2)
            put(o, (String) kv[i], kv[i + 1]);
        return o;
    }

    static JSONObject put(JSONObject o, String key, Object value) {
        try {
            return o.put(key, value instanceof Collection<?> c ? new JSONArray(c) : value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    static JSONObject ok(Object... kv) {
        return put(obj(kv), "Description", "sucess");
    }

    static JSONObject failed(String why) {
        return obj("Description", "failed", "message", why);
    }

    static JSONObject list(Collection<JSONObject> rows) {
        return ok("data", new JSONArray(rows));
    }

    static JSONObject copy(JSONObject o) {
        try {
            return new JSONObject(o.toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A trimmed string value; absent, null and "null" give "". */
    static String str(JSONObject in, String key) {
        Object v = in.opt(key);
        String s = v == null || v == JSONObject.NULL ? "" : v.toString().trim();
        return s.equals("null") ? "" : s;
    }

    /** True when the filter is blank or value contains it, ignoring case. */
    static boolean like(String value, String filter) {
        return filter == null || filter.isBlank()
                || (value != null && value.toLowerCase(Locale.ROOT).contains(filter.trim().toLowerCase(Locale.ROOT)));
    }

    static String name(JSONObject person) {
        return person == null ? "" : (person.optString("personFirstName") + " " + person.optString("personLastName")).trim();
    }

    /** Ids sent as 5, "5", [5,"9"] or "[5,9]". */
    static List<Integer> ids(Object v) {
        List<Integer> out = new ArrayList<>();
        if (v instanceof JSONArray a) {
            for (int i = 0; i < a.length(); i++)
                out.addAll(ids(a.opt(i)));
        } else if (v instanceof Number n) {
            out.add(n.intValue());
        } else if (v != null && v != JSONObject.NULL) {
            for (String part : v.toString().replaceAll("[\\[\\]\"]", " ").trim().split("[,\\s]+"))
                try {
                    if (!part.isEmpty())
                        out.add((int) Double.parseDouble(part));
                } catch (NumberFormatException ignored) {
                }
        }
        return out;
    }

    /** The first id under key, or -1. */
    static int id(JSONObject in, String key) {
        List<Integer> l = ids(in.opt(key));
        return l.isEmpty() ? -1 : l.get(0);
    }

    /** Strings sent as "a", ["a","b"] or "[\"a\"]". */
    static List<String> strs(Object v) {
        List<String> out = new ArrayList<>();
        if (v instanceof JSONArray a) {
            for (int i = 0; i < a.length(); i++)
                out.addAll(strs(a.opt(i)));
        } else if (v != null && v != JSONObject.NULL) {
            String s = v.toString().trim();
            if (s.startsWith("["))
                try {
                    return strs(new JSONArray(s));
                } catch (JSONException ignored) {
                }
            if (!s.isEmpty())
                out.add(s);
        }
        return out;
    }

    /** A number (as double) when v is one or parses as one, otherwise fallback. */
    static Object num(Object v, Object fallback) {
        try {
            double d = v instanceof Number n ? n.doubleValue() : Double.parseDouble(String.valueOf(v).trim());
            return Double.isNaN(d) || Double.isInfinite(d) ? fallback : d;
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** A date in one of several common layouts (a time after it is ignored), or null. */
    static LocalDate date(String s) {
        if (s == null || s.isBlank())
            return null;
        s = s.trim();
        for (String candidate : new String[]{s, s.split("[ T]")[0]})
            for (String p : DATES)
                try {
                    return LocalDate.parse(candidate, DateTimeFormatter.ofPattern(p, Locale.US));
                } catch (RuntimeException ignored) {
                }
        return null;
    }

    /** "HH:mm:ss" for a time in a common layout; other text is kept as sent. */
    static String time(String s) {
        for (String p : TIMES)
            try {
                return LocalTime.parse(s.trim().toUpperCase(Locale.US), DateTimeFormatter.ofPattern(p, Locale.US))
                        .format(DateTimeFormatter.ofPattern("HH:mm:ss"));
            } catch (RuntimeException ignored) {
            }
        return s;
    }

    /** Page number in.page (from 0) of rows, PAGE rows a page. */
    static List<JSONObject> page(List<JSONObject> rows, JSONObject in) {
        int from = Math.min(rows.size(), Math.max(0, in.optInt("page", 0)) * PAGE);
        return rows.subList(from, Math.min(rows.size(), from + PAGE));
    }

    /** The distinct non-blank values of each key, as {key: [{key: value}, ...], ...}. */
    static JSONObject distinct(JSONObject into, List<JSONObject> rows, String... keys) {
        for (String k : keys) {
            Map<String, JSONObject> seen = new LinkedHashMap<>();
            for (JSONObject r : rows)
                if (!r.optString(k).isBlank())
                    seen.putIfAbsent(r.optString(k), obj(k, r.optString(k)));
            put(into, k, seen.values());
        }
        return into;
    }
}
