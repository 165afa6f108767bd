/*
 * Job-location variant of the chip-editing view model. It hands the shared base the location use
 * cases and the location configuration, and records a "where" profile event after each chip that
 * is created successfully.
 */
package com.stepstone.feature.profile.presentation.obvenex.viewmodel

import com.stepstone.feature.profile.domain.interactor.CreateJobLocationUseCase
import com.stepstone.feature.profile.domain.interactor.DeleteJobLocationUseCase
import com.stepstone.feature.profile.domain.interactor.TrackJobLocationUseCase
import com.stepstone.feature.profile.presentation.obvenex.ObveNexConfigurationFactory
import com.stepstone.feature.profile.utils.ChipModelFactory
import app.contracts.FeatureFlags
import repository.ProfileEventTrackingRepository
import repository.ProfileSectionNoticeRepository
import toothpick.InjectConstructor

@InjectConstructor
class JobLocationViewModel(
    featureResolver: FeatureFlags,
    chipFactory: ChipModelFactory,
    profileSectionNotice: ProfileSectionNoticeRepository,
    private val profileEventTracking: ProfileEventTrackingRepository,
    trackJobTitlesUseCase: TrackJobLocationUseCase,
    createJobTitleUseCase: CreateJobLocationUseCase,
    deleteJobTitleUseCase: DeleteJobLocationUseCase,
    private val configurationFactory: ObveNexConfigurationFactory
) : ObveNexViewModel(featureResolver, chipFactory, profileSectionNotice, trackJobTitlesUseCase, deleteJobTitleUseCase, createJobTitleUseCase) {
    /**
     * The base reads this only lazily, for the button label and auto-suggest. configurationFactory
     * is assigned after the base constructor runs, so calling this during base init would find it
     * unassigned.
     */
    override fun getObveNexConfig() = configurationFactory.createJobLocationConfiguration()
    override fun onChipsUpdated() {
        profileEventTracking.trackProfileWhereAdded()
    }
}
