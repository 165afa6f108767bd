/*
 * Fades its target views in from transparent while sliding them up by 32dp into place. Nothing is
 * captured, so createAnimator works only with the view held in endValues. Injection runs in init,
 * so dimensionUtil is set before any animator is built.
 */
package com.stepstone.feature.apply.presentation.success.view.transitions

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.transition.Transition
import android.transition.TransitionValues
import android.view.View
import android.view.ViewGroup
import com.stepstone.base.core.common.os.SCDimensionUtil
import scope.injectApplication
import javax.inject.Inject

/**
 * This transition makes sure that [ViewIds.sc_fragment_apply_now_recommender_text] and
 * [ViewIds.sc_fragment_apply_now_recommender_recycler_view] are translated into view and faded in
 * from invisible state.
 */

class ApplySuccessRecommenderFadeInTransition : Transition() {

    companion object {}

    init {
        injectApplication()
    }

    @Inject lateinit var dimensionUtil: SCDimensionUtil

    override fun captureEndValues(transitionValues: TransitionValues) {}
    override fun captureStartValues(transitionValues: TransitionValues) {}

    override fun createAnimator(
        sceneRoot: ViewGroup?,
        startValues: TransitionValues?,
        endValues: TransitionValues?
    ): Animator? {
        // Without end values there is no view to show, so no animator is made.
        if (endValues == null) return null

        val endView = endValues.view

        // Alpha is forced to 0 at once so the view stays hidden during the start delay.
        endView.alpha = 0f
        val translationYPx = dimensionUtil.dpToPx(32f)
        val delay = 300L

        return AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(endView, View.ALPHA, 0f, 1f),
                ObjectAnimator.ofFloat(endView, View.TRANSLATION_Y, translationYPx, 0f)
            )
            startDelay = delay
            // The same 300 ms serves as both delay and duration, so a view is fully shown 600 ms
            // after the transition begins.
            duration = delay
        }
    }
}
