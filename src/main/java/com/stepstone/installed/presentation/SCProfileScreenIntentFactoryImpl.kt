/*
 * Implements ApplyJobRouter purely by delegation: the questionnaire intent comes from the injected
 * EducationSectionNavigation, and the profile-update intent from ProfileUpdateIntentFactory's
 * bottom-sheet variant. Nothing is added to either intent here.
 */
package com.stepstone.installed.presentation

import android.content.Context
import android.content.Intent
import app.model.SCUserInfoModel
import javax.inject.Inject
import navigation.ApplyJobRouter
import navigation.EducationSectionNavigation
import navigation.ProfileUpdateIntentFactory

class SCProfileScreenIntentFactoryImpl @Inject constructor(
    private val questionnaireIntentFactory: EducationSectionNavigation,
    private val profileUpdateIntentFactory: ProfileUpdateIntentFactory
) : ApplyJobRouter {
    override fun createQuestionnaireIntent(context: Context): Intent {
        return questionnaireIntentFactory.createQuestionnaireIntent(context)
    }

    override fun createProfileUpdateIntent(context: Context, userInfoModel: SCUserInfoModel): Intent {
        return profileUpdateIntentFactory.createUpdateBasicProfileFromBottomSheetIntent(context, userInfoModel)
    }
}
