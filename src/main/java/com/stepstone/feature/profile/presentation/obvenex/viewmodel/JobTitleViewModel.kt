/*
 * Job-title variant of the chip-editing view model. It wires the title use cases and configuration
 * into the shared base and records a "what" profile event for each created chip. When the offer
 * flag is on, it also starts a synchronization.
 */
package com.stepstone.feature.profile.presentation.obvenex.viewmodel

import com.stepstone.feature.profile.domain.interactor.CreateJobTitleUseCase
import com.stepstone.feature.profile.domain.interactor.DeleteJobTitleUseCase
import com.stepstone.feature.profile.domain.interactor.SynchronizeObveNexUseCase
import com.stepstone.feature.profile.domain.interactor.TrackJobTitlesUseCase
import com.stepstone.feature.profile.presentation.obvenex.ObveNexConfigurationFactory
import com.stepstone.feature.profile.utils.ChipModelFactory
import app.contracts.FeatureFlags
import repository.ProfileEventTrackingRepository
import repository.ProfileSectionNoticeRepository
import toothpick.InjectConstructor

@InjectConstructor
class JobTitleViewModel(
    featureResolver: FeatureFlags,
    synchronizeObveNexUseCase: SynchronizeObveNexUseCase,
    chipFactory: ChipModelFactory,
    private val profileEventTracking: ProfileEventTrackingRepository,
    profileSectionNotice: ProfileSectionNoticeRepository,
    trackJobTitlesUseCase: TrackJobTitlesUseCase,
    createJobTitleUseCase: CreateJobTitleUseCase,
    deleteJobTitleUseCase: DeleteJobTitleUseCase,
    private val configurationFactory: ObveNexConfigurationFactory
) : ObveNexViewModel(featureResolver, chipFactory, profileSectionNotice, trackJobTitlesUseCase, deleteJobTitleUseCase, createJobTitleUseCase) {

    /**
     * Runs after the base init, so the initial chip fetch has already been started before
     * synchronization is triggered; both are gated by the same flag.
     */
    init {
        if(featureResolver.isOfferEnabled())
            synchronizeObveNexUseCase.execute()
    }

    override fun getObveNexConfig() = configurationFactory.createJobTitleConfiguration()

    /**
     * The base calls this only after a create succeeds, never after a delete.
     */
    override fun onChipsUpdated() {
        profileEventTracking.trackProfileWhatAdded()
    }
}
