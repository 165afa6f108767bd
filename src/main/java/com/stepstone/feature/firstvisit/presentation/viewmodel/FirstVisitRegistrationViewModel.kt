/*
 * Drives the first-visit registration step. Every submit path leads into runSearch, which triggers
 * the skills use case, starts saving the criteria as the first recent search and sends a title and
 * location profile update. Once the save succeeds, onboarding is switched off and the outcome is
 * reported through one-shot events: missing email, magic link sent, or magic link failed. A failed
 * save emits ResetEvent.
 */
package com.stepstone.feature.firstvisit.presentation.viewmodel

import androidx.lifecycle.ViewModel
import com.stepstone.base.domain.interactor.SCCreateFirstRecentSearchInDatabaseUseCase
import com.stepstone.base.domain.interactor.SCSendMagicLinkUseCase
import com.stepstone.base.domain.interactor.ShouldShowAppRatingPromptUseCaseContract
import com.stepstone.base.domain.interactor.UpdateProfileUseCaseContract
import app.contracts.FeatureFlags
import app.lifecycle2.SingleLiveEvent
import app.model.SCSearchCriteriaModel
import app.model.ObveNexUpdateModel
import repository.AppPreferences
import repository.RegisterLoginSourceRepository
import app.settings.FeatureFlag
import toothpick.InjectConstructor
import tracking.EventTrackingRepository
import tracking.FirstVisitPageViewTrackingRepository

@InjectConstructor
internal class FirstVisitRegistrationViewModel(
    private val preferencesRepository: AppPreferences,
    private val createFirstRecentSearchUseCase: SCCreateFirstRecentSearchInDatabaseUseCase,
    private val skillsSynchronisationUseCase: ShouldShowAppRatingPromptUseCaseContract,
    private val createObveNexTitleAndLocationUseCase: UpdateProfileUseCaseContract,
    private val firstVisitPageViewTrackingRepository: FirstVisitPageViewTrackingRepository,
    private val firstVisitEventTrackingRepository: EventTrackingRepository,
    private val featureResolver: FeatureFlags,
    private val sendMagicLinkUseCase: SCSendMagicLinkUseCase,
    private val registerLoginSourceRepository: RegisterLoginSourceRepository,
) : ViewModel() {

    private val actionEvents = SingleLiveEvent<ViewEvent>()

    fun getActionEvents() = actionEvents

    fun trackPageView() {
        firstVisitPageViewTrackingRepository.trackRegistrationPage()
    }

    fun submitSearch(searchCriteria: SCSearchCriteriaModel) {
        runSearch(searchCriteria)
    }

    fun clearLoginSource() {
        registerLoginSourceRepository.setRegisterSource()
    }

    fun trackRegistrationDismissed() {
        firstVisitEventTrackingRepository.trackSmoothRegEmailUnknown()
    }

    fun submitSearchWithTracking(searchCriteria: SCSearchCriteriaModel) {
        // Tracks the skip before running the same search flow as submitSearch.
        firstVisitEventTrackingRepository.trackOnboardingSkip()
        runSearch(searchCriteria)
    }

    fun submitSearchWithEmail(searchCriteria: SCSearchCriteriaModel, email: String, isUserLocked: Boolean) {
        runSearch(searchCriteria, email, isUserLocked)
    }

    /**
     * email stays null for plain submits, which later leads to MissingEmailEvent instead of a
     * magic link.
     */
    private fun runSearch(searchCriteria: SCSearchCriteriaModel, email: String? = null, isUserLocked: Boolean = false) {
        cancelSkillsSync()
        createRecentSearch(searchCriteria, email, isUserLocked)
        // Not tied to the save's callbacks, so the profile update is issued whatever the save's
        // outcome.
        trackObveNex(searchCriteria)
    }

    private fun createRecentSearch(searchCriteria: SCSearchCriteriaModel, email: String?, isUserLocked: Boolean) {
        createFirstRecentSearchUseCase.executeWithActions(
            searchCriteria,
            {
                // Onboarding is switched off before branching, so it is not shown again even if
                // the magic link step fails.
                preferencesRepository.setFeatureEnabled(FeatureFlag.SHOW_ONBOARDING, false)
                // The searchId of the saved search is carried in every event after this point, so
                // the screen can continue with that search.
                onRecentSearchCreated(it.searchId, email, isUserLocked)
            },
            {
                actionEvents.value = ViewEvent.ResetEvent
            }
        )
    }

    private fun trackObveNex(searchCriteria: SCSearchCriteriaModel) {
        createObveNexTitleAndLocationUseCase.execute(
            params = ObveNexUpdateModel(
                jobTitle = searchCriteria.what.description,
                jobTitleType = searchCriteria.what.type,
                jobLocation = searchCriteria.where
            )
        )
    }

    private fun onRecentSearchCreated(searchId: Int, email: String?, isUserLocked: Boolean) {
        // Order matters: a missing email takes precedence over the feature flag. With an email and
        // MAGIC_LINKS off, the result is reported as a failed magic link and nothing is sent.
        when {
            email == null -> {
                actionEvents.value = ViewEvent.MissingEmailEvent(searchId)
            }
            featureResolver.isFeatureEnabled(FeatureFlag.MAGIC_LINKS) -> {
                sendMagicLink(searchId, email, isUserLocked)
            }
            else -> {
                actionEvents.value = ViewEvent.MagicLinkFailedEvent(searchId, email)
            }
        }
    }

    private fun cancelSkillsSync() {
        skillsSynchronisationUseCase.execute()
    }

    /**
     * Public, so a screen can send again for an existing searchId. The success event keeps
     * isUserLocked; the failure event drops it.
     */
    fun sendMagicLink(searchId: Int, email: String, isUserLocked: Boolean) {
        sendMagicLinkUseCase.executeWithActions(
            email,
            { actionEvents.value = ViewEvent.MagicLinkSentEvent(searchId, email, isUserLocked) },
            { actionEvents.value = ViewEvent.MagicLinkFailedEvent(searchId, email) }
        )
    }

    /**
     * Disposes the two use cases whose callbacks post to actionEvents.
     */
    override fun onCleared() {
        super.onCleared()
        createFirstRecentSearchUseCase.dispose()
        sendMagicLinkUseCase.dispose()
    }

    sealed class ViewEvent {
        object ResetEvent : ViewEvent()

        class MissingEmailEvent(val searchId: Int) : ViewEvent()

        class MagicLinkSentEvent(val searchId: Int, val email: String, val isUserLocked: Boolean = false) : ViewEvent()

        class MagicLinkFailedEvent(val searchId: Int, val email: String) : ViewEvent()
    }
}
