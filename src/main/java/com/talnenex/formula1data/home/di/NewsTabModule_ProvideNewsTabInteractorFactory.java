/*
 * Factory that returns the NewsTabUseCase from NewsTabModule, which is a new NewsTabInteractor on
 * each call.
 */
package com.talnenex.formula1data.home.di;

import com.talnenex.formula1data.domain.NewsTabUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsTabModule_ProvideNewsTabInteractorFactory implements Factory<NewsTabUseCase> {
  private final NewsTabModule module;

  public NewsTabModule_ProvideNewsTabInteractorFactory(NewsTabModule module) {
    this.module = module;
  }

  @Override
  public NewsTabUseCase get() {
    // Delegates to the static method, so both paths share the same null check.
    return provideNewsTabInteractor(module);
  }

  public static NewsTabModule_ProvideNewsTabInteractorFactory create(NewsTabModule module) {
    return new NewsTabModule_ProvideNewsTabInteractorFactory(module);
  }

  /**
   * Throws a NullPointerException with this message if the module returns null.
   */
  public static NewsTabUseCase provideNewsTabInteractor(NewsTabModule instance) {
    return Preconditions.checkNotNull(instance.provideNewsTabInteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
