package com.stepstone.base.core.singlelisting.presentation.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.model.SCLoginTypeParamsModel;
import app.scope2.ScopeManager;
import app.settings.FeatureFlag;
import androidx.recyclerview.widget.RecyclerView;
import repository.AppPreferences;
import com.saongroup.careerjunction.R;
import com.stepstone.feature.login.domain.interactor.SCLogUserInWithPasswordUseCase;
import io.reactivex.schedulers.Schedulers;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import com.stepstone.feature.listingscreen.presentation.listing.ListingActivity;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import navigation.ListingScreenIntentFactory;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import server.BackendServer;
import start.StartApp;
import start.UserSteps;

/**
 * Job "view a listing": a row of the home screen's list, reached from the launcher, opens the listing
 * screen, which shows the listing that the backend stand-in serves and opens nothing by itself; its
 * header's star saves and unsaves the listing at the stand-in, once a tap.
 */
@RunWith(RobolectricTestRunner.class)
public class ListingFragmentTest {

    @Test
    public void listingOpenedFromTheHomeListShowsItsPageAndOpensNothingByItself() throws Exception {
        AppPreferences preferences = ScopeManager.getApplicationInstance(AppPreferences.class);
        preferences.setFeatureEnabled(FeatureFlag.SHOW_ONBOARDING, false);
        preferences.setFirstLaunch(false);
        BackendServer.start();
        try {
            // from the launcher, as a returning user: the home screen's list, its row of 1001
            Activity home = StartApp.start(StartApp.waitForHandOn(StartApp.launch(), 60_000));
            View row = awaitRow(home, "Software Developer");
            row.performClick();
            Intent intent = shadowOf(home).getNextStartedActivity();
            assertEquals(ListingActivity.class.getName(), intent.getComponent().getClassName());
            ListingActivity activity = Robolectric.buildActivity(ListingActivity.class, intent).setup().get();
            idleUntil(() -> texts(activity.findViewById(android.R.id.content)).contains("Karoo Digital"));
            List<String> shown = texts(activity.findViewById(android.R.id.content));
            assertTrue("shown: " + shown, shown.contains("Software Developer"));
            assertTrue("shown: " + shown, shown.contains("Karoo Digital"));
            // a logged-out user opening a listing gets no log-in flow (nor apply sheet) without a tap
            idleFor(2_000);
            assertNull(shadowOf(activity).getNextStartedActivity());
        } finally {
            BackendServer.stop();
        }
    }

    /** The row of the home screen's result list that shows the text, once the list has loaded it. */
    private static View awaitRow(Activity home, String text) throws InterruptedException {
        AtomicReference<View> row = new AtomicReference<>();
        idleUntil(() -> {
            View container = home.findViewById(R.id.fragment_job_search_result_container);
            RecyclerView list = container == null ? null : find(container, RecyclerView.class);
            for (int i = 0; list != null && i < list.getChildCount(); i++) {
                if (texts(list.getChildAt(i)).contains(text)) row.set(list.getChildAt(i));
            }
            return row.get() != null;
        });
        assertTrue("no row " + text, row.get() != null);
        return row.get();
    }

    private static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void headerStarSavesAndThenUnsavesTheListingAtTheStandIn() throws Exception {
        BackendServer.start();
        try {
            StartApp.connectServices(RuntimeEnvironment.getApplication());
            AtomicReference<Object> login = new AtomicReference<>();
            ScopeManager.getApplicationInstance(SCLogUserInWithPasswordUseCase.class)
                    .executeChainable(new SCLoginTypeParamsModel("thandi.nkosi@example.com", "Passw0rd!", "STANDARD"))
                    .subscribeOn(Schedulers.io()).subscribe(login::set, login::set);
            idleUntil(() -> login.get() != null);
            Intent intent = ScopeManager.getApplicationInstance(ListingScreenIntentFactory.class)
                    .createRecommendationListingIntent("1002");
            ListingActivity activity = Robolectric.buildActivity(ListingActivity.class, intent).setup().get();
            idleUntil(() -> texts(activity.findViewById(android.R.id.content)).contains("Android Developer"));
            View star = activity.findViewById(R.id.sc_component_favourite_star);

            star.performClick();
            idleUntil(() -> UserSteps.savedAtStandIn().contains("\"1002\""));
            assertTrue(UserSteps.savedAtStandIn().contains("\"1002\""));
            // the tap acts once: the star stays saved while the listing's later updates come in
            idleFor(3_000);
            assertEquals(activity.getString(R.string.sc_content_description_star_remove_offer), String.valueOf(star.getContentDescription()));

            star.performClick();
            idleUntil(() -> !UserSteps.savedAtStandIn().contains("\"1002\""));
            idleFor(3_000);
            assertEquals(activity.getString(R.string.sc_content_description_star_save_offer), String.valueOf(star.getContentDescription()));
            assertTrue(!UserSteps.savedAtStandIn().contains("\"1002\""));
        } finally {
            BackendServer.stop();
        }
    }

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            idleFor(150);
        }
    }

    private static void idleFor(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }
}
