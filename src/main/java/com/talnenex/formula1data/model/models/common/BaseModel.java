package com.talnenex.formula1data.model.models.common;

import android.util.Log;

import com.google.gson.Gson;

import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * A model whose service answers are decoded by the Gson it gives.
 */
public abstract class BaseModel {

    protected Gson gsonDecoder() {
        return new Gson();
    }

    /**
     * Runs the call on a new thread and hands its list to the callback on the main thread, logging
     * under the model's name and the call's.
     */
    protected <T> void subscribeList(Observable<List<T>> observable, final String name, final ModelListCallback<T> callback) {
        final String tag = getClass().getSimpleName();
        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<T>>() {
                    @Override
                    public void onCompleted() {
                        Log.d(tag, name + " complete");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(tag, name + " error: ", e);
                        callback.onError(e);
                    }

                    @Override
                    public void onNext(List<T> list) {
                        Log.d(tag, name + " onNext: " + list);
                        callback.onComplete(list);
                    }
                });
    }
}
