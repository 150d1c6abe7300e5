package com.talnenex.formula1data;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BuildSmokeTest {

    @Test
    public void resourcesComeFromTheApp() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("Formula 1 Data", context.getString(R.string.app_name));
    }
}
