/*
 * Dagger Factory that exposes the presenter binding of one LiveTimingFragmentModule. get() goes
 * through the static provideLiveTimingPresenter, which calls the module and rejects a null result.
 * create() is the static way to build the factory for a given module.
 */
package com.talnenex.formula1data.livetiming.di;

import com.talnenex.formula1data.livetiming.presenter.LiveTimingMvp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveTimingFragmentModule_ProvideLiveTimingPresenterFactory implements Factory<LiveTimingMvp.Presenter> {

    private final LiveTimingFragmentModule module;

    public LiveTimingFragmentModule_ProvideLiveTimingPresenterFactory(LiveTimingFragmentModule module) {
        this.module = module;
    }

    @Override
    public LiveTimingMvp.Presenter get() {
        // Every get() calls back into the module, so each call yields a freshly built presenter.
        return provideLiveTimingPresenter(module);
    }

    public static LiveTimingFragmentModule_ProvideLiveTimingPresenterFactory create(
            LiveTimingFragmentModule module) {
        return new LiveTimingFragmentModule_ProvideLiveTimingPresenterFactory(module);
    }

    public static LiveTimingMvp.Presenter provideLiveTimingPresenter(LiveTimingFragmentModule instance) {
        // checkNotNull throws a NullPointerException carrying this message if the module returns
        // null, so consumers never receive a null presenter.
        return Preconditions.checkNotNull(
                instance.provideLiveTimingPresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

}
