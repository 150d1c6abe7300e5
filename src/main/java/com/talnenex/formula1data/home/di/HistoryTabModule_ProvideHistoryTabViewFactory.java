/*
 * Factory that returns the view the HistoryTabModule was built with, through its provider method
 * and a not-null check.
 */
package com.talnenex.formula1data.home.di;

import com.talnenex.formula1data.home.presenter.HistoryTabMvp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HistoryTabModule_ProvideHistoryTabViewFactory implements Factory<HistoryTabMvp.View> {
  private final HistoryTabModule module;

  public HistoryTabModule_ProvideHistoryTabViewFactory(HistoryTabModule module) {
    this.module = module;
  }

  @Override
  public HistoryTabMvp.View get() {
    // Returns the same view object on every call, because the module holds a single reference.
    return provideHistoryTabView(module);
  }

  public static HistoryTabModule_ProvideHistoryTabViewFactory create(HistoryTabModule module) {
    return new HistoryTabModule_ProvideHistoryTabViewFactory(module);
  }

  /**
   * Fails with a NullPointerException if the module was built with a null view.
   */
  public static HistoryTabMvp.View provideHistoryTabView(HistoryTabModule instance) {
    return Preconditions.checkNotNull(instance.provideHistoryTabView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
