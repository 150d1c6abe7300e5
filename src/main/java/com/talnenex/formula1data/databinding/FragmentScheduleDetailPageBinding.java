/*
 * Declares a typed holder for the views of the fragment_schedule_detail_page layout: five
 * session-time views, five weather views and the layout that holds the weather views. The
 * constructor keeps each located view in a public final field. The static inflate and bind methods
 * create or find the binding through ViewDataBinding and DataBindingUtil. The RaceCalendar behind
 * the page is kept in mRaceCalendar, and the concrete binding implements the abstract setter that
 * marks the views for a rebind.
 */
package com.talnenex.formula1data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnenex.formula1data.R;
import com.talnenex.formula1data.model.entities.RaceCalendar;
import com.talnenex.formula1data.widgets.SessionTimeView;
import com.talnenex.formula1data.widgets.WeatherView;

public abstract class FragmentScheduleDetailPageBinding extends ViewDataBinding {
    /**
     * The five SessionTimeView fields cover the two practice sessions, the third practice session,
     * qualifying and the race. The concrete binding fills each one through setSessionTime.
     */
    @NonNull
    public final SessionTimeView sessionFp1;
    @NonNull
    public final SessionTimeView sessionFp2;
    @NonNull
    public final SessionTimeView sessionFp3;
    @NonNull
    public final SessionTimeView sessionQual;
    @NonNull
    public final SessionTimeView sessionRace;
    /**
     * These weather views are held for callers to fill. None of them takes part in the calendar
     * binding.
     */
    @NonNull
    public final WeatherView weatherFp1;
    @NonNull
    public final WeatherView weatherFp2;
    @NonNull
    public final WeatherView weatherFp3;
    @NonNull
    public final LinearLayout weatherLayout;
    @NonNull
    public final WeatherView weatherQual;
    @NonNull
    public final WeatherView weatherRace;
    /**
     * Stays null until setRaceCalendar is called.
     */
    @Bindable
    protected RaceCalendar mRaceCalendar;

    /**
     * The views must arrive in this exact parameter order. The concrete binding supplies them from
     * its mapped slots.
     */
    protected FragmentScheduleDetailPageBinding(Object _bindingComponent, View _root, int _localFieldCount, SessionTimeView sessionFp1, SessionTimeView sessionFp2, SessionTimeView sessionFp3, SessionTimeView sessionQual, SessionTimeView sessionRace, WeatherView weatherFp1, WeatherView weatherFp2, WeatherView weatherFp3, LinearLayout weatherLayout, WeatherView weatherQual, WeatherView weatherRace) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sessionFp1 = sessionFp1;
        this.sessionFp2 = sessionFp2;
        this.sessionFp3 = sessionFp3;
        this.sessionQual = sessionQual;
        this.sessionRace = sessionRace;
        this.weatherFp1 = weatherFp1;
        this.weatherFp2 = weatherFp2;
        this.weatherFp3 = weatherFp3;
        this.weatherLayout = weatherLayout;
        this.weatherQual = weatherQual;
        this.weatherRace = weatherRace;
    }

    /**
     * Implementations store the calendar, mark it dirty and request a rebind.
     */
    public abstract void setRaceCalendar(RaceCalendar raceCalendar);

    public RaceCalendar getRaceCalendar() {
        return mRaceCalendar;
    }

    /**
     * Delegates with the default component from DataBindingUtil.
     */
    @NonNull
    public static FragmentScheduleDetailPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentScheduleDetailPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_schedule_detail_page under the given parent, attaching it only when
        // attachToRoot is true.
        return ViewDataBinding.<FragmentScheduleDetailPageBinding>inflateInternal(inflater, R.layout.fragment_schedule_detail_page, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentScheduleDetailPageBinding inflate(@NonNull LayoutInflater inflater) {
        // The layout is inflated with no parent and is not attached. The caller adds the root
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentScheduleDetailPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentScheduleDetailPageBinding>inflateInternal(inflater, R.layout.fragment_schedule_detail_page, null, false, component);
    }

    @NonNull
    public static FragmentScheduleDetailPageBinding bind(@NonNull View view) {
        // Returns the binding for a view already inflated from fragment_schedule_detail_page
        // instead of inflating again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentScheduleDetailPageBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentScheduleDetailPageBinding)bind(component, view, R.layout.fragment_schedule_detail_page);
    }
}
