/*
 * Dagger module that binds the one circuit detail view given at construction and builds its
 * presenter from that view and a CircuitInteractor.
 */
package com.talnenex.formula1data.circuit.di;

import com.talnenex.formula1data.circuit.CircuitDetailMvp;
import com.talnenex.formula1data.circuit.CircuitDetailPresenter;
import com.talnenex.formula1data.domain.CircuitInteractor;

import dagger.Module;
import dagger.Provides;

@Module
public class CircuitFragmentModule {
    public final CircuitDetailMvp.View view;

    public CircuitFragmentModule(CircuitDetailMvp.View view) {
        this.view = view;
    }

    @Provides
    CircuitDetailMvp.View provideCircuitView() {
        return view;
    }

    @Provides
    CircuitDetailMvp.Presenter provideCircuitPresenter(CircuitInteractor circuitInteractor) {
        // Uses the stored view field, so the presenter always talks to the same view the module
        // was built with.
        return new CircuitDetailPresenter(view, circuitInteractor);
    }

    @Provides
    CircuitInteractor provideCircuitInteractor() {
        // A new interactor is made each time this provider method runs.
        return new CircuitInteractor();
    }
}
