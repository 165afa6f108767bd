/*
 * Lets the drawer take over a gesture only when it is mainly horizontal and has moved past the
 * system touch slop. The down position is recorded on ACTION_DOWN and compared on each
 * ACTION_MOVE, while all other actions go straight to DrawerLayout.
 */
package com.stepstone.base.screen.filters.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.drawerlayout.widget.DrawerLayout

/**
 * [DrawerLayout] implementation which should not intercept touch events,
 * which were not supposed to trigger swiping.
 */
class SCDrawerLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
    : DrawerLayout(context, attrs) {

    /**
     * Distance in pixels below which movement counts as a tap rather than a drag.
     */
    private val touchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop
    private var touchDownX: Float = 0.toFloat()
    private var touchDownY: Float = 0.toFloat()

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                touchDownX = ev.getX()
                touchDownY = ev.getY()
            }

            MotionEvent.ACTION_MOVE -> {
                val curX = ev.getX()
                val curY = ev.getY()
                val dX = curX - touchDownX
                val dY = curY - touchDownY
                // With a slop of 8, dX 12 and dY 5 goes to DrawerLayout, while dX 12 and dY 20
                // returns false so the child keeps the vertical scroll.
                if (Math.abs(dX) > touchSlop && Math.abs(dX) >= Math.abs(dY)) {
                    return super.onInterceptTouchEvent(ev)
                }
                return false
            }
        }

        return super.onInterceptTouchEvent(ev)
    }
}
