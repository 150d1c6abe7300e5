/*
 * Is one car's record for a lap: lap number, position, car and time. Equality and hashing use only
 * the car, so laps of the same car count as equal in sets and maps. Two comparators order laps,
 * either by position or by car.
 */
package com.talnenex.formula1data.model.entities;

import java.util.Comparator;

public class Lap {
    private int lap;
    private int position;
    private int car;
    private double time;

    public int getLap() {
        return lap;
    }

    public int getPosition() {
        return position;
    }

    public int getCar() {
        return car;
    }

    public double getTime() {
        return time;
    }

    @Override
    public String toString() {
        return "Lap{" +
                "lap=" + lap +
                ", position=" + position +
                ", car=" + car +
                ", time=" + time +
                '}';
    }

    /**
     * Only the car is compared, so two laps of one car with different lap numbers or positions are
     * equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Lap lap = (Lap) o;

        return car == lap.car;
    }

    @Override
    public int hashCode() {
        return car;
    }

    /**
     * Sorts by position ascending and breaks ties by lap descending. For example, position 2 on
     * lap 5 against position 2 on lap 7 gives 7 - 5 = 2, so the later lap comes first.
     */
    public static class LapComparePosition implements Comparator<Lap> {

        @Override
        public int compare(Lap x, Lap y) {
            int diff = x.position - y.position;
            diff = (diff == 0) ? y.lap - x.lap : diff;
            return diff;
        }
    }

    /**
     * Sorts by car ascending, and within a car puts the latest lap first.
     */
    public static class LapCompareCarLap implements Comparator<Lap> {

        @Override
        public int compare(Lap x, Lap y) {
            int diff = x.car - y.car;
            diff = (diff == 0) ? y.lap - x.lap : diff;
            return diff;
        }
    }
}
