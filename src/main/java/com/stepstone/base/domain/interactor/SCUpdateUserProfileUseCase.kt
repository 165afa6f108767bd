/*
 * Sends an edited user profile to the remote repository and, only after that call completes, saves
 * the same model locally. Only the mapped basic info goes to the update call. Any failure,
 * including one thrown by the local save, is replaced by the error the appender builds with a
 * fixed source label. That resulting error is then passed to the authentication failure
 * interceptor.
 */
package com.stepstone.base.domain.interactor

import app.model.SCUserInfoModel
import app.transform.CompletableUseCase
import com.stepstone.base.data.mapper.SCUserMapper
import com.stepstone.base.network.error.AuthenticationFailureSourceAppenderCompletable
import com.stepstone.base.network.error.SCAuthenticationFailureInterceptor
import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import javax.inject.Inject
import io.reactivex.Completable
import repository.UserRepository

class SCUpdateUserProfileUseCase @Inject constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val userRepository: UserRepository,
    private val userMapper: SCUserMapper,
    private val authenticationFailureSourceAppender: AuthenticationFailureSourceAppenderCompletable,
    private val authenticationFailureInterceptor: SCAuthenticationFailureInterceptor
) : CompletableUseCase<SCUserInfoModel>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * A null model gives an error Completable rather than a thrown exception, so callers get it
     * through onError. doOnError comes after onErrorResumeNext, so the interceptor sees the
     * appended error, not the raw one.
     */
    override fun buildUseCaseCompletable(params: SCUserInfoModel?) =
        params?.let { profileParams ->
            updateUser(profileParams)
                .doOnComplete { userRepository.saveUser(profileParams) }
                .onErrorResumeNext { mapUploadError(it) }
                .doOnError(authenticationFailureInterceptor)
        } ?: Completable.error(IllegalStateException("Updated user profile must be present in use case"))

    /**
     * Only the mapper's basic-info projection is uploaded, while saveUser in the chain above keeps
     * the full model.
     */
    private fun updateUser(userInfoModel: SCUserInfoModel) =
        userRepository.updateProfile(userMapper.toUserBasicInfo(userInfoModel))

    /**
     * The label is fixed for this flow, so every upload failure from here carries the same source
     * text.
     */
    private fun mapUploadError(throwable: Throwable) =
        authenticationFailureSourceAppender.apply(throwable, "Profile - upload on basic info update view")

}
