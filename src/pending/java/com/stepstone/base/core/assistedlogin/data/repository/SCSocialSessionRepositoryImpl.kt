package com.stepstone.base.core.assistedlogin.data.repository

import app.contracts.FeatureFlags
import app.settings.FeatureFlag
import com.stepstone.base.core.assistedlogin.presentation.facebook.SCFacebookFactory
import com.stepstone.base.core.assistedlogin.presentation.google.SCGoogleSignInFactory
import gq.a_2
import javax.inject.Inject
import javax.inject.Singleton
import o3.l_2
import repository.AssistedLoginRepository
import repository.NonFatalEventTrackingRepository

@Singleton
class SCSocialSessionRepositoryImpl @Inject constructor(
    private val featureResolver: FeatureFlags,
    private val facebookFactory: SCFacebookFactory,
    private val googleSignInFactory: SCGoogleSignInFactory,
    private val nonFatalEventTrackingRepository: NonFatalEventTrackingRepository
) : AssistedLoginRepository {

    override fun logOut() {
        // Each provider is signed out only if its feature flag is on, so logging out never touches
        // a disabled provider.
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
            val task: l_2<Void> = googleSignInFactory.getSignInClient().signOut()

            // The flags are read straight after signOut, so they show the task state at that
            // moment, which may still be incomplete.
            a_2.a(
                "Task flags: Canceled - %b, Complete - %b, Successful - %b",
                task.q(), task.r(), task.s()
            )

            // An unfinished task also counts as not successful, so a still-running sign-out is
            // tracked with an empty message when no exception exists.
            if (!task.s()) {
                nonFatalEventTrackingRepository.trackNonFatalEvent(task.n()?.message.orEmpty())
            }
        }
    }
}
