/*
 * Declares the views and bindable values of the listitem_simple_standing row: five TextViews held
 * as final fields, and two Standing values, the current one and a previous one, whose setters a
 * subclass must supply. The static inflate methods create the row from
 * R.layout.listitem_simple_standing, and bind attaches to an already inflated view. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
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

public abstract class ListitemSimpleStandingBinding extends ViewDataBinding {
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
   * Write it through setStanding, not directly, or no dirty bit is raised and the views keep their
   * old text.
   */
  @Bindable
  protected Standing mStanding;

  /**
   * The row compares this with mStanding by reference to decide whether to show a points
   * difference.
   */
  @Bindable
  protected Standing mPrevStanding;

  /**
   * The views arrive already found by the subclass; _localFieldCount is the number of observable
   * fields it tracks.
   */
  protected ListitemSimpleStandingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView driverNumber, TextView name, TextView points, TextView pointsDiff,
      TextView position) {
    super(_bindingComponent, _root, _localFieldCount);
    this.driverNumber = driverNumber;
    this.name = name;
    this.points = points;
    this.pointsDiff = pointsDiff;
    this.position = position;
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
  public static ListitemSimpleStandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemSimpleStandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemSimpleStandingBinding>inflateInternal(inflater, R.layout.listitem_simple_standing, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemSimpleStandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemSimpleStandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row is created detached, so no parent layout parameters are applied to
    // its root.
    return ViewDataBinding.<ListitemSimpleStandingBinding>inflateInternal(inflater, R.layout.listitem_simple_standing, null, false, component);
  }

  public static ListitemSimpleStandingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemSimpleStandingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from listitem_simple_standing, the layout
    // id passed to the lookup.
    return (ListitemSimpleStandingBinding)bind(component, view, R.layout.listitem_simple_standing);
  }
}
