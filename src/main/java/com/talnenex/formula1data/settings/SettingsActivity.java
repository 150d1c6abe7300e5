/*
 * Hosts the settings screen and acts on its changes: it adds a SettingsFragment once, and the
 * fragment calls back through SettingsFragmentListener whenever a watched preference changes. A
 * reminder change fetches the next race from the calendar model and hands it to
 * NextRaceAlarmSetter to set the weekend alarms. A notification change reads the two result
 * preferences and subscribes to or unsubscribes from the matching Firebase Messaging topics. The
 * preferences are looked up in onCreate, before the fragment can report any change.
 */
package com.talnenex.formula1data.settings;

import android.os.Bundle;
import android.view.MenuItem;

import com.google.firebase.messaging.FirebaseMessaging;
import com.talnenex.formula1data.R;
import com.talnenex.formula1data.app.FormulaZoneApplication;
import com.talnenex.formula1data.fragments.BaseActivity;
import com.talnenex.formula1data.model.Model;
import com.talnenex.formula1data.model.entities.RaceCalendar;
import com.talnenex.formula1data.model.models.common.ModelCallback;
import com.talnenex.formula1data.notifications.NextRaceAlarmSetter;
import com.talnenex.formula1data.utilities.FormulaZonePreferences;

public class SettingsActivity extends BaseActivity implements SettingsFragment.SettingsFragmentListener
{
    private static final String TAG = "SettingsActivity";

    // Members
    private FormulaZonePreferences preferences;

    @Override
    protected void onCreate(Bundle savedInstanceBundle)
    {
        super.onCreate(savedInstanceBundle);

        setContentView(R.layout.activity_for_fragment);

        setupToolbar();
        setTitle();

        // Assigned here because notificationSettingChanged reads it, and the fragment only starts
        // reporting changes from its onResume, which comes after this onCreate.
        preferences = FormulaZoneApplication.get(this).getPreferences();

        // On recreation the fragment manager restores the SettingsFragment that was already added,
        // so adding another here would put a second copy in the container.
        if (savedInstanceBundle == null) {
            getFragmentManager().beginTransaction()
                    .add(R.id.container, new SettingsFragment())
                    .commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Handle the launch of the Up button
        if (item.getItemId() == android.R.id.home)
        {
            finish();
            // Called right after finish so this exit animation is used instead of the default one;
            // the back button path below uses the same pair.
            overridePendingTransition(R.anim.scale_up, R.anim.exit_to_right);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();

        overridePendingTransition(R.anim.scale_up, R.anim.exit_to_right);
    }

    @Override
    protected String getActivityTitle()
    {
        return getString(R.string.settings_title);
    }

    @Override
    public void reminderSettingChanged()
    {
        setReminders();
    }

    @Override
    public void notificationSettingChanged()
    {
        FirebaseMessaging firebaseMessaging = FirebaseMessaging.getInstance();

        // Both topics are checked on every call, whichever key changed. A preference that has
        // never been set counts as true, so the topic stays subscribed.
        if (preferences.booleanPreference(R.string.settings_key_notification_race,
                true))
        {
            firebaseMessaging.subscribeToTopic("ResultsRace");
        }
        else
        {
            firebaseMessaging.unsubscribeFromTopic("ResultsRace");
        }

        if (preferences.booleanPreference(R.string.settings_key_notification_qualifying,
                true))
        {
            firebaseMessaging.subscribeToTopic("ResultsQualifying");
        }
        else
        {
            firebaseMessaging.unsubscribeFromTopic("ResultsQualifying");
        }
    }

    private void setReminders()
    {
        // The calendar model returns the next race through this callback, and the alarms are set
        // only in onComplete; onError sets none.
        Model.calendarModel().getNextRace(new ModelCallback<RaceCalendar>()
        {
            @Override
            public void onComplete(RaceCalendar raceCalendar)
            {
                // Set alarms for notifications about weekend sessions
                NextRaceAlarmSetter alarmSetter =
                        new NextRaceAlarmSetter(getApplicationContext());
                // Built with the application context rather than the activity, so the alarm setter
                // does not depend on this screen still being open when the callback arrives.
                alarmSetter.setAlarms(raceCalendar);
            }

            @Override
            public void onError(Throwable error)
            {

            }
        });
    }
}
