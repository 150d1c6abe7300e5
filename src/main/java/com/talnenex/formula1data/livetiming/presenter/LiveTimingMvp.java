/*
 * Contract between the live timing screen and its presenter. The presenter subscribes to timing
 * and comment updates for a session, then pushes sorted timings, per-place detail, comments or an
 * error to the view.
 */
package com.talnenex.formula1data.livetiming.presenter;

import com.talnenex.formula1data.model.entities.Comment;
import com.talnenex.formula1data.model.entities.RaceCalendar;
import com.talnenex.formula1data.model.entities.TimingPosition;
import com.talnenex.formula1data.model.entities.TimingSession;

import java.util.List;

public interface LiveTimingMvp {
    interface Presenter {
        /**
         * sessionNumber runs from 1 to 5, and any other value is treated as unknown by the
         * presenter.
         */
        void registerTiming(RaceCalendar raceCalendar, int sessionNumber);
        void unregisterTiming(RaceCalendar raceCalendar, int sessionNumber);
        void registerComments(String sessionName);
        void unregisterComments();
        /**
         * Returns null when the session number is outside 1 to 5.
         */
        String getCommentsSessionName(RaceCalendar raceCalendar, int sessionNumber);
    }

    interface View {
        void displayTimings(TimingSession timingSession);
        void displayError();
        /**
         * position is the zero-based place, 0 to 2, among the top three.
         */
        void displayPositionDetail(int position, TimingPosition timingPosition);
        void displayComments(List<Comment> comments);
    }
}
