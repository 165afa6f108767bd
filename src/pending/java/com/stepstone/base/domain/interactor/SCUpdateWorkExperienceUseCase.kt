package com.stepstone.base.domain.interactor

import app.transform.CompletableUseCase
import com.stepstone.base.domain.model.WorkExperienceModel
import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import om.b_2
import repository.WorkExperienceRepository
import toothpick.InjectConstructor

@InjectConstructor
class SCUpdateWorkExperienceUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val userWorkExperienceRepository: WorkExperienceRepository
) : CompletableUseCase<WorkExperienceModel>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * A null model ends as an error Completable, so nothing reaches the repository; a non-null
     * model is handed to addWorkExperience unchanged.
     */
    override fun buildUseCaseCompletable(params: WorkExperienceModel?): b_2 {
        params ?: return b_2.s(IllegalArgumentException("params must be provided"))
        return userWorkExperienceRepository.addWorkExperience(params)
    }
}
