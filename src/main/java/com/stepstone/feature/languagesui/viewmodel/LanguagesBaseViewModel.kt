/*
 * Shared base for language-list screens: subclasses push a language list into languagesSource, and
 * the init observer turns it into EmptyState or LoadedState on stateSource, which the view reads
 * through state. User choices go out as one-off LanguageAction values on actions, and screen-level
 * signals go out as LanguagesViewEvent values on events. Both are set synchronously with setValue,
 * so callers must be on the main thread. Loading, retry, language change and confirmation logic
 * are left to subclasses.
 */
package com.stepstone.feature.languagesui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.stepstone.base.domain.model.SCLanguageItemModel
import app.lifecycle2.SingleLiveEvent

abstract class LanguagesBaseViewModel : ViewModel() {

    sealed class LanguageAction {
        class ExcludedLanguagesAction(val excluded: List<String>) : LanguageAction()
        class SelectAction(val language: SCLanguageItemModel) : LanguageAction()
        class DeselectAction(val language: SCLanguageItemModel) : LanguageAction()
    }

    sealed class LanguagesViewEvent {
        object CloseEvent : LanguagesViewEvent()
        object ShowErrorEvent : LanguagesViewEvent()
        object NavigateEvent : LanguagesViewEvent()
    }

    sealed class LanguagesState {
        object LoadingState : LanguagesState()
        object RetryState : LanguagesState()
        object OfflineState : LanguagesState()
        object ErrorState : LanguagesState()
        object EmptyState : LanguagesState()
        class LoadedState(val data: List<SCLanguageItemModel>) : LanguagesState()
    }

    val actions = SingleLiveEvent<LanguageAction>()
    val events = SingleLiveEvent<LanguagesViewEvent>()
    /**
     * Lazy because stateSource is declared below; a plain initializer would run first and read it
     * as null.
     */
    val state: LiveData<LanguagesState> by lazy { stateSource }
    protected val stateSource = MutableLiveData<LanguagesState>()

    protected val languages: LiveData<List<SCLanguageItemModel>> by lazy { languagesSource }
    protected val languagesSource = MutableLiveData<List<SCLanguageItemModel>>()

    open val errorScreenShown = MutableLiveData(false)

    init {
        // Observes without a lifecycle owner, so each value set on languagesSource reaches
        // onLanguagesChanged as soon as it is set.
        languages.observeForever { onLanguagesChanged(it) }
    }

    private fun onLanguagesChanged(list: List<SCLanguageItemModel>) {

        val newState = if (list.isEmpty()) {
            LanguagesState.EmptyState
        } else {
            LanguagesState.LoadedState(list)
        }

        stateSource.setValue(newState)
    }


    private fun dispatchAction(createAction: () -> LanguageAction) {
        actions.setValue(createAction())
    }

    protected fun sendEvent(createEvent: () -> LanguagesViewEvent) {
        events.setValue(createEvent())
    }

    abstract fun refresh()

    fun onAddLanguage() {
        dispatchAction {
            // Sends the ids of the current list as strings, e.g. ids 3 and 7 give ["3", "7"]; with
            // no list set yet, an empty list is sent.
            LanguageAction.ExcludedLanguagesAction( languages.getValue()?.map { it.id.toString() } ?: emptyList<String>() )
        }
    }

    open fun selectLanguage(languagesModel: SCLanguageItemModel) {
        dispatchAction {
            LanguageAction.SelectAction(languagesModel)
        }
    }

    open fun deselectLanguage(languagesModel: SCLanguageItemModel) {
        dispatchAction {
            LanguageAction.DeselectAction(languagesModel)
        }
    }

    abstract fun changeLanguage(languagesModel: SCLanguageItemModel)



    abstract fun confirmSelection()
}
