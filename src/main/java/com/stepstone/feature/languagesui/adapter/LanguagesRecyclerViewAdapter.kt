/*
 * Displays language items in a RecyclerView, choosing a holder from each item's type, which
 * matches the types built by LanguagesAdapterItemListFactory. Lists arrive through ListAdapter
 * submission, and DiffUtil compares the old and new lists with ItemDiffCallback. Row taps and the
 * edit and remove buttons pass the row's model to the onEditClick and onRemoveClick callbacks, and
 * resetListeners sets both back to no-ops.
 */
package com.stepstone.feature.languagesui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.stepstone.base.core.common.extension.nullIfBlank
import com.stepstone.base.core.ui.utils.extensions.setClickAction
import com.stepstone.base.domain.model.SCLanguageItemModel
import com.stepstone.base.presentation.profile.ErrorLabelCreator
import com.stepstone.feature.languagesui.utils.StringProficiencyLevelProvider
import items.ListItem
import javax.inject.Singleton
import app.resources10.StringResources
import app.scope2.ScreenScope
import toothpick.InjectConstructor

@ScreenScope
@Singleton
@InjectConstructor
class LanguagesRecyclerViewAdapter(
    private val proficiencyConverter: StringProficiencyLevelProvider,
    private val errorLabelCreator: ErrorLabelCreator
) : ListAdapter<ListItem<SCLanguageItemModel>, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * Both the edit button and a tap anywhere on the row call this with that row's model; until it
     * is assigned, a click does nothing.
     */
    var onEditClick: (SCLanguageItemModel) -> Unit = {}
    var onRemoveClick: (SCLanguageItemModel) -> Unit = {}

    companion object {
        private val diffCallback = ItemDiffCallback()
    }

    private class ItemDiffCallback : DiffUtil.ItemCallback<ListItem<SCLanguageItemModel>>() {
        override fun areItemsTheSame(
            oldItem: ListItem<SCLanguageItemModel>,
            newItem: ListItem<SCLanguageItemModel>
        ): Boolean {
            // Identity depends on model equality alone, so the item's type plays no part in
            // deciding whether two items are the same.
            return oldItem.model == newItem.model
        }

        override fun areContentsTheSame(
            oldItem: ListItem<SCLanguageItemModel>,
            newItem: ListItem<SCLanguageItemModel>
        ): Boolean {
            // Content is compared with ListItem equality, which decides whether a kept item needs
            // rebinding.
            return oldItem == newItem
        }
    }

    private fun bindItem(holder: LanguagesViewHolder, position: Int) {
        // Items of type 0 must carry a model, or this cast throws.
        val model = getItem(position).model as SCLanguageItemModel
        holder.binding.apply {
            setName(model.name)
            // A blank proficiency text falls back to an error label that flags a missing language
            // level.
            proficiencyText.text =
                proficiencyConverter.getProficiencyText(model.level).nullIfBlank()
                    ?: errorLabelCreator.createErrorLabel(StringResources.cv_parsing_summary_language_level_error)
            editButton.setClickAction { onEditClick.invoke(model) }
            removeButton.setClickAction { onRemoveClick.invoke(model) }
            holder.itemView.setClickAction { onEditClick.invoke(model) }
        }
    }

    /**
     * Assigning no-ops drops the lambdas the screen set, so later clicks do nothing.
     */
    fun resetListeners() {
        onEditClick = {}
        onRemoveClick = {}
    }

    // View type 0 is a language row, view type 1 the empty label
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only type 0 needs binding, because the empty label holder shows fixed layout content.
        when (getItemViewType(position)) {
            0 -> bindItem(holder as LanguagesViewHolder, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Any type other than 1, including 0, gets a language row holder, which bindItem later
            // casts back.
            1 -> EmptyLabelViewHolder.create(parent)
            else -> LanguagesViewHolder.create(parent)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return getItem(position).type
    }
}
