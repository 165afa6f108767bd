package com.stepstone.installed.common.component.bottomnavigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import app.scope2.ScopeManager;
import app.settings.FeatureFlag;
import com.saongroup.careerjunction.R;
import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.common.fragment.SCFragment;
import com.stepstone.base.core.assistedlogin.presentation.loginwall.JobsLoginWallFragment;
import com.stepstone.feature.login.presentation.loginflow.view.SCLoginFlowActivity;
import fragment.factory.JobAlertFragmentFactory;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import repository.ConfigPreferences;

/** The Discover tab, as the app's provider gives it, walls a logged-out user off (login wall experiment on) with a login wall that opens the login screen. */
@RunWith(RobolectricTestRunner.class)
public class SCDiscoverFragmentProviderImplTest {

    @Test
    public void loggedOutUserSeesTheLoginWallWhoseLoginOpensTheLoginScreen() {
        // the login wall is a remote-config experiment: switched on as remote config would
        ScopeManager.getApplicationInstance(ConfigPreferences.class).setFeatureEnabled(FeatureFlag.SUGGESTED_LOGIN_WALL, true);
        SCFragment tab = ScopeManager.getApplicationInstance(JobAlertFragmentFactory.class).createFragment(null);
        SCActivity activity = Robolectric.buildActivity(SCActivity.class).setup().get();

        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        Fragment wall = tab.getChildFragmentManager().findFragmentById(R.id.loginWallFragmentContainer);
        assertTrue(String.valueOf(wall), wall instanceof JobsLoginWallFragment);
        ViewGroup content = (ViewGroup) wall.requireView();
        boolean titleShown = false;
        for (int i = 0; i < content.getChildCount(); i++) {
            View child = content.getChildAt(i);
            titleShown |= child instanceof TextView && ((TextView) child).getText().toString().equals(activity.getString(R.string.suggested_login_wall_title));
        }
        assertTrue(titleShown);

        View login = wall.requireView().findViewById(R.id.loginButton);
        login.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SCLoginFlowActivity.class.getName(), next.getComponent().getClassName());
    }
}
