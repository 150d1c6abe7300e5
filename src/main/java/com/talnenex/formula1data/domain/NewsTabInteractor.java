/*
 * Supplies news for the news tab in two forms: RSS feed items, filtered to the last three days and
 * sorted newest first, and bookmarked items exactly as the news model stores them. Saving and
 * removing bookmarks are handed to the model with no completion callback, so callers get no
 * confirmation.
 */
package com.talnenex.formula1data.domain;

import com.talnenex.formula1data.model.Model;
import com.talnenex.formula1data.model.entities.NewsItem;
import com.talnenex.formula1data.model.models.common.ModelListCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.joda.time.DateTime;

public class NewsTabInteractor implements NewsTabUseCase {

    /**
     * Result callback for both fetches; the error method receives no cause.
     */
    public interface OnGotNewsItems {
        public void onNewsItems(List<NewsItem> items);
        public void onNewsItemsError();
    }

    @Override
    public void getRssNewsItems(final OnGotNewsItems callback) {
        Model.newsModel().readRss(new ModelListCallback<NewsItem>() {
            @Override
            public void onComplete(List<NewsItem> items) {

                // Only return news from the last 3 days
                final List<NewsItem> newsItems = new ArrayList<>();
                // Taken once, so every item is measured against the same instant.
                DateTime check = new DateTime();
                for(NewsItem item : items) {
                    // An item is kept while its date plus three days is still after now. One dated
                    // two days ago expires tomorrow and stays; one dated four days ago expired
                    // yesterday and is dropped. Joda treats a null date as now, so such items
                    // stay.
                    if(new DateTime(item.getDate()).plusDays(3).isAfter(check)) {
                        newsItems.add(item);
                    }
                }

                // Sort the news items by date
                Collections.sort(newsItems, new Comparator<NewsItem>() {
                    @Override
                    public int compare(NewsItem lhs, NewsItem rhs) {
                        // Returning 1 when lhs is earlier puts later dates first. Equal dates, or
                        // a missing date on either side, give 0 and leave that pair unordered.
                        int compare = 0;
                        if(lhs.getDate() != null && rhs.getDate() != null) {
                            DateTime left = new DateTime(lhs.getDate());
                            DateTime right = new DateTime(rhs.getDate());
                            if(left.isBefore(right)) {
                                compare = 1;
                            } else if(left.isAfter(right)) {
                                compare = -1;
                            }
                        }
                        return compare;
                    }
                });

                callback.onNewsItems(newsItems);
            }

            @Override
            public void onError(Throwable t) {
                callback.onNewsItemsError();
            }
        });
    }

    @Override
    public void getBookmarkNewsItems(final OnGotNewsItems callback) {
        Model.newsModel().getSavedNewsItems(new ModelListCallback<NewsItem>() {
            @Override
            public void onComplete(List<NewsItem> items) {
                // Bookmarks are forwarded as the model returns them, with no age filter or
                // sorting.
                callback.onNewsItems(items);
            }

            @Override
            public void onError(Throwable t) {
                callback.onNewsItemsError();
            }
        });
    }

    @Override
    public void saveNewsItem(NewsItem newsItem) {
        Model.newsModel().saveNewsItem(newsItem);
    }

    @Override
    public void removeNewsItem(NewsItem newsItem) {
        Model.newsModel().deleteNewsItem(newsItem);
    }
}
