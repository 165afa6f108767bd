/*
 * Removes only the stored survey preference. The interrupted step and the other salary planner
 * preferences, which the logout clean-up also clears, are left in place.
 */
package com.stepstone.feature.zenteto.domain.survey.interactor

import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Completable
import repository.AppPreferences
import toothpick.InjectConstructor
import app.transform.CompletableUseCase

@InjectConstructor
class SCDeleteStoredSurveyUseCase(
    private val preferencesRepository: AppPreferences,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory
) : CompletableUseCase<Unit>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseCompletable(params: Unit?): Completable {
        // fromCallable defers the removal until subscription, so building the Completable deletes
        // nothing. If remove throws, the error goes to the subscriber.
        return Completable.fromCallable {
            preferencesRepository.remove("ZenteToSurvey")
        }
    }
}
