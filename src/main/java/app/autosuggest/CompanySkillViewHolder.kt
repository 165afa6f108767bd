/*
 * Row holder for company and skill suggestions. bind sets the title from the description, hides
 * the recent icon, shows the paste icon and then picks the type icon. The companion's create
 * inflates the shared autocomplete item layout with attachToRoot false, so the parent only
 * supplies layout params and the RecyclerView adds the view itself.
 */
package app.autosuggest

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.drawables.DrawableIds
import app.resources10.LayoutIds
import app.search.autocomplete.AutoCompleteViewModel

class CompanySkillViewHolder(itemView: View, autoSuggestListItemListener: ListItemListener?) : AutoSuggestViewHolder(itemView, autoSuggestListItemListener) {

    /**
     * Only the exact type strings company and skill get an icon. Any other type, including one
     * with different letter case, leaves the icon slot invisible but still taking space.
     */
    private fun bindIconAndType(model: AutoCompleteViewModel) {
        if (model.type == "company") {
            getCompanyImageView().setImageResource(DrawableIds.ic_auto_suggest_company_24dp)
            showCompanyIcon()
        } else if (model.type == "skill") {
            getCompanyImageView().setImageResource(DrawableIds.ic_auto_suggest_skill_24dp)
            showCompanyIcon()
        } else {
            hideCompanyIcon()
        }
    }

    override fun bind(model: AutoCompleteViewModel) {
        super.bind(model)

        setTitle(model.description)
        hideRecentIcon()
        showPasteIcon()
        bindIconAndType(model)
    }

    companion object CompanySkillFactory {

        fun create(parentView: ViewGroup, autoSuggestListItemListener: ListItemListener?): AutoSuggestViewHolder {
            val layoutInflater = LayoutInflater.from(parentView.context)
            return CompanySkillViewHolder(layoutInflater.inflate(LayoutIds.sc_autocomplete_item, parentView, false), autoSuggestListItemListener)
        }
    }
}
