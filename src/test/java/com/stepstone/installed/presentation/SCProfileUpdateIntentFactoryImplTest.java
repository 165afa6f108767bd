/*
 * Opens the basic profile info screen from the profile tab on each entry of UserSteps.SCREENS,
 * waits for it to fill from the backend, checks its title and field hints, types new names and
 * saves. Success is read in two ways: the screen finishing, and the backend's users/profile reply
 * holding the new names. The first name differs per pass, so the second pass cannot be satisfied
 * by what the first pass saved.
 */
package com.stepstone.installed.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static start.UserSteps.TOKEN;
import static start.UserSteps.standIn;
import static start.UserSteps.waitFor;

import android.app.Activity;
import android.widget.EditText;
import com.google.android.material.textfield.TextInputLayout;
import com.saongroup.careerjunction.R;
import com.stepstone.base.presentation.applynow.profile.update.basic.view.SCUpdateBasicProfileInfoFromProfileActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import server.BackendServer;
import start.UserSteps;

/**
 * Job "Edit basic profile info": on a phone-size and a tall screen, the profile tab's Edit button opens the screen
 * with the user's names and e-mail from the backend stand-in, each field labelled; saving new names sends the
 * profile update to the stand-in and closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SCProfileUpdateIntentFactoryImplTest {

    @Before
    public void startBackend() throws Exception {
        BackendServer.start();
    }

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // texts measure as on a phone only with native graphics
    public void savingNewNamesUpdatesTheProfileOnTheBackend() throws Exception {
        String[] firstNames = {"Lerato", "Naledi"};
        for (int i = 0; i < UserSteps.SCREENS.length; i++) {
            RuntimeEnvironment.setQualifiers(UserSteps.SCREENS[i]);
            ActivityController<Activity> controller = ProfileTab.open(R.id.fragment_profile_section_edit_button_cta,
                    SCUpdateBasicProfileInfoFromProfileActivity.class);
            Activity activity = controller.get();
            EditText firstName = activity.findViewById(R.id.sc_component_profile_update_basic_info_firstname_input);
            // The first name is filled only once the profile has loaded, so the checks below wait
            // until it has text.
            waitFor(() -> firstName.length() > 0);
            assertEquals(activity.getString(R.string.profile_basic_info_title), activity.getTitle().toString());
            // The hint is read from the TextInputLayout that shows the label, not from the
            // EditText inside it.
            assertEquals("First name", hint(activity, R.id.userInfoFirstNameLayout));
            assertEquals("Last name", hint(activity, R.id.userInfoLastNameLayout));
            assertEquals("Email", hint(activity, R.id.userInfoEmailLayout));

            UserSteps.tap(activity, firstName);
            firstName.setText(firstNames[i]);
            EditText lastName = activity.findViewById(R.id.sc_component_profile_update_basic_info_lastname_input);
            UserSteps.tap(activity, lastName);
            // The padded last name is checked below against its unpadded value, so the saved
            // profile must hold it trimmed.
            lastName.setText(" Mokoena ");
            UserSteps.tap(activity, activity.findViewById(R.id.sc_activity_native_profile_update_basic_profile_info_continue_button));
            waitFor(activity::isFinishing);

            assertTrue(activity.isFinishing());
            String profile = standIn("GET", "users/profile", null, TOKEN);
            // The JSON is matched as text, so key order does not matter, but the exact spacing
            // around the colon does.
            assertTrue(profile, profile.contains("\"firstName\":\"" + firstNames[i] + "\"") && profile.contains("\"lastName\":\"Mokoena\""));
            controller.pause().stop().destroy();
        }
    }

    private static String hint(Activity activity, int layoutId) {
        // String.valueOf turns a missing hint into the text "null", so a missing label fails the
        // equality check instead of throwing.
        return String.valueOf(((TextInputLayout) activity.findViewById(layoutId)).getHint());
    }
}
