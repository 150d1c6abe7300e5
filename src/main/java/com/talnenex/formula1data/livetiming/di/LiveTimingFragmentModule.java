/*
 * Dagger module built around one view instance supplied by the caller. It hands that same view
 * back to the graph and builds a live timing presenter bound to it.
 */
package com.talnenex.formula1data.livetiming.di;

import com.talnenex.formula1data.livetiming.presenter.LiveTimingMvp;
import com.talnenex.formula1data.livetiming.presenter.LiveTimingPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class LiveTimingFragmentModule {
    public final LiveTimingMvp.View view;

    public LiveTimingFragmentModule(LiveTimingMvp.View view) {
        this.view = view;
    }

    @Provides
    LiveTimingMvp.View provideLiveTimingView() {
        return view;
    }

    @Provides
    LiveTimingMvp.Presenter provideLiveTimingPresenter() {
        // Each call builds a new presenter, all sharing the single view held by this module.
        return new LiveTimingPresenter(view);
    }
}
