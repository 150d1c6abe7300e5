// Stand-in for Firebase Remote Config, which needs Google Play services and an initialised Firebase
// app that can't be had here. There is no config server, so a fetch brings no values and each key
// answers its default, read from the XML resource given to setDefaultsAsync (the defaults format:
// <defaultsMap><entry><key>..</key><value>..</value></entry>...</defaultsMap>).
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class FirebaseRemoteConfig {

    private static final String TAG = "FirebaseRemoteConfig";
    private static final Pattern TRUE_REGEX = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    private static final Pattern FALSE_REGEX = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private volatile Map<String, String> defaults = new HashMap<>();

    private FirebaseRemoteConfig() {
    }

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        Log.d(TAG, "setConfigSettingsAsync " + settings);
        return Tasks.forResult(null);
    }

    /**
     * Replaces the defaults with those of the XML resource. A resource that can't be parsed leaves
     * no defaults, as with the real library.
     */
    public Task<Void> setDefaultsAsync(int resourceId) {
        Map<String, String> values = new HashMap<>();
        XmlResourceParser parser = applicationContext().getResources().getXml(resourceId);
        try {
            String key = null;
            String value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG && "key".equals(parser.getName())) {
                    key = parser.nextText();
                } else if (event == XmlPullParser.START_TAG && "value".equals(parser.getName())) {
                    value = parser.nextText();
                } else if (event == XmlPullParser.END_TAG && "entry".equals(parser.getName())) {
                    if (key != null && value != null) {
                        values.put(key, value);
                    } else {
                        Log.w(TAG, "An entry in the defaults XML lacks a key or a value");
                    }
                    key = null;
                    value = null;
                }
            }
        } catch (XmlPullParserException | IOException e) {
            Log.e(TAG, "Encountered an error while parsing the defaults XML file.", e);
            values.clear();
        } finally {
            parser.close();
        }
        Log.d(TAG, "setDefaultsAsync " + values);
        defaults = values;
        return Tasks.forResult(null);
    }

    /**
     * There is no config server: the fetch succeeds with no values.
     */
    public Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        Log.d(TAG, "fetch minimumFetchIntervalInSeconds=" + minimumFetchIntervalInSeconds + ": no config server, no values");
        return Tasks.forResult(null);
    }

    /**
     * Answers false: no fetched values are waiting to be activated.
     */
    public Task<Boolean> activate() {
        Log.d(TAG, "activate: nothing fetched");
        return Tasks.forResult(false);
    }

    /**
     * The key's default read as a boolean; false when there is none or it is not a boolean.
     */
    public boolean getBoolean(String key) {
        String value = defaults.get(key);
        if (value != null) {
            if (TRUE_REGEX.matcher(value).matches()) {
                return true;
            } else if (FALSE_REGEX.matcher(value).matches()) {
                return false;
            }
        }
        Log.w(TAG, "No value of type 'Boolean' exists for parameter key '" + key + "'.");
        return false;
    }

    /**
     * The real library takes its context from the initialised Firebase app; here it is the
     * process's application, as the framework's ActivityThread holds it.
     */
    private static Context applicationContext() {
        Context context;
        try {
            context = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No application context for Remote Config", e);
        }
        if (context == null) {
            throw new IllegalStateException("No application context for Remote Config");
        }
        return context;
    }
}
