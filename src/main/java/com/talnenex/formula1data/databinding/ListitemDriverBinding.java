/*
 * Declares the binding for the driver list item. It exposes the flag CircleImageView and holds the
 * Driver variable for a subclass to render. Each inflate or bind overload without a component
 * argument forwards to the deprecated overload with DataBindingUtil's default component, and those
 * load R.layout.listitem_driver through ViewDataBinding.
 */
package com.talnenex.formula1data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnenex.formula1data.R;
import com.talnenex.formula1data.model.entities.Driver;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ListitemDriverBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView flag;

  @Bindable
  protected Driver mDriver;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the subclass shown
   * passes 0.
   */
  protected ListitemDriverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView flag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flag = flag;
  }

  public abstract void setDriver(@Nullable Driver driver);

  @Nullable
  public Driver getDriver() {
    return mDriver;
  }

  @NonNull
  public static ListitemDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates listitem_driver and returns its binding. If attachToRoot is false, root only
    // supplies layout parameters and the view is not added to it.
    return ViewDataBinding.<ListitemDriverBinding>inflateInternal(inflater, R.layout.listitem_driver, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent without attaching, so the returned root view has no parent layout
    // parameters.
    return ViewDataBinding.<ListitemDriverBinding>inflateInternal(inflater, R.layout.listitem_driver, null, false, component);
  }

  @NonNull
  public static ListitemDriverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemDriverBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from listitem_driver, since the layout id picks the binding
    // class.
    return (ListitemDriverBinding)bind(component, view, R.layout.listitem_driver);
  }
}
