/*
 * A radio-button list adapter that tracks the selection by answerId rather than by position.
 * Clicking a row stores that row's answerId and rebinds every row, so only rows with that answerId
 * stay checked. getSelectedItem returns null when no item has the stored id.
 */
package com.stepstone.questionnaire.presentation.views.dialog

import android.view.View
import android.view.ViewGroup
import com.stepstone.base.common.adapter.RecyclerListAdapter
import com.stepstone.questionnaire.domain.model.form.item.ItemTypeIdValueModel

class SingleSelectionAdapter(
    items: List<ItemTypeIdValueModel>?

) : RecyclerListAdapter<ItemTypeIdValueModel, ItemViewHolder>(items) {

    init {
        setHasStableIds(true)
    }

    /**
     * Despite its name this holds an answerId; the initial 0 selects the item whose answerId is 0,
     * if there is one.
     */
    private var selectedIndex: Int = 0
    private var disabled: Boolean = false

    fun getSelectedIndex() = selectedIndex
    fun getSelectedItem() = items.firstOrNull { it.answerId == getSelectedIndex() }
    fun isSelected(index: Int) = (getItem(index).answerId == selectedIndex)
    fun setSelectedIndex(index: Int) {
        selectedIndex = index
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ItemViewHolder.create(parent)

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.radioButton.isChecked = isSelected(position)
        holder.radioButton.text = getItem(position).answerValue
        holder.radioButton.isEnabled = !disabled
        holder.setClickListener { view -> onItemClick(this, position, view) }
    }

    override fun getItemId(position: Int) = getItem(position).answerId.toLong()

    private fun onItemClick(adapter: SingleSelectionAdapter, position: Int, view: View) {
        adapter.setSelectedIndex(getItem(position).answerId)
        // The full rebind unchecks the previously selected row, which nothing else updates.
        adapter.notifyDataSetChanged()
    }
}
