/*
 * Builds intents that open SCJobSearchResultFromAlertActivity for an alert search. Both public
 * methods start from createSearchResultsIntentBase, which fixes the target and the entry point.
 * Each then adds the alert search type and the search id. The push variant also adds the offer
 * count and the notification object, and sets a time-stamped action. The other variant first
 * records activityEntrySource through SetSearchSourceUseCase, using the caller's entry point.
 */
package com.stepstone.installed.presentation

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import app.notification2.NotificationTransferObject
import com.stepstone.base.common.entrypoint.SCSearchResultsScreenEntryPoint
import com.stepstone.base.core.common.os.SCDateProvider
import com.stepstone.base.db.SearchKind
import com.stepstone.base.domain.searchtracking.SetSearchSourceUseCase
import com.stepstone.feature.alerts.presentation.search.SCJobSearchResultFromAlertActivity
import navigation.AlertResultsIntentFactory
import javax.inject.Singleton
import toothpick.InjectConstructor

@InjectConstructor
@Singleton
class AlertResultsIntentFactoryImpl(private val dateProvider: SCDateProvider,
                                    private val setSearchSourceUseCase: SetSearchSourceUseCase) :
        AlertResultsIntentFactory {

    /**
     * Shared start for both variants: sets only the explicit component and the "entryPoint" extra,
     * and callers add the search extras afterwards.
     */
    private fun createSearchResultsIntentBase(context: Context,
                                              entryPoint: SCSearchResultsScreenEntryPoint) =
            Intent(context, SCJobSearchResultFromAlertActivity::class.java).apply {
                putExtra("entryPoint", entryPoint)
            }

    /**
     * The entry point is always Alerts.MultiplePushNotification here, whatever the caller passes;
     * notificationTransferObject may be null and is then stored as a null extra.
     */
    override fun createSearchResultsIntentFromPush(context: Context,
                                                   searchId: String,
                                                   offersCount: Int,
                                                   notificationTransferObject: NotificationTransferObject?,
                                                   activityEntrySource: String) =
            createSearchResultsIntentBase(context, SCSearchResultsScreenEntryPoint.Alerts.MultiplePushNotification)
                    .apply {
                        /**
                         * The action carries the current time, so it differs for every notification.
                         */
                        putExtras(bundleOf("searchType" to SearchKind.ALERT,
                                "searchId" to searchId,
                                "offersCount" to offersCount,
                                "notificationTransferObject" to notificationTransferObject))

                        // Intent.filterEquals ignores extras but compares actions, so a distinct
                        // action keeps two notification intents from matching. For example, a time
                        // of 1700000000000 gives "com.stepstone.base.SEARCH_RESULT_1700000000000".
                        // Two calls in the same millisecond would still produce the same action.
                        action = "com.stepstone.base.SEARCH_RESULT_${dateProvider.getCurrentTimeMillis()}"
                    }

    override fun createSearchResultsIntent(context: Context,
                                           searchId: String,
                                           activityEntrySource: String,
                                           entryPoint: SCSearchResultsScreenEntryPoint): Intent {
        // The search source is recorded as soon as the intent is built, before anything starts the
        // activity.
        setSearchSourceUseCase.setSearchSource(activityEntrySource)
        val intent = createSearchResultsIntentBase(context, entryPoint)
        // Uses the same "searchType" and "searchId" keys as the push variant, so the receiving
        // activity reads both kinds of intent the same way.
        intent.putExtras(bundleOf("searchType" to SearchKind.ALERT, "searchId" to searchId))
        return intent
    }
}
