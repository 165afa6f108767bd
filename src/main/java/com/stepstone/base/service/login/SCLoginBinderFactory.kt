/*
 * Wraps the login-service binding in an RxJava Single: subscribing creates a connector, binds the
 * service, emits the binder once connected, then unbinds.
 */
package com.stepstone.base.service.login

import android.app.Application
import com.stepstone.base.service.BinderConsumer
import com.stepstone.base.service.SCLoginService
import javax.inject.Inject
import javax.inject.Singleton
import io.reactivex.Single
import io.reactivex.SingleEmitter

@Singleton
class SCLoginBinderFactory @Inject constructor(val application: Application) {

    /**
     * Each subscription binds afresh, and no binder is kept between calls.
     */
    fun createLoginBinder() =
            Single.create<SCLoginService.LoginBinder2> { bindLoginService(this, it) }

    private fun bindLoginService(factory: SCLoginBinderFactory, emitter: SingleEmitter<SCLoginService.LoginBinder2>) {
        val connector = LoginServiceConnector(factory.application)

        connector.connect(object : BinderConsumer<SCLoginService.LoginBinder2> {
            override fun onBinderAvailable(binder: SCLoginService.LoginBinder2?) {
                // If the subscriber has already disposed, nothing is emitted, but the service is
                // still unbound below.
                if (!emitter.isDisposed) {
                    emitter.onSuccess(binder!!)
                }
                connector.disconnect()
            }
        })
    }
}
