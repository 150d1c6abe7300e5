package com.talnenex.formula1data.calendarlist;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.talnenex.formula1data.R;
import com.talnenex.formula1data.model.Model;
import com.talnenex.formula1data.testing.Running;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Instant;

/**
 * The calendar link shows the season the settings name, which the app reads as it starts: the
 * server's clock is moved before the app starts.
 */
@RunWith(RobolectricTestRunner.class)
public class CancelledRaceTest {

    @BeforeClass
    public static void in2028() {
        Running.server().setNow(Instant.parse("2028-01-10T12:00:00Z"));
    }

    @AfterClass
    public static void resetClock() {
        Running.server().setNow(null);
    }

    @Test
    public void aCancelledRaceIsMarkedAndOpensNothing() {
        Running.idleUntil("the settings", () -> Model.settingsModel().currentYear() == 2028);
        CalendarListActivity calendar = Robolectric.buildActivity(CalendarListActivity.class, CalendarListActivityTest.fromHome()).setup().get();
        RecyclerView list = calendar.findViewById(R.id.recycler_view);
        Running.idleUntil("the calendar", () -> list.getChildCount() == 2);

        assertEquals("2\nBahrain\n17  - 19 March\n", Running.texts(list.getChildAt(1)));
        ImageView mark = list.getChildAt(1).findViewById(R.id.completed);
        assertEquals(R.drawable.ic_cancelled, shadowOf(mark.getDrawable()).getCreatedFromResId());
        list.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Only the calendar itself: the tap opened no schedule and no result.
        assertEquals(1, calendar.getSupportFragmentManager().getFragments().size());
    }
}
