/*
 * Adapts AppModule.providePreferences, the @Named("preferences") binding, to Dagger's Factory
 * interface. get() calls the static method, which runs the module method and throws
 * NullPointerException with its message if the result is null. Only the module is held, so nothing
 * is cached between calls.
 */
package com.talnenex.formula1data.di;

import com.talnenex.formula1data.utilities.FormulaZonePreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidePreferencesFactory implements Factory<FormulaZonePreferences> {
  private final AppModule module;

  public AppModule_ProvidePreferencesFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FormulaZonePreferences get() {
    return providePreferences(module);
  }

  public static AppModule_ProvidePreferencesFactory create(AppModule module) {
    return new AppModule_ProvidePreferencesFactory(module);
  }

  public static FormulaZonePreferences providePreferences(AppModule instance) {
    return Preconditions.checkNotNull(instance.providePreferences(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
