/*
 * Dagger Factory that exposes the submit-comment view binding of one
 * LiveTimingSubmitCommentModule. get() calls the static provider, which reads the view from the
 * module and throws if it is null. create() builds the factory for a given module.
 */
package com.talnenex.formula1data.livetiming.di;

import com.talnenex.formula1data.livetiming.presenter.LiveTimingSubmitCommentMvp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveTimingSubmitCommentModule_ProvideLiveTimingSubmitCommentViewFactory
        implements Factory<LiveTimingSubmitCommentMvp.View> {

    private final LiveTimingSubmitCommentModule module;

    public LiveTimingSubmitCommentModule_ProvideLiveTimingSubmitCommentViewFactory(LiveTimingSubmitCommentModule module) {
        this.module = module;
    }

    @Override
    public LiveTimingSubmitCommentMvp.View get() {
        return provideLiveTimingSubmitCommentView(module);
    }

    public static LiveTimingSubmitCommentModule_ProvideLiveTimingSubmitCommentViewFactory create(
            LiveTimingSubmitCommentModule module) {
        return new LiveTimingSubmitCommentModule_ProvideLiveTimingSubmitCommentViewFactory(module);
    }

    public static LiveTimingSubmitCommentMvp.View provideLiveTimingSubmitCommentView(LiveTimingSubmitCommentModule instance) {
        // A module built with a null view fails here with a NullPointerException carrying this
        // message.
        return Preconditions.checkNotNull(
                instance.provideLiveTimingSubmitCommentView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

}
