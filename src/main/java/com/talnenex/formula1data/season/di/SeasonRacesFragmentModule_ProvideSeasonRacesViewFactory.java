/*
 * Hands the season-races view out through Dagger's Factory: get passes the module kept at
 * construction to the static provideSeasonRacesView, which asks that module for its view.
 */
package com.talnenex.formula1data.season.di;

import com.talnenex.formula1data.season.SeasonRacesMvp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SeasonRacesFragmentModule_ProvideSeasonRacesViewFactory implements Factory<SeasonRacesMvp.View> {
  private final SeasonRacesFragmentModule module;

  public SeasonRacesFragmentModule_ProvideSeasonRacesViewFactory(SeasonRacesFragmentModule module) {
    this.module = module;
  }

  @Override
  public SeasonRacesMvp.View get() {
    return provideSeasonRacesView(module);
  }

  public static SeasonRacesFragmentModule_ProvideSeasonRacesViewFactory create(
      SeasonRacesFragmentModule module) {
    return new SeasonRacesFragmentModule_ProvideSeasonRacesViewFactory(module);
  }

  public static SeasonRacesMvp.View provideSeasonRacesView(SeasonRacesFragmentModule instance) {
    // A null view from the module becomes a NullPointerException with this message, so callers of
    // get never receive null.
    return Preconditions.checkNotNull(
        instance.provideSeasonRacesView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
