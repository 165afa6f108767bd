/*
 * Holds an editable list of chips backed by remote fetch, create and delete use cases. The list
 * lives in one MutableLiveData, and the error, empty and button-label streams are all derived from
 * it. Adds are optimistic: a chip enters the list first, then the create result either gives it a
 * server id or marks it as an error. Deletes mark the chip LOADING and drop it once the server
 * confirms. Subclasses supply the configuration and a hook that runs after each successful create.
 */
package com.stepstone.feature.profile.presentation.obvenex.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.stepstone.base.core.common.extension.addItem
import com.stepstone.base.core.common.extension.getListOrEmpty
import com.stepstone.base.core.common.extension.removeItem
import com.stepstone.base.domain.model.JobDetailsModel
import com.stepstone.base.util.rx.NoOpCompletableObserver
import com.stepstone.base.util.rx.NoOpSingleObserver
import com.stepstone.base.util.rx.NoOpSubscriber
import com.stepstone.feature.profile.utils.ChipModelFactory
import app.contracts.FeatureFlags
import app.lifecycle2.SingleLiveEvent
import app.lifecycle2.postEvent
import app.model.locale.ChipModel
import app.model.locale.ChipStatus
import repository.ProfileSectionNoticeRepository
import app.jobdetails.CreateObveNexUseCase
import app.jobdetails.DeleteObveNexUseCase
import app.jobdetails.TrackObveNexUseCase
import app.obvenex.AutoSuggestParams
import app.obvenex.ObveNexConfiguration

abstract class ObveNexViewModel(
    private val featureResolver: FeatureFlags,
    private val chipFactory: ChipModelFactory,
    private val profileSectionNotice: ProfileSectionNoticeRepository,
    private val trackObveNexUseCase: TrackObveNexUseCase,
    private val deleteObveNexUseCase: DeleteObveNexUseCase,
    private val createObveNexUseCase: CreateObveNexUseCase
) : ViewModel() {

    private val mutableChips = MutableLiveData<List<ChipModel>>()
    val chips: LiveData<List<ChipModel>> = mutableChips
    /**
     * Captured once at construction; loadInitialChips queries the flag again instead of using this
     * value.
     */
    private val featureEnabled = featureResolver.isOfferEnabled()

    val hasErrorChips: LiveData<Boolean> = Transformations.map(chips) { it.any { it.status == ChipStatus.ERROR } }
    val navigationEvents = SingleLiveEvent<ObveNexEvent>()
    val noData: LiveData<Boolean> = Transformations.map(chips) { it.isEmpty() }
    /**
     * Example: with no chips, noData is true, so the empty-state label is shown; adding the first
     * chip switches to the normal label.
     */
    val primaryButtonLabel: LiveData<Int> = Transformations.map(noData) { if (it) getObveNexConfig().primaryButtonLabelForEmptyState else getObveNexConfig().primaryButtonLabel }

    private val mutableSectionNotice = MutableLiveData<Boolean>()
    val sectionNotice: LiveData<Boolean> = mutableSectionNotice

    abstract fun getObveNexConfig(): ObveNexConfiguration
    abstract fun onChipsUpdated()

    /**
     * Must not reach getObveNexConfig here, because subclass properties are not yet assigned while
     * the base constructor runs.
     */
    init {
        loadInitialChips()
    }

    fun addChip(name: String) {
        // Blank input creates no chip and sends no request.
        if (name.isBlank()) return
        val newChip = createChip(name)

        // The chip is already in the list at this point; the subscriber finds it again by tempId
        // to apply the outcome.
        createObveNexUseCase.execute(ChipDetailsSubscriber(newChip), name)
    }

    fun emitAutoSuggestion() {
        navigationEvents.postEvent { ObveNexEvent.OpenAutoSuggestionScreen(getObveNexConfig().autoSuggestParams) }
    }

    fun refreshSectionNotice() {
        mutableSectionNotice.value = consumeSectionNotice()
    }

    fun removeChip(chip: ChipModel) = deleteChip(chip)
    /**
     * Drops the failed chip and re-adds its name, so a new chip from the factory takes its place.
     */
    fun retryChip(chip: ChipModel) {
        mutableChips.removeItem(chip)
        addChip(chip.name)
    }

    fun isFeatureEnabled() = featureEnabled

    private fun createChip(chipName: String) = chipFactory.createChip(chipName).also { mutableChips.addItem(it) }

    private fun loadInitialChips() {
        if (featureResolver.isOfferEnabled())
            fetchObveNex()
        else
            mutableChips.value = emptyList()
    }

    /**
     * Read-and-clear: the first call returns the stored flag, and later calls return false until
     * it is set again.
     */
    private fun consumeSectionNotice(): Boolean = profileSectionNotice.setJobTitleBadgeVisible
        .also { profileSectionNotice.setJobTitleBadgeVisible = false }

    private fun deleteChip(chip: ChipModel) {
        mutableChips.getListOrEmpty()
            .find { it.id == chip.id }
            ?.let { chipModel ->
                val updatedChips = mutableChips.getListOrEmpty()
                // LOADING status is required here, because ChipCreateSubscriber later removes the
                // item equal to chip.copy(status = LOADING).
                updatedChips[updatedChips.indexOf(chipModel)] = chipModel.copy(status = ChipStatus.LOADING)
                mutableChips.value = updatedChips
            }

        // The request is sent even if no matching chip was found in the list.
        deleteObveNexUseCase.execute(ChipCreateSubscriber(chip), chip.id)
    }

    private fun fetchObveNex() {
        trackObveNexUseCase.execute(object : NoOpSubscriber<List<JobDetailsModel>>() {
            override fun onNext(result: List<JobDetailsModel>) {
                // Each emission replaces the whole list, so locally added chips that are missing
                // from the result are dropped.
                mutableChips.value = result.map { it.toChip() }
            }
        })
    }

    sealed class ObveNexEvent {
        data class OpenAutoSuggestionScreen(val params: AutoSuggestParams) : ObveNexEvent()

        object NoAction : ObveNexEvent()
    }

    inner class ChipDetailsSubscriber(private val chip: ChipModel) : NoOpSingleObserver<JobDetailsModel>() {
        override fun onSuccess(result: JobDetailsModel) {
            mutableChips.getListOrEmpty()
                .find { it.tempId == chip.tempId }
                ?.let { chipModel ->
                    val updatedChips = mutableChips.getListOrEmpty()
                    // On success the chip gets the server id and becomes closable, so it can later
                    // be deleted by id.
                    updatedChips[updatedChips.indexOf(chipModel)] = chipModel.copy(id = result.id, status = ChipStatus.CLOSABLE)
                    mutableChips.value = updatedChips
                }

            // Runs even when the chip is no longer in the list.
            onChipsUpdated()
        }

        override fun onError(throwable: Throwable) {
            mutableChips.getListOrEmpty()
                .find { it.tempId == chip.tempId }
                ?.let { chipModel ->
                    val updatedChips = mutableChips.getListOrEmpty()
                    // ERROR status makes hasErrorChips true until the chip is retried.
                    updatedChips[updatedChips.indexOf(chipModel)] = chipModel.copy(status = ChipStatus.ERROR)
                    mutableChips.value = updatedChips
                }
        }
    }

    inner class ChipCreateSubscriber(private val chip: ChipModel) : NoOpCompletableObserver() {
        override fun onComplete() {
            super.onComplete()
            // Removes only an item equal to the chip with LOADING status; if any other field
            // changed in the meantime, nothing is removed.
            mutableChips.removeItem(chip.copy(status = ChipStatus.LOADING))
        }

        override fun onError(e: Throwable) {
            super.onError(e)
            // On failure the chip goes back to CLOSABLE so the user can try removing it again.
            navigationEvents.postEvent { ObveNexEvent.NoAction }
            mutableChips.getListOrEmpty()
                .find { it.id == chip.id }
                ?.let { chipModel ->
                    val updatedChips = mutableChips.getListOrEmpty()
                    updatedChips[updatedChips.indexOf(chipModel)] = chipModel.copy(status = ChipStatus.CLOSABLE)
                    mutableChips.value = updatedChips
                }
        }
    }
}

/**
 * Fetched items always arrive closable, never loading or in error.
 */
private fun JobDetailsModel.toChip() = ChipModel(id = id, name = name, status = ChipStatus.CLOSABLE)
