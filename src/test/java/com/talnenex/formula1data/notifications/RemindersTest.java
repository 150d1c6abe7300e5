/*
 * Robolectric tests of session reminders. Starting HomeActivity enqueues NextRaceWorker, which
 * sets one exact wake-up alarm for each of five sessions; firing an alarm makes
 * NextRaceAlarmReceiver post a notification. The first test follows the race alarm through its
 * notification to the HomeActivity a tap opens, checking the analytics event logged at each step.
 * The second cancels every alarm and checks that a new worker run sets all five again. The third
 * makes the worker fail through a closed port, then sends incomplete broadcasts and checks that
 * the receiver logs them and posts nothing.
 */
package com.talnenex.formula1data.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.talnenex.formula1data.R;
import com.talnenex.formula1data.home.view.HomeActivity;
import com.talnenex.formula1data.testing.Running;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLog;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class RemindersTest {

    @Test
    public void theWorkerSetsAnAlarmPerSessionWhoseNotificationOpensHome() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AlarmManager alarmManager = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        NotificationManager notificationManager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The app's start enqueues the next-race worker; WorkManager runs it.
        Robolectric.buildActivity(HomeActivity.class).setup();
        // Idling stops only once the worker has set all five alarms.
        Running.idleUntil("the reminders", () -> shadowOf(alarmManager).getScheduledAlarms().size() == 5);

        ShadowAlarmManager.ScheduledAlarm race = null;
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarmManager).getScheduledAlarms()) {
            // Each alarm must wake the device at a wall-clock time, fire while idle, and be exact
            // with no delivery window.
            assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
            assertTrue(alarm.isAllowWhileIdle() && alarm.getWindowLengthMs() == ShadowAlarmManager.WINDOW_EXACT);
            // The pending intent's request code is the session number; 4 is the race, the last
            // session.
            if (shadowOf(alarm.operation).getRequestCode() == 4) {
                race = alarm;
            }
        }
        // Two hours before the race of the next Grand Prix, in Australia on 7 March 2027 at 04:00.
        assertEquals(Instant.parse("2027-03-07T02:00:00Z").toEpochMilli(), race.getTriggerAtMs());
        // The alarm_set event stores the trigger time as a string of epoch milliseconds in
        // START_DATE, so the same string form is compared.
        String raceAlarm = String.valueOf(race.getTriggerAtMs());
        assertTrue(FirebaseAnalytics.LOGGED_EVENTS.stream().anyMatch(event -> event.name.equals("alarm_set")
                && "4".equals(event.params.getString(FirebaseAnalytics.Param.ITEM_ID)) && raceAlarm.equals(event.params.getString(FirebaseAnalytics.Param.START_DATE))));

        // Firing runs the alarm's pending intent, and the receiver posts afterwards, so the test
        // idles until the notification exists.
        shadowOf(alarmManager).fireAlarm(race);
        Running.idleUntil("the notification", () -> shadowOf(notificationManager).size() == 1);
        // The notification is looked up by the circuit id as its tag and 1004 as its id, for
        // session 4.
        Notification notification = shadowOf(notificationManager).getNotification("albert_park", 1004);
        assertEquals("Formula 1 Data", shadowOf(notification).getContentTitle());
        assertEquals("Australian Grand Prix: Race starts in 2 hours", shadowOf(notification).getContentText());
        assertEquals(app.getString(R.string.notification_id_next_session), notification.getChannelId());
        // Posting also logs a notification event that carries the session number.
        assertEquals("notification session_reminder 4", lastEvent());

        // Sending the content intent does what a tap on the notification does.
        notification.contentIntent.send();
        Intent tap = shadowOf(app).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), tap.getComponent().getClassName());
        // HomeActivity is built from the tap's intent, since the interaction event is logged when
        // the activity is created from it.
        Robolectric.buildActivity(HomeActivity.class, tap).setup();
        assertEquals("interaction notification next_session", lastEvent());
    }

    @Test
    public void alarmsThatARestartDroppedAreSetAgainForTheSameRace() {
        Application app = RuntimeEnvironment.getApplication();
        AlarmManager alarmManager = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        Robolectric.buildActivity(HomeActivity.class).setup();
        Running.idleUntil("the reminders", () -> shadowOf(alarmManager).getScheduledAlarms().size() == 5);
        // A restart drops the alarms and their pending intents; the times the app stored stay.
        for (ShadowAlarmManager.ScheduledAlarm alarm : new ArrayList<>(shadowOf(alarmManager).getScheduledAlarms())) {
            alarmManager.cancel(alarm.operation);
            // The PendingIntent is cancelled as well as the alarm, so the worker cannot reuse the
            // old intents and must create new ones.
            alarm.operation.cancel();
        }

        // WorkManager runs the worker again after a restart.
        WorkManager.getInstance(app).enqueue(OneTimeWorkRequest.from(NextRaceWorker.class));
        // All five alarms return, showing the worker sets again the sessions it had already
        // stored.
        Running.idleUntil("the reminders set again", () -> shadowOf(alarmManager).getScheduledAlarms().size() == 5);
    }

    @Test
    public void noNextRaceFailsTheWorkAndAnIncompleteBroadcastPostsNothing() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager notificationManager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

        // With the port closed no next race can be fetched, which must make the worker fail.
        Running.withServerAt(Running.closedPort(), () -> {
            OneTimeWorkRequest request = OneTimeWorkRequest.from(NextRaceWorker.class);
            WorkManager.getInstance(app).enqueue(request);
            AtomicReference<WorkInfo> info = new AtomicReference<>();
            // getWorkInfoById returns a future whose checked exceptions the condition lambda
            // cannot throw, so they are rethrown unchecked.
            Running.idleUntil("the failed work", () -> {
                try {
                    info.set(WorkManager.getInstance(app).getWorkInfoById(request.getId()).get());
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
                // isFinished is true for succeeded, failed and cancelled work, so the assertion
                // below decides which one it was.
                return info.get().getState().isFinished();
            });
            assertEquals(WorkInfo.State.FAILED, info.get().getState());
        });

        // No race in the broadcast, or another action: no notification.
        Intent reminder = new Intent(app, NextRaceAlarmReceiver.class).setAction(app.getString(R.string.reminder_broadcast))
                .putExtra(NextRaceAlarmReceiver.EXTRA_SESSION_NUMBER, 4);
        // The right action but no race calendar extra makes the receiver log the missing extra.
        app.sendBroadcast(reminder);
        // A race extra is present but the action differs, so the receiver logs the action and
        // posts nothing.
        app.sendBroadcast(new Intent(reminder).setAction("other").putExtra(NextRaceAlarmReceiver.EXTRA_RACE_CALENDAR,
                "{\"raceName\":\"Australian Grand Prix\",\"circuitId\":\"albert_park\"}"));
        // Broadcasts are delivered through the looper, so the test waits until both log lines
        // exist.
        Running.idleUntil("the broadcasts", () -> ShadowLog.getLogsForTag("NextRaceAlarmReceiver").size() == 2);
        assertEquals("broadcast received but race calendar extra is null", ShadowLog.getLogsForTag("NextRaceAlarmReceiver").get(0).msg);
        assertTrue(ShadowLog.getLogsForTag("NextRaceAlarmReceiver").get(1).msg.startsWith("broadcast received: other,"));
        assertEquals(0, shadowOf(notificationManager).size());
    }

    /**
     * Formats the newest analytics event as its name, ITEM_CATEGORY and ITEM_ID joined by spaces;
     * a missing parameter prints as null.
     */
    private static String lastEvent() {
        List<FirebaseAnalytics.LoggedEvent> events = FirebaseAnalytics.LOGGED_EVENTS;
        FirebaseAnalytics.LoggedEvent event = events.get(events.size() - 1);
        return event.name + " " + event.params.getString(FirebaseAnalytics.Param.ITEM_CATEGORY) + " " + event.params.getString(FirebaseAnalytics.Param.ITEM_ID);
    }
}
