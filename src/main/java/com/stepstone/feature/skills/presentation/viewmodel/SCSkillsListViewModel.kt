/*
 * Handles skill deletion and screen-view tracking for the skills list. removeSkill passes the
 * local id, possibly null, to the delete use case and then records a deletion event.
 * trackScreenView records that skills are shown.
 */
package com.stepstone.feature.skills.presentation.viewmodel

import androidx.lifecycle.ViewModel
import com.stepstone.feature.skills.domain.interactor.SCDeleteLocalSkillUseCase
import tracking.SkillsEventTrackingRepository
import toothpick.InjectConstructor

@InjectConstructor
class SCSkillsListViewModel constructor(
    private val deleteLocalSkillUseCase: SCDeleteLocalSkillUseCase,
    private val skillsEventTrackingRepository: SkillsEventTrackingRepository
) : ViewModel() {

    fun removeSkill(localId: Long?) {
        deleteLocalSkill(localId)
    }

    private fun deleteLocalSkill(localId: Long?) {
        deleteLocalSkillUseCase.execute(params = localId)
        skillsEventTrackingRepository.trackSkillDeleted()
    }

    fun trackScreenView() {
        skillsEventTrackingRepository.trackSkillsPresent()
    }
}
