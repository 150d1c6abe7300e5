package com.talnenex.formula1data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnenex.formula1data.R;
import com.talnenex.formula1data.model.entities.PreSeason;

/**
 * Binding for one pre-season line-up: the constructor with its engine, and its two drivers. The
 * three exposed views are also looked up by id and given click listeners by the fragment.
 */
public abstract class ListitemPreSeasonBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layConstructor;

  @NonNull
  public final TextView textDriver1;

  @NonNull
  public final TextView textDriver2;

  @Bindable
  protected PreSeason mPreSeason;

  protected ListitemPreSeasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layConstructor, TextView textDriver1, TextView textDriver2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layConstructor = layConstructor;
    this.textDriver1 = textDriver1;
    this.textDriver2 = textDriver2;
  }

  public abstract void setPreSeason(@Nullable PreSeason preSeason);

  @Nullable
  public PreSeason getPreSeason() {
    return mPreSeason;
  }

  @NonNull
  public static ListitemPreSeasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.listitem_pre_season, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static ListitemPreSeasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemPreSeasonBinding>inflateInternal(inflater, R.layout.listitem_pre_season, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemPreSeasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.listitem_pre_season, null, false, component)
   */
  @Deprecated
  @NonNull
  public static ListitemPreSeasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemPreSeasonBinding>inflateInternal(inflater, R.layout.listitem_pre_season, null, false, component);
  }

  @NonNull
  public static ListitemPreSeasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  @NonNull
  public static ListitemPreSeasonBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a listitem_pre_season layout for this cast to hold.
    return (ListitemPreSeasonBinding)bind(component, view, R.layout.listitem_pre_season);
  }
}
