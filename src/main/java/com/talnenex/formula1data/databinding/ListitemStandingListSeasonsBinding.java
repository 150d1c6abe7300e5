/*
 * Abstract base for a seasons standings row. It holds the subtitle text view and two bindable
 * variables, a StandingsList and a Standing, while the concrete subclass supplies the setters and
 * the view updates. The static inflate and bind methods are the entry points. Each resolves to
 * ViewDataBinding.inflateInternal or bind with the listitem_standing_list_seasons layout, using
 * DataBindingUtil's default component when none is given.
 */
package com.talnenex.formula1data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnenex.formula1data.R;
import com.talnenex.formula1data.model.entities.Standing;
import com.talnenex.formula1data.model.entities.StandingsList;

public abstract class ListitemStandingListSeasonsBinding extends ViewDataBinding {
  @NonNull
  public final TextView subtitle;

  @Bindable
  protected StandingsList mStanding;

  @Bindable
  protected Standing mStandingItem;

  protected ListitemStandingListSeasonsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subtitle = subtitle;
  }

  public abstract void setStanding(@Nullable StandingsList standing);

  @Nullable
  public StandingsList getStanding() {
    return mStanding;
  }

  public abstract void setStandingItem(@Nullable Standing standingItem);

  @Nullable
  public Standing getStandingItem() {
    return mStandingItem;
  }

  @NonNull
  public static ListitemStandingListSeasonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the root only supplies layout parameters, and the caller adds the
    // returned view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemStandingListSeasonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemStandingListSeasonsBinding>inflateInternal(inflater, R.layout.listitem_standing_list_seasons, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemStandingListSeasonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemStandingListSeasonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root view has no layout parameters from a container
    // until it is added somewhere.
    return ViewDataBinding.<ListitemStandingListSeasonsBinding>inflateInternal(inflater, R.layout.listitem_standing_list_seasons, null, false, component);
  }

  public static ListitemStandingListSeasonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemStandingListSeasonsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view was inflated from listitem_standing_list_seasons.
    return (ListitemStandingListSeasonsBinding)bind(component, view, R.layout.listitem_standing_list_seasons);
  }
}
