/*
 * Bottom sheet callback that keeps the sheet from being dragged and turns drag gestures on the
 * header into a confirmation dialog. A GestureDetector fed by the header's touch listener shows
 * the dialog on scroll or fling. A cancel event whose first recorded Y is above its current Y also
 * shows it. attachBehavior must run before the sheet reports a drag, and attachTouchListener must
 * run for gestures to be seen.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.view.component.callbacks

import android.annotation.SuppressLint
import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.stepstone.feature.apply.presentation.bottomsheet.view.component.ApplyHeader
import app.dialog.ApplyDialogFactory

class BottomSheetController(
        private val context: Context,
        private val bottomSheetHeader: ApplyHeader,
        private val positiveButtonCallback: () -> Unit,
        private val negativeButtonCallback: () -> Unit
) : BottomSheetBehavior.BottomSheetCallback(), BottomSheetBehaviorAware {

    private var gestureListener = GestureListener()
    private var gestureDetector = GestureDetector(context, gestureListener)

    /**
     * The null check lets only one dialog exist at a time. The dismiss callback clears the field
     * so that a later gesture can open a new dialog.
     */
    private val showDialogAction: () -> Unit = {
        if (dialog == null) {
            dialog = ApplyDialogFactory.createMarkAsAppliedDialog(context, positiveButtonCallback, negativeButtonCallback) {
                dialog = null
            }
            dialog?.show()
        }
    }

    /**
     * Set only through attachBehavior; if a state change arrives before that, reading it throws.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<out View>

    var dialog: AlertDialog? = null

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        // Required to implement the override, so keep empty.
    }

    /**
     * A drag is answered by forcing the expanded state, so the user cannot pull the sheet away by
     * dragging.
     */
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        when (newState) {
            BottomSheetBehavior.STATE_DRAGGING -> bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    fun attachTouchListener() {
        bottomSheetHeader.setOnTouchListener { _, aMotionEvent -> handleTouch(aMotionEvent) }
    }

    /**
     * The detector sees every event first. A cancel is also checked on its own, because the
     * detector does not report it as a scroll or fling.
     */
    private fun handleTouch(aMotionEvent: MotionEvent): Boolean {
        val gestureResult = gestureDetector.onTouchEvent(aMotionEvent)
        when (aMotionEvent.action) {
            MotionEvent.ACTION_CANCEL -> gestureListener.handleCancelEvent(aMotionEvent)
        }
        return gestureResult
    }

    override fun attachBehavior(behaviour: BottomSheetBehavior<out View>) {
        this.bottomSheetBehavior = behaviour
    }

    private inner class GestureListener : GestureDetector.SimpleOnGestureListener() {

        /**
         * Returning true on down keeps the detector receiving the following moves, so onScroll and
         * onFling can fire.
         */
        override fun onDown(e: MotionEvent): Boolean = true

        override fun onFling(e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            showDialogAction()
            return true
        }

        override fun onSingleTapUp(e: MotionEvent): Boolean = false

        override fun onShowPress(e: MotionEvent) {}

        override fun onScroll(e1: MotionEvent, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            showDialogAction()
            return true
        }

        override fun onLongPress(e: MotionEvent) {}

        /**
         * The historySize check guards getHistoricalY(0). A first sample with a smaller Y than the
         * final one means the pointer moved downward, for example from 100 to 140.
         */
        fun handleCancelEvent(cancelMotionEvent: MotionEvent) {
            if (cancelMotionEvent.historySize > 0 && cancelMotionEvent.getHistoricalY(0) < cancelMotionEvent.y) {
                showDialogAction()
            }
        }
    }
}
