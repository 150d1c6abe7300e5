/*
 * Sets the analytics field of a HomeActivity from its provider, asking the provider once for each
 * injectMembers call; the field is package-private, so injectAnalytics can assign it from this
 * package.
 */
package com.talnenex.formula1data.home.view;

import com.talnenex.formula1data.app.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<Analytics> analyticsProvider;

  public HomeActivity_MembersInjector(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Static factory equivalent to the constructor.
   */
  public static MembersInjector<HomeActivity> create(Provider<Analytics> analyticsProvider) {
    return new HomeActivity_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectAnalytics(HomeActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
