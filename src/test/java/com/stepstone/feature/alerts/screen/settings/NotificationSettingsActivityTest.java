/*
 * Opens BottomNavigationActivity from the app-scoped home intent and picks the settings item from
 * the alerts tab's toolbar. It then launches NotificationSettingsActivity by hand from the intent
 * that was captured. The main looper is idled after each click so queued work runs before the
 * views are read. The After method drains the delayed click re-enable so that later tests start
 * with clicks accepted.
 */
package com.stepstone.feature.alerts.screen.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.UserSteps.find;
import static start.UserSteps.findAll;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import java.time.Duration;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import app.scope2.ScopeManager;
import com.saongroup.careerjunction.R;
import com.stepstone.base.core.bottomnavigation.presentation.view.BottomNavigationActivity;
import navigation.HomeIntentFactory;
import org.robolectric.android.controller.ActivityController;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job "Notification settings": the screen opens from the alerts tab's settings item, lists the app's
 * notification channels, on as a fresh install creates them, and tapping one (Android O and later keep a
 * channel's state in the system) opens the system settings of that channel.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationSettingsActivityTest {

    @Test
    public void alertsTabSettingsListTheChannelsOnAndTappingOneOpensItsSystemSettings() {
        Intent home = ScopeManager.getApplicationInstance(HomeIntentFactory.class).buildHomeIntent(RuntimeEnvironment.getApplication());
        ActivityController<BottomNavigationActivity> tabs = Robolectric.buildActivity(BottomNavigationActivity.class, home).setup();
        // Idled right after so the tab's fragment and its toolbar menu exist before they are
        // searched.
        tabs.get().findViewById(R.id.navigation_alerts).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The content view may hold several toolbars, so the one holding the settings menu item is
        // taken; get() fails if none has it.
        Toolbar toolbar = findAll(tabs.get().findViewById(android.R.id.content), Toolbar.class).stream()
                .filter(t -> t.getMenu().findItem(R.id.menu_alert_notification_settings) != null).findFirst().get();
        toolbar.getMenu().performIdentifierAction(R.id.menu_alert_notification_settings, 0);
        // Robolectric records the intent instead of starting the activity, so the intent is
        // captured and the tabs are torn down before the settings screen is built from it.
        Intent intent = shadowOf(tabs.get()).getNextStartedActivity();
        tabs.pause().stop().destroy();

        Activity activity = Robolectric.buildActivity(NotificationSettingsActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView channels = find(activity.findViewById(android.R.id.content), RecyclerView.class);
        // There must be more than one channel row, and every visible row's label must read the
        // generic on text.
        assertTrue(channels.getChildCount() > 1);
        for (int i = 0; i < channels.getChildCount(); i++) {
            TextView state = channels.getChildAt(i).findViewById(R.id.notificationSettingsItemLabel);
            assertEquals(activity.getString(R.string.generic_on_label), state.getText().toString());
        }

        // The first row is the recent_search channel, as the channel-id check below confirms.
        channels.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS, opened.getAction());
        assertEquals(activity.getPackageName(), opened.getStringExtra(Settings.EXTRA_APP_PACKAGE));
        assertEquals("recent_search", opened.getStringExtra(Settings.EXTRA_CHANNEL_ID));
    }

    @After
    public void reenableClicks() {
        // runs the debounced click listener's re-enable (its flag is shared by every view)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
