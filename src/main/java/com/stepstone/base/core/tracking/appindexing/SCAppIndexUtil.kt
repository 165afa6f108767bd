/*
 * Reports page views to Firebase App Indexing. startPageView first adds the page to the app index
 * under its title and URI, then starts a view action for the same pair. endPageView ends a view
 * action rebuilt from a title and URI. Each Firebase call returns a task whose completion is only
 * logged, so the caller gets no result and sees no failure. isGoogleSearchReferrer separately
 * checks whether a referrer URI points to the Google Search app package.
 */
package com.stepstone.base.core.tracking.appindexing

import android.app.Application
import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.firebase.appindexing.Action
import com.google.firebase.appindexing.AndroidAppUri
import com.google.firebase.appindexing.FirebaseAppIndex
import com.google.firebase.appindexing.FirebaseUserActions
import com.google.firebase.appindexing.Indexable
import com.google.firebase.appindexing.builders.Actions
import logging.Logger
import toothpick.InjectConstructor

/**
 * Helper class for Google Appindexing API
 */
@InjectConstructor
class SCAppIndexUtil(private val application: Application) {

    /**
     * Adds or updates the given content in the App Indexing index
     */
    private fun indexContent(title: String, uri: String) {
        val contentToIndex = Indexable.Builder()
            .setName(title)
            .setUrl(uri)
            .build()

        val task = FirebaseAppIndex.getInstance(application).update(contentToIndex)
        task.addOnCompleteListener { onIndexingUpdated(title, it) }
    }

    fun endPageView(title: String, uri: Uri) {
        val uriString = uri.toString()
        val action = buildViewAction(title, uriString)
        // The action is rebuilt, not kept from startPageView, so it describes the view that was
        // started only when callers pass the same title and URI.
        val task = FirebaseUserActions.getInstance(application).end(action)
        task.addOnCompleteListener {
            onViewEndComplete(title, it)
        }
    }

    fun isGoogleSearchReferrer(referrerUri: Uri?): Boolean {
        // Checking the scheme before parsing means, e.g., an https referrer returns false without
        // reaching newAndroidAppUri.
        if (referrerUri == null || referrerUri.scheme != "android-app") return false
        val referrerAppUri = AndroidAppUri.newAndroidAppUri(referrerUri)
        return referrerAppUri.packageName == GSA_PACKAGE_NAME
    }

    fun startPageView(title: String, uri: Uri) {
        val uriString = uri.toString()
        val action = buildViewAction(title, uriString)

        // Indexing is issued before the view starts, but both tasks run asynchronously and may
        // complete in either order.
        indexContent(title, uriString)

        val task = FirebaseUserActions.getInstance(application).start(action)
        task.addOnCompleteListener {
            onViewStartComplete(title, it)
        }
    }

    private fun buildViewAction(title: String, uri: String): Action {
        return Actions.newView(title, uri)
    }

    companion object {
        private fun onIndexingUpdated(title: String, task: Task<*>) {
            if (task.isSuccessful) {
                Logger.info("App Indexing API: updating '%s' ended successfully.", title)
            } else {
                // The exception or its message may be null, in which case the log shows null.
                Logger.error("App Indexing API: updating '%s' ended with error: %s ", title, task.exception?.localizedMessage)
            }
        }

        private const val GSA_PACKAGE_NAME = "com.google.android.googlequicksearchbox"

        private fun onViewEndComplete(title: String, task: Task<*>) {
            if (task.isSuccessful) {
                Logger.info("App Indexing API: Recorded page '%s' view end successfully.", title)
            } else {
                // Unlike the indexing callback, the view callbacks log no exception detail on
                // failure.
                Logger.error(
                    "App Indexing API: There was an error recording the page view for: %s", title
                )
            }
        }

        private fun onViewStartComplete(title: String, task: Task<*>) {
            if (task.isSuccessful) {
                Logger.info("App Indexing API: Recorded page '%s' view successfully.", title)
            } else {
                Logger.error(
                    "App Indexing API: There was an error recording the page view for: %s", title
                )
            }
        }
    }
}
