/*
 * Header component that binds a recommended listing under a configurator, limits line counts of
 * its text, runs modifiers on its view and reports key view positions in a Bundle.
 */
package com.stepstone.base.screen.listing.component.listingheader

import android.os.Bundle
import android.view.View
import app.mvp.HeaderComponent
import app.recommendations.RecommendedItem

interface ListingHeaderView : HeaderComponent {
    fun bind(listing: RecommendedItem, componentConfiguration: HeaderComponentConfigurator)

    /**
     * Runs the modifier on the header's own view.
     */
    fun applyModifier(modifier: (View) -> Unit)

    fun setTextPropertiesLineLimit(lineLimit: Int)

    fun getHeaderImportantViewsPositionsOnScreen(): Bundle
}
