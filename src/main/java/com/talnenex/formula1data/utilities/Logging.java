/*
 * Keeps one enum instance that sends each message to the Android debug log. It also appends the
 * message, stamped with day, month and time, to one string kept in a private SharedPreferences
 * file. Until init has stored a context, writeLine does nothing. getLog reads the stored string
 * and clearLog resets it.
 */
package com.talnenex.formula1data.utilities;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public enum Logging {
    INSTANCE;

    private static final String LOG_PREF_KEY = "logging";

    private Context context;
    private SharedPreferences prefs;

    private SimpleDateFormat sdf = new SimpleDateFormat("dd/MM HH:mm", Locale.US);

    public void init(Context context) {
        this.context = context.getApplicationContext();
        this.prefs = this.context.getSharedPreferences(LOG_PREF_KEY, Context.MODE_PRIVATE);
    }

    public void writeLine(String tag, String message) {
        if (context == null) {
            return;
        }

        Log.d(tag, message);

        String messageLine = sdf.format(new Date()) + " " + message + "\n";
        // Each call reads and rewrites the whole log, so the stored string keeps growing until
        // clearLog empties it.
        String newLog = prefs.getString(LOG_PREF_KEY, "") + messageLine;

        prefs.edit().putString(LOG_PREF_KEY, newLog).apply();
    }

    public String getLog() {
        return prefs.getString(LOG_PREF_KEY, "");
    }

    public void clearLog() {
        prefs.edit().putString(LOG_PREF_KEY, "").apply();
    }
}
