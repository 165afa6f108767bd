/*
 * Shows contextual hints as TapTargetView overlays through SCTapTargetViewApiWrapper: one over a
 * filter anchor view, and one over the icon of a special apply button. Each show path turns its
 * stored preference off, sets hintShown, shows the hint and sends a tracking event. The
 * apply-button path waits for the button's next global layout and then posts to the main looper,
 * so the button's screen position and icon bounds are read after layout. createListener wraps the
 * caller's HintCallbacks: it clears hintShown on dismissal and forwards cancel, target click and
 * outer click. showHintOnLayout returns early while hintShown is set.
 */
package com.stepstone.base.util.hints

import android.app.Activity
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewTreeObserver
import callbacks.HintCallbacks
import com.getkeepsafe.taptargetview.TapTargetView
import com.google.android.material.button.MaterialButton
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory
import com.stepstone.base.util.hints.wrapper.SCTapTargetViewApiWrapper
import com.stepstone.base.util.hints.wrapper.SCTapTargetViewSingleClickListener
import javax.inject.Inject
import javax.inject.Singleton
import repository.AppPreferences
import repository.EventTrackingRepository
import app.resources10.StringResources
import app.settings.FeatureFlag

/**
 * Singleton scope means every caller that gets this instance shares one hintShown flag.
 */
@Singleton
class SCContextualHintsUtil @Inject constructor(
    private val preferencesRepository: AppPreferences,
    private val tapTargetViewApiWrapper: SCTapTargetViewApiWrapper,
    private val eventTrackingRepository: EventTrackingRepository,
    private val androidObjectsFactory: SCAndroidObjectsFactory
) {
    /**
     * Set while a hint is on screen, reset once it is dismissed.
     */
    private var hintShown = false

    fun showFilterHint(
        activity: SCActivity,
        anchorView: View?,
        listener: HintCallbacks
    ) {
        // The stored flag is turned off before the hint is shown, so it reads disabled whether or
        // not the user interacts with the hint.
        preferencesRepository.setFeatureEnabled(FeatureFlag.SHOW_RESULT_LIST_FILTER_HINT, false)
        hintShown = true
        val rect = Rect()
        // With a null anchor the Rect stays at 0,0,0,0 and is passed on as is.
        anchorView?.getGlobalVisibleRect(rect)
        tapTargetViewApiWrapper.showHint(
            activity,
            rect,
            StringResources.contextual_hints_search_filters,
            createListener(listener)
        )
        trackEvent("Search Refine Filter")
    }

    fun showApplyHint(
        activity: Activity,
        applyButton: MaterialButton,
        listener: () -> Boolean
    ) {
        // Adapts the lambda to HintCallbacks: only an outer click reaches the caller, and the
        // lambda's Boolean result is ignored.
        showHintOnLayout(activity, applyButton, object : HintCallbacks {
            override fun onOuterClick() {
                listener.invoke()
            }

            override fun onCancel() {
            }

            override fun onTargetClick() {
            }
        })
    }

    fun showHintOnLayout(
        activity: Activity,
        applyButton: MaterialButton,
        listener: HintCallbacks
    ) {
        // A hint already on screen, or one from an earlier call still waiting for layout, makes
        // this call do nothing.
        if (hintShown) return

        preferencesRepository.setShouldEnableHintForSpecialApplyButton(false)
        // Set before the layout wait, so a second call made during that wait stops at the guard
        // above.
        hintShown = true

        applyButton.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Global layout fires on every layout pass, so the listener removes itself on the
                // first one and shows at most one hint per call.
                applyButton.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val handler = androidObjectsFactory.createHandler(Looper.getMainLooper())
                // Posting defers the measuring and showing until the current layout callback has
                // returned.
                handler.post { showHintAfterLayout(applyButton, activity, listener) }
            }

            /**
             * Places the hint over the button's icon: the icon bounds are moved by the button's
             * on-screen position, its paddings and the icon padding.
             */
            private fun showHintAfterLayout(
                applyButton: MaterialButton,
                activity: Activity,
                listener: HintCallbacks
            ) {
                val rect = Rect()
                applyButton.getGlobalVisibleRect(rect)
                // copyBounds returns a copy, so the icon's own bounds stay unchanged. Example:
                // button at global left 100, top 500, paddingLeft 16, paddingTop 12, iconPadding
                // 8, icon bounds (0,0,24,24) gives (116,520,140,544).
                val rectDrawable = applyButton.compoundDrawables[0].copyBounds()
                rectDrawable.offset(
                    rect.left + applyButton.paddingLeft,
                    rect.top + applyButton.paddingTop + applyButton.iconPadding
                )
                tapTargetViewApiWrapper.showHint(
                    activity,
                    rectDrawable,
                    StringResources.contextual_hints_special_apply_button,
                    createListener(listener),
                    cancelable = true
                )
                trackEvent("Apply button hint")
            }

        })
    }

    /**
     * Each shown hint gets its own listener, and dismissal clears hintShown so showHintOnLayout
     * can run again.
     */
    private fun createListener(listener: HintCallbacks): TapTargetView.Listener {
        return object : SCTapTargetViewSingleClickListener() {
            override fun onTargetDismissed(view: TapTargetView?, userInitiated: Boolean) {
                hintShown = false
            }

            override fun onTargetCancel(view: TapTargetView?) {
                super.onTargetCancel(view)
                listener?.onCancel()
            }

            override fun handleTargetClick(view: TapTargetView) {
                // The overlay is dismissed before the caller is notified.
                view.dismiss(true)
                listener?.onTargetClick()
            }

            override fun handleOuterClick(view: TapTargetView) {
                view.dismiss(true)
                listener?.onOuterClick()
            }
        }
    }

    /**
     * Both show paths pass a fixed label for their hint.
     */
    private fun trackEvent(s: String) {
        eventTrackingRepository.trackHint(s)
    }
}
