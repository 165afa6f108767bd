/*
 * Signs the user out of Facebook and Google, and each provider is skipped unless its feature flag
 * is enabled. logOut runs Facebook first and then Google. A Google sign-out whose task is not
 * successful is passed to nonFatalEventTrackingRepository.showError (the LoginView type imported
 * under an alias) with the exception message.
 */
package com.stepstone.base.core.assistedlogin.data.repository

import app.contracts.FeatureFlags
import app.settings.FeatureFlag
import com.stepstone.base.core.assistedlogin.presentation.facebook.SCFacebookFactory
import com.stepstone.base.core.assistedlogin.presentation.google.SCGoogleSignInFactory
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton
import com.google.android.gms.tasks.Task
import repository.AssistedLoginRepository
import repository.LoginView as NonFatalEventTrackingRepository

@Singleton
class SCSocialSessionRepositoryImpl @Inject constructor(
    private val featureResolver: FeatureFlags,
    private val facebookFactory: SCFacebookFactory,
    private val googleSignInFactory: SCGoogleSignInFactory,
    private val nonFatalEventTrackingRepository: NonFatalEventTrackingRepository
) : AssistedLoginRepository {

    override fun logOut() {
        signOutFacebook()
        signOutGoogle()
    }

    override fun signOutFacebook() {
        if (featureResolver.isFeatureEnabled(FeatureFlag.FACEBOOK_LOGIN)) {
            facebookFactory.createLoginManager().logOut()
        }
    }

    override fun signOutGoogle() {
        if (featureResolver.isFeatureEnabled(FeatureFlag.GOOGLE_LOGIN)) {
            // The task is inspected right after signOut returns, without waiting for it. Its flags
            // therefore show only its state at that moment, and a task that is still running
            // counts as not successful.
            val task: Task<Void> = googleSignInFactory.getSignInClient().signOut()

            Timber.d(
                "Task flags: Canceled - %b, Complete - %b, Successful - %b",
                task.isCanceled, task.isComplete, task.isSuccessful
            )

            if (!task.isSuccessful) {
                // If the task has no exception, or the exception has no message, an empty string
                // is passed.
                nonFatalEventTrackingRepository.showError(task.exception?.message.orEmpty())
            }
        }
    }
}
