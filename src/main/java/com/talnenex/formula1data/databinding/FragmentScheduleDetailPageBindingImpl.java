/*
 * Fills the schedule detail page from a RaceCalendar. setRaceCalendar stores the calendar and sets
 * a dirty bit. executeBindings then builds a session-time string for each of the five sessions
 * through ViewUtils.getSessionTime and writes three day-level date headings. The dirty bits in
 * mDirtyFlags are shared by the setter, invalidateAll and executeBindings under a lock on this.
 * The constructor maps the views once and forces an initial bind. The calendar is passed to
 * ViewUtils even when it is null, so how an empty page looks depends on those helpers.
 */
package com.talnenex.formula1data.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talnenex.formula1data.BR;
import com.talnenex.formula1data.R;

public class FragmentScheduleDetailPageBindingImpl extends FragmentScheduleDetailPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 9 to 14 are the weather layout and the five weather views, reached by id only.
        // Slots 0 to 8 are the scroll root, three date headings and five session views.
        sViewsWithIds.put(R.id.weather_layout, 9);
        sViewsWithIds.put(R.id.weather_fp1, 10);
        sViewsWithIds.put(R.id.weather_fp2, 11);
        sViewsWithIds.put(R.id.weather_fp3, 12);
        sViewsWithIds.put(R.id.weather_qual, 13);
        sViewsWithIds.put(R.id.weather_race, 14);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Text views 1, 4 and 7 have no base-class field and are held here.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView7;

    public FragmentScheduleDetailPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 15 slots in one pass over the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentScheduleDetailPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order for the session views is 2, 3, 5, 6, 8. The date headings sit at 1, 4 and 7
        // between them.
        super(bindingComponent, root, 0
            , (com.talnenex.formula1data.widgets.SessionTimeView) bindings[2]
            , (com.talnenex.formula1data.widgets.SessionTimeView) bindings[3]
            , (com.talnenex.formula1data.widgets.SessionTimeView) bindings[5]
            , (com.talnenex.formula1data.widgets.SessionTimeView) bindings[6]
            , (com.talnenex.formula1data.widgets.SessionTimeView) bindings[8]
            , (com.talnenex.formula1data.widgets.WeatherView) bindings[10]
            , (com.talnenex.formula1data.widgets.WeatherView) bindings[11]
            , (com.talnenex.formula1data.widgets.WeatherView) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (com.talnenex.formula1data.widgets.WeatherView) bindings[13]
            , (com.talnenex.formula1data.widgets.WeatherView) bindings[14]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // The session views carry binding expressions, so their tags are cleared after mapping
        // just like the text views.
        this.sessionFp1.setTag(null);
        this.sessionFp2.setTag(null);
        this.sessionFp3.setTag(null);
        this.sessionQual.setTag(null);
        this.sessionRace.setTag(null);
        setRootTag(root);
        // Forces the first bind. Until it runs, no session view has a time.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 check below, so a full invalidation recomputes every
                // session and date string.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any dirty bit means executeBindings still has to run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Same id BR.raceCalendar as the schedule header, so one setVariable call with that id fits
        // both.
        if (BR.raceCalendar == variableId) {
            setRaceCalendar((com.talnenex.formula1data.model.entities.RaceCalendar) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRaceCalendar(@Nullable com.talnenex.formula1data.model.entities.RaceCalendar RaceCalendar) {
        this.mRaceCalendar = RaceCalendar;
        synchronized(this) {
            // Bit 0x1 records the calendar change. Listeners are then notified on BR.raceCalendar
            // and a rebind is requested.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.raceCalendar);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot-and-clear under the lock keeps bits set during the bind for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewUtilsFormatDateWithDayRaceCalendarRaceTime = null;
        java.lang.String viewUtilsFormatDateWithDayRaceCalendarFp1Time = null;
        com.talnenex.formula1data.model.entities.RaceCalendar raceCalendar = mRaceCalendar;
        java.lang.String viewUtilsGetSessionTimeRaceCalendarRace = null;
        java.util.Date raceCalendarRaceTime = null;
        java.lang.String viewUtilsGetSessionTimeRaceCalendarQual = null;
        java.util.Date raceCalendarFp1Time = null;
        java.lang.String viewUtilsGetSessionTimeRaceCalendarFp2 = null;
        java.lang.String viewUtilsFormatDateWithDayRaceCalendarFp3Time = null;
        java.util.Date raceCalendarFp3Time = null;
        java.lang.String viewUtilsGetSessionTimeRaceCalendarFp1 = null;
        java.lang.String viewUtilsGetSessionTimeRaceCalendarFp3 = null;

        // This file has only one dirty branch. Every string is rebuilt whenever the calendar or
        // the whole binding changed.
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the FP1, FP3 and race times are read, because only those three feed the date
            // headings. FP2 and qualifying appear only through getSessionTime.
            if (raceCalendar != null) {
                // read raceCalendar.fp3Time
                raceCalendarFp3Time = raceCalendar.getFp3Time();
                // read raceCalendar.fp1Time
                raceCalendarFp1Time = raceCalendar.getFp1Time();
                // read raceCalendar.raceTime
                raceCalendarRaceTime = raceCalendar.getRaceTime();
            }


                // session indices: 0 = FP1, 1 = FP2, 2 = FP3, 3 = qualifying, 4 = race
                viewUtilsGetSessionTimeRaceCalendarRace = com.talnenex.formula1data.utilities.ViewUtils.getSessionTime(getRoot().getContext(), raceCalendar, 4);
                // Each call receives the root view's Context along with the calendar, so the
                // helper can reach resources.
                viewUtilsGetSessionTimeRaceCalendarQual = com.talnenex.formula1data.utilities.ViewUtils.getSessionTime(getRoot().getContext(), raceCalendar, 3);
                viewUtilsGetSessionTimeRaceCalendarFp2 = com.talnenex.formula1data.utilities.ViewUtils.getSessionTime(getRoot().getContext(), raceCalendar, 1);
                viewUtilsGetSessionTimeRaceCalendarFp1 = com.talnenex.formula1data.utilities.ViewUtils.getSessionTime(getRoot().getContext(), raceCalendar, 0);
                viewUtilsGetSessionTimeRaceCalendarFp3 = com.talnenex.formula1data.utilities.ViewUtils.getSessionTime(getRoot().getContext(), raceCalendar, 2);


                // read com.talnenex.formula1data.utilities.ViewUtils.formatDateWithDay(raceCalendar.raceTime)
                viewUtilsFormatDateWithDayRaceCalendarRaceTime = com.talnenex.formula1data.utilities.ViewUtils.formatDateWithDay(raceCalendarRaceTime);
                // read com.talnenex.formula1data.utilities.ViewUtils.formatDateWithDay(raceCalendar.fp1Time)
                viewUtilsFormatDateWithDayRaceCalendarFp1Time = com.talnenex.formula1data.utilities.ViewUtils.formatDateWithDay(raceCalendarFp1Time);
                // read com.talnenex.formula1data.utilities.ViewUtils.formatDateWithDay(raceCalendar.fp3Time)
                viewUtilsFormatDateWithDayRaceCalendarFp3Time = com.talnenex.formula1data.utilities.ViewUtils.formatDateWithDay(raceCalendarFp3Time);
        }


        // Only FP1, FP3 and race get a date heading: mboundView1 shows the FP1 date, mboundView4
        // the FP3 date and mboundView7 the race date.
        if ((dirtyFlags & 0x3L) != 0) {

            // Each session view gets its string through setSessionTime. The date headings get
            // theirs through TextViewBindingAdapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewUtilsFormatDateWithDayRaceCalendarFp1Time);
            this.sessionFp1.setSessionTime(viewUtilsGetSessionTimeRaceCalendarFp1);
            this.sessionFp2.setSessionTime(viewUtilsGetSessionTimeRaceCalendarFp2);
            this.sessionFp3.setSessionTime(viewUtilsGetSessionTimeRaceCalendarFp3);
            this.sessionQual.setSessionTime(viewUtilsGetSessionTimeRaceCalendarQual);
            this.sessionRace.setSessionTime(viewUtilsGetSessionTimeRaceCalendarRace);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewUtilsFormatDateWithDayRaceCalendarFp3Time);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewUtilsFormatDateWithDayRaceCalendarRaceTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): raceCalendar
        flag 1 (0x2L): null
    flag mapping end*/
}
