/*
 * Specialises WorkExperienceFormViewModel for the profile flow by adding page-view and event
 * tracking around the form's actions and by running create and update through use cases. A save
 * sets the screen state to loading and then executes the matching use case with an inner
 * completable observer. On completion the observer resets the state to idle and posts a dismiss
 * event, and on error it resets to idle and posts a reset event. A successful add is tracked only
 * after the create completes.
 */
package com.stepstone.feature.profile.presentation.workexperience.viewmodel

import com.stepstone.base.core.common.data.SCResourcesRepository
import com.stepstone.base.domain.interactor.SCCreateWorkExperienceUseCase
import com.stepstone.base.domain.interactor.SCUpdateWorkExperienceUseCase
import com.stepstone.base.domain.model.WorkExperienceModel
import com.stepstone.base.util.rx.NoOpCompletableObserver
import com.stepstone.feature.workexperience.presentation.model.WorkExperienceDateMapper
import com.stepstone.feature.workexperience.presentation.model.WorkExperienceModelMapper
import com.stepstone.feature.workexperience.presentation.viewmodel.WorkExperienceFormViewModel
import com.stepstone.feature.workexperience.utils.SCMonthAndYearProvider
import repository.ProfileEventTrackingRepository
import toothpick.InjectConstructor
import tracking.WorkExperiencePageViewTracking

@InjectConstructor
class ProfileBuildWorkExperienceViewModel(
    private val createWorkExperienceUseCase: SCCreateWorkExperienceUseCase,
    private val updateWorkExperienceUseCase: SCUpdateWorkExperienceUseCase,
    resourceRepository: SCResourcesRepository,
    private val profilePageViewTrackingRepository: WorkExperiencePageViewTracking,
    private val profileEventTrackingRepository: ProfileEventTrackingRepository,
    workExperienceUiMapper: WorkExperienceModelMapper,
    dateMapper: WorkExperienceDateMapper,
    monthAndYearProvider: SCMonthAndYearProvider,
) : WorkExperienceFormViewModel(workExperienceUiMapper, dateMapper, monthAndYearProvider, resourceRepository) {

    override fun onRefresh() {
        // The add-experience page view is tracked only when isNew() is true, not when an existing
        // entry is edited.
        if (isNew()) profilePageViewTrackingRepository.trackAddWorkExperience()
    }

    /**
     * Showing the form records the back-message-ok event through trackCancel.
     */
    override fun onFormShown() = trackCancel()

    private fun trackCancel() = profileEventTrackingRepository.trackWorkExperienceBackMessageOk()

    override fun setJobTitle(jobTitle: String) {
        // The base setter runs first, and then the search event is tracked on every call,
        // including calls that repeat the same value.
        super.setJobTitle(jobTitle)
        profileEventTrackingRepository.trackWorkExperienceJobTitleSearch()
    }

    override fun onCurrentlyWorkingToggled() {
        super.onCurrentlyWorkingToggled()
        profileEventTrackingRepository.trackWorkExperienceCurrentlyHere()
    }

    override fun createExperience(workExperience: WorkExperienceModel) {
        // Loading is set before the use case runs. Either observer callback sets the state back to
        // idle, so a save never leaves the screen loading once the use case finishes.
        getScreenState().setValue(ScreenState.LoadingState)
        createWorkExperienceUseCase.execute(
            CreateObserver(),
            workExperience
        )
    }

    override fun updateExperience(workExperience: WorkExperienceModel) {
        getScreenState().setValue(ScreenState.LoadingState)
        updateWorkExperienceUseCase.execute(
            UpdateObserver(),
            workExperience
        )
    }

    private fun onSaveSuccess() {
        getScreenState().setValue(ScreenState.IdleState)
        postEvent { FormEvent.DismissEvent }
    }

    private fun onSaveFailure() {
        getScreenState().setValue(ScreenState.IdleState)
        postEvent { FormEvent.ResetEvent }
    }

    /**
     * It is an inner class so its callbacks can reach the view model's state and event methods.
     * Every error, whatever the throwable, takes the same reset path.
     */
    inner class UpdateObserver : NoOpCompletableObserver() {
        override fun onComplete() = onSaveSuccess()
        override fun onError(e: Throwable) = onSaveFailure()
    }

    inner class CreateObserver : NoOpCompletableObserver() {
        override fun onComplete() {
            // The dismiss event is posted before the add-success event is tracked, and a failure
            // tracks nothing.
            onSaveSuccess()
            profileEventTrackingRepository.trackWorkExperienceAddSuccess()
        }

        override fun onError(e: Throwable) = onSaveFailure()
    }
}
