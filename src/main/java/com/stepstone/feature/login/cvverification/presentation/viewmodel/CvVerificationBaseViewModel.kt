/*
 * Shared base for the CV verification screens. It exposes one LiveData of ViewState for rendering
 * and a SingleLiveEvent of ViewAction for one-shot commands. Subclasses write state through
 * getMutableViewState and implement startObserving, removeWorkExperience and onNextStep. The
 * action helpers here use postValue, so they can be called from any thread.
 */
package com.stepstone.feature.login.cvverification.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.stepstone.base.domain.model.WorkExperienceModel
import app.lifecycle2.SingleLiveEvent

internal abstract class CvVerificationBaseViewModel : ViewModel() {

    /**
     * The lazy block reads mutableViewState, which is declared below it, only on the first access
     * to viewState, after construction has finished.
     */
    private val lazyViewState: Lazy<LiveData<ViewState>> = lazy { mutableViewState }

    private val mutableActions = SingleLiveEvent<ViewAction>()

    private val mutableViewState = MutableLiveData<ViewState>()

    val actions: SingleLiveEvent<ViewAction>
        get() = mutableActions

    val viewState: LiveData<ViewState>
        get() = lazyViewState.value

    protected fun getMutableViewState(): MutableLiveData<ViewState> {
        return mutableViewState
    }

    internal sealed class ViewAction {

        object Dismiss : ViewAction()
        class Add(val workExperience: WorkExperienceModel) : ViewAction()
        object Reset : ViewAction()
        class Edit(val workExperience: WorkExperienceModel) : ViewAction()
    }

    /**
     * The defaults mean a freshly created state hides the data and keeps the primary button
     * disabled until a subclass replaces it.
     */
    internal data class ViewState(
        val dataState: DataState = DataState.Hidden,
        val isPrimaryButtonEnabled: Boolean = false
    )

    internal sealed class DataState {

        object Hidden : DataState()
        object ShowLoading : DataState()
        data class ShowData(val data: List<WorkExperienceModel>) : DataState()
    }

    abstract fun startObserving()

    fun dismissEditor() {
        mutableActions.postValue(ViewAction.Dismiss)
    }

    fun addWorkExperience(workExperience: WorkExperienceModel) {
        mutableActions.postValue(ViewAction.Add(workExperience))
    }

    fun editWorkExperience(workExperience: WorkExperienceModel) {
        mutableActions.postValue(ViewAction.Edit(workExperience))
    }

    abstract fun removeWorkExperience(workExperience: WorkExperienceModel)

    abstract fun onNextStep()

    /**
     * Skipping does nothing unless a subclass overrides this, as
     * CvWorkExperienceVerificationViewModel does.
     */
    open fun onSkipStep() =
        Unit
}
