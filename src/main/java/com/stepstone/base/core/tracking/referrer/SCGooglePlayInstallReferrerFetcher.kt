/*
 * Fetches the Google Play install referrer and hands it to a caller's callback, doing so at most
 * until one setup response has been handled. fetch first reads a flag from shared preferences and
 * returns without connecting if it is set; otherwise it opens an InstallReferrerClient connection
 * driven by InstallReferrerListener. The listener sets that flag on an OK response and on any
 * other response code. The callback runs only on the OK path when reading the referrer raises no
 * RemoteException. Until a response has been handled, a service disconnect makes the listener
 * reconnect with itself.
 */
package com.stepstone.base.core.tracking.referrer

import android.app.Application
import android.os.RemoteException
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.stepstone.base.core.common.data.SCSharedPreferencesRepository
import logging.Logger
import referrer.ReferrerDetailsModel
import toothpick.InjectConstructor

@InjectConstructor
class SCGooglePlayInstallReferrerFetcher(
    private val application: Application,
    private val sharedPreferencesRepository: SCSharedPreferencesRepository
) {

    /**
     * A new client is built on every call, and the listener keeps it so that it can end or restart
     * that same connection.
     */
    private fun fetchReferrer(installReferrerCallback: (ReferrerDetailsModel) -> Unit) {
        val client = InstallReferrerClient.newBuilder(application).build()
        Logger.d("Fetching Google Play install referrer")
        client.startConnection(InstallReferrerListener(client, installReferrerCallback, this))
    }

    fun fetch(installReferrerCallback: (ReferrerDetailsModel) -> Unit) {
        // Once any setup response has been handled, this returns early and the callback is not
        // invoked at all.
        if (isReferrerProcessed()) {
            return
        }
        fetchReferrer(installReferrerCallback)
    }

    private fun isReferrerProcessed() = sharedPreferencesRepository
        .getBoolean(REFERRER_HAS_BEEN_PROCESSED)

    private class InstallReferrerListener(
        private val client: InstallReferrerClient,
        private val installReferrerCallback: (ReferrerDetailsModel) -> Unit,
        private val fetcher: SCGooglePlayInstallReferrerFetcher
    ) : InstallReferrerStateListener {

        // This flag is held in memory for this listener only and stops the disconnect handler from
        // reopening a client that setup handling has already ended.
        private var processed = false

        override fun onInstallReferrerServiceDisconnected() {
            if (!processed) {
                client.startConnection(this)
            }
        }

        override fun onInstallReferrerSetupFinished(responseCode: Int) {
            when (responseCode) {
                InstallReferrerClient.InstallReferrerResponse.OK -> {
                    // The referrer is marked as processed before it is read, so a RemoteException
                    // still counts as processed and later fetch calls will not retry.
                    markProcessed()

                    try {
                        val referrerDetails = client.installReferrer
                        Logger.d("Install referrer found: ${referrerDetails.installReferrer}")
                        installReferrerCallback(ReferrerDetailsModel(referrerDetails))
                    } catch (e: RemoteException) {
                        Logger.w(
                            "Acquisition - RemoteException while retrieving referrer information (%s)",
                            e.localizedMessage ?: "unknown"
                        )
                    } finally {
                        // The connection is ended on both the success path and the RemoteException
                        // path.
                        client.endConnection()
                    }
                }
                else -> {
                    Logger.w(
                        "Couldn't obtain install referrer. " +
                            "Response code: ${responseCode}"
                    )
                    markProcessed()
                    client.endConnection()
                }
            }
        }

        private fun markProcessed() {
            processed = true
            // This writes under the same key that isReferrerProcessed reads, so the flag outlives
            // this listener and this process.
            fetcher.sharedPreferencesRepository.putBoolean(REFERRER_HAS_BEEN_PROCESSED, true)
        }
    }

    companion object {
        private const val REFERRER_HAS_BEEN_PROCESSED = "referrerHasBeenProcessed"
    }
}
