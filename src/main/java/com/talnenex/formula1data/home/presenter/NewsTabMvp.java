package com.talnenex.formula1data.home.presenter;

import com.talnenex.formula1data.news.NewsItemView;

import java.util.List;

public interface NewsTabMvp {
    interface Presenter {
        void getNewsItems(boolean accessedByUser);
        void addBookmark(NewsItemView NewsItemView);
        void removeBookmark(NewsItemView NewsItemView);
    }

    interface View {
        void displayNewsItemList(List<NewsItemView> NewsItemViews);
        void displayNewsItemsError();
        /**
         * isBookmarked carries the item's new bookmark state for the view to show.
         */
        void newsItemBookmarked(NewsItemView NewsItemView, boolean isBookmarked);
    }
}
