/*
 * Checks a SettingsModel's values before and after it fetches from the server. At first they are
 * defaults taken from the device clock; afterwards they are the server's, read at a winter instant
 * when the server reports pre-season.
 */
package com.talnenex.formula1data.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.talnenex.formula1data.model.models.SettingsModel;
import com.talnenex.formula1data.testing.Running;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Instant;
import java.util.Calendar;

/**
 * The settings in the winter before the 2027 season: the server says pre-season.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsModelTest {

    @BeforeClass
    public static void winter() {
        // Fixed before the model is created, so the fetched settings see this instant.
        Running.server().setNow(Instant.parse("2027-01-10T12:00:00Z"));
    }

    @AfterClass
    public static void now() {
        Running.server().setNow(null);
    }

    @Test
    public void settingsKeepTheirDefaultsUntilTheServersArrive() {
        SettingsModel settings = new SettingsModel(null);
        // Until the answer arrives, the year is the device's own.
        assertEquals(Calendar.getInstance().get(Calendar.YEAR), settings.currentYear());
        assertFalse(settings.isPreSeason());
        assertTrue(settings.getRssUrls().isEmpty());

        // Pre-season turning true marks that the server's settings have been applied.
        Running.idleUntil("the settings", settings::isPreSeason);
        assertEquals(2027, settings.currentYear());
    }
}
