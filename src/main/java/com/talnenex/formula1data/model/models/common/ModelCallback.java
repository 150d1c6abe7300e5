package com.talnenex.formula1data.model.models.common;

/**
 * Receives one object from a model call. The object may be null.
 */
public interface ModelCallback<T> {

    void onComplete(T object);

    void onError(Throwable t);
}
