/*
 * Creates a ListingFragment through the activity-scoped FragmentFactory and attaches the listing
 * id, entry point, auto-apply flag and tracking info as its arguments Bundle.
 */
package com.stepstone.base.core.singlelisting.presentation.view.factory

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.fragments.ListingFragmentFactory
import app.model.ListingModel
import com.stepstone.base.common.entrypoint.SCScreenEntryPoint
import com.stepstone.base.core.singlelisting.presentation.view.ListingFragment
import com.stepstone.base.util.fragment.SCActivityScopedFragmentUtil
import search.tracking.SCSearchAndListingTrackingInfo
import toothpick.InjectConstructor

/**
 * Toothpick builds this through its constructor, supplying the fragment util.
 */
@InjectConstructor
class ListingFragmentInstanceFactoryImpl(
    private val fragmentUtil: SCActivityScopedFragmentUtil
) : ListingFragmentFactory {

    override fun createFragment(
        listingServerId: String,
        entryPoint: SCScreenEntryPoint?,
        selectedListing: ListingModel?,
        shouldApplyAutomaticallyIfPossible: Boolean,
        searchAndListingTrackingInfo: SCSearchAndListingTrackingInfo?
    ): Fragment =
        fragmentUtil.fragmentFactory.instantiate(
            ListingFragmentInstanceFactoryImpl::class.java.classLoader!!,
            ListingFragment::class.java.name
        ).apply {
            // Keys are plain string literals, so any reader must use the same ones; the nullable
            // entry point and tracking info are put even when null.
            arguments = Bundle().apply {
                putString("listingServerId", listingServerId)
                putParcelable("entryPoint", entryPoint)
                putBoolean("shouldApplyAutomaticallyIfPossible", shouldApplyAutomaticallyIfPossible)
                putSerializable("recommendations_options", searchAndListingTrackingInfo)
            }
        }
}
