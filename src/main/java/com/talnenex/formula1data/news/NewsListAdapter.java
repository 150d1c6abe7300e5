/*
 * Binds a list of NewsItemView rows into a RecyclerView through data binding and passes row taps
 * and bookmark taps to a NewsItemListener with the item and its adapter position. Each row shows
 * the article image, a source logo and a bookmark button. While an item is saving, a progress view
 * replaces the bookmark button and the row dims to 0.3 alpha. A non-empty payload refreshes only
 * that bookmark state, so a caller can update one row with notifyItemChanged(position, payload)
 * without reloading its images.
 */
package com.talnenex.formula1data.news;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talnenex.formula1data.R;
import com.talnenex.formula1data.databinding.ListitemNewsBinding;
import com.talnenex.formula1data.model.entities.NewsItem;
import com.talnenex.formula1data.utilities.ImageUtils;

import java.util.ArrayList;
import java.util.List;

public class NewsListAdapter extends RecyclerView.Adapter<NewsListAdapter.NewsViewHolder> {

    private NewsItemListener listener;
    /**
     * Starts empty so that getItemCount and positionWithId work before setNewsItems is first
     * called.
     */
    private List<NewsItemView> newsItemViews = new ArrayList<>();

    public NewsListAdapter(NewsItemListener listener) {
        this.listener = listener;
    }

    /**
     * Keeps the caller's list itself, so removeItem later changes that same list;
     * notifyDataSetChanged rebinds every visible row.
     */
    public void setNewsItems(List<NewsItemView> newsItemViews) {
        this.newsItemViews = newsItemViews;
        notifyDataSetChanged();
    }

    @Override
    public NewsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ListitemNewsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.listitem_news, parent, false);
        return new NewsViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(NewsViewHolder holder, int position) {
        holder.bind(newsItemViews.get(position));
    }

    @Override
    public void onBindViewHolder(NewsViewHolder holder, int position, List<Object> payloads) {
        // Any payload, whatever its content, takes the light bookmark-only path; an empty payload
        // list falls through to the full bind through the two-argument overload.
        if (!payloads.isEmpty()) {
            holder.updateBookmark(newsItemViews.get(position));
        } else {
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    @Override
    public int getItemCount() {
        return newsItemViews != null ? newsItemViews.size() : 0;
    }

    /**
     * Only the removed row is animated; the positions of all later rows shift down by one.
     */
    public void removeItem(int position) {
        newsItemViews.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Linear scan by NewsItem id that returns the first match, or -1 when there is none; id must
     * not be null because equals is called on it.
     */
    public int positionWithId(String id) {
        for (int i = 0; i < newsItemViews.size(); i++) {
            if (id.equals(newsItemViews.get(i).getNewsItem().getId())) {
                return i;
            }
        }
        return -1;
    }

    public interface NewsItemListener {
        void onItemClicked(NewsItemView newsItem, int position);
        void onBookmarkClicked(NewsItemView newsItem, int position);
    }

    public class NewsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ListitemNewsBinding binding;

        NewsViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(this);
            // One listener serves both the whole row and the bookmark button; onClick tells them
            // apart by view id.
            binding.bookmark.setOnClickListener(this);
        }

        void bind(NewsItemView newsItemView) {

            binding.setNews(newsItemView);
            ImageUtils.loadImageFromUrl(newsItemView.getNewsItem().getNewsImageUrl(), binding.newsImage);
            setLogoImage(newsItemView);
            updateBookmark(newsItemView);
        }

        void updateBookmark(NewsItemView newsItemView) {

            float alpha;

            if (newsItemView.isSaving()) {
                binding.progress.setVisibility(View.VISIBLE);
                binding.bookmark.setVisibility(View.GONE);
                alpha = 0.3f;
            } else {
                binding.progress.setVisibility(View.GONE);
                binding.bookmark.setVisibility(View.VISIBLE);
                alpha = 1.0f;
            }

            binding.newsImage.setAlpha(alpha);
            binding.title.setAlpha(alpha);
            binding.description.setAlpha(alpha);
            setBookmarkImage(newsItemView);
        }

        @Override
        public void onClick(View v) {

            // The item comes from the binding, so it is the one last bound to this holder;
            // getAdapterPosition gives its current position, which can differ from the bound one
            // after removals and is -1 when the holder has no position.
            NewsItemView newsItem = binding.getNews();
            if (v.getId() == R.id.bookmark) {
                listener.onBookmarkClicked(newsItem, getAdapterPosition());
            } else {
                listener.onItemClicked(newsItem, getAdapterPosition());
            }

        }

        private void setLogoImage(NewsItemView newsItemView) {

            // Icon image if it's loaded, else try to load logo image, else revert to logo text
            // @formatter:off
            NewsItem newsItem = newsItemView.getNewsItem();
            // Order of preference: a resource id above zero (the default -1 fails this test), then
            // the item's image URL, then the host as text. Every branch sets the visibility of
            // both views because holders are reused for other items.
            if (newsItemView.getLogoImageResId() > 0) {

                binding.logoText.setVisibility(View.GONE);
                binding.image.setVisibility(View.VISIBLE);
                binding.image.setImageResource(newsItemView.getLogoImageResId());

            } else if (newsItem.getImageUrl() != null) {

                binding.logoText.setVisibility(View.GONE);
                binding.image.setVisibility(View.VISIBLE);
                ImageUtils.loadImageFromUrl(newsItem.getImageUrl(), binding.image);

            } else {

                binding.logoText.setVisibility(View.VISIBLE);
                binding.image.setVisibility(View.GONE);
                binding.logoText.setText(newsItem.getHost());
            }
            // @formatter:on
        }

        private void setBookmarkImage(NewsItemView newsItemView) {
            binding.bookmark.setImageResource(newsItemView.isBookmarked() ?
                    R.drawable.bookmark_action_on : R.drawable.bookmark_action_off);
        }
    }
}
