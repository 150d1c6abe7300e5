/*
 * Maps Android layout resource ids and root-view tags to the binding classes that wrap inflated
 * views. A static table first turns a resource id into a local code from 1 to 46. getDataBinder
 * switches on that code, checks the root view's tag string and constructs the matching binding
 * class, throwing when the tag is absent or does not match. getLayoutId maps the other way, from a
 * tag string back to a resource id, and convertBrIdToString turns a numeric bindable-property id
 * into its name; both read tables held in nested classes that are built on first use.
 * collectDependencies returns a list holding the library's base-adapters mapper as this mapper's
 * one dependency.
 */
package com.talnenex.formula1data;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talnenex.formula1data.databinding.DriverPositionHeadViewBindingImpl;
import com.talnenex.formula1data.databinding.FragmentCircuitDetailBindingImpl;
import com.talnenex.formula1data.databinding.FragmentCircuitSummaryPageBindingImpl;
import com.talnenex.formula1data.databinding.FragmentConstructorDetailBindingImpl;
import com.talnenex.formula1data.databinding.FragmentConstructorSummaryPageBindingImpl;
import com.talnenex.formula1data.databinding.FragmentCurrentSeasonTabBindingImpl;
import com.talnenex.formula1data.databinding.FragmentDriverDetailBindingImpl;
import com.talnenex.formula1data.databinding.FragmentDriverSummaryPageBindingImpl;
import com.talnenex.formula1data.databinding.FragmentHistoryTabBindingImpl;
import com.talnenex.formula1data.databinding.FragmentLiveTimingBindingImpl;
import com.talnenex.formula1data.databinding.FragmentLiveTimingCommentsBindingImpl;
import com.talnenex.formula1data.databinding.FragmentNewsTabBindingImpl;
import com.talnenex.formula1data.databinding.FragmentProfileTabBindingImpl;
import com.talnenex.formula1data.databinding.FragmentRaceResultBindingImpl;
import com.talnenex.formula1data.databinding.FragmentRaceScheduleBindingImpl;
import com.talnenex.formula1data.databinding.FragmentScheduleDetailPageBindingImpl;
import com.talnenex.formula1data.databinding.FragmentStandingsBindingImpl;
import com.talnenex.formula1data.databinding.FragmentStandingsListBindingImpl;
import com.talnenex.formula1data.databinding.FragmentSubmitCommentPopupBindingImpl;
import com.talnenex.formula1data.databinding.ListitemChampionListNationBindingImpl;
import com.talnenex.formula1data.databinding.ListitemCircuitBindingImpl;
import com.talnenex.formula1data.databinding.ListitemCircuitRaceBindingImpl;
import com.talnenex.formula1data.databinding.ListitemCommentBindingImpl;
import com.talnenex.formula1data.databinding.ListitemConstructorBindingImpl;
import com.talnenex.formula1data.databinding.ListitemConstructorRaceBindingImpl;
import com.talnenex.formula1data.databinding.ListitemConstructorRaceDriverBindingImpl;
import com.talnenex.formula1data.databinding.ListitemDriverBindingImpl;
import com.talnenex.formula1data.databinding.ListitemDriverRaceBindingImpl;
import com.talnenex.formula1data.databinding.ListitemNationalityBindingImpl;
import com.talnenex.formula1data.databinding.ListitemNewsBindingImpl;
import com.talnenex.formula1data.databinding.ListitemPitstopResultBindingImpl;
import com.talnenex.formula1data.databinding.ListitemPreSeasonBindingImpl;
import com.talnenex.formula1data.databinding.ListitemQualifyingResultBindingImpl;
import com.talnenex.formula1data.databinding.ListitemQualifyingResultBindingW400dpImpl;
import com.talnenex.formula1data.databinding.ListitemRaceResultBindingImpl;
import com.talnenex.formula1data.databinding.ListitemSeasonBindingImpl;
import com.talnenex.formula1data.databinding.ListitemSeasonRaceBindingImpl;
import com.talnenex.formula1data.databinding.ListitemSimpleRaceResultBindingImpl;
import com.talnenex.formula1data.databinding.ListitemSimpleStandingBindingImpl;
import com.talnenex.formula1data.databinding.ListitemStandingBindingImpl;
import com.talnenex.formula1data.databinding.ListitemStandingListNationsBindingImpl;
import com.talnenex.formula1data.databinding.ListitemStandingListSeasonsBindingImpl;
import com.talnenex.formula1data.databinding.ListitemTimingBindingImpl;
import com.talnenex.formula1data.databinding.ListitemUserCommentBindingImpl;
import com.talnenex.formula1data.databinding.RecyclerViewBindingImpl;
import com.talnenex.formula1data.databinding.WeatherViewBindingImpl;
import com.talnenex.formula1data.databinding.WebViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static and filled once, so all instances give the same
 * answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes run from 1 to 46 with no gaps and no zero. SparseIntArray.get returns 0 for a key
   * it lacks, and getDataBinder treats only a positive code as a known layout, so a layout given
   * the code 0 would look unknown.
   */
  private static final int LAYOUT_DRIVERPOSITIONHEADVIEW = 1;

  private static final int LAYOUT_FRAGMENTCIRCUITDETAIL = 2;

  private static final int LAYOUT_FRAGMENTCIRCUITSUMMARYPAGE = 3;

  private static final int LAYOUT_FRAGMENTCONSTRUCTORDETAIL = 4;

  private static final int LAYOUT_FRAGMENTCONSTRUCTORSUMMARYPAGE = 5;

  private static final int LAYOUT_FRAGMENTCURRENTSEASONTAB = 6;

  private static final int LAYOUT_FRAGMENTDRIVERDETAIL = 7;

  private static final int LAYOUT_FRAGMENTDRIVERSUMMARYPAGE = 8;

  private static final int LAYOUT_FRAGMENTHISTORYTAB = 9;

  private static final int LAYOUT_FRAGMENTLIVETIMING = 10;

  private static final int LAYOUT_FRAGMENTLIVETIMINGCOMMENTS = 11;

  private static final int LAYOUT_FRAGMENTNEWSTAB = 12;

  private static final int LAYOUT_FRAGMENTPROFILETAB = 13;

  private static final int LAYOUT_FRAGMENTRACERESULT = 14;

  private static final int LAYOUT_FRAGMENTRACESCHEDULE = 15;

  private static final int LAYOUT_FRAGMENTSCHEDULEDETAILPAGE = 16;

  private static final int LAYOUT_FRAGMENTSTANDINGS = 17;

  private static final int LAYOUT_FRAGMENTSTANDINGSLIST = 18;

  private static final int LAYOUT_FRAGMENTSUBMITCOMMENTPOPUP = 19;

  private static final int LAYOUT_LISTITEMCHAMPIONLISTNATION = 20;

  private static final int LAYOUT_LISTITEMCIRCUIT = 21;

  private static final int LAYOUT_LISTITEMCIRCUITRACE = 22;

  private static final int LAYOUT_LISTITEMCOMMENT = 23;

  private static final int LAYOUT_LISTITEMCONSTRUCTOR = 24;

  private static final int LAYOUT_LISTITEMCONSTRUCTORRACE = 25;

  private static final int LAYOUT_LISTITEMCONSTRUCTORRACEDRIVER = 26;

  private static final int LAYOUT_LISTITEMDRIVER = 27;

  private static final int LAYOUT_LISTITEMDRIVERRACE = 28;

  private static final int LAYOUT_LISTITEMNATIONALITY = 29;

  private static final int LAYOUT_LISTITEMNEWS = 30;

  private static final int LAYOUT_LISTITEMPITSTOPRESULT = 31;

  private static final int LAYOUT_LISTITEMPRESEASON = 32;

  private static final int LAYOUT_LISTITEMQUALIFYINGRESULT = 33;

  private static final int LAYOUT_LISTITEMRACERESULT = 34;

  private static final int LAYOUT_LISTITEMSEASON = 35;

  private static final int LAYOUT_LISTITEMSEASONRACE = 36;

  private static final int LAYOUT_LISTITEMSIMPLERACERESULT = 37;

  private static final int LAYOUT_LISTITEMSIMPLESTANDING = 38;

  private static final int LAYOUT_LISTITEMSTANDING = 39;

  private static final int LAYOUT_LISTITEMSTANDINGLISTNATIONS = 40;

  private static final int LAYOUT_LISTITEMSTANDINGLISTSEASONS = 41;

  private static final int LAYOUT_LISTITEMTIMING = 42;

  private static final int LAYOUT_LISTITEMUSERCOMMENT = 43;

  private static final int LAYOUT_RECYCLERVIEW = 44;

  private static final int LAYOUT_WEATHERVIEW = 45;

  /**
   * Highest code. Each code from 1 to 46 has one table entry below and its own case in
   * getDataBinder, so adding a layout needs a constant, a put and a case together.
   */
  private static final int LAYOUT_WEBVIEW = 46;

  /**
   * Keyed by R.layout resource id and valued by the local code. It is declared above the static
   * block so it already exists when the block fills it, because static initializers run in textual
   * order.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(46);

  static {
    // There is one put per layout, and each put uses a different resource field, so the table ends
    // with 46 entries. Example: the id of R.layout.listitem_news is stored with the value 30.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.driver_position_head_view, LAYOUT_DRIVERPOSITIONHEADVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_circuit_detail, LAYOUT_FRAGMENTCIRCUITDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_circuit_summary_page, LAYOUT_FRAGMENTCIRCUITSUMMARYPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_constructor_detail, LAYOUT_FRAGMENTCONSTRUCTORDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_constructor_summary_page, LAYOUT_FRAGMENTCONSTRUCTORSUMMARYPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_current_season_tab, LAYOUT_FRAGMENTCURRENTSEASONTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_driver_detail, LAYOUT_FRAGMENTDRIVERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_driver_summary_page, LAYOUT_FRAGMENTDRIVERSUMMARYPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history_tab, LAYOUT_FRAGMENTHISTORYTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_timing, LAYOUT_FRAGMENTLIVETIMING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_timing_comments, LAYOUT_FRAGMENTLIVETIMINGCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_tab, LAYOUT_FRAGMENTNEWSTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_tab, LAYOUT_FRAGMENTPROFILETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_race_result, LAYOUT_FRAGMENTRACERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_race_schedule, LAYOUT_FRAGMENTRACESCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_schedule_detail_page, LAYOUT_FRAGMENTSCHEDULEDETAILPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_standings, LAYOUT_FRAGMENTSTANDINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_standings_list, LAYOUT_FRAGMENTSTANDINGSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_submit_comment_popup, LAYOUT_FRAGMENTSUBMITCOMMENTPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_champion_list_nation, LAYOUT_LISTITEMCHAMPIONLISTNATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_circuit, LAYOUT_LISTITEMCIRCUIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_circuit_race, LAYOUT_LISTITEMCIRCUITRACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_comment, LAYOUT_LISTITEMCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_constructor, LAYOUT_LISTITEMCONSTRUCTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_constructor_race, LAYOUT_LISTITEMCONSTRUCTORRACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_constructor_race_driver, LAYOUT_LISTITEMCONSTRUCTORRACEDRIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_driver, LAYOUT_LISTITEMDRIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_driver_race, LAYOUT_LISTITEMDRIVERRACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_nationality, LAYOUT_LISTITEMNATIONALITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_news, LAYOUT_LISTITEMNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_pitstop_result, LAYOUT_LISTITEMPITSTOPRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_pre_season, LAYOUT_LISTITEMPRESEASON);
    // Both qualifying-result variants share this one resource id, so they share one entry and the
    // single code 33; the tag check in getDataBinder tells them apart later.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_qualifying_result, LAYOUT_LISTITEMQUALIFYINGRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_race_result, LAYOUT_LISTITEMRACERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_season, LAYOUT_LISTITEMSEASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_season_race, LAYOUT_LISTITEMSEASONRACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_simple_race_result, LAYOUT_LISTITEMSIMPLERACERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_simple_standing, LAYOUT_LISTITEMSIMPLESTANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_standing, LAYOUT_LISTITEMSTANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_standing_list_nations, LAYOUT_LISTITEMSTANDINGLISTNATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_standing_list_seasons, LAYOUT_LISTITEMSTANDINGLISTSEASONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_timing, LAYOUT_LISTITEMTIMING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_user_comment, LAYOUT_LISTITEMUSERCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_view, LAYOUT_RECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.weather_view, LAYOUT_WEATHERVIEW);
    // Last of the 46 entries, matching the initial capacity given to the SparseIntArray.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.web_view, LAYOUT_WEBVIEW);
  }

  /**
   * Returns the binding for a single root view inflated from layoutId. The resource id is turned
   * into a local code, the root view's tag must then equal the expected tag string, and the
   * binding constructor for that layout is called with the component and the view. A resource id
   * that is not in the table gives null rather than an exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: for R.layout.listitem_news this yields 30. For any resource id absent from the
    // table, SparseIntArray.get yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A code of zero means the id is not one of this mapper's layouts, so every check is skipped
    // and the method reaches the final return of null.
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so a view inflated from some other layout is never
      // required to carry one.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be matched to a variant, so this fails
      // with an exception instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every code from 1 to 46 has a case, and every case either returns a binding or throws. For
      // a positive code the method therefore never falls through to the final return.
      switch(localizedLayoutId) {
        // All cases have the same shape: compare the tag, construct the binding on a match, throw
        // otherwise. Only the qualifying-result case tests two tags.
        case  LAYOUT_DRIVERPOSITIONHEADVIEW: {
          // The literal is the receiver of equals, so a tag of any type is compared by content.
          // Only a string exactly equal to the folder, file name and trailing index matches.
          if ("layout/driver_position_head_view_0".equals(tag)) {
            return new DriverPositionHeadViewBindingImpl(component, view);
          }
          // A tag that is present but wrong, such as one naming another layout, is reported
          // together with the received value so the mismatch shows in the message.
          throw new IllegalArgumentException("The tag for driver_position_head_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCIRCUITDETAIL: {
          if ("layout/fragment_circuit_detail_0".equals(tag)) {
            return new FragmentCircuitDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_circuit_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCIRCUITSUMMARYPAGE: {
          if ("layout/fragment_circuit_summary_page_0".equals(tag)) {
            return new FragmentCircuitSummaryPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_circuit_summary_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONSTRUCTORDETAIL: {
          if ("layout/fragment_constructor_detail_0".equals(tag)) {
            return new FragmentConstructorDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_constructor_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONSTRUCTORSUMMARYPAGE: {
          if ("layout/fragment_constructor_summary_page_0".equals(tag)) {
            return new FragmentConstructorSummaryPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_constructor_summary_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCURRENTSEASONTAB: {
          if ("layout/fragment_current_season_tab_0".equals(tag)) {
            return new FragmentCurrentSeasonTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_current_season_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDRIVERDETAIL: {
          if ("layout/fragment_driver_detail_0".equals(tag)) {
            return new FragmentDriverDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_driver_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDRIVERSUMMARYPAGE: {
          if ("layout/fragment_driver_summary_page_0".equals(tag)) {
            return new FragmentDriverSummaryPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_driver_summary_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHISTORYTAB: {
          if ("layout/fragment_history_tab_0".equals(tag)) {
            return new FragmentHistoryTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_history_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVETIMING: {
          if ("layout/fragment_live_timing_0".equals(tag)) {
            return new FragmentLiveTimingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_timing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVETIMINGCOMMENTS: {
          if ("layout/fragment_live_timing_comments_0".equals(tag)) {
            return new FragmentLiveTimingCommentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_timing_comments is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWSTAB: {
          if ("layout/fragment_news_tab_0".equals(tag)) {
            return new FragmentNewsTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILETAB: {
          if ("layout/fragment_profile_tab_0".equals(tag)) {
            return new FragmentProfileTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRACERESULT: {
          if ("layout/fragment_race_result_0".equals(tag)) {
            return new FragmentRaceResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_race_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRACESCHEDULE: {
          if ("layout/fragment_race_schedule_0".equals(tag)) {
            return new FragmentRaceScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_race_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCHEDULEDETAILPAGE: {
          if ("layout/fragment_schedule_detail_page_0".equals(tag)) {
            return new FragmentScheduleDetailPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_schedule_detail_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTANDINGS: {
          if ("layout/fragment_standings_0".equals(tag)) {
            return new FragmentStandingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_standings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTANDINGSLIST: {
          if ("layout/fragment_standings_list_0".equals(tag)) {
            return new FragmentStandingsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_standings_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBMITCOMMENTPOPUP: {
          if ("layout/fragment_submit_comment_popup_0".equals(tag)) {
            return new FragmentSubmitCommentPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_submit_comment_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCHAMPIONLISTNATION: {
          if ("layout/listitem_champion_list_nation_0".equals(tag)) {
            return new ListitemChampionListNationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_champion_list_nation is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCIRCUIT: {
          if ("layout/listitem_circuit_0".equals(tag)) {
            return new ListitemCircuitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_circuit is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCIRCUITRACE: {
          if ("layout/listitem_circuit_race_0".equals(tag)) {
            return new ListitemCircuitRaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_circuit_race is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCOMMENT: {
          if ("layout/listitem_comment_0".equals(tag)) {
            return new ListitemCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCONSTRUCTOR: {
          if ("layout/listitem_constructor_0".equals(tag)) {
            return new ListitemConstructorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_constructor is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCONSTRUCTORRACE: {
          if ("layout/listitem_constructor_race_0".equals(tag)) {
            return new ListitemConstructorRaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_constructor_race is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCONSTRUCTORRACEDRIVER: {
          if ("layout/listitem_constructor_race_driver_0".equals(tag)) {
            return new ListitemConstructorRaceDriverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_constructor_race_driver is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMDRIVER: {
          if ("layout/listitem_driver_0".equals(tag)) {
            return new ListitemDriverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_driver is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMDRIVERRACE: {
          if ("layout/listitem_driver_race_0".equals(tag)) {
            return new ListitemDriverRaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_driver_race is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMNATIONALITY: {
          if ("layout/listitem_nationality_0".equals(tag)) {
            return new ListitemNationalityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_nationality is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMNEWS: {
          if ("layout/listitem_news_0".equals(tag)) {
            return new ListitemNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_news is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPITSTOPRESULT: {
          if ("layout/listitem_pitstop_result_0".equals(tag)) {
            return new ListitemPitstopResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_pitstop_result is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPRESEASON: {
          if ("layout/listitem_pre_season_0".equals(tag)) {
            return new ListitemPreSeasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_pre_season is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMQUALIFYINGRESULT: {
          // This layout has two variants. The layout-w400dp tag is tested first and selects the
          // W400dp binding class, and the plain layout tag selects the default class. Example: a
          // root view tagged layout-w400dp/listitem_qualifying_result_0 gets
          // ListitemQualifyingResultBindingW400dpImpl, while one tagged
          // layout/listitem_qualifying_result_0 gets ListitemQualifyingResultBindingImpl.
          if ("layout-w400dp/listitem_qualifying_result_0".equals(tag)) {
            return new ListitemQualifyingResultBindingW400dpImpl(component, view);
          }
          if ("layout/listitem_qualifying_result_0".equals(tag)) {
            return new ListitemQualifyingResultBindingImpl(component, view);
          }
          // Reached only when the tag matches neither of the two variant strings.
          throw new IllegalArgumentException("The tag for listitem_qualifying_result is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMRACERESULT: {
          if ("layout/listitem_race_result_0".equals(tag)) {
            return new ListitemRaceResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_race_result is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSEASON: {
          if ("layout/listitem_season_0".equals(tag)) {
            return new ListitemSeasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_season is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSEASONRACE: {
          if ("layout/listitem_season_race_0".equals(tag)) {
            return new ListitemSeasonRaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_season_race is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSIMPLERACERESULT: {
          if ("layout/listitem_simple_race_result_0".equals(tag)) {
            return new ListitemSimpleRaceResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_simple_race_result is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSIMPLESTANDING: {
          if ("layout/listitem_simple_standing_0".equals(tag)) {
            return new ListitemSimpleStandingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_simple_standing is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSTANDING: {
          if ("layout/listitem_standing_0".equals(tag)) {
            return new ListitemStandingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_standing is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSTANDINGLISTNATIONS: {
          if ("layout/listitem_standing_list_nations_0".equals(tag)) {
            return new ListitemStandingListNationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_standing_list_nations is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSTANDINGLISTSEASONS: {
          if ("layout/listitem_standing_list_seasons_0".equals(tag)) {
            return new ListitemStandingListSeasonsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_standing_list_seasons is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMTIMING: {
          if ("layout/listitem_timing_0".equals(tag)) {
            return new ListitemTimingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_timing is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMUSERCOMMENT: {
          if ("layout/listitem_user_comment_0".equals(tag)) {
            return new ListitemUserCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_user_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERVIEW: {
          if ("layout/recycler_view_0".equals(tag)) {
            return new RecyclerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_view is invalid. Received: " + tag);
        }
        case  LAYOUT_WEATHERVIEW: {
          if ("layout/weather_view_0".equals(tag)) {
            return new WeatherViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for weather_view is invalid. Received: " + tag);
        }
        case  LAYOUT_WEBVIEW: {
          if ("layout/web_view_0".equals(tag)) {
            return new WebViewBindingImpl(component, view);
          }
          // Last case. Code 46 is the largest value stored in the lookup table, so no code in the
          // table lacks a case.
          throw new IllegalArgumentException("The tag for web_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for a resource id missing from the table, since every case above returns or
    // throws.
    return null;
  }

  /**
   * Version of getDataBinder for an inflation that yields several root views. It performs the same
   * lookup but reads the tag of the first view only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array has no first view to read, so this returns null before views[0] is
    // indexed.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method: 0 for an unknown resource id, 1 to 46 for a known
    // one.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected. A null element at index 0 would throw NullPointerException on
      // getTag.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A missing tag on a known layout fails here the same way as in the single-view method.
        throw new RuntimeException("view must have a tag");
      }
    }
    // No case here constructs a binding. Once the checks above pass, the method returns null for
    // every layout and tag.
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout id, returning 0 when there is no match.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns before the map is touched, so it does not cause InnerLayoutIdLookup to be
    // loaded.
    if (tag == null) {
      return 0;
    }
    // The first access loads InnerLayoutIdLookup and runs its static block, so the 47-entry map is
    // built on the first call rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get gives null for an unknown tag, and the ternary turns that into 0 instead of
    // unboxing null, which would throw. Example: "layout/listitem_news_0" gives
    // R.layout.listitem_news, and an unlisted tag gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a numeric bindable-property id to its property name using the holder table below.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 22, and that null is passed straight
    // back to the caller. Example: 6 gives "driver", 23 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers this one depends on. Here that is exactly one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance is created on each call. The fully qualified name is needed because that
    // class has the same simple name as this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class. A nested class is initialized on first use, so its table is built only when
   * convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 23 matches the entries 0 to 22 put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(23);

    static {
      // Id 0 is named "_all". Ids 1 to 22 follow the property names in alphabetical order, so
      // inserting a name shifts the ids of every name after it.
      sKeys.put(0, "_all");
      sKeys.put(1, "champion");
      sKeys.put(2, "circuit");
      sKeys.put(3, "comment");
      sKeys.put(4, "constructor");
      sKeys.put(5, "country");
      sKeys.put(6, "driver");
      sKeys.put(7, "lastRace");
      sKeys.put(8, "news");
      sKeys.put(9, "nextRace");
      sKeys.put(10, "pitStop");
      sKeys.put(11, "preSeason");
      sKeys.put(12, "prevStanding");
      sKeys.put(13, "qualResult");
      sKeys.put(14, "race");
      sKeys.put(15, "raceCalendar");
      sKeys.put(16, "result");
      sKeys.put(17, "season");
      sKeys.put(18, "session");
      sKeys.put(19, "standing");
      sKeys.put(20, "standingItem");
      sKeys.put(21, "timingPosition");
      sKeys.put(22, "weather");
    }
  }

  /**
   * Holder for the tag-to-resource map used by getLayoutId. It is loaded only on that method's
   * first call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 47 entries: one tag for each of the 46 layouts, plus a second tag for the w400dp variant of
     * listitem_qualifying_result.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(47);

    static {
      // Each key is the same string that getDataBinder compares against the root view's tag, so
      // the two must be changed together when a layout is renamed.
      sKeys.put("layout/driver_position_head_view_0", R.layout.driver_position_head_view);
      sKeys.put("layout/fragment_circuit_detail_0", R.layout.fragment_circuit_detail);
      sKeys.put("layout/fragment_circuit_summary_page_0", R.layout.fragment_circuit_summary_page);
      sKeys.put("layout/fragment_constructor_detail_0", R.layout.fragment_constructor_detail);
      sKeys.put("layout/fragment_constructor_summary_page_0", R.layout.fragment_constructor_summary_page);
      sKeys.put("layout/fragment_current_season_tab_0", R.layout.fragment_current_season_tab);
      sKeys.put("layout/fragment_driver_detail_0", R.layout.fragment_driver_detail);
      sKeys.put("layout/fragment_driver_summary_page_0", R.layout.fragment_driver_summary_page);
      sKeys.put("layout/fragment_history_tab_0", R.layout.fragment_history_tab);
      sKeys.put("layout/fragment_live_timing_0", R.layout.fragment_live_timing);
      sKeys.put("layout/fragment_live_timing_comments_0", R.layout.fragment_live_timing_comments);
      sKeys.put("layout/fragment_news_tab_0", R.layout.fragment_news_tab);
      sKeys.put("layout/fragment_profile_tab_0", R.layout.fragment_profile_tab);
      sKeys.put("layout/fragment_race_result_0", R.layout.fragment_race_result);
      sKeys.put("layout/fragment_race_schedule_0", R.layout.fragment_race_schedule);
      sKeys.put("layout/fragment_schedule_detail_page_0", R.layout.fragment_schedule_detail_page);
      sKeys.put("layout/fragment_standings_0", R.layout.fragment_standings);
      sKeys.put("layout/fragment_standings_list_0", R.layout.fragment_standings_list);
      sKeys.put("layout/fragment_submit_comment_popup_0", R.layout.fragment_submit_comment_popup);
      sKeys.put("layout/listitem_champion_list_nation_0", R.layout.listitem_champion_list_nation);
      sKeys.put("layout/listitem_circuit_0", R.layout.listitem_circuit);
      sKeys.put("layout/listitem_circuit_race_0", R.layout.listitem_circuit_race);
      sKeys.put("layout/listitem_comment_0", R.layout.listitem_comment);
      sKeys.put("layout/listitem_constructor_0", R.layout.listitem_constructor);
      sKeys.put("layout/listitem_constructor_race_0", R.layout.listitem_constructor_race);
      sKeys.put("layout/listitem_constructor_race_driver_0", R.layout.listitem_constructor_race_driver);
      sKeys.put("layout/listitem_driver_0", R.layout.listitem_driver);
      sKeys.put("layout/listitem_driver_race_0", R.layout.listitem_driver_race);
      sKeys.put("layout/listitem_nationality_0", R.layout.listitem_nationality);
      sKeys.put("layout/listitem_news_0", R.layout.listitem_news);
      sKeys.put("layout/listitem_pitstop_result_0", R.layout.listitem_pitstop_result);
      sKeys.put("layout/listitem_pre_season_0", R.layout.listitem_pre_season);
      // Both qualifying-result tags map to one resource id. The result of getLayoutId does not
      // show which variant was tagged; only getDataBinder, reading the tag itself, makes that
      // choice.
      sKeys.put("layout-w400dp/listitem_qualifying_result_0", R.layout.listitem_qualifying_result);
      sKeys.put("layout/listitem_qualifying_result_0", R.layout.listitem_qualifying_result);
      sKeys.put("layout/listitem_race_result_0", R.layout.listitem_race_result);
      sKeys.put("layout/listitem_season_0", R.layout.listitem_season);
      sKeys.put("layout/listitem_season_race_0", R.layout.listitem_season_race);
      sKeys.put("layout/listitem_simple_race_result_0", R.layout.listitem_simple_race_result);
      sKeys.put("layout/listitem_simple_standing_0", R.layout.listitem_simple_standing);
      sKeys.put("layout/listitem_standing_0", R.layout.listitem_standing);
      sKeys.put("layout/listitem_standing_list_nations_0", R.layout.listitem_standing_list_nations);
      sKeys.put("layout/listitem_standing_list_seasons_0", R.layout.listitem_standing_list_seasons);
      sKeys.put("layout/listitem_timing_0", R.layout.listitem_timing);
      sKeys.put("layout/listitem_user_comment_0", R.layout.listitem_user_comment);
      sKeys.put("layout/recycler_view_0", R.layout.recycler_view);
      sKeys.put("layout/weather_view_0", R.layout.weather_view);
      sKeys.put("layout/web_view_0", R.layout.web_view);
    }
  }
}
