/*
 * Arms a fade-in layout animation and asks for it to run; the rows animate at the next layout
 * pass, not at the moment of the call.
 */
package animation

import android.view.animation.AlphaAnimation
import android.view.animation.LayoutAnimationController
import androidx.recyclerview.widget.RecyclerView

/**
 * Fades the list's rows in one after another the next time the list lays them out.
 */
class RecyclerViewAnimation(private val recyclerView: RecyclerView) {

    fun start() {
        val fadeIn = AlphaAnimation(0f, 1f).apply { duration = 300L }
        // The delay is a fraction of the animation's duration: 0.15 × 300 ms means each row starts
        // 45 ms after the previous one, so the fourth row starts at 135 ms.
        recyclerView.layoutAnimation = LayoutAnimationController(fadeIn, 0.15f)
        recyclerView.scheduleLayoutAnimation()
    }
}
