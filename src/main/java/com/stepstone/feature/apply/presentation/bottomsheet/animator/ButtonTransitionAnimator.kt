/*
 * Animates the apply button through AndroidX transitions and a ValueAnimator. animateText
 * cross-fades the button's text and colours inside its parent and can report the end, while
 * animateWidth resizes the button's parent frame by frame. Both act on the button's parent, so the
 * button must be attached to one.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.animator

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.google.android.material.button.MaterialButton
import com.transitionseverywhere.ChangeText
import com.transitionseverywhere.Recolor

object ButtonTransitionAnimator {
    fun animateText(
            button: MaterialButton,
            endText: String,
            duration: Long,
            doOnEnd: () -> Unit = {}
    ) {
        val transitionSet = createTransitionSet(button, duration)
                .addListener(object : TransitionListenerAdapter() {
                    override fun onTransitionEnd(transition: Transition) {
                        doOnEnd()
                    }
                })
        val animationBoundsView = button.parent as ViewGroup
        // The delayed transition must begin before the text is set: the current state is captured
        // now and the new text becomes the end state, while the reverse order would change the
        // text with no animation. The parent must be a ViewGroup or the cast throws.
        TransitionManager.beginDelayedTransition(animationBoundsView, transitionSet)
        button.text = endText
    }

    private fun createTransitionSet(button: View, duration: Long): TransitionSet {
        return TransitionSet()
                .addTransition(
                        ChangeText()
                                .setChangeBehavior(ChangeText.CHANGE_BEHAVIOR_OUT_IN)
                )
                .addTransition(Recolor())
                .addTarget(button)
                .setDuration(duration)
    }

    fun animateWidth(
            button: MaterialButton,
            width: Int,
            enabled: Boolean,
            duration: Long
    ) {
        val parent = button.parent as View
        // The start width is read now, not when the posted start runs; for example, a 300 px
        // parent animated to 120 px with duration 200 shrinks from 300 to 120 over 200 ms.
        val animator = ValueAnimator.ofInt(parent.width, width)
        animator.duration = duration
        addWidthUpdateListener(parent, animator)
        // Posting lets pending layout finish before the animation starts.
        parent.post {
            startAnimationAndEnable(animator, button, enabled)
        }
    }

    private fun addWidthUpdateListener(parent: View, animator: ValueAnimator) {
        animator.addUpdateListener {
            updateButtonWidth(parent, it)
        }
    }

    private fun updateButtonWidth(buttonLayout: View, animator: ValueAnimator) {
        val updatedWidth = animator.animatedValue as Int
        with(buttonLayout) {
            // Writing the layout params alone does not resize the view; requestLayout makes it
            // take the new width on the next layout pass.
            layoutParams.width = updatedWidth
            requestLayout()
        }
    }

    private fun startAnimationAndEnable(animator: ValueAnimator, button: MaterialButton, enabled: Boolean) {
        animator.start()
        // The enabled state is set when the animation starts, not when it ends.
        button.isEnabled = enabled
    }
}
