/*
 * Shows one race's schedule. It gets the calendar from its arguments and asks the presenter for
 * the full schedule. When the schedule arrives it binds it, builds a pager of detail pages and
 * then asks for the weather forecast. Forecasts are relayed to every child fragment that
 * implements ScheduleWeatherObserver; these are collected as children attach. The host activity
 * must implement CircuitClicked and may implement RaceScheduleCloseListener to learn when the
 * fragment detaches.
 */
package com.talnenex.formula1data.schedule;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.privovel.countrycodes.CountryCodesFlags;
import com.talnenex.formula1data.R;
import com.talnenex.formula1data.databinding.FragmentRaceScheduleBinding;
import com.talnenex.formula1data.fragments.BaseFragment;
import com.talnenex.formula1data.interfaces.CircuitClicked;
import com.talnenex.formula1data.model.entities.RaceCalendar;
import com.talnenex.formula1data.model.entities.Weather;
import com.talnenex.formula1data.widgets.TopGravityDrawable;

import java.util.ArrayList;
import java.util.List;

public class RaceScheduleFragment extends BaseFragment implements RaceScheduleMvp.View {

    private static final String TAG = "RaceScheduleFragment";
    private static final String ARG_RACE_CALENDAR = "race_calendar";

    private RaceCalendar raceCalendar;
    private CircuitClicked circuitClickedListener;
    private RaceScheduleCloseListener raceScheduleCloseListener;
    private FragmentRaceScheduleBinding binding;
    private RaceScheduleMvp.Presenter presenter;
    /**
     * Filled in onAttachFragment as the pager's child pages attach; showForecast fans out to every
     * entry.
     */
    private List<ScheduleWeatherObserver> weatherObservers = new ArrayList<>();
    /**
     * Arrow icons for the race date toggle, decoded once in onCreate and reused on every click.
     */
    private BitmapDrawable expandIcon, collapseIcon;

    private View.OnClickListener onScheduleHeaderClicked = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Opens the circuit of the calendar read from the arguments, through the host activity
            // cast in onAttach.
            circuitClickedListener.onCircuitClicked(raceCalendar.getCircuitId());
        }
    };

    public RaceScheduleFragment() {
        // Required empty public constructor
    }

    public static RaceScheduleFragment newInstance(RaceCalendar raceCalendar) {
        RaceScheduleFragment fragment = new RaceScheduleFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_RACE_CALENDAR, raceCalendar);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new RaceSchedulePresenter(this);
        Bundle args = getArguments();

        if (args != null) {
            raceCalendar = args.getParcelable(ARG_RACE_CALENDAR);
        }

        // TopGravityDrawable wraps each bitmap; it is used as the right-hand compound drawable of
        // the race date text.
        Bitmap expandBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_expand_less);
        expandIcon = new TopGravityDrawable(getResources(), expandBitmap);
        Bitmap collapseBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_expand_more);
        collapseIcon = new TopGravityDrawable(getResources(), collapseBitmap);

        // The rating handler is inherited and may be null, so the event count is raised only when
        // one exists.
        if (appRatingHandler != null) {
            appRatingHandler.addRatingEventCount();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_race_schedule, container, false);

        // Without a calendar there is no year or round to request, so the error layout is shown
        // and no request is made.
        if (raceCalendar == null) {
            binding.errorLayout.setVisibility(View.VISIBLE);
            binding.detailLayout.setVisibility(View.GONE);
        } else {
            binding.errorLayout.setVisibility(View.GONE);
            binding.detailLayout.setVisibility(View.VISIBLE);
            binding.headerLayout.setOnClickListener(onScheduleHeaderClicked);

            CountryCodesFlags countryCodesFlags = new CountryCodesFlags(getContext());
            binding.flag.setImageResource(countryCodesFlags.getFlagResIdByCode(raceCalendar.getCountryCode()));

            // The call is asynchronous. The schedule result builds the pager, then asks for the
            // forecast, which reaches the observers attached by then.
            presenter.getRaceSchedule(raceCalendar.getYear(), raceCalendar.getRaceNumber());
        }

        return binding.getRoot();
    }

    /**
     * Runs only after the schedule result arrives. The tab strip stays hidden because the adapter
     * has a single page.
     */
    private void setupPager(RaceCalendar raceCalendar) {
        RaceSchedulePagerAdapter pageAdapter = new RaceSchedulePagerAdapter(getChildFragmentManager(), raceCalendar);
        binding.viewPager.setAdapter(pageAdapter);
        binding.tabs.setupWithViewPager(binding.viewPager);
        binding.tabs.setVisibility(View.GONE);
        // The tag stores the toggle state that expandCollapseClick reads and casts to boolean, so
        // it must be set before the first click.
        binding.raceDate.setTag(false);
        binding.raceDate.setOnClickListener(expandCollapseClick);
    }

    View.OnClickListener expandCollapseClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Trace: the tag starts false, so the first click shows collapseIcon, hides
            // expandCollapse and stores true. The next click shows expandIcon, makes the section
            // visible and stores false.
            boolean collapsed = (boolean) view.getTag();
            TextView textView = (TextView) view;
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, collapsed ? expandIcon : collapseIcon, null);
            binding.expandCollapse.setVisibility(collapsed ? View.VISIBLE : View.GONE);
            view.setTag(!collapsed);
        }
    };

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Sets the action bar title once the host activity exists, since getActionBar goes through
        // it.
        displayTitle();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // The cast fails fast with a message naming the interface, so a host that does not
            // implement CircuitClicked breaks at attach time rather than on the first header
            // click.
            circuitClickedListener = (CircuitClicked) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement " + CircuitClicked.class.getSimpleName());
        }
        // The close listener is optional; without it onDetach notifies nobody.
        if (activity instanceof RaceScheduleCloseListener) {
            raceScheduleCloseListener = (RaceScheduleCloseListener) activity;
        }
    }

    @Override
    public void onDetach() {
        if (raceScheduleCloseListener != null) {
            // The host is notified before super.onDetach, while this fragment is still attached.
            raceScheduleCloseListener.raceScheduleClosed();
        }
        super.onDetach();
    }

    @Override
    public void onAttachFragment(Fragment childFragment) {
        super.onAttachFragment(childFragment);
        // Child pages created by the pager attach here. Only those that implement
        // ScheduleWeatherObserver receive forecasts later.
        if (childFragment instanceof ScheduleWeatherObserver) {
            weatherObservers.add((ScheduleWeatherObserver) childFragment);
        }
    }

    @Override
    public void showRaceSchedule(RaceCalendar raceCalendar) {
        binding.errorLayout.setVisibility(View.GONE);
        binding.detailLayout.setVisibility(View.VISIBLE);
        binding.setRaceCalendar(raceCalendar);
        setupPager(raceCalendar);
        // The forecast uses the calendar from the arguments, not the one just returned; its
        // circuit id and session times drive the lookup.
        presenter.getForecast(this.raceCalendar);
    }

    @Override
    public void showRaceScheduleError() {
        binding.errorLayout.setVisibility(View.VISIBLE);
        binding.detailLayout.setVisibility(View.GONE);
    }


    @Override
    public void showForecast(int sessionNumber, Weather weather) {
        // The presenter calls this once for each of sessions 0 to 4, with a null weather where no
        // forecast matched. Each observer decides whether to show it.
        for (ScheduleWeatherObserver weatherObserver : weatherObservers) {
            weatherObserver.showForecast(sessionNumber, weather);
        }
    }

    @Override
    public void displayTitle() {
        getActionBar().setTitle(R.string.schedule_title);
    }

    /**
     * Implemented by a host that wants to know when the schedule fragment detaches.
     */
    public interface RaceScheduleCloseListener {
        void raceScheduleClosed();
    }
}
