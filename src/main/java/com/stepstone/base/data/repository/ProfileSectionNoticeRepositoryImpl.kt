/*
 * Stores profile-section badge visibility flags in shared preferences, one boolean key per
 * section. Every property get or set goes straight to the preferences repository, with no copy
 * kept here. The job-title flag behaves differently from the rest: it has its own default and is
 * not cleared by resetBadges.
 */
package com.stepstone.base.data.repository

import com.stepstone.base.core.common.data.SCSharedPreferencesRepository

import javax.inject.Singleton

import repository.ProfileSectionNoticeRepository
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class ProfileSectionNoticeRepositoryImpl(
    private val sharedPreferencesRepository: SCSharedPreferencesRepository
) : ProfileSectionNoticeRepository {

    override var setSkillsBadgeVisible: Boolean
        get() = sharedPreferencesRepository.getBoolean(SHOW_SKILLS_BADGE)
        set(value) = sharedPreferencesRepository.putBoolean(SHOW_SKILLS_BADGE, value)

    /**
     * Unlike the other flags, this one reads with an explicit default of true, so the badge shows
     * until the flag is first written.
     */
    override var setJobTitleBadgeVisible: Boolean
        get() = sharedPreferencesRepository.getBooleanOrDefault(SHOW_JOB_TITLE_BADGE, true)
        set(value) = sharedPreferencesRepository.putBoolean(SHOW_JOB_TITLE_BADGE, value)

    override var setCvBadgeVisible: Boolean
        get() = sharedPreferencesRepository.getBoolean(SHOW_CV_BADGE)
        set(value) = sharedPreferencesRepository.putBoolean(SHOW_CV_BADGE, value)

    override var setWorkExperienceBadgeVisible: Boolean
        get() = sharedPreferencesRepository.getBoolean(SHOW_WORK_EXPERIENCE_BADGE)
        set(value) = sharedPreferencesRepository.putBoolean(SHOW_WORK_EXPERIENCE_BADGE, value)

    override var setLanguagesBadgeVisible: Boolean
        get() = sharedPreferencesRepository.getBoolean(SHOW_LANGUAGES_BADGE)
        set(value) = sharedPreferencesRepository.putBoolean(SHOW_LANGUAGES_BADGE, value)

    /**
     * Sets four flags to false. setJobTitleBadgeVisible is left untouched, so a reset keeps
     * whatever value it had.
     */
    override fun resetBadges() {
        setCvBadgeVisible = false
        setWorkExperienceBadgeVisible = false
        setLanguagesBadgeVisible = false
        setSkillsBadgeVisible = false
    }

    /**
     * These strings are the stored keys. Renaming one loses any value already saved under the old
     * name.
     */
    companion object {
        private const val SHOW_SKILLS_BADGE = "showSkillsBadge"
        private const val SHOW_JOB_TITLE_BADGE = "showJobTitleBadge"
        private const val SHOW_CV_BADGE = "showCvBadge"
        private const val SHOW_WORK_EXPERIENCE_BADGE = "showWorkExperienceBadge"
        private const val SHOW_LANGUAGES_BADGE = "showLanguagesBadge"
    }
}
