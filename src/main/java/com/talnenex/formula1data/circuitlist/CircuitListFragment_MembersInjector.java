/*
 * Fills a CircuitListFragment's injected fields. injectMembers takes one value from each of four
 * providers, sets the three base-fragment fields through BaseFragment_MembersInjector, then sets
 * presenter directly; create only wraps the constructor.
 */
package com.talnenex.formula1data.circuitlist;

import com.privovel.countrycodes.CountryCodesFlags;
import com.talnenex.formula1data.app.Analytics;
import com.talnenex.formula1data.app.AppRatingHandler;
import com.talnenex.formula1data.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CircuitListFragment_MembersInjector implements MembersInjector<CircuitListFragment> {
  /**
   * Each provider is queried once per injectMembers call, so every injected fragment gets whatever
   * the providers return at that moment.
   */
  private final Provider<Analytics> analyticsProvider;

  private final Provider<CountryCodesFlags> countryCodesLibraryProvider;

  private final Provider<AppRatingHandler> appRatingHandlerProvider;

  private final Provider<CircuitListMvp.Presenter> presenterProvider;

  public CircuitListFragment_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<CountryCodesFlags> countryCodesLibraryProvider,
      Provider<AppRatingHandler> appRatingHandlerProvider,
      Provider<CircuitListMvp.Presenter> presenterProvider) {
    this.analyticsProvider = analyticsProvider;
    this.countryCodesLibraryProvider = countryCodesLibraryProvider;
    this.appRatingHandlerProvider = appRatingHandlerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CircuitListFragment> create(
      Provider<Analytics> analyticsProvider,
      Provider<CountryCodesFlags> countryCodesLibraryProvider,
      Provider<AppRatingHandler> appRatingHandlerProvider,
      Provider<CircuitListMvp.Presenter> presenterProvider) {
    return new CircuitListFragment_MembersInjector(analyticsProvider, countryCodesLibraryProvider, appRatingHandlerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CircuitListFragment instance) {
    // Base-class fields are filled first, in the order analytics, country codes, app rating, and
    // the fragment's own presenter comes last.
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectCountryCodesLibrary(instance, countryCodesLibraryProvider.get());
    BaseFragment_MembersInjector.injectAppRatingHandler(instance, appRatingHandlerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CircuitListFragment instance, CircuitListMvp.Presenter presenter) {
    // Writes the field directly, so presenter in CircuitListFragment must stay at least
    // package-visible for this to compile.
    instance.presenter = presenter;
  }
}
