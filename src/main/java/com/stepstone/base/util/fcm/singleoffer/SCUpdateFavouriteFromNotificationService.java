/*
 * Handles a favourite save or remove request that comes from a notification action. It reads the
 * listing server id, alert id and notification transfer object from the intent, binds the
 * favourites service, and passes the id through two steps from the step factory to get a Listing.
 * It then updates the favourite through the service binder, sends an analytics event, and shows
 * the notification again with the opposite action. The connector created on subscription is state
 * shared by the Rx chain and the helpers, and releaseConnector ends the chain on success or error.
 */
package com.stepstone.base.util.fcm.singleoffer;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Intent;

import androidx.legacy.content.WakefulBroadcastReceiver;

import com.stepstone.base.db.SCDatabaseHelper;
import com.stepstone.base.db.model.Listing;
import com.stepstone.base.service.BinderConsumer;
import com.stepstone.base.service.SCFavouritesService;
import com.stepstone.base.service.SCIntentService;
import com.stepstone.base.service.favourite.FavouriteConnector;
import com.stepstone.base.service.favourite.factory.SCFavouritesServiceConnectorFactory;
import com.stepstone.base.util.analytics.SCTrackerManager;
import com.stepstone.base.util.analytics.command.event.AbstractListingEvent;
import com.stepstone.base.util.analytics.command.event.SCSaveListingFromNotificationEvent;
import com.stepstone.base.util.analytics.command.event.SCUnsaveListingFromNotificationEvent;
import com.stepstone.base.util.fcm.singleoffer.step.factory.SCSingleOfferNotificationUtilStepFactory;
import com.stepstone.base.util.rx.RxSingleUtils;

import app.contracts.NotificationFacade;

import timber.log.Timber;

import javax.inject.Inject;

import navigation.SearchResultScreenIntentFactory;

import app.notification2.NotificationTransferObject;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.functions.Consumer;

import repository.AppPreferences;

import androidx.core.util.Preconditions;

/**
 * Intent service that saves or removes a favourite listing from a notification action
 * and then shows the updated notification.
 */
public class SCUpdateFavouriteFromNotificationService extends SCIntentService {

    @Inject
    SCDatabaseHelper databaseHelper;
    @Inject
    NotificationFacade backgroundNotificationService;
    @Inject
    SearchResultScreenIntentFactory searchResultScreenIntentFactory;
    @Inject
    AppPreferences preferencesRepository;
    @Inject
    SCSingleOfferNotificationUtil singleOfferNotificationUtil;
    @Inject
    SCFavouritesServiceConnectorFactory favouritesServiceConnectorFactory;
    @Inject
    SCSingleOfferNotificationUtilStepFactory stepFactory;
    @Inject
    SCSaveListingFromNotificationEvent saveListingFromNotificationEvent;
    @Inject
    SCUnsaveListingFromNotificationEvent unsaveListingFromNotificationEvent;
    @Inject
    SCTrackerManager trackerManager;

    /**
     * Set when the connection Completable is subscribed and cleared in releaseConnector.
     * updateFavourite reads its binder, so the connector is only valid between those two points.
     */
    private FavouriteConnector favouritesConnector;
    /**
     * Kept so completeWakefulIntent can release the wake lock that the receiver took for this
     * intent. Each new intent overwrites it.
     */
    private Intent lastIntent;

    public SCUpdateFavouriteFromNotificationService() {
        super(SCUpdateFavouriteFromNotificationService.class.getName());
    }

    @Override
    @SuppressLint("CheckResult")
    protected void onHandleIntent(final Intent aIntent) {
        lastIntent = aIntent;
        Timber.d("Service handling intent: " + aIntent + ", thread: " + Thread.currentThread().toString());
        // A missing extra makes checkNotNull throw with the given message before any service
        // connection is made.
        final String listingServerId = Preconditions.checkNotNull(aIntent.getStringExtra("listingServerId"), 
                "Listing server ID must be provided");
        final String alertId = Preconditions.checkNotNull(aIntent.getStringExtra("alertId"),
                "Alert ID must be provided");
        final NotificationTransferObject notificationTransferObject = Preconditions.checkNotNull(
                (NotificationTransferObject) aIntent.getSerializableExtra("notificationTransferObject"),
                "Notification transfer object must be provided");
        // Only the exact save action counts as a save; the remove action and any other action lead
        // to a removal.
        final boolean isSave = aIntent.getAction().equals("com.stepstone.base.FAVOURITE_SAVE");

        // The subscription's Disposable is not kept, which is why the CheckResult warning is
        // suppressed. Cleanup happens in both subscribe callbacks instead.
        RxSingleUtils.INSTANCE.justAfterCompletable(createConnectionObservable(), listingServerId)
                .map(stepFactory.newPrimaryStep()::apply)
                .map(stepFactory.newQuaternaryStep()::apply)
                .doOnSuccess(new Consumer<Listing>() {

                    @Override
                    public void accept(Listing listing) {
                        // The favourite is changed before the event is tracked and before the
                        // notification is shown. If this call throws, both later steps are skipped
                        // and the error callback runs.
                        updateFavourite(listing, isSave);
                        trackFavouriteEvent(isSave, listingServerId);
                    }

                })
                .subscribe(new Consumer<Listing>() {

                    @Override
                    public void accept(Listing listing) {
                        Timber.d("Single offer favourite updated successfully, thread: %s", Thread.currentThread().toString());
                        showNotification(listing, alertId, listingServerId, notificationTransferObject, isSave);
                        releaseConnector();
                    }
                }, new Consumer<Throwable>() {

                    @Override
                    public void accept(Throwable throwable) {
                        Timber.d("Single offer favourite updated with an error: %s", throwable.getLocalizedMessage());
                        // The error path releases too, so the service binding and the wake lock
                        // are let go whether or not the update succeeded.
                        releaseConnector();
                    }

                });
    }

    private void updateFavourite(Listing listing, boolean isSave) {
        // Relies on favouritesConnector being set, which it is once the connection Completable has
        // run its subscribe code.
        SCFavouritesService.FavouritesBinder binder = favouritesConnector.getBinder();
        if (isSave) {
            binder.addFavourite(listing);
        } else {
            binder.removeFavourite(listing);
        }
    }

    private void showNotification(Listing listing, String alertId, String listingServerId, NotificationTransferObject notificationTransferObject, boolean isSave) {
        PendingIntent pendingIntent = singleOfferNotificationUtil.createPendingIntent(alertId, listingServerId, notificationTransferObject);
        // The rebuilt notification offers the opposite action: after a save (isSave true) it
        // offers removal, and after a removal it offers saving again.
        boolean shouldOfferSave = !isSave;
        singleOfferNotificationUtil.showSingleOfferNotification(listing.getTitle(), listing, alertId, pendingIntent, notificationTransferObject, shouldOfferSave, false);
    }

    private void trackFavouriteEvent(boolean isSave, String listingServerId) {
        AbstractListingEvent event;
        if (isSave){
            event = saveListingFromNotificationEvent;
        } else {
            event = unsaveListingFromNotificationEvent;
        }
        // The injected event objects are reused, so their listing id is overwritten on every call
        // before the event is sent.
        event.setListingId(listingServerId);
        trackerManager.sendCommand(event);
    }

    // Completes once the favourites service has been bound and its binder is available.
    private Completable createConnectionObservable() {
        return Completable.create(new CompletableOnSubscribe() {

            @Override
            public void subscribe(final CompletableEmitter emitter) {
                // A connector is created for each subscription and stored in the field, so
                // updateFavourite and releaseConnector can reach it.
                favouritesConnector = favouritesServiceConnectorFactory.createConnector(SCUpdateFavouriteFromNotificationService.this);
                favouritesConnector.connect(new BinderConsumer<SCFavouritesService.FavouritesBinder>() {

                    @Override
                    public void onBinderAvailable(SCFavouritesService.FavouritesBinder favouritesBinder) {
                        // Only completion is signalled here; updateFavourite fetches the binder
                        // itself from the connector later.
                        emitter.onComplete();
                    }

                });
            }
        });
    }

    private void releaseConnector() {
        // The null check skips disconnect when no connector exists or it was already released. The
        // wakeful intent is completed in either case.
        if (favouritesConnector != null) {
            favouritesConnector.disconnect();
            favouritesConnector = null;
        }
        completeWakefulIntent();
    }

    private void completeWakefulIntent() {
        // Releases the wake lock that startWakefulService took in the receiver for lastIntent.
        WakefulBroadcastReceiver.completeWakefulIntent(lastIntent);
    }
}
