/*
 * Returning true marks a double tap and its follow-up events as consumed; other gestures keep the
 * default handling.
 */
package app.gesture

import android.view.GestureDetector
import android.view.MotionEvent

class DoubleTapConsumer : GestureDetector.SimpleOnGestureListener() {

    override fun onDoubleTap(e: MotionEvent) = true

    override fun onDoubleTapEvent(e: MotionEvent) = true
}
