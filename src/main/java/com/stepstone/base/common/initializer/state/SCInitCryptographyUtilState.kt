/*
 * Initialization state that starts a trace, runs the key setup of the cryptographic transformer on
 * a background task, and receives the outcome through its own TaskCallback methods. On success the
 * trace stops and initialization moves to SCCheckInstallIdState. On error the trace stops, the
 * exception is passed to onLoginFailure, and no transition is made.
 */
package com.stepstone.base.common.initializer.state

import app.scope2.ScopeManager

import com.stepstone.base.common.initializer.SCApplicationInitializerExecutor
import com.stepstone.base.core.common.cryptography.SCCryptographicTransformer
import com.stepstone.base.util.firebaseperformance.SCIndividualTaskInitializationTrace
import com.stepstone.base.util.task.background.SCBackgroundTask
import com.stepstone.base.util.task.background.TaskCallback

import repository.LoginView

import java.security.NoSuchAlgorithmException
import java.security.spec.InvalidKeySpecException

import toothpick.ktp.delegate.EagerDelegateProvider

class SCInitCryptographyUtilState : SCApplicationInitializerState(), TaskCallback<Void> {

    private val cryptographyUtil: SCCryptographicTransformer by EagerDelegateProvider(SCCryptographicTransformer::class.java)
    private val nonFatalEventTrackingRepository: LoginView by EagerDelegateProvider(LoginView::class.java)
    private val individualTaskInitializationTrace: SCIndividualTaskInitializationTrace by EagerDelegateProvider(SCIndividualTaskInitializationTrace::class.java)

    override fun attach(stateContext: SCApplicationInitializerExecutor) {
        super.attach(stateContext)
        ScopeManager.injectApplication(this)

        // The trace is started before the background work so that it covers initKey, and both
        // callbacks stop it.
        individualTaskInitializationTrace.traceTask(TASK_INITIALIZATION_TRACE_NAME)

        // This state is the callback, so onResult or onError below receives the outcome of
        // initKey.
        object : SCBackgroundTask<Void>(this) {

            @Throws(NoSuchAlgorithmException::class, InvalidKeySpecException::class)
            override fun doInBackground(): Void? {
                cryptographyUtil.initKey()
                return null
            }
        }
                .execute()
    }

    override fun onResult(result: Void?) {
        individualTaskInitializationTrace.stop()
        stateContext.transitionTo(SCCheckInstallIdState())
    }

    override fun onError(exception: Throwable) {
        individualTaskInitializationTrace.stop()
        nonFatalEventTrackingRepository.onLoginFailure(exception)
    }

    companion object {

        private const val TASK_INITIALIZATION_TRACE_NAME = "initialization_cryptography"
    }
}
