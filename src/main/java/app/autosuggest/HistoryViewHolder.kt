/*
 * Row holder for history suggestions. bind fills the title, gives the row the history background
 * selector and shows the recent icon with the history drawable. Unlike the other holders, its
 * listener parameter is non-null.
 */
package app.autosuggest

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.drawables.DrawableIds
import app.resources10.LayoutIds
import app.search.autocomplete.AutoCompleteViewModel

class HistoryViewHolder(itemView: View, autoSuggestListItemListener: ListItemListener) : AutoSuggestViewHolder(itemView, autoSuggestListItemListener) {

    override fun bind(model: AutoCompleteViewModel) {
        super.bind(model)

        setTitle(model.description)
        // bind never touches the company or paste icons, so their visibility stays as the inflated
        // layout sets it.
        itemView.setBackgroundResource(DrawableIds.sc_auto_suggest_history_item_background_selector)
        getRecentImageView().setImageResource(DrawableIds.ic_auto_suggest_history_24dp)
        showRecentIcon()
    }

    companion object HistoryFactory {

        fun create(parentView: ViewGroup, autoSuggestListItemListener: ListItemListener): HistoryViewHolder {
            val layoutInflater = LayoutInflater.from(parentView.context)
            return HistoryViewHolder(layoutInflater.inflate(LayoutIds.sc_autocomplete_item, parentView, false), autoSuggestListItemListener)
        }
    }
}
