/*
 * A single no-argument call; the implementation decides what it sends.
 */
package tracking

/**
 * Page view of the profile skills screen.
 */
interface SkillsPageViewTrackingRepository {
    fun trackSkillsPageView()
}
