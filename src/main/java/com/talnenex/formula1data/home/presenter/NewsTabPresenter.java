/*
 * Turns news data from the interactor into display rows and handles bookmarking for a news tab.
 * getNewsItems asks the interactor for either bookmarked or RSS items, and both answers go through
 * processNewsItems. That method wraps each NewsItem in a NewsItemView, may set a bundled logo, and
 * marks it bookmarked when its id is in the offline cache's bookmark set. Adding a bookmark caches
 * the web page first and saves the item only when caching succeeds. Removing one deletes both the
 * cached page and the stored item.
 */
package com.talnenex.formula1data.home.presenter;

import com.talnenex.formula1data.R;
import com.talnenex.formula1data.app.Analytics;
import com.talnenex.formula1data.domain.NewsTabInteractor;
import com.talnenex.formula1data.domain.NewsTabUseCase;
import com.talnenex.formula1data.model.entities.NewsItem;
import com.talnenex.formula1data.news.NewsItemView;
import com.talnenex.formula1data.webcache.WebOfflineCache;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import rx.Observable;

public class NewsTabPresenter implements NewsTabMvp.Presenter {

    private NewsTabMvp.View view;
    private NewsTabUseCase interactor;
    /**
     * Also the source of bookmark state: getBookmarks supplies the ids that processNewsItems flags
     * as bookmarked.
     */
    private WebOfflineCache webOfflineCache;
    private final Analytics  analytics;


    public NewsTabPresenter(NewsTabMvp.View view,
                            NewsTabUseCase interactor,
                            WebOfflineCache webOfflineCache,
                            Analytics analytics) {
        this.view              = view;
        this.interactor        = interactor;
        this.webOfflineCache   = webOfflineCache;
        this.analytics         = analytics;
    }


    @Override
    public void getNewsItems(boolean bookmarks) {

        // Only the data source differs between the branches; both callbacks map the items the same
        // way and report errors the same way.
        if(bookmarks) {
            interactor.getBookmarkNewsItems(new NewsTabInteractor.OnGotNewsItems() {
                @Override
                public void onNewsItems(List<NewsItem> newsItems) {
                    List<NewsItemView>  newsItemViews = processNewsItems(newsItems);
                    view.displayNewsItemList(newsItemViews);
                }

                @Override
                public void onNewsItemsError() {
                    view.displayNewsItemsError();
                }
            });
        } else {
            interactor.getRssNewsItems(new NewsTabInteractor.OnGotNewsItems() {
                @Override
                public void onNewsItems(List<NewsItem> newsItems) {
                    List<NewsItemView>  newsItemViews = processNewsItems(newsItems);
                    view.displayNewsItemList(newsItemViews);
                }

                @Override
                public void onNewsItemsError() {
                    view.displayNewsItemsError();
                }

            });
        }
    }


    @Override
    public void addBookmark(final NewsItemView newsItemView) {
        // The item is saved only inside the callback and only on success, so a page that failed to
        // cache never becomes a stored bookmark; the view hears the outcome either way.
        webOfflineCache.cacheWebPage( newsItemView.getNewsItem().getLink(), newsItemView.getNewsItem().getId(),
                (id, success) -> {
                    view.newsItemBookmarked(newsItemView, success);
                    if(success)
                        interactor.saveNewsItem(newsItemView.getNewsItem());
                });
        // Logged on every call, whatever the caching outcome.
        analytics.interaction(Analytics.InteractionType.Bookmark, null);
    }


    @Override
    public void removeBookmark(NewsItemView newsItemView) {
        // Both the cached page and the stored item are removed, keeping the bookmark id set and
        // the saved items in step.
        webOfflineCache.removeWebPage(newsItemView.getNewsItem().getId());
        interactor.removeNewsItem(newsItemView.getNewsItem());
    }


    private List<NewsItemView> processNewsItems(List<NewsItem> newsItems) {
        List<NewsItemView> newsItemViews = new ArrayList<>();
        // Read once per list, so every row is checked against the same snapshot of bookmarked ids.
        Set<String> bookmarks = webOfflineCache.getBookmarks();

        // No scheduler is set, so the chain runs on the calling thread and newsItemViews is filled
        // before the return below; an empty input gives an empty list.
        Observable.from(newsItems)
                .map(NewsItemView::new)
                .map(this::substituteLocalLogoImage)
                .map(newsItem -> setBookmarked(bookmarks, newsItem))
                .toList()
                .subscribe(newsItemViews::addAll);

        return newsItemViews;
    }


    private NewsItemView substituteLocalLogoImage(NewsItemView newsItemView) {
        String imageUrl = newsItemView.getNewsItem().getImageUrl();
        // The BBC check comes first, so a URL matching both substrings gets the BBC logo; a null
        // URL or one with neither keeps the view's default.
        if(imageUrl != null && imageUrl.contains("bbc.co.uk"))
            newsItemView.setLogoImageResId(R.drawable.bbc_sport_logo);

        else if(imageUrl != null && imageUrl.contains("autosport"))
            newsItemView.setLogoImageResId(R.drawable.autosport_logo);

        return newsItemView;
    }


    private NewsItemView setBookmarked(Set<String> bookmarks, NewsItemView newsItemView) {
        // Only ever sets true; rows start unbookmarked because each NewsItemView is freshly built
        // in processNewsItems.
        if(bookmarks.contains(newsItemView.getNewsItem().getId()))
            newsItemView.setBookmarked(true);

        return newsItemView;
    }

}
