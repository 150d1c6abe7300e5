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
import com.talnenex.formula1data.model.entities.PitStop;

/**
 * Binding for one pit-stop row. No view is exposed: every text comes from the PitStop variable.
 */
public abstract class ListitemPitstopResultBinding extends ViewDataBinding {
  /**
   * The driver name inside it may arrive later; the adapter sets the pit stop again then.
   */
  @Bindable
  protected PitStop mPitStop;

  protected ListitemPitstopResultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPitStop(@Nullable PitStop pitStop);

  @Nullable
  public PitStop getPitStop() {
    return mPitStop;
  }

  @NonNull
  public static ListitemPitstopResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.listitem_pitstop_result, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static ListitemPitstopResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemPitstopResultBinding>inflateInternal(inflater, R.layout.listitem_pitstop_result, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemPitstopResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.listitem_pitstop_result, null, false, component)
   */
  @Deprecated
  @NonNull
  public static ListitemPitstopResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemPitstopResultBinding>inflateInternal(inflater, R.layout.listitem_pitstop_result, null, false, component);
  }

  @NonNull
  public static ListitemPitstopResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  @NonNull
  public static ListitemPitstopResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a listitem_pitstop_result layout for this cast to hold.
    return (ListitemPitstopResultBinding)bind(component, view, R.layout.listitem_pitstop_result);
  }
}
