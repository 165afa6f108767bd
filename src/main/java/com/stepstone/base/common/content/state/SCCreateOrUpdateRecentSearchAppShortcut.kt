/*
 * A step in the offer list loading state machine. When the current search is a recent search, it
 * asks the use case to update the app shortcut for that search's id. It then always moves on to
 * requesting offers from scratch.
 */
package com.stepstone.base.common.content.state

import com.stepstone.base.common.content.LoaderCallback
import com.stepstone.base.common.content.SCOfferListLoaderExecutor
import com.stepstone.base.db.model.Search as SCRecentSearch
import com.stepstone.base.domain.interactor.SCUpdateRecentSearchAppShortcut
import loadtype.RequestLoadingType
import app.scope2.ScopeManager
import toothpick.ktp.delegate.EagerDelegateProvider

class SCCreateOrUpdateRecentSearchAppShortcut constructor(listener: LoaderCallback?) : SCOfferListState(listener) {

    private val updateRecentSearchAppShortcut: SCUpdateRecentSearchAppShortcut by EagerDelegateProvider(SCUpdateRecentSearchAppShortcut::class.java)

    override fun onEnter(offerListLoaderExecutor: SCOfferListLoaderExecutor) {
        super.onEnter(offerListLoaderExecutor)
        // Injection has to run before updateRecentSearchAppShortcut is first read below.
        ScopeManager.injectApplication(this)

        // Any other search type skips the shortcut update but still goes on to the request state.
        if (stateContext.abstractSearch is SCRecentSearch) {
            val search = stateContext.abstractSearch as SCRecentSearch
            updateRecentSearchAppShortcut.transform(search.searchId)
        }

        // The switch comes right after transform returns and reuses this state's loader.
        switchTo(SCRequestOffersState(RequestLoadingType.LOADING_FROM_SCRATCH, loader))
    }

}
