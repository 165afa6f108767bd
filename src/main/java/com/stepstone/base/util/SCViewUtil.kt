/*
 * Measures a view's centre in its window, whether a child shows inside its parent, and how much of
 * a view is on screen.
 */
package com.stepstone.base.util

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import com.stepstone.base.common.activity.SCActivity

/**
 * View geometry helpers for the screen's activity.
 */
class SCViewUtil(private val activity: SCActivity) {

    /**
     * The view's centre in window coordinates: x at index 0, y at index 1.
     */
    fun getViewCenter(view: View): IntArray {
        val location = IntArray(2)
        view.getLocationInWindow(location)
        // Adding half the size, rounded down, moves the corner to the centre: a view at (100, 400)
        // sized 51 by 30 gives (125, 415).
        location[0] += view.width / 2
        location[1] += view.height / 2
        return location
    }

    /**
     * True when some part of the child is inside the parent's visible area; [visibleRect] is
     * reused to hold the parent's drawing rectangle.
     */
    fun isChildVisible(parent: ViewGroup, child: View, visibleRect: Rect): Boolean {
        parent.getHitRect(visibleRect)
        return child.getLocalVisibleRect(visibleRect)
    }

    /**
     * How much of the view is on screen, in percent of its height (0 to 100).
     */
    fun getVisiblePercentage(view: View): Int {
        // A zero height gives 0 instead of a division by zero.
        if (view.height <= 0) return 0
        val visible = Rect()
        if (!view.getGlobalVisibleRect(visible)) return 0
        // Caps the visible height at the window's height when there is a window. Integer division
        // then rounds down, so 300 of 400 pixels gives 75.
        val screenHeight = activity.window?.decorView?.height ?: visible.height()
        val visibleHeight = minOf(visible.height(), screenHeight)
        return visibleHeight * 100 / view.height
    }
}
