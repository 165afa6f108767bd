package com.stepstone.feature.splash.presentation.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import app.listing.extras.SCListingActivityExtrasModel;
import com.stepstone.feature.listingscreen.presentation.listing.ListingActivity;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import server.BackendServer;
import start.StartApp;

/** Deep link: a VIEW intent with a listing URL, resolved by the package manager from the manifest's filters, opens that listing's screen. */
@RunWith(RobolectricTestRunner.class)
public class SCSingleJobDeepLinkResolverForwardingActivityTest {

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

            Intent listing = null;
            for (int i = 0; i < 200 && listing == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(50);
                for (Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); started != null;
                        started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) {
                    if (ListingActivity.class.getName().equals(started.getComponent().getClassName())) {
                        listing = started;
                    }
                }
            }
            assertNotNull(listing);
            SCListingActivityExtrasModel extras =
                    (SCListingActivityExtrasModel) listing.getSerializableExtra("listingActivityExtrasModel");
            assertEquals("1001", extras.getListingServerId());
        } finally {
            if (resolver != null) {
                resolver.destroy();
            }
            BackendServer.stop();
        }
    }
}
