/*
 * Is the shared base for driver and constructor standings. It holds position, position text,
 * points and wins, and leaves name, number, team id and subtitle to each subclass.
 */
package com.talnenex.formula1data.model.entities;

public abstract class Standing {

    public enum StandingsType { DRIVER, CONSTRUCTOR }

    private int position;
    private String positionText;
    private float points;
    private int wins;

    public int getPosition() {
        return position;
    }

    public float getPoints() {
        return points;
    }

    public int getWins() {
        return wins;
    }

    public String getPositionText() {
        return positionText;
    }

    public void setPoints(float points) {
        this.points = points;
    }
    public void setWins(int wins) {
        this.wins = wins;
    }

    /**
     * These four accessors let lists show either kind of standing through this base type. A
     * subclass may return null, as ConstructorStanding does for the number.
     */
    public abstract String getName();

    public abstract String getNumber();

    public abstract String getConstructorId();

    public abstract String getSubtitle();
}
