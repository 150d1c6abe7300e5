/*
 * Contract for the news tab: reading feed items and bookmarks through OnGotNewsItems, and saving
 * or removing bookmarks without a callback.
 */
package com.talnenex.formula1data.domain;

import com.talnenex.formula1data.model.entities.NewsItem;

public interface NewsTabUseCase {

    public void getRssNewsItems(NewsTabInteractor.OnGotNewsItems callback);

    public void getBookmarkNewsItems(NewsTabInteractor.OnGotNewsItems callback);

    public void saveNewsItem(NewsItem newsItem);

    public void removeNewsItem(NewsItem newsItem);
}
