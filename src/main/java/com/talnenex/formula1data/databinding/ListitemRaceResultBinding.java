/*
 * Declares the shape of the race-result row binding: five public TextViews, the bindable
 * RaceResult held in mResult, and static helpers that inflate R.layout.listitem_race_result or
 * attach to an already inflated view. setResult is abstract, so a subclass decides how the result
 * reaches the views. getResult only returns what was last stored.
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
import com.talnenex.formula1data.model.entities.RaceResult;

public abstract class ListitemRaceResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView driverName;

  @NonNull
  public final TextView driverNumber;

  @NonNull
  public final TextView points;

  @NonNull
  public final TextView position;

  @NonNull
  public final TextView time;

  @Bindable
  protected RaceResult mResult;

  /**
   * The views arrive already located by the subclass. _localFieldCount is the number of observable
   * fields the subclass watches.
   */
  protected ListitemRaceResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView driverName, TextView driverNumber, TextView points, TextView position,
      TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.driverName = driverName;
    this.driverNumber = driverNumber;
    this.points = points;
    this.position = position;
    this.time = time;
  }

  public abstract void setResult(@Nullable RaceResult result);

  @Nullable
  public RaceResult getResult() {
    return mResult;
  }

  /**
   * The short forms pass DataBindingUtil's default component. With attachToRoot false, the row is
   * returned without being added to root, and root only supplies layout params.
   */
  @NonNull
  public static ListitemRaceResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemRaceResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemRaceResultBinding>inflateInternal(inflater, R.layout.listitem_race_result, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemRaceResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemRaceResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout params are not resolved against any ViewGroup.
    return ViewDataBinding.<ListitemRaceResultBinding>inflateInternal(inflater, R.layout.listitem_race_result, null, false, component);
  }

  /**
   * The view must be the root of listitem_race_result for the cast to the returned binding to
   * hold.
   */
  public static ListitemRaceResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemRaceResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListitemRaceResultBinding)bind(component, view, R.layout.listitem_race_result);
  }
}
