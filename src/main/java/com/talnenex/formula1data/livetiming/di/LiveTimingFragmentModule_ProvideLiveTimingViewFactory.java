/*
 * Dagger Factory that exposes the view binding of one LiveTimingFragmentModule. get() goes through
 * the static provideLiveTimingView, which reads the view from the module and rejects null.
 * create() builds the factory for a given module.
 */
package com.talnenex.formula1data.livetiming.di;

import com.talnenex.formula1data.livetiming.presenter.LiveTimingMvp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveTimingFragmentModule_ProvideLiveTimingViewFactory implements Factory<LiveTimingMvp.View> {

    private final LiveTimingFragmentModule module;

    public LiveTimingFragmentModule_ProvideLiveTimingViewFactory(LiveTimingFragmentModule module) {
        this.module = module;
    }

    @Override
    public LiveTimingMvp.View get() {
        return provideLiveTimingView(module);
    }

    public static LiveTimingFragmentModule_ProvideLiveTimingViewFactory create(
            LiveTimingFragmentModule module) {
        return new LiveTimingFragmentModule_ProvideLiveTimingViewFactory(module);
    }

    public static LiveTimingMvp.View provideLiveTimingView(LiveTimingFragmentModule instance) {
        // A module built with a null view fails here with a NullPointerException carrying this
        // message, rather than passing null on to the graph.
        return Preconditions.checkNotNull(
                instance.provideLiveTimingView(), "Cannot return null from a non-@Nullable @Provides method");
    }

}
