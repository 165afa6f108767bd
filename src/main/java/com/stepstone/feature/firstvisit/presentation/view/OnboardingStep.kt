/*
 * Models the onboarding screens as singleton steps, each tied to a fragment id. It builds their
 * display order on every query from feature flags, config and login state. Because next,
 * second-next, remaining-count and last-step checks all rebuild the list, their answers follow the
 * current flags and session.
 */
package com.stepstone.feature.firstvisit.presentation.view

import com.stepstone.base.util.SCSessionUtil
import repository.ConfigRepository
import app.settings.FeatureFlag
import app.contracts.FeatureFlags
import resources.R
import app.scope2.ScopeManager

sealed class OnboardingStep {
    abstract val fragmentId: Int

    object WelcomeStep : OnboardingStep() {
        override val fragmentId: Int = R.id.welcomeFragment
    }

    object WhatStep : OnboardingStep() {
        override val fragmentId: Int = R.id.whatFragment
    }

    object WhatSummaryStep : OnboardingStep() {
        override val fragmentId: Int = R.id.whatSummaryFragment
    }

    object WhereStep : OnboardingStep() {
        override val fragmentId: Int = R.id.whereFragment
    }

    object WhereSummaryStep : OnboardingStep() {
        override val fragmentId: Int = R.id.whereSummaryFragment
    }

    object RegistrationStep : OnboardingStep() {
        override val fragmentId: Int = R.id.registrationFragment
    }

    object JobAlertStep : OnboardingStep() {
        override val fragmentId: Int = R.id.jobAlertFragment
    }

    // Steps in display order, depending on enabled features and login state
    private fun getSteps(): List<OnboardingStep> {
        val steps = mutableListOf<OnboardingStep>()
        steps.add(WelcomeStep)
        if (featureToggles.isFeatureEnabled(FeatureFlag.AUTO_SUGGEST_WHAT))
            steps.add(WhatStep)
        steps.add(WhatSummaryStep)
        if (featureToggles.isFeatureEnabled(FeatureFlag.AUTO_SUGGEST_WHERE))
            steps.add(WhereStep)
        // WhereSummaryStep can appear without WhereStep when only criteria locations are enabled.
        // JobAlertStep needs a logged-in user and RegistrationStep a logged-out one, so at most
        // one of the two is added.
        if (featureToggles.isFeatureEnabled(FeatureFlag.AUTO_SUGGEST_WHERE) || configRepository.isCriteriaLocationsEnabled())
            steps.add(WhereSummaryStep)
        if (featureToggles.isFeatureEnabled(FeatureFlag.SHOW_JOB_ALERT_DURING_ONBOARDING) && sessionUtil.isLoggedIn())
            steps.add(JobAlertStep)
        if (featureToggles.isFeatureEnabled(FeatureFlag.NATIVE_REGISTRATION) && !sessionUtil.isLoggedIn())
            steps.add(RegistrationStep)
        return steps
    }

    /**
     * For steps [Welcome, WhatSummary, WhereSummary], WhatSummary yields WhereSummary's id. A step
     * missing from the list has index -1, so it yields WelcomeStep's id.
     */
    val nextFragmentId: Int?
        get() = if (this == getSteps().last()) null else
            getSteps()[getSteps().indexOf(this) + 1].fragmentId
    /**
     * getOrNull gives null when only one step follows, so the second-to-last step yields null.
     */
    val secondNextFragmentId: Int?
        get() = if (this == getSteps().last()) null else
            getSteps().getOrNull(getSteps().indexOf(this) + 2)?.fragmentId
    /**
     * True only when the very next step is JobAlertStep and JobAlertStep closes the list.
     */
    val isFollowedByLastJobAlert: Boolean
        get() = getSteps().contains(this) && this != getSteps().last() && getSteps()[getSteps().indexOf(this) + 1] == JobAlertStep && JobAlertStep == getSteps().last()
    /**
     * Counts this step and those after it. In a list of 5, the step at index 1 gives 4, and a step
     * not in the list gives size plus one.
     */
    val remainingCount: Int
        get() = getSteps().size - getSteps().indexOf(this)
    val isLastStep: Boolean
        get() = this == getSteps().last()

    /**
     * Each of these lookups asks the application scope again on every access, and the result is
     * not stored.
     */
    private val configRepository: ConfigRepository
        get() = ScopeManager.getApplicationInstance(ConfigRepository::class.java)
    private val featureToggles: FeatureFlags
        get() = ScopeManager.getApplicationInstance(FeatureFlags::class.java)
    private val sessionUtil: SCSessionUtil
        get() = ScopeManager.getApplicationInstance(SCSessionUtil::class.java)

    companion object
}
