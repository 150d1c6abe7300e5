/*
 * Presenter for the current season tab. It reads season data through the static Model accessors
 * and forwards each result to the view. Each fetch method starts its own callback-based request,
 * and getNextRace chains into a qualifying check after the next race is shown. Only the next-race
 * request reports failures to the view; every other error callback is empty. The presenter also
 * turns a target date into a countdown array.
 */
package com.talnenex.formula1data.home.presenter;

import com.talnenex.formula1data.model.Model;
import com.talnenex.formula1data.model.entities.ConstructorStanding;
import com.talnenex.formula1data.model.entities.DriverStanding;
import com.talnenex.formula1data.model.entities.PreSeason;
import com.talnenex.formula1data.model.entities.QualifyingResult;
import com.talnenex.formula1data.model.entities.Race;
import com.talnenex.formula1data.model.entities.RaceCalendar;
import com.talnenex.formula1data.model.models.common.ModelCallback;
import com.talnenex.formula1data.model.models.common.ModelListCallback;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.Duration;
import org.joda.time.Period;

public class CurrentSeasonTabPresenter implements CurrentSeasonMvp.Presenter {
    private static final String TAG = "CurrentSeasonTabPresenter";
    /**
     * Set once in the constructor. Every callback calls into it with no null check.
     */
    private CurrentSeasonMvp.View view;

    public CurrentSeasonTabPresenter(CurrentSeasonMvp.View view) {
        this.view = view;
    }

    /**
     * Reads from the settings model on each call; nothing is cached here.
     */
    @Override public int getCurrentYear() {
        return Model.settingsModel().currentYear();
    }

    @Override
    public boolean isPreSeason() {
        return Model.settingsModel().isPreSeason();
    }

    @Override
    public int[] getCountdownTime(Date date) {
        // A null date gives null rather than a countdown.
        if (null == date) return  null;

        // The Period splits the gap from now to the target into calendar fields. The Duration
        // expresses the same span as one length, used for the sign checks and the day total.
        Period period = new Period(new DateTime(), new DateTime(date));
        Duration duration = period.toDurationFrom(new DateTime());
        // A negative hour total means the date has passed. The minute and second checks below
        // catch smaller gaps: a target 30 seconds in the past gives 0 hours but -30 seconds.
        if (duration.toStandardHours().getHours() < 0) return null;

        // time has expired
        if (duration.toStandardMinutes().getMinutes() < 0 || duration.toStandardSeconds().getSeconds() < 0)
            return null;

        // Days come from the whole duration, so weeks and months fold into the count, while hours,
        // minutes and seconds come from the Period. For example, a target 10 days, 3 hours, 4
        // minutes and 5 seconds ahead yields {10, 3, 4, 5}, although the Period itself holds 1
        // week and 3 days.
        return new int[] {
                duration.toStandardDays().getDays(),
                period.getHours(),
                period.getMinutes(),
                period.getSeconds()
        };
    }

    @Override
    public void getNextRace() {
        // On success the race is shown and then the qualifying check runs. A null race is treated
        // the same as a failure.
        Model.calendarModel().getNextRace(new ModelCallback<RaceCalendar>() {
            @Override
            public void onComplete(RaceCalendar raceCalendar) {
                if (null == raceCalendar)
                    view.nextRaceError();
                else {
                    view.displayNextRace(raceCalendar);
                    // Runs after displayNextRace, so any qualifying notice refers to the race the
                    // view has just been given.
                    getQualifyingResult(raceCalendar);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                view.nextRaceError();
            }
        });
    }

    @Override
    public void getLastResult() {
        // A successful result goes to the view unchecked, even if it is null. A failure makes no
        // view call.
        Model.resultModel().getLastResult(new ModelCallback<Race>() {
            @Override
            public void onComplete(Race race) {
                view.displayLastResult(race);
            }

            @Override
            public void onError(Throwable throwable) { }
        });
    }

    @Override
    public void getDriverStandings() {
        // The 0 argument is passed to the standings model as given. The list goes to the view
        // unchecked, and a failed load makes no view call.
        Model.standingsModel().getDriverStandings(0,
                new ModelListCallback<DriverStanding>() {
                    @Override
                    public void onComplete(List<DriverStanding> list) {
                        view.displayDriverStandings(list);
                    }

                    @Override
                    public void onError(Throwable throwable) { }
                });
    }

    @Override
    public void getConstructorStandings() {
        // Follows the same pattern as driver standings: the list is forwarded unchecked and errors
        // are dropped.
        Model.standingsModel().getConstructorStandings(0,
                new ModelListCallback<ConstructorStanding>() {
                    @Override
                    public void onComplete(List<ConstructorStanding> list) {
                        view.displayConstructorStandings(list);
                    }

                    @Override
                    public void onError(Throwable throwable) { }
                });
    }

    @Override
    public void getPreSeason() {
        // The pre-season list is forwarded as received, and failures are swallowed.
        Model.settingsModel().getPreSeason(new ModelListCallback<PreSeason>() {
            @Override
            public void onComplete(List<PreSeason> list) {
                view.displayPreSeason(list);
            }

            @Override
            public void onError(Throwable throwable) {

            }
        });
    }

    /**
     * Skips the request until one hour after the race's qualifying time. After that it asks for
     * that round's qualifying results and notifies the view only when a list arrives.
     */
    private void getQualifyingResult(final RaceCalendar race) {
        // Despite its name, this Calendar ends up holding the qualifying time plus one hour, not
        // the current time.
        Calendar now = Calendar.getInstance();
        now.setTime(race.getQualTime());
        now.add(Calendar.HOUR, 1);

        // Example: with qualifying at 14:00, nothing is fetched before 15:00, and from 15:00 on
        // the results are requested.
        if (new DateTime().isBefore(new DateTime(now.getTime())))
            return;

        // The true flag is passed as given. Any non-null list triggers the notice, including an
        // empty one, and errors are ignored.
        Model.resultModel().getQualifyingResult(race.getYear(), race.getRaceNumber(),
                true, new ModelListCallback<QualifyingResult>() {
                    @Override
                    public void onComplete(List<QualifyingResult> list) {
                        if (null != list)
                            view.displayQualifyingAvailable(race);
                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }
                });
    }
}
