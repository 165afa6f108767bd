/*
 * Shows and hides a shimmer placeholder layout and its header, and resizes that header to a height
 * supplied later. The header is looked up once at construction, so it has to exist in the given
 * layout by then.
 */
package ui.shimmer

import android.view.View
import app.resources4.ViewIds
import com.facebook.shimmer.ShimmerFrameLayout

class ShimmerHeaderController(private val shimmerLayout: ShimmerFrameLayout) {

    private val headerView: View = shimmerLayout.findViewById(ViewIds.sc_fragment_listing_placeholder_header)

    fun hideShimmer() {
        shimmerLayout.visibility = View.GONE
    }

    fun hideHeader() {
        if (headerView.visibility != View.INVISIBLE) {
            headerView.visibility = View.INVISIBLE
        }
    }

    fun showShimmer() {
        shimmerLayout.visibility = View.VISIBLE
    }

    fun setHeaderHeight(headerHeight: () -> Int) {
        // Posting runs the supplier later on the view's message queue rather than immediately.
        headerView.post {
            updateHeaderHeight(headerHeight)
        }
    }

    private fun updateHeaderHeight(headerHeight: () -> Int) {
        val height = headerHeight.invoke()
        with(headerView) {
            // Zero or negative heights are ignored, and an unchanged height skips a new layout
            // pass.
            if (height > 0 && this.height != height) {
                val layoutParams = layoutParams.also {
                    it.height = height
                }
                setLayoutParams(layoutParams)
            }
        }
    }
}
