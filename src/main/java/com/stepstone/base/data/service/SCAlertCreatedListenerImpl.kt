/*
 * Turns local broadcasts about alert creation into RegistrationResult values on a shared
 * PublishSubject. observeResult registers one receiver for the created and failed actions and
 * hands back the subject. onStart unregisters the receiver and clears the flag, so the next
 * observeResult registers again. Both methods are synchronized, so the flag and the actual
 * registration change together.
 */
package com.stepstone.base.data.service

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory
import app.contracts.RegistrationContract
import app.contracts.RegistrationContract.RegistrationResult
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import javax.inject.Inject
import io.reactivex.Observable
import androidx.localbroadcastmanager.content.LocalBroadcastManager as BroadcastRegistrar

internal class SCAlertCreatedListenerImpl @Inject constructor(
    context: Application,
    androidObjectsFactory: SCAndroidObjectsFactory
) : RegistrationContract {

    private val receiverManager: BroadcastRegistrar =
        androidObjectsFactory.getLocalBroadcastManager(context)
    private val intentFilter = androidObjectsFactory.createIntentFilter()
    /**
     * Public and shared by every caller of observeResult; nothing here completes or errors it, so
     * it only ever emits results.
     */
    val alertCreatedSubject: Subject<RegistrationResult> = PublishSubject.create()
    /**
     * Prevents registering the same receiver twice while it is active; only read or written under
     * the object's monitor.
     */
    private var receiverRegistered = false

    init {
        intentFilter.addAction("com.stepstone.base.ALERT_CREATED")
        intentFilter.addAction("com.stepstone.base.ALERT_CREATION_FAILED")
    }

    private val alertCreateBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            // Intents with a null action, or with an action other than the two filtered ones,
            // leave result null and emit nothing.
            if (action != null) {
                var result: RegistrationResult? = null
                when (action) {
                    "com.stepstone.base.ALERT_CREATED" -> result = RegistrationResult(
                        isCreatedSuccessfully = true,
                        shouldCheckEmail = intent.getBooleanExtra(
                            "shouldCheckEmail",
                            false
                        )
                    )
                    "com.stepstone.base.ALERT_CREATION_FAILED" -> result =
                        RegistrationResult(isCreatedSuccessfully = false)
                }
                if (result != null) {
                    alertCreatedSubject.onNext(result)
                }
            }
        }

    }

    /**
     * Registers once until onStart and returns a hot PublishSubject, so results broadcast before
     * subscription are lost.
     */
    @Synchronized
    override fun observeResult(): Observable<RegistrationResult> {
        if (!receiverRegistered) {
            receiverManager.registerReceiver(alertCreateBroadcastReceiver, intentFilter)
            receiverRegistered = true
        }
        return alertCreatedSubject
    }

    @Synchronized
    override fun onStart() {
        // Unregisters even if observeResult was never called. Resetting the flag lets a later
        // observeResult register again.
        receiverManager.unregisterReceiver(alertCreateBroadcastReceiver)
        receiverRegistered = false
    }

}
