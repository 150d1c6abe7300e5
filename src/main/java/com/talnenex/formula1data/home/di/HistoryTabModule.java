/*
 * Dagger module that supplies the history tab's view, presenter and interactor. The view comes
 * from the constructor, and the presenter and interactor are built when requested.
 */
package com.talnenex.formula1data.home.di;

import com.talnenex.formula1data.domain.HistoryTabInteractor;
import com.talnenex.formula1data.home.presenter.HistoryTabMvp;
import com.talnenex.formula1data.home.presenter.HistoryTabPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class HistoryTabModule {
    /**
     * Set once by the caller. The view binding and every presenter built here share this same
     * instance.
     */
    public final HistoryTabMvp.View view;

    public HistoryTabModule(HistoryTabMvp.View view) {
        this.view = view;
    }

    @Provides HistoryTabMvp.View provideHistoryTabView() {
        return view;
    }

    /**
     * The method has no scope annotation, so each request yields a new presenter tied to the
     * stored view.
     */
    @Provides HistoryTabMvp.Presenter provideHistoryTabPresenter(HistoryTabInteractor interactor) {
        return new HistoryTabPresenter(view, interactor);
    }

    @Provides HistoryTabInteractor provideHistoryTabInteractor() {
        return new HistoryTabInteractor();
    }
}
