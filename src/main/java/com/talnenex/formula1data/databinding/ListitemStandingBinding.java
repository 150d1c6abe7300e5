/*
 * Declares the views and bindable values of the listitem_standing row: seven TextViews held as
 * final fields, adding subtitle and wins to the fields of the simple standing row, and two
 * Standing values whose setters a subclass supplies. The static inflate methods build the row from
 * R.layout.listitem_standing, and bind wraps an existing view. The overloads without a component
 * use DataBindingUtil.getDefaultComponent().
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
import com.talnenex.formula1data.model.entities.Standing;

public abstract class ListitemStandingBinding extends ViewDataBinding {
  @NonNull
  public final TextView driverNumber;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView points;

  @NonNull
  public final TextView pointsDiff;

  @NonNull
  public final TextView position;

  /**
   * Its visibility depends on whether the standing has a subtitle.
   */
  @NonNull
  public final TextView subtitle;

  /**
   * Shows the win count only when it is above zero.
   */
  @NonNull
  public final TextView wins;

  /**
   * Write it through setStanding so the dirty bits are raised; the subclass reads it when
   * rebinding.
   */
  @Bindable
  protected Standing mStanding;

  /**
   * Compared with mStanding by reference, not by value, to decide whether a points difference
   * appears.
   */
  @Bindable
  protected Standing mPrevStanding;

  /**
   * The subclass must pass the seven views in this parameter order, picking each one from its
   * mapped array.
   */
  protected ListitemStandingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView driverNumber, TextView name, TextView points, TextView pointsDiff, TextView position,
      TextView subtitle, TextView wins) {
    super(_bindingComponent, _root, _localFieldCount);
    this.driverNumber = driverNumber;
    this.name = name;
    this.points = points;
    this.pointsDiff = pointsDiff;
    this.position = position;
    this.subtitle = subtitle;
    this.wins = wins;
  }

  public abstract void setStanding(@Nullable Standing standing);

  @Nullable
  public Standing getStanding() {
    return mStanding;
  }

  public abstract void setPrevStanding(@Nullable Standing prevStanding);

  @Nullable
  public Standing getPrevStanding() {
    return mPrevStanding;
  }

  @NonNull
  public static ListitemStandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemStandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemStandingBinding>inflateInternal(inflater, R.layout.listitem_standing, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemStandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemStandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the row without a parent and without attaching it.
    return ViewDataBinding.<ListitemStandingBinding>inflateInternal(inflater, R.layout.listitem_standing, null, false, component);
  }

  public static ListitemStandingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemStandingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from listitem_standing.
    return (ListitemStandingBinding)bind(component, view, R.layout.listitem_standing);
  }
}
