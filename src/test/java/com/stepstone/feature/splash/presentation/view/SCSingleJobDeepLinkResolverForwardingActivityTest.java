package com.stepstone.feature.splash.presentation.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import app.listing.extras.SCListingActivityExtrasModel;
import app.model.SCLoginTypeParamsModel;
import app.scope2.ScopeManager;
import com.stepstone.feature.apply.presentation.bottomsheet.view.ApplyActivity;
import com.stepstone.feature.login.domain.interactor.SCLogUserInWithPasswordUseCase;
import io.reactivex.schedulers.Schedulers;
import java.util.concurrent.atomic.AtomicReference;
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
            StartApp.connectServices(RuntimeEnvironment.getApplication());
            AtomicReference<Object> login = new AtomicReference<>();
            ScopeManager.getApplicationInstance(SCLogUserInWithPasswordUseCase.class)
                    .executeChainable(new SCLoginTypeParamsModel("thandi.nkosi@example.com", "Passw0rd!", "STANDARD"))
                    .subscribeOn(Schedulers.io()).subscribe(login::set, login::set);
            for (int i = 0; i < 200 && login.get() == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(50);
            }
            Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("careerjunction://open/oneClickApply/listingId/1001/locale/en_ZA"))
                    .addCategory(Intent.CATEGORY_BROWSABLE);
            ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(view, 0);
            assertEquals(SCSingleJobDeepLinkResolverForwardingActivity.class.getName(), target.activityInfo.name);
            Robolectric.buildActivity(SCSingleJobDeepLinkResolverForwardingActivity.class,
                    view.setClassName(RuntimeEnvironment.getApplication(), target.activityInfo.name)).setup().destroy();
            Intent forwarded = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            resolver = Robolectric.buildActivity(SCSingleJobDeepLinkResolverActivity.class, forwarded).setup();
            Intent listing = awaitStarted(RuntimeEnvironment.getApplication(), ListingActivity.class);
            assertNotNull(listing);
            SCListingActivityExtrasModel extras =
                    (SCListingActivityExtrasModel) listing.getSerializableExtra("listingActivityExtrasModel");
            assertEquals("1001", extras.getListingServerId());

            ListingActivity shown = Robolectric.buildActivity(ListingActivity.class, listing).setup().get();
            assertNotNull(awaitStarted(shown, ApplyActivity.class));
        } finally {
            if (resolver != null) {
                resolver.destroy();
            }
            BackendServer.stop();
        }
    }

    /** Runs the main looper until the context starts an activity of the type (others are passed over), up to 10 s. */
    private static Intent awaitStarted(android.content.Context context, Class<?> type) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
            for (Intent started = next(context); started != null; started = next(context)) {
                if (started.getComponent() != null && type.getName().equals(started.getComponent().getClassName())) {
                    return started;
                }
            }
        }
        return null;
    }

    private static Intent next(android.content.Context context) {
        return context instanceof android.app.Activity
                ? shadowOf((android.app.Activity) context).getNextStartedActivity()
                : shadowOf((android.app.Application) context).getNextStartedActivity();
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

            // the listing shows its page and opens nothing over it (no log-in flow) without a tap
            ListingActivity shown = Robolectric.buildActivity(ListingActivity.class, listing).setup().get();
            for (int i = 0; i < 60; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(50);
            }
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
