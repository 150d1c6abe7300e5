/*
 * Shows one year's race calendar as a list and acts as the MVP view for its presenter. onCreate
 * reads the year from the arguments and injects the presenter through a subcomponent built with
 * this fragment, so the presenter exists before onCreateView asks it for the calendar. The
 * presenter answers through displayCalendar or displayCalendarError. A row tap goes from the
 * adapter to onCalendarClicked and then to the presenter, which chooses the target and calls back
 * navigateToRaceSchedule or navigateToRaceResult. Those calls are forwarded to the host, which
 * must implement CalendarListListener.
 */
package com.talnenex.formula1data.calendarlist;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talnenex.formula1data.R;
import com.talnenex.formula1data.app.FormulaZoneApplication;
import com.talnenex.formula1data.calendarlist.di.CalendarListFragmentModule;
import com.talnenex.formula1data.databinding.RecyclerViewBinding;
import com.talnenex.formula1data.fragments.BaseFragment;
import com.talnenex.formula1data.interfaces.CalendarClicked;
import com.talnenex.formula1data.model.entities.RaceCalendar;
import com.talnenex.formula1data.utilities.ViewUtils;

import java.util.List;

import javax.inject.Inject;

/**
 * This fragment displays the race calendar for the specified year.
 */
public class CalendarListFragment extends BaseFragment
        implements CalendarListMvp.View, CalendarClicked {

    private static final String TAG = "CalendarListFragment";
    /**
     * Bundle key under which newInstance stores the year and onCreate reads it back.
     */
    private static final String ARG_YEAR = "year";

    /**
     * Stays 0 when there are no arguments; Bundle.getInt also returns 0 for a missing key.
     */
    private int year = 0;
    /**
     * Set in onAttach to the host context, cast to the listener type.
     */
    private CalendarListListener listener;

    @Inject
    CalendarListMvp.Presenter presenter;

    private RecyclerView recyclerView;

    private ViewGroup errorView;

    /**
     *
     * @param year Year for which the calendar should be displayed
     * @return CalendarListFragment instance
     */
    public static CalendarListFragment newInstance(int year) {
        CalendarListFragment fragment = new CalendarListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_YEAR, year);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();

        if (arguments != null) {
            year = arguments.getInt(ARG_YEAR);
        }

        // Must finish before onCreateView, which calls presenter.getCalendar. The subcomponent
        // gets a module built with this fragment.
        FormulaZoneApplication.get(getContext())
                .getAppComponent()
                .plus(new CalendarListFragmentModule(this))
                .inject(this);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        RecyclerViewBinding binding = DataBindingUtil.inflate(inflater, R.layout.recycler_view, container, false);

        recyclerView = binding.recyclerView;
        errorView = binding.errorLayout;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        ViewUtils.addRecyclerViewDivider(getContext(), recyclerView);
        // Runs on every view creation, so coming back from the back stack fetches the calendar
        // again. The result arrives through displayCalendar or displayCalendarError.
        presenter.getCalendar(year);


        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        displayTitle();
    }

    @Override
    public void displayTitle() {

        // Uses the same calendar_title format and year as the activity's own title.
        getActionBar().setTitle(getString(R.string.calendar_title, year));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails at attach time with a message naming the host, rather than at the first navigation
        // call.
        try {
            listener = (CalendarListListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement " + CalendarListListener.class.getSimpleName());
        }
    }


    /**
     *
     * @param calendarList List of race calendars for the requested year
     */
    @Override
    public void displayCalendar(List<RaceCalendar> calendarList) {

        recyclerView.setVisibility(View.VISIBLE);
        // A new adapter is set for each result, with this fragment as the click listener, so taps
        // come back through onCalendarClicked.
        recyclerView.setAdapter(new CalendarListAdapter(getContext(), calendarList, this));
    }

    @Override
    public void displayCalendarError() {

        // Hides the list and shows the error layout from the recycler_view binding.
        recyclerView.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
    }

    @Override
    public void navigateToRaceSchedule(RaceCalendar calendar) {
        listener.navigateToRaceSchedule(calendar);
    }

    @Override
    public void navigateToRaceResult(RaceCalendar calendar) {

        listener.navigateToRaceResult(calendar);
    }

    @Override
    public void onCalendarClicked(RaceCalendar item) {
        // The fragment does not choose the target; the presenter decides between result, schedule
        // or nothing.
        presenter.calendarClicked(item);
    }

    /**
     * Implemented by the host activity and checked by the cast in onAttach.
     */
    public interface CalendarListListener {

        void navigateToRaceSchedule(@NonNull RaceCalendar raceCalendar);

        void navigateToRaceResult(RaceCalendar calendar);
    }
}
