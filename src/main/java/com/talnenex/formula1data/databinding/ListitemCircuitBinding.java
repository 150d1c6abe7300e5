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
import com.talnenex.formula1data.model.entities.Circuit;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for listitem_circuit. It exposes only the flag image and carries one Circuit variable.
 */
public abstract class ListitemCircuitBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView flag;

  /**
   * Written by setCircuit in the implementation; getCircuit returns whatever was last set.
   */
  @Bindable
  protected Circuit mCircuit;

  protected ListitemCircuitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView flag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flag = flag;
  }

  public abstract void setCircuit(@Nullable Circuit circuit);

  @Nullable
  public Circuit getCircuit() {
    return mCircuit;
  }

  @NonNull
  public static ListitemCircuitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.listitem_circuit, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static ListitemCircuitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemCircuitBinding>inflateInternal(inflater, R.layout.listitem_circuit, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemCircuitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.listitem_circuit, null, false, component)
   */
  @Deprecated
  @NonNull
  public static ListitemCircuitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemCircuitBinding>inflateInternal(inflater, R.layout.listitem_circuit, null, false, component);
  }

  @NonNull
  public static ListitemCircuitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  @NonNull
  public static ListitemCircuitBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a listitem_circuit layout for this cast to hold.
    return (ListitemCircuitBinding)bind(component, view, R.layout.listitem_circuit);
  }
}
