/*
 * Dagger MembersInjector that fills NextRaceAlarmReceiver's analytics field: injectMembers asks
 * the provider for a value on each call and hands it to the static injectAnalytics, which a
 * component can also call directly.
 */
package com.talnenex.formula1data.notifications;

import com.talnenex.formula1data.app.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NextRaceAlarmReceiver_MembersInjector
        implements MembersInjector<NextRaceAlarmReceiver> {
  private final Provider<Analytics> analyticsProvider;

  public NextRaceAlarmReceiver_MembersInjector(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<NextRaceAlarmReceiver> create(Provider<Analytics> analyticsProvider) {
    return new NextRaceAlarmReceiver_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(NextRaceAlarmReceiver instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectAnalytics(NextRaceAlarmReceiver instance, Analytics analytics) {
    // Writes the field directly, so the receiver's analytics field must stay visible within this
    // package.
    instance.analytics = analytics;
  }
}
