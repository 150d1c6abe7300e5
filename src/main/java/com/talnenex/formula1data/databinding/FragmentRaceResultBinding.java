/*
 * Gives typed access to the race-result screen's views: race, circuit, country and date TextViews,
 * a CircleImageView flag, expand/collapse and race, qualifying and pit-stop header containers, a
 * TabLayout and a ViewPager. It also holds a bindable Race. The static inflate and bind overloads
 * all end in ViewDataBinding.inflateInternal or bind with R.layout.fragment_race_result; the
 * shorter ones only add DataBindingUtil.getDefaultComponent(). setRace is abstract, so storing the
 * race and refreshing the views belongs to the concrete subclass. getRace only reads the stored
 * field.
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
import com.talnenex.formula1data.model.entities.Race;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentRaceResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView circuitName;

  @NonNull
  public final TextView country;

  @NonNull
  public final LinearLayout expandCollapse;

  @NonNull
  public final CircleImageView flag;

  @NonNull
  public final LinearLayout pitStopHeader;

  @NonNull
  public final LinearLayout qualifyingHeader;

  @NonNull
  public final TextView raceDate;

  @NonNull
  public final LinearLayout raceHeader;

  @NonNull
  public final TextView raceName;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Holds whatever was last passed to setRace. It is null until then, and getRace returns it as
   * is.
   */
  @Bindable
  protected Race mRace;

  /**
   * All eleven views are stored as final fields, in this parameter order, which a subclass must
   * follow when passing them.
   */
  protected FragmentRaceResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView circuitName, TextView country, LinearLayout expandCollapse, CircleImageView flag,
      LinearLayout pitStopHeader, LinearLayout qualifyingHeader, TextView raceDate,
      LinearLayout raceHeader, TextView raceName, TabLayout tabs, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circuitName = circuitName;
    this.country = country;
    this.expandCollapse = expandCollapse;
    this.flag = flag;
    this.pitStopHeader = pitStopHeader;
    this.qualifyingHeader = qualifyingHeader;
    this.raceDate = raceDate;
    this.raceHeader = raceHeader;
    this.raceName = raceName;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  /**
   * Abstract, so a subclass decides how the race is stored and which views it updates. Null is
   * accepted.
   */
  public abstract void setRace(@Nullable Race race);

  @Nullable
  public Race getRace() {
    // Only reads the field and never triggers a rebind. It returns null before setRace is called.
    return mRace;
  }

  @NonNull
  public static FragmentRaceResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in the default binding component and forwards to the four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_race_result, parent, attachToParent, component)
   */
  @NonNull
  @Deprecated
  public static FragmentRaceResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent true adds the root to parent. false only takes layout params from parent.
    return ViewDataBinding.<FragmentRaceResultBinding>inflateInternal(inflater, R.layout.fragment_race_result, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentRaceResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not applied here.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_race_result, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentRaceResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the caller adds the returned root to a container.
    return ViewDataBinding.<FragmentRaceResultBinding>inflateInternal(inflater, R.layout.fragment_race_result, null, false, component);
  }

  public static FragmentRaceResultBinding bind(@NonNull View view) {
    // Binds to an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentRaceResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from fragment_race_result, whose id is passed so the
    // matching binding is built.
    return (FragmentRaceResultBinding)bind(component, view, R.layout.fragment_race_result);
  }
}
