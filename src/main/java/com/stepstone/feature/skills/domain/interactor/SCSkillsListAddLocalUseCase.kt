/*
 * Saves a list of skills into the local store and reports only success or failure as a
 * Completable. The list must be non-empty, and the repository's saveSkills does the writing.
 */
package com.stepstone.feature.skills.domain.interactor

import app.transform.CompletableUseCase
import app.model.SCSkillModel
import com.stepstone.base.domain.interactor.GetListingsUseCaseContract
import com.stepstone.base.util.rx.SCRxFactory
import domain.SkillsLocalRepository
import io.reactivex.Completable
import toothpick.InjectConstructor
import executor.PostExecutionThread
import executor.ThreadExecutor

@InjectConstructor
class SCSkillsListAddLocalUseCase(
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread,
        rxFactory: SCRxFactory,
        private val skillsLocalRepository: SkillsLocalRepository
) : CompletableUseCase<List<SCSkillModel>>(threadExecutor, postExecutionThread, rxFactory), GetListingsUseCaseContract {

    override fun buildUseCaseCompletable(params: List<SCSkillModel>?): Completable =
            when {
                // Null and empty lists get the same IllegalArgumentException. A list with a single
                // skill is passed to saveSkills.
                params == null || params.isEmpty() -> Completable.error(IllegalArgumentException("Skills list to save in DB shouldn't be empty"))
                else -> skillsLocalRepository.saveSkills(params)
            }
}
