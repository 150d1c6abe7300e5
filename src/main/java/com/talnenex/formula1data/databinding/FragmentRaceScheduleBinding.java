/*
 * Declares a typed holder for the views of the fragment_race_schedule layout and the RaceCalendar
 * bound to them. Its constructor receives views that were already located and keeps each one in a
 * public final field. The static inflate and bind methods create a binding through ViewDataBinding
 * and DataBindingUtil, either by inflating the layout or by attaching to a view that already
 * exists. The setter is abstract, so the concrete binding decides how a new calendar marks the
 * views dirty and rebinds.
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

import com.talnenex.formula1data.R;
import com.talnenex.formula1data.model.entities.RaceCalendar;

public abstract class FragmentRaceScheduleBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout detailLayout;
    @NonNull
    public final LinearLayout errorLayout;
    @NonNull
    public final LinearLayout expandCollapse;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView flag;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final TextView raceDate;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabs;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;
    /**
     * Stays null until setRaceCalendar is called. getRaceCalendar returns it as stored.
     */
    @Bindable
    protected RaceCalendar mRaceCalendar;

    /**
     * Callers must pass the views in this exact parameter order. The field count is handed to
     * ViewDataBinding, which uses it to size its observed-field tracking.
     */
    protected FragmentRaceScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout detailLayout, LinearLayout errorLayout, LinearLayout expandCollapse, de.hdodenhof.circleimageview.CircleImageView flag, LinearLayout headerLayout, TextView raceDate, com.google.android.material.tabs.TabLayout tabs, androidx.viewpager.widget.ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailLayout = detailLayout;
        this.errorLayout = errorLayout;
        this.expandCollapse = expandCollapse;
        this.flag = flag;
        this.headerLayout = headerLayout;
        this.raceDate = raceDate;
        this.tabs = tabs;
        this.viewPager = viewPager;
    }

    /**
     * Implementations store the calendar and schedule a rebind of the views.
     */
    public abstract void setRaceCalendar(RaceCalendar raceCalendar);

    public RaceCalendar getRaceCalendar() {
        return mRaceCalendar;
    }

    /**
     * Uses the app-wide default binding component, which the deprecated overload then passes on.
     */
    @NonNull
    public static FragmentRaceScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRaceScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_race_schedule under the given parent, attaching it only when
        // attachToRoot is true, and returns the binding created for that layout.
        return ViewDataBinding.<FragmentRaceScheduleBinding>inflateInternal(inflater, R.layout.fragment_race_schedule, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentRaceScheduleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller must add the root view
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRaceScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentRaceScheduleBinding>inflateInternal(inflater, R.layout.fragment_race_schedule, null, false, component);
    }

    @NonNull
    public static FragmentRaceScheduleBinding bind(@NonNull View view) {
        // For a view already inflated from fragment_race_schedule, such as a fragment's root, this
        // returns the binding for it rather than inflating again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRaceScheduleBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentRaceScheduleBinding)bind(component, view, R.layout.fragment_race_schedule);
    }
}
