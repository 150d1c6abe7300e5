/*
 * Typed handle for the driver_position_head_view layout. It exposes the layout's number, image,
 * position and time views as fields and holds the DriverPositionHead shown in them. The static
 * inflate and bind methods create or attach a binding for that layout id. setDriver is abstract,
 * so the implementation decides how a new driver reaches the views.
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
import com.talnenex.formula1data.model.entities.DriverPositionHead;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class DriverPositionHeadViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView driverNumber;

  @NonNull
  public final CircleImageView image;

  @NonNull
  public final TextView position;

  @NonNull
  public final TextView time;

  @Bindable
  protected DriverPositionHead mDriver;

  protected DriverPositionHeadViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView driverNumber, CircleImageView image, TextView position, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.driverNumber = driverNumber;
    this.image = image;
    this.position = position;
    this.time = time;
  }

  public abstract void setDriver(@Nullable DriverPositionHead driver);

  @Nullable
  public DriverPositionHead getDriver() {
    return mDriver;
  }

  @NonNull
  public static DriverPositionHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which stays null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DriverPositionHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here. inflateInternal inflates driver_position_head_view under root
    // and returns its binding, attaching only when attachToRoot is true.
    return ViewDataBinding.<DriverPositionHeadViewBinding>inflateInternal(inflater, R.layout.driver_position_head_view, root, attachToRoot, component);
  }

  @NonNull
  public static DriverPositionHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DriverPositionHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the inflated view comes back detached and
    // its layout params are not resolved against a parent.
    return ViewDataBinding.<DriverPositionHeadViewBinding>inflateInternal(inflater, R.layout.driver_position_head_view, null, false, component);
  }

  public static DriverPositionHeadViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DriverPositionHeadViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for view under this layout id. The three-argument bind does the
    // lookup, and this overload only fixes the type.
    return (DriverPositionHeadViewBinding)bind(component, view, R.layout.driver_position_head_view);
  }
}
