/*
 * Fills a DriverListFragment's injected fields from four providers. The three base-class fields
 * are set through BaseFragment_MembersInjector, and then the presenter is set directly. Each
 * provider is asked for a value on every injectMembers call, so whether instances are shared
 * depends on each provider's scope. create and the constructor build the same injector.
 */
package com.talnenex.formula1data.driverlist;

import com.privovel.countrycodes.CountryCodesFlags;
import com.talnenex.formula1data.app.Analytics;
import com.talnenex.formula1data.app.AppRatingHandler;
import com.talnenex.formula1data.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DriverListFragment_MembersInjector implements MembersInjector<DriverListFragment> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<CountryCodesFlags> countryCodesLibraryProvider;

  private final Provider<AppRatingHandler> appRatingHandlerProvider;

  private final Provider<DriverListMvp.Presenter> presenterProvider;

  public DriverListFragment_MembersInjector(
      Provider<Analytics> analyticsProvider,
      Provider<CountryCodesFlags> countryCodesLibraryProvider,
      Provider<AppRatingHandler> appRatingHandlerProvider,
      Provider<DriverListMvp.Presenter> presenterProvider) {
    this.analyticsProvider = analyticsProvider;
    this.countryCodesLibraryProvider = countryCodesLibraryProvider;
    this.appRatingHandlerProvider = appRatingHandlerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DriverListFragment> create(
      Provider<Analytics> analyticsProvider,
      Provider<CountryCodesFlags> countryCodesLibraryProvider,
      Provider<AppRatingHandler> appRatingHandlerProvider,
      Provider<DriverListMvp.Presenter> presenterProvider) {
    return new DriverListFragment_MembersInjector(
        analyticsProvider, countryCodesLibraryProvider, appRatingHandlerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(DriverListFragment instance) {
    // The base-class fields are filled first, then the fragment's own presenter.
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectCountryCodesLibrary(instance, countryCodesLibraryProvider.get());
    BaseFragment_MembersInjector.injectAppRatingHandler(instance, appRatingHandlerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      DriverListFragment instance, DriverListMvp.Presenter presenter) {
    // A plain field write, which works because presenter is package-private in DriverListFragment.
    instance.presenter = presenter;
  }
}
