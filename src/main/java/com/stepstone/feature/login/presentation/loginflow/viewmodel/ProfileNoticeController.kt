/*
 * Decides which event follows a successful registration when the profile notice is enabled, and
 * clears notice badges afterwards. createNotice turns the user's extra profile data into either an
 * ExtraProfileRequired event or an ErrorMessage event, while dismissNotice only forwards to the
 * repository.
 */
package com.stepstone.feature.login.presentation.loginflow.viewmodel

import app.resources10.StringResources
import com.stepstone.base.domain.model.ExtraProfileData
import com.stepstone.base.domain.model.SCUserRegisterModel
import repository.ProfileSectionNoticeRepository

/**
 * Component used to encapsulate various logic and decision who is receiving profile notice
 **/
internal class ProfileNoticeController(private val profileSectionNoticeRepository: ProfileSectionNoticeRepository) {

    fun createNotice(user: SCUserRegisterModel): SCRegistrationFormViewModel.RegistrationEvent {
        val extraProfileData = user.extraProfileData

        // Example: extraProfileData with empty skills and languages but one work experience entry
        // gives true. Null data, or data whose three lists are all empty, gives false and the
        // ErrorMessage branch.
        return when (isNoticeNeeded(extraProfileData)) {
            true -> {
                // A true result from isNoticeNeeded implies the data is non-null, so the non-null
                // assertion cannot throw here.
                SCRegistrationFormViewModel.RegistrationEvent.ExtraProfileRequired(extraProfileData!!)
            }
            false -> SCRegistrationFormViewModel.RegistrationEvent.ErrorMessage(StringResources.cv_parsing_parsing_error)
        }
    }

    private fun hasExtraProfile(extraProfileData: ExtraProfileData): Boolean =
            extraProfileData.skills.isNotEmpty() ||
                    extraProfileData.workExperience.isNotEmpty() ||
                    extraProfileData.languages.isNotEmpty()

    private fun isNoticeNeeded(extraProfileData: ExtraProfileData?):Boolean = extraProfileData != null && hasExtraProfile(extraProfileData)

    fun dismissNotice() {
        profileSectionNoticeRepository.resetBadges()
    }
}
