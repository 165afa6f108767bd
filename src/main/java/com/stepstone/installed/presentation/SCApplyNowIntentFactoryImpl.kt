/*
 * Holds no state and forwards each request to the static intent builders on ApplyActivity and
 * SCOneClickApplyConfirmationActivity.
 */
package com.stepstone.installed.presentation

import android.content.Context
import android.content.Intent
import com.stepstone.base.common.entrypoint.SCApplyTypeDetails
import com.stepstone.feature.apply.presentation.bottomsheet.view.ApplyActivity
import com.stepstone.feature.apply.presentation.oneclickapplyconfirmation.view.SCOneClickApplyConfirmationActivity
import navigation.ApplyNowActivityNavigator
import toothpick.InjectConstructor

@InjectConstructor
class SCApplyNowIntentFactoryImpl : ApplyNowActivityNavigator {

    override fun createApplyIntent(context: Context, applyTypeDetails: SCApplyTypeDetails, screeningQuestionsAvailable: Boolean) =
            ApplyActivity.IntentFactory.createIntent(context, applyTypeDetails, screeningQuestionsAvailable)

    /**
     * All three ids are Strings passed by position, so a swapped argument order would still
     * compile; it must match SCOneClickApplyConfirmationActivity.createIntent.
     */
    override fun createOneClickApplyIntent(context: Context, trackingCode: String, listingId: String, userId: String) =
            SCOneClickApplyConfirmationActivity.createIntent(context, trackingCode, listingId, userId)
}
