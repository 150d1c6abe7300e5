/*
 * Declares the binding for one race in a season list. It exposes the row's container LinearLayout
 * and a CircleImageView named flag, and holds a bindable Race in mRace. The setter is abstract and
 * left to a subclass. The static helpers inflate R.layout.listitem_season_race or bind an existing
 * view with the default component.
 */
package com.talnenex.formula1data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnenex.formula1data.R;
import com.talnenex.formula1data.model.entities.Race;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ListitemSeasonRaceBinding extends ViewDataBinding {
  /**
   * In ListitemSeasonRaceBindingImpl neither view takes a value from the Race. Both are public so
   * calling code can work on them directly.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final CircleImageView flag;

  @Bindable
  protected Race mRace;

  protected ListitemSeasonRaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, CircleImageView flag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.flag = flag;
  }

  public abstract void setRace(@Nullable Race race);

  @Nullable
  public Race getRace() {
    return mRace;
  }

  /**
   * The helpers differ only in whether a parent and an attach flag are given. The overloads marked
   * deprecated take an explicit component instead of the default one.
   */
  @NonNull
  public static ListitemSeasonRaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemSeasonRaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemSeasonRaceBinding>inflateInternal(inflater, R.layout.listitem_season_race, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemSeasonRaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemSeasonRaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemSeasonRaceBinding>inflateInternal(inflater, R.layout.listitem_season_race, null, false, component);
  }

  /**
   * bind casts the binding found for listitem_season_race, so the view must be that layout's root.
   */
  public static ListitemSeasonRaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemSeasonRaceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListitemSeasonRaceBinding)bind(component, view, R.layout.listitem_season_race);
  }
}
