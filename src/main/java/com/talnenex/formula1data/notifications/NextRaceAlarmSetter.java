/*
 * Schedules or cancels one exact wake-up alarm for each race weekend session, based on the user's
 * reminder toggles and lead time in preferences. Sessions 0 to 2 follow the practice setting, 3
 * the qualifying setting and 4 the race setting; each alarm fires NextRaceAlarmReceiver that many
 * minutes before the session starts. Each PendingIntent's request code is its session number, so a
 * new call replaces that session's alarm instead of adding another. The last scheduled time for
 * each session is kept in non-backed-up preferences, so repeat calls skip alarms already set to
 * the same time.
 */
package com.talnenex.formula1data.notifications;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.talnenex.formula1data.R;
import com.talnenex.formula1data.app.Analytics;
import com.talnenex.formula1data.app.FormulaZoneApplication;
import com.talnenex.formula1data.model.entities.RaceCalendar;
import com.talnenex.formula1data.utilities.Logging;
import com.talnenex.formula1data.utilities.PreferenceUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import javax.inject.Inject;

import org.joda.time.DateTime;

public class NextRaceAlarmSetter
{
    private static final String TAG = NextRaceAlarmSetter.class.getSimpleName();

    @Inject Analytics analytics;

    private Context context;
    private PreferenceUtils preferences;
    private PreferenceUtils noBackupPreferences;    // Alarm times, kept out of backups
    /**
     * Used only to format alarm times in log lines.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("dd/MM HH:mm", Locale.US);

    public NextRaceAlarmSetter(Context context)
    {
        this.context = context;
        preferences = new PreferenceUtils(context);
        noBackupPreferences = new PreferenceUtils(context, true);
    }

    public void setAlarms(RaceCalendar raceCalendar)
    {
        // A null calendar does nothing at all, not even cancelling existing alarms.
        if (raceCalendar == null)
        {
            return;
        }

        // Injection runs here on every call rather than in the constructor; analytics is first
        // read in setAlarm, after this line.
        FormulaZoneApplication.get(context).getAppComponent().inject(this);

        boolean reminderPractice = preferences.booleanPreference(R.string.settings_key_reminder_free_practice, true);
        boolean reminderQualif = preferences.booleanPreference(R.string.settings_key_reminder_qualifying, true);
        boolean reminderRace = preferences.booleanPreference(R.string.settings_key_reminder_race, true);
        // The lead time is in minutes; the second argument is a string resource id that holds the
        // default.
        int reminderMinutes = preferences.intPreference(R.string.settings_key_reminder_period, R.string.settings_reminder_period_default);
        Logging.INSTANCE.writeLine(TAG, "reminderMinutes=" + reminderMinutes);

        if (reminderPractice)
        {
            setAlarm(0, raceCalendar, reminderMinutes);
            setAlarm(1, raceCalendar, reminderMinutes);
            setAlarm(2, raceCalendar, reminderMinutes);
        }
        else
        {
            cancelAlarm(0, raceCalendar, reminderMinutes);
            cancelAlarm(1, raceCalendar, reminderMinutes);
            cancelAlarm(2, raceCalendar, reminderMinutes);
        }

        if (reminderQualif)
        {
            setAlarm(3, raceCalendar, reminderMinutes);
        }
        else
        {
            cancelAlarm(3, raceCalendar, reminderMinutes);
        }

        if (reminderRace)
        {
            setAlarm(4, raceCalendar, reminderMinutes);
        }
        else
        {
            cancelAlarm(4, raceCalendar, reminderMinutes);
        }
    }

    private void setAlarm(int sessionNr, RaceCalendar raceCalendar, int reminderMinutes)
    {
        // A restart or a force stop drops the alarm and its PendingIntent, but not the stored time.
        boolean alarmPending = PendingIntent.getBroadcast(context, sessionNr, new Intent(context, NextRaceAlarmReceiver.class)
                .setAction(context.getString(R.string.reminder_broadcast)), PendingIntent.FLAG_NO_CREATE) != null;
        // The FLAG_NO_CREATE lookup has to come first: this call creates the PendingIntent when it
        // is missing, so a check made after it would always find one.
        PendingIntent pendingIntent = getIntentForAlarm(sessionNr, raceCalendar, reminderMinutes);

        Calendar cal = Calendar.getInstance();
        cal.setTime(raceCalendar.getSessionTime(sessionNr));
        // Example: a session at 14:00 with a 120-minute period gives a reminder at 12:00 the same
        // day.
        cal.add(Calendar.MINUTE, -reminderMinutes);

        // A reminder time already in the past leaves any existing alarm and stored time unchanged.
        if (new DateTime().isAfter(new DateTime(cal.getTime())))
        {
            // Reminder time has already passed
            return;
        }

        String prefKey = getPreferenceKey(sessionNr);
        long currentAlarmMillis = noBackupPreferences.longPreference(prefKey);
        // A stored time equal to this one, with its PendingIntent still there, means the alarm is
        // already scheduled. The key depends only on session number, so a match is by time, not by
        // race.
        if (alarmPending && currentAlarmMillis == cal.getTimeInMillis())
        {
            Logging.INSTANCE.writeLine(TAG, raceCalendar.getCountry() + " session " + sessionNr + " alarm already set to " + sdf.format(cal.getTime()));
            return;
        }

        AlarmManager alarmManager = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
        // Android 6 and later use setExactAndAllowWhileIdle so the alarm can fire in Doze, 4.4 to
        // 5.1 use setExact because plain set may be deferred there, and older versions use set,
        // which is already exact.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, cal.getTimeInMillis(), pendingIntent);
        }
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
        {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, cal.getTimeInMillis(), pendingIntent);
        }
        else
        {
            alarmManager.set(AlarmManager.RTC_WAKEUP, cal.getTimeInMillis(), pendingIntent);
        }

        // Stored only after scheduling and keyed only by session number, so the same session of
        // the next race overwrites it.
        noBackupPreferences.setLong(prefKey, cal.getTimeInMillis());
        Logging.INSTANCE.writeLine(TAG, raceCalendar.getCountry() + " session " + sessionNr + " alarm: " + sdf.format(cal.getTime()));

        if (analytics != null)
        {
            analytics.alarmSet(String.valueOf(sessionNr), String.valueOf(cal.getTimeInMillis()));
        }
    }

    private void cancelAlarm(int sessionNr, RaceCalendar raceCalendar, int reminderMinutes)
    {
        PendingIntent pendingIntent = getIntentForAlarm(sessionNr, raceCalendar, reminderMinutes);
        AlarmManager alarmManager = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(pendingIntent);
        // Removing the stored time makes a later setAlarm schedule again, even when the time is
        // unchanged.
        noBackupPreferences.removePreference(getPreferenceKey(sessionNr));
    }

    /**
     * Same component, action and request code as the FLAG_NO_CREATE lookup in setAlarm; extras
     * play no part in PendingIntent matching, and FLAG_UPDATE_CURRENT replaces them with this
     * race's calendar, session and period.
     */
    private PendingIntent getIntentForAlarm(int sessionNr, RaceCalendar raceCalendar, int reminderMinutes)
    {
        Intent alarmIntent = new Intent(context, NextRaceAlarmReceiver.class);
        alarmIntent.setAction(context.getString(R.string.reminder_broadcast));
        alarmIntent.putExtra(NextRaceAlarmReceiver.EXTRA_RACE_CALENDAR, raceCalendar.serialise());
        alarmIntent.putExtra(NextRaceAlarmReceiver.EXTRA_SESSION_NUMBER, sessionNr);
        alarmIntent.putExtra(NextRaceAlarmReceiver.EXTRA_REMINDER_PERIOD, reminderMinutes);
        return PendingIntent.getBroadcast(context, sessionNr, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    private String getPreferenceKey(int sessionNr) { return "alarm_session_" + sessionNr; }
}
