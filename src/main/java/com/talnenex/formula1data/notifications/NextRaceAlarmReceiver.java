/*
 * Handles the reminder broadcasts that NextRaceAlarmSetter schedules and posts a notification for
 * a race session. onReceive injects analytics, rebuilds the RaceCalendar from its serialised
 * extra, and notifies only when the action is the reminder broadcast string and a session number
 * is present. The text names the race, the session's short name and the reminder period label, and
 * tapping the notification opens HomeActivity.
 */
package com.talnenex.formula1data.notifications;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;

import androidx.core.app.NotificationCompat;

import com.talnenex.formula1data.R;
import com.talnenex.formula1data.app.Analytics;
import com.talnenex.formula1data.app.FormulaZoneApplication;
import com.talnenex.formula1data.home.view.HomeActivity;
import com.talnenex.formula1data.model.entities.RaceCalendar;
import com.talnenex.formula1data.utilities.Logging;
import com.talnenex.formula1data.utilities.ViewUtils;

import javax.inject.Inject;

public class NextRaceAlarmReceiver extends BroadcastReceiver
{
    /**
     * Set to true on the intent that opens HomeActivity from the notification.
     */
    public static final String EXTRA_NEXT_RACE_NOTIFICATION = "extra_next_race_notification";
    public static final String EXTRA_RACE_CALENDAR = "extra_race_calendar";
    public static final String EXTRA_SESSION_NUMBER = "extra_session_nr";
    public static final String EXTRA_REMINDER_PERIOD = "extra_reminder_period";

    private static final String TAG = NextRaceAlarmReceiver.class.getSimpleName();

    @Inject Analytics analytics;

    @Override
    public void onReceive(Context context, Intent intent)
    {
        // The system creates the receiver, so injection has to happen on each broadcast before
        // analytics is read.
        FormulaZoneApplication.get(context).getAppComponent().inject(this);

        String action = intent.getAction();
        RaceCalendar raceCalendar = RaceCalendar.deSerialise(intent.getStringExtra(EXTRA_RACE_CALENDAR));
        // When the calendar cannot be rebuilt, the broadcast is logged and dropped.
        if (raceCalendar == null)
        {
            Logging.INSTANCE.writeLine(TAG, "broadcast received but race calendar extra is null");
            return;
        }
        // -1 marks a missing session number and blocks the notification below; a missing period
        // defaults to 120 minutes.
        int sessionNr = intent.getIntExtra(EXTRA_SESSION_NUMBER, -1);
        int reminderMinutes = intent.getIntExtra(EXTRA_REMINDER_PERIOD, 120);
        Logging.INSTANCE.writeLine(TAG, "broadcast received: " + action + ", for race: " + raceCalendar + ", session=" + sessionNr);

        if (context.getString(R.string.reminder_broadcast).equals(action) && sessionNr != -1)
        {
            notifyAlarm(context, raceCalendar, sessionNr, reminderMinutes);
        }
    }

    private void notifyAlarm(Context context, RaceCalendar nextRace, int sessionNr, int reminderPeriod)
    {
        Intent contentIntent = new Intent(context, HomeActivity.class);
        contentIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        contentIntent.putExtra(EXTRA_NEXT_RACE_NOTIFICATION, true);
        // Request code 1 with FLAG_UPDATE_CURRENT: every session's notification shares this one
        // PendingIntent, and its extras are replaced by the latest.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 1, contentIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        String sessionName = ViewUtils.getSessionShortName(context, sessionNr);
        String period = getReminderPeriodString(context, reminderPeriod);
        String contentText = context.getString(R.string.notification_content_reminder, nextRace.getRaceName(), sessionName, period);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, context.getString(R.string.notification_id_next_session))
                .setSmallIcon(R.drawable.ic_notify_chequered_flag)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
                .setContentTitle(context.getString(R.string.app_name))
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setContentText(contentText)
                .setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE);

        NotificationManager mNotifyMgr = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Tag is the circuit id and id is 1000 plus the session number, so session 3 at one
        // circuit uses id 1003 and replaces an earlier notification for that session and circuit,
        // while other sessions stay separate.
        mNotifyMgr.notify(nextRace.getCircuitId(), 1000 + sessionNr, builder.build());

        if (analytics != null)
        {
            analytics.notification(Analytics.NotificationType.Session, String.valueOf(sessionNr));
        }
    }

    /**
     * Maps minutes to a display label by index in two parallel arrays: if "120" sits at index 2 of
     * the values, the label at index 2 is returned. A value not in the list gives an empty string.
     */
    private String getReminderPeriodString(Context context, int reminderPeriod)
    {
        String[] storeValues = context.getResources().getStringArray(R.array.settings_reminder_period_values);
        String[] entries = context.getResources().getStringArray(R.array.settings_reminder_periods);

        for (int i=0; i<storeValues.length; i++)
        {
            if (storeValues[i].equals(String.valueOf(reminderPeriod)))
            {
                return entries[i];
            }
        }

        return "";
    }
}
