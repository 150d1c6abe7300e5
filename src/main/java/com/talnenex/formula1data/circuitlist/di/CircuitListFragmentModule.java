/*
 * Dagger module that keeps the view it was built with and hands out that view, a presenter wired
 * to it and an interactor for the presenter.
 */
package com.talnenex.formula1data.circuitlist.di;

import com.talnenex.formula1data.circuitlist.CircuitListMvp;
import com.talnenex.formula1data.circuitlist.CircuitListPresenter;
import com.talnenex.formula1data.domain.CircuitListInteractor;

import dagger.Module;
import dagger.Provides;

@Module
public class CircuitListFragmentModule {
    public final CircuitListMvp.View view;

    public CircuitListFragmentModule(CircuitListMvp.View view) {
        this.view = view;
    }

    @Provides CircuitListMvp.View provideCircuitListView() { return view; }

    @Provides
    CircuitListMvp.Presenter provideCircuitListPresenter(CircuitListInteractor interactor) {
        // Each call builds a new presenter bound to the same stored view.
        return new CircuitListPresenter(view, interactor);
    }

    @Provides
    CircuitListInteractor provideCircuitListInteractor() {
        return new CircuitListInteractor();
    }
}
