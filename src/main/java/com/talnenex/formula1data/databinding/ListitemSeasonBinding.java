/*
 * Declares the binding for a season row: one public TextView, subTitle, and two bindable
 * variables, a StandingsList season and a Standing standing. Each variable has an abstract setter
 * and a plain getter. A subclass supplies the setters and decides how the two values reach the
 * view. The static helpers inflate R.layout.listitem_season or attach to an existing view using
 * the default binding component.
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

public abstract class ListitemSeasonBinding extends ViewDataBinding {
  @NonNull
  public final TextView subTitle;

  @Bindable
  protected StandingsList mSeason;

  @Bindable
  protected Standing mStanding;

  /**
   * Takes the already located subTitle view. _localFieldCount tells the parent how many observable
   * fields the subclass tracks.
   */
  protected ListitemSeasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView subTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subTitle = subTitle;
  }

  public abstract void setSeason(@Nullable StandingsList season);

  @Nullable
  public StandingsList getSeason() {
    return mSeason;
  }

  public abstract void setStanding(@Nullable Standing standing);

  @Nullable
  public Standing getStanding() {
    return mStanding;
  }

  @NonNull
  public static ListitemSeasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemSeasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The row is added to root only when attachToRoot is true. Otherwise root only supplies layout
    // params, and a null root supplies none.
    return ViewDataBinding.<ListitemSeasonBinding>inflateInternal(inflater, R.layout.listitem_season, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemSeasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemSeasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemSeasonBinding>inflateInternal(inflater, R.layout.listitem_season, null, false, component);
  }

  /**
   * Casts the binding found for R.layout.listitem_season, so the view must be a root of that
   * layout.
   */
  public static ListitemSeasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemSeasonBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListitemSeasonBinding)bind(component, view, R.layout.listitem_season);
  }
}
