/*
 * Exposes the comments layout's RecyclerView and submit TextView as final fields, with static
 * factories to inflate R.layout.fragment_live_timing_comments or bind an existing view. The
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent() and forward
 * to the overloads that take one. Those call ViewDataBinding.inflateInternal or bind with the
 * fixed layout id. FragmentLiveTimingCommentsBindingImpl resolves the two views and passes them to
 * the protected constructor.
 */
package com.talnenex.formula1data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talnenex.formula1data.R;

public abstract class FragmentLiveTimingCommentsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView submit;

  /**
   * The Impl passes 0 for _localFieldCount because no observable fields are tracked. The two views
   * are stored once and never reassigned.
   */
  protected FragmentLiveTimingCommentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, TextView submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.submit = submit;
  }

  @NonNull
  public static FragmentLiveTimingCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The only difference from the four-argument overload is that the default component is filled
    // in.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_live_timing_comments, parent, attachToParent, component)
   */
  @NonNull
  @Deprecated
  public static FragmentLiveTimingCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true, the root is added to parent. With false, parent only supplies
    // layout params.
    return ViewDataBinding.<FragmentLiveTimingCommentsBinding>inflateInternal(inflater, R.layout.fragment_live_timing_comments, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentLiveTimingCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. Prefer the parent-taking overload when the root's layout params
    // matter.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_live_timing_comments, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentLiveTimingCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's XML layout params are not applied until a container adopts
    // it.
    return ViewDataBinding.<FragmentLiveTimingCommentsBinding>inflateInternal(inflater, R.layout.fragment_live_timing_comments, null, false, component);
  }

  public static FragmentLiveTimingCommentsBinding bind(@NonNull View view) {
    // Binds to an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentLiveTimingCommentsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from fragment_live_timing_comments. The layout id selects the
    // binding class, and the cast relies on that match.
    return (FragmentLiveTimingCommentsBinding)bind(component, view, R.layout.fragment_live_timing_comments);
  }
}
