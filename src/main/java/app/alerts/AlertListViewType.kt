/*
 * Maps each alert row kind to an integer view-type id and builds the matching view holder. An
 * adapter keeps the id from getViewTypeId, turns it back into a constant with fromViewTypeId, and
 * then calls createViewHolder on that constant. Both listeners are always passed in, but each
 * constant decides which ones it wires up.
 */
package app.alerts

import android.view.View
import android.view.ViewGroup
import com.stepstone.feature.alerts.screen.list.adapter.viewholder.BaseAlertViewHolder
import com.stepstone.feature.alerts.screen.list.adapter.viewholder.EmailAlertViewHolder
import com.stepstone.feature.alerts.screen.list.adapter.viewholder.PushAlertViewHolder

/**
 * viewTypeId must be unique per constant, because fromViewTypeId returns the first match.
 */
enum class AlertListViewType(private val viewTypeId: Int) {

    PUSH_ALERT(0) {
        override fun createViewHolder(
            parent: ViewGroup,
            itemClickedListener: (Int) -> Unit,
            overflowButtonClickedListener: (Int, View) -> Unit
        ): BaseAlertViewHolder {
            return PushAlertViewHolder.create(parent, itemClickedListener, overflowButtonClickedListener)

        }
    },
    EMAIL_ALERT(1) {
        override fun createViewHolder(
            parent: ViewGroup,
            itemClickedListener: (Int) -> Unit,
            overflowButtonClickedListener: (Int, View) -> Unit
        ): BaseAlertViewHolder {
            // Email holders receive only the overflow listener, so row taps are not forwarded for
            // this kind.
            return EmailAlertViewHolder.create(parent, overflowButtonClickedListener)
        }
    };

    abstract fun createViewHolder(
        parent: ViewGroup,
        itemClickedListener: (Int) -> Unit,
        overflowButtonClickedListener: (Int, View) -> Unit
    ): BaseAlertViewHolder

    fun getViewTypeId() = viewTypeId

    companion object ViewTypeLookup {

        fun fromViewTypeId(viewTypeId: Int): AlertListViewType {
            // Linear scan over all constants; an id with no constant, such as 2, throws instead of
            // returning null.
            return values().firstOrNull { it.getViewTypeId() == viewTypeId }
                ?: throw IllegalArgumentException("Not supported viewTypeId in AlertListViewType: $viewTypeId")
        }
    }
}
