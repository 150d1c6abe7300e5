/*
 * Shows a swipe-to-refresh list of news items that switches between the general feed and the
 * user's bookmarks. An injected presenter loads the data and reports back through
 * displayNewsItemList, displayNewsItemsError and newsItemBookmarked, which update the adapter and
 * the header texts. The isShowingBookmarks flag is shared by the toolbar toggle, the header text
 * and the bookmark handler. It decides whether removing a bookmark deletes the row or only clears
 * its mark. Navigation and toasts go to the host activity, which must implement both listener
 * interfaces.
 */
package com.talnenex.formula1data.home.view;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talnenex.formula1data.R;
import com.talnenex.formula1data.app.Analytics;
import com.talnenex.formula1data.app.FormulaZoneApplication;
import com.talnenex.formula1data.databinding.FragmentNewsTabBinding;
import com.talnenex.formula1data.fragments.BaseFragment;
import com.talnenex.formula1data.fragments.ShowToastListener;
import com.talnenex.formula1data.home.di.NewsTabModule;
import com.talnenex.formula1data.home.presenter.NewsTabMvp;
import com.talnenex.formula1data.model.entities.NewsItem;
import com.talnenex.formula1data.news.NewsItemView;
import com.talnenex.formula1data.news.NewsListAdapter;
import com.talnenex.formula1data.utilities.ImageUtils;
import com.talnenex.formula1data.utilities.ViewUtils;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class NewsTabFragment extends BaseFragment implements NewsTabMvp.View, NewsListAdapter.NewsItemListener, SwipeRefreshLayout.OnRefreshListener {

    private static final String TAG = "NewsTabFragment";

    /**
     * Both listeners hold the host activity, cast in onAttach.
     */
    private HomePageTabsListener listener;
    private ShowToastListener toastListener;
    private NewsListAdapter adapter;
    private RecyclerView recyclerView;
    private FragmentNewsTabBinding binding;

    @Inject NewsTabMvp.Presenter presenter;

    /**
     * Starts false, so the first load and every pull-to-refresh fetch the general feed; only
     * bookmarkTabClicked flips it.
     */
    private boolean isShowingBookmarks;

    public NewsTabFragment() {
        // Required empty public constructor
    }

    /**
     * Attaches an empty argument bundle; no arguments are read back anywhere in this class.
     */
    public static NewsTabFragment newInstance() {
        NewsTabFragment fragment = new NewsTabFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Builds a subcomponent with this fragment as the view and injects presenter. Because this
        // runs in onCreate, presenter is set before onCreateView calls it.
        FormulaZoneApplication.get(getContext()).getAppComponent()
                .plus(new NewsTabModule(getContext(), this))
                .inject(this);
    }

    @Nullable @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // binding, recyclerView and adapter are all assigned before the getNewsItems call below,
        // so the presenter's callbacks can reach them however soon it answers.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_news_tab, container, false);
        recyclerView = binding.recyclerView;
        setupRecyclerView();
        binding.bookmarkToolbar.setOnClickListener(bookmarkTabClicked);
        binding.refresh.setOnRefreshListener(this);
        binding.refresh.setColorSchemeResources(R.color.colorPrimaryDark, R.color.colorPrimary, R.color.colorAccent);
        // Passing false requests the general feed, which matches the starting value of
        // isShowingBookmarks.
        presenter.getNewsItems(false);

        return binding.getRoot();
    }

    @Override public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // Both casts must succeed; a host lacking either interface makes attach fail with a
            // ClassCastException.
            listener = (HomePageTabsListener) context;
            toastListener = (ShowToastListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement " + HomePageTabsListener.class.getSimpleName());
        }
    }

    private void setupRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new NewsListAdapter(this);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Stops the refresh spinner and then shows the list; a null list still sets the header, with a
     * count of 0.
     */
    @Override public void displayNewsItemList(List<NewsItemView> newsItems) {
        binding.refresh.setRefreshing(false);
        adapter.setNewsItems(newsItems);
        recyclerView.setVisibility(View.VISIBLE);
        setListTitle(newsItems != null ? newsItems.size() : 0);
    }

    private void setListTitle(int size) {
        // In bookmark mode the second line shows the item count, so 3 items fill
        // my_bookmarks_count with 3. Otherwise the first line stamps the current time as the last
        // update.
        if (isShowingBookmarks) {
            binding.lastUpdate.setText(R.string.my_bookmarks);
            binding.refreshed.setText(getString(R.string.my_bookmarks_count, size));
        } else {
            binding.lastUpdate.setText(getString(R.string.last_update, ViewUtils.formatDateWithTimeAndDay(new Date())));
            binding.refreshed.setText(R.string.pull_to_refresh);
        }
    }

    @Override public void displayNewsItemsError() {
        Log.e(TAG, "Error getting news items");
        binding.refresh.setRefreshing(false);
        binding.lastUpdate.setText(R.string.data_error);
        // Hides the list so rows from an earlier load don't stay under the error text.
        recyclerView.setVisibility(View.GONE);
    }

    @Override public void newsItemBookmarked(NewsItemView newsItemView, boolean success) {
        // Arrives after addBookmark; clears the saving state set in onBookmarkClicked and marks
        // the item bookmarked only if the save worked.
        newsItemView.setSaving(false);
        newsItemView.setBookmarked(success);
        // Finds the row by item id rather than by a stored position, because the list may have
        // been reloaded or toggled while the save ran; -1 means the item is gone and no row is
        // redrawn.
        int position = adapter.positionWithId(newsItemView.getNewsItem().getId());
        if (position > -1) adapter.notifyItemChanged(position, newsItemView);
        toastListener.showToast(success ? R.string.bookmark_page_cached : R.string.bookmark_save_error);
    }

    @Override public void onItemClicked(NewsItemView newsItemView, int position) {
        NewsItem newsItem = newsItemView.getNewsItem();
        // analytics is inherited from BaseFragment and records the item's host before navigating.
        analytics.contentSelected(Analytics.ContentType.NewsItem, newsItem.getHost());
        // Bookmarked items open their saved copy; all others open on the web.
        if (newsItemView.isBookmarked()) {
            listener.navigateToBookmarkNewsItem(newsItem);
        } else {
            listener.navigateToWebNewsItem(newsItem);
        }
    }

    @Override public void onBookmarkClicked(NewsItemView newsItemView, int position) {
        // Removal updates the row at once and waits for no presenter callback, unlike adding.
        if (newsItemView.isBookmarked()) {
            presenter.removeBookmark(newsItemView);
            if (isShowingBookmarks) {
                // In bookmark view the row itself is removed and the header count is recomputed
                // from the adapter, so 4 bookmarks become 3.
                adapter.removeItem(position);
                setListTitle(adapter.getItemCount());
            } else {
                newsItemView.setBookmarked(false);
                adapter.notifyItemChanged(position, newsItemView);
            }
        } else {
            presenter.addBookmark(newsItemView);
            // The row shows as saving until newsItemBookmarked reports the result.
            newsItemView.setSaving(true);
            adapter.notifyItemChanged(position, newsItemView);
        }
    }

    @Override public void onRefresh() {
        // Always reloads the general feed; the refresh gesture is disabled in bookmark view, so
        // this only fires for the feed.
        presenter.getNewsItems(false);
    }

    /**
     * Assigned at construction, so it already exists when onCreateView attaches it to the toolbar.
     */
    View.OnClickListener bookmarkTabClicked = v -> {
        isShowingBookmarks = !isShowingBookmarks;
        // Loads the list for the new mode: true fetches bookmarks, false the feed.
        presenter.getNewsItems(isShowingBookmarks);
        // The toolbar fades to the news_web drawable while bookmarks show, and to
        // bookmark_action_on otherwise.
        ImageUtils.fadeImages(binding.bookmarkToolbar, isShowingBookmarks ? R.drawable.news_web : R.drawable.bookmark_action_on);
        binding.refresh.setEnabled(!isShowingBookmarks);
    };
}
