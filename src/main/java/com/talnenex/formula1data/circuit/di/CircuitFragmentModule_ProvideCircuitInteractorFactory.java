/*
 * Factory that yields a CircuitInteractor by calling the module's provideCircuitInteractor, either
 * through get() on an instance or through the static helper, and fails fast if the module returns
 * null.
 */
package com.talnenex.formula1data.circuit.di;

import com.talnenex.formula1data.domain.CircuitInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CircuitFragmentModule_ProvideCircuitInteractorFactory implements Factory<CircuitInteractor> {
  private final CircuitFragmentModule module;

  public CircuitFragmentModule_ProvideCircuitInteractorFactory(CircuitFragmentModule module) {
    this.module = module;
  }

  @Override
  public CircuitInteractor get() {
    return provideCircuitInteractor(module);
  }

  public static CircuitFragmentModule_ProvideCircuitInteractorFactory create(
      CircuitFragmentModule module) {
    return new CircuitFragmentModule_ProvideCircuitInteractorFactory(module);
  }

  public static CircuitInteractor provideCircuitInteractor(CircuitFragmentModule instance) {
    // checkNotNull throws a NullPointerException with this message when the module returns null,
    // because the provider method is not marked @Nullable.
    return Preconditions.checkNotNull(instance.provideCircuitInteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
