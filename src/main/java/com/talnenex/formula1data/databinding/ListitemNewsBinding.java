/*
 * Declares the binding for a news list item. Seven views addressed by id (bookmark, description,
 * image, logoText, newsImage, progress and title) are exposed as public final fields, and a
 * NewsItemView is held as the bindable news variable. The inflate and bind overloads without a
 * component forward to the deprecated ones with DataBindingUtil's default component, which load
 * R.layout.listitem_news.
 */
package com.talnenex.formula1data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnenex.formula1data.R;
import com.talnenex.formula1data.news.NewsItemView;
import com.talnenex.formula1data.widgets.ResizableImageView;

public abstract class ListitemNewsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bookmark;

  @NonNull
  public final TextView description;

  /**
   * A ResizableImageView from the app's widgets, kept apart from the plain ImageViews bookmark and
   * newsImage.
   */
  @NonNull
  public final ResizableImageView image;

  @NonNull
  public final TextView logoText;

  @NonNull
  public final ImageView newsImage;

  /**
   * A ProgressBar in the row, exposed like the other views so that callers can change its state
   * directly.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView title;

  /**
   * Set through the abstract setNews. getNews returns the last value set, which may be null.
   */
  @Bindable
  protected NewsItemView mNews;

  /**
   * Every view field is final, so a binding stays tied to the views it was built with. The
   * subclass supplies them already resolved.
   */
  protected ListitemNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bookmark, TextView description, ResizableImageView image, TextView logoText,
      ImageView newsImage, ProgressBar progress, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookmark = bookmark;
    this.description = description;
    this.image = image;
    this.logoText = logoText;
    this.newsImage = newsImage;
    this.progress = progress;
    this.title = title;
  }

  public abstract void setNews(@Nullable NewsItemView news);

  @Nullable
  public NewsItemView getNews() {
    return mNews;
  }

  @NonNull
  public static ListitemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates listitem_news. If attachToRoot is false, root only supplies layout parameters and
    // the view is not added.
    return ViewDataBinding.<ListitemNewsBinding>inflateInternal(inflater, R.layout.listitem_news, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent without attaching, so the returned root view has no parent layout
    // parameters.
    return ViewDataBinding.<ListitemNewsBinding>inflateInternal(inflater, R.layout.listitem_news, null, false, component);
  }

  @NonNull
  public static ListitemNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from listitem_news, since the layout id picks the binding
    // class.
    return (ListitemNewsBinding)bind(component, view, R.layout.listitem_news);
  }
}
