/*
 * Contract for the news tab. The presenter loads news items and adds or removes bookmarks, and the
 * view shows the item list, a load error, or one item's bookmark state.
 */
package com.talnenex.formula1data.home.presenter;

import com.talnenex.formula1data.news.NewsItemView;

import java.util.List;

public interface NewsTabMvp {
    interface Presenter {
        void getNewsItems(boolean bookmarks);
        void addBookmark(NewsItemView newsItemView);
        void removeBookmark(NewsItemView newsItemView);
    }

    interface View {
        void displayNewsItemList(List<NewsItemView> newsItemViews);
        void displayNewsItemsError();
        void newsItemBookmarked(NewsItemView newsItemView, boolean isBookmarked);
    }
}
