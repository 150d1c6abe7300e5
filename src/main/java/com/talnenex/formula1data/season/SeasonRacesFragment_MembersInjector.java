/*
 * Fills SeasonRacesFragment's injected fields. It holds one provider per dependency and, on each
 * injection, takes a value from every provider. The three base-class fields are delegated to the
 * base fragment's injector, then the presenter field is set.
 */
package com.talnenex.formula1data.season;

import com.privovel.countrycodes.CountryCodesFlags;
import com.talnenex.formula1data.app.Analytics;
import com.talnenex.formula1data.app.AppRatingHandler;
import com.talnenex.formula1data.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SeasonRacesFragment_MembersInjector implements MembersInjector<SeasonRacesFragment> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<CountryCodesFlags> countryCodesLibraryProvider;

  private final Provider<AppRatingHandler> appRatingHandlerProvider;

  private final Provider<SeasonRacesMvp.Presenter> presenterProvider;

  public SeasonRacesFragment_MembersInjector(
      Provider<Analytics> analyticsProvider,
      Provider<CountryCodesFlags> countryCodesLibraryProvider,
      Provider<AppRatingHandler> appRatingHandlerProvider,
      Provider<SeasonRacesMvp.Presenter> presenterProvider) {
    this.analyticsProvider = analyticsProvider;
    this.countryCodesLibraryProvider = countryCodesLibraryProvider;
    this.appRatingHandlerProvider = appRatingHandlerProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static entry point that wraps the constructor and returns the interface type.
   */
  public static MembersInjector<SeasonRacesFragment> create(
      Provider<Analytics> analyticsProvider,
      Provider<CountryCodesFlags> countryCodesLibraryProvider,
      Provider<AppRatingHandler> appRatingHandlerProvider,
      Provider<SeasonRacesMvp.Presenter> presenterProvider) {
    return new SeasonRacesFragment_MembersInjector(
        analyticsProvider, countryCodesLibraryProvider, appRatingHandlerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SeasonRacesFragment instance) {
    // Base-class fields are filled first, then this class's presenter.
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectCountryCodesLibrary(
        instance, countryCodesLibraryProvider.get());
    BaseFragment_MembersInjector.injectAppRatingHandler(instance, appRatingHandlerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, which compiles only because presenter is not private and this class
   * shares its package.
   */
  public static void injectPresenter(
      SeasonRacesFragment instance, SeasonRacesMvp.Presenter presenter) {
    instance.presenter = presenter;
  }
}
