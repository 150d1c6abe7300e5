/*
 * Fills the injected fields of a StandingsListPageFragment from Dagger providers. The three
 * BaseFragment fields (analytics, the country flags library and the app rating handler) are set
 * through the base class's injector, and then the presenter field is set directly. Each provider's
 * get is called once per injectMembers call, so whether instances are shared depends on how each
 * provider is scoped.
 */
package com.talnenex.formula1data.standingslist;

import com.privovel.countrycodes.CountryCodesFlags;
import com.talnenex.formula1data.app.Analytics;
import com.talnenex.formula1data.app.AppRatingHandler;
import com.talnenex.formula1data.fragments.BaseFragment_MembersInjector;
import com.talnenex.formula1data.standingslist.presenter.StandingsListMvp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StandingsListPageFragment_MembersInjector implements MembersInjector<StandingsListPageFragment> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<CountryCodesFlags> countryCodesLibraryProvider;

  private final Provider<AppRatingHandler> appRatingHandlerProvider;

  private final Provider<StandingsListMvp.Presenter> presenterProvider;

  public StandingsListPageFragment_MembersInjector(
      Provider<Analytics> analyticsProvider,
      Provider<CountryCodesFlags> countryCodesLibraryProvider,
      Provider<AppRatingHandler> appRatingHandlerProvider,
      Provider<StandingsListMvp.Presenter> presenterProvider) {
    this.analyticsProvider = analyticsProvider;
    this.countryCodesLibraryProvider = countryCodesLibraryProvider;
    this.appRatingHandlerProvider = appRatingHandlerProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that takes the same four providers as the constructor.
   */
  public static MembersInjector<StandingsListPageFragment> create(
      Provider<Analytics> analyticsProvider,
      Provider<CountryCodesFlags> countryCodesLibraryProvider,
      Provider<AppRatingHandler> appRatingHandlerProvider,
      Provider<StandingsListMvp.Presenter> presenterProvider) {
    return new StandingsListPageFragment_MembersInjector(
        analyticsProvider,
        countryCodesLibraryProvider,
        appRatingHandlerProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(StandingsListPageFragment instance) {
    // Base-class fields are injected first, then the fragment's own presenter.
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectCountryCodesLibrary(
        instance, countryCodesLibraryProvider.get());
    BaseFragment_MembersInjector.injectAppRatingHandler(instance, appRatingHandlerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      StandingsListPageFragment instance, StandingsListMvp.Presenter presenter) {
    // A direct field write, which works because presenter is package-private and this class is in
    // the same package.
    instance.presenter = presenter;
  }
}
