/*
 * An injectable factory that pairs a fragment, supplied on each call, with the injected listing
 * mapper to build a new SavedJobsScreenConfiguration every time create is called.
 */
package com.stepstone.feature.myjobs.presentation.view.screenconfiguration

import com.stepstone.base.domain.model.mapper.SCListingModelMapper
import com.stepstone.feature.myjobs.presentation.view.SCMyJobsFragment
import app.scope2.ScreenScope
import toothpick.InjectConstructor

@ScreenScope
@InjectConstructor
class SCSavedJobsScreenConfigurationFactory(
    private val listingModelMapper: SCListingModelMapper
) {

  fun create(myJobsFragment: SCMyJobsFragment): MyJobsScreenConfiguration =
      SavedJobsScreenConfiguration(myJobsFragment, listingModelMapper)
}
