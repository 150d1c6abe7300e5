package com.talnenex.formula1data.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talnenex.formula1data.BR;
import com.talnenex.formula1data.R;

/**
 * Binds the title and description of a news item. The images, logo, bookmark and progress views
 * are only looked up by id; the adapter fills them.
 */
public class ListitemNewsBindingImpl extends ListitemNewsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 and 2 are the bound title and description, so the id-only views start at 3.
        sViewsWithIds.put(R.id.news_image, 3);
        sViewsWithIds.put(R.id.image, 4);
        sViewsWithIds.put(R.id.logo_text, 5);
        sViewsWithIds.put(R.id.bookmark, 6);
        sViewsWithIds.put(R.id.progress, 7);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ListitemNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ListitemNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (com.talnenex.formula1data.widgets.ResizableImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        this.description.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Keep this id equal to the one passed to notifyPropertyChanged in setNews.
        if (BR.news == variableId) {
            setNews((com.talnenex.formula1data.news.NewsItemView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNews(@Nullable com.talnenex.formula1data.news.NewsItemView News) {
        this.mNews = News;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.news);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talnenex.formula1data.news.NewsItemView news = mNews;
        com.talnenex.formula1data.model.entities.NewsItem newsNewsItem = null;
        java.lang.String newsNewsItemTitle = null;
        java.lang.String newsNewsItemDescription = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (news != null) {
                    // read news.newsItem
                    newsNewsItem = news.getNewsItem();
                }


                // A null news or news item leaves both texts empty.
                if (newsNewsItem != null) {
                    // read news.newsItem.title
                    newsNewsItemTitle = newsNewsItem.getTitle();
                    // read news.newsItem.description
                    newsNewsItemDescription = newsNewsItem.getDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, newsNewsItemDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, newsNewsItemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): news
        flag 1 (0x2L): null
    flag mapping end*/
}
