/*
 * Adapts a list of sorting options to rows that show each option's label and icon, with one
 * selected position tracked in the adapter. Each bind sets the row's text and icon, then checks or
 * unchecks its radio button and icon by comparing the row position with the stored selection.
 */
package com.stepstone.base.screen.searchresult.fragment.list.component.sorting

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import app.resources10.LayoutIds
import app.resources10.ViewIds
import butterknife.ButterKnife
import com.stepstone.base.common.adapter.BaseListAdapter
import com.stepstone.base.core.ui.utils.extensions.bindHolderView
import sorting.SortingOption

class SortingAdapter(sortingOptions: List<SortingOption>) : BaseListAdapter<SortingOption, SortingAdapter.SortingViewHolder>(sortingOptions, LayoutIds.sc_item_sorting_menu) {

    /**
     * -1 matches no row, so no option shows as selected until setSelectedPosition is called.
     */
    private var selectedPosition: Int = -1

    override fun bindHolder(holder: SortingViewHolder, item: SortingOption, context: Context, position: Int) {
        holder.bindOption(item)
        // Selection is applied on every bind because recycled holders keep the state of the row
        // they last showed.
        holder.updateSelection(isSelected(position))
    }

    override fun createHolder(view: View): SortingViewHolder = SortingViewHolder(view)

    fun isSelected(position: Int): Boolean = selectedPosition == position

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }

    class SortingViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val iconView: ImageView by bindHolderView(ViewIds.sc_item_sorting_menu_icon)
        private val radioButton: RadioButton by bindHolderView(ViewIds.sc_item_sorting_menu_radio_button)

        fun updateSelection(selected: Boolean) {
            iconView.isSelected = selected
            radioButton.isChecked = selected
        }

        fun bindOption(sortingOption: SortingOption) {
            radioButton.setText(sortingOption.label)
            iconView.setImageResource(sortingOption.iconRes)
        }

        init {
            ButterKnife.bind(this, view)
        }
    }
}
