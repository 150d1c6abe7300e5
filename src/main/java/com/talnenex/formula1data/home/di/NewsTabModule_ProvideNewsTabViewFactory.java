/*
 * Factory that returns the NewsTabModule's stored view through its provider method and a not-null
 * check.
 */
package com.talnenex.formula1data.home.di;

import com.talnenex.formula1data.home.presenter.NewsTabMvp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsTabModule_ProvideNewsTabViewFactory implements Factory<NewsTabMvp.View> {
  private final NewsTabModule module;

  public NewsTabModule_ProvideNewsTabViewFactory(NewsTabModule module) {
    this.module = module;
  }

  @Override
  public NewsTabMvp.View get() {
    // Returns the same view object on every call, because the module keeps one reference.
    return provideNewsTabView(module);
  }

  public static NewsTabModule_ProvideNewsTabViewFactory create(NewsTabModule module) {
    return new NewsTabModule_ProvideNewsTabViewFactory(module);
  }

  /**
   * Throws a NullPointerException if the module holds a null view.
   */
  public static NewsTabMvp.View provideNewsTabView(NewsTabModule instance) {
    return Preconditions.checkNotNull(instance.provideNewsTabView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
