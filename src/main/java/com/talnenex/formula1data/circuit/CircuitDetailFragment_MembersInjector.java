/*
 * Fills a CircuitDetailFragment's injected fields. The base class fields are set through
 * BaseFragment_MembersInjector, and then the fragment's own presenter is set. Each provider is
 * asked during injectMembers, so the values come from the bindings at that moment and not at
 * construction. create is a static alternative to the constructor.
 */
package com.talnenex.formula1data.circuit;

import com.privovel.countrycodes.CountryCodesFlags;
import com.talnenex.formula1data.app.Analytics;
import com.talnenex.formula1data.app.AppRatingHandler;
import com.talnenex.formula1data.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CircuitDetailFragment_MembersInjector implements MembersInjector<CircuitDetailFragment> {
  /**
   * One provider is kept for each injected field, and each is read once per injectMembers call.
   */
  private final Provider<Analytics> analyticsProvider;

  private final Provider<CountryCodesFlags> countryCodesLibraryProvider;

  private final Provider<AppRatingHandler> appRatingHandlerProvider;

  private final Provider<CircuitDetailMvp.Presenter> presenterProvider;

  public CircuitDetailFragment_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<CountryCodesFlags> countryCodesLibraryProvider,
      Provider<AppRatingHandler> appRatingHandlerProvider,
      Provider<CircuitDetailMvp.Presenter> presenterProvider) {
    this.analyticsProvider = analyticsProvider;
    this.countryCodesLibraryProvider = countryCodesLibraryProvider;
    this.appRatingHandlerProvider = appRatingHandlerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CircuitDetailFragment> create(
      Provider<Analytics> analyticsProvider,
      Provider<CountryCodesFlags> countryCodesLibraryProvider,
      Provider<AppRatingHandler> appRatingHandlerProvider,
      Provider<CircuitDetailMvp.Presenter> presenterProvider) {
    return new CircuitDetailFragment_MembersInjector(analyticsProvider, countryCodesLibraryProvider, appRatingHandlerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CircuitDetailFragment instance) {
    // The base class fields are set before the presenter, each with a value taken from its own
    // provider.
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectCountryCodesLibrary(instance, countryCodesLibraryProvider.get());
    BaseFragment_MembersInjector.injectAppRatingHandler(instance, appRatingHandlerProvider.get());
    // The presenter field is written directly, which is why it is package-private in
    // CircuitDetailFragment and not private.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CircuitDetailFragment instance,
      CircuitDetailMvp.Presenter presenter) {
    // The value is assigned as given, with no null check.
    instance.presenter = presenter;
  }
}
