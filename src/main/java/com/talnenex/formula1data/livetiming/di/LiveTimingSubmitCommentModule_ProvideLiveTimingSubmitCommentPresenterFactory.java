/*
 * Dagger Factory that exposes the submit-comment presenter binding of one
 * LiveTimingSubmitCommentModule. get() calls the static provider, which asks the module for a
 * presenter and throws if it is null. create() builds the factory for a given module.
 */
package com.talnenex.formula1data.livetiming.di;

import com.talnenex.formula1data.livetiming.presenter.LiveTimingSubmitCommentMvp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveTimingSubmitCommentModule_ProvideLiveTimingSubmitCommentPresenterFactory
        implements Factory<LiveTimingSubmitCommentMvp.Presenter> {

    private final LiveTimingSubmitCommentModule module;

    public LiveTimingSubmitCommentModule_ProvideLiveTimingSubmitCommentPresenterFactory(LiveTimingSubmitCommentModule module) {
        this.module = module;
    }

    @Override
    public LiveTimingSubmitCommentMvp.Presenter get() {
        // The module builds a new presenter on every call, so each get() returns a different
        // instance.
        return provideLiveTimingSubmitCommentPresenter(module);
    }

    public static LiveTimingSubmitCommentModule_ProvideLiveTimingSubmitCommentPresenterFactory create(
            LiveTimingSubmitCommentModule module) {
        return new LiveTimingSubmitCommentModule_ProvideLiveTimingSubmitCommentPresenterFactory(module);
    }

    public static LiveTimingSubmitCommentMvp.Presenter provideLiveTimingSubmitCommentPresenter(LiveTimingSubmitCommentModule instance) {
        // A null from the module becomes a NullPointerException with this message, so callers can
        // treat the result as non-null.
        return Preconditions.checkNotNull(
                instance.provideLiveTimingSubmitCommentPresenter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

}
