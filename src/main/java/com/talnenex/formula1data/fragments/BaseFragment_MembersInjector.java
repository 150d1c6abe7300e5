/*
 * Dagger members injector for BaseFragment. It holds one Provider for each of the three injected
 * fields and, on injectMembers, fetches a value from each and writes it straight into the
 * fragment's protected field. The static inject methods allow one field to be set alone.
 */
package com.talnenex.formula1data.fragments;

import com.privovel.countrycodes.CountryCodesFlags;
import com.talnenex.formula1data.app.Analytics;
import com.talnenex.formula1data.app.AppRatingHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<CountryCodesFlags> countryCodesLibraryProvider;

  private final Provider<AppRatingHandler> appRatingHandlerProvider;

  public BaseFragment_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<CountryCodesFlags> countryCodesLibraryProvider,
      Provider<AppRatingHandler> appRatingHandlerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.countryCodesLibraryProvider = countryCodesLibraryProvider;
    this.appRatingHandlerProvider = appRatingHandlerProvider;
  }

  public static MembersInjector<BaseFragment> create(Provider<Analytics> analyticsProvider,
      Provider<CountryCodesFlags> countryCodesLibraryProvider,
      Provider<AppRatingHandler> appRatingHandlerProvider) {
    return new BaseFragment_MembersInjector(analyticsProvider, countryCodesLibraryProvider, appRatingHandlerProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // Each provider is queried on every injection, in field order: analytics, country codes
    // library, then rating handler. Whether the same instance comes back each time depends on how
    // each binding is scoped.
    injectAnalytics(instance, analyticsProvider.get());
    injectCountryCodesLibrary(instance, countryCodesLibraryProvider.get());
    injectAppRatingHandler(instance, appRatingHandlerProvider.get());
  }

  public static void injectAnalytics(BaseFragment instance, Analytics analytics) {
    // Assigning the protected field directly works because this class shares BaseFragment's
    // package.
    instance.analytics = analytics;
  }

  public static void injectCountryCodesLibrary(BaseFragment instance,
      CountryCodesFlags countryCodesLibrary) {
    instance.countryCodesLibrary = countryCodesLibrary;
  }

  public static void injectAppRatingHandler(BaseFragment instance,
      AppRatingHandler appRatingHandler) {
    instance.appRatingHandler = appRatingHandler;
  }
}
