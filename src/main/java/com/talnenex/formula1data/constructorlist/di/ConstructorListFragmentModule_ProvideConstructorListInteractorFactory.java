/*
 * Wraps the module's interactor method as a Factory. Both get and the static provide method call
 * the module, and checkNotNull turns a null result into an immediate failure carrying the message
 * shown. Each call reaches the module again, and the module builds a new interactor every time, so
 * each call returns a fresh instance.
 */
package com.talnenex.formula1data.constructorlist.di;

import com.talnenex.formula1data.domain.ConstructorListInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConstructorListFragmentModule_ProvideConstructorListInteractorFactory implements Factory<ConstructorListInteractor> {
  private final ConstructorListFragmentModule module;

  public ConstructorListFragmentModule_ProvideConstructorListInteractorFactory(
      ConstructorListFragmentModule module) {
    this.module = module;
  }

  @Override
  public ConstructorListInteractor get() {
    return provideConstructorListInteractor(module);
  }

  public static ConstructorListFragmentModule_ProvideConstructorListInteractorFactory create(
      ConstructorListFragmentModule module) {
    return new ConstructorListFragmentModule_ProvideConstructorListInteractorFactory(module);
  }

  public static ConstructorListInteractor provideConstructorListInteractor(
      ConstructorListFragmentModule instance) {
    return Preconditions.checkNotNull(
        instance.provideConstructorListInteractor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
