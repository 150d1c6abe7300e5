/*
 * Adapts AppModule.provideAppRatingsHandler to Dagger's Factory interface. get() first asks
 * analyticsProvider for an Analytics and then passes it through the static
 * provideAppRatingsHandler to the module method. That method throws NullPointerException if the
 * module returns null.
 */
package com.talnenex.formula1data.di;

import com.talnenex.formula1data.app.Analytics;
import com.talnenex.formula1data.app.AppRatingHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAppRatingsHandlerFactory implements Factory<AppRatingHandler> {
  private final AppModule module;

  /**
   * It is queried on every get(), so whether the same Analytics comes back each time depends on
   * this provider.
   */
  private final Provider<Analytics> analyticsProvider;

  public AppModule_ProvideAppRatingsHandlerFactory(AppModule module,
      Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AppRatingHandler get() {
    return provideAppRatingsHandler(module, analyticsProvider.get());
  }

  public static AppModule_ProvideAppRatingsHandlerFactory create(AppModule module,
      Provider<Analytics> analyticsProvider) {
    return new AppModule_ProvideAppRatingsHandlerFactory(module, analyticsProvider);
  }

  public static AppRatingHandler provideAppRatingsHandler(AppModule instance,
      Analytics analytics) {
    return Preconditions.checkNotNull(instance.provideAppRatingsHandler(analytics),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
