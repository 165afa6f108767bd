/*
 * Changes the app language to the given code, then calls onRetry() on the injected
 * ListingActionsContract.
 */
package com.stepstone.feature.settings.domain.interactor

import com.stepstone.base.util.rx.SCRxFactory
import app.contracts.ListingActionsContract
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Completable
import repository.LanguageProvider
import toothpick.InjectConstructor
import app.transform.CompletableUseCase

@InjectConstructor
class SCSetLanguageSettingsUseCase(
	threadExecutor: ThreadExecutor,
	postExecutionThread: PostExecutionThread,
	rxFactory: SCRxFactory,
	private val languageRepository: LanguageProvider,
	private val sendBroadcastService: ListingActionsContract
) : CompletableUseCase<String>(threadExecutor, postExecutionThread, rxFactory) {

	override fun buildUseCaseCompletable(params: String?): Completable {
		// doOnComplete runs the broadcast only after changeLanguage completes, not when it errors.
		val setNewLanguage = params?.let { langCode ->
			languageRepository.changeLanguage(langCode).doOnComplete {
				sendLanguageChangedBroadcast()
			}
		}
		// A null code is reported as an error through the returned Completable instead of being
		// thrown while it is built.
		return setNewLanguage ?: Completable.error(IllegalArgumentException("params must be provided"))
	}

	private fun sendLanguageChangedBroadcast() {
		sendBroadcastService.onRetry()
	}
}
