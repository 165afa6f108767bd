/*
 * Drives the CV languages list from the SuggestionsStore. refresh subscribes to the store's
 * filters, converts each emission to language items and posts them into the base class's
 * languagesSource. The languages LiveData is observed for the whole lifetime of the view model,
 * and each new list becomes either an error event, when a language is incomplete, or a close
 * event. Editing is toggled through the store's enabled flag, followed by a navigate event.
 */
package com.stepstone.feature.login.cvverification.presentation.viewmodel

import androidx.lifecycle.Observer
import app.cv.domain.CvLanguage
import com.stepstone.base.domain.model.SCLanguageItemModel
import com.stepstone.feature.languagesui.viewmodel.LanguagesBaseViewModel
import repository.ProfileEventTrackingRepository
import io.reactivex.disposables.Disposable
import suggestions.SuggestionsStore
import toothpick.InjectConstructor

@InjectConstructor
class CvLanguagesViewModel(
    private val repository: SuggestionsStore,
    private val profileEventTrackingRepository: ProfileEventTrackingRepository
) : LanguagesBaseViewModel() {

    private var subscription: Disposable? = null

    private val languagesObserver = Observer<List<SCLanguageItemModel>> {
        updateLanguagesState(languages = it)
    }

    init {
        // observeForever has no lifecycle owner, so the observer is removed explicitly in
        // onCleared.
        languages.observeForever(languagesObserver)
    }

    private fun updateLanguagesState(languages: List<SCLanguageItemModel>) {
        if (languages.hasIncompleteLanguage()) {
            sendEvent { LanguagesViewEvent.ShowErrorEvent }
        } else {
            sendEvent { LanguagesViewEvent.CloseEvent }
        }
    }

    override fun changeLanguage(languagesModel: SCLanguageItemModel) {
        profileEventTrackingRepository.trackLanguageDeleteClick()
        // The click is tracked before the id check, so a language without an id still records the
        // click and then throws IllegalArgumentException.
        repository.setCount(languagesModel.id ?: throw IllegalArgumentException())
    }

    override fun refresh() {
        subscription = repository.observeFilters()
            .subscribe {
                publishLanguages(it)
            }
    }

    override fun confirmSelection() {
        // no-op
    }

    override fun onCleared() {
        super.onCleared()
        subscription?.dispose()

        languages.removeObserver(languagesObserver)
    }

    fun disableEditing() {
        repository.setEnabledFlag(false)
        sendEvent { LanguagesViewEvent.NavigateEvent }
    }

    fun enableEditing() {
        repository.setEnabledFlag(true)
        sendEvent { LanguagesViewEvent.NavigateEvent }
    }

    private fun publishLanguages(items: List<CvLanguage>) {
        languagesSource.postValue(items.toLanguageItems())
    }

}
