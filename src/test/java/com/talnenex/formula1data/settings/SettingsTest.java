/*
 * Drives the settings screen reached from the home profile tab and checks what its preferences
 * change: the reminder alarms read from the shadow AlarmManager, and the topics held in
 * FirebaseMessaging.SUBSCRIBED_TOPICS. Each reminder test first waits with Running.idleUntil until
 * the first reminders exist, so later assertions start from a known set. click finds a preference
 * row by its key and taps it, and alarms turns the scheduled alarms into a session-to-time map. A
 * third test checks that recreating the screen does not add a second settings fragment.
 */
package com.talnenex.formula1data.settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.preference.Preference;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;
import com.talnenex.formula1data.R;
import com.talnenex.formula1data.home.view.HomeActivity;
import com.talnenex.formula1data.home.view.ProfileTabFragment;
import com.talnenex.formula1data.testing.Running;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Instant;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/** A tall screen, so that every preference row is laid out. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class SettingsTest {

    /** The reminders of the next race, the Australian Grand Prix of 2027, two hours before each session. */
    private static final Map<Integer, Long> TWO_HOURS_BEFORE = Map.of(0, at("2027-03-04T22:30:00Z"), 1, at("2027-03-05T02:00:00Z"),
            2, at("2027-03-05T23:00:00Z"), 3, at("2027-03-06T02:00:00Z"), 4, at("2027-03-07T02:00:00Z"));

    @Test
    public void switchesAndPeriodSetTheRemindersAgainAndTheResultTopics() {
        SettingsActivity settings = openSettings();
        AlarmManager alarmManager = (AlarmManager) settings.getSystemService(Context.ALARM_SERVICE);
        // The next-race worker the app starts sets the reminders first.
        Running.idleUntil("the reminders", () -> alarms(alarmManager).equals(TWO_HOURS_BEFORE));

        // Turning the race reminder off cancels only the alarm with request code 4, so the other
        // four sessions keep theirs.
        click(settings, R.string.settings_key_reminder_race);
        Running.idleUntil("the race reminder cancelled", () -> !alarms(alarmManager).containsKey(4));
        assertEquals(4, alarms(alarmManager).size());

        click(settings, R.string.settings_key_reminder_period);
        // The period dialog's item at index 2 moves every reminder to one hour before its session,
        // so each trigger is 3,600,000 ms later than in TWO_HOURS_BEFORE. Session 4 stays absent
        // because its switch is still off.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        Running.idleUntil("one hour before", () -> alarms(alarmManager).equals(Map.of(0, at("2027-03-04T23:30:00Z"),
                1, at("2027-03-05T03:00:00Z"), 2, at("2027-03-06T00:00:00Z"), 3, at("2027-03-06T03:00:00Z"))));

        // Clearing the set first means each assertion shows only what one switch change leaves
        // subscribed. Turning race off leaves the qualifying topic, turning qualifying off leaves
        // none, and turning race back on adds only the race topic.
        FirebaseMessaging.SUBSCRIBED_TOPICS.clear();
        click(settings, R.string.settings_key_notification_race);
        assertEquals(Set.of("ResultsQualifying"), FirebaseMessaging.SUBSCRIBED_TOPICS);
        click(settings, R.string.settings_key_notification_qualifying);
        assertEquals(Set.of(), FirebaseMessaging.SUBSCRIBED_TOPICS);
        click(settings, R.string.settings_key_notification_race);
        assertEquals(Set.of("ResultsRace"), FirebaseMessaging.SUBSCRIBED_TOPICS);
    }

    @Test
    public void aReminderChangeWithoutTheNextRaceLeavesTheAlarms() throws Exception {
        SettingsActivity settings = openSettings();
        AlarmManager alarmManager = (AlarmManager) settings.getSystemService(Context.ALARM_SERVICE);
        Running.idleUntil("the reminders", () -> alarms(alarmManager).equals(TWO_HOURS_BEFORE));

        // With the server setting at a closed port, the next-race request fails and is logged
        // under CalendarModel, and the wait ends on that log line. withServerAt restores the
        // setting even if the step throws.
        Running.withServerAt(Running.closedPort(), () -> {
            click(settings, R.string.settings_key_reminder_qualifying);
            Running.idleUntil("the failed request", () -> ShadowLog.getLogsForTag("CalendarModel").stream()
                    .anyMatch(log -> log.msg.startsWith("getNextRace error")));
        });
        // The failed request leaves the earlier alarms as they were, even though the qualifying
        // switch changed.
        assertEquals(TWO_HOURS_BEFORE, alarms(alarmManager));
    }

    @Test
    public void aRecreatedScreenHoldsOneSettingsList() {
        // recreate destroys and rebuilds the activity as a configuration change does. The count
        // uses the platform fragment manager, where SettingsFragment is kept, and must be exactly
        // one rather than one per creation.
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().recreate().get();
        assertEquals(1, settings.getFragmentManager().getFragments().stream().filter(fragment -> fragment instanceof SettingsFragment).count());
    }

    /** Home, the profile tab, its settings button. */
    private static SettingsActivity openSettings() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((TabLayout) home.findViewById(R.id.tabs)).getTabAt(3).select();
        // Only the ProfileTabFragment's view holds the settings button; Robolectric records the
        // intent the click starts instead of launching the activity.
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ProfileTabFragment) {
                fragment.getView().findViewById(R.id.settings).performClick();
            }
        }
        // The activity is built from the intent the home screen started, so it gets that intent's
        // extras.
        return Robolectric.buildActivity(SettingsActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    /** Taps the row of the preference with this key. */
    private static void click(SettingsActivity settings, int key) {
        ListView list = settings.findViewById(android.R.id.list);
        for (int i = 0; i < list.getCount(); i++) {
            if (settings.getString(key).equals(((Preference) list.getItemAtPosition(i)).getKey())) {
                // getChildAt counts from the first visible row, so the position is offset by it.
                // The tall screen in @Config keeps every row laid out, so the child exists.
                list.performItemClick(list.getChildAt(i - list.getFirstVisiblePosition()), i, list.getItemIdAtPosition(i));
                // The condition is true at once, so this only idles the main looper once after the
                // loop, letting the work the click posted run.
                Running.idleUntil("the click", () -> true);
                return;
            }
        }
        // A key with no row fails the test instead of doing nothing.
        throw new AssertionError("no preference " + settings.getString(key));
    }

    /** Session number to the time its reminder goes off. */
    private static Map<Integer, Long> alarms(AlarmManager alarmManager) {
        Map<Integer, Long> alarms = new TreeMap<>();
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarmManager).getScheduledAlarms()) {
            // Every reminder must be a wall-clock wake-up alarm. The request code of its
            // PendingIntent serves as the session number, and the TreeMap keeps the map ordered by
            // session.
            assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
            alarms.put(shadowOf(alarm.operation).getRequestCode(), alarm.getTriggerAtMs());
        }
        return alarms;
    }

    /**
     * Parses an ISO-8601 instant with its Z offset into epoch milliseconds, the unit AlarmManager
     * trigger times use.
     */
    private static long at(String instant) {
        return Instant.parse(instant).toEpochMilli();
    }
}
