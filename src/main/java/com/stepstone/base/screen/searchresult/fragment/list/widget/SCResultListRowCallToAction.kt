/*
 * Call-to-action row in the search result list. It inflates its own layout with a text and an
 * optional icon, and lets callers set the text by string resource id and show or hide the icon.
 */
package com.stepstone.base.screen.searchresult.fragment.list.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import resources.DimenResources
import app.resources10.LayoutIds
import app.resources10.ViewIds
import com.stepstone.base.core.ui.utils.extensions.bindViewNotNull

class SCResultListRowCallToAction @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attributeSet, defStyle) {

    private val callToActionTextView by bindViewNotNull<TextView>(ViewIds.sc_result_list_row_call_to_action_text)
    private val callToActionIconView by bindViewNotNull<ImageView>(ViewIds.sc_result_list_row_call_to_action_icon)

    init {
        // The layout is inflated into this view itself, so the text and icon views are found as
        // its children.
        LayoutInflater.from(context).inflate(LayoutIds.sc_search_results_call_to_action, this, true)

        minHeight = resources.getDimensionPixelOffset(DimenResources.sc_search_result_list_item_call_to_action_height)
    }

    /**
     * Holds a string resource id, not text. It is 0 until set, and each assignment updates the
     * text view.
     */
    var text: Int = 0
        set(value) {
            field = value
            callToActionTextView.setText(value)
        }

    fun setIcon(isVisible: Boolean) {
        if (isVisible) {
            callToActionIconView.visibility = View.VISIBLE
        } else {
            // GONE rather than INVISIBLE, so a hidden icon takes no space in the row.
            callToActionIconView.visibility = View.GONE
        }
    }
}
