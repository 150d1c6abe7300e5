/*
 * Dagger module for the news tab. It keeps a Context and the view from its constructor and
 * supplies the view, a presenter, the news use case, and an offline web cache built from that
 * Context. Analytics is not bound here and must come from the enclosing graph.
 */
package com.talnenex.formula1data.home.di;

import android.content.Context;

import com.talnenex.formula1data.app.Analytics;
import com.talnenex.formula1data.domain.NewsTabInteractor;
import com.talnenex.formula1data.domain.NewsTabUseCase;
import com.talnenex.formula1data.home.presenter.NewsTabMvp;
import com.talnenex.formula1data.home.presenter.NewsTabPresenter;
import com.talnenex.formula1data.webcache.WebOfflineCache;

import dagger.Module;
import dagger.Provides;

@Module
public class NewsTabModule {
    /**
     * Held only so that provideWebOfflineCache can pass it to each new WebOfflineCache.
     */
    private Context context;
    public final NewsTabMvp.View view;

    public NewsTabModule(Context context, NewsTabMvp.View view) {
        this.view = view;
        this.context = context;
    }

    @Provides NewsTabMvp.View provideNewsTabView() {
        return view;
    }

    /**
     * The cache comes from the binding below, which makes a new WebOfflineCache per request, so
     * each presenter gets its own cache.
     */
    @Provides NewsTabMvp.Presenter provideNewsTabPresenter(NewsTabUseCase interactor, WebOfflineCache cache, Analytics analytics) {
        return new NewsTabPresenter(view, interactor, cache, analytics);
    }

    /**
     * Binds the NewsTabUseCase interface to NewsTabInteractor, so the presenter depends only on
     * the interface.
     */
    @Provides NewsTabUseCase provideNewsTabInteractor() {
        return new NewsTabInteractor();
    }

    @Provides WebOfflineCache provideWebOfflineCache() {
        return new WebOfflineCache(context);
    }
}
