/*
 * Turns a circuit-list response into a List<Circuit>. It unwraps MRData through ErgastAdapter,
 * then takes the CircuitTable object and its "Circuits" array, and maps that array with a fresh
 * Gson using the list type from getDataType.
 */
package com.talnenex.formula1data.model.adapters;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.talnenex.formula1data.model.entities.Circuit;

import java.lang.reflect.Type;
import java.util.List;

public class CircuitListAdapter extends ErgastAdapter implements JsonDeserializer<List<Circuit>> {
    private static final String TAG = CircuitListAdapter.class.getSimpleName();

    @Override
    public List<Circuit> deserialize(JsonElement element, Type type, JsonDeserializationContext context) throws JsonParseException {
        // We start with "data"->"MRData", which is an object
        JsonObject data = getMrData(element, type, context);

        // This holds an array "Circuits"...
        JsonObject circuitTableObject = data.getAsJsonObject("CircuitTable");
        // CircuitTable must be present; otherwise this call is made on null.
        JsonArray circuitData = circuitTableObject.getAsJsonArray("Circuits");
        // A new default Gson is used, so deserializers registered on the outer Gson do not apply
        // to each circuit. A missing "Circuits" array yields null, not an empty list.
        List<Circuit> circuits = new Gson().fromJson(circuitData, getDataType());

        return (circuits);
    }

    @Override
    public Type getDataType() {
        Type type = new TypeToken<List<Circuit>>() {}.getType();

        return (type);
    }
}
