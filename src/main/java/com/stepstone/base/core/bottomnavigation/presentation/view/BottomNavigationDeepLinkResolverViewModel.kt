/*
 * Turns deep links into cid events. handleDeepLink pushes the cid from the intent's data URI into
 * an Outcome whose observer runs UserEventEmitDeepLinkCidUseCase and ignores completion. onCleared
 * clears the Outcome and disposes the use case.
 */
package com.stepstone.base.core.bottomnavigation.presentation.view

import android.content.Intent
import androidx.lifecycle.ViewModel
import app.util.Outcome
import com.stepstone.base.domain.interactor.UserEventEmitDeepLinkCidUseCase
import com.stepstone.base.util.analytics.command.event.util.SCListingDeepLinkTrackingHandler.Companion.getCid
import toothpick.InjectConstructor

@InjectConstructor
class BottomNavigationDeepLinkResolverViewModel(
    private val emitDeepLinkCidUseCase: UserEventEmitDeepLinkCidUseCase
) : ViewModel() {

    private val cidSubject = Outcome<String>().also { outcome ->
        outcome.observe { cid ->
            emitDeepLinkCidUseCase.executeWithAction(
                params = UserEventEmitDeepLinkCidUseCase.Params(cid = cid),
                completeAction = { /* no-op */ }
            )
        }
    }

    fun handleDeepLink(intent: Intent) {
        // Returns without emitting when the intent has no data or no cid is found.
        val extractedCid = intent.data?.let { it.getCid() } ?: return
        cidSubject.set(extractedCid)
    }

    public override fun onCleared() {
        cidSubject.clear()
        emitDeepLinkCidUseCase.dispose()
        super.onCleared()
    }
}
