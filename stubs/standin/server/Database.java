// Stand-in for the live-timing database that the legacy Firebase client reads and writes, part of
// StandInServer: one JSON tree in memory, seeded from data/livetiming.json, in the semantics of the
// database's REST form (<path>.json): GET returns a subtree or null, PUT replaces, PATCH merges the
// given children, POST adds a child under a generated, time-ordered key and answers {"name": key},
// DELETE removes. As there, nulls and empty objects are not stored, and arrays are stored as
// objects keyed "0", "1", ... that come back as arrays when their keys are such indexes.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class Database {
    private static final String PUSH_CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";

    private JsonObject root = new JsonObject();
    private long lastPushTime;
    private long pushCount;

    Database(JsonElement seed) {
        put(new ArrayList<>(), seed);
    }

    synchronized JsonElement get(List<String> path) {
        JsonElement node = root;
        for (String key : path) {
            if (!node.isJsonObject() || !node.getAsJsonObject().has(key)) {
                return JsonNull.INSTANCE;
            }
            node = node.getAsJsonObject().get(key);
        }
        return toArrays(node);
    }

    /** Replaces the value at path; a null or empty value deletes it. Returns what is stored. */
    synchronized JsonElement put(List<String> path, JsonElement value) {
        JsonElement stored = normalise(value);
        if (path.isEmpty()) {
            root = stored != null && stored.isJsonObject() ? stored.getAsJsonObject() : new JsonObject();
            return get(path);
        }
        JsonObject parent = root;
        List<JsonObject> parents = new ArrayList<>();
        for (String key : path.subList(0, path.size() - 1)) {
            parents.add(parent);
            JsonElement child = parent.get(key);
            if (child == null || !child.isJsonObject()) {
                if (stored == null) {
                    return JsonNull.INSTANCE;
                }
                child = new JsonObject();
                parent.add(key, child);
            }
            parent = child.getAsJsonObject();
        }
        String last = path.get(path.size() - 1);
        if (stored == null) {
            parent.remove(last);
            // Drop parents left empty, innermost first.
            parents.add(parent);
            for (int i = parents.size() - 1; i > 0; i--) {
                if (parents.get(i).size() == 0) {
                    parents.get(i - 1).remove(path.get(i - 1));
                }
            }
        } else {
            parent.add(last, stored);
        }
        return get(path);
    }

    /** Writes each child of the update (a key may be a path "a/b") under path. */
    synchronized JsonElement patch(List<String> path, JsonObject update) {
        for (Map.Entry<String, JsonElement> child : update.entrySet()) {
            List<String> target = new ArrayList<>(path);
            for (String key : child.getKey().split("/")) {
                if (!key.isEmpty()) {
                    target.add(key);
                }
            }
            put(target, child.getValue());
        }
        return update;
    }

    /** Adds the value as a new child of path and returns the child's key. */
    synchronized String post(List<String> path, JsonElement value, Instant now) {
        String key = pushKey(now.toEpochMilli());
        List<String> target = new ArrayList<>(path);
        target.add(key);
        put(target, value);
        return key;
    }

    /**
     * Eight characters of time, then twelve of a counter, in an alphabet that sorts as ASCII, so
     * keys sort in the order they were made even when the clock stands still or goes back.
     */
    private String pushKey(long time) {
        time = Math.max(time, lastPushTime);
        lastPushTime = time;
        pushCount++;
        char[] key = new char[20];
        for (int i = 7; i >= 0; i--) {
            key[i] = PUSH_CHARS.charAt((int) (time % 64));
            time /= 64;
        }
        long n = pushCount;
        for (int i = 19; i >= 8; i--) {
            key[i] = PUSH_CHARS.charAt((int) (n % 64));
            n /= 64;
        }
        return new String(key);
    }

    /** A deep copy with arrays as objects, nulls and empty objects dropped; null if nothing is left. */
    private static JsonElement normalise(JsonElement value) {
        if (value == null || value.isJsonNull()) {
            return null;
        }
        if (value.isJsonPrimitive()) {
            return value.deepCopy();
        }
        JsonObject copy = new JsonObject();
        if (value.isJsonArray()) {
            JsonArray array = value.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) {
                JsonElement child = normalise(array.get(i));
                if (child != null) {
                    copy.add(String.valueOf(i), child);
                }
            }
        } else {
            for (Map.Entry<String, JsonElement> entry : value.getAsJsonObject().entrySet()) {
                JsonElement child = normalise(entry.getValue());
                if (child != null) {
                    copy.add(entry.getKey(), child);
                }
            }
        }
        return copy.size() == 0 ? null : copy;
    }

    /** A deep copy in which objects keyed by indexes, more than half of them present, are arrays. */
    private static JsonElement toArrays(JsonElement node) {
        if (!node.isJsonObject()) {
            return node.deepCopy();
        }
        JsonObject object = node.getAsJsonObject();
        int max = -1;
        boolean indexes = object.size() > 0;
        for (String key : object.keySet()) {
            if (!key.matches("0|[1-9]\\d{0,8}")) {
                indexes = false;
                break;
            }
            max = Math.max(max, Integer.parseInt(key));
        }
        if (indexes && object.size() * 2 > max + 1) {
            JsonArray array = new JsonArray();
            for (int i = 0; i <= max; i++) {
                JsonElement child = object.get(String.valueOf(i));
                array.add(child == null ? JsonNull.INSTANCE : toArrays(child));
            }
            return array;
        }
        JsonObject copy = new JsonObject();
        for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
            copy.add(entry.getKey(), toArrays(entry.getValue()));
        }
        return copy;
    }
}
