/*
 * Uses the same paging rule as StickyScrollListener, with the task given as a lambda and no banner
 * handling.
 */
package scrolling

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Runs the task while the list is scrolled down to its last rows, so the next page can be loaded
 * before the user reaches the end.
 */
class ScrollTaskListener(
    private val layoutManager: LinearLayoutManager,
    private val task: () -> Unit
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy <= 0) return
        val lastVisible = layoutManager.findLastVisibleItemPosition()
        // With 30 items, a last visible index of 25 runs the task; every further downward step
        // runs it again, so the task must cope with repeats.
        if (lastVisible >= layoutManager.itemCount - VISIBLE_THRESHOLD) {
            task()
        }
    }

    private companion object {
        const val VISIBLE_THRESHOLD = 5
    }
}
