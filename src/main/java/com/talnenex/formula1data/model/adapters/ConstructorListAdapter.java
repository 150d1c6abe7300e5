/*
 * Turns a constructor-list response into a List<Constructor>. The path runs from MRData to the
 * ConstructorTable object and then to its "Constructors" array, which a fresh Gson maps using the
 * list type from getDataType.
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
import com.talnenex.formula1data.model.entities.Constructor;

import java.lang.reflect.Type;
import java.util.List;

public class ConstructorListAdapter extends ErgastAdapter implements JsonDeserializer<List<Constructor>> {
    private static final String TAG = ConstructorListAdapter.class.getSimpleName();

    @Override
    public List<Constructor> deserialize(JsonElement element, Type type, JsonDeserializationContext context) throws JsonParseException {
        // We start with "data"->"MRData", which is an object
        JsonObject data = getMrData(element, type, context);

        // This holds an array "Constructors"...
        JsonObject constructorTableObject = data.getAsJsonObject("ConstructorTable");
        // ConstructorTable must be present, or this call is made on null.
        JsonArray constructorData = constructorTableObject.getAsJsonArray("Constructors");
        // A new default Gson means custom adapters on the outer Gson are not applied. An absent
        // "Constructors" array gives null rather than an empty list.
        List<Constructor> constructors = new Gson().fromJson(constructorData, getDataType());

        return (constructors);
    }

    @Override
    public Type getDataType() {
        Type type = new TypeToken<List<Constructor>>() {}.getType();

        return (type);
    }
}
