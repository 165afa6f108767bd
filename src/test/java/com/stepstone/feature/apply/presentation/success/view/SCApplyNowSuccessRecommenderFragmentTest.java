/*
 * Loads listing 1001 from a BackendServer the test starts, seeds the local recommendations with
 * two offers and opens ApplySuccessActivity for the listing. Once the recommender list shows both
 * offers, tapping the second must start the listing screen with the Recommendation entry point and
 * that offer's id. Only the offer ids matter; offer fills every other field with empty, zero or
 * null values.
 */
package com.stepstone.feature.apply.presentation.success.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;
import static start.UserSteps.await;
import static start.UserSteps.waitFor;

import android.app.Activity;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import app.listing.extras.SCListingActivityExtrasModel;
import app.model.ListingModel;
import app.model.OfferModel;
import app.scope2.ScopeManager;
import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint;
import com.stepstone.base.domain.interactor.FetchAndPersistListingUseCase;
import com.stepstone.feature.apply.R;
import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import repository.RecommendationsLocalRepository;
import server.BackendServer;

/**
 * Job "open a recommendation after applying": the success screen goes on to the recommended jobs,
 * and tapping one opens its listing screen as a recommendation.
 */
@RunWith(RobolectricTestRunner.class)
public class SCApplyNowSuccessRecommenderFragmentTest {

    @Test
    public void tappingARecommendationOpensItsListing() throws Exception {
        BackendServer.start();
        ActivityController<ApplySuccessActivity> controller = null;
        try {
            // The success screen's intent needs a fetched ListingModel, so the listing is loaded
            // before the screen is built.
            ListingModel fetched = await(ScopeManager.getApplicationInstance(FetchAndPersistListingUseCase.class).executeChainable("1001"));
            // Seeded before the screen is built, so the row count below can be checked against
            // exactly these two offers.
            ScopeManager.getApplicationInstance(RecommendationsLocalRepository.class)
                    .setRecommendations(Arrays.asList(offer("1002"), offer("1003")));

            controller = Robolectric.buildActivity(ApplySuccessActivity.class, ApplySuccessActivity.IntentFactory
                    .createIntent(RuntimeEnvironment.getApplication(), fetched, "0", null, null)).setup();
            Activity activity = controller.get();
            // Polls until both offers have a row, because clicking earlier would reach a child
            // that does not exist yet.
            waitFor(() -> {
                RecyclerView list = activity.findViewById(R.id.sc_fragment_apply_now_recommender_recycler_view);
                return list != null && list.getChildCount() == 2;
            });
            RecyclerView list = activity.findViewById(R.id.sc_fragment_apply_now_recommender_recycler_view);
            // Index 1 is the second offer, 1003, so the checks below can tell it apart from the
            // first row's 1002.
            list.getChildAt(1).performClick();

            Intent opened = shadowOf(activity).getNextStartedActivity();
            assertNotNull(opened);
            // assertSame, because the entry point must be the single Recommendation INSTANCE
            // itself.
            assertSame(SCListingScreenEntryPoint.Recommendation.INSTANCE, opened.getParcelableExtra("entryPoint"));
            assertEquals("1003", ((SCListingActivityExtrasModel) opened.getSerializableExtra("listingActivityExtrasModel"))
                    .getListingServerId());
        } finally {
            // Skipped when setup threw before controller was set; otherwise the activity that
            // setup created is destroyed before the server stops.
            if (controller != null) controller.destroy();
            BackendServer.stop();
        }
    }

    private static OfferModel offer(String id) {
        // Only the id and the title built from it vary, e.g. Job 1003; the rest is fixed filler.
        return new OfferModel(id, "Job " + id, null, null, "Company", "", 0L, 0L, 0L, "Cape Town", "", null, null,
                null, null, null, "", false, false, null, null, Collections.emptyList());
    }
}
