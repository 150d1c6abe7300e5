package com.talnenex.formula1data.testing;

import androidx.work.impl.WorkManagerImpl;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Robolectric keeps statics from test to test but builds a new Application for each: WorkManager's
 * instances are set aside before each Application starts, so its onCreate gets a WorkManager of its
 * own. The old ones stay referenced: closing them makes their late tasks throw.
 */
public class ResetWorkManagerPlugin implements TestEnvironmentLifecyclePlugin {

    private static final List<Object> OLD_INSTANCES = new ArrayList<>();

    @Override
    public void onSetupApplicationState() {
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
