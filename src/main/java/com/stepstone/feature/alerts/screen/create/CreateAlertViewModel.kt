/*
 * Holds the create-alert form as LiveData fields and decides whether submitting is allowed. init
 * fills every field from the use cases. It then subscribes one shared observer to criteria, email,
 * the email checkbox and the frequency checkbox, so each change recomputes submitEnabled. When an
 * alert criteria model is passed, its search criteria arrive later through postValue and trigger
 * the same recomputation. submit packs the current values into CreateNewAlertUseCase.Params,
 * falling back to defaults for missing ones, and onCleared disposes the two asynchronous use cases
 * and detaches the observer.
 */
package com.stepstone.feature.alerts.screen.create

import analytics.params.CallToActionSource
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.stepstone.base.core.common.extension.isEmail
import com.stepstone.base.core.common.extension.requireNonNullWithMessage
import com.stepstone.base.db.model.SyncFrequency
import com.stepstone.base.domain.interactor.SCGetSearchCriteriaForAlertUseCase
import com.stepstone.base.domain.interactor.alerts.GetDefaultAlertFrequencyUseCase
import com.stepstone.feature.alerts.domain.interactor.CreateNewAlertUseCase
import com.stepstone.feature.alerts.domain.interactor.GetAlertPushDefaultEnabledUseCase
import com.stepstone.feature.alerts.domain.interactor.IsJobAgentEnabledUseCase
import com.stepstone.feature.alerts.presentation.createalert.view.component.GetEmailConfigurationUseCase
import logging.Logger
import app.model.AlertCriteriaModel
import app.model.SCSearchCriteriaModel
import toothpick.InjectConstructor
import app.alerts3.AlertsScreenActions

@InjectConstructor
class CreateAlertViewModel(
        private val jobAgentEnabledUseCase: IsJobAgentEnabledUseCase,
        private val getEmailConfigurationUseCase: GetEmailConfigurationUseCase,
        private val getSearchCriteriaUseCase: SCGetSearchCriteriaForAlertUseCase,
        private val getAlertPushDefaultEnabledUseCase: GetAlertPushDefaultEnabledUseCase,
        private val getDefaultAlertFrequencyUseCase: GetDefaultAlertFrequencyUseCase,
        private val createNewAlertUseCase: CreateNewAlertUseCase,
        private val trackingRepository: AlertsScreenActions
) : ViewModel() {

    /**
     * Starts with the default criteria, so updateSubmitEnabled has a value to read before any
     * loaded criteria arrive.
     */
    private val criteria: MutableLiveData<SCSearchCriteriaModel> = MutableLiveData(CreateAlertDefaults.getDefaultSearchCriteria())
    private val frequency = MutableLiveData<SyncFrequency>()
    private val frequencyChecked = MutableLiveData(false)
    private val jobAgentEnabledState = MutableLiveData<Boolean>()
    private val jobAgentEnabledLive: LiveData<Boolean> = jobAgentEnabledState
    private val email = MutableLiveData<String>()
    private val emailChecked = MutableLiveData(true)
    private val emailEnabledState = MutableLiveData<Boolean>()
    private val emailEnabledLive: LiveData<Boolean> = emailEnabledState
    private val frequencyVisibleState = MutableLiveData<Boolean>()
    private val frequencyVisibleLive: LiveData<Boolean> = frequencyVisibleState
    private val emailHiddenState = MutableLiveData<Boolean>()
    private val emailHiddenLive: LiveData<Boolean> = emailHiddenState
    private val submitEnabledState = MutableLiveData<Boolean>()
    private val submitEnabledLive: LiveData<Boolean> = submitEnabledState
    /**
     * One observer is shared by all four watched fields; it ignores the emitted value and
     * recomputes the submit state from every field.
     */
    private val observer = Observer<Any> { updateSubmitEnabled() }
    private lateinit var jobAgentSource: CallToActionSource

    private fun addObservers() {
        criteria.observeForever(observer)
        emailChecked.observeForever(observer)
        frequencyChecked.observeForever(observer)
        email.observeForever(observer)
    }

    private fun cancelUseCases() {
        createNewAlertUseCase.dispose()
        getSearchCriteriaUseCase.dispose()
    }

    private fun loadInitialState() {
        val isJobAgentEnabled = jobAgentEnabledUseCase.transform()
        val emailConfiguration = getEmailConfigurationUseCase.transform()
        val isAlertPushNotificationEnabled = getAlertPushDefaultEnabledUseCase.isEnabledByDefault()
        val defaultAlertFrequency = getDefaultAlertFrequencyUseCase.execute()

        frequency.value = defaultAlertFrequency
        // Frequency is preselected when the job agent is off, or when push is enabled by default:
        // job agent off gives true whatever the push flag is, while job agent on with push off
        // gives false.
        frequencyChecked.value = !isJobAgentEnabled || isAlertPushNotificationEnabled
        jobAgentEnabledState.value = isJobAgentEnabled
        // Email availability, the email checkbox and frequency visibility all follow the job agent
        // flag.
        emailEnabledState.value = isJobAgentEnabled
        emailChecked.value = isJobAgentEnabled
        frequencyVisibleState.value = isJobAgentEnabled
        emailHiddenState.value = !emailConfiguration.isUserLoggedIn
        email.value = emailConfiguration.email

        updateSubmitEnabled()
        // Observers are attached only after every field is set, because observeForever delivers
        // the current value at once; attaching earlier would run updateSubmitEnabled while
        // frequencyVisibleState is still empty.
        addObservers()
    }

    private fun observeCriteria(criteriaModel: AlertCriteriaModel) {
        // Loaded criteria are posted to the main thread, where the shared observer recomputes the
        // submit state; errors are only logged, leaving the default criteria in place.
        getSearchCriteriaUseCase.executeWithActions(criteriaModel, criteria::postValue, { Logger.d(it) })
    }

    private fun removeObservers() {
        criteria.removeObserver(observer)
        emailChecked.removeObserver(observer)
        frequencyChecked.removeObserver(observer)
        email.removeObserver(observer)
    }

    /**
     * Submit needs a what or where, at least one delivery choice (email or frequency), and a
     * valid email. The email is checked only when frequency is visible and email is checked.
     */
    private fun updateSubmitEnabled() {
        val isEditionOk = criteria.value.requireNonNullWithMessage().hasWhatOrWhere
        val isFrequencyChecked = frequencyChecked.value.requireNonNullWithMessage()
        val isEmailChecked = emailChecked.value.requireNonNullWithMessage()
        // For example, job agent on with push off starts with email checked and frequency
        // unchecked, so a delivery choice is still picked.
        val isSendAlertPick = isEmailChecked || isFrequencyChecked
        // Example: with frequency visible, email checked and email text that is not a valid
        // address, isEmailOk is false and submit is disabled; with frequency hidden, the email
        // text is not checked at all.
        val isEmailOk = if (frequencyVisibleLive.value.requireNonNullWithMessage() && isEmailChecked) {
            email.value.requireNonNullWithMessage().isEmail()
        } else {
            true
        }

        // postValue lets this run off the main thread; several posts before delivery collapse into
        // the last one.
        submitEnabledState.postValue(isEditionOk and isSendAlertPick and isEmailOk)
    }

    fun init(source: CallToActionSource, criteria: AlertCriteriaModel?) {
        // State is loaded before criteria loading starts, so the criteria result always finds the
        // observers attached.
        loadInitialState()
        criteria?.also(::observeCriteria)
        // jobAgentSource is lateinit, so submit must only be called after init; reading it earlier
        // throws UninitializedPropertyAccessException.
        jobAgentSource = source
    }

    fun submit(onSuccess: () -> Unit, onFailed: () -> Unit) {
        val mEmailChecked = emailChecked.value
        val mFrequencyChecked = frequencyChecked.value
        // Both flags are set by loadInitialState; if they are still empty, submit reports failure
        // instead of sending.
        if (mEmailChecked == null || mFrequencyChecked == null) {
            onFailed()
            return
        }
        createNewAlertUseCase.executeWithActions(CreateNewAlertUseCase.Params(
                mFrequencyChecked,
                mEmailChecked,
                jobAgentSource,
                frequency.value ?: getDefaultAlertFrequencyUseCase.execute(),
                criteria.value ?: CreateAlertDefaults.getDefaultSearchCriteria(),
                email.value ?: ""
        ), onSuccess, {
            // Errors are logged before the failure callback runs.
            Logger.d(it)
            onFailed()
        })
    }

    override fun onCleared() {
        // Disposing stops pending criteria and create requests; the forever observers must be
        // removed because LiveData holds them until removed, keeping this view model reachable.
        cancelUseCases()
        removeObservers()
    }

    fun getSubmitEnabled() = submitEnabledLive
    fun getCriteria() = criteria
    fun getEmail() = email
    fun getEmailChecked() = emailChecked
    fun getEmailHidden() = emailHiddenLive
    fun getFrequencyVisible() = emailEnabledLive
    fun getEmailEnabled() = frequencyVisibleLive
    fun getFrequency() = frequency
    fun getFrequencyChecked() = frequencyChecked
    fun getJobAgentEnabled() = jobAgentEnabledLive
    fun trackView() {
        trackingRepository.onRefresh()
    }
}
