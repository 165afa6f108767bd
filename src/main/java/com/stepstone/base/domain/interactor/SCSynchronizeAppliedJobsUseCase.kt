/*
 * Synchronizes applied jobs only when the session is logged in and the applied-jobs
 * synchronization feature flag is on; otherwise it completes without doing anything. Both
 * conditions are wrapped in Singles and zipped into a pair. When both are true,
 * refreshApplications runs first and synchronizeApplications follows. Any error is passed to the
 * source appender, tagged "Applied jobs", and then to the authentication failure interceptor.
 */
package com.stepstone.base.domain.interactor

import app.contracts.FeatureFlags
import app.settings.FeatureFlag
import app.transform.CompletableUseCase
import com.stepstone.base.network.error.AuthenticationFailureSourceAppenderCompletable
import com.stepstone.base.network.error.SCAuthenticationFailureInterceptor
import com.stepstone.base.util.SCSessionUtil
import io.reactivex.rxkotlin.Singles
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Single
import javax.inject.Inject
import repository.AppliedJobsRepository
import executor.PostExecutionThread
import executor.ThreadExecutor

class SCSynchronizeAppliedJobsUseCase @Inject constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val sessionUtil: SCSessionUtil,
    private val appliedJobsRepository: AppliedJobsRepository,
    private val featureResolver: FeatureFlags,
    private val authenticationFailureSourceAppender: AuthenticationFailureSourceAppenderCompletable,
    private val authenticationFailureInterceptor: SCAuthenticationFailureInterceptor
) : CompletableUseCase<Unit>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseCompletable(params: Unit?): Completable {
        // Single.just evaluates both checks when the Completable is built, so a login or flag
        // change between building and subscribing is not seen. For example, logged in with the
        // flag off gives (true, false), which leads to a plain completion.
        return Singles.zip(isLoggedInObservable(), isAppliedSyncEnabledObservable())
                .flatMapCompletable { (isLoggedIn, isAppliedSyncEnabled) ->
                    if (isLoggedIn && isAppliedSyncEnabled) {
                        return@flatMapCompletable syncAppliedJobs()
                    } else Completable.complete()
                }
    }

    private fun isLoggedInObservable(): Single<Boolean> {
        return Single.just(sessionUtil.isLoggedIn())
    }

    private fun isAppliedSyncEnabledObservable(): Single<Boolean> {
        return Single.just(featureResolver.isFeatureEnabled(FeatureFlag.APPLIED_JOBS_SYNCHRONIZATION))
    }

    private fun prepareAppliedJobs(): Completable {
        return appliedJobsRepository.refreshApplications();
    }

    private fun fetchAppliedJobs(): Completable {
        return appliedJobsRepository.synchronizeApplications();
    }

    private fun syncAppliedJobs(): Completable {
        // andThen subscribes to synchronizeApplications only after refreshApplications completes,
        // so a failed refresh skips synchronization. onErrorResumeNext swaps the error for the
        // appender's source, and doOnError hands the interceptor whatever error that source emits.
        return prepareAppliedJobs()
                .andThen(fetchAppliedJobs())
                .onErrorResumeNext(this::appendSourceToError)
                .doOnError(authenticationFailureInterceptor)
    }

    private fun appendSourceToError(throwable: Throwable): CompletableSource {
        return authenticationFailureSourceAppender.apply(throwable, "Applied jobs")
    }

}
