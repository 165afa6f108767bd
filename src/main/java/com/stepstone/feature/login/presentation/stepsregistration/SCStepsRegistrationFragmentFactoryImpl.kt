/*
 * Each call builds a new registration fragment. Nothing is cached, so every caller gets its own
 * instance.
 */
package com.stepstone.feature.login.presentation.stepsregistration

import com.stepstone.base.common.fragment.SCFragment
import wb.LoginFragmentProvider

/**
 * Gives hosts of the registration step (the first visit's registration screen) a new steps
 * registration screen.
 */
class SCStepsRegistrationFragmentFactoryImpl : LoginFragmentProvider {

    override fun getFragment(): SCFragment = SCStepsRegistrationFragment()
}
