/*
 * Declares the typed view holder for the fragment_constructor_summary_page layout: eleven public
 * TextViews and a bindable Driver whose setter the subclass supplies. The static inflate and bind
 * overloads all reach ViewDataBinding.inflateInternal or bind with that layout id. Those without a
 * component argument pass DataBindingUtil.getDefaultComponent().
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
import com.talnenex.formula1data.model.entities.Driver;

public abstract class FragmentConstructorSummaryPageBinding extends ViewDataBinding {
  @NonNull
  public final TextView debutDate;

  @NonNull
  public final TextView debutRace;

  @NonNull
  public final TextView lastDate;

  @NonNull
  public final TextView lastRace;

  @NonNull
  public final TextView podiums;

  @NonNull
  public final TextView points;

  @NonNull
  public final TextView poles;

  @NonNull
  public final TextView races;

  @NonNull
  public final TextView titleYear;

  @NonNull
  public final TextView titles;

  @NonNull
  public final TextView wins;

  /**
   * Returned by getDriver and written only by the subclass setter; may be null.
   */
  @Bindable
  protected Driver mDriver;

  /**
   * All eleven views are TextViews, so parameter order is the only thing tying each argument to
   * its field. A subclass passing them in another order would compile but show values in the wrong
   * places.
   */
  protected FragmentConstructorSummaryPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView debutDate, TextView debutRace, TextView lastDate,
      TextView lastRace, TextView podiums, TextView points, TextView poles, TextView races,
      TextView titleYear, TextView titles, TextView wins) {
    super(_bindingComponent, _root, _localFieldCount);
    this.debutDate = debutDate;
    this.debutRace = debutRace;
    this.lastDate = lastDate;
    this.lastRace = lastRace;
    this.podiums = podiums;
    this.points = points;
    this.poles = poles;
    this.races = races;
    this.titleYear = titleYear;
    this.titles = titles;
    this.wins = wins;
  }

  /**
   * The subclass decides whether storing a Driver also schedules a rebind.
   */
  public abstract void setDriver(@Nullable Driver driver);

  @Nullable
  public Driver getDriver() {
    return mDriver;
  }

  @NonNull
  public static FragmentConstructorSummaryPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConstructorSummaryPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a root and attachToRoot false, root only supplies layout params; with root null,
    // nothing is attached.
    return ViewDataBinding.<FragmentConstructorSummaryPageBinding>inflateInternal(inflater, R.layout.fragment_constructor_summary_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConstructorSummaryPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConstructorSummaryPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attachment.
    return ViewDataBinding.<FragmentConstructorSummaryPageBinding>inflateInternal(inflater, R.layout.fragment_constructor_summary_page, null, false, component);
  }

  public static FragmentConstructorSummaryPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConstructorSummaryPageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an inflated fragment_constructor_summary_page layout.
    return (FragmentConstructorSummaryPageBinding)bind(component, view, R.layout.fragment_constructor_summary_page);
  }
}
