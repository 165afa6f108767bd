/*
 * Shows a toolbar tab icon with a badge container that can appear or disappear instantly or with a
 * 250 ms fade and scale. Views are inflated and bound first, then injection runs with the activity
 * found by getActivity. The show and hide helpers return early when the badge is already in the
 * requested state, so repeated calls do not restart an animation.
 */
package com.stepstone.base.common.component.badge

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import app.resources10.LayoutIds
import app.resources10.ViewIds
import app.scope2.ScopeManager
import app.mvp.HeaderComponent
import butterknife.BindView
import butterknife.ButterKnife
import com.stepstone.base.util.badge.SCBadgeCounterProvider
import javax.inject.Inject
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator

class SCToolbarTabWithBadgeComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs), HeaderComponent {

    @BindView(ViewIds.custom_badge_view) lateinit var container: View
    @BindView(ViewIds.custom_badge_icon_view) lateinit var imageView: AppCompatImageView
    @Inject lateinit var badgeCounterProvider: SCBadgeCounterProvider

    init {
        LayoutInflater.from(context).inflate(LayoutIds.sc_component_toolbar_tab_with_badge, this, true)
        ButterKnife.bind(this)
        ScopeManager.injectActivity(this, getActivity())
    }

    private fun setInvisible(animated: Boolean) {
        if (container.visibility == View.INVISIBLE) {
            return
        }

        // When animated, visibility changes only in onAnimationEnd, so the container stays VISIBLE
        // during the 250 ms fade-out and shrink.
        if (animated) {
            container.animate()
                    .alpha(0f)
                    .scaleX(0f)
                    .scaleY(0f)
                    .setDuration(250)
                    .setInterpolator(FastOutSlowInInterpolator())
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            container.visibility = View.INVISIBLE
                        }
                    })
                    .start()
        } else {
            container.visibility = View.INVISIBLE
        }
    }

    private fun setVisible(animated: Boolean) {
        if (container.visibility == View.VISIBLE) {
            return
        }

        // Set before animating so the fade-in is drawn; the alpha then starts from 0.
        container.visibility = View.VISIBLE
        if (animated) {
            container.alpha = 0f
            // Scale is not reset first, so after an animated hide the badge grows back from 0
            // while fading in; otherwise it only fades.
            container.animate()
                    .alpha(1f)
                    .scaleX(1f)
                    .scaleY(1f)
                    .setDuration(250)
                    .setInterpolator(LinearOutSlowInInterpolator())
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            container.visibility = View.VISIBLE
                        }
                    })
                    .start()
        }
    }

    /**
     * Returns the context directly if it is an Activity, or else unwraps one level. Both wrapper
     * types are checked because the AppCompat ContextThemeWrapper is not a subclass of the
     * platform one. If the result is still not an Activity, the final cast throws.
     */
    fun getActivity(): Activity {
        var context = context
        if (context is Activity) {
            return context
        }
        // unwrap one level of theme wrapper to reach the hosting activity
        context = if (context is androidx.appcompat.view.ContextThemeWrapper) {
            context.baseContext
        } else if (context is ContextThemeWrapper) {
            context.baseContext
        } else {
            context
        }
        return context as Activity
    }

    fun setIconResourceWithTint(resId: Int) {
        // Loads the drawable for this view's context; a null result clears the icon.
        val drawable: Drawable? = ContextCompat.getDrawable(context, resId)
        imageView.setImageDrawable(drawable)
    }
}
