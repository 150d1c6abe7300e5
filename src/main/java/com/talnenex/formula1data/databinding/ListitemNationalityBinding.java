/*
 * Declares the binding for a nationality list item. It exposes a CircleImageView flag and a
 * TextView name by id, and holds a CountryItem variable with a getter and an abstract setter.
 * Static inflate and bind overloads without a component forward to the deprecated ones with
 * DataBindingUtil's default component, which load R.layout.listitem_nationality.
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

import com.privovel.countrycodes.CountryItem;
import com.talnenex.formula1data.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ListitemNationalityBinding extends ViewDataBinding {
  /**
   * Callers set the image and text on these views directly, because the subclass shown writes
   * nothing to them during a binding pass.
   */
  @NonNull
  public final CircleImageView flag;

  @NonNull
  public final TextView name;

  /**
   * Stored by setCountry and returned unchanged by getCountry; it may be null.
   */
  @Bindable
  protected CountryItem mCountry;

  /**
   * Receives the two views already resolved by id in the subclass.
   */
  protected ListitemNationalityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView flag, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flag = flag;
    this.name = name;
  }

  public abstract void setCountry(@Nullable CountryItem country);

  @Nullable
  public CountryItem getCountry() {
    return mCountry;
  }

  @NonNull
  public static ListitemNationalityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemNationalityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates listitem_nationality. If attachToRoot is false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ListitemNationalityBinding>inflateInternal(inflater, R.layout.listitem_nationality, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemNationalityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemNationalityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached view that has no parent layout parameters.
    return ViewDataBinding.<ListitemNationalityBinding>inflateInternal(inflater, R.layout.listitem_nationality, null, false, component);
  }

  @NonNull
  public static ListitemNationalityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemNationalityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from listitem_nationality.
    return (ListitemNationalityBinding)bind(component, view, R.layout.listitem_nationality);
  }
}
