/*
 * Injects a ConstructorListFragment's dependencies from four providers. injectMembers first fills
 * the analytics, country-code flags and app rating fields through BaseFragment_MembersInjector,
 * then sets the presenter field. Each provider is asked for a fresh value on every injectMembers
 * call, so any sharing of instances depends on how the providers are built.
 */
package com.talnenex.formula1data.constructorlist;

import com.privovel.countrycodes.CountryCodesFlags;
import com.talnenex.formula1data.app.Analytics;
import com.talnenex.formula1data.app.AppRatingHandler;
import com.talnenex.formula1data.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConstructorListFragment_MembersInjector implements MembersInjector<ConstructorListFragment> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<CountryCodesFlags> countryCodesLibraryProvider;

  private final Provider<AppRatingHandler> appRatingHandlerProvider;

  private final Provider<ConstructorListMvp.Presenter> presenterProvider;

  public ConstructorListFragment_MembersInjector(Provider<Analytics> analyticsProvider, Provider<CountryCodesFlags> countryCodesLibraryProvider, Provider<AppRatingHandler> appRatingHandlerProvider, Provider<ConstructorListMvp.Presenter> presenterProvider) {
    this.analyticsProvider = analyticsProvider;
    this.countryCodesLibraryProvider = countryCodesLibraryProvider;
    this.appRatingHandlerProvider = appRatingHandlerProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<ConstructorListFragment> create(Provider<Analytics> analyticsProvider, Provider<CountryCodesFlags> countryCodesLibraryProvider, Provider<AppRatingHandler> appRatingHandlerProvider, Provider<ConstructorListMvp.Presenter> presenterProvider) {
    return new ConstructorListFragment_MembersInjector(analyticsProvider, countryCodesLibraryProvider, appRatingHandlerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ConstructorListFragment instance) {
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectCountryCodesLibrary(instance, countryCodesLibraryProvider.get());
    BaseFragment_MembersInjector.injectAppRatingHandler(instance, appRatingHandlerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ConstructorListFragment instance, ConstructorListMvp.Presenter presenter) {
    // Writes the field directly, which needs presenter to stay non-private in
    // ConstructorListFragment.
    instance.presenter = presenter;
  }
}
