/*
 * Binds a listing to an additional-info ListingView: a new ListingViewModel is filled from the
 * listing and the config repository, then handed to the view, and the Boolean that bindModel
 * returns decides whether the section is shown or gone.
 */
package com.stepstone.base.core.singlelisting.presentation.view.displaystategy.additionalinfo

import android.os.Bundle
import app.listing.view2.ListingView
import app.listing.view2.ListingViewModel
import app.model.ListingModel
import repository.ConfigRepository
import com.stepstone.base.core.common.extension.toVisibleOrGone

class AdditionalInfoController(private val additionalInfoComponent: ListingView,
                               private val configRepository: ConfigRepository) {

    fun bindListing(listing: ListingModel) {
        val additionalInfoViewModel = ListingViewModel()
        additionalInfoViewModel.bindListing(listing, configRepository)
        // A true result from bindModel leads to VISIBLE and false to GONE, applied inside the
        // view-ready callback rather than at once.
        applyVisibility(additionalInfoComponent.bindModel(additionalInfoViewModel))
    }

    private fun applyVisibility(isAdditionalInfoSectionVisible: Boolean) {
        additionalInfoComponent.setOnViewReady { view ->
            view.visibility = isAdditionalInfoSectionVisible.toVisibleOrGone()
        }
    }

    fun getImportantViewsPositions(): Bundle = additionalInfoComponent.getHeaderImportantViewsPositionsOnScreen()

    fun setTextLineLimit(limit: Int) = additionalInfoComponent.setTextPropertiesLineLimit(limit)
}
