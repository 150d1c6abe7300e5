/*
 * Robolectric tests of the home screen's profile tab, which profileTab reaches by selecting the
 * fourth tab and finding ProfileTabFragment among the activity's fragments. The first test checks
 * the version text, the settings and email intents, and the log dialog once the next-race worker
 * has written to the shared Logging instance. The second shows that feedback starts nothing when
 * no app can take the email intent.
 */
package com.talnenex.formula1data.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.talnenex.formula1data.R;
import com.talnenex.formula1data.home.view.HomeActivity;
import com.talnenex.formula1data.home.view.ProfileTabFragment;
import com.talnenex.formula1data.settings.SettingsActivity;
import com.talnenex.formula1data.testing.Running;
import com.talnenex.formula1data.utilities.Logging;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ProfileTabTest {

    @Test
    public void profileTabShowsVersionOpensSettingsFeedbackAndTheRemindersLog() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View tab = profileTab(home);

        assertEquals("Version 2.3.2", ((TextView) tab.findViewById(R.id.version)).getText().toString());

        tab.findViewById(R.id.settings).performClick();
        assertEquals(SettingsActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        tab.findViewById(R.id.feedback).performClick();
        Intent email = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals("mailto:feedback@example.com", email.getDataString());
        assertEquals("Formula 1 Data 2.3.2 feedback", email.getStringExtra(Intent.EXTRA_SUBJECT));

        // The next-race worker the app starts sets the reminders and logs them.
        Running.idleUntil("the reminders log", () -> Logging.INSTANCE.getLog().contains("Australia session 4 alarm: "));
        tab.findViewById(R.id.log).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        String log = ((TextView) dialog.findViewById(R.id.text)).getText().toString();
        // (?s) lets .* span newlines. The log opens with a time stamp and the 120-minute reminder
        // lead, and later has a line for session 0's alarm at half past an hour.
        assertTrue(log, log.matches("(?s)\\d\\d/\\d\\d \\d\\d:\\d\\d reminderMinutes=120\n.*Australia session 0 alarm: \\d\\d/03 \\d\\d:30\n.*"));
    }

    @Test
    public void feedbackWithoutAnEmailAppStartsNothing() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // checkActivities(true) makes startActivity throw when no activity resolves the intent, as
        // on a device without an email app. The click must survive that and start nothing.
        shadowOf(home.getApplication()).checkActivities(true);
        profileTab(home).findViewById(R.id.feedback).performClick();
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    private static View profileTab(HomeActivity home) {
        ((TabLayout) home.findViewById(R.id.tabs)).getTabAt(3).select();
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ProfileTabFragment) {
                return fragment.getView();
            }
        }
        // Reached only when no ProfileTabFragment is attached, for example when the tab order
        // changes.
        throw new AssertionError("no profile tab");
    }
}
