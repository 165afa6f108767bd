/*
 * Opens the application settings activity twice through its intent builder and reads the
 * statistics switch, expected in the first row of its ListView. The first opening turns the switch
 * off. The tracker from the application scope must then report not visible, and a fresh activity
 * must show the switch unchecked. That proves the choice was stored, not just held by the
 * destroyed view.
 */
package com.stepstone.feature.settings.presentation.settings.view;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.CompoundButton;
import android.widget.ListView;
import app.scope2.ScopeManager;
import com.saongroup.careerjunction.R;
import com.stepstone.base.util.analytics.SCTrackerManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The app statistics switch of the settings screen: turning it off stops tracking and stays off. */
@RunWith(RobolectricTestRunner.class)
public class ApplicationSettingsActivityTest {

    private static CompoundButton statisticsSwitch(ActivityController<ApplicationSettingsActivity> controller) {
        // Lets queued main-thread work finish so the ListView has its first row before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = controller.get().findViewById(R.id.sc_lv_settings);
        return list.getChildAt(0).findViewById(R.id.sc_switch_active);
    }

    private static ActivityController<ApplicationSettingsActivity> open() {
        return Robolectric.buildActivity(ApplicationSettingsActivity.class,
                ApplicationSettingsActivity.IntentBuilder.createIntent(RuntimeEnvironment.getApplication())).setup();
    }

    @Test
    public void switchingStatisticsOffPersists() {
        ActivityController<ApplicationSettingsActivity> first = open();
        CompoundButton statistics = statisticsSwitch(first);
        assertTrue(statistics.isChecked());

        statistics.performClick();
        // Destroyed before reopening, so the second activity cannot read state from the first
        // instance.
        first.pause().stop().destroy();

        assertFalse(ScopeManager.getApplicationInstance(SCTrackerManager.class).isVisible());
        assertFalse(statisticsSwitch(open()).isChecked());
    }
}
