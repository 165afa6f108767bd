/*
 * Adds nested scrolling to a view's touch handling: each event is copied, shifted by the
 * accumulated nested offset, and routed by action to down, move or up handlers that drive the
 * view's nested scroll dispatch before calling the supplied super touch callback. Down starts a
 * vertical nested scroll and records the touch y, move lets the parent consume part of the
 * vertical delta first and then reports the rest, and up, cancel or a second pointer stops it.
 * mLastMotionY and mNestedYOffset carry state between events, so events must arrive in gesture
 * order.
 */
package app.listing.scroll

import android.view.MotionEvent
import android.view.View
import androidx.core.view.NestedScrollingChildHelper
import logging.Logger

class NestedScrollTouchHandler(
    private var view: View,
    private var mChildHelper: NestedScrollingChildHelper = NestedScrollingChildHelper(view),
    private var mScrollOffset: IntArray = IntArray(2),
    private var mScrollConsumed: IntArray = IntArray(2),
    private var mLastMotionY: Int = 0,
    private var mNestedYOffset: Int = 0
) {
    companion object {
        /**
         * Minimum vertical movement in pixels before pre-scroll is offered to the parent.
         */
        private const val SCROLL_DEADZONE = 20
    }

    fun getChildHelper(): NestedScrollingChildHelper {
        return mChildHelper
    }

    private fun handleMove(
        event: MotionEvent,
        y: Int,
        superOnTouchEventCallback: (View, MotionEvent) -> Boolean
    ): Boolean {
        var deltaY = mLastMotionY - y
        // Pre-scroll is offered only at scrollY 0 past the deadzone; e.g. last y 100 and y 70 give
        // deltaY 30, which qualifies, while y 90 gives 10, which does not.
        if (view.scrollY == 0 && Math.abs(deltaY) > SCROLL_DEADZONE) {
            if (view.dispatchNestedPreScroll(0, deltaY, mScrollConsumed, mScrollOffset)) {
                deltaY -= mScrollConsumed[1]
                event.offsetLocation(0.0f, mScrollOffset[1].toFloat())
                mNestedYOffset += mScrollOffset[1]
            }
        }
        mLastMotionY = y - mScrollOffset[1]
        if (view.dispatchNestedScroll(0, mScrollOffset[1], 0, deltaY, mScrollOffset)) {
            mLastMotionY -= mScrollOffset[1]
            event.offsetLocation(0.0f, mScrollOffset[1].toFloat())
            mNestedYOffset += mScrollOffset[1]
        }
        val result = superOnTouchEventCallback(view, event)
        event.recycle()
        return result
    }

    private fun handleDown(
        event: MotionEvent,
        y: Int,
        superOnTouchEventCallback: (View, MotionEvent) -> Boolean
    ): Boolean {
        mLastMotionY = y
        // 2 is the vertical scroll axis flag.
        view.startNestedScroll(2)
        val result = superOnTouchEventCallback(view, event)
        return result
    }

    private fun handleUp(
        event: MotionEvent,
        superOnTouchEventCallback: (View, MotionEvent) -> Boolean
    ): Boolean {
        view.stopNestedScroll()
        val result = superOnTouchEventCallback(view, event)
        return result
    }

    @Suppress("ComplexMethod", "NestedBlockDepth")
    fun onTouchEvent(
        event: MotionEvent?,
        superOnTouchEventCallback: (View, MotionEvent) -> Boolean
    ): Boolean {
        Logger.log(event.toString())

        var result = false
        val vtev = MotionEvent.obtain(event)

        val action = event?.actionMasked
        if (action == MotionEvent.ACTION_DOWN) {
            mNestedYOffset = 0
        }
        val y = event?.y?.toInt() ?: 0
        vtev?.offsetLocation(0.0f, mNestedYOffset.toFloat())

        when (action) {
            MotionEvent.ACTION_DOWN -> result = handleDown(vtev, y, superOnTouchEventCallback)
            MotionEvent.ACTION_MOVE -> result = handleMove(vtev, y, superOnTouchEventCallback)
            MotionEvent.ACTION_POINTER_DOWN,
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> result = handleUp(vtev, superOnTouchEventCallback)
        }

        return result
    }
}
