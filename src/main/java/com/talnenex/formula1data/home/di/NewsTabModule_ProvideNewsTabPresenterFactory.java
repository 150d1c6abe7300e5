/*
 * Factory that assembles the news tab presenter. It keeps the module and three providers, and on
 * get() it resolves the use case, the cache and the analytics in that order before asking the
 * module for the presenter. The result is checked, so a null presenter fails at once with a
 * NullPointerException.
 */
package com.talnenex.formula1data.home.di;

import com.talnenex.formula1data.app.Analytics;
import com.talnenex.formula1data.domain.NewsTabUseCase;
import com.talnenex.formula1data.home.presenter.NewsTabMvp;
import com.talnenex.formula1data.webcache.WebOfflineCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewsTabModule_ProvideNewsTabPresenterFactory implements Factory<NewsTabMvp.Presenter> {
  private final NewsTabModule module;

  /**
   * The constructor only stores the three providers. Each one is asked for a value once per get()
   * call.
   */
  private final Provider<NewsTabUseCase> interactorProvider;

  private final Provider<WebOfflineCache> webOfflineCacheProvider;

  private final Provider<Analytics> analyticsProvider;

  public NewsTabModule_ProvideNewsTabPresenterFactory(NewsTabModule module,
      final Provider<NewsTabUseCase> interactorProvider,
      final Provider<WebOfflineCache> webOfflineCacheProvider,
      final Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.webOfflineCacheProvider = webOfflineCacheProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public NewsTabMvp.Presenter get() {
    // Java evaluates arguments left to right, so an exception from an earlier provider stops the
    // later ones from being asked.
    return provideNewsTabPresenter(module, interactorProvider.get(), webOfflineCacheProvider.get(), analyticsProvider.get());
  }

  /**
   * Does the same as the constructor, so callers can build the factory from the module and
   * providers alone.
   */
  public static NewsTabModule_ProvideNewsTabPresenterFactory create(NewsTabModule module,
      final Provider<NewsTabUseCase> interactorProvider,
      final Provider<WebOfflineCache> webOfflineCacheProvider,
      final Provider<Analytics> analyticsProvider) {
    return new NewsTabModule_ProvideNewsTabPresenterFactory(module, interactorProvider, webOfflineCacheProvider, analyticsProvider);
  }

  /**
   * Static path for callers that already hold all three dependencies. The null check still
   * applies.
   */
  public static NewsTabMvp.Presenter provideNewsTabPresenter(NewsTabModule instance,
      NewsTabUseCase interactor, WebOfflineCache cache, Analytics analytics) {
    return Preconditions.checkNotNull(instance.provideNewsTabPresenter(interactor, cache, analytics), "Cannot return null from a non-@Nullable @Provides method");
  }
}
