/*
 * Turns a standings response into a List<StandingsList>. It unwraps MRData, takes StandingsTable
 * and maps its "StandingsLists" array with a fresh Gson. When that array is empty, it adds one
 * placeholder StandingsList built from the table's own season and constructorId fields, so callers
 * still get a season entry.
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
import com.talnenex.formula1data.model.entities.ConstructorStanding;
import com.talnenex.formula1data.model.entities.StandingsList;

import java.lang.reflect.Type;
import java.util.List;

public class StandingsListAdapter extends ErgastAdapter implements JsonDeserializer<List<StandingsList>> {
    private static final String TAG = StandingsListAdapter.class.getSimpleName();

    @Override
    public List<StandingsList> deserialize(JsonElement element, Type type, JsonDeserializationContext context) throws JsonParseException {
        // We start with "data"->"MRData", which is an object
        JsonObject data = getMrData(element, type, context);

        // This holds an array "StandingsLists"...
        JsonObject standingsTableObject = data.getAsJsonObject("StandingsTable");
        JsonArray standingsData = standingsTableObject.getAsJsonArray("StandingsLists");
        List<StandingsList> standingsLists = new Gson().fromJson(standingsData, getDataType());

        // Only an empty result is padded. A non-empty list is returned exactly as Gson mapped it.
        if (standingsLists.isEmpty()) {
            // The standings data can come back empty, so fake an entry from the table's "season"...
            StandingsList standingsList = createDefaultSeason(standingsTableObject);
            // With no "season" field there is nothing to build, and the empty list is returned.
            if (standingsList != null) {
                standingsLists.add(standingsList);
            }
        }

        return (standingsLists);
    }

    /**
     * Builds a placeholder standings list for one season holding one constructor, or returns null
     * when "season" is absent.
     */
    private StandingsList createDefaultSeason(JsonObject standingsTable) {
        StandingsList standingsList;
        JsonElement seasonElement = standingsTable.get("season");

        if (seasonElement == null) {
            standingsList = null;
        } else {
            // getAsInt also accepts a numeric string such as "2019".
            int season = seasonElement.getAsInt();
            // Once "season" is present, "constructorId" must be too, or this call is made on null.
            String constructorId = standingsTable.get("constructorId").getAsString();

            standingsList = new StandingsList();
            standingsList.setSeason(season);

            ConstructorStanding constructorStanding = new ConstructorStanding();
            constructorStanding.setConstructorId(constructorId);
            // Points and wins of -1 mark the standing as a placeholder, not real data. Example:
            // season "2019" with constructorId "x" gives one list for 2019 holding constructor x
            // with points -1 and wins -1.
            constructorStanding.setPoints(-1);
            constructorStanding.setWins(-1);
            standingsList.addConstructorStanding(constructorStanding);
        }

        return (standingsList);
    }

    @Override
    public Type getDataType() {
        Type type = new TypeToken<List<StandingsList>>() {}.getType();

        return (type);
    }
}
