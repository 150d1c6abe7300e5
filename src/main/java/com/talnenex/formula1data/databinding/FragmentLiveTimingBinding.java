/*
 * Gives typed access to the live-timing screen's views: an error view, header and expand/collapse
 * containers, three DriverPositionHeadView widgets, a session name TextView, a TabLayout and a
 * ViewPager. It also holds two bindable values, a RaceCalendar and a TimingSession. The static
 * inflate and bind overloads all converge on ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_live_timing; the shorter overloads only add
 * DataBindingUtil.getDefaultComponent(). The two setters are abstract, so a concrete subclass
 * stores the value and pushes it to the views. The getters here only read back the protected
 * fields.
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
import com.talnenex.formula1data.model.entities.RaceCalendar;
import com.talnenex.formula1data.model.entities.TimingSession;
import com.talnenex.formula1data.widgets.DriverPositionHeadView;

public abstract class FragmentLiveTimingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout errorView;

  @NonNull
  public final LinearLayout expandCollapse;

  @NonNull
  public final LinearLayout headerView;

  @NonNull
  public final DriverPositionHeadView position1;

  @NonNull
  public final DriverPositionHeadView position2;

  @NonNull
  public final DriverPositionHeadView position3;

  @NonNull
  public final TextView sessionName;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Holds whatever was last given to setRaceCalendar. It is null until that setter is called, and
   * getRaceCalendar returns it unchanged.
   */
  @Bindable
  protected RaceCalendar mRaceCalendar;

  /**
   * Holds whatever was last given to setSession. It is null until that setter is called, and
   * getSession returns it unchanged.
   */
  @Bindable
  protected TimingSession mSession;

  /**
   * All nine views are passed in already found, and each is stored once as a final field, so none
   * can be swapped after construction.
   */
  protected FragmentLiveTimingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout errorView, LinearLayout expandCollapse, LinearLayout headerView,
      DriverPositionHeadView position1, DriverPositionHeadView position2,
      DriverPositionHeadView position3, TextView sessionName, TabLayout tabs, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorView = errorView;
    this.expandCollapse = expandCollapse;
    this.headerView = headerView;
    this.position1 = position1;
    this.position2 = position2;
    this.position3 = position3;
    this.sessionName = sessionName;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  /**
   * Abstract because storing the value into mRaceCalendar and triggering the view update is the
   * subclass's job. Null is accepted.
   */
  public abstract void setRaceCalendar(@Nullable RaceCalendar raceCalendar);

  @Nullable
  public RaceCalendar getRaceCalendar() {
    // Only returns the stored field and causes no rebind. Before setRaceCalendar is called it
    // returns null.
    return mRaceCalendar;
  }

  /**
   * Same contract as setRaceCalendar, but for mSession. Null is accepted.
   */
  public abstract void setSession(@Nullable TimingSession session);

  @Nullable
  public TimingSession getSession() {
    // Returns the last session that was set, or null if none has been.
    return mSession;
  }

  @NonNull
  public static FragmentLiveTimingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adds the default binding component and forwards to the four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_live_timing, parent, attachToParent, component)
   */
  @NonNull
  @Deprecated
  public static FragmentLiveTimingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent decides whether the inflated root is added to parent. When false, parent only
    // supplies layout params.
    return ViewDataBinding.<FragmentLiveTimingBinding>inflateInternal(inflater, R.layout.fragment_live_timing, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentLiveTimingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout params from the root XML are not applied here.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_live_timing, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentLiveTimingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and does not attach. The caller places the returned root.
    return ViewDataBinding.<FragmentLiveTimingBinding>inflateInternal(inflater, R.layout.fragment_live_timing, null, false, component);
  }

  public static FragmentLiveTimingBinding bind(@NonNull View view) {
    // Adds the default component for a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentLiveTimingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds if the view came from fragment_live_timing, whose id is passed so the
    // matching binding is built.
    return (FragmentLiveTimingBinding)bind(component, view, R.layout.fragment_live_timing);
  }
}
