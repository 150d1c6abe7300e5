/*
 * Dagger factory for the interactor binding. get() and the static provide method both call the
 * module's provideDriverListInteractor. They reject a null result, so a module change that returns
 * null fails at injection time instead of later.
 */
package com.talnenex.formula1data.driverlist.di;

import com.talnenex.formula1data.domain.DriverListInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DriverListFragmentModule_ProvideDriverListInteractorFactory implements Factory<DriverListInteractor> {
  private final DriverListFragmentModule module;

  public DriverListFragmentModule_ProvideDriverListInteractorFactory(DriverListFragmentModule module) {
    this.module = module;
  }

  @Override
  public DriverListInteractor get() {
    return provideDriverListInteractor(module);
  }

  public static DriverListFragmentModule_ProvideDriverListInteractorFactory create(
      DriverListFragmentModule module) {
    return new DriverListFragmentModule_ProvideDriverListInteractorFactory(module);
  }

  public static DriverListInteractor provideDriverListInteractor(
      DriverListFragmentModule module) {
    // Throws NullPointerException with this message if the module returns null, because the
    // binding is not marked @Nullable.
    return Preconditions.checkNotNull(module.provideDriverListInteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
