/*
 * Base for the response deserializers. It provides the shared unwrapping of the top-level MRData
 * object, and each subclass supplies its own target type.
 */
package com.talnenex.formula1data.model.adapters;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public abstract class ErgastAdapter {

    /**
     * type and context are not used. A non-object element throws IllegalStateException, and a
     * missing MRData member returns null.
     */
    public JsonObject getMrData(JsonElement element, Type type, JsonDeserializationContext context) throws JsonParseException {
        // We start with "data"->"MRData", which is an object
        return (element.getAsJsonObject().getAsJsonObject("MRData"));
    }

    public abstract Type getDataType();
}
