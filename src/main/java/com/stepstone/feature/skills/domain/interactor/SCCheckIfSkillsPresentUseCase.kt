/*
 * Reports whether the local store holds any skills. It reads the full list once from the local
 * repository and maps it to a Boolean. Thread handling comes from the SingleUseCase base, which
 * receives the executor, post-execution thread and Rx factory.
 */
package com.stepstone.feature.skills.domain.interactor

import app.transform.SingleUseCase
import app.model.SCSkillModel
import com.stepstone.base.domain.interactor.TrackingFlagUseCase
import com.stepstone.base.util.rx.SCRxFactory
import domain.SkillsLocalRepository
import io.reactivex.Single
import toothpick.InjectConstructor
import executor.PostExecutionThread
import executor.ThreadExecutor

@InjectConstructor
class SCCheckIfSkillsPresentUseCase(
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread,
        rxFactory: SCRxFactory,
        private val skillsLocalRepository: SkillsLocalRepository
) : SingleUseCase<Boolean, Unit>(threadExecutor, postExecutionThread, rxFactory), TrackingFlagUseCase {

    /**
     * An empty list gives false and a list of one skill gives true. Errors from getAllSkills reach
     * the subscriber unchanged.
     */
    override fun buildUseCaseSingle(params: Unit?): Single<Boolean> = skillsLocalRepository.getAllSkills().map { hasSkills(it) }

    private fun hasSkills(skills: List<SCSkillModel>) = skills.isNotEmpty()
}
