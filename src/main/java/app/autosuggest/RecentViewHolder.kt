/*
 * Row holder that shows only the description text: bind hides the company, paste and recent icons.
 * Its factory inflates the same item layout as the company-skill and history holders.
 */
package app.autosuggest

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.resources10.LayoutIds
import app.search.autocomplete.AutoCompleteViewModel

class RecentViewHolder(itemView: View, autoSuggestListItemListener: ListItemListener?) : AutoSuggestViewHolder(itemView, autoSuggestListItemListener) {

    override fun bind(model: AutoCompleteViewModel) {
        super.bind(model)

        setTitle(model.description)
        hideCompanyIcon()
        hidePasteIcon()
        // Recent is hidden with GONE and leaves the layout, while company and paste are INVISIBLE
        // and keep their space.
        hideRecentIcon()
    }

    companion object RecentFactory {
        fun create(parentView: ViewGroup, autoSuggestListItemListener: ListItemListener?): AutoSuggestViewHolder {
            val layoutInflater = LayoutInflater.from(parentView.context)
            return RecentViewHolder(layoutInflater.inflate(LayoutIds.sc_autocomplete_item, parentView, false), autoSuggestListItemListener)
        }
    }
}
