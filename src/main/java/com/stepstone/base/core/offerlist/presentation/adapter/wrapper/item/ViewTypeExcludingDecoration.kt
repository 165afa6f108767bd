/*
 * Divider decoration that draws the spacer drawable under every row except rows whose adapter view
 * type is listed in itemTypesWithNoDecoration.
 */
package com.stepstone.base.core.offerlist.presentation.adapter.wrapper.item

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.resource.DrawableIds

class ViewTypeExcludingDecoration(
    private val context: Context,
    private val itemTypesWithNoDecoration: List<Int>
) : DrawableItemDecoration() {

    override fun getDividerDrawable(child: View, recyclerView: RecyclerView): Drawable? =
        if (isExcluded(child, recyclerView)) null
        else spacerDrawable

    private fun isExcluded(view: View, recyclerView: RecyclerView): Boolean {
        val position = recyclerView.getChildAdapterPosition(view)
        val adapter = recyclerView.adapter
        // Rows with no adapter position, or with no adapter set, are never excluded, so they still
        // get the spacer.
        return (position != RecyclerView.NO_POSITION
                && adapter != null
                && itemTypesWithNoDecoration.contains(adapter.getItemViewType(position)))
    }

    /**
     * Loaded on first use and reused for every row; if it is null, no divider is drawn or
     * reserved.
     */
    private val spacerDrawable: Drawable? by lazy {
        context.getDrawable(DrawableIds.sc_offer_list_spacer)
    }
}
