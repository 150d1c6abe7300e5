/*
 * Holds typed references to the two views of the history-tab layout, a ListExpandingMenu and a
 * LinearLayout, and provides static factories that either inflate R.layout.fragment_history_tab or
 * attach to a view already inflated from it. Each short overload fills in
 * DataBindingUtil.getDefaultComponent() and forwards to the overload that takes an explicit
 * component. That overload hands the layout id to ViewDataBinding.inflateInternal or to bind.
 * FragmentHistoryTabBindingImpl calls the protected constructor with the views it has located.
 */
package com.talnenex.formula1data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnenex.formula1data.R;
import com.talnenex.formula1data.widgets.expandingmenu.ListExpandingMenu;

public abstract class FragmentHistoryTabBinding extends ViewDataBinding {
  @NonNull
  public final ListExpandingMenu menu;

  @NonNull
  public final LinearLayout onThisDayLayout;

  /**
   * The views come in already found by the subclass and are stored once as final fields; the Impl
   * passes 0 for _localFieldCount because it tracks no observable fields.
   */
  protected FragmentHistoryTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListExpandingMenu menu, LinearLayout onThisDayLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menu = menu;
    this.onThisDayLayout = onThisDayLayout;
  }

  @NonNull
  public static FragmentHistoryTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default binding component, so this call gives the same result as the four-argument
    // overload called with that component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_history_tab, parent, attachToParent, component)
   */
  @NonNull
  @Deprecated
  public static FragmentHistoryTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id is fixed here. With attachToParent false, the root still gets layout params
    // from parent but is not added to it, so the caller must add it.
    return ViewDataBinding.<FragmentHistoryTabBinding>inflateInternal(inflater, R.layout.fragment_history_tab, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentHistoryTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. Use the parent-taking overload when the root needs layout params
    // from its container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_history_tab, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentHistoryTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false means the root's layout params from the XML are not applied
    // until the caller adds it to a container.
    return ViewDataBinding.<FragmentHistoryTabBinding>inflateInternal(inflater, R.layout.fragment_history_tab, null, false, component);
  }

  public static FragmentHistoryTabBinding bind(@NonNull View view) {
    // Resolves the binding for a view that already exists. The default component is supplied here,
    // as with the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentHistoryTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_history_tab. The layout id tells bind
    // which binding class to build.
    return (FragmentHistoryTabBinding)bind(component, view, R.layout.fragment_history_tab);
  }
}
