/*
 * Runs this LinearLayout as a bottom sheet, driven by the BottomSheetBehavior on its layout
 * params, so it must sit in a CoordinatorLayout that sets one. slideLayouts registers an
 * ApplySheetCallback and expands the sheet. collapseAndThen later gives that callback an action to
 * run once collapse ends, so it depends on slideLayouts having run first.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.view.component

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.stepstone.base.core.ui.utils.extensions.getChildren
import com.stepstone.feature.apply.presentation.bottomsheet.view.component.callbacks.ApplySheetCallback
import com.stepstone.feature.apply.presentation.bottomsheet.view.component.callbacks.BottomSheetBehaviorAware
import com.stepstone.feature.apply.presentation.bottomsheet.view.fragment.ApplyAtsiFragment

class ApplyBottomSheetComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyle, defStyleRes) {

    /**
     * Lazy, so the lookup waits until the view has layout params; BottomSheetBehavior.from throws
     * if it finds no BottomSheetBehavior there.
     */
    private val bottomSheetBehavior: BottomSheetBehavior<ApplyBottomSheetComponent> by lazy {
        BottomSheetBehavior.from(this)
    }

    private var callbacks: MutableCollection<BottomSheetBehavior.BottomSheetCallback> = mutableListOf()

    fun collapseAndThen(
        afterCollapseAction: () -> Unit
    ) {
        // An already collapsed sheet fires no state change, so the action must run at once.
        if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
            afterCollapseAction.invoke()
        } else {
            // The slide callback runs the action once the sheet has collapsed
            callbacks.filterIsInstance<ApplySheetCallback>()
                .firstOrNull()
                ?.onCollapsed = afterCollapseAction
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    fun slideLayouts(
            layoutsToAnimateSlide: Array<ViewGroup> = arrayOf(this)
    ) {
        callbacks.clear()
        // Throws ClassCastException if the view was inflated with a non-Activity context.
        val activity: Activity = context as Activity
        ApplySheetCallback(activity, layoutsToAnimateSlide).also {
            // Stored before expanding so that a later collapseAndThen can find this callback.
            callbacks.add(it)
            bottomSheetBehavior.addBottomSheetCallback(it)
        }
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    fun addCallback(callback: BottomSheetBehavior.BottomSheetCallback) {
        bottomSheetBehavior.addBottomSheetCallback(callback)
        callbacks.add(callback)
        (callback as? BottomSheetBehaviorAware)?.apply { attachBehavior(bottomSheetBehavior) }
        // Turns off touch passing on the first ApplyAtsiFragment child, if one exists.
        getChildren().filterIsInstance<ApplyAtsiFragment>()
                .firstOrNull()
                ?.setTouchPassingEnabled(isEnabled = false)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Passes the enabled flag to each child that getChildren returns.
        getChildren().forEach {
            it.isEnabled = enabled
        }
    }

    fun setPeekHeight(peekHeight: Int) {
        bottomSheetBehavior.peekHeight = peekHeight
    }
}
