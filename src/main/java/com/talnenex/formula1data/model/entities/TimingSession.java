package com.talnenex.formula1data.model.entities;

import java.util.ArrayList;
import java.util.List;

/**
 * The live timing of one session part. sessionNumber runs 1 to 7 (FP1, FP2, FP3, Q1, Q2, Q3,
 * race). positions is mutable, as it is sorted in place. An empty time means the part has no live
 * clock.
 */
public class TimingSession {
    private int sessionNumber;
    private String time;
    private List<TimingPosition> positions = new ArrayList<>();

    public int getSessionNumber() {
        return sessionNumber;
    }

    public String getTime() {
        return time;
    }

    public List<TimingPosition> getPositions() {
        return positions;
    }

    @Override
    public String toString() {
        return "TimingSession{" + "sessionNumber=" + sessionNumber + ", time='" + time + '\'' + ", positions=" + positions.size() + '}';
    }
}
