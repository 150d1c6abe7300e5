/*
 * Turns a race-list response into a List<Race>. It unwraps MRData, takes the RaceTable object and
 * maps its entire "Races" array with a fresh Gson.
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
import com.talnenex.formula1data.model.entities.Race;

import java.lang.reflect.Type;
import java.util.List;

public class RaceListAdapter extends ErgastAdapter implements JsonDeserializer<List<Race>> {
    private static final String TAG = RaceListAdapter.class.getSimpleName();

    @Override
    public List<Race> deserialize(JsonElement element, Type type, JsonDeserializationContext context) throws JsonParseException {
        // We start with "data"->"MRData", which is an object
        JsonObject data = getMrData(element, type, context);

        // This is an array "Races"...
        JsonObject raceTableObject = data.getAsJsonObject("RaceTable");
        // RaceTable must be present or this call is made on null. Unlike the pit stop and
        // qualifying adapters, every race is kept.
        JsonArray raceData = raceTableObject.getAsJsonArray("Races");
        // A missing "Races" array makes this return null, and an empty array returns an empty
        // list.
        List<Race> races = new Gson().fromJson(raceData, getDataType());

        return (races);
    }

    @Override
    public Type getDataType() {
        Type type = new TypeToken<List<Race>>() {}.getType();

        return (type);
    }
}
