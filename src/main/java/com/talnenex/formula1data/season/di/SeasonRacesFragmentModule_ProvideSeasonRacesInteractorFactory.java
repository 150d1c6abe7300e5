/*
 * Dagger factory that supplies a SeasonRacesInteractor from the module's provider method.
 * Instances are used through get or created with create, and the static helper lets callers invoke
 * the module without a factory.
 */
package com.talnenex.formula1data.season.di;

import com.talnenex.formula1data.domain.SeasonRacesInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SeasonRacesFragmentModule_ProvideSeasonRacesInteractorFactory implements Factory<SeasonRacesInteractor> {
  private final SeasonRacesFragmentModule module;

  public SeasonRacesFragmentModule_ProvideSeasonRacesInteractorFactory(
      SeasonRacesFragmentModule module) {
    this.module = module;
  }

  @Override
  public SeasonRacesInteractor get() {
    return provideSeasonRacesInteractor(module);
  }

  public static SeasonRacesFragmentModule_ProvideSeasonRacesInteractorFactory create(
      SeasonRacesFragmentModule module) {
    return new SeasonRacesFragmentModule_ProvideSeasonRacesInteractorFactory(module);
  }

  public static SeasonRacesInteractor provideSeasonRacesInteractor(
      SeasonRacesFragmentModule instance) {
    // A null from the module method becomes a NullPointerException carrying this message, instead
    // of a null being injected.
    return Preconditions.checkNotNull(
        instance.provideSeasonRacesInteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
