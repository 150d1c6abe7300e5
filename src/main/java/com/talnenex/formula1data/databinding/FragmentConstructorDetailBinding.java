/*
 * Declares the typed view holder for the fragment_constructor_detail layout: seven public view
 * references and a bindable Constructor whose setter a subclass supplies. Every static inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or bind with that layout id. Callers
 * therefore get a subclass instance whose fields already point at the inflated views. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent().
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
import com.talnenex.formula1data.model.entities.Constructor;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentConstructorDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView constructorName;

  @NonNull
  public final LinearLayout expandCollapse;

  @NonNull
  public final CircleImageView flag;

  @NonNull
  public final LinearLayout racesHeader;

  @NonNull
  public final LinearLayout seasonsHeader;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Bindable state returned by getConstructor; only the subclass setter writes it, and null is
   * allowed.
   */
  @Bindable
  protected Constructor mConstructor;

  /**
   * Views arrive by position, so the subclass must pass them in exactly this order. The three
   * LinearLayouts share a type, so swapping them would still compile but would wire the wrong
   * views.
   */
  protected FragmentConstructorDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView constructorName, LinearLayout expandCollapse, CircleImageView flag,
      LinearLayout racesHeader, LinearLayout seasonsHeader, TabLayout tabs, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constructorName = constructorName;
    this.expandCollapse = expandCollapse;
    this.flag = flag;
    this.racesHeader = racesHeader;
    this.seasonsHeader = seasonsHeader;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  /**
   * The subclass stores the value in mConstructor and schedules a rebind of the name and
   * nationality texts.
   */
  public abstract void setConstructor(@Nullable Constructor constructor);

  @Nullable
  public Constructor getConstructor() {
    return mConstructor;
  }

  @NonNull
  public static FragmentConstructorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given it supplies layout params; attachToRoot decides whether the inflated view
    // is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConstructorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentConstructorDetailBinding>inflateInternal(inflater, R.layout.fragment_constructor_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConstructorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConstructorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentConstructorDetailBinding>inflateInternal(inflater, R.layout.fragment_constructor_detail, null, false, component);
  }

  /**
   * view must be the root view of an inflated fragment_constructor_detail layout.
   */
  public static FragmentConstructorDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConstructorDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentConstructorDetailBinding)bind(component, view, R.layout.fragment_constructor_detail);
  }
}
