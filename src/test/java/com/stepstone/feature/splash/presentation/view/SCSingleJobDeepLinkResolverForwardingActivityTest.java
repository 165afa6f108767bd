package com.stepstone.feature.splash.presentation.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.UserSteps.logInByUseCase;
import static start.UserSteps.started;
import static start.UserSteps.waitFor;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import app.listing.extras.SCListingActivityExtrasModel;
import com.stepstone.feature.apply.presentation.bottomsheet.view.ApplyActivity;
import com.stepstone.feature.listingscreen.presentation.listing.ListingActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import server.BackendServer;
import start.StartApp;

/**
 * Deep link: a VIEW intent with a listing URL, resolved by the package manager from the manifest's filters, opens that listing's
 * screen, which shows the listing and starts nothing by itself.
 */
@RunWith(RobolectricTestRunner.class)
public class SCSingleJobDeepLinkResolverForwardingActivityTest {

    /**
     * The mail's one-click apply link, resolved from the manifest's filter: this build's one-click check
     * (SCOneClickApplyRepositoryImpl) answers "use the apply form", so the link opens its listing as an apply entry,
     * and the listing starts the apply form by itself for the logged-in user.
     */
    @Test
    public void oneClickApplyLinkOpensItsListingWhichStartsTheApplyForm() throws Exception {
        BackendServer.start();
        ActivityController<SCSingleJobDeepLinkResolverActivity> resolver = null;
        try {
            logInByUseCase();
            Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("careerjunction://open/oneClickApply/listingId/1001/locale/en_ZA"))
                    .addCategory(Intent.CATEGORY_BROWSABLE);
            ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(view, 0);
            assertEquals(SCSingleJobDeepLinkResolverForwardingActivity.class.getName(), target.activityInfo.name);
            Robolectric.buildActivity(SCSingleJobDeepLinkResolverForwardingActivity.class,
                    view.setClassName(RuntimeEnvironment.getApplication(), target.activityInfo.name)).setup().destroy();
            Intent forwarded = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            resolver = Robolectric.buildActivity(SCSingleJobDeepLinkResolverActivity.class, forwarded).setup();
            Intent listing = started(RuntimeEnvironment.getApplication(), ListingActivity.class);
            assertNotNull(listing);
            SCListingActivityExtrasModel extras =
                    (SCListingActivityExtrasModel) listing.getSerializableExtra("listingActivityExtrasModel");
            assertEquals("1001", extras.getListingServerId());

            ListingActivity shown = Robolectric.buildActivity(ListingActivity.class, listing).setup().get();
            assertNotNull(started(shown, ApplyActivity.class));
        } finally {
            if (resolver != null) {
                resolver.destroy();
            }
            BackendServer.stop();
        }
    }

    @Test
    public void listingLinkOpensTheListingScreen() throws Exception {
        BackendServer.start();
        ActivityController<SCSingleJobDeepLinkResolverActivity> resolver = null;
        try {
            StartApp.connectServices(RuntimeEnvironment.getApplication());
            Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("careerjunction://open/listing/listingId/1001/locale/en_ZA"))
                    .addCategory(Intent.CATEGORY_BROWSABLE);
            ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(view, 0);
            assertEquals(SCSingleJobDeepLinkResolverForwardingActivity.class.getName(), target.activityInfo.name);
            Robolectric.buildActivity(SCSingleJobDeepLinkResolverForwardingActivity.class,
                    view.setClassName(RuntimeEnvironment.getApplication(), target.activityInfo.name)).setup().destroy();
            Intent forwarded = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            resolver = Robolectric.buildActivity(SCSingleJobDeepLinkResolverActivity.class, forwarded).setup();

            Intent listing = started(RuntimeEnvironment.getApplication(), ListingActivity.class);
            assertNotNull(listing);
            SCListingActivityExtrasModel extras =
                    (SCListingActivityExtrasModel) listing.getSerializableExtra("listingActivityExtrasModel");
            assertEquals("1001", extras.getListingServerId());

            // the listing shows its page and opens nothing over it (no log-in flow) without a tap
            ListingActivity shown = Robolectric.buildActivity(ListingActivity.class, listing).setup().get();
            waitFor(() -> false, 9_000);
            assertTrue(StartApp.texts(shown.getWindow().getDecorView()).contains("Software Developer"));
            assertNull(shadowOf(shown).getNextStartedActivity());
        } finally {
            if (resolver != null) {
                resolver.destroy();
            }
            BackendServer.stop();
        }
    }
}
