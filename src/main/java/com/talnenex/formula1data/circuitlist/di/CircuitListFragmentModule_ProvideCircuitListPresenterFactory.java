/*
 * Provider of circuit list presenters. get() first asks the interactor provider for an interactor,
 * then passes it with the module to the static provide method. That method calls the module and
 * refuses a null presenter. The factory keeps the provider rather than an interactor, so the
 * interactor is resolved afresh on every get().
 */
package com.talnenex.formula1data.circuitlist.di;

import com.talnenex.formula1data.circuitlist.CircuitListMvp;
import com.talnenex.formula1data.domain.CircuitListInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CircuitListFragmentModule_ProvideCircuitListPresenterFactory implements Factory<CircuitListMvp.Presenter> {
  private final CircuitListFragmentModule module;

  private final Provider<CircuitListInteractor> interactorProvider;

  public CircuitListFragmentModule_ProvideCircuitListPresenterFactory(
      CircuitListFragmentModule module, Provider<CircuitListInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public CircuitListMvp.Presenter get() {
    // The interactor is not cached in the factory, so each get() fetches one from the provider at
    // that moment.
    return provideCircuitListPresenter(module, interactorProvider.get());
  }

  public static CircuitListFragmentModule_ProvideCircuitListPresenterFactory create(
      CircuitListFragmentModule module, Provider<CircuitListInteractor> interactorProvider) {
    return new CircuitListFragmentModule_ProvideCircuitListPresenterFactory(module, interactorProvider);
  }

  public static CircuitListMvp.Presenter provideCircuitListPresenter(
      CircuitListFragmentModule module, CircuitListInteractor interactor) {
    return Preconditions.checkNotNull(
        module.provideCircuitListPresenter(interactor), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
