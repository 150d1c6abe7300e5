/*
 * Typed handle for the fragment_circuit_detail layout. It exposes the circuit name,
 * expand/collapse container, flag image, map button, tab strip and pager as fields, and holds the
 * Circuit displayed. The static inflate and bind methods create or attach a binding for that
 * layout id. setCircuit is abstract, so the implementation decides how a new circuit reaches the
 * views.
 */
package com.talnenex.formula1data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.talnenex.formula1data.model.entities.Circuit;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentCircuitDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView circuitName;

  @NonNull
  public final LinearLayout expandCollapse;

  @NonNull
  public final CircleImageView flag;

  @NonNull
  public final ImageView mapButton;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected Circuit mCircuit;

  protected FragmentCircuitDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView circuitName, LinearLayout expandCollapse,
      CircleImageView flag, ImageView mapButton, TabLayout tabs, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circuitName = circuitName;
    this.expandCollapse = expandCollapse;
    this.flag = flag;
    this.mapButton = mapButton;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  public abstract void setCircuit(@Nullable Circuit circuit);

  @Nullable
  public Circuit getCircuit() {
    return mCircuit;
  }

  @NonNull
  public static FragmentCircuitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent, which is null unless DataBindingUtil was
    // given one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentCircuitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here. inflateInternal inflates fragment_circuit_detail under
    // root, attaching only when attachToRoot is true.
    return ViewDataBinding.<FragmentCircuitDetailBinding>inflateInternal(inflater, R.layout.fragment_circuit_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCircuitDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentCircuitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root view comes back unattached.
    return ViewDataBinding.<FragmentCircuitDetailBinding>inflateInternal(inflater, R.layout.fragment_circuit_detail, null, false, component);
  }

  public static FragmentCircuitDetailBinding bind(@NonNull View view) {
    // Uses the same default-component fallback as inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentCircuitDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for view under this layout id. The three-argument bind does the
    // work, and this overload only fixes the type.
    return (FragmentCircuitDetailBinding)bind(component, view, R.layout.fragment_circuit_detail);
  }
}
