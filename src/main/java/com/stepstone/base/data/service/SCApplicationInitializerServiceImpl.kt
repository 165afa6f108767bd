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
        // Completes when the callback reports success and errors when it reports failure; the
        // trace is stopped on either path.
        return Completable.create { emitter ->
            applicationInitializationTrace.start("initialization_total")
            applicationInitializerProxy.initialize(
                object : AppInitializationCallback {
                    override fun onInitialized() {
                        applicationInitializationTrace.stop()
                        emitter.onComplete()
                    }

                    // A failure stops the trace and signals an error, so the
                    // Completable terminates.
                    override fun onFailed() {
                        applicationInitializationTrace.stop()
                        emitter.onError(IllegalStateException("Application initialization failed"))
                    }
                },
                configuration
            )
        }
    }
}
