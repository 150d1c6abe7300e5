package com.talnenex.formula1data.model.models.common;

import com.google.gson.Gson;

/**
 * A model whose service answers are decoded by the Gson it gives.
 */
public abstract class BaseModel {

    protected Gson gsonDecoder() {
        return new Gson();
    }
}
