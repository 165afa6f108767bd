/*
 * Backs the work-experience verification screen. startObserving subscribes to the store's saved
 * entries, converts them to WorkExperienceModel, and pushes them through a private LiveData. The
 * observer registered in init turns each list into a ViewState. Removing, continuing and skipping
 * write to the same SuggestionsStore, and continuing or skipping also posts a Reset action.
 */
package com.stepstone.feature.login.cvverification.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.stepstone.base.domain.model.WorkExperienceModel
import io.reactivex.disposables.Disposable
import suggestions.SuggestionsStore
import toothpick.InjectConstructor

@InjectConstructor
internal class CvWorkExperienceVerificationViewModel(
    private val repository: SuggestionsStore
) : CvVerificationBaseViewModel() {

    private val workExperiences = MutableLiveData<List<WorkExperienceModel>>()
    private var subscription: Disposable? = null

    /**
     * The initial state is set at once: getCurrentViewState uses a non-null assertion, so
     * showWorkExperiences needs that state to be there first.
     */
    init {
        getMutableViewState().value = ViewState()
        // The observer is registered with observeForever and so has no lifecycle owner. It runs
        // for every new list set in startObserving.
        getWorkExperiences().observeForever { showWorkExperiences(it) }
    }

    override fun removeWorkExperience(workExperience: WorkExperienceModel) {
        // The entry's localId is sent to the store through setTitle. An entry with no localId
        // throws IllegalArgumentException.
        repository.setTitle(workExperience.localId ?: throw IllegalArgumentException())
    }

    /**
     * Clearing the loading flag lets CvVerificationViewModel.submitCv include the saved work
     * experience again.
     */
    override fun onNextStep() {
        repository.setLoading(false)
        postAction { ViewAction.Reset }
    }

    override fun onSkipStep() {
        repository.setLoading(true)
        postAction { ViewAction.Reset }
    }

    /**
     * An empty list shows the loading state with the button enabled. Otherwise the button is
     * enabled only when no entry is incomplete: with two entries, one of which has a blank
     * position, the button is disabled.
     */
    private fun showWorkExperiences(data: List<WorkExperienceModel>) {
        if (data.isEmpty()) {
            getMutableViewState().value = getCurrentViewState().copy(
                dataState = DataState.ShowLoading,
                isPrimaryButtonEnabled = true
            )
        } else {
            getMutableViewState().value = getCurrentViewState().copy(
                dataState = DataState.ShowData(data),
                isPrimaryButtonEnabled = data.none { it.isIncompleteWorkExperience }
            )
        }
    }

    private fun getCurrentViewState() = getMutableViewState().value!!

    private fun getWorkExperiences(): LiveData<List<WorkExperienceModel>> {
        return workExperiences
    }

    private fun postAction(createAction: () -> ViewAction) {
        actions.postValue(createAction())
    }

    /**
     * The subscription writes with setValue, so the store's stream must emit on the main thread.
     */
    override fun startObserving() {
        subscription = repository.observeSaved()
            .subscribe { workExperiences.value = it.toWorkExperienceModels() }
    }

    override fun onCleared() {
        subscription?.dispose()
    }
}
