/*
 * Two no-argument calls: one for the list view and one for the add form.
 */
package tracking

/**
 * Page views of the work experience list and of the form that adds one.
 */
interface WorkExperiencePageViewTracking {
    fun trackWorkExperience()
    fun trackAddWorkExperience()
}
