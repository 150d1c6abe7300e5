// Stand-in for Firebase Analytics, which needs Google Play services and an initialised Firebase app
// that can't be had here: it logs each event it is given and keeps it in LOGGED_EVENTS, in order,
// for tests to read.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class FirebaseAnalytics {

    private static final String TAG = "FirebaseAnalytics";
    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

    /** Every event logged in this process, oldest first. */
    public static final List<LoggedEvent> LOGGED_EVENTS = new CopyOnWriteArrayList<>();

    private FirebaseAnalytics() {
    }

    public static FirebaseAnalytics getInstance(Context context) {
        return INSTANCE;
    }

    public void logEvent(String name, Bundle params) {
        LoggedEvent event = new LoggedEvent(name, params == null ? null : new Bundle(params));
        Log.d(TAG, "logEvent " + event);
        LOGGED_EVENTS.add(event);
    }

    /** An event as logged: its name and a copy of its parameters (null when none were given). */
    public static final class LoggedEvent {

        public final String name;
        public final Bundle params;

        LoggedEvent(String name, Bundle params) {
            this.name = name;
            this.params = params;
        }

        @Override
        public String toString() {
            StringBuilder text = new StringBuilder(name).append(" {");
            if (params != null) {
                String separator = "";
                for (String key : params.keySet()) {
                    text.append(separator).append(key).append('=').append(params.get(key));
                    separator = ", ";
                }
            }
            return text.append('}').toString();
        }
    }

    public static class Param {
        public static final String CONTENT_TYPE = "content_type";
        public static final String ITEM_CATEGORY = "item_category";
        public static final String ITEM_ID = "item_id";
        public static final String START_DATE = "start_date";
        public static final String SUCCESS = "success";

        protected Param() {
        }
    }

    public static class Event {
        public static final String SELECT_CONTENT = "select_content";

        protected Event() {
        }
    }
}
