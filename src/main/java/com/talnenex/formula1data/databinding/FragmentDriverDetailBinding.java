/*
 * Declares the typed view handles and the bindable driver for the fragment_driver_detail layout,
 * along with static factories that inflate or bind that layout. Subclasses supply setDriver, and
 * the view fields are set once from views the subclass has already located. The overloads without
 * a component pass DataBindingUtil's default component to the deprecated overloads, which do the
 * work.
 */
package com.talnenex.formula1data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.talnenex.formula1data.R;
import com.talnenex.formula1data.model.entities.Driver;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentDriverDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView driverName;

  @NonNull
  public final LinearLayout expandCollapse;

  @NonNull
  public final CircleImageView flag;

  @NonNull
  public final LinearLayout seasonsHeader;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Holds the value most recently given to setDriver; getDriver returns it unchanged.
   */
  @Bindable
  protected Driver mDriver;

  /**
   * Receives views that are already resolved, so the constructor only stores them; the final
   * fields then stay fixed for the binding's lifetime.
   */
  protected FragmentDriverDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView driverName, LinearLayout expandCollapse, CircleImageView flag,
      LinearLayout seasonsHeader, TabLayout tabs, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.driverName = driverName;
    this.expandCollapse = expandCollapse;
    this.flag = flag;
    this.seasonsHeader = seasonsHeader;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  public abstract void setDriver(@Nullable Driver driver);

  @Nullable
  public Driver getDriver() {
    return mDriver;
  }

  @NonNull
  public static FragmentDriverDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root; otherwise root only serves
    // as the parent for inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDriverDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDriverDetailBinding>inflateInternal(inflater, R.layout.fragment_driver_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDriverDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDriverDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the result is a standalone view tree.
    return ViewDataBinding.<FragmentDriverDetailBinding>inflateInternal(inflater, R.layout.fragment_driver_detail, null, false, component);
  }

  public static FragmentDriverDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDriverDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_driver_detail.
    return (FragmentDriverDetailBinding)bind(component, view, R.layout.fragment_driver_detail);
  }
}
