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
import com.talnenex.formula1data.model.entities.QualifyingResult;

/**
 * Base for rows inflated from listitem_qualifying_result. The default layout and the w400dp one
 * each have their own implementation; both expose the position, number and name views.
 */
public abstract class ListitemQualifyingResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView driverName;

  /**
   * The adapter colours it with the team colours after binding.
   */
  @NonNull
  public final TextView driverNumber;

  @NonNull
  public final TextView position;

  @Bindable
  protected QualifyingResult mResult;

  protected ListitemQualifyingResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView driverName, TextView driverNumber, TextView position) {
    super(_bindingComponent, _root, _localFieldCount);
    this.driverName = driverName;
    this.driverNumber = driverNumber;
    this.position = position;
  }

  public abstract void setResult(@Nullable QualifyingResult result);

  @Nullable
  public QualifyingResult getResult() {
    return mResult;
  }

  @NonNull
  public static ListitemQualifyingResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.listitem_qualifying_result, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static ListitemQualifyingResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemQualifyingResultBinding>inflateInternal(inflater, R.layout.listitem_qualifying_result, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemQualifyingResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.listitem_qualifying_result, null, false, component)
   */
  @Deprecated
  @NonNull
  public static ListitemQualifyingResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemQualifyingResultBinding>inflateInternal(inflater, R.layout.listitem_qualifying_result, null, false, component);
  }

  @NonNull
  public static ListitemQualifyingResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  @NonNull
  public static ListitemQualifyingResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a listitem_qualifying_result layout for this cast to hold.
    return (ListitemQualifyingResultBinding)bind(component, view, R.layout.listitem_qualifying_result);
  }
}
