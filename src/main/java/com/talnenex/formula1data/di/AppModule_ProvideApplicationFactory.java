/*
 * Dagger factory that supplies the Model.ModelApplication from an AppModule: get() delegates to
 * the static provideApplication, which calls the module's method.
 */
package com.talnenex.formula1data.di;

import com.talnenex.formula1data.model.Model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideApplicationFactory implements Factory<Model.ModelApplication> {
  private final AppModule module;

  public AppModule_ProvideApplicationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Model.ModelApplication get() {
    return provideApplication(module);
  }

  public static AppModule_ProvideApplicationFactory create(AppModule module) {
    return new AppModule_ProvideApplicationFactory(module);
  }

  public static Model.ModelApplication provideApplication(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideApplication(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
