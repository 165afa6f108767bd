/*
 * One no-argument call per onboarding event, such as a skip, a social login click or skills being
 * added; the implementation decides what each one sends.
 */
package tracking

/**
 * Tracks the events of the first-visit (onboarding) screens.
 */
interface EventTrackingRepository {

    fun trackOnboardingSkip()

    fun trackSmoothRegEmailUnknown()

    fun trackProfileSkillsPresent()

    fun trackNoJobAlertAndPushCreated()

    fun trackGoogleLoginClick()

    fun trackS2sSkillsAdded()

    fun trackUserSkillsAdded()

    fun trackFacebookLoginClick()

    fun trackProfileSkillsNotPresent()

    fun trackJd2sSkillsAdded()
}
