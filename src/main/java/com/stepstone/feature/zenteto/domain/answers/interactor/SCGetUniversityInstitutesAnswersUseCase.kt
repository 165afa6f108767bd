/*
 * Single use case that loads university entries by splitting a UniversityRequest into its type and
 * region and passing them to AnswersRepository.getUniversities. A null request gives an error
 * Single carrying IllegalArgumentException, and no repository call is made.
 */
package com.stepstone.feature.zenteto.domain.answers.interactor

import app.survey4.UniversityRequest
import app.survey4.UniversityResponse
import app.transform.SingleUseCase
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Single
import data.dictionary.AnswersRepository
import toothpick.InjectConstructor
import executor.PostExecutionThread
import executor.ThreadExecutor

@InjectConstructor
class SCGetUniversityInstitutesAnswersUseCase constructor(
    private val answersRepository: AnswersRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory
) : SingleUseCase<List<UniversityResponse>, UniversityRequest>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseSingle(params: UniversityRequest?): Single<List<UniversityResponse>> =
        params?.let {
            answersRepository.getUniversities(type = it.type, region = it.region)
        }
            ?: Single.error(IllegalArgumentException("Expected a non-null query parameter"))
}
