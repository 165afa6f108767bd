/*
 * No-argument calls for skills found, missing, added or deleted.
 */
package tracking

/**
 * Events of the profile skills screens.
 */
interface SkillsEventTrackingRepository {
    fun trackSkillsPresent()
    fun trackSkillAdded()
    fun trackNoSkillsPresent()
    fun trackSkillDeleted()
}
