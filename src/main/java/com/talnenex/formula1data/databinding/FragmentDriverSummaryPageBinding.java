/*
 * Declares the eleven typed text views of the fragment_driver_summary_page layout and the bindable
 * driver, along with static factories that inflate or bind that layout. Subclasses supply
 * setDriver, and the view fields are assigned once from views the subclass has already located.
 * The overloads without a component pass the default component to the deprecated overloads, which
 * call inflateInternal or bind with this layout id.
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
import com.talnenex.formula1data.model.entities.Driver;

public abstract class FragmentDriverSummaryPageBinding extends ViewDataBinding {
  @NonNull
  public final TextView debutDate;

  @NonNull
  public final TextView debutRace;

  @NonNull
  public final TextView lastDate;

  @NonNull
  public final TextView lastRace;

  @NonNull
  public final TextView podiums;

  @NonNull
  public final TextView points;

  @NonNull
  public final TextView poles;

  @NonNull
  public final TextView races;

  @NonNull
  public final TextView titleYear;

  @NonNull
  public final TextView titles;

  @NonNull
  public final TextView wins;

  /**
   * Holds the value most recently given to setDriver; getDriver returns it unchanged.
   */
  @Bindable
  protected Driver mDriver;

  /**
   * The parameters arrive in alphabetical order by field name, and a subclass must pass its
   * resolved views in this same order.
   */
  protected FragmentDriverSummaryPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView debutDate, TextView debutRace, TextView lastDate,
      TextView lastRace, TextView podiums, TextView points, TextView poles, TextView races,
      TextView titleYear, TextView titles, TextView wins) {
    super(_bindingComponent, _root, _localFieldCount);
    this.debutDate = debutDate;
    this.debutRace = debutRace;
    this.lastDate = lastDate;
    this.lastRace = lastRace;
    this.podiums = podiums;
    this.points = points;
    this.poles = poles;
    this.races = races;
    this.titleYear = titleYear;
    this.titles = titles;
    this.wins = wins;
  }

  public abstract void setDriver(@Nullable Driver driver);

  @Nullable
  public Driver getDriver() {
    return mDriver;
  }

  @NonNull
  public static FragmentDriverSummaryPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDriverSummaryPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated page is added to root; otherwise root only serves as
    // the parent for inflation.
    return ViewDataBinding.<FragmentDriverSummaryPageBinding>inflateInternal(inflater, R.layout.fragment_driver_summary_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDriverSummaryPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDriverSummaryPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root view.
    return ViewDataBinding.<FragmentDriverSummaryPageBinding>inflateInternal(inflater, R.layout.fragment_driver_summary_page, null, false, component);
  }

  public static FragmentDriverSummaryPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDriverSummaryPageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_driver_summary_page.
    return (FragmentDriverSummaryPageBinding)bind(component, view, R.layout.fragment_driver_summary_page);
  }
}
