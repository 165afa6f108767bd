/*
 * Supplies screen metrics from a Context's resources: the height of the system navigation bar and
 * the display height, both in pixels.
 */
package app.view.attrs

import android.content.Context
import android.graphics.Point
import viewsupport.ScreenMetrics

class ScreenInfo(private val mContext: Context) : ScreenMetrics {

    override fun getNavigationBarHeight(): Int {
        // Looks up the platform dimension by name; an identifier of 0 means it was not found, so
        // the height falls back to 0.
        val resourceIdentifier = mContext.getResources().getIdentifier("navigation_bar_height", "dimen", "android")
        return if (resourceIdentifier > 0) mContext.getResources().getDimensionPixelSize(resourceIdentifier) else 0
    }

    override fun getScreenHeight(): Int = getScreenSize().y

    private fun getScreenSize(): Point {
        return Point().apply {
            x = mContext.getResources().displayMetrics.widthPixels
            y = mContext.getResources().displayMetrics.heightPixels
        }
    }
}
