package com.stepstone.feature.myjobs.presentation.view;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.model.ListingModel;
import app.model.SCListingSavingInfo;
import app.model.SCLoginTypeParamsModel;
import app.scope2.ScopeManager;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.saongroup.careerjunction.R;
import com.stepstone.base.core.bottomnavigation.presentation.view.BottomNavigationActivity;
import com.stepstone.base.data.mapper.ListingMapper;
import com.stepstone.base.db.model.DisplayMode;
import com.stepstone.base.db.model.Listing;
import com.stepstone.base.domain.interactor.SaveListingUseCase;
import com.stepstone.base.service.SCFavouritesService;
import com.stepstone.feature.login.domain.interactor.SCLogUserInWithPasswordUseCase;
import io.reactivex.schedulers.Schedulers;
import java.util.concurrent.atomic.AtomicReference;
import server.BackendServer;
import start.StartApp;
import io.reactivex.observers.TestObserver;
import java.time.Duration;
import navigation.HomeIntentFactory;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import repository.AppPreferences;
import search.tracking2.TrackingEventSource;

/**
 * My jobs: a job saved through the save use case is listed on the saved tab of the home screen's my jobs tab, and so
 * are the jobs saved for a user at the backend once the user has logged in.
 */
@RunWith(RobolectricTestRunner.class)
public class SCMyJobsFragmentTest {

    @Test
    public void savedJobIsListedOnTheSavedTab() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The system's part of bindService: hand the running favourites service's binder to the connection.
        SCFavouritesService service = Robolectric.buildService(SCFavouritesService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, SCFavouritesService.class),
                service.onBind(new Intent(app, SCFavouritesService.class)));

        Listing listing = new Listing();
        listing.setServerId("4711");
        listing.setCountryCode(ScopeManager.getApplicationInstance(AppPreferences.class).getCountry());
        listing.setTitle("Java developer");
        listing.setType(DisplayMode.DEFAULT);
        ListingModel model = ScopeManager.getApplicationInstance(ListingMapper.class).toListingModel(listing);
        TestObserver<Void> saved = ScopeManager.getApplicationInstance(SaveListingUseCase.class)
                .buildUseCaseCompletable(new SCListingSavingInfo(model, null, TrackingEventSource.Search.INSTANCE)).test();
        for (int i = 0; i < 100 && saved.completions() == 0; i++) {
            idle();
        }
        saved.assertComplete();

        ActivityController<BottomNavigationActivity> controller = Robolectric.buildActivity(BottomNavigationActivity.class,
                ScopeManager.getApplicationInstance(HomeIntentFactory.class).buildHomeIntent(app)).setup();
        ((BottomNavigationView) controller.get().findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.navigation_myjobs);
        boolean listed = false;
        for (int i = 0; i < 50 && !listed; i++) {
            idle();
            View list = controller.get().findViewById(R.id.sc_fragment_my_jobs_recycler_view);
            listed = list != null && shows(list, "Java developer");
        }
        controller.pause().stop().destroy();
        assertTrue(listed);
    }

    @Test
    public void jobsSavedAtTheStandInAreListedAfterLoggingIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BackendServer.start();
        try {
            StartApp.connectServices(app);
            AtomicReference<Object> login = new AtomicReference<>();
            ScopeManager.getApplicationInstance(SCLogUserInWithPasswordUseCase.class)
                    .executeChainable(new SCLoginTypeParamsModel("thandi.nkosi@example.com", "Passw0rd!", "STANDARD"))
                    .subscribeOn(Schedulers.io()).subscribe(login::set, login::set);
            for (int i = 0; i < 200 && login.get() == null; i++) {
                idle();
            }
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
