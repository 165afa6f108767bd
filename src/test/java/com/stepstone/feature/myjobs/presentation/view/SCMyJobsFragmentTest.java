package com.stepstone.feature.myjobs.presentation.view;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.model.SCLoginTypeParamsModel;
import app.scope2.ScopeManager;
import app.settings.FeatureFlag;
import androidx.recyclerview.widget.RecyclerView;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.saongroup.careerjunction.R;
import com.stepstone.base.core.bottomnavigation.presentation.view.BottomNavigationActivity;
import com.stepstone.feature.login.domain.interactor.SCLogUserInWithPasswordUseCase;
import io.reactivex.schedulers.Schedulers;
import java.util.concurrent.atomic.AtomicReference;
import server.BackendServer;
import start.StartApp;
import start.UserSteps;
import java.time.Duration;
import navigation.HomeIntentFactory;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import repository.AppPreferences;

/**
 * My jobs: a job saved with the star of its row on the home screen's list (from the launcher) reaches the backend and
 * the saved tab of the my jobs tab, whose row star unsaves it; the jobs saved for a user at the backend are listed
 * there once the user has logged in.
 */
@RunWith(RobolectricTestRunner.class)
public class SCMyJobsFragmentTest {

    @Test
    public void rowStarOnTheHomeListSavesTheJobForMyJobsWhoseRowStarUnsavesIt() throws Exception {
        AppPreferences preferences = ScopeManager.getApplicationInstance(AppPreferences.class);
        preferences.setFeatureEnabled(FeatureFlag.SHOW_ONBOARDING, false);
        preferences.setFirstLaunch(false);
        BackendServer.start();
        try {
            logIn();
            // from the launcher: the home screen's list; the star of a Software Developer row
            Activity home = StartApp.start(StartApp.waitForHandOn(StartApp.launch(), 60_000));
            rowOf(home.findViewById(R.id.fragment_job_search_result_container), "Software Developer")
                    .findViewById(R.id.sc_component_favourite_star).performClick();
            waitFor(() -> UserSteps.savedAtStandIn().contains("\"title\":\"Software Developer\""));
            assertTrue(UserSteps.savedAtStandIn().contains("\"title\":\"Software Developer\""));

            // My jobs lists it on its saved tab
            ((BottomNavigationView) home.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.navigation_myjobs);
            for (int i = 0; i < 30; i++) {
                idle();
            }
            // the star of its row there unsaves it, at the stand-in too
            rowOf(home.findViewById(R.id.sc_fragment_my_jobs_recycler_view), "Software Developer")
                    .findViewById(R.id.sc_component_favourite_star).performClick();
            waitFor(() -> !UserSteps.savedAtStandIn().contains("\"title\":\"Software Developer\""));
            assertFalse(UserSteps.savedAtStandIn().contains("\"title\":\"Software Developer\""));
        } finally {
            BackendServer.stop();
        }
    }

    private static void logIn() throws Exception {
        StartApp.connectServices(RuntimeEnvironment.getApplication());
        AtomicReference<Object> login = new AtomicReference<>();
        ScopeManager.getApplicationInstance(SCLogUserInWithPasswordUseCase.class)
                .executeChainable(new SCLoginTypeParamsModel("thandi.nkosi@example.com", "Passw0rd!", "STANDARD"))
                .subscribeOn(Schedulers.io()).subscribe(login::set, login::set);
        waitFor(() -> login.get() != null);
    }

    /** The row of the list (a RecyclerView at or under the view) that shows the text, once it is there. */
    private static View rowOf(View container, String text) throws InterruptedException {
        AtomicReference<View> row = new AtomicReference<>();
        waitFor(() -> {
            RecyclerView list = container == null ? null : find(container);
            for (int i = 0; list != null && i < list.getChildCount(); i++) {
                if (shows(list.getChildAt(i), text)) row.set(list.getChildAt(i));
            }
            return row.get() != null;
        });
        assertTrue("no row " + text, row.get() != null);
        return row.get();
    }

    private static RecyclerView find(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 150 && !done.getAsBoolean(); i++) {
            idle();
        }
    }

    @Test
    public void jobsSavedAtTheStandInAreListedAfterLoggingIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BackendServer.start();
        try {
            logIn();
            ActivityController<BottomNavigationActivity> controller = Robolectric.buildActivity(BottomNavigationActivity.class,
                    ScopeManager.getApplicationInstance(HomeIntentFactory.class).buildHomeIntent(app)).setup();
            ((BottomNavigationView) controller.get().findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.navigation_myjobs);
            // 1003 is saved for the user at the stand-in only
            boolean listed = false;
            for (int i = 0; i < 100 && !listed; i++) {
                idle();
                View list = controller.get().findViewById(R.id.sc_fragment_my_jobs_recycler_view);
                listed = list != null && shows(list, "Java Developer");
            }
            controller.pause().stop().destroy();
            assertTrue(listed);
        } finally {
            BackendServer.stop();
        }
    }

    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Thread.sleep(50);
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
