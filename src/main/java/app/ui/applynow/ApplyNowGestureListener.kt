/*
 * Turns gestures on the bottom apply component into requestApply calls: 1 for a tap or long press,
 * and 2 for an upward fling or a long enough upward scroll. onDown clears handled and the first
 * dispatch sets it, so one gesture yields at most one request. simulateTap passes null, which
 * onDown and onSingleTapUp ignore.
 */
package app.ui.applynow

import android.view.GestureDetector
import android.view.MotionEvent
import com.stepstone.base.core.singlelisting.presentation.view.widget.applynow.BottomApplyNowComponent
import com.stepstone.base.core.ui.utils.extensions.isWindowFocused

class ApplyNowGestureListener(private val component: BottomApplyNowComponent) : GestureDetector.SimpleOnGestureListener() {

    private var handled: Boolean = false

    override fun onDown(e: MotionEvent?): Boolean {
        handled = false
        component.isPressed = true
        return true
    }

    override fun onFling(e1: MotionEvent?, e2: MotionEvent?, velocityX: Float, velocityY: Float): Boolean {
        if (e1 == null || e2 == null) return false
        if (handled) return false
        // Screen y grows downward, so moving from 800 to 600 gives -200, an upward swipe; a
        // downward fling is not consumed.
        if (e2.y - e1.y < 0) {
            // 2: upward swipe
            dispatchAction(2)
            return true
        }
        return false
    }

    override fun onLongPress(e: MotionEvent?) {
        // 1: press or tap
        if (!handled) dispatchAction(1)
        super.onLongPress(e)
    }

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent?, distanceX: Float, distanceY: Float): Boolean {
        if (e1 == null || e2 == null) return false
        if (handled) return false
        val scrollDistance = e2.y - e1.y
        val scrollDuration = e2.eventTime - e1.eventTime
        // Example: moving 40 px up after 150 ms dispatches 2; upward movement in the first 100 ms
        // does not, but later scroll events still measure from the same down event.
        if (scrollDistance < 0 && scrollDuration > 100) {
            dispatchAction(2)
            return true
        }
        return false
    }

    override fun onSingleTapUp(e: MotionEvent?): Boolean {
        if (!handled) {
            component.isPressed = true
            dispatchAction(1)
        }
        return true
    }

    fun simulateTap() {
        onDown(null)
        onSingleTapUp(null)
    }

    private fun dispatchAction(requestApply: Int) {
        handled = true
        component.isPressed = false
        // Pressed state and handled are updated even when the window lacks focus, so the gesture
        // is used up without a request.
        if (component.isWindowFocused.not()) return
        component.requestApply(requestApply)
    }
}
