package com.stepstone.base.data.service

import com.stepstone.base.common.initializer.SCApplicationInitializerProxy
import com.stepstone.base.util.firebaseperformance.SCApplicationInitializationTrace
import startup.InitParams
import app.contracts.ApplicationInitializer
import callback.AppInitializationCallback
import io.reactivex.Completable
import toothpick.InjectConstructor

@InjectConstructor
internal class SCApplicationInitializerServiceImpl(
    private val applicationInitializerProxy: SCApplicationInitializerProxy,
    private val applicationInitializationTrace: SCApplicationInitializationTrace
) : ApplicationInitializer {

    override fun initializeApplication(configuration: InitParams): Completable {
        // Completes only when the callback reports success; the trace is stopped only on that
        // path.
        return Completable.create { emitter ->
            applicationInitializationTrace.start("initialization_total")
            applicationInitializerProxy.initialize(
                object : AppInitializationCallback {
                    override fun onInitialized() {
                        applicationInitializationTrace.stop()
                        emitter.onComplete()
                    }

                    // A failure neither stops the trace nor signals the emitter, so the
                    // Completable never terminates.
                    override fun onFailed() {
                    }
                },
                configuration
            )
        }
    }
}
