/*
 * Factory that yields a HistoryTabInteractor by calling the module's provider method. It throws a
 * NullPointerException if that method returns null.
 */
package com.talnenex.formula1data.home.di;

import com.talnenex.formula1data.domain.HistoryTabInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HistoryTabModule_ProvideHistoryTabInteractorFactory implements Factory<HistoryTabInteractor> {
  private final HistoryTabModule module;

  public HistoryTabModule_ProvideHistoryTabInteractorFactory(HistoryTabModule module) {
    this.module = module;
  }

  @Override
  public HistoryTabInteractor get() {
    // Each call goes back through the module, which constructs a new interactor every time.
    return provideHistoryTabInteractor(module);
  }

  public static HistoryTabModule_ProvideHistoryTabInteractorFactory create(HistoryTabModule module) {
    return new HistoryTabModule_ProvideHistoryTabInteractorFactory(module);
  }

  /**
   * Static path that builds the interactor without a factory instance. Preconditions.checkNotNull
   * throws with the given message if the module returns null.
   */
  public static HistoryTabInteractor provideHistoryTabInteractor(HistoryTabModule instance) {
    return Preconditions.checkNotNull(instance.provideHistoryTabInteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
