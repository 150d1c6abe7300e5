/*
 * Supplies the season races view, presenter and interactor. It holds the view passed in by the
 * fragment and wires that view into the presenter.
 */
package com.talnenex.formula1data.season.di;

import com.talnenex.formula1data.domain.SeasonRacesInteractor;
import com.talnenex.formula1data.season.SeasonRacesMvp;
import com.talnenex.formula1data.season.SeasonRacesPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class SeasonRacesFragmentModule {

    public final SeasonRacesMvp.View view;

    public SeasonRacesFragmentModule(SeasonRacesMvp.View view) {
        this.view = view;
    }

    @Provides
    SeasonRacesMvp.View provideSeasonRacesView() {
        return view;
    }

    @Provides
    SeasonRacesMvp.Presenter provideSeasonRacesPresenter(SeasonRacesInteractor interactor) {
        // The presenter receives the same view instance this module was built with.
        return new SeasonRacesPresenter(view, interactor);
    }

    @Provides
    SeasonRacesInteractor provideSeasonRacesInteractor() {
        // Has no scope annotation, so each request for an interactor builds a new one.
        return new SeasonRacesInteractor();
    }

}
