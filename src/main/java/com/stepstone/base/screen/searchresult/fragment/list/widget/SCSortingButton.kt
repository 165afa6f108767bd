/*
 * Sorting button that shows the current sorting option's label and icon, and refreshes both
 * whenever the option is set.
 */
package com.stepstone.base.screen.searchresult.fragment.list.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.resources10.LayoutIds
import app.resources10.ViewIds
import com.stepstone.base.core.ui.utils.extensions.bindViewNotNull
import sorting.SortingOption

class SCSortingButton @JvmOverloads constructor(
    context: Context?,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : RelativeLayout(context, attributeSet, defStyle) {

    val iconView: ImageView by bindViewNotNull(ViewIds.component_sorting_button_icon)
    val subtitleView: TextView by bindViewNotNull(ViewIds.component_sorting_button_subtitle)

    /**
     * Starts at relevance descending, so the button shows that option before any caller sets one.
     */
    var currentSortingOption: SortingOption = SortingOption.RELEVANCE_DESCENDING
        set(value) {
            field = value
            updateViews()
        }

    init {
        // The layout must be inflated before updateViews, which reads the subtitle and icon views
        // from it.
        inflate(context, LayoutIds.sc_component_sorting_button, this)
        updateViews()
    }

    private fun updateViews() {
        subtitleView.setText(currentSortingOption.label)
        iconView.setImageResource(currentSortingOption.iconRes)
    }
}
