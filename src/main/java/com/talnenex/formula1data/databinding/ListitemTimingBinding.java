/*
 * Abstract base for a timing row. It exposes the driverNumber text view and one bindable
 * TimingPosition, while the subclass provides setTimingPosition and the view updates. Its inflate
 * and bind methods each end in ViewDataBinding.inflateInternal or bind for the listitem_timing
 * layout, using DataBindingUtil's default component when none is passed.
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
import com.talnenex.formula1data.model.entities.TimingPosition;

public abstract class ListitemTimingBinding extends ViewDataBinding {
  @NonNull
  public final TextView driverNumber;

  @Bindable
  protected TimingPosition mTimingPosition;

  protected ListitemTimingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView driverNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.driverNumber = driverNumber;
  }

  public abstract void setTimingPosition(@Nullable TimingPosition timingPosition);

  @Nullable
  public TimingPosition getTimingPosition() {
    return mTimingPosition;
  }

  @NonNull
  public static ListitemTimingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemTimingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root only lends layout parameters; attaching is left to the
    // caller.
    return ViewDataBinding.<ListitemTimingBinding>inflateInternal(inflater, R.layout.listitem_timing, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemTimingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemTimingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no container layout parameters here.
    return ViewDataBinding.<ListitemTimingBinding>inflateInternal(inflater, R.layout.listitem_timing, null, false, component);
  }

  public static ListitemTimingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemTimingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from listitem_timing.
    return (ListitemTimingBinding)bind(component, view, R.layout.listitem_timing);
  }
}
