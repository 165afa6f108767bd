/*
 * Maps adapter view type ids to enum constants, each of which builds the matching autosuggest view
 * holder. fromViewTypeId turns an id back into its constant, and createView then builds the
 * holder.
 */
package suggestions2

import android.view.ViewGroup
import app.autosuggest.AutoSuggestViewHolder
import app.autosuggest.CompanySkillViewHolder
import app.autosuggest.HistoryViewHolder
import app.autosuggest.ListItemListener
import app.autosuggest.RecentViewHolder

enum class ViewHolderFactory(val viewTypeId: Int) {

    /**
     * Ids do not follow declaration order: this constant has 1 and SERVER_SUGGESTIONS has 0.
     * Lookups must go by viewTypeId, not ordinal.
     */
    NO_SERVER_SUGGESTIONS(1) {
        override fun createView(viewGroup: ViewGroup, listener: ListItemListener) = RecentViewHolder.create(viewGroup, listener)
    },
    SERVER_SUGGESTIONS(0) {
        override fun createView(viewGroup: ViewGroup, listener: ListItemListener) = CompanySkillViewHolder.create(viewGroup, listener)
    },
    HISTORY_SUGGESTIONS(2) {
        override fun createView(viewGroup: ViewGroup, listener: ListItemListener) = HistoryViewHolder.create(viewGroup, listener)
    };

    abstract fun createView(viewGroup: ViewGroup, listener: ListItemListener): AutoSuggestViewHolder


    companion object {

        /**
         * Searches every constant in turn; an unmatched id such as 3 throws
         * IllegalArgumentException instead of returning null.
         */
        fun fromViewTypeId(viewTypeId: Int) = values().find { it.viewTypeId == viewTypeId }
                ?: throw IllegalArgumentException("Not supported viewTypeId in SCAutoCompleteViewType: $viewTypeId")

    }
}
