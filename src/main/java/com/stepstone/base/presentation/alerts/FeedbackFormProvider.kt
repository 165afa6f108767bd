/*
 * Shows the job alert feedback survey through Qualtrics when the condition provider allows it. An
 * eligible call marks the form shown before the intercept is evaluated and returns true at once,
 * whether or not the asynchronous intercept later passes. An ineligible call resets the debug flag
 * and returns false.
 */
package com.stepstone.base.presentation.alerts

import android.content.Context
import com.qualtrics.digital.Qualtrics
import toothpick.InjectConstructor

@InjectConstructor
class FeedbackFormProvider(
        private val qualtrics: Qualtrics,
        private val conditionProvider: FeedbackFormConditionProvider
) {

    fun showFeedbackFormIfEligible(context: Context): Boolean =
            if (conditionProvider.shouldShowFeedbackForm()) {
                conditionProvider.markFeedbackFormShown()
                qualtrics.evaluateIntercept("YOUR_QUALTRICS_INTERCEPT_ID") { result ->
                    if (result.passed()) {
                        result.recordImpression()
                        result.recordClick()
                        qualtrics.displayTarget(context, result.surveyUrl)
                    }
                }
                true
            } else {
                conditionProvider.resetFeedbackFormShown()
                false
            }

    fun initializeQualtrics(context: Context) {
        qualtrics.initializeProject("YOUR_QUALTRICS_BRAND_ID", "YOUR_QUALTRICS_PROJECT_ID", context)
    }

}
