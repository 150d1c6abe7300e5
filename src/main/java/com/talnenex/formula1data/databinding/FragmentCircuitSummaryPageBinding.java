/*
 * Typed handle for the fragment_circuit_summary_page layout. It exposes the debut race and date,
 * last race and date, and races views as fields, and holds a Driver set through the abstract
 * setDriver. The static inflate and bind methods create or attach a binding for that layout id.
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

public abstract class FragmentCircuitSummaryPageBinding extends ViewDataBinding {
  @NonNull
  public final TextView debutDate;

  @NonNull
  public final TextView debutRace;

  @NonNull
  public final TextView lastDate;

  @NonNull
  public final TextView lastRace;

  @NonNull
  public final TextView races;

  @Bindable
  protected Driver mDriver;

  protected FragmentCircuitSummaryPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView debutDate, TextView debutRace, TextView lastDate,
      TextView lastRace, TextView races) {
    super(_bindingComponent, _root, _localFieldCount);
    this.debutDate = debutDate;
    this.debutRace = debutRace;
    this.lastDate = lastDate;
    this.lastRace = lastRace;
    this.races = races;
  }

  public abstract void setDriver(@Nullable Driver driver);

  @Nullable
  public Driver getDriver() {
    return mDriver;
  }

  @NonNull
  public static FragmentCircuitSummaryPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent, which is null unless DataBindingUtil was
    // given one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentCircuitSummaryPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each inflate overload ends here, inflating fragment_circuit_summary_page under root and
    // attaching only when attachToRoot is true.
    return ViewDataBinding.<FragmentCircuitSummaryPageBinding>inflateInternal(inflater, R.layout.fragment_circuit_summary_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCircuitSummaryPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentCircuitSummaryPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the view comes back detached.
    return ViewDataBinding.<FragmentCircuitSummaryPageBinding>inflateInternal(inflater, R.layout.fragment_circuit_summary_page, null, false, component);
  }

  public static FragmentCircuitSummaryPageBinding bind(@NonNull View view) {
    // Uses the same default-component fallback as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentCircuitSummaryPageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The three-argument bind does the lookup for this layout id, and this overload only casts to
    // the concrete type.
    return (FragmentCircuitSummaryPageBinding)bind(component, view, R.layout.fragment_circuit_summary_page);
  }
}
