package com.talnenex.formula1data.model.models.livetiming;

import com.talnenex.formula1data.model.entities.Comment;
import com.talnenex.formula1data.model.entities.TimingSession;

import java.util.List;

/**
 * Hears the live timing or the comments registered with LiveTimingModel, on the main thread.
 */
public interface ResultsListener {

    void onTimingData(TimingSession timingSession);

    /**
     * comments is a fresh list, oldest first, that the listener may change.
     */
    void onCommentsData(List<Comment> comments);

    void onError();
}
