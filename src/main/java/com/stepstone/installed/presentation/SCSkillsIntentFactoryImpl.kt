/*
 * Builds a plain intent for SCSkillsActivity from the given Context, with no extras or flags.
 */
package com.stepstone.installed.presentation

import android.content.Context
import android.content.Intent
import com.stepstone.feature.skills.presentation.view.SCSkillsActivity
import javax.inject.Inject
import navigation.CvSectionNavigation

class SCSkillsIntentFactoryImpl @Inject constructor() : CvSectionNavigation {
    override fun createSkillsIntent(context: Context): Intent  = Intent(context, SCSkillsActivity::class.java)
}
