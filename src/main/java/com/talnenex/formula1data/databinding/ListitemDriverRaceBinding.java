/*
 * Declares the binding for a driver's per-race row. It exposes two id-addressed TextViews,
 * constructor and timeOrStatus, and holds two independent variables, a Race and a RaceResult, each
 * with a getter and an abstract setter. Static inflate and bind overloads without a component
 * forward to the deprecated ones with DataBindingUtil's default component, which load
 * R.layout.listitem_driver_race.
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
import com.talnenex.formula1data.model.entities.Race;
import com.talnenex.formula1data.model.entities.RaceResult;

public abstract class ListitemDriverRaceBinding extends ViewDataBinding {
  /**
   * Public so callers can set the text directly; the subclass shown writes nothing to this view or
   * to timeOrStatus.
   */
  @NonNull
  public final TextView constructor;

  @NonNull
  public final TextView timeOrStatus;

  /**
   * Race and result are set separately and either can be null. Changing one does not reset the
   * other.
   */
  @Bindable
  protected Race mRace;

  @Bindable
  protected RaceResult mResult;

  /**
   * Takes the two id-located TextViews already resolved by the subclass from its bindings array.
   */
  protected ListitemDriverRaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView constructor, TextView timeOrStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constructor = constructor;
    this.timeOrStatus = timeOrStatus;
  }

  public abstract void setRace(@Nullable Race race);

  @Nullable
  public Race getRace() {
    return mRace;
  }

  public abstract void setResult(@Nullable RaceResult result);

  @Nullable
  public RaceResult getResult() {
    return mResult;
  }

  @NonNull
  public static ListitemDriverRaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemDriverRaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates listitem_driver_race. If attachToRoot is false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ListitemDriverRaceBinding>inflateInternal(inflater, R.layout.listitem_driver_race, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemDriverRaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemDriverRaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached view that has no parent layout parameters.
    return ViewDataBinding.<ListitemDriverRaceBinding>inflateInternal(inflater, R.layout.listitem_driver_race, null, false, component);
  }

  @NonNull
  public static ListitemDriverRaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemDriverRaceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from listitem_driver_race.
    return (ListitemDriverRaceBinding)bind(component, view, R.layout.listitem_driver_race);
  }
}
