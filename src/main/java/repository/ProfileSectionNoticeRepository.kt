/*
 * Each badge flag is a readable and writable var, and resetBadges is the bulk operation.
 */
package repository


interface ProfileSectionNoticeRepository {
    var setSkillsBadgeVisible: Boolean
    var setJobTitleBadgeVisible: Boolean
    var setCvBadgeVisible: Boolean
    var setWorkExperienceBadgeVisible: Boolean
    var setLanguagesBadgeVisible: Boolean
    fun resetBadges()
}
