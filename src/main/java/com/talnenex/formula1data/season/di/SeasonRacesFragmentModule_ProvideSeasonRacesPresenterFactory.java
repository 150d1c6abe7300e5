/*
 * Dagger factory for the season races presenter. It takes the interactor from its provider on
 * every get, passes it to the module's provider method, and rejects a null result. The create
 * method and the static provide method give callers the same result with or without a factory
 * instance.
 */
package com.talnenex.formula1data.season.di;

import com.talnenex.formula1data.domain.SeasonRacesInteractor;
import com.talnenex.formula1data.season.SeasonRacesMvp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SeasonRacesFragmentModule_ProvideSeasonRacesPresenterFactory implements Factory<SeasonRacesMvp.Presenter> {
  private final SeasonRacesFragmentModule module;

  private final Provider<SeasonRacesInteractor> interactorProvider;

  public SeasonRacesFragmentModule_ProvideSeasonRacesPresenterFactory(
      SeasonRacesFragmentModule module, Provider<SeasonRacesInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SeasonRacesMvp.Presenter get() {
    // Asks the interactor provider on each call, so each presenter gets whatever interactor that
    // provider returns at that moment.
    return provideSeasonRacesPresenter(module, interactorProvider.get());
  }

  public static SeasonRacesFragmentModule_ProvideSeasonRacesPresenterFactory create(
      SeasonRacesFragmentModule module, Provider<SeasonRacesInteractor> interactorProvider) {
    return new SeasonRacesFragmentModule_ProvideSeasonRacesPresenterFactory(module, interactorProvider);
  }

  public static SeasonRacesMvp.Presenter provideSeasonRacesPresenter(
      SeasonRacesFragmentModule instance, SeasonRacesInteractor interactor) {
    // A null presenter from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideSeasonRacesPresenter(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
