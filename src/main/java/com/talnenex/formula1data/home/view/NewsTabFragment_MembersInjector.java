/*
 * Fills a NewsTabFragment's injected fields from four providers. injectMembers first sets the
 * three fields inherited from BaseFragment through that class's injector, then the presenter. It
 * takes a new get() from each provider every time it runs.
 */
package com.talnenex.formula1data.home.view;

import com.privovel.countrycodes.CountryCodesFlags;
import com.talnenex.formula1data.app.Analytics;
import com.talnenex.formula1data.app.AppRatingHandler;
import com.talnenex.formula1data.fragments.BaseFragment_MembersInjector;
import com.talnenex.formula1data.home.presenter.NewsTabMvp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsTabFragment_MembersInjector implements MembersInjector<NewsTabFragment> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<CountryCodesFlags> countryCodesLibraryProvider;

  private final Provider<AppRatingHandler> appRatingHandlerProvider;

  private final Provider<NewsTabMvp.Presenter> presenterProvider;

  public NewsTabFragment_MembersInjector(
      Provider<Analytics> analyticsProvider,
      Provider<CountryCodesFlags> countryCodesLibraryProvider,
      Provider<AppRatingHandler> appRatingHandlerProvider,
      Provider<NewsTabMvp.Presenter> presenterProvider) {
    this.analyticsProvider = analyticsProvider;
    this.countryCodesLibraryProvider = countryCodesLibraryProvider;
    this.appRatingHandlerProvider = appRatingHandlerProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory with the same effect as the constructor; it only stores the providers and asks
   * none of them for a value.
   */
  public static MembersInjector<NewsTabFragment> create(
      Provider<Analytics> analyticsProvider,
      Provider<CountryCodesFlags> countryCodesLibraryProvider,
      Provider<AppRatingHandler> appRatingHandlerProvider,
      Provider<NewsTabMvp.Presenter> presenterProvider) {
    return new NewsTabFragment_MembersInjector(
        analyticsProvider, countryCodesLibraryProvider, appRatingHandlerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(NewsTabFragment instance) {
    // The base class fields are set first, so analytics, the country codes library and the rating
    // handler are in place before the presenter is assigned.
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectCountryCodesLibrary(
        instance, countryCodesLibraryProvider.get());
    BaseFragment_MembersInjector.injectAppRatingHandler(instance, appRatingHandlerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the presenter field directly, which works because that field is package-private and
   * this class is in the same package.
   */
  public static void injectPresenter(NewsTabFragment instance, NewsTabMvp.Presenter presenter) {
    instance.presenter = presenter;
  }
}
