/*
 * Exposes the user repository's current-user stream as an Observable use case of Optional user
 * info, ignoring its Unit parameter.
 */
package com.stepstone.base.domain.interactor

import com.stepstone.base.util.rx.SCRxFactory
import kotlin.Unit
import executor.PostExecutionThread
import executor.ThreadExecutor
import javax.inject.Inject
import app.model.SCUserInfoModel
import optional.Optional
import io.reactivex.Observable
import repository.UserRepository
import app.transform.ObservableUseCase

class SCGetUpdatedProfileUseCase @Inject constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val userRepository: UserRepository
) : ObservableUseCase<Optional<SCUserInfoModel>, Unit>(threadExecutor, postExecutionThread, rxFactory) {
    /**
     * No filtering or mapping is applied, so subscribers receive each value getUserSubjectValue
     * emits, unchanged.
     */
    override fun buildUseCaseObservable(params: Unit?): Observable<Optional<SCUserInfoModel>> {
        return userRepository.getUserSubjectValue()
    }
}
