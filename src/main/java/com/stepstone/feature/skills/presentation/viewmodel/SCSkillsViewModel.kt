/*
 * Holds the skills screen state as LiveData and drives it from the synchronisation and
 * local-skills use cases. Construction posts Loading and starts a synchronisation. Once that
 * succeeds, and if asked to, it listens to local skills, and each emission becomes Empty or
 * Loaded. A LogoutError during synchronisation posts Error, while other errors leave the state
 * unchanged. addSkill writes a skill locally and tracks it, and onCleared disposes the listener.
 */
package com.stepstone.feature.skills.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.model.SCSkillModel
import com.stepstone.base.util.rx.NoOpSingleObserver
import com.stepstone.base.util.rx.NoOpSubscriber
import com.stepstone.feature.skills.domain.interactor.SCListenForSkillsUseCase
import com.stepstone.feature.skills.domain.interactor.SCSkillsAddLocalUseCase
import com.stepstone.feature.skills.domain.interactor.SCSkillsSynchronisationUseCase
import tracking.SkillsEventTrackingRepository
import tracking.SkillsPageViewTrackingRepository
import app.network.errors.LogoutError
import logging.Logger
import toothpick.InjectConstructor

@InjectConstructor
class SCSkillsViewModel constructor(
    private val listenForSkillsUseCase: SCListenForSkillsUseCase,
    private val skillsPageViewTrackingRepository: SkillsPageViewTrackingRepository,
    private val skillsSynchronisationUseCase: SCSkillsSynchronisationUseCase,
    private val skillAddLocalUseCase: SCSkillsAddLocalUseCase,
    private val skillsEventTrackingRepository: SkillsEventTrackingRepository,
) : ViewModel() {

    internal val mutableScreenState = MutableLiveData<ScreenState>()
    /**
     * Exposes the same object as read-only LiveData; mutableScreenState stays internal, so code in
     * this module can still set it directly.
     */
    val screenState: LiveData<ScreenState> by lazy { mutableScreenState }

    init {
        showLoading()
        // Passing true means the first successful synchronisation also starts the local-skills
        // listener, while later calls with false re-sync without adding another listener.
        synchroniseSkills(subscribeToSkillChanges = true)
    }

    fun addSkill(skillName: String) {
        skillAddLocalUseCase.execute(params = skillName)
        skillsEventTrackingRepository.trackSkillAdded()
    }

    fun synchroniseSkills(subscribeToSkillChanges: Boolean) {
        skillsSynchronisationUseCase.execute(SynchronisationObserver(subscribeToSkillChanges))
    }

    fun trackPageView() {
        skillsPageViewTrackingRepository.trackSkillsPageView()
    }

    override fun onCleared() {
        super.onCleared()
        // Only the listener is disposed here; the synchronisation and add use cases are not.
        listenForSkillsUseCase.dispose()
    }

    private fun postScreenState(skills: List<SCSkillModel>) {
        // An empty list maps to Empty, never to Loaded with no skills; for example, deleting the
        // last skill yields Empty.
        val screenState = when (skills.isEmpty()) {
            true -> ScreenState.Empty
            false -> ScreenState.Loaded(skills)
        }
        // LiveData's setValue must be called on the main thread, so this relies on the use cases
        // delivering there.
        mutableScreenState.value = screenState
    }

    private fun showLoading() {
        mutableScreenState.value = ScreenState.Loading
    }

    sealed class ScreenState {
        object Empty : ScreenState()
        object Loading : ScreenState()
        object Error : ScreenState()
        class Loaded(val skills: List<SCSkillModel>) : ScreenState()
    }

    private inner class LocalSkillsObserver : NoOpSubscriber<List<SCSkillModel>>() {
        override fun onNext(skills: List<SCSkillModel>) {
            Logger.instance.log("Latest local skills: $skills")
            postScreenState(skills)
        }
    }

    private inner class SynchronisationObserver(private val subscribeToSkillChanges: Boolean) :
        NoOpSingleObserver<Boolean>() {

        /**
         * The success flag is only logged; listening starts whether it is true or false.
         */
        override fun onSuccess(success: Boolean) {
            Logger.instance.log("Skills synchronisation finished with success: $success")
            if (subscribeToSkillChanges) {
                listenForSkillsUseCase.execute(LocalSkillsObserver())
            }
        }

        /**
         * Only LogoutError changes the state; any other error leaves Loading or the last list in
         * place.
         */
        override fun onError(throwable: Throwable) {
            if (throwable is LogoutError) {
                mutableScreenState.value = ScreenState.Error
            }
        }
    }
}
