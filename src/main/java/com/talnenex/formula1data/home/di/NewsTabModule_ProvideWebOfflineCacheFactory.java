/*
 * Factory that gets a WebOfflineCache from NewsTabModule, which builds a new one around its stored
 * Context on each call.
 */
package com.talnenex.formula1data.home.di;

import com.talnenex.formula1data.webcache.WebOfflineCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsTabModule_ProvideWebOfflineCacheFactory implements Factory<WebOfflineCache> {
  private final NewsTabModule module;

  public NewsTabModule_ProvideWebOfflineCacheFactory(NewsTabModule module) {
    this.module = module;
  }

  @Override
  public WebOfflineCache get() {
    // No caching here, so every get() produces a separate cache object.
    return provideWebOfflineCache(module);
  }

  public static NewsTabModule_ProvideWebOfflineCacheFactory create(NewsTabModule module) {
    return new NewsTabModule_ProvideWebOfflineCacheFactory(module);
  }

  /**
   * Throws a NullPointerException with the message below if the module returns null instead of a
   * cache.
   */
  public static WebOfflineCache provideWebOfflineCache(NewsTabModule instance) {
    return Preconditions.checkNotNull(instance.provideWebOfflineCache(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
