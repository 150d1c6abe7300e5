/*
 * Turns a driver-list response into a List<Driver>. It unwraps MRData, takes the DriverTable
 * object and its "Drivers" array, and maps that array with a fresh Gson using the list type from
 * getDataType.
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
import com.talnenex.formula1data.model.entities.Driver;

import java.lang.reflect.Type;
import java.util.List;

public class DriverListAdapter extends ErgastAdapter implements JsonDeserializer<List<Driver>> {
    private static final String TAG = DriverListAdapter.class.getSimpleName();

    @Override
    public List<Driver> deserialize(JsonElement element, Type type, JsonDeserializationContext context) throws JsonParseException {
        // We start with "data"->"MRData", which is an object
        JsonObject data = getMrData(element, type, context);

        // This holds an array "Drivers"...
        JsonObject driverTableObject = data.getAsJsonObject("DriverTable");
        // DriverTable must exist in the response; otherwise this call is made on null.
        JsonArray driverData = driverTableObject.getAsJsonArray("Drivers");
        // Adapters registered on the outer Gson do not reach the drivers here. A missing "Drivers"
        // array makes Gson return null.
        List<Driver> drivers = new Gson().fromJson(driverData, getDataType());

        return (drivers);
    }

    @Override
    public Type getDataType() {
        Type type = new TypeToken<List<Driver>>() {}.getType();

        return (type);
    }
}
