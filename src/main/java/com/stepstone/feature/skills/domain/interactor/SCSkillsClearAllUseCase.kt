/*
 * Removes every locally stored skill and signals only success or failure, through a Completable
 * that the CompletableUseCase base schedules.
 */
package com.stepstone.feature.skills.domain.interactor

import app.transform.CompletableUseCase
import com.stepstone.base.domain.interactor.EmitUserEventUseCaseContract
import com.stepstone.base.util.rx.SCRxFactory
import domain.SkillsLocalRepository
import io.reactivex.Completable
import toothpick.InjectConstructor
import executor.PostExecutionThread
import executor.ThreadExecutor

@InjectConstructor
class SCSkillsClearAllUseCase(
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread,
        rxFactory: SCRxFactory,
        private val skillsLocalRepository: SkillsLocalRepository
) : CompletableUseCase<Unit>(threadExecutor, postExecutionThread, rxFactory), EmitUserEventUseCaseContract {

    /**
     * ignoreElement drops the value that clearAll emits. Subscribers get completion on success, or
     * the repository's error.
     */
    override fun buildUseCaseCompletable(params: Unit?): Completable = skillsLocalRepository.clearAll().ignoreElement()
}
