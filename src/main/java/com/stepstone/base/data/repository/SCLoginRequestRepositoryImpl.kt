/*
 * Sends a magic-link request for the given email address as a deferred Completable; the request is
 * built and executed synchronously only when subscribed.
 */
package com.stepstone.base.data.repository

import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.manager.SCNetworkRequestManager
import io.reactivex.Completable
import javax.inject.Inject
import javax.inject.Singleton
import repository.PasswordResetRepository

@Singleton
internal class SCLoginRequestRepositoryImpl @Inject constructor(
    private val requestFactory: SCRequestFactory,
    private val requestManager: SCNetworkRequestManager
) : PasswordResetRepository {
    override fun sendPasswordReset(email: String): Completable {
        // The request runs on the subscribing thread, and its response is discarded; an exception
        // from building or executing it becomes the Completable's error.
        return Completable.fromCallable { sendMagicLinkRequest(email) }
    }

    private fun sendMagicLinkRequest(email: String): Any? {
        val networkRequest = requestFactory.createMagicLinkRequest(email)
        return requestManager.executeSync(networkRequest)
    }
}
