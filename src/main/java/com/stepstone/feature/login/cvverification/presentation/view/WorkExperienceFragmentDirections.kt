/*
 * Provides the work-experience screen's only navigation target, an action to the languages
 * destination with no arguments.
 */
package com.stepstone.feature.login.cvverification.presentation.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.resources.ViewIds

class WorkExperienceFragmentDirections private constructor() {
    companion object {
        fun toLanguages(): NavDirections = ActionOnlyNavDirections(ViewIds.action_workExperience_to_languages)
    }
}
