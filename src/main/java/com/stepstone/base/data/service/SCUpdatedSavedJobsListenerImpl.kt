/*
 * Bridges favourite-change broadcasts into an Rx stream. observeEvents registers a receiver that
 * feeds a subject and returns that subject, and onStart unregisters the same receiver.
 */
package com.stepstone.base.data.service

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.contracts.ListingEventContract as SCUpdatedSavedJobsListener
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory
import com.stepstone.base.util.SCFavouriteChangeEventUtil
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class SCUpdatedSavedJobsListenerImpl @Inject constructor(
    private val application: Application,
    private val androidObjectsFactory: SCAndroidObjectsFactory,
    private val favouriteChangeEventUtil: SCFavouriteChangeEventUtil
) : SCUpdatedSavedJobsListener {
    private val broadcastManagerProvider = lazy {
        androidObjectsFactory.getLocalBroadcastManager(application)
    }

    /**
     * A PublishSubject replays nothing, so subscribers see only broadcasts that arrive after they
     * subscribe.
     */
    private val eventSubject = PublishSubject.create<SCUpdatedSavedJobsListener.Event>()

    /**
     * The same receiver instance is used to register and to unregister. Unregistering matches
     * receivers by instance.
     */
    private var receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val listingId =
                intent.extras?.getString("listingId")
            val listingServerId =
                intent.extras?.getString("listingServerId")

            // Broadcasts with no extras, or missing either id, are dropped without any event.
            if (listingId != null && listingServerId != null) {
                eventSubject.onNext(SCUpdatedSavedJobsListener.Event(listingId, listingServerId))
            }
        }
    }

    override fun observeEvents(): Observable<SCUpdatedSavedJobsListener.Event> {
        // Registration happens on every call, before the subject is returned.
        getBroadcastManager().registerReceiver(receiver, favouriteChangeEventUtil.createFavouriteIntentFilter())
        return eventSubject
    }

    private fun getBroadcastManager() = broadcastManagerProvider.value

    override fun onStart() {
        // The subject is not completed here, so existing subscribers stay subscribed but receive
        // nothing further.
        getBroadcastManager().unregisterReceiver(receiver)
    }
}
