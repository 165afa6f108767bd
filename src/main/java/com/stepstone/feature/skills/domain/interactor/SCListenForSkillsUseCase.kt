/*
 * Streams the locally stored skill list. The observable comes from the local repository, and
 * thread handling comes from the ObservableUseCase base.
 */
package com.stepstone.feature.skills.domain.interactor

import app.transform.ObservableUseCase
import app.model.SCSkillModel
import com.stepstone.base.util.rx.SCRxFactory
import domain.SkillsLocalRepository
import io.reactivex.Observable
import toothpick.InjectConstructor
import executor.PostExecutionThread
import executor.ThreadExecutor

@InjectConstructor
class SCListenForSkillsUseCase(
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread,
        rxFactory: SCRxFactory,
        private val skillsRepository: SkillsLocalRepository
) : ObservableUseCase<List<SCSkillModel>, Unit>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * The params are ignored. Every subscriber gets the repository's observeSkills stream
     * directly.
     */
    override fun buildUseCaseObservable(params: Unit?): Observable<List<SCSkillModel>> {
        return skillsRepository.observeSkills()
    }
}
