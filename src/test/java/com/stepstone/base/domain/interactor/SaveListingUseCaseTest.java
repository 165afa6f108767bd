/*
 * Runs the save flow end to end through the app's dependency scope: it connects the services, maps
 * a listing in the current country to a model, saves it through the use case, waits until the
 * saved job ids show it, then deletes it through the offer actions and waits for the list to
 * empty. The work is asynchronous, so conditions are polled with waitFor instead of asserted at
 * once.
 */
package com.stepstone.base.domain.interactor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static start.UserSteps.waitFor;

import android.app.Application;
import app.contracts.OfferActionsContract;
import app.model.ListingModel;
import app.model.SCListingSavingInfo;
import app.scope2.ScopeManager;
import com.stepstone.base.data.mapper.ListingMapper;
import com.stepstone.base.db.model.DisplayMode;
import com.stepstone.base.db.model.Listing;
import io.reactivex.Completable;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import repository.AppPreferences;
import start.StartApp;
import repository.SavedJobsRepository;
import search.tracking2.TrackingEventSource;

/** Saving a listing (and removing it again) through the app's scope writes the saved jobs of the current country. */
@RunWith(RobolectricTestRunner.class)
public class SaveListingUseCaseTest {

    @Test
    public void savedListingIsListedUntilItIsDeleted() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Done first, before any ScopeManager lookup below.
        StartApp.connectServices(app);

        SavedJobsRepository savedJobs = ScopeManager.getApplicationInstance(SavedJobsRepository.class);
        Listing listing = new Listing();
        listing.setServerId("4711");
        // The country comes from preferences so the listing belongs to the current country whose
        // saved jobs are read.
        listing.setCountryCode(ScopeManager.getApplicationInstance(AppPreferences.class).getCountry());
        listing.setTitle("Java developer");
        listing.setType(DisplayMode.DEFAULT);
        // The mapper turns the stored listing into the model that both the save and the delete
        // take.
        ListingModel model = ScopeManager.getApplicationInstance(ListingMapper.class).toListingModel(listing);

        // Saving info holds the model, a null second value and the search source.
        run(ScopeManager.getApplicationInstance(SaveListingUseCase.class)
                .buildUseCaseCompletable(new SCListingSavingInfo(model, null, TrackingEventSource.Search.INSTANCE)));
        // Polls until an id appears, then checks that exactly "4711" is stored.
        waitFor(() -> !savedJobs.getSavedJobIds().isEmpty());
        assertEquals(Collections.singletonList("4711"), savedJobs.getSavedJobIds());

        // Deletion uses the same model instance that was saved.
        run(ScopeManager.getApplicationInstance(OfferActionsContract.class).deleteOffer(model));
        waitFor(() -> savedJobs.getSavedJobIds().isEmpty());
        assertTrue(savedJobs.getSavedJobIds().isEmpty());
    }

    private static void run(Completable completable) throws Exception {
        // Subscribes, polls until the Completable either completed or failed, and then
        // assertComplete fails the test on an error or if neither happened in time.
        io.reactivex.observers.TestObserver<Void> observer = completable.test();
        waitFor(() -> observer.completions() + observer.errorCount() > 0);
        observer.assertComplete();
    }
}
