/*
 * Synchronises the user's skills with the backend as a Single<Boolean>. When the user is logged in
 * and the SHOW_SKILLS flag is on, it runs the session refresher's upload, delete and synchronize
 * calls together and emits true once all have completed. Otherwise it emits false without calling
 * the refresher. A failure is reduced to one cause and passed to the authentication failure
 * appender and interceptor. execute applies the worker and post-execution schedulers, while
 * executeChainable returns the bare Single so callers can compose it.
 */
package com.stepstone.feature.skills.domain.interactor

import androidx.annotation.VisibleForTesting
import app.contracts.FeatureFlags
import app.network.errors.LogoutError
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.exceptions.CompositeException
import io.reactivex.observers.DisposableSingleObserver
import domain.SessionRefresher
import app.settings.FeatureFlag
import executor.PostExecutionThread
import executor.ThreadExecutor
import com.stepstone.base.domain.interactor.ShouldShowAppRatingPromptUseCaseContract
import com.stepstone.base.network.error.AuthenticationFailureSourceAppenderSingle
import com.stepstone.base.network.error.SCAuthenticationFailureInterceptor
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.base.util.rx.SCRxFactory
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class SCSkillsSynchronisationUseCase(
    private val threadExecutor: ThreadExecutor,
    private val postExecutionThread: PostExecutionThread,
    private val rxFactory: SCRxFactory,
    private val sessionUtil: SCSessionUtil,
    private val featureResolver: FeatureFlags,
    private val authenticationFailureSourceAppender: AuthenticationFailureSourceAppenderSingle<Boolean>,
    private val authenticationFailureInterceptor: SCAuthenticationFailureInterceptor,
    skillsSynchronization: SessionRefresher
) : ShouldShowAppRatingPromptUseCaseContract {

    /**
     * Built once on first use and then reused by every later subscription to
     * synchronisationSingle.
     */
    private val synchronisationStep: Single<Boolean> by lazy {
        // merge subscribes to all three sources at once, so they can finish in any order. toList
        // waits until every one has completed, and the emitted values are then dropped so only
        // completion yields true.
        Observable.merge<Any>(
            skillsSynchronization.uploadOutOfSyncSkills().toObservable(),
            skillsSynchronization.deleteMarkedSkills().toObservable(),
            skillsSynchronization.synchronizeSkills().toObservable()
        ).toList()
            .ignoreElement()
            .toSingleDefault(true)
            .onErrorResumeNext { it.mapError() }
            .doOnError(authenticationFailureInterceptor)
    }

    private val errorStep: Single<Boolean> by lazy {
        Single.just(false)
    }

    @VisibleForTesting
    internal val synchronisationSingle: Single<Boolean> by lazy {
        // The flatMap postpones selectStep until each subscription, so login and the feature flag
        // are checked every time. Choosing the step inside the lazy block would fix the choice on
        // first access.
        Single.just(Unit)
            .flatMap {
                selectStep()
            }
    }

    private fun selectStep(): Single<Boolean> {
        return if (shouldSynchronise()) synchronisationStep else errorStep
    }

    /**
     * Both conditions must hold, and the flag is not read when the user is logged out.
     */
    private fun shouldSynchronise(): Boolean = sessionUtil.isLoggedIn() &&
            featureResolver.isFeatureEnabled(FeatureFlag.SHOW_SKILLS)

    // A logout error inside a composite failure takes precedence over the other causes
    private fun Throwable.mapError(): SingleSource<out Boolean> {
        // For a composite failure, the first LogoutError wins and otherwise the last inner cause
        // is used. For example, [IOException, LogoutError] gives LogoutError and [IOException,
        // HttpException] gives HttpException, while a non-composite throwable is passed through
        // unchanged.
        val source = (this as? CompositeException)?.exceptions
            ?.find { it is LogoutError } ?: (this as? CompositeException)?.exceptions?.last()
            ?: this
        // The appender's returned source replaces the failed Single, and the label tags where the
        // failure came from.
        return authenticationFailureSourceAppender.apply(source, "Profile - skills sync")
    }

    override fun execute(observer: DisposableSingleObserver<Boolean>, params: Unit?) {
        synchronisationSingle
            .subscribeOn(rxFactory.getExecutorScheduler(threadExecutor))
            .observeOn(postExecutionThread.scheduler)
            .subscribe(observer)
    }

    override fun executeChainable(params: Unit?): Single<Boolean> {
        // No schedulers are applied here, so the caller's chain decides the threading.
        return synchronisationSingle
    }
}
