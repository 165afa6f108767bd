/*
 * Keeps the alert list screen's state as LiveData. It starts as Loading and becomes Data or Empty
 * after each load, where a load maps raw push/email items to presentation models. Loads start from
 * loadAlertList and from every emission of the alert-updated use case subscribed in init. Email
 * deletes drop the row locally before calling their use case, while push deletes only call theirs.
 * Menu clicks are tracked, and push menus also wait on a preparedness check. The list and update
 * use cases are disposed in onCleared.
 */
package com.stepstone.feature.alerts.screen.list.fragment

import app.alerts2.AlertListItem
import app.alert.AlertItem
import app.collections.removeById
import app.alert.EmailAlertListPresentationModel
import app.alert.PushAlertListPresentationModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.stepstone.base.core.common.extension.exhaustive
import com.stepstone.base.domain.interactor.CheckIfAlertLimitReachedUseCase
import com.stepstone.base.domain.interactor.CheckIfGooglePlayServicesIsAvailableUseCase
import com.stepstone.base.util.rx.NoOpCompletableObserver
import com.stepstone.feature.alerts.domain.interactor.FindIndexOfFirstDifferenceUseCase
import com.stepstone.feature.alerts.domain.interactor.GetAlertListUseCase
import com.stepstone.feature.alerts.domain.interactor.IsAlertPreparedForModificationsUseCase
import com.stepstone.feature.alerts.domain.interactor.OnAlertUpdatedUseCase
import com.stepstone.feature.alerts.presentation.model.AlertPresentationLayerMapper
import toothpick.InjectConstructor
import app.alerts3.AlertClickEventTracking
import app.alerts3.AlertsScreenActions
import domain.alert.EmailListener
import domain.alert.ResultCallback
import domain.alert.WhereListener

@InjectConstructor
class AlertListViewModel(
    private val alertPageViewTracking: AlertsScreenActions,
    private val alertClickEventTracking: AlertClickEventTracking,
    private val getAlertSettingsAvailableUseCase: ResultCallback,
    private val getAlertListUseCase: GetAlertListUseCase,
    private val isAlertPreparedForModificationsUseCase: IsAlertPreparedForModificationsUseCase,
    private val alertUpdatedUseCase: OnAlertUpdatedUseCase,
    private val alertPresentationLayerMapper: AlertPresentationLayerMapper,
    private val deletePushAlertUseCase: WhereListener,
    private val checkIfGooglePlayServicesIsAvailableUseCase: CheckIfGooglePlayServicesIsAvailableUseCase,
    private val checkIfAlertLimitReachedUseCase: CheckIfAlertLimitReachedUseCase,
    private val deleteEmailAlertUseCase: EmailListener,
    private val findIndexOfFirstDifferenceUseCase: FindIndexOfFirstDifferenceUseCase<AlertItem>
) : ViewModel() {

    /**
     * The property is declared above state, so lazy is what makes this work. A plain initializer
     * would read state before it is assigned and get null; lazy waits until the first observeState
     * call.
     */
    private val stateSource by lazy { state }
    private val state = MutableLiveData<State>(State.Loading)

    sealed class State {
        object Loading : State()
        data class Data(val items: List<AlertItem>) : State()
        object Empty : State()
    }

    init {
        // Every onNext from the update use case reloads the whole list, so outside changes show up
        // without the screen asking.
        alertUpdatedUseCase.executeWithActions(onNextAction = { loadAlertList() })
    }

    private fun updateList(list: List<AlertItem>) {
        if (list.isEmpty()) {
            state.apply {
                value = State.Data(emptyList())
                // The empty Data clears the rows first; Empty comes last, so the empty state shows.
                value = State.Empty
            }
        } else {
            state.value = State.Data(list)
        }
    }

    /**
     * This only acts while the state is Data; in Loading or Empty nothing is removed. For example,
     * removing the only item leaves an empty list, so updateList emits Data(empty) and then Empty.
     */
    private fun removeAlertFromList(alertId: String) {
        (state.value as? State.Data)
            ?.let { content ->
                val filteredList = content.items.toMutableList().removeById(alertId, AlertItem::id)
                updateList(filteredList)
            }
    }

    /**
     * Keeps the list order and maps each push item with mapPushAlert and each email item with
     * mapEmailAlert.
     */
    private fun mapToPresentation(list: List<AlertListItem>) = list.map {
        when (it) {
            is AlertListItem.PushAlert -> alertPresentationLayerMapper.mapPushAlert(it.alert)
            is AlertListItem.EmailAlert -> alertPresentationLayerMapper.mapEmailAlert(it.alert)
        }
    }

    fun deleteEmailAlert(alertId: String) {
        // The row is removed before the delete runs. The NoOp observer ignores the result, so the
        // row stays gone even if the delete fails.
        removeAlertFromList(alertId)
        deleteEmailAlertUseCase.execute(NoOpCompletableObserver(), alertId)
    }

    /**
     * The email branch tracks the click and runs its callback at once. The push branch tracks the
     * click and runs its callback only after checkAlertPrepared succeeds.
     */
    fun onAlertMenuClicked(alert: AlertItem, onPushMenuClickedAction: () -> Unit, onEmailMenuClickedAction: () -> Unit) = when (alert) {
        is EmailAlertListPresentationModel -> {
            alertClickEventTracking.trackEmailAlertMenuClick()
            onEmailMenuClickedAction()
        }
        is PushAlertListPresentationModel -> {
            alertClickEventTracking.trackPushAlertMenuClick()
            checkAlertPrepared(alert.id, onPushMenuClickedAction)
        }
    }.exhaustive()

    fun checkAlertPrepared(alertId: String, pushAction: () -> Unit) {
        isAlertPreparedForModificationsUseCase.executeWithSuccessAction(alertId) {
            // A false result does nothing, so the push action is silently skipped.
            if (it) {
                pushAction()
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Only these two use cases are disposed here. The list load and the update subscription
        // could otherwise outlive the ViewModel.
        getAlertListUseCase.dispose()
        alertUpdatedUseCase.dispose()
    }

    private fun showAlertLimitResult(onSuccess: () -> Unit, onAlertLimitError: () -> Unit) = checkIfAlertLimitReachedUseCase.executeWithSuccessAction {
        // true means the limit is reached, which routes to the error callback; false runs
        // onSuccess.
        if (it) {
            onAlertLimitError()
        } else {
            onSuccess()
        }
    }

    /**
     * The untyped transform result is cast to Boolean. Any other value would throw
     * ClassCastException here.
     */
    fun isAlertSettingsAvailable(): Boolean = getAlertSettingsAvailableUseCase.transform() as Boolean

    /**
     * Unlike deleteEmailAlert, this leaves the current state as it is. The list changes only on a
     * later reload.
     */
    fun deletePushAlert(alertId: String) = deletePushAlertUseCase.execute(NoOpCompletableObserver(), alertId)

    fun loadAlertList() {
        // The result goes through updateList, so an empty result ends in the Empty state and not
        // in an empty Data.
        getAlertListUseCase.executeWithSuccessAction { list ->
            updateList(mapToPresentation(list))
        }
    }

    fun observeState(): LiveData<State> = stateSource

    /**
     * The checks are chained: Play services first, then the alert limit only on success. So
     * onSuccess runs only when both pass. A Play services error calls onGoogleApiError, and the
     * limit is never checked.
     */
    fun checkAlertAvailability(onSuccess: () -> Unit, onGoogleApiError: () -> Unit, onAlertLimitError: () -> Unit) = with(checkIfGooglePlayServicesIsAvailableUseCase) {
        executeWithActions(
            successAction = { showAlertLimitResult(onSuccess, onAlertLimitError) },
            errorAction = { onGoogleApiError() }
        )
    }

    fun findFirstDifference(previousList: List<AlertItem>, currentList: List<AlertItem>, onNewElementFound: (Int) -> Unit) {
        // The pair is ordered (previous, current). The index that comes back is passed to the
        // callback straight away, on the same call.
        val result = findIndexOfFirstDifferenceUseCase.transform(Pair(previousList, currentList))
        onNewElementFound(result)
    }

    fun onAlertSelected(alertId: String?) {
        alertPageViewTracking.onAlertSelected(alertId)
    }
}
