package com.stepstone.installed.presentation;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.UserSteps.TOKEN;
import static start.UserSteps.signIn;
import static start.UserSteps.standIn;
import static start.UserSteps.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import app.scope2.ScopeManager;
import com.saongroup.careerjunction.R;
import com.stepstone.base.presentation.applynow.profile.update.basic.view.SCUpdateBasicProfileInfoFromProfileActivity;
import java.time.Duration;
import navigation.ProfileUpdateIntentFactory;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import server.BackendServer;

/**
 * Job "Edit basic profile info": the screen opens from the program's ProfileUpdateIntentFactory
 * intent with the user's names loaded from the backend stand-in; saving new names sends the profile
 * update to the stand-in and closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SCProfileUpdateIntentFactoryImplTest {

    @Before
    public void startBackend() throws Exception {
        BackendServer.start();
        signIn();
    }

    @After
    public void stopBackend() {
        // runs the debounced click listener's re-enable (its flag is shared by every view)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        BackendServer.stop();
    }

    @Test
    public void savingNewNamesUpdatesTheProfileOnTheBackend() throws Exception {
        Intent intent = ScopeManager.getApplicationInstance(ProfileUpdateIntentFactory.class)
                .createUpdateBasicProfileIntent(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(SCUpdateBasicProfileInfoFromProfileActivity.class, intent).setup().get();
        EditText firstName = activity.findViewById(R.id.sc_component_profile_update_basic_info_firstname_input);
        waitFor(() -> firstName.length() > 0);

        firstName.setText("Lerato");
        ((EditText) activity.findViewById(R.id.sc_component_profile_update_basic_info_lastname_input)).setText(" Mokoena ");
        activity.findViewById(R.id.sc_activity_native_profile_update_basic_profile_info_continue_button).performClick();
        waitFor(activity::isFinishing);

        assertTrue(activity.isFinishing());
        String profile = standIn("GET", "users/profile", null, TOKEN);
        assertTrue(profile, profile.contains("\"firstName\":\"Lerato\"") && profile.contains("\"lastName\":\"Mokoena\""));
    }
}
