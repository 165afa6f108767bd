/*
 * Two ways into an alert's results, both keyed by search id and entry source: from a push, which
 * also carries the offer count and an optional notification object, or from inside the app with a
 * screen entry point.
 */
package navigation

import android.content.Context
import android.content.Intent
import app.notification2.NotificationTransferObject
import com.stepstone.base.common.entrypoint.SCSearchResultsScreenEntryPoint

/**
 * Builds the intents that open the results of a job alert.
 */
interface AlertResultsIntentFactory {

    fun createSearchResultsIntentFromPush(
        context: Context,
        searchId: String,
        offersCount: Int,
        notificationTransferObject: NotificationTransferObject?,
        activityEntrySource: String
    ): Intent

    fun createSearchResultsIntent(
        context: Context,
        searchId: String,
        activityEntrySource: String,
        entryPoint: SCSearchResultsScreenEntryPoint
    ): Intent
}
