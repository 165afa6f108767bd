/*
 * Inserts one skill into the local store by name. It emits the Long that the repository's
 * insertSkillByName returns.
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
class SCSkillsAddLocalUseCase(
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread,
        rxFactory: SCRxFactory,
        private val skillsLocalRepository: SkillsLocalRepository
) : SingleUseCase<Long, String>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * A null name becomes an error Single. An empty string is not checked here and goes straight
     * to the repository.
     */
    override fun buildUseCaseSingle(params: String?) = params?.let { skillsLocalRepository.insertSkillByName(it) }
            ?: emptyParamsError()

    private fun <T> emptyParamsError(): Single<T> = Single.error(IllegalArgumentException("Skills add params shouldn't be null"))
}
