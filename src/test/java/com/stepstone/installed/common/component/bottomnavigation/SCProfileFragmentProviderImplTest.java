/*
 * Hosts the profile tab made by HomeFragmentFactory in a bare SCActivity and checks which section
 * fragment sits in its container. That is the log-in section when signed out, and the add-CV
 * section when the FeatureFlags binding is replaced. After logging in on the login screen against
 * BackendServer, it is the authorized section with a name. Each test destroys its activities
 * before it ends.
 */
package com.stepstone.installed.common.component.bottomnavigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.scope2.ScopeManager;
import com.saongroup.careerjunction.R;
import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.common.fragment.SCFragment;
import com.stepstone.feature.profile.presentation.section.view.SCProfileSectionNotAuthorizedFragment;
import com.stepstone.feature.profile.presentation.section.view.ProfileSectionAuthorizedFragment;
import fragment.factory.HomeFragmentFactory;
import com.stepstone.base.common.entrypoint.SCLoginFlowEntryPoint;
import com.stepstone.feature.login.presentation.loginflow.view.SCLoginFlowActivity;
import navigation.LoginScreenIntentFactory;
import server.BackendServer;

import app.contracts.FeatureFlags;
import com.stepstone.feature.profile.presentation.section.view.ProfileSectionAddCvFragment;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.List;
import org.robolectric.RuntimeEnvironment;
import start.StartApp;
import start.UserSteps;
import toothpick.config.Module;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The profile tab, as the app's provider gives it, shows the log-in section (or, with registration from a CV on, the add-CV section) to a user who is not logged in. */
@RunWith(RobolectricTestRunner.class)
public class SCProfileFragmentProviderImplTest {

    @Test
    public void loggedOutUserSeesTheNotAuthorizedSection() {
        SCFragment tab = ScopeManager.getApplicationInstance(HomeFragmentFactory.class).createFragment();
        ActivityController<SCActivity> controller = Robolectric.buildActivity(SCActivity.class).setup();
        SCActivity activity = controller.get();

        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // Idling runs work posted while the tab was created, so the section fragment is in its
        // container when it is looked up.
        shadowOf(Looper.getMainLooper()).idle();

        Fragment section = tab.getChildFragmentManager()
                .findFragmentById(R.id.sc_fragment_profile_section_container_fragment_container);
        // The failure message names whatever fragment was found, or null.
        assertTrue(String.valueOf(section), section instanceof SCProfileSectionNotAuthorizedFragment);
        assertEquals(View.VISIBLE, section.requireView().findViewById(R.id.sc_fragment_profile_login_btn).getVisibility());
        // ends the screen's subscriptions, which would otherwise post to the next test's main looper
        controller.pause().stop().destroy();
    }

    @Test
    public void loggedOutUserSeesTheAddCvSectionWithItsWordsWhenRegistrationFromACvIsOn() {
        // the remote A/B flag cv_parsing_registration_CPR, which the stand-in's remote config never serves
        FeatureFlags flags = ScopeManager.getApplicationInstance(FeatureFlags.class);
        // The proxy answers isCompanyVisible with TRUE and passes every other call, with its
        // arguments, to the real FeatureFlags instance fetched just above.
        FeatureFlags withCvRegistration = (FeatureFlags) Proxy.newProxyInstance(FeatureFlags.class.getClassLoader(),
                new Class<?>[] {FeatureFlags.class}, (proxy, method, args) ->
                        method.getName().equals("isCompanyVisible") ? Boolean.TRUE : method.invoke(flags, args));
        // Installed on the base scope before the loop, so every tab made below gets the proxy. The
        // binding does not outlive this test, because the next test's Application resets Toothpick
        // before it starts.
        ScopeManager.getBaseScope().installTestModules(new Module() {{
            bind(FeatureFlags.class).toInstance(withCvRegistration);
        }});
        for (String screen : UserSteps.SCREENS) {
            // Each screen configuration gets its own tab and activity, which are checked and
            // destroyed before the next one.
            RuntimeEnvironment.setQualifiers(screen);
            SCFragment tab = ScopeManager.getApplicationInstance(HomeFragmentFactory.class).createFragment();
            ActivityController<SCActivity> controller = Robolectric.buildActivity(SCActivity.class).setup();
            controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
            shadowOf(Looper.getMainLooper()).idle();

            Fragment section = tab.getChildFragmentManager()
                    .findFragmentById(R.id.sc_fragment_profile_section_container_fragment_container);
            assertTrue(String.valueOf(section), section instanceof ProfileSectionAddCvFragment);
            List<String> words = StartApp.texts(section.requireView());
            // containsAll only requires these texts to appear somewhere in the section, in any
            // order; the failure message lists everything shown.
            assertTrue(words.toString(), words.containsAll(Arrays.asList("Build your profile",
                    "Add your CV and we fill in your profile from it.", "Add your CV", "or", "Log in")));
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void loggedInUserSeesTheAuthorizedSectionWithTheirName() throws Exception {
        BackendServer.start();
        // logs in on the login screen, as the not-authorized section's button leads to
        ActivityController<SCLoginFlowActivity> login = Robolectric.buildActivity(SCLoginFlowActivity.class,
                ScopeManager.getApplicationInstance(LoginScreenIntentFactory.class)
                        .createLoginFlowIntent(SCLoginFlowEntryPoint.LoginWithEmail.ProfileNotAuthorized.INSTANCE)).setup();
        shadowOf(Looper.getMainLooper()).idle();
        UserSteps.logIn(login.get());
        // The login screen is closed before the tab is made, so the tab starts with the user
        // already signed in.
        login.pause().stop().destroy();
        SCFragment tab = ScopeManager.getApplicationInstance(HomeFragmentFactory.class).createFragment();
        ActivityController<SCActivity> controller = Robolectric.buildActivity(SCActivity.class).setup();
        try {
            controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
            // The container is polled until it holds the authorized section. The lookup is then
            // repeated, so the assertion message names whatever is actually there.
            UserSteps.waitFor(() -> tab.getChildFragmentManager().findFragmentById(R.id.sc_fragment_profile_section_container_fragment_container)
                    instanceof ProfileSectionAuthorizedFragment, 15_000);
            Fragment section = tab.getChildFragmentManager().findFragmentById(R.id.sc_fragment_profile_section_container_fragment_container);
            assertTrue(String.valueOf(section), section instanceof ProfileSectionAuthorizedFragment);
            android.widget.TextView name = section.requireView().findViewById(R.id.fragment_profile_section_user_name);
            // Only a non-empty name is required, not a particular one.
            assertTrue(name.getText().length() > 0);
        } finally {
            // The activity and the server are both released in finally, the server last.
            controller.pause().stop().destroy();
            BackendServer.stop();
        }
    }
}
