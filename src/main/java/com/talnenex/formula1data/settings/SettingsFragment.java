/*
 * Shows the preference screen loaded from the settings XML and reports edits to its host activity.
 * It listens to the shared preferences only between onResume and onPause. Each changed key is
 * sorted into a reminder change or a notification change, and the matching
 * SettingsFragmentListener method is called; other keys are ignored.
 */
package com.talnenex.formula1data.settings;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceFragment;

import com.talnenex.formula1data.R;

public class SettingsFragment extends PreferenceFragment implements SharedPreferences.OnSharedPreferenceChangeListener
{
    private static final String TAG = "SettingsFragment";

    // Members
    private SettingsFragmentListener listener;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // The preferences defined in this resource are read and written through the screen's
        // shared preferences, which are the ones watched in onResume.
        addPreferencesFromResource(R.xml.settings);
    }

    @Override
    public void onResume()
    {
        super.onResume();

        // Register to listen for preference changes
        getPreferenceScreen().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onPause()
    {
        // Stops listening when the fragment is paused, so changes made while it is not in the
        // foreground reach neither the fragment nor the activity.
        super.onPause();

        // Don't listen for preference changes
        getPreferenceScreen().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);

        try
        {
            // The host activity must implement SettingsFragmentListener, or attaching fails with a
            // ClassCastException that names the activity. onAttach runs before onResume, so the
            // listener is set before any change can arrive.
            listener = (SettingsFragmentListener) activity;
        }
        catch (ClassCastException e)
        {
            throw new ClassCastException(activity.toString() +
                    " must implement " + SettingsFragmentListener.class.getSimpleName());
        }
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key)
    {
        // Set alarms based on any changes
        if (key.equals(getString(R.string.settings_key_reminder_free_practice)) ||
                key.equals(getString(R.string.settings_key_reminder_qualifying)) ||
                key.equals(getString(R.string.settings_key_reminder_race)) ||
                key.equals(getString(R.string.settings_key_reminder_period)))
        {
            // Any of the four reminder keys, including the reminder period, makes the host
            // reschedule the alarms.
            listener.reminderSettingChanged();
        }
        else if (key.equals(getString(R.string.settings_key_notification_race)) ||
                key.equals(getString(R.string.settings_key_notification_qualifying)))
        {
            listener.notificationSettingChanged();
        }
    }

    public interface SettingsFragmentListener
    {
        /**
         * Called for the reminder keys. notificationSettingChanged is called for the two result
         * notification keys.
         */
        void reminderSettingChanged();
        void notificationSettingChanged();
    }
}
