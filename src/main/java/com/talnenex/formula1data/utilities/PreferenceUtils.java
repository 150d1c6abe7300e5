/*
 * Implements the preference interface on top of SharedPreferences. Int resource ids are turned
 * into key strings through the Context, then passed to the string-keyed variants. Every call
 * fetches the store again through getPreferences, which uses a separate private file when noBackup
 * is set and the default shared preferences otherwise. Writes use apply, so they are queued to
 * disk asynchronously rather than finished before the method returns.
 */
package com.talnenex.formula1data.utilities;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.talnenex.formula1data.R;

public class PreferenceUtils implements FormulaZonePreferences {
    private Context context;
    /**
     * False unless the two-argument constructor sets it, so the one-argument constructor always
     * works on the default preferences.
     */
    private boolean noBackup;

    public PreferenceUtils(Context context) {
        this.context = context;
    }

    public PreferenceUtils(Context context, boolean noBackup) {
        this.context = context;
        this.noBackup = noBackup;
    }

    @Override
    public boolean booleanPreference(int resKey, boolean defaultValue) {
        return booleanPreference(context.getString(resKey), defaultValue);
    }

    @Override
    public boolean booleanPreference(String key, boolean defaultValue) {
        return getPreferences().getBoolean(key, defaultValue);
    }

    @Override
    public void setBoolean(int resKey, boolean value) {
        setBoolean(context.getString(resKey), value);
    }

    @Override
    public void setBoolean(String key, boolean value) {
        getPreferences().edit().putBoolean(key, value).apply();
    }

    @Override
    public int intPreference(int resKey, int resDefault) {
        // The value is stored as a string and parsed to an int. The default is a string resource
        // too, so a default resource holding "3" yields 3 when the key is absent. A stored value
        // that is not a decimal integer makes Integer.valueOf throw NumberFormatException.
        return Integer.valueOf(getPreferences().getString(
                context.getString(resKey), context.getString(resDefault)));
    }

    @Override
    public long longPreference(String key) {
        // A key that was never set reads as 0.
        return getPreferences().getLong(key, 0);
    }

    @Override
    public void setLong(String key, long value) {
        getPreferences().edit().putLong(key, value).apply();
    }

    @Override
    public boolean preferenceExists(int keyResource) {
        return getPreferences().contains(context.getString(keyResource));
    }

    @Override
    public void removePreference(String key) {
        getPreferences().edit().remove(key).apply();
    }

    @Override
    public String getUsername() {
        return stringPreference(R.string.pref_key_username);
    }

    @Override
    public void setUsername(String username) {
        setString(R.string.pref_key_username, username);
    }

    @Override
    public String getMessageToken() {
        return stringPreference(R.string.pref_key_message_token);
    }

    @Override
    public void setMessageToken(String messageToken) {
        setString(R.string.pref_key_message_token, messageToken);
    }

    private SharedPreferences getPreferences() {
        if (noBackup) {
            return context.getSharedPreferences("formulazone_nobackup", Context.MODE_PRIVATE);
        } else {
            return PreferenceManager.getDefaultSharedPreferences(context);
        }
    }

    private String stringPreference(int key) {
        // Returns null, not an empty string, when the key has never been set.
        return getPreferences().getString(
                context.getString(key), null);
    }

    private void setString(int key, String value) {
        getPreferences().edit().putString(context.getString(key), value).apply();
    }
}
