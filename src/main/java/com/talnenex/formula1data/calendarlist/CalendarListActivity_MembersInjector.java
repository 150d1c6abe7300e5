/*
 * Sets the @Inject field of CalendarListActivity from a provider. On each call, injectMembers
 * takes an AppRatingHandler from the provider and hands it to the static injectAppRatingHandler,
 * which writes the activity's package-private field directly.
 */
package com.talnenex.formula1data.calendarlist;

import com.talnenex.formula1data.app.AppRatingHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects dependencies into member
 * variables that have been annotated with @Inject.
 */
public final class CalendarListActivity_MembersInjector implements MembersInjector<CalendarListActivity> {
    private final Provider<AppRatingHandler> appRatingHandlerProvider;

    public CalendarListActivity_MembersInjector(Provider<AppRatingHandler> appRatingHandlerProvider) {
        this.appRatingHandlerProvider = appRatingHandlerProvider;
    }

    public static MembersInjector<CalendarListActivity> create(Provider<AppRatingHandler> appRatingHandlerProvider) {
        return new CalendarListActivity_MembersInjector(appRatingHandlerProvider);
    }

    @Override
    public void injectMembers(CalendarListActivity instance) {
        // The handler is fetched from the provider on every call, so whether activities share one
        // instance depends on that provider.
        injectAppRatingHandler(instance, appRatingHandlerProvider.get());
    }

    public static void injectAppRatingHandler(CalendarListActivity instance,
            AppRatingHandler appRatingHandler) {
        instance.appRatingHandler = appRatingHandler;
    }
}
