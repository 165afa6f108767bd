/*
 * Each method takes no arguments and records the view of the salary planner screen it names.
 */
package tracking

/**
 * Page views of the salary planner's screens, one call a screen.
 */
interface PageViewTrackingRepository {
    fun trackWelcome()
    fun trackAboutYou()
    fun trackExperience()
    fun trackTraining()
    fun trackCurrentJob()
    fun trackSalary()
    fun trackSummary()
}
