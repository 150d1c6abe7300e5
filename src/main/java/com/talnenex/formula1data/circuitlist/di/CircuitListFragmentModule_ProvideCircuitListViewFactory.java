/*
 * Provider of the circuit list view that returns the view stored in the module and checks that it
 * is not null. The module keeps one view, so every get() on the same module yields that same
 * instance.
 */
package com.talnenex.formula1data.circuitlist.di;

import com.talnenex.formula1data.circuitlist.CircuitListMvp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CircuitListFragmentModule_ProvideCircuitListViewFactory implements Factory<CircuitListMvp.View> {
  private final CircuitListFragmentModule module;

  public CircuitListFragmentModule_ProvideCircuitListViewFactory(
      CircuitListFragmentModule module) {
    this.module = module;
  }

  @Override
  public CircuitListMvp.View get() {
    return provideCircuitListView(module);
  }

  public static CircuitListFragmentModule_ProvideCircuitListViewFactory create(
      CircuitListFragmentModule module) {
    return new CircuitListFragmentModule_ProvideCircuitListViewFactory(module);
  }

  public static CircuitListMvp.View provideCircuitListView(CircuitListFragmentModule module) {
    // A module built with a null view makes this throw NullPointerException at provision time
    // rather than when the view is first used.
    return Preconditions.checkNotNull(
        module.provideCircuitListView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
