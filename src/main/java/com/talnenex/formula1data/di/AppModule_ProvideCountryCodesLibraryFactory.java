/*
 * Adapts AppModule.provideCountryCodesLibrary to Dagger's Factory interface. get() calls the
 * static method, which runs the module method and throws NullPointerException with its message if
 * the result is null. The class holds only the module and caches nothing, so every get() reaches
 * the module again.
 */
package com.talnenex.formula1data.di;

import com.privovel.countrycodes.CountryCodesFlags;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideCountryCodesLibraryFactory implements Factory<CountryCodesFlags> {
  private final AppModule module;

  public AppModule_ProvideCountryCodesLibraryFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CountryCodesFlags get() {
    return provideCountryCodesLibrary(module);
  }

  public static AppModule_ProvideCountryCodesLibraryFactory create(AppModule module) {
    return new AppModule_ProvideCountryCodesLibraryFactory(module);
  }

  public static CountryCodesFlags provideCountryCodesLibrary(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideCountryCodesLibrary(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
