/*
 * Fills the injected fields of a LiveTimingFragment from four providers. The first three go to
 * fields inherited from BaseFragment through that class's injector helpers, and the last sets the
 * presenter field directly. Each injectMembers call asks every provider for a value afresh, so
 * whether instances are shared depends on how the providers were built.
 */
package com.talnenex.formula1data.livetiming.view;

import com.privovel.countrycodes.CountryCodesFlags;
import com.talnenex.formula1data.app.Analytics;
import com.talnenex.formula1data.app.AppRatingHandler;
import com.talnenex.formula1data.fragments.BaseFragment_MembersInjector;
import com.talnenex.formula1data.livetiming.presenter.LiveTimingMvp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveTimingFragment_MembersInjector
    implements MembersInjector<LiveTimingFragment> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<CountryCodesFlags> countryCodesLibraryProvider;

  private final Provider<AppRatingHandler> appRatingHandlerProvider;

  private final Provider<LiveTimingMvp.Presenter> presenterProvider;

  public LiveTimingFragment_MembersInjector(
      Provider<Analytics> analyticsProvider,
      Provider<CountryCodesFlags> countryCodesLibraryProvider,
      Provider<AppRatingHandler> appRatingHandlerProvider,
      Provider<LiveTimingMvp.Presenter> presenterProvider) {
    this.analyticsProvider = analyticsProvider;
    this.countryCodesLibraryProvider = countryCodesLibraryProvider;
    this.appRatingHandlerProvider = appRatingHandlerProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<LiveTimingFragment> create(
      Provider<Analytics> analyticsProvider,
      Provider<CountryCodesFlags> countryCodesLibraryProvider,
      Provider<AppRatingHandler> appRatingHandlerProvider,
      Provider<LiveTimingMvp.Presenter> presenterProvider) {
    return new LiveTimingFragment_MembersInjector(
        analyticsProvider,
        countryCodesLibraryProvider,
        appRatingHandlerProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(LiveTimingFragment instance) {
    // Base-class fields are filled first, so by the time the presenter is set the fragment already
    // has its analytics, country codes and rating handler.
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectCountryCodesLibrary(
        instance, countryCodesLibraryProvider.get());
    BaseFragment_MembersInjector.injectAppRatingHandler(instance, appRatingHandlerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the package-visible presenter field, which is why this helper sits in the fragment's
   * package.
   */
  public static void injectPresenter(
      LiveTimingFragment instance, LiveTimingMvp.Presenter presenter) {
    instance.presenter = presenter;
  }
}
