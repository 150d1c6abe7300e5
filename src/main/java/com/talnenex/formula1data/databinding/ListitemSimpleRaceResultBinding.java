/*
 * Declares the binding for the row of R.layout.listitem_simple_race_result. It has five public
 * TextViews (driverName, driverNumber, points, position, time) and a bindable RaceResult in
 * mResult. setResult is abstract, leaving it to a subclass how the result reaches the views. The
 * static helpers inflate the layout or attach to an existing view with the default component.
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

public abstract class ListitemSimpleRaceResultBinding extends ViewDataBinding {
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
   * Receives the views already located. The subclass passes how many observable fields it tracks.
   */
  protected ListitemSimpleRaceResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView driverName, TextView driverNumber, TextView points,
      TextView position, TextView time) {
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
   * The default component is used unless a deprecated overload supplies one. With attachToRoot
   * false, the row comes back unattached and root only supplies layout params.
   */
  @NonNull
  public static ListitemSimpleRaceResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemSimpleRaceResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemSimpleRaceResultBinding>inflateInternal(inflater, R.layout.listitem_simple_race_result, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemSimpleRaceResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing no parent means the root element's layout params are not applied against any
   * ViewGroup.
   */
  @NonNull
  @Deprecated
  public static ListitemSimpleRaceResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemSimpleRaceResultBinding>inflateInternal(inflater, R.layout.listitem_simple_race_result, null, false, component);
  }

  /**
   * The view must be the root of listitem_simple_race_result for the cast to hold.
   */
  public static ListitemSimpleRaceResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemSimpleRaceResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListitemSimpleRaceResultBinding)bind(component, view, R.layout.listitem_simple_race_result);
  }
}
