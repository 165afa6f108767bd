/*
 * Deletes one locally stored skill by its Long id. It emits the Int that the repository's
 * deleteSkill returns.
 */
package com.stepstone.feature.skills.domain.interactor

import app.transform.SingleUseCase
import com.stepstone.base.util.rx.SCRxFactory
import domain.SkillsLocalRepository
import io.reactivex.Single
import toothpick.InjectConstructor
import executor.PostExecutionThread
import executor.ThreadExecutor

@InjectConstructor
class SCDeleteLocalSkillUseCase(
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread,
        rxFactory: SCRxFactory,
        private val skillsLocalRepository: SkillsLocalRepository
) : SingleUseCase<Int, Long>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * A null id is returned as an error Single rather than thrown, so the IllegalArgumentException
     * reaches the subscriber's error path.
     */
    override fun buildUseCaseSingle(params: Long?): Single<Int> = when (params) {
        null -> Single.error(IllegalArgumentException("Skills local delete params shouldn't be null"))
        else -> skillsLocalRepository.deleteSkill(params)
    }
}
