/*
 * Wraps a NewsItem with its row display state for NewsListAdapter: whether a bookmark save is in
 * progress, whether it is bookmarked, and an optional logo drawable resource id that the adapter
 * prefers over loading an image URL.
 */
package com.talnenex.formula1data.news;

import com.talnenex.formula1data.model.entities.NewsItem;

public class NewsItemView {

    private NewsItem newsItem;
    private boolean saving;
    private boolean bookmarked;
    private int logoImageResId;

    public NewsItemView(NewsItem newsItem) {
        this.newsItem = newsItem;
        // -1 marks "no logo resource"; the adapter uses the id only when it is above zero.
        logoImageResId = -1;
    }

    public NewsItem getNewsItem() {
        return newsItem;
    }

    public boolean isSaving() {
        return saving;
    }

    public void setSaving(boolean saving) {
        this.saving = saving;
    }

    public boolean isBookmarked() {
        return bookmarked;
    }

    public void setBookmarked(boolean bookmarked) {
        this.bookmarked = bookmarked;
    }

    public int getLogoImageResId() {
        return logoImageResId;
    }

    public void setLogoImageResId(int logoImageResId) {
        this.logoImageResId = logoImageResId;
    }
}
