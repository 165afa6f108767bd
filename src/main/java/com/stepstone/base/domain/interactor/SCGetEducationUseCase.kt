/*
 * Returns the user's educations straight from EducationRepository; the Unit parameter is never
 * read, so a null parameter is accepted and no argument check is made.
 */
package com.stepstone.base.domain.interactor

import app.transform.SingleUseCase
import com.stepstone.base.domain.model.SCEducationModel
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Single
import repository.EducationRepository
import toothpick.InjectConstructor
import executor.PostExecutionThread
import executor.ThreadExecutor

@InjectConstructor
class SCGetEducationUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val userEducationRepository: EducationRepository
) : SingleUseCase<SCEducationModel, Unit>(
    threadExecutor,
    postExecutionThread,
    rxFactory) {

    /**
     * Errors from the repository Single reach the caller unchanged.
     */
    override fun buildUseCaseSingle(params: Unit?): Single<SCEducationModel> =
        userEducationRepository.getEducations()
}
