/*
 * Runs application start-up from the splash screen and emits whether onboarding should be shown,
 * but never sooner than one second after the use case was built. The start time is read first,
 * then initialization runs. The onboarding flag is read only once initialization completes, and
 * the result is held back for whatever part of the second remains.
 */
package com.stepstone.feature.splash.domain.interactor

import android.annotation.SuppressLint
import app.contracts.ApplicationInitializer
import app.contracts.FeatureFlags
import app.settings.FeatureFlag
import app.transform.SingleUseCase
import com.stepstone.base.core.common.os.SCDateProvider
import com.stepstone.base.util.rx.SCRxFactory
import startup.InitParams
import java.util.concurrent.TimeUnit
import io.reactivex.Single
import kotlin.math.max
import toothpick.InjectConstructor
import executor.PostExecutionThread
import executor.ThreadExecutor

@InjectConstructor
class SCInitApplicationOnSplashScreenUseCase(
    private val applicationInitializerService: ApplicationInitializer,
    private val featureResolver: FeatureFlags,
    private val dateProvider: SCDateProvider,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory
) : SingleUseCase<Boolean, InitParams>(threadExecutor, postExecutionThread, rxFactory) {

    @SuppressLint("CheckResult")
    override fun buildUseCaseSingle(params: InitParams?): Single<Boolean> {
        // Null params give an error Single instead of a thrown exception, so the failure reaches
        // the subscriber.
        if (params == null) {
            return Single.error(IllegalArgumentException("Params shouldn't be null."))
        }
        // This is read when the Single is built, not when it is subscribed, so any gap before
        // subscription counts toward the one-second minimum.
        val startDate = dateProvider.getCurrentTimeMillis()
        return applicationInitializerService.initializeApplication(params)
            .toSingle { featureResolver.isFeatureEnabled(FeatureFlag.SHOW_ONBOARDING) }
            .flatMap { delayResult(startDate, it) }
    }

    private fun delayResult(startDate: Long, result: Boolean): Single<Boolean> {
        val waitTime = computeRemainingDelay(startDate)
        return Single.just(result).delay(waitTime, TimeUnit.MILLISECONDS)
    }

    /**
     * Remaining wait so that at least 1000 milliseconds pass since the start time.
     */
    private fun computeRemainingDelay(startDate: Long): Long {
        // If initialization took 300 ms, the delay is 1000 - 300 = 700 ms. If it took 1500 ms, the
        // difference is -500 and max clamps it to 0, so the result is emitted at once.
        return max(1000 - (dateProvider.getCurrentTimeMillis() - startDate), 0L)
    }
}
