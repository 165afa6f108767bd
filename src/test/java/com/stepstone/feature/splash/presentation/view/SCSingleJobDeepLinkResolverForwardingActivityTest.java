/*
 * Drives deep links end to end under Robolectric. Each link becomes a browsable VIEW intent, the
 * package manager picks the target from the manifest, and the forwarding and resolver activities
 * run in turn until the intent for the next screen appears. The apply test logs in first. For each
 * listing it switches screen qualifiers, opens the listing, waits for its title, follows the apply
 * form it starts and taps apply; an unknown listing then goes to home. The backend server starts
 * first and stops in finally, so no test leaves it running.
 */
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
import android.view.View;
import app.res.ViewIds;
import app.listing.extras.SCListingActivityExtrasModel;
import com.saongroup.careerjunction.R;
import com.stepstone.base.core.bottomnavigation.presentation.view.BottomNavigationActivity;
import com.stepstone.feature.apply.presentation.bottomsheet.view.ApplyActivity;
import com.stepstone.feature.apply.presentation.bottomsheet.view.ApplyActivityTest;
import com.stepstone.feature.apply.presentation.bottomsheet.view.fragment.ApplyNativeFragment;
import com.stepstone.feature.listingscreen.presentation.listing.ListingActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import server.BackendServer;
import start.StartApp;
import start.UserSteps;

/**
 * Deep links: a VIEW intent with a listing URL, resolved by the package manager from the manifest's filters, opens that listing's
 * screen, which shows the listing and starts nothing by itself; a one-click apply URL opens its listing, which starts the
 * apply form.
 */
@RunWith(RobolectricTestRunner.class)
public class SCSingleJobDeepLinkResolverForwardingActivityTest {

    /**
     * The mail's one-click apply link names its listing and, as the app's other links, its country
     * (`.../oneClickApply/listingId/<id>/locale/en_ZA`), resolved from the manifest's filter: this build's one-click check
     * (SCOneClickApplyRepositoryImpl) answers "use the apply form", so the link opens its listing as an apply entry, the
     * listing starts the apply form for the logged-in user, and the form sends the application to the stand-in. A link
     * for a listing that does not exist opens home with the code's message. One listing on each screen.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // texts measure as on a phone only with native graphics
    public void oneClickApplyLinkOpensItsListingWhoseApplyFormSendsTheApplication() throws Exception {
        BackendServer.start();
        try {
            logInByUseCase();
            // Each pair is a listing id and the title its page must show; index i also picks the
            // screen qualifier for that round.
            String[][] listings = {{"1033", "Waiter"}, {"1025", "Office Administrator"}};
            for (int i = 0; i < listings.length; i++) {
                // Qualifiers change before the activities are built, so each round lays out on its
                // own screen size.
                RuntimeEnvironment.setQualifiers(UserSteps.SCREENS[i]);
                Intent listing = deliver("careerjunction://open/oneClickApply/listingId/" + listings[i][0] + "/locale/en_ZA", ListingActivity.class);
                SCListingActivityExtrasModel extras =
                        (SCListingActivityExtrasModel) listing.getSerializableExtra("listingActivityExtrasModel");
                // The resolver must carry the id from the URL path into the serializable extras
                // model.
                assertEquals(listings[i][0], extras.getListingServerId());
                ActivityController<ListingActivity> shown = Robolectric.buildActivity(ListingActivity.class, listing).setup();
                String title = listings[i][1];
                // Polls until the listing's view texts include its title, that is, until its data
                // has loaded and is shown.
                assertTrue(waitFor(() -> StartApp.texts(shown.get().getWindow().getDecorView()).contains(title)));
                // No tap is made here: the listing must start the apply form by itself for the
                // logged-in user.
                Intent form = started(shown.get(), ApplyActivity.class);
                assertNotNull(form);
                ActivityController<ApplyActivity> apply = Robolectric.buildActivity(ApplyActivity.class, form).setup();
                ApplyActivityTest.playSharedElementEnterTransition(apply.get());
                View sheet = ApplyActivityTest.awaitForm(apply.get(), ApplyNativeFragment.class).requireView();
                // Waits for the apply button to become enabled before the screenshot and the tap.
                waitFor(() -> sheet.findViewById(ViewIds.applyButton).isEnabled());
                StartApp.screenshot(apply.get());
                UserSteps.tap(apply.get(), sheet.findViewById(ViewIds.applyButton));
                ApplyActivityTest.assertSuccessScreenAndApplied(apply.get(), listings[i][0]);
                // Both activities are destroyed at the end of each round, so neither carries into
                // the next listing.
                apply.pause().stop().destroy();
                shown.pause().stop().destroy();
            }

            // Per the test's description, this id names no existing listing, so the resolver is
            // expected to go to home instead.
            Intent home = deliver("careerjunction://open/oneClickApply/listingId/9999/locale/en_ZA", BottomNavigationActivity.class);
            // Building and then destroying home lets it show its toast; the latest toast is then
            // compared with the not-available message.
            Robolectric.buildActivity(BottomNavigationActivity.class, home).setup().destroy();
            assertEquals(RuntimeEnvironment.getApplication().getString(R.string.listing_not_available_message), ShadowToast.getTextOfLatestToast());
        } finally {
            BackendServer.stop();
        }
    }

    @Test
    public void listingLinkOpensTheListingScreen() throws Exception {
        BackendServer.start();
        try {
            // No log-in here; the check below expects the listing to start nothing for a
            // logged-out user.
            StartApp.connectServices(RuntimeEnvironment.getApplication());
            Intent listing = deliver("careerjunction://open/listing/listingId/1001/locale/en_ZA", ListingActivity.class);
            SCListingActivityExtrasModel extras =
                    (SCListingActivityExtrasModel) listing.getSerializableExtra("listingActivityExtrasModel");
            assertEquals("1001", extras.getListingServerId());

            // the listing shows its page and opens nothing over it (no log-in flow) without a tap
            ListingActivity shown = Robolectric.buildActivity(ListingActivity.class, listing).setup().get();
            // A condition that never holds turns this into a fixed 9,000 ms pause. Late content
            // and any delayed start get time to appear before the checks.
            waitFor(() -> false, 9_000);
            assertTrue(StartApp.texts(shown.getWindow().getDecorView()).contains("Software Developer"));
            // Null proves that neither a log-in flow nor any other screen was started without a
            // tap.
            assertNull(shadowOf(shown).getNextStartedActivity());
        } finally {
            BackendServer.stop();
        }
    }

    /**
     * The link as the system delivers it: a VIEW intent from a browser, resolved by the package manager from the
     * manifest's filters; the forwarding activity hands it to the resolver. Returns the screen of the type it goes on to.
     */
    private static Intent deliver(String link, Class<?> next) throws Exception {
        // The BROWSABLE category is added because browsers send links with it, and manifest link
        // filters commonly require it.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(view, 0);
        // Fails early if the manifest routes the link to any other activity.
        assertEquals(SCSingleJobDeepLinkResolverForwardingActivity.class.getName(), target.activityInfo.name);
        // Given the resolved class explicitly, the forwarding activity runs as the real target. It
        // is destroyed at once, since only the intent it starts is needed.
        Robolectric.buildActivity(SCSingleJobDeepLinkResolverForwardingActivity.class,
                view.setClassName(RuntimeEnvironment.getApplication(), target.activityInfo.name)).setup().destroy();
        // Robolectric does not launch started activities, so each hop is read through started()
        // and then built here.
        Intent forwarded = started(RuntimeEnvironment.getApplication(), SCSingleJobDeepLinkResolverActivity.class);
        ActivityController<SCSingleJobDeepLinkResolverActivity> resolver =
                Robolectric.buildActivity(SCSingleJobDeepLinkResolverActivity.class, forwarded).setup();
        try {
            Intent started = started(RuntimeEnvironment.getApplication(), next);
            // The link is the failure message, so a missing next screen names the URL that failed.
            assertNotNull(link, started);
            return started;
        } finally {
            // The resolver is destroyed even when the assertion above fails.
            resolver.destroy();
        }
    }
}
