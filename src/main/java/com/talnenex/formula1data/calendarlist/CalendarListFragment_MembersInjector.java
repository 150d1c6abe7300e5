/*
 * Fills the @Inject fields of CalendarListFragment from four providers. Three are fields inherited
 * from BaseFragment, set through the static methods of BaseFragment_MembersInjector, and the
 * fourth is the presenter, set by this class's own injectPresenter. injectMembers takes one value
 * from each provider per call and assigns them in a fixed order: base fields first, then the
 * presenter. The create method only forwards its providers, in the same order, to the constructor.
 */
package com.talnenex.formula1data.calendarlist;

import com.privovel.countrycodes.CountryCodesFlags;
import com.talnenex.formula1data.app.Analytics;
import com.talnenex.formula1data.app.AppRatingHandler;
import com.talnenex.formula1data.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects dependencies into member
 * variables that have been annotated with @Inject.
 */
public final class CalendarListFragment_MembersInjector implements MembersInjector<CalendarListFragment> {
    private final Provider<Analytics> analyticsProvider;

    private final Provider<CountryCodesFlags> countryCodesLibraryProvider;

    private final Provider<AppRatingHandler> appRatingHandlerProvider;

    private final Provider<CalendarListMvp.Presenter> presenterProvider;

    public CalendarListFragment_MembersInjector(
            Provider<Analytics> analyticsProvider,
            Provider<CountryCodesFlags> countryCodesLibraryProvider,
            Provider<AppRatingHandler> appRatingHandlerProvider,
            Provider<CalendarListMvp.Presenter> presenterProvider) {
        this.analyticsProvider = analyticsProvider;
        this.countryCodesLibraryProvider = countryCodesLibraryProvider;
        this.appRatingHandlerProvider = appRatingHandlerProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<CalendarListFragment> create(
            Provider<Analytics> analyticsProvider,
            Provider<CountryCodesFlags> countryCodesLibraryProvider,
            Provider<AppRatingHandler> appRatingHandlerProvider,
            Provider<CalendarListMvp.Presenter> presenterProvider) {
        return new CalendarListFragment_MembersInjector(
                analyticsProvider,
                countryCodesLibraryProvider,
                appRatingHandlerProvider,
                presenterProvider);
    }

    @Override
    public void injectMembers(CalendarListFragment instance) {
        // The inherited fields are assigned by the static methods of BaseFragment_MembersInjector
        // rather than here.
        BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        BaseFragment_MembersInjector.injectCountryCodesLibrary(instance, countryCodesLibraryProvider.get());
        BaseFragment_MembersInjector.injectAppRatingHandler(instance, appRatingHandlerProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Writes the field directly, with no setter, so presenter must stay non-private and in this
     * package for this to compile.
     */
    public static void injectPresenter(CalendarListFragment instance,
                                       CalendarListMvp.Presenter presenter) {
        instance.presenter = presenter;
    }
}
