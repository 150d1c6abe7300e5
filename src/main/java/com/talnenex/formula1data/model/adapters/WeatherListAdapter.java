/*
 * Turns a weather response into a List<Weather>. It reads the top-level "list" array directly,
 * without the MRData unwrapping of the other adapters, and maps it with a fresh Gson.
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
import com.talnenex.formula1data.model.entities.Weather;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Does not extend ErgastAdapter, so getDataType is a plain method here rather than an override.
 */
public class WeatherListAdapter implements JsonDeserializer<List<Weather>> {
    private static final String TAG = WeatherListAdapter.class.getSimpleName();

    @Override
    public List<Weather> deserialize(JsonElement element, Type type, JsonDeserializationContext context) throws JsonParseException {
        // The element must be a JSON object or getAsJsonObject throws IllegalStateException.
        JsonObject data = element.getAsJsonObject();

        // The weather data is the array "list"...
        JsonArray weatherDataList = data.getAsJsonArray("list");
        // A missing "list" member gives null rather than an empty list.
        List<Weather> weatherList = new Gson().fromJson(weatherDataList, getDataType());

        return (weatherList);
    }

    public Type getDataType() {
        Type type = new TypeToken<List<Weather>>() {}.getType();

        return (type);
    }
}
