/*
 * Maps a response's whole DriverTable object, found under MRData, into one ConstructorDrivers
 * value instead of a list. A default Gson fills whatever fields ConstructorDrivers declares from
 * that object.
 */
package com.talnenex.formula1data.model.adapters;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.talnenex.formula1data.model.entities.ConstructorDrivers;

import java.lang.reflect.Type;

public class ConstructorDriversListAdapter extends ErgastAdapter implements JsonDeserializer<ConstructorDrivers> {
    private static final String TAG = ConstructorDriversListAdapter.class.getSimpleName();

    @Override
    public ConstructorDrivers deserialize(JsonElement element, Type type, JsonDeserializationContext context) throws JsonParseException {
        // We start with "data"->"MRData", which is an object
        JsonObject data = getMrData(element, type, context);

        // The whole "DriverTable" object is mapped...
        JsonObject constructorDriversObject = data.getAsJsonObject("DriverTable");
        // A fresh Gson ignores adapters registered on the outer Gson. If DriverTable is absent,
        // the null element makes Gson return null.
        ConstructorDrivers constructorDrivers = new Gson().fromJson(constructorDriversObject, getDataType());

        return (constructorDrivers);
    }

    @Override
    public Type getDataType() {
        // A single object type, unlike the list types of the other adapters.
        Type type = new TypeToken<ConstructorDrivers>() {}.getType();

        return (type);
    }
}
