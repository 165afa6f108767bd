/*
 * Holds the state of the edit-alert screen: it loads an alert by id, exposes its search criteria
 * and frequency as LiveData for the screen to change, and saves the combined result. loadAlert
 * passes the loaded model to onAlertLoaded, which stores the whole alert and pushes its criteria
 * and frequency into the two LiveData fields. saveAlert reads alertModel, which joins the stored
 * alert with the current LiveData values, and hands it to the validating update use case. Until a
 * load completes, a default alert and the default criteria stand in, and both use cases are
 * disposed when the ViewModel is cleared.
 */
package com.stepstone.feature.alerts.screen.edit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.stepstone.base.db.model.SyncFrequency
import com.stepstone.base.domain.model.SCAlertModel
import com.stepstone.feature.alerts.domain.interactor.SCLoadAlertUseCase
import com.stepstone.feature.alerts.domain.interactor.UpdateAlertWithValidationUseCase
import logging.Logger
import app.model.SCSearchCriteriaModel
import toothpick.InjectConstructor
import app.alerts3.AlertsScreenActions
import usecase.CompletableCallback
import usecase.SingleCallback

@InjectConstructor
internal class EditAlertViewModel(
    private val loadAlertUseCase: SCLoadAlertUseCase,
    private val updateAlertWithValidationUseCase: UpdateAlertWithValidationUseCase,
    private val trackingRepository: AlertsScreenActions
) : ViewModel() {

    /**
     * Starts with the default criteria, so hasSearch and alertModel have a value before any alert
     * is loaded.
     */
    val criteria = MutableLiveData<SCSearchCriteriaModel>(DEFAULT_SEARCH_CRITERIA)

    val alertFilter = MutableLiveData<SyncFrequency>()

    /**
     * Recomputed on every change to criteria, so the screen can observe it without watching
     * criteria directly.
     */
    val hasSearch: LiveData<Boolean> = Transformations.map(criteria) { it.hasWhatOrWhere }

    private var alert: SCAlertModel = SCAlertModel.createDefault()

    /**
     * Built fresh on each read: every other field comes from the loaded alert, while criteria and
     * frequency come from the LiveData. Null criteria fall back to the default, but a null
     * frequency is passed on as null.
     */
    private val alertModel: SCAlertModel
        get() {
            return alert.copy(
                searchCriteriaModel = criteria.value ?: DEFAULT_SEARCH_CRITERIA,
                frequency = alertFilter.value
            )
        }

    fun loadAlert(alertId: String) {
        loadAlertUseCase.execute(
            object : SingleCallback<SCAlertModel>() {
                override fun onSuccess(t: SCAlertModel) = onAlertLoaded(t)

                override fun onError(e: Throwable) {}
            }, alertId
        )
    }

    fun saveAlert(onSuccess: () -> Unit, onFailed: () -> Unit) {
        updateAlertWithValidationUseCase.execute(
            UpdateAlertCallback(
                onSuccess = onSuccess,
                onFailed = onFailed
            ),
            alertModel
        )
    }

    override fun onCleared() {
        loadAlertUseCase.dispose()
        updateAlertWithValidationUseCase.dispose()
    }

    fun stopTracking() {
        trackingRepository.onCreateAlert()
    }

    /**
     * The alert is stored before the LiveData values are set, so an observer that reads alertModel
     * during the update already sees the loaded alert.
     */
    private fun onAlertLoaded(model: SCAlertModel) {
        this.alert = model
        criteria.value = model.searchCriteriaModel
        alertFilter.value = model.frequency
    }

    /**
     * Turns the completable result into the two caller lambdas; an error is logged before onFailed
     * runs.
     */
    class UpdateAlertCallback(
        private val onSuccess: () -> Unit,
        private val onFailed: () -> Unit
    ) : CompletableCallback() {

        override fun onError(e: Throwable) {
            Logger.d(e)
            onFailed()
        }

        override fun onComplete() {
            onSuccess()
        }
    }
}
