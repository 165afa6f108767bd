/*
 * Provides a Transition that records no values and, for any end view, returns an animator that
 * fades the view in, scales it up from zero and slides it into place from 80 dp left and 54 dp
 * below. The dimension helper is injected in init, and createPlaneAnimation reads it.
 */
package com.stepstone.feature.login.presentation.loginflow.view.transition

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.transition.Transition
import android.transition.TransitionValues
import android.view.View
import android.view.ViewGroup
import com.stepstone.base.core.common.os.SCDimensionUtil
import interpolator.AccelerateInterpolator2
import javax.inject.Inject
import app.scope2.ScopeManager

class SCPaperPlaneTransition : Transition() {

  init {
    // Fills dimensionUtil before any animator is built; otherwise the lateinit read in
    // createPlaneAnimation would throw.
    ScopeManager.injectApplication(this)
  }

  @Inject
  lateinit var dimensionUtil: SCDimensionUtil

  override fun createAnimator(
      sceneRoot: ViewGroup?,
      startValues: TransitionValues?,
      endValues: TransitionValues?
  ): Animator? {
    // With no end values, null is returned and nothing animates; startValues are never used.
    return endValues?.let {
      val sendButton = it.view
      createPlaneAnimation(sendButton)
    }
  }

  override fun captureStartValues(transitionValues: TransitionValues) {}

  override fun captureEndValues(transitionValues: TransitionValues) {}

  fun createPlaneAnimation(view: View): AnimatorSet {
    // Hides the view at once, so it doesn't show at full size during the start delay.
    view.alpha = 0F
    // The slide ends at a translation of 0, so on a density-2.0 screen the view travels from
    // (-160, 108) px to its layout position.
    val planeFallTransitionX = dimensionUtil.dpToPx(-80F)
    val planeFallTransitionY = dimensionUtil.dpToPx(54F)
    val animatorSet = AnimatorSet().apply {
      // Alpha ends at 100 ms and scale at 200 ms, well before the 600 ms slide, so the view is
      // fully shown while it is still moving.
      val alpha = ObjectAnimator.ofFloat(view, View.ALPHA, 0F, 1F).apply {
        duration = 100
      }
      val scaleX = ObjectAnimator.ofFloat(view, View.SCALE_X, 0F, 1F).apply {
        duration = 200
      }
      val scaleY = ObjectAnimator.ofFloat(view, View.SCALE_Y, 0F, 1F).apply {
        duration = 200
      }
      val translationX =
          ObjectAnimator.ofFloat(view, View.TRANSLATION_X, planeFallTransitionX, 0f).apply {
        duration = 600
      }
      val translationY =
          ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, planeFallTransitionY, 0f).apply {
        duration = 600
      }

      playTogether(alpha, scaleX, scaleY, translationX, translationY)
    }

    animatorSet.apply {
      // Set on the whole AnimatorSet, the interpolator applies to every child, and the 200 ms
      // delay makes the full run end at 800 ms.
      interpolator = AccelerateInterpolator2()
      startDelay = 200
    }

    return animatorSet
  }

  companion object
}
