/*
 * Shows the current-season home tab: the next race with a live countdown, the last race's top
 * three, and either the driver and constructor standings or the pre-season line-ups. onResume asks
 * a CurrentSeasonTabPresenter for data, and the presenter calls back through the display methods
 * here, which fill data-binding layouts and keep nextRace and lastRace for later clicks. A Timer
 * started in onResume and cancelled in onPause redraws the countdown once a second on the UI
 * thread. Clicks are passed to the host activity, which must implement HomePageTabsListener, and
 * most of them are also logged to analytics.
 */
package com.talnenex.formula1data.home.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.privovel.countrycodes.CountryCodesFlags;
import com.talnenex.formula1data.R;
import com.talnenex.formula1data.app.Analytics;
import com.talnenex.formula1data.databinding.FragmentCurrentSeasonTabBinding;
import com.talnenex.formula1data.databinding.ListitemPreSeasonBinding;
import com.talnenex.formula1data.databinding.ListitemSimpleRaceResultBinding;
import com.talnenex.formula1data.databinding.ListitemSimpleStandingBinding;
import com.talnenex.formula1data.fragments.BaseFragment;
import com.talnenex.formula1data.home.presenter.CurrentSeasonMvp;
import com.talnenex.formula1data.home.presenter.CurrentSeasonTabPresenter;
import com.talnenex.formula1data.model.entities.ConstructorStanding;
import com.talnenex.formula1data.model.entities.DriverStanding;
import com.talnenex.formula1data.model.entities.PreSeason;
import com.talnenex.formula1data.model.entities.Race;
import com.talnenex.formula1data.model.entities.RaceCalendar;
import com.talnenex.formula1data.model.entities.RaceResult;
import com.talnenex.formula1data.model.entities.Standing;
import com.talnenex.formula1data.utilities.ViewUtils;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class CurrentSeasonTabFragment extends BaseFragment implements CurrentSeasonMvp.View {

    private static final String TAG = "CurrentSeasonTabFragment";

    private CurrentSeasonMvp.Presenter presenter;
    private FragmentCurrentSeasonTabBinding binding;
    private CountryCodesFlags countryCodesFlags;
    /**
     * Null until displayNextRace runs; the countdown and the next-race click both depend on it.
     */
    private RaceCalendar nextRace;
    /**
     * Null until a last result arrives, and the last-race click uses that to decide between
     * fetching and navigating.
     */
    private Race lastRace;
    /**
     * Non-null only between onResume and onPause.
     */
    private Timer timer;
    private HomePageTabsListener listener;
    /**
     * Set in getData before any request, since the calendar link text and the pre-season title
     * both format it.
     */
    private int currentYear;


    private View.OnClickListener onCalendarLinkClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            analytics.contentSelected(Analytics.ContentType.Calendar, String.valueOf(currentYear));
            listener.navigateToCalendar(currentYear);
        }
    };

    private View.OnClickListener onNextRaceClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // With no race loaded yet, a tap retries the request instead of navigating.
            if(nextRace == null)
                presenter.getNextRace();
            else {
                analytics.contentSelected(Analytics.ContentType.NextRace, nextRace.getCountry());
                listener.navigateToNextRaceSchedule(nextRace);
            }
        }
    };

    private View.OnClickListener onLastRaceClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Same retry-or-navigate rule as the next-race click, based on lastRace.
            if(lastRace == null)
                presenter.getLastResult();
            else {
                analytics.contentSelected(Analytics.ContentType.LastRace, lastRace.getCountry());
                listener.navigateToLastRaceResult();
            }
        }
    };

    private View.OnClickListener onStandingsClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            analytics.contentSelected(Analytics.ContentType.Standings, null);
            // Index 0 is passed as the first argument every time.
            listener.navigateToStandings(0);
        }
    };

    private View.OnClickListener onNextRaceErrorClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            presenter.getNextRace();
        }
    };

    private View.OnClickListener preSeasonConstructorClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Each line-up row stores its PreSeason as the view tag in displayPreSeason, so these
            // three shared listeners work for every row.
            PreSeason preSeason = (PreSeason) v.getTag();
            listener.navigateToPreSeasonConstructor(preSeason);
        }
    };

    private View.OnClickListener preSeasonDriver1Click = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            PreSeason preSeason = (PreSeason) v.getTag();
            listener.navigateToPreSeasonDriver(preSeason.getDriver1Id());
        }
    };

    private View.OnClickListener preSeasonDriver2Click = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            PreSeason preSeason = (PreSeason) v.getTag();
            listener.navigateToPreSeasonDriver(preSeason.getDriver2Id());
        }
    };

    private View.OnClickListener onQualifyingAvailableClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The event is logged before the null check, so it is recorded even when no qualifying
            // result is bound.
            analytics.contentSelected(Analytics.ContentType.QualifyingResult, "na");
            RaceCalendar qualResults = binding.getQualResult();
            if(qualResults != null)
                listener.navigateToQualifyingResult(qualResults);
        }
    };


    /**
     * The arguments Bundle is left empty; nothing is passed in.
     */
    public static CurrentSeasonTabFragment newInstance() {
        CurrentSeasonTabFragment fragment = new CurrentSeasonTabFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }


    public CurrentSeasonTabFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_current_season_tab,
                container, false);
        // The presenter is created here, so it exists before onResume calls getData.
        setupViews();
        return binding.getRoot();
    }


    @Override
    public void onPause() {
        super.onPause();

        // Cancelling stops the once-a-second UI posts while paused, and the null marks that no
        // timer is running.
        if(timer != null) {
            timer.cancel();
            timer = null;
        }
    }


    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so each return to the tab reloads all sections; the display
        // methods therefore clear old rows before adding new ones.
        getData();
        setupTimer();
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // The host activity is the navigation target for all clicks; any other host fails here
            // with a ClassCastException naming the required interface.
            listener = (HomePageTabsListener) activity;
            countryCodesFlags = new CountryCodesFlags(getContext());
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement "
                    + HomePageTabsListener.class.getSimpleName());
        }
    }


    private void setupViews() {
        this.presenter = new CurrentSeasonTabPresenter(this);
        binding.calendarLayout.setOnClickListener(onCalendarLinkClick);
        binding.standingsLayout.setOnClickListener(onStandingsClick);
        binding.contentLayout.setOnClickListener(onNextRaceClick);
        binding.errorLayout.setOnClickListener(onNextRaceErrorClick);
        binding.qualifyingLayout.setOnClickListener(onQualifyingAvailableClick);
    }


    private void getData() {
        // The year is read first because the calendar text here and the pre-season title later
        // both use it.
        currentYear = presenter.getCurrentYear();
        binding.calendarText.setText(
                getContext().getString(R.string.full_calendar_link, currentYear));

        presenter.getNextRace();
        presenter.getLastResult();

        // Standings and pre-season line-ups are exclusive: only the visible section's data is
        // requested.
        if(presenter.isPreSeason()) {
            binding.standingsLayout.setVisibility(View.GONE);
            binding.preSeasonLayout.setVisibility(View.VISIBLE);
            presenter.getPreSeason();
        } else {
            binding.standingsLayout.setVisibility(View.VISIBLE);
            binding.preSeasonLayout.setVisibility(View.GONE);
            presenter.getDriverStandings();
            presenter.getConstructorStandings();
        }
    }


    private void setupTimer() {
        timer = new Timer();
        // No delay and a 1000 ms period, so the first draw is immediate and then once per second;
        // TimerTask runs on a background thread, so the view work is posted to the UI thread.
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        displayCountdown();
                    }
                });
            }
        },0, 1000);
    }


    /**
     * Draws nothing while the fragment has no context or no next race is known, so early ticks are
     * harmless.
     */
    private void displayCountdown() {
        final Context context = getContext();
        if(context != null && nextRace != null) {
            // Index 0 is days, 1 hours, 2 minutes and 3 seconds, as used below; null leaves the
            // countdown untouched.
            int[] countdownParts = presenter.getCountdownTime(nextRace.getRaceTime());

            if(countdownParts == null)
                return;

            binding.nextRaceCountdown.setVisibility(View.VISIBLE);

            binding.countdownDays.setText(String.valueOf(countdownParts[0]));
            Drawable timeLabelBackground;
            // When race times are unconfirmed, only the day count is refreshed and the hour,
            // minute and second boxes get the disabled background instead of new numbers.
            if(nextRace.isTimesTbc())
                timeLabelBackground = ContextCompat.getDrawable(context, R.drawable.background_countdown_disabled);
            else {
                timeLabelBackground = ContextCompat.getDrawable(context, R.drawable.background_countdown);
                binding.countdownHours.setText(String.valueOf(countdownParts[1]));
                binding.countdownMins.setText(String.valueOf(countdownParts[2]));
                binding.countdownSecs.setText(String.valueOf(countdownParts[3]));
            }

            binding.countdownHours.setBackground(timeLabelBackground);
            binding.countdownMins.setBackground(timeLabelBackground);
            binding.countdownSecs.setBackground(timeLabelBackground);
        }
    }


    @Override
    public void displayNextRace(RaceCalendar raceCalendar) {
        binding.contentLayout.setVisibility(View.VISIBLE);
        binding.errorLayout.setVisibility(View.GONE);

        // Kept for the countdown and the next-race click; this also turns a later next-race tap
        // from retry into navigation.
        nextRace = raceCalendar;
        binding.setNextRace(raceCalendar);
        binding.nextRaceFlag.setImageResource(
                countryCodesFlags.getFlagResIdByCode(raceCalendar.getCountryCode()));
    }


    @Override
    public void nextRaceError() {
        binding.contentLayout.setVisibility(View.GONE);
        binding.errorLayout.setVisibility(View.VISIBLE);
    }


    @Override
    public void displayLastResult(Race race) {
        // INVISIBLE rather than GONE keeps the layout's space reserved.
        if(race == null) {
            binding.lastRaceLayout.setVisibility(View.INVISIBLE);
            return;
        }

        lastRace = race;

        binding.lastRaceLayout.setVisibility(View.VISIBLE);
        binding.setLastRace(race);
        // The click handler is attached only once a race exists, so the row is not clickable
        // before then.
        binding.lastRaceLayout.setOnClickListener(onLastRaceClick);

        // The same flag is used for the last race and for the standings-after-round header.
        int flagResId = countryCodesFlags.getFlagResIdByCountryName(race.getCountry());
        binding.lastRaceFlag.setImageResource(flagResId);
        binding.standingsAfterRoundFlag.setImageResource(flagResId);

        binding.standingsAfterRound.setText(
                getString(R.string.tab_current_standings_after_round,
                        race.getRound()));
        binding.standingsAfterRound.setVisibility(View.VISIBLE);

        // Old rows are cleared first because this runs again on each resume.
        binding.lastRaceDrivers.removeAllViews();

        // Reads the first three race results, so the race must carry at least three.
        for(int i = 0 ; i < 3 ; i++)
            addRaceResult(race.getRaceResults().get(i));
    }


    @Override
    public void displayDriverStandings(List<DriverStanding> driverStandingList) {
        addStandings(binding.driverStandingsLayout, driverStandingList);
    }


    @Override
    public void displayConstructorStandings(List<ConstructorStanding> constructorStandingList) {
        addStandings(binding.constructorStandingsLayout, constructorStandingList);
    }


    @Override
    public void displayPreSeason(List<PreSeason> preSeasonList) {
        // Child 0 is treated as the header and kept; the other children are earlier line-up rows
        // and are removed so repeated loads do not stack.
        if(binding.preSeasonLayout.getChildCount() > 1) {
            View header = binding.preSeasonLayout.getChildAt(0);
            binding.preSeasonLayout.removeAllViews();
            binding.preSeasonLayout.addView(header);
        }

        binding.preSeasonTitle.setText(getString(R.string.tab_pre_season_lineups, currentYear));

        LayoutInflater inflater = LayoutInflater.from(getContext());

        for(PreSeason preSeason : preSeasonList) {
            ListitemPreSeasonBinding lineupBinding =
                    DataBindingUtil.inflate(inflater, R.layout.listitem_pre_season, null, false);

            lineupBinding.setPreSeason(preSeason);

            View lineupView = lineupBinding.getRoot();

            View constructorLayout = lineupView.findViewById(R.id.lay_constructor);

            // Each clickable part gets the shared listener plus the PreSeason tag it reads back on
            // click; missing ids are skipped.
            if(constructorLayout != null) {
                constructorLayout.setOnClickListener(preSeasonConstructorClick);
                constructorLayout.setTag(preSeason);
            }

            View driver1Text = lineupView.findViewById(R.id.text_driver1);
            if(driver1Text != null) {
                driver1Text.setOnClickListener(preSeasonDriver1Click);
                driver1Text.setTag(preSeason);
            }

            View driver2Text = lineupView.findViewById(R.id.text_driver2);
            if(driver2Text != null) {
                driver2Text.setOnClickListener(preSeasonDriver2Click);
                driver2Text.setTag(preSeason);
            }

            binding.preSeasonLayout.addView(lineupView);
        }
    }


    @Override
    public void displayQualifyingAvailable(RaceCalendar raceCalendar) {
        binding.qualifyingLayout.setVisibility(View.VISIBLE);
        // The bound result is what the qualifying click reads back.
        binding.setQualResult(raceCalendar);
    }


    private void addRaceResult(RaceResult raceResult) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        ListitemSimpleRaceResultBinding lastRaceBinding =
                DataBindingUtil.inflate(inflater, R.layout.listitem_simple_race_result, null, false);

        lastRaceBinding.setResult(raceResult);
        // The driver number is coloured by the constructor id of that result.
        ViewUtils.setTextTeamColours(lastRaceBinding.driverNumber,
                raceResult.getConstructor().getConstructorId());

        binding.lastRaceDrivers.addView(lastRaceBinding.getRoot());
    }


    private void addStandings(ViewGroup standings, List<? extends Standing> standingList) {
        // A null or empty list hides the whole group, and a filled one shows it again.
        if(standingList != null && standingList.size() != 0) {
            standings.setVisibility(View.VISIBLE);
            // Child 0 is the header and is kept; earlier rows are removed so reloads do not
            // duplicate them.
            if(standings.getChildCount() > 0) {
                View header = standings.getChildAt(0);
                standings.removeAllViews();
                standings.addView(header);
            }

            // The leader is passed as prevStanding to every row, so each row is compared with
            // first place, not with the row above.
            Standing leaderStanding = standingList.get(0);
            // Three rows are read, so any non-empty list must hold at least three standings.
            for (int i = 0; i < 3; i++) {
                Standing standing = standingList.get(i);
                addStanding(standings, standing, leaderStanding);
            }
        } else {
            standings.setVisibility(View.GONE);
        }
    }


    private void addStanding(ViewGroup standings, Standing standing, Standing leaderStanding) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        ListitemSimpleStandingBinding simpleStandingBinding =
                DataBindingUtil.inflate(inflater, R.layout.listitem_simple_standing, null, false);
        simpleStandingBinding.setStanding(standing);
        simpleStandingBinding.setPrevStanding(leaderStanding);
        ViewUtils.setTextTeamColours(simpleStandingBinding.driverNumber,
                standing.getConstructorId());
        standings.addView(simpleStandingBinding.getRoot());
    }

}
