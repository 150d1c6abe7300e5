/*
 * Shows the session times and per-session weather for one race. It marks sessions as active from
 * the calendar's in-progress value and lets the user open live timing for an active session
 * through the host. It also receives forecasts as a ScheduleWeatherObserver. Binding and the five
 * weather views are created in onCreateView, so forecasts can be shown only after the view exists.
 * The host context must implement LiveTimingListener.
 */
package com.talnenex.formula1data.schedule;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.talnenex.formula1data.R;
import com.talnenex.formula1data.app.FormulaZoneApplication;
import com.talnenex.formula1data.databinding.FragmentScheduleDetailPageBinding;
import com.talnenex.formula1data.model.entities.RaceCalendar;
import com.talnenex.formula1data.model.entities.Weather;
import com.talnenex.formula1data.utilities.TimeCalculator;
import com.talnenex.formula1data.widgets.SessionTimeView;
import com.talnenex.formula1data.widgets.WeatherView;

import java.util.Date;

public class ScheduleDetailPageFragment extends Fragment implements ScheduleWeatherObserver {

    private static final String ARG_RACE_CALENDAR = "race_calendar";

    private RaceCalendar raceCalendar;
    private FragmentScheduleDetailPageBinding binding;
    private LiveTimingListener liveTimingListener;
    private WeatherView[] weatherViews;

    public ScheduleDetailPageFragment() {
        // Required empty public constructor
    }

    public static ScheduleDetailPageFragment newInstance(RaceCalendar raceCalendar) {
        ScheduleDetailPageFragment fragment = new ScheduleDetailPageFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_RACE_CALENDAR, raceCalendar);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();

        if (args != null) {
            raceCalendar = args.getParcelable(ARG_RACE_CALENDAR);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Binding
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_schedule_detail_page, container, false);
        // The layout reads session times from the bound calendar.
        binding.setRaceCalendar(raceCalendar);

        setSessionsActive();
        setWeatherViews();

        return binding.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The context is the host activity, which must implement LiveTimingListener; otherwise
            // attaching fails at once with a message naming the interface.
            liveTimingListener = (LiveTimingListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement " + LiveTimingListener.class.getSimpleName());
        }
    }

    /**
     * A click does something only for an active session view with a real session number (not -1).
     * It then hands the calendar and that number to the host.
     */
    View.OnClickListener sessionClicked = view -> {
        SessionTimeView sessionTimeView = (SessionTimeView) view;
        if (sessionTimeView.isActive() && sessionTimeView.getSessionNumber() != -1 && liveTimingListener != null) {
            liveTimingListener.navigateToLiveTiming(raceCalendar, sessionTimeView.getSessionNumber());
        }
    };

    private void setSessionsActive() {

        // When the remote config turns free practice off, the three practice views are never
        // marked active here and keep their default state.
        boolean showingFreePractice = FormulaZoneApplication.get(getContext()).getRemoteConfig().isShowingFreePractice();

        // Each session is active once inProgress passes its threshold. For example, 4 activates
        // the three practice sessions and qualifying but not the race, which needs more than 6.
        int inProgress = raceCalendar.inProgress();
        if(showingFreePractice) {
            binding.sessionFp1.setActive(inProgress > 0);
            binding.sessionFp2.setActive(inProgress > 1);
            binding.sessionFp3.setActive(inProgress > 2);
        }
        binding.sessionQual.setActive(inProgress > 3);
        binding.sessionRace.setActive(inProgress > 6);

        // Listeners go on every session view. Inactive ones are filtered in sessionClicked, not
        // here.
        binding.sessionFp1.setOnClickListener(sessionClicked);
        binding.sessionFp2.setOnClickListener(sessionClicked);
        binding.sessionFp3.setOnClickListener(sessionClicked);
        binding.sessionQual.setOnClickListener(sessionClicked);
        binding.sessionRace.setOnClickListener(sessionClicked);
    }

    private void setWeatherViews() {
        // Index order fp1, fp2, fp3, qual, race matches the session numbers 0 to 4 sent by the
        // presenter, since showForecast indexes this array directly.
        weatherViews = new WeatherView[5];
        weatherViews[0] = binding.weatherFp1;
        weatherViews[1] = binding.weatherFp2;
        weatherViews[2] = binding.weatherFp3;
        weatherViews[3] = binding.weatherQual;
        weatherViews[4] = binding.weatherRace;
    }

    @Override
    public void showForecast(int sessionNumber, Weather weather) {

        Date sessionTime = raceCalendar.getSessionTime(sessionNumber);
        TimeCalculator cal = new TimeCalculator(sessionTime);
        // A null weather gets a difference of 0, but the weather null check below still rejects
        // it.
        int diff = (weather == null) ? 0 : cal.getHoursDifference(weather.getDate());

        // Only forecasts strictly within four hours of the session are shown, so -3 to 3 pass. The
        // first one shown also reveals the whole weather section.
        if (diff < 4 && diff > -4 && weather != null) {
            binding.weatherLayout.setVisibility(View.VISIBLE);
            weatherViews[sessionNumber].setWeather(weather);
        }
    }

    public interface LiveTimingListener {
        void navigateToLiveTiming(RaceCalendar raceCalendar, int sessionNumber);
    }
}
