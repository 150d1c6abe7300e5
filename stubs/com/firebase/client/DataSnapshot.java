// Stand-in for the legacy Firebase Realtime Database client's snapshot (com.firebase.client.DataSnapshot):
// a value read from the database's REST form, held as a JSON tree; see Firebase.
package com.firebase.client;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class DataSnapshot {

    private static final Gson GSON = new Gson();

    private final JsonElement value;

    DataSnapshot(JsonElement value) {
        this.value = value != null ? value : JsonNull.INSTANCE;
    }

    public boolean exists() {
        return !value.isJsonNull();
    }

    public DataSnapshot child(String path) {
        JsonElement node = value;
        for (String key : path.split("/")) {
            if (key.isEmpty()) {
                continue;
            }
            if (node.isJsonObject()) {
                node = node.getAsJsonObject().get(key);
            } else if (node.isJsonArray() && key.matches("\\d{1,9}") && Integer.parseInt(key) < node.getAsJsonArray().size()) {
                node = node.getAsJsonArray().get(Integer.parseInt(key));
            } else {
                node = null;
            }
            if (node == null) {
                return new DataSnapshot(null);
            }
        }
        return new DataSnapshot(node);
    }

    /**
     * The children in the database's key order: keys that are integers first, by value, then the
     * others as strings (push keys thus come in the order they were made).
     */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value.isJsonArray()) {
            for (JsonElement child : value.getAsJsonArray()) {
                if (!child.isJsonNull()) {
                    children.add(new DataSnapshot(child));
                }
            }
        } else if (value.isJsonObject()) {
            Map<String, JsonElement> sorted = new TreeMap<>((a, b) -> {
                boolean aIndex = a.matches("-?\\d{1,9}");
                boolean bIndex = b.matches("-?\\d{1,9}");
                if (aIndex && bIndex) {
                    return Integer.compare(Integer.parseInt(a), Integer.parseInt(b));
                }
                return aIndex ? -1 : bIndex ? 1 : a.compareTo(b);
            });
            JsonObject object = value.getAsJsonObject();
            for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
                sorted.put(entry.getKey(), entry.getValue());
            }
            for (JsonElement child : sorted.values()) {
                children.add(new DataSnapshot(child));
            }
        }
        return children;
    }

    /** The value read into the class given (by Gson), or null when there is none. */
    public <T> T getValue(Class<T> valueType) {
        return exists() ? GSON.fromJson(value, valueType) : null;
    }
}
