/*
 * Factory that hands out the circuit detail view held by the module, through get() or the static
 * provideCircuitView helper.
 */
package com.talnenex.formula1data.circuit.di;

import com.talnenex.formula1data.circuit.CircuitDetailMvp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CircuitFragmentModule_ProvideCircuitViewFactory implements Factory<CircuitDetailMvp.View> {
  private final CircuitFragmentModule module;

  public CircuitFragmentModule_ProvideCircuitViewFactory(CircuitFragmentModule module) {
    this.module = module;
  }

  @Override
  public CircuitDetailMvp.View get() {
    return provideCircuitView(module);
  }

  public static CircuitFragmentModule_ProvideCircuitViewFactory create(CircuitFragmentModule module) {
    return new CircuitFragmentModule_ProvideCircuitViewFactory(module);
  }

  public static CircuitDetailMvp.View provideCircuitView(CircuitFragmentModule instance) {
    // Each call returns the view object the module was constructed with; a module built with a
    // null view makes this throw a NullPointerException.
    return Preconditions.checkNotNull(instance.provideCircuitView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
