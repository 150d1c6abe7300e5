package com.talnenex.formula1data.model.models.common;

import java.util.List;

/**
 * Receives a list from a model call.
 */
public interface ModelListCallback<T> {

    void onComplete(List<T> list);

    void onError(Throwable t);
}
