package com.talnenex.formula1data.app;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import javax.annotation.Nullable;

/**
 * Wraps FirebaseAnalytics. Each method builds a fresh Bundle and logs exactly one event.
 */
public class Analytics {

    private static final String TAG = Analytics.class.getSimpleName();

    private FirebaseAnalytics analytics;

    /**
     * toString returns the string sent as the parameter value. Renaming a constant is harmless,
     * but changing its string changes the reported values.
     */
    public enum ContentType {
        NextRace("next_race"),
        LastRace("last_race"),
        Calendar("calendar"),
        Standings("standings"),
        Driver("driver"),
        Constructor("constructor"),
        Circuit("circuit"),
        NewsItem("news_item"),
        QualifyingResult("qual_result"),
        LiveTiming("live_timing");

        private String typeName;

        // Constructor for enum
        ContentType(String typeName) {
            this.typeName = typeName;
        }

        @Override
        public String toString() {
            return this.typeName;
        }
    }

    public enum InteractionType {
        Bookmark("bookmark"),
        Notification("notification");

        private String typeName;

        // Constructor for enum
        InteractionType(String typeName) {
            this.typeName = typeName;
        }

        @Override
        public String toString() {
            return this.typeName;
        }
    }

    public enum NotificationType {
        Session("session_reminder");

        private String typeName;

        // Constructor for enum
        NotificationType(String typeName) {
            this.typeName = typeName;
        }

        @Override
        public String toString() {
            return this.typeName;
        }
    }

    public Analytics(Context context) {
        // Obtain the FirebaseAnalytics instance.
        analytics = FirebaseAnalytics.getInstance(context);
    }

    public void contentSelected(ContentType type, String id) {
        Bundle bundle = new Bundle();

        // Set item type and id parameters
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, type.toString());

        // A null id is left out rather than sent. A null type throws a NullPointerException before
        // anything is logged.
        if (id != null) {
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, id);
        }

        // Log event with dimension values
        analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
    }

    /**
     * Custom event name; the type goes under ITEM_CATEGORY, not CONTENT_TYPE.
     */
    public void interaction(InteractionType type, @Nullable String id) {
        Bundle bundle = new Bundle();

        // Set item type and id parameters
        bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, type.toString());
        if (id != null) {
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, id);
        }

        // Log event with dimension values
        analytics.logEvent("interaction", bundle);
    }

    /**
     * Raise an Analytics event
     *
     * @param event   Event name
     * @param success Whether the operation was successful or not
     */
    public void event(String event, boolean success) {
        // The event name is passed through unchanged, so it must follow Firebase event naming
        // rules.
        Bundle bundle = new Bundle();

        // Set item type and id parameters
        bundle.putBoolean(FirebaseAnalytics.Param.SUCCESS, success);

        // Log event with dimension values
        analytics.logEvent(event, bundle);
    }

    /**
     * Analytics event to record a notification
     *
     * @param type Notification type
     * @param id Item ID
     */
    public void notification(NotificationType type, String id) {
        // Unlike interaction, the id is put without a null check.
        Bundle bundle = new Bundle();

        // Set item type and id parameters
        bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, type.toString());
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, id);

        // Log event with dimension values
        analytics.logEvent("notification", bundle);
    }

    /**
     * Special Analytics event to record when a notification alarm is set
     *
     * @param sessionId Session ID
     * @param startTime Session start time
     */
    public void alarmSet(String sessionId, String startTime) {
        Bundle bundle = new Bundle();

        // Set item type and id parameters
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, sessionId);
        // The start time is logged as the caller's string, without parsing.
        bundle.putString(FirebaseAnalytics.Param.START_DATE, startTime);

        // Log event with dimension values
        analytics.logEvent("alarm_set", bundle);
    }
}
