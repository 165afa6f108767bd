/*
 * Holds the state of the first-visit job alert screen: loading and push flags, the search criteria
 * and its display label, and one-shot URL events from the legal text. The screen must call
 * setSearchCriteria before a click reaches createAlert, which otherwise throws. A click either
 * records that no alert was made or builds and submits an alert from the current flags.
 */
package com.stepstone.feature.firstvisit.presentation.viewmodel

import domain.alert.AlertCallback
import analytics.params.CallToActionSource
import android.text.SpannableString
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.stepstone.base.presentation.alerts.AlertModelFactory
import com.stepstone.base.util.SearchCriteriaLabelFormatter
import com.stepstone.base.util.experiment.alerts.AlertPushEnabledExperiment
import com.stepstone.base.util.text.SCClickableLegalTextProvider
import app.lifecycle2.SingleLiveEvent
import app.model.FirstVisitJobAlertModel
import app.model.SCSearchCriteriaModel
import app.model.toAlertSource
import resources.R
import toothpick.InjectConstructor
import tracking.EventTrackingRepository
import tracking.FirstVisitPageViewTrackingRepository

@InjectConstructor
internal class FirstVisitJobAlertViewModel(
    private val createAlertUseCaseInterface: AlertCallback,
    private val termsProvider: SCClickableLegalTextProvider,
    private val searchCriteriaFormatter: SearchCriteriaLabelFormatter,
    private val pageViewTrackingRepository: FirstVisitPageViewTrackingRepository,
    private val eventTrackingRepository: EventTrackingRepository,
    private val alertModelFactory: AlertModelFactory,
    experiment: AlertPushEnabledExperiment,
) : ViewModel() {

    private val actionEvents = SingleLiveEvent<ViewEvent>()
    /**
     * Starts true, and its value is also passed on as the email alert flag when an alert is
     * created.
     */
    private val loading = MutableLiveData(true)
    /**
     * The initial value comes from the experiment at construction; later changes happen only
     * through setPushEnabled.
     */
    private val pushEnabled = MutableLiveData(experiment.isEnabled)

    private val loadingLiveData by lazy { loading }
    private val pushEnabledLiveData by lazy { pushEnabled }
    val termsText by lazy {
        termsProvider.buildLegalText(R.string.first_visit_job_alert_terms) {
            // Each link tap in the legal text emits an OpenUrlEvent, and a null link becomes an
            // empty URL.
            actionEvents.value = ViewEvent.OpenUrlEvent(it.orEmpty())
        }
    }

    private val searchCriteriaData = MutableLiveData<SCSearchCriteriaModel>()
    /**
     * Runs again on every setSearchCriteria, but only while the returned LiveData has an active
     * observer.
     */
    private val formattedLabel: LiveData<String> = Transformations.map(searchCriteriaData) { formatSearchCriteria(it) }

    fun setLoading(loading: Boolean) {
        this.loading.value = loading
    }

    fun setPushEnabled(enabled: Boolean) {
        pushEnabled.value = enabled
    }

    fun getLoading(): LiveData<Boolean> = loadingLiveData

    fun getPushEnabled(): LiveData<Boolean> = pushEnabledLiveData

    fun getActionEvents(): SingleLiveEvent<ViewEvent> = actionEvents

    fun getFormattedLabel(): LiveData<String> = formattedLabel

    fun setSearchCriteria(criteria: SCSearchCriteriaModel) {
        searchCriteriaData.value = criteria
    }

    fun onCreateAlertClicked() {
        // When both flags are not true, no alert is created and only a skip event is tracked. For
        // example, loading false and push false tracks a skip, while loading true and push false
        // creates an alert with email on and push off.
        if (canCreateAlert()) trackAlertSkipped() else createAlert()
    }

    fun trackPageView() {
        pageViewTrackingRepository.trackJobAlertsPage()
    }

    private fun createAlert() {
        val pushEnabled = pushEnabled.value == true
        val loading = loading.value == true
        // Precondition: setSearchCriteria must have run, because a null criteria throws
        // IllegalStateException.
        val criteria = searchCriteriaData.value ?: throw IllegalStateException()
        createAlertUseCaseInterface.execute(
            params = alertModelFactory.createAlertModelFromSavedModel(
                FirstVisitJobAlertModel(
                    searchCriteriaModel = criteria,
                    jobAgentSource = CallToActionSource.FROM_ONBOARDING.toAlertSource(),
                    pushAlertEnabled = pushEnabled,
                    emailAlertEnabled = loading
                )
            )
        )
    }

    /**
     * A null flag counts as not true.
     */
    private fun canCreateAlert() = loading.value != true && pushEnabled.value != true

    private fun formatSearchCriteria(searchCriteria: SCSearchCriteriaModel) = searchCriteriaFormatter.buildLabel(searchCriteria)

    private fun trackAlertSkipped() {
        eventTrackingRepository.trackNoJobAlertAndPushCreated()
    }

    sealed class ViewEvent {
        class OpenUrlEvent(val url: String) : ViewEvent()
    }
}
