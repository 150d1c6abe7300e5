/*
 * Factory for the circuit detail presenter. get() first pulls a CircuitInteractor from the
 * supplied provider, then passes it to the module's provideCircuitPresenter and rejects a null
 * result. The static create method and helper let callers build the factory, or the presenter
 * itself, without holding a factory instance.
 */
package com.talnenex.formula1data.circuit.di;

import com.talnenex.formula1data.circuit.CircuitDetailMvp;
import com.talnenex.formula1data.domain.CircuitInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CircuitFragmentModule_ProvideCircuitPresenterFactory implements Factory<CircuitDetailMvp.Presenter> {
  private final CircuitFragmentModule module;

  private final Provider<CircuitInteractor> circuitInteractorProvider;

  public CircuitFragmentModule_ProvideCircuitPresenterFactory(CircuitFragmentModule module,
      Provider<CircuitInteractor> circuitInteractorProvider) {
    this.module = module;
    this.circuitInteractorProvider = circuitInteractorProvider;
  }

  @Override
  public CircuitDetailMvp.Presenter get() {
    // The interactor provider is asked again on every get(), so each presenter receives whatever
    // that provider returns at that moment.
    return provideCircuitPresenter(module, circuitInteractorProvider.get());
  }

  public static CircuitFragmentModule_ProvideCircuitPresenterFactory create(
      CircuitFragmentModule module, Provider<CircuitInteractor> circuitInteractorProvider) {
    return new CircuitFragmentModule_ProvideCircuitPresenterFactory(module, circuitInteractorProvider);
  }

  public static CircuitDetailMvp.Presenter provideCircuitPresenter(CircuitFragmentModule instance,
      CircuitInteractor circuitInteractor) {
    return Preconditions.checkNotNull(instance.provideCircuitPresenter(circuitInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
