/*
 * A filter-list row that shows one FilterItem as a checkbox. bind takes the item by position from
 * the section's itemsWithoutParent, sets its title and sets its checked state without notifying.
 * After that, each toggle, from the checkbox or from a tap anywhere on the row, adds or removes
 * the item through the adapter and then calls notifyFiltersChanged.
 */
package com.stepstone.base.screen.filters.adapter.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import butterknife.ButterKnife
import com.stepstone.base.core.ui.utils.extensions.bindHolderView
import com.stepstone.base.db.model.FilterItem
import com.stepstone.base.db.model.FilterSection
import com.stepstone.base.screen.filters.adapter.SCMainFiltersAdapter
import app.resources10.LayoutIds as LayoutResources
import app.resources6.ViewIds

class MultiCheckboxViewHolder constructor(v: View) : SCBaseFilterViewHolder(v), View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    private val checkBox by bindHolderView<CheckBox>(ViewIds.sc_item_filter_list_multi_checkbox)
    private var item: FilterItem? = null

    init {
        ButterKnife.bind(this, v)
        v.setOnClickListener(this)
    }

    /**
     * The listener is detached while the state is set, so rebinding a recycled row does not call
     * addFilter or removeFilter for a change the user never made.
     */
    private fun setCheckedSilently(checked: Boolean) {
        checkBox.setOnCheckedChangeListener(null)
        checkBox.isChecked = checked
        checkBox.setOnCheckedChangeListener(this)
    }

    override fun bind(filterSection: FilterSection, position: Int, adapter: SCMainFiltersAdapter) {
        super.bind(filterSection, position, adapter)
        // position must be inside itemsWithoutParent, or the lookup throws.
        this.item = filterSection.itemsWithoutParent[position]
        val checked = isItemChecked(item)
        // A null item or a null title shows an empty label.
        checkBox.text = item?.title.orEmpty()
        setCheckedSilently(checked)
    }

    override fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            adapter.addFilter(filterGroup, item)
        } else {
            adapter.removeFilter(filterGroup, item)
        }
        adapter.notifyFiltersChanged(false)
    }

    /**
     * Flipping isChecked fires onCheckedChanged, so a row tap takes the same path as a direct
     * checkbox tap.
     */
    override fun onClick(view: View) {
        checkBox.isChecked = !checkBox.isChecked
    }

    companion object {

        @JvmStatic
        fun create(parentView: ViewGroup) : SCBaseFilterViewHolder {
            // Inflates against the parent for layout params but does not attach to it, because
            // attachToRoot is false.
            return MultiCheckboxViewHolder(LayoutInflater.from(parentView.context)
                    .inflate(LayoutResources.sc_item_filter_list_multi, parentView, false))
        }
    }

}
