/*
 * Toothpick module that binds the assisted-login interfaces to their implementations. Any scope
 * that installs it resolves each requested interface to the class named here. The bindings are
 * registered from the init block, so they exist as soon as the module is constructed and need no
 * further call.
 */
package com.stepstone.base.core.assistedlogin.di

import app.login.auth.SocialLoginGateway
import app.login.auth.CredentialProvider
import com.stepstone.base.core.assistedlogin.data.repository.SCSmartLockRepositoryImpl
import com.stepstone.base.core.assistedlogin.data.repository.SCSocialLoginRepositoryImpl
import com.stepstone.base.core.assistedlogin.data.repository.SCSocialSessionRepositoryImpl
import com.stepstone.base.core.assistedlogin.data.services.AssistedLoginEventTrackingRepositoryImpl
import com.stepstone.base.core.assistedlogin.presentation.smartlock.SCSmartLockDelegate
import com.stepstone.base.core.assistedlogin.presentation.smartlock.SCSmartLockDelegateImpl
import com.stepstone.base.core.assistedlogin.presentation.sociallogin.SCSocialLoginViewAuthenticator
import com.stepstone.base.core.assistedlogin.presentation.sociallogin.SCSocialLoginViewAuthenticatorImpl
import messaging.MessageListener
import repository.AssistedLoginRepository
import toothpick.config.Module
import toothpick.ktp.binding.bind

class SCAssistedLoginFeatureModule : Module() {

    init {
        bindDependencies()
    }

    /**
     * Each interface has exactly one binding here. Binding the same interface again within one
     * module would clash.
     */
    private fun bindDependencies() {
        bind<SocialLoginGateway>().toClass<SCSocialLoginRepositoryImpl>()
        bind<AssistedLoginRepository>().toClass<SCSocialSessionRepositoryImpl>()
        bind<CredentialProvider>().toClass<SCSmartLockRepositoryImpl>()
        bind<SCSmartLockDelegate>().toClass<SCSmartLockDelegateImpl>()
        // Use cases that inject a MessageListener in this scope get the tracking implementation.
        // Their SmartLock status strings and CID codes therefore end up as analytics commands.
        bind<MessageListener>().toClass<AssistedLoginEventTrackingRepositoryImpl>()
        bind<SCSocialLoginViewAuthenticator>().toClass<SCSocialLoginViewAuthenticatorImpl>()
    }
}
