package com.talnenex.formula1data.testing;

import androidx.work.impl.WorkManagerImpl;

import com.firebase.client.Firebase;
import com.talnenex.formula1data.model.Model;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs before each test's Application is created. It starts the stand-in server once and sets the
 * property that points the app at it, and lets the Model singleton take the new Application.
 *
 * Robolectric keeps statics from test to test but builds a new Application for each: WorkManager's
 * instances are set aside before each Application starts, so its onCreate gets a WorkManager of its
 * own. The old ones stay referenced: closing them makes their late tasks throw. The live-timing
 * listeners that earlier tests left polling are stopped: their answers would reach old screens
 * while this test's environment is still being set up.
 */
public class TestEnvironmentPlugin implements TestEnvironmentLifecyclePlugin {

    private static final List<Object> OLD_INSTANCES = new ArrayList<>();

    @Override
    public void onSetupApplicationState() {
        // The app reads the server's address as it starts: the server runs before any Application.
        Running.server();
        // The Model singleton takes one Application per process: each test's Application is a new one.
        try {
            Field application = Model.class.getDeclaredField("application");
            application.setAccessible(true);
            application.set(Model.getInstance(), null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        try {
            Field polls = Firebase.class.getDeclaredField("POLLS");
            polls.setAccessible(true);
            for (Object poll : new ArrayList<>((List<?>) polls.get(null))) {
                Method stop = poll.getClass().getDeclaredMethod("stop");
                stop.setAccessible(true);
                stop.invoke(poll);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        for (String name : new String[] {"sDefaultInstance", "sDelegatedInstance"}) {
            try {
                Field field = WorkManagerImpl.class.getDeclaredField(name);
                field.setAccessible(true);
                Object old = field.get(null);
                if (old != null) {
                    OLD_INSTANCES.add(old);
                }
                field.set(null, null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
