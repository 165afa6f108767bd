/*
 * Implements ProfileSectionDialogs with a single plain intent for WorkExperienceActivity, with no
 * extras or flags.
 */
package com.stepstone.installed.presentation

import android.content.Context
import android.content.Intent
import com.stepstone.feature.workexperience.presentation.view.WorkExperienceActivity
import navigation.ProfileSectionDialogs
import toothpick.InjectConstructor

@InjectConstructor
class SCWorkExperienceIntentFactoryImpl : ProfileSectionDialogs {
    override fun createWorkExperienceIntent(context: Context): Intent {
        return Intent(context, WorkExperienceActivity::class.java)
    }
}
