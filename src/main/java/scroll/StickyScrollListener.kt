/*
 * The listener's two callbacks share only the constructor's objects: onScrolled drives paging and
 * onScrollStateChanged drives the banner.
 */
package scroll

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.stepstone.base.common.adapter.Action
import com.stepstone.base.common.component.actionbanner.SCActionBannerLayoutComponent

/**
 * Scroll listener of an offer list: scrolling hides a shown action banner, and reaching the last
 * rows asks for the next page.
 */
class StickyScrollListener(
    private val loadNextPage: Action,
    private val layoutManager: LinearLayoutManager,
    private val actionBanner: SCActionBannerLayoutComponent
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Only downward scrolls count: with 20 items and a threshold of 5, a last visible position
        // of 15 or more calls loadNextPage, and every further downward step calls it again.
        if (dy > 0 && layoutManager.findLastVisibleItemPosition() >= layoutManager.itemCount - VISIBLE_THRESHOLD) {
            loadNextPage.perform()
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Any move out of idle, whether dragging or settling, hides a visible banner; the
        // visibility check avoids hiding it again.
        if (newState != RecyclerView.SCROLL_STATE_IDLE && actionBanner.isActionBannerVisible()) {
            actionBanner.setActionBannerVisible(false)
        }
    }

    private companion object {
        const val VISIBLE_THRESHOLD = 5
    }
}
