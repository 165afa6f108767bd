/*
 * A step in the offer list loading state machine. It resets the new-offers count of a job alert,
 * then hands the sections holder it was given to the state that delivers the counted offers.
 */
package com.stepstone.base.common.content.state

import com.stepstone.base.common.content.LoaderCallback
import com.stepstone.base.common.content.SCOfferListLoaderExecutor
import com.stepstone.base.common.content.SectionsHolder
import com.stepstone.base.db.model.JobAlert
import com.stepstone.base.db.model.SCAbstractSearch
import com.stepstone.base.domain.interactor.SCResetNewOffersCountForAlertUseCase
import app.scope2.ScopeManager
import toothpick.ktp.delegate.EagerDelegateProvider

class SCExecuteResetAlertJobCountTaskState constructor(
        search: SCAbstractSearch,
        private val sectionsHolder: SectionsHolder,
        listener: LoaderCallback) : SCOfferListState(listener) {

    private val resetNewOffersCountForAlertUseCase by EagerDelegateProvider(SCResetNewOffersCountForAlertUseCase::class.java)
    /**
     * The cast happens when the state is built. Passing a search that is not a JobAlert throws
     * ClassCastException before onEnter runs.
     */
    private val alertSearch: JobAlert = search as JobAlert

    override fun onEnter(offerListLoaderExecutor: SCOfferListLoaderExecutor) {
        super.onEnter(offerListLoaderExecutor)
        // Injection has to run before resetNewOffersCountForAlertUseCase is used.
        ScopeManager.injectApplication(this)

        // The switch sits inside the action passed to executeWithAction, so it runs only when that
        // call invokes the action, not straight after the call returns.
        resetNewOffersCountForAlertUseCase.executeWithAction(alertSearch.alertId) {
            switchTo(SCDeliverCountedOffersState(sectionsHolder, loader))
        }
    }

}
