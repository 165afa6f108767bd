/*
 * Vertical divider decoration that uses the list spacer drawable.
 */
package com.stepstone.base.core.offerlist.presentation.adapter.wrapper.item

import android.content.Context
import androidx.recyclerview.widget.DividerItemDecoration
import app.resource.DrawableIds

class SpacerItemDecoration(context: Context) :
    DividerItemDecoration(context, DividerItemDecoration.VERTICAL) {

    init {
        // If the drawable can't be loaded, DividerItemDecoration keeps its default divider.
        context.getDrawable(DrawableIds.sc_offer_list_spacer)?.let {
            setDrawable(it)
        }
    }
}
