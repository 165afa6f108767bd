/*
 * Asks the Play in-app review API for review info using a ReviewManager created for the activity,
 * and launches the review flow only when that asynchronous request succeeds. The result callback
 * gets whether the info request succeeded, while the success callback runs later, when the
 * launched flow completes. reviewRequested is set on every call and cleared only when the info
 * request fails.
 */
package com.stepstone.base.presentation.apprating.navigator

import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import com.stepstone.base.common.activity.SCActivity
import javax.inject.Singleton
import com.google.android.play.core.review.ReviewManager
import app.scope2.ScreenScope
import com.google.android.gms.tasks.Task
import toothpick.InjectConstructor

@ScreenScope
@Singleton
@InjectConstructor
class AppRatingNavigator(private val activity: SCActivity) {

    /**
     * Set true at the start of each request and reset only on a failed review info request.
     */
    private var reviewRequested: Boolean = false

    fun requestReview(
        appRatingResultCallback: (Boolean) -> Unit,
        appRatingSuccessfulResultCallback: () -> Unit
    ) {
        reviewRequested = true

        val manager = ReviewManagerFactory.create(activity)
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            handleReviewFlow(manager, this, appRatingResultCallback, appRatingSuccessfulResultCallback, task)
        }
    }

    // Launches the in-app review flow once the review info request has succeeded
    private fun handleReviewFlow(
        manager: ReviewManager,
        context: AppRatingNavigator,
        appRatingResultCallback: (Boolean) -> Unit,
        appRatingSuccessfulResultCallback: () -> Unit,
        task: Task<ReviewInfo>
    ) {
        if (task.isSuccessful) {
            val reviewInfo = task.result
            val flow = manager.launchReviewFlow(context.activity, reviewInfo)
            // Runs whenever the launched flow completes, whatever its outcome.
            flow.addOnCompleteListener { appRatingSuccessfulResultCallback() }
        } else {
            reviewRequested = false
        }
        // Reports the info request outcome, not whether a review was shown, and does not wait for
        // the launched flow.
        appRatingResultCallback(task.isSuccessful)
    }

}
