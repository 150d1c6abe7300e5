/*
 * Exposes the profile tab's three buttons (feedback, log, settings) and its version TextView as
 * final fields. It provides static factories to inflate R.layout.fragment_profile_tab or bind an
 * already inflated view. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the ones that take it, which call
 * ViewDataBinding.inflateInternal or bind. FragmentProfileTabBindingImpl fills the protected
 * constructor with its mapped views.
 */
package com.talnenex.formula1data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnenex.formula1data.R;

public abstract class FragmentProfileTabBinding extends ViewDataBinding {
  @NonNull
  public final Button feedback;

  @NonNull
  public final Button log;

  @NonNull
  public final Button settings;

  @NonNull
  public final TextView version;

  /**
   * Parameter order is feedback, log, settings, version, and the Impl must cast its slots in this
   * order. _localFieldCount comes in as 0.
   */
  protected FragmentProfileTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button feedback, Button log, Button settings, TextView version) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedback = feedback;
    this.log = log;
    this.settings = settings;
    this.version = version;
  }

  @NonNull
  public static FragmentProfileTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in the default component and forwards to the four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_profile_tab, parent, attachToParent, component)
   */
  @NonNull
  @Deprecated
  public static FragmentProfileTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent decides whether the root is added to parent. When false, parent only provides
    // layout params.
    return ViewDataBinding.<FragmentProfileTabBinding>inflateInternal(inflater, R.layout.fragment_profile_tab, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentProfileTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout params from the root XML are not applied here.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_profile_tab, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentProfileTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attach. The caller must place the returned root itself.
    return ViewDataBinding.<FragmentProfileTabBinding>inflateInternal(inflater, R.layout.fragment_profile_tab, null, false, component);
  }

  public static FragmentProfileTabBinding bind(@NonNull View view) {
    // Binds to an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentProfileTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_profile_tab, whose id selects
    // the binding class.
    return (FragmentProfileTabBinding)bind(component, view, R.layout.fragment_profile_tab);
  }
}
