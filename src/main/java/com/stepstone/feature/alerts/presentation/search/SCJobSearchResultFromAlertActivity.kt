/*
 * Hosts the alert results list: on a fresh start it reads the search arguments from the intent
 * extras and puts a list fragment into its container. The entry point and search id are required,
 * and a missing or mistyped value throws with diagnostic details. The offers count and
 * notification object are optional and become null when absent.
 */
package com.stepstone.feature.alerts.presentation.search

import android.os.Bundle
import app.resources10.LayoutIds
import app.drawable3.ViewIds
import app.notification2.NotificationTransferObject
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.entrypoint.SCSearchResultsScreenEntryPoint
import com.stepstone.base.core.common.extension.bundleToString
import com.stepstone.feature.alerts.presentation.search.view.SCJobSearchResultListFromAlertFragment

/**
 * Holder Activity of a [SCJobSearchResultListFromAlertFragment]
 * Receives search parameters from the intent extras
 * It is also possible for this activity to receive [NotificationTransferObject]
 */
class SCJobSearchResultFromAlertActivity : SCActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.sc_activity_search_results_from_alert)

        // After recreation savedInstanceState is non-null, so no second fragment is created here.
        if (savedInstanceState == null) {
            showFragment(
                SCJobSearchResultListFromAlertFragment.newInstance(entryPoint, searchId, offersCount, notificationTransferObject),
                ViewIds.sc_activity_search_results_container
            )
        }
    }

    /**
     * Read lazily on first access in onCreate, then cached. An absent value or one that is not of
     * the Alerts type reaches missingExtra.
     */
    private val entryPoint: SCSearchResultsScreenEntryPoint.Alerts by lazy {
        intent?.extras?.get("entryPoint") as? SCSearchResultsScreenEntryPoint.Alerts
            ?: missingExtra("entryPoint")
    }

    private val searchId: String by lazy {
        intent?.extras?.get("searchId") as? String
            ?: missingExtra("searchId")
    }

    /**
     * Optional: an absent value or a non-Int value yields null rather than an exception.
     */
    private val offersCount: Int? by lazy {
        intent?.extras?.get("offersCount") as? Int
    }

    private val notificationTransferObject: NotificationTransferObject? by lazy {
        intent?.extras?.get("notificationTransferObject") as? NotificationTransferObject
    }

    /**
     * The Nothing return type lets this stand on the right of ?: inside non-null lazies. Reporting
     * whether the key exists tells an absent key apart from a null or mistyped value.
     */
    private fun missingExtra(key: String): Nothing = throw IllegalArgumentException(
        "Value for key '$key' was null. " +
                "Key present: '${intent?.extras?.containsKey(key)}'. " +
                "Intent: $intent, intent extras: ${intent?.extras.bundleToString()}"
    )
}
