/*
 * Adapts AppModule.provideNoBackupPreferences, the @Named("noBackupPreferences") binding, to
 * Dagger's Factory interface. get() calls the static method, which runs the module method and
 * throws NullPointerException with its message on a null result. The class holds only the module
 * and keeps no instance between calls.
 */
package com.talnenex.formula1data.di;

import com.talnenex.formula1data.utilities.FormulaZonePreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideNoBackupPreferencesFactory implements Factory<FormulaZonePreferences> {
  private final AppModule module;

  public AppModule_ProvideNoBackupPreferencesFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FormulaZonePreferences get() {
    return provideNoBackupPreferences(module);
  }

  public static AppModule_ProvideNoBackupPreferencesFactory create(AppModule module) {
    return new AppModule_ProvideNoBackupPreferencesFactory(module);
  }

  public static FormulaZonePreferences provideNoBackupPreferences(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideNoBackupPreferences(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
