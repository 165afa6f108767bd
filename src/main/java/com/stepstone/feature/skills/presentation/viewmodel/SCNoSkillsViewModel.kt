/*
 * Reports through the tracking repository that no skills are present; trackNoSkills is its only
 * action, and it keeps no state.
 */
package com.stepstone.feature.skills.presentation.viewmodel

import androidx.lifecycle.ViewModel
import tracking.SkillsEventTrackingRepository
import toothpick.InjectConstructor

@InjectConstructor
class SCNoSkillsViewModel constructor(
    private val skillsEventTrackingRepository: SkillsEventTrackingRepository
) : ViewModel() {

    fun trackNoSkills() {
        skillsEventTrackingRepository.trackNoSkillsPresent()
    }
}
