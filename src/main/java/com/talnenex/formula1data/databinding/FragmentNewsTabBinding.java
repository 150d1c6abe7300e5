/*
 * Provides typed references to five views of the news tab: a bookmark ImageView, two TextViews for
 * update times, a RecyclerView and a SwipeRefreshLayout. It also provides static factories tied to
 * R.layout.fragment_news_tab. The one-component-less overloads fill in
 * DataBindingUtil.getDefaultComponent() and forward to the overloads that take a component, which
 * call ViewDataBinding.inflateInternal or bind. FragmentNewsTabBindingImpl supplies the five views
 * through the protected constructor, in the parameter order declared here.
 */
package com.talnenex.formula1data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talnenex.formula1data.R;

public abstract class FragmentNewsTabBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bookmarkToolbar;

  @NonNull
  public final TextView lastUpdate;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final TextView refreshed;

  /**
   * The Impl passes 0 for _localFieldCount. The parameter order here is the order the Impl must
   * follow when casting its slots.
   */
  protected FragmentNewsTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bookmarkToolbar, TextView lastUpdate, RecyclerView recyclerView,
      SwipeRefreshLayout refresh, TextView refreshed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookmarkToolbar = bookmarkToolbar;
    this.lastUpdate = lastUpdate;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.refreshed = refreshed;
  }

  @NonNull
  public static FragmentNewsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in the default binding component and forwards to the four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_news_tab, parent, attachToParent, component)
   */
  @NonNull
  @Deprecated
  public static FragmentNewsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent true adds the root to parent. false only takes layout params from parent.
    return ViewDataBinding.<FragmentNewsTabBinding>inflateInternal(inflater, R.layout.fragment_news_tab, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentNewsTabBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params are not applied by this call.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_news_tab, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentNewsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and does not attach. The caller adds the returned root to a
    // container.
    return ViewDataBinding.<FragmentNewsTabBinding>inflateInternal(inflater, R.layout.fragment_news_tab, null, false, component);
  }

  public static FragmentNewsTabBinding bind(@NonNull View view) {
    // Binds to an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentNewsTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_news_tab, whose id is passed so the
    // matching binding is created.
    return (FragmentNewsTabBinding)bind(component, view, R.layout.fragment_news_tab);
  }
}
