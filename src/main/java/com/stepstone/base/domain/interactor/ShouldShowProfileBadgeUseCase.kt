/*
 * Decides whether the profile badge should show, synchronously, from feature flags, stored
 * preferences, section notice flags and login state. Logged-in users are checked against the
 * pending section notices. Guests are checked against a continuous-display flag and a stored
 * already-shown flag.
 */
package com.stepstone.base.domain.interactor

import app.contracts.FeatureFlags
import app.settings.FeatureFlag
import app.transform.Transformer
import com.stepstone.base.util.SCSessionUtil
import repository.AppPreferences
import repository.ProfileSectionNoticeRepository
import toothpick.InjectConstructor

@InjectConstructor
class ShouldShowProfileBadgeUseCase(
    private val featureResolver: FeatureFlags,
    private val preferencesRepository: AppPreferences,
    private val profileSectionNoticeRepository: ProfileSectionNoticeRepository,
    private val sessionUtil: SCSessionUtil
) : Transformer<Boolean, Unit> {

    /**
     * This value is read once per instance and then cached, so later preference writes are not
     * seen by the same object. With no stored value, the default is the inverse of the show-once
     * flag. For example, if the flag is enabled the default is false, so a guest can still get the
     * badge.
     */
    private val wasBadgeAlreadyShown: Boolean by lazy {
        preferencesRepository.getBooleanOrDefault(
            "wasProfileBadgeAlreadyShown",
            !featureResolver.isFeatureEnabled(FeatureFlag.SHOULD_SHOW_PROFILE_BADGE_ONCE)
        )
    }

    // Logged-in users get the badge for pending notices; guests only while the
    // continuous flag is on and the badge has not been shown yet.
    override fun transform(params: Unit?): Boolean {
        return (isBadgeNeededByPreferences() && sessionUtil.isLoggedIn())
            || (
            !sessionUtil.isLoggedIn()
                && featureResolver.isFeatureEnabled(FeatureFlag.SHOULD_SHOW_PROFILE_BADGE_CONTINUOUSLY)
                && !wasBadgeAlreadyShown
            )
    }

    /**
     * The job title flag appears both here and in the pending notices. With only that flag set and
     * new sections marked visible, the first term is false but the result is still true.
     */
    private fun isBadgeNeededByPreferences(): Boolean {
        return (hasPendingSectionNotices && !preferencesRepository.areNewProfileSectionsVisible())
            || profileSectionNoticeRepository.setJobTitleBadgeVisible
    }

    /**
     * This is recomputed on every access and is true when any one of the five section badge flags
     * is set.
     */
    private val hasPendingSectionNotices
        get() = with(profileSectionNoticeRepository) {
            setSkillsBadgeVisible
                || setCvBadgeVisible
                || setWorkExperienceBadgeVisible
                || setLanguagesBadgeVisible
                || setJobTitleBadgeVisible
        }
}
