/*
 * Fills the injected fields of a HistoryTabFragment from four providers. The analytics, country
 * codes library and app rating handler fields belong to the base fragment and are set through the
 * base fragment's injector; the presenter is set directly. Each injectMembers call asks every
 * provider for one value, in that order, so whether instances are shared depends on how those
 * providers are scoped.
 */
package com.talnenex.formula1data.home.view;

import com.privovel.countrycodes.CountryCodesFlags;
import com.talnenex.formula1data.app.Analytics;
import com.talnenex.formula1data.app.AppRatingHandler;
import com.talnenex.formula1data.fragments.BaseFragment_MembersInjector;
import com.talnenex.formula1data.home.presenter.HistoryTabMvp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryTabFragment_MembersInjector implements MembersInjector<HistoryTabFragment> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<CountryCodesFlags> countryCodesLibraryProvider;

  private final Provider<AppRatingHandler> appRatingHandlerProvider;

  private final Provider<HistoryTabMvp.Presenter> presenterProvider;

  public HistoryTabFragment_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<CountryCodesFlags> countryCodesLibraryProvider,
      Provider<AppRatingHandler> appRatingHandlerProvider,
      Provider<HistoryTabMvp.Presenter> presenterProvider) {
    this.analyticsProvider = analyticsProvider;
    this.countryCodesLibraryProvider = countryCodesLibraryProvider;
    this.appRatingHandlerProvider = appRatingHandlerProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that does the same as calling the constructor with these providers.
   */
  public static MembersInjector<HistoryTabFragment> create(
      Provider<Analytics> analyticsProvider,
      Provider<CountryCodesFlags> countryCodesLibraryProvider,
      Provider<AppRatingHandler> appRatingHandlerProvider,
      Provider<HistoryTabMvp.Presenter> presenterProvider) {
    return new HistoryTabFragment_MembersInjector(
        analyticsProvider, countryCodesLibraryProvider, appRatingHandlerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(HistoryTabFragment instance) {
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectCountryCodesLibrary(
        instance, countryCodesLibraryProvider.get());
    BaseFragment_MembersInjector.injectAppRatingHandler(instance, appRatingHandlerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the package-private field directly, which works because this class is in the
   * fragment's package.
   */
  public static void injectPresenter(HistoryTabFragment instance, HistoryTabMvp.Presenter presenter) {
    instance.presenter = presenter;
  }
}
