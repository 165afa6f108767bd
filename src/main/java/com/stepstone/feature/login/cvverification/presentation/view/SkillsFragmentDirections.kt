/*
 * Provides the skills screen's only navigation target, an action to the work-experience
 * destination with no arguments.
 */
package com.stepstone.feature.login.cvverification.presentation.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.resources.ViewIds

class SkillsFragmentDirections private constructor() {
    companion object {
        fun toWorkExperience(): NavDirections = ActionOnlyNavDirections(ViewIds.action_skills_to_workExperience)
    }
}
