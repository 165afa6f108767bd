/*
 * Text view for the filters button. It shows the filters label and, when the count isn't zero,
 * adds the number of selected filters through a bracket pattern.
 */
package com.stepstone.base.screen.searchresult.fragment.list.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.resources10.StringResources

class SCSelectedFiltersTextView : AppCompatTextView {

    constructor(context: Context?) : super(context!!)

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context!!, attrs, defStyleAttr)

    fun setSelectedFiltersCount(selectedFiltersCount: Int) {
        val baseText = context.getString(StringResources.search_form_filters_label)
        // For example, a count of 3 formats the pattern with the label and 3, while 0 leaves the
        // bare label.
        val formattedText = if (selectedFiltersCount != 0)
            context.getString(
                StringResources.search_form_filters_brackets_pattern,
                baseText,
                selectedFiltersCount
            ) else baseText
        setText(formattedText)
    }
}
