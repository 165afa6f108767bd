package com.stepstone.installed.presentation;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import app.scope2.ScopeManager;
import com.saongroup.careerjunction.R;
import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.common.fragment.SCFragment;
import com.stepstone.feature.profile.presentation.section.view.ProfileSectionAuthorizedFragment;
import fragment.factory.HomeFragmentFactory;
import java.time.Duration;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import repository.LoginType;
import start.UserSteps;

/**
 * The profile tab of the signed-in user (the stand-in's, unless one has signed in), as the home
 * screen shows it: taps one of its section buttons and hands back the intent of the screen that
 * opens.
 */
final class ProfileTab {

    private ProfileTab() {
    }

    static Intent tap(int sectionButtonId) throws Exception {
        if (!ScopeManager.getApplicationInstance(LoginType.class).isLoggedIn()) {
            UserSteps.signIn();
        }
        SCFragment tab = ScopeManager.getApplicationInstance(HomeFragmentFactory.class).createFragment();
        ActivityController<SCActivity> home = Robolectric.buildActivity(SCActivity.class).setup();
        home.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        UserSteps.waitFor(() -> tab.getChildFragmentManager().findFragmentById(R.id.sc_fragment_profile_section_container_fragment_container)
                instanceof ProfileSectionAuthorizedFragment);
        Fragment section = tab.getChildFragmentManager().findFragmentById(R.id.sc_fragment_profile_section_container_fragment_container);
        section.requireView().findViewById(sectionButtonId).performClick();
        Intent opened = shadowOf(home.get()).getNextStartedActivity();
        // runs the debounced click listener's re-enable (its flag is shared by every view)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        home.pause().stop().destroy();
        return opened;
    }
}
