/*
 * Reads the qualifying results of a single race. Under MRData's RaceTable it takes the "Races"
 * array and maps only the first race's "QualifyingResults" array into a List<QualifyingResult>.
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
import com.talnenex.formula1data.model.entities.QualifyingResult;

import java.lang.reflect.Type;
import java.util.List;

public class QualifyingAdapter extends ErgastAdapter implements JsonDeserializer<List<QualifyingResult>> {
    private static final String TAG = QualifyingAdapter.class.getSimpleName();

    @Override
    public List<QualifyingResult> deserialize(JsonElement element, Type type, JsonDeserializationContext context) throws JsonParseException {
        // We start with "data"->"MRData", which is an object
        JsonObject data = getMrData(element, type, context);

        // This is an array "Races", only the first one is used...
        JsonObject raceTableObject = data.getAsJsonObject("RaceTable");
        JsonArray raceData = raceTableObject.getAsJsonArray("Races");

        List<QualifyingResult> qualifyingResults = null;
        // Guards both a missing "Races" member and an empty array. Example: "Races": [] skips the
        // block and returns null.
        if ((raceData != null) && (raceData.size() > 0)) {
            // The cast requires the first entry to be an object. A response holding two races
            // yields the first race's results only.
            JsonObject raceObject = (JsonObject) raceData.get(0);
            JsonArray qualifyingData = raceObject.getAsJsonArray("QualifyingResults");
            // A missing "QualifyingResults" array gives null. A fresh default Gson is used, so the
            // outer Gson's adapters do not apply.
            qualifyingResults = new Gson().fromJson(qualifyingData, getDataType());
        }

        return (qualifyingResults);
    }

    @Override
    public Type getDataType() {
        Type type = new TypeToken<List<QualifyingResult>>() {}.getType();

        return (type);
    }
}
