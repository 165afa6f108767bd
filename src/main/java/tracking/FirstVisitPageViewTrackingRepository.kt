/*
 * One no-argument call per onboarding page: welcome, what and where with their summaries, job
 * alerts and registration.
 */
package tracking

/**
 * Tracks the page views of the first-visit (onboarding) screens.
 */
interface FirstVisitPageViewTrackingRepository {

    fun trackWhatPage()

    fun trackRegistrationPage()

    fun trackWelcomePage()

    fun trackWherePage()

    fun trackWhatSummaryPage()

    fun trackJobAlertsPage()

    fun trackWhereSummaryPage()
}
