/*
 * One no-argument call per profile screen, including the education and language add forms.
 */
package tracking

/**
 * Page views of the profile and its sections.
 */
interface ProfilePageViewTrackingRepository {
    fun trackProfilePage()
    fun trackProfileDetailsPage()
    fun trackEducationPage()
    fun trackLanguagePage()
    fun trackLanguageAddPage()
    fun trackEducationAddPage()
}
