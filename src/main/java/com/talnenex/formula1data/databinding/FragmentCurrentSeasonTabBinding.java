/*
 * Declares the typed view holder for the fragment_current_season_tab layout: twenty-seven public
 * views and three bindable values. The values are a RaceCalendar for the next race, a Race for the
 * last race and a RaceCalendar for the qualifying result. Each value has a getter here and an
 * abstract setter that the subclass implements. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind with that layout id. Those without a component argument
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.talnenex.formula1data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnenex.formula1data.R;
import com.talnenex.formula1data.model.entities.Race;
import com.talnenex.formula1data.model.entities.RaceCalendar;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentCurrentSeasonTabBinding extends ViewDataBinding {
  /**
   * View fields are declared in alphabetical order of their names, the same order as the
   * constructor parameters.
   */
  @NonNull
  public final LinearLayout calendarLayout;

  @NonNull
  public final TextView calendarText;

  @NonNull
  public final LinearLayout constructorStandingsLayout;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * One TextView per countdown unit: days, hours, minutes and seconds.
   */
  @NonNull
  public final TextView countdownDays;

  @NonNull
  public final TextView countdownHours;

  @NonNull
  public final TextView countdownMins;

  @NonNull
  public final TextView countdownSecs;

  @NonNull
  public final LinearLayout driverStandingsLayout;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final TextView lastRaceDate;

  @NonNull
  public final LinearLayout lastRaceDrivers;

  @NonNull
  public final CircleImageView lastRaceFlag;

  @NonNull
  public final LinearLayout lastRaceLayout;

  @NonNull
  public final TextView lastRaceName;

  @NonNull
  public final TextView nextRaceCircuit;

  @NonNull
  public final LinearLayout nextRaceCountdown;

  @NonNull
  public final CircleImageView nextRaceFlag;

  @NonNull
  public final LinearLayout nextRaceLayout;

  @NonNull
  public final TextView nextRaceName;

  @NonNull
  public final TextView nextRaceTime;

  @NonNull
  public final LinearLayout preSeasonLayout;

  @NonNull
  public final TextView preSeasonTitle;

  /**
   * Typed as CardView, unlike the other container views here, which are LinearLayouts.
   */
  @NonNull
  public final CardView qualifyingLayout;

  @NonNull
  public final TextView standingsAfterRound;

  @NonNull
  public final CircleImageView standingsAfterRoundFlag;

  @NonNull
  public final LinearLayout standingsLayout;

  /**
   * The next race and the qualifying result share the RaceCalendar type, so setNextRace and
   * setQualResult accept the same objects; only the method names tell them apart.
   */
  @Bindable
  protected RaceCalendar mNextRace;

  /**
   * Bindable Race returned by getLastRace; only the subclass setter writes it.
   */
  @Bindable
  protected Race mLastRace;

  @Bindable
  protected RaceCalendar mQualResult;

  /**
   * Twenty-seven views arrive by position, and many share the TextView or LinearLayout type. A
   * subclass passing them out of order would compile but wire the wrong views; the order follows
   * the alphabetical field names.
   */
  protected FragmentCurrentSeasonTabBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout calendarLayout, TextView calendarText,
      LinearLayout constructorStandingsLayout, LinearLayout contentLayout, TextView countdownDays,
      TextView countdownHours, TextView countdownMins, TextView countdownSecs,
      LinearLayout driverStandingsLayout, LinearLayout errorLayout, TextView lastRaceDate,
      LinearLayout lastRaceDrivers, CircleImageView lastRaceFlag, LinearLayout lastRaceLayout,
      TextView lastRaceName, TextView nextRaceCircuit, LinearLayout nextRaceCountdown,
      CircleImageView nextRaceFlag, LinearLayout nextRaceLayout, TextView nextRaceName,
      TextView nextRaceTime, LinearLayout preSeasonLayout, TextView preSeasonTitle,
      CardView qualifyingLayout, TextView standingsAfterRound,
      CircleImageView standingsAfterRoundFlag, LinearLayout standingsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarLayout = calendarLayout;
    this.calendarText = calendarText;
    this.constructorStandingsLayout = constructorStandingsLayout;
    this.contentLayout = contentLayout;
    this.countdownDays = countdownDays;
    this.countdownHours = countdownHours;
    this.countdownMins = countdownMins;
    this.countdownSecs = countdownSecs;
    this.driverStandingsLayout = driverStandingsLayout;
    this.errorLayout = errorLayout;
    this.lastRaceDate = lastRaceDate;
    this.lastRaceDrivers = lastRaceDrivers;
    this.lastRaceFlag = lastRaceFlag;
    this.lastRaceLayout = lastRaceLayout;
    this.lastRaceName = lastRaceName;
    this.nextRaceCircuit = nextRaceCircuit;
    this.nextRaceCountdown = nextRaceCountdown;
    this.nextRaceFlag = nextRaceFlag;
    this.nextRaceLayout = nextRaceLayout;
    this.nextRaceName = nextRaceName;
    this.nextRaceTime = nextRaceTime;
    this.preSeasonLayout = preSeasonLayout;
    this.preSeasonTitle = preSeasonTitle;
    this.qualifyingLayout = qualifyingLayout;
    this.standingsAfterRound = standingsAfterRound;
    this.standingsAfterRoundFlag = standingsAfterRoundFlag;
    this.standingsLayout = standingsLayout;
  }

  /**
   * The subclass stores the value in mNextRace and decides whether to schedule a rebind.
   */
  public abstract void setNextRace(@Nullable RaceCalendar nextRace);

  /**
   * Returns mNextRace as the subclass setter left it; null before any set.
   */
  @Nullable
  public RaceCalendar getNextRace() {
    return mNextRace;
  }

  /**
   * Same contract as setNextRace, applied to mLastRace.
   */
  public abstract void setLastRace(@Nullable Race lastRace);

  @Nullable
  public Race getLastRace() {
    return mLastRace;
  }

  /**
   * Same contract, applied to mQualResult.
   */
  public abstract void setQualResult(@Nullable RaceCalendar qualResult);

  @Nullable
  public RaceCalendar getQualResult() {
    return mQualResult;
  }

  @NonNull
  public static FragmentCurrentSeasonTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot controls whether the inflated view is added to root; otherwise root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCurrentSeasonTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated entry that takes an explicit component; the non-deprecated inflate overloads
    // arrive here with the default component.
    return ViewDataBinding.<FragmentCurrentSeasonTabBinding>inflateInternal(inflater, R.layout.fragment_current_season_tab, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCurrentSeasonTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCurrentSeasonTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the returned root gets no layout params from a parent.
    return ViewDataBinding.<FragmentCurrentSeasonTabBinding>inflateInternal(inflater, R.layout.fragment_current_season_tab, null, false, component);
  }

  public static FragmentCurrentSeasonTabBinding bind(@NonNull View view) {
    // view must be the root of an inflated fragment_current_season_tab layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCurrentSeasonTabBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCurrentSeasonTabBinding)bind(component, view, R.layout.fragment_current_season_tab);
  }
}
