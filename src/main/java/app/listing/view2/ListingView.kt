/*
 * Declares a listing view that reports header view positions as a Bundle, takes a ready listener
 * and a line limit, and binds a model.
 */
package app.listing.view2

import android.os.Bundle
import android.view.View

interface ListingView {
    fun getHeaderImportantViewsPositionsOnScreen(): Bundle

    fun setOnViewReady(listener: (View) -> Unit)
    fun setTextPropertiesLineLimit(lineLimit: Int)
    fun bindModel(model: ListingViewModel): Boolean
}
