/*
 * Provider of circuit list interactors that delegates to the module's provide method and rejects a
 * null result. An instance keeps the module for get(), while the static method lets callers
 * provide an interactor without building a factory.
 */
package com.talnenex.formula1data.circuitlist.di;

import com.talnenex.formula1data.domain.CircuitListInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CircuitListFragmentModule_ProvideCircuitListInteractorFactory implements Factory<CircuitListInteractor> {
  private final CircuitListFragmentModule module;

  public CircuitListFragmentModule_ProvideCircuitListInteractorFactory(
      CircuitListFragmentModule module) {
    this.module = module;
  }

  @Override
  public CircuitListInteractor get() {
    return provideCircuitListInteractor(module);
  }

  public static CircuitListFragmentModule_ProvideCircuitListInteractorFactory create(
      CircuitListFragmentModule module) {
    return new CircuitListFragmentModule_ProvideCircuitListInteractorFactory(module);
  }

  public static CircuitListInteractor provideCircuitListInteractor(
      CircuitListFragmentModule module) {
    // Throws NullPointerException with this message if the module method returns null, because the
    // binding is not marked @Nullable.
    return Preconditions.checkNotNull(
        module.provideCircuitListInteractor(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
