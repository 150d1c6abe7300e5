/*
 * Dagger module that holds the fragment's view, handed in through the constructor. It provides
 * that view, a new StandingsListInteractor as the use case, and a StandingsListPresenter built
 * from the view and the use case.
 */
package com.talnenex.formula1data.standingslist.di;

import com.talnenex.formula1data.domain.StandingsListInteractor;
import com.talnenex.formula1data.domain.StandingsListUseCase;
import com.talnenex.formula1data.standingslist.presenter.StandingsListMvp;
import com.talnenex.formula1data.standingslist.presenter.StandingsListPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class StandingsListFragmentModule {

    public final StandingsListMvp.View view;

    public StandingsListFragmentModule(StandingsListMvp.View view) {
        this.view = view;
    }

    @Provides
    StandingsListMvp.View provideStandingsListView() {
        return view;
    }

    @Provides
    StandingsListMvp.Presenter provideStandingsListPresenter(StandingsListUseCase sluc) {
        // Uses the stored view field directly rather than taking the provided View as a parameter.
        return new StandingsListPresenter(view, sluc);
    }

    @Provides
    StandingsListUseCase provideStandingsListInteractor() {
        return new StandingsListInteractor();
    }
}
