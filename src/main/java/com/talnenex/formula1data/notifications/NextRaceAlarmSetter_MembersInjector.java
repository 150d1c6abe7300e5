/*
 * Dagger MembersInjector for NextRaceAlarmSetter: injectMembers takes an Analytics from the
 * provider on each call and writes it into the instance through injectAnalytics.
 */
package com.talnenex.formula1data.notifications;

import com.talnenex.formula1data.app.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NextRaceAlarmSetter_MembersInjector implements MembersInjector<NextRaceAlarmSetter> {
  private final Provider<Analytics> analyticsProvider;

  public NextRaceAlarmSetter_MembersInjector(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<NextRaceAlarmSetter> create(Provider<Analytics> analyticsProvider) {
    return new NextRaceAlarmSetter_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(NextRaceAlarmSetter instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectAnalytics(NextRaceAlarmSetter instance, Analytics analytics) {
    // Writes the field directly, so the setter's analytics field must stay reachable from this
    // package.
    instance.analytics = analytics;
  }
}
