/*
 * Adapts AppModule.provideAnalytics to Dagger's Factory interface. get() calls the static
 * provideAnalytics, which runs the module method and throws NullPointerException with the given
 * message if that returns null. This class keeps no instance of its own, so each get() calls the
 * module method again.
 */
package com.talnenex.formula1data.di;

import com.talnenex.formula1data.app.Analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideAnalyticsFactory implements Factory<Analytics> {
  private final AppModule module;

  public AppModule_ProvideAnalyticsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Analytics get() {
    return provideAnalytics(module);
  }

  public static AppModule_ProvideAnalyticsFactory create(AppModule module) {
    return new AppModule_ProvideAnalyticsFactory(module);
  }

  public static Analytics provideAnalytics(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideAnalytics(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
