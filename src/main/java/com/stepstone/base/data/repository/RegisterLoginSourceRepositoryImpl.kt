/*
 * Holds a single login-source string in memory. Each setter overwrites it with the result of a
 * different RegisterLoginSourceProvider lookup, so the last setter called wins. getLoginSource
 * returns an empty string until any setter has run, and the value is not persisted.
 */
package com.stepstone.base.data.repository

import com.stepstone.base.common.entrypoint.SCLoginFlowEntryPoint
import com.stepstone.base.util.analytics.RegisterLoginSourceProvider

import javax.inject.Singleton

import repository.RegisterLoginSourceRepository
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class RegisterLoginSourceRepositoryImpl(
    private val sourceProvider: RegisterLoginSourceProvider
) : RegisterLoginSourceRepository {

    private var loginSource: String = ""

    override fun setRegisterSource() {
        loginSource = sourceProvider.getOnboardingLastSource()
    }

    override fun setLoginSource() {
        loginSource = sourceProvider.getMagicLinkSource()
    }

    override fun setLoginFlowSource(loginFlowEntryPoint: SCLoginFlowEntryPoint) {
        loginSource = sourceProvider.getLoginSource(loginFlowEntryPoint)
    }

    override fun getLoginSource(): String = loginSource
}
