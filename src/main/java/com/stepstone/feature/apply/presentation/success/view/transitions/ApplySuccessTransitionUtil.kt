/*
 * Gives the recommender fragment its enter transition, the fade-in aimed at the text and recycler
 * view ids. It returns the same fragment so the call can be chained.
 */
package com.stepstone.feature.apply.presentation.success.view.transitions

import android.transition.Transition
import app.scope2.ScreenScope
import com.stepstone.feature.apply.presentation.success.view.SCApplyNowSuccessRecommenderFragment
import app.res.ViewIds
import javax.inject.Singleton

@Singleton
@ScreenScope
class ApplySuccessTransitionUtil {

    fun applyTransition(fragment: SCApplyNowSuccessRecommenderFragment): SCApplyNowSuccessRecommenderFragment = fragment.apply {
        val transition = ApplySuccessRecommenderFadeInTransition()
            .addTarget(ViewIds.sc_fragment_apply_now_recommender_text)
            .addTarget(ViewIds.sc_fragment_apply_now_recommender_recycler_view)

        fragment.enterTransition = transition
        // False makes the enter transition wait until the exit transition has finished.
        fragment.allowEnterTransitionOverlap = false
    }
}
