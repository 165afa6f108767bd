package com.stepstone.base.core.singlelisting.presentation.view;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.scope2.ScopeManager;
import com.stepstone.feature.listingscreen.presentation.listing.ListingActivity;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import navigation.ListingScreenIntentFactory;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import server.BackendServer;

/**
 * Job "view a listing": the listing screen, opened with the intent the app's factory builds, shows
 * the listing that the backend stand-in serves for the id.
 */
@RunWith(RobolectricTestRunner.class)
public class ListingFragmentTest {

    @Test
    public void showsTheListingFetchedFromTheBackend() throws Exception {
        BackendServer.start();
        try {
            Intent intent = ScopeManager.getApplicationInstance(ListingScreenIntentFactory.class)
                    .createRecommendationListingIntent("1001");
            ListingActivity activity = Robolectric.buildActivity(ListingActivity.class, intent).setup().get();
            List<String> shown = new ArrayList<>();
            long end = System.currentTimeMillis() + 20_000;
            while (System.currentTimeMillis() < end && !shown.contains("Software Developer")) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(50);
                shown = texts(activity.findViewById(android.R.id.content));
            }
            assertTrue("shown: " + shown, shown.contains("Software Developer"));
            assertTrue("shown: " + shown, shown.contains("Karoo Digital"));
        } finally {
            BackendServer.stop();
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
