/*
 * Dagger module that holds the driver list view it was constructed with and binds it, a presenter
 * wired to that view, and a new interactor. The presenter binding asks Dagger for the interactor,
 * so that it comes through provideDriverListInteractor.
 */
package com.talnenex.formula1data.driverlist.di;

import com.talnenex.formula1data.domain.DriverListInteractor;
import com.talnenex.formula1data.driverlist.DriverListMvp;
import com.talnenex.formula1data.driverlist.DriverListPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class DriverListFragmentModule {

    public final DriverListMvp.View view;

    public DriverListFragmentModule(DriverListMvp.View view) {
        this.view = view;
    }

    @Provides
    DriverListMvp.View provideDriverListView() {
        return view;
    }

    @Provides
    DriverListMvp.Presenter provideDriverListPresenter(DriverListInteractor interactor) {
        // Each call builds a fresh presenter around the same stored view.
        return new DriverListPresenter(view, interactor);
    }

    @Provides
    DriverListInteractor provideDriverListInteractor() {
        return new DriverListInteractor();
    }
}
