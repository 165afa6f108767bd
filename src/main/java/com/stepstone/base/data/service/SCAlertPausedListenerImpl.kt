/*
 * Relays local broadcasts carrying the alerts-paused category as data-free LoginResult2 events on
 * a PublishSubject. observeLoginResult registers the receiver with a filter built from an action
 * and a category and returns the subject, and reset unregisters it. No registration flag is kept,
 * so every observeLoginResult call passes the receiver to registerReceiver again.
 */
package com.stepstone.base.data.service

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory
import app.contracts.LoginContract
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import javax.inject.Inject
import io.reactivex.Observable
import androidx.localbroadcastmanager.content.LocalBroadcastManager as BroadcastRegistrar

internal class SCAlertPausedListenerImpl @Inject constructor(
    application: Application,
    androidObjectsFactory: SCAndroidObjectsFactory
) : LoginContract {

    private val receiverManager: BroadcastRegistrar =
        androidObjectsFactory.getLocalBroadcastManager(application)
    private val intentFilter: IntentFilter =
        androidObjectsFactory.createActionCategoryFilter(
            "com.stepstone.base.ALERTS_UPDATED",
            "com.stepstone.base.ALERTS_PAUSED"
        )
    private val alertPausedSubject: Subject<LoginContract.LoginResult2> = PublishSubject.create()

    private val alertPauseBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val categories = intent.categories
            // Only the category is checked. An intent that matches the filter but has no
            // categories, or lacks the paused one, is ignored.
            if (categories != null && categories.contains("com.stepstone.base.ALERTS_PAUSED")) {
                alertPausedSubject.onNext(LoginContract.LoginResult2())
            }
        }
    }

    /**
     * Events broadcast before a subscriber attaches are lost, because a PublishSubject does not
     * replay.
     */
    override fun observeLoginResult(): Observable<LoginContract.LoginResult2> {
        receiverManager.registerReceiver(alertPauseBroadcastReceiver, intentFilter)
        return alertPausedSubject
    }

    override fun reset() {
        receiverManager.unregisterReceiver(alertPauseBroadcastReceiver)
    }

}
