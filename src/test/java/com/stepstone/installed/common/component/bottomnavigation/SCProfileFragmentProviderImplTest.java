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
import fragment.factory.HomeFragmentFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The profile tab, as the app's provider gives it, shows the log-in section to a user who is not logged in. */
@RunWith(RobolectricTestRunner.class)
public class SCProfileFragmentProviderImplTest {

    @Test
    public void loggedOutUserSeesTheNotAuthorizedSection() {
        SCFragment tab = ScopeManager.getApplicationInstance(HomeFragmentFactory.class).createFragment();
        ActivityController<SCActivity> controller = Robolectric.buildActivity(SCActivity.class).setup();
        SCActivity activity = controller.get();

        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        Fragment section = tab.getChildFragmentManager()
                .findFragmentById(R.id.sc_fragment_profile_section_container_fragment_container);
        assertTrue(String.valueOf(section), section instanceof SCProfileSectionNotAuthorizedFragment);
        assertEquals(View.VISIBLE, section.requireView().findViewById(R.id.sc_fragment_profile_login_btn).getVisibility());
        // ends the screen's subscriptions, which would otherwise post to the next test's main looper
        controller.pause().stop().destroy();
    }
}
