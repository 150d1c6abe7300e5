/*
 * Measures whole hours between a fixed reference date and a given date. The result is positive
 * when the given date is later and negative when it is earlier. The instants are ordered so the
 * Joda Duration is never negative, and the sign is applied afterwards.
 */
package com.talnenex.formula1data.utilities;

import java.util.Date;

import org.joda.time.DateTime;
import org.joda.time.Duration;

public class TimeCalculator {

    private Date fixedDate;

    public TimeCalculator(Date date) {
        fixedDate = date;
    }

    public int getHoursDifference(Date date) {
        return calculateHoursDifference(date);
    }

    private int calculateHoursDifference(Date date) {
        /* Calculate time diff */
        long time1;
        long time2;
        int multiplier;

        time1 = date.getTime();
        time2 = fixedDate.getTime();
        if (time1 > time2) {
            multiplier = 1;
            time2 = time1;
            time1 = fixedDate.getTime();
        } else {
            multiplier = -1;
        }

        Duration difference = new Duration(new DateTime(time1), new DateTime(time2));
        // getStandardHours truncates: 90 minutes later gives 1, and 90 minutes earlier gives -1.
        return (int)difference.getStandardHours() * multiplier;
    }
}
