/*
 * Turns a calendar entry and a session number into timing and comment subscriptions on the live
 * timing model. Timing updates arrive through one listener, which sorts and renumbers the
 * positions, sends them to the view, and re-sends top-three detail only where it changed. Comment
 * updates arrive through a second listener, which reverses them before display. The same listener
 * instances are passed to both register and unregister, and the last-shown top three is kept
 * between updates.
 */
package com.talnenex.formula1data.livetiming.presenter;

import com.talnenex.formula1data.model.Model;
import com.talnenex.formula1data.model.entities.Comment;
import com.talnenex.formula1data.model.entities.RaceCalendar;
import com.talnenex.formula1data.model.entities.TimingPosition;
import com.talnenex.formula1data.model.entities.TimingSession;
import com.talnenex.formula1data.model.models.livetiming.ResultsListener;
import com.talnenex.formula1data.model.models.livetiming.SessionName;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

public class LiveTimingPresenter implements LiveTimingMvp.Presenter {
    private LiveTimingMvp.View view;
    /**
     * Maps a zero-based place (0 to 2) to the entry last sent to displayPositionDetail, so
     * unchanged places are not re-sent.
     */
    private Map<Integer, TimingPosition> driverPositions;

    public LiveTimingPresenter(LiveTimingMvp.View view) {
        this.view = view;
        driverPositions = new HashMap<>();
    }

    @Override
    public void registerTiming(RaceCalendar raceCalendar, int sessionNumber) {
        SessionName sessionName = getTimingSessionName(raceCalendar, sessionNumber);
        // A session number outside 1 to 5 shows an error instead of subscribing.
        if (sessionName == null) {
            view.displayError();
        } else {
            Model.liveTimingModel().registerTiming(sessionName, timingResultsListener);
        }
    }

    @Override
    public void unregisterTiming(RaceCalendar raceCalendar, int sessionNumber) {
        SessionName sessionName = getTimingSessionName(raceCalendar, sessionNumber);
        // An unknown session number is skipped silently when unsubscribing.
        if (sessionName != null) {
            Model.liveTimingModel().unregisterTiming(sessionName, timingResultsListener);
        }
    }

    @Override
    public void registerComments(String sessionName) {
        Model.liveTimingModel().registerComments(sessionName, commentsResultsListener);
    }

    @Override
    public void unregisterComments() {
        Model.liveTimingModel().unregisterComments(commentsResultsListener);
    }

    /**
     * raceCalendar is not read, and session 4 maps to the single string "qual", while the timing
     * side picks Q1, Q2 or Q3.
     */
    @Override
    public String getCommentsSessionName(RaceCalendar raceCalendar, int sessionNumber) {
        switch (sessionNumber) {
            case 1:
                return SessionName.FP1.toString();
            case 2:
                return SessionName.FP2.toString();
            case 3:
                return SessionName.FP3.toString();
            case 4:
                return "qual";
            case 5:
                return SessionName.RACE.toString();
            default:
                return null;
        }
    }

    /**
     * Reacts only to timing data; comment callbacks are ignored.
     */
    private ResultsListener timingResultsListener = new ResultsListener() {
        @Override
        public void onTimingData(TimingSession timingSession) {
            // Sessions whose number equals RACE's enum position plus one keep the order of their
            // existing positions; every other session is ordered by lap time.
            if (timingSession.getSessionNumber() == (SessionName.RACE.ordinal() + 1)) {
                Collections.sort(timingSession.getPositions(), positionSort);
            } else {
                Collections.sort(timingSession.getPositions(), timeSort);
            }
            // Positions are rewritten as 1-based ranks in sorted order, before the view sees them.
            for (int i = 0; i < timingSession.getPositions().size(); i++) {
                TimingPosition timingPosition = timingSession.getPositions().get(i);
                timingPosition.setPosition(i + 1);
            }
            view.displayTimings(timingSession);
            // Only the first three places are checked, and fewer if the list is shorter.
            for (int i = 0; i < 3 && i < timingSession.getPositions().size(); i++) {
                TimingPosition position = timingSession.getPositions().get(i);
                TimingPosition oldPosition = driverPositions.get(i);
                // A place is re-sent when it has no earlier entry, a different driver, or a
                // different time; Objects.equals lets a null time compare equal to another null.
                if (oldPosition == null || !position.getDriverId().equals(oldPosition.getDriverId())
                        || !Objects.equals(position.getTime(), oldPosition.getTime())) {
                    view.displayPositionDetail(i, position);
                    driverPositions.put(i, position);
                }
            }
        }

        @Override
        public void onCommentsData(List<Comment> comments) { }

        @Override
        public void onError() {
            view.displayError();
        }
    };

    /**
     * Reacts only to comment data; timing callbacks are ignored.
     */
    private ResultsListener commentsResultsListener = new ResultsListener() {
        @Override
        public void onTimingData(TimingSession timingSession) { }

        @Override
        public void onCommentsData(List<Comment> comments) {
            // Reverses the list the model passed in, in place, before displaying it.
            Collections.reverse(comments);
            view.displayComments(comments);
        }

        @Override
        public void onError() {
            view.displayError();
        }
    };

    private SessionName getTimingSessionName(RaceCalendar raceCalendar, int sessionNumber) {
        switch (sessionNumber) {
            case 1:
                return SessionName.FP1;
            case 2:
                return SessionName.FP2;
            case 3:
                return SessionName.FP3;
            case 4:
                // For session 4, an inProgress value of 4 gives Q1 and 5 gives Q2; any other
                // value, such as 6 or -1, gives Q3.
                if (raceCalendar.inProgress() == 4) {
                    return SessionName.Q1;
                } else if (raceCalendar.inProgress() == 5) {
                    return SessionName.Q2;
                } else {
                    return SessionName.Q3;
                }
            case 5:
                return SessionName.RACE;
            default:
                return null;
        }
    }

    /**
     * Orders entries by lap time in milliseconds. Missing times sort after real ones, and "out"
     * entries sort after both, with ties broken by the previous position.
     */
    private Comparator<TimingPosition> timeSort = (position1, position2) -> {
        String time1 = position1.getTime();
        String time2 = position2.getTime();
        // An "out" entry in position 7 becomes "999:99.0007", which is 59,940,000 + 99,000 + 7 =
        // 60,039,007 ms.
        if ("out".equals(position1.getStatus())) {
            time1 = "999:99.0" + String.format(Locale.US,"%03d", position1.getPosition());
        } else if (time1 == null || time1.isEmpty() || time1.length() < 8) {
            time1 = "99:99." + String.format(Locale.US,"%03d", position1.getPosition());
        }
        if ("out".equals(position2.getStatus())) {
            time2 = "999:99.0" + String.format(Locale.US,"%03d", position2.getPosition());
        } else if (time2 == null || time2.isEmpty() || time2.length() < 8) {
            time2 = "99:99." + String.format(Locale.US,"%03d", position2.getPosition());
        }
        // Splits on both "." and ":" so "1:23.456" gives the parts 1, 23 and 456.
        String[] split1 = time1.split("\\.|:");
        String[] split2 = time2.split("\\.|:");

        // Any time that does not split into exactly three parts, such as "1:02:03.456", compares
        // as equal.
        if (split1.length == 3 && split2.length == 3) {
            return timeToMillis(split1) - timeToMillis(split2);
        } else {
            return 0;
        }
    };

    /**
     * Ascending by the position already stored on each entry.
     */
    private Comparator<TimingPosition> positionSort = (position1, position2) ->
            position1.getPosition() - position2.getPosition();

    /**
     * Reads minutes, seconds and thousandths as integers; a non-numeric part makes Integer.valueOf
     * throw NumberFormatException.
     */
    private int timeToMillis(String[] split) {
        return (Integer.valueOf(split[0]) * 60 * 1000) + (Integer.valueOf(split[1]) * 1000)
                + (Integer.valueOf(split[2]));
    }
}
